/*
 * Holds typed references to the views of the item_ele_monthly_check_add_table_list layout, whose
 * root is a LinearLayout. Both inflate overloads build the layout and pass the result to bind.
 * bind can also be called directly on a view that was already inflated. It looks up all seventeen
 * child views by id and hands them to the private constructor. The lookups run in a fixed order
 * and stop at the first id that cannot be found, so a binding is only ever created with every
 * field set.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemEleMonthlyCheckAddTableListBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept so getRoot can hand back the whole item.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delDeviceTv;

  @NonNull
  public final RecyclerView devicePicRv;

  @NonNull
  public final ImageView downArrowImv;

  @NonNull
  public final RadioGroup isYesRg;

  @NonNull
  public final RadioButton noRb;

  @NonNull
  public final LinearLayout otherContentLl;

  @NonNull
  public final TextView rcjcBzTxt;

  @NonNull
  public final TextView rcjcGlsbTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcJcnrTxt;

  @NonNull
  public final TextView rcjcLbTxt;

  @NonNull
  public final TextView rcjcStatTxt;

  @NonNull
  public final TextView rcjcWhbyjlTxt;

  @NonNull
  public final TextView rcjcXhTxt;

  @NonNull
  public final TextView rcjcXmTxt;

  @NonNull
  public final TextView rcjcYxztTxt;

  @NonNull
  public final RadioButton yesRb;

  /**
   * Only bind calls this, and only after each lookup has returned a non-null view, which is what
   * keeps the NonNull annotations on the fields true.
   */
  private ItemEleMonthlyCheckAddTableListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delDeviceTv, @NonNull RecyclerView devicePicRv,
      @NonNull ImageView downArrowImv, @NonNull RadioGroup isYesRg, @NonNull RadioButton noRb,
      @NonNull LinearLayout otherContentLl, @NonNull TextView rcjcBzTxt,
      @NonNull TextView rcjcGlsbTxt, @NonNull LinearLayout rcjcJcbhLin,
      @NonNull TextView rcjcJcnrTxt, @NonNull TextView rcjcLbTxt, @NonNull TextView rcjcStatTxt,
      @NonNull TextView rcjcWhbyjlTxt, @NonNull TextView rcjcXhTxt, @NonNull TextView rcjcXmTxt,
      @NonNull TextView rcjcYxztTxt, @NonNull RadioButton yesRb) {
    this.rootView = rootView;
    this.delDeviceTv = delDeviceTv;
    this.devicePicRv = devicePicRv;
    this.downArrowImv = downArrowImv;
    this.isYesRg = isYesRg;
    this.noRb = noRb;
    this.otherContentLl = otherContentLl;
    this.rcjcBzTxt = rcjcBzTxt;
    this.rcjcGlsbTxt = rcjcGlsbTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcJcnrTxt = rcjcJcnrTxt;
    this.rcjcLbTxt = rcjcLbTxt;
    this.rcjcStatTxt = rcjcStatTxt;
    this.rcjcWhbyjlTxt = rcjcWhbyjlTxt;
    this.rcjcXhTxt = rcjcXhTxt;
    this.rcjcXmTxt = rcjcXmTxt;
    this.rcjcYxztTxt = rcjcYxztTxt;
    this.yesRb = yesRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No view is created here; every call returns the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemEleMonthlyCheckAddTableListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams for the root from, so the
    // root's layout attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEleMonthlyCheckAddTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching LayoutParams for the root.
    // attachToRoot stays false so the call returns the item view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_ele_monthly_check_add_table_list, parent, false);
    // Adding the view here instead of through the inflater keeps root, not the parent, as the
    // value given to bind. A true attachToParent needs a non-null parent, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views and views bound directly go through the same checks in bind.
    return bind(root);
  }

  @NonNull
  public static ItemEleMonthlyCheckAddTableListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so on a null result id still names the failed
      // view. For example, if other_content_ll is absent, the first five lookups succeed, the
      // sixth breaks, and the message names other_content_ll.
      id = R.id.del_device_tv;
      // The lookup searches the views below rootView for this id; a null result means the layout
      // has no such child.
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

      id = R.id.is_yes_rg;
      RadioGroup isYesRg = ViewBindings.findChildViewById(rootView, id);
      if (isYesRg == null) {
        break missingId;
      }

      id = R.id.no_rb;
      RadioButton noRb = ViewBindings.findChildViewById(rootView, id);
      if (noRb == null) {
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

      id = R.id.rcjc_jcnr_txt;
      TextView rcjcJcnrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcnrTxt == null) {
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

      id = R.id.rcjc_xm_txt;
      TextView rcjcXmTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXmTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_yxzt_txt;
      TextView rcjcYxztTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcYxztTxt == null) {
        break missingId;
      }

      id = R.id.yes_rb;
      RadioButton yesRb = ViewBindings.findChildViewById(rootView, id);
      if (yesRb == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here rather than the NullPointerException below.
      return new ItemEleMonthlyCheckAddTableListBinding((LinearLayout) rootView, delDeviceTv,
          devicePicRv, downArrowImv, isYesRg, noRb, otherContentLl, rcjcBzTxt, rcjcGlsbTxt,
          rcjcJcbhLin, rcjcJcnrTxt, rcjcLbTxt, rcjcStatTxt, rcjcWhbyjlTxt, rcjcXhTxt, rcjcXmTxt,
          rcjcYxztTxt, yesRb);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form, so
    // the message carries a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
