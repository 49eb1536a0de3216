/*
 * Binds the item_risk_local_cache layout to typed fields. The inflate overloads build the layout
 * and pass its root to bind, which finds nine views by id: seven TextViews, the LinearLayout
 * riskCheckLocalCacheContentLl and the CheckBox xcdjLocalCacheCk. It wraps them with the root
 * LinearLayout. Lookups run in a fixed order, and the first id that finds nothing makes bind throw
 * a NullPointerException naming that resource, so no instance is ever built with a missing view.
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

public final class ItemRiskLocalCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView riskCheckLocalCacheAccompanyUserTv;

  @NonNull
  public final LinearLayout riskCheckLocalCacheContentLl;

  @NonNull
  public final TextView riskCheckLocalCachePatrolDateTv;

  @NonNull
  public final TextView riskCheckLocalCachePatrolOrgTv;

  @NonNull
  public final TextView riskCheckLocalCachePatrolUserTv;

  @NonNull
  public final TextView riskCheckLocalCacheRCodeTv;

  @NonNull
  public final TextView riskCheckLocalCacheRNameTv;

  @NonNull
  public final TextView riskCheckLocalCacheTypeTv;

  /**
   * This is the only CheckBox in the binding. Its lookup is typed as CheckBox, so the view under
   * xcdj_local_cache_ck must be a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox xcdjLocalCacheCk;

  /**
   * The constructor is private, so each instance comes from bind with every argument already
   * checked non-null.
   */
  private ItemRiskLocalCacheBinding(@NonNull LinearLayout rootView,
      @NonNull TextView riskCheckLocalCacheAccompanyUserTv,
      @NonNull LinearLayout riskCheckLocalCacheContentLl,
      @NonNull TextView riskCheckLocalCachePatrolDateTv,
      @NonNull TextView riskCheckLocalCachePatrolOrgTv,
      @NonNull TextView riskCheckLocalCachePatrolUserTv,
      @NonNull TextView riskCheckLocalCacheRCodeTv,
      @NonNull TextView riskCheckLocalCacheRNameTv, @NonNull TextView riskCheckLocalCacheTypeTv,
      @NonNull CheckBox xcdjLocalCacheCk) {
    this.rootView = rootView;
    this.riskCheckLocalCacheAccompanyUserTv = riskCheckLocalCacheAccompanyUserTv;
    this.riskCheckLocalCacheContentLl = riskCheckLocalCacheContentLl;
    this.riskCheckLocalCachePatrolDateTv = riskCheckLocalCachePatrolDateTv;
    this.riskCheckLocalCachePatrolOrgTv = riskCheckLocalCachePatrolOrgTv;
    this.riskCheckLocalCachePatrolUserTv = riskCheckLocalCachePatrolUserTv;
    this.riskCheckLocalCacheRCodeTv = riskCheckLocalCacheRCodeTv;
    this.riskCheckLocalCacheRNameTv = riskCheckLocalCacheRNameTv;
    this.riskCheckLocalCacheTypeTv = riskCheckLocalCacheTypeTv;
    this.xcdjLocalCacheCk = xcdjLocalCacheCk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskLocalCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is returned detached and without layout params taken
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskLocalCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root instead of the parent, and
    // addView below performs any attach the caller asked for.
    View root = inflater.inflate(R.layout.item_risk_local_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskLocalCacheBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.risk_check_local_cache_accompanyUser_tv;
      // The id keeps the layout's own mixed spelling, accompanyUser, inside a snake_case name.
      // Renaming it in the XML requires changing this reference too.
      TextView riskCheckLocalCacheAccompanyUserTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckLocalCacheAccompanyUserTv == null) {
        break missingId;
      }

      id = R.id.risk_check_local_cache_content_ll;
      LinearLayout riskCheckLocalCacheContentLl = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckLocalCacheContentLl == null) {
        break missingId;
      }

      id = R.id.risk_check_local_cache_patrol_date_tv;
      TextView riskCheckLocalCachePatrolDateTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckLocalCachePatrolDateTv == null) {
        break missingId;
      }

      id = R.id.risk_check_local_cache_patrol_org_tv;
      TextView riskCheckLocalCachePatrolOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckLocalCachePatrolOrgTv == null) {
        break missingId;
      }

      id = R.id.risk_check_local_cache_patrol_user_tv;
      TextView riskCheckLocalCachePatrolUserTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckLocalCachePatrolUserTv == null) {
        break missingId;
      }

      id = R.id.risk_check_local_cache_r_code_tv;
      TextView riskCheckLocalCacheRCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckLocalCacheRCodeTv == null) {
        break missingId;
      }

      id = R.id.risk_check_local_cache_r_name_tv;
      TextView riskCheckLocalCacheRNameTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckLocalCacheRNameTv == null) {
        break missingId;
      }

      id = R.id.risk_check_local_cache_type_tv;
      TextView riskCheckLocalCacheTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckLocalCacheTypeTv == null) {
        break missingId;
      }

      id = R.id.xcdj_local_cache_ck;
      CheckBox xcdjLocalCacheCk = ViewBindings.findChildViewById(rootView, id);
      if (xcdjLocalCacheCk == null) {
        break missingId;
      }

      // The root itself is only cast, so a non-LinearLayout root throws ClassCastException here.
      // The arguments must follow the constructor's parameter order, because most of them are
      // TextViews and a swap would still compile.
      return new ItemRiskLocalCacheBinding((LinearLayout) rootView,
          riskCheckLocalCacheAccompanyUserTv, riskCheckLocalCacheContentLl,
          riskCheckLocalCachePatrolDateTv, riskCheckLocalCachePatrolOrgTv,
          riskCheckLocalCachePatrolUserTv, riskCheckLocalCacheRCodeTv, riskCheckLocalCacheRNameTv,
          riskCheckLocalCacheTypeTv, xcdjLocalCacheCk);
    }
    // For example, if the first six lookups succeed and risk_check_local_cache_r_name_tv is
    // absent, id holds that value and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
