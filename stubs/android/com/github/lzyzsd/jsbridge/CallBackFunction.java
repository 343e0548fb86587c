// Stand-in for JsBridge (com.github.lzyzsd:jsbridge, not served here): receives the page handler's answer.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
