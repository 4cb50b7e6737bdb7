/*
 * Stores three string identifiers, a title and three int values, passing each through its getter
 * and setter unchanged. It is Serializable, so instances can be written with Java object
 * serialization.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;

public class DraftsBean  implements Serializable {

    /**
     * Identifiers here are strings, so "07" and "7" are different values to equals, while other
     * beans in this package hold their id fields as int.
     */
    private String id;
    private String BookID;
    private String VolumeID;
    private String title;
    private int FontCount;

    private int is_release_time;
    private int release_time_now;

    public String getBookID() {
        return BookID;
    }

    /**
     * The parameter differs from the field only by case, so the bare assignment reaches the field.
     * The same holds in setVolumeID and setFontCount, and renaming any of those parameters to the
     * field's spelling would turn the assignment into a self-assignment.
     */
    public void setBookID(String bookID) {
        BookID = bookID;
    }

    public String getVolumeID() {
        return VolumeID;
    }

    public void setVolumeID(String volumeID) {
        VolumeID = volumeID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFontCount() {
        return FontCount;
    }

    public void setFontCount(int fontCount) {
        FontCount = fontCount;
    }

    public int getIs_release_time() {
        return is_release_time;
    }

    public void setIs_release_time(int is_release_time) {
        this.is_release_time = is_release_time;
    }

    public int getRelease_time_now() {
        return release_time_now;
    }

    public void setRelease_time_now(int release_time_now) {
        this.release_time_now = release_time_now;
    }
}
