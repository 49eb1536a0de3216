/*
 * Holds typed references to the views of the fragment_glj_year_task_add_edit_plus layout, so
 * callers need no findViewById lookups. Both inflate overloads lead to bind, which finds seven
 * child views by id in a fixed order. It then passes them, together with the cast root, to the
 * private constructor. Because bind is the only path to the constructor, a returned binding has
 * every field set and non-null, and a layout lacking any of the ids makes bind throw instead. Each
 * call creates a new, independent instance with no shared state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

public final class FragmentGljYearTaskAddEditPlusBinding implements ViewBinding {
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final EditText gljNdmbXzlcEdit;

  @NonNull
  public final EditText gljNdmbXztzEdit;

  @NonNull
  public final ImageView gljNdmbYearImg;

  @NonNull
  public final TextView gljNdmbYearTxt;

  @NonNull
  public final EditText gljNdmbZdgzEdit;

  @NonNull
  public final SmartRefreshLayout gljYearTaskAddEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView gljYearTaskTitleBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * references and does no checks of its own.
   */
  private FragmentGljYearTaskAddEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull EditText gljNdmbXzlcEdit, @NonNull EditText gljNdmbXztzEdit,
      @NonNull ImageView gljNdmbYearImg, @NonNull TextView gljNdmbYearTxt,
      @NonNull EditText gljNdmbZdgzEdit,
      @NonNull SmartRefreshLayout gljYearTaskAddEditRefreshLayout,
      @NonNull CommonTitleBarView gljYearTaskTitleBar) {
    this.rootView = rootView;
    this.gljNdmbXzlcEdit = gljNdmbXzlcEdit;
    this.gljNdmbXztzEdit = gljNdmbXztzEdit;
    this.gljNdmbYearImg = gljNdmbYearImg;
    this.gljNdmbYearTxt = gljNdmbYearTxt;
    this.gljNdmbZdgzEdit = gljNdmbZdgzEdit;
    this.gljYearTaskAddEditRefreshLayout = gljYearTaskAddEditRefreshLayout;
    this.gljYearTaskTitleBar = gljYearTaskTitleBar;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljYearTaskAddEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the inflated root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljYearTaskAddEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without
    // attaching it, so attaching happens once, below; when attachToParent is true, parent is
    // dereferenced and must not be null.
    View root = inflater.inflate(R.layout.fragment_glj_year_task_add_edit_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljYearTaskAddEditPlusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If, say, the year image view is absent, the two edit texts already found are dropped, id
    // holds R.id.glj_ndmb_year_img, and control jumps past the return to the throw.
    missingId: {
      id = R.id.glj_ndmb_xzlc_edit;
      EditText gljNdmbXzlcEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljNdmbXzlcEdit == null) {
        break missingId;
      }

      id = R.id.glj_ndmb_xztz_edit;
      EditText gljNdmbXztzEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljNdmbXztzEdit == null) {
        break missingId;
      }

      id = R.id.glj_ndmb_year_img;
      ImageView gljNdmbYearImg = ViewBindings.findChildViewById(rootView, id);
      if (gljNdmbYearImg == null) {
        break missingId;
      }

      id = R.id.glj_ndmb_year_txt;
      TextView gljNdmbYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljNdmbYearTxt == null) {
        break missingId;
      }

      id = R.id.glj_ndmb_zdgz_edit;
      EditText gljNdmbZdgzEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljNdmbZdgzEdit == null) {
        break missingId;
      }

      id = R.id.glj_year_task_add_edit_refreshLayout;
      SmartRefreshLayout gljYearTaskAddEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljYearTaskAddEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_year_task_title_bar;
      CommonTitleBarView gljYearTaskTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljYearTaskTitleBar == null) {
        break missingId;
      }

      // Casts rootView to FitSystemWindowsLinearLayout, so a root of another type fails here with
      // a ClassCastException even when all seven children exist.
      return new FragmentGljYearTaskAddEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          gljNdmbXzlcEdit, gljNdmbXztzEdit, gljNdmbYearImg, gljNdmbYearTxt, gljNdmbZdgzEdit,
          gljYearTaskAddEditRefreshLayout, gljYearTaskTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
