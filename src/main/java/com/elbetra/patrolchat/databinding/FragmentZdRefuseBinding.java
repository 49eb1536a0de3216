/*
 * Binds the fragment_zd_refuse layout to typed view references. inflate builds the view tree and
 * hands its root to bind, or a caller can pass a tree it already has straight to bind. bind looks
 * up ten required child views by id and stores them, with the root, in a final instance. An
 * instance exists only when every lookup succeeds and the root is a LinearLayout; otherwise bind
 * throws and returns nothing partial.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind through the private constructor, so each holds ten views already
 * checked for null.
 */
public final class FragmentZdRefuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zdRefusePhotoTxt;

  @NonNull
  public final EditText zdRefuseQksmEd;

  @NonNull
  public final SmartRefreshLayout zdRefuseRefreshLayout;

  @NonNull
  public final TextView zdRefuseSaveTxt;

  @NonNull
  public final LinearLayout zdRefuseSignEditLin;

  @NonNull
  public final ImageView zdRefuseSignResultImg;

  @NonNull
  public final TextView zdRefuseSignTxt;

  @NonNull
  public final CommonTitleBarView zdRefuseTitleBar;

  @NonNull
  public final TextView zdRefuseZpNoDataTxt;

  @NonNull
  public final RecyclerView zdRefuseZpRvList;

  private FragmentZdRefuseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zdRefusePhotoTxt, @NonNull EditText zdRefuseQksmEd,
      @NonNull SmartRefreshLayout zdRefuseRefreshLayout, @NonNull TextView zdRefuseSaveTxt,
      @NonNull LinearLayout zdRefuseSignEditLin, @NonNull ImageView zdRefuseSignResultImg,
      @NonNull TextView zdRefuseSignTxt, @NonNull CommonTitleBarView zdRefuseTitleBar,
      @NonNull TextView zdRefuseZpNoDataTxt, @NonNull RecyclerView zdRefuseZpRvList) {
    this.rootView = rootView;
    this.zdRefusePhotoTxt = zdRefusePhotoTxt;
    this.zdRefuseQksmEd = zdRefuseQksmEd;
    this.zdRefuseRefreshLayout = zdRefuseRefreshLayout;
    this.zdRefuseSaveTxt = zdRefuseSaveTxt;
    this.zdRefuseSignEditLin = zdRefuseSignEditLin;
    this.zdRefuseSignResultImg = zdRefuseSignResultImg;
    this.zdRefuseSignTxt = zdRefuseSignTxt;
    this.zdRefuseTitleBar = zdRefuseTitleBar;
    this.zdRefuseZpNoDataTxt = zdRefuseZpNoDataTxt;
    this.zdRefuseZpRvList = zdRefuseZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZdRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZdRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root instead of
    // parent, which bind needs; parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_zd_refuse, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup throws with root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentZdRefuseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Views are checked in the fixed order below and the first null stops the search, so only that
    // one is reported; if zd_refuse_sign_txt and zd_refuse_title_bar were both absent, the message
    // would name zd_refuse_sign_txt.
    missingId: {
      id = R.id.zd_refuse_photo_txt;
      TextView zdRefusePhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (zdRefusePhotoTxt == null) {
        break missingId;
      }

      id = R.id.zd_refuse_qksm_ed;
      EditText zdRefuseQksmEd = ViewBindings.findChildViewById(rootView, id);
      if (zdRefuseQksmEd == null) {
        break missingId;
      }

      id = R.id.zd_refuse_refreshLayout;
      SmartRefreshLayout zdRefuseRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (zdRefuseRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zd_refuse_save_txt;
      TextView zdRefuseSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (zdRefuseSaveTxt == null) {
        break missingId;
      }

      id = R.id.zd_refuse_sign_edit_lin;
      LinearLayout zdRefuseSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (zdRefuseSignEditLin == null) {
        break missingId;
      }

      id = R.id.zd_refuse_sign_result_img;
      ImageView zdRefuseSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (zdRefuseSignResultImg == null) {
        break missingId;
      }

      id = R.id.zd_refuse_sign_txt;
      TextView zdRefuseSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (zdRefuseSignTxt == null) {
        break missingId;
      }

      id = R.id.zd_refuse_title_bar;
      CommonTitleBarView zdRefuseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (zdRefuseTitleBar == null) {
        break missingId;
      }

      id = R.id.zd_refuse_zp_no_data_txt;
      TextView zdRefuseZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (zdRefuseZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.zd_refuse_zp_rv_list;
      RecyclerView zdRefuseZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (zdRefuseZpRvList == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentZdRefuseBinding((LinearLayout) rootView, zdRefusePhotoTxt, zdRefuseQksmEd,
          zdRefuseRefreshLayout, zdRefuseSaveTxt, zdRefuseSignEditLin, zdRefuseSignResultImg,
          zdRefuseSignTxt, zdRefuseTitleBar, zdRefuseZpNoDataTxt, zdRefuseZpRvList);
    }
    // Turns the numeric id left by the break into its full resource name, such as
    // package:id/zd_refuse_qksm_ed when that EditText is missing, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
