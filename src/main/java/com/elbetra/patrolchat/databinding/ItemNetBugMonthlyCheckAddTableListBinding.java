/*
 * Binds the item_net_bug_monthly_check_add_table_list layout to typed, non-null view references.
 * Callers either use an inflate overload, which inflates the layout and passes its root to bind,
 * or call bind directly on a view already inflated from this layout. bind looks up all 15 child
 * ids in one fixed order and then builds the instance through the private constructor, so every
 * public field is set once and stays final. If an id cannot be found, binding stops with a
 * NullPointerException that names that id, and no instance is returned.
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

public final class ItemNetBugMonthlyCheckAddTableListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to LinearLayout, so the
   * layout's root element must be one or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceTv;

  @NonNull
  public final TextView delDeviceTv;

  @NonNull
  public final RecyclerView devicePicRv;

  @NonNull
  public final LinearLayout otherContentLl;

  @NonNull
  public final TextView rcjcClqkTxt;

  @NonNull
  public final TextView rcjcIpTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcJcrTxt;

  @NonNull
  public final TextView rcjcLbTxt;

  @NonNull
  public final TextView rcjcLdjsTxt;

  @NonNull
  public final TextView rcjcStatTxt;

  @NonNull
  public final TextView rcjcWclyyTxt;

  @NonNull
  public final TextView rcjcXhTxt;

  @NonNull
  public final TextView rcjcZczsTxt;

  @NonNull
  public final TextView rcjcZxzcTxt;

  private ItemNetBugMonthlyCheckAddTableListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceTv, @NonNull TextView delDeviceTv,
      @NonNull RecyclerView devicePicRv, @NonNull LinearLayout otherContentLl,
      @NonNull TextView rcjcClqkTxt, @NonNull TextView rcjcIpTxt,
      @NonNull LinearLayout rcjcJcbhLin, @NonNull TextView rcjcJcrTxt, @NonNull TextView rcjcLbTxt,
      @NonNull TextView rcjcLdjsTxt, @NonNull TextView rcjcStatTxt, @NonNull TextView rcjcWclyyTxt,
      @NonNull TextView rcjcXhTxt, @NonNull TextView rcjcZczsTxt, @NonNull TextView rcjcZxzcTxt) {
    this.rootView = rootView;
    this.addDeviceTv = addDeviceTv;
    this.delDeviceTv = delDeviceTv;
    this.devicePicRv = devicePicRv;
    this.otherContentLl = otherContentLl;
    this.rcjcClqkTxt = rcjcClqkTxt;
    this.rcjcIpTxt = rcjcIpTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcJcrTxt = rcjcJcrTxt;
    this.rcjcLbTxt = rcjcLbTxt;
    this.rcjcLdjsTxt = rcjcLdjsTxt;
    this.rcjcStatTxt = rcjcStatTxt;
    this.rcjcWclyyTxt = rcjcWclyyTxt;
    this.rcjcXhTxt = rcjcXhTxt;
    this.rcjcZczsTxt = rcjcZczsTxt;
    this.rcjcZxzcTxt = rcjcZxzcTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is never attached and layout parameters declared on the
   * layout root are not resolved against a container.
   */
  @NonNull
  public static ItemNetBugMonthlyCheckAddTableListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ItemNetBugMonthlyCheckAddTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs; parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_net_bug_monthly_check_add_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetBugMonthlyCheckAddTableListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the return; any break skips it and reaches the
    // exception below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.add_device_tv;
      // findChildViewById searches beneath rootView; the result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      TextView addDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceTv == null) {
        break missingId;
      }

      id = R.id.del_device_tv;
      // Lookups after a missing one never run, so only the first missing id is reported: if
      // del_device_tv is absent, id equals R.id.del_device_tv at the break and the message names
      // it, even when later views are missing too.
      TextView delDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (delDeviceTv == null) {
        break missingId;
      }

      id = R.id.device_pic_rv;
      RecyclerView devicePicRv = ViewBindings.findChildViewById(rootView, id);
      if (devicePicRv == null) {
        break missingId;
      }

      id = R.id.other_content_ll;
      LinearLayout otherContentLl = ViewBindings.findChildViewById(rootView, id);
      if (otherContentLl == null) {
        break missingId;
      }

      id = R.id.rcjc_clqk_txt;
      TextView rcjcClqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcClqkTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_ip_txt;
      TextView rcjcIpTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcIpTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_lin;
      LinearLayout rcjcJcbhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhLin == null) {
        break missingId;
      }

      id = R.id.rcjc_jcr_txt;
      TextView rcjcJcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcrTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_lb_txt;
      TextView rcjcLbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcLbTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_ldjs_txt;
      TextView rcjcLdjsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcLdjsTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_stat_txt;
      TextView rcjcStatTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcStatTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_wclyy_txt;
      TextView rcjcWclyyTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcWclyyTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_xh_txt;
      TextView rcjcXhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXhTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_zczs_txt;
      TextView rcjcZczsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcZczsTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_zxzc_txt;
      TextView rcjcZxzcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcZxzcTxt == null) {
        break missingId;
      }

      return new ItemNetBugMonthlyCheckAddTableListBinding((LinearLayout) rootView, addDeviceTv,
          delDeviceTv, devicePicRv, otherContentLl, rcjcClqkTxt, rcjcIpTxt, rcjcJcbhLin, rcjcJcrTxt,
          rcjcLbTxt, rcjcLdjsTxt, rcjcStatTxt, rcjcWclyyTxt, rcjcXhTxt, rcjcZczsTxt, rcjcZxzcTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
