/*
 * Binds fourteen views of the list setting screen to ManageListSettingFragment fields and nulls
 * them all in unbind(). They include a cascade switch, a top search box with a search type label,
 * a level list and select-all labels. The constructor assigns each field from a required lookup
 * under source. A missing id or a view of another type stops binding with an IllegalStateException
 * that quotes the field name. Once unbind() has run, target is null and the binding cannot be used
 * again.
 */
package com.elbetra.feature.doccenter.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ManageListSettingFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), and that null is the only guard against clearing the fields
   * twice.
   */
  private ManageListSettingFragment target;

  public ManageListSettingFragment_ViewBinding(ManageListSettingFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mBtnAddJcrz = Utils.findRequiredViewAsType(source, R.id.daily_check_main_add_jcrz_btn, "field 'mBtnAddJcrz'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mJcrzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_jcrz_recyclerView, "field 'mJcrzRvList'", RecyclerView.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    // The title bar, add button, refresh layout, both lists and empty view above use the same ids
    // as the detail binding, so both layouts must define those ids. The views bound from here on
    // use ids that the detail binding does not.
    target.mTxtLastLevel = Utils.findRequiredViewAsType(source, R.id.last_level_tv, "field 'mTxtLastLevel'", TextView.class);
    target.mSwitchCas = Utils.findRequiredViewAsType(source, R.id.cascade_switch, "field 'mSwitchCas'", SwitchCompat.class);
    target.mTxtTopSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_top_search, "field 'mTxtTopSearch'", TextView.class);
    target.mTopEditText = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_top_search, "field 'mTopEditText'", EditText.class);
    // mTxtSearchSpinner is bound as a TextView, not a Spinner, so the view at search_type_spinner
    // only has to be a TextView or a subclass of it.
    target.mTxtSearchSpinner = Utils.findRequiredViewAsType(source, R.id.search_type_spinner, "field 'mTxtSearchSpinner'", TextView.class);
    target.mRvLevelList = Utils.findRequiredViewAsType(source, R.id.level_list_rv, "field 'mRvLevelList'", RecyclerView.class);
    target.mTxtOrgSelectAll = Utils.findRequiredViewAsType(source, R.id.org_all_select_tv, "field 'mTxtOrgSelectAll'", TextView.class);
    target.mTxtUserSelectAll = Utils.findRequiredViewAsType(source, R.id.user_all_select_tv, "field 'mTxtUserSelectAll'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageListSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mBtnAddJcrz = null;
    target.refreshLayout = null;
    target.mJcrzRvList = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mTxtLastLevel = null;
    target.mSwitchCas = null;
    target.mTxtTopSearch = null;
    target.mTopEditText = null;
    target.mTxtSearchSpinner = null;
    target.mRvLevelList = null;
    target.mTxtOrgSelectAll = null;
    target.mTxtUserSelectAll = null;
  }
}
