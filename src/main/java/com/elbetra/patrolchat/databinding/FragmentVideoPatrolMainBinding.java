/*
 * Binds the fragment_video_patrol_main layout to typed references for twenty views plus its
 * LinearLayout root, so callers reach those views through fields instead of repeated id lookups.
 * Control runs from either inflate overload into bind: inflate builds the tree, optionally
 * attaches it to a parent, then hands the root to bind. bind resolves every id in a fixed order.
 * It then either builds the binding through the private constructor or throws on the first absent
 * view. The binding holds no state beyond final references set once in the constructor.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Final, with a private constructor, so every instance comes out of bind and has passed all twenty
 * lookups.
 */
public final class FragmentVideoPatrolMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fastPatrolPickEndTimeLin;

  @NonNull
  public final TextView fastPatrolPickEndTimeTxt;

  @NonNull
  public final LinearLayout fastPatrolPickKwLin;

  @NonNull
  public final TextView fastPatrolPickKwTxt;

  @NonNull
  public final LinearLayout fastPatrolPickResetLin;

  @NonNull
  public final LinearLayout fastPatrolPickStartTimeLin;

  @NonNull
  public final TextView fastPatrolPickStartTimeTxt;

  @NonNull
  public final ImageView videoPatrolMainCloseImg;

  @NonNull
  public final ListEmptyView videoPatrolMainEmptyView;

  @NonNull
  public final RelativeLayout videoPatrolMainNoticeRe;

  @NonNull
  public final TextView videoPatrolMainNoticeTxt;

  @NonNull
  public final SmartRefreshLayout videoPatrolMainRefreshLayout;

  @NonNull
  public final RecyclerView videoPatrolMainRvHistory;

  @NonNull
  public final RecyclerView videoPatrolMainRvNetwork;

  @NonNull
  public final LinearLayout videoPatrolMainSearchViewLin;

  /**
   * Declared as LinearLayout, so only LinearLayout and View methods apply without a cast; if the
   * layout gives this id another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout videoPatrolMainStartPatrolImg4;

  @NonNull
  public final TextView videoPatrolMainStartPatrolTxt;

  @NonNull
  public final TextView videoPatrolMainStartPatrolTxt2;

  @NonNull
  public final QMUITabSegment videoPatrolMainTabs;

  @NonNull
  public final CommonTitleBarView videoPatrolMainTitleBar;

  private FragmentVideoPatrolMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fastPatrolPickEndTimeLin, @NonNull TextView fastPatrolPickEndTimeTxt,
      @NonNull LinearLayout fastPatrolPickKwLin, @NonNull TextView fastPatrolPickKwTxt,
      @NonNull LinearLayout fastPatrolPickResetLin, @NonNull LinearLayout fastPatrolPickStartTimeLin,
      @NonNull TextView fastPatrolPickStartTimeTxt, @NonNull ImageView videoPatrolMainCloseImg,
      @NonNull ListEmptyView videoPatrolMainEmptyView,
      @NonNull RelativeLayout videoPatrolMainNoticeRe, @NonNull TextView videoPatrolMainNoticeTxt,
      @NonNull SmartRefreshLayout videoPatrolMainRefreshLayout,
      @NonNull RecyclerView videoPatrolMainRvHistory,
      @NonNull RecyclerView videoPatrolMainRvNetwork,
      @NonNull LinearLayout videoPatrolMainSearchViewLin,
      @NonNull LinearLayout videoPatrolMainStartPatrolImg4,
      @NonNull TextView videoPatrolMainStartPatrolTxt,
      @NonNull TextView videoPatrolMainStartPatrolTxt2, @NonNull QMUITabSegment videoPatrolMainTabs,
      @NonNull CommonTitleBarView videoPatrolMainTitleBar) {
    this.rootView = rootView;
    this.fastPatrolPickEndTimeLin = fastPatrolPickEndTimeLin;
    this.fastPatrolPickEndTimeTxt = fastPatrolPickEndTimeTxt;
    this.fastPatrolPickKwLin = fastPatrolPickKwLin;
    this.fastPatrolPickKwTxt = fastPatrolPickKwTxt;
    this.fastPatrolPickResetLin = fastPatrolPickResetLin;
    this.fastPatrolPickStartTimeLin = fastPatrolPickStartTimeLin;
    this.fastPatrolPickStartTimeTxt = fastPatrolPickStartTimeTxt;
    this.videoPatrolMainCloseImg = videoPatrolMainCloseImg;
    this.videoPatrolMainEmptyView = videoPatrolMainEmptyView;
    this.videoPatrolMainNoticeRe = videoPatrolMainNoticeRe;
    this.videoPatrolMainNoticeTxt = videoPatrolMainNoticeTxt;
    this.videoPatrolMainRefreshLayout = videoPatrolMainRefreshLayout;
    this.videoPatrolMainRvHistory = videoPatrolMainRvHistory;
    this.videoPatrolMainRvNetwork = videoPatrolMainRvNetwork;
    this.videoPatrolMainSearchViewLin = videoPatrolMainSearchViewLin;
    this.videoPatrolMainStartPatrolImg4 = videoPatrolMainStartPatrolImg4;
    this.videoPatrolMainStartPatrolTxt = videoPatrolMainStartPatrolTxt;
    this.videoPatrolMainStartPatrolTxt2 = videoPatrolMainStartPatrolTxt2;
    this.videoPatrolMainTabs = videoPatrolMainTabs;
    this.videoPatrolMainTitleBar = videoPatrolMainTitleBar;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use the
   * root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no LayoutParams from a parent and the
   * returned tree is detached; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentVideoPatrolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it; a
   * non-null parent also supplies the root's LayoutParams from its layout_ attributes.
   */
  @NonNull
  public static FragmentVideoPatrolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here: with true the inflater would return parent rather
    // than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_video_patrol_main, parent, false);
    if (attachToParent) {
      // Attaching separately keeps root pointing at the layout's own top view while still placing
      // it in parent.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required id fails when it is
    // inflated, not later when a field is first used.
    return bind(root);
  }

  /**
   * Accepts any inflated tree, not only one from inflate: rootView must be a LinearLayout whose
   * descendants carry all twenty ids with matching view classes. A view of the wrong class throws
   * ClassCastException at its assignment, while an absent view leads to the NullPointerException
   * at the end.
   */
  @NonNull
  public static FragmentVideoPatrolMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // break missingId jumps past the return, so the two lines after the block run only when a
    // lookup returned null, and id still holds the id that failed.
    missingId: {
      // id is set before each lookup so that, on any break, it names the view that was being
      // sought at that moment.
      id = R.id.fast_patrol_pick_end_time_lin;
      // ViewBindings.findChildViewById searches the descendants of rootView, so an id carried by
      // the root itself is not matched.
      LinearLayout fastPatrolPickEndTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickEndTimeLin == null) {
        break missingId;
      }

      // Example: if the end-time container above was found but this view is absent, the break
      // leaves id equal to R.id.fast_patrol_pick_end_time_txt, and the exception names that
      // resource.
      id = R.id.fast_patrol_pick_end_time_txt;
      TextView fastPatrolPickEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_kw_lin;
      LinearLayout fastPatrolPickKwLin = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickKwLin == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_kw_txt;
      TextView fastPatrolPickKwTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickKwTxt == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_reset_lin;
      LinearLayout fastPatrolPickResetLin = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickResetLin == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_start_time_lin;
      LinearLayout fastPatrolPickStartTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickStartTimeLin == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_start_time_txt;
      TextView fastPatrolPickStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_close_img;
      ImageView videoPatrolMainCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainCloseImg == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_empty_view;
      ListEmptyView videoPatrolMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainEmptyView == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_notice_re;
      RelativeLayout videoPatrolMainNoticeRe = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainNoticeRe == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_notice_txt;
      TextView videoPatrolMainNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainNoticeTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_refreshLayout;
      SmartRefreshLayout videoPatrolMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_rv_history;
      RecyclerView videoPatrolMainRvHistory = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainRvHistory == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_rv_network;
      RecyclerView videoPatrolMainRvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainRvNetwork == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_search_view_lin;
      LinearLayout videoPatrolMainSearchViewLin = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainSearchViewLin == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_start_patrol_img4;
      LinearLayout videoPatrolMainStartPatrolImg4 = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainStartPatrolImg4 == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_start_patrol_txt;
      TextView videoPatrolMainStartPatrolTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainStartPatrolTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_start_patrol_txt_2;
      TextView videoPatrolMainStartPatrolTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainStartPatrolTxt2 == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_tabs;
      QMUITabSegment videoPatrolMainTabs = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainTabs == null) {
        break missingId;
      }

      id = R.id.video_patrol_main_title_bar;
      CommonTitleBarView videoPatrolMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolMainTitleBar == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a root that is not a LinearLayout throws
      // ClassCastException even after every child view was found.
      return new FragmentVideoPatrolMainBinding((LinearLayout) rootView, fastPatrolPickEndTimeLin,
          fastPatrolPickEndTimeTxt, fastPatrolPickKwLin, fastPatrolPickKwTxt,
          fastPatrolPickResetLin, fastPatrolPickStartTimeLin, fastPatrolPickStartTimeTxt,
          videoPatrolMainCloseImg, videoPatrolMainEmptyView, videoPatrolMainNoticeRe,
          videoPatrolMainNoticeTxt, videoPatrolMainRefreshLayout, videoPatrolMainRvHistory,
          videoPatrolMainRvNetwork, videoPatrolMainSearchViewLin, videoPatrolMainStartPatrolImg4,
          videoPatrolMainStartPatrolTxt, videoPatrolMainStartPatrolTxt2, videoPatrolMainTabs,
          videoPatrolMainTitleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view without a lookup by number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares a throws clause for
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
