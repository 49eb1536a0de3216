/*
 * Binds the item_net_ips_monthly_check_add_table_list layout to typed, non-null references for its
 * root and 20 child views, among them a RadioGroup with two RadioButtons. Either inflate overload
 * inflates the layout and passes the root to bind; bind can also be called on a view already
 * inflated from this layout. bind resolves the ids one after another, and only when all are
 * present does it call the private constructor that fills the final fields. The first missing id
 * aborts binding with a NullPointerException naming it, so callers never get a partly filled
 * binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemNetIpsMonthlyCheckAddTableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceTv;

  @NonNull
  public final TextView delDeviceTv;

  @NonNull
  public final RecyclerView devicePicRv;

  @NonNull
  public final TextView netIpsAqclgxczTxt;

  @NonNull
  public final TextView netIpsBzTxt;

  @NonNull
  public final TextView netIpsGjclmsTxt;

  @NonNull
  public final TextView netIpsGjslTxt;

  @NonNull
  public final TextView netIpsLocTxt;

  /**
   * The group and its two buttons below are separate fields; bind requires each id to exist under
   * the root but does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup netIpsMonthlyYxztCk;

  @NonNull
  public final RadioButton netIpsMonthlyYxztYcCk;

  @NonNull
  public final RadioButton netIpsMonthlyYxztZcCk;

  @NonNull
  public final TextView netIpsSjczTxt;

  @NonNull
  public final TextView netIpsWbxmTxt;

  /**
   * otherContentLl and rcjcJcbhLin are bound as LinearLayout containers, so their ids must belong
   * to LinearLayout views (or subclasses) in the layout.
   */
  @NonNull
  public final LinearLayout otherContentLl;

  @NonNull
  public final TextView rcjcGlsbTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcLbTxt;

  @NonNull
  public final TextView rcjcSbmcTxt;

  @NonNull
  public final TextView rcjcXhTxt;

  @NonNull
  public final TextView rcjcYxztTxt;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter in this exact order.
   */
  private ItemNetIpsMonthlyCheckAddTableListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceTv, @NonNull TextView delDeviceTv,
      @NonNull RecyclerView devicePicRv, @NonNull TextView netIpsAqclgxczTxt,
      @NonNull TextView netIpsBzTxt, @NonNull TextView netIpsGjclmsTxt,
      @NonNull TextView netIpsGjslTxt, @NonNull TextView netIpsLocTxt,
      @NonNull RadioGroup netIpsMonthlyYxztCk, @NonNull RadioButton netIpsMonthlyYxztYcCk,
      @NonNull RadioButton netIpsMonthlyYxztZcCk, @NonNull TextView netIpsSjczTxt,
      @NonNull TextView netIpsWbxmTxt, @NonNull LinearLayout otherContentLl,
      @NonNull TextView rcjcGlsbTxt, @NonNull LinearLayout rcjcJcbhLin,
      @NonNull TextView rcjcLbTxt, @NonNull TextView rcjcSbmcTxt, @NonNull TextView rcjcXhTxt,
      @NonNull TextView rcjcYxztTxt) {
    this.rootView = rootView;
    this.addDeviceTv = addDeviceTv;
    this.delDeviceTv = delDeviceTv;
    this.devicePicRv = devicePicRv;
    this.netIpsAqclgxczTxt = netIpsAqclgxczTxt;
    this.netIpsBzTxt = netIpsBzTxt;
    this.netIpsGjclmsTxt = netIpsGjclmsTxt;
    this.netIpsGjslTxt = netIpsGjslTxt;
    this.netIpsLocTxt = netIpsLocTxt;
    this.netIpsMonthlyYxztCk = netIpsMonthlyYxztCk;
    this.netIpsMonthlyYxztYcCk = netIpsMonthlyYxztYcCk;
    this.netIpsMonthlyYxztZcCk = netIpsMonthlyYxztZcCk;
    this.netIpsSjczTxt = netIpsSjczTxt;
    this.netIpsWbxmTxt = netIpsWbxmTxt;
    this.otherContentLl = otherContentLl;
    this.rcjcGlsbTxt = rcjcGlsbTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcLbTxt = rcjcLbTxt;
    this.rcjcSbmcTxt = rcjcSbmcTxt;
    this.rcjcXhTxt = rcjcXhTxt;
    this.rcjcYxztTxt = rcjcYxztTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated view stays detached and the layout root's layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static ItemNetIpsMonthlyCheckAddTableListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; with true, parent.addView runs on
   * it and a null parent throws.
   */
  @NonNull
  public static ItemNetIpsMonthlyCheckAddTableListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout's own root instead of parent, which bind
    // needs; the view is added to parent by hand just after.
    View root = inflater.inflate(R.layout.item_net_ips_monthly_check_add_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetIpsMonthlyCheckAddTableListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_device_tv;
      // The found view is cast to the declared type on assignment; a view of another class under
      // this id throws ClassCastException rather than taking the missing-view path.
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
      RecyclerView devicePicRv = ViewBindings.findChildViewById(rootView, id);
      if (devicePicRv == null) {
        break missingId;
      }

      id = R.id.net_ips_aqclgxcz_txt;
      TextView netIpsAqclgxczTxt = ViewBindings.findChildViewById(rootView, id);
      if (netIpsAqclgxczTxt == null) {
        break missingId;
      }

      id = R.id.net_ips_bz_txt;
      TextView netIpsBzTxt = ViewBindings.findChildViewById(rootView, id);
      if (netIpsBzTxt == null) {
        break missingId;
      }

      id = R.id.net_ips_gjclms_txt;
      TextView netIpsGjclmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (netIpsGjclmsTxt == null) {
        break missingId;
      }

      id = R.id.net_ips_gjsl_txt;
      TextView netIpsGjslTxt = ViewBindings.findChildViewById(rootView, id);
      if (netIpsGjslTxt == null) {
        break missingId;
      }

      id = R.id.net_ips_loc_txt;
      TextView netIpsLocTxt = ViewBindings.findChildViewById(rootView, id);
      if (netIpsLocTxt == null) {
        break missingId;
      }

      id = R.id.net_ips_monthly_yxzt_ck;
      // For example, if net_ips_monthly_yxzt_ck is absent, the block exits here with id set to it,
      // and the ids checked after it, starting with the two radio buttons, are never looked up.
      RadioGroup netIpsMonthlyYxztCk = ViewBindings.findChildViewById(rootView, id);
      if (netIpsMonthlyYxztCk == null) {
        break missingId;
      }

      id = R.id.net_ips_monthly_yxzt_yc_ck;
      RadioButton netIpsMonthlyYxztYcCk = ViewBindings.findChildViewById(rootView, id);
      if (netIpsMonthlyYxztYcCk == null) {
        break missingId;
      }

      id = R.id.net_ips_monthly_yxzt_zc_ck;
      RadioButton netIpsMonthlyYxztZcCk = ViewBindings.findChildViewById(rootView, id);
      if (netIpsMonthlyYxztZcCk == null) {
        break missingId;
      }

      id = R.id.net_ips_sjcz_txt;
      TextView netIpsSjczTxt = ViewBindings.findChildViewById(rootView, id);
      if (netIpsSjczTxt == null) {
        break missingId;
      }

      id = R.id.net_ips_wbxm_txt;
      TextView netIpsWbxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (netIpsWbxmTxt == null) {
        break missingId;
      }

      id = R.id.other_content_ll;
      LinearLayout otherContentLl = ViewBindings.findChildViewById(rootView, id);
      if (otherContentLl == null) {
        break missingId;
      }

      id = R.id.rcjc_glsb_txt;
      TextView rcjcGlsbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcGlsbTxt == null) {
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

      id = R.id.rcjc_sbmc_txt;
      TextView rcjcSbmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbmcTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_xh_txt;
      TextView rcjcXhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXhTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_yxzt_txt;
      TextView rcjcYxztTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcYxztTxt == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded; the arguments must follow the constructor's
      // parameter order, since many share the TextView type and a swap would still compile.
      return new ItemNetIpsMonthlyCheckAddTableListBinding((LinearLayout) rootView, addDeviceTv,
          delDeviceTv, devicePicRv, netIpsAqclgxczTxt, netIpsBzTxt, netIpsGjclmsTxt, netIpsGjslTxt,
          netIpsLocTxt, netIpsMonthlyYxztCk, netIpsMonthlyYxztYcCk, netIpsMonthlyYxztZcCk,
          netIpsSjczTxt, netIpsWbxmTxt, otherContentLl, rcjcGlsbTxt, rcjcJcbhLin, rcjcLbTxt,
          rcjcSbmcTxt, rcjcXhTxt, rcjcYxztTxt);
    }
    // getResourceName gives the full package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
