/*
 * Binds a culvert statistics screen. It covers a title bar, refresh and drawer layouts, a search
 * box with its pop view, two total-count texts, nine category rows each with a count text, and a
 * list with its empty view. Each view is found by id under the given root and written directly
 * into the fragment's fields. The constructor fills every field or throws, and unbind nulls the
 * same fields in the same order. After unbind, this binder refuses further calls.
 */
package com.elbetra.feature.basedata.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class BaseDataCulvertStatFragmentKt_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and unbind, and null afterwards marks the
     * binding as cleared.
     */
    private BaseDataCulvertStatFragmentKt target;

    /**
     * source must be the inflated layout containing all 28 ids below. The fragment's fields must
     * be visible from this class for these direct assignments to compile.
     */
    public BaseDataCulvertStatFragmentKt_ViewBinding(BaseDataCulvertStatFragmentKt target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class. The
        // quoted field text appears only in the error raised when the id is absent or the view has
        // another type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        // For the app's own VerticalDrawerLayout and SearchPopView, binding checks only that the
        // found view is of that class and sets nothing else on it.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
        target.mSearchPopView = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_search_pop_view, "field 'mSearchPopView'", SearchPopView.class);
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_search_edit, "field 'mEditSearch'", EditText.class);
        target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
        target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_total_count_txt, "field 'mTxtTotalCount'", TextView.class);
        // Unlike its neighbours, this id uses a culvert_stat prefix, so it must exist in the same
        // layout as the culvert_list ids for binding to succeed.
        target.mTxtArchiveTotalCount = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_stat_archive_total_count_txt, "field 'mTxtArchiveTotalCount'", TextView.class);
        // Nine category rows follow, each bound as a LinearLayout container and then the TextView
        // holding its count. Adding or removing a category means editing one pair here and its
        // twin in unbind.
        target.mLinYbhd = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_ybhd_lin, "field 'mLinYbhd'", LinearLayout.class);
        target.mTxtYbhdCount = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_ybhd_count_txt, "field 'mTxtYbhdCount'", TextView.class);
        target.mLinZdhd = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_zdhd_lin, "field 'mLinZdhd'", LinearLayout.class);
        target.mTxtZdhdCount = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_zdhd_count_txt, "field 'mTxtZdhdCount'", TextView.class);
        target.mLinDhx = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_dhx_lin, "field 'mLinDhx'", LinearLayout.class);
        target.mTxtDhxCount = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_dhx_count_txt, "field 'mTxtDhxCount'", TextView.class);
        target.mLinGonghan = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_gongh_lin, "field 'mLinGonghan'", LinearLayout.class);
        target.mTxtGonghanCount = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_gongh_count_txt, "field 'mTxtGonghanCount'", TextView.class);
        target.mLinBanHan = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_bh_lin, "field 'mLinBanHan'", LinearLayout.class);
        target.mTxtBanHanCount = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_bh_count_txt, "field 'mTxtBanHanCount'", TextView.class);
        target.mLinGuanHan = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_guanh_lin, "field 'mLinGuanHan'", LinearLayout.class);
        target.mTxtGuanHanCount = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_guanh_count_txt, "field 'mTxtGuanHanCount'", TextView.class);
        target.mLinXh = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_xh_lin, "field 'mLinXh'", LinearLayout.class);
        target.mTxtXhCount = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_xh_count_txt, "field 'mTxtXhCount'", TextView.class);
        target.mLinQtlx = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_qtlx_lin, "field 'mLinQtlx'", LinearLayout.class);
        target.mTxtQtlxCount = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_qtlx_count_txt, "field 'mTxtQtlxCount'", TextView.class);
        target.mLinChd = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_chd_lin, "field 'mLinChd'", LinearLayout.class);
        target.mTxtChdCount = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_chd_count_txt, "field 'mTxtChdCount'", TextView.class);
        // The list and its empty-state view are bound last. If either id is missing, all earlier
        // fields are already set when the exception is thrown.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    }

    /**
     * Releases the fragment's references to all 28 bound views.
     */
    @Override
    public void unbind() {
        BaseDataCulvertStatFragmentKt target = this.target;
        // Reading target into a local first lets the check and the clearing use one value, and a
        // repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing this.target before the fields marks the binder as spent even though the fields
        // are nulled afterwards.
        this.target = null;

        // Fields are nulled in binding order. Any field added to the constructor needs a matching
        // line here, or the fragment keeps that view reference after unbind.
        target.mTitleBar = null;
        target.refreshLayout = null;
        target.drawerLayout = null;
        target.mSearchPopView = null;
        target.mEditSearch = null;
        target.mTxtSearch = null;
        target.mTxtTotalCount = null;
        target.mTxtArchiveTotalCount = null;
        target.mLinYbhd = null;
        target.mTxtYbhdCount = null;
        target.mLinZdhd = null;
        target.mTxtZdhdCount = null;
        target.mLinDhx = null;
        target.mTxtDhxCount = null;
        target.mLinGonghan = null;
        target.mTxtGonghanCount = null;
        target.mLinBanHan = null;
        target.mTxtBanHanCount = null;
        target.mLinGuanHan = null;
        target.mTxtGuanHanCount = null;
        target.mLinXh = null;
        target.mTxtXhCount = null;
        target.mLinQtlx = null;
        target.mTxtQtlxCount = null;
        target.mLinChd = null;
        target.mTxtChdCount = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
    }
}
