/*
 * Pairs a howToGet string with a list of RecordEntityModel rows through getters and setters. It is
 * not Serializable, although the rows are.
 */
package com.example.ydcomment.entity.record;

import java.util.List;

public class PropPagEntityModel {
   private String howToGet;
   private List<RecordEntityModel> datalist;

    public String getHowToGet() {
        return howToGet;
    }

    public void setHowToGet(String howToGet) {
        this.howToGet = howToGet;
    }

    /**
     * Returns the stored list reference, which is null until setDatalist is called.
     */
    public List<RecordEntityModel> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<RecordEntityModel> datalist) {
        this.datalist = datalist;
    }
}
