package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * The community's boards (Community/categoryList): each with its picture and, on the screen that
 * picks the boards shown, a flag (0 free, 1 picked, 2 always shown).
 */
public class FenLeiBean implements Serializable {

    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public static class CategoryListBean implements Serializable {

        private int id;
        private String title;
        private String picture;
        private int flag;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }
    }
}
