/*
 * Binds each mission type's name into a CheckedTextView and checks the rows whose type id equals
 * selectedTypeId.
 */
package com.lanvolix.gf.ui.adapter;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MissionTypeVo;

import java.util.List;

public class MissionTypeAdapter extends BaseQuickAdapter<MissionTypeVo.MissionType, BaseViewHolder> {
    /**
     * -1 means no row is checked, as long as no type uses that id.
     */
    public int selectedTypeId = -1;

    public MissionTypeAdapter(@Nullable List<MissionTypeVo.MissionType> data) {
        super(R.layout.item_mission_type, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MissionTypeVo.MissionType item) {
        CheckedTextView checkedTextView=helper.getView(R.id.ctv_type);
        checkedTextView.setChecked(item.getTypeId()==selectedTypeId);
        checkedTextView.setText(item.getName());
    }

    /**
     * Does not refresh any rows; the caller must notify the adapter before the checks redraw.
     */
    public void setSelectedTypeId(int typeId){
        selectedTypeId=typeId;
    }
}
