/*
 * Gives typed access to the eight TextViews of the item_pp_check_offline_item layout, whose root
 * is a LinearLayout. Inflating creates the views and calls bind. bind finds each TextView by ID
 * and stops with a NullPointerException at the first one that is absent. Only when all eight are
 * found does the private constructor store them as final references, so the same views are reused
 * on every later access.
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

public final class ItemPpCheckOfflineItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to LinearLayout after all lookups succeed,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ppCheckOfflineAreaTxt;

  @NonNull
  public final TextView ppCheckOfflineAutotestTxt;

  @NonNull
  public final TextView ppCheckOfflineJuliTxt;

  @NonNull
  public final TextView ppCheckOfflineRnameTxt;

  @NonNull
  public final TextView ppCheckOfflineStakeTxt;

  @NonNull
  public final TextView ppCheckOfflineStatusTxt;

  @NonNull
  public final TextView ppCheckOfflineTimeTxt;

  @NonNull
  public final TextView ppCheckOfflineUserTxt;

  private ItemPpCheckOfflineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ppCheckOfflineAreaTxt, @NonNull TextView ppCheckOfflineAutotestTxt,
      @NonNull TextView ppCheckOfflineJuliTxt, @NonNull TextView ppCheckOfflineRnameTxt,
      @NonNull TextView ppCheckOfflineStakeTxt, @NonNull TextView ppCheckOfflineStatusTxt,
      @NonNull TextView ppCheckOfflineTimeTxt, @NonNull TextView ppCheckOfflineUserTxt) {
    this.rootView = rootView;
    this.ppCheckOfflineAreaTxt = ppCheckOfflineAreaTxt;
    this.ppCheckOfflineAutotestTxt = ppCheckOfflineAutotestTxt;
    this.ppCheckOfflineJuliTxt = ppCheckOfflineJuliTxt;
    this.ppCheckOfflineRnameTxt = ppCheckOfflineRnameTxt;
    this.ppCheckOfflineStakeTxt = ppCheckOfflineStakeTxt;
    this.ppCheckOfflineStatusTxt = ppCheckOfflineStatusTxt;
    this.ppCheckOfflineTimeTxt = ppCheckOfflineTimeTxt;
    this.ppCheckOfflineUserTxt = ppCheckOfflineUserTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPpCheckOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPpCheckOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately so that the inflated
    // item root, not the parent, is what bind receives. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pp_check_offline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPpCheckOfflineItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves id at the ID just tried, which the code after the block turns into a
    // resource name for the message.
    missingId: {
      id = R.id.pp_check_offline_area_txt;
      TextView ppCheckOfflineAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckOfflineAreaTxt == null) {
        break missingId;
      }

      id = R.id.pp_check_offline_autotest_txt;
      TextView ppCheckOfflineAutotestTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckOfflineAutotestTxt == null) {
        break missingId;
      }

      id = R.id.pp_check_offline_juli_txt;
      TextView ppCheckOfflineJuliTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckOfflineJuliTxt == null) {
        break missingId;
      }

      id = R.id.pp_check_offline_rname_txt;
      TextView ppCheckOfflineRnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckOfflineRnameTxt == null) {
        break missingId;
      }

      id = R.id.pp_check_offline_stake_txt;
      TextView ppCheckOfflineStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckOfflineStakeTxt == null) {
        break missingId;
      }

      id = R.id.pp_check_offline_status_txt;
      TextView ppCheckOfflineStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckOfflineStatusTxt == null) {
        break missingId;
      }

      id = R.id.pp_check_offline_time_txt;
      TextView ppCheckOfflineTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckOfflineTimeTxt == null) {
        break missingId;
      }

      id = R.id.pp_check_offline_user_txt;
      TextView ppCheckOfflineUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckOfflineUserTxt == null) {
        break missingId;
      }

      // All eight lookups have returned views by this point. The argument order must match the
      // constructor's parameter order, since the TextView parameters share one type and a swap
      // would still compile.
      return new ItemPpCheckOfflineItemBinding((LinearLayout) rootView, ppCheckOfflineAreaTxt,
          ppCheckOfflineAutotestTxt, ppCheckOfflineJuliTxt, ppCheckOfflineRnameTxt,
          ppCheckOfflineStakeTxt, ppCheckOfflineStatusTxt, ppCheckOfflineTimeTxt,
          ppCheckOfflineUserTxt);
    }
    // Example: with pp_check_offline_stake_txt missing, four lookups succeed, the fifth breaks
    // with id = R.id.pp_check_offline_stake_txt, and the message ends with
    // id/pp_check_offline_stake_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
