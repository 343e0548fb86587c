/*
 * Keeps one process-wide Retrofit client for the WeChat API. The holder class creates the single
 * instance, the constructor builds the service against WX_API_URL, and the two token methods
 * forward to that service. changeUrl can later rebuild everything and replace mApiService, so
 * later calls use the new base URL while Observables obtained earlier keep the old service.
 */
package com.lanvolix.gf.network.wx;

import android.text.TextUtils;

import com.lanvolix.gf.entity.wx.AccessTokenResp;
import com.lanvolix.gf.network.gson.MyGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class WxRetrofitUtil {
    public static final String WX_API_URL = "https://api.weixin.qq.com/";
    private WxApiService mApiService;

    /**
     * Holder idiom: the JVM initialises INSTANCE only when this class is first touched, in
     * getInstance, and class initialisation is thread-safe.
     */
    public static class RetrofitInstance{
        private static final WxRetrofitUtil INSTANCE = new WxRetrofitUtil();
        private RetrofitInstance(){}
    }

    public static WxRetrofitUtil getInstance(){
        return RetrofitInstance.INSTANCE;
    }

    private WxRetrofitUtil(){
        changeUrl("");
    }

    /**
     * A null or empty url falls back to WX_API_URL. Any other value must end in "/", or Retrofit's
     * baseUrl throws IllegalArgumentException.
     */
    public void changeUrl(String url){
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        Interceptor interceptor = (chain) -> {
            Request orginalRequest = chain.request();
            long start = System.nanoTime();
            Response originalResponse = chain.proceed(orginalRequest);
            MediaType contentType = originalResponse.body().contentType();
            // Reads the whole reply into memory as one String before handing it on.
            String bodyString = originalResponse.body().string();
            long end = System.nanoTime();
            //重新赋值响应数据,否则流只能操作一次
            return originalResponse.newBuilder().body(ResponseBody.create(contentType, bodyString)).build();
        };
        httpClientBuilder.addInterceptor(interceptor);
        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS).
                readTimeout(60, TimeUnit.SECONDS);
        Retrofit retrofit  = new Retrofit.Builder()
                .baseUrl(TextUtils.isEmpty(url) ? WX_API_URL : url)
                .client(httpClientBuilder.build())
                .addConverterFactory(MyGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        mApiService = retrofit.create(WxApiService.class);
    }

    public Observable<AccessTokenResp> getAccessToken(String appid, String secret,String code) {
        // Fixes grant_type to authorization_code, so callers supply only the app id, the secret
        // and the code returned by WeChat login.
        return mApiService.getAccessToken(appid,secret,code,"authorization_code");
    }

    public Observable<AccessTokenResp> refreshAccessToken(String appid, String grantType, String refreshToken) {
        return mApiService.refreshToken(appid, grantType, refreshToken);
    }
}
