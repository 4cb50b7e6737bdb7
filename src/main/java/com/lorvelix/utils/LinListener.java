/*
 * Callback with two hooks, each given a number, a list position and a pid string.
 */
package com.lorvelix.utils;

public interface LinListener {
    void clickAupdata(int num,int position,String pidStr);

    void clickBupdata(int num,int position,String pidStr);

}
