/*
 * Binds the dialog_disaster_finish layout to typed references: three TextViews used as qttb
 * buttons and fields, an ImageView, and a title TextView, all under a LinearLayout root. inflate
 * turns the layout resource into a view tree and hands it to bind. bind resolves each child by id
 * in field order and constructs the object only when all five exist. Otherwise it throws, naming
 * the first absent id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DialogDisasterFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qttbBtnCancel;

  /**
   * Declared as an ImageView, unlike the other qttb views, so the layout must give qttb_btn_close
   * an ImageView or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView qttbBtnClose;

  @NonNull
  public final TextView qttbBtnSure;

  @NonNull
  public final TextView qttbInputDateCount;

  @NonNull
  public final TextView qttbTitle;

  /**
   * Private; every instance comes from bind, after all five lookups returned non-null.
   */
  private DialogDisasterFinishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qttbBtnCancel, @NonNull ImageView qttbBtnClose, @NonNull TextView qttbBtnSure,
      @NonNull TextView qttbInputDateCount, @NonNull TextView qttbTitle) {
    this.rootView = rootView;
    this.qttbBtnCancel = qttbBtnCancel;
    this.qttbBtnClose = qttbBtnClose;
    this.qttbBtnSure = qttbBtnSure;
    this.qttbInputDateCount = qttbInputDateCount;
    this.qttbTitle = qttbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisasterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisasterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned, not parent. A non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_disaster_finish, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisasterFinishBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // qttb_btn_cancel is checked first, so it is the id reported if it is missing together with
      // any later view.
      id = R.id.qttb_btn_cancel;
      TextView qttbBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (qttbBtnCancel == null) {
        break missingId;
      }

      id = R.id.qttb_btn_close;
      ImageView qttbBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (qttbBtnClose == null) {
        break missingId;
      }

      id = R.id.qttb_btn_sure;
      TextView qttbBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (qttbBtnSure == null) {
        break missingId;
      }

      id = R.id.qttb_input_date_count;
      TextView qttbInputDateCount = ViewBindings.findChildViewById(rootView, id);
      if (qttbInputDateCount == null) {
        break missingId;
      }

      id = R.id.qttb_title;
      TextView qttbTitle = ViewBindings.findChildViewById(rootView, id);
      if (qttbTitle == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a LinearLayout.
      return new DialogDisasterFinishBinding((LinearLayout) rootView, qttbBtnCancel, qttbBtnClose,
          qttbBtnSure, qttbInputDateCount, qttbTitle);
    }
    // Reached only after a break, with id set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
