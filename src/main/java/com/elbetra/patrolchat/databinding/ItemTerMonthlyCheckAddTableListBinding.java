/*
 * Binds the item_ter_monthly_check_add_table_list layout. Both inflate overloads produce the view
 * tree and pass its root to bind, which looks up every child view by id in the alphabetical order
 * of the field names. Only after all are found does bind call the private constructor with them
 * and the LinearLayout root. The binding therefore either exposes every view as a non-null final
 * field or is never built; the first absent id ends the search and is reported in a
 * NullPointerException. Nothing here sets listeners, text or adapters.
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

public final class ItemTerMonthlyCheckAddTableListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, while each child view is a public final field fixed
   * for the binding's lifetime.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The radio fields come in sets that share a prefix: a NoRb button, a YesRb button and a
   * RadioGroup. The group usually ends in YesRg, but the jyyw set names it jyywRg, so code that
   * builds these names by pattern would miss it.
   */
  @NonNull
  public final RadioButton cyjgbwNoRb;

  @NonNull
  public final RadioButton cyjgbwYesRb;

  @NonNull
  public final RadioGroup cyjgbwYesRg;

  @NonNull
  public final RadioButton cyywNoRb;

  @NonNull
  public final RadioButton cyywYesRb;

  @NonNull
  public final RadioGroup cyywYesRg;

  @NonNull
  public final TextView delDeviceTv;

  /**
   * Only located by this binding; no adapter or layout manager is set on it here, so anything else
   * it needs must come from the layout or the caller.
   */
  @NonNull
  public final RecyclerView devicePicRv;

  @NonNull
  public final ImageView downArrowImv;

  @NonNull
  public final RadioButton fdjjfzmNoRb;

  @NonNull
  public final RadioButton fdjjfzmYesRb;

  @NonNull
  public final RadioGroup fdjjfzmYesRg;

  @NonNull
  public final RadioButton fdjsyxNoRb;

  @NonNull
  public final RadioButton fdjsyxYesRb;

  @NonNull
  public final RadioGroup fdjsyxYesRg;

  @NonNull
  public final RadioButton jyywNoRb;

  @NonNull
  public final RadioGroup jyywRg;

  @NonNull
  public final RadioButton jyywYesRb;

  /**
   * Held as a LinearLayout, like rcjcJcbhLin; if the layout changes this view to another container
   * class, bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout otherContentLl;

  @NonNull
  public final RadioButton qdxdcNoRb;

  @NonNull
  public final RadioButton qdxdcYesRb;

  @NonNull
  public final RadioGroup qdxdcYesRg;

  @NonNull
  public final TextView rcjcBzTxt;

  @NonNull
  public final TextView rcjcGlsbTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcJczdTxt;

  @NonNull
  public final TextView rcjcLbTxt;

  @NonNull
  public final TextView rcjcStatTxt;

  @NonNull
  public final TextView rcjcWhbyjlTxt;

  @NonNull
  public final TextView rcjcXhTxt;

  @NonNull
  public final TextView rcjcYxztTxt;

  @NonNull
  public final RadioButton sxswNoRb;

  @NonNull
  public final RadioButton sxswYesRb;

  @NonNull
  public final RadioGroup sxswYesRg;

  /**
   * Private, so bind is its only caller and every argument comes from a lookup that returned
   * non-null. The parameters follow the field declaration order.
   */
  private ItemTerMonthlyCheckAddTableListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cyjgbwNoRb, @NonNull RadioButton cyjgbwYesRb,
      @NonNull RadioGroup cyjgbwYesRg, @NonNull RadioButton cyywNoRb,
      @NonNull RadioButton cyywYesRb, @NonNull RadioGroup cyywYesRg, @NonNull TextView delDeviceTv,
      @NonNull RecyclerView devicePicRv, @NonNull ImageView downArrowImv,
      @NonNull RadioButton fdjjfzmNoRb, @NonNull RadioButton fdjjfzmYesRb,
      @NonNull RadioGroup fdjjfzmYesRg, @NonNull RadioButton fdjsyxNoRb,
      @NonNull RadioButton fdjsyxYesRb, @NonNull RadioGroup fdjsyxYesRg,
      @NonNull RadioButton jyywNoRb, @NonNull RadioGroup jyywRg, @NonNull RadioButton jyywYesRb,
      @NonNull LinearLayout otherContentLl, @NonNull RadioButton qdxdcNoRb,
      @NonNull RadioButton qdxdcYesRb, @NonNull RadioGroup qdxdcYesRg, @NonNull TextView rcjcBzTxt,
      @NonNull TextView rcjcGlsbTxt, @NonNull LinearLayout rcjcJcbhLin,
      @NonNull TextView rcjcJczdTxt, @NonNull TextView rcjcLbTxt, @NonNull TextView rcjcStatTxt,
      @NonNull TextView rcjcWhbyjlTxt, @NonNull TextView rcjcXhTxt, @NonNull TextView rcjcYxztTxt,
      @NonNull RadioButton sxswNoRb, @NonNull RadioButton sxswYesRb, @NonNull RadioGroup sxswYesRg) {
    this.rootView = rootView;
    this.cyjgbwNoRb = cyjgbwNoRb;
    this.cyjgbwYesRb = cyjgbwYesRb;
    this.cyjgbwYesRg = cyjgbwYesRg;
    this.cyywNoRb = cyywNoRb;
    this.cyywYesRb = cyywYesRb;
    this.cyywYesRg = cyywYesRg;
    this.delDeviceTv = delDeviceTv;
    this.devicePicRv = devicePicRv;
    this.downArrowImv = downArrowImv;
    this.fdjjfzmNoRb = fdjjfzmNoRb;
    this.fdjjfzmYesRb = fdjjfzmYesRb;
    this.fdjjfzmYesRg = fdjjfzmYesRg;
    this.fdjsyxNoRb = fdjsyxNoRb;
    this.fdjsyxYesRb = fdjsyxYesRb;
    this.fdjsyxYesRg = fdjsyxYesRg;
    this.jyywNoRb = jyywNoRb;
    this.jyywRg = jyywRg;
    this.jyywYesRb = jyywYesRb;
    this.otherContentLl = otherContentLl;
    this.qdxdcNoRb = qdxdcNoRb;
    this.qdxdcYesRb = qdxdcYesRb;
    this.qdxdcYesRg = qdxdcYesRg;
    this.rcjcBzTxt = rcjcBzTxt;
    this.rcjcGlsbTxt = rcjcGlsbTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcJczdTxt = rcjcJczdTxt;
    this.rcjcLbTxt = rcjcLbTxt;
    this.rcjcStatTxt = rcjcStatTxt;
    this.rcjcWhbyjlTxt = rcjcWhbyjlTxt;
    this.rcjcXhTxt = rcjcXhTxt;
    this.rcjcYxztTxt = rcjcYxztTxt;
    this.sxswNoRb = sxswNoRb;
    this.sxswYesRb = sxswYesRb;
    this.sxswYesRg = sxswYesRg;
  }

  /**
   * The covariant return type gives callers the LinearLayout directly, without casting the
   * ViewBinding result.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without container LayoutParams and left
   * unattached; use the three-argument form when the view will live in a ViewGroup.
   */
  @NonNull
  public static ItemTerMonthlyCheckAddTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTerMonthlyCheckAddTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so it only supplies LayoutParams and the returned
    // View is this layout's root, not parent; the root is attached separately below.
    View root = inflater.inflate(R.layout.item_ter_monthly_check_add_table_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTerMonthlyCheckAddTableListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup and declared outside the block, so after a break it still holds
    // the id that came back null.
    int id;
    missingId: {
      // Each lookup records the id, searches under rootView and breaks on null. The first failure
      // wins: if cyjgbw_yes_rb is absent, cyjgbw_no_rb was found but is discarded, id holds
      // R.id.cyjgbw_yes_rb at the break, and none of the later ids is searched.
      id = R.id.cyjgbw_no_rb;
      RadioButton cyjgbwNoRb = ViewBindings.findChildViewById(rootView, id);
      if (cyjgbwNoRb == null) {
        break missingId;
      }

      id = R.id.cyjgbw_yes_rb;
      RadioButton cyjgbwYesRb = ViewBindings.findChildViewById(rootView, id);
      if (cyjgbwYesRb == null) {
        break missingId;
      }

      id = R.id.cyjgbw_yes_rg;
      // A RadioGroup is found like any other view. bind keeps the group and its buttons as
      // separate fields and does not check which buttons sit inside which group.
      RadioGroup cyjgbwYesRg = ViewBindings.findChildViewById(rootView, id);
      if (cyjgbwYesRg == null) {
        break missingId;
      }

      id = R.id.cyyw_no_rb;
      RadioButton cyywNoRb = ViewBindings.findChildViewById(rootView, id);
      if (cyywNoRb == null) {
        break missingId;
      }

      id = R.id.cyyw_yes_rb;
      RadioButton cyywYesRb = ViewBindings.findChildViewById(rootView, id);
      if (cyywYesRb == null) {
        break missingId;
      }

      id = R.id.cyyw_yes_rg;
      RadioGroup cyywYesRg = ViewBindings.findChildViewById(rootView, id);
      if (cyywYesRg == null) {
        break missingId;
      }

      id = R.id.del_device_tv;
      TextView delDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (delDeviceTv == null) {
        break missingId;
      }

      id = R.id.device_pic_rv;
      // A view with this id that is not a RecyclerView throws ClassCastException on this
      // assignment rather than taking the missing-id path.
      RecyclerView devicePicRv = ViewBindings.findChildViewById(rootView, id);
      if (devicePicRv == null) {
        break missingId;
      }

      id = R.id.down_arrow_imv;
      ImageView downArrowImv = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImv == null) {
        break missingId;
      }

      id = R.id.fdjjfzm_no_rb;
      RadioButton fdjjfzmNoRb = ViewBindings.findChildViewById(rootView, id);
      if (fdjjfzmNoRb == null) {
        break missingId;
      }

      id = R.id.fdjjfzm_yes_rb;
      RadioButton fdjjfzmYesRb = ViewBindings.findChildViewById(rootView, id);
      if (fdjjfzmYesRb == null) {
        break missingId;
      }

      id = R.id.fdjjfzm_yes_rg;
      RadioGroup fdjjfzmYesRg = ViewBindings.findChildViewById(rootView, id);
      if (fdjjfzmYesRg == null) {
        break missingId;
      }

      id = R.id.fdjsyx_no_rb;
      RadioButton fdjsyxNoRb = ViewBindings.findChildViewById(rootView, id);
      if (fdjsyxNoRb == null) {
        break missingId;
      }

      id = R.id.fdjsyx_yes_rb;
      RadioButton fdjsyxYesRb = ViewBindings.findChildViewById(rootView, id);
      if (fdjsyxYesRb == null) {
        break missingId;
      }

      id = R.id.fdjsyx_yes_rg;
      RadioGroup fdjsyxYesRg = ViewBindings.findChildViewById(rootView, id);
      if (fdjsyxYesRg == null) {
        break missingId;
      }

      id = R.id.jyyw_no_rb;
      RadioButton jyywNoRb = ViewBindings.findChildViewById(rootView, id);
      if (jyywNoRb == null) {
        break missingId;
      }

      id = R.id.jyyw_rg;
      // Searched between jyyw_no_rb and jyyw_yes_rb because the lookups follow field name order,
      // not a group-then-buttons order.
      RadioGroup jyywRg = ViewBindings.findChildViewById(rootView, id);
      if (jyywRg == null) {
        break missingId;
      }

      id = R.id.jyyw_yes_rb;
      RadioButton jyywYesRb = ViewBindings.findChildViewById(rootView, id);
      if (jyywYesRb == null) {
        break missingId;
      }

      id = R.id.other_content_ll;
      // Container views are required too: a missing other_content_ll fails bind the same way as a
      // missing text view.
      LinearLayout otherContentLl = ViewBindings.findChildViewById(rootView, id);
      if (otherContentLl == null) {
        break missingId;
      }

      id = R.id.qdxdc_no_rb;
      RadioButton qdxdcNoRb = ViewBindings.findChildViewById(rootView, id);
      if (qdxdcNoRb == null) {
        break missingId;
      }

      id = R.id.qdxdc_yes_rb;
      RadioButton qdxdcYesRb = ViewBindings.findChildViewById(rootView, id);
      if (qdxdcYesRb == null) {
        break missingId;
      }

      id = R.id.qdxdc_yes_rg;
      RadioGroup qdxdcYesRg = ViewBindings.findChildViewById(rootView, id);
      if (qdxdcYesRg == null) {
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
      // A LinearLayout sits among the rcjc text views; its place in the lookup order comes from
      // its name alone.
      LinearLayout rcjcJcbhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhLin == null) {
        break missingId;
      }

      id = R.id.rcjc_jczd_txt;
      TextView rcjcJczdTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJczdTxt == null) {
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

      id = R.id.rcjc_yxzt_txt;
      TextView rcjcYxztTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcYxztTxt == null) {
        break missingId;
      }

      id = R.id.sxsw_no_rb;
      RadioButton sxswNoRb = ViewBindings.findChildViewById(rootView, id);
      if (sxswNoRb == null) {
        break missingId;
      }

      id = R.id.sxsw_yes_rb;
      RadioButton sxswYesRb = ViewBindings.findChildViewById(rootView, id);
      if (sxswYesRb == null) {
        break missingId;
      }

      id = R.id.sxsw_yes_rg;
      // Last lookup; control reaches the constructor call below only when every id, this one
      // included, resolved to a view.
      RadioGroup sxswYesRg = ViewBindings.findChildViewById(rootView, id);
      if (sxswYesRg == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; any other root class throws
      // ClassCastException here after all lookups have succeeded.
      return new ItemTerMonthlyCheckAddTableListBinding((LinearLayout) rootView, cyjgbwNoRb,
          cyjgbwYesRb, cyjgbwYesRg, cyywNoRb, cyywYesRb, cyywYesRg, delDeviceTv, devicePicRv,
          downArrowImv, fdjjfzmNoRb, fdjjfzmYesRb, fdjjfzmYesRg, fdjsyxNoRb, fdjsyxYesRb,
          fdjsyxYesRg, jyywNoRb, jyywRg, jyywYesRb, otherContentLl, qdxdcNoRb, qdxdcYesRb,
          qdxdcYesRg, rcjcBzTxt, rcjcGlsbTxt, rcjcJcbhLin, rcjcJczdTxt, rcjcLbTxt, rcjcStatTxt,
          rcjcWhbyjlTxt, rcjcXhTxt, rcjcYxztTxt, sxswNoRb, sxswYesRb, sxswYesRg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // unknown to rootView's resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
