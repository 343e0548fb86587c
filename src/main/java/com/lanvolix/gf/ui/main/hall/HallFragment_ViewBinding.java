/*
 * Connects HallFragment to its layout: it fills the fragment's view fields from the inflated
 * source view and routes clicks on the counter label and the search icon to the fragment's
 * onClick. It keeps those two clickable views so that unbind can remove their listeners. After
 * unbind, the fragment's view fields are null and the binding cannot be used again.
 */
package com.lanvolix.gf.ui.main.hall;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HallFragment_ViewBinding implements Unbinder {

    public HallFragment target;

    public View viewMissionCount;

    public View viewSearch;

    /**
     * Each required lookup throws if the id is missing or the view has the wrong type, so a layout
     * change fails right at bind time.
     */
    @UiThread
    public HallFragment_ViewBinding(final HallFragment fragment, View source) {
        target = fragment;
        View view = Utils.findRequiredView(source, R.id.tv_mission_count, "field 'mTvMissionCount' and method 'onClick'");
        fragment.mTvMissionCount = Utils.castView(view, R.id.tv_mission_count, "field 'mTvMissionCount'", TextView.class);
        this.viewMissionCount = view;
        // The debouncing listener drops a rapid repeat click, so one tap cannot fire onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        fragment.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
        fragment.mSrvMission = Utils.findRequiredViewAsType(source, R.id.srv_mission, "field 'mSrvMission'", SuperRecyclerView.class);
        View searchView = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        this.viewSearch = searchView;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HallFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvMissionCount = null;
        target.mEtSearch = null;
        target.mRvType = null;
        target.mSrvMission = null;
        // Removing the listeners drops their references to the fragment held through the anonymous
        // classes.
        this.viewMissionCount.setOnClickListener(null);
        this.viewMissionCount = null;
        this.viewSearch.setOnClickListener(null);
        this.viewSearch = null;
    }
}
