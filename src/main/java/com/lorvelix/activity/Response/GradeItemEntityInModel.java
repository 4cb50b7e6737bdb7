/*
 * Pairs a list of experience records with a single current-experience total. The two are
 * independent fields: nothing here sums the records' experience values into nowExperience, so the
 * total shows whatever was stored, even if the listed records add up to a different number. Each
 * record keeps its own note, amount, type code and time as plain values.
 */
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


    public void setDataList(List<DataListBean> dataList) {

        this.dataList = dataList;

    }

    public int getNowExperience() {
        return nowExperience;
    }


    public void setNowExperience(int nowExperience) {

        this.nowExperience = nowExperience;

    }

    public static class DataListBean implements Serializable {
        private String note;
        private int experience;
        /**
         * An int code stored as given; the class defines no named values for it.
         */
        private int theType;
        private int addTime;

        public String getNote() {
            return note;
        }


        public void setNote(String note) {

            this.note = note;

        }

        public int getExperience() {
            return experience;
        }


        public void setExperience(int experience) {

            this.experience = experience;

        }

        public int getTheType() {
            return theType;
        }


        public void setTheType(int theType) {

            this.theType = theType;

        }

        public int getAddTime() {
            return addTime;
        }


        public void setAddTime(int addTime) {

            this.addTime = addTime;

        }
    }
}
