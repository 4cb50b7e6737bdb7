/*
 * Holds a set of update-related values: a version string, a URL, a content string and two int
 * flags, each with a plain getter and setter. It implements Serializable, and every field is a
 * String or an int, which Java serialization handles directly.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;

public class UpDate implements Serializable {

    /**
     * The version is kept as a String and never parsed here, so any comparison with an installed
     * version is left to callers.
     */
    private String isAndroidVersion;
    /**
     * This flag and isAndroidPerformUpdate are ints, not booleans. The class attaches no meaning
     * to any value and returns exactly what was set, with 0 by default.
     */
    private int isAndroidUpdate;
    private String isAndroidURL;
    private String isAndroidVersionContent;
    private int isAndroidPerformUpdate;

    public String getIsAndroidVersion() {
        return isAndroidVersion;
    }

    public void setIsAndroidVersion(String isAndroidVersion) {
        this.isAndroidVersion = isAndroidVersion;
    }

    public int getIsAndroidUpdate() {
        return isAndroidUpdate;
    }

    public String getIsAndroidURL() {
        return isAndroidURL;
    }

    public void setIsAndroidURL(String isAndroidURL) {
        this.isAndroidURL = isAndroidURL;
    }

    public String getIsAndroidVersionContent() {
        return isAndroidVersionContent;
    }

    public void setIsAndroidVersionContent(String isAndroidVersionContent) {
        this.isAndroidVersionContent = isAndroidVersionContent;
    }

    public void setIsAndroidUpdate(int isAndroidUpdate) {
        this.isAndroidUpdate = isAndroidUpdate;
    }

    public int getIsAndroidPerformUpdate() {
        return isAndroidPerformUpdate;
    }

    public void setIsAndroidPerformUpdate(int isAndroidPerformUpdate) {
        this.isAndroidPerformUpdate = isAndroidPerformUpdate;
    }
}
