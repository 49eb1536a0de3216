/*
 * Binds the supervise_cc_user_node_view_level layout: a LinearLayout root holding eight children
 * (six TextViews, an ImageView and a QMUILinearLayout), each exposed as a final field. inflate
 * creates the tree and passes it to bind. bind fetches the children one by one in a fixed order
 * and builds the binding only if all eight are found; otherwise it throws naming the first missing
 * ID.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class SuperviseCcUserNodeViewLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkTypeTv;

  @NonNull
  public final TextView ebsTypeTv;

  @NonNull
  public final ImageView imvIndicator;

  @NonNull
  public final TextView levelOneTitleTypeTv;

  @NonNull
  public final TextView levelThreeTitleTv;

  /**
   * Typed to the QMUI library's QMUILinearLayout rather than a platform LinearLayout.
   */
  @NonNull
  public final QMUILinearLayout monthCoverLl;

  @NonNull
  public final TextView monthCoverTv;

  @NonNull
  public final TextView tvChooseUser;

  /**
   * Private; the eight child arguments come from bind after each has passed its null check.
   */
  private SuperviseCcUserNodeViewLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkTypeTv, @NonNull TextView ebsTypeTv, @NonNull ImageView imvIndicator,
      @NonNull TextView levelOneTitleTypeTv, @NonNull TextView levelThreeTitleTv,
      @NonNull QMUILinearLayout monthCoverLl, @NonNull TextView monthCoverTv,
      @NonNull TextView tvChooseUser) {
    this.rootView = rootView;
    this.checkTypeTv = checkTypeTv;
    this.ebsTypeTv = ebsTypeTv;
    this.imvIndicator = imvIndicator;
    this.levelOneTitleTypeTv = levelOneTitleTypeTv;
    this.levelThreeTitleTv = levelThreeTitleTv;
    this.monthCoverLl = monthCoverLl;
    this.monthCoverTv = monthCoverTv;
    this.tvChooseUser = tvChooseUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperviseCcUserNodeViewLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseCcUserNodeViewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without adding it;
    // the addView below does that only on request.
    View root = inflater.inflate(R.layout.supervise_cc_user_node_view_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseCcUserNodeViewLevelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run in the order below, so if several views are missing, only the earliest is
    // reported, starting with check_type_tv.
    missingId: {
      id = R.id.check_type_tv;
      TextView checkTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeTv == null) {
        break missingId;
      }

      id = R.id.ebs_type_tv;
      TextView ebsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (ebsTypeTv == null) {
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

      id = R.id.level_three_title_tv;
      TextView levelThreeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (levelThreeTitleTv == null) {
        break missingId;
      }

      id = R.id.month_cover_ll;
      // findChildViewById returns an unchecked generic type, so a view with this ID of another
      // class fails here with ClassCastException, not with the missing-view error.
      QMUILinearLayout monthCoverLl = ViewBindings.findChildViewById(rootView, id);
      if (monthCoverLl == null) {
        break missingId;
      }

      id = R.id.month_cover_tv;
      TextView monthCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (monthCoverTv == null) {
        break missingId;
      }

      id = R.id.tv_choose_user;
      TextView tvChooseUser = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found, so a wrong root
      // type shows up after the lookups.
      return new SuperviseCcUserNodeViewLevelBinding((LinearLayout) rootView, checkTypeTv,
          ebsTypeTv, imvIndicator, levelOneTitleTypeTv, levelThreeTitleTv, monthCoverLl,
          monthCoverTv, tvChooseUser);
    }
    // For example, if check_type_tv through month_cover_ll are present but month_cover_tv is not,
    // id holds R.id.month_cover_tv and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
