/*
 * Binds the item_village_local_cache layout: a CheckBox, a LinearLayout content container and six
 * TextViews under a LinearLayout root. The inflate overloads create the tree and delegate to bind.
 * bind looks up each required id in a fixed order and either builds the binding through the
 * private constructor or throws NullPointerException naming the first missing id.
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

public final class ItemVillageLocalCacheBinding implements ViewBinding {
  /**
   * Root of the inflated tree, only exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only CheckBox in the binding; like every public field it is assigned once from a lookup
   * bind has already null-checked.
   */
  @NonNull
  public final CheckBox xcdjLocalCacheCk;

  @NonNull
  public final TextView yhxcLocalCacheAccompanyUserTv;

  /**
   * Typed as a LinearLayout, so its lookup fails with ClassCastException if the view carrying this
   * id is of another class.
   */
  @NonNull
  public final LinearLayout yhxcLocalCacheContentLl;

  @NonNull
  public final TextView yhxcLocalCachePatrolDateTv;

  @NonNull
  public final TextView yhxcLocalCachePatrolOrgTv;

  @NonNull
  public final TextView yhxcLocalCachePatrolUserTv;

  @NonNull
  public final TextView yhxcLocalCacheRCodeTv;

  @NonNull
  public final TextView yhxcLocalCacheRNameTv;

  /**
   * Private, so every instance comes from bind with all eight views present.
   */
  private ItemVillageLocalCacheBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox xcdjLocalCacheCk, @NonNull TextView yhxcLocalCacheAccompanyUserTv,
      @NonNull LinearLayout yhxcLocalCacheContentLl, @NonNull TextView yhxcLocalCachePatrolDateTv,
      @NonNull TextView yhxcLocalCachePatrolOrgTv, @NonNull TextView yhxcLocalCachePatrolUserTv,
      @NonNull TextView yhxcLocalCacheRCodeTv, @NonNull TextView yhxcLocalCacheRNameTv) {
    this.rootView = rootView;
    this.xcdjLocalCacheCk = xcdjLocalCacheCk;
    this.yhxcLocalCacheAccompanyUserTv = yhxcLocalCacheAccompanyUserTv;
    this.yhxcLocalCacheContentLl = yhxcLocalCacheContentLl;
    this.yhxcLocalCachePatrolDateTv = yhxcLocalCachePatrolDateTv;
    this.yhxcLocalCachePatrolOrgTv = yhxcLocalCachePatrolOrgTv;
    this.yhxcLocalCachePatrolUserTv = yhxcLocalCachePatrolUserTv;
    this.yhxcLocalCacheRCodeTv = yhxcLocalCacheRCodeTv;
    this.yhxcLocalCacheRNameTv = yhxcLocalCacheRNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVillageLocalCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVillageLocalCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so inflate returns the layout root; the parent, when
    // present, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_village_local_cache, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVillageLocalCacheBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it still names the view that was not
    // found and the message below can report it.
    missingId: {
      id = R.id.xcdj_local_cache_ck;
      CheckBox xcdjLocalCacheCk = ViewBindings.findChildViewById(rootView, id);
      if (xcdjLocalCacheCk == null) {
        break missingId;
      }

      // The mixed-case id yhxc_local_cache_accompanyUser_tv maps to the field
      // yhxcLocalCacheAccompanyUserTv; renaming it in the layout breaks this reference at compile
      // time.
      id = R.id.yhxc_local_cache_accompanyUser_tv;
      TextView yhxcLocalCacheAccompanyUserTv = ViewBindings.findChildViewById(rootView, id);
      if (yhxcLocalCacheAccompanyUserTv == null) {
        break missingId;
      }

      id = R.id.yhxc_local_cache_content_ll;
      LinearLayout yhxcLocalCacheContentLl = ViewBindings.findChildViewById(rootView, id);
      if (yhxcLocalCacheContentLl == null) {
        break missingId;
      }

      id = R.id.yhxc_local_cache_patrol_date_tv;
      TextView yhxcLocalCachePatrolDateTv = ViewBindings.findChildViewById(rootView, id);
      if (yhxcLocalCachePatrolDateTv == null) {
        break missingId;
      }

      id = R.id.yhxc_local_cache_patrol_org_tv;
      TextView yhxcLocalCachePatrolOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (yhxcLocalCachePatrolOrgTv == null) {
        break missingId;
      }

      id = R.id.yhxc_local_cache_patrol_user_tv;
      TextView yhxcLocalCachePatrolUserTv = ViewBindings.findChildViewById(rootView, id);
      if (yhxcLocalCachePatrolUserTv == null) {
        break missingId;
      }

      id = R.id.yhxc_local_cache_r_code_tv;
      TextView yhxcLocalCacheRCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (yhxcLocalCacheRCodeTv == null) {
        break missingId;
      }

      id = R.id.yhxc_local_cache_r_name_tv;
      TextView yhxcLocalCacheRNameTv = ViewBindings.findChildViewById(rootView, id);
      if (yhxcLocalCacheRNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemVillageLocalCacheBinding((LinearLayout) rootView, xcdjLocalCacheCk,
          yhxcLocalCacheAccompanyUserTv, yhxcLocalCacheContentLl, yhxcLocalCachePatrolDateTv,
          yhxcLocalCachePatrolOrgTv, yhxcLocalCachePatrolUserTv, yhxcLocalCacheRCodeTv,
          yhxcLocalCacheRNameTv);
    }
    // Only reached when a lookup returned null; for example, a missing xcdj_local_cache_ck fails
    // on the very first step, and its "package:id/xcdj_local_cache_ck" name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
