/*
 * Builds one shared Retrofit ApiService and wraps each server endpoint in a method that packs its
 * arguments into a map, an id, a bean map or a multipart part, then returns the service's
 * Observable. RetrofitInstance creates the singleton on first use. Its constructor calls
 * changeUrl, which assembles the OkHttp client and stores the service in mApiService for every
 * wrapper to read. The client's interceptors add the Authorization header from UserCache, buffer
 * response bodies, and on HTTP 401 refresh the token through the blocking refreshToken call and
 * retry. A refresh answer with code 1005, and any HTTP 503, are rewritten as HTTP 200 JSON bodies.
 */
package com.lanvolix.gf.network;

import android.text.TextUtils;
import android.util.Log;

import com.lanvolix.gf.entity.CheckingMissionVo;
import com.lanvolix.gf.entity.DailyTaskVo;
import com.lanvolix.gf.entity.FishCourseVo;
import com.lanvolix.gf.entity.HotMissionVo;
import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.MessageDetailVo;
import com.lanvolix.gf.entity.MessageVo;
import com.lanvolix.gf.entity.MissionConfig;
import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MissionMouldVo;
import com.lanvolix.gf.entity.MissionStep;
import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.entity.MissionUpload;
import com.lanvolix.gf.entity.MoneyDetail;
import com.lanvolix.gf.entity.MouldDetail;
import com.lanvolix.gf.entity.OrderDetail;
import com.lanvolix.gf.entity.PhotoInfo;
import com.lanvolix.gf.entity.PretendVo;
import com.lanvolix.gf.entity.PublishedMissionVo;
import com.lanvolix.gf.entity.RankVo;
import com.lanvolix.gf.entity.ReportDetailVo;
import com.lanvolix.gf.entity.ReportVo;
import com.lanvolix.gf.entity.RightDetailVo;
import com.lanvolix.gf.entity.RightVo;
import com.lanvolix.gf.entity.ShortCode;
import com.lanvolix.gf.entity.StrategyVo;
import com.lanvolix.gf.entity.TokenInfo;
import com.lanvolix.gf.entity.UpdateInfo;
import com.lanvolix.gf.entity.UseInfo;
import com.lanvolix.gf.entity.ali.PrePayInfoAli;
import com.lanvolix.gf.entity.wx.OrderInfo;
import com.lanvolix.gf.entity.wx.PrePayInfo;
import com.lanvolix.gf.network.gson.MyGsonConverterFactory;

import app.AppContext;

import util.EncryptUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;
import app.util.BeanToMap;

import app.data.UserCache;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RetrofitUtil {

    /**
     * Replaced as a whole by changeUrl. Every wrapper reads it at call time, so a call made after
     * changeUrl uses the new base URL and client.
     */
    private ApiService mApiService;

    /**
     * Reads the base URL from the "gf.base.url" system property. An empty result makes changeUrl
     * fall back to its built-in default host. Runs once, when RetrofitInstance first creates
     * INSTANCE.
     */
    private RetrofitUtil() {
        changeUrl(System.getProperty("gf.base.url", ""));
    }

    /**
     * Concatenates token type and access token with no separator added here, so any space between
     * them must already be part of the stored token type. With no logged-in user it yields "", and
     * that value is still sent as the header and used in the 401 comparison.
     */
    private String getAuthorization() {
        LoginUser tokenInfo = UserCache.getInstance().getLoginUser();
        if (tokenInfo == null) {
            return "";
        } else {
            return tokenInfo.getTokenType() + tokenInfo.getAccessToken();
        }
    }

    /**
     * Supplies the refresh_token field for refreshToken; it is "" when no user is cached.
     */
    private String getRefreshToken() {
        LoginUser tokenInfo = UserCache.getInstance().getLoginUser();
        if (tokenInfo == null) {
            return "";
        } else {
            return tokenInfo.getRefreshToken();
        }
    }

    /**
     * Builds a fresh OkHttpClient and Retrofit service for the given base URL. Interceptors run in
     * the order they are added: the auth header first, then body buffering, then the 401/503
     * handler closest to the network. So the handler sees requests that already carry
     * Authorization, and its rewritten responses pass back out through the buffering step.
     */
    public void changeUrl(String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Reads the whole body into a string and rebuilds the response around a new body with the
        // same content type. A response body stream can only be consumed once, so without the
        // rebuild the converter would find it already drained.
        Interceptor logging = chain -> {
            Request originalRequest = chain.request();
            // 这个chain里面包含了request和response，所以你要什么都可以从这里拿
            long t1 = System.nanoTime();
            Response response = chain.proceed(originalRequest);
            //拦截response 获取返回值
            MediaType contentType = response.body().contentType();
            // string() consumes the original body; the copy built below is what later stages
            // receive.
            String bodyStr = response.body().string();
            long t2 = System.nanoTime();
            return response.newBuilder()
                    .body(ResponseBody.create(contentType, bodyStr))
                    .build();
        };

        //添加token
        builder.addInterceptor(chain -> {
            // A request carrying a "noAuth" marker header is sent without Authorization, and the
            // marker is stripped so it does not go to the server. Every other request gets
            // Authorization from getAuthorization, which may be "" before login.
            if (chain.request().headers().get("noAuth") == null) {
                return chain.proceed(chain.request().newBuilder()
                        .addHeader("Authorization", getAuthorization()).build());
            } else {
                return chain.proceed(chain.request().newBuilder().removeHeader("noAuth").build());
            }
        });
        // Registered after the auth interceptor, so it wraps the 401/503 handler below and buffers
        // whatever that handler returns, including the synthetic responses.
        builder.addInterceptor(logging);
        builder.addInterceptor(chain -> {
            //获取请求
            Request request = chain.request();
            Response response = chain.proceed(request);
            //获取头信息
            int code = response.code();
            String msg = response.message();
            // On 401 the stale token is refreshed once and later failures reuse the result.
            // Example: requests A and B are both sent with token T1 and both get 401. A takes the
            // lock, finds T1 still current, refreshes to T2 and saves it. B then takes the lock,
            // finds the current value T2 differs from the T1 it was sent with, skips the refresh
            // and retries with T2.
            if (code == 401) {
                Log.i("retrofit", msg);
                // Compared below with the header the failed request was sent with. A mismatch
                // means the cached token changed after that request went out, so no refresh is
                // made.
                String authorization = getAuthorization();
                // Locks on the object RetrofitInstance holds, which is the same for every thread,
                // so refresh attempts run one at a time.
                synchronized (RetrofitInstance.getInstance()) {
                    //双重校验判断当前请求token是否和服务器token一致 如果不一致则说明已经有其他请求刷新了token 不等于401可能登录过期
                    if (authorization.equals(response.request().headers().get("Authorization"))) {
                        // Executes the refresh synchronously on the current OkHttp thread through
                        // the blocking Call, so the failed request waits for the new token. The
                        // refresh request itself goes through this same client and its
                        // interceptors.
                        ResponseData<TokenInfo> refreshTokenResponseData = refreshToken().execute().body();
                        // With no parsed body, the original 401 response is handed back unchanged
                        // and no retry is made.
                        if (refreshTokenResponseData == null) return response;
                        // A refresh answer with code 1005 replaces the 401 with an HTTP 200 whose
                        // JSON carries code 1005 and a login-timeout message. The Rx chain then
                        // delivers it as ResponseData instead of as an HTTP error.
                        if (refreshTokenResponseData.getCode() == 1005) {
                            response.close();
                            return response.newBuilder()
                                    .code(200)
                                    .body(ResponseBody.create("{\"code\":1005,\"msg\":\"登录超时\",\"data\":null}", MediaType.parse("application/json")))
                                    .build();
                        }
                        Log.i("retrofit", "token refreshed");
                        TokenInfo tokenInfo = refreshTokenResponseData.getData();
                        // Stores the new token so that getAuthorization below, and every later
                        // request, use it.
                        UserCache.getInstance().saveToken(tokenInfo);
                    }
                }
                // Reached both after a refresh here and when another thread had already refreshed.
                // header() replaces the stale Authorization instead of adding a second one.
                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.header("Authorization", getAuthorization());
                //刷新完 token 重新请求
                Request newRequest = requestBuilder.build();

                // Closes the 401 response so its connection is released before the retry. The
                // retry's response is returned directly and is not checked again, so a second 401
                // reaches the caller unchanged.
                response.close();

                return chain.proceed(newRequest);
            } else if (code == 503) {
                Response maintenanceResponse = response.newBuilder()
                        .code(200)
                        .body(ResponseBody.create("{\"code\":503,\"msg\":\"系统维护中\",\"data\":null}", MediaType.parse("application/json")))
                        .build();
                response.close();
                return maintenanceResponse;
            }

            return response;
        });
        // Connect and read both time out after 60 seconds. No write timeout is set here, so
        // OkHttp's default applies.
        builder.connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);

        mApiService = new Retrofit.Builder()
                .baseUrl(TextUtils.isEmpty(url) ? "http://api.example/" : url)
                .client(builder.build())
                .addConverterFactory(MyGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(ApiService.class);

    }

    /**
     * Returns the single instance held by RetrofitInstance.
     */
    public static RetrofitUtil getInstance() {
        return RetrofitInstance.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialised, which the JVM does
     * once and thread-safely. The same object also serves as the lock for token refresh.
     */
    public static class RetrofitInstance {
        private static final RetrofitUtil INSTANCE = new RetrofitUtil();

        private RetrofitInstance() {
        }

        public static RetrofitUtil getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Sends the feedback text under the single key "suggest".
     */
    public Observable<ResponseData> suggest(String suggest) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("suggest", suggest);

        return mApiService.suggest(linkedHashMap);
    }

    public Observable<ResponseData> logout() {
        return mApiService.logout();
    }

    /**
     * Keyword, page number and page size are always sent, while typeId and type are left out when
     * they are -1. Example: ("", -1, 1, 20, -1) sends keyword "", pageNum "1", pageSize "20" and
     * nothing else. Values are converted to strings because the map is String to String.
     */
    public Observable<ResponseData<HotMissionVo>> getHotMissionList(String name, long typeId, int pageNum, int pageSize, int type) {
        Map<String, String> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("keyword", name);
        if (typeId != -1) {
            linkedHashMap.put("typeId", String.valueOf(typeId));
        }
        linkedHashMap.put("pageNum", String.valueOf(pageNum));
        linkedHashMap.put("pageSize", String.valueOf(pageSize));
        if (type != -1)
            linkedHashMap.put("type", String.valueOf(type));

        return mApiService.getHotMissionList(linkedHashMap);
    }

    /**
     * month is sent as rankingMonth with no format check. getDispatchRank below differs only in
     * the service method it calls.
     */
    public Observable<ResponseData<RankVo>> getTakeRank(String month) {
        Map<String, String> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("rankingMonth", month);

        return mApiService.getTakeRank(linkedHashMap);
    }

    public Observable<ResponseData<RankVo>> getDispatchRank(String month) {
        Map<String, String> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("rankingMonth", month);

        return mApiService.getDispatchRank(linkedHashMap);
    }

    public Observable<ResponseData<DailyTaskVo>> getDailyTask() {

        return mApiService.getDailyTasks();
    }

    /**
     * Numbers go in unconverted because the map holds Objects. type is put even when null.
     */
    public Observable<ResponseData<MoneyDetail>> getMoneyDetail(int pageNum, int pageSize, String type) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("pageNum", pageNum);
        linkedHashMap.put("pageSize", pageSize);
        linkedHashMap.put("type", type);
        return mApiService.getMoneyDetail(linkedHashMap);
    }

    /**
     * The order number travels under the key "outReadeNo"; checkOrder uses the same key.
     */
    public Observable<ResponseData<OrderDetail>> getOrderDetail(String orderNum) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("outReadeNo", orderNum);

        return mApiService.getOrderDetail(linkedHashMap);
    }

    /**
     * With type -1 the map is sent empty, with no type parameter at all.
     */
    public Observable<ResponseData<PretendVo>> getPretendList(int type) {
        Map<String, String> linkedHashMap = new HashMap<>();
        if (type != -1)
            linkedHashMap.put("type", String.valueOf(type));

        return mApiService.getPretendList(linkedHashMap);
    }

    public Observable<ResponseData<MissionTypeVo>> getMissionType() {
        return mApiService.getMissionType();
    }

    public Observable<ResponseData<StrategyVo>> getTopStrategy() {
        return mApiService.getTopStrategy();
    }

    /**
     * Uses the same -1 convention for typeId as getHotMissionList, but has no type parameter.
     */
    public Observable<ResponseData<StrategyVo>> getStrategyList(String name, long typeId, int pageNum, int pageSize) {
        Map<String, String> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("keyword", name);
        if (-1 != typeId)
            linkedHashMap.put("typeId", String.valueOf(typeId));
        linkedHashMap.put("pageNum", String.valueOf(pageNum));
        linkedHashMap.put("pageSize", String.valueOf(pageSize));

        return mApiService.getStrategyList(linkedHashMap);
    }

    public Observable<ResponseData<MessageVo>> getMessageList(String title, int pageNum, int pageSize) {
        Map<String, Object> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("title", title);
        linkedHashMap.put("pageNum", pageNum);
        linkedHashMap.put("pageSize", pageSize);

        return mApiService.getMessageList(linkedHashMap);
    }

    public Observable<ResponseData<MessageDetailVo>> getMessageDetail(int id) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("id", id);

        return mApiService.getMessageDetail(linkedHashMap);
    }

    public Observable<ResponseData<FishCourseVo>> getFishCourse() {

        return mApiService.getFishCourse();
    }

    /**
     * A missionStatus of -1 leaves out status; any other value is sent as "status".
     * getTakingMissionList below builds the same map for a different endpoint.
     */
    public Observable<ResponseData<PublishedMissionVo>> getPublishedMission(String name, long missionStatus, int pageNum, int pageSize) {
        Map<String, String> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("keyword", name);
        if (-1 != missionStatus)
            linkedHashMap.put("status", String.valueOf(missionStatus));
        linkedHashMap.put("pageNum", String.valueOf(pageNum));
        linkedHashMap.put("pageSize", String.valueOf(pageSize));

        return mApiService.getPublishedMission(linkedHashMap);
    }

    public Observable<ResponseData<PublishedMissionVo>> getTakingMissionList(String name, long missionStatus, int pageNum, int pageSize) {
        Map<String, String> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("keyword", name);
        if (-1 != missionStatus)
            linkedHashMap.put("status", String.valueOf(missionStatus));
        linkedHashMap.put("pageNum", String.valueOf(pageNum));
        linkedHashMap.put("pageSize", String.valueOf(pageSize));

        return mApiService.getTakingMissionList(linkedHashMap);
    }

    /**
     * Unlike the list calls above, status is always sent and -1 has no special meaning.
     */
    public Observable<ResponseData<CheckingMissionVo>> getCheckingMissionList(long pubId, int status, int pageNum, int pageSize) {
        Map<String, String> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("sendOrderId", String.valueOf(pubId));
        linkedHashMap.put("status", String.valueOf(status));
        linkedHashMap.put("pageNum", String.valueOf(pageNum));
        linkedHashMap.put("pageSize", String.valueOf(pageSize));

        return mApiService.getCheckingMissionList(linkedHashMap);
    }

    public Observable<ResponseData<ShortCode>> getTelShort(String tel, String type) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("cellPhone", tel);
        linkedHashMap.put("type", type);
        return mApiService.getTelShort(linkedHashMap);
    }

    /**
     * systemType is always the fixed "1"; version and versionName come from the caller.
     */
    public Observable<ResponseData<UpdateInfo>> getUpdateInfo(int version, String name) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("version", version);
        linkedHashMap.put("versionName", name);
        linkedHashMap.put("systemType", "1");
        return mApiService.getUpdateInfo(linkedHashMap);
    }

    /**
     * 登录
     */
    public Observable<ResponseData<LoginUser>> loginByPhone(String tel, String pwd) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("account", tel);
        // The password is passed through EncryptUtil.encrypt before it goes into the map.
        // registerAndLogin, forgetPwd and perfectData do the same, so none of these maps holds the
        // raw password.
        linkedHashMap.put("pwd", EncryptUtil.encrypt(pwd));
        return mApiService.loginByPhone(linkedHashMap);
    }

    /**
     * 注册
     */
    public Observable<ResponseData<LoginUser>> registerAndLogin(String type, String tel, String psw, String name, String code, String recommendId) {
        Map<String, Object> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("type", type);
        linkedHashMap.put("cellPhone", tel);
        linkedHashMap.put("userPwd", EncryptUtil.encrypt(psw));
        linkedHashMap.put("petName", name);
        linkedHashMap.put("code", code);
        // recommendId goes in as agentCode even when null or empty, unlike changePersonInfo, which
        // leaves out an empty one.
        linkedHashMap.put("agentCode", recommendId);
        return mApiService.registerAndLogin(linkedHashMap);
    }

    /**
     * 忘记密码
     */
    public Observable<ResponseData> forgetPwd(String tel, String pwd, String code) {
        Map<String, Object> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("cellPhone", tel);
        linkedHashMap.put("userPwd", EncryptUtil.encrypt(pwd));
        linkedHashMap.put("code", code);
        return mApiService.forgetPwd(linkedHashMap);
    }

    /**
     * 完善信息
     */
    public Observable<ResponseData<UseInfo>> perfectData(String tel, String code, String pwd, String recommendId) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("userPwd", EncryptUtil.encrypt(pwd));
        linkedHashMap.put("code", code);
        linkedHashMap.put("cellPhone", tel);
        linkedHashMap.put("agentCode", recommendId);
        return mApiService.perfectData(linkedHashMap);
    }

    /**
     * 领取任务
     */
    public Observable<ResponseData> applyMission(long id) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("sendOrderId", id);

        return mApiService.applyMission(linkedHashMap);
    }

    /**
     * 领取任务
     */
    public Observable<ResponseData> applyDailyTask(long id) {

        // Passes the id straight to the service without building a map.
        return mApiService.applyDailyTask(id);
    }

    /**
     * 提交任务
     */
    public Observable<ResponseData> commitMission(long id, List<MissionStep> steps, String taskAuth) {
        Map<String, Object> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("sendOrderId", id);
        // steps is stored as the List object itself, not converted to a string.
        linkedHashMap.put("steps", steps);
        linkedHashMap.put("taskAuth", taskAuth);

        return mApiService.commitMission(linkedHashMap);
    }

    /**
     * 任务发布配置详情
     */
    public Observable<ResponseData<MissionConfig>> getMissionTypeConfig(long taskType) {
        return mApiService.getMissionTypeConfig(taskType);
    }

    public Observable<ResponseData<UseInfo>> changePersonInfo(String personName, String headImgUrl, String sex, String birth, String recommendId) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("petName", personName);
        linkedHashMap.put("imageUrl", headImgUrl);
        linkedHashMap.put("gender", sex);
        linkedHashMap.put("birthday", birth);
        // agentCode is added only for a non-empty recommendId; TextUtils.isEmpty treats null as
        // empty.
        if (!TextUtils.isEmpty(recommendId))
            linkedHashMap.put("agentCode", recommendId);

        return mApiService.changePersonInfo(linkedHashMap);
    }

    /**
     * 任务
     */
    public Observable<ResponseData> abandonMission(long id) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("takeOrderId", id);

        return mApiService.abandonMission(linkedHashMap);
    }

    /**
     * 任务
     */
    public Observable<ResponseData> publishMission(MissionUpload missionUpload) {

        // BeanToMap flattens the bean into the request map instead of the map being built by hand.
        return mApiService.publishMission(BeanToMap.beanToMap(missionUpload));
    }

    /**
     * 任务
     */
    public Observable<ResponseData<MissionMouldVo>> getMissionMouldList(String name, long missionType, int pageNum, int pageSize) {
        // Uses the same -1 convention for typeId as the other keyword searches.
        Map<String, String> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("keyword", name);
        if (-1 != missionType)
            linkedHashMap.put("typeId", String.valueOf(missionType));
        linkedHashMap.put("pageNum", String.valueOf(pageNum));
        linkedHashMap.put("pageSize", String.valueOf(pageSize));

        return mApiService.getMissionMouldList(linkedHashMap);
    }

    /**
     * 任务
     */
    public Observable<ResponseData<MouldDetail>> getMouldDetail(long id) {
        return mApiService.getMouldDetail(id);
    }

    /**
     * 任务
     */
    public Observable<ResponseData<MissionDetail>> getMissionDetail(long id, int type, long takeId) {
        // type is sent under the key "in", and takeOrderId is added only when takeId is not -1. id
        // is passed to the service separately from the map.
        Map<String, String> map = new HashMap<>();
        map.put("in", String.valueOf(type));
        if (takeId != -1)
            map.put("takeOrderId", String.valueOf(takeId));
        return mApiService.getMissionDetail(id, map);
    }

    /**
     * 任务详情
     */
    public Observable<ResponseData<MissionDetail>> getEditMissionDetail(long id) {
        return mApiService.getEditMissionDetail(id);
    }

    /**
     * 充值
     */
    public Observable<ResponseData<PrePayInfo>> investMoney(String price) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("totalFee", price);
        // deviceInfo is "Android" followed by the UUID from AppUtils. type is WECHAT here and
        // ALIPAY in investMoneyByAliPay, which otherwise builds the same map for a different
        // service method.
        linkedHashMap.put("deviceInfo", "Android" + AppUtils.getUuid(AppContext.getInstance().getContext()));
        linkedHashMap.put("type", "WECHAT");
        return mApiService.investMoney(linkedHashMap);
    }

    /**
     * 充值
     */
    public Observable<ResponseData<PrePayInfoAli>> investMoneyByAliPay(String price) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("totalFee", price);
        linkedHashMap.put("deviceInfo", "Android" + AppUtils.getUuid(AppContext.getInstance().getContext()));
        linkedHashMap.put("type", "ALIPAY");
        return mApiService.investMoneyByAli(linkedHashMap);
    }

    public Observable<ResponseData<UseInfo>> getUserInfo() {
        return mApiService.getUserInfo();
    }

    public Observable<ResponseData<OrderInfo>> checkOrder(String orderId) {
        Map<String, Object> linkedHashMap = new HashMap<>();
        // Sends the order id under the same outReadeNo key as getOrderDetail, but the reply is
        // typed OrderInfo.
        linkedHashMap.put("outReadeNo", orderId);

        return mApiService.checkOrder(linkedHashMap);
    }

    public Observable<ResponseData> bindAliPay(String type, String account, String realName) {
        Map<String, Object> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("type", type);
        // account is sent under the key "code" and realName under "resName".
        linkedHashMap.put("code", account);
        linkedHashMap.put("resName", realName);

        return mApiService.bindAliPay(linkedHashMap);
    }

    /**
     * 改变手机号
     */
    public Observable<ResponseData> changePhone(String tel, String code) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("cellPhone", tel);
        linkedHashMap.put("code", code);

        return mApiService.changePhone(linkedHashMap);
    }

    /**
     * 更新openid
     */
    public Observable<ResponseData<UseInfo>> updateWxOpenId(String type, String code) {
        Map<String, Object> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("type", type);
        linkedHashMap.put("code", code);

        return mApiService.updateWxOpenId(linkedHashMap);
    }

    /**
     * 提现
     */
    public Observable<ResponseData<UseInfo>> cashOut(String amount) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("totalFee", amount);
        linkedHashMap.put("deviceInfo", "Android" + AppUtils.getUuid(AppContext.getInstance().getContext()));
        // cashOut and cashOutByAli call the same service method, so only this type value tells the
        // two withdrawals apart.
        linkedHashMap.put("type", "WECHAT");

        return mApiService.cashOut(linkedHashMap);
    }

    /**
     * 提现
     */
    public Observable<ResponseData<UseInfo>> cashOutByAli(String amount) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("totalFee", amount);
        linkedHashMap.put("deviceInfo", "Android" + AppUtils.getUuid(AppContext.getInstance().getContext()));
        linkedHashMap.put("type", "ALIPAY");

        return mApiService.cashOut(linkedHashMap);
    }

    /**
     * 审核
     */
    public Observable<ResponseData> checkMission(long id, int status, String reason, List<String> imgUrls) {
        Map<String, Object> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("takeOrderId", id);
        linkedHashMap.put("status", status);
        // reason is put even when null, and imgUrls is stored as the list itself.
        linkedHashMap.put("reasons", reason);
        linkedHashMap.put("imageList", imgUrls);

        return mApiService.checkMission(linkedHashMap);
    }

    /**
     * 批量检查
     */
    public Observable<ResponseData> batchCheckMission(long id, int status, String reason) {
        // Built like checkMission but keyed by sendOrderId and without images.
        Map<String, Object> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("sendOrderId", id);
        linkedHashMap.put("status", status);
        linkedHashMap.put("reasons", reason);

        return mApiService.batchCheckMission(linkedHashMap);
    }

    public Observable<ResponseData<UseInfo>> uploadAvatar(String path) {
        File file = new File(path);
        // The file is sent as a multipart part named "upFile", with its own file name and a
        // text/plain type. OkHttp reads the file only when the body is written, so a bad path
        // shows up as an error in the returned Observable, not during this call. uploadPayUrl and
        // uploadImage build the same part for their own endpoints.
        RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("upFile", file.getName(), requestFile);

        return mApiService.uploadAvatar(body);
    }

    public Observable<ResponseData<UseInfo>> uploadPayUrl(String path) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("upFile", file.getName(), requestFile);

        return mApiService.uploadPayUrl(body);
    }

    public Observable<ResponseData<PhotoInfo>> uploadImage(String path) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("upFile", file.getName(), requestFile);
        return mApiService.uploadImage(body);
    }

    public Observable<ResponseData> settleMission(long id) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("sendOrderId", id);

        return mApiService.settleMission(linkedHashMap);
    }

    /**
     * All five values are put as given; addTimeUnit and addTimeValue are passed through without
     * interpretation here.
     */
    public Observable<ResponseData> addMissionCount(long sendOrderId, int addTaskNum, long taskAsLimitId, int addTimeUnit, int addTimeValue) {
        Map<String, Object> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("sendOrderId", sendOrderId);
        linkedHashMap.put("addTaskNum", addTaskNum);
        linkedHashMap.put("taskAsLimitId", taskAsLimitId);
        linkedHashMap.put("addTimeUnit", addTimeUnit);
        linkedHashMap.put("addTimeValue", addTimeValue);

        return mApiService.addMissionCount(linkedHashMap);
    }

    public Observable<ResponseData> logOff() {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        // Sends only enableFlag set to "0".
        linkedHashMap.put("enableFlag", "0");

        return mApiService.logOff(linkedHashMap);
    }

    /************************************************** 权益模块 ***************************************************/

    public Observable<ResponseData> addGuardRight(RightDetailVo.RightDetail detail) {
        Map<String, Object> linkedHashMap = new HashMap<>();
        linkedHashMap.put("sendOrderId", detail.getSendOrderId());
        // takeOrderId is left out when the detail holds -1, and the image goes under "imageUrl".
        // addReport below follows the same pattern with report fields.
        if (-1 != detail.getTakeOrderId())
            linkedHashMap.put("takeOrderId", detail.getTakeOrderId());
        linkedHashMap.put("activistWhy", detail.getActivistWhy());
        linkedHashMap.put("activistType", detail.getActivistType());
        linkedHashMap.put("imageUrl", detail.getImage());

        return mApiService.addGuardRight(linkedHashMap);
    }

    public Observable<ResponseData<RightVo>> getRightList(String name, String status, int pageNum, int pageSize) {
        Map<String, Object> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("name", name);
        // The string "-1" is the omit marker for status. Because the check is "-1".equals(status),
        // a null status is still put into the map as null.
        if (!"-1".equals(status)) {
            linkedHashMap.put("status", status);
        }
        linkedHashMap.put("pageNum", pageNum);
        linkedHashMap.put("pageSize", pageSize);
        return mApiService.getRightList(linkedHashMap);
    }

    public Observable<ResponseData<RightDetailVo>> getRightDetail(long id) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("id", id);
        return mApiService.getRightDetail(linkedHashMap);
    }

    public Observable<ResponseData> urgeDealRight(long id) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("id", id);

        return mApiService.urgeDealRight(linkedHashMap);
    }

    public Observable<ResponseData<ReportVo>> getReportList(String name, String status, int pageNum, int pageSize) {
        Map<String, Object> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("name", name);
        // Uses the same string "-1" convention as getRightList.
        if (!"-1".equals(status)) {
            linkedHashMap.put("status", status);
        }
        linkedHashMap.put("pageNum", pageNum);
        linkedHashMap.put("pageSize", pageSize);
        return mApiService.getReportList(linkedHashMap);
    }

    public Observable<ResponseData<ReportDetailVo>> getReportDetail(long id) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("id", id);
        return mApiService.getReportDetail(linkedHashMap);
    }

    public Observable<ResponseData> urgeDealReport(long id) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("id", id);

        return mApiService.urgeDealReport(linkedHashMap);
    }

    /**
     * Sends only paging fields, with no type key, unlike getMoneyDetail.
     */
    public Observable<ResponseData<MoneyDetail>> getVerifyMoneyDetail(int pageNum, int pageSize) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("pageNum", pageNum);
        linkedHashMap.put("pageSize", pageSize);

        return mApiService.getVerifyMoneyList(linkedHashMap);
    }

    public Observable<ResponseData> addReport(ReportDetailVo.ReportDetail detail) {
        Map<String, Object> linkedHashMap = new HashMap<>(8);
        linkedHashMap.put("sendOrderId", detail.getSendOrderId());
        if (-1 != detail.getTakeOrderId())
            linkedHashMap.put("takeOrderId", detail.getTakeOrderId());
        linkedHashMap.put("reportWhy", detail.getReportWhy());
        linkedHashMap.put("reportType", detail.getReportType());
        linkedHashMap.put("imageUrl", detail.getImage());

        return mApiService.addReport(linkedHashMap);
    }

    public Observable<ResponseData> abandonReport(long id) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("id", id);

        return mApiService.abandonReport(linkedHashMap);
    }

    public Observable<ResponseData> abandonGuardRight(long id) {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("id", id);

        return mApiService.abandonGuardRight(linkedHashMap);
    }

    /**
     * Returns a Call instead of an Observable so the 401 interceptor can execute it synchronously.
     * refresh_token is "" when no user is cached. The call goes through this same client, so it
     * also gets an Authorization header unless the service marks it with noAuth.
     */
    public Call<ResponseData<TokenInfo>> refreshToken() {
        Map<String, Object> linkedHashMap = new HashMap<>(4);
        linkedHashMap.put("refresh_token", getRefreshToken());
        return mApiService.refreshToken(linkedHashMap);
    }

}
