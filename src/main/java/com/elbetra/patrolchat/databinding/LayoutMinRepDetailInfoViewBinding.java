/*
 * Binds a detail info layout whose root is a QMUILinearLayout and whose six required children are
 * all TextViews. Every instance comes from bind, called either directly or from an inflate
 * overload. bind looks the six views up in field order, and the first missing one ends binding
 * with a NullPointerException naming its resource id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class LayoutMinRepDetailInfoViewBinding implements ViewBinding {
  /**
   * getRoot returns this with its QMUILinearLayout type, so callers can use that class's methods
   * without casting.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView minRepNikeTxt;

  @NonNull
  public final TextView minRepOrderContentTxt;

  @NonNull
  public final TextView minRepOrderNameTxt;

  @NonNull
  public final TextView minRepOrderNumTxt;

  @NonNull
  public final TextView minRepOrderStatusTxt;

  @NonNull
  public final TextView minRepWxtypeTxt;

  /**
   * Private; bind supplies six non-null TextViews and the cast root.
   */
  private LayoutMinRepDetailInfoViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView minRepNikeTxt, @NonNull TextView minRepOrderContentTxt,
      @NonNull TextView minRepOrderNameTxt, @NonNull TextView minRepOrderNumTxt,
      @NonNull TextView minRepOrderStatusTxt, @NonNull TextView minRepWxtypeTxt) {
    this.rootView = rootView;
    this.minRepNikeTxt = minRepNikeTxt;
    this.minRepOrderContentTxt = minRepOrderContentTxt;
    this.minRepOrderNameTxt = minRepOrderNameTxt;
    this.minRepOrderNumTxt = minRepOrderNumTxt;
    this.minRepOrderStatusTxt = minRepOrderStatusTxt;
    this.minRepWxtypeTxt = minRepWxtypeTxt;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinRepDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinRepDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching manually keeps the inflated root, not the
    // parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.layout_min_rep_detail_info_view, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinRepDetailInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Uses findChildViewById, which searches descendants of the root but not the root itself, and
    // stops at the first null.
    missingId: {
      id = R.id.min_rep_nike_txt;
      TextView minRepNikeTxt = ViewBindings.findChildViewById(rootView, id);
      if (minRepNikeTxt == null) {
        break missingId;
      }

      id = R.id.min_rep_order_content_txt;
      TextView minRepOrderContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (minRepOrderContentTxt == null) {
        break missingId;
      }

      id = R.id.min_rep_order_name_txt;
      TextView minRepOrderNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (minRepOrderNameTxt == null) {
        break missingId;
      }

      id = R.id.min_rep_order_num_txt;
      TextView minRepOrderNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (minRepOrderNumTxt == null) {
        break missingId;
      }

      id = R.id.min_rep_order_status_txt;
      TextView minRepOrderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (minRepOrderStatusTxt == null) {
        break missingId;
      }

      id = R.id.min_rep_wxtype_txt;
      TextView minRepWxtypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (minRepWxtypeTxt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a QMUILinearLayout or a
      // subclass.
      return new LayoutMinRepDetailInfoViewBinding((QMUILinearLayout) rootView, minRepNikeTxt,
          minRepOrderContentTxt, minRepOrderNameTxt, minRepOrderNumTxt, minRepOrderStatusTxt,
          minRepWxtypeTxt);
    }
    // Example: if min_rep_nike_txt through min_rep_order_num_txt exist but
    // min_rep_order_status_txt does not, id holds R.id.min_rep_order_status_txt and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
