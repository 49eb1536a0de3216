/*
 * Holds direct references to the views of the fragment_learning_materials layout, so a screen can
 * reach its banner, list, refresh layout, scroll view, title bar, buttons and text views without
 * looking each one up by id. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up all sixteen child views by id in a fixed order and builds the holder through the
 * private constructor. Since the constructor is only called from bind, every public field is
 * non-null once an instance exists. A missing view ends in a NullPointerException that names the
 * first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentLearningMaterialsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; its LinearLayout type
   * is enforced by the cast in bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout learningMaterialsBannerLayout;

  @NonNull
  public final ListEmptyView learningMaterialsEmptyView;

  @NonNull
  public final QMUIRoundButton learningMaterialsFbComment;

  @NonNull
  public final TextView learningMaterialsFileName;

  @NonNull
  public final ImageView learningMaterialsFiletypeImg;

  @NonNull
  public final TextView learningMaterialsPlqBtn;

  @NonNull
  public final TextView learningMaterialsPlqLine;

  @NonNull
  public final RecyclerView learningMaterialsRecyclerView;

  @NonNull
  public final SmartRefreshLayout learningMaterialsRefreshLayout;

  @NonNull
  public final NestedScrollView learningMaterialsScroll;

  @NonNull
  public final QMUIRoundButton learningMaterialsStartLearn;

  @NonNull
  public final CommonTitleBarView learningMaterialsTitleBar;

  @NonNull
  public final TextView learningMaterialsXxxTxt;

  @NonNull
  public final TextView learningMaterialsYdjxBtn;

  @NonNull
  public final TextView learningMaterialsYdjxLine;

  @NonNull
  public final TextView learningMaterialsYxxTv;

  /**
   * Private, so the only instances are the ones bind builds after every argument has been checked
   * for null; it only stores references and does no lookups.
   */
  private FragmentLearningMaterialsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout learningMaterialsBannerLayout,
      @NonNull ListEmptyView learningMaterialsEmptyView,
      @NonNull QMUIRoundButton learningMaterialsFbComment,
      @NonNull TextView learningMaterialsFileName, @NonNull ImageView learningMaterialsFiletypeImg,
      @NonNull TextView learningMaterialsPlqBtn, @NonNull TextView learningMaterialsPlqLine,
      @NonNull RecyclerView learningMaterialsRecyclerView,
      @NonNull SmartRefreshLayout learningMaterialsRefreshLayout,
      @NonNull NestedScrollView learningMaterialsScroll,
      @NonNull QMUIRoundButton learningMaterialsStartLearn,
      @NonNull CommonTitleBarView learningMaterialsTitleBar,
      @NonNull TextView learningMaterialsXxxTxt, @NonNull TextView learningMaterialsYdjxBtn,
      @NonNull TextView learningMaterialsYdjxLine, @NonNull TextView learningMaterialsYxxTv) {
    this.rootView = rootView;
    this.learningMaterialsBannerLayout = learningMaterialsBannerLayout;
    this.learningMaterialsEmptyView = learningMaterialsEmptyView;
    this.learningMaterialsFbComment = learningMaterialsFbComment;
    this.learningMaterialsFileName = learningMaterialsFileName;
    this.learningMaterialsFiletypeImg = learningMaterialsFiletypeImg;
    this.learningMaterialsPlqBtn = learningMaterialsPlqBtn;
    this.learningMaterialsPlqLine = learningMaterialsPlqLine;
    this.learningMaterialsRecyclerView = learningMaterialsRecyclerView;
    this.learningMaterialsRefreshLayout = learningMaterialsRefreshLayout;
    this.learningMaterialsScroll = learningMaterialsScroll;
    this.learningMaterialsStartLearn = learningMaterialsStartLearn;
    this.learningMaterialsTitleBar = learningMaterialsTitleBar;
    this.learningMaterialsXxxTxt = learningMaterialsXxxTxt;
    this.learningMaterialsYdjxBtn = learningMaterialsYdjxBtn;
    this.learningMaterialsYdjxLine = learningMaterialsYdjxLine;
    this.learningMaterialsYxxTv = learningMaterialsYxxTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into layout
   * parameters and the root is left detached.
   */
  @NonNull
  public static FragmentLearningMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind needs the layout's own root; a non-null parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_learning_materials, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the parent must not
    // be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Takes a root inflated elsewhere as well as one from inflate; the root must be a LinearLayout
   * that contains all sixteen ids.
   */
  @NonNull
  public static FragmentLearningMaterialsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup and left as it is on break, so after the block it holds exactly
    // the id that failed; because lookups run in this order, only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.learning_materials_banner_layout;
      // findChildViewById searches the views under rootView and returns null for an absent id; the
      // result is assigned straight to the declared type, so a view with the right id but another
      // class fails with ClassCastException instead of null.
      BannerLayout learningMaterialsBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsBannerLayout == null) {
        break missingId;
      }

      // Example: if the banner is found but this view is not, the break below leaves id set to
      // learning_materials_empty_view, and the exception names that id.
      id = R.id.learning_materials_empty_view;
      ListEmptyView learningMaterialsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsEmptyView == null) {
        break missingId;
      }

      id = R.id.learning_materials_fb_comment;
      QMUIRoundButton learningMaterialsFbComment = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsFbComment == null) {
        break missingId;
      }

      id = R.id.learning_materials_file_name;
      TextView learningMaterialsFileName = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsFileName == null) {
        break missingId;
      }

      id = R.id.learning_materials_filetype_img;
      ImageView learningMaterialsFiletypeImg = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsFiletypeImg == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_btn;
      TextView learningMaterialsPlqBtn = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqBtn == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_line;
      TextView learningMaterialsPlqLine = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqLine == null) {
        break missingId;
      }

      id = R.id.learning_materials_recyclerView;
      RecyclerView learningMaterialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsRecyclerView == null) {
        break missingId;
      }

      id = R.id.learning_materials_refreshLayout;
      SmartRefreshLayout learningMaterialsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.learning_materials_scroll;
      NestedScrollView learningMaterialsScroll = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsScroll == null) {
        break missingId;
      }

      id = R.id.learning_materials_start_learn;
      QMUIRoundButton learningMaterialsStartLearn = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsStartLearn == null) {
        break missingId;
      }

      id = R.id.learning_materials_title_bar;
      CommonTitleBarView learningMaterialsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsTitleBar == null) {
        break missingId;
      }

      id = R.id.learning_materials_xxx_txt;
      TextView learningMaterialsXxxTxt = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsXxxTxt == null) {
        break missingId;
      }

      id = R.id.learning_materials_ydjx_btn;
      TextView learningMaterialsYdjxBtn = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsYdjxBtn == null) {
        break missingId;
      }

      id = R.id.learning_materials_ydjx_line;
      TextView learningMaterialsYdjxLine = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsYdjxLine == null) {
        break missingId;
      }

      id = R.id.learning_materials_yxx_tv;
      TextView learningMaterialsYxxTv = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsYxxTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the LinearLayout cast is the last
      // check, and it fails with ClassCastException rather than the missing-view exception.
      return new FragmentLearningMaterialsBinding((LinearLayout) rootView,
          learningMaterialsBannerLayout, learningMaterialsEmptyView, learningMaterialsFbComment,
          learningMaterialsFileName, learningMaterialsFiletypeImg, learningMaterialsPlqBtn,
          learningMaterialsPlqLine, learningMaterialsRecyclerView, learningMaterialsRefreshLayout,
          learningMaterialsScroll, learningMaterialsStartLearn, learningMaterialsTitleBar,
          learningMaterialsXxxTxt, learningMaterialsYdjxBtn, learningMaterialsYdjxLine,
          learningMaterialsYxxTv);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message shows the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so no caller of bind or inflate ever
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
