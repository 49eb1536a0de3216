/*
 * Wraps the pop_search layout, a LinearLayout root holding one ListView, and keeps that list as a
 * final field; inflate creates the tree and bind locates the list by id, throwing with the id's
 * name when it is absent.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class PopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView searchListLv;

  /**
   * Private: only bind constructs it, after the list lookup has succeeded.
   */
  private PopSearchBinding(@NonNull LinearLayout rootView, @NonNull ListView searchListLv) {
    this.rootView = rootView;
    this.searchListLv = searchListLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached so the returned view is the layout root; it is added to parent
   * afterwards only on request, which then needs a non-null parent.
   */
  @NonNull
  public static PopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.search_list_lv;
      ListView searchListLv = ViewBindings.findChildViewById(rootView, id);
      if (searchListLv == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, or the cast throws.
      return new PopSearchBinding((LinearLayout) rootView, searchListLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
