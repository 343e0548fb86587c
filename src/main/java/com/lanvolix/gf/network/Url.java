/*
 * Holds the backend's request paths as string constants. Each path is relative to BASE_URL except
 * the update path, which begins with a slash. A path with a braced segment such as {sendOrderId}
 * holds a placeholder, and a real value must replace it before a request is made. There is no
 * logic here beyond the constant values.
 */
package com.lanvolix.gf.network;

public class Url {
    /**
     * Ends with a slash, so under standard URL resolution a relative path such as "front/login" is
     * appended to it rather than replacing its last segment.
     */
    public static final String BASE_URL = "https://api.service.example/";
    public static final String GET_TEL_SHORT = "front/sendsms";
    public static final String REGISTER_AND_LOGIN = "front/register";
    public static final String LOGIN_BY_PHONE = "front/login";
    public static final String REFRESH_TOKEN = "front/refreshToken";
    public static final String FORGET_PWD = "front/forgetPwd";
    public static final String LOGOUT = "front/exit";
    public static final String LOG_OFF = "front/patientInfo/flag";

    /**
     * The paths below share the front/patientInfo prefix, and PERFECT_DATA further down belongs to
     * the same group.
     */
    public static final String GET_PERSON_INFO = "front/patientInfo/getPatientUserInfo";
    public static final String UPLOAD_AVATAR = "front/patientInfo/uploadPatientInfoImageApp";
    public static final String UPLOAD_PAY_URL = "front/patientInfo/uploadPatientInfoImagePay";
    public static final String CHANGE_PHONE = "front/patientInfo/changeCellPhone";
    public static final String CHANGE_PERSON_INFO = "front/patientInfo/updatePatientInfo";
    public static final String UPDATE_WX_OPEN_ID = "front/patientInfo/updatePatientInfoOpenId";
    public static final String BIND_ALI_PAY = "front/patientInfo/updatePatientInfoAliPay";
    public static final String GET_MONEY_DETAIL = "front/patientInfo/getPaitentBillBank";

    public static final String GET_UPDATE_INFO = "/front/systemUpdate";

    //资金申请(入金)
    public static final String INVEST_MONEY = "front/pay/v3/appPay";
    //资金签约(出金)
    public static final String CASH_OUT = "front/pay/v3/transfer";
    //查询订单
    public static final String CHECK_ORDER = "front/pay/v3/payInfo";
    /**
     * Holds the same path as CHECK_ORDER, so both names reach one endpoint.
     */
    public static final String GET_ORDER_DETAIL = "front/pay/v3/payInfo";

    public static final String UPLOAD_IMAGE = "uploadImageApp";

    public static final String GET_MESSAGE_LIST = "front/notice/page";

    public static final String GET_MESSAGE_DETAIL = "front/notice/view";
    /**
     * Sits among the notice paths but points into the front/pay/v3 group used by the funds
     * constants above.
     */
    public static final String GET_VERIFY_MONEY_LIST = "front/pay/v3/sign/page";

    /**
     * The activist paths here and the report paths below follow one pattern under a shared prefix:
     * save, page, view, editUrgingTreatment and editCancel.
     */
    public static final String ADD_GUARD_RIGHT = "front/activist/save";

    public static final String GET_RIGHT_LIST = "front/activist/page";

    public static final String GET_RIGHT_DETAIL ="front/activist/view";
    public static final String URGE_DEAL_RIGHT = "front/activist/editUrgingTreatment";
    public static final String ABANDON_GUARD_RIGHT = "front/activist/editCancel";

    public static final String ADD_REPORT = "front/report/save";
    public static final String GET_REPORT_LIST = "front/report/page";
    public static final String GET_REPORT_DETAIL ="front/report/view";
    public static final String URGE_DEAL_REPORT = "front/report/editUrgingTreatment";
    public static final String ABANDON_REPORT = "front/report/editCancel";
    //当前人员名下发布任务列表
    public static final String GET_PUBLISHED_MISSION = "front/task/mySendOrder/list/page";
    //当前人员名下承接任务列表
    public static final String GET_TAKING_MISSION_LIST = "front/task/myTakeOrder/list/page";
    //承接或承接未审核
    public static final String GET_HOT_MISSION_LIST = "front/task/sendOrder/list/page";
    //获取审核中的任务列表--后台人员审核
    public static final String GET_CHECKING_MISSION_LIST = "front/task/sendOrder/auditList/page";
    /**
     * The {sendOrderId} segment is a placeholder, so for an order id of 42 the final path would be
     * front/task/sendOrder/42.
     */
    public static final String GET_MISSION_DETAIL = "front/task/sendOrder/{sendOrderId}";
    /**
     * Shares the front/task/sendOrder/edit prefix with ADD_MISSION_COUNT, and only the trailing
     * {sendOrderId} segment tells the two paths apart.
     */
    public static final String GET_EDIT_MISSION_DETAIL = "front/task/sendOrder/edit/{sendOrderId}";
    //申请承接
    public static final String APPLY_MISSION = "front/task/takeOrder/apply";
    //放弃承接
    public static final String ABANDON_MISSION = "front/task/takeOrder/cancel";
    //承接页面提交任务
    public static final String COMMIT_MISSION = "front/task/takeOrder";
    //发布任务
    public static final String PUBLISH_MISSION = "front/task/sendOrder";
    //轻松加一个
    public static final String ADD_MISSION_COUNT = "front/task/sendOrder/edit";
    //获取所有的任务类型列表
    public static final String GET_MISSION_TYPE = "front/task/taskTypeList";
    //根据任务类型获取对应模板
    public static final String GET_MISSION_MOULD_LIST = "front/task/template/list/page";
    //根据模板ID获取任务模板内容
    public static final String GET_MOULD_DETAIL = "front/task/template/{templateId}";
    //根据任务类型ID获取配置
    public static final String GET_MISSION_TYPE_CONFIG = "front/task/config/{typeId}";
    //鱼儿课程
    public static final String GET_FISH_COURSE = "front/task/tutorials";
    /**
     * Shares its prefix with GET_TOP_STRATEGY, which adds a /top segment.
     */
    public static final String GET_STRATEGY_LIST = "front/task/strategy";
    //获取轮播中的攻略列表
    public static final String GET_TOP_STRATEGY = "front/task/strategy/top";
    //审核中的任务
    public static final String CHECK_MISSION = "front/task/takeOrder/audit";
    //审核结算
    public static final String SETTLE_MISSION = "front/task/sendOrder/settlement";
    //批量审核
    public static final String BATCH_CHECK_MISSION = "front/task/takeOrder/batchAudit";
    /**
     * Lists the daily rewards. Claiming one uses the same front/task/award prefix followed by
     * get/{id}, where {id} is replaced with the reward's id.
     */
    public static final String GET_DAILY_TASKS = "front/task/award";
    //领取每日奖励
    public static final String APPLY_DAILY_TASK = "front/task/award/get/{id}";
    public static final String SUGGESTION = "front/patientUserSuggest";
    /**
     * The dispatch and take rankings differ only in their last segment, send versus task.
     */
    public static final String GET_DISPATCH_RANK = "front/ranking/send";
    public static final String GET_TAKE_RANK = "front/ranking/task";

    public static final String PERFECT_DATA = "front/patientInfo/updatePatientperfectData";

    //获取伪造信息列表
    public static final String GET_PRETEND_LIST = "front/goods/list";

}
