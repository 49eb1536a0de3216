/*
 * Gives typed access to the twelve views of the item_check_wttz layout: one QMUIRoundButton and
 * eleven TextViews under a LinearLayout root. A caller inflates through one of the inflate methods
 * or passes an existing view to bind. bind finds the views in a fixed order and passes them to the
 * private constructor. The resulting public final fields are the only handles the binding offers,
 * apart from getRoot. Any missing view aborts the whole bind with an exception, so a caller never
 * sees a binding with a null field.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class ItemCheckWttzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the QMUI library's round button rather than a TextView, so the view at
   * sampling_type_tv must be of that class; findChildViewById is generic, and the assignment in
   * bind would throw ClassCastException for another class.
   */
  @NonNull
  public final QMUIRoundButton samplingTypeTv;

  @NonNull
  public final TextView wttzCcyjtzfsrqTxt;

  @NonNull
  public final TextView wttzFcsjFcryFfcsTxt;

  @NonNull
  public final TextView wttzJcnrmsTxt;

  @NonNull
  public final TextView wttzJcrTxt;

  @NonNull
  public final TextView wttzJcsjTxt;

  @NonNull
  public final TextView wttzJcxmbhTxt;

  @NonNull
  public final TextView wttzLdxmTxt;

  @NonNull
  public final TextView wttzNotifyTimeTxt;

  @NonNull
  public final TextView wttzQzqrsjTxt;

  @NonNull
  public final TextView wttzSdlxTxt;

  @NonNull
  public final TextView wttzZgqkFcztTxt;

  private ItemCheckWttzBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton samplingTypeTv, @NonNull TextView wttzCcyjtzfsrqTxt,
      @NonNull TextView wttzFcsjFcryFfcsTxt, @NonNull TextView wttzJcnrmsTxt,
      @NonNull TextView wttzJcrTxt, @NonNull TextView wttzJcsjTxt, @NonNull TextView wttzJcxmbhTxt,
      @NonNull TextView wttzLdxmTxt, @NonNull TextView wttzNotifyTimeTxt,
      @NonNull TextView wttzQzqrsjTxt, @NonNull TextView wttzSdlxTxt,
      @NonNull TextView wttzZgqkFcztTxt) {
    this.rootView = rootView;
    this.samplingTypeTv = samplingTypeTv;
    this.wttzCcyjtzfsrqTxt = wttzCcyjtzfsrqTxt;
    this.wttzFcsjFcryFfcsTxt = wttzFcsjFcryFfcsTxt;
    this.wttzJcnrmsTxt = wttzJcnrmsTxt;
    this.wttzJcrTxt = wttzJcrTxt;
    this.wttzJcsjTxt = wttzJcsjTxt;
    this.wttzJcxmbhTxt = wttzJcxmbhTxt;
    this.wttzLdxmTxt = wttzLdxmTxt;
    this.wttzNotifyTimeTxt = wttzNotifyTimeTxt;
    this.wttzQzqrsjTxt = wttzQzqrsjTxt;
    this.wttzSdlxTxt = wttzSdlxTxt;
    this.wttzZgqkFcztTxt = wttzZgqkFcztTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemCheckWttzBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so both inflate routes share one path into
    // bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckWttzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build layout params of the parent's
    // type from the root's layout_* attributes.
    View root = inflater.inflate(R.layout.item_check_wttz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckWttzBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in the same order as the constructor's arguments. A break at any of
    // them skips the rest, and id still holds the id that failed.
    missingId: {
      id = R.id.sampling_type_tv;
      QMUIRoundButton samplingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (samplingTypeTv == null) {
        break missingId;
      }

      id = R.id.wttz_ccyjtzfsrq_txt;
      TextView wttzCcyjtzfsrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (wttzCcyjtzfsrqTxt == null) {
        break missingId;
      }

      id = R.id.wttz_fcsj_fcry_ffcs_txt;
      TextView wttzFcsjFcryFfcsTxt = ViewBindings.findChildViewById(rootView, id);
      if (wttzFcsjFcryFfcsTxt == null) {
        break missingId;
      }

      id = R.id.wttz_jcnrms_txt;
      TextView wttzJcnrmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (wttzJcnrmsTxt == null) {
        break missingId;
      }

      id = R.id.wttz_jcr_txt;
      TextView wttzJcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (wttzJcrTxt == null) {
        break missingId;
      }

      id = R.id.wttz_jcsj_txt;
      TextView wttzJcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (wttzJcsjTxt == null) {
        break missingId;
      }

      id = R.id.wttz_jcxmbh_txt;
      TextView wttzJcxmbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (wttzJcxmbhTxt == null) {
        break missingId;
      }

      id = R.id.wttz_ldxm_txt;
      TextView wttzLdxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (wttzLdxmTxt == null) {
        break missingId;
      }

      id = R.id.wttz_notify_time_txt;
      TextView wttzNotifyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (wttzNotifyTimeTxt == null) {
        break missingId;
      }

      id = R.id.wttz_qzqrsj_txt;
      TextView wttzQzqrsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (wttzQzqrsjTxt == null) {
        break missingId;
      }

      id = R.id.wttz_sdlx_txt;
      TextView wttzSdlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (wttzSdlxTxt == null) {
        break missingId;
      }

      id = R.id.wttz_zgqk_fczt_txt;
      TextView wttzZgqkFcztTxt = ViewBindings.findChildViewById(rootView, id);
      if (wttzZgqkFcztTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, only after all twelve lookups have succeeded.
      return new ItemCheckWttzBinding((LinearLayout) rootView, samplingTypeTv, wttzCcyjtzfsrqTxt,
          wttzFcsjFcryFfcsTxt, wttzJcnrmsTxt, wttzJcrTxt, wttzJcsjTxt, wttzJcxmbhTxt, wttzLdxmTxt,
          wttzNotifyTimeTxt, wttzQzqrsjTxt, wttzSdlxTxt, wttzZgqkFcztTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
