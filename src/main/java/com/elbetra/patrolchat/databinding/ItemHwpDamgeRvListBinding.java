/*
 * Gives typed access to the thirteen child views of the item_hwp_damge_rv_list layout, so callers
 * can fill a row without looking views up again. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id and creates an instance only when
 * every one of them is present. Otherwise it throws and names the first id it could not find. All
 * fields are final, so the references stay the same for the life of the instance, and getRoot
 * returns the LinearLayout they were found under.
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

public final class ItemHwpDamgeRvListBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given, cast to LinearLayout, so the layout's top-level element
   * has to be a LinearLayout for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the view fields can be null, because bind only constructs an instance after every
   * lookup has returned a view.
   */
  @NonNull
  public final NoScrollGridView hwpDamgeAttachGridview;

  @NonNull
  public final TextView hwpDamgeCltimeTxt;

  @NonNull
  public final TextView hwpDamgeJaTagTxt;

  @NonNull
  public final TextView hwpDamgeJatimeTxt;

  @NonNull
  public final CircleImageView hwpDamgeJbrHeadImg;

  @NonNull
  public final TextView hwpDamgeJbrTxt;

  @NonNull
  public final TextView hwpDamgeJeTxt;

  @NonNull
  public final TextView hwpDamgeLsnrTxt;

  @NonNull
  public final TextView hwpDamgeOrgNameTxt;

  @NonNull
  public final TextView hwpDamgeSbtimeTxt;

  @NonNull
  public final TextView hwpDamgeSgddTxt;

  @NonNull
  public final TextView hwpDamgeSgtimeTxt;

  @NonNull
  public final TextView hwpDamgeXhzNameTxt;

  /**
   * The constructor is private so that bind, which has already checked each argument for null, is
   * the only place instances come from.
   */
  private ItemHwpDamgeRvListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView hwpDamgeAttachGridview, @NonNull TextView hwpDamgeCltimeTxt,
      @NonNull TextView hwpDamgeJaTagTxt, @NonNull TextView hwpDamgeJatimeTxt,
      @NonNull CircleImageView hwpDamgeJbrHeadImg, @NonNull TextView hwpDamgeJbrTxt,
      @NonNull TextView hwpDamgeJeTxt, @NonNull TextView hwpDamgeLsnrTxt,
      @NonNull TextView hwpDamgeOrgNameTxt, @NonNull TextView hwpDamgeSbtimeTxt,
      @NonNull TextView hwpDamgeSgddTxt, @NonNull TextView hwpDamgeSgtimeTxt,
      @NonNull TextView hwpDamgeXhzNameTxt) {
    this.rootView = rootView;
    this.hwpDamgeAttachGridview = hwpDamgeAttachGridview;
    this.hwpDamgeCltimeTxt = hwpDamgeCltimeTxt;
    this.hwpDamgeJaTagTxt = hwpDamgeJaTagTxt;
    this.hwpDamgeJatimeTxt = hwpDamgeJatimeTxt;
    this.hwpDamgeJbrHeadImg = hwpDamgeJbrHeadImg;
    this.hwpDamgeJbrTxt = hwpDamgeJbrTxt;
    this.hwpDamgeJeTxt = hwpDamgeJeTxt;
    this.hwpDamgeLsnrTxt = hwpDamgeLsnrTxt;
    this.hwpDamgeOrgNameTxt = hwpDamgeOrgNameTxt;
    this.hwpDamgeSbtimeTxt = hwpDamgeSbtimeTxt;
    this.hwpDamgeSgddTxt = hwpDamgeSgddTxt;
    this.hwpDamgeSgtimeTxt = hwpDamgeSgtimeTxt;
    this.hwpDamgeXhzNameTxt = hwpDamgeXhzNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, not a new one; this is the view to add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemHwpDamgeRvListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters for,
    // so layout_ attributes on the root element are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHwpDamgeRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to build layout
    // parameters, and attaching happens in addView below, so the value bound is this layout's root
    // and not the parent, which is what an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_hwp_damge_rv_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ItemHwpDamgeRvListBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after a break it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup leaves the block at the first null, and later views are never searched. The
    // order below therefore decides which id is reported: if both the cltime and sgdd views are
    // absent, id is left at hwp_damge_cltime_txt.
    missingId: {
      id = R.id.hwp_damge_attach_gridview;
      // findChildViewById searches the views under rootView for this id and returns null when
      // nothing matches.
      NoScrollGridView hwpDamgeAttachGridview = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeAttachGridview == null) {
        break missingId;
      }

      id = R.id.hwp_damge_cltime_txt;
      TextView hwpDamgeCltimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeCltimeTxt == null) {
        break missingId;
      }

      id = R.id.hwp_damge_ja_tag_txt;
      TextView hwpDamgeJaTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeJaTagTxt == null) {
        break missingId;
      }

      id = R.id.hwp_damge_jatime_txt;
      TextView hwpDamgeJatimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeJatimeTxt == null) {
        break missingId;
      }

      id = R.id.hwp_damge_jbr_head_img;
      CircleImageView hwpDamgeJbrHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeJbrHeadImg == null) {
        break missingId;
      }

      id = R.id.hwp_damge_jbr_txt;
      TextView hwpDamgeJbrTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeJbrTxt == null) {
        break missingId;
      }

      id = R.id.hwp_damge_je_txt;
      TextView hwpDamgeJeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeJeTxt == null) {
        break missingId;
      }

      id = R.id.hwp_damge_lsnr_txt;
      TextView hwpDamgeLsnrTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeLsnrTxt == null) {
        break missingId;
      }

      id = R.id.hwp_damge_org_name_txt;
      TextView hwpDamgeOrgNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeOrgNameTxt == null) {
        break missingId;
      }

      id = R.id.hwp_damge_sbtime_txt;
      TextView hwpDamgeSbtimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeSbtimeTxt == null) {
        break missingId;
      }

      id = R.id.hwp_damge_sgdd_txt;
      TextView hwpDamgeSgddTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeSgddTxt == null) {
        break missingId;
      }

      id = R.id.hwp_damge_sgtime_txt;
      TextView hwpDamgeSgtimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeSgtimeTxt == null) {
        break missingId;
      }

      id = R.id.hwp_damge_xhz_name_txt;
      TextView hwpDamgeXhzNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamgeXhzNameTxt == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups have succeeded. If the root is not a
      // LinearLayout, the cast throws ClassCastException.
      return new ItemHwpDamgeRvListBinding((LinearLayout) rootView, hwpDamgeAttachGridview,
          hwpDamgeCltimeTxt, hwpDamgeJaTagTxt, hwpDamgeJatimeTxt, hwpDamgeJbrHeadImg,
          hwpDamgeJbrTxt, hwpDamgeJeTxt, hwpDamgeLsnrTxt, hwpDamgeOrgNameTxt, hwpDamgeSbtimeTxt,
          hwpDamgeSgddTxt, hwpDamgeSgtimeTxt, hwpDamgeXhzNameTxt);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, giving a
    // message such as "Missing required view with ID: <package>:id/hwp_damge_sgdd_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
