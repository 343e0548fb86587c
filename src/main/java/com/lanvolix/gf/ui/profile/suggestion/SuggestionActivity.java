/*
 * Feedback form screen that reads the text field on save and rejects empty input with a message.
 * Non-empty text goes to the presenter, which calls onSubmitSuccess to confirm and close the
 * screen; back closes without submitting.
 */
package com.lanvolix.gf.ui.profile.suggestion;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.base.BaseActivity;

import suggestioncontract.SuggestionView;

public class SuggestionActivity extends BaseActivity<SuggestionPresenter> implements SuggestionView {


    @BindView(R.id.et_suggestion)
    public EditText mEtSuggestion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_save) {
            String suggestion = mEtSuggestion.getText().toString();
            // TextUtils.isEmpty rejects only null or zero-length text, so text made only of spaces
            // is still submitted.
            if (TextUtils.isEmpty(suggestion)) {
                logMessage("请输入建议！");
                return;
            }
            presenter.submitSuggestion(suggestion);
        }
    }

    @Override
    public void onSubmitSuccess() {
        logMessage("提交成功");
        finish();
    }
}
