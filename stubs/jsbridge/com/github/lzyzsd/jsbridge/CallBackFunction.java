// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.CallBackFunction): answers a call from the page's script.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
