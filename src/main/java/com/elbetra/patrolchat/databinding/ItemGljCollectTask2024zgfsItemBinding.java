/*
 * Binds the item_glj_collect_task_2024zgfs_item layout: a LinearLayout root with fifteen required
 * children, namely two LinearLayouts, two CircleImageViews and eleven TextViews. inflate builds
 * the tree, attaches it to a parent only when asked, and passes the root to bind. bind resolves
 * the fifteen ids one after another and fills the private constructor only when all are found. If
 * any is absent, it throws a NullPointerException naming the first one it could not find, so a
 * binding is never created with a missing field.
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

import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

public final class ItemGljCollectTask2024zgfsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container found below the root by id, not the root itself; rootView stays private and is
   * reached through getRoot.
   */
  @NonNull
  public final LinearLayout checkLin;

  @NonNull
  public final LinearLayout reviewLin;

  /**
   * Typed as CircleImageView, so the view under safety_cjr_img must be of that class, or the
   * lookup's generic result fails its cast with ClassCastException.
   */
  @NonNull
  public final CircleImageView safetyCjrImg;

  @NonNull
  public final TextView safetyCjrTxt;

  @NonNull
  public final TextView safetyCjsjTxt;

  @NonNull
  public final TextView safetyFhrTxt;

  @NonNull
  public final TextView safetyFhsjTxt;

  @NonNull
  public final TextView safetyJuliTxt;

  @NonNull
  public final CircleImageView safetyShrImg;

  @NonNull
  public final TextView safetyShrTxt;

  @NonNull
  public final TextView safetyShsjTxt;

  @NonNull
  public final TextView safetyTaskAreaTxt;

  @NonNull
  public final TextView safetyTaskGyorgTxt;

  @NonNull
  public final TextView safetyTaskRnameTxt;

  @NonNull
  public final TextView safetyTaskStakeTxt;

  /**
   * The argument order here must match the order used in bind's return statement; every argument
   * is already known to be non-null when this runs.
   */
  private ItemGljCollectTask2024zgfsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkLin, @NonNull LinearLayout reviewLin,
      @NonNull CircleImageView safetyCjrImg, @NonNull TextView safetyCjrTxt,
      @NonNull TextView safetyCjsjTxt, @NonNull TextView safetyFhrTxt,
      @NonNull TextView safetyFhsjTxt, @NonNull TextView safetyJuliTxt,
      @NonNull CircleImageView safetyShrImg, @NonNull TextView safetyShrTxt,
      @NonNull TextView safetyShsjTxt, @NonNull TextView safetyTaskAreaTxt,
      @NonNull TextView safetyTaskGyorgTxt, @NonNull TextView safetyTaskRnameTxt,
      @NonNull TextView safetyTaskStakeTxt) {
    this.rootView = rootView;
    this.checkLin = checkLin;
    this.reviewLin = reviewLin;
    this.safetyCjrImg = safetyCjrImg;
    this.safetyCjrTxt = safetyCjrTxt;
    this.safetyCjsjTxt = safetyCjsjTxt;
    this.safetyFhrTxt = safetyFhrTxt;
    this.safetyFhsjTxt = safetyFhsjTxt;
    this.safetyJuliTxt = safetyJuliTxt;
    this.safetyShrImg = safetyShrImg;
    this.safetyShrTxt = safetyShrTxt;
    this.safetyShsjTxt = safetyShsjTxt;
    this.safetyTaskAreaTxt = safetyTaskAreaTxt;
    this.safetyTaskGyorgTxt = safetyTaskGyorgTxt;
    this.safetyTaskRnameTxt = safetyTaskRnameTxt;
    this.safetyTaskStakeTxt = safetyTaskStakeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGljCollectTask2024zgfsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGljCollectTask2024zgfsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; when attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_glj_collect_task_2024zgfs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGljCollectTask2024zgfsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in fixed order, from check_lin to safety_task_stake_txt. For example, if
    // safety_juli_txt, the eighth, is missing, seven lookups have already succeeded, the break
    // leaves id set to R.id.safety_juli_txt, and the last seven are never checked.
    missingId: {
      id = R.id.check_lin;
      LinearLayout checkLin = ViewBindings.findChildViewById(rootView, id);
      if (checkLin == null) {
        break missingId;
      }

      id = R.id.review_lin;
      LinearLayout reviewLin = ViewBindings.findChildViewById(rootView, id);
      if (reviewLin == null) {
        break missingId;
      }

      id = R.id.safety_cjr_img;
      CircleImageView safetyCjrImg = ViewBindings.findChildViewById(rootView, id);
      if (safetyCjrImg == null) {
        break missingId;
      }

      id = R.id.safety_cjr_txt;
      TextView safetyCjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyCjrTxt == null) {
        break missingId;
      }

      id = R.id.safety_cjsj_txt;
      TextView safetyCjsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyCjsjTxt == null) {
        break missingId;
      }

      id = R.id.safety_fhr_txt;
      TextView safetyFhrTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyFhrTxt == null) {
        break missingId;
      }

      id = R.id.safety_fhsj_txt;
      TextView safetyFhsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyFhsjTxt == null) {
        break missingId;
      }

      id = R.id.safety_juli_txt;
      TextView safetyJuliTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyJuliTxt == null) {
        break missingId;
      }

      // The second CircleImageView is checked after the six views before it; its class must match
      // just as safety_cjr_img's does.
      id = R.id.safety_shr_img;
      CircleImageView safetyShrImg = ViewBindings.findChildViewById(rootView, id);
      if (safetyShrImg == null) {
        break missingId;
      }

      id = R.id.safety_shr_txt;
      TextView safetyShrTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyShrTxt == null) {
        break missingId;
      }

      id = R.id.safety_shsj_txt;
      TextView safetyShsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyShsjTxt == null) {
        break missingId;
      }

      id = R.id.safety_task_area_txt;
      TextView safetyTaskAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyTaskAreaTxt == null) {
        break missingId;
      }

      id = R.id.safety_task_gyorg_txt;
      TextView safetyTaskGyorgTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyTaskGyorgTxt == null) {
        break missingId;
      }

      id = R.id.safety_task_rname_txt;
      TextView safetyTaskRnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyTaskRnameTxt == null) {
        break missingId;
      }

      id = R.id.safety_task_stake_txt;
      TextView safetyTaskStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyTaskStakeTxt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new ItemGljCollectTask2024zgfsItemBinding((LinearLayout) rootView, checkLin, reviewLin,
          safetyCjrImg, safetyCjrTxt, safetyCjsjTxt, safetyFhrTxt, safetyFhsjTxt, safetyJuliTxt,
          safetyShrImg, safetyShrTxt, safetyShsjTxt, safetyTaskAreaTxt, safetyTaskGyorgTxt,
          safetyTaskRnameTxt, safetyTaskStakeTxt);
    }
    // id holds the failing lookup's value, which getResourceName turns into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
