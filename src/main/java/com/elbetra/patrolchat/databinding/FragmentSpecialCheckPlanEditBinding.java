/*
 * Binds the fragment_special_check_plan_edit layout to typed fields: a LinearLayout root holding a
 * title bar, a round save button, an EditText and several TextViews and LinearLayouts. Both
 * inflate overloads create the tree and hand it to bind, which checks every required view before
 * constructing the object, so callers get either all eight views or an exception.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Only bind calls the private constructor, so an instance never holds a null view.
 */
public final class FragmentSpecialCheckPlanEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dailyCheckPlanEditContainer;

  @NonNull
  public final QMUIRoundButton dailyCheckPlanEditSaveBtn;

  @NonNull
  public final CommonTitleBarView dailyCheckPlanEditTitle;

  @NonNull
  public final LinearLayout rcjcEndTimeLin;

  @NonNull
  public final LinearLayout rcjcZdzhLin;

  @NonNull
  public final TextView specialCheckPlanEndTimeTv;

  @NonNull
  public final EditText specialCheckPlanNameTv;

  @NonNull
  public final TextView specialCheckPlanStartTimeTv;

  /**
   * Assigns fields without checks; argument order must match bind's call exactly, because several
   * parameters share a type, such as the three LinearLayouts and the start and end TextViews, and
   * a swap would still compile.
   */
  private FragmentSpecialCheckPlanEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dailyCheckPlanEditContainer,
      @NonNull QMUIRoundButton dailyCheckPlanEditSaveBtn,
      @NonNull CommonTitleBarView dailyCheckPlanEditTitle, @NonNull LinearLayout rcjcEndTimeLin,
      @NonNull LinearLayout rcjcZdzhLin, @NonNull TextView specialCheckPlanEndTimeTv,
      @NonNull EditText specialCheckPlanNameTv, @NonNull TextView specialCheckPlanStartTimeTv) {
    this.rootView = rootView;
    this.dailyCheckPlanEditContainer = dailyCheckPlanEditContainer;
    this.dailyCheckPlanEditSaveBtn = dailyCheckPlanEditSaveBtn;
    this.dailyCheckPlanEditTitle = dailyCheckPlanEditTitle;
    this.rcjcEndTimeLin = rcjcEndTimeLin;
    this.rcjcZdzhLin = rcjcZdzhLin;
    this.specialCheckPlanEndTimeTv = specialCheckPlanEndTimeTv;
    this.specialCheckPlanNameTv = specialCheckPlanNameTv;
    this.specialCheckPlanStartTimeTv = specialCheckPlanStartTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialCheckPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which leaves the inflated root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialCheckPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, happens on the next lines with
    // the same parent.
    View root = inflater.inflate(R.layout.fragment_special_check_plan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root; the eight ids are searched among its
   * descendants, not matched against rootView itself.
   */
  @NonNull
  public static FragmentSpecialCheckPlanEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.daily_check_plan_edit_container;
      LinearLayout dailyCheckPlanEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckPlanEditContainer == null) {
        break missingId;
      }

      id = R.id.daily_check_plan_edit_save_btn;
      QMUIRoundButton dailyCheckPlanEditSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckPlanEditSaveBtn == null) {
        break missingId;
      }

      id = R.id.daily_check_plan_edit_title;
      CommonTitleBarView dailyCheckPlanEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckPlanEditTitle == null) {
        break missingId;
      }

      id = R.id.rcjc_end_time_lin;
      LinearLayout rcjcEndTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTimeLin == null) {
        break missingId;
      }

      id = R.id.rcjc_zdzh_lin;
      LinearLayout rcjcZdzhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcZdzhLin == null) {
        break missingId;
      }

      id = R.id.special_check_plan_end_time_tv;
      TextView specialCheckPlanEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckPlanEndTimeTv == null) {
        break missingId;
      }

      id = R.id.special_check_plan_name_tv;
      // The name field is an EditText, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view error.
      EditText specialCheckPlanNameTv = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckPlanNameTv == null) {
        break missingId;
      }

      id = R.id.special_check_plan_start_time_tv;
      TextView specialCheckPlanStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckPlanStartTimeTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new FragmentSpecialCheckPlanEditBinding((LinearLayout) rootView,
          dailyCheckPlanEditContainer, dailyCheckPlanEditSaveBtn, dailyCheckPlanEditTitle,
          rcjcEndTimeLin, rcjcZdzhLin, specialCheckPlanEndTimeTv, specialCheckPlanNameTv,
          specialCheckPlanStartTimeTv);
    }
    // Example: with rcjc_end_time_lin absent, the first three lookups pass, id is
    // R.id.rcjc_end_time_lin, and the thrown message ends with that entry name after id/.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
