/*
 * Gives typed access to the twelve child views of the comprehensive_target_level layout, whose
 * root is a LinearLayout. inflate builds the tree from the resource and optionally adds it to a
 * parent, then passes it to bind. bind resolves each id in declaration order and builds the
 * binding through the private constructor. A single missing id stops the process with an exception
 * naming that id, so a returned binding always has every field set.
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

public final class ComprehensiveTargetLevelBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; bind casts its argument to LinearLayout.
   */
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
  public final TextView methodTv;

  /**
   * Typed as the QMUI library's QMUILinearLayout. The lookup's generic result is cast at the
   * assignment in bind, so a layout that declares a different class for this id fails there with a
   * ClassCastException, not a null.
   */
  @NonNull
  public final QMUILinearLayout monthCoverLl;

  @NonNull
  public final TextView monthCoverTv;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView roadTv;

  /**
   * Found by id beneath the root and separate from rootView, even though both are LinearLayouts;
   * getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout targetLl;

  /**
   * Private; bind is its only caller and has already checked each argument for null.
   */
  private ComprehensiveTargetLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkTypeTv, @NonNull CheckBox ebsTreeLevelThreeCb,
      @NonNull TextView ebsTypeTv, @NonNull ImageView imvIndicator,
      @NonNull TextView levelOneTitleTypeTv, @NonNull TextView levelThreeTitleTv,
      @NonNull TextView methodTv, @NonNull QMUILinearLayout monthCoverLl,
      @NonNull TextView monthCoverTv, @NonNull TextView noteTv, @NonNull TextView roadTv,
      @NonNull LinearLayout targetLl) {
    this.rootView = rootView;
    this.checkTypeTv = checkTypeTv;
    this.ebsTreeLevelThreeCb = ebsTreeLevelThreeCb;
    this.ebsTypeTv = ebsTypeTv;
    this.imvIndicator = imvIndicator;
    this.levelOneTitleTypeTv = levelOneTitleTypeTv;
    this.levelThreeTitleTv = levelThreeTitleTv;
    this.methodTv = methodTv;
    this.monthCoverLl = monthCoverLl;
    this.monthCoverTv = monthCoverTv;
    this.noteTv = noteTv;
    this.roadTv = roadTv;
    this.targetLl = targetLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComprehensiveTargetLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComprehensiveTargetLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, so bind always
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.comprehensive_target_level, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as it has all twelve ids beneath its root.
   */
  @NonNull
  public static ComprehensiveTargetLevelBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing, the exception names only
      // the first one in this sequence.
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

      id = R.id.method_tv;
      TextView methodTv = ViewBindings.findChildViewById(rootView, id);
      if (methodTv == null) {
        break missingId;
      }

      id = R.id.month_cover_ll;
      QMUILinearLayout monthCoverLl = ViewBindings.findChildViewById(rootView, id);
      if (monthCoverLl == null) {
        break missingId;
      }

      id = R.id.month_cover_tv;
      TextView monthCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (monthCoverTv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.road_tv;
      TextView roadTv = ViewBindings.findChildViewById(rootView, id);
      if (roadTv == null) {
        break missingId;
      }

      id = R.id.target_ll;
      LinearLayout targetLl = ViewBindings.findChildViewById(rootView, id);
      if (targetLl == null) {
        break missingId;
      }

      // Built only after all twelve checks pass.
      return new ComprehensiveTargetLevelBinding((LinearLayout) rootView, checkTypeTv,
          ebsTreeLevelThreeCb, ebsTypeTv, imvIndicator, levelOneTitleTypeTv, levelThreeTitleTv,
          methodTv, monthCoverLl, monthCoverTv, noteTv, roadTv, targetLl);
    }
    // Turns the failing numeric id into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
