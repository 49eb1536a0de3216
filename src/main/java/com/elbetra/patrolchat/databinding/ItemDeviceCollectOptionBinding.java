/*
 * Gives typed access to the views of the item_device_collect_option layout, whose root is a
 * LinearLayout holding two TextViews and two ImageViews. Both inflate overloads inflate that
 * layout and pass the result to bind. bind looks up each child by ID and only then calls the
 * private constructor, so every public field is non-null once an instance exists. A missing child
 * stops binding with a NullPointerException naming its ID.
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

public final class ItemDeviceCollectOptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceCollectOptionsCheckCount;

  @NonNull
  public final ImageView deviceCollectOptionsCheckImg;

  @NonNull
  public final ImageView deviceCollectOptionsImg;

  @NonNull
  public final TextView deviceCollectOptionsTitleTxt;

  private ItemDeviceCollectOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceCollectOptionsCheckCount,
      @NonNull ImageView deviceCollectOptionsCheckImg, @NonNull ImageView deviceCollectOptionsImg,
      @NonNull TextView deviceCollectOptionsTitleTxt) {
    this.rootView = rootView;
    this.deviceCollectOptionsCheckCount = deviceCollectOptionsCheckCount;
    this.deviceCollectOptionsCheckImg = deviceCollectOptionsCheckImg;
    this.deviceCollectOptionsImg = deviceCollectOptionsImg;
    this.deviceCollectOptionsTitleTxt = deviceCollectOptionsTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCollectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams. Callers
    // that place the view in a container should use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCollectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root rather than parent,
    // while parent is still used to build the root's LayoutParams. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_device_collect_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCollectOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor call. id always holds the
    // last ID tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.device_collect_options_check_count;
      TextView deviceCollectOptionsCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectOptionsCheckCount == null) {
        break missingId;
      }

      id = R.id.device_collect_options_check_img;
      ImageView deviceCollectOptionsCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectOptionsCheckImg == null) {
        break missingId;
      }

      id = R.id.device_collect_options_img;
      ImageView deviceCollectOptionsImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectOptionsImg == null) {
        break missingId;
      }

      id = R.id.device_collect_options_title_txt;
      TextView deviceCollectOptionsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectOptionsTitleTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemDeviceCollectOptionBinding((LinearLayout) rootView,
          deviceCollectOptionsCheckCount, deviceCollectOptionsCheckImg, deviceCollectOptionsImg,
          deviceCollectOptionsTitleTxt);
    }
    // For example, if only the title text view is absent, the first three lookups succeed. id is
    // left at R.id.device_collect_options_title_txt, and the message ends with that resource's
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
