/*
 * Binds the checkroadmain_adapter layout, three TextViews under a LinearLayout root, to final
 * fields. inflate creates the views and optionally adds the root to a parent. bind checks main_tv,
 * name_and_mile_tv and state_tv in that order and throws, naming the first one that is absent.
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

import com.elbetra.patrolchat.R;

public final class CheckroadmainAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainTv;

  @NonNull
  public final TextView nameAndMileTv;

  @NonNull
  public final TextView stateTv;

  private CheckroadmainAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView mainTv,
      @NonNull TextView nameAndMileTv, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.mainTv = mainTv;
    this.nameAndMileTv = nameAndMileTv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckroadmainAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckroadmainAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from the
    // parent's type. When attachToParent is false, the root stays detached and the caller must add
    // it.
    View root = inflater.inflate(R.layout.checkroadmain_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckroadmainAdapterBinding bind(@NonNull View rootView) {
    int id;
    // If only state_tv is missing, the first two lookups succeed, the third breaks out, and the
    // exception names state_tv.
    missingId: {
      id = R.id.main_tv;
      TextView mainTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTv == null) {
        break missingId;
      }

      id = R.id.name_and_mile_tv;
      TextView nameAndMileTv = ViewBindings.findChildViewById(rootView, id);
      if (nameAndMileTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's top element is a LinearLayout.
      return new CheckroadmainAdapterBinding((LinearLayout) rootView, mainTv, nameAndMileTv,
          stateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
