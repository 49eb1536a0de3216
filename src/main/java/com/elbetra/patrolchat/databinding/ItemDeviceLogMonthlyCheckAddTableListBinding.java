/*
 * Provides typed references into the item_device_log_monthly_check_add_table_list layout. Its
 * LinearLayout root contains eleven TextViews, two LinearLayouts and a RecyclerView. Callers get
 * an instance from inflate or bind. bind finds all fourteen children in a fixed order and builds
 * the object through the private constructor only when none is missing; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemDeviceLogMonthlyCheckAddTableListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It must be a LinearLayout, because bind casts the given root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is set once by the constructor from a lookup that succeeded in bind,
   * so none is null on a live instance.
   */
  @NonNull
  public final TextView addDeviceTv;

  @NonNull
  public final TextView delDeviceTv;

  /**
   * bind only locates this RecyclerView. Nothing in this class sets an adapter or layout manager
   * on it, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView devicePicRv;

  @NonNull
  public final LinearLayout otherContentLl;

  @NonNull
  public final TextView rcjcBzTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcLbTxt;

  @NonNull
  public final TextView rcjcStatTxt;

  @NonNull
  public final TextView rcjcSydwsTxt;

  @NonNull
  public final TextView rcjcSyrTxt;

  @NonNull
  public final TextView rcjcWlaqrTxt;

  @NonNull
  public final TextView rcjcWsjcqkTxt;

  @NonNull
  public final TextView rcjcXhTxt;

  @NonNull
  public final TextView rcjcYyTxt;

  /**
   * Private, leaving bind as the only way to create an instance. The constructor performs no
   * checks and stores the references it receives.
   */
  private ItemDeviceLogMonthlyCheckAddTableListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceTv, @NonNull TextView delDeviceTv,
      @NonNull RecyclerView devicePicRv, @NonNull LinearLayout otherContentLl,
      @NonNull TextView rcjcBzTxt, @NonNull LinearLayout rcjcJcbhLin, @NonNull TextView rcjcLbTxt,
      @NonNull TextView rcjcStatTxt, @NonNull TextView rcjcSydwsTxt, @NonNull TextView rcjcSyrTxt,
      @NonNull TextView rcjcWlaqrTxt, @NonNull TextView rcjcWsjcqkTxt, @NonNull TextView rcjcXhTxt,
      @NonNull TextView rcjcYyTxt) {
    this.rootView = rootView;
    this.addDeviceTv = addDeviceTv;
    this.delDeviceTv = delDeviceTv;
    this.devicePicRv = devicePicRv;
    this.otherContentLl = otherContentLl;
    this.rcjcBzTxt = rcjcBzTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcLbTxt = rcjcLbTxt;
    this.rcjcStatTxt = rcjcStatTxt;
    this.rcjcSydwsTxt = rcjcSydwsTxt;
    this.rcjcSyrTxt = rcjcSyrTxt;
    this.rcjcWlaqrTxt = rcjcWlaqrTxt;
    this.rcjcWsjcqkTxt = rcjcWsjcqkTxt;
    this.rcjcXhTxt = rcjcXhTxt;
    this.rcjcYyTxt = rcjcYyTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceLogMonthlyCheckAddTableListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no LayoutParams are generated from the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceLogMonthlyCheckAddTableListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, which bind needs. parent still
    // shapes the root's LayoutParams. When attachToParent is true, a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_device_log_monthly_check_add_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceLogMonthlyCheckAddTableListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump to the throw below. id holds the ID
    // being tried at every step, which is what lets the message name the missing view.
    missingId: {
      id = R.id.add_device_tv;
      TextView addDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceTv == null) {
        break missingId;
      }

      id = R.id.del_device_tv;
      TextView delDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (delDeviceTv == null) {
        break missingId;
      }

      id = R.id.device_pic_rv;
      // Typed to RecyclerView. A view with this ID but another class throws ClassCastException
      // here instead of returning null.
      RecyclerView devicePicRv = ViewBindings.findChildViewById(rootView, id);
      if (devicePicRv == null) {
        break missingId;
      }

      id = R.id.other_content_ll;
      LinearLayout otherContentLl = ViewBindings.findChildViewById(rootView, id);
      if (otherContentLl == null) {
        break missingId;
      }

      id = R.id.rcjc_bz_txt;
      TextView rcjcBzTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcBzTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_lin;
      LinearLayout rcjcJcbhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhLin == null) {
        break missingId;
      }

      id = R.id.rcjc_lb_txt;
      TextView rcjcLbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcLbTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_stat_txt;
      TextView rcjcStatTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcStatTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sydws_txt;
      TextView rcjcSydwsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSydwsTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_syr_txt;
      TextView rcjcSyrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSyrTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_wlaqr_txt;
      TextView rcjcWlaqrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcWlaqrTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_wsjcqk_txt;
      TextView rcjcWsjcqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcWsjcqkTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_xh_txt;
      TextView rcjcXhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXhTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_yy_txt;
      TextView rcjcYyTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcYyTxt == null) {
        break missingId;
      }

      // Runs only once all fourteen lookups have returned views. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new ItemDeviceLogMonthlyCheckAddTableListBinding((LinearLayout) rootView, addDeviceTv,
          delDeviceTv, devicePicRv, otherContentLl, rcjcBzTxt, rcjcJcbhLin, rcjcLbTxt, rcjcStatTxt,
          rcjcSydwsTxt, rcjcSyrTxt, rcjcWlaqrTxt, rcjcWsjcqkTxt, rcjcXhTxt, rcjcYyTxt);
    }
    // For example, if only rcjc_yy_txt is missing, thirteen lookups succeed and the message names
    // R.id.rcjc_yy_txt in package:id/entry form. When several are missing, only the first in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
