/*
 * Shows a web page inside the BaseCommonFragment lifecycle. initArguments reads the URL from the
 * fragment arguments. initView then configures the WebView, loads that URL, tags the view with
 * pageTag, and installs a chrome client that registers JsScope under the name android and drives
 * the progress bar. The host activity uses canGoBack and goBack for back navigation and forwards
 * its activity results here. A successful result either sends a chosen id back to the page through
 * the bridge or closes the host. Tapping the error layout reloads the page.
 */
package com.lanvolix.gf.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lanvolix.gf.R;

import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

import cn.pedant.SafeWebViewBridge.InjectedChromeClient;
import webbridge.JsScope;

public class CommonH5Fragment extends BaseCommonFragment {


    @BindView(R.id.web_view)
    public BridgeWebView mWebView;
    @BindView(R.id.ll_error_net)
    public LinearLayout mLlErrorNet;
    @BindView(R.id.pb_load_progress)
    public ProgressBar mPbLoadProgress;


    public String url;

    /**
     * Must be set through setPageTag before the view is created, because initWebView reads it
     * during onCreateView.
     */
    public String pageTag ="";

    @Override
    public void initArguments() {
        // getArguments returns null for a fragment created without arguments, which makes this
        // call throw. CommonH5Activity always supplies a bundle.
        url = getArguments().getString("intent_url_h5");
    }

    @Override
    public void initView() {
        initWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_h5;
    }


    public boolean canGoBack() {
        // The null check covers calls made before onCreateView binds the WebView or after
        // onDestroyView unbinds it.
        return mWebView != null && mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }

    /**
     * The settings are applied before loadUrl so the first load already uses them.
     */
    public final void initWebView() {
        // 配置
        configureWebSettings();
        // 加载的地址
        mWebView.loadUrl(url);
        // pageTag is attached to the WebView so code holding only the view can read it.
        mWebView.setTag(pageTag);
        // chrome client 处理
        initChromeClient();
    }

    public final void initChromeClient() {
        // InjectedChromeClient registers JsScope with the page bridge under the name android; the
        // progress handling is added below.
        mWebView.setWebChromeClient(new ProgressWebChromeClient("android", JsScope.class));
    }

    public class ProgressWebChromeClient extends InjectedChromeClient {


        public ProgressWebChromeClient(String jsInterfaceName, Class clazz) {
            super(jsInterfaceName, clazz);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // After unbind the field is null and progress updates are ignored.
            if (mPbLoadProgress != null) {
                // For example, 40 shows the bar at 40, while 100 hides it once loading is done.
                if (newProgress < 100) {
                    mPbLoadProgress.setProgress(newProgress);
                    mPbLoadProgress.setVisibility(View.VISIBLE);
                } else {
                    mPbLoadProgress.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    /**
     * 设置WebSetting
     */
    public final void configureWebSettings() {
        // 设置HTML页面支持JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 是否使用web的viewport
        mWebView.getSettings().setUseWideViewPort(false);
        // 是否支持缩放
        mWebView.getSettings().setSupportZoom(false);
        // LayoutAlgorithm.SINGLE_COLUMN ， size不能超过屏幕宽度
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().supportMultipleWindows();
        // 不使用缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 允许访问文件
        mWebView.getSettings().setAllowFileAccess(true);
        // Pages loaded from file URLs may not read other files or cross-origin content, even
        // though file access itself is allowed above.
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setNeedInitialFocus(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        // 是否支持js 打开 新窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        //扩大比例的缩放
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setDrawingCacheEnabled(true);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Canceled results leave the page as it is.
        if (resultCode == Activity.RESULT_OK) {
            // Request 1000 sends {"patientId": value} to the page's testJavascriptHandler and logs
            // the page's reply. If the extra is missing, org.json's put with a null value drops
            // the key and the page receives {}.
            if (requestCode == 1000) {
                try {
                    JSONObject patientObj = new JSONObject();
                    // 将选择的患者信息返回h5
                    String patientId = data.getStringExtra("patientId");
                    patientObj.put("patientId", patientId);

                    mWebView.callHandler("testJavascriptHandler",patientObj.toString(), new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            logMessage(data);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1001) {//关闭h5界面
                getActivity().finish();
            } else {
                // 关闭H5界面
                getActivity().finish();
            }
        }
    }

    @OnClick({R.id.ll_error_net})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_error_net:
                // Reloads the page that is currently loaded in the WebView.
                mWebView.reload();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Must run before super.onDestroyView, because the base class unbinds the views and
            // sets mWebView to null.
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
