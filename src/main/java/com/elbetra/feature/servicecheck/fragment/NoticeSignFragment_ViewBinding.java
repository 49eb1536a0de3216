/*
 * Binds NoticeSignFragment to seven views under source: an image, text views, an edit box, two
 * linear layouts and a title bar. Each is stored in a fragment field. unbind nulls the same seven
 * fields and may be called just once.
 */
package com.elbetra.feature.servicecheck.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class NoticeSignFragment_ViewBinding implements Unbinder {
  private NoticeSignFragment target;

  public NoticeSignFragment_ViewBinding(NoticeSignFragment target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first missing or mismatched view, with an
    // exception naming that field.
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_ed, "field 'mEditBz'", EditText.class);
    target.mLinBz = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_lin, "field 'mLinBz'", LinearLayout.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    // The title bar and save text use ids with prefixes unlike the rest, but they must still exist
    // under source.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_zg_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTxtSave = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_save_txt, "field 'mTxtSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeSignFragment target = this.target;
    // Throws if unbind was already called, because target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSingResult = null;
    target.mTxtAddSign = null;
    target.mEditBz = null;
    target.mLinBz = null;
    target.mLinSingEdit = null;
    target.mTitleBar = null;
    target.mTxtSave = null;
  }
}
