/*
 * Looks up the views of a TaskFinishMapShowFragment layout by id and stores them in the fragment's
 * fields, then clears those fields again in unbind. Five of the views (biaozhun_btn, weixing_btn,
 * lk_btn, hideshow_menu, upload_tv) also get a click listener. Each listener calls the single
 * target.onViewClicked(View) with the clicked view, so the fragment must branch on which view it
 * receives. Any id that is absent from the layout, or is of the wrong type, makes the constructor
 * throw rather than leave a field null.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class TaskFinishMapShowFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null means the bindings were already cleared.
   */
  private TaskFinishMapShowFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still remove their
   * listeners after the fragment's fields are nulled.
   */
  private View biaozhunBtnView;

  private View weixingBtnView;

  private View lkBtnView;

  private View hideshowMenuView;

  private View uploadTvView;

  public TaskFinishMapShowFragment_ViewBinding(final TaskFinishMapShowFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup until that view is cast, stored and
    // given its listener.
    View view;
    target.mTitleBAR = Utils.findRequiredViewAsType(source, R.id.task_finish_titlebar, "field 'mTitleBAR'", CommonTitleBarView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
    // The lookup and the cast are separate steps so the uncast View can be kept for listener
    // removal; the description string only appears in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.biaozhun_btn, "field 'biaozhunBtn' and method 'onViewClicked'");
    target.biaozhunBtn = Utils.castView(view, R.id.biaozhun_btn, "field 'biaozhunBtn'", Button.class);
    biaozhunBtnView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the fragment can tell the five buttons apart, typically
        // by id.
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
    // Views that are only read and never clicked are looked up and cast in one step and keep no
    // extra reference here.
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
    view = Utils.findRequiredView(source, R.id.upload_tv, "field 'upload_tv' and method 'onViewClicked'");
    target.upload_tv = Utils.castView(view, R.id.upload_tv, "field 'upload_tv'", TextView.class);
    uploadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutShowhide = Utils.findRequiredViewAsType(source, R.id.layout_showhide, "field 'layoutShowhide'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; a second unbind finds it null and
    // throws.
    TaskFinishMapShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBAR = null;
    target.map = null;
    target.biaozhunBtn = null;
    target.weixingBtn = null;
    target.lkBtn = null;
    target.zListView = null;
    target.pContent = null;
    target.hideshowMenu = null;
    target.upload_tv = null;
    target.layoutShowhide = null;

    // Listeners are removed through the saved views, because the fragment's own fields were nulled
    // just above.
    biaozhunBtnView.setOnClickListener(null);
    biaozhunBtnView = null;
    weixingBtnView.setOnClickListener(null);
    weixingBtnView = null;
    lkBtnView.setOnClickListener(null);
    lkBtnView = null;
    hideshowMenuView.setOnClickListener(null);
    hideshowMenuView = null;
    uploadTvView.setOnClickListener(null);
    uploadTvView = null;
  }
}
