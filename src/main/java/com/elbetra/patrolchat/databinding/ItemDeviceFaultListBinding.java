/*
 * Binds the item_device_fault_list layout: a LinearLayout root holding eleven TextViews and one
 * QMUIRoundButton from the QMUI library. inflate builds the view tree and hands it to bind. bind
 * fetches every child by ID in a fixed order and constructs the binding only if all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first ID that could
 * not be found.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class ItemDeviceFaultListBinding implements ViewBinding {
  /**
   * Private root reference behind getRoot. bind casts it to LinearLayout, so a different root
   * class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eleven TextView fields are assigned once in the constructor. They are non-null for any
   * instance, because bind never builds one with a view missing.
   */
  @NonNull
  public final TextView deviceFaultListDjdwTxt;

  @NonNull
  public final TextView deviceFaultListDjrTxt;

  @NonNull
  public final TextView deviceFaultListDjsjTxt;

  @NonNull
  public final TextView deviceFaultListGzbhTxt;

  @NonNull
  public final TextView deviceFaultListGzlxTxt;

  @NonNull
  public final TextView deviceFaultListGzlyTxt;

  @NonNull
  public final TextView deviceFaultListGzztTxt;

  @NonNull
  public final TextView deviceFaultListSbflTxt;

  @NonNull
  public final TextView deviceFaultListSbgsTxt;

  @NonNull
  public final TextView deviceFaultListSbhTxt;

  @NonNull
  public final TextView deviceFaultListSbmcTxt;

  /**
   * Declared as QMUIRoundButton, so the view with ID sampling_type_tv must be that class or a
   * subclass. Otherwise bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final QMUIRoundButton samplingTypeTv;

  /**
   * Reachable only from bind, which has already checked each argument for null. The constructor
   * just stores the references.
   */
  private ItemDeviceFaultListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceFaultListDjdwTxt, @NonNull TextView deviceFaultListDjrTxt,
      @NonNull TextView deviceFaultListDjsjTxt, @NonNull TextView deviceFaultListGzbhTxt,
      @NonNull TextView deviceFaultListGzlxTxt, @NonNull TextView deviceFaultListGzlyTxt,
      @NonNull TextView deviceFaultListGzztTxt, @NonNull TextView deviceFaultListSbflTxt,
      @NonNull TextView deviceFaultListSbgsTxt, @NonNull TextView deviceFaultListSbhTxt,
      @NonNull TextView deviceFaultListSbmcTxt, @NonNull QMUIRoundButton samplingTypeTv) {
    this.rootView = rootView;
    this.deviceFaultListDjdwTxt = deviceFaultListDjdwTxt;
    this.deviceFaultListDjrTxt = deviceFaultListDjrTxt;
    this.deviceFaultListDjsjTxt = deviceFaultListDjsjTxt;
    this.deviceFaultListGzbhTxt = deviceFaultListGzbhTxt;
    this.deviceFaultListGzlxTxt = deviceFaultListGzlxTxt;
    this.deviceFaultListGzlyTxt = deviceFaultListGzlyTxt;
    this.deviceFaultListGzztTxt = deviceFaultListGzztTxt;
    this.deviceFaultListSbflTxt = deviceFaultListSbflTxt;
    this.deviceFaultListSbgsTxt = deviceFaultListSbgsTxt;
    this.deviceFaultListSbhTxt = deviceFaultListSbhTxt;
    this.deviceFaultListSbmcTxt = deviceFaultListSbmcTxt;
    this.samplingTypeTv = samplingTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFaultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. LayoutParams from the root's layout_ attributes are
    // therefore not created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the item root is returned and can be bound.
    // parent only supplies LayoutParams until the explicit addView below. If attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_device_fault_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFaultListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor. Because id
    // is reassigned before every lookup, it identifies the failing view once control reaches the
    // throw.
    missingId: {
      id = R.id.device_fault_list_djdw_txt;
      // findChildViewById searches beneath rootView and returns the match already typed to this
      // variable. An ID present on a view of an incompatible class gives ClassCastException rather
      // than null.
      TextView deviceFaultListDjdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListDjdwTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_djr_txt;
      TextView deviceFaultListDjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListDjrTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_djsj_txt;
      TextView deviceFaultListDjsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListDjsjTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_gzbh_txt;
      TextView deviceFaultListGzbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzbhTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_gzlx_txt;
      TextView deviceFaultListGzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzlxTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_gzly_txt;
      TextView deviceFaultListGzlyTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzlyTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_gzzt_txt;
      TextView deviceFaultListGzztTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzztTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_sbfl_txt;
      TextView deviceFaultListSbflTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListSbflTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_sbgs_txt;
      TextView deviceFaultListSbgsTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListSbgsTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_sbh_txt;
      TextView deviceFaultListSbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListSbhTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_sbmc_txt;
      TextView deviceFaultListSbmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListSbmcTxt == null) {
        break missingId;
      }

      // The last check. Only after it passes do all twelve children exist, and the constructor
      // below can run.
      id = R.id.sampling_type_tv;
      QMUIRoundButton samplingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (samplingTypeTv == null) {
        break missingId;
      }

      return new ItemDeviceFaultListBinding((LinearLayout) rootView, deviceFaultListDjdwTxt,
          deviceFaultListDjrTxt, deviceFaultListDjsjTxt, deviceFaultListGzbhTxt,
          deviceFaultListGzlxTxt, deviceFaultListGzlyTxt, deviceFaultListGzztTxt,
          deviceFaultListSbflTxt, deviceFaultListSbgsTxt, deviceFaultListSbhTxt,
          deviceFaultListSbmcTxt, samplingTypeTv);
    }
    // Example: if only device_fault_list_gzbh_txt is absent, the three earlier lookups succeed, id
    // keeps R.id.device_fault_list_gzbh_txt, and the exception message ends with that resource's
    // name in package:id/entry form. A second missing view later in the order would not be
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
