/*
 * Gives typed access to the eight child views of the main_alarms_list_item2 layout, whose root is
 * a FrameLayout. Inflating creates the tree, and bind resolves each child by id in a fixed order.
 * Only when all eight are found does the private constructor store them; otherwise the first
 * absent id ends the search and is reported by name in a NullPointerException. The binding keeps
 * view references and no other state, so each instance stays tied to the views it was built from.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.imageview.IconImageView;
import com.elbetra.patrolchat.R;

public final class MainAlarmsListItem2Binding implements ViewBinding {
  /**
   * The FrameLayout handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mainAlarmsListItemAlwayTopIconView;

  @NonNull
  public final TextView mainAlarmsListItemDateView;

  @NonNull
  public final TextView mainAlarmsListItemFlagNumView;

  /**
   * Declared with the XUI IconImageView type, unlike the two plain ImageView icons, so the layout
   * entry under this id must be that class or a subclass.
   */
  @NonNull
  public final IconImageView mainAlarmsListItemIconView;

  @NonNull
  public final TextView mainAlarmsListItemMsgView;

  @NonNull
  public final ImageView mainAlarmsListItemSilentIconView;

  @NonNull
  public final TextView mainAlarmsListItemTitleLeftFlagView;

  @NonNull
  public final TextView mainAlarmsListItemTitleView;

  /**
   * Reachable only from bind, which calls it after all eight lookups succeed. Five parameters are
   * TextViews, so swapping two of them in that call would still compile but would silently bind
   * the wrong views.
   */
  private MainAlarmsListItem2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView mainAlarmsListItemAlwayTopIconView,
      @NonNull TextView mainAlarmsListItemDateView, @NonNull TextView mainAlarmsListItemFlagNumView,
      @NonNull IconImageView mainAlarmsListItemIconView,
      @NonNull TextView mainAlarmsListItemMsgView,
      @NonNull ImageView mainAlarmsListItemSilentIconView,
      @NonNull TextView mainAlarmsListItemTitleLeftFlagView,
      @NonNull TextView mainAlarmsListItemTitleView) {
    this.rootView = rootView;
    this.mainAlarmsListItemAlwayTopIconView = mainAlarmsListItemAlwayTopIconView;
    this.mainAlarmsListItemDateView = mainAlarmsListItemDateView;
    this.mainAlarmsListItemFlagNumView = mainAlarmsListItemFlagNumView;
    this.mainAlarmsListItemIconView = mainAlarmsListItemIconView;
    this.mainAlarmsListItemMsgView = mainAlarmsListItemMsgView;
    this.mainAlarmsListItemSilentIconView = mainAlarmsListItemSilentIconView;
    this.mainAlarmsListItemTitleLeftFlagView = mainAlarmsListItemTitleLeftFlagView;
    this.mainAlarmsListItemTitleView = mainAlarmsListItemTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAlarmsListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAlarmsListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is fixed at false; when the caller asks to attach, addView below does it,
    // and bind still receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.main_alarms_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so a layout missing one of the ids makes inflate throw too.
    return bind(root);
  }

  @NonNull
  public static MainAlarmsListItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first: if both this icon and the date view were absent, the error would name only
      // main_alarms_list_item_alwayTopIconView.
      id = R.id.main_alarms_list_item_alwayTopIconView;
      ImageView mainAlarmsListItemAlwayTopIconView = ViewBindings.findChildViewById(rootView, id);
      if (mainAlarmsListItemAlwayTopIconView == null) {
        break missingId;
      }

      id = R.id.main_alarms_list_item_dateView;
      TextView mainAlarmsListItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (mainAlarmsListItemDateView == null) {
        break missingId;
      }

      id = R.id.main_alarms_list_item_flagNumView;
      TextView mainAlarmsListItemFlagNumView = ViewBindings.findChildViewById(rootView, id);
      if (mainAlarmsListItemFlagNumView == null) {
        break missingId;
      }

      id = R.id.main_alarms_list_item_iconView;
      // findChildViewById is generic, so this assignment casts the found view to IconImageView; a
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      IconImageView mainAlarmsListItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (mainAlarmsListItemIconView == null) {
        break missingId;
      }

      id = R.id.main_alarms_list_item_msgView;
      TextView mainAlarmsListItemMsgView = ViewBindings.findChildViewById(rootView, id);
      if (mainAlarmsListItemMsgView == null) {
        break missingId;
      }

      id = R.id.main_alarms_list_item_silentIconView;
      ImageView mainAlarmsListItemSilentIconView = ViewBindings.findChildViewById(rootView, id);
      if (mainAlarmsListItemSilentIconView == null) {
        break missingId;
      }

      id = R.id.main_alarms_list_item_titleLeftFlagView;
      TextView mainAlarmsListItemTitleLeftFlagView = ViewBindings.findChildViewById(rootView, id);
      if (mainAlarmsListItemTitleLeftFlagView == null) {
        break missingId;
      }

      id = R.id.main_alarms_list_item_titleView;
      TextView mainAlarmsListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mainAlarmsListItemTitleView == null) {
        break missingId;
      }

      // The cast assumes the item root is a FrameLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new MainAlarmsListItem2Binding((FrameLayout) rootView,
          mainAlarmsListItemAlwayTopIconView, mainAlarmsListItemDateView,
          mainAlarmsListItemFlagNumView, mainAlarmsListItemIconView, mainAlarmsListItemMsgView,
          mainAlarmsListItemSilentIconView, mainAlarmsListItemTitleLeftFlagView,
          mainAlarmsListItemTitleView);
    }
    // Example message ending: com.elbetra.patrolchat:id/main_alarms_list_item_titleView when only
    // the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat with the resource name, and no partly
    // filled binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
