/*
 * Binds the views of the item_device_check_detail layout to typed fields so callers can reach each
 * one without repeated lookups. An instance comes either from inflate, which builds the layout and
 * then hands its root to bind, or from bind directly on a view already inflated from that layout.
 * bind looks up the layout's 32 required child views by id in a fixed order. It throws a
 * NullPointerException naming the first one it cannot find, so every field of a returned instance
 * is non-null. The class keeps no other state and does nothing with the views beyond holding them.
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

/**
 * All fields are final and set once by the private constructor, so each instance keeps the same
 * views for its whole life; showing other data means changing those views, not the binding.
 */
public final class ItemDeviceCheckDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, which matches the cast bind applies to
   * the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field stands for one id in the layout, named by camel-casing the id, so
   * device_detail_count_1 becomes deviceDetailCount1 and device_detail_belongOrg becomes
   * deviceDetailBelongOrg.
   */
  @NonNull
  public final TextView deviceDetailBelongOrg;

  @NonNull
  public final TextView deviceDetailBelongType;

  /**
   * The nine count, nine label and nine Lin fields share the suffixes 1 to 9, but this class
   * treats every one as an independent view; any pairing between them is left to the code that
   * fills them.
   */
  @NonNull
  public final TextView deviceDetailCount1;

  @NonNull
  public final TextView deviceDetailCount2;

  @NonNull
  public final TextView deviceDetailCount3;

  @NonNull
  public final TextView deviceDetailCount4;

  @NonNull
  public final TextView deviceDetailCount5;

  @NonNull
  public final TextView deviceDetailCount6;

  @NonNull
  public final TextView deviceDetailCount7;

  @NonNull
  public final TextView deviceDetailCount8;

  @NonNull
  public final TextView deviceDetailCount9;

  @NonNull
  public final TextView deviceDetailLabel1;

  @NonNull
  public final TextView deviceDetailLabel2;

  @NonNull
  public final TextView deviceDetailLabel3;

  @NonNull
  public final TextView deviceDetailLabel4;

  @NonNull
  public final TextView deviceDetailLabel5;

  @NonNull
  public final TextView deviceDetailLabel6;

  @NonNull
  public final TextView deviceDetailLabel7;

  @NonNull
  public final TextView deviceDetailLabel8;

  @NonNull
  public final TextView deviceDetailLabel9;

  /**
   * Typed as LinearLayout, so the view with id device_detail_lin_1 must be a LinearLayout or
   * subclass; otherwise the generic lookup in bind compiles but throws ClassCastException when its
   * result is assigned.
   */
  @NonNull
  public final LinearLayout deviceDetailLin1;

  @NonNull
  public final LinearLayout deviceDetailLin2;

  @NonNull
  public final LinearLayout deviceDetailLin3;

  @NonNull
  public final LinearLayout deviceDetailLin4;

  @NonNull
  public final LinearLayout deviceDetailLin5;

  @NonNull
  public final LinearLayout deviceDetailLin6;

  @NonNull
  public final LinearLayout deviceDetailLin7;

  @NonNull
  public final LinearLayout deviceDetailLin8;

  @NonNull
  public final LinearLayout deviceDetailLin9;

  @NonNull
  public final TextView deviceDetailModel;

  /**
   * Only the reference is held here; a RecyclerView shows nothing until the caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView deviceDetailRvList;

  @NonNull
  public final TextView deviceDetailType;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores them without further checks. Most parameters are TextViews, so a
   * swapped argument in bind's return statement would still compile and silently put a view in the
   * wrong field.
   */
  private ItemDeviceCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceDetailBelongOrg, @NonNull TextView deviceDetailBelongType,
      @NonNull TextView deviceDetailCount1, @NonNull TextView deviceDetailCount2,
      @NonNull TextView deviceDetailCount3, @NonNull TextView deviceDetailCount4,
      @NonNull TextView deviceDetailCount5, @NonNull TextView deviceDetailCount6,
      @NonNull TextView deviceDetailCount7, @NonNull TextView deviceDetailCount8,
      @NonNull TextView deviceDetailCount9, @NonNull TextView deviceDetailLabel1,
      @NonNull TextView deviceDetailLabel2, @NonNull TextView deviceDetailLabel3,
      @NonNull TextView deviceDetailLabel4, @NonNull TextView deviceDetailLabel5,
      @NonNull TextView deviceDetailLabel6, @NonNull TextView deviceDetailLabel7,
      @NonNull TextView deviceDetailLabel8, @NonNull TextView deviceDetailLabel9,
      @NonNull LinearLayout deviceDetailLin1, @NonNull LinearLayout deviceDetailLin2,
      @NonNull LinearLayout deviceDetailLin3, @NonNull LinearLayout deviceDetailLin4,
      @NonNull LinearLayout deviceDetailLin5, @NonNull LinearLayout deviceDetailLin6,
      @NonNull LinearLayout deviceDetailLin7, @NonNull LinearLayout deviceDetailLin8,
      @NonNull LinearLayout deviceDetailLin9, @NonNull TextView deviceDetailModel,
      @NonNull RecyclerView deviceDetailRvList, @NonNull TextView deviceDetailType) {
    this.rootView = rootView;
    this.deviceDetailBelongOrg = deviceDetailBelongOrg;
    this.deviceDetailBelongType = deviceDetailBelongType;
    this.deviceDetailCount1 = deviceDetailCount1;
    this.deviceDetailCount2 = deviceDetailCount2;
    this.deviceDetailCount3 = deviceDetailCount3;
    this.deviceDetailCount4 = deviceDetailCount4;
    this.deviceDetailCount5 = deviceDetailCount5;
    this.deviceDetailCount6 = deviceDetailCount6;
    this.deviceDetailCount7 = deviceDetailCount7;
    this.deviceDetailCount8 = deviceDetailCount8;
    this.deviceDetailCount9 = deviceDetailCount9;
    this.deviceDetailLabel1 = deviceDetailLabel1;
    this.deviceDetailLabel2 = deviceDetailLabel2;
    this.deviceDetailLabel3 = deviceDetailLabel3;
    this.deviceDetailLabel4 = deviceDetailLabel4;
    this.deviceDetailLabel5 = deviceDetailLabel5;
    this.deviceDetailLabel6 = deviceDetailLabel6;
    this.deviceDetailLabel7 = deviceDetailLabel7;
    this.deviceDetailLabel8 = deviceDetailLabel8;
    this.deviceDetailLabel9 = deviceDetailLabel9;
    this.deviceDetailLin1 = deviceDetailLin1;
    this.deviceDetailLin2 = deviceDetailLin2;
    this.deviceDetailLin3 = deviceDetailLin3;
    this.deviceDetailLin4 = deviceDetailLin4;
    this.deviceDetailLin5 = deviceDetailLin5;
    this.deviceDetailLin6 = deviceDetailLin6;
    this.deviceDetailLin7 = deviceDetailLin7;
    this.deviceDetailLin8 = deviceDetailLin8;
    this.deviceDetailLin9 = deviceDetailLin9;
    this.deviceDetailModel = deviceDetailModel;
    this.deviceDetailRvList = deviceDetailRvList;
    this.deviceDetailType = deviceDetailType;
  }

  /**
   * Implements ViewBinding and returns the same LinearLayout on every call; this is the view a
   * caller adds to a container or displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no parent from which to
   * build LayoutParams for the root; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemDeviceCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false; parent is still passed so the inflater
   * can build LayoutParams for the root from parent's type. Any missing required id makes this
   * method fail through bind as well.
   */
  @NonNull
  public static ItemDeviceCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_check_detail, parent, false);
    // Attaching here with addView, rather than through inflate's third argument, keeps root as the
    // inflated item; inflating with attach set to true would return parent instead. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from item_device_check_detail. Lookups run in the order
   * written, which decides the id reported when several are absent: with device_detail_count_3 and
   * device_detail_model both missing, the block breaks at count_3 and the model lookup never runs.
   */
  @NonNull
  public static ItemDeviceCheckDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Assigning id before every lookup, rather than passing the constant directly, is what lets
      // the code after the block report which lookup failed.
      id = R.id.device_detail_belongOrg;
      TextView deviceDetailBelongOrg = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBelongOrg == null) {
        break missingId;
      }

      id = R.id.device_detail_belongType;
      TextView deviceDetailBelongType = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBelongType == null) {
        break missingId;
      }

      id = R.id.device_detail_count_1;
      TextView deviceDetailCount1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCount1 == null) {
        break missingId;
      }

      id = R.id.device_detail_count_2;
      TextView deviceDetailCount2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCount2 == null) {
        break missingId;
      }

      id = R.id.device_detail_count_3;
      TextView deviceDetailCount3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCount3 == null) {
        break missingId;
      }

      id = R.id.device_detail_count_4;
      TextView deviceDetailCount4 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCount4 == null) {
        break missingId;
      }

      id = R.id.device_detail_count_5;
      TextView deviceDetailCount5 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCount5 == null) {
        break missingId;
      }

      id = R.id.device_detail_count_6;
      TextView deviceDetailCount6 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCount6 == null) {
        break missingId;
      }

      id = R.id.device_detail_count_7;
      TextView deviceDetailCount7 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCount7 == null) {
        break missingId;
      }

      id = R.id.device_detail_count_8;
      TextView deviceDetailCount8 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCount8 == null) {
        break missingId;
      }

      id = R.id.device_detail_count_9;
      TextView deviceDetailCount9 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCount9 == null) {
        break missingId;
      }

      id = R.id.device_detail_label_1;
      TextView deviceDetailLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLabel1 == null) {
        break missingId;
      }

      id = R.id.device_detail_label_2;
      TextView deviceDetailLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLabel2 == null) {
        break missingId;
      }

      id = R.id.device_detail_label_3;
      TextView deviceDetailLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLabel3 == null) {
        break missingId;
      }

      id = R.id.device_detail_label_4;
      TextView deviceDetailLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLabel4 == null) {
        break missingId;
      }

      id = R.id.device_detail_label_5;
      TextView deviceDetailLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLabel5 == null) {
        break missingId;
      }

      id = R.id.device_detail_label_6;
      TextView deviceDetailLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLabel6 == null) {
        break missingId;
      }

      id = R.id.device_detail_label_7;
      TextView deviceDetailLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLabel7 == null) {
        break missingId;
      }

      id = R.id.device_detail_label_8;
      TextView deviceDetailLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLabel8 == null) {
        break missingId;
      }

      id = R.id.device_detail_label_9;
      TextView deviceDetailLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLabel9 == null) {
        break missingId;
      }

      id = R.id.device_detail_lin_1;
      LinearLayout deviceDetailLin1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLin1 == null) {
        break missingId;
      }

      id = R.id.device_detail_lin_2;
      LinearLayout deviceDetailLin2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLin2 == null) {
        break missingId;
      }

      id = R.id.device_detail_lin_3;
      LinearLayout deviceDetailLin3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLin3 == null) {
        break missingId;
      }

      id = R.id.device_detail_lin_4;
      LinearLayout deviceDetailLin4 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLin4 == null) {
        break missingId;
      }

      id = R.id.device_detail_lin_5;
      LinearLayout deviceDetailLin5 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLin5 == null) {
        break missingId;
      }

      id = R.id.device_detail_lin_6;
      LinearLayout deviceDetailLin6 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLin6 == null) {
        break missingId;
      }

      id = R.id.device_detail_lin_7;
      LinearLayout deviceDetailLin7 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLin7 == null) {
        break missingId;
      }

      id = R.id.device_detail_lin_8;
      LinearLayout deviceDetailLin8 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLin8 == null) {
        break missingId;
      }

      id = R.id.device_detail_lin_9;
      LinearLayout deviceDetailLin9 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLin9 == null) {
        break missingId;
      }

      id = R.id.device_detail_model;
      TextView deviceDetailModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailModel == null) {
        break missingId;
      }

      id = R.id.device_detail_rv_list;
      // The declared type decides the cast: if the view with id device_detail_rv_list is not a
      // RecyclerView, this assignment throws ClassCastException instead of reaching the null
      // check.
      RecyclerView deviceDetailRvList = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailRvList == null) {
        break missingId;
      }

      id = R.id.device_detail_type;
      TextView deviceDetailType = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailType == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The cast of rootView to LinearLayout
      // happens only here, so a root of another type passes every id check and then throws
      // ClassCastException.
      return new ItemDeviceCheckDetailBinding((LinearLayout) rootView, deviceDetailBelongOrg,
          deviceDetailBelongType, deviceDetailCount1, deviceDetailCount2, deviceDetailCount3,
          deviceDetailCount4, deviceDetailCount5, deviceDetailCount6, deviceDetailCount7,
          deviceDetailCount8, deviceDetailCount9, deviceDetailLabel1, deviceDetailLabel2,
          deviceDetailLabel3, deviceDetailLabel4, deviceDetailLabel5, deviceDetailLabel6,
          deviceDetailLabel7, deviceDetailLabel8, deviceDetailLabel9, deviceDetailLin1,
          deviceDetailLin2, deviceDetailLin3, deviceDetailLin4, deviceDetailLin5, deviceDetailLin6,
          deviceDetailLin7, deviceDetailLin8, deviceDetailLin9, deviceDetailModel,
          deviceDetailRvList, deviceDetailType);
    }
    // id is always one of this layout's R.id constants, so getResourceName gives a full name such
    // as com.elbetra.patrolchat:id/device_detail_model.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it, and a
    // missing view ends the call unless the caller catches it; the message is the fixed prefix
    // followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
