/*
 * Gives typed access to the views of R.layout.fragment_yhc_base_info, whose root is a
 * SmartRefreshLayout. It holds twenty-one references: fifteen TextViews, four ImageViews, one
 * MarqueeTextView, and the root itself under a second name. Both inflate methods hand the inflated
 * tree to bind, which looks up the twenty children in a fixed order and throws on the first id it
 * cannot find. The private constructor runs only after every lookup succeeds and just stores the
 * views in final fields.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcBaseInfoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView yhcBaseInfoArrow;

  @NonNull
  public final TextView yhcBaseInfoBzzjTxt;

  @NonNull
  public final ImageView yhcBaseInfoEditImg;

  @NonNull
  public final TextView yhcBaseInfoEndStakeTxt;

  @NonNull
  public final TextView yhcBaseInfoJbqkTxt;

  @NonNull
  public final TextView yhcBaseInfoJsdjTxt;

  @NonNull
  public final TextView yhcBaseInfoLxfsTxt;

  @NonNull
  public final MarqueeTextView yhcBaseInfoMarqueeView;

  @NonNull
  public final TextView yhcBaseInfoProjectNameTxt;

  /**
   * Holds the root rather than a child found by id, so calling methods on it acts on the whole
   * layout's container.
   */
  @NonNull
  public final SmartRefreshLayout yhcBaseInfoRefresh;

  @NonNull
  public final TextView yhcBaseInfoRoadNameTxt;

  @NonNull
  public final TextView yhcBaseInfoStartStakeTxt;

  @NonNull
  public final TextView yhcBaseInfoXmyz;

  @NonNull
  public final ImageView yhcJhgmImg;

  @NonNull
  public final ImageView yhcJsdjImg;

  @NonNull
  public final TextView yhcProjectGxsjTxt;

  @NonNull
  public final TextView yhcProjectScaleTxt;

  @NonNull
  public final TextView yhcProjectStepTxt;

  @NonNull
  public final TextView yhcProjectSzqxTxt;

  @NonNull
  public final TextView yhcProjectTypeTxt;

  @NonNull
  public final ImageView yhcYhxzImg;

  /**
   * Private, so bind is the only caller, and bind passes a view it has already null-checked or
   * cast for each parameter. The constructor does no validation of its own.
   */
  private FragmentYhcBaseInfoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView yhcBaseInfoArrow, @NonNull TextView yhcBaseInfoBzzjTxt,
      @NonNull ImageView yhcBaseInfoEditImg, @NonNull TextView yhcBaseInfoEndStakeTxt,
      @NonNull TextView yhcBaseInfoJbqkTxt, @NonNull TextView yhcBaseInfoJsdjTxt,
      @NonNull TextView yhcBaseInfoLxfsTxt, @NonNull MarqueeTextView yhcBaseInfoMarqueeView,
      @NonNull TextView yhcBaseInfoProjectNameTxt,
      @NonNull SmartRefreshLayout yhcBaseInfoRefresh, @NonNull TextView yhcBaseInfoRoadNameTxt,
      @NonNull TextView yhcBaseInfoStartStakeTxt, @NonNull TextView yhcBaseInfoXmyz,
      @NonNull ImageView yhcJhgmImg, @NonNull ImageView yhcJsdjImg,
      @NonNull TextView yhcProjectGxsjTxt, @NonNull TextView yhcProjectScaleTxt,
      @NonNull TextView yhcProjectStepTxt, @NonNull TextView yhcProjectSzqxTxt,
      @NonNull TextView yhcProjectTypeTxt, @NonNull ImageView yhcYhxzImg) {
    this.rootView = rootView;
    this.yhcBaseInfoArrow = yhcBaseInfoArrow;
    this.yhcBaseInfoBzzjTxt = yhcBaseInfoBzzjTxt;
    this.yhcBaseInfoEditImg = yhcBaseInfoEditImg;
    this.yhcBaseInfoEndStakeTxt = yhcBaseInfoEndStakeTxt;
    this.yhcBaseInfoJbqkTxt = yhcBaseInfoJbqkTxt;
    this.yhcBaseInfoJsdjTxt = yhcBaseInfoJsdjTxt;
    this.yhcBaseInfoLxfsTxt = yhcBaseInfoLxfsTxt;
    this.yhcBaseInfoMarqueeView = yhcBaseInfoMarqueeView;
    this.yhcBaseInfoProjectNameTxt = yhcBaseInfoProjectNameTxt;
    this.yhcBaseInfoRefresh = yhcBaseInfoRefresh;
    this.yhcBaseInfoRoadNameTxt = yhcBaseInfoRoadNameTxt;
    this.yhcBaseInfoStartStakeTxt = yhcBaseInfoStartStakeTxt;
    this.yhcBaseInfoXmyz = yhcBaseInfoXmyz;
    this.yhcJhgmImg = yhcJhgmImg;
    this.yhcJsdjImg = yhcJsdjImg;
    this.yhcProjectGxsjTxt = yhcProjectGxsjTxt;
    this.yhcProjectScaleTxt = yhcProjectScaleTxt;
    this.yhcProjectStepTxt = yhcProjectStepTxt;
    this.yhcProjectSzqxTxt = yhcProjectSzqxTxt;
    this.yhcProjectTypeTxt = yhcProjectTypeTxt;
    this.yhcYhxzImg = yhcYhxzImg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the root as SmartRefreshLayout, narrowing the View type declared by ViewBinding, so
    // callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentYhcBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore gets no layout params from a
    // container, and the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root, not the parent,
    // which is what bind needs. The parent is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_yhc_base_info, parent, false);
    // With attachToParent set to true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path reaches bind, so an inflated layout lacking any of the twenty ids fails
    // here.
    return bind(root);
  }

  @NonNull
  public static FragmentYhcBaseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the failed view. For
      // example, if the first four views exist but yhc_base_info_jbqk_txt does not, the fifth
      // check breaks and the message names yhc_base_info_jbqk_txt. Lookups after a miss are
      // skipped.
      id = R.id.yhc_base_info_arrow;
      TextView yhcBaseInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoArrow == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_bzzj_txt;
      TextView yhcBaseInfoBzzjTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoBzzjTxt == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_edit_img;
      ImageView yhcBaseInfoEditImg = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoEditImg == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_end_stake_txt;
      TextView yhcBaseInfoEndStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoEndStakeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_jbqk_txt;
      TextView yhcBaseInfoJbqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoJbqkTxt == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_jsdj_txt;
      TextView yhcBaseInfoJsdjTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoJsdjTxt == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_lxfs_txt;
      TextView yhcBaseInfoLxfsTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoLxfsTxt == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_marquee_view;
      MarqueeTextView yhcBaseInfoMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoMarqueeView == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_project_name_txt;
      TextView yhcBaseInfoProjectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoProjectNameTxt == null) {
        break missingId;
      }

      // Cast in place of a lookup, so this step has no null check. A root that is not a
      // SmartRefreshLayout throws ClassCastException here, but only once the nine lookups above
      // have succeeded; otherwise the NullPointerException below wins.
      SmartRefreshLayout yhcBaseInfoRefresh = (SmartRefreshLayout) rootView;

      id = R.id.yhc_base_info_road_name_txt;
      TextView yhcBaseInfoRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_start_stake_txt;
      TextView yhcBaseInfoStartStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoStartStakeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_xmyz;
      TextView yhcBaseInfoXmyz = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoXmyz == null) {
        break missingId;
      }

      id = R.id.yhc_jhgm_img;
      ImageView yhcJhgmImg = ViewBindings.findChildViewById(rootView, id);
      if (yhcJhgmImg == null) {
        break missingId;
      }

      id = R.id.yhc_jsdj_img;
      ImageView yhcJsdjImg = ViewBindings.findChildViewById(rootView, id);
      if (yhcJsdjImg == null) {
        break missingId;
      }

      id = R.id.yhc_project_gxsj_txt;
      TextView yhcProjectGxsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectGxsjTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_scale_txt;
      TextView yhcProjectScaleTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectScaleTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_step_txt;
      TextView yhcProjectStepTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectStepTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_szqx_txt;
      TextView yhcProjectSzqxTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectSzqxTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_type_txt;
      TextView yhcProjectTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectTypeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_yhxz_img;
      ImageView yhcYhxzImg = ViewBindings.findChildViewById(rootView, id);
      if (yhcYhxzImg == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root is cast a second time for rootView,
      // so rootView and yhcBaseInfoRefresh are the same object.
      return new FragmentYhcBaseInfoBinding((SmartRefreshLayout) rootView, yhcBaseInfoArrow,
          yhcBaseInfoBzzjTxt, yhcBaseInfoEditImg, yhcBaseInfoEndStakeTxt, yhcBaseInfoJbqkTxt,
          yhcBaseInfoJsdjTxt, yhcBaseInfoLxfsTxt, yhcBaseInfoMarqueeView, yhcBaseInfoProjectNameTxt,
          yhcBaseInfoRefresh, yhcBaseInfoRoadNameTxt, yhcBaseInfoStartStakeTxt, yhcBaseInfoXmyz,
          yhcJhgmImg, yhcJsdjImg, yhcProjectGxsjTxt, yhcProjectScaleTxt, yhcProjectStepTxt,
          yhcProjectSzqxTxt, yhcProjectTypeTxt, yhcYhxzImg);
    }
    // Converts the numeric id left by the break into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding with a null field can never be created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
