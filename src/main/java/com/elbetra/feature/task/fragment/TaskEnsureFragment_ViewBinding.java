/*
 * Binds the views of TaskEnsureFragment's layout to the fragment's fields and sends clicks on five
 * of them to the fragment's onClick. The constructor looks up each view by id through
 * Butterknife's Utils, which throws if a required view is missing or has the wrong type. It also
 * keeps its own reference to every clickable view. unbind clears the fragment fields and detaches
 * those listeners. It may run only once per binding, because a second call throws.
 */
package com.elbetra.feature.task.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class TaskEnsureFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private TaskEnsureFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, because unbind nulls the
   * fragment fields first and still has to remove each view's listener afterwards.
   */
  private View biaozhunBtnView;
  private View weixingBtnView;
  private View lkBtnView;
  private View tvEnsureView;
  private View tvCheckView;

  public TaskEnsureFragment_ViewBinding(final TaskEnsureFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.ensure_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
    View view;
    // The view is fetched once as a plain View, then cast for the field, so the same object gets
    // both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.biaozhun_btn, "field 'biaozhunBtn' and method 'onClick'");
    target.biaozhunBtn = Utils.castView(view, R.id.biaozhun_btn, "field 'biaozhunBtn'", Button.class);
    biaozhunBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls onClick only
    // once; onClick receives the tapped view to tell the buttons apart.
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
    view = Utils.findRequiredView(source, R.id.lk_btn, "field 'lkBtn' and method 'onClick'");
    target.lkBtn = Utils.castView(view, R.id.lk_btn, "field 'lkBtn'", Button.class);
    lkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onClick'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskEnsureFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.map = null;
    target.biaozhunBtn = null;
    target.weixingBtn = null;
    target.lkBtn = null;
    target.tvEnsure = null;
    target.tvCheck = null;

    // Removing the listener drops the anonymous class, and with it the captured fragment, so the
    // view no longer keeps the fragment reachable.
    biaozhunBtnView.setOnClickListener(null);
    biaozhunBtnView = null;
    weixingBtnView.setOnClickListener(null);
    weixingBtnView = null;
    lkBtnView.setOnClickListener(null);
    lkBtnView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
  }
}
