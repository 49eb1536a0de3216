/*
 * Binds the views of the fragment_yhc_dzfz_yanshou_edit layout to typed fields. inflate creates
 * the tree, and bind casts its root to LinearLayout. bind then finds five children by ID: a save
 * TextView, two RecyclerViews, an EditText and a CommonTitleBarView. It passes them to the private
 * constructor. Lookups stop at the first missing ID, which is reported in a NullPointerException,
 * so every field of a returned instance is non-null.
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

public final class FragmentYhcDzfzYanshouEditBinding implements ViewBinding {
  /**
   * The value getRoot returns; it is the same LinearLayout object as yhcBaseInfoRefreshNew.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root cast to LinearLayout, not a child found by ID.
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final TextView yhcProjectDzfzNewYanshouEditSave;

  @NonNull
  public final RecyclerView yhcProjectDzfzNewYanshouJgysbgRvList;

  @NonNull
  public final RecyclerView yhcProjectDzfzNewYanshouJgzljcbgRvList;

  @NonNull
  public final EditText yhcProjectDzfzNewYanshouJsjeEdit;

  @NonNull
  public final CommonTitleBarView yhcProjectDzfzYanshouEditTitleBar;

  /**
   * Reachable only from bind, so all seven arguments have already been checked non-null or taken
   * from the root.
   */
  private FragmentYhcDzfzYanshouEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew, @NonNull TextView yhcProjectDzfzNewYanshouEditSave,
      @NonNull RecyclerView yhcProjectDzfzNewYanshouJgysbgRvList,
      @NonNull RecyclerView yhcProjectDzfzNewYanshouJgzljcbgRvList,
      @NonNull EditText yhcProjectDzfzNewYanshouJsjeEdit,
      @NonNull CommonTitleBarView yhcProjectDzfzYanshouEditTitleBar) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectDzfzNewYanshouEditSave = yhcProjectDzfzNewYanshouEditSave;
    this.yhcProjectDzfzNewYanshouJgysbgRvList = yhcProjectDzfzNewYanshouJgysbgRvList;
    this.yhcProjectDzfzNewYanshouJgzljcbgRvList = yhcProjectDzfzNewYanshouJgzljcbgRvList;
    this.yhcProjectDzfzNewYanshouJsjeEdit = yhcProjectDzfzNewYanshouJsjeEdit;
    this.yhcProjectDzfzYanshouEditTitleBar = yhcProjectDzfzYanshouEditTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcDzfzYanshouEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcDzfzYanshouEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches only when requested. That
    // path requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_yhc_dzfz_yanshou_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcDzfzYanshouEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing view is reported.
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      id = R.id.yhc_project_dzfz_new_yanshou_edit_save;
      TextView yhcProjectDzfzNewYanshouEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewYanshouEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_yanshou_jgysbg_rv_list;
      // Each of the two RecyclerViews needs its own ID; they are checked separately, and either
      // one missing aborts the bind.
      RecyclerView yhcProjectDzfzNewYanshouJgysbgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewYanshouJgysbgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_yanshou_jgzljcbg_rv_list;
      RecyclerView yhcProjectDzfzNewYanshouJgzljcbgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewYanshouJgzljcbgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_yanshou_jsje_edit;
      EditText yhcProjectDzfzNewYanshouJsjeEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewYanshouJsjeEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_yanshou_edit_title_bar;
      CommonTitleBarView yhcProjectDzfzYanshouEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzYanshouEditTitleBar == null) {
        break missingId;
      }

      // Casts the root again, so rootView and yhcBaseInfoRefreshNew hold the same view.
      return new FragmentYhcDzfzYanshouEditBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectDzfzNewYanshouEditSave, yhcProjectDzfzNewYanshouJgysbgRvList,
          yhcProjectDzfzNewYanshouJgzljcbgRvList, yhcProjectDzfzNewYanshouJsjeEdit,
          yhcProjectDzfzYanshouEditTitleBar);
    }
    // Reached only after a break. It resolves the ID still held in id to its resource name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
