/*
 * Gives typed access to the views of the fragment_yt_notify_add layout, whose root must be a
 * LinearLayout. Both inflate overloads lead to bind. bind looks up fifteen required child views by
 * resource ID in a fixed order and passes them to the private constructor. Callers then read the
 * public final fields, or the root through getRoot. A binding is either complete or never created:
 * the first ID that bind cannot find ends the lookup with a NullPointerException naming that
 * resource.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.elbetra.patrolchat.R;

public final class FragmentYtNotifyAddBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose LinearLayout return type narrows the plain View
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view bind has already found, so
   * none is null while the binding exists.
   */
  @NonNull
  public final TextView notifyBaseAddZpNoDataTxt;

  @NonNull
  public final EditText notifyYtAddBzEd;

  @NonNull
  public final TextView notifyYtAddJclxTxt;

  @NonNull
  public final QMUIRoundButton notifyYtAddPhotoBtn;

  @NonNull
  public final ListEmptyView notifyYtAddProblemEmptyView;

  @NonNull
  public final RecyclerView notifyYtAddProblemRvList;

  @NonNull
  public final SmartRefreshLayout notifyYtAddRefreshLayout;

  @NonNull
  public final QMUIRoundButton notifyYtAddSendBtn;

  @NonNull
  public final LinearLayout notifyYtAddSignEditLin;

  @NonNull
  public final ImageView notifyYtAddSignResultImg;

  @NonNull
  public final TextView notifyYtAddSignTxt;

  @NonNull
  public final CommonTitleBarView notifyYtAddTitleBar;

  @NonNull
  public final TextView notifyYtAddXfsjTxt;

  @NonNull
  public final TextView notifyYtAddZltjsjTxt;

  @NonNull
  public final RecyclerView notifyYtAddZpRvList;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Several parameters share a type, such as the five TextViews, so swapping two arguments in the
   * call at the end of bind would compile and bind the wrong widget.
   */
  private FragmentYtNotifyAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notifyBaseAddZpNoDataTxt, @NonNull EditText notifyYtAddBzEd,
      @NonNull TextView notifyYtAddJclxTxt, @NonNull QMUIRoundButton notifyYtAddPhotoBtn,
      @NonNull ListEmptyView notifyYtAddProblemEmptyView,
      @NonNull RecyclerView notifyYtAddProblemRvList,
      @NonNull SmartRefreshLayout notifyYtAddRefreshLayout,
      @NonNull QMUIRoundButton notifyYtAddSendBtn, @NonNull LinearLayout notifyYtAddSignEditLin,
      @NonNull ImageView notifyYtAddSignResultImg, @NonNull TextView notifyYtAddSignTxt,
      @NonNull CommonTitleBarView notifyYtAddTitleBar, @NonNull TextView notifyYtAddXfsjTxt,
      @NonNull TextView notifyYtAddZltjsjTxt, @NonNull RecyclerView notifyYtAddZpRvList) {
    this.rootView = rootView;
    this.notifyBaseAddZpNoDataTxt = notifyBaseAddZpNoDataTxt;
    this.notifyYtAddBzEd = notifyYtAddBzEd;
    this.notifyYtAddJclxTxt = notifyYtAddJclxTxt;
    this.notifyYtAddPhotoBtn = notifyYtAddPhotoBtn;
    this.notifyYtAddProblemEmptyView = notifyYtAddProblemEmptyView;
    this.notifyYtAddProblemRvList = notifyYtAddProblemRvList;
    this.notifyYtAddRefreshLayout = notifyYtAddRefreshLayout;
    this.notifyYtAddSendBtn = notifyYtAddSendBtn;
    this.notifyYtAddSignEditLin = notifyYtAddSignEditLin;
    this.notifyYtAddSignResultImg = notifyYtAddSignResultImg;
    this.notifyYtAddSignTxt = notifyYtAddSignTxt;
    this.notifyYtAddTitleBar = notifyYtAddTitleBar;
    this.notifyYtAddXfsjTxt = notifyYtAddXfsjTxt;
    this.notifyYtAddZltjsjTxt = notifyYtAddZltjsjTxt;
    this.notifyYtAddZpRvList = notifyYtAddZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes of the root element are not turned into layout
   * params, and the root stays detached until the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentYtNotifyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params for the root; attaching
   * is always refused there and done by the explicit addView below when attachToParent is true.
   */
  @NonNull
  public static FragmentYtNotifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yt_notify_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate was told not to attach, so root is the inflated layout root and not the parent; bind
    // runs on the same view whether or not it was attached.
    return bind(root);
  }

  /**
   * Searches below rootView for each required ID and stops at the first miss. rootView must itself
   * be a LinearLayout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentYtNotifyAddBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // The labeled block works as a forward jump: any break missingId skips the constructor call
    // and goes on to the error path after the block, which the block's own return otherwise never
    // reaches.
    missingId: {
      id = R.id.notify_base_add_zp_no_data_txt;
      TextView notifyBaseAddZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyBaseAddZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.notify_yt_add_bz_ed;
      EditText notifyYtAddBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddBzEd == null) {
        break missingId;
      }

      // Example: if the first two IDs are found but notify_yt_add_jclx_txt is absent, this check
      // breaks with id set to R.id.notify_yt_add_jclx_txt, the exception names that entry, and the
      // twelve later IDs are not checked.
      id = R.id.notify_yt_add_jclx_txt;
      TextView notifyYtAddJclxTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddJclxTxt == null) {
        break missingId;
      }

      id = R.id.notify_yt_add_photo_btn;
      QMUIRoundButton notifyYtAddPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddPhotoBtn == null) {
        break missingId;
      }

      id = R.id.notify_yt_add_problem_empty_view;
      ListEmptyView notifyYtAddProblemEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddProblemEmptyView == null) {
        break missingId;
      }

      id = R.id.notify_yt_add_problem_rv_list;
      RecyclerView notifyYtAddProblemRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddProblemRvList == null) {
        break missingId;
      }

      // This ID uses camel case (notify_yt_add_refreshLayout), unlike its neighbours, and must
      // match the layout's spelling exactly.
      id = R.id.notify_yt_add_refreshLayout;
      SmartRefreshLayout notifyYtAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_yt_add_send_btn;
      QMUIRoundButton notifyYtAddSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddSendBtn == null) {
        break missingId;
      }

      id = R.id.notify_yt_add_sign_edit_lin;
      LinearLayout notifyYtAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_yt_add_sign_result_img;
      ImageView notifyYtAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_yt_add_sign_txt;
      TextView notifyYtAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddSignTxt == null) {
        break missingId;
      }

      id = R.id.notify_yt_add_title_bar;
      CommonTitleBarView notifyYtAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddTitleBar == null) {
        break missingId;
      }

      id = R.id.notify_yt_add_xfsj_txt;
      TextView notifyYtAddXfsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddXfsjTxt == null) {
        break missingId;
      }

      id = R.id.notify_yt_add_zltjsj_txt;
      TextView notifyYtAddZltjsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddZltjsjTxt == null) {
        break missingId;
      }

      id = R.id.notify_yt_add_zp_rv_list;
      RecyclerView notifyYtAddZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyYtAddZpRvList == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The argument order must follow the
      // constructor's parameter order.
      return new FragmentYtNotifyAddBinding((LinearLayout) rootView, notifyBaseAddZpNoDataTxt,
          notifyYtAddBzEd, notifyYtAddJclxTxt, notifyYtAddPhotoBtn, notifyYtAddProblemEmptyView,
          notifyYtAddProblemRvList, notifyYtAddRefreshLayout, notifyYtAddSendBtn,
          notifyYtAddSignEditLin, notifyYtAddSignResultImg, notifyYtAddSignTxt, notifyYtAddTitleBar,
          notifyYtAddXfsjTxt, notifyYtAddZltjsjTxt, notifyYtAddZpRvList);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message points to
    // the exact missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, when the view is inflated or bound, surfaces a layout mismatch at once instead
    // of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
