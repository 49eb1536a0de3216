/*
 * Inflates or binds the common_person_pick_detail_dialog layout and keeps typed, final references
 * to its root LinearLayout and eleven child views, so callers reach them without repeated lookups.
 * Both inflate overloads end in bind. bind looks up each child by ID in a fixed order. It either
 * builds the object through the private constructor or throws on the first ID it cannot find.
 * Because bind never reaches the constructor with a null lookup, every public field is non-null,
 * and none can be reassigned after construction.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;

public final class CommonPersonPickDetailDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the concrete LinearLayout
   * type rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonPersonPickBtnCancel;

  @NonNull
  public final TextView commonPersonPickBtnSearch;

  @NonNull
  public final TextView commonPersonPickBtnSure;

  @NonNull
  public final NestedScrollView commonPersonPickDeptNestedScrollview;

  @NonNull
  public final EditText commonPersonPickEditSearch;

  @NonNull
  public final ListEmptyView commonPersonPickListEmptyView;

  @NonNull
  public final LoadingLayoutView commonPersonPickLoadingView;

  @NonNull
  public final RecyclerView commonPersonPickRvDeptUser;

  @NonNull
  public final TextView commonPersonPickTotalTxtCount;

  @NonNull
  public final TextView commonPersonPickTxtTitle;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Private, so an instance can only come from bind, where every argument was found by ID under
   * the same root view.
   */
  private CommonPersonPickDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonPersonPickBtnCancel, @NonNull TextView commonPersonPickBtnSearch,
      @NonNull TextView commonPersonPickBtnSure,
      @NonNull NestedScrollView commonPersonPickDeptNestedScrollview,
      @NonNull EditText commonPersonPickEditSearch,
      @NonNull ListEmptyView commonPersonPickListEmptyView,
      @NonNull LoadingLayoutView commonPersonPickLoadingView,
      @NonNull RecyclerView commonPersonPickRvDeptUser,
      @NonNull TextView commonPersonPickTotalTxtCount, @NonNull TextView commonPersonPickTxtTitle,
      @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.commonPersonPickBtnCancel = commonPersonPickBtnCancel;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickBtnSure = commonPersonPickBtnSure;
    this.commonPersonPickDeptNestedScrollview = commonPersonPickDeptNestedScrollview;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.commonPersonPickListEmptyView = commonPersonPickListEmptyView;
    this.commonPersonPickLoadingView = commonPersonPickLoadingView;
    this.commonPersonPickRvDeptUser = commonPersonPickRvDeptUser;
    this.commonPersonPickTotalTxtCount = commonPersonPickTotalTxtCount;
    this.commonPersonPickTxtTitle = commonPersonPickTxtTitle;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPersonPickDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout parameters for the
    // root from; it delegates with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPersonPickDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Passing parent still lets the inflater create
    // layout parameters for the root, and bind receives the inflated root itself rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.common_person_pick_detail_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPersonPickDetailDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Lookups run top to bottom and stop at the first absent view. For example, with both the
    // cancel and search buttons missing, id still holds common_person_pick_btn_cancel when the
    // break happens, so only that ID is reported.
    missingId: {
      id = R.id.common_person_pick_btn_cancel;
      // The result type is inferred from the local variable, so a view found under this ID but of
      // another class fails here with ClassCastException instead of being reported as missing.
      TextView commonPersonPickBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnCancel == null) {
        break missingId;
      }

      id = R.id.common_person_pick_btn_search;
      TextView commonPersonPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_btn_sure;
      TextView commonPersonPickBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSure == null) {
        break missingId;
      }

      id = R.id.common_person_pick_dept_nested_scrollview;
      NestedScrollView commonPersonPickDeptNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickDeptNestedScrollview == null) {
        break missingId;
      }

      id = R.id.common_person_pick_edit_search;
      EditText commonPersonPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickEditSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_list_empty_view;
      ListEmptyView commonPersonPickListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickListEmptyView == null) {
        break missingId;
      }

      id = R.id.common_person_pick_loading_view;
      LoadingLayoutView commonPersonPickLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickLoadingView == null) {
        break missingId;
      }

      id = R.id.common_person_pick_rv_dept_user;
      RecyclerView commonPersonPickRvDeptUser = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickRvDeptUser == null) {
        break missingId;
      }

      id = R.id.common_person_pick_total_txt_count;
      TextView commonPersonPickTotalTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickTotalTxtCount == null) {
        break missingId;
      }

      id = R.id.common_person_pick_txt_title;
      TextView commonPersonPickTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickTxtTitle == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new CommonPersonPickDetailDialogBinding((LinearLayout) rootView,
          commonPersonPickBtnCancel, commonPersonPickBtnSearch, commonPersonPickBtnSure,
          commonPersonPickDeptNestedScrollview, commonPersonPickEditSearch,
          commonPersonPickListEmptyView, commonPersonPickLoadingView, commonPersonPickRvDeptUser,
          commonPersonPickTotalTxtCount, commonPersonPickTxtTitle, searchRl);
    }
    // Reached only through a break. getResourceName turns the numeric ID held in id into a
    // readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception means callers never receive a partly bound instance; bind has no
    // null return path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
