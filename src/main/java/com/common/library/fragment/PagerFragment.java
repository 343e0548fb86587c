/*
 * Fragment that shows a grid of menu entries. onCreateView reads a MenuRole list and a column
 * count from the arguments, builds the grid once into rootView, and reports each tap to
 * itemClickListener with the tapped entry. The nested adapter binds each entry's image and name
 * and collapses null entries. rootView is reused across onCreateView calls until onDestroyView
 * detaches and clears it.
 */
package com.common.library.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.library.entity.MenuRole;

import app.res.LayoutIds;

import com.lanvolix.gf.R;

import listener.OnMenuItemClickListener;

import java.util.List;

public class PagerFragment extends BaseFragment {
    public OnMenuItemClickListener itemClickListener;
    public List<MenuRole> menuRoles;
    public View rootView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view only when none is cached. Arguments must be set before this runs, with
        // the list under intent_data and the column count under intent_col_num.
        if (this.rootView == null) {
            Bundle arguments = getArguments();
            this.menuRoles = arguments.getParcelableArrayList("intent_data");
            int column = arguments.getInt("intent_col_num");
            // Inflated with no parent, so the cached view is not attached here; the host attaches
            // the returned view.
            this.rootView = inflater.inflate(LayoutIds.fragment_pager, null);
            BaseQuickAdapter itemIndicatorAdapter = new ItemIndicatorAdapter(this.menuRoles);
            itemIndicatorAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (PagerFragment.this.itemClickListener != null) {
                        // position indexes menuRoles, the same list the adapter was built with, so
                        // the reported entry matches the tapped cell.
                        PagerFragment.this.itemClickListener.onItemClick(view, position, PagerFragment.this.menuRoles.get(position));
                    }
                }
            });
            RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recycler_view);
            // column is the number of cells per row. GridLayoutManager needs it to be 1 or more,
            // and getInt returns 0 when the key is absent.
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), column));
            recyclerView.setAdapter(itemIndicatorAdapter);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the view from its old parent and drops the reference, so the next onCreateView
        // builds a fresh grid.
        if (this.rootView != null) {
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
            this.rootView = null;
        }
    }

    public class ItemIndicatorAdapter extends BaseQuickAdapter<MenuRole, BaseViewHolder> {
        public ItemIndicatorAdapter(List<MenuRole> data) {
            super(LayoutIds.item_pager_grid, data);
        }

        @Override
        public void convert(BaseViewHolder helper, MenuRole data) {
            if (data != null) {
                helper.itemView.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_indicator, data.getMenuImgRes());
                TextView textView = (TextView) helper.getView(R.id.tv_indicator);
                textView.setText(data.getMenuName());
                // Names longer than five characters get 11dip text, and shorter or empty names get
                // 14dip. For example, a six-character name uses 11.
                if (!TextUtils.isEmpty(data.getMenuName()) && data.getMenuName().length() > 5) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0f);
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                }
            } else {
                // A null entry keeps its cell but collapses it and clears the image and text, so a
                // recycled holder shows none of its earlier content.
                helper.itemView.setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_indicator, 0);
                helper.setText(R.id.tv_indicator, "");
            }
        }
    }
}
