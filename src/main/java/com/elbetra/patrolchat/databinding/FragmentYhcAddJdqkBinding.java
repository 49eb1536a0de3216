/*
 * Binds the fragment_yhc_add_jdqk layout to typed fields for its title bar, four EditTexts, two
 * TextViews, an inner LinearLayout and a RecyclerView. inflate creates the tree from the layout
 * resource and passes its root to bind. bind first takes the root itself as one field, then runs
 * nine id lookups in a fixed order. It returns the binding only if every lookup finds its view;
 * otherwise it throws an exception naming the first absent one. Ids are resolved once here, so
 * callers read fields rather than searching the tree again.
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
 * All eleven references are fixed at construction and never reassigned, so the binding stays tied
 * to the one view tree it was bound to.
 */
public final class FragmentYhcAddJdqkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root instead of searching for it;
   * changes made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final CommonTitleBarView yhcProjectAddJdqkTitleBar;

  @NonNull
  public final TextView yhcProjectNewAddjdqkDjsjEdit;

  @NonNull
  public final EditText yhcProjectNewAddjdqkDyjaczEdit;

  @NonNull
  public final EditText yhcProjectNewAddjdqkDywclcEdit;

  @NonNull
  public final LinearLayout yhcProjectNewAddjdqkDywclcLinear;

  @NonNull
  public final EditText yhcProjectNewAddjdqkDyztzEdit;

  @NonNull
  public final TextView yhcProjectNewAddjdqkEditSave;

  @NonNull
  public final RecyclerView yhcProjectNewAddjdqkJdfjRvList;

  @NonNull
  public final EditText yhcProjectNewAddjdqkXxjdEdit;

  private FragmentYhcAddJdqkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew,
      @NonNull CommonTitleBarView yhcProjectAddJdqkTitleBar,
      @NonNull TextView yhcProjectNewAddjdqkDjsjEdit,
      @NonNull EditText yhcProjectNewAddjdqkDyjaczEdit,
      @NonNull EditText yhcProjectNewAddjdqkDywclcEdit,
      @NonNull LinearLayout yhcProjectNewAddjdqkDywclcLinear,
      @NonNull EditText yhcProjectNewAddjdqkDyztzEdit,
      @NonNull TextView yhcProjectNewAddjdqkEditSave,
      @NonNull RecyclerView yhcProjectNewAddjdqkJdfjRvList,
      @NonNull EditText yhcProjectNewAddjdqkXxjdEdit) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectAddJdqkTitleBar = yhcProjectAddJdqkTitleBar;
    this.yhcProjectNewAddjdqkDjsjEdit = yhcProjectNewAddjdqkDjsjEdit;
    this.yhcProjectNewAddjdqkDyjaczEdit = yhcProjectNewAddjdqkDyjaczEdit;
    this.yhcProjectNewAddjdqkDywclcEdit = yhcProjectNewAddjdqkDywclcEdit;
    this.yhcProjectNewAddjdqkDywclcLinear = yhcProjectNewAddjdqkDywclcLinear;
    this.yhcProjectNewAddjdqkDyztzEdit = yhcProjectNewAddjdqkDyztzEdit;
    this.yhcProjectNewAddjdqkEditSave = yhcProjectNewAddjdqkEditSave;
    this.yhcProjectNewAddjdqkJdfjRvList = yhcProjectNewAddjdqkJdfjRvList;
    this.yhcProjectNewAddjdqkXxjdEdit = yhcProjectNewAddjdqkXxjdEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcAddJdqkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcAddJdqkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; attaching is then done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_yhc_add_jdqk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcAddJdqkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block to the throw, skipping the lookups that
    // follow. For example, if the title bar and the djsj view exist but dyjacz is missing, id is
    // R.id.yhc_project_new_addjdqk_dyjacz_edit at the break, and the six later views are never
    // looked up.
    missingId: {
      // No id is recorded for this field because there is no lookup; a root that is not a
      // LinearLayout throws ClassCastException here, before any view is checked.
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      // The title bar is checked first, so its absence is reported ahead of any other missing
      // view.
      id = R.id.yhc_project_add_jdqk_title_bar;
      CommonTitleBarView yhcProjectAddJdqkTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectAddJdqkTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addjdqk_djsj_edit;
      TextView yhcProjectNewAddjdqkDjsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddjdqkDjsjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addjdqk_dyjacz_edit;
      EditText yhcProjectNewAddjdqkDyjaczEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddjdqkDyjaczEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addjdqk_dywclc_edit;
      EditText yhcProjectNewAddjdqkDywclcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddjdqkDywclcEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addjdqk_dywclc_linear;
      LinearLayout yhcProjectNewAddjdqkDywclcLinear = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddjdqkDywclcLinear == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addjdqk_dyztz_edit;
      EditText yhcProjectNewAddjdqkDyztzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddjdqkDyztzEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addjdqk_edit_save;
      TextView yhcProjectNewAddjdqkEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddjdqkEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addjdqk_jdfj_rv_list;
      RecyclerView yhcProjectNewAddjdqkJdfjRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddjdqkJdfjRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addjdqk_xxjd_edit;
      EditText yhcProjectNewAddjdqkXxjdEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddjdqkXxjdEdit == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as yhcBaseInfoRefreshNew, and
      // both casts succeed on the same object.
      return new FragmentYhcAddJdqkBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectAddJdqkTitleBar, yhcProjectNewAddjdqkDjsjEdit, yhcProjectNewAddjdqkDyjaczEdit,
          yhcProjectNewAddjdqkDywclcEdit, yhcProjectNewAddjdqkDywclcLinear,
          yhcProjectNewAddjdqkDyztzEdit, yhcProjectNewAddjdqkEditSave,
          yhcProjectNewAddjdqkJdfjRvList, yhcProjectNewAddjdqkXxjdEdit);
    }
    // Formats the id as package:type/entry, so a failure reads like "Missing required view with
    // ID: <package>:id/yhc_project_new_addjdqk_xxjd_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
