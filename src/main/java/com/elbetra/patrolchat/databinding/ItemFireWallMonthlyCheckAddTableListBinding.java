/*
 * Holds typed references to the LinearLayout root of one inflated row and fifteen of its
 * descendants, so callers can fill them or attach listeners without repeated lookups. Both inflate
 * overloads lead into bind. bind resolves every child by id and stops at the first one that is
 * absent. Only then does it call the private constructor, so a binding never holds a null field,
 * and each final field stays tied to the view tree it was built from.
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

public final class ItemFireWallMonthlyCheckAddTableListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceTv;

  @NonNull
  public final TextView delDeviceTv;

  /**
   * A list inside the row; the binding only locates it, and setting its adapter and layout manager
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView devicePicRv;

  @NonNull
  public final LinearLayout otherContentLl;

  @NonNull
  public final TextView rcjcGjfxTxt;

  @NonNull
  public final TextView rcjcGjslTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcJcrTxt;

  @NonNull
  public final TextView rcjcLbTxt;

  @NonNull
  public final TextView rcjcQtsxTxt;

  @NonNull
  public final TextView rcjcRzfxTxt;

  @NonNull
  public final TextView rcjcSbyxztTxt;

  @NonNull
  public final TextView rcjcSjczTxt;

  @NonNull
  public final TextView rcjcStatTxt;

  @NonNull
  public final TextView rcjcXhTxt;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected nulls; the
   * constructor itself only stores references.
   */
  private ItemFireWallMonthlyCheckAddTableListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceTv, @NonNull TextView delDeviceTv,
      @NonNull RecyclerView devicePicRv, @NonNull LinearLayout otherContentLl,
      @NonNull TextView rcjcGjfxTxt, @NonNull TextView rcjcGjslTxt,
      @NonNull LinearLayout rcjcJcbhLin, @NonNull TextView rcjcJcrTxt, @NonNull TextView rcjcLbTxt,
      @NonNull TextView rcjcQtsxTxt, @NonNull TextView rcjcRzfxTxt, @NonNull TextView rcjcSbyxztTxt,
      @NonNull TextView rcjcSjczTxt, @NonNull TextView rcjcStatTxt, @NonNull TextView rcjcXhTxt) {
    this.rootView = rootView;
    this.addDeviceTv = addDeviceTv;
    this.delDeviceTv = delDeviceTv;
    this.devicePicRv = devicePicRv;
    this.otherContentLl = otherContentLl;
    this.rcjcGjfxTxt = rcjcGjfxTxt;
    this.rcjcGjslTxt = rcjcGjslTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcJcrTxt = rcjcJcrTxt;
    this.rcjcLbTxt = rcjcLbTxt;
    this.rcjcQtsxTxt = rcjcQtsxTxt;
    this.rcjcRzfxTxt = rcjcRzfxTxt;
    this.rcjcSbyxztTxt = rcjcSbyxztTxt;
    this.rcjcSjczTxt = rcjcSjczTxt;
    this.rcjcStatTxt = rcjcStatTxt;
    this.rcjcXhTxt = rcjcXhTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFireWallMonthlyCheckAddTableListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so its layout_
    // attributes from XML are not applied; use the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFireWallMonthlyCheckAddTableListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the row root rather than the parent; a supplied
    // parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_fire_wall_monthly_check_add_table_list, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFireWallMonthlyCheckAddTableListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a break leaves the labelled block, it still
    // names the view that was not found.
    int id;
    // Each lookup breaks out on the first null and skips the rest; e.g. if add_device_tv and
    // del_device_tv are found but device_pic_rv is not, id is left at R.id.device_pic_rv and the
    // remaining twelve lookups never run.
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
      RecyclerView devicePicRv = ViewBindings.findChildViewById(rootView, id);
      if (devicePicRv == null) {
        break missingId;
      }

      id = R.id.other_content_ll;
      LinearLayout otherContentLl = ViewBindings.findChildViewById(rootView, id);
      if (otherContentLl == null) {
        break missingId;
      }

      id = R.id.rcjc_gjfx_txt;
      TextView rcjcGjfxTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcGjfxTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_gjsl_txt;
      TextView rcjcGjslTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcGjslTxt == null) {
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

      id = R.id.rcjc_qtsx_txt;
      TextView rcjcQtsxTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcQtsxTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_rzfx_txt;
      TextView rcjcRzfxTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcRzfxTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sbyxzt_txt;
      TextView rcjcSbyxztTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbyxztTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sjcz_txt;
      TextView rcjcSjczTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSjczTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_stat_txt;
      TextView rcjcStatTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcStatTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_xh_txt;
      TextView rcjcXhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXhTxt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemFireWallMonthlyCheckAddTableListBinding((LinearLayout) rootView, addDeviceTv,
          delDeviceTv, devicePicRv, otherContentLl, rcjcGjfxTxt, rcjcGjslTxt, rcjcJcbhLin,
          rcjcJcrTxt, rcjcLbTxt, rcjcQtsxTxt, rcjcRzfxTxt, rcjcSbyxztTxt, rcjcSjczTxt, rcjcStatTxt,
          rcjcXhTxt);
    }
    // Turns the failing numeric id into its resource name so the message identifies the view; only
    // the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
