/*
 * Binds the LinearLayout-rooted layout fragment_yhc_dzfz_finish_edit to typed fields: a title bar,
 * two TextViews and a RecyclerView, plus the root, which is held as both rootView and
 * yhcBaseInfoRefreshNew. The inflate overloads create the view and hand it to bind. bind checks
 * the four children in order and throws on the first one that is absent, so the private
 * constructor only ever receives non-null views.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcDzfzFinishEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final CommonTitleBarView yhcProjectDzfzFinishEditTitleBar;

  @NonNull
  public final TextView yhcProjectDzfzNewFinishEditSave;

  /**
   * A TextView rather than an EditText despite its name; the view under this id must be a TextView
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView yhcProjectDzfzNewFinishJjgsjEdit;

  @NonNull
  public final RecyclerView yhcProjectDzfzNewFinishXcwgzpRvList;

  private FragmentYhcDzfzFinishEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew,
      @NonNull CommonTitleBarView yhcProjectDzfzFinishEditTitleBar,
      @NonNull TextView yhcProjectDzfzNewFinishEditSave,
      @NonNull TextView yhcProjectDzfzNewFinishJjgsjEdit,
      @NonNull RecyclerView yhcProjectDzfzNewFinishXcwgzpRvList) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectDzfzFinishEditTitleBar = yhcProjectDzfzFinishEditTitleBar;
    this.yhcProjectDzfzNewFinishEditSave = yhcProjectDzfzNewFinishEditSave;
    this.yhcProjectDzfzNewFinishJjgsjEdit = yhcProjectDzfzNewFinishJjgsjEdit;
    this.yhcProjectDzfzNewFinishXcwgzpRvList = yhcProjectDzfzNewFinishXcwgzpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcDzfzFinishEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand only when attachToParent is true,
   * so otherwise parent just lends layout params; parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static FragmentYhcDzfzFinishEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yhc_dzfz_finish_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcDzfzFinishEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Break target: every failed lookup jumps past the return to the code that names the missing
    // id, and the id assigned last is the one reported.
    missingId: {
      // Taken from rootView itself rather than looked up, since this is the root view.
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      id = R.id.yhc_project_dzfz_finish_edit_title_bar;
      CommonTitleBarView yhcProjectDzfzFinishEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzFinishEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_finish_edit_save;
      TextView yhcProjectDzfzNewFinishEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewFinishEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_finish_jjgsj_edit;
      TextView yhcProjectDzfzNewFinishJjgsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewFinishJjgsjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_finish_xcwgzp_rv_list;
      RecyclerView yhcProjectDzfzNewFinishXcwgzpRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewFinishXcwgzpRvList == null) {
        break missingId;
      }

      return new FragmentYhcDzfzFinishEditBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectDzfzFinishEditTitleBar, yhcProjectDzfzNewFinishEditSave,
          yhcProjectDzfzNewFinishJjgsjEdit, yhcProjectDzfzNewFinishXcwgzpRvList);
    }
    // The resource name makes the failure message readable, and the exception stops bind from
    // returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
