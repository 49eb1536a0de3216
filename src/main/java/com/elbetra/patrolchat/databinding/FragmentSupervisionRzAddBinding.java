/*
 * Holds typed references to the ten child views of the fragment_supervision_rz_add layout, plus
 * its LinearLayout root. The two inflate overloads create the layout and hand its root to bind.
 * bind checks each required ID in a fixed order and either builds the binding or throws, naming
 * the first missing view. The references are final, so a binding always reflects the view tree it
 * was built from.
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

public final class FragmentSupervisionRzAddBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSupervisionPhotoTv;

  /**
   * Several IDs here, such as supervision_add_title_bar and add_supervision_photo_tv, are the same
   * R.id values the main add binding uses; this works because each binding searches only inside
   * its own root.
   */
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
  public final EditText supervisionAddrzProgressTxt;

  @NonNull
  public final EditText supervisionAddrzXmmcTxt;

  /**
   * Private, so instances are built only by bind after every lookup below has returned a view.
   */
  private FragmentSupervisionRzAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSupervisionPhotoTv, @NonNull RecyclerView addrzSupervisionFileRv,
      @NonNull SmartRefreshLayout supervisionAddRefreshLayout,
      @NonNull TextView supervisionAddSaveTxt, @NonNull CommonTitleBarView supervisionAddTitleBar,
      @NonNull TextView supervisionAddrzCjsjTxt, @NonNull TextView supervisionAddrzJlsjTxt,
      @NonNull TextView supervisionAddrzNoDataTxt, @NonNull EditText supervisionAddrzProgressTxt,
      @NonNull EditText supervisionAddrzXmmcTxt) {
    this.rootView = rootView;
    this.addSupervisionPhotoTv = addSupervisionPhotoTv;
    this.addrzSupervisionFileRv = addrzSupervisionFileRv;
    this.supervisionAddRefreshLayout = supervisionAddRefreshLayout;
    this.supervisionAddSaveTxt = supervisionAddSaveTxt;
    this.supervisionAddTitleBar = supervisionAddTitleBar;
    this.supervisionAddrzCjsjTxt = supervisionAddrzCjsjTxt;
    this.supervisionAddrzJlsjTxt = supervisionAddrzJlsjTxt;
    this.supervisionAddrzNoDataTxt = supervisionAddrzNoDataTxt;
    this.supervisionAddrzProgressTxt = supervisionAddrzProgressTxt;
    this.supervisionAddrzXmmcTxt = supervisionAddrzXmmcTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupervisionRzAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisionRzAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's root rather than
    // parent, which bind needs; parent still supplies layout params, and attaching happens just
    // below.
    View root = inflater.inflate(R.layout.fragment_supervision_rz_add, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisionRzAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so after a break from this labelled block it holds the
    // ID that failed.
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

      id = R.id.supervision_addrz_progress_txt;
      EditText supervisionAddrzProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddrzProgressTxt == null) {
        break missingId;
      }

      id = R.id.supervision_addrz_xmmc_txt;
      EditText supervisionAddrzXmmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddrzXmmcTxt == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the LinearLayout cast fails with
      // ClassCastException if bind is given a root of another type.
      return new FragmentSupervisionRzAddBinding((LinearLayout) rootView, addSupervisionPhotoTv,
          addrzSupervisionFileRv, supervisionAddRefreshLayout, supervisionAddSaveTxt,
          supervisionAddTitleBar, supervisionAddrzCjsjTxt, supervisionAddrzJlsjTxt,
          supervisionAddrzNoDataTxt, supervisionAddrzProgressTxt, supervisionAddrzXmmcTxt);
    }
    // For example, if every view up to supervision_addrz_cjsj_txt is found but
    // supervision_addrz_jlsj_txt is missing, id holds that ID and the message ends with its full
    // resource name; views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout edit that drops or renames one of these IDs surfaces
    // as a crash at the first bind or inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
