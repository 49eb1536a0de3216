/*
 * Assigns the activity's image and root view from their ids and clears both on unbind. A missing
 * view makes the lookup fail.
 */
package com.elbetra.main.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class AppStartActivityXinxizhongxin_ViewBinding implements Unbinder {
  private AppStartActivityXinxizhongxin target;

  /**
   * Uses the window's decor view as source, so both ids are searched across the whole activity
   * layout.
   */
  public AppStartActivityXinxizhongxin_ViewBinding(AppStartActivityXinxizhongxin target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppStartActivityXinxizhongxin_ViewBinding(AppStartActivityXinxizhongxin target, View source) {
    this.target = target;

    target.imvStart = Utils.findRequiredViewAsType(source, R.id.start_page_img, "field 'imvStart'", ImageView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.start_root_view, "field 'mRootView'");
  }

  @Override
  public void unbind() {
    AppStartActivityXinxizhongxin target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvStart = null;
    target.mRootView = null;
  }
}
