/*
 * Binds the item_img_sfzcrjbb_add_table_list layout to twelve typed child-view fields. Callers get
 * an instance from inflate, which inflates the layout and then calls bind, or from bind on a view
 * that already holds the layout. bind resolves every child id in declaration order and constructs
 * the object only when none is missing, so the public fields are final and non-null once set. The
 * root must be a LinearLayout, and getRoot hands back that view.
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

public final class ItemImgSfzcrjbbAddTableListBinding implements ViewBinding {
  /**
   * The bound root, reachable only through getRoot; it is the same object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceTv;

  @NonNull
  public final TextView delDeviceTv;

  /**
   * Held as a plain reference; no adapter or layout manager is attached to it in this class.
   */
  @NonNull
  public final RecyclerView devicePicRv;

  @NonNull
  public final LinearLayout otherContentLl;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcLbTxt;

  @NonNull
  public final TextView rcjcSfzcrjBzTxt;

  @NonNull
  public final TextView rcjcSfzcrjCdhTxt;

  @NonNull
  public final TextView rcjcSfzcrjCljgTxt;

  @NonNull
  public final TextView rcjcSfzcrjWgxcsTxt;

  @NonNull
  public final TextView rcjcStatTxt;

  @NonNull
  public final TextView rcjcXhTxt;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so it copies the
   * arguments without checking them.
   */
  private ItemImgSfzcrjbbAddTableListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceTv, @NonNull TextView delDeviceTv,
      @NonNull RecyclerView devicePicRv, @NonNull LinearLayout otherContentLl,
      @NonNull LinearLayout rcjcJcbhLin, @NonNull TextView rcjcLbTxt,
      @NonNull TextView rcjcSfzcrjBzTxt, @NonNull TextView rcjcSfzcrjCdhTxt,
      @NonNull TextView rcjcSfzcrjCljgTxt, @NonNull TextView rcjcSfzcrjWgxcsTxt,
      @NonNull TextView rcjcStatTxt, @NonNull TextView rcjcXhTxt) {
    this.rootView = rootView;
    this.addDeviceTv = addDeviceTv;
    this.delDeviceTv = delDeviceTv;
    this.devicePicRv = devicePicRv;
    this.otherContentLl = otherContentLl;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcLbTxt = rcjcLbTxt;
    this.rcjcSfzcrjBzTxt = rcjcSfzcrjBzTxt;
    this.rcjcSfzcrjCdhTxt = rcjcSfzcrjCdhTxt;
    this.rcjcSfzcrjCljgTxt = rcjcSfzcrjCljgTxt;
    this.rcjcSfzcrjWgxcsTxt = rcjcSfzcrjWgxcsTxt;
    this.rcjcStatTxt = rcjcStatTxt;
    this.rcjcXhTxt = rcjcXhTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgSfzcrjbbAddTableListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgSfzcrjbbAddTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater; parent only supplies layout
    // params, and any attaching happens through the addView below.
    View root = inflater.inflate(R.layout.item_img_sfzcrjbb_add_table_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgSfzcrjbbAddTableListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Setting id before each lookup means that, after a break, id names the first view that was
      // not found. For example, if rcjc_lb_txt is the first absent view, the five earlier lookups
      // succeed and id is left at R.id.rcjc_lb_txt.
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

      id = R.id.rcjc_sfzcrj_bz_txt;
      TextView rcjcSfzcrjBzTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSfzcrjBzTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sfzcrj_cdh_txt;
      TextView rcjcSfzcrjCdhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSfzcrjCdhTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sfzcrj_cljg_txt;
      TextView rcjcSfzcrjCljgTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSfzcrjCljgTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sfzcrj_wgxcs_txt;
      TextView rcjcSfzcrjWgxcsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSfzcrjWgxcsTxt == null) {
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

      // Runs only after all twelve views are found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemImgSfzcrjbbAddTableListBinding((LinearLayout) rootView, addDeviceTv,
          delDeviceTv, devicePicRv, otherContentLl, rcjcJcbhLin, rcjcLbTxt, rcjcSfzcrjBzTxt,
          rcjcSfzcrjCdhTxt, rcjcSfzcrjCljgTxt, rcjcSfzcrjWgxcsTxt, rcjcStatTxt, rcjcXhTxt);
    }
    // The numeric id is turned into its resource name so the message is readable; later missing
    // views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match the fields fails here, at bind time, rather than returning a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
