/*
 * Holds references to four children of the item_xun_cha_rvlist_result layout under a LinearLayout
 * root: an ImageView, two TextViews and a plain View. inflate creates the view from the layout and
 * passes it to bind. bind looks up each id in field order and returns an instance only when all
 * four are found. The first missing id is turned into a NullPointerException naming that resource.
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

public final class ItemXunChaRvlistResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveTodayItemCenter;

  @NonNull
  public final TextView liveTodayItemTitle1;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup and callers get only View
   * methods on it.
   */
  @NonNull
  public final View liveTodayItemTop;

  @NonNull
  public final TextView text;

  /**
   * Called only from bind, after all four lookups succeeded.
   */
  private ItemXunChaRvlistResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView liveTodayItemCenter, @NonNull TextView liveTodayItemTitle1,
      @NonNull View liveTodayItemTop, @NonNull TextView text) {
    this.rootView = rootView;
    this.liveTodayItemCenter = liveTodayItemCenter;
    this.liveTodayItemTitle1 = liveTodayItemTitle1;
    this.liveTodayItemTop = liveTodayItemTop;
    this.text = text;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXunChaRvlistResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXunChaRvlistResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent adds the root afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_xun_cha_rvlist_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXunChaRvlistResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order matters: if both live_today_item_center and text were missing, only
      // live_today_item_center would be reported.
      id = R.id.live_today_item_center;
      ImageView liveTodayItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (liveTodayItemCenter == null) {
        break missingId;
      }

      id = R.id.live_today_item_title1;
      TextView liveTodayItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (liveTodayItemTitle1 == null) {
        break missingId;
      }

      id = R.id.live_today_item_top;
      View liveTodayItemTop = ViewBindings.findChildViewById(rootView, id);
      if (liveTodayItemTop == null) {
        break missingId;
      }

      // The id here is R.id.text, a short shared-looking name. A same-named id deeper in the row
      // would match it too.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child is present.
      return new ItemXunChaRvlistResultBinding((LinearLayout) rootView, liveTodayItemCenter,
          liveTodayItemTitle1, liveTodayItemTop, text);
    }
    // The message holds the full resource name of the id kept at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
