/*
 * Binds the item_device_check_local_cache layout's nine required child views, seven TextViews, one
 * LinearLayout and one CheckBox, to final fields. inflate builds the layout and passes its root to
 * bind. bind looks up each id in turn and throws a NullPointerException naming the first it cannot
 * find, so a returned instance never holds a null view. The root itself must be a LinearLayout,
 * because bind casts it before constructing the binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemDeviceCheckLocalCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceCheckLocalCacheAccompanyUserTv;

  /**
   * Typed LinearLayout, so the element with id device_check_local_cache_content_ll must be a
   * LinearLayout or bind throws ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final LinearLayout deviceCheckLocalCacheContentLl;

  @NonNull
  public final TextView deviceCheckLocalCachePatrolDateTv;

  @NonNull
  public final TextView deviceCheckLocalCachePatrolOrgTv;

  @NonNull
  public final TextView deviceCheckLocalCachePatrolUserTv;

  @NonNull
  public final TextView deviceCheckLocalCacheRCodeTv;

  @NonNull
  public final TextView deviceCheckLocalCacheRNameTv;

  @NonNull
  public final TextView deviceCheckLocalCacheStakeTv;

  /**
   * Its checked state lives in the CheckBox view, not in this binding; the binding neither reads
   * nor sets it, so whoever fills the view decides that state.
   */
  @NonNull
  public final CheckBox xcdjLocalCacheCk;

  /**
   * Private and called only from bind; seven parameters are TextViews, so the argument order in
   * bind's return statement must match this parameter order or views land in the wrong fields
   * without any compile error.
   */
  private ItemDeviceCheckLocalCacheBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceCheckLocalCacheAccompanyUserTv,
      @NonNull LinearLayout deviceCheckLocalCacheContentLl,
      @NonNull TextView deviceCheckLocalCachePatrolDateTv,
      @NonNull TextView deviceCheckLocalCachePatrolOrgTv,
      @NonNull TextView deviceCheckLocalCachePatrolUserTv,
      @NonNull TextView deviceCheckLocalCacheRCodeTv,
      @NonNull TextView deviceCheckLocalCacheRNameTv, @NonNull TextView deviceCheckLocalCacheStakeTv,
      @NonNull CheckBox xcdjLocalCacheCk) {
    this.rootView = rootView;
    this.deviceCheckLocalCacheAccompanyUserTv = deviceCheckLocalCacheAccompanyUserTv;
    this.deviceCheckLocalCacheContentLl = deviceCheckLocalCacheContentLl;
    this.deviceCheckLocalCachePatrolDateTv = deviceCheckLocalCachePatrolDateTv;
    this.deviceCheckLocalCachePatrolOrgTv = deviceCheckLocalCachePatrolOrgTv;
    this.deviceCheckLocalCachePatrolUserTv = deviceCheckLocalCachePatrolUserTv;
    this.deviceCheckLocalCacheRCodeTv = deviceCheckLocalCacheRCodeTv;
    this.deviceCheckLocalCacheRNameTv = deviceCheckLocalCacheRNameTv;
    this.deviceCheckLocalCacheStakeTv = deviceCheckLocalCacheStakeTv;
    this.xcdjLocalCacheCk = xcdjLocalCacheCk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root, not parent, is the view passed to bind; when
    // attachToParent is true the root is added afterwards, and parent must then be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_device_check_local_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked from device_check_local_cache_accompanyUser_tv down to xcdj_local_cache_ck, so
   * with both the stake view and the check box absent the message names
   * device_check_local_cache_stake_tv, the earlier of the two.
   */
  @NonNull
  public static ItemDeviceCheckLocalCacheBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.device_check_local_cache_accompanyUser_tv;
      TextView deviceCheckLocalCacheAccompanyUserTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalCacheAccompanyUserTv == null) {
        break missingId;
      }

      id = R.id.device_check_local_cache_content_ll;
      LinearLayout deviceCheckLocalCacheContentLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalCacheContentLl == null) {
        break missingId;
      }

      id = R.id.device_check_local_cache_patrol_date_tv;
      TextView deviceCheckLocalCachePatrolDateTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalCachePatrolDateTv == null) {
        break missingId;
      }

      id = R.id.device_check_local_cache_patrol_org_tv;
      TextView deviceCheckLocalCachePatrolOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalCachePatrolOrgTv == null) {
        break missingId;
      }

      id = R.id.device_check_local_cache_patrol_user_tv;
      TextView deviceCheckLocalCachePatrolUserTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalCachePatrolUserTv == null) {
        break missingId;
      }

      id = R.id.device_check_local_cache_r_code_tv;
      TextView deviceCheckLocalCacheRCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalCacheRCodeTv == null) {
        break missingId;
      }

      id = R.id.device_check_local_cache_r_name_tv;
      TextView deviceCheckLocalCacheRNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalCacheRNameTv == null) {
        break missingId;
      }

      id = R.id.device_check_local_cache_stake_tv;
      TextView deviceCheckLocalCacheStakeTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalCacheStakeTv == null) {
        break missingId;
      }

      id = R.id.xcdj_local_cache_ck;
      CheckBox xcdjLocalCacheCk = ViewBindings.findChildViewById(rootView, id);
      if (xcdjLocalCacheCk == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast here means a root of another type
      // passes every id check and still fails with ClassCastException.
      return new ItemDeviceCheckLocalCacheBinding((LinearLayout) rootView,
          deviceCheckLocalCacheAccompanyUserTv, deviceCheckLocalCacheContentLl,
          deviceCheckLocalCachePatrolDateTv, deviceCheckLocalCachePatrolOrgTv,
          deviceCheckLocalCachePatrolUserTv, deviceCheckLocalCacheRCodeTv,
          deviceCheckLocalCacheRNameTv, deviceCheckLocalCacheStakeTv, xcdjLocalCacheCk);
    }
    // After a break, id still holds the constant of the lookup that returned null, so the name
    // resolves to a string ending in, for example, id/xcdj_local_cache_ck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
