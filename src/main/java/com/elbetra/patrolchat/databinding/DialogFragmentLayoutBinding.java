/*
 * Binds the single TextView bqxx of the dialog_fragment_layout resource, under a RelativeLayout
 * root, to a typed field. The inflate overloads build the tree and hand it to bind, which creates
 * the holder only if bqxx is found and otherwise throws.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bqxx;

  private DialogFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView bqxx) {
    this.rootView = rootView;
    this.bqxx = bqxx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If no view in the tree has this id, the break leaves id set to it for the error message.
      id = R.id.bqxx;
      TextView bqxx = ViewBindings.findChildViewById(rootView, id);
      if (bqxx == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogFragmentLayoutBinding((RelativeLayout) rootView, bqxx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
