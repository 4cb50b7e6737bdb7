/*
 * Holds one row of a selectable list. The typeface screen sets type to "1" for the selected row
 * and "0" for the rest, and for absent fonts records the relative .ttf path and sets haveResource
 * false.
 */
package com.lorvelix.activity.read.page.entity;

import java.io.Serializable;

public class PageTurningReadEntityModel implements Serializable {

    public String name;
    public String type;
    /** 是否下载了资源 */
    public boolean haveResource = true;
    public String ttfUrl;

    public PageTurningReadEntityModel(String name, String type) {
        this.name = name;
        this.type = type;
    }
    public PageTurningReadEntityModel(String name, String type,boolean haveResource) {
        this.name = name;
        this.type = type;
        this.haveResource = haveResource;
    }
}
