/*
 * Binds the work_agend_user_pick_muti_dialog layout. A LinearLayout root holds a search field with
 * a search text button, cancel and confirm texts, a RecyclerView list and a ListEmptyView. inflate
 * turns the layout into views, optionally adds them to a parent, and then calls bind. bind
 * resolves the six children by id and builds the binding only if all six exist; otherwise it
 * throws naming the first absent one.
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

import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class WorkAgendUserPickMutiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView even though the id reads as a button, so the layout may use any
   * TextView subclass here.
   */
  @NonNull
  public final TextView workAgendUserPickGgjBtnSearch;

  @NonNull
  public final TextView workAgendUserPickGgjCancelTxt;

  @NonNull
  public final EditText workAgendUserPickGgjEditSearch;

  @NonNull
  public final ListEmptyView workAgendUserPickGgjEmptyView;

  @NonNull
  public final RecyclerView workAgendUserPickGgjRvList;

  @NonNull
  public final TextView workAgendUserPickGgjSureTxt;

  /**
   * Reachable only from bind, after all six lookups have returned non-null views.
   */
  private WorkAgendUserPickMutiDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView workAgendUserPickGgjBtnSearch,
      @NonNull TextView workAgendUserPickGgjCancelTxt,
      @NonNull EditText workAgendUserPickGgjEditSearch,
      @NonNull ListEmptyView workAgendUserPickGgjEmptyView,
      @NonNull RecyclerView workAgendUserPickGgjRvList, @NonNull TextView workAgendUserPickGgjSureTxt) {
    this.rootView = rootView;
    this.workAgendUserPickGgjBtnSearch = workAgendUserPickGgjBtnSearch;
    this.workAgendUserPickGgjCancelTxt = workAgendUserPickGgjCancelTxt;
    this.workAgendUserPickGgjEditSearch = workAgendUserPickGgjEditSearch;
    this.workAgendUserPickGgjEmptyView = workAgendUserPickGgjEmptyView;
    this.workAgendUserPickGgjRvList = workAgendUserPickGgjRvList;
    this.workAgendUserPickGgjSureTxt = workAgendUserPickGgjSureTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkAgendUserPickMutiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkAgendUserPickMutiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false and handles attaching itself below. Passing true
    // with a null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.work_agend_user_pick_muti_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkAgendUserPickMutiDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break from any check lands at the throw with id unchanged. If the list is missing, for
    // example, the message names work_agend_user_pick_ggj_rv_list even though the earlier four
    // views were found.
    missingId: {
      id = R.id.work_agend_user_pick_ggj_btn_search;
      TextView workAgendUserPickGgjBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (workAgendUserPickGgjBtnSearch == null) {
        break missingId;
      }

      id = R.id.work_agend_user_pick_ggj_cancel_txt;
      TextView workAgendUserPickGgjCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendUserPickGgjCancelTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_user_pick_ggj_edit_search;
      EditText workAgendUserPickGgjEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (workAgendUserPickGgjEditSearch == null) {
        break missingId;
      }

      id = R.id.work_agend_user_pick_ggj_empty_view;
      // The generic lookup casts to ListEmptyView. A view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      ListEmptyView workAgendUserPickGgjEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (workAgendUserPickGgjEmptyView == null) {
        break missingId;
      }

      id = R.id.work_agend_user_pick_ggj_rv_list;
      RecyclerView workAgendUserPickGgjRvList = ViewBindings.findChildViewById(rootView, id);
      if (workAgendUserPickGgjRvList == null) {
        break missingId;
      }

      id = R.id.work_agend_user_pick_ggj_sure_txt;
      TextView workAgendUserPickGgjSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendUserPickGgjSureTxt == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if the layout's top element is of another class.
      return new WorkAgendUserPickMutiDialogBinding((LinearLayout) rootView,
          workAgendUserPickGgjBtnSearch, workAgendUserPickGgjCancelTxt, workAgendUserPickGgjEditSearch,
          workAgendUserPickGgjEmptyView, workAgendUserPickGgjRvList, workAgendUserPickGgjSureTxt);
    }
    // The numeric id is translated into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
