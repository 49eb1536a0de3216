/*
 * Gives typed access to the fourteen child views of the item_hwp_occ_rv_list layout. It has the
 * same shape as ItemHwpDamgeRvListBinding, but binds reqtime, reuser and xzxkbh views in place of
 * sbtime and sgtime. The inflate overloads build the tree and hand its root to bind. bind checks
 * each required child in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find.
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
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class ItemHwpOccRvListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. A layout whose top element is some other
   * type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, this is non-null once constructed, because bind only builds an
   * instance after all fourteen lookups succeed.
   */
  @NonNull
  public final NoScrollGridView hwpOccAttachGridview;

  @NonNull
  public final TextView hwpOccCltimeTxt;

  @NonNull
  public final TextView hwpOccJaTagTxt;

  @NonNull
  public final TextView hwpOccJatimeTxt;

  @NonNull
  public final CircleImageView hwpOccJbrHeadImg;

  @NonNull
  public final TextView hwpOccJbrTxt;

  @NonNull
  public final TextView hwpOccJeTxt;

  @NonNull
  public final TextView hwpOccLsnrTxt;

  @NonNull
  public final TextView hwpOccOrgNameTxt;

  @NonNull
  public final TextView hwpOccReqtimeTxt;

  @NonNull
  public final TextView hwpOccReuserTxt;

  @NonNull
  public final TextView hwpOccSgddTxt;

  @NonNull
  public final TextView hwpOccXhzNameTxt;

  @NonNull
  public final TextView hwpOccXzxkbhTxt;

  /**
   * The constructor is private so that instances are only created by bind, after each argument has
   * been checked.
   */
  private ItemHwpOccRvListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView hwpOccAttachGridview, @NonNull TextView hwpOccCltimeTxt,
      @NonNull TextView hwpOccJaTagTxt, @NonNull TextView hwpOccJatimeTxt,
      @NonNull CircleImageView hwpOccJbrHeadImg, @NonNull TextView hwpOccJbrTxt,
      @NonNull TextView hwpOccJeTxt, @NonNull TextView hwpOccLsnrTxt,
      @NonNull TextView hwpOccOrgNameTxt, @NonNull TextView hwpOccReqtimeTxt,
      @NonNull TextView hwpOccReuserTxt, @NonNull TextView hwpOccSgddTxt,
      @NonNull TextView hwpOccXhzNameTxt, @NonNull TextView hwpOccXzxkbhTxt) {
    this.rootView = rootView;
    this.hwpOccAttachGridview = hwpOccAttachGridview;
    this.hwpOccCltimeTxt = hwpOccCltimeTxt;
    this.hwpOccJaTagTxt = hwpOccJaTagTxt;
    this.hwpOccJatimeTxt = hwpOccJatimeTxt;
    this.hwpOccJbrHeadImg = hwpOccJbrHeadImg;
    this.hwpOccJbrTxt = hwpOccJbrTxt;
    this.hwpOccJeTxt = hwpOccJeTxt;
    this.hwpOccLsnrTxt = hwpOccLsnrTxt;
    this.hwpOccOrgNameTxt = hwpOccOrgNameTxt;
    this.hwpOccReqtimeTxt = hwpOccReqtimeTxt;
    this.hwpOccReuserTxt = hwpOccReuserTxt;
    this.hwpOccSgddTxt = hwpOccSgddTxt;
    this.hwpOccXhzNameTxt = hwpOccXhzNameTxt;
    this.hwpOccXzxkbhTxt = hwpOccXzxkbhTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static ItemHwpOccRvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root detached, and the root's layout_ attributes are not
    // turned into layout parameters, because there is no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHwpOccRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call. An attaching inflate returns the parent, whereas
    // this must bind the layout's own root, so the parent is used here only for layout parameters.
    View root = inflater.inflate(R.layout.item_hwp_occ_rv_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    // The root is already in parent before bind runs, so a missing child makes this throw after
    // the add has happened.
    return bind(root);
  }

  @NonNull
  public static ItemHwpOccRvListBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so that it still holds the failing id after any break.
    int id;
    // Lookups run top to bottom and stop at the first null. If only hwp_occ_xzxkbh_txt is absent,
    // all thirteen earlier lookups succeed and id ends as that last id, which the message then
    // reports.
    missingId: {
      id = R.id.hwp_occ_attach_gridview;
      // findChildViewById looks among the views below rootView and gives null when the id is not
      // found.
      NoScrollGridView hwpOccAttachGridview = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccAttachGridview == null) {
        break missingId;
      }

      id = R.id.hwp_occ_cltime_txt;
      TextView hwpOccCltimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccCltimeTxt == null) {
        break missingId;
      }

      id = R.id.hwp_occ_ja_tag_txt;
      TextView hwpOccJaTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccJaTagTxt == null) {
        break missingId;
      }

      id = R.id.hwp_occ_jatime_txt;
      TextView hwpOccJatimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccJatimeTxt == null) {
        break missingId;
      }

      id = R.id.hwp_occ_jbr_head_img;
      CircleImageView hwpOccJbrHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccJbrHeadImg == null) {
        break missingId;
      }

      id = R.id.hwp_occ_jbr_txt;
      TextView hwpOccJbrTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccJbrTxt == null) {
        break missingId;
      }

      id = R.id.hwp_occ_je_txt;
      TextView hwpOccJeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccJeTxt == null) {
        break missingId;
      }

      id = R.id.hwp_occ_lsnr_txt;
      TextView hwpOccLsnrTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccLsnrTxt == null) {
        break missingId;
      }

      id = R.id.hwp_occ_org_name_txt;
      TextView hwpOccOrgNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccOrgNameTxt == null) {
        break missingId;
      }

      id = R.id.hwp_occ_reqtime_txt;
      TextView hwpOccReqtimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccReqtimeTxt == null) {
        break missingId;
      }

      id = R.id.hwp_occ_reuser_txt;
      TextView hwpOccReuserTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccReuserTxt == null) {
        break missingId;
      }

      id = R.id.hwp_occ_sgdd_txt;
      TextView hwpOccSgddTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccSgddTxt == null) {
        break missingId;
      }

      id = R.id.hwp_occ_xhz_name_txt;
      TextView hwpOccXhzNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccXhzNameTxt == null) {
        break missingId;
      }

      id = R.id.hwp_occ_xzxkbh_txt;
      TextView hwpOccXzxkbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccXzxkbhTxt == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ItemHwpOccRvListBinding((LinearLayout) rootView, hwpOccAttachGridview,
          hwpOccCltimeTxt, hwpOccJaTagTxt, hwpOccJatimeTxt, hwpOccJbrHeadImg, hwpOccJbrTxt,
          hwpOccJeTxt, hwpOccLsnrTxt, hwpOccOrgNameTxt, hwpOccReqtimeTxt, hwpOccReuserTxt,
          hwpOccSgddTxt, hwpOccXhzNameTxt, hwpOccXzxkbhTxt);
    }
    // The int id is resolved to its package:id/entry name so the message is readable, for example
    // "<package>:id/hwp_occ_reuser_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
