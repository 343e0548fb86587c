package app.main.mission;

import model.BaseModel;

/**
 * 悬赏页面数据：没有自己的请求
 */
public class MissionModel extends BaseModel {
}
