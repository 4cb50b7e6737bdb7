/*
 * Callback with three outcomes of a save: failure, success with a file name, and exit.
 */
package com.example.ydcomment.utils.readUtuls;

import java.io.Serializable;

public interface ISaveCallBack  extends Serializable {
    /**
     * 保存失败
     */
    void saveFail();

    /**
     * 保存成功
     */
    void saveSucceed(String fileName);

    void saveExit();//退出保存
}
