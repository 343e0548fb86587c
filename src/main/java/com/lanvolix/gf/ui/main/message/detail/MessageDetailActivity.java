/*
 * Shows one message's title, time and content. start passes the message id as an intent extra;
 * initData reads it and asks MessageDetailPresenter for the detail, which comes back through
 * showDetail. The back icon closes the screen.
 */
package com.lanvolix.gf.ui.main.message.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MessageDetailVo;
import com.lanvolix.gf.ui.base.BaseActivity;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> implements MessageDetailView {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_content)
    public TextView mTvContent;

    public static void start(Activity context, int id) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // The key "id" must match the one read in initData.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // A missing extra falls back to id 0, which is still sent in the request.
        presenter.loadDetail(getIntent().getIntExtra("id", 0));
    }

    @Override
    public void showDetail(MessageDetailVo.MessageDetail detail) {
        mTvTitle.setText(detail.getTitle());
        mTvTime.setText(detail.getCreateTime());
        mTvContent.setText(detail.getContent());
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
