/*
 * Butter Knife binding for SelectLocationFragment. The constructor finds each required view in the
 * inflated layout, casts it to the field's type and stores it on the fragment, then attaches
 * debounced click listeners to eight of them. Six of those call onViewClicked with the clicked
 * view, tvSelectLocation calls onClick with no argument, and searchEdit calls a no-argument
 * onViewClicked. unbind clears all fifteen fields, then removes the eight listeners, and it may
 * run only once per binding.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class SelectLocationFragment_ViewBinding implements Unbinder {
  private SelectLocationFragment target;

  /**
   * Each clickable view has one field here so unbind can clear its listener; views without a click
   * handler need no such field.
   */
  private View biaozhunBtnView;
  private View weixingBtnView;
  private View lkBtnView;
  private View hideshowMenuView;
  private View tvSelectLocationView;
  private View tvAccroadnameView;
  private View handleMoveLinView;
  private View searchEditView;

  public SelectLocationFragment_ViewBinding(final SelectLocationFragment target, View source) {
    this.target = target;

    View view;
    // The map is bound as a TextureMapView; if the layout's map element has another type, the cast
    // fails here.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.biaozhun_btn, "field 'biaozhunBtn' and method 'onViewClicked'");
    target.biaozhunBtn = Utils.castView(view, R.id.biaozhun_btn, "field 'biaozhunBtn'", Button.class);
    biaozhunBtnView = view;
    // Each clickable view gets its own listener, but these buttons and several later views share
    // onViewClicked, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixing_btn, "field 'weixingBtn' and method 'onViewClicked'");
    target.weixingBtn = Utils.castView(view, R.id.weixing_btn, "field 'weixingBtn'", Button.class);
    weixingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lk_btn, "field 'lkBtn' and method 'onViewClicked'");
    target.lkBtn = Utils.castView(view, R.id.lk_btn, "field 'lkBtn'", Button.class);
    lkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zListView, pContent, moveText1, moveText2, selectRname and mTitleBar are bound without any
    // click handling.
    target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
    target.pContent = Utils.findRequiredViewAsType(source, R.id.p_content, "field 'pContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hideshow_menu, "field 'hideshowMenu' and method 'onViewClicked'");
    target.hideshowMenu = Utils.castView(view, R.id.hideshow_menu, "field 'hideshowMenu'", TextView.class);
    hideshowMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSelectLocation calls the fragment's onClick, which takes no argument and so cannot tell
    // which view was tapped.
    view = Utils.findRequiredView(source, R.id.tv_select_location, "field 'tvSelectLocation' and method 'onClick'");
    target.tvSelectLocation = Utils.castView(view, R.id.tv_select_location, "field 'tvSelectLocation'", TextView.class);
    tvSelectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accroadname, "field 'tvAccroadname' and method 'onViewClicked'");
    target.tvAccroadname = Utils.castView(view, R.id.tv_accroadname, "field 'tvAccroadname'", TextView.class);
    tvAccroadnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // handle_move_lin is a LinearLayout, so a tap anywhere in its area triggers onViewClicked.
    view = Utils.findRequiredView(source, R.id.handle_move_lin, "field 'handleMoveLin' and method 'onViewClicked'");
    target.handleMoveLin = Utils.castView(view, R.id.handle_move_lin, "field 'handleMoveLin'", LinearLayout.class);
    handleMoveLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moveText1 = Utils.findRequiredViewAsType(source, R.id.move_text1, "field 'moveText1'", TextView.class);
    target.moveText2 = Utils.findRequiredViewAsType(source, R.id.move_text2, "field 'moveText2'", TextView.class);
    target.selectRname = Utils.findRequiredViewAsType(source, R.id.select_rname, "field 'selectRname'", TextView.class);
    // searchEdit is bound as a TextView rather than an EditText, and taps on it call the
    // no-argument onViewClicked overload instead of the view-based one.
    view = Utils.findRequiredView(source, R.id.searchEdit, "field 'searchEdit' and method 'onViewClicked'");
    target.searchEdit = Utils.castView(view, R.id.searchEdit, "field 'searchEdit'", TextView.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title bar is the last required view; if any id before it is missing, binding stops with
    // that field's description.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.select_con_lo_titlebar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    SelectLocationFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.biaozhunBtn = null;
    target.weixingBtn = null;
    target.lkBtn = null;
    target.zListView = null;
    target.pContent = null;
    target.hideshowMenu = null;
    target.tvSelectLocation = null;
    target.tvAccroadname = null;
    target.handleMoveLin = null;
    target.moveText1 = null;
    target.moveText2 = null;
    target.selectRname = null;
    target.searchEdit = null;
    target.mTitleBar = null;

    // Listeners are detached and the stored views dropped only after the fragment fields are
    // cleared, so no path leads from these views back to the fragment.
    biaozhunBtnView.setOnClickListener(null);
    biaozhunBtnView = null;
    weixingBtnView.setOnClickListener(null);
    weixingBtnView = null;
    lkBtnView.setOnClickListener(null);
    lkBtnView = null;
    hideshowMenuView.setOnClickListener(null);
    hideshowMenuView = null;
    tvSelectLocationView.setOnClickListener(null);
    tvSelectLocationView = null;
    tvAccroadnameView.setOnClickListener(null);
    tvAccroadnameView = null;
    handleMoveLinView.setOnClickListener(null);
    handleMoveLinView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
  }
}
