/*
 * Wires the four view fields of YhcProjectMainFragment (title bar and three tiles) with
 * findRequiredViewAsType. unbind nulls them and throws if it is called a second time.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectMainFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private YhcProjectMainFragment target;

  public YhcProjectMainFragment_ViewBinding(YhcProjectMainFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view has another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.attach_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.yhzxgcView = Utils.findRequiredViewAsType(source, R.id.yhc_project_yhzxgc, "field 'yhzxgcView'", QMUILinearLayout.class);
    target.qljcView = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc, "field 'qljcView'", QMUILinearLayout.class);
    target.wqgzView = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz, "field 'wqgzView'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    YhcProjectMainFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.yhzxgcView = null;
    target.qljcView = null;
    target.wqgzView = null;
  }
}
