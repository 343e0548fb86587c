/*
 * Receives push callbacks from the JPush SDK and turns custom messages into app events. onMessage
 * parses the message extra as MessageExtra JSON and posts an EventTracker event chosen by the
 * content type. The notification and alias callbacks only log. onCommandResult logs the token and
 * platform label from a command 10000 reply without storing them.
 */
package com.lanvolix.gf.jpush;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.lanvolix.gf.entity.MessageExtra;

import util.EventTracker;

public class MyMessageReceiver extends JPushMessageReceiver {
    /**
     * One Gson instance per receiver object, reused by every onMessage call.
     */
    public Gson gson = new Gson();

    /**
     * 接收自定义消息
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e("onMessage", customMessage.toString());
        //  更新状态
        MessageExtra messageExtra = gson.fromJson(customMessage.extra, MessageExtra.class);
        // Gson returns null for a null extra string, so this guard keeps the content lookup from
        // throwing; malformed JSON still throws from fromJson above.
        MessageExtra.MessageContent messageContent = messageExtra == null ? null : messageExtra.getContent();
        // The null check on the type is required because a Java switch on a null String throws
        // NullPointerException.
        if (messageContent != null && messageContent.getType() != null) {
            switch (messageContent.getType()) {
                // Type "5" maps to the mission-list event, and "2", "9" and "10" map to the
                // cash-out event, each sending the whole MessageExtra; any other type is ignored.
                case "5":
                    //  刷新任务列表
                    EventTracker.onEvent("event_mission_list_change", messageExtra);
                    break;
                case "2":
                case "9":
                case "10":
                    //  刷新提现状态
                    EventTracker.onEvent("event_cash_out_change", messageExtra);
                    break;

            }
        }


    }

    /**
     * 通知消息抵达
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Log.e("onNotifyMessageArrived", notificationMessage.toString());
    }

    /**
     * 返回设置别名是否成功
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Log.i("jpush", jPushMessage.toString());
    }

    /**
     * 获取厂商token
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e("jpush", "[onCommandResult] " + cmdMessage);
        // Only command 10000 is handled; every other command is just logged above.
        if (cmdMessage != null && cmdMessage.cmd == 10000) {
            Bundle bundle = cmdMessage.extra;
            if (bundle != null) {
                String token = bundle.getString("token");
                String jPushChannel;
                // Bundle.getInt returns 0 when the platform key is missing, which falls through to
                // the default label.
                int jPushPlatform = cmdMessage.extra.getInt("platform");
                // Numbers 1 to 6 and 8 have labels; 7 and any other number fall to the default.
                switch (jPushPlatform) {
                    case 1:
                        jPushChannel = "小米";
                        break;
                    case 2:
                        jPushChannel = "华为";
                        break;
                    case 3:
                        jPushChannel = "魅族";
                        break;
                    case 4:
                        jPushChannel = "OPPO";
                        break;
                    case 5:
                        jPushChannel = "VIVO";
                        break;
                    case 6:
                        jPushChannel = "ASUS";
                        break;
                    case 8:
                        jPushChannel = "FCM";
                        break;
                    default:
                        jPushChannel = "unkown";
                        break;
                }
                Log.e("jpush", "获取到 " + jPushChannel + " 的token:" + token);
            }
        }


    }
}
