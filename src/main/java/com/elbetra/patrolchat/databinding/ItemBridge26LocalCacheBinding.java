/*
 * Maps the item_bridge26_local_cache layout onto typed fields so callers can reach its nine child
 * views without looking them up by ID. Both inflate() methods build the view tree from that layout
 * and pass its root to bind(). bind() looks up each child in a fixed order and stores every one
 * with the root LinearLayout in a new instance. Callers then fill the text views and set the
 * xcdjLocalCacheCk check box through the public final fields. The first ID it cannot find ends the
 * binding with a NullPointerException that names that ID.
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

/**
 * The constructor is private, so instances come only from bind(), which checks every view for null
 * first; each field of a live instance is therefore non-null.
 */
public final class ItemBridge26LocalCacheBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). bind() casts the view it is given to
   * LinearLayout, so the layout's root element must be one.
   */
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
   * The only CheckBox among the bound views. The binding keeps no checked state of its own, so
   * callers read and change it on this view.
   */
  @NonNull
  public final CheckBox xcdjLocalCacheCk;

  private ItemBridge26LocalCacheBinding(@NonNull LinearLayout rootView,
      @NonNull TextView riskCheckLocalCacheAccompanyUserTv,
      @NonNull LinearLayout riskCheckLocalCacheContentLl,
      @NonNull TextView riskCheckLocalCachePatrolDateTv,
      @NonNull TextView riskCheckLocalCachePatrolOrgTv,
      @NonNull TextView riskCheckLocalCachePatrolUserTv,
      @NonNull TextView riskCheckLocalCacheRCodeTv, @NonNull TextView riskCheckLocalCacheRNameTv,
      @NonNull TextView riskCheckLocalCacheTypeTv, @NonNull CheckBox xcdjLocalCacheCk) {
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

  /**
   * With no parent, the inflater cannot turn the layout_ attributes on the root element into
   * LayoutParams. The root has none until a caller adds it to a container.
   */
  @NonNull
  public static ItemBridge26LocalCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for that container. Passing false keeps
   * the inflater from attaching the view, so inflate() returns the layout's own root and not the
   * parent. Attaching is then done by hand, only when attachToParent is true.
   */
  @NonNull
  public static ItemBridge26LocalCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bridge26_local_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById on the root. A null result leaves the
   * labeled block at once, and id still holds the ID that failed.
   */
  @NonNull
  public static ItemBridge26LocalCacheBinding bind(@NonNull View rootView) {
    int id;
    // The success path returns from inside this block. Control only reaches the error code after
    // the block through a break.
    missingId: {
      id = R.id.risk_check_local_cache_accompanyUser_tv;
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

      // For example, if the accompany-user, content and date views are found but this one is
      // missing, the break leaves id set to R.id.risk_check_local_cache_patrol_org_tv. The
      // exception then names that ID.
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

      // Reached only after all nine lookups return non-null. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ItemBridge26LocalCacheBinding((LinearLayout) rootView,
          riskCheckLocalCacheAccompanyUserTv, riskCheckLocalCacheContentLl,
          riskCheckLocalCachePatrolDateTv, riskCheckLocalCachePatrolOrgTv,
          riskCheckLocalCachePatrolUserTv, riskCheckLocalCacheRCodeTv,
          riskCheckLocalCacheRNameTv, riskCheckLocalCacheTypeTv, xcdjLocalCacheCk);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the view's name and not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
