/*
 * Maps the item_monthly_check_add_table_list layout, a LinearLayout root, onto sixteen required
 * views: ten TextViews, four LinearLayouts, one RecyclerView and one ImageView. Either inflate
 * overload produces the view tree and passes it to bind. bind looks up each id in field
 * declaration order and returns a fully populated instance, or throws NullPointerException naming
 * the first id it failed to find. The fields are final and public, so callers read views directly
 * and never repeat the lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemMonthlyCheckAddTableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delDeviceTv;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager, so the list shows
   * nothing until the caller does.
   */
  @NonNull
  public final RecyclerView devicePicRv;

  @NonNull
  public final ImageView downArrowImv;

  /**
   * One of four LinearLayouts bound here (lbLl, monthlyCheckAddTPicLl, otherContentLl,
   * rcjcJcbhLin), each separate from rootView, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout lbLl;

  @NonNull
  public final LinearLayout monthlyCheckAddTPicLl;

  @NonNull
  public final LinearLayout otherContentLl;

  @NonNull
  public final TextView rcjcBzTxt;

  @NonNull
  public final TextView rcjcGlsbTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcLbTxt;

  @NonNull
  public final TextView rcjcStatTxt;

  @NonNull
  public final TextView rcjcWhbyjlTxt;

  @NonNull
  public final TextView rcjcXhTxt;

  @NonNull
  public final TextView rcjcXmTipTxt;

  @NonNull
  public final TextView rcjcXmTxt;

  @NonNull
  public final TextView rcjcYxztTxt;

  /**
   * Seventeen parameters in field order; bind is the only caller and passes only non-null views.
   */
  private ItemMonthlyCheckAddTableListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delDeviceTv, @NonNull RecyclerView devicePicRv,
      @NonNull ImageView downArrowImv, @NonNull LinearLayout lbLl,
      @NonNull LinearLayout monthlyCheckAddTPicLl, @NonNull LinearLayout otherContentLl,
      @NonNull TextView rcjcBzTxt, @NonNull TextView rcjcGlsbTxt,
      @NonNull LinearLayout rcjcJcbhLin, @NonNull TextView rcjcLbTxt,
      @NonNull TextView rcjcStatTxt, @NonNull TextView rcjcWhbyjlTxt, @NonNull TextView rcjcXhTxt,
      @NonNull TextView rcjcXmTipTxt, @NonNull TextView rcjcXmTxt, @NonNull TextView rcjcYxztTxt) {
    this.rootView = rootView;
    this.delDeviceTv = delDeviceTv;
    this.devicePicRv = devicePicRv;
    this.downArrowImv = downArrowImv;
    this.lbLl = lbLl;
    this.monthlyCheckAddTPicLl = monthlyCheckAddTPicLl;
    this.otherContentLl = otherContentLl;
    this.rcjcBzTxt = rcjcBzTxt;
    this.rcjcGlsbTxt = rcjcGlsbTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcLbTxt = rcjcLbTxt;
    this.rcjcStatTxt = rcjcStatTxt;
    this.rcjcWhbyjlTxt = rcjcWhbyjlTxt;
    this.rcjcXhTxt = rcjcXhTxt;
    this.rcjcXmTipTxt = rcjcXmTipTxt;
    this.rcjcXmTxt = rcjcXmTxt;
    this.rcjcYxztTxt = rcjcYxztTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthlyCheckAddTableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthlyCheckAddTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root; with a parent it only
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_monthly_check_add_table_list, parent, false);
    if (attachToParent) {
      // The root is added here instead of by the inflater, so with attachToParent true a non-null
      // parent is required.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthlyCheckAddTableListBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: every failed lookup breaks out of it to the throw, and only a full pass
    // reaches the return.
    missingId: {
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

      id = R.id.down_arrow_imv;
      ImageView downArrowImv = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImv == null) {
        break missingId;
      }

      id = R.id.lb_ll;
      LinearLayout lbLl = ViewBindings.findChildViewById(rootView, id);
      if (lbLl == null) {
        break missingId;
      }

      id = R.id.monthly_check_add_t_pic_ll;
      LinearLayout monthlyCheckAddTPicLl = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCheckAddTPicLl == null) {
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

      id = R.id.rcjc_stat_txt;
      TextView rcjcStatTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcStatTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_whbyjl_txt;
      TextView rcjcWhbyjlTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcWhbyjlTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_xh_txt;
      TextView rcjcXhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXhTxt == null) {
        break missingId;
      }

      // rcjc_xm_tip_txt is checked before rcjc_xm_txt, so when both are absent the message names
      // the tip view.
      id = R.id.rcjc_xm_tip_txt;
      TextView rcjcXmTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXmTipTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_xm_txt;
      TextView rcjcXmTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXmTxt == null) {
        break missingId;
      }

      // Final lookup; reaching the return means all sixteen children were found.
      id = R.id.rcjc_yxzt_txt;
      TextView rcjcYxztTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcYxztTxt == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another view
      // type.
      return new ItemMonthlyCheckAddTableListBinding((LinearLayout) rootView, delDeviceTv,
          devicePicRv, downArrowImv, lbLl, monthlyCheckAddTPicLl, otherContentLl, rcjcBzTxt,
          rcjcGlsbTxt, rcjcJcbhLin, rcjcLbTxt, rcjcStatTxt, rcjcWhbyjlTxt, rcjcXhTxt, rcjcXmTipTxt,
          rcjcXmTxt, rcjcYxztTxt);
    }
    // Worked case: with the first eight lookups succeeding and rcjc_jcbh_lin absent, id is that
    // view's id, the message ends in id/rcjc_jcbh_lin, and the remaining seven lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
