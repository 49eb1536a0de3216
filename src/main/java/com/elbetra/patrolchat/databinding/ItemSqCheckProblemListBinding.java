/*
 * Binds the item_sq_check_problem_list layout: inflate builds the views from the layout resource,
 * then bind looks up eight children of the LinearLayout root by id. Seven of these are TextViews
 * and one is a RecyclerView. bind checks the ids in a fixed order and stops at the first one
 * missing, throwing with that id's name. Otherwise it hands all the views to the private
 * constructor, so every public field of a built binding holds a view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemSqCheckProblemListBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once and never null: bind constructs the binding only after this and every other lookup
   * succeeds.
   */
  @NonNull
  public final TextView sqCheckProblemListCompanyTv;

  @NonNull
  public final TextView sqCheckProblemListIndexTv;

  @NonNull
  public final TextView sqCheckProblemListLogDetailTv;

  @NonNull
  public final TextView sqCheckProblemListNoDataTxt;

  @NonNull
  public final TextView sqCheckProblemListNoTv;

  /**
   * The one non-TextView child; the lookup result is typed RecyclerView, so a view of another type
   * under this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RecyclerView sqCheckProblemListPicRv;

  @NonNull
  public final TextView sqCheckProblemListProblemTv;

  @NonNull
  public final TextView sqCheckProblemListRoadTv;

  /**
   * Private so that bind, which passes views only after all eight lookups succeed, is the only way
   * to get an instance.
   */
  private ItemSqCheckProblemListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sqCheckProblemListCompanyTv, @NonNull TextView sqCheckProblemListIndexTv,
      @NonNull TextView sqCheckProblemListLogDetailTv, @NonNull TextView sqCheckProblemListNoDataTxt,
      @NonNull TextView sqCheckProblemListNoTv, @NonNull RecyclerView sqCheckProblemListPicRv,
      @NonNull TextView sqCheckProblemListProblemTv, @NonNull TextView sqCheckProblemListRoadTv) {
    this.rootView = rootView;
    this.sqCheckProblemListCompanyTv = sqCheckProblemListCompanyTv;
    this.sqCheckProblemListIndexTv = sqCheckProblemListIndexTv;
    this.sqCheckProblemListLogDetailTv = sqCheckProblemListLogDetailTv;
    this.sqCheckProblemListNoDataTxt = sqCheckProblemListNoDataTxt;
    this.sqCheckProblemListNoTv = sqCheckProblemListNoTv;
    this.sqCheckProblemListPicRv = sqCheckProblemListPicRv;
    this.sqCheckProblemListProblemTv = sqCheckProblemListProblemTv;
    this.sqCheckProblemListRoadTv = sqCheckProblemListRoadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSqCheckProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSqCheckProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root itself, which bind needs; passing
    // parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.item_sq_check_problem_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSqCheckProblemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Example: with company and index found but sq_check_problem_list_log_detail_tv missing, the
      // break leaves id at that third id, and the thrown message names it.
      id = R.id.sq_check_problem_list_company_tv;
      TextView sqCheckProblemListCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (sqCheckProblemListCompanyTv == null) {
        break missingId;
      }

      id = R.id.sq_check_problem_list_index_tv;
      TextView sqCheckProblemListIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (sqCheckProblemListIndexTv == null) {
        break missingId;
      }

      id = R.id.sq_check_problem_list_log_detail_tv;
      TextView sqCheckProblemListLogDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (sqCheckProblemListLogDetailTv == null) {
        break missingId;
      }

      id = R.id.sq_check_problem_list_no_data_txt;
      TextView sqCheckProblemListNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqCheckProblemListNoDataTxt == null) {
        break missingId;
      }

      id = R.id.sq_check_problem_list_no_tv;
      TextView sqCheckProblemListNoTv = ViewBindings.findChildViewById(rootView, id);
      if (sqCheckProblemListNoTv == null) {
        break missingId;
      }

      id = R.id.sq_check_problem_list_pic_rv;
      RecyclerView sqCheckProblemListPicRv = ViewBindings.findChildViewById(rootView, id);
      if (sqCheckProblemListPicRv == null) {
        break missingId;
      }

      id = R.id.sq_check_problem_list_problem_tv;
      TextView sqCheckProblemListProblemTv = ViewBindings.findChildViewById(rootView, id);
      if (sqCheckProblemListProblemTv == null) {
        break missingId;
      }

      id = R.id.sq_check_problem_list_road_tv;
      TextView sqCheckProblemListRoadTv = ViewBindings.findChildViewById(rootView, id);
      if (sqCheckProblemListRoadTv == null) {
        break missingId;
      }

      // The cast matches the rootView field's type and throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ItemSqCheckProblemListBinding((LinearLayout) rootView, sqCheckProblemListCompanyTv,
          sqCheckProblemListIndexTv, sqCheckProblemListLogDetailTv, sqCheckProblemListNoDataTxt,
          sqCheckProblemListNoTv, sqCheckProblemListPicRv, sqCheckProblemListProblemTv,
          sqCheckProblemListRoadTv);
    }
    // id holds the first id that failed, and getResourceName gives its package, type and entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
