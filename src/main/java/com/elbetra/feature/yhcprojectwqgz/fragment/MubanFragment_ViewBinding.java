/*
 * Binds MubanFragment's mTxtTitle to the view with id title inside the given root, failing with an
 * exception if it is absent or not a TextView; unbind clears the field and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MubanFragment_ViewBinding implements Unbinder {
  private MubanFragment target;

  public MubanFragment_ViewBinding(MubanFragment target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTxtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MubanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
  }
}
