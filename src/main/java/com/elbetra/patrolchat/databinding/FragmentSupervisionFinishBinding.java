/*
 * Binds the fragment_supervision_finish layout to typed final fields: a title bar, a refresh
 * layout, several text and edit fields, and a file list. The inflate overloads inflate the layout,
 * attach it to a parent only when asked, and delegate to bind. bind looks up all nine required
 * children in a fixed order, stopping at the first one it cannot find. It returns a fully
 * populated instance or throws an exception that names that id.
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

public final class FragmentSupervisionFinishBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind sets it by casting the root it was given, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine public fields below are each assigned once, from a non-null lookup in bind, and are
   * never reassigned.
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

  /**
   * Private, so the only way to obtain an instance is through bind and its complete set of checks.
   */
  private FragmentSupervisionFinishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSupervisionPhotoTv, @NonNull RecyclerView addrzSupervisionFileRv,
      @NonNull SmartRefreshLayout supervisionAddRefreshLayout,
      @NonNull TextView supervisionAddSaveTxt, @NonNull CommonTitleBarView supervisionAddTitleBar,
      @NonNull TextView supervisionAddrzCjsjTxt, @NonNull TextView supervisionAddrzJlsjTxt,
      @NonNull TextView supervisionAddrzNoDataTxt, @NonNull EditText supervisionAddrzXmmcTxt) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no container. The root keeps default layout params and is left
   * unattached.
   */
  @NonNull
  public static FragmentSupervisionFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller requested. The optional parent is used only
    // for layout params, and attaching is done by hand just after.
    View root = inflater.inflate(R.layout.fragment_supervision_finish, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisionFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup, so the break leaves the failing id behind. For example,
    // if the first eight views exist but supervision_addrz_xmmc_txt does not, the ninth step
    // breaks with id equal to R.id.supervision_addrz_xmmc_txt.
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

      // Reached only when all nine lookups returned views. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new FragmentSupervisionFinishBinding((LinearLayout) rootView, addSupervisionPhotoTv,
          addrzSupervisionFileRv, supervisionAddRefreshLayout, supervisionAddSaveTxt,
          supervisionAddTitleBar, supervisionAddrzCjsjTxt, supervisionAddrzJlsjTxt,
          supervisionAddrzNoDataTxt, supervisionAddrzXmmcTxt);
    }
    // Converts the failing id to its full resource name so the message points at the exact view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a partially built instance, so callers either get every field set or
    // get no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
