/*
 * Binds the user_pick_muti_dialog layout: the same search TextView, search EditText, ListEmptyView
 * and RecyclerView as the single pick dialog, plus cancel and sure TextViews. inflate builds the
 * view tree and hands its root to bind; bind looks up all six views under that root and returns a
 * binding only when every one exists. Otherwise bind throws an exception naming the first ID it
 * could not find.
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

/**
 * The private constructor and final fields mean the six views are fixed once bind returns; the
 * binding holds no other state.
 */
public final class UserPickMutiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userPickGgjBtnSearch;

  /**
   * The cancel and sure controls are typed as TextView, so bind accepts any TextView subclass
   * here, and a non-TextView with this ID fails the cast.
   */
  @NonNull
  public final TextView userPickGgjCancelTxt;

  @NonNull
  public final EditText userPickGgjEditSearch;

  @NonNull
  public final ListEmptyView userPickGgjEmptyView;

  @NonNull
  public final RecyclerView userPickGgjRvList;

  @NonNull
  public final TextView userPickGgjSureTxt;

  private UserPickMutiDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userPickGgjBtnSearch, @NonNull TextView userPickGgjCancelTxt,
      @NonNull EditText userPickGgjEditSearch, @NonNull ListEmptyView userPickGgjEmptyView,
      @NonNull RecyclerView userPickGgjRvList, @NonNull TextView userPickGgjSureTxt) {
    this.rootView = rootView;
    this.userPickGgjBtnSearch = userPickGgjBtnSearch;
    this.userPickGgjCancelTxt = userPickGgjCancelTxt;
    this.userPickGgjEditSearch = userPickGgjEditSearch;
    this.userPickGgjEmptyView = userPickGgjEmptyView;
    this.userPickGgjRvList = userPickGgjRvList;
    this.userPickGgjSureTxt = userPickGgjSureTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPickMutiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPickMutiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, with false passed here, so bind always receives the
    // layout root; true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_pick_muti_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPickMutiDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name: btn_search, cancel_txt, edit_search,
      // empty_view, rv_list, sure_txt. When several IDs are missing, the error names the earliest
      // one in this list, for example cancel_txt over sure_txt.
      id = R.id.user_pick_ggj_btn_search;
      TextView userPickGgjBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjBtnSearch == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_cancel_txt;
      TextView userPickGgjCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjCancelTxt == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_edit_search;
      EditText userPickGgjEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjEditSearch == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_empty_view;
      ListEmptyView userPickGgjEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjEmptyView == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_rv_list;
      RecyclerView userPickGgjRvList = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjRvList == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_sure_txt;
      TextView userPickGgjSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjSureTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups pass, so a missing view
      // is reported before a wrong root type.
      return new UserPickMutiDialogBinding((LinearLayout) rootView, userPickGgjBtnSearch,
          userPickGgjCancelTxt, userPickGgjEditSearch, userPickGgjEmptyView, userPickGgjRvList,
          userPickGgjSureTxt);
    }
    // The id left behind by the break is resolved to its resource name, and the exception carries
    // it as a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
