package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Experience records and the current experience.
 */
public class GradeItemEntityInModel implements Serializable {

    private List<DataListBean> dataList;
    private int nowExperience;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getNowExperience() {
        return nowExperience;
    }

    public static class DataListBean implements Serializable {
        private String note;
        private int experience;
        private int theType;
        private int addTime;

        public String getNote() {
            return note;
        }

        public int getExperience() {
            return experience;
        }

        public int getTheType() {
            return theType;
        }

        public int getAddTime() {
            return addTime;
        }
    }
}
