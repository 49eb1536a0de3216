/*
 * Wraps one inflated checklist item layout in a typed holder, so callers reach each of its child
 * views through a final field instead of repeated id lookups. Control enters through inflate,
 * which builds the view tree from the layout resource, or directly through bind when the tree
 * already exists. bind finds every required child by resource id, stopping at the first one it
 * cannot find, and only when all are present passes them to the private constructor. The resulting
 * object holds no state beyond these references, and getRoot hands back the same root view that
 * bind received.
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

/**
 * Instances come only from bind, so every public field refers to a view that existed in the root's
 * subtree when the binding was made. Each field is final and is never reassigned, so a binding
 * stays tied to one view tree. Holding a binding therefore also keeps that whole tree alive.
 */
public final class ItemEtcRunMonthlyCheckAddTableListBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot. It is the argument passed
   * to bind, cast to LinearLayout, so it is the layout's top view and not any parent it was later
   * added to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RadioButton and RadioGroup field is only a reference to a view. Checked state, listeners
   * and grouping come from the layout and from callers, not from this class.
   */
  @NonNull
  public final RadioButton cpcNoRb;

  @NonNull
  public final RadioButton cpcYesRb;

  @NonNull
  public final RadioGroup cpcYesRg;

  /**
   * This is a plain TextView reference. Any click handling for it has to be attached by the
   * caller.
   */
  @NonNull
  public final TextView delDeviceTv;

  /**
   * This binding sets no adapter or layout manager on the list. Callers must supply both before it
   * shows any items.
   */
  @NonNull
  public final RecyclerView devicePicRv;

  @NonNull
  public final ImageView downArrowImv;

  @NonNull
  public final RadioButton gkjyxztNoRb;

  @NonNull
  public final RadioButton gkjyxztYesRb;

  @NonNull
  public final RadioGroup gkjyxztYesRg;

  @NonNull
  public final RadioButton mjfwyxNoRb;

  @NonNull
  public final RadioButton mjfwyxYesRb;

  @NonNull
  public final RadioGroup mjfwyxYesRg;

  @NonNull
  public final RadioButton mjjgwgNoRb;

  @NonNull
  public final RadioButton mjjgwgYesRb;

  @NonNull
  public final RadioGroup mjjgwgYesRg;

  @NonNull
  public final RadioButton mjsbjsNoRb;

  @NonNull
  public final RadioButton mjsbjsYesRb;

  @NonNull
  public final RadioGroup mjsbjsYesRg;

  @NonNull
  public final RadioButton mjtxyxztNoRb;

  @NonNull
  public final RadioButton mjtxyxztYesRb;

  @NonNull
  public final RadioGroup mjtxyxztYesRg;

  /**
   * This container is exposed as a LinearLayout, so its children can be added, removed or hidden
   * at runtime.
   */
  @NonNull
  public final LinearLayout otherContentLl;

  @NonNull
  public final RadioButton pscglNoRb;

  @NonNull
  public final RadioButton pscglYesRb;

  @NonNull
  public final RadioGroup pscglYesRg;

  @NonNull
  public final RadioButton psyxztNoRb;

  /**
   * This group's name does not follow the "...YesRg" pattern used by the other groups. It is bound
   * from the id psyxzt_rg, so use the name exactly as it stands when wiring listeners.
   */
  @NonNull
  public final RadioGroup psyxztRg;

  @NonNull
  public final RadioButton psyxztYesRb;

  /**
   * Each TextView field below is a direct child lookup. The binding sets no text on any of them,
   * so callers fill or read all content.
   */
  @NonNull
  public final TextView rcjcGkjyxztGlsbTxt;

  @NonNull
  public final TextView rcjcGlsbTxt;

  @NonNull
  public final TextView rcjcLbTxt;

  @NonNull
  public final TextView rcjcMjtxGlsbTxt;

  @NonNull
  public final TextView rcjcMjwzTxt;

  @NonNull
  public final TextView rcjcPsyxGlsbTxt;

  @NonNull
  public final TextView rcjcSjTxt;

  @NonNull
  public final TextView rcjcStatTxt;

  @NonNull
  public final TextView rcjcWhbyjlTxt;

  @NonNull
  public final TextView rcjcXhTxt;

  @NonNull
  public final TextView rcjcYxztTxt;

  @NonNull
  public final RadioButton spsobuNoRb;

  @NonNull
  public final RadioButton spsobuYesRb;

  @NonNull
  public final RadioGroup spsobuYesRg;

  @NonNull
  public final RadioButton txkzqyxNoRb;

  @NonNull
  public final RadioButton txkzqyxYesRb;

  @NonNull
  public final RadioGroup txkzqyxYesRg;

  @NonNull
  public final RadioButton zbsjcsNoRb;

  @NonNull
  public final RadioButton zbsjcsYesRb;

  @NonNull
  public final RadioGroup zbsjcsYesRg;

  @NonNull
  public final RadioButton zssjcsNoRb;

  @NonNull
  public final RadioButton zssjcsYesRb;

  @NonNull
  public final RadioGroup zssjcsYesRg;

  /**
   * Parameters follow the same alphabetical-by-id order as the fields and as the argument list in
   * bind. Many neighbouring parameters share a type, so swapping two of them still compiles but
   * binds the wrong view to a field. Any change here must be mirrored exactly at the call in bind.
   */
  private ItemEtcRunMonthlyCheckAddTableListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cpcNoRb, @NonNull RadioButton cpcYesRb, @NonNull RadioGroup cpcYesRg,
      @NonNull TextView delDeviceTv, @NonNull RecyclerView devicePicRv,
      @NonNull ImageView downArrowImv, @NonNull RadioButton gkjyxztNoRb,
      @NonNull RadioButton gkjyxztYesRb, @NonNull RadioGroup gkjyxztYesRg,
      @NonNull RadioButton mjfwyxNoRb, @NonNull RadioButton mjfwyxYesRb,
      @NonNull RadioGroup mjfwyxYesRg, @NonNull RadioButton mjjgwgNoRb,
      @NonNull RadioButton mjjgwgYesRb, @NonNull RadioGroup mjjgwgYesRg,
      @NonNull RadioButton mjsbjsNoRb, @NonNull RadioButton mjsbjsYesRb,
      @NonNull RadioGroup mjsbjsYesRg, @NonNull RadioButton mjtxyxztNoRb,
      @NonNull RadioButton mjtxyxztYesRb, @NonNull RadioGroup mjtxyxztYesRg,
      @NonNull LinearLayout otherContentLl, @NonNull RadioButton pscglNoRb,
      @NonNull RadioButton pscglYesRb, @NonNull RadioGroup pscglYesRg,
      @NonNull RadioButton psyxztNoRb, @NonNull RadioGroup psyxztRg,
      @NonNull RadioButton psyxztYesRb, @NonNull TextView rcjcGkjyxztGlsbTxt,
      @NonNull TextView rcjcGlsbTxt, @NonNull TextView rcjcLbTxt,
      @NonNull TextView rcjcMjtxGlsbTxt, @NonNull TextView rcjcMjwzTxt,
      @NonNull TextView rcjcPsyxGlsbTxt, @NonNull TextView rcjcSjTxt,
      @NonNull TextView rcjcStatTxt, @NonNull TextView rcjcWhbyjlTxt, @NonNull TextView rcjcXhTxt,
      @NonNull TextView rcjcYxztTxt, @NonNull RadioButton spsobuNoRb,
      @NonNull RadioButton spsobuYesRb, @NonNull RadioGroup spsobuYesRg,
      @NonNull RadioButton txkzqyxNoRb, @NonNull RadioButton txkzqyxYesRb,
      @NonNull RadioGroup txkzqyxYesRg, @NonNull RadioButton zbsjcsNoRb,
      @NonNull RadioButton zbsjcsYesRb, @NonNull RadioGroup zbsjcsYesRg,
      @NonNull RadioButton zssjcsNoRb, @NonNull RadioButton zssjcsYesRb,
      @NonNull RadioGroup zssjcsYesRg) {
    // Straight one-to-one assignments with no copying or checks. Non-null values are guaranteed
    // only because bind rejects any missing view before reaching this constructor.
    this.rootView = rootView;
    this.cpcNoRb = cpcNoRb;
    this.cpcYesRb = cpcYesRb;
    this.cpcYesRg = cpcYesRg;
    this.delDeviceTv = delDeviceTv;
    this.devicePicRv = devicePicRv;
    this.downArrowImv = downArrowImv;
    this.gkjyxztNoRb = gkjyxztNoRb;
    this.gkjyxztYesRb = gkjyxztYesRb;
    this.gkjyxztYesRg = gkjyxztYesRg;
    this.mjfwyxNoRb = mjfwyxNoRb;
    this.mjfwyxYesRb = mjfwyxYesRb;
    this.mjfwyxYesRg = mjfwyxYesRg;
    this.mjjgwgNoRb = mjjgwgNoRb;
    this.mjjgwgYesRb = mjjgwgYesRb;
    this.mjjgwgYesRg = mjjgwgYesRg;
    this.mjsbjsNoRb = mjsbjsNoRb;
    this.mjsbjsYesRb = mjsbjsYesRb;
    this.mjsbjsYesRg = mjsbjsYesRg;
    this.mjtxyxztNoRb = mjtxyxztNoRb;
    this.mjtxyxztYesRb = mjtxyxztYesRb;
    this.mjtxyxztYesRg = mjtxyxztYesRg;
    this.otherContentLl = otherContentLl;
    this.pscglNoRb = pscglNoRb;
    this.pscglYesRb = pscglYesRb;
    this.pscglYesRg = pscglYesRg;
    this.psyxztNoRb = psyxztNoRb;
    this.psyxztRg = psyxztRg;
    this.psyxztYesRb = psyxztYesRb;
    this.rcjcGkjyxztGlsbTxt = rcjcGkjyxztGlsbTxt;
    this.rcjcGlsbTxt = rcjcGlsbTxt;
    this.rcjcLbTxt = rcjcLbTxt;
    this.rcjcMjtxGlsbTxt = rcjcMjtxGlsbTxt;
    this.rcjcMjwzTxt = rcjcMjwzTxt;
    this.rcjcPsyxGlsbTxt = rcjcPsyxGlsbTxt;
    this.rcjcSjTxt = rcjcSjTxt;
    this.rcjcStatTxt = rcjcStatTxt;
    this.rcjcWhbyjlTxt = rcjcWhbyjlTxt;
    this.rcjcXhTxt = rcjcXhTxt;
    this.rcjcYxztTxt = rcjcYxztTxt;
    this.spsobuNoRb = spsobuNoRb;
    this.spsobuYesRb = spsobuYesRb;
    this.spsobuYesRg = spsobuYesRg;
    this.txkzqyxNoRb = txkzqyxNoRb;
    this.txkzqyxYesRb = txkzqyxYesRb;
    this.txkzqyxYesRg = txkzqyxYesRg;
    this.zbsjcsNoRb = zbsjcsNoRb;
    this.zbsjcsYesRb = zbsjcsYesRb;
    this.zbsjcsYesRg = zbsjcsYesRg;
    this.zssjcsNoRb = zssjcsNoRb;
    this.zssjcsYesRb = zssjcsYesRb;
    this.zssjcsYesRg = zssjcsYesRg;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a binding with no parent. With a null parent, the inflater cannot resolve
   * the root element's layout_ attributes, so those take effect only once the view is added to a
   * container that sets its own params.
   */
  @NonNull
  public static ItemEtcRunMonthlyCheckAddTableListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its layout params are used for the root even if attachToParent is false.
   * This is the usual form for list item views, whose container adds the view itself.
   */
  @NonNull
  public static ItemEtcRunMonthlyCheckAddTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. With true, LayoutInflater would return the
    // parent instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_etc_run_monthly_check_add_table_list, parent, false);
    // Attaching is done by hand after inflation, so the returned binding still wraps the layout's
    // own root. A caller that passes true must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree is checked like any other, so a layout edited to drop or rename an
    // id fails here at inflate time.
    return bind(root);
  }

  /**
   * Accepts any existing view, for example one recycled by a list, as long as its descendants
   * carry every required id and the view itself is a LinearLayout. Lookups run in the same order
   * as the fields, so with several ids missing the error names the first one in that order.
   */
  @NonNull
  public static ItemEtcRunMonthlyCheckAddTableListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block has exactly one normal exit, the return at its end. Every other path
    // leaves by break and falls through to the exception, so no partly filled binding can escape.
    missingId: {
      // id is assigned before each lookup, not after, so at any break it still holds the id that
      // just failed. This is what makes the error message name the correct view.
      id = R.id.cpc_no_rb;
      // ViewBindings.findChildViewById searches the views beneath rootView, so an id carried only
      // by the root itself is not matched.
      RadioButton cpcNoRb = ViewBindings.findChildViewById(rootView, id);
      if (cpcNoRb == null) {
        break missingId;
      }

      id = R.id.cpc_yes_rb;
      RadioButton cpcYesRb = ViewBindings.findChildViewById(rootView, id);
      if (cpcYesRb == null) {
        break missingId;
      }

      id = R.id.cpc_yes_rg;
      RadioGroup cpcYesRg = ViewBindings.findChildViewById(rootView, id);
      if (cpcYesRg == null) {
        break missingId;
      }

      id = R.id.del_device_tv;
      TextView delDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (delDeviceTv == null) {
        break missingId;
      }

      // The generic lookup infers its return type from the local variable. A view with this id but
      // a different class in the layout fails with a ClassCastException here, not with the
      // missing-view error.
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

      id = R.id.gkjyxzt_no_rb;
      RadioButton gkjyxztNoRb = ViewBindings.findChildViewById(rootView, id);
      if (gkjyxztNoRb == null) {
        break missingId;
      }

      id = R.id.gkjyxzt_yes_rb;
      RadioButton gkjyxztYesRb = ViewBindings.findChildViewById(rootView, id);
      if (gkjyxztYesRb == null) {
        break missingId;
      }

      id = R.id.gkjyxzt_yes_rg;
      RadioGroup gkjyxztYesRg = ViewBindings.findChildViewById(rootView, id);
      if (gkjyxztYesRg == null) {
        break missingId;
      }

      id = R.id.mjfwyx_no_rb;
      RadioButton mjfwyxNoRb = ViewBindings.findChildViewById(rootView, id);
      if (mjfwyxNoRb == null) {
        break missingId;
      }

      id = R.id.mjfwyx_yes_rb;
      RadioButton mjfwyxYesRb = ViewBindings.findChildViewById(rootView, id);
      if (mjfwyxYesRb == null) {
        break missingId;
      }

      id = R.id.mjfwyx_yes_rg;
      RadioGroup mjfwyxYesRg = ViewBindings.findChildViewById(rootView, id);
      if (mjfwyxYesRg == null) {
        break missingId;
      }

      id = R.id.mjjgwg_no_rb;
      RadioButton mjjgwgNoRb = ViewBindings.findChildViewById(rootView, id);
      if (mjjgwgNoRb == null) {
        break missingId;
      }

      id = R.id.mjjgwg_yes_rb;
      RadioButton mjjgwgYesRb = ViewBindings.findChildViewById(rootView, id);
      if (mjjgwgYesRb == null) {
        break missingId;
      }

      id = R.id.mjjgwg_yes_rg;
      RadioGroup mjjgwgYesRg = ViewBindings.findChildViewById(rootView, id);
      if (mjjgwgYesRg == null) {
        break missingId;
      }

      id = R.id.mjsbjs_no_rb;
      RadioButton mjsbjsNoRb = ViewBindings.findChildViewById(rootView, id);
      if (mjsbjsNoRb == null) {
        break missingId;
      }

      id = R.id.mjsbjs_yes_rb;
      RadioButton mjsbjsYesRb = ViewBindings.findChildViewById(rootView, id);
      if (mjsbjsYesRb == null) {
        break missingId;
      }

      id = R.id.mjsbjs_yes_rg;
      RadioGroup mjsbjsYesRg = ViewBindings.findChildViewById(rootView, id);
      if (mjsbjsYesRg == null) {
        break missingId;
      }

      id = R.id.mjtxyxzt_no_rb;
      RadioButton mjtxyxztNoRb = ViewBindings.findChildViewById(rootView, id);
      if (mjtxyxztNoRb == null) {
        break missingId;
      }

      id = R.id.mjtxyxzt_yes_rb;
      RadioButton mjtxyxztYesRb = ViewBindings.findChildViewById(rootView, id);
      if (mjtxyxztYesRb == null) {
        break missingId;
      }

      id = R.id.mjtxyxzt_yes_rg;
      RadioGroup mjtxyxztYesRg = ViewBindings.findChildViewById(rootView, id);
      if (mjtxyxztYesRg == null) {
        break missingId;
      }

      // Same pattern as every other lookup: a missing container stops binding even if every view
      // after it in the order exists.
      id = R.id.other_content_ll;
      LinearLayout otherContentLl = ViewBindings.findChildViewById(rootView, id);
      if (otherContentLl == null) {
        break missingId;
      }

      id = R.id.pscgl_no_rb;
      RadioButton pscglNoRb = ViewBindings.findChildViewById(rootView, id);
      if (pscglNoRb == null) {
        break missingId;
      }

      id = R.id.pscgl_yes_rb;
      RadioButton pscglYesRb = ViewBindings.findChildViewById(rootView, id);
      if (pscglYesRb == null) {
        break missingId;
      }

      id = R.id.pscgl_yes_rg;
      RadioGroup pscglYesRg = ViewBindings.findChildViewById(rootView, id);
      if (pscglYesRg == null) {
        break missingId;
      }

      id = R.id.psyxzt_no_rb;
      RadioButton psyxztNoRb = ViewBindings.findChildViewById(rootView, id);
      if (psyxztNoRb == null) {
        break missingId;
      }

      id = R.id.psyxzt_rg;
      RadioGroup psyxztRg = ViewBindings.findChildViewById(rootView, id);
      if (psyxztRg == null) {
        break missingId;
      }

      id = R.id.psyxzt_yes_rb;
      RadioButton psyxztYesRb = ViewBindings.findChildViewById(rootView, id);
      if (psyxztYesRb == null) {
        break missingId;
      }

      id = R.id.rcjc_gkjyxzt_glsb_txt;
      TextView rcjcGkjyxztGlsbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcGkjyxztGlsbTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_glsb_txt;
      TextView rcjcGlsbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcGlsbTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_lb_txt;
      TextView rcjcLbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcLbTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_mjtx_glsb_txt;
      TextView rcjcMjtxGlsbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcMjtxGlsbTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_mjwz_txt;
      TextView rcjcMjwzTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcMjwzTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_psyx_glsb_txt;
      TextView rcjcPsyxGlsbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcPsyxGlsbTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sj_txt;
      TextView rcjcSjTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSjTxt == null) {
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

      // This is the last TextView lookup. Its position only affects which id is reported when
      // several are absent.
      id = R.id.rcjc_yxzt_txt;
      TextView rcjcYxztTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcYxztTxt == null) {
        break missingId;
      }

      id = R.id.spsobu_no_rb;
      RadioButton spsobuNoRb = ViewBindings.findChildViewById(rootView, id);
      if (spsobuNoRb == null) {
        break missingId;
      }

      id = R.id.spsobu_yes_rb;
      RadioButton spsobuYesRb = ViewBindings.findChildViewById(rootView, id);
      if (spsobuYesRb == null) {
        break missingId;
      }

      id = R.id.spsobu_yes_rg;
      RadioGroup spsobuYesRg = ViewBindings.findChildViewById(rootView, id);
      if (spsobuYesRg == null) {
        break missingId;
      }

      id = R.id.txkzqyx_no_rb;
      RadioButton txkzqyxNoRb = ViewBindings.findChildViewById(rootView, id);
      if (txkzqyxNoRb == null) {
        break missingId;
      }

      id = R.id.txkzqyx_yes_rb;
      RadioButton txkzqyxYesRb = ViewBindings.findChildViewById(rootView, id);
      if (txkzqyxYesRb == null) {
        break missingId;
      }

      id = R.id.txkzqyx_yes_rg;
      RadioGroup txkzqyxYesRg = ViewBindings.findChildViewById(rootView, id);
      if (txkzqyxYesRg == null) {
        break missingId;
      }

      id = R.id.zbsjcs_no_rb;
      RadioButton zbsjcsNoRb = ViewBindings.findChildViewById(rootView, id);
      if (zbsjcsNoRb == null) {
        break missingId;
      }

      id = R.id.zbsjcs_yes_rb;
      RadioButton zbsjcsYesRb = ViewBindings.findChildViewById(rootView, id);
      if (zbsjcsYesRb == null) {
        break missingId;
      }

      id = R.id.zbsjcs_yes_rg;
      RadioGroup zbsjcsYesRg = ViewBindings.findChildViewById(rootView, id);
      if (zbsjcsYesRg == null) {
        break missingId;
      }

      id = R.id.zssjcs_no_rb;
      RadioButton zssjcsNoRb = ViewBindings.findChildViewById(rootView, id);
      if (zssjcsNoRb == null) {
        break missingId;
      }

      id = R.id.zssjcs_yes_rb;
      RadioButton zssjcsYesRb = ViewBindings.findChildViewById(rootView, id);
      if (zssjcsYesRb == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return below means every required id was found
      // under rootView.
      id = R.id.zssjcs_yes_rg;
      RadioGroup zssjcsYesRg = ViewBindings.findChildViewById(rootView, id);
      if (zssjcsYesRg == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all child lookups succeed. A root of another
      // type that has every child id therefore fails here with a ClassCastException rather than
      // the missing-view message.
      return new ItemEtcRunMonthlyCheckAddTableListBinding((LinearLayout) rootView, cpcNoRb,
          cpcYesRb, cpcYesRg, delDeviceTv, devicePicRv, downArrowImv, gkjyxztNoRb, gkjyxztYesRb,
          gkjyxztYesRg, mjfwyxNoRb, mjfwyxYesRb, mjfwyxYesRg, mjjgwgNoRb, mjjgwgYesRb, mjjgwgYesRg,
          mjsbjsNoRb, mjsbjsYesRb, mjsbjsYesRg, mjtxyxztNoRb, mjtxyxztYesRb, mjtxyxztYesRg,
          otherContentLl, pscglNoRb, pscglYesRb, pscglYesRg, psyxztNoRb, psyxztRg, psyxztYesRb,
          rcjcGkjyxztGlsbTxt, rcjcGlsbTxt, rcjcLbTxt, rcjcMjtxGlsbTxt, rcjcMjwzTxt,
          rcjcPsyxGlsbTxt, rcjcSjTxt, rcjcStatTxt, rcjcWhbyjlTxt, rcjcXhTxt, rcjcYxztTxt,
          spsobuNoRb, spsobuYesRb, spsobuYesRg, txkzqyxNoRb, txkzqyxYesRb, txkzqyxYesRg,
          zbsjcsNoRb, zbsjcsYesRb, zbsjcsYesRg, zssjcsNoRb, zssjcsYesRb, zssjcsYesRg);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if del_device_tv is absent, the message ends with that entry name, which is far
    // easier to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never need a null
    // check on the result. A broken layout surfaces at the point of binding instead of later at
    // some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
