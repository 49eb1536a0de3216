/*
 * Binds the st_target_detail_node_common layout: a LinearLayout root with six TextViews, an
 * ImageView and a QMUILinearLayout from the QMUI library, resolved by id in bind in a fixed order
 * and held as final fields. Inflating and binding paths meet in bind, so the same checks apply
 * whether the tree was inflated here or passed in. An absent id raises a NullPointerException
 * naming it, and a view of another class raises a ClassCastException at its assignment.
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

public final class StTargetDetailNodeCommonBinding implements ViewBinding {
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
   * Typed as QMUILinearLayout, so the view under month_cover_ll must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final QMUILinearLayout monthCoverLl;

  @NonNull
  public final TextView monthCoverTv;

  @NonNull
  public final TextView problemCountTv;

  private StTargetDetailNodeCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkTypeTv, @NonNull TextView ebsTypeTv, @NonNull ImageView imvIndicator,
      @NonNull TextView levelOneTitleTypeTv, @NonNull TextView levelThreeTitleTv,
      @NonNull QMUILinearLayout monthCoverLl, @NonNull TextView monthCoverTv,
      @NonNull TextView problemCountTv) {
    this.rootView = rootView;
    this.checkTypeTv = checkTypeTv;
    this.ebsTypeTv = ebsTypeTv;
    this.imvIndicator = imvIndicator;
    this.levelOneTitleTypeTv = levelOneTitleTypeTv;
    this.levelThreeTitleTv = levelThreeTitleTv;
    this.monthCoverLl = monthCoverLl;
    this.monthCoverTv = monthCoverTv;
    this.problemCountTv = problemCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StTargetDetailNodeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StTargetDetailNodeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root; addView attaches it and fails on a null parent
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.st_target_detail_node_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StTargetDetailNodeCommonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups run in this order with id set before each; if the first four succeed and
      // level_three_title_tv is absent, id stays at that value, the last three ids are skipped and
      // the message names level_three_title_tv.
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
      // findChildViewById is generic, so a plain LinearLayout under this id would fail this
      // assignment with ClassCastException.
      QMUILinearLayout monthCoverLl = ViewBindings.findChildViewById(rootView, id);
      if (monthCoverLl == null) {
        break missingId;
      }

      id = R.id.month_cover_tv;
      TextView monthCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (monthCoverTv == null) {
        break missingId;
      }

      id = R.id.problem_count_tv;
      TextView problemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (problemCountTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires the layout's top view
      // to be a LinearLayout.
      return new StTargetDetailNodeCommonBinding((LinearLayout) rootView, checkTypeTv, ebsTypeTv,
          imvIndicator, levelOneTitleTypeTv, levelThreeTitleTv, monthCoverLl, monthCoverTv,
          problemCountTv);
    }
    // The numeric id is turned into its resource name so the exception points at the absent entry
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
