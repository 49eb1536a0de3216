/*
 * Binds the five width-section view fields of GhxmcjBaseFragment from a root view and clears them
 * again when unbinding.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class GhxmcjBaseFragment_ViewBinding implements Unbinder {
  private GhxmcjBaseFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or its view has a different
   * type, so the layout must contain all five views.
   */
  public GhxmcjBaseFragment_ViewBinding(GhxmcjBaseFragment target, View source) {
    this.target = target;

    target.mLinHeaderWidth = Utils.findRequiredViewAsType(source, R.id.ghxmcj_detail_add_width__header_lin, "field 'mLinHeaderWidth'", LinearLayout.class);
    target.mLinAddWidth = Utils.findRequiredViewAsType(source, R.id.ghxmcj_detail_add_width_lin, "field 'mLinAddWidth'", LinearLayout.class);
    target.addWidth = Utils.findRequiredViewAsType(source, R.id.ghxmcj_detail_add_width, "field 'addWidth'", Button.class);
    target.mWidthRvList = Utils.findRequiredViewAsType(source, R.id.ghxmcj_append_width_rv_list, "field 'mWidthRvList'", RecyclerView.class);
    target.mTxtWidthNoData = Utils.findRequiredViewAsType(source, R.id.ghxmcj_detail_width_no_data_txt, "field 'mTxtWidthNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    GhxmcjBaseFragment target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment stops holding views once they are no longer needed.
    target.mLinHeaderWidth = null;
    target.mLinAddWidth = null;
    target.addWidth = null;
    target.mWidthRvList = null;
    target.mTxtWidthNoData = null;
  }
}
