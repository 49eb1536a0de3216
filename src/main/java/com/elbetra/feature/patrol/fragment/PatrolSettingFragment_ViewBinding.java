/*
 * Binds PatrolSettingFragment's one TextView field to its layout. There is no click listener, so
 * unbind only has to clear that field.
 */
package com.elbetra.feature.patrol.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class PatrolSettingFragment_ViewBinding implements Unbinder {
  private PatrolSettingFragment target;

  @UiThread
  public PatrolSettingFragment_ViewBinding(PatrolSettingFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView, and names the field in the message.
    target.patrolSettingIconfontBack = Utils.findRequiredViewAsType(source, R.id.patrol_setting_iconfont_back, "field 'patrolSettingIconfontBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A second unbind throws before it gets here, because target is already null.
    target.patrolSettingIconfontBack = null;
  }
}
