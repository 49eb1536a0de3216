/*
 * Binds layout_un_developed_view: a RelativeLayout root holding the empty_root LinearLayout and
 * two TextViews, each exposed as a public final field. The inflate overloads inflate the layout
 * unattached, add it to the parent if asked, then call bind. bind finds each child by id and
 * builds the binding only if all three are present. Otherwise it throws with the resource name of
 * the first absent id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutUnDevelopedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyRoot;

  @NonNull
  public final TextView unDevelopedListRefreshBtn;

  @NonNull
  public final TextView unDevelopedTxt;

  private LayoutUnDevelopedViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyRoot, @NonNull TextView unDevelopedListRefreshBtn,
      @NonNull TextView unDevelopedTxt) {
    this.rootView = rootView;
    this.emptyRoot = emptyRoot;
    this.unDevelopedListRefreshBtn = unDevelopedListRefreshBtn;
    this.unDevelopedTxt = unDevelopedTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnDevelopedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnDevelopedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the root is added to parent only when
    // attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_un_developed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnDevelopedViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Ids are tried in field order and the search stops at the first null. If empty_root is found
    // but un_developed_list_refresh_btn is not, id still holds the refresh button's id and
    // un_developed_txt is never searched.
    missingId: {
      id = R.id.empty_root;
      LinearLayout emptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoot == null) {
        break missingId;
      }

      id = R.id.un_developed_list_refresh_btn;
      TextView unDevelopedListRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (unDevelopedListRefreshBtn == null) {
        break missingId;
      }

      id = R.id.un_developed_txt;
      TextView unDevelopedTxt = ViewBindings.findChildViewById(rootView, id);
      if (unDevelopedTxt == null) {
        break missingId;
      }

      return new LayoutUnDevelopedViewBinding((RelativeLayout) rootView, emptyRoot,
          unDevelopedListRefreshBtn, unDevelopedTxt);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
