package com.lorvelix.activity.Response;

import java.io.Serializable;

/**
 * A followed special subject.
 */
public class ZhuanTiResponse implements Serializable {

    private int SpecialsubjectID;
    private int bookCount;
    private SpecialsubjectObjBean SpecialsubjectObj;

    public int getSpecialsubjectID() {
        return SpecialsubjectID;
    }

    public int getBookCount() {
        return bookCount;
    }

    public SpecialsubjectObjBean getSpecialsubjectObj() {
        return SpecialsubjectObj;
    }

    public static class SpecialsubjectObjBean implements Serializable {
        private String title;
        private String describe;
        private String picture;

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPicture() {
            return picture;
        }
    }
}
