/*
 * Groups two lists of rows, one under android and one under iOS. Each row holds four ints: money,
 * wsCount, giveCount and totalMoney. The outer class and both nested classes are plain getter and
 * setter beans with no checks. Unlike the other recharge models here, none of them implements
 * Serializable. Fields stay null or 0 until a setter fills them.
 */
package com.example.ydcomment.entity.recharge;

import java.util.List;

public class RechargeDataBean {

    private List<AndroidEntity> android;
    private List<IOSEntity> iOS;

    /**
     * Returns the stored list itself, so edits through the result change this bean; it is null
     * until setAndroid runs.
     */
    public List<AndroidEntity> getAndroid() {
        return android;
    }

    public void setAndroid(List<AndroidEntity> android) {
        this.android = android;
    }

    /**
     * Java Beans introspection names this property IOS, not iOS as the field is spelled, because
     * the first two letters of the accessor suffix are capitals.
     */
    public List<IOSEntity> getIOS() {
        return iOS;
    }

    public void setIOS(List<IOSEntity> iOS) {
        this.iOS = iOS;
    }

    /**
     * Has the same four fields as AndroidEntity but is a separate type, so a List<IOSEntity>
     * cannot be passed to setAndroid, nor the reverse.
     */
    public static class IOSEntity {

        private int money;
        private int wsCount;
        private int giveCount;
        private int totalMoney;

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getWsCount() {
            return wsCount;
        }

        public void setWsCount(int wsCount) {
            this.wsCount = wsCount;
        }

        public int getGiveCount() {
            return giveCount;
        }

        public void setGiveCount(int giveCount) {
            this.giveCount = giveCount;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }
    }

    public static class AndroidEntity {

        private int money;
        private int wsCount;
        private int giveCount;
        private int totalMoney;

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getWsCount() {
            return wsCount;
        }

        public void setWsCount(int wsCount) {
            this.wsCount = wsCount;
        }

        public int getGiveCount() {
            return giveCount;
        }

        public void setGiveCount(int giveCount) {
            this.giveCount = giveCount;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }
    }
}
