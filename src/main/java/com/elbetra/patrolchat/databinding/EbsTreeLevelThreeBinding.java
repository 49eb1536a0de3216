/*
 * Inflates the ebs_tree_level_three layout and keeps typed references to its root LinearLayout and
 * eight child views: five TextViews, a CheckBox, an ImageView and a QMUILinearLayout. Callers use
 * inflate, which hands the new root to bind, or call bind directly on a view they already
 * inflated. bind checks the ids in a fixed order and returns a filled instance only when all eight
 * are found. The first lookup that comes back null stops the sequence, and the method throws a
 * NullPointerException carrying that id's resource name.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class EbsTreeLevelThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkTypeTv;

  @NonNull
  public final CheckBox ebsTreeLevelThreeCb;

  @NonNull
  public final TextView ebsTypeTv;

  @NonNull
  public final ImageView imvIndicator;

  @NonNull
  public final TextView levelOneTitleTypeTv;

  @NonNull
  public final TextView levelThreeTitleTv;

  @NonNull
  public final QMUILinearLayout monthCoverLl;

  @NonNull
  public final TextView monthCoverTv;

  /**
   * Only bind calls this, after each argument has passed its null check, so every public field
   * here is set and non-null for the life of the binding.
   */
  private EbsTreeLevelThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView checkTypeTv,
      @NonNull CheckBox ebsTreeLevelThreeCb, @NonNull TextView ebsTypeTv,
      @NonNull ImageView imvIndicator, @NonNull TextView levelOneTitleTypeTv,
      @NonNull TextView levelThreeTitleTv, @NonNull QMUILinearLayout monthCoverLl,
      @NonNull TextView monthCoverTv) {
    this.rootView = rootView;
    this.checkTypeTv = checkTypeTv;
    this.ebsTreeLevelThreeCb = ebsTreeLevelThreeCb;
    this.ebsTypeTv = ebsTypeTv;
    this.imvIndicator = imvIndicator;
    this.levelOneTitleTypeTv = levelOneTitleTypeTv;
    this.levelThreeTitleTv = levelThreeTitleTv;
    this.monthCoverLl = monthCoverLl;
    this.monthCoverTv = monthCoverTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbsTreeLevelThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbsTreeLevelThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is done by hand on the next lines
    // so that the value passed to bind is the inflated root and never the parent.
    View root = inflater.inflate(R.layout.ebs_tree_level_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbsTreeLevelThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order. If both check_type_tv and month_cover_tv were absent,
      // the error would name only check_type_tv.
      id = R.id.check_type_tv;
      TextView checkTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeTv == null) {
        break missingId;
      }

      id = R.id.ebs_tree_level_three_cb;
      CheckBox ebsTreeLevelThreeCb = ViewBindings.findChildViewById(rootView, id);
      if (ebsTreeLevelThreeCb == null) {
        break missingId;
      }

      id = R.id.ebs_type_tv;
      TextView ebsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (ebsTypeTv == null) {
        break missingId;
      }

      // The same id name is used in the other tree-level layouts; the search is limited to this
      // root's subtree, so it cannot return an indicator from another row.
      id = R.id.imv_indicator;
      ImageView imvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imvIndicator == null) {
        break missingId;
      }

      id = R.id.level_one_title_type_tv;
      TextView levelOneTitleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (levelOneTitleTypeTv == null) {
        break missingId;
      }

      id = R.id.level_three_title_tv;
      TextView levelThreeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (levelThreeTitleTv == null) {
        break missingId;
      }

      id = R.id.month_cover_ll;
      // The generic lookup casts to the declared type, so a view under this id that is not a
      // QMUILinearLayout throws a ClassCastException at this assignment instead of breaking out.
      QMUILinearLayout monthCoverLl = ViewBindings.findChildViewById(rootView, id);
      if (monthCoverLl == null) {
        break missingId;
      }

      id = R.id.month_cover_tv;
      TextView monthCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (monthCoverTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new EbsTreeLevelThreeBinding((LinearLayout) rootView, checkTypeTv, ebsTreeLevelThreeCb,
          ebsTypeTv, imvIndicator, levelOneTitleTypeTv, levelThreeTitleTv, monthCoverLl,
          monthCoverTv);
    }
    // The stored id is the last one assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
