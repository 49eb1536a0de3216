/*
 * Binds a SelectProjectFragment's widgets from an inflated root view and wires their clicks. The
 * constructor looks up each widget by id, casts it to its declared type and stores it in a target
 * field. For clickable widgets it also installs a debouncing listener that forwards to
 * onViewClicked(View), onViewClicked() or onClick(). Construct it once with the fragment's root
 * view, then call unbind exactly once when the views go away.
 */
package com.elbetra.feature.disastercheck.fragment;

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

public class SelectProjectFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and the null serves as the marker that the bindings have already been
   * cleared.
   */
  private SelectProjectFragment target;

  /**
   * Clickable views are kept here as well as in the fragment's fields, so unbind can still reach
   * them to detach listeners after those fields have been nulled.
   */
  private View biaozhunBtnView;
  private View weixingBtnView;
  private View lkBtnView;
  private View hideshowMenuView;
  private View tvSelectLocationView;
  private View searchEditView;

  public SelectProjectFragment_ViewBinding(final SelectProjectFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this throw, with the quoted description in the
    // message, so a layout lacking any of these ids fails at bind time.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.biaozhun_btn, "field 'biaozhunBtn' and method 'onViewClicked'");
    target.biaozhunBtn = Utils.castView(view, R.id.biaozhun_btn, "field 'biaozhunBtn'", Button.class);
    biaozhunBtnView = view;
    // A debouncing listener drops a click that arrives before the previous one has finished
    // posting, so rapid double taps produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so a single handler can tell the biaozhun, weixing,
        // lk and hideshow buttons apart by id.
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
    view = Utils.findRequiredView(source, R.id.tv_select_location, "field 'tvSelectLocation' and method 'onClick'");
    target.tvSelectLocation = Utils.castView(view, R.id.tv_select_location, "field 'tvSelectLocation'", TextView.class);
    tvSelectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This widget goes to a separate, argument-less onClick handler rather than onViewClicked.
        target.onClick();
      }
    });
    target.tvAccroadname = Utils.findRequiredViewAsType(source, R.id.tv_accroadname, "field 'tvAccroadname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.searchEdit, "field 'searchEdit' and method 'onViewClicked'");
    target.searchEdit = Utils.castView(view, R.id.searchEdit, "field 'searchEdit'", TextView.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the buttons, searchEdit calls the no-argument onViewClicked overload, so that
        // handler cannot inspect which view fired.
        target.onViewClicked();
      }
    });
    target.moveText1 = Utils.findRequiredViewAsType(source, R.id.move_text1, "field 'moveText1'", TextView.class);
    target.moveText2 = Utils.findRequiredViewAsType(source, R.id.move_text2, "field 'moveText2'", TextView.class);
    target.handleMoveLin = Utils.findRequiredViewAsType(source, R.id.handle_move_lin, "field 'handleMoveLin'", LinearLayout.class);
    target.selectRname = Utils.findRequiredViewAsType(source, R.id.select_rname, "field 'selectRname'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.select_con_lo_titlebar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    SelectProjectFragment target = this.target;
    // A second unbind, or one on an instance whose target was null, throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even if a later step fails, this instance
    // counts as unbound.
    this.target = null;

    // Nulling the fragment's references lets the view hierarchy be collected while the fragment
    // itself lives on.
    target.map = null;
    target.biaozhunBtn = null;
    target.weixingBtn = null;
    target.lkBtn = null;
    target.zListView = null;
    target.pContent = null;
    target.hideshowMenu = null;
    target.tvSelectLocation = null;
    target.tvAccroadname = null;
    target.searchEdit = null;
    target.moveText1 = null;
    target.moveText2 = null;
    target.handleMoveLin = null;
    target.selectRname = null;
    target.mTitleBar = null;

    // Listeners are detached using the retained views, because each listener captures the fragment
    // and would otherwise keep it reachable from the views.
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
    searchEditView.setOnClickListener(null);
    searchEditView = null;
  }
}
