/*
 * Filters each parsed ResponseData: code 0 passes through unchanged, 2008 throws with the code as
 * its message, and any other code throws with the server message.
 */
package com.lanvolix.gf.network;

import androidx.annotation.NonNull;

import util.EventTracker;

import io.reactivex.functions.Function;

public class NetPreFunction<T extends ResponseData> implements Function<T, ResponseData> {

    @Override
    public ResponseData apply(@NonNull T response) throws Exception {
        if (response.getCode() == 0) {
            return response;
        } else if (response.getCode() == 1005) {
            // Code 1005 also posts the login timeout event before falling through to the throw.
            EventTracker.onEvent("event_login_over_time");
        } else if (response.getCode() == 2008) {
            throw new RuntimeException(String.valueOf(response.getCode()));
        }
        throw new RuntimeException(response.getMsg());
    }
}
