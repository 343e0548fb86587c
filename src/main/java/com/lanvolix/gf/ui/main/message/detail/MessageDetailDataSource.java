/*
 * Requests one message by id on the io scheduler, runs NetPreFunction over the reply, and returns
 * the receiver entry of the MessageDetailVo payload.
 */
package com.lanvolix.gf.ui.main.message.detail;

import com.lanvolix.gf.entity.MessageDetailVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import model.BaseModel;

/**
 * One notice; the server marks it read when it is viewed.
 */
public class MessageDetailDataSource extends BaseModel {

    public RetrofitUtil retrofitUtil;

    public MessageDetailDataSource(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    public static MessageDetailVo.MessageDetail extractDetail(ResponseData resp) throws Exception {
        // The payload is cast before getReceiver is read; a payload of another type fails the
        // stream with ClassCastException.
        return ((MessageDetailVo) resp.getData()).getReceiver();
    }

    public Observable<MessageDetailVo.MessageDetail> getMessageDetail(int id) {
        return retrofitUtil.getMessageDetail(id)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(MessageDetailDataSource::extractDetail);
    }
}
