/*
 * Binds the fragment_zzhc_un_upload layout's empty view, title bar and list to final fields, with
 * the LinearLayout root kept for getRoot. Both inflate methods hand the new tree to bind. bind
 * fails with a NullPointerException naming the first of the three ids it cannot find, and
 * otherwise builds the binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public final class FragmentZzhcUnUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView zzhcListEmptyView;

  @NonNull
  public final CommonTitleBarView zzhcUnUploadTitlebar;

  @NonNull
  public final ZrcListView zzhcUnUploadZListView;

  private FragmentZzhcUnUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView zzhcListEmptyView,
      @NonNull CommonTitleBarView zzhcUnUploadTitlebar,
      @NonNull ZrcListView zzhcUnUploadZListView) {
    this.rootView = rootView;
    this.zzhcListEmptyView = zzhcListEmptyView;
    this.zzhcUnUploadTitlebar = zzhcUnUploadTitlebar;
    this.zzhcUnUploadZListView = zzhcUnUploadZListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZzhcUnUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZzhcUnUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false means the binding always wraps the layout's
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_zzhc_un_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZzhcUnUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Checked first, so if this view and a later one are both missing, only zzhc_list_empty_view
      // is named.
      id = R.id.zzhc_list_empty_view;
      ListEmptyView zzhcListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (zzhcListEmptyView == null) {
        break missingId;
      }

      id = R.id.zzhc_un_upload_titlebar;
      CommonTitleBarView zzhcUnUploadTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (zzhcUnUploadTitlebar == null) {
        break missingId;
      }

      id = R.id.zzhc_un_upload_zListView;
      ZrcListView zzhcUnUploadZListView = ViewBindings.findChildViewById(rootView, id);
      if (zzhcUnUploadZListView == null) {
        break missingId;
      }

      // All three views were found below the same root, so the fields refer to one tree; a root
      // that is not a LinearLayout throws ClassCastException here.
      return new FragmentZzhcUnUploadBinding((LinearLayout) rootView, zzhcListEmptyView,
          zzhcUnUploadTitlebar, zzhcUnUploadZListView);
    }
    // getResourceName turns the int id into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
