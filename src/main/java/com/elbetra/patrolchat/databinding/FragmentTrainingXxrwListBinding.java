/*
 * Builds a view binding for the fragment_training_xxrw_list layout, whose root must be a
 * LinearLayout. Below that root it finds a drawer, a refresh layout, a list with an empty view,
 * search and time fields, and a row of round buttons. bind looks up all twenty views by id in a
 * fixed order and creates the binding only when each one is present. Otherwise it throws with the
 * resource name of the first missing id. The inflate overloads do no lookups of their own and
 * always finish by calling bind.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentTrainingXxrwListBinding implements ViewBinding {
  /**
   * Unlike the drawer and refresh layout, the root is not looked up by id. bind casts the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleBarQerIv;

  @NonNull
  public final LinearLayout titleBarSearchRightLin;

  /**
   * The drawer is found as a descendant of the root, not as the root itself, so it sits inside the
   * LinearLayout returned by getRoot().
   */
  @NonNull
  public final DrawerLayout trainingXxrwDrawerLayout;

  @NonNull
  public final TextView trainingXxrwEndTimeTv;

  /**
   * One of seven QMUIRoundButton fields: all, close, cswc, dwc, sure, wwc and ywc. Each is found
   * by its own id, and a missing one stops the binding from being built.
   */
  @NonNull
  public final QMUIRoundButton trainingXxrwListAll;

  @NonNull
  public final QMUIRoundButton trainingXxrwListClose;

  @NonNull
  public final QMUIRoundButton trainingXxrwListCswc;

  @NonNull
  public final QMUIRoundButton trainingXxrwListDwc;

  /**
   * The refresh layout is looked up as a child, unlike in bindings whose root is the refresh
   * layout itself.
   */
  @NonNull
  public final SmartRefreshLayout trainingXxrwListRefreshLayout;

  @NonNull
  public final QMUIRoundButton trainingXxrwListSure;

  @NonNull
  public final CommonTitleBarView trainingXxrwListTitleBar;

  @NonNull
  public final QMUIRoundButton trainingXxrwListWwc;

  @NonNull
  public final QMUIRoundButton trainingXxrwListYwc;

  @NonNull
  public final ListEmptyView trainingXxrwMainEmptyView;

  /**
   * The list and trainingXxrwMainEmptyView are separate views, and this binding leaves switching
   * between them to whoever uses it.
   */
  @NonNull
  public final RecyclerView trainingXxrwRegRecyclerView;

  @NonNull
  public final RelativeLayout trainingXxrwSearchRe;

  /**
   * The only editable field in this binding. The two time fields next to it are plain TextViews.
   */
  @NonNull
  public final EditText trainingXxrwSearchSearchEdit;

  @NonNull
  public final TextView trainingXxrwSearchTxt;

  @NonNull
  public final TextView trainingXxrwStartTimeTv;

  /**
   * The field name keeps the doubled t of its resource id, ttraining_xxrw_search_icon_txt, so a
   * rename must change both together.
   */
  @NonNull
  public final ImageView ttrainingXxrwSearchIconTxt;

  /**
   * Private, so instances come only from bind. All twenty-one arguments have already been checked
   * there, except the root, which was checked by cast.
   */
  private FragmentTrainingXxrwListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView titleBarQerIv, @NonNull LinearLayout titleBarSearchRightLin,
      @NonNull DrawerLayout trainingXxrwDrawerLayout, @NonNull TextView trainingXxrwEndTimeTv,
      @NonNull QMUIRoundButton trainingXxrwListAll, @NonNull QMUIRoundButton trainingXxrwListClose,
      @NonNull QMUIRoundButton trainingXxrwListCswc, @NonNull QMUIRoundButton trainingXxrwListDwc,
      @NonNull SmartRefreshLayout trainingXxrwListRefreshLayout,
      @NonNull QMUIRoundButton trainingXxrwListSure,
      @NonNull CommonTitleBarView trainingXxrwListTitleBar,
      @NonNull QMUIRoundButton trainingXxrwListWwc, @NonNull QMUIRoundButton trainingXxrwListYwc,
      @NonNull ListEmptyView trainingXxrwMainEmptyView,
      @NonNull RecyclerView trainingXxrwRegRecyclerView, @NonNull RelativeLayout trainingXxrwSearchRe,
      @NonNull EditText trainingXxrwSearchSearchEdit, @NonNull TextView trainingXxrwSearchTxt,
      @NonNull TextView trainingXxrwStartTimeTv, @NonNull ImageView ttrainingXxrwSearchIconTxt) {
    this.rootView = rootView;
    this.titleBarQerIv = titleBarQerIv;
    this.titleBarSearchRightLin = titleBarSearchRightLin;
    this.trainingXxrwDrawerLayout = trainingXxrwDrawerLayout;
    this.trainingXxrwEndTimeTv = trainingXxrwEndTimeTv;
    this.trainingXxrwListAll = trainingXxrwListAll;
    this.trainingXxrwListClose = trainingXxrwListClose;
    this.trainingXxrwListCswc = trainingXxrwListCswc;
    this.trainingXxrwListDwc = trainingXxrwListDwc;
    this.trainingXxrwListRefreshLayout = trainingXxrwListRefreshLayout;
    this.trainingXxrwListSure = trainingXxrwListSure;
    this.trainingXxrwListTitleBar = trainingXxrwListTitleBar;
    this.trainingXxrwListWwc = trainingXxrwListWwc;
    this.trainingXxrwListYwc = trainingXxrwListYwc;
    this.trainingXxrwMainEmptyView = trainingXxrwMainEmptyView;
    this.trainingXxrwRegRecyclerView = trainingXxrwRegRecyclerView;
    this.trainingXxrwSearchRe = trainingXxrwSearchRe;
    this.trainingXxrwSearchSearchEdit = trainingXxrwSearchSearchEdit;
    this.trainingXxrwSearchTxt = trainingXxrwSearchTxt;
    this.trainingXxrwStartTimeTv = trainingXxrwStartTimeTv;
    this.ttrainingXxrwSearchIconTxt = ttrainingXxrwSearchIconTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingXxrwListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingXxrwListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, while attachToRoot stays
    // false. Attaching is done in the next step so bind always gets the layout's own root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_training_xxrw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingXxrwListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw, where id still
    // holds the lookup that returned null.
    missingId: {
      // Lookups run in the order listed. If title_bar_qer_iv is found but
      // title_bar_search_right_lin is not, the loop stops there, and the message names
      // title_bar_search_right_lin even if later ids are also missing.
      id = R.id.title_bar_qer_iv;
      ImageView titleBarQerIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarQerIv == null) {
        break missingId;
      }

      id = R.id.title_bar_search_right_lin;
      LinearLayout titleBarSearchRightLin = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchRightLin == null) {
        break missingId;
      }

      id = R.id.training_xxrw_drawer_layout;
      DrawerLayout trainingXxrwDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwDrawerLayout == null) {
        break missingId;
      }

      id = R.id.training_xxrw_end_time_tv;
      TextView trainingXxrwEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwEndTimeTv == null) {
        break missingId;
      }

      id = R.id.training_xxrw_list_all;
      QMUIRoundButton trainingXxrwListAll = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwListAll == null) {
        break missingId;
      }

      id = R.id.training_xxrw_list_close;
      QMUIRoundButton trainingXxrwListClose = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwListClose == null) {
        break missingId;
      }

      id = R.id.training_xxrw_list_cswc;
      QMUIRoundButton trainingXxrwListCswc = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwListCswc == null) {
        break missingId;
      }

      id = R.id.training_xxrw_list_dwc;
      QMUIRoundButton trainingXxrwListDwc = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwListDwc == null) {
        break missingId;
      }

      id = R.id.training_xxrw_list_refreshLayout;
      SmartRefreshLayout trainingXxrwListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.training_xxrw_list_sure;
      QMUIRoundButton trainingXxrwListSure = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwListSure == null) {
        break missingId;
      }

      id = R.id.training_xxrw_list_title_bar;
      CommonTitleBarView trainingXxrwListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwListTitleBar == null) {
        break missingId;
      }

      id = R.id.training_xxrw_list_wwc;
      QMUIRoundButton trainingXxrwListWwc = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwListWwc == null) {
        break missingId;
      }

      id = R.id.training_xxrw_list_ywc;
      QMUIRoundButton trainingXxrwListYwc = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwListYwc == null) {
        break missingId;
      }

      // The id contains a double underscore, so this line and the matching layout id must agree
      // exactly, or this lookup returns null and bind throws.
      id = R.id.training_xxrw_main__empty_view;
      ListEmptyView trainingXxrwMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwMainEmptyView == null) {
        break missingId;
      }

      id = R.id.training_xxrw_reg_recyclerView;
      RecyclerView trainingXxrwRegRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwRegRecyclerView == null) {
        break missingId;
      }

      id = R.id.training_xxrw_search_re;
      RelativeLayout trainingXxrwSearchRe = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwSearchRe == null) {
        break missingId;
      }

      id = R.id.training_xxrw_search_search_edit;
      EditText trainingXxrwSearchSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwSearchSearchEdit == null) {
        break missingId;
      }

      id = R.id.training_xxrw_search_txt;
      TextView trainingXxrwSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwSearchTxt == null) {
        break missingId;
      }

      id = R.id.training_xxrw_start_time_tv;
      TextView trainingXxrwStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (trainingXxrwStartTimeTv == null) {
        break missingId;
      }

      // The last check. Reaching the return below means all twenty child lookups returned a view.
      id = R.id.ttraining_xxrw_search_icon_txt;
      ImageView ttrainingXxrwSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (ttrainingXxrwSearchIconTxt == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a LinearLayout. Any other root type
      // throws ClassCastException here, after the lookups have already passed.
      return new FragmentTrainingXxrwListBinding((LinearLayout) rootView, titleBarQerIv,
          titleBarSearchRightLin, trainingXxrwDrawerLayout, trainingXxrwEndTimeTv,
          trainingXxrwListAll, trainingXxrwListClose, trainingXxrwListCswc, trainingXxrwListDwc,
          trainingXxrwListRefreshLayout, trainingXxrwListSure, trainingXxrwListTitleBar,
          trainingXxrwListWwc, trainingXxrwListYwc, trainingXxrwMainEmptyView,
          trainingXxrwRegRecyclerView, trainingXxrwSearchRe, trainingXxrwSearchSearchEdit,
          trainingXxrwSearchTxt, trainingXxrwStartTimeTv, ttrainingXxrwSearchIconTxt);
    }
    // The integer id is turned back into its resource name so the exception text shows which view
    // the layout lacks. The error is thrown as a NullPointerException with that name attached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
