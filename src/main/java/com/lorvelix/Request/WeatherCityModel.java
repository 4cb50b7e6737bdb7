/*
 * Holds one city entry as plain fields with getters and setters (ids, codes, names and several int
 * flags), plus an optional list of child entries of the same type, which lets instances form a
 * tree. It is Serializable, so a whole tree can be passed as one object, and toString prints every
 * field, descending into the children.
 */
package com.lorvelix.Request;

import java.io.Serializable;
import java.util.List;

/**
 * 实体对象
 *
 */
public class WeatherCityModel implements Serializable {

    /**
     * Declared explicitly so serialization compatibility does not depend on a default id that Java
     * would compute from the class members and that shifts when they change.
     */
    private static final long serialVersionUID = 1L;
    private int cityID; // 城市ID
    private int cityCode; // 城市code
    private int parentCode;
    private String cityName; // 城市名字
    private int isHot;
    private int hotOrder;
    private int isShow;
    private String cityTempName;
    private int citylevel;
    private String titil;
    private int code;
    /**
     * Child entries of this same type; nothing here initialises it, so it stays null until
     * setMyModel is called, and the list passed in must itself be Serializable for serializing the
     * parent to succeed.
     */
    private List<WeatherCityModel> myModel;

    /**
     * Leaves every int at 0 and every String and the list null until the setters run.
     */
    public WeatherCityModel(){}

    /**
     * Prints myModel through the list's own toString, which calls this method on each child, so
     * the output includes the whole subtree; when the list is unset it prints "null".
     */
    @Override
    public String toString() {
        return "WeatherCityModel [cityID=" + cityID + ", cityCode=" + cityCode
                + ", parentCode=" + parentCode + ", cityName=" + cityName
                + ", isHot=" + isHot + ", hotOrder=" + hotOrder + ", isShow="
                + isShow + ", cityTempName=" + cityTempName + ", citylevel="
                + citylevel + ", titil=" + titil + ", code=" + code
                + ", myModel=" + myModel + "]";
    }

    public int getCityID() {
        return cityID;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getParentCode() {
        return parentCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getHotOrder() {
        return hotOrder;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getCityTempName() {
        return cityTempName;
    }

    public int getCitylevel() {
        return citylevel;
    }

    public String getTitil() {
        return titil;
    }

    public int getCode() {
        return code;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setParentCode(int parentCode) {
        this.parentCode = parentCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setHotOrder(int hotOrder) {
        this.hotOrder = hotOrder;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setCityTempName(String cityTempName) {
        this.cityTempName = cityTempName;
    }

    public void setCitylevel(int citylevel) {
        this.citylevel = citylevel;
    }

    public void setTitil(String titil) {
        this.titil = titil;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<WeatherCityModel> getMyModel() {
        return myModel;
    }

    public void setMyModel(List<WeatherCityModel> myModel) {
        this.myModel = myModel;
    }

}
