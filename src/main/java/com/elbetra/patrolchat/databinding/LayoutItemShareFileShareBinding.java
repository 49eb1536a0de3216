/*
 * Gives typed access to a layout whose LinearLayout root holds a checkbox, an image view and three
 * text views. Both inflate methods pass the new view to bind, which looks up the five children in
 * order and builds the binding only when all are present; a caller may also call bind on a view
 * inflated elsewhere. The fields are final and non-null for the binding's whole life.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutItemShareFileShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox shareFileCk;

  @NonNull
  public final ImageView shareFileImv;

  @NonNull
  public final TextView shareFileOrgTv;

  @NonNull
  public final TextView shareFileTimeTv;

  @NonNull
  public final TextView shareFileTitleTv;

  private LayoutItemShareFileShareBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox shareFileCk, @NonNull ImageView shareFileImv,
      @NonNull TextView shareFileOrgTv, @NonNull TextView shareFileTimeTv,
      @NonNull TextView shareFileTitleTv) {
    this.rootView = rootView;
    this.shareFileCk = shareFileCk;
    this.shareFileImv = shareFileImv;
    this.shareFileOrgTv = shareFileOrgTv;
    this.shareFileTimeTv = shareFileTimeTv;
    this.shareFileTitleTv = shareFileTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShareFileShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShareFileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would return the parent; addView below
    // attaches instead, so true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_share_file_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShareFileShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // These IDs share names with another layout in this package, but each lookup covers only
      // views under this rootView, so they resolve within this layout.
      id = R.id.share_file_ck;
      CheckBox shareFileCk = ViewBindings.findChildViewById(rootView, id);
      if (shareFileCk == null) {
        break missingId;
      }

      id = R.id.share_file_imv;
      ImageView shareFileImv = ViewBindings.findChildViewById(rootView, id);
      if (shareFileImv == null) {
        break missingId;
      }

      id = R.id.share_file_org_tv;
      TextView shareFileOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (shareFileOrgTv == null) {
        break missingId;
      }

      id = R.id.share_file_time_tv;
      TextView shareFileTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (shareFileTimeTv == null) {
        break missingId;
      }

      // Last lookup: if share_file_title_tv alone is missing, the four earlier lookups pass, id
      // becomes share_file_title_tv, and the break sends control to the exception below.
      id = R.id.share_file_title_tv;
      TextView shareFileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareFileTitleTv == null) {
        break missingId;
      }

      return new LayoutItemShareFileShareBinding((LinearLayout) rootView, shareFileCk, shareFileImv,
          shareFileOrgTv, shareFileTimeTv, shareFileTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
