/*
 * Binds item_arc_check_local_cache: a LinearLayout root with a nested LinearLayout, six TextViews
 * and a CheckBox, all required. inflate builds the tree from that layout and passes the root to
 * bind. bind looks up the eight children in a fixed order and either builds an object holding them
 * in public final fields or throws a NullPointerException naming the first id it could not find.
 * Instances share no state, and getRoot returns the same root on every call.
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

public final class ItemArcCheckLocalCacheBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. arcCheckLocalCacheContentLl below is a second
   * LinearLayout field, found separately by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.arc_check_local_cache_content_ll. bind checks it first, so if it is absent no
   * other lookup runs.
   */
  @NonNull
  public final LinearLayout arcCheckLocalCacheContentLl;

  @NonNull
  public final TextView arcCheckLocalCacheDelete;

  @NonNull
  public final TextView arcCheckLocalCachePatrolDateTv;

  @NonNull
  public final TextView arcCheckLocalCachePatrolOrgTv;

  @NonNull
  public final TextView arcCheckLocalCacheRNameTv;

  @NonNull
  public final TextView arcCheckLocalCacheRTypeTv;

  @NonNull
  public final TextView arcCheckLocalCacheUpload;

  @NonNull
  public final CheckBox arcLocalCacheCk;

  /**
   * Takes the eight children plus the root, in the same order that bind passes them. Adding a view
   * means changing this signature, the fields and bind together.
   */
  private ItemArcCheckLocalCacheBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arcCheckLocalCacheContentLl,
      @NonNull TextView arcCheckLocalCacheDelete, @NonNull TextView arcCheckLocalCachePatrolDateTv,
      @NonNull TextView arcCheckLocalCachePatrolOrgTv,
      @NonNull TextView arcCheckLocalCacheRNameTv, @NonNull TextView arcCheckLocalCacheRTypeTv,
      @NonNull TextView arcCheckLocalCacheUpload, @NonNull CheckBox arcLocalCacheCk) {
    this.rootView = rootView;
    this.arcCheckLocalCacheContentLl = arcCheckLocalCacheContentLl;
    this.arcCheckLocalCacheDelete = arcCheckLocalCacheDelete;
    this.arcCheckLocalCachePatrolDateTv = arcCheckLocalCachePatrolDateTv;
    this.arcCheckLocalCachePatrolOrgTv = arcCheckLocalCachePatrolOrgTv;
    this.arcCheckLocalCacheRNameTv = arcCheckLocalCacheRNameTv;
    this.arcCheckLocalCacheRTypeTv = arcCheckLocalCacheRTypeTv;
    this.arcCheckLocalCacheUpload = arcCheckLocalCacheUpload;
    this.arcLocalCacheCk = arcLocalCacheCk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArcCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArcCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root so that bind can cast it.
    // The parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_arc_check_local_cache, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArcCheckLocalCacheBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookup order is content_ll, delete, patrol_date_tv, patrol_org_tv, r_name_tv, r_type_tv,
    // upload, then arc_local_cache_ck, and each break leaves id on the view just missed. Example:
    // if only arc_local_cache_ck is absent, seven lookups succeed, the eighth breaks, and the
    // message names arc_local_cache_ck.
    missingId: {
      id = R.id.arc_check_local_cache_content_ll;
      LinearLayout arcCheckLocalCacheContentLl = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckLocalCacheContentLl == null) {
        break missingId;
      }

      id = R.id.arc_check_local_cache_delete;
      TextView arcCheckLocalCacheDelete = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckLocalCacheDelete == null) {
        break missingId;
      }

      id = R.id.arc_check_local_cache_patrol_date_tv;
      TextView arcCheckLocalCachePatrolDateTv = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckLocalCachePatrolDateTv == null) {
        break missingId;
      }

      id = R.id.arc_check_local_cache_patrol_org_tv;
      TextView arcCheckLocalCachePatrolOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckLocalCachePatrolOrgTv == null) {
        break missingId;
      }

      id = R.id.arc_check_local_cache_r_name_tv;
      TextView arcCheckLocalCacheRNameTv = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckLocalCacheRNameTv == null) {
        break missingId;
      }

      id = R.id.arc_check_local_cache_r_type_tv;
      TextView arcCheckLocalCacheRTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckLocalCacheRTypeTv == null) {
        break missingId;
      }

      id = R.id.arc_check_local_cache_upload;
      TextView arcCheckLocalCacheUpload = ViewBindings.findChildViewById(rootView, id);
      if (arcCheckLocalCacheUpload == null) {
        break missingId;
      }

      id = R.id.arc_local_cache_ck;
      // The typed local makes the generic lookup cast its result. A view with this id that is not
      // a CheckBox throws ClassCastException instead of reaching the missing-id path.
      CheckBox arcLocalCacheCk = ViewBindings.findChildViewById(rootView, id);
      if (arcLocalCacheCk == null) {
        break missingId;
      }

      return new ItemArcCheckLocalCacheBinding((LinearLayout) rootView, arcCheckLocalCacheContentLl,
          arcCheckLocalCacheDelete, arcCheckLocalCachePatrolDateTv, arcCheckLocalCachePatrolOrgTv,
          arcCheckLocalCacheRNameTv, arcCheckLocalCacheRTypeTv, arcCheckLocalCacheUpload,
          arcLocalCacheCk);
    }
    // Turns the failing id into its package:type/entry name for the message. The exception thrown
    // is a NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
