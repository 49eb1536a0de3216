/*
 * Binds and releases MubanFragment's title view: the constructor fills the field from the inflated
 * view, and unbind clears it.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MubanFragment_ViewBinding implements Unbinder {
  private MubanFragment target;

  public MubanFragment_ViewBinding(MubanFragment target, View source) {
    this.target = target;

    // Throws if the view has no child with this id, or if that child is not a TextView.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTxtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MubanFragment target = this.target;
    // Unbind works only once; a second call fails here because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
  }
}
