/*
 * Builds a view binding for the fragment_test2 layout, whose root must be a LinearLayout holding a
 * RecyclerView and a CommonTitleBarView. Both inflate overloads pass the inflated root to bind,
 * which looks up each child by id and only then calls the private constructor, so an instance
 * exists only when every view was found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentTest2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mubanRvList;

  @NonNull
  public final CommonTitleBarView mubanTitlebar;

  /**
   * Only bind calls this, and only after both lookups returned non-null, so the public fields are
   * set once and are never null.
   */
  private FragmentTest2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mubanRvList, @NonNull CommonTitleBarView mubanTitlebar) {
    this.rootView = rootView;
    this.mubanRvList = mubanRvList;
    this.mubanTitlebar = mubanTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false so the inflater can build layout
    // params from it. Attaching is done separately by addView, and a null parent with
    // attachToParent true would fail at that call.
    View root = inflater.inflate(R.layout.fragment_test2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTest2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for. For
    // example, if the list is found but the title bar is not, the message names muban_titlebar.
    missingId: {
      id = R.id.muban_rv_list;
      RecyclerView mubanRvList = ViewBindings.findChildViewById(rootView, id);
      if (mubanRvList == null) {
        break missingId;
      }

      id = R.id.muban_titlebar;
      CommonTitleBarView mubanTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (mubanTitlebar == null) {
        break missingId;
      }

      return new FragmentTest2Binding((LinearLayout) rootView, mubanRvList, mubanTitlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
