/*
 * Keeps the full category list and the user's own category list side by side in one Serializable
 * object. The two element types are different classes, so matching a picked category to the full
 * list has to compare getId() values; equals and contains across the two lists never match. The
 * class declares no serialVersionUID, so Java derives one from the class shape, and adding or
 * removing a field makes previously stored copies fail to read back with InvalidClassException.
 */
package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Community categories: all of them (categoryList) and the ones the user picked (myCategoryList).
 * Kept in DataKeeper, so Serializable.
 */
public class FindBaseBeanModel implements Serializable {

    private List<CategoryListBean> categoryList;
    private List<MyCategoryListBean> myCategoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<MyCategoryListBean> getMyCategoryList() {
        return myCategoryList;
    }

    public void setMyCategoryList(List<MyCategoryListBean> myCategoryList) {
        this.myCategoryList = myCategoryList;
    }

    public static class CategoryListBean implements Serializable {
        private int id;

        public int getId() {
            return id;
        }


        public void setId(int id) {

            this.id = id;

        }
    }

    public static class MyCategoryListBean implements Serializable {
        private int id;
        private String title;
        private String picture;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
