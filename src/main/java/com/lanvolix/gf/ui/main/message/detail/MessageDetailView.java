/*
 * Callback the detail presenter uses to hand a loaded message to the screen.
 */
package com.lanvolix.gf.ui.main.message.detail;

import com.lanvolix.gf.entity.MessageDetailVo;

import mvp.IBaseView;

public interface MessageDetailView extends IBaseView {

    void showDetail(MessageDetailVo.MessageDetail detail);
}
