/*
 * Wraps an event code and an optional payload in a DataEvent that is always marked successful, and
 * posts it on the default EventBus for any registered subscriber.
 */
package util;

import com.common.library.entity.DataEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送页面间的数据事件
 */
public class EventTracker {

    public static void onEvent(String eventCode) {
        // The payload is null here, so subscribers must not rely on getResult being set.
        onEvent(eventCode, null);
    }

    public static void onEvent(String eventCode, Object data) {
        DataEvent<Object> event = new DataEvent<>();
        event.setEventCode(eventCode);
        event.setResult(data);
        event.setIsSuccess(true);
        EventBus.getDefault().post(event);
    }
}
