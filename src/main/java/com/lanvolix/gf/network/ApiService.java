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

import h5.h_2;

import java.util.Map;

import q7.b_2;

import s7.a_2;
import s7.f_2;
import s7.k_2;
import s7.l_2;
import s7.o_2;
import s7.p_2;
import s7.q_2;
import s7.s_2;
import s7.u_2;

import z6.y_2;

/**
 * Request definitions. checkOrder and getOrderDetail share front/pay/v3/payInfo, and investMoney
 * and investMoneyByAli share front/pay/v3/appPay. In each pair the declared response type decides
 * how the same reply is parsed. Methods marked k_2 with "noAuth:true" are treated differently from
 * the rest by whatever reads that value. refreshToken alone returns b_2 instead of h_2, so it is
 * called differently from the other requests. Methods typed as plain ResponseData parse no body
 * beyond the code and message. The raw Map parameters are unchecked, so key names and value types
 * are not enforced here.
 */
public interface ApiService {
    /**
     * 获取验证码
     */
    @o_2("front/sendsms")
    h_2<ResponseData<ShortCode>> getTelShort(
            @a_2 Map params);


    /**
     * 注册
     */
    @k_2("noAuth:true")
    @o_2("front/register")
    h_2<ResponseData<LoginUser>> registerAndLogin(
            @a_2 Map params);

    /**
     * 登陆
     */
    @k_2("noAuth:true")
    @o_2("front/login")
    h_2<ResponseData<LoginUser>> loginByPhone(
            @a_2 Map params);

    /**
     * 退出
     */
    @o_2("front/exit")
    h_2<ResponseData> logout();


    /**
     * 忘记密码
     */
    @o_2("front/forgetPwd")
    h_2<ResponseData> forgetPwd(
            @a_2 Map params);


    /**
     * 获取个人信息
     */
    @f_2("front/patientInfo/getPatientUserInfo")
    h_2<ResponseData<UseInfo>> getUserInfo();


    /**
     * 修改个人資料
     */
    @o_2("front/patientInfo/updatePatientInfo")
    h_2<ResponseData<UseInfo>> changePersonInfo(@a_2 Map params);


    /**
     * 更换手机号
     */
    @o_2("front/patientInfo/changeCellPhone")
    h_2<ResponseData> changePhone(@a_2 Map params);


    /**
     * 更新微信openId
     */
    @o_2("front/patientInfo/updatePatientInfoOpenId")
    h_2<ResponseData<UseInfo>> updateWxOpenId(@a_2 Map params);


    /**
     * 绑定阿里支付
     */
    @o_2("front/patientInfo/updatePatientInfoAliPay")
    h_2<ResponseData> bindAliPay(@a_2 Map params);


    /**
     * 补充信息
     */

    @o_2("front/patientInfo/updatePatientperfectData")
    h_2<ResponseData<UseInfo>> perfectData(@a_2 Map params);


    /**
     * 提现
     */
    @o_2("front/pay/v3/transfer")
    h_2<ResponseData<UseInfo>> cashOut(
            @a_2 Map params);


    /**
     * 获取更新信息
     */

    @o_2("/front/systemUpdate")
    @k_2("noAuth:true")
    h_2<ResponseData<UpdateInfo>> getUpdateInfo(
            @a_2 Map params);


    /**
     * 放弃接单
     */

    @p_2("front/task/takeOrder/cancel")
    h_2<ResponseData> abandonMission(@a_2 Map params);

    /**
     * 获取钱袋明细
     */
    @o_2("front/patientInfo/getPaitentBillBank")
    h_2<ResponseData<MoneyDetail>> getMoneyDetail(@a_2 Map params);


    /**
     * 获取签署记录
     */
    @o_2("front/pay/v3/sign/page")
    h_2<ResponseData<MoneyDetail>> getVerifyMoneyList(@a_2 Map params);

    /**
     * 查询订单
     */
    @o_2("front/pay/v3/payInfo")
    h_2<ResponseData<OrderInfo>> checkOrder(
            @a_2 Map params);


    /**
     * 获取订单详情
     */
    @o_2("front/pay/v3/payInfo")
    h_2<ResponseData<OrderDetail>> getOrderDetail(
            @a_2 Map params);


    /**
     * 微信充值
     */
    @o_2("front/pay/v3/appPay")
    h_2<ResponseData<PrePayInfo>> investMoney(
            @a_2 Map params);

    /**
     * 阿里充值下单
     */
    @o_2("front/pay/v3/appPay")
    h_2<ResponseData<PrePayInfoAli>> investMoneyByAli(
            @a_2 Map params);

    /**
     * 任務大厅
     */
    @f_2("front/task/sendOrder/list/page")
    @k_2("noAuth:true")
    h_2<ResponseData<HotMissionVo>> getHotMissionList(@u_2 Map<String, String> param);


    /**
     * 我的接单
     */
    @f_2("front/task/myTakeOrder/list/page")
    h_2<ResponseData<PublishedMissionVo>> getTakingMissionList(@u_2 Map<String, String> param);


    /**
     * 我的发单
     */
    @f_2("front/task/mySendOrder/list/page")
    h_2<ResponseData<PublishedMissionVo>> getPublishedMission(@u_2 Map<String, String> param);

    /**
     * 发单
     */
    @o_2("front/task/sendOrder")
    h_2<ResponseData> publishMission(@a_2 Map params);


    /**
     * 任務详情
     */
    @f_2("front/task/sendOrder/{sendOrderId}")
    h_2<ResponseData<MissionDetail>> getMissionDetail(@s_2(value = "sendOrderId") long sendOrderId, @u_2 Map<String, String> param);


    /**
     * 接单
     */
    @o_2("front/task/takeOrder")
    h_2<ResponseData> commitMission(@a_2 Map params);


    /**
     * 获取任务类型
     */
    @f_2("front/task/taskTypeList")
    @k_2("noAuth:true")
    h_2<ResponseData<MissionTypeVo>> getMissionType();


    /**
     * 获取任务类型配置
     */
    @f_2("front/task/config/{typeId}")
    h_2<ResponseData<MissionConfig>> getMissionTypeConfig(@s_2(value = "typeId") long typeId);


    /**
     * 申请接单
     */
    @o_2("front/task/takeOrder/apply")
    h_2<ResponseData> applyMission(@a_2 Map params);


    /**
     * 编辑发布任務详情
     */
    @f_2("front/task/sendOrder/edit/{sendOrderId}")
    h_2<ResponseData<MissionDetail>> getEditMissionDetail(
            @s_2(value = "sendOrderId") long sendOrderId);

    /**
     * 编辑任務
     */
    @p_2("front/task/sendOrder/edit")
    h_2<ResponseData> addMissionCount(@a_2 Map params);


    /**
     * 待審核任務
     */
    @f_2("front/task/sendOrder/auditList/page")
    h_2<ResponseData<CheckingMissionVo>> getCheckingMissionList(@u_2 Map<String, String> param);


    /**
     * 批量審核
     */
    @p_2("front/task/takeOrder/batchAudit")
    h_2<ResponseData> batchCheckMission(@a_2 Map params);


    /**
     * 审核任務
     */
    @p_2("front/task/takeOrder/audit")
    h_2<ResponseData> checkMission(@a_2 Map params);


    /**
     * 结算任務
     */
    @p_2("front/task/sendOrder/settlement")
    h_2<ResponseData> settleMission(@a_2 Map params);


    /**
     * 撤销维权
     */
    @o_2("front/activist/editCancel")
    h_2<ResponseData> abandonGuardRight(@a_2 Map params);


    /**
     * 提交维权
     */
    @o_2("front/activist/save")
    h_2<ResponseData> addGuardRight(@a_2 Map params);

    /**
     * 维权列表
     */
    @o_2("front/activist/page")
    h_2<ResponseData<RightVo>> getRightList(@a_2 Map params);


    /**
     * 维权详情
     */
    @o_2("front/activist/view")
    h_2<ResponseData<RightDetailVo>> getRightDetail(@a_2 Map params);


    /**
     * 维权催处理
     */
    @o_2("front/activist/editUrgingTreatment")
    h_2<ResponseData> urgeDealRight(@a_2 Map params);


    /**
     * 反馈催处理
     */
    @o_2("front/report/editUrgingTreatment")
    h_2<ResponseData> urgeDealReport(@a_2 Map params);


    /**
     * 查看反馈
     */
    @o_2("front/report/page")
    h_2<ResponseData<ReportVo>> getReportList(@a_2 Map params);

    /**
     * 撤销反馈
     */
    @o_2("front/report/editCancel")
    h_2<ResponseData> abandonReport(@a_2 Map params);


    /**
     * 提交反馈
     */
    @o_2("front/report/save")
    h_2<ResponseData> addReport(@a_2 Map params);

    /**
     * 反馈详情
     */
    @o_2("front/report/view")
    h_2<ResponseData<ReportDetailVo>> getReportDetail(@a_2 Map params);


    /**
     * 攻略列表
     */
    @f_2("front/task/strategy")
    @k_2("noAuth:true")
    h_2<ResponseData<StrategyVo>> getStrategyList(@u_2 Map<String, String> param);


    /**
     * 置顶攻略
     */
    @f_2("front/task/strategy/top")
    @k_2("noAuth:true")
    h_2<ResponseData<StrategyVo>> getTopStrategy();


    /**
     * 获取教程
     */
    @f_2("front/task/tutorials")
    @k_2("noAuth:true")
    h_2<ResponseData<FishCourseVo>> getFishCourse();


    /**
     * 图片上传
     */

    @l_2
    @o_2("uploadImageApp")
    h_2<ResponseData<PhotoInfo>> uploadImage(@q_2 y_2.c_2 file);


    /**
     * 上传头像
     */

    @l_2
    @o_2("front/patientInfo/uploadPatientInfoImageApp")
    h_2<ResponseData<UseInfo>> uploadAvatar(@q_2 y_2.c_2 file);


    /**
     * 上传支付图片
     */

    @l_2
    @o_2("front/patientInfo/uploadPatientInfoImagePay")
    h_2<ResponseData<UseInfo>> uploadPayUrl(@q_2 y_2.c_2 file);

    /**
     * 意见反馈
     */
    @o_2("front/patientUserSuggest")
    h_2<ResponseData> suggest(@a_2 Map params);

    /**
     * 用户注销
     */
    @o_2("front/patientInfo/flag")
    h_2<ResponseData> logOff(@a_2 Map params);


    /**
     * 刷新token
     */
    @k_2("noAuth:true")
    @p_2("front/refreshToken")
    b_2<ResponseData<TokenInfo>> refreshToken(
            @a_2 Map params);


    /**
     * 获取商品列表
     */
    @k_2("noAuth:true")
    @f_2("front/goods/list")
    h_2<ResponseData<PretendVo>> getPretendList(
            @u_2 Map<String, String> map);

    /**
     * 获取派单榜
     */
    @k_2("noAuth:true")
    @o_2("front/ranking/send")
    h_2<ResponseData<RankVo>> getDispatchRank(
            @a_2 Map params);


    /**
     * 获取接单榜
     */
    @k_2("noAuth:true")
    @o_2("front/ranking/task")
    h_2<ResponseData<RankVo>> getTakeRank(
            @a_2 Map params);


    /**
     * 获取每日任务
     */
    @f_2("front/task/award")
    h_2<ResponseData<DailyTaskVo>> getDailyTasks();


    /**
     * 领取每日任务奖励
     */
    @f_2("front/task/award/get/{id}")
    h_2<ResponseData> applyDailyTask(@s_2(value = "id") long id);


    /**
     * 获取系统消息列表
     */
    @o_2("front/notice/page")
    h_2<ResponseData<MessageVo>> getMessageList(@a_2 Map params);


    /**
     * 获取系统消息详情
     */
    @o_2("front/notice/view")
    h_2<ResponseData<MessageDetailVo>> getMessageDetail(@a_2 Map params);

}
