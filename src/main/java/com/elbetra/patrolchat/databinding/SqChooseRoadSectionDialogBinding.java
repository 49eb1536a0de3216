/*
 * Binds the sq_choose_road_section_dialog layout: a LinearLayout root holding a RelativeLayout, an
 * EditText, a MaxHeightRecyclerView and four TextViews for title, empty-data text, cancel and
 * search. bind resolves the seven child ids in a fixed order and keeps each view in a final field
 * for callers. Each inflate overload ends in bind, so the same checks hold whether the tree is
 * built here or passed in. A missing id stops binding with a NullPointerException naming it, and a
 * view of the wrong class stops it with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.rapairmanage.view.MaxHeightRecyclerView;
import com.elbetra.patrolchat.R;

public final class SqChooseRoadSectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonOptCancel;

  @NonNull
  public final TextView commonPersonPickBtnSearch;

  /**
   * The only editable view in this binding; the layout must hold an EditText or subclass under
   * common_person_pick_edit_search.
   */
  @NonNull
  public final EditText commonPersonPickEditSearch;

  @NonNull
  public final TextView gljOptNoDataTxt;

  /**
   * MaxHeightRecyclerView from com.elbetra.feature.rapairmanage.view; the view under
   * glj_opt_rv_list must be that class or a subclass.
   */
  @NonNull
  public final MaxHeightRecyclerView gljOptRvList;

  @NonNull
  public final TextView gljOptTitleTxt;

  /**
   * Typed as RelativeLayout, so the view under search_rl must be a RelativeLayout or the
   * assignment in bind throws.
   */
  @NonNull
  public final RelativeLayout searchRl;

  private SqChooseRoadSectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonOptCancel, @NonNull TextView commonPersonPickBtnSearch,
      @NonNull EditText commonPersonPickEditSearch, @NonNull TextView gljOptNoDataTxt,
      @NonNull MaxHeightRecyclerView gljOptRvList, @NonNull TextView gljOptTitleTxt,
      @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.commonOptCancel = commonOptCancel;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.gljOptNoDataTxt = gljOptNoDataTxt;
    this.gljOptRvList = gljOptRvList;
    this.gljOptTitleTxt = gljOptTitleTxt;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqChooseRoadSectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqChooseRoadSectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params; addView then attaches, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sq_choose_road_section_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqChooseRoadSectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order with id updated first; if common_opt_cancel is absent the block
      // exits right here, the other six ids are never checked, and the message names
      // common_opt_cancel.
      id = R.id.common_opt_cancel;
      TextView commonOptCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonOptCancel == null) {
        break missingId;
      }

      id = R.id.common_person_pick_btn_search;
      TextView commonPersonPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_edit_search;
      EditText commonPersonPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickEditSearch == null) {
        break missingId;
      }

      id = R.id.glj_opt_no_data_txt;
      TextView gljOptNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljOptNoDataTxt == null) {
        break missingId;
      }

      id = R.id.glj_opt_rv_list;
      // Generic lookup: a view of another class under glj_opt_rv_list fails this assignment with
      // ClassCastException instead of returning null.
      MaxHeightRecyclerView gljOptRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljOptRvList == null) {
        break missingId;
      }

      id = R.id.glj_opt_title_txt;
      TextView gljOptTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljOptTitleTxt == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // All seven views were found; the root is cast to LinearLayout, which fails with
      // ClassCastException for any other top view class.
      return new SqChooseRoadSectionDialogBinding((LinearLayout) rootView, commonOptCancel,
          commonPersonPickBtnSearch, commonPersonPickEditSearch, gljOptNoDataTxt, gljOptRvList,
          gljOptTitleTxt, searchRl);
    }
    // getResourceName makes the message show the readable id name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
