/*
 * Binds the views of the fragment_share_file_setting_detail layout to typed, non-null fields. The
 * flow is the same as in the other bindings here: inflate builds the tree, bind looks up every
 * required child by id, and the private constructor stores them. Several id names also appear in
 * fragment_share_file_setting. This does not clash, because bind only searches beneath the root it
 * is given. No binding is returned unless all fifteen views were found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentShareFileSettingDetailBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the detail layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * chooseOrgCountTv and chooseUserCountTv are both TextViews; only their ids in bind keep them
   * apart.
   */
  @NonNull
  public final TextView chooseOrgCountTv;

  @NonNull
  public final TextView chooseUserCountTv;

  @NonNull
  public final TextView commonPersonPickBtnSearch;

  @NonNull
  public final EditText commonPersonPickEditSearch;

  @NonNull
  public final QMUIRoundButton dailyCheckMainAddJcrzBtn;

  @NonNull
  public final ListEmptyView dailyCheckMainEmptyView;

  @NonNull
  public final RecyclerView dailyCheckMainJcrzRecyclerView;

  @NonNull
  public final SmartRefreshLayout dailyCheckMainRefreshLayout;

  @NonNull
  public final CommonTitleBarView dailyCheckMainTitleBar;

  @NonNull
  public final RecyclerView dailyCheckMainWttzRecyclerView;

  @NonNull
  public final TextView orgClearTv;

  /**
   * orgDownloadSwitch and userDownloadSwitch share the SwitchCompat type, so their ids alone
   * decide which switch is which.
   */
  @NonNull
  public final SwitchCompat orgDownloadSwitch;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView userClearTv;

  @NonNull
  public final SwitchCompat userDownloadSwitch;

  /**
   * Only bind calls this, and only with views it found, so no field can be null. The arguments
   * must stay in the same order as the parameters here, because adjacent TextView, RecyclerView
   * and SwitchCompat parameters would accept each other's values without a compile error.
   */
  private FragmentShareFileSettingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseOrgCountTv, @NonNull TextView chooseUserCountTv,
      @NonNull TextView commonPersonPickBtnSearch, @NonNull EditText commonPersonPickEditSearch,
      @NonNull QMUIRoundButton dailyCheckMainAddJcrzBtn,
      @NonNull ListEmptyView dailyCheckMainEmptyView,
      @NonNull RecyclerView dailyCheckMainJcrzRecyclerView,
      @NonNull SmartRefreshLayout dailyCheckMainRefreshLayout,
      @NonNull CommonTitleBarView dailyCheckMainTitleBar,
      @NonNull RecyclerView dailyCheckMainWttzRecyclerView, @NonNull TextView orgClearTv,
      @NonNull SwitchCompat orgDownloadSwitch, @NonNull RelativeLayout searchRl,
      @NonNull TextView userClearTv, @NonNull SwitchCompat userDownloadSwitch) {
    this.rootView = rootView;
    this.chooseOrgCountTv = chooseOrgCountTv;
    this.chooseUserCountTv = chooseUserCountTv;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.dailyCheckMainAddJcrzBtn = dailyCheckMainAddJcrzBtn;
    this.dailyCheckMainEmptyView = dailyCheckMainEmptyView;
    this.dailyCheckMainJcrzRecyclerView = dailyCheckMainJcrzRecyclerView;
    this.dailyCheckMainRefreshLayout = dailyCheckMainRefreshLayout;
    this.dailyCheckMainTitleBar = dailyCheckMainTitleBar;
    this.dailyCheckMainWttzRecyclerView = dailyCheckMainWttzRecyclerView;
    this.orgClearTv = orgClearTv;
    this.orgDownloadSwitch = orgDownloadSwitch;
    this.searchRl = searchRl;
    this.userClearTv = userClearTv;
    this.userDownloadSwitch = userDownloadSwitch;
  }

  /**
   * Gives back the LinearLayout root; all the fields above sit within it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes get no ViewGroup to be resolved against at
   * inflation time.
   */
  @NonNull
  public static FragmentShareFileSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareFileSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create fitting layout params. attachToRoot stays
    // false so the returned view is the layout root itself, which is what bind must search.
    View root = inflater.inflate(R.layout.fragment_share_file_setting_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout. The first id in the order below that cannot
   * be found is the one reported; later ones are not checked.
   */
  @NonNull
  public static FragmentShareFileSettingDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception.
    int id;
    // A failed check jumps past the return statement, leaving id set to the view that was missing.
    missingId: {
      id = R.id.choose_org_count_tv;
      TextView chooseOrgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseOrgCountTv == null) {
        break missingId;
      }

      id = R.id.choose_user_count_tv;
      TextView chooseUserCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseUserCountTv == null) {
        break missingId;
      }

      id = R.id.common_person_pick_btn_search;
      TextView commonPersonPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_edit_search;
      EditText commonPersonPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickEditSearch == null) {
        break missingId;
      }

      id = R.id.daily_check_main_add_jcrz_btn;
      QMUIRoundButton dailyCheckMainAddJcrzBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainAddJcrzBtn == null) {
        break missingId;
      }

      id = R.id.daily_check_main_empty_view;
      ListEmptyView dailyCheckMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainEmptyView == null) {
        break missingId;
      }

      id = R.id.daily_check_main_jcrz_recyclerView;
      RecyclerView dailyCheckMainJcrzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainJcrzRecyclerView == null) {
        break missingId;
      }

      id = R.id.daily_check_main_refreshLayout;
      SmartRefreshLayout dailyCheckMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.daily_check_main_title_bar;
      CommonTitleBarView dailyCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTitleBar == null) {
        break missingId;
      }

      id = R.id.daily_check_main_wttz_recyclerView;
      RecyclerView dailyCheckMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainWttzRecyclerView == null) {
        break missingId;
      }

      // The remaining ids are checked in the same pattern; if, for example, org_clear_tv is
      // absent, the error text names org_clear_tv even if user_clear_tv is also gone.
      id = R.id.org_clear_tv;
      TextView orgClearTv = ViewBindings.findChildViewById(rootView, id);
      if (orgClearTv == null) {
        break missingId;
      }

      id = R.id.org_download_switch;
      SwitchCompat orgDownloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (orgDownloadSwitch == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.user_clear_tv;
      TextView userClearTv = ViewBindings.findChildViewById(rootView, id);
      if (userClearTv == null) {
        break missingId;
      }

      id = R.id.user_download_switch;
      SwitchCompat userDownloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (userDownloadSwitch == null) {
        break missingId;
      }

      // Runs only after all fifteen views were found. The cast fails with ClassCastException for a
      // non-LinearLayout root.
      return new FragmentShareFileSettingDetailBinding((LinearLayout) rootView, chooseOrgCountTv,
          chooseUserCountTv, commonPersonPickBtnSearch, commonPersonPickEditSearch,
          dailyCheckMainAddJcrzBtn, dailyCheckMainEmptyView, dailyCheckMainJcrzRecyclerView,
          dailyCheckMainRefreshLayout, dailyCheckMainTitleBar, dailyCheckMainWttzRecyclerView,
          orgClearTv, orgDownloadSwitch, searchRl, userClearTv, userDownloadSwitch);
    }
    // Converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
