/*
 * Attaches a CheckFinishMapFragment to the views of an inflated layout and later detaches it. The
 * constructor looks up each required id under source and stores the typed view in a field of the
 * fragment. Six of those views also get a click listener that forwards to the fragment's
 * onViewClicked(View). unbind() reverses this once: it drops the fragment reference, nulls every
 * view field, and removes the six listeners through the views this object kept for itself.
 */
package com.elbetra.feature.cimscheck.fragment;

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

public class CheckFinishMapFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(). Null afterwards marks the binding as
   * spent, which is what makes a second unbind() throw.
   */
  private CheckFinishMapFragment target;

  /**
   * These are kept here rather than read back from target, because unbind() nulls the fragment's
   * fields before it detaches the listeners. After that, these six references are the only way
   * left to reach the views.
   */
  private View biaozhunBtnView;
  private View weixingBtnView;
  private View lkBtnView;
  private View hideshowMenuView;
  private View bucaiTvView;
  private View wanchengTvView;

  public CheckFinishMapFragment_ViewBinding(final CheckFinishMapFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if source has no view with this id, or
    // if the view is not a CommonTitleBarView. The layout must therefore contain every id bound
    // here.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.ck_finish_titlebar, "field 'titleBarView'", CommonTitleBarView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.biaozhun_btn, "field 'biaozhunBtn' and method 'onViewClicked'");
    target.biaozhunBtn = Utils.castView(view, R.id.biaozhun_btn, "field 'biaozhunBtn'", Button.class);
    biaozhunBtnView = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // fragment even after unbind() nulls the field. Only removing the listener breaks that link.
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has been posted back on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this one handler, so the fragment must tell them apart by
        // v, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixing_btn, "field 'weixingBtn' and method 'onViewClicked'");
    target.weixingBtn = Utils.castView(view, R.id.weixing_btn, "field 'weixingBtn'", Button.class);
    weixingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lk_btn, "field 'lkBtn' and method 'onViewClicked'");
    target.lkBtn = Utils.castView(view, R.id.lk_btn, "field 'lkBtn'", Button.class);
    lkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
    target.pContent = Utils.findRequiredViewAsType(source, R.id.p_content, "field 'pContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hideshow_menu, "field 'hideshowMenu' and method 'onViewClicked'");
    target.hideshowMenu = Utils.castView(view, R.id.hideshow_menu, "field 'hideshowMenu'", TextView.class);
    hideshowMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bucai_tv, "field 'bucaiTv' and method 'onViewClicked'");
    target.bucaiTv = Utils.castView(view, R.id.bucai_tv, "field 'bucaiTv'", TextView.class);
    bucaiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wancheng_tv, "field 'wanchengTv' and method 'onViewClicked'");
    target.wanchengTv = Utils.castView(view, R.id.wancheng_tv, "field 'wanchengTv'", TextView.class);
    wanchengTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckFinishMapFragment target = this.target;
    // A second call to unbind() lands here, since the first call already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.map = null;
    target.biaozhunBtn = null;
    target.weixingBtn = null;
    target.lkBtn = null;
    target.zListView = null;
    target.pContent = null;
    target.hideshowMenu = null;
    target.bucaiTv = null;
    target.wanchengTv = null;

    // Detaching the listeners releases the captured fragment from views that may outlive this
    // binding.
    biaozhunBtnView.setOnClickListener(null);
    biaozhunBtnView = null;
    weixingBtnView.setOnClickListener(null);
    weixingBtnView = null;
    lkBtnView.setOnClickListener(null);
    lkBtnView = null;
    hideshowMenuView.setOnClickListener(null);
    hideshowMenuView = null;
    bucaiTvView.setOnClickListener(null);
    bucaiTvView = null;
    wanchengTvView.setOnClickListener(null);
    wanchengTvView = null;
  }
}
