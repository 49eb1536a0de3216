/*
 * Gives typed access to the dis_list_item layout: a LinearLayout root and thirteen children.
 * Eleven are TextViews, one is a DiseaseItemViewPager and one is a CircleImageView. The inflate
 * overloads create the view tree and then call bind, which looks up each child by id in a fixed
 * order. bind returns a filled-in object only when every lookup succeeds and throws otherwise, so
 * callers can use any field without a null check.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.diseasecheck.view.DiseaseItemViewPager;
import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

public final class DisListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disBhbhTxt;

  @NonNull
  public final TextView disCountTxt;

  /**
   * Declared as DiseaseItemViewPager, so the view under dis_img_viewpager must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final DiseaseItemViewPager disImgViewpager;

  /**
   * Declared as CircleImageView, so the layout must use that class for dis_list_avatarView or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView disListAvatarView;

  @NonNull
  public final TextView disNameTxt;

  @NonNull
  public final TextView disPersonTxt;

  @NonNull
  public final TextView disTimeTxt;

  @NonNull
  public final TextView disWcwxsjTxt;

  @NonNull
  public final TextView disZhFxTxt;

  @NonNull
  public final TextView diseaseDegreeTxt;

  @NonNull
  public final TextView diseaseOrderPerfectTxt;

  @NonNull
  public final TextView diseaseOrderStatusTxt;

  @NonNull
  public final TextView diseaseWxztTxt;

  private DisListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView disBhbhTxt,
      @NonNull TextView disCountTxt, @NonNull DiseaseItemViewPager disImgViewpager,
      @NonNull CircleImageView disListAvatarView, @NonNull TextView disNameTxt,
      @NonNull TextView disPersonTxt, @NonNull TextView disTimeTxt, @NonNull TextView disWcwxsjTxt,
      @NonNull TextView disZhFxTxt, @NonNull TextView diseaseDegreeTxt,
      @NonNull TextView diseaseOrderPerfectTxt, @NonNull TextView diseaseOrderStatusTxt,
      @NonNull TextView diseaseWxztTxt) {
    this.rootView = rootView;
    this.disBhbhTxt = disBhbhTxt;
    this.disCountTxt = disCountTxt;
    this.disImgViewpager = disImgViewpager;
    this.disListAvatarView = disListAvatarView;
    this.disNameTxt = disNameTxt;
    this.disPersonTxt = disPersonTxt;
    this.disTimeTxt = disTimeTxt;
    this.disWcwxsjTxt = disWcwxsjTxt;
    this.disZhFxTxt = disZhFxTxt;
    this.diseaseDegreeTxt = diseaseDegreeTxt;
    this.diseaseOrderPerfectTxt = diseaseOrderPerfectTxt;
    this.diseaseOrderStatusTxt = diseaseOrderStatusTxt;
    this.diseaseWxztTxt = diseaseWxztTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root carries no layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the item's own root, which bind needs;
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dis_list_item, parent, false);
    // With attachToParent true and a null parent, this line throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and so, after a break, names the first view that was
    // not found.
    int id;
    // Each of the thirteen lookups leaves this block on null. Falling off the end is impossible,
    // because the last statement inside returns.
    missingId: {
      id = R.id.dis_bhbh_txt;
      TextView disBhbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (disBhbhTxt == null) {
        break missingId;
      }

      id = R.id.dis_count_txt;
      TextView disCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (disCountTxt == null) {
        break missingId;
      }

      id = R.id.dis_img_viewpager;
      // The generic result of findChildViewById is cast to DiseaseItemViewPager on assignment, so
      // a view of another class with this id fails here rather than later.
      DiseaseItemViewPager disImgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (disImgViewpager == null) {
        break missingId;
      }

      id = R.id.dis_list_avatarView;
      CircleImageView disListAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (disListAvatarView == null) {
        break missingId;
      }

      id = R.id.dis_name_txt;
      TextView disNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (disNameTxt == null) {
        break missingId;
      }

      id = R.id.dis_person_txt;
      TextView disPersonTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPersonTxt == null) {
        break missingId;
      }

      id = R.id.dis_time_txt;
      TextView disTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (disTimeTxt == null) {
        break missingId;
      }

      id = R.id.dis_wcwxsj_txt;
      TextView disWcwxsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (disWcwxsjTxt == null) {
        break missingId;
      }

      id = R.id.dis_zh_fx_txt;
      TextView disZhFxTxt = ViewBindings.findChildViewById(rootView, id);
      if (disZhFxTxt == null) {
        break missingId;
      }

      id = R.id.disease_degree_txt;
      TextView diseaseDegreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (diseaseDegreeTxt == null) {
        break missingId;
      }

      id = R.id.disease_order_perfect_txt;
      TextView diseaseOrderPerfectTxt = ViewBindings.findChildViewById(rootView, id);
      if (diseaseOrderPerfectTxt == null) {
        break missingId;
      }

      id = R.id.disease_order_status_txt;
      TextView diseaseOrderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (diseaseOrderStatusTxt == null) {
        break missingId;
      }

      id = R.id.disease_wxzt_txt;
      TextView diseaseWxztTxt = ViewBindings.findChildViewById(rootView, id);
      if (diseaseWxztTxt == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind rejects a root of any other class with
      // ClassCastException, even when all children are present.
      return new DisListItemBinding((LinearLayout) rootView, disBhbhTxt, disCountTxt,
          disImgViewpager, disListAvatarView, disNameTxt, disPersonTxt, disTimeTxt, disWcwxsjTxt,
          disZhFxTxt, diseaseDegreeTxt, diseaseOrderPerfectTxt, diseaseOrderStatusTxt,
          diseaseWxztTxt);
    }
    // The message carries the resource name, e.g. "com.elbetra.patrolchat:id/dis_name_txt", so the
    // absent view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; it signals
    // the missing child view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
