/*
 * Binds the fragment_corrective_dynamic_add layout to seven typed fields: a refresh layout, a
 * title bar, an edit field, three text views and a RecyclerView. inflate builds the view tree from
 * the layout, adds it to a parent only when asked, and passes its root to bind. bind finds each
 * view by id in a fixed order and builds the instance only when all seven are present. The
 * constructor is private and every field is final, so bind is the only source of instances and the
 * fields never change afterwards.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentCorrectiveDynamicAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout correctiveDynamicAddAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView correctiveDynamicAddAddTitleBar;

  @NonNull
  public final EditText correctiveDynamicAddBzEd;

  @NonNull
  public final TextView correctiveDynamicAddPhotoTxt;

  @NonNull
  public final TextView correctiveDynamicAddSaveTxt;

  @NonNull
  public final TextView correctiveDynamicAddZpNoDataTxt;

  @NonNull
  public final RecyclerView correctiveDynamicAddZpRvList;

  private FragmentCorrectiveDynamicAddBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout correctiveDynamicAddAddRefreshLayout,
      @NonNull CommonTitleBarView correctiveDynamicAddAddTitleBar,
      @NonNull EditText correctiveDynamicAddBzEd, @NonNull TextView correctiveDynamicAddPhotoTxt,
      @NonNull TextView correctiveDynamicAddSaveTxt,
      @NonNull TextView correctiveDynamicAddZpNoDataTxt,
      @NonNull RecyclerView correctiveDynamicAddZpRvList) {
    this.rootView = rootView;
    this.correctiveDynamicAddAddRefreshLayout = correctiveDynamicAddAddRefreshLayout;
    this.correctiveDynamicAddAddTitleBar = correctiveDynamicAddAddTitleBar;
    this.correctiveDynamicAddBzEd = correctiveDynamicAddBzEd;
    this.correctiveDynamicAddPhotoTxt = correctiveDynamicAddPhotoTxt;
    this.correctiveDynamicAddSaveTxt = correctiveDynamicAddSaveTxt;
    this.correctiveDynamicAddZpNoDataTxt = correctiveDynamicAddZpNoDataTxt;
    this.correctiveDynamicAddZpRvList = correctiveDynamicAddZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorrectiveDynamicAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params built from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorrectiveDynamicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only shapes the root's layout
    // params, and the return value stays the layout root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_corrective_dynamic_add, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here, because addView is called on it; the view is
      // appended after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorrectiveDynamicAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names only the
      // first. For example, a layout lacking both the title bar and the save text reports
      // corrective_dynamic_add_add_title_bar.
      id = R.id.corrective_dynamic_add_add_refreshLayout;
      SmartRefreshLayout correctiveDynamicAddAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (correctiveDynamicAddAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.corrective_dynamic_add_add_title_bar;
      CommonTitleBarView correctiveDynamicAddAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (correctiveDynamicAddAddTitleBar == null) {
        break missingId;
      }

      id = R.id.corrective_dynamic_add_bz_ed;
      EditText correctiveDynamicAddBzEd = ViewBindings.findChildViewById(rootView, id);
      if (correctiveDynamicAddBzEd == null) {
        break missingId;
      }

      id = R.id.corrective_dynamic_add_photo_txt;
      TextView correctiveDynamicAddPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (correctiveDynamicAddPhotoTxt == null) {
        break missingId;
      }

      id = R.id.corrective_dynamic_add_save_txt;
      TextView correctiveDynamicAddSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (correctiveDynamicAddSaveTxt == null) {
        break missingId;
      }

      id = R.id.corrective_dynamic_add_zp_no_data_txt;
      TextView correctiveDynamicAddZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (correctiveDynamicAddZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.corrective_dynamic_add_zp_rv_list;
      RecyclerView correctiveDynamicAddZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (correctiveDynamicAddZpRvList == null) {
        break missingId;
      }

      // Every argument is non-null by this point; the cast still requires the root to be a
      // LinearLayout.
      return new FragmentCorrectiveDynamicAddBinding((LinearLayout) rootView,
          correctiveDynamicAddAddRefreshLayout, correctiveDynamicAddAddTitleBar,
          correctiveDynamicAddBzEd, correctiveDynamicAddPhotoTxt, correctiveDynamicAddSaveTxt,
          correctiveDynamicAddZpNoDataTxt, correctiveDynamicAddZpRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name from getResourceName, in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
