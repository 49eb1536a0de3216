/*
 * Holds typed references to the eighteen views of the fragment_glj_urge_detail_plus layout, so
 * callers can fill and wire them without id lookups. The flow matches the other bindings: inflate
 * builds the tree, bind finds each required child under the root in a fixed order, and the private
 * constructor stores them in final fields. The binding only hands out references: it sets no
 * adapters, layout managers, listeners or text, so the three RecyclerViews, the pager and the
 * empty view all still need their setup from the caller. bind fails as soon as any one of the
 * eighteen views is missing, so no binding ever holds a null field.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.diseasecheck.view.DiseaseItemViewPager;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

public final class FragmentGljUrgeDetailPlusBinding implements ViewBinding {
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final RecyclerView dubanFileRv;

  @NonNull
  public final TextView gljDetailBeUrgedManCountTxt;

  @NonNull
  public final RecyclerView gljDetailBeUrgedManRvList;

  @NonNull
  public final TextView gljDetailUrgeReplyCountTxt;

  @NonNull
  public final ListEmptyView gljDetailUrgeReplyEmptyView;

  @NonNull
  public final RecyclerView gljDetailUrgeReplyRvList;

  @NonNull
  public final TextView gljUrgeDetailCommitTxt;

  @NonNull
  public final TextView gljUrgeDetailContentTxt;

  @NonNull
  public final TextView gljUrgeDetailFinishTxt;

  @NonNull
  public final CircleImageView gljUrgeDetailHeadImg;

  @NonNull
  public final DiseaseItemViewPager gljUrgeDetailImgViewpager;

  @NonNull
  public final TextView gljUrgeDetailLocationTxt;

  @NonNull
  public final TextView gljUrgeDetailNameTxt;

  @NonNull
  public final TextView gljUrgeDetailOrgNameTxt;

  @NonNull
  public final SmartRefreshLayout gljUrgeDetailRefreshLayout;

  @NonNull
  public final TextView gljUrgeDetailTag1Txt;

  @NonNull
  public final TextView gljUrgeDetailTag2Txt;

  @NonNull
  public final CommonTitleBarView gljUrgeTitleBar;

  /**
   * Private so that only bind, after confirming every view is present, can create an instance.
   */
  private FragmentGljUrgeDetailPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull RecyclerView dubanFileRv, @NonNull TextView gljDetailBeUrgedManCountTxt,
      @NonNull RecyclerView gljDetailBeUrgedManRvList,
      @NonNull TextView gljDetailUrgeReplyCountTxt,
      @NonNull ListEmptyView gljDetailUrgeReplyEmptyView,
      @NonNull RecyclerView gljDetailUrgeReplyRvList, @NonNull TextView gljUrgeDetailCommitTxt,
      @NonNull TextView gljUrgeDetailContentTxt, @NonNull TextView gljUrgeDetailFinishTxt,
      @NonNull CircleImageView gljUrgeDetailHeadImg,
      @NonNull DiseaseItemViewPager gljUrgeDetailImgViewpager,
      @NonNull TextView gljUrgeDetailLocationTxt, @NonNull TextView gljUrgeDetailNameTxt,
      @NonNull TextView gljUrgeDetailOrgNameTxt, @NonNull SmartRefreshLayout gljUrgeDetailRefreshLayout,
      @NonNull TextView gljUrgeDetailTag1Txt, @NonNull TextView gljUrgeDetailTag2Txt,
      @NonNull CommonTitleBarView gljUrgeTitleBar) {
    this.rootView = rootView;
    this.dubanFileRv = dubanFileRv;
    this.gljDetailBeUrgedManCountTxt = gljDetailBeUrgedManCountTxt;
    this.gljDetailBeUrgedManRvList = gljDetailBeUrgedManRvList;
    this.gljDetailUrgeReplyCountTxt = gljDetailUrgeReplyCountTxt;
    this.gljDetailUrgeReplyEmptyView = gljDetailUrgeReplyEmptyView;
    this.gljDetailUrgeReplyRvList = gljDetailUrgeReplyRvList;
    this.gljUrgeDetailCommitTxt = gljUrgeDetailCommitTxt;
    this.gljUrgeDetailContentTxt = gljUrgeDetailContentTxt;
    this.gljUrgeDetailFinishTxt = gljUrgeDetailFinishTxt;
    this.gljUrgeDetailHeadImg = gljUrgeDetailHeadImg;
    this.gljUrgeDetailImgViewpager = gljUrgeDetailImgViewpager;
    this.gljUrgeDetailLocationTxt = gljUrgeDetailLocationTxt;
    this.gljUrgeDetailNameTxt = gljUrgeDetailNameTxt;
    this.gljUrgeDetailOrgNameTxt = gljUrgeDetailOrgNameTxt;
    this.gljUrgeDetailRefreshLayout = gljUrgeDetailRefreshLayout;
    this.gljUrgeDetailTag1Txt = gljUrgeDetailTag1Txt;
    this.gljUrgeDetailTag2Txt = gljUrgeDetailTag2Txt;
    this.gljUrgeTitleBar = gljUrgeTitleBar;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljUrgeDetailPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no LayoutParams from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljUrgeDetailPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can create LayoutParams for that parent
    // from the root's layout attributes; adding to the parent is done below.
    View root = inflater.inflate(R.layout.fragment_glj_urge_detail_plus, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; only false lets the @Nullable parent be left
      // out.
      parent.addView(root);
    }
    // bind runs after any attaching, so the returned binding's root may already be in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGljUrgeDetailPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each of the eighteen lookups, so leaving this labeled block by
    // break keeps the id of the first view not found; finding all of them returns from inside and
    // never reaches the throw.
    missingId: {
      id = R.id.duban_file_rv;
      // Searches under rootView for this id; null means the layout supplied to bind lacks the
      // view, which ends the checks here.
      RecyclerView dubanFileRv = ViewBindings.findChildViewById(rootView, id);
      if (dubanFileRv == null) {
        break missingId;
      }

      id = R.id.glj_detail_be_urged_man_count_txt;
      TextView gljDetailBeUrgedManCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljDetailBeUrgedManCountTxt == null) {
        break missingId;
      }

      id = R.id.glj_detail_be_urged_man_rv_list;
      RecyclerView gljDetailBeUrgedManRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljDetailBeUrgedManRvList == null) {
        break missingId;
      }

      id = R.id.glj_detail_urge_reply_count_txt;
      TextView gljDetailUrgeReplyCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljDetailUrgeReplyCountTxt == null) {
        break missingId;
      }

      id = R.id.glj_detail_urge_reply_empty_view;
      ListEmptyView gljDetailUrgeReplyEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gljDetailUrgeReplyEmptyView == null) {
        break missingId;
      }

      id = R.id.glj_detail_urge_reply_rv_list;
      RecyclerView gljDetailUrgeReplyRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljDetailUrgeReplyRvList == null) {
        break missingId;
      }

      id = R.id.glj_urge_detail_commit_txt;
      TextView gljUrgeDetailCommitTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeDetailCommitTxt == null) {
        break missingId;
      }

      id = R.id.glj_urge_detail_content_txt;
      TextView gljUrgeDetailContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeDetailContentTxt == null) {
        break missingId;
      }

      id = R.id.glj_urge_detail_finish_txt;
      TextView gljUrgeDetailFinishTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeDetailFinishTxt == null) {
        break missingId;
      }

      id = R.id.glj_urge_detail_head_img;
      CircleImageView gljUrgeDetailHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeDetailHeadImg == null) {
        break missingId;
      }

      id = R.id.glj_urge_detail_img_viewpager;
      DiseaseItemViewPager gljUrgeDetailImgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeDetailImgViewpager == null) {
        break missingId;
      }

      id = R.id.glj_urge_detail_location_txt;
      TextView gljUrgeDetailLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeDetailLocationTxt == null) {
        break missingId;
      }

      id = R.id.glj_urge_detail_name_txt;
      TextView gljUrgeDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.glj_urge_detail_org_name_txt;
      TextView gljUrgeDetailOrgNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeDetailOrgNameTxt == null) {
        break missingId;
      }

      // The refresh layout is checked late in the order, so if it and an earlier view were both
      // missing, the error would name the earlier one.
      id = R.id.glj_urge_detail_refreshLayout;
      SmartRefreshLayout gljUrgeDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_urge_detail_tag1_txt;
      TextView gljUrgeDetailTag1Txt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeDetailTag1Txt == null) {
        break missingId;
      }

      id = R.id.glj_urge_detail_tag2_txt;
      TextView gljUrgeDetailTag2Txt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeDetailTag2Txt == null) {
        break missingId;
      }

      id = R.id.glj_urge_title_bar;
      CommonTitleBarView gljUrgeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FitSystemWindowsLinearLayout, even when
      // every child id was found under it.
      return new FragmentGljUrgeDetailPlusBinding((FitSystemWindowsLinearLayout) rootView,
          dubanFileRv, gljDetailBeUrgedManCountTxt, gljDetailBeUrgedManRvList,
          gljDetailUrgeReplyCountTxt, gljDetailUrgeReplyEmptyView, gljDetailUrgeReplyRvList,
          gljUrgeDetailCommitTxt, gljUrgeDetailContentTxt, gljUrgeDetailFinishTxt,
          gljUrgeDetailHeadImg, gljUrgeDetailImgViewpager, gljUrgeDetailLocationTxt,
          gljUrgeDetailNameTxt, gljUrgeDetailOrgNameTxt, gljUrgeDetailRefreshLayout,
          gljUrgeDetailTag1Txt, gljUrgeDetailTag2Txt, gljUrgeTitleBar);
    }
    // Reached only by a break. For example, if only glj_detail_urge_reply_empty_view is absent,
    // the first four lookups pass, id is left at R.id.glj_detail_urge_reply_empty_view, and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
