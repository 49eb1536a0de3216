/*
 * Holds typed references to the five views of the fragment_glj_jiaojungong_add_edit_plus layout,
 * whose root is a FitSystemWindowsLinearLayout. Both inflate overloads build the view tree from
 * that layout resource and hand its root to bind. bind looks each view up by id in a fixed order
 * and then either builds the holder through the private constructor or throws an exception naming
 * the first id it could not find. Callers then read the public final fields and getRoot, and
 * nothing in the holder changes after it is built.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

public final class FragmentGljJiaojungongAddEditPlusBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows View to
   * FitSystemWindowsLinearLayout so callers need no cast.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final EditText gljCjdwzjEdit;

  @NonNull
  public final CommonTitleBarView gljJiaojungongTitleBar;

  @NonNull
  public final SmartRefreshLayout gljJjgAddEditRefreshLayout;

  @NonNull
  public final ImageView gljWgtimeImg;

  @NonNull
  public final TextView gljWgtimeTxt;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and never holds null.
   */
  private FragmentGljJiaojungongAddEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull EditText gljCjdwzjEdit, @NonNull CommonTitleBarView gljJiaojungongTitleBar,
      @NonNull SmartRefreshLayout gljJjgAddEditRefreshLayout, @NonNull ImageView gljWgtimeImg,
      @NonNull TextView gljWgtimeTxt) {
    this.rootView = rootView;
    this.gljCjdwzjEdit = gljCjdwzjEdit;
    this.gljJiaojungongTitleBar = gljJiaojungongTitleBar;
    this.gljJjgAddEditRefreshLayout = gljJjgAddEditRefreshLayout;
    this.gljWgtimeImg = gljWgtimeImg;
    this.gljWgtimeTxt = gljWgtimeTxt;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static FragmentGljJiaojungongAddEditPlusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljJiaojungongAddEditPlusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends its layout params to the inflated
    // root; any attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_glj_jiaojungong_add_edit_plus, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGljJiaojungongAddEditPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if glj_wgtime_img is absent, id still holds R.id.glj_wgtime_img at the break,
    // the glj_wgtime_txt lookup is skipped, and the message names the image id.
    missingId: {
      id = R.id.glj_cjdwzj_edit;
      EditText gljCjdwzjEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljCjdwzjEdit == null) {
        break missingId;
      }

      id = R.id.glj_jiaojungong_title_bar;
      CommonTitleBarView gljJiaojungongTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljJiaojungongTitleBar == null) {
        break missingId;
      }

      id = R.id.glj_jjg_add_edit_refreshLayout;
      SmartRefreshLayout gljJjgAddEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljJjgAddEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_wgtime_img;
      ImageView gljWgtimeImg = ViewBindings.findChildViewById(rootView, id);
      if (gljWgtimeImg == null) {
        break missingId;
      }

      id = R.id.glj_wgtime_txt;
      TextView gljWgtimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljWgtimeTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FitSystemWindowsLinearLayout; any other root class
      // fails here with ClassCastException rather than the missing-view error.
      return new FragmentGljJiaojungongAddEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          gljCjdwzjEdit, gljJiaojungongTitleBar, gljJjgAddEditRefreshLayout, gljWgtimeImg,
          gljWgtimeTxt);
    }
    // getResourceName turns the stored int into its package:type/entry form, so the message shows
    // a readable id name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
