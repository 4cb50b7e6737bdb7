package com.example.ydcomment.entity.LoginIn;

import java.io.Serializable;

/**
 * Tells the reader to show its progress strip with a title.
 */
public class ReadFushed implements Serializable {
    public String title;
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
