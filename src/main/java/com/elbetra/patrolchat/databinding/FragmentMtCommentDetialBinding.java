/*
 * Binds the fragment_mt_comment_detial layout, which has eleven required child views, to typed
 * fields. inflate creates the tree and passes the root to bind. bind fetches each view by id in
 * alphabetical order of the ids and stops at the first one missing. When all views are found, it
 * passes them to the private constructor in that same order. The binding holds only the root and
 * these views; it keeps no other state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

public final class FragmentMtCommentDetialBinding implements ViewBinding {
  /**
   * Root of the layout, cast in bind, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four TextView fields share one type: the content, del, name and time texts. Only their ids
   * tell them apart.
   */
  @NonNull
  public final TextView learningMaterialsDetialContentTxt;

  @NonNull
  public final TextView learningMaterialsDetialDelTv;

  @NonNull
  public final ListEmptyView learningMaterialsDetialEmptyView;

  @NonNull
  public final QMUIRoundButton learningMaterialsDetialFbComment;

  @NonNull
  public final CircleImageView learningMaterialsDetialHeadImg;

  @NonNull
  public final SmartRefreshLayout learningMaterialsDetialListRefreshLayout;

  @NonNull
  public final TextView learningMaterialsDetialNameTxt;

  /**
   * Both RecyclerView fields have the same type: learning_materials_detial_pic_rv feeds this one
   * and learning_materials_detial_recyclerView feeds the next.
   */
  @NonNull
  public final RecyclerView learningMaterialsDetialPicRv;

  @NonNull
  public final RecyclerView learningMaterialsDetialRecyclerView;

  @NonNull
  public final TextView learningMaterialsDetialTimeTxt;

  @NonNull
  public final CommonTitleBarView learningMaterialsDetialTitleBar;

  /**
   * Several parameters share a type (four TextViews, two RecyclerViews), so a reordered call would
   * still compile but put views in the wrong fields; keep the order matching bind's lookups.
   */
  private FragmentMtCommentDetialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView learningMaterialsDetialContentTxt,
      @NonNull TextView learningMaterialsDetialDelTv,
      @NonNull ListEmptyView learningMaterialsDetialEmptyView,
      @NonNull QMUIRoundButton learningMaterialsDetialFbComment,
      @NonNull CircleImageView learningMaterialsDetialHeadImg,
      @NonNull SmartRefreshLayout learningMaterialsDetialListRefreshLayout,
      @NonNull TextView learningMaterialsDetialNameTxt,
      @NonNull RecyclerView learningMaterialsDetialPicRv,
      @NonNull RecyclerView learningMaterialsDetialRecyclerView,
      @NonNull TextView learningMaterialsDetialTimeTxt,
      @NonNull CommonTitleBarView learningMaterialsDetialTitleBar) {
    this.rootView = rootView;
    this.learningMaterialsDetialContentTxt = learningMaterialsDetialContentTxt;
    this.learningMaterialsDetialDelTv = learningMaterialsDetialDelTv;
    this.learningMaterialsDetialEmptyView = learningMaterialsDetialEmptyView;
    this.learningMaterialsDetialFbComment = learningMaterialsDetialFbComment;
    this.learningMaterialsDetialHeadImg = learningMaterialsDetialHeadImg;
    this.learningMaterialsDetialListRefreshLayout = learningMaterialsDetialListRefreshLayout;
    this.learningMaterialsDetialNameTxt = learningMaterialsDetialNameTxt;
    this.learningMaterialsDetialPicRv = learningMaterialsDetialPicRv;
    this.learningMaterialsDetialRecyclerView = learningMaterialsDetialRecyclerView;
    this.learningMaterialsDetialTimeTxt = learningMaterialsDetialTimeTxt;
    this.learningMaterialsDetialTitleBar = learningMaterialsDetialTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMtCommentDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtCommentDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate never attaches; parent only supplies layout params. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mt_comment_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws even though the root may already be in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMtCommentDetialBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id equal to the view just found missing, so the exception after this block
    // can name it.
    missingId: {
      // Eleven lookups in fixed order; if both the content text and the title bar were missing,
      // only learning_materials_detial_content_txt is reported.
      id = R.id.learning_materials_detial_content_txt;
      TextView learningMaterialsDetialContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsDetialContentTxt == null) {
        break missingId;
      }

      id = R.id.learning_materials_detial_del_tv;
      TextView learningMaterialsDetialDelTv = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsDetialDelTv == null) {
        break missingId;
      }

      id = R.id.learning_materials_detial_empty_view;
      ListEmptyView learningMaterialsDetialEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsDetialEmptyView == null) {
        break missingId;
      }

      id = R.id.learning_materials_detial_fb_comment;
      // The lookup is generic, so the local's declared type picks the view class; a view of
      // another class under this id fails with ClassCastException rather than returning null.
      QMUIRoundButton learningMaterialsDetialFbComment = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsDetialFbComment == null) {
        break missingId;
      }

      id = R.id.learning_materials_detial_head_img;
      CircleImageView learningMaterialsDetialHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsDetialHeadImg == null) {
        break missingId;
      }

      id = R.id.learning_materials_detial_list_refreshLayout;
      SmartRefreshLayout learningMaterialsDetialListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsDetialListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.learning_materials_detial_name_txt;
      TextView learningMaterialsDetialNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsDetialNameTxt == null) {
        break missingId;
      }

      id = R.id.learning_materials_detial_pic_rv;
      RecyclerView learningMaterialsDetialPicRv = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsDetialPicRv == null) {
        break missingId;
      }

      id = R.id.learning_materials_detial_recyclerView;
      RecyclerView learningMaterialsDetialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsDetialRecyclerView == null) {
        break missingId;
      }

      id = R.id.learning_materials_detial_time_txt;
      TextView learningMaterialsDetialTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsDetialTimeTxt == null) {
        break missingId;
      }

      id = R.id.learning_materials_detial_title_bar;
      CommonTitleBarView learningMaterialsDetialTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsDetialTitleBar == null) {
        break missingId;
      }

      // Reached only once all eleven views were found non-null; the cast of rootView throws if the
      // root is not a LinearLayout.
      return new FragmentMtCommentDetialBinding((LinearLayout) rootView,
          learningMaterialsDetialContentTxt, learningMaterialsDetialDelTv,
          learningMaterialsDetialEmptyView, learningMaterialsDetialFbComment,
          learningMaterialsDetialHeadImg, learningMaterialsDetialListRefreshLayout,
          learningMaterialsDetialNameTxt, learningMaterialsDetialPicRv,
          learningMaterialsDetialRecyclerView, learningMaterialsDetialTimeTxt,
          learningMaterialsDetialTitleBar);
    }
    // The resource name has the form package:id/entry, for example ending in
    // id/learning_materials_detial_pic_rv when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
