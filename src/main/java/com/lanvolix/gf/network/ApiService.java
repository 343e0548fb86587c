package com.lanvolix.gf.network;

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
import com.lanvolix.gf.entity.MissionTypeVo;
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

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import okhttp3.MultipartBody;

/**
 * Request definitions. checkOrder and getOrderDetail share front/pay/v3/payInfo, and investMoney
 * and investMoneyByAli share front/pay/v3/appPay. In each pair the declared response type decides
 * how the same reply is parsed. Methods marked Headers with "noAuth:true" are treated differently from
 * the rest by whatever reads that value. refreshToken alone returns Call instead of Observable, so it is
 * called differently from the other requests. Methods typed as plain ResponseData parse no body
 * beyond the code and message. The raw Map parameters are unchecked, so key names and value types
 * are not enforced here.
 */
public interface ApiService {
    /**
     * 获取验证码
     */
    @POST("front/sendsms")
    Observable<ResponseData<ShortCode>> getTelShort(
            @Body Map params);


    /**
     * 注册
     */
    @Headers("noAuth:true")
    @POST("front/register")
    Observable<ResponseData<LoginUser>> registerAndLogin(
            @Body Map params);

    /**
     * 登陆
     */
    @Headers("noAuth:true")
    @POST("front/login")
    Observable<ResponseData<LoginUser>> loginByPhone(
            @Body Map params);

    /**
     * 退出
     */
    @POST("front/exit")
    Observable<ResponseData> logout();


    /**
     * 忘记密码
     */
    @POST("front/forgetPwd")
    Observable<ResponseData> forgetPwd(
            @Body Map params);


    /**
     * 获取个人信息
     */
    @GET("front/patientInfo/getPatientUserInfo")
    Observable<ResponseData<UseInfo>> getUserInfo();


    /**
     * 修改个人資料
     */
    @POST("front/patientInfo/updatePatientInfo")
    Observable<ResponseData<UseInfo>> changePersonInfo(@Body Map params);


    /**
     * 更换手机号
     */
    @POST("front/patientInfo/changeCellPhone")
    Observable<ResponseData> changePhone(@Body Map params);


    /**
     * 更新微信openId
     */
    @POST("front/patientInfo/updatePatientInfoOpenId")
    Observable<ResponseData<UseInfo>> updateWxOpenId(@Body Map params);


    /**
     * 绑定阿里支付
     */
    @POST("front/patientInfo/updatePatientInfoAliPay")
    Observable<ResponseData> bindAliPay(@Body Map params);


    /**
     * 补充信息
     */

    @POST("front/patientInfo/updatePatientperfectData")
    Observable<ResponseData<UseInfo>> perfectData(@Body Map params);


    /**
     * 提现
     */
    @POST("front/pay/v3/transfer")
    Observable<ResponseData<UseInfo>> cashOut(
            @Body Map params);


    /**
     * 获取更新信息
     */

    @POST("/front/systemUpdate")
    @Headers("noAuth:true")
    Observable<ResponseData<UpdateInfo>> getUpdateInfo(
            @Body Map params);


    /**
     * 放弃接单
     */

    @PUT("front/task/takeOrder/cancel")
    Observable<ResponseData> abandonMission(@Body Map params);

    /**
     * 获取钱袋明细
     */
    @POST("front/patientInfo/getPaitentBillBank")
    Observable<ResponseData<MoneyDetail>> getMoneyDetail(@Body Map params);


    /**
     * 获取签署记录
     */
    @POST("front/pay/v3/sign/page")
    Observable<ResponseData<MoneyDetail>> getVerifyMoneyList(@Body Map params);

    /**
     * 查询订单
     */
    @POST("front/pay/v3/payInfo")
    Observable<ResponseData<OrderInfo>> checkOrder(
            @Body Map params);


    /**
     * 获取订单详情
     */
    @POST("front/pay/v3/payInfo")
    Observable<ResponseData<OrderDetail>> getOrderDetail(
            @Body Map params);


    /**
     * 微信充值
     */
    @POST("front/pay/v3/appPay")
    Observable<ResponseData<PrePayInfo>> investMoney(
            @Body Map params);

    /**
     * 阿里充值下单
     */
    @POST("front/pay/v3/appPay")
    Observable<ResponseData<PrePayInfoAli>> investMoneyByAli(
            @Body Map params);

    /**
     * 任務大厅
     */
    @GET("front/task/sendOrder/list/page")
    @Headers("noAuth:true")
    Observable<ResponseData<HotMissionVo>> getHotMissionList(@QueryMap Map<String, String> param);


    /**
     * 我的接单
     */
    @GET("front/task/myTakeOrder/list/page")
    Observable<ResponseData<PublishedMissionVo>> getTakingMissionList(@QueryMap Map<String, String> param);


    /**
     * 我的发单
     */
    @GET("front/task/mySendOrder/list/page")
    Observable<ResponseData<PublishedMissionVo>> getPublishedMission(@QueryMap Map<String, String> param);

    /**
     * 发单
     */
    @POST("front/task/sendOrder")
    Observable<ResponseData> publishMission(@Body Map params);


    /**
     * 任务模板列表
     */
    @GET("front/task/template/list/page")
    Observable<ResponseData<MissionMouldVo>> getMissionMouldList(@QueryMap Map<String, String> param);


    /**
     * 任务模板详情
     */
    @GET("front/task/template/{templateId}")
    Observable<ResponseData<MouldDetail>> getMouldDetail(@Path(value = "templateId") long templateId);


    /**
     * 任務详情
     */
    @GET("front/task/sendOrder/{sendOrderId}")
    Observable<ResponseData<MissionDetail>> getMissionDetail(@Path(value = "sendOrderId") long sendOrderId, @QueryMap Map<String, String> param);


    /**
     * 接单
     */
    @POST("front/task/takeOrder")
    Observable<ResponseData> commitMission(@Body Map params);


    /**
     * 获取任务类型
     */
    @GET("front/task/taskTypeList")
    @Headers("noAuth:true")
    Observable<ResponseData<MissionTypeVo>> getMissionType();


    /**
     * 获取任务类型配置
     */
    @GET("front/task/config/{typeId}")
    Observable<ResponseData<MissionConfig>> getMissionTypeConfig(@Path(value = "typeId") long typeId);


    /**
     * 申请接单
     */
    @POST("front/task/takeOrder/apply")
    Observable<ResponseData> applyMission(@Body Map params);


    /**
     * 编辑发布任務详情
     */
    @GET("front/task/sendOrder/edit/{sendOrderId}")
    Observable<ResponseData<MissionDetail>> getEditMissionDetail(
            @Path(value = "sendOrderId") long sendOrderId);

    /**
     * 编辑任務
     */
    @PUT("front/task/sendOrder/edit")
    Observable<ResponseData> addMissionCount(@Body Map params);


    /**
     * 待審核任務
     */
    @GET("front/task/sendOrder/auditList/page")
    Observable<ResponseData<CheckingMissionVo>> getCheckingMissionList(@QueryMap Map<String, String> param);


    /**
     * 批量審核
     */
    @PUT("front/task/takeOrder/batchAudit")
    Observable<ResponseData> batchCheckMission(@Body Map params);


    /**
     * 审核任務
     */
    @PUT("front/task/takeOrder/audit")
    Observable<ResponseData> checkMission(@Body Map params);


    /**
     * 结算任務
     */
    @PUT("front/task/sendOrder/settlement")
    Observable<ResponseData> settleMission(@Body Map params);


    /**
     * 撤销维权
     */
    @POST("front/activist/editCancel")
    Observable<ResponseData> abandonGuardRight(@Body Map params);


    /**
     * 提交维权
     */
    @POST("front/activist/save")
    Observable<ResponseData> addGuardRight(@Body Map params);

    /**
     * 维权列表
     */
    @POST("front/activist/page")
    Observable<ResponseData<RightVo>> getRightList(@Body Map params);


    /**
     * 维权详情
     */
    @POST("front/activist/view")
    Observable<ResponseData<RightDetailVo>> getRightDetail(@Body Map params);


    /**
     * 维权催处理
     */
    @POST("front/activist/editUrgingTreatment")
    Observable<ResponseData> urgeDealRight(@Body Map params);


    /**
     * 反馈催处理
     */
    @POST("front/report/editUrgingTreatment")
    Observable<ResponseData> urgeDealReport(@Body Map params);


    /**
     * 查看反馈
     */
    @POST("front/report/page")
    Observable<ResponseData<ReportVo>> getReportList(@Body Map params);

    /**
     * 撤销反馈
     */
    @POST("front/report/editCancel")
    Observable<ResponseData> abandonReport(@Body Map params);


    /**
     * 提交反馈
     */
    @POST("front/report/save")
    Observable<ResponseData> addReport(@Body Map params);

    /**
     * 反馈详情
     */
    @POST("front/report/view")
    Observable<ResponseData<ReportDetailVo>> getReportDetail(@Body Map params);


    /**
     * 攻略列表
     */
    @GET("front/task/strategy")
    @Headers("noAuth:true")
    Observable<ResponseData<StrategyVo>> getStrategyList(@QueryMap Map<String, String> param);


    /**
     * 置顶攻略
     */
    @GET("front/task/strategy/top")
    @Headers("noAuth:true")
    Observable<ResponseData<StrategyVo>> getTopStrategy();


    /**
     * 获取教程
     */
    @GET("front/task/tutorials")
    @Headers("noAuth:true")
    Observable<ResponseData<FishCourseVo>> getFishCourse();


    /**
     * 图片上传
     */

    @Multipart
    @POST("uploadImageApp")
    Observable<ResponseData<PhotoInfo>> uploadImage(@Part MultipartBody.Part file);


    /**
     * 上传头像
     */

    @Multipart
    @POST("front/patientInfo/uploadPatientInfoImageApp")
    Observable<ResponseData<UseInfo>> uploadAvatar(@Part MultipartBody.Part file);


    /**
     * 上传支付图片
     */

    @Multipart
    @POST("front/patientInfo/uploadPatientInfoImagePay")
    Observable<ResponseData<UseInfo>> uploadPayUrl(@Part MultipartBody.Part file);

    /**
     * 意见反馈
     */
    @POST("front/patientUserSuggest")
    Observable<ResponseData> suggest(@Body Map params);

    /**
     * 用户注销
     */
    @POST("front/patientInfo/flag")
    Observable<ResponseData> logOff(@Body Map params);


    /**
     * 刷新token
     */
    @Headers("noAuth:true")
    @PUT("front/refreshToken")
    Call<ResponseData<TokenInfo>> refreshToken(
            @Body Map params);


    /**
     * 获取商品列表
     */
    @Headers("noAuth:true")
    @GET("front/goods/list")
    Observable<ResponseData<PretendVo>> getPretendList(
            @QueryMap Map<String, String> map);

    /**
     * 获取派单榜
     */
    @Headers("noAuth:true")
    @POST("front/ranking/send")
    Observable<ResponseData<RankVo>> getDispatchRank(
            @Body Map params);


    /**
     * 获取接单榜
     */
    @Headers("noAuth:true")
    @POST("front/ranking/task")
    Observable<ResponseData<RankVo>> getTakeRank(
            @Body Map params);


    /**
     * 获取每日任务
     */
    @GET("front/task/award")
    Observable<ResponseData<DailyTaskVo>> getDailyTasks();


    /**
     * 领取每日任务奖励
     */
    @GET("front/task/award/get/{id}")
    Observable<ResponseData> applyDailyTask(@Path(value = "id") long id);


    /**
     * 获取系统消息列表
     */
    @POST("front/notice/page")
    Observable<ResponseData<MessageVo>> getMessageList(@Body Map params);


    /**
     * 获取系统消息详情
     */
    @POST("front/notice/view")
    Observable<ResponseData<MessageDetailVo>> getMessageDetail(@Body Map params);

}
