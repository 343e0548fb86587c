/*
 * Maps a parsed ResponseDataT to itself in an RxJava map step. Both branches return the same
 * object, so a code of "10000" and any other code pass through alike.
 */
package com.lanvolix.gf.network.gson;

import io.reactivex.functions.Function;

public class NetPreFunctionT<T extends ResponseDataT> implements Function<T, ResponseDataT> {
    public final String SUCCESS_CODE = "10000";

    @Override
    public ResponseDataT apply(T t) throws Exception {
        if (SUCCESS_CODE.equals(t.getCode())) {
            return t;
        }
        // non-success codes are passed through unchanged
        return t;
    }
}
