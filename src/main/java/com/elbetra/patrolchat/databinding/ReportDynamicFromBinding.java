/*
 * Binds the report_dynamic_from layout, a LinearLayout root, to five typed child views, including
 * a nested LinearLayout named layoutContent. inflate builds the tree and passes it to bind. bind
 * resolves the five ids in a fixed order and returns an instance only when every view is found. If
 * any view is missing, it throws a NullPointerException that names the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ReportDynamicFromBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fouBtn;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView shiBtn;

  /**
   * Used only by bind, so every public field is non-null once the object exists.
   */
  private ReportDynamicFromBinding(@NonNull LinearLayout rootView, @NonNull TextView fouBtn,
      @NonNull LinearLayout layoutContent, @NonNull TextView msgTitle, @NonNull TextView saveBtn,
      @NonNull TextView shiBtn) {
    this.rootView = rootView;
    this.fouBtn = fouBtn;
    this.layoutContent = layoutContent;
    this.msgTitle = msgTitle;
    this.saveBtn = saveBtn;
    this.shiBtn = shiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDynamicFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDynamicFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root rather than parent; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.report_dynamic_from, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDynamicFromBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.fou_btn;
      TextView fouBtn = ViewBindings.findChildViewById(rootView, id);
      if (fouBtn == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // R.id.msg_title is also bound by ReportFlowDialogBinding; each lookup searches only under
      // its own rootView, so the two layouts do not interfere.
      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.shi_btn;
      TextView shiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type.
      return new ReportDynamicFromBinding((LinearLayout) rootView, fouBtn, layoutContent, msgTitle,
          saveBtn, shiBtn);
    }
    // Runs only after a break, with id left on the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
