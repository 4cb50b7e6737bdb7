// Stand-in for iFlytek speech (com.iflytek.cloud.InitListener): told how creating the synthesizer went (0 is success).
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
