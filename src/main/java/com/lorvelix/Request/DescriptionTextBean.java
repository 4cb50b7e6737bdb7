/*
 * Holds a caption and a describe text as two independent strings, both null until their setters
 * are called.
 */
package com.lorvelix.Request;

public class DescriptionTextBean  {

    private String caption;
    private String describe;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
