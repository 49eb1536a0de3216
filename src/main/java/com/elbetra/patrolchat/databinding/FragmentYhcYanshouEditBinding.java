/*
 * Wraps the views of the fragment_yhc_yanshou_edit layout in typed final fields so callers can
 * reach them without doing their own lookups. Both inflate overloads build that layout and pass
 * its root to bind. bind casts the root to LinearLayout, looks up ten required children by ID in a
 * fixed order, and hands them all to the private constructor. The first child that cannot be found
 * stops the lookups, and bind throws a NullPointerException naming that ID, so a binding is only
 * returned with every field filled.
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

public final class FragmentYhcYanshouEditBinding implements ViewBinding {
  /**
   * This is the layout's root and is what getRoot returns; the same object is also exposed as
   * yhcBaseInfoRefreshNew.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not filled by a child lookup: bind sets it to the root view itself, so it is the
   * same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final TextView yhcProjectNewYanshouEditSave;

  /**
   * The four RecyclerView fields are only located by this class; no adapter or layout manager is
   * set on them here.
   */
  @NonNull
  public final RecyclerView yhcProjectNewYanshouJgjdbgRvList;

  @NonNull
  public final TextView yhcProjectNewYanshouJgjdbgTest;

  @NonNull
  public final RecyclerView yhcProjectNewYanshouJgysbgRvList;

  @NonNull
  public final TextView yhcProjectNewYanshouJgysbgText;

  @NonNull
  public final RecyclerView yhcProjectNewYanshouJgzljcbgRvList;

  @NonNull
  public final TextView yhcProjectNewYanshouJgzljcbgTest;

  @NonNull
  public final RecyclerView yhcProjectNewYanshouJungysbgRvList;

  @NonNull
  public final TextView yhcProjectNewYanshouJungysbgTest;

  @NonNull
  public final CommonTitleBarView yhcProjectYanshouEditTitleBar;

  /**
   * The constructor is private so that instances come only from bind, after every required view
   * has been found, and it stores each reference without further checks.
   */
  private FragmentYhcYanshouEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew, @NonNull TextView yhcProjectNewYanshouEditSave,
      @NonNull RecyclerView yhcProjectNewYanshouJgjdbgRvList,
      @NonNull TextView yhcProjectNewYanshouJgjdbgTest,
      @NonNull RecyclerView yhcProjectNewYanshouJgysbgRvList,
      @NonNull TextView yhcProjectNewYanshouJgysbgText,
      @NonNull RecyclerView yhcProjectNewYanshouJgzljcbgRvList,
      @NonNull TextView yhcProjectNewYanshouJgzljcbgTest,
      @NonNull RecyclerView yhcProjectNewYanshouJungysbgRvList,
      @NonNull TextView yhcProjectNewYanshouJungysbgTest,
      @NonNull CommonTitleBarView yhcProjectYanshouEditTitleBar) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectNewYanshouEditSave = yhcProjectNewYanshouEditSave;
    this.yhcProjectNewYanshouJgjdbgRvList = yhcProjectNewYanshouJgjdbgRvList;
    this.yhcProjectNewYanshouJgjdbgTest = yhcProjectNewYanshouJgjdbgTest;
    this.yhcProjectNewYanshouJgysbgRvList = yhcProjectNewYanshouJgysbgRvList;
    this.yhcProjectNewYanshouJgysbgText = yhcProjectNewYanshouJgysbgText;
    this.yhcProjectNewYanshouJgzljcbgRvList = yhcProjectNewYanshouJgzljcbgRvList;
    this.yhcProjectNewYanshouJgzljcbgTest = yhcProjectNewYanshouJgzljcbgTest;
    this.yhcProjectNewYanshouJungysbgRvList = yhcProjectNewYanshouJungysbgRvList;
    this.yhcProjectNewYanshouJungysbgTest = yhcProjectNewYanshouJungysbgTest;
    this.yhcProjectYanshouEditTitleBar = yhcProjectYanshouEditTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcYanshouEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to derive layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcYanshouEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater create layout
    // params for the root from it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_yhc_yanshou_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcYanshouEditBinding bind(@NonNull View rootView) {
    // This holds the ID of the lookup in progress, so after a break it still names the view that
    // was missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view error.
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      // Each lookup sets id, searches the views under the root, and leaves the labeled block on
      // null. The order decides which ID is reported: if both the save text and the title bar are
      // missing, the save text's ID is reported.
      id = R.id.yhc_project_new_yanshou_edit_save;
      TextView yhcProjectNewYanshouEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jgjdbg_rv_list;
      RecyclerView yhcProjectNewYanshouJgjdbgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJgjdbgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jgjdbg_test;
      TextView yhcProjectNewYanshouJgjdbgTest = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJgjdbgTest == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jgysbg_rv_list;
      RecyclerView yhcProjectNewYanshouJgysbgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJgysbgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jgysbg_text;
      TextView yhcProjectNewYanshouJgysbgText = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJgysbgText == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jgzljcbg_rv_list;
      RecyclerView yhcProjectNewYanshouJgzljcbgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJgzljcbgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jgzljcbg_test;
      TextView yhcProjectNewYanshouJgzljcbgTest = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJgzljcbgTest == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jungysbg_rv_list;
      RecyclerView yhcProjectNewYanshouJungysbgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJungysbgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_yanshou_jungysbg_test;
      TextView yhcProjectNewYanshouJungysbgTest = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewYanshouJungysbgTest == null) {
        break missingId;
      }

      id = R.id.yhc_project_yanshou_edit_title_bar;
      CommonTitleBarView yhcProjectYanshouEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectYanshouEditTitleBar == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed; the root is passed twice because it
      // fills both rootView and yhcBaseInfoRefreshNew.
      return new FragmentYhcYanshouEditBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectNewYanshouEditSave, yhcProjectNewYanshouJgjdbgRvList,
          yhcProjectNewYanshouJgjdbgTest, yhcProjectNewYanshouJgysbgRvList,
          yhcProjectNewYanshouJgysbgText, yhcProjectNewYanshouJgzljcbgRvList,
          yhcProjectNewYanshouJgzljcbgTest, yhcProjectNewYanshouJungysbgRvList,
          yhcProjectNewYanshouJungysbgTest, yhcProjectYanshouEditTitleBar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
