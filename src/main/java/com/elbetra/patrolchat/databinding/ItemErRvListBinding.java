/*
 * Binds the item_er_rv_list layout: a LinearLayout root with ten TextViews, a NoScrollGridView and
 * a CircleImageView. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and passes it to bind. bind resolves all twelve children by id in a fixed order and throws,
 * naming the first id it cannot find. A binding object therefore exists only when every child was
 * found.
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

public final class ItemErRvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field's type is the project's NoScrollGridView, not a plain GridView, so the view with
   * er_attach_gridview must be of that class.
   */
  @NonNull
  public final NoScrollGridView erAttachGridview;

  @NonNull
  public final TextView erDjrTxt;

  @NonNull
  public final TextView erDjtimeTxt;

  @NonNull
  public final TextView erEventNameTxt;

  @NonNull
  public final TextView erEventTypeTxt;

  /**
   * The view with er_jbr_head_img must be a CircleImageView for bind to assign it.
   */
  @NonNull
  public final CircleImageView erJbrHeadImg;

  @NonNull
  public final TextView erOrgNameTxt;

  @NonNull
  public final TextView erRNameTxt;

  @NonNull
  public final TextView erSbtimeTxt;

  @NonNull
  public final TextView erSjbhTxt;

  @NonNull
  public final TextView erStakeTxt;

  @NonNull
  public final TextView erXlfxTxt;

  /**
   * Private, so bind is the only way to get an instance; it passes the views in the order they are
   * declared.
   */
  private ItemErRvListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView erAttachGridview, @NonNull TextView erDjrTxt,
      @NonNull TextView erDjtimeTxt, @NonNull TextView erEventNameTxt,
      @NonNull TextView erEventTypeTxt, @NonNull CircleImageView erJbrHeadImg,
      @NonNull TextView erOrgNameTxt, @NonNull TextView erRNameTxt, @NonNull TextView erSbtimeTxt,
      @NonNull TextView erSjbhTxt, @NonNull TextView erStakeTxt, @NonNull TextView erXlfxTxt) {
    this.rootView = rootView;
    this.erAttachGridview = erAttachGridview;
    this.erDjrTxt = erDjrTxt;
    this.erDjtimeTxt = erDjtimeTxt;
    this.erEventNameTxt = erEventNameTxt;
    this.erEventTypeTxt = erEventTypeTxt;
    this.erJbrHeadImg = erJbrHeadImg;
    this.erOrgNameTxt = erOrgNameTxt;
    this.erRNameTxt = erRNameTxt;
    this.erSbtimeTxt = erSbtimeTxt;
    this.erSjbhTxt = erSjbhTxt;
    this.erStakeTxt = erStakeTxt;
    this.erXlfxTxt = erXlfxTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout from bind unchanged.
    return rootView;
  }

  @NonNull
  public static ItemErRvListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root. The parent, if any, only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.item_er_rv_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErRvListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.er_attach_gridview;
      // The generic lookup is cast to the declared local type. A view with this id but of another
      // class therefore fails with ClassCastException instead of a null result.
      NoScrollGridView erAttachGridview = ViewBindings.findChildViewById(rootView, id);
      if (erAttachGridview == null) {
        break missingId;
      }

      id = R.id.er_djr_txt;
      TextView erDjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (erDjrTxt == null) {
        break missingId;
      }

      id = R.id.er_djtime_txt;
      TextView erDjtimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (erDjtimeTxt == null) {
        break missingId;
      }

      id = R.id.er_event_name_txt;
      TextView erEventNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (erEventNameTxt == null) {
        break missingId;
      }

      id = R.id.er_event_type_txt;
      TextView erEventTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (erEventTypeTxt == null) {
        break missingId;
      }

      id = R.id.er_jbr_head_img;
      CircleImageView erJbrHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (erJbrHeadImg == null) {
        break missingId;
      }

      id = R.id.er_org_name_txt;
      TextView erOrgNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (erOrgNameTxt == null) {
        break missingId;
      }

      // The id here is er_rName_txt in mixed case, so the layout id must keep exactly that
      // spelling for this lookup to succeed.
      id = R.id.er_rName_txt;
      TextView erRNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (erRNameTxt == null) {
        break missingId;
      }

      id = R.id.er_sbtime_txt;
      TextView erSbtimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (erSbtimeTxt == null) {
        break missingId;
      }

      id = R.id.er_sjbh_txt;
      TextView erSjbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (erSjbhTxt == null) {
        break missingId;
      }

      id = R.id.er_stake_txt;
      TextView erStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (erStakeTxt == null) {
        break missingId;
      }

      id = R.id.er_xlfx_txt;
      TextView erXlfxTxt = ViewBindings.findChildViewById(rootView, id);
      if (erXlfxTxt == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new ItemErRvListBinding((LinearLayout) rootView, erAttachGridview, erDjrTxt,
          erDjtimeTxt, erEventNameTxt, erEventTypeTxt, erJbrHeadImg, erOrgNameTxt, erRNameTxt,
          erSbtimeTxt, erSjbhTxt, erStakeTxt, erXlfxTxt);
    }
    // id still holds the value set just before the failed lookup. For example, a layout without
    // er_stake_txt fails on the eleventh step, and the message names er_stake_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
