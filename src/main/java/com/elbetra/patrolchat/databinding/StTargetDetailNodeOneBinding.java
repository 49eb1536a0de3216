/*
 * Binds the st_target_detail_node_one layout: a LinearLayout root with an ImageView and a TextView
 * held in final fields. The inflate overloads build the tree and pass it to bind. bind finds each
 * child by ID and either returns a filled instance or throws naming the first child it could not
 * find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class StTargetDetailNodeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvIndicator;

  @NonNull
  public final TextView levelOneTitleTv;

  /**
   * Private, so instances come only from bind, after both children were found non-null.
   */
  private StTargetDetailNodeOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvIndicator, @NonNull TextView levelOneTitleTv) {
    this.rootView = rootView;
    this.imvIndicator = imvIndicator;
    this.levelOneTitleTv = levelOneTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StTargetDetailNodeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StTargetDetailNodeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the root; attaching is left to the next line.
    View root = inflater.inflate(R.layout.st_target_detail_node_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StTargetDetailNodeOneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.imv_indicator;
      ImageView imvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imvIndicator == null) {
        break missingId;
      }

      id = R.id.level_one_title_tv;
      TextView levelOneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (levelOneTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new StTargetDetailNodeOneBinding((LinearLayout) rootView, imvIndicator,
          levelOneTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
