/*
 * Connects CgEmergencyStorageMainFragment to its layout: the constructor looks up each of the
 * seven views by id in source and stores it in the matching fragment field, and unbind sets those
 * fields back to null. Each lookup goes through Utils.findRequiredViewAsType, which throws with
 * the field name in the message when a view is missing or has the wrong type.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class CgEmergencyStorageMainFragment_ViewBinding implements Unbinder {
  private CgEmergencyStorageMainFragment target;

  public CgEmergencyStorageMainFragment_ViewBinding(CgEmergencyStorageMainFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_search_bar, "field 'mSearchBar'", CommonTitleBarView.class);
    target.mLinOrgSelect = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_select_lin, "field 'mLinOrgSelect'", LinearLayout.class);
    target.mTxtOrgSelect = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_select_txt, "field 'mTxtOrgSelect'", TextView.class);
    target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_clear_txt, "field 'mTxtOrgClear'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.emergency_storage_main_rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind hits the check and throws instead of
    // clearing twice.
    CgEmergencyStorageMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reads these fields, such as a late request callback, gets null
    // instead of a view.
    target.mTitleBar = null;
    target.mSearchBar = null;
    target.mLinOrgSelect = null;
    target.mTxtOrgSelect = null;
    target.mTxtOrgClear = null;
    target.mEmptyView = null;
    target.mRvList = null;
  }
}
