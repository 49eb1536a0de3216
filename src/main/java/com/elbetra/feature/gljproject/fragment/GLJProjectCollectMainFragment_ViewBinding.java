/*
 * Connects GLJProjectCollectMainFragment to its layout: the constructor finds seven views in
 * source by ID (a GLJProjectMapViewPlus, a GLJProjectTitleBarView, a ScrollLayout, three TextViews
 * and a Button) and assigns them to the fragment's fields, and unbind sets the same seven fields
 * back to null.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.feature.gljproject.view.GLJProjectTitleBarView;
import com.elbetra.patrolchat.R;

public class GLJProjectCollectMainFragment_ViewBinding implements Unbinder {
  private GLJProjectCollectMainFragment target;

  /**
   * Every lookup is required; a missing ID or a view of another class makes findRequiredViewAsType
   * throw, naming the field from the quoted description.
   */
  public GLJProjectCollectMainFragment_ViewBinding(GLJProjectCollectMainFragment target,
      View source) {
    this.target = target;

    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.project_collect_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.project_collect_title_bar, "field 'gljTitleBarView'", GLJProjectTitleBarView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.project_collect_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    // These three IDs end in _btn but are cast to TextView, while only glj_test_btn is cast to
    // Button, so the layout must declare each view with a matching class.
    target.mTxtCollect = Utils.findRequiredViewAsType(source, R.id.glj_collect_btn, "field 'mTxtCollect'", TextView.class);
    target.mTxtPause = Utils.findRequiredViewAsType(source, R.id.glj_pause_btn, "field 'mTxtPause'", TextView.class);
    target.mTxtUpdateLocation = Utils.findRequiredViewAsType(source, R.id.glj_update_location_btn, "field 'mTxtUpdateLocation'", TextView.class);
    target.mBtnTest = Utils.findRequiredViewAsType(source, R.id.glj_test_btn, "field 'mBtnTest'", Button.class);
  }

  @Override
  public void unbind() {
    GLJProjectCollectMainFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.mScrollLayout = null;
    target.mTxtCollect = null;
    target.mTxtPause = null;
    target.mTxtUpdateLocation = null;
    target.mBtnTest = null;
  }
}
