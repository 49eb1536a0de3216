/*
 * Turns the dia_dynamic_from_item_plus layout into one object with a typed reference for each of
 * its twelve required child views. inflate builds the view tree from that layout resource and
 * passes its root to bind. Callers that already hold the tree can call bind directly instead. bind
 * looks up every child by id, stops at the first one it cannot find, and otherwise hands all of
 * them, plus the LinearLayout root, to the private constructor. The object holds only final view
 * references, so any state lives in the views themselves.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.editspinnerplus.EditSpinnerPlus;
import com.elbetra.feature.patrol.view.MarkImgView;
import com.elbetra.feature.patrol.view.MarkImgVoView;
import com.elbetra.feature.patrol.view.MarkVideoView;
import com.elbetra.feature.patrol.view.MarkVideoVoView;
import com.elbetra.patrolchat.R;

public final class DiaDynamicFromItemPlusBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which can return it as a LinearLayout because bind
   * casts the root to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below are non-null in any instance, since bind throws before it
   * reaches the constructor if a lookup comes back empty.
   */
  @NonNull
  public final TextView dyNoticeTxt;

  @NonNull
  public final TextView dyPickTime;

  @NonNull
  public final MarqueeTextView dynamicFormMarqueeView;

  @NonNull
  public final EditText etItem;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final MarkImgView mrImgView;

  @NonNull
  public final MarkImgVoView mrImgViewVo;

  @NonNull
  public final MarkVideoView mrVideoView;

  @NonNull
  public final MarkVideoVoView mrVideoViewVo;

  @NonNull
  public final RadioGroup rgItemPlus;

  @NonNull
  public final EditSpinnerPlus spItemPlus;

  @NonNull
  public final TextView tvLable1;

  /**
   * Private, so bind is the only route to an instance, and every instance has passed all twelve
   * null checks.
   */
  private DiaDynamicFromItemPlusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dyNoticeTxt, @NonNull TextView dyPickTime,
      @NonNull MarqueeTextView dynamicFormMarqueeView, @NonNull EditText etItem,
      @NonNull LinearLayout layoutItem, @NonNull MarkImgView mrImgView,
      @NonNull MarkImgVoView mrImgViewVo, @NonNull MarkVideoView mrVideoView,
      @NonNull MarkVideoVoView mrVideoViewVo, @NonNull RadioGroup rgItemPlus,
      @NonNull EditSpinnerPlus spItemPlus, @NonNull TextView tvLable1) {
    this.rootView = rootView;
    this.dyNoticeTxt = dyNoticeTxt;
    this.dyPickTime = dyPickTime;
    this.dynamicFormMarqueeView = dynamicFormMarqueeView;
    this.etItem = etItem;
    this.layoutItem = layoutItem;
    this.mrImgView = mrImgView;
    this.mrImgViewVo = mrImgViewVo;
    this.mrVideoView = mrVideoView;
    this.mrVideoViewVo = mrVideoViewVo;
    this.rgItemPlus = rgItemPlus;
    this.spItemPlus = spItemPlus;
    this.tvLable1 = tvLable1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDynamicFromItemPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDynamicFromItemPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent.
    // A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dia_dynamic_from_item_plus, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DiaDynamicFromItemPlusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported. For
    // example, if both et_item and tv_lable1 are missing, the message names et_item.
    missingId: {
      id = R.id.dy_notice_txt;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. A view of another class under this id fails the typed assignment with a
      // ClassCastException instead.
      TextView dyNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dyNoticeTxt == null) {
        break missingId;
      }

      id = R.id.dy_pick_time;
      TextView dyPickTime = ViewBindings.findChildViewById(rootView, id);
      if (dyPickTime == null) {
        break missingId;
      }

      id = R.id.dynamic_form_marquee_view;
      MarqueeTextView dynamicFormMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormMarqueeView == null) {
        break missingId;
      }

      id = R.id.et_item;
      EditText etItem = ViewBindings.findChildViewById(rootView, id);
      if (etItem == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.mr_img_view;
      MarkImgView mrImgView = ViewBindings.findChildViewById(rootView, id);
      if (mrImgView == null) {
        break missingId;
      }

      id = R.id.mr_img_view_vo;
      MarkImgVoView mrImgViewVo = ViewBindings.findChildViewById(rootView, id);
      if (mrImgViewVo == null) {
        break missingId;
      }

      id = R.id.mr_video_view;
      MarkVideoView mrVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mrVideoView == null) {
        break missingId;
      }

      id = R.id.mr_video_view_vo;
      MarkVideoVoView mrVideoViewVo = ViewBindings.findChildViewById(rootView, id);
      if (mrVideoViewVo == null) {
        break missingId;
      }

      id = R.id.rg_item_plus;
      RadioGroup rgItemPlus = ViewBindings.findChildViewById(rootView, id);
      if (rgItemPlus == null) {
        break missingId;
      }

      id = R.id.sp_item_plus;
      EditSpinnerPlus spItemPlus = ViewBindings.findChildViewById(rootView, id);
      if (spItemPlus == null) {
        break missingId;
      }

      id = R.id.tv_lable1;
      TextView tvLable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLable1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DiaDynamicFromItemPlusBinding((LinearLayout) rootView, dyNoticeTxt, dyPickTime,
          dynamicFormMarqueeView, etItem, layoutItem, mrImgView, mrImgViewVo, mrVideoView,
          mrVideoViewVo, rgItemPlus, spItemPlus, tvLable1);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
