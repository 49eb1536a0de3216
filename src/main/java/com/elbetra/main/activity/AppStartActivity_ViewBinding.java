package com.elbetra.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class AppStartActivity_ViewBinding implements Unbinder {
  private AppStartActivity target;

  public AppStartActivity_ViewBinding(AppStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppStartActivity_ViewBinding(AppStartActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.start_root_view, "field 'mRootView'");
    target.mImgStartIcon = Utils.findRequiredViewAsType(source, R.id.start_imageView1, "field 'mImgStartIcon'", ImageView.class);
    target.mTxtStartTitle = Utils.findRequiredViewAsType(source, R.id.start_textView1, "field 'mTxtStartTitle'", TextView.class);
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.start_bottom_liner_layout, "field 'mLinBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mImgStartIcon = null;
    target.mTxtStartTitle = null;
    target.mLinBottom = null;
  }
}
