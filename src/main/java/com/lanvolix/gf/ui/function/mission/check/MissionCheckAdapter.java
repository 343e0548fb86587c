/*
 * Renders each taken order as a row with avatar, nickname, submit time, verify answer, a nested
 * list of submitted steps, a status label, and the rights and report buttons. Rows in status 0
 * also get the audit block, where a reject reason is typed and kept in reasons by take order id,
 * and proof pictures are read from proofPics. Every tap, including taps from the nested step and
 * proof adapters, becomes one integer action code. That code goes to listener together with the
 * row position.
 */
package com.lanvolix.gf.ui.function.mission.check;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.CheckingMissionVo.CheckingMission;
import com.lanvolix.gf.ui.adapter.CommitStepAdapter;
import com.lanvolix.gf.ui.adapter.ProofPicAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import util.DensityUtil;
import listener.BonusAdapterListener;

/**
 * 任务审核 适配器。Actions: 0 step proof tap (MissionStep), 1 reject (reason), 2 pass, 3 report,
 * 4 rights detail, 5 claim, 6 add proof, 7 picture tap (url); 2 to 6 carry the order.
 */
public class MissionCheckAdapter extends BaseQuickAdapter<CheckingMission, BaseViewHolder> {

    /**
     * Limit on proof pictures per order: the add button hides once an order has this many.
     */
    public static final int MAX_PROOF = 3;

    public BonusAdapterListener listener;
    /**
     * Proof pictures keyed by take order id; setProofPics replaces this map with the caller's,
     * which is then read on each bind.
     */
    public Map<Long, List<String>> proofPics = new HashMap<>();
    /** The reject reason typed on each order's row, by take order id. */
    public Map<Long, String> reasons = new HashMap<>();

    public MissionCheckAdapter(@Nullable List<CheckingMission> data) {
        super(R.layout.item_mission_check, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckingMission item) {
        // The click lambdas below capture this, so each action reports the position the row had
        // when it was bound.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_nick_name, item.getPetName())
                .setText(R.id.tv_time, item.getSubmitTime())
                .setText(R.id.tv_task_auth, item.getTaskAuth());

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        int size = DensityUtil.dp2px(getContext(), 40);
        Glide.with(getContext()).load(AppUtils.appendResizeSize(item.getIcon(), size, size))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_avatar))
                .into(iv_icon);

        RecyclerView rvStep = helper.getView(R.id.rv_step);
        // A new step adapter is made on every bind, so a recycled row never shows another order's
        // steps.
        CommitStepAdapter stepAdapter = new CommitStepAdapter(item.getSteps());
        stepAdapter.setListener((pos, action, data) -> onStepAction(position, action, data));
        rvStep.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStep.setAdapter(stepAdapter);

        //状态：0 待审核 1 进行中 2 已通过 3 已拒绝 4 已超时
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_reason = helper.getView(R.id.tv_reason);
        View ll_audit = helper.getView(R.id.ll_audit);
        // Both are reset first because rows are recycled; only statuses 0 and 3 switch them back
        // on below.
        tv_reason.setVisibility(View.GONE);
        ll_audit.setVisibility(View.GONE);
        switch (item.getStatus()) {
            case 0:
                tv_status.setText("待审核");
                ll_audit.setVisibility(View.VISIBLE);
                // Only orders waiting for audit get the reason box, the reject and pass buttons
                // and the proof pictures bound.
                bindAudit(helper, position, item);
                break;
            case 1:
                tv_status.setText("进行中");
                break;
            case 2:
                tv_status.setText("已通过");
                break;
            case 3:
                tv_status.setText("已拒绝");
                tv_reason.setVisibility(View.VISIBLE);
                tv_reason.setText("拒绝原因：" + item.getReasons());
                break;
            case 4:
                tv_status.setText("已超时");
                break;
            default:
                break;
        }

        View tv_right_detail = helper.getView(R.id.tv_right_detail);
        View tv_add_right = helper.getView(R.id.tv_add_right);
        // 已有维权时查看详情，否则可发起维权
        tv_right_detail.setVisibility(item.getActivistId() != -1 ? View.VISIBLE : View.GONE);
        tv_add_right.setVisibility(item.getActivistId() == -1 ? View.VISIBLE : View.GONE);
        // Report, rights detail and add rights all pass the whole order as data, with codes 3, 4
        // and 5.
        helper.getView(R.id.tv_report).setOnClickListener(v -> onAction(position, 3, item));
        tv_right_detail.setOnClickListener(v -> onAction(position, 4, item));
        tv_add_right.setOnClickListener(v -> onAction(position, 5, item));
    }

    private void bindAudit(BaseViewHolder helper, int position, CheckingMission item) {
        EditText et_reason = helper.getView(R.id.et_reason);
        // A recycled EditText still carries the watcher of the order it showed before. Removing
        // that watcher before setText keeps the earlier order's saved reason from being
        // overwritten with this row's text.
        et_reason.removeTextChangedListener((TextWatcher) et_reason.getTag());
        // The new watcher is attached only after this restore, so putting the saved text back does
        // not write into reasons again.
        et_reason.setText(reasons.get(item.getTakeOrderId()));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                reasons.put(item.getTakeOrderId(), editable.toString());
            }
        };
        et_reason.addTextChangedListener(textWatcher);
        // The watcher is kept in the view's tag so the next bind of this view can find and remove
        // it.
        et_reason.setTag(textWatcher);
        // Reject passes the typed text as its data, while pass passes the order.
        helper.getView(R.id.tv_reject).setOnClickListener(v -> onAction(position, 1, et_reason.getText().toString()));
        helper.getView(R.id.tv_pass).setOnClickListener(v -> onAction(position, 2, item));

        // With no entry, nothing has been uploaded for this order, pics is null and the add button
        // stays visible; with 2 pictures it still shows, and with 3 it hides.
        List<String> pics = proofPics.get(item.getTakeOrderId());
        RecyclerView rvProof = helper.getView(R.id.rv_proof);
        ProofPicAdapter proofAdapter = new ProofPicAdapter(pics);
        proofAdapter.setListener((pos, action, data) -> onProofAction(proofAdapter, position, pos, action, data));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvProof.setLayoutManager(layoutManager);
        rvProof.setAdapter(proofAdapter);

        // 最多三张证明图片
        ImageView iv_add_proof = helper.getView(R.id.iv_add_proof);
        iv_add_proof.setVisibility(pics == null || pics.size() < MAX_PROOF ? View.VISIBLE : View.GONE);
        iv_add_proof.setOnClickListener(v -> onAction(position, 6, item));
    }

    private void onStepAction(int position, int action, Object data) {
        // 0 is a proof tap and keeps its code; a sample picture opens like any picture (7).
        if (action == 0) {
            onAction(position, 0, data);
        } else {
            onAction(position, 7, data);
        }
    }

    private void onProofAction(ProofPicAdapter proofAdapter, int position, int pos, int action, Object data) {
        if (action == 0) {
            onAction(position, 7, data);
        } else {
            // Any action other than a picture tap deletes the picture at pos. The row is then
            // rebound, which rebuilds the proof list and the add button from proofPics.
            proofAdapter.getData().remove(pos);
            notifyItemChanged(position);
        }
    }

    private void onAction(int position, int action, Object data) {
        // Without a listener every tap is silently dropped.
        if (listener != null) {
            listener.onItemAction(position, action, data);
        }
    }

    public void setProofPics(Map<Long, List<String>> proofPics) {
        // The map is stored as given, so later changes by its owner show on the next bind.
        this.proofPics = proofPics;
    }

    public void setListener(BonusAdapterListener listener) {
        this.listener = listener;
    }
}
