// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia): one chosen file, with its compressed and cropped copies' paths.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Only three paths here; PictureSelector's LocalMedia also holds mime type and duration.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private String cutPath;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }
}
