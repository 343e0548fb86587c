/*
 * Hosts a search box, four tab headers and one child container, and shows one of four list
 * fragments at a time. selectTab swaps the chosen child into fl_sub_content, restyles the headers
 * and records tabIndex. search then reads tabIndex to send the box text to that same child. The
 * first tab is picked when the task posted in initData runs: tab 2 if setRightPending(true) was
 * called before then, tab 0 otherwise. Header clicks and the keyboard's search key both go through
 * these two methods.
 */
package com.lanvolix.gf.ui.main.mission;

import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.base.BaseFragment;
import com.lanvolix.gf.ui.main.mission.publishlist.PublishListFragment;
import com.lanvolix.gf.ui.main.mission.reportlist.ReportListFragment;
import com.lanvolix.gf.ui.main.mission.rightlist.RightListFragment;
import com.lanvolix.gf.ui.main.mission.takinglist.TakingListFragment;

public class MissionFragment extends BaseFragment<MissionPresenter> {

    @BindView(R.id.et_search) public EditText mEtSearch;

    @BindView(R.id.ctv_publish) public CheckedTextView mCtvPublish;
    @BindView(R.id.ctv_taking) public CheckedTextView mCtvTaking;
    @BindView(R.id.ctv_right) public CheckedTextView mCtvRight;
    @BindView(R.id.ctv_report) public CheckedTextView mCtvReport;

    /**
     * The four children swapped into fl_sub_content. selectTab and search dereference them
     * directly, so each must be set before either method runs.
     */
    public PublishListFragment publishFragment;
    public TakingListFragment takingFragment;
    public RightListFragment rightFragment;
    public ReportListFragment reportFragment;

    /**
     * Index of the shown child: 0 taking, 1 publish, 2 right, 3 report. Only selectTab writes it,
     * and search reads it to choose the receiver.
     */
    public int tabIndex;
    public boolean rightPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mission;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();

        // post defers the first selection to the UI thread's queue until after initData returns,
        // so a setRightPending call made before the task runs still takes effect.
        mEtSearch.post(() -> {
            // The flag is reset as it is consumed, so a later initData opens tab 0 unless the flag
            // is set again.
            if (rightPending) {
                rightPending = false;
                selectTab(2);
            } else {
                selectTab(0);
            }
        });

        // Only the keyboard's search action is consumed. Returning false for any other action lets
        // the editor handle it as usual.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

    }

    /**
     * Tab indexes do not follow case order: fl_taking maps to 0 and fl_publish to 1, which matches
     * the children chosen in selectTab and search.
     */
    @OnClick({R.id.iv_search, R.id.fl_publish, R.id.fl_taking, R.id.fl_right, R.id.fl_report})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                search();
                break;
            case R.id.fl_publish:
                selectTab(1);
                break;
            case R.id.fl_taking:
                selectTab(0);
                break;
            case R.id.fl_right:
                selectTab(2);
                break;
            case R.id.fl_report:
                selectTab(3);
                break;
        }

    }

    /**
     * Clears the box first, so a keyword typed for one tab is not carried to the next, and
     * clearing does not itself start a search. An index outside 0 to 3 takes the default branch
     * and shows the taking child, while tabIndex keeps the value given.
     */
    public final void selectTab(int index) {
        mEtSearch.setText("");
        tabIndex = index;
        // replace detaches whatever child is in fl_sub_content, so only one list is attached at a
        // time. commit is asynchronous, so the new child is added after this method returns.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        switch (index) {
            default:
            case 0:
                fragmentTransaction.replace(R.id.fl_sub_content, takingFragment).commit();
                // The selected header gets 16 sp, checked state and bold, and the other three get
                // 14 sp, unchecked and normal. Every branch sets all four headers, so no style
                // from the previous tab remains.
                mCtvPublish.setTextSize(14);
                mCtvPublish.setChecked(false);
                mCtvPublish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvTaking.setTextSize(16);
                mCtvTaking.setChecked(true);
                mCtvTaking.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mCtvRight.setTextSize(14);
                mCtvRight.setChecked(false);
                mCtvRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvReport.setTextSize(14);
                mCtvReport.setChecked(false);
                mCtvReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                fragmentTransaction.replace(R.id.fl_sub_content, publishFragment).commit();
                mCtvPublish.setTextSize(16);
                mCtvPublish.setChecked(true);
                mCtvPublish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mCtvTaking.setTextSize(14);
                mCtvTaking.setChecked(false);
                mCtvTaking.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvRight.setTextSize(14);
                mCtvRight.setChecked(false);
                mCtvRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvReport.setTextSize(14);
                mCtvReport.setChecked(false);
                mCtvReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;

            case 2:
                fragmentTransaction.replace(R.id.fl_sub_content, rightFragment).commit();
                mCtvPublish.setTextSize(14);
                mCtvPublish.setChecked(false);
                mCtvPublish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvTaking.setTextSize(14);
                mCtvTaking.setChecked(false);
                mCtvTaking.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvRight.setTextSize(16);
                mCtvRight.setChecked(true);
                mCtvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mCtvReport.setTextSize(14);
                mCtvReport.setChecked(false);
                mCtvReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 3:
                fragmentTransaction.replace(R.id.fl_sub_content, reportFragment).commit();
                mCtvPublish.setTextSize(14);
                mCtvPublish.setChecked(false);
                mCtvPublish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvTaking.setTextSize(14);
                mCtvTaking.setChecked(false);
                mCtvTaking.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvRight.setTextSize(14);
                mCtvRight.setChecked(false);
                mCtvRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvReport.setTextSize(16);
                mCtvReport.setChecked(true);
                mCtvReport.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }

    }

    /**
     * Sends the box text to the child for tabIndex. An empty box is passed on as "". Tab 1 gets
     * search(); tabs 0, 2 and 3 get setKeyword().
     */
    public final void search() {
        // The text is sent as typed, without trimming. If tabIndex is outside 0 to 3, no case
        // matches and nothing is sent.
        String keyword = mEtSearch.getText().toString();
        switch (tabIndex) {
            case 0:
                takingFragment.setKeyword(keyword);
                break;
            case 1:
                publishFragment.search(keyword);
                break;
            case 2:
                rightFragment.setKeyword(keyword);
                break;
            case 3:
                reportFragment.setKeyword(keyword);
                break;
        }
    }

    /**
     * Affects only the next run of the task posted in initData. Setting it after that task has run
     * changes nothing until initData runs again.
     */
    public void setRightPending(boolean rightPending) {
        this.rightPending = rightPending;
    }
}
