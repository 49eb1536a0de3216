/*
 * Wraps the dia_imccontent_item layout so callers get five typed child views: an ImageView, two
 * LinearLayouts and two TextViews. inflate creates the tree and delegates to bind. bind resolves
 * each id under the root and either builds the object or throws naming the first absent view.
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

public final class DiaImccontentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout lvPhotocontainer;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, after confirming all five children exist, so none of the assigned fields
   * can be null.
   */
  private DiaImccontentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUrl,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout lvPhotocontainer,
      @NonNull TextView tvLable1, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.layoutItem = layoutItem;
    this.lvPhotocontainer = lvPhotocontainer;
    this.tvLable1 = tvLable1;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaImccontentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaImccontentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below, and only when asked,
    // so the returned binding always wraps the inflated root itself.
    View root = inflater.inflate(R.layout.dia_imccontent_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaImccontentItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so a layout missing both iv_url and tv_value reports iv_url.
      id = R.id.iv_url;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.lv_photocontainer;
      LinearLayout lvPhotocontainer = ViewBindings.findChildViewById(rootView, id);
      if (lvPhotocontainer == null) {
        break missingId;
      }

      id = R.id.tv_lable1;
      TextView tvLable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLable1 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout for this cast to succeed.
      return new DiaImccontentItemBinding((LinearLayout) rootView, ivUrl, layoutItem,
          lvPhotocontainer, tvLable1, tvValue);
    }
    // id holds the failing lookup's value, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
