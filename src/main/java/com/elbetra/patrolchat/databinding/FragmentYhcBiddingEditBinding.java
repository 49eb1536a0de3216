/*
 * Binds the views of the fragment_yhc_bidding_edit layout into typed fields, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass the resulting
 * tree to bind. bind looks up each required child by id and, once all are found, passes them with
 * the root to the private constructor. A missing child stops binding with a NullPointerException
 * naming the first absent id, so a returned binding has a reference in every field. The fields are
 * final, so a binding keeps the views it found when it was bound, and a re-inflated layout needs a
 * new binding.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Holds one reference per bound view plus the root; instances come only from bind, called directly
 * or through inflate.
 */
public final class FragmentYhcBiddingEditBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; bind casts the bound view to LinearLayout, so
   * the layout's root must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind takes it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final CommonTitleBarView yhcProjectBiddingEditTitleBar;

  @NonNull
  public final TextView yhcProjectNewBiddingDwzzEdit;

  @NonNull
  public final RecyclerView yhcProjectNewBiddingDwzzRvList;

  @NonNull
  public final TextView yhcProjectNewBiddingEditSave;

  @NonNull
  public final EditText yhcProjectNewBiddingHtjeEdit;

  @NonNull
  public final EditText yhcProjectNewBiddingJldwEdit;

  @NonNull
  public final TextView yhcProjectNewBiddingKbsjEdit;

  @NonNull
  public final EditText yhcProjectNewBiddingLxfsEdit;

  @NonNull
  public final EditText yhcProjectNewBiddingSgdwfzrEdit;

  @NonNull
  public final RecyclerView yhcProjectNewBiddingSghtRvList;

  @NonNull
  public final TextView yhcProjectNewBiddingSghtqdsjEdit;

  @NonNull
  public final TextView yhcProjectNewBiddingSlwsgdwEdit;

  @NonNull
  public final EditText yhcProjectNewBiddingZbdwEdit;

  @NonNull
  public final TextView yhcProjectNewBiddingZbfsEdit;

  @NonNull
  public final RecyclerView yhcProjectNewBiddingZbggRvList;

  @NonNull
  public final TextView yhcProjectNewBiddingZbsjEdit;

  @NonNull
  public final RecyclerView yhcProjectNewBiddingZbtzsRvList;

  /**
   * Private, so every instance has passed bind's null checks; it only stores its arguments, which
   * come in the same order as bind's lookups.
   */
  private FragmentYhcBiddingEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew,
      @NonNull CommonTitleBarView yhcProjectBiddingEditTitleBar,
      @NonNull TextView yhcProjectNewBiddingDwzzEdit,
      @NonNull RecyclerView yhcProjectNewBiddingDwzzRvList,
      @NonNull TextView yhcProjectNewBiddingEditSave,
      @NonNull EditText yhcProjectNewBiddingHtjeEdit,
      @NonNull EditText yhcProjectNewBiddingJldwEdit,
      @NonNull TextView yhcProjectNewBiddingKbsjEdit,
      @NonNull EditText yhcProjectNewBiddingLxfsEdit,
      @NonNull EditText yhcProjectNewBiddingSgdwfzrEdit,
      @NonNull RecyclerView yhcProjectNewBiddingSghtRvList,
      @NonNull TextView yhcProjectNewBiddingSghtqdsjEdit,
      @NonNull TextView yhcProjectNewBiddingSlwsgdwEdit,
      @NonNull EditText yhcProjectNewBiddingZbdwEdit, @NonNull TextView yhcProjectNewBiddingZbfsEdit,
      @NonNull RecyclerView yhcProjectNewBiddingZbggRvList,
      @NonNull TextView yhcProjectNewBiddingZbsjEdit,
      @NonNull RecyclerView yhcProjectNewBiddingZbtzsRvList) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectBiddingEditTitleBar = yhcProjectBiddingEditTitleBar;
    this.yhcProjectNewBiddingDwzzEdit = yhcProjectNewBiddingDwzzEdit;
    this.yhcProjectNewBiddingDwzzRvList = yhcProjectNewBiddingDwzzRvList;
    this.yhcProjectNewBiddingEditSave = yhcProjectNewBiddingEditSave;
    this.yhcProjectNewBiddingHtjeEdit = yhcProjectNewBiddingHtjeEdit;
    this.yhcProjectNewBiddingJldwEdit = yhcProjectNewBiddingJldwEdit;
    this.yhcProjectNewBiddingKbsjEdit = yhcProjectNewBiddingKbsjEdit;
    this.yhcProjectNewBiddingLxfsEdit = yhcProjectNewBiddingLxfsEdit;
    this.yhcProjectNewBiddingSgdwfzrEdit = yhcProjectNewBiddingSgdwfzrEdit;
    this.yhcProjectNewBiddingSghtRvList = yhcProjectNewBiddingSghtRvList;
    this.yhcProjectNewBiddingSghtqdsjEdit = yhcProjectNewBiddingSghtqdsjEdit;
    this.yhcProjectNewBiddingSlwsgdwEdit = yhcProjectNewBiddingSlwsgdwEdit;
    this.yhcProjectNewBiddingZbdwEdit = yhcProjectNewBiddingZbdwEdit;
    this.yhcProjectNewBiddingZbfsEdit = yhcProjectNewBiddingZbfsEdit;
    this.yhcProjectNewBiddingZbggRvList = yhcProjectNewBiddingZbggRvList;
    this.yhcProjectNewBiddingZbsjEdit = yhcProjectNewBiddingZbsjEdit;
    this.yhcProjectNewBiddingZbtzsRvList = yhcProjectNewBiddingZbtzsRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentYhcBiddingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcBiddingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and parent is used only to build the root's
    // layout params. When attaching, LayoutInflater would return the parent instead of the layout
    // root. The explicit addView below avoids that, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_yhc_bidding_edit, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns either a complete binding or throws; it never returns a partial one. rootView must be
   * this layout's own root, because the children are searched beneath it and it is cast to
   * LinearLayout.
   */
  @NonNull
  public static FragmentYhcBiddingEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException even
      // when every child is present.
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      // Each step stores the id first and then searches for it, so after a break, id names the
      // view that was not found. The generic result of findChildViewById is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException.
      id = R.id.yhc_project_bidding_edit_title_bar;
      CommonTitleBarView yhcProjectBiddingEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectBiddingEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_dwzz_edit;
      TextView yhcProjectNewBiddingDwzzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingDwzzEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_dwzz_rv_list;
      RecyclerView yhcProjectNewBiddingDwzzRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingDwzzRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_edit_save;
      TextView yhcProjectNewBiddingEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_htje_edit;
      EditText yhcProjectNewBiddingHtjeEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingHtjeEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_jldw_edit;
      EditText yhcProjectNewBiddingJldwEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingJldwEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_kbsj_edit;
      TextView yhcProjectNewBiddingKbsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingKbsjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_lxfs_edit;
      EditText yhcProjectNewBiddingLxfsEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingLxfsEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_sgdwfzr_edit;
      EditText yhcProjectNewBiddingSgdwfzrEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingSgdwfzrEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_sght_rv_list;
      RecyclerView yhcProjectNewBiddingSghtRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingSghtRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_sghtqdsj_edit;
      TextView yhcProjectNewBiddingSghtqdsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingSghtqdsjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_slwsgdw_edit;
      TextView yhcProjectNewBiddingSlwsgdwEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingSlwsgdwEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_zbdw_edit;
      EditText yhcProjectNewBiddingZbdwEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingZbdwEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_zbfs_edit;
      TextView yhcProjectNewBiddingZbfsEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingZbfsEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_zbgg_rv_list;
      RecyclerView yhcProjectNewBiddingZbggRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingZbggRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_zbsj_edit;
      TextView yhcProjectNewBiddingZbsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingZbsjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_zbtzs_rv_list;
      RecyclerView yhcProjectNewBiddingZbtzsRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingZbtzsRvList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView goes in twice, once as the root and
      // once as yhcBaseInfoRefreshNew, and both are the same LinearLayout.
      return new FragmentYhcBiddingEditBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectBiddingEditTitleBar, yhcProjectNewBiddingDwzzEdit,
          yhcProjectNewBiddingDwzzRvList, yhcProjectNewBiddingEditSave,
          yhcProjectNewBiddingHtjeEdit, yhcProjectNewBiddingJldwEdit, yhcProjectNewBiddingKbsjEdit,
          yhcProjectNewBiddingLxfsEdit, yhcProjectNewBiddingSgdwfzrEdit,
          yhcProjectNewBiddingSghtRvList, yhcProjectNewBiddingSghtqdsjEdit,
          yhcProjectNewBiddingSlwsgdwEdit, yhcProjectNewBiddingZbdwEdit, yhcProjectNewBiddingZbfsEdit,
          yhcProjectNewBiddingZbggRvList, yhcProjectNewBiddingZbsjEdit,
          yhcProjectNewBiddingZbtzsRvList);
    }
    // Example: if the title bar is found but yhc_project_new_bidding_dwzz_edit is not, id holds
    // that id here. getResourceName then returns a name of the form
    // package:id/yhc_project_new_bidding_dwzz_edit, which ends the exception message, and none of
    // the later lookups are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
