/*
 * Binds the item_img_monthly_check_add_table_list layout to typed fields, so callers reach its
 * seventeen child views without doing their own lookups. An instance comes from either inflate
 * overload, which inflates the layout and passes the root to bind, or from calling bind on a view
 * that already holds this layout. bind finds every child by id in a fixed order and builds the
 * object only after all of them are found. Each public field is therefore set once, in the
 * constructor, and is never null afterwards. getRoot returns the same LinearLayout that bind
 * received.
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

public final class ItemImgMonthlyCheckAddTableListBinding implements ViewBinding {
  /**
   * Private root of the item, exposed only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceTv;

  @NonNull
  public final TextView delDeviceTv;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView devicePicRv;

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
  public final TextView rcjcSjscTxt;

  @NonNull
  public final TextView rcjcStatTxt;

  @NonNull
  public final RadioButton rcjcXcjgNoRb;

  /**
   * The radio group and the two radio buttons next to it are separate fields, so callers can read
   * the group's checked state or reach either button directly; this class sets no listener or
   * checked state.
   */
  @NonNull
  public final RadioGroup rcjcXcjgRg;

  @NonNull
  public final TextView rcjcXcjgTxt;

  @NonNull
  public final RadioButton rcjcXcjgYesRb;

  @NonNull
  public final TextView rcjcXcqyTxt;

  @NonNull
  public final TextView rcjcXhTxt;

  @NonNull
  public final TextView rcjcXmTxt;

  /**
   * Private, so bind is the only way to get an instance; it stores each view as given and does no
   * checks of its own, relying on bind to reject nulls first.
   */
  private ItemImgMonthlyCheckAddTableListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceTv, @NonNull TextView delDeviceTv,
      @NonNull RecyclerView devicePicRv, @NonNull LinearLayout otherContentLl,
      @NonNull TextView rcjcBzTxt, @NonNull TextView rcjcGlsbTxt, @NonNull LinearLayout rcjcJcbhLin,
      @NonNull TextView rcjcLbTxt, @NonNull TextView rcjcSjscTxt, @NonNull TextView rcjcStatTxt,
      @NonNull RadioButton rcjcXcjgNoRb, @NonNull RadioGroup rcjcXcjgRg,
      @NonNull TextView rcjcXcjgTxt, @NonNull RadioButton rcjcXcjgYesRb,
      @NonNull TextView rcjcXcqyTxt, @NonNull TextView rcjcXhTxt, @NonNull TextView rcjcXmTxt) {
    this.rootView = rootView;
    this.addDeviceTv = addDeviceTv;
    this.delDeviceTv = delDeviceTv;
    this.devicePicRv = devicePicRv;
    this.otherContentLl = otherContentLl;
    this.rcjcBzTxt = rcjcBzTxt;
    this.rcjcGlsbTxt = rcjcGlsbTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcLbTxt = rcjcLbTxt;
    this.rcjcSjscTxt = rcjcSjscTxt;
    this.rcjcStatTxt = rcjcStatTxt;
    this.rcjcXcjgNoRb = rcjcXcjgNoRb;
    this.rcjcXcjgRg = rcjcXcjgRg;
    this.rcjcXcjgTxt = rcjcXcjgTxt;
    this.rcjcXcjgYesRb = rcjcXcjgYesRb;
    this.rcjcXcqyTxt = rcjcXcqyTxt;
    this.rcjcXhTxt = rcjcXhTxt;
    this.rcjcXmTxt = rcjcXmTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater cannot build layout params from a container, and the
   * returned root is not attached to anything.
   */
  @NonNull
  public static ItemImgMonthlyCheckAddTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgMonthlyCheckAddTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. Passing parent only lets the inflater build layout
    // params for it; attaching is done by the explicit addView below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.item_img_monthly_check_add_table_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; inflate(inflater, null, true) throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated root goes through the same checks as any other view, so a layout missing
    // a child fails here as well.
    return bind(root);
  }

  @NonNull
  public static ItemImgMonthlyCheckAddTableListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if only del_device_tv is absent, addDeviceTv is found, id becomes
      // R.id.del_device_tv, the null check breaks out, and that resource's name ends up in the
      // exception.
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

      id = R.id.rcjc_sjsc_txt;
      TextView rcjcSjscTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSjscTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_stat_txt;
      TextView rcjcStatTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcStatTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_xcjg_no_rb;
      RadioButton rcjcXcjgNoRb = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXcjgNoRb == null) {
        break missingId;
      }

      id = R.id.rcjc_xcjg_rg;
      RadioGroup rcjcXcjgRg = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXcjgRg == null) {
        break missingId;
      }

      id = R.id.rcjc_xcjg_txt;
      TextView rcjcXcjgTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXcjgTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_xcjg_yes_rb;
      RadioButton rcjcXcjgYesRb = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXcjgYesRb == null) {
        break missingId;
      }

      id = R.id.rcjc_xcqy_txt;
      TextView rcjcXcqyTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXcqyTxt == null) {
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

      // Reached only when all seventeen lookups succeed; the cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemImgMonthlyCheckAddTableListBinding((LinearLayout) rootView, addDeviceTv,
          delDeviceTv, devicePicRv, otherContentLl, rcjcBzTxt, rcjcGlsbTxt, rcjcJcbhLin, rcjcLbTxt,
          rcjcSjscTxt, rcjcStatTxt, rcjcXcjgNoRb, rcjcXcjgRg, rcjcXcjgTxt, rcjcXcjgYesRb,
          rcjcXcqyTxt, rcjcXhTxt, rcjcXmTxt);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only the
    // first missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull result of bind true, so a
    // layout mismatch shows up at bind time and not on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
