/*
 * Fetches one page of messages filtered by a title string. The request runs on the io scheduler,
 * NetPreFunction processes each reply, and the payload is cast to MessageVo for the presenter to
 * observe.
 */
package com.lanvolix.gf.ui.main.message;

import com.lanvolix.gf.entity.MessageVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import model.BaseModel;

/**
 * One page of the user's notices.
 */
public class MessageDataSource extends BaseModel {

    public RetrofitUtil retrofitUtil;

    public MessageDataSource(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    /**
     * Casts the payload; if it is not a MessageVo, the ClassCastException travels down the stream
     * as an error.
     */
    public static MessageVo extractMessageVo(ResponseData resp) throws Exception {
        return (MessageVo) resp.getData();
    }

    public Observable<MessageVo> getMessageList(String title, int pageNum, int pageSize) {
        return retrofitUtil.getMessageList(title, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(MessageDataSource::extractMessageVo);
    }
}
