/*
 * Binds the views of a road-selection map fragment's layout into that fragment's fields. It also
 * routes clicks on three buttons to the fragment's single onClick handler. The constructor looks
 * up each required view by id and assigns it to the target. unbind later clears those fields and
 * detaches the click listeners. A binding can be unbound only once; a second unbind call throws
 * IllegalStateException.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class SelectRoadMapFragmentPlus_ViewBinding implements Unbinder {
  private SelectRoadMapFragmentPlus target;

  /**
   * Keeps the clicked button's view so that unbind can remove its listener after the target's
   * field has already been set to null.
   */
  private View biaozhunBtnView;

  private View weixingBtnView;

  private View lkBtnView;

  public SelectRoadMapFragmentPlus_ViewBinding(SelectRoadMapFragmentPlus target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // requested class, so a layout without this id fails at bind time.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.biaozhun_btn, "field 'biaozhunBtn' and method 'onClick'");
    target.biaozhunBtn = Utils.castView(view, R.id.biaozhun_btn, "field 'biaozhunBtn'", Button.class);
    biaozhunBtnView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixing_btn, "field 'weixingBtn' and method 'onClick'");
    target.weixingBtn = Utils.castView(view, R.id.weixing_btn, "field 'weixingBtn'", Button.class);
    weixingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three buttons share target.onClick, which tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.lk_btn, "field 'lkBtn' and method 'onClick'");
    target.lkBtn = Utils.castView(view, R.id.lk_btn, "field 'lkBtn'", Button.class);
    lkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spRoadDistance = Utils.findRequiredViewAsType(source, R.id.sp_road_distance, "field 'spRoadDistance'", Spinner.class);
    target.layoutSelectRoad = Utils.findRequiredViewAsType(source, R.id.layout_select_road_distance, "field 'layoutSelectRoad'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.select_road_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated unbind fail at the null
    // check instead of clearing twice.
    SelectRoadMapFragmentPlus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.biaozhunBtn = null;
    target.weixingBtn = null;
    target.lkBtn = null;
    target.spRoadDistance = null;
    target.layoutSelectRoad = null;
    target.mTitleBar = null;

    // Each anonymous listener holds the target, so removing it stops the views from calling into a
    // fragment that is no longer bound.
    biaozhunBtnView.setOnClickListener(null);
    biaozhunBtnView = null;
    weixingBtnView.setOnClickListener(null);
    weixingBtnView = null;
    lkBtnView.setOnClickListener(null);
    lkBtnView = null;
  }
}
