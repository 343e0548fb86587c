/*
 * Binds mission steps for editing. Each row holds a description field, a step number, an optional
 * picture and a switch for whether the step's screenshot needs checking. Text edits, switch
 * changes and clearing the picture are written straight into the bound MissionStep. Deleting the
 * step, adding a picture and tapping the picture are reported to the BonusAdapterListener with
 * codes 0, 1 and 2. The editable flag switches rows between editing and a read-only view.
 */
package com.lanvolix.gf.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MissionStep;

import util.DensityUtil;

import java.util.List;

import listener.BonusAdapterListener;

public class StepAdapter extends BaseQuickAdapter<MissionStep, BaseViewHolder> {
    public boolean editable = true;
    public BonusAdapterListener listener;
    /**
     * Custom placeholder for the description. It is applied only when non-empty; otherwise the
     * layout's own hint stays.
     */
    public String hint;

    public StepAdapter(@Nullable List<MissionStep> data) {
        super(R.layout.item_step, data);
    }

    private void onDeleteStep(int pos, MissionStep item, View view) {
        if (listener != null) listener.onItemAction(pos, 0, item);
    }

    /**
     * Unlike the other actions, this one passes the image URL rather than the step.
     */
    private void onCaptureClick(int position, MissionStep item, View v) {
        if (listener != null) listener.onItemAction(position, 2, item.getImageUrl());
    }

    private void onAddPicClick(int pos, MissionStep item, View view) {
        if (listener != null) listener.onItemAction(pos, 1, item);
    }

    /**
     * Empties the URL, so rebinding this row hides the picture and shows the add button again.
     */
    private void onClearPic(MissionStep item, int pos, View view) {
        item.setImageUrl("");
        notifyItemChanged(pos);
    }

    /**
     * Stores "1" when checked and "0" otherwise, the same values convert reads back.
     */
    public static void onAuthChanged(MissionStep item, CompoundButton compoundButton, boolean isChecked) {
        item.setDefaultAuth(isChecked ? "1" : "0");
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MissionStep item) {
        int pos = helper.getAdapterPosition();
        EditText etDesc = helper.getView(R.id.et_desc);

        // Rows are recycled, so the watcher left in the tag by the previous binding is removed
        // first. Otherwise setText below would copy this step's description into the step the view
        // held before.
        TextWatcher tag = (TextWatcher) etDesc.getTag();
        etDesc.removeTextChangedListener(tag);

        if (!TextUtils.isEmpty(hint)) {
            etDesc.setHint(hint);
        }
        etDesc.setText(item.getDescription());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setDescription(editable.toString());
            }
        };
        etDesc.addTextChangedListener(textWatcher);

        // Kept in the tag so the next binding of this view can remove it.
        etDesc.setTag(textWatcher);

        // Numbers are one-based: position 0 shows "1".
        helper.setText(R.id.tv_step_num, String.valueOf(pos + 1));

        ImageView ivDel = helper.getView(R.id.iv_del);
        ivDel.setOnClickListener(v -> onDeleteStep(pos, item, v));

        RelativeLayout rlPic = helper.getView(R.id.rl_pic);
        ImageView ivAddPic = helper.getView(R.id.iv_add_pic);
        ImageView ivPic = helper.getView(R.id.iv_capture);
        ImageView ivDelPic = helper.getView(R.id.iv_del_pic);
        // An empty or null URL shows only the add button. A URL shows the 64dp thumbnail with its
        // own tap and clear controls.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            rlPic.setVisibility(View.GONE);
            ivAddPic.setVisibility(View.VISIBLE);
        } else {
            rlPic.setVisibility(View.VISIBLE);
            ivAddPic.setVisibility(View.GONE);

            int size = DensityUtil.dp2px(getContext(), 64);
            Glide.with(getContext()).load(AppUtils.appendResizeSize(item.getImageUrl(), size, size)).into(ivPic);
            ivPic.setOnClickListener(v -> onCaptureClick(pos, item, v));
        }

        ivAddPic.setOnClickListener(v -> onAddPicClick(pos, item, v));
        ivDelPic.setOnClickListener(v -> onClearPic(item, pos, v));

        //是否需要验证截图。
        SwitchCompat scVerify = helper.getView(R.id.sc_verify);
        // The listener is cleared before setChecked, so restoring this step's state does not fire
        // onAuthChanged on the previously bound step.
        scVerify.setOnCheckedChangeListener(null);
        scVerify.setChecked("1".equals(item.getDefaultAuth()));
        scVerify.setOnCheckedChangeListener((compoundButton, isChecked) -> onAuthChanged(item, compoundButton, isChecked));

        if (editable) {
            etDesc.setEnabled(true);
            ivDel.setVisibility(View.VISIBLE);
            ivDelPic.setVisibility(View.VISIBLE);
            scVerify.setVisibility(View.VISIBLE);
        } else {
            etDesc.setEnabled(false);
            ivDel.setVisibility(View.GONE);
            ivDelPic.setVisibility(View.GONE);
            // Read-only rows hide the delete controls. The switch appears only when a check is
            // required, with its thumb and track removed so it reads as a plain label.
            if ("1".equals(item.getDefaultAuth())) {
                scVerify.setVisibility(View.VISIBLE);
                scVerify.setThumbDrawable(null);
                scVerify.setTrackDrawable(null);
                scVerify.setText("需要验证截图");
            } else {
                scVerify.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only read during binding, so rows already shown change only once the adapter is notified.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setListener(BonusAdapterListener listener) {
        this.listener = listener;
    }
}
