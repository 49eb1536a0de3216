/*
 * Connects PatrolResultFragment's fields to the views in its layout and its end button to
 * onViewClicked. The constructor looks up each view by id in the source view and writes it
 * straight into the fragment's field. If a required view is missing or has the wrong type, the
 * lookup throws, and the quoted field description goes into the error message. unbind undoes this
 * by clearing every field and the click listener, and it can run only once.
 */
package com.elbetra.feature.patrol.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.patrolchat.R;

public class PatrolResultFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, so a second unbind finds null and throws.
   */
  private PatrolResultFragment target;

  /**
   * Kept so that unbind can remove the click listener, which holds a reference to the fragment.
   */
  private View endView;

  @UiThread
  public PatrolResultFragment_ViewBinding(final PatrolResultFragment target, View source) {
    this.target = target;

    View view;
    target.patrolResultMapView = Utils.findRequiredViewAsType(source, R.id.patrol_result_map_view, "field 'patrolResultMapView'", CheckMapView.class);
    target.patrolResultRvList = Utils.findRequiredViewAsType(source, R.id.patrol_result_rv_list, "field 'patrolResultRvList'", RecyclerView.class);
    // The end id comes from com.mivinor.zlbum.R, as does the id the fragment's switch checks, so
    // the two must stay the same.
    view = Utils.findRequiredView(source, com.mivinor.zlbum.R.id.end, "field 'end' and method 'onViewClicked'");
    target.end = Utils.castView(view, com.mivinor.zlbum.R.id.end, "field 'end'", Button.class);
    endView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.patrolResultTxtFuzheren = Utils.findRequiredViewAsType(source, R.id.patrol_result_txt_fuzheren, "field 'patrolResultTxtFuzheren'", TextView.class);
    target.patrolResultTxtPeitongren = Utils.findRequiredViewAsType(source, R.id.patrol_result_txt_peitongren, "field 'patrolResultTxtPeitongren'", TextView.class);
    target.patrolResultTxtRoadName = Utils.findRequiredViewAsType(source, R.id.patrol_result_txt_road_name, "field 'patrolResultTxtRoadName'", TextView.class);
    target.patrolResultTxtGroupMembers = Utils.findRequiredViewAsType(source, R.id.patrol_result_txt_group_members, "field 'patrolResultTxtGroupMembers'", TextView.class);
    target.patrolResultTxtTime = Utils.findRequiredViewAsType(source, R.id.patrol_result_txt_time, "field 'patrolResultTxtTime'", TextView.class);
    target.patrolResultTxtLicheng = Utils.findRequiredViewAsType(source, R.id.patrol_result_txt_licheng, "field 'patrolResultTxtLicheng'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.patrol_result_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolResultMapView = null;
    target.patrolResultRvList = null;
    target.end = null;
    target.patrolResultTxtFuzheren = null;
    target.patrolResultTxtPeitongren = null;
    target.patrolResultTxtRoadName = null;
    target.patrolResultTxtGroupMembers = null;
    target.patrolResultTxtTime = null;
    target.patrolResultTxtLicheng = null;
    target.mTitleBar = null;

    // Removing the listener drops its reference to the fragment. endView is then cleared along
    // with the rest.
    endView.setOnClickListener(null);
    endView = null;
  }
}
