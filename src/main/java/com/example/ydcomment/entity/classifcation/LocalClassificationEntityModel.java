/*
 * Pairs an int type with a title string; the only constructor requires both, and there is no
 * toString, so instances print in Object's default form.
 */
package com.example.ydcomment.entity.classifcation;

import java.io.Serializable;

public class LocalClassificationEntityModel implements Serializable {
    public String mLocalTitle;
    public int mLocalType;

    /**
     * The int comes first, opposite to the field order above, so callers must pass the type before
     * the title.
     */
    public LocalClassificationEntityModel(int mLocalType, String mLocalTitle) {
        this.mLocalType = mLocalType;
        this.mLocalTitle = mLocalTitle;
    }
}
