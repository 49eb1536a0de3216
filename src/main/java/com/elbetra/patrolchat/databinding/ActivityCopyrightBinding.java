/*
 * Binds the three views of the activity_copyright layout: a SmartRefreshLayout, a
 * CommonTitleBarView and a TextView, under a LinearLayout root. inflate creates the view tree and
 * bind checks it, so a binding object exists only when all three ids are present.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ActivityCopyrightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout copyrightRefreshLayout;

  @NonNull
  public final CommonTitleBarView copyrightTitleBar;

  @NonNull
  public final TextView copyrightTxt;

  private ActivityCopyrightBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout copyrightRefreshLayout,
      @NonNull CommonTitleBarView copyrightTitleBar, @NonNull TextView copyrightTxt) {
    this.rootView = rootView;
    this.copyrightRefreshLayout = copyrightRefreshLayout;
    this.copyrightTitleBar = copyrightTitleBar;
    this.copyrightTxt = copyrightTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyrightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.copyright_refreshLayout;
      SmartRefreshLayout copyrightRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyrightRefreshLayout == null) {
        break missingId;
      }

      id = R.id.copyright_title_bar;
      CommonTitleBarView copyrightTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTitleBar == null) {
        break missingId;
      }

      id = R.id.copyright_txt;
      TextView copyrightTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTxt == null) {
        break missingId;
      }

      // Reaching this line means every lookup found its view, which is why the fields can be
      // declared @NonNull.
      return new ActivityCopyrightBinding((LinearLayout) rootView, copyrightRefreshLayout,
          copyrightTitleBar, copyrightTxt);
    }
    // id still holds the value of the lookup that returned null, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
