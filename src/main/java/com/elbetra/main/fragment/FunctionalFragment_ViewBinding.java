/*
 * Connects nine views of the target fragment's layout to its fields by resource id: two text
 * labels, a SmartRefreshLayout, an empty-state view, two RecyclerView lists, two quick-nav labels
 * and a banner. unbind disconnects them again. The constructor must receive an inflated root that
 * contains every listed id, because each lookup is required and throws when a view is missing or
 * has the wrong class. unbind clears the stored target first, so each binding can be released only
 * once.
 */
package com.elbetra.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class FunctionalFragment_ViewBinding implements Unbinder {
  private FunctionalFragment target;

  public FunctionalFragment_ViewBinding(FunctionalFragment target, View source) {
    this.target = target;

    // The description string passed to each lookup names the field in the error raised when that
    // id is absent.
    target.mTxtEdit = Utils.findRequiredViewAsType(source, R.id.base_fun_edit_txt, "field 'mTxtEdit'", TextView.class);
    target.mTxtAllNoti = Utils.findRequiredViewAsType(source, R.id.base_fun_all_noti, "field 'mTxtAllNoti'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_fun_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.model_center_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBaseFunRvList = Utils.findRequiredViewAsType(source, R.id.base_fun_rv_list, "field 'mBaseFunRvList'", RecyclerView.class);
    target.mQuickNavRvList = Utils.findRequiredViewAsType(source, R.id.base_fun_quick_nav_rv_list, "field 'mQuickNavRvList'", RecyclerView.class);
    target.mTxtQuickNavTitle = Utils.findRequiredViewAsType(source, R.id.base_fun_quick_nav_title_txt, "field 'mTxtQuickNavTitle'", TextView.class);
    target.mTxtQuickNavNoData = Utils.findRequiredViewAsType(source, R.id.base_fun_quick_nav_no_data, "field 'mTxtQuickNavNoData'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.base_fun_quick_img_banner_layout, "field 'bannerLayout'", BannerLayout.class);
  }

  @Override
  public void unbind() {
    FunctionalFragment target = this.target;
    // A repeated call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the fragment's references to these bound views.
    target.mTxtEdit = null;
    target.mTxtAllNoti = null;
    target.refreshLayout = null;
    target.mEmptyView = null;
    target.mBaseFunRvList = null;
    target.mQuickNavRvList = null;
    target.mTxtQuickNavTitle = null;
    target.mTxtQuickNavNoData = null;
    target.bannerLayout = null;
  }
}
