/*
 * Holds typed references to the views of the fragment_base_data_bridge_stat_kt layout so callers
 * can reach each one without looking it up themselves. Either inflate method builds the view tree
 * from that layout and hands its root to bind. bind finds each required view below that root in a
 * fixed order and passes them all to the private constructor. Once bind returns, every public
 * field refers to a view that was found with the expected id and type, and the final fields never
 * change afterwards. If any view is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.IconFontTextView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.SearchPopView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * the object holds nothing but view references and does no work of its own after binding.
 */
public final class FragmentBaseDataBridgeStatKtBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so binding a tree whose root is some other view type fails with
   * ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eight same-shaped groups (Dq, Kxq, Slq, Tdq, Xq, Zdq, Zq, Zxglq), each made of a
   * count-length TextView, a count TextView, a LinearLayout and a tip TextView, all bound by their
   * ids in the same order.
   */
  @NonNull
  public final TextView baseDataBridgeStatDqCountLenTxt;

  @NonNull
  public final TextView baseDataBridgeStatDqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeStatDqLin;

  @NonNull
  public final TextView baseDataBridgeStatDqTipTxt;

  /**
   * Typed as the project's VerticalDrawerLayout, so the layout entry with this id must be that
   * class or a subclass; otherwise the assignment in bind fails with ClassCastException, not with
   * the missing-view error.
   */
  @NonNull
  public final VerticalDrawerLayout baseDataBridgeStatDrawerLayout;

  /**
   * A ListEmptyView; like every field it is required, so a layout without this id makes bind throw
   * even though nothing in this class shows or hides it.
   */
  @NonNull
  public final ListEmptyView baseDataBridgeStatEmptyView;

  /**
   * Second lettered group; like the others it is bound only when all four of its ids are present
   * below the root.
   */
  @NonNull
  public final TextView baseDataBridgeStatKxqCountLenTxt;

  @NonNull
  public final TextView baseDataBridgeStatKxqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeStatKxqLin;

  @NonNull
  public final TextView baseDataBridgeStatKxqTipTxt;

  /**
   * bind only finds this AndroidX RecyclerView; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView baseDataBridgeStatRecyclerView;

  /**
   * A SmartRefreshLayout from the refresh library imported above; its id uses the camel-case name
   * refreshLayout, which the R.id lookup in bind must match exactly.
   */
  @NonNull
  public final SmartRefreshLayout baseDataBridgeStatRefreshLayout;

  /**
   * Plain platform EditText found by the search_edit id; this class neither reads nor changes its
   * text.
   */
  @NonNull
  public final EditText baseDataBridgeStatSearchEdit;

  /**
   * Must be an IconFontTextView or a subclass, for the same cast reason as the drawer layout.
   */
  @NonNull
  public final IconFontTextView baseDataBridgeStatSearchIconTxt;

  /**
   * Project-specific SearchPopView; bind only checks that a view with this id and type exists.
   */
  @NonNull
  public final SearchPopView baseDataBridgeStatSearchPopView;

  /**
   * Slq group, same four-view shape as Dq.
   */
  @NonNull
  public final TextView baseDataBridgeStatSlqCountLenTxt;

  @NonNull
  public final TextView baseDataBridgeStatSlqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeStatSlqLin;

  @NonNull
  public final TextView baseDataBridgeStatSlqTipTxt;

  /**
   * Tdq group, same four-view shape as Dq.
   */
  @NonNull
  public final TextView baseDataBridgeStatTdqCountLenTxt;

  @NonNull
  public final TextView baseDataBridgeStatTdqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeStatTdqLin;

  @NonNull
  public final TextView baseDataBridgeStatTdqTipTxt;

  /**
   * Project-specific CommonTitleBarView found by the title_bar id.
   */
  @NonNull
  public final CommonTitleBarView baseDataBridgeStatTitleBar;

  /**
   * A separate TextView with its own id, checked in bind right after the title bar.
   */
  @NonNull
  public final TextView baseDataBridgeStatTitleBarSearchTxt;

  /**
   * The total pair has only count-length and count text views, with no LinearLayout or tip view
   * bound for it, unlike the eight lettered groups.
   */
  @NonNull
  public final TextView baseDataBridgeStatTotalCountLenTxt;

  @NonNull
  public final TextView baseDataBridgeStatTotalCountTxt;

  /**
   * Xq group, same four-view shape as Dq.
   */
  @NonNull
  public final TextView baseDataBridgeStatXqCountLenTxt;

  @NonNull
  public final TextView baseDataBridgeStatXqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeStatXqLin;

  @NonNull
  public final TextView baseDataBridgeStatXqTipTxt;

  /**
   * Zdq group, same four-view shape as Dq.
   */
  @NonNull
  public final TextView baseDataBridgeStatZdqCountLenTxt;

  @NonNull
  public final TextView baseDataBridgeStatZdqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeStatZdqLin;

  @NonNull
  public final TextView baseDataBridgeStatZdqTipTxt;

  /**
   * Zq group, same four-view shape as Dq.
   */
  @NonNull
  public final TextView baseDataBridgeStatZqCountLenTxt;

  @NonNull
  public final TextView baseDataBridgeStatZqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeStatZqLin;

  @NonNull
  public final TextView baseDataBridgeStatZqTipTxt;

  /**
   * Zxglq group, same four-view shape as Dq.
   */
  @NonNull
  public final TextView baseDataBridgeStatZxglqCountLenTxt;

  @NonNull
  public final TextView baseDataBridgeStatZxglqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeStatZxglqLin;

  @NonNull
  public final TextView baseDataBridgeStatZxglqTipTxt;

  /**
   * Found by the app's own content id and bound last, after all the prefixed views.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Private so that the all-present check in bind cannot be skipped; the parameters arrive in the
   * same order as the fields are declared, so adding a view means changing the field list, this
   * signature and the call in bind together.
   */
  private FragmentBaseDataBridgeStatKtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseDataBridgeStatDqCountLenTxt,
      @NonNull TextView baseDataBridgeStatDqCountTxt, @NonNull LinearLayout baseDataBridgeStatDqLin,
      @NonNull TextView baseDataBridgeStatDqTipTxt,
      @NonNull VerticalDrawerLayout baseDataBridgeStatDrawerLayout,
      @NonNull ListEmptyView baseDataBridgeStatEmptyView,
      @NonNull TextView baseDataBridgeStatKxqCountLenTxt,
      @NonNull TextView baseDataBridgeStatKxqCountTxt, @NonNull LinearLayout baseDataBridgeStatKxqLin,
      @NonNull TextView baseDataBridgeStatKxqTipTxt,
      @NonNull RecyclerView baseDataBridgeStatRecyclerView,
      @NonNull SmartRefreshLayout baseDataBridgeStatRefreshLayout,
      @NonNull EditText baseDataBridgeStatSearchEdit,
      @NonNull IconFontTextView baseDataBridgeStatSearchIconTxt,
      @NonNull SearchPopView baseDataBridgeStatSearchPopView,
      @NonNull TextView baseDataBridgeStatSlqCountLenTxt,
      @NonNull TextView baseDataBridgeStatSlqCountTxt, @NonNull LinearLayout baseDataBridgeStatSlqLin,
      @NonNull TextView baseDataBridgeStatSlqTipTxt,
      @NonNull TextView baseDataBridgeStatTdqCountLenTxt,
      @NonNull TextView baseDataBridgeStatTdqCountTxt, @NonNull LinearLayout baseDataBridgeStatTdqLin,
      @NonNull TextView baseDataBridgeStatTdqTipTxt,
      @NonNull CommonTitleBarView baseDataBridgeStatTitleBar,
      @NonNull TextView baseDataBridgeStatTitleBarSearchTxt,
      @NonNull TextView baseDataBridgeStatTotalCountLenTxt,
      @NonNull TextView baseDataBridgeStatTotalCountTxt,
      @NonNull TextView baseDataBridgeStatXqCountLenTxt,
      @NonNull TextView baseDataBridgeStatXqCountTxt, @NonNull LinearLayout baseDataBridgeStatXqLin,
      @NonNull TextView baseDataBridgeStatXqTipTxt,
      @NonNull TextView baseDataBridgeStatZdqCountLenTxt,
      @NonNull TextView baseDataBridgeStatZdqCountTxt, @NonNull LinearLayout baseDataBridgeStatZdqLin,
      @NonNull TextView baseDataBridgeStatZdqTipTxt,
      @NonNull TextView baseDataBridgeStatZqCountLenTxt,
      @NonNull TextView baseDataBridgeStatZqCountTxt, @NonNull LinearLayout baseDataBridgeStatZqLin,
      @NonNull TextView baseDataBridgeStatZqTipTxt,
      @NonNull TextView baseDataBridgeStatZxglqCountLenTxt,
      @NonNull TextView baseDataBridgeStatZxglqCountTxt,
      @NonNull LinearLayout baseDataBridgeStatZxglqLin,
      @NonNull TextView baseDataBridgeStatZxglqTipTxt, @NonNull LinearLayout content) {
    // Only stores references; none of these views is copied, measured or changed here.
    this.rootView = rootView;
    this.baseDataBridgeStatDqCountLenTxt = baseDataBridgeStatDqCountLenTxt;
    this.baseDataBridgeStatDqCountTxt = baseDataBridgeStatDqCountTxt;
    this.baseDataBridgeStatDqLin = baseDataBridgeStatDqLin;
    this.baseDataBridgeStatDqTipTxt = baseDataBridgeStatDqTipTxt;
    this.baseDataBridgeStatDrawerLayout = baseDataBridgeStatDrawerLayout;
    this.baseDataBridgeStatEmptyView = baseDataBridgeStatEmptyView;
    this.baseDataBridgeStatKxqCountLenTxt = baseDataBridgeStatKxqCountLenTxt;
    this.baseDataBridgeStatKxqCountTxt = baseDataBridgeStatKxqCountTxt;
    this.baseDataBridgeStatKxqLin = baseDataBridgeStatKxqLin;
    this.baseDataBridgeStatKxqTipTxt = baseDataBridgeStatKxqTipTxt;
    this.baseDataBridgeStatRecyclerView = baseDataBridgeStatRecyclerView;
    this.baseDataBridgeStatRefreshLayout = baseDataBridgeStatRefreshLayout;
    this.baseDataBridgeStatSearchEdit = baseDataBridgeStatSearchEdit;
    this.baseDataBridgeStatSearchIconTxt = baseDataBridgeStatSearchIconTxt;
    this.baseDataBridgeStatSearchPopView = baseDataBridgeStatSearchPopView;
    this.baseDataBridgeStatSlqCountLenTxt = baseDataBridgeStatSlqCountLenTxt;
    this.baseDataBridgeStatSlqCountTxt = baseDataBridgeStatSlqCountTxt;
    this.baseDataBridgeStatSlqLin = baseDataBridgeStatSlqLin;
    this.baseDataBridgeStatSlqTipTxt = baseDataBridgeStatSlqTipTxt;
    this.baseDataBridgeStatTdqCountLenTxt = baseDataBridgeStatTdqCountLenTxt;
    this.baseDataBridgeStatTdqCountTxt = baseDataBridgeStatTdqCountTxt;
    this.baseDataBridgeStatTdqLin = baseDataBridgeStatTdqLin;
    this.baseDataBridgeStatTdqTipTxt = baseDataBridgeStatTdqTipTxt;
    this.baseDataBridgeStatTitleBar = baseDataBridgeStatTitleBar;
    this.baseDataBridgeStatTitleBarSearchTxt = baseDataBridgeStatTitleBarSearchTxt;
    this.baseDataBridgeStatTotalCountLenTxt = baseDataBridgeStatTotalCountLenTxt;
    this.baseDataBridgeStatTotalCountTxt = baseDataBridgeStatTotalCountTxt;
    this.baseDataBridgeStatXqCountLenTxt = baseDataBridgeStatXqCountLenTxt;
    this.baseDataBridgeStatXqCountTxt = baseDataBridgeStatXqCountTxt;
    this.baseDataBridgeStatXqLin = baseDataBridgeStatXqLin;
    this.baseDataBridgeStatXqTipTxt = baseDataBridgeStatXqTipTxt;
    this.baseDataBridgeStatZdqCountLenTxt = baseDataBridgeStatZdqCountLenTxt;
    this.baseDataBridgeStatZdqCountTxt = baseDataBridgeStatZdqCountTxt;
    this.baseDataBridgeStatZdqLin = baseDataBridgeStatZdqLin;
    this.baseDataBridgeStatZdqTipTxt = baseDataBridgeStatZdqTipTxt;
    this.baseDataBridgeStatZqCountLenTxt = baseDataBridgeStatZqCountLenTxt;
    this.baseDataBridgeStatZqCountTxt = baseDataBridgeStatZqCountTxt;
    this.baseDataBridgeStatZqLin = baseDataBridgeStatZqLin;
    this.baseDataBridgeStatZqTipTxt = baseDataBridgeStatZqTipTxt;
    this.baseDataBridgeStatZxglqCountLenTxt = baseDataBridgeStatZxglqCountLenTxt;
    this.baseDataBridgeStatZxglqCountTxt = baseDataBridgeStatZxglqCountTxt;
    this.baseDataBridgeStatZxglqLin = baseDataBridgeStatZxglqLin;
    this.baseDataBridgeStatZxglqTipTxt = baseDataBridgeStatZxglqTipTxt;
    this.content = content;
  }

  /**
   * Returns the same root view that was passed to bind, so a caller that adds it to a container
   * shares the one tree that all the other fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root is inflated without a parent to resolve its layout
   * parameters against and is attached nowhere.
   */
  @NonNull
  public static FragmentBaseDataBridgeStatKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it with
   * addView; with false, parent is only used during inflation.
   */
  @NonNull
  public static FragmentBaseDataBridgeStatKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is requested, then adds the root by hand below; this
    // keeps the returned root the layout's own LinearLayout rather than the parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.fragment_base_data_bridge_stat_kt, parent, false);
    // For example, inflate(inflater, container, true) inflates the tree against container, adds
    // the root as its child, then binds; with false the root is left detached for the caller to
    // place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so an exception from bind here leaves the new root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Needs the root of a fragment_base_data_bridge_stat_kt tree; each
   * ViewBindings.findChildViewById call looks among the views below rootView, and the first id
   * with no match ends the search with an exception.
   */
  @NonNull
  public static FragmentBaseDataBridgeStatKtBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    // missingId is a labelled block, not a loop: break missingId jumps to the code after the
    // closing brace, and the only other way out is the return at its end. The label and the later
    // String called missingId do not clash, since Java keeps labels in a separate namespace.
    missingId: {
      // id is set before each lookup so that, when a lookup returns null, it still holds that
      // view's id. For example, if the Kxq tip view is absent, the six lookups before it succeed
      // and the break leaves id equal to R.id.base_data_bridge_stat_kxq_tip_txt.
      id = R.id.base_data_bridge_stat_dq_count_len_txt;
      TextView baseDataBridgeStatDqCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatDqCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_dq_count_txt;
      TextView baseDataBridgeStatDqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatDqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_dq_lin;
      LinearLayout baseDataBridgeStatDqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatDqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_dq_tip_txt;
      TextView baseDataBridgeStatDqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatDqTipTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_drawer_layout;
      // findChildViewById is generic and infers the local's declared type, so a view of the wrong
      // class under this id is not returned as null but fails the cast on assignment with
      // ClassCastException.
      VerticalDrawerLayout baseDataBridgeStatDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatDrawerLayout == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_empty_view;
      ListEmptyView baseDataBridgeStatEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_kxq_count_len_txt;
      TextView baseDataBridgeStatKxqCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatKxqCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_kxq_count_txt;
      TextView baseDataBridgeStatKxqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatKxqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_kxq_lin;
      LinearLayout baseDataBridgeStatKxqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatKxqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_kxq_tip_txt;
      TextView baseDataBridgeStatKxqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatKxqTipTxt == null) {
        break missingId;
      }

      // The recycler and refresh ids keep their camel-case spelling, so renaming them in the
      // layout also means updating these R.id references.
      id = R.id.base_data_bridge_stat_recyclerView;
      RecyclerView baseDataBridgeStatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_refreshLayout;
      SmartRefreshLayout baseDataBridgeStatRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_search_edit;
      EditText baseDataBridgeStatSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatSearchEdit == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_search_icon_txt;
      IconFontTextView baseDataBridgeStatSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_search_pop_view;
      SearchPopView baseDataBridgeStatSearchPopView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatSearchPopView == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_slq_count_len_txt;
      TextView baseDataBridgeStatSlqCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatSlqCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_slq_count_txt;
      TextView baseDataBridgeStatSlqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatSlqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_slq_lin;
      LinearLayout baseDataBridgeStatSlqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatSlqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_slq_tip_txt;
      TextView baseDataBridgeStatSlqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatSlqTipTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_tdq_count_len_txt;
      TextView baseDataBridgeStatTdqCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatTdqCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_tdq_count_txt;
      TextView baseDataBridgeStatTdqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatTdqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_tdq_lin;
      LinearLayout baseDataBridgeStatTdqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatTdqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_tdq_tip_txt;
      TextView baseDataBridgeStatTdqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatTdqTipTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_title_bar;
      CommonTitleBarView baseDataBridgeStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatTitleBar == null) {
        break missingId;
      }

      // The title bar search text comes straight after the title bar; its id is separate, so both
      // must be declared for binding to succeed.
      id = R.id.base_data_bridge_stat_title_bar_search_txt;
      TextView baseDataBridgeStatTitleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatTitleBarSearchTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_total_count_len_txt;
      TextView baseDataBridgeStatTotalCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatTotalCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_total_count_txt;
      TextView baseDataBridgeStatTotalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatTotalCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_xq_count_len_txt;
      TextView baseDataBridgeStatXqCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatXqCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_xq_count_txt;
      TextView baseDataBridgeStatXqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatXqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_xq_lin;
      LinearLayout baseDataBridgeStatXqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatXqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_xq_tip_txt;
      TextView baseDataBridgeStatXqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatXqTipTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_zdq_count_len_txt;
      TextView baseDataBridgeStatZdqCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatZdqCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_zdq_count_txt;
      TextView baseDataBridgeStatZdqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatZdqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_zdq_lin;
      LinearLayout baseDataBridgeStatZdqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatZdqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_zdq_tip_txt;
      TextView baseDataBridgeStatZdqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatZdqTipTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_zq_count_len_txt;
      TextView baseDataBridgeStatZqCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatZqCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_zq_count_txt;
      TextView baseDataBridgeStatZqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatZqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_zq_lin;
      LinearLayout baseDataBridgeStatZqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatZqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_zq_tip_txt;
      TextView baseDataBridgeStatZqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatZqTipTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_zxglq_count_len_txt;
      TextView baseDataBridgeStatZxglqCountLenTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatZxglqCountLenTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_zxglq_count_txt;
      TextView baseDataBridgeStatZxglqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatZxglqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_zxglq_lin;
      LinearLayout baseDataBridgeStatZxglqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatZxglqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_stat_zxglq_tip_txt;
      TextView baseDataBridgeStatZxglqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeStatZxglqTipTxt == null) {
        break missingId;
      }

      // This is the app's own R.id.content, from com.elbetra.patrolchat.R, and not
      // android.R.id.content, so it has to be declared in this layout.
      id = R.id.content;
      // Checked last, so the error names content only when every earlier view was found.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null; the cast to LinearLayout throws if
      // the root is another kind of view, even though every child was found.
      return new FragmentBaseDataBridgeStatKtBinding((LinearLayout) rootView,
          baseDataBridgeStatDqCountLenTxt, baseDataBridgeStatDqCountTxt, baseDataBridgeStatDqLin,
          baseDataBridgeStatDqTipTxt, baseDataBridgeStatDrawerLayout, baseDataBridgeStatEmptyView,
          baseDataBridgeStatKxqCountLenTxt, baseDataBridgeStatKxqCountTxt, baseDataBridgeStatKxqLin,
          baseDataBridgeStatKxqTipTxt, baseDataBridgeStatRecyclerView, baseDataBridgeStatRefreshLayout,
          baseDataBridgeStatSearchEdit, baseDataBridgeStatSearchIconTxt, baseDataBridgeStatSearchPopView,
          baseDataBridgeStatSlqCountLenTxt, baseDataBridgeStatSlqCountTxt, baseDataBridgeStatSlqLin,
          baseDataBridgeStatSlqTipTxt, baseDataBridgeStatTdqCountLenTxt, baseDataBridgeStatTdqCountTxt,
          baseDataBridgeStatTdqLin, baseDataBridgeStatTdqTipTxt, baseDataBridgeStatTitleBar,
          baseDataBridgeStatTitleBarSearchTxt, baseDataBridgeStatTotalCountLenTxt,
          baseDataBridgeStatTotalCountTxt, baseDataBridgeStatXqCountLenTxt, baseDataBridgeStatXqCountTxt,
          baseDataBridgeStatXqLin, baseDataBridgeStatXqTipTxt, baseDataBridgeStatZdqCountLenTxt,
          baseDataBridgeStatZdqCountTxt, baseDataBridgeStatZdqLin, baseDataBridgeStatZdqTipTxt,
          baseDataBridgeStatZqCountLenTxt, baseDataBridgeStatZqCountTxt, baseDataBridgeStatZqLin,
          baseDataBridgeStatZqTipTxt, baseDataBridgeStatZxglqCountLenTxt, baseDataBridgeStatZxglqCountTxt,
          baseDataBridgeStatZxglqLin, baseDataBridgeStatZxglqTipTxt, content);
    }
    // The name is in package:type/entry form, for example "com.elbetra.patrolchat:id/content", so
    // the message names the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first absent view only; any views already found are dropped, and later ones
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
