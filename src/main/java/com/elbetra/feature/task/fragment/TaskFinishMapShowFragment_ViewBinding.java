/*
 * Binds the views of TaskFinishMapShowFragment's layout to the fragment's fields: the title bar,
 * the map, a list view, two layouts and five clickable views. Clicks on the five clickable views
 * all go to the single method onViewClicked. That method gets the tapped view, so it must tell the
 * views apart by the view it is given. Each lookup goes through Butterknife's Utils, which throws
 * if a required id is missing or the view's type does not match. unbind reverses the constructor
 * and may be called only once.
 */
package com.elbetra.feature.task.fragment;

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
   * Nulled in unbind so that a repeated unbind can be detected.
   */
  private TaskFinishMapShowFragment target;

  /**
   * Private references to the five clickable views, kept so their listeners can still be removed
   * after the fragment's own fields are cleared.
   */
  private View biaozhunBtnView;
  private View weixingBtnView;
  private View lkBtnView;
  private View hideshowMenuView;
  private View uploadTvView;

  public TaskFinishMapShowFragment_ViewBinding(final TaskFinishMapShowFragment target,
      View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.task_finish_titlebar, "field 'titleBarView'", CommonTitleBarView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
    View view;
    // The description string names both the field and the method, so a failed lookup reports what
    // the binding needed the view for.
    view = Utils.findRequiredView(source, R.id.biaozhun_btn, "field 'biaozhunBtn' and method 'onViewClicked'");
    target.biaozhunBtn = Utils.castView(view, R.id.biaozhun_btn, "field 'biaozhunBtn'", Button.class);
    biaozhunBtnView = view;
    // The debouncing wrapper ignores a rapid second tap, so onViewClicked is not run twice for one
    // burst of taps.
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
    // The list, the content layout and layoutShowhide get no listener; they are only assigned to
    // fields.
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
    // The field keeps its underscore name upload_tv, while the private holder is called
    // uploadTvView.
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
    TaskFinishMapShowFragment target = this.target;
    // A second unbind throws here rather than failing later on a null view field.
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
    target.upload_tv = null;
    target.layoutShowhide = null;

    // Listeners are cleared after the fields are nulled, using the private references, so that the
    // views no longer hold the anonymous listeners and, through them, the fragment.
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
