/*
 * Binds the fragment's annotated view fields to views looked up by id in the inflated layout, and
 * clears them again. The constructor finds and casts each view through Butterknife, which fails if
 * a required view is missing or has the wrong type. unbind nulls every bound field, including
 * refreshLayout, which is what loadData's null check relies on to stop late requests. Unbinding a
 * second time throws.
 */
package com.elbetra.feature.yjwz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class YjwzMainOldFragment_ViewBinding implements Unbinder {
    private YjwzMainOldFragment target;

    public YjwzMainOldFragment_ViewBinding(YjwzMainOldFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yjwz_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.yjwz_main_search_bar, "field 'mSearchBar'", CommonTitleBarView.class);
        target.mLinOrgSelect = Utils.findRequiredViewAsType(source, R.id.yjwz_main_select_lin, "field 'mLinOrgSelect'", LinearLayout.class);
        target.mTxtOrgSelect = Utils.findRequiredViewAsType(source, R.id.yjwz_main_select_txt, "field 'mTxtOrgSelect'", TextView.class);
        target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.yjwz_main_clear_txt, "field 'mTxtOrgClear'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.yjwz_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.yjwz_main_rv_list, "field 'mRvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yjwz_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        YjwzMainOldFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        target.mTitleBar = null;
        target.mSearchBar = null;
        target.mLinOrgSelect = null;
        target.mTxtOrgSelect = null;
        target.mTxtOrgClear = null;
        target.mEmptyView = null;
        target.mRvList = null;
        target.refreshLayout = null;
    }
}
