/*
 * Holds a single ok flag. It stays false until something sets it, because boolean fields default
 * to false.
 */
package com.example.ydcomment.entity.read;

public class BaseBean {
    public boolean ok;
}
