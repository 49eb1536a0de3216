/*
 * Holds direct references to the seventeen child views of the fragment_jkzx_detail layout, whose
 * root is a LinearLayout, so callers can reach them without repeated lookups. Either inflate
 * method builds the view tree and hands its root to bind. bind looks up every id in a fixed order
 * and then does one of two things: it builds an instance through the private constructor, or it
 * throws naming the first id it could not find. Every field is final and set once, so a binding
 * describes one inflated tree for its whole life.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public final class FragmentJkzxDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once constructed, because bind returns an instance only after
   * all seventeen lookups succeed, so callers need no null checks.
   */
  @NonNull
  public final TextView jkzxDetailAttachNoData;

  @NonNull
  public final RecyclerView jkzxDetailAttachRvList;

  @NonNull
  public final ImageView jkzxDetailCallTel;

  @NonNull
  public final TextView jkzxDetailGlgsTxt;

  @NonNull
  public final TextView jkzxDetailImgNoData;

  @NonNull
  public final RecyclerView jkzxDetailImgRvList;

  @NonNull
  public final TextView jkzxDetailJdTxt;

  @NonNull
  public final TextView jkzxDetailLdmcTxt;

  @NonNull
  public final TextView jkzxDetailLxfsTxt;

  /**
   * The lookup in bind is assigned to this declared type, so a view under that id of an unrelated
   * class fails with a ClassCastException in bind rather than here.
   */
  @NonNull
  public final CgMonitorMapView jkzxDetailMapView;

  @NonNull
  public final TextView jkzxDetailMcTxt;

  @NonNull
  public final CommonTitleBarView jkzxDetailTitleBar;

  @NonNull
  public final TextView jkzxDetailTzrTxt;

  @NonNull
  public final TextView jkzxDetailWdTxt;

  @NonNull
  public final TextView jkzxDetailYygsTxt;

  @NonNull
  public final TextView jkzxDetailZfzdTxt;

  @NonNull
  public final TextView jkzxDetailZhTxt;

  /**
   * Private, so instances come only from bind, and every argument was found in the same view tree.
   */
  private FragmentJkzxDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jkzxDetailAttachNoData, @NonNull RecyclerView jkzxDetailAttachRvList,
      @NonNull ImageView jkzxDetailCallTel, @NonNull TextView jkzxDetailGlgsTxt,
      @NonNull TextView jkzxDetailImgNoData, @NonNull RecyclerView jkzxDetailImgRvList,
      @NonNull TextView jkzxDetailJdTxt, @NonNull TextView jkzxDetailLdmcTxt,
      @NonNull TextView jkzxDetailLxfsTxt, @NonNull CgMonitorMapView jkzxDetailMapView,
      @NonNull TextView jkzxDetailMcTxt, @NonNull CommonTitleBarView jkzxDetailTitleBar,
      @NonNull TextView jkzxDetailTzrTxt, @NonNull TextView jkzxDetailWdTxt,
      @NonNull TextView jkzxDetailYygsTxt, @NonNull TextView jkzxDetailZfzdTxt,
      @NonNull TextView jkzxDetailZhTxt) {
    this.rootView = rootView;
    this.jkzxDetailAttachNoData = jkzxDetailAttachNoData;
    this.jkzxDetailAttachRvList = jkzxDetailAttachRvList;
    this.jkzxDetailCallTel = jkzxDetailCallTel;
    this.jkzxDetailGlgsTxt = jkzxDetailGlgsTxt;
    this.jkzxDetailImgNoData = jkzxDetailImgNoData;
    this.jkzxDetailImgRvList = jkzxDetailImgRvList;
    this.jkzxDetailJdTxt = jkzxDetailJdTxt;
    this.jkzxDetailLdmcTxt = jkzxDetailLdmcTxt;
    this.jkzxDetailLxfsTxt = jkzxDetailLxfsTxt;
    this.jkzxDetailMapView = jkzxDetailMapView;
    this.jkzxDetailMcTxt = jkzxDetailMcTxt;
    this.jkzxDetailTitleBar = jkzxDetailTitleBar;
    this.jkzxDetailTzrTxt = jkzxDetailTzrTxt;
    this.jkzxDetailWdTxt = jkzxDetailWdTxt;
    this.jkzxDetailYygsTxt = jkzxDetailYygsTxt;
    this.jkzxDetailZfzdTxt = jkzxDetailZfzdTxt;
    this.jkzxDetailZhTxt = jkzxDetailZhTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to build layout params
   * from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentJkzxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJkzxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate would otherwise return the parent instead
    // of the layout root, and bind needs the layout root. The parent is still passed so layout
    // params can be built from it.
    View root = inflater.inflate(R.layout.fragment_jkzx_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any of the seventeen ids makes this throw instead of returning a
    // half-filled binding.
    return bind(root);
  }

  @NonNull
  public static FragmentJkzxDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so on any break the variable holds exactly the
    // missing view's id. Only the first missing id in this order is reported: if
    // jkzx_detail_mc_txt and jkzx_detail_zh_txt are both absent, ten lookups succeed and the
    // eleventh breaks with jkzx_detail_mc_txt.
    missingId: {
      id = R.id.jkzx_detail_attach_no_data;
      // findChildViewById searches the children of rootView, so rootView's own id does not count
      // as a match.
      TextView jkzxDetailAttachNoData = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailAttachNoData == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_attach_rv_list;
      RecyclerView jkzxDetailAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailAttachRvList == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_call_tel;
      ImageView jkzxDetailCallTel = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailCallTel == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_glgs_txt;
      TextView jkzxDetailGlgsTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailGlgsTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_img_no_data;
      TextView jkzxDetailImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailImgNoData == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_img_rv_list;
      RecyclerView jkzxDetailImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailImgRvList == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_jd_txt;
      TextView jkzxDetailJdTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailJdTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_ldmc_txt;
      TextView jkzxDetailLdmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailLdmcTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_lxfs_txt;
      TextView jkzxDetailLxfsTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailLxfsTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_map_view;
      CgMonitorMapView jkzxDetailMapView = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailMapView == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_mc_txt;
      TextView jkzxDetailMcTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailMcTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_title_bar;
      CommonTitleBarView jkzxDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_tzr_txt;
      TextView jkzxDetailTzrTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailTzrTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_wd_txt;
      TextView jkzxDetailWdTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailWdTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_yygs_txt;
      TextView jkzxDetailYygsTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailYygsTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_zfzd_txt;
      TextView jkzxDetailZfzdTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailZfzdTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_detail_zh_txt;
      TextView jkzxDetailZhTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxDetailZhTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here even though all children were found.
      return new FragmentJkzxDetailBinding((LinearLayout) rootView, jkzxDetailAttachNoData,
          jkzxDetailAttachRvList, jkzxDetailCallTel, jkzxDetailGlgsTxt, jkzxDetailImgNoData,
          jkzxDetailImgRvList, jkzxDetailJdTxt, jkzxDetailLdmcTxt, jkzxDetailLxfsTxt,
          jkzxDetailMapView, jkzxDetailMcTxt, jkzxDetailTitleBar, jkzxDetailTzrTxt,
          jkzxDetailWdTxt, jkzxDetailYygsTxt, jkzxDetailZfzdTxt, jkzxDetailZhTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException at bind time rather than at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
