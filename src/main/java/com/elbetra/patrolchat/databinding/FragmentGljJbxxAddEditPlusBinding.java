/*
 * Binds fragment_glj_jbxx_add_edit_plus to fourteen typed children under a
 * FitSystemWindowsLinearLayout root. inflate creates the tree, optionally attaches it, and calls
 * bind. bind searches for each child in a fixed order, stops at the first absent one, and throws
 * with its resource name. Only when every lookup succeeds does it call the private constructor.
 * The result is a binding whose final fields are all non-null.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.feature.gljproject.view.FlowLayout;
import com.elbetra.patrolchat.R;

public final class FragmentGljJbxxAddEditPlusBinding implements ViewBinding {
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final EditText gljBaseInfoSdqcEdit;

  @NonNull
  public final CommonTitleBarView gljHisJbxxTitleBar;

  @NonNull
  public final SmartRefreshLayout gljJbxxAddEditRefreshLayout;

  /**
   * The only field typed as FlowLayout; the lookup in bind is checked against this declared type.
   */
  @NonNull
  public final FlowLayout gljJbxxXmbqEdit;

  @NonNull
  public final EditText gljJbxxXmmcEdit;

  /**
   * The four gljJsdj TextViews are separate fields, each found by its own id and each required.
   */
  @NonNull
  public final TextView gljJsdj1Txt;

  @NonNull
  public final TextView gljJsdj2Txt;

  @NonNull
  public final TextView gljJsdj3Txt;

  @NonNull
  public final TextView gljJsdj4Txt;

  @NonNull
  public final EditText gljJsgmcsEdit;

  @NonNull
  public final EditText gljJsgmgkEdit;

  @NonNull
  public final EditText gljJsgmssEdit;

  @NonNull
  public final EditText gljQlqcEdit;

  @NonNull
  public final TextView gljXmbqAddTxt;

  /**
   * Private; every argument comes from a lookup in bind that has already passed its null check.
   */
  private FragmentGljJbxxAddEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull EditText gljBaseInfoSdqcEdit, @NonNull CommonTitleBarView gljHisJbxxTitleBar,
      @NonNull SmartRefreshLayout gljJbxxAddEditRefreshLayout,
      @NonNull FlowLayout gljJbxxXmbqEdit, @NonNull EditText gljJbxxXmmcEdit,
      @NonNull TextView gljJsdj1Txt, @NonNull TextView gljJsdj2Txt, @NonNull TextView gljJsdj3Txt,
      @NonNull TextView gljJsdj4Txt, @NonNull EditText gljJsgmcsEdit,
      @NonNull EditText gljJsgmgkEdit, @NonNull EditText gljJsgmssEdit,
      @NonNull EditText gljQlqcEdit, @NonNull TextView gljXmbqAddTxt) {
    this.rootView = rootView;
    this.gljBaseInfoSdqcEdit = gljBaseInfoSdqcEdit;
    this.gljHisJbxxTitleBar = gljHisJbxxTitleBar;
    this.gljJbxxAddEditRefreshLayout = gljJbxxAddEditRefreshLayout;
    this.gljJbxxXmbqEdit = gljJbxxXmbqEdit;
    this.gljJbxxXmmcEdit = gljJbxxXmmcEdit;
    this.gljJsdj1Txt = gljJsdj1Txt;
    this.gljJsdj2Txt = gljJsdj2Txt;
    this.gljJsdj3Txt = gljJsdj3Txt;
    this.gljJsdj4Txt = gljJsdj4Txt;
    this.gljJsgmcsEdit = gljJsgmcsEdit;
    this.gljJsgmgkEdit = gljJsgmgkEdit;
    this.gljJsgmssEdit = gljJsgmssEdit;
    this.gljQlqcEdit = gljQlqcEdit;
    this.gljXmbqAddTxt = gljXmbqAddTxt;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljJbxxAddEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljJbxxAddEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned; addView attaches it
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_glj_jbxx_add_edit_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGljJbxxAddEditPlusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id set to the lookup that failed. The return is reached only when all
    // fourteen lookups succeed.
    missingId: {
      id = R.id.glj_base_info_sdqc_edit;
      EditText gljBaseInfoSdqcEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoSdqcEdit == null) {
        break missingId;
      }

      id = R.id.glj_his_jbxx_title_bar;
      CommonTitleBarView gljHisJbxxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljHisJbxxTitleBar == null) {
        break missingId;
      }

      id = R.id.glj_jbxx_add_edit_refreshLayout;
      SmartRefreshLayout gljJbxxAddEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljJbxxAddEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_jbxx_xmbq_edit;
      // findChildViewById is generic, so the found view is cast to FlowLayout on assignment; a
      // view of another class under this id throws ClassCastException rather than returning null.
      FlowLayout gljJbxxXmbqEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljJbxxXmbqEdit == null) {
        break missingId;
      }

      id = R.id.glj_jbxx_xmmc_edit;
      EditText gljJbxxXmmcEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljJbxxXmmcEdit == null) {
        break missingId;
      }

      id = R.id.glj_jsdj1_txt;
      TextView gljJsdj1Txt = ViewBindings.findChildViewById(rootView, id);
      if (gljJsdj1Txt == null) {
        break missingId;
      }

      id = R.id.glj_jsdj2_txt;
      TextView gljJsdj2Txt = ViewBindings.findChildViewById(rootView, id);
      if (gljJsdj2Txt == null) {
        break missingId;
      }

      id = R.id.glj_jsdj3_txt;
      TextView gljJsdj3Txt = ViewBindings.findChildViewById(rootView, id);
      if (gljJsdj3Txt == null) {
        break missingId;
      }

      id = R.id.glj_jsdj4_txt;
      TextView gljJsdj4Txt = ViewBindings.findChildViewById(rootView, id);
      if (gljJsdj4Txt == null) {
        break missingId;
      }

      id = R.id.glj_jsgmcs_edit;
      EditText gljJsgmcsEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljJsgmcsEdit == null) {
        break missingId;
      }

      id = R.id.glj_jsgmgk_edit;
      EditText gljJsgmgkEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljJsgmgkEdit == null) {
        break missingId;
      }

      id = R.id.glj_jsgmss_edit;
      EditText gljJsgmssEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljJsgmssEdit == null) {
        break missingId;
      }

      id = R.id.glj_qlqc_edit;
      EditText gljQlqcEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljQlqcEdit == null) {
        break missingId;
      }

      id = R.id.glj_xmbq_add_txt;
      TextView gljXmbqAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljXmbqAddTxt == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a
      // FitSystemWindowsLinearLayout throws ClassCastException here.
      return new FragmentGljJbxxAddEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          gljBaseInfoSdqcEdit, gljHisJbxxTitleBar, gljJbxxAddEditRefreshLayout, gljJbxxXmbqEdit,
          gljJbxxXmmcEdit, gljJsdj1Txt, gljJsdj2Txt, gljJsdj3Txt, gljJsdj4Txt, gljJsgmcsEdit,
          gljJsgmgkEdit, gljJsgmssEdit, gljQlqcEdit, gljXmbqAddTxt);
    }
    // For example, if glj_qlqc_edit is absent, the twelve lookups before it pass, id stays at
    // R.id.glj_qlqc_edit, and glj_xmbq_add_txt is never searched. The message then ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
