/*
 * Binds the views of the fragment_yhc_dzfz_seek_advice_edit layout to typed fields. inflate
 * creates the tree and passes its root to bind. bind casts the root to LinearLayout, finds six
 * children by ID (a save TextView, a NestedScrollView, a TextView, an EditText, a RecyclerView and
 * a CommonTitleBarView), and stores them in a new instance. A missing child stops binding with a
 * NullPointerException naming its resource, so a returned instance has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcDzfzSeekAdviceEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout object as yhcBaseInfoRefreshNew.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it by casting the root view.
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final TextView yhcProjectDzfzNewSeekEditSave;

  @NonNull
  public final NestedScrollView yhcProjectDzfzNewSeekScroll;

  @NonNull
  public final TextView yhcProjectDzfzNewSeekWczxsjEdit;

  @NonNull
  public final EditText yhcProjectDzfzNewSeekZxdwEdit;

  @NonNull
  public final RecyclerView yhcProjectDzfzNewSeekZxscyjRvList;

  @NonNull
  public final CommonTitleBarView yhcProjectDzfzSeekEditTitleBar;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private FragmentYhcDzfzSeekAdviceEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew, @NonNull TextView yhcProjectDzfzNewSeekEditSave,
      @NonNull NestedScrollView yhcProjectDzfzNewSeekScroll,
      @NonNull TextView yhcProjectDzfzNewSeekWczxsjEdit,
      @NonNull EditText yhcProjectDzfzNewSeekZxdwEdit,
      @NonNull RecyclerView yhcProjectDzfzNewSeekZxscyjRvList,
      @NonNull CommonTitleBarView yhcProjectDzfzSeekEditTitleBar) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectDzfzNewSeekEditSave = yhcProjectDzfzNewSeekEditSave;
    this.yhcProjectDzfzNewSeekScroll = yhcProjectDzfzNewSeekScroll;
    this.yhcProjectDzfzNewSeekWczxsjEdit = yhcProjectDzfzNewSeekWczxsjEdit;
    this.yhcProjectDzfzNewSeekZxdwEdit = yhcProjectDzfzNewSeekZxdwEdit;
    this.yhcProjectDzfzNewSeekZxscyjRvList = yhcProjectDzfzNewSeekZxscyjRvList;
    this.yhcProjectDzfzSeekEditTitleBar = yhcProjectDzfzSeekEditTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcDzfzSeekAdviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcDzfzSeekAdviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does, and only when
    // attachToParent is true. That path needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_yhc_dzfz_seek_advice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcDzfzSeekAdviceEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing view is reported.
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      id = R.id.yhc_project_dzfz_new_seek_edit_save;
      TextView yhcProjectDzfzNewSeekEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewSeekEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_seek_scroll;
      // findChildViewById is generic, so the result is assigned without an explicit cast. A view
      // with this ID but a different class fails with ClassCastException here; it does not produce
      // null.
      NestedScrollView yhcProjectDzfzNewSeekScroll = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewSeekScroll == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_seek_wczxsj_edit;
      TextView yhcProjectDzfzNewSeekWczxsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewSeekWczxsjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_seek_zxdw_edit;
      EditText yhcProjectDzfzNewSeekZxdwEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewSeekZxdwEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_seek_zxscyj_rv_list;
      RecyclerView yhcProjectDzfzNewSeekZxscyjRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewSeekZxscyjRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_seek_edit_title_bar;
      CommonTitleBarView yhcProjectDzfzSeekEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzSeekEditTitleBar == null) {
        break missingId;
      }

      // Casts the root again, so rootView and yhcBaseInfoRefreshNew refer to the same object.
      return new FragmentYhcDzfzSeekAdviceEditBinding((LinearLayout) rootView,
          yhcBaseInfoRefreshNew, yhcProjectDzfzNewSeekEditSave, yhcProjectDzfzNewSeekScroll,
          yhcProjectDzfzNewSeekWczxsjEdit, yhcProjectDzfzNewSeekZxdwEdit,
          yhcProjectDzfzNewSeekZxscyjRvList, yhcProjectDzfzSeekEditTitleBar);
    }
    // Reached only through a break. id is then the missing view's ID, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
