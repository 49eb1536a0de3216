/*
 * Binds the title and second title text views of the item_version_log layout under a LinearLayout
 * root. Either inflate method builds the view tree and hands its root to bind. bind looks up both
 * ids and creates the binding only if both views exist.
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

public final class ItemVersionLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionLogSecondTitleTxt;

  @NonNull
  public final TextView versionLogTitleTxt;

  private ItemVersionLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView versionLogSecondTitleTxt, @NonNull TextView versionLogTitleTxt) {
    this.rootView = rootView;
    this.versionLogSecondTitleTxt = versionLogSecondTitleTxt;
    this.versionLogTitleTxt = versionLogTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, since attaching is done here and
    // not by the inflater.
    View root = inflater.inflate(R.layout.item_version_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The second title is looked up first because ids are tried in alphabetical order. If both
      // views are missing, the exception names version_log_second_title_txt.
      id = R.id.version_log_second_title_txt;
      TextView versionLogSecondTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionLogSecondTitleTxt == null) {
        break missingId;
      }

      id = R.id.version_log_title_txt;
      TextView versionLogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionLogTitleTxt == null) {
        break missingId;
      }

      return new ItemVersionLogBinding((LinearLayout) rootView, versionLogSecondTitleTxt,
          versionLogTitleTxt);
    }
    // id still holds the constant that failed, turned here into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
