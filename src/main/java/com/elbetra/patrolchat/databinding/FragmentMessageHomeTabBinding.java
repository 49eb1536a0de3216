/*
 * Binds the fragment_message_home_tab layout, a LinearLayout root holding six required views: an
 * ImageView and RelativeLayout named for a message count, a RecyclerView inside or beside a
 * SmartRefreshLayout, and a title layout with its TextView. Both inflate overloads inflate the
 * layout and pass its root to bind. bind checks each id in turn and constructs the binding only if
 * all six are present. Otherwise it throws with the name of the first absent id. The recycler and
 * refresh ids are also used by the message center list layout, but each binding searches only the
 * tree it was given.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class FragmentMessageHomeTabBinding implements ViewBinding {
  /**
   * The view bind was called with, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseMsgCountImg;

  @NonNull
  public final RelativeLayout baseMsgCountRe;

  @NonNull
  public final RecyclerView messageCenterListRecyclerView;

  @NonNull
  public final SmartRefreshLayout messageCenterListRefreshLayout;

  @NonNull
  public final RelativeLayout widgetTitleTextLayout;

  @NonNull
  public final TextView widgetTitleTextView;

  /**
   * Private, so every instance comes from bind with all six views already resolved and non-null.
   */
  private FragmentMessageHomeTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseMsgCountImg, @NonNull RelativeLayout baseMsgCountRe,
      @NonNull RecyclerView messageCenterListRecyclerView,
      @NonNull SmartRefreshLayout messageCenterListRefreshLayout,
      @NonNull RelativeLayout widgetTitleTextLayout, @NonNull TextView widgetTitleTextView) {
    this.rootView = rootView;
    this.baseMsgCountImg = baseMsgCountImg;
    this.baseMsgCountRe = baseMsgCountRe;
    this.messageCenterListRecyclerView = messageCenterListRecyclerView;
    this.messageCenterListRefreshLayout = messageCenterListRefreshLayout;
    this.widgetTitleTextLayout = widgetTitleTextLayout;
    this.widgetTitleTextView = widgetTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call, so the returned view is the layout
    // root even when a parent is given. That root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_message_home_tab, parent, false);
    // parent must not be null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageHomeTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any failed lookup skip straight past the constructor call to the error path
    // below.
    missingId: {
      id = R.id.base_msg_count_img;
      ImageView baseMsgCountImg = ViewBindings.findChildViewById(rootView, id);
      if (baseMsgCountImg == null) {
        break missingId;
      }

      id = R.id.base_msg_count_re;
      RelativeLayout baseMsgCountRe = ViewBindings.findChildViewById(rootView, id);
      if (baseMsgCountRe == null) {
        break missingId;
      }

      // This id name matches one in the message center list layout. The lookup is confined to
      // rootView's tree, so only this layout's view is found.
      id = R.id.message_center_list_recyclerView;
      RecyclerView messageCenterListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterListRecyclerView == null) {
        break missingId;
      }

      id = R.id.message_center_list_refreshLayout;
      SmartRefreshLayout messageCenterListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.widget_title_textLayout;
      RelativeLayout widgetTitleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleTextLayout == null) {
        break missingId;
      }

      // The last check. Passing it means all six views exist, and control falls through to the
      // constructor.
      id = R.id.widget_title_textView;
      TextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleTextView == null) {
        break missingId;
      }

      // Reached only when no lookup came back null.
      return new FragmentMessageHomeTabBinding((LinearLayout) rootView, baseMsgCountImg,
          baseMsgCountRe, messageCenterListRecyclerView, messageCenterListRefreshLayout,
          widgetTitleTextLayout, widgetTitleTextView);
    }
    // id is the id of the first missing view in lookup order. For example, if only
    // widget_title_textView were absent, it would be the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no field of a returned binding is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
