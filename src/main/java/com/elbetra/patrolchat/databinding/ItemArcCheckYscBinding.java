/*
 * Wraps one inflated item_arc_check_ysc layout and holds typed, non-null references to its root
 * LinearLayout and eight child views: a content LinearLayout, six TextViews and a CheckBox.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind resolves every child by id once,
 * so later code reads the public fields instead of searching the tree again. If any id is absent,
 * bind throws, and the message names the first id it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemArcCheckYscBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arcCheckYscContentLl;

  @NonNull
  public final TextView arcCheckYscDelete;

  @NonNull
  public final TextView arcCheckYscPatrolDateTv;

  @NonNull
  public final TextView arcCheckYscPatrolOrgTv;

  @NonNull
  public final TextView arcCheckYscRNameTv;

  @NonNull
  public final TextView arcCheckYscRTypeTv;

  @NonNull
  public final TextView arcCheckYscUpload;

  @NonNull
  public final CheckBox arcYscCk;

  private ItemArcCheckYscBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arcCheckYscContentLl, @NonNull TextView arcCheckYscDelete,
      @NonNull TextView arcCheckYscPatrolDateTv, @NonNull TextView arcCheckYscPatrolOrgTv,
      @NonNull TextView arcCheckYscRNameTv, @NonNull TextView arcCheckYscRTypeTv,
      @NonNull TextView arcCheckYscUpload, @NonNull CheckBox arcYscCk) {
    this.rootView = rootView;
    this.arcCheckYscContentLl = arcCheckYscContentLl;
    this.arcCheckYscDelete = arcCheckYscDelete;
    this.arcCheckYscPatrolDateTv = arcCheckYscPatrolDateTv;
    this.arcCheckYscPatrolOrgTv = arcCheckYscPatrolOrgTv;
    this.arcCheckYscRNameTv = arcCheckYscRNameTv;
    this.arcCheckYscRTypeTv = arcCheckYscRTypeTv;
    this.arcCheckYscUpload = arcCheckYscUpload;
    this.arcYscCk = arcYscCk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArcCheckYscBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArcCheckYscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With attaching on, it would return the parent instead of
    // the layout root, and bind would then search the wrong view. A supplied parent still provides
    // the layout params.
    View root = inflater.inflate(R.layout.item_arc_check_ysc, parent, false);
    if (attachToParent) {
      // Reached only when attaching was requested, and that requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArcCheckYscBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // set to the view that was not found. Lookups run in field order, so if both the delete and
    // upload views are absent, delete is the one reported.
    missingId: {
      id = R.id.arc_check_ysc_content_ll;
      LinearLayout arcCheckYscContentLl = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckYscContentLl == null) {
        break missingId;
      }

      id = R.id.arc_check_ysc_delete;
      TextView arcCheckYscDelete = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckYscDelete == null) {
        break missingId;
      }

      id = R.id.arc_check_ysc_patrol_date_tv;
      TextView arcCheckYscPatrolDateTv = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckYscPatrolDateTv == null) {
        break missingId;
      }

      id = R.id.arc_check_ysc_patrol_org_tv;
      TextView arcCheckYscPatrolOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckYscPatrolOrgTv == null) {
        break missingId;
      }

      id = R.id.arc_check_ysc_r_name_tv;
      TextView arcCheckYscRNameTv = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckYscRNameTv == null) {
        break missingId;
      }

      id = R.id.arc_check_ysc_r_type_tv;
      TextView arcCheckYscRTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckYscRTypeTv == null) {
        break missingId;
      }

      id = R.id.arc_check_ysc_upload;
      TextView arcCheckYscUpload = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckYscUpload == null) {
        break missingId;
      }

      id = R.id.arc_ysc_ck;
      CheckBox arcYscCk = ViewBindings.findChildViewById(rootView, id);
      if (arcYscCk == null) {
        break missingId;
      }

      // All eight children were found. The cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ItemArcCheckYscBinding((LinearLayout) rootView, arcCheckYscContentLl,
          arcCheckYscDelete, arcCheckYscPatrolDateTv, arcCheckYscPatrolOrgTv, arcCheckYscRNameTv,
          arcCheckYscRTypeTv, arcCheckYscUpload, arcYscCk);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example a
    // name ending in id/arc_check_ysc_delete when the delete view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
