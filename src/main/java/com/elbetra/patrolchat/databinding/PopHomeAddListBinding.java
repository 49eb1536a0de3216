/*
 * Wraps the pop_home_add_list layout, a LinearLayout root holding one RecyclerView, which it
 * exposes as a final field; inflate builds the tree and passes it to bind, which finds the list by
 * id or throws.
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

import com.elbetra.patrolchat.R;

public final class PopHomeAddListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popHomeAddRv;

  private PopHomeAddListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popHomeAddRv) {
    this.rootView = rootView;
    this.popHomeAddRv = popHomeAddRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params and is not attached.
   */
  @NonNull
  public static PopHomeAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params; the view joins it only when attachToParent is true, and
   * then parent must not be null.
   */
  @NonNull
  public static PopHomeAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_home_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeAddListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // With a single lookup, any failure message names pop_home_add_rv.
    missingId: {
      id = R.id.pop_home_add_rv;
      RecyclerView popHomeAddRv = ViewBindings.findChildViewById(rootView, id);
      if (popHomeAddRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new PopHomeAddListBinding((LinearLayout) rootView, popHomeAddRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
