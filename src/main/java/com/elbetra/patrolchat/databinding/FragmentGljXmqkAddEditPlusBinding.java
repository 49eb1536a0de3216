/*
 * Holds typed references to the six required views of the fragment_glj_xmqk_add_edit_plus layout:
 * three EditTexts, a picker TextView, a refresh layout and a title bar. inflate builds the tree
 * and passes it to bind, which finds each child in a fixed order and stores them through the
 * private constructor. The first missing child aborts binding with a NullPointerException naming
 * its id, so any binding returned has all six fields set.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

public final class FragmentGljXmqkAddEditPlusBinding implements ViewBinding {
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final EditText gljDjdwEdit;

  @NonNull
  public final TextView gljJsmsPickTxt;

  @NonNull
  public final EditText gljXmfdqkEdit;

  @NonNull
  public final SmartRefreshLayout gljXmqkAddEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView gljXmqkTitleBar;

  @NonNull
  public final EditText gljXmyzEdit;

  private FragmentGljXmqkAddEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull EditText gljDjdwEdit, @NonNull TextView gljJsmsPickTxt,
      @NonNull EditText gljXmfdqkEdit, @NonNull SmartRefreshLayout gljXmqkAddEditRefreshLayout,
      @NonNull CommonTitleBarView gljXmqkTitleBar, @NonNull EditText gljXmyzEdit) {
    this.rootView = rootView;
    // Each field is final and set only here, so a binding always points at the same views it was
    // built with.
    this.gljDjdwEdit = gljDjdwEdit;
    this.gljJsmsPickTxt = gljJsmsPickTxt;
    this.gljXmfdqkEdit = gljXmfdqkEdit;
    this.gljXmqkAddEditRefreshLayout = gljXmqkAddEditRefreshLayout;
    this.gljXmqkTitleBar = gljXmqkTitleBar;
    this.gljXmyzEdit = gljXmyzEdit;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljXmqkAddEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljXmqkAddEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here because attach is false; adding it to the parent
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_glj_xmqk_add_edit_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljXmqkAddEditPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that failed; success
    // returns inside the block.
    missingId: {
      id = R.id.glj_djdw_edit;
      EditText gljDjdwEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljDjdwEdit == null) {
        break missingId;
      }

      id = R.id.glj_jsms_pick_txt;
      TextView gljJsmsPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljJsmsPickTxt == null) {
        break missingId;
      }

      id = R.id.glj_xmfdqk_edit;
      EditText gljXmfdqkEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljXmfdqkEdit == null) {
        break missingId;
      }

      id = R.id.glj_xmqk_add_edit_refreshLayout;
      SmartRefreshLayout gljXmqkAddEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljXmqkAddEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_xmqk_title_bar;
      CommonTitleBarView gljXmqkTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljXmqkTitleBar == null) {
        break missingId;
      }

      id = R.id.glj_xmyz_edit;
      EditText gljXmyzEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljXmyzEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FitSystemWindowsLinearLayout.
      return new FragmentGljXmqkAddEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          gljDjdwEdit, gljJsmsPickTxt, gljXmfdqkEdit, gljXmqkAddEditRefreshLayout, gljXmqkTitleBar,
          gljXmyzEdit);
    }
    // Example: if glj_xmfdqk_edit is absent, the first two lookups pass, id stays
    // R.id.glj_xmfdqk_edit, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
