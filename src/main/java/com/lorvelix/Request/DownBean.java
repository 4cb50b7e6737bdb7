/*
 * Extends BaseRequest with a key-sorted map of values, so iterating the map always yields entries
 * in ascending key order.
 */
package com.lorvelix.Request;

import com.lorvelix.http.BaseRequest;

import java.util.SortedMap;
import java.util.TreeMap;

public class DownBean extends BaseRequest {

    /**
     * Starts as an empty TreeMap; setMap replaces the whole map and nothing stops it being set to
     * null.
     */
    private SortedMap<String, Object> map = new TreeMap<String, Object>();

    public SortedMap<String, Object> getMap() {
        return map;
    }

    public void setMap(SortedMap<String, Object> map) {
        this.map = map;
    }
}
