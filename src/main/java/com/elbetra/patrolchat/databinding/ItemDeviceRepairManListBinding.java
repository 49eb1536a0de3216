/*
 * Holds typed references to the child views of the item_device_repair_man_list layout, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads build the view
 * tree from that layout and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up every required child by id and hands them all to the private
 * constructor, so an object exists only when the whole set was found. After construction nothing
 * is looked up again, and every reference is final.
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

public final class ItemDeviceRepairManListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same view bind received, cast to
   * LinearLayout, so a root of another class makes bind fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child found under the id of the same name in bind; none can be null,
   * because bind throws before construction when any lookup returns null.
   */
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
  public final TextView deviceFaultListGzmcTxt;

  @NonNull
  public final TextView deviceFaultListGzwzTxt;

  @NonNull
  public final TextView deviceFaultListGzztTxt;

  /**
   * This field, deviceFaultListYswcsjLl and yjwxjeLl are LinearLayout containers rather than text
   * views, so callers can act on a whole container and not only on one text.
   */
  @NonNull
  public final LinearLayout deviceFaultListWxwcsjLl;

  @NonNull
  public final TextView deviceFaultListWxwcsjTxt;

  @NonNull
  public final LinearLayout deviceFaultListYswcsjLl;

  @NonNull
  public final TextView deviceFaultListYswcsjTxt;

  @NonNull
  public final TextView rcjcYjwxjrTxt;

  /**
   * Held as a QMUIRoundButton, not a TextView; findChildViewById returns the type of the variable
   * it is assigned to, so a different view class under sampling_type_tv makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton samplingTypeTv;

  @NonNull
  public final LinearLayout yjwxjeLl;

  /**
   * Private, so bind is the only way to build an instance, and every instance has passed all
   * fifteen lookups.
   */
  private ItemDeviceRepairManListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceFaultListDjrTxt, @NonNull TextView deviceFaultListDjsjTxt,
      @NonNull TextView deviceFaultListGzbhTxt, @NonNull TextView deviceFaultListGzlxTxt,
      @NonNull TextView deviceFaultListGzlyTxt, @NonNull TextView deviceFaultListGzmcTxt,
      @NonNull TextView deviceFaultListGzwzTxt, @NonNull TextView deviceFaultListGzztTxt,
      @NonNull LinearLayout deviceFaultListWxwcsjLl, @NonNull TextView deviceFaultListWxwcsjTxt,
      @NonNull LinearLayout deviceFaultListYswcsjLl, @NonNull TextView deviceFaultListYswcsjTxt,
      @NonNull TextView rcjcYjwxjrTxt, @NonNull QMUIRoundButton samplingTypeTv,
      @NonNull LinearLayout yjwxjeLl) {
    this.rootView = rootView;
    this.deviceFaultListDjrTxt = deviceFaultListDjrTxt;
    this.deviceFaultListDjsjTxt = deviceFaultListDjsjTxt;
    this.deviceFaultListGzbhTxt = deviceFaultListGzbhTxt;
    this.deviceFaultListGzlxTxt = deviceFaultListGzlxTxt;
    this.deviceFaultListGzlyTxt = deviceFaultListGzlyTxt;
    this.deviceFaultListGzmcTxt = deviceFaultListGzmcTxt;
    this.deviceFaultListGzwzTxt = deviceFaultListGzwzTxt;
    this.deviceFaultListGzztTxt = deviceFaultListGzztTxt;
    this.deviceFaultListWxwcsjLl = deviceFaultListWxwcsjLl;
    this.deviceFaultListWxwcsjTxt = deviceFaultListWxwcsjTxt;
    this.deviceFaultListYswcsjLl = deviceFaultListYswcsjLl;
    this.deviceFaultListYswcsjTxt = deviceFaultListYswcsjTxt;
    this.rcjcYjwxjrTxt = rcjcYjwxjrTxt;
    this.samplingTypeTv = samplingTypeTv;
    this.yjwxjeLl = yjwxjeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceRepairManListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout parameters from the XML are not
    // applied; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRepairManListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always with
    // attachToRoot false, because with true inflate would return parent instead of the new root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_device_repair_man_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a child is missing, the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Checks the children in field order inside the labeled block, and the first null breaks out
   * with id still holding that child's id. For example, if device_fault_list_gzbh_txt and
   * device_fault_list_gzlx_txt are both absent, the break happens at the gzbh check, so only that
   * id is reported.
   */
  @NonNull
  public static ItemDeviceRepairManListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.device_fault_list_gzmc_txt;
      TextView deviceFaultListGzmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzmcTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_gzwz_txt;
      TextView deviceFaultListGzwzTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzwzTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_gzzt_txt;
      TextView deviceFaultListGzztTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListGzztTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_wxwcsj_ll;
      LinearLayout deviceFaultListWxwcsjLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListWxwcsjLl == null) {
        break missingId;
      }

      id = R.id.device_fault_list_wxwcsj_txt;
      TextView deviceFaultListWxwcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListWxwcsjTxt == null) {
        break missingId;
      }

      id = R.id.device_fault_list_yswcsj_ll;
      LinearLayout deviceFaultListYswcsjLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListYswcsjLl == null) {
        break missingId;
      }

      id = R.id.device_fault_list_yswcsj_txt;
      TextView deviceFaultListYswcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaultListYswcsjTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_yjwxjr_txt;
      TextView rcjcYjwxjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcYjwxjrTxt == null) {
        break missingId;
      }

      id = R.id.sampling_type_tv;
      QMUIRoundButton samplingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (samplingTypeTv == null) {
        break missingId;
      }

      id = R.id.yjwxje_ll;
      LinearLayout yjwxjeLl = ViewBindings.findChildViewById(rootView, id);
      if (yjwxjeLl == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of rootView happens here, after
      // the lookups.
      return new ItemDeviceRepairManListBinding((LinearLayout) rootView, deviceFaultListDjrTxt,
          deviceFaultListDjsjTxt, deviceFaultListGzbhTxt, deviceFaultListGzlxTxt,
          deviceFaultListGzlyTxt, deviceFaultListGzmcTxt, deviceFaultListGzwzTxt,
          deviceFaultListGzztTxt, deviceFaultListWxwcsjLl, deviceFaultListWxwcsjTxt,
          deviceFaultListYswcsjLl, deviceFaultListYswcsjTxt, rcjcYjwxjrTxt, samplingTypeTv,
          yjwxjeLl);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.elbetra.patrolchat:id/yjwxje_ll", so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull result true for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
