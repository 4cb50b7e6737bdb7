/*
 * Carries a single CollBookBean reference, set at construction and readable as a public field.
 */
package com.lorvelix.service;

import com.example.ydcomment.entity.read.CollBookBean;

public class DeleteTaskEvent {
    public CollBookBean collBook;

    public DeleteTaskEvent(CollBookBean bookBean) {
        collBook = bookBean;
    }
}
