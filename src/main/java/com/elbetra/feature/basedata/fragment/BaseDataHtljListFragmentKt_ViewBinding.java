/*
 * Connects eight views of a searchable list screen to the fragment's fields by id and disconnects
 * them in unbind. The views are a title bar, refresh layout, vertical drawer, search pop view,
 * search edit box and search text, list and empty view. All ids carry the serzonemaster_list
 * prefix, so the fragment's layout must define each of them, and binding stops at the first one
 * missing.
 */
package com.elbetra.feature.basedata.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.SearchPopView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

public final class BaseDataHtljListFragmentKt_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, and null there is the marker that a further unbind is an error.
     */
    private BaseDataHtljListFragmentKt target;

    /**
     * Takes the fragment and its inflated root view. Assignments happen in order, so a failure
     * partway leaves earlier fields set.
     */
    public BaseDataHtljListFragmentKt_ViewBinding(BaseDataHtljListFragmentKt target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
        target.mSearchPopView = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_search_pop_view, "field 'mSearchPopView'", SearchPopView.class);
        // The search edit box and the search text in the title bar are separate views with
        // separate ids.
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_search_edit, "field 'mEditSearch'", EditText.class);
        target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    }

    @Override
    public void unbind() {
        BaseDataHtljListFragmentKt target = this.target;
        // A repeat call throws here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // These are the same eight fields as in the constructor, so keep both lists in step when
        // the layout changes.
        target.mTitleBar = null;
        target.refreshLayout = null;
        target.drawerLayout = null;
        target.mSearchPopView = null;
        target.mEditSearch = null;
        target.mTxtSearch = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
    }
}
