/*
 * Inflates the ebs_tree_level_two layout and keeps typed references to its root LinearLayout and
 * six child views: a CheckBox, an ImageView, three TextViews and a QMUILinearLayout. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves the ids one after
 * another and constructs the binding only after the last lookup succeeds. A null from any lookup
 * ends the sequence with a NullPointerException naming that id.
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

public final class EbsTreeLevelTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ebsTreeLevelTwoCb;

  @NonNull
  public final ImageView imvIndicator;

  @NonNull
  public final TextView levelOneTitleTypeTv;

  @NonNull
  public final TextView levelTwoTitleTv;

  @NonNull
  public final QMUILinearLayout monthCoverLl;

  @NonNull
  public final TextView monthCoverTv;

  private EbsTreeLevelTwoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ebsTreeLevelTwoCb, @NonNull ImageView imvIndicator,
      @NonNull TextView levelOneTitleTypeTv, @NonNull TextView levelTwoTitleTv,
      @NonNull QMUILinearLayout monthCoverLl, @NonNull TextView monthCoverTv) {
    this.rootView = rootView;
    this.ebsTreeLevelTwoCb = ebsTreeLevelTwoCb;
    this.imvIndicator = imvIndicator;
    this.levelOneTitleTypeTv = levelOneTitleTypeTv;
    this.levelTwoTitleTv = levelTwoTitleTv;
    this.monthCoverLl = monthCoverLl;
    this.monthCoverTv = monthCoverTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbsTreeLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbsTreeLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding by hand, makes the inflater return the
    // layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.ebs_tree_level_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbsTreeLevelTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing only the earliest one is
      // reported.
      id = R.id.ebs_tree_level_two_cb;
      CheckBox ebsTreeLevelTwoCb = ViewBindings.findChildViewById(rootView, id);
      if (ebsTreeLevelTwoCb == null) {
        break missingId;
      }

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

      id = R.id.level_two_title_tv;
      TextView levelTwoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTwoTitleTv == null) {
        break missingId;
      }

      id = R.id.month_cover_ll;
      // A view found under month_cover_ll that is of another class fails the generic cast here
      // with a ClassCastException, not with the missing-view error.
      QMUILinearLayout monthCoverLl = ViewBindings.findChildViewById(rootView, id);
      if (monthCoverLl == null) {
        break missingId;
      }

      id = R.id.month_cover_tv;
      TextView monthCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (monthCoverTv == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; the child views were found below
      // it, so the root itself is never checked by id.
      return new EbsTreeLevelTwoBinding((LinearLayout) rootView, ebsTreeLevelTwoCb, imvIndicator,
          levelOneTitleTypeTv, levelTwoTitleTv, monthCoverLl, monthCoverTv);
    }
    // id still holds the value assigned just before the failing check, for example
    // R.id.level_two_title_tv if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
