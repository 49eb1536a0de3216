/*
 * Attaches seven views from the IMWorkGroupFragment layout to that fragment's fields, looked up by
 * id and checked against the expected type. unbind later sets the same fields back to null, so the
 * fragment no longer holds views from a discarded layout.
 */
package com.elbetra.main.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.sns_group.view.GroupPopupSelectView;

public class IMWorkGroupFragment_ViewBinding implements Unbinder {
  private IMWorkGroupFragment target;

  /**
   * Each ButterKnife lookup throws an IllegalStateException, naming the field in its quoted
   * description, if the id is absent from source or the view is not of the requested class, so
   * binding fails as a whole rather than leaving a null field.
   */
  public IMWorkGroupFragment_ViewBinding(IMWorkGroupFragment target, View source) {
    this.target = target;

    target.tabEi = Utils.findRequiredViewAsType(source, R.id.tab_ei, "field 'tabEi'", EasyIndicator.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.groupchat_groups_btn_add, "field 'mBtnAdd'", TextView.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.groupcha_btn_search, "field 'mBtnSearch'", TextView.class);
    target.mDditSearch = Utils.findRequiredViewAsType(source, R.id.groupcha_edit_search, "field 'mDditSearch'", TextView.class);
    target.mSelectView = Utils.findRequiredViewAsType(source, R.id.groupchat_groups_select_view, "field 'mSelectView'", GroupPopupSelectView.class);
    target.groupListView = Utils.findRequiredViewAsType(source, R.id.groupchat_groups_list_listView, "field 'groupListView'", ListView.class);
    target.addGroupLL = Utils.findRequiredViewAsType(source, R.id.groupchat_groups_list_view_addGroupLL, "field 'addGroupLL'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    IMWorkGroupFragment target = this.target;
    // unbind may run only once per binding object; a second call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call fail the check above.
    this.target = null;

    target.tabEi = null;
    target.mBtnAdd = null;
    target.mBtnSearch = null;
    target.mDditSearch = null;
    target.mSelectView = null;
    target.groupListView = null;
    target.addGroupLL = null;
  }
}
