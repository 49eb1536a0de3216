/*
 * Binds the fragment's views by id and wires its three map-type buttons to the fragment's onClick,
 * then undoes all of it on unbind. The constructor finds each required view in the given root,
 * casts it to the field's type and stores it on the target. For each button it also keeps the view
 * so that unbind can clear the listener.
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

public class DzdtMapDisplayFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  private DzdtMapDisplayFragment target;

  /**
   * Kept only so unbind can detach this button's click listener.
   */
  private View biaozhunBtnView;

  private View weixingBtnView;

  private View lkBtnView;

  public DzdtMapDisplayFragment_ViewBinding(final DzdtMapDisplayFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw an IllegalStateException naming the field, so a layout
    // that drops one of these ids fails at binding time.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.dzdt_display_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.dzdt_display_map, "field 'map'", MapView.class);
    view = Utils.findRequiredView(source, R.id.dzdt_display_biaozhun_btn, "field 'biaozhunBtn' and method 'onClick'");
    target.biaozhunBtn = Utils.castView(view, R.id.dzdt_display_biaozhun_btn, "field 'biaozhunBtn'", Button.class);
    biaozhunBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before the next frame after an accepted
    // one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dzdt_display_weixing_btn, "field 'weixingBtn' and method 'onClick'");
    target.weixingBtn = Utils.castView(view, R.id.dzdt_display_weixing_btn, "field 'weixingBtn'", Button.class);
    weixingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dzdt_display_lk_btn, "field 'lkBtn' and method 'onClick'");
    target.lkBtn = Utils.castView(view, R.id.dzdt_display_lk_btn, "field 'lkBtn'", Button.class);
    lkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.spRoadDistance = Utils.findRequiredViewAsType(source, R.id.dzdt_display_sp_road_distance, "field 'spRoadDistance'", Spinner.class);
    target.layoutSelectRoad = Utils.findRequiredViewAsType(source, R.id.dzdt_display_layout_select_road_distance, "field 'layoutSelectRoad'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DzdtMapDisplayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.map = null;
    target.biaozhunBtn = null;
    target.weixingBtn = null;
    target.lkBtn = null;
    target.spRoadDistance = null;
    target.layoutSelectRoad = null;

    // Removing the listeners stops the button views from holding a reference to the fragment.
    biaozhunBtnView.setOnClickListener(null);
    biaozhunBtnView = null;
    weixingBtnView.setOnClickListener(null);
    weixingBtnView = null;
    lkBtnView.setOnClickListener(null);
    lkBtnView = null;
  }
}
