/*
 * Binds the views of the fragment_share_file_setting layout to typed, non-null fields so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each required child under the root by its R.id and hands all of
 * them to the private constructor in one call. A binding exists only when every listed view was
 * found; otherwise bind throws before any object is built. The instance holds view references and
 * keeps no other state.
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

public final class FragmentShareFileSettingBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a descendant of rootView found by its id, and stays fixed for the
   * life of this binding.
   */
  @NonNull
  public final SwitchCompat cascadeSwitch;

  @NonNull
  public final TextView commonPersonPickBtnSearch;

  @NonNull
  public final TextView commonPersonPickBtnTopSearch;

  @NonNull
  public final EditText commonPersonPickEditSearch;

  @NonNull
  public final EditText commonPersonPickEditTopSearch;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QMUIRoundButton dailyCheckMainAddJcrzBtn;

  @NonNull
  public final ListEmptyView dailyCheckMainEmptyView;

  /**
   * Three RecyclerView fields exist in this class. Only the id used for each in bind decides which
   * list ends up in which field.
   */
  @NonNull
  public final RecyclerView dailyCheckMainJcrzRecyclerView;

  @NonNull
  public final SmartRefreshLayout dailyCheckMainRefreshLayout;

  @NonNull
  public final CommonTitleBarView dailyCheckMainTitleBar;

  @NonNull
  public final RecyclerView dailyCheckMainWttzRecyclerView;

  @NonNull
  public final TextView lastLevelTv;

  @NonNull
  public final RecyclerView levelListRv;

  @NonNull
  public final TextView orgAllSelectTv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTypeSpinner;

  @NonNull
  public final TextView userAllSelectTv;

  private FragmentShareFileSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat cascadeSwitch, @NonNull TextView commonPersonPickBtnSearch,
      @NonNull TextView commonPersonPickBtnTopSearch, @NonNull EditText commonPersonPickEditSearch,
      @NonNull EditText commonPersonPickEditTopSearch, @NonNull LinearLayout container,
      @NonNull QMUIRoundButton dailyCheckMainAddJcrzBtn,
      @NonNull ListEmptyView dailyCheckMainEmptyView,
      @NonNull RecyclerView dailyCheckMainJcrzRecyclerView,
      @NonNull SmartRefreshLayout dailyCheckMainRefreshLayout,
      @NonNull CommonTitleBarView dailyCheckMainTitleBar,
      @NonNull RecyclerView dailyCheckMainWttzRecyclerView, @NonNull TextView lastLevelTv,
      @NonNull RecyclerView levelListRv, @NonNull TextView orgAllSelectTv,
      @NonNull RelativeLayout searchRl, @NonNull TextView searchTypeSpinner,
      @NonNull TextView userAllSelectTv) {
    this.rootView = rootView;
    this.cascadeSwitch = cascadeSwitch;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickBtnTopSearch = commonPersonPickBtnTopSearch;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.commonPersonPickEditTopSearch = commonPersonPickEditTopSearch;
    this.container = container;
    this.dailyCheckMainAddJcrzBtn = dailyCheckMainAddJcrzBtn;
    this.dailyCheckMainEmptyView = dailyCheckMainEmptyView;
    this.dailyCheckMainJcrzRecyclerView = dailyCheckMainJcrzRecyclerView;
    this.dailyCheckMainRefreshLayout = dailyCheckMainRefreshLayout;
    this.dailyCheckMainTitleBar = dailyCheckMainTitleBar;
    this.dailyCheckMainWttzRecyclerView = dailyCheckMainWttzRecyclerView;
    this.lastLevelTv = lastLevelTv;
    this.levelListRv = levelListRv;
    this.orgAllSelectTv = orgAllSelectTv;
    this.searchRl = searchRl;
    this.searchTypeSpinner = searchTypeSpinner;
    this.userAllSelectTv = userAllSelectTv;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. This is the view to display, and every
   * field sits somewhere beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build layout params for the root.
   * The root element's layout_ attributes are therefore not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentShareFileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentShareFileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while leaving the attachment to the step below. If attachToRoot were true,
    // inflate would return parent instead of the layout root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_share_file_setting, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the inflated view stays inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that already holds this layout but was inflated elsewhere. The lookups
   * run in a fixed order, so only the first absent id is reported. For example, if cascade_switch
   * is found but common_person_pick_btn_search is not, the message names the latter even when
   * later ids are also absent.
   */
  @NonNull
  public static FragmentShareFileSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception.
    int id;
    // Every failed check breaks out of this labelled block, so the code after it runs with id
    // still holding the id that failed. The label shares its name with the String declared below;
    // Java allows this because labels and variables live in separate namespaces.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was being
      // looked for.
      id = R.id.cascade_switch;
      SwitchCompat cascadeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cascadeSwitch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_btn_search;
      TextView commonPersonPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_btn_top_search;
      TextView commonPersonPickBtnTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnTopSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_edit_search;
      EditText commonPersonPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickEditSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_edit_top_search;
      EditText commonPersonPickEditTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickEditTopSearch == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // This view has the same class as the two other lists, so a wrong id here would still
      // type-check.
      id = R.id.daily_check_main_wttz_recyclerView;
      RecyclerView dailyCheckMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainWttzRecyclerView == null) {
        break missingId;
      }

      id = R.id.last_level_tv;
      TextView lastLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (lastLevelTv == null) {
        break missingId;
      }

      id = R.id.level_list_rv;
      RecyclerView levelListRv = ViewBindings.findChildViewById(rootView, id);
      if (levelListRv == null) {
        break missingId;
      }

      id = R.id.org_all_select_tv;
      TextView orgAllSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (orgAllSelectTv == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.search_type_spinner;
      TextView searchTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeSpinner == null) {
        break missingId;
      }

      id = R.id.user_all_select_tv;
      TextView userAllSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (userAllSelectTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentShareFileSettingBinding((LinearLayout) rootView, cascadeSwitch,
          commonPersonPickBtnSearch, commonPersonPickBtnTopSearch, commonPersonPickEditSearch,
          commonPersonPickEditTopSearch, container, dailyCheckMainAddJcrzBtn,
          dailyCheckMainEmptyView, dailyCheckMainJcrzRecyclerView, dailyCheckMainRefreshLayout,
          dailyCheckMainTitleBar, dailyCheckMainWttzRecyclerView, lastLevelTv, levelListRv,
          orgAllSelectTv, searchRl, searchTypeSpinner, userAllSelectTv);
    }
    // getResourceName turns the int id into its full package:type/entry text, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException, so a caller that wants to recover from a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
