// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeHandler): handles one named call from the page's script.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
