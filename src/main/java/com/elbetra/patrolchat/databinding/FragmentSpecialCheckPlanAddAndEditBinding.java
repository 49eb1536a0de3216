/*
 * Wraps the inflated fragment_special_check_plan_add_and_edit layout, whose root must be a
 * LinearLayout, and exposes ten of its descendant views as final fields. Callers either inflate
 * through one of the two inflate overloads, both of which end in bind, or call bind on a view tree
 * they already hold. bind looks up each required view in a fixed order and either returns a fully
 * populated instance or throws, so an instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Instances are immutable holders: only the private constructor sets the fields, and only bind
 * calls it.
 */
public final class FragmentSpecialCheckPlanAddAndEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout problemAddEditAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView problemAddEditAddTitleBar;

  @NonNull
  public final EditText problemAddEditBzEd;

  @NonNull
  public final TextView problemAddEditJcldTxt;

  @NonNull
  public final TextView problemAddEditPhotoTxt;

  @NonNull
  public final TextView problemAddEditSaveTxt;

  @NonNull
  public final TextView problemAddEditZpNoDataTxt;

  @NonNull
  public final RecyclerView problemAddEditZpRvList;

  @NonNull
  public final TextView problemAddEndDateText;

  @NonNull
  public final TextView problemAddStartDateText;

  /**
   * Stores the views exactly as bind passes them and checks nothing itself, so the non-null
   * guarantee rests entirely on bind.
   */
  private FragmentSpecialCheckPlanAddAndEditBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout problemAddEditAddRefreshLayout,
      @NonNull CommonTitleBarView problemAddEditAddTitleBar, @NonNull EditText problemAddEditBzEd,
      @NonNull TextView problemAddEditJcldTxt, @NonNull TextView problemAddEditPhotoTxt,
      @NonNull TextView problemAddEditSaveTxt, @NonNull TextView problemAddEditZpNoDataTxt,
      @NonNull RecyclerView problemAddEditZpRvList, @NonNull TextView problemAddEndDateText,
      @NonNull TextView problemAddStartDateText) {
    this.rootView = rootView;
    this.problemAddEditAddRefreshLayout = problemAddEditAddRefreshLayout;
    this.problemAddEditAddTitleBar = problemAddEditAddTitleBar;
    this.problemAddEditBzEd = problemAddEditBzEd;
    this.problemAddEditJcldTxt = problemAddEditJcldTxt;
    this.problemAddEditPhotoTxt = problemAddEditPhotoTxt;
    this.problemAddEditSaveTxt = problemAddEditSaveTxt;
    this.problemAddEditZpNoDataTxt = problemAddEditZpNoDataTxt;
    this.problemAddEditZpRvList = problemAddEditZpRvList;
    this.problemAddEndDateText = problemAddEndDateText;
    this.problemAddStartDateText = problemAddStartDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static FragmentSpecialCheckPlanAddAndEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialCheckPlanAddAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from that parent without adding the root to it.
    View root = inflater.inflate(R.layout.fragment_special_check_plan_add_and_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers share the same lookups in bind.
    return bind(root);
  }

  /**
   * rootView itself must be a LinearLayout, as the cast before the return throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static FragmentSpecialCheckPlanAddAndEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.problem_add_edit_add_refreshLayout;
      // findChildViewById searches below rootView and returns null when nothing matches, which is
      // the only failure these checks catch; a view of another class under the id fails with
      // ClassCastException on assignment instead.
      SmartRefreshLayout problemAddEditAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_add_title_bar;
      CommonTitleBarView problemAddEditAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditAddTitleBar == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_bz_ed;
      EditText problemAddEditBzEd = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditBzEd == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_jcld_txt;
      TextView problemAddEditJcldTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditJcldTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_photo_txt;
      TextView problemAddEditPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditPhotoTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_save_txt;
      TextView problemAddEditSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditSaveTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_zp_no_data_txt;
      TextView problemAddEditZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_zp_rv_list;
      RecyclerView problemAddEditZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditZpRvList == null) {
        break missingId;
      }

      id = R.id.problem_add_end_date_text;
      TextView problemAddEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEndDateText == null) {
        break missingId;
      }

      id = R.id.problem_add_start_date_text;
      TextView problemAddStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (problemAddStartDateText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field gets a non-null view.
      return new FragmentSpecialCheckPlanAddAndEditBinding((LinearLayout) rootView,
          problemAddEditAddRefreshLayout, problemAddEditAddTitleBar, problemAddEditBzEd,
          problemAddEditJcldTxt, problemAddEditPhotoTxt, problemAddEditSaveTxt,
          problemAddEditZpNoDataTxt, problemAddEditZpRvList, problemAddEndDateText,
          problemAddStartDateText);
    }
    // id still holds the lookup that failed: if problem_add_edit_bz_ed is absent, the first two
    // lookups pass, id is left at R.id.problem_add_edit_bz_ed, and getResourceName yields a name
    // ending in id/problem_add_edit_bz_ed.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException carrying that name instead of letting
    // a null field through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
