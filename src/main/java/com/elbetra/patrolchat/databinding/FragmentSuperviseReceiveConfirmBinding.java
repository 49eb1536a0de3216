/*
 * Binds the views of the fragment_supervise_receive_confirm layout to typed final fields, so a
 * fragment can use them without looking each one up again. Both inflate methods end in bind, and
 * bind can also take a root that was inflated elsewhere. bind searches the root's subtree for
 * twelve required children in a fixed order. It builds an instance only when all of them are
 * present, and otherwise throws an exception that names the first id it could not find. After that
 * the instance holds no other state, and getRoot hands back the same LinearLayout that was bound.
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
import com.elbetra.patrolchat.R;

public final class FragmentSuperviseReceiveConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is stored only after bind has cast the
   * given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on refers to one child that bind found by id. None of them can be
   * null once an instance exists, because bind throws before construction whenever a lookup fails.
   */
  @NonNull
  public final TextView addSupervisionPhotoTv;

  @NonNull
  public final RecyclerView addrzSupervisionFileRv;

  @NonNull
  public final SmartRefreshLayout supervisionAddRefreshLayout;

  @NonNull
  public final TextView supervisionAddSaveTxt;

  @NonNull
  public final CommonTitleBarView supervisionAddTitleBar;

  @NonNull
  public final TextView supervisionAddrzCjsjTxt;

  @NonNull
  public final TextView supervisionAddrzJlsjTxt;

  @NonNull
  public final TextView supervisionAddrzNoDataTxt;

  @NonNull
  public final EditText supervisionAddrzXmmcTxt;

  @NonNull
  public final TextView supervisionReceiveConfirmCsxgryTxt;

  @NonNull
  public final EditText supervisionReceiveConfirmPhoneTxt;

  @NonNull
  public final TextView supervisionReceiveConfirmUserTxt;

  /**
   * Private, so instances come only from bind, which checks every view first. The constructor
   * itself only stores references and does no checking.
   */
  private FragmentSuperviseReceiveConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSupervisionPhotoTv, @NonNull RecyclerView addrzSupervisionFileRv,
      @NonNull SmartRefreshLayout supervisionAddRefreshLayout,
      @NonNull TextView supervisionAddSaveTxt, @NonNull CommonTitleBarView supervisionAddTitleBar,
      @NonNull TextView supervisionAddrzCjsjTxt, @NonNull TextView supervisionAddrzJlsjTxt,
      @NonNull TextView supervisionAddrzNoDataTxt, @NonNull EditText supervisionAddrzXmmcTxt,
      @NonNull TextView supervisionReceiveConfirmCsxgryTxt,
      @NonNull EditText supervisionReceiveConfirmPhoneTxt,
      @NonNull TextView supervisionReceiveConfirmUserTxt) {
    this.rootView = rootView;
    this.addSupervisionPhotoTv = addSupervisionPhotoTv;
    this.addrzSupervisionFileRv = addrzSupervisionFileRv;
    this.supervisionAddRefreshLayout = supervisionAddRefreshLayout;
    this.supervisionAddSaveTxt = supervisionAddSaveTxt;
    this.supervisionAddTitleBar = supervisionAddTitleBar;
    this.supervisionAddrzCjsjTxt = supervisionAddrzCjsjTxt;
    this.supervisionAddrzJlsjTxt = supervisionAddrzJlsjTxt;
    this.supervisionAddrzNoDataTxt = supervisionAddrzNoDataTxt;
    this.supervisionAddrzXmmcTxt = supervisionAddrzXmmcTxt;
    this.supervisionReceiveConfirmCsxgryTxt = supervisionReceiveConfirmCsxgryTxt;
    this.supervisionReceiveConfirmPhoneTxt = supervisionReceiveConfirmPhoneTxt;
    this.supervisionReceiveConfirmUserTxt = supervisionReceiveConfirmUserTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request, so the root gets no layout params from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSuperviseReceiveConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperviseReceiveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching was requested. A non-null
    // parent still supplies layout params for the root, and attaching is done separately on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_supervise_receive_confirm, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a freshly inflated root goes through the same view checks
    // as one passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentSuperviseReceiveConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if the photo text and the file list are found but the refresh layout is
    // not, the third step breaks with id equal to R.id.supervision_add_refreshLayout.
    missingId: {
      id = R.id.add_supervision_photo_tv;
      TextView addSupervisionPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (addSupervisionPhotoTv == null) {
        break missingId;
      }

      id = R.id.addrz_supervision_file_rv;
      RecyclerView addrzSupervisionFileRv = ViewBindings.findChildViewById(rootView, id);
      if (addrzSupervisionFileRv == null) {
        break missingId;
      }

      id = R.id.supervision_add_refreshLayout;
      SmartRefreshLayout supervisionAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.supervision_add_save_txt;
      TextView supervisionAddSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddSaveTxt == null) {
        break missingId;
      }

      id = R.id.supervision_add_title_bar;
      CommonTitleBarView supervisionAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddTitleBar == null) {
        break missingId;
      }

      id = R.id.supervision_addrz_cjsj_txt;
      TextView supervisionAddrzCjsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddrzCjsjTxt == null) {
        break missingId;
      }

      id = R.id.supervision_addrz_jlsj_txt;
      TextView supervisionAddrzJlsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddrzJlsjTxt == null) {
        break missingId;
      }

      id = R.id.supervision_addrz_no_data_txt;
      TextView supervisionAddrzNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddrzNoDataTxt == null) {
        break missingId;
      }

      id = R.id.supervision_addrz_xmmc_txt;
      EditText supervisionAddrzXmmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddrzXmmcTxt == null) {
        break missingId;
      }

      id = R.id.supervision_receive_confirm_csxgry_txt;
      TextView supervisionReceiveConfirmCsxgryTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionReceiveConfirmCsxgryTxt == null) {
        break missingId;
      }

      id = R.id.supervision_receive_confirm_phone_txt;
      EditText supervisionReceiveConfirmPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionReceiveConfirmPhoneTxt == null) {
        break missingId;
      }

      id = R.id.supervision_receive_confirm_user_txt;
      TextView supervisionReceiveConfirmUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionReceiveConfirmUserTxt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast needs the root to be a
      // LinearLayout; any other view type throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentSuperviseReceiveConfirmBinding((LinearLayout) rootView,
          addSupervisionPhotoTv, addrzSupervisionFileRv, supervisionAddRefreshLayout,
          supervisionAddSaveTxt, supervisionAddTitleBar, supervisionAddrzCjsjTxt,
          supervisionAddrzJlsjTxt, supervisionAddrzNoDataTxt, supervisionAddrzXmmcTxt,
          supervisionReceiveConfirmCsxgryTxt, supervisionReceiveConfirmPhoneTxt,
          supervisionReceiveConfirmUserTxt);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception rather than returning null, so callers of bind and inflate never
    // receive an instance with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
