package com.example.ydcomment.entity.read;

import java.io.Serializable;

/**
 * A book on the old reader's shelf (BookShelfContract, DeleteTaskEvent), known by its id.
 */
public class CollBookBean implements Serializable {

    public String _id;

    public String get_id() {
        return _id;
    }
}
