/*
 * Binds a layout whose LinearLayout root contains a title bar frame with left-button and text
 * containers, exposing those three views as typed fields. Callers inflate the layout or bind an
 * already inflated root; in both cases bind finds each child by id and builds the object only when
 * all three exist, throwing otherwise.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class GroupchatChattingListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout widgetTitleBar;

  @NonNull
  public final LinearLayout widgetTitleLeftBtnLayout;

  @NonNull
  public final LinearLayout widgetTitleTextLayout;

  private GroupchatChattingListViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout widgetTitleBar, @NonNull LinearLayout widgetTitleLeftBtnLayout,
      @NonNull LinearLayout widgetTitleTextLayout) {
    this.rootView = rootView;
    this.widgetTitleBar = widgetTitleBar;
    this.widgetTitleLeftBtnLayout = widgetTitleLeftBtnLayout;
    this.widgetTitleTextLayout = widgetTitleTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatChattingListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatChattingListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, if one is given, while the view stays detached until the
    // explicit add; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.groupchat_chatting_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatChattingListViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.widget_title_bar;
      // The title bar is checked first, so it is the one reported when several ids are missing.
      FrameLayout widgetTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleBar == null) {
        break missingId;
      }

      // The button and text containers are looked up from the root, not from inside the title bar,
      // so they match anywhere under the root.
      id = R.id.widget_title_leftBtnLayout;
      LinearLayout widgetTitleLeftBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleLeftBtnLayout == null) {
        break missingId;
      }

      id = R.id.widget_title_textLayout;
      LinearLayout widgetTitleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleTextLayout == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException after the lookups.
      return new GroupchatChattingListViewBinding((LinearLayout) rootView, widgetTitleBar,
          widgetTitleLeftBtnLayout, widgetTitleTextLayout);
    }
    // id holds whichever lookup broke out of the block, so getResourceName names the missing view,
    // for example com.elbetra.patrolchat:id/widget_title_textLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
