/*
 * Lightweight fragment base with no presenter and no injection. onCreateView inflates the subclass
 * layout, binds views with ButterKnife, and then runs initArguments, initView and initData, each
 * of which does nothing unless overridden. onDestroyView releases the bindings.
 */
package com.lanvolix.gf.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseCommonFragment extends com.common.library.fragment.BaseFragment {

    public View rootView;
    public Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Runs after binding and before initView, so subclasses can copy arguments into fields
        // that initView reads.
        initArguments();
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound view fields. Subclasses that still need their views must
        // release them before calling super.onDestroyView.
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract @LayoutRes int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initArguments() {
    }


}
