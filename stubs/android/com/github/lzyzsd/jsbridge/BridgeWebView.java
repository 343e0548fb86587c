// Stand-in for JsBridge (com.github.lzyzsd:jsbridge, not served here): a WebView that keeps links inside itself, gives each
// loaded page a WebViewJavascriptBridge object (registerHandler, WebViewJavascriptBridgeReady event) and lets native
// code call a handler the page registered; the handler's answer comes back to a CallBackFunction.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String NATIVE_NAME = "_jsBridgeNative";
    /**
     * The script's callHandler is empty, so a page cannot reach native code, while in JsBridge
     * page calls reach handlers registered on the BridgeWebView with registerHandler.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}var h={};"
            + "window.WebViewJavascriptBridge={registerHandler:function(n,f){h[n]=f;},"
            + "callHandler:function(n,d,cb){},"
            + "_handleMessageFromNative:function(m){var f=h[m.handlerName];if(!f){return;}"
            + "f(m.data,function(r){" + NATIVE_NAME + ".response(m.callbackId,r==null?null:String(r));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<String> startupMessages = new ArrayList<>();
    private boolean bridgeReady;
    private long uniqueId;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Responder(), NATIVE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                bridgeReady = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_JS, null);
                bridgeReady = true;
                for (String message : startupMessages) {
                    dispatch(message);
                }
                startupMessages.clear();
            }
        });
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                callbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (bridgeReady) {
            dispatch(message.toString());
        } else {
            startupMessages.add(message.toString());
        }
    }

    private void dispatch(String messageJson) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + messageJson + ");", null);
    }

    public class Responder {
        @JavascriptInterface
        public void response(final String callbackId, final String data) {
            post(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction callBack = callbacks.remove(callbackId);
                    if (callBack != null) {
                        callBack.onCallBack(data);
                    }
                }
            });
        }
    }
}
