/*
 * Binds a row layout with a LinearLayout root to eight typed child references, resolved once so
 * callers can set text and listeners directly. Both inflate overloads end in bind, which looks up
 * each child in a fixed order. It throws before constructing anything if a child is missing, so a
 * binding never holds a null field.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemFixMataterialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delDeviceTv;

  @NonNull
  public final TextView rcjcGzlxTxt;

  @NonNull
  public final TextView rcjcGzmsTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcSbhTxt;

  @NonNull
  public final TextView rcjcSbmcTxt;

  @NonNull
  public final TextView rcjcSbztTxt;

  @NonNull
  public final TextView xhTv;

  /**
   * Reachable only from bind, after every view has been found.
   */
  private ItemFixMataterialListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delDeviceTv, @NonNull TextView rcjcGzlxTxt, @NonNull TextView rcjcGzmsTxt,
      @NonNull LinearLayout rcjcJcbhLin, @NonNull TextView rcjcSbhTxt,
      @NonNull TextView rcjcSbmcTxt, @NonNull TextView rcjcSbztTxt, @NonNull TextView xhTv) {
    this.rootView = rootView;
    this.delDeviceTv = delDeviceTv;
    this.rcjcGzlxTxt = rcjcGzlxTxt;
    this.rcjcGzmsTxt = rcjcGzmsTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcSbhTxt = rcjcSbhTxt;
    this.rcjcSbmcTxt = rcjcSbmcTxt;
    this.rcjcSbztTxt = rcjcSbztTxt;
    this.xhTv = xhTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixMataterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its XML layout_ attributes at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixMataterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always this layout's own root;
    // attaching, when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fix_mataterial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixMataterialListBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to it; e.g. a missing rcjc_jcbh_lin,
    // the fourth of eight, stops before the last four lookups and is the id reported.
    missingId: {
      id = R.id.del_device_tv;
      TextView delDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (delDeviceTv == null) {
        break missingId;
      }

      id = R.id.rcjc_gzlx_txt;
      TextView rcjcGzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcGzlxTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_gzms_txt;
      TextView rcjcGzmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcGzmsTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_lin;
      LinearLayout rcjcJcbhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhLin == null) {
        break missingId;
      }

      id = R.id.rcjc_sbh_txt;
      TextView rcjcSbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbhTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sbmc_txt;
      TextView rcjcSbmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbmcTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sbzt_txt;
      TextView rcjcSbztTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbztTxt == null) {
        break missingId;
      }

      id = R.id.xh_tv;
      TextView xhTv = ViewBindings.findChildViewById(rootView, id);
      if (xhTv == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout and throws ClassCastException otherwise.
      return new ItemFixMataterialListBinding((LinearLayout) rootView, delDeviceTv, rcjcGzlxTxt,
          rcjcGzmsTxt, rcjcJcbhLin, rcjcSbhTxt, rcjcSbmcTxt, rcjcSbztTxt, xhTv);
    }
    // Resolves the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
