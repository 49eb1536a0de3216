/*
 * Binds YhcProjectMainFragment's title bar and entry row from its layout, and clears them on
 * unbind. A missing id or a mismatched view type throws in the constructor.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectMainFragment_ViewBinding implements Unbinder {
  private YhcProjectMainFragment target;

  public YhcProjectMainFragment_ViewBinding(YhcProjectMainFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.attach_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.yhzxgcView = Utils.findRequiredViewAsType(source, R.id.yhc_project_yhzxgc, "field 'yhzxgcView'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    YhcProjectMainFragment target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.yhzxgcView = null;
  }
}
