/*
 * Wraps one inflated fragment_bridge_often_check_add_and_detail layout as an object: a
 * RelativeLayout root plus typed, final references to its named child views. Both inflate
 * overloads lead into bind, which is the one place that looks views up and the only caller of the
 * private constructor. bind either finds every required view and returns a fully populated
 * binding, or throws on the first one it cannot find, so no instance holds a null field. Each
 * inflate call builds a new view tree and a new binding, and instances share no state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
 * Instances do not change after construction: every field is final and set once in the
 * constructor, so a binding stays tied to the single view tree it was built from.
 */
public final class FragmentBridgeOftenCheckAddAndDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout bridgeOftenCheckAddRefreshLayout;

  @NonNull
  public final TextView bridgeOftenCheckBdCodeTxt;

  @NonNull
  public final TextView bridgeOftenCheckDateTxt;

  @NonNull
  public final EditText bridgeOftenCheckDjrEdit;

  @NonNull
  public final TextView bridgeOftenCheckGetLastDateTxt;

  @NonNull
  public final TextView bridgeOftenCheckImgNoDataTxt;

  @NonNull
  public final RecyclerView bridgeOftenCheckImgRvList;

  @NonNull
  public final EditText bridgeOftenCheckJcrEdit;

  @NonNull
  public final TextView bridgeOftenCheckMatOrgTxt;

  @NonNull
  public final TextView bridgeOftenCheckNameTxt;

  @NonNull
  public final TextView bridgeOftenCheckReocrdGpsTxt;

  @NonNull
  public final TextView bridgeOftenCheckRsCodeTxt;

  @NonNull
  public final TextView bridgeOftenCheckRsNameTxt;

  @NonNull
  public final TextView bridgeOftenCheckStakeTxt;

  @NonNull
  public final TextView bridgeOftenCheckSubmitTxt;

  @NonNull
  public final TextView bridgeOftenCheckTakePhotoTxt;

  @NonNull
  public final CommonTitleBarView bridgeOftenCheckTitleBar;

  @NonNull
  public final RecyclerView bridgeOftenCheckTypeRvList;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the body only stores the references.
   */
  private FragmentBridgeOftenCheckAddAndDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout bridgeOftenCheckAddRefreshLayout,
      @NonNull TextView bridgeOftenCheckBdCodeTxt, @NonNull TextView bridgeOftenCheckDateTxt,
      @NonNull EditText bridgeOftenCheckDjrEdit, @NonNull TextView bridgeOftenCheckGetLastDateTxt,
      @NonNull TextView bridgeOftenCheckImgNoDataTxt,
      @NonNull RecyclerView bridgeOftenCheckImgRvList, @NonNull EditText bridgeOftenCheckJcrEdit,
      @NonNull TextView bridgeOftenCheckMatOrgTxt, @NonNull TextView bridgeOftenCheckNameTxt,
      @NonNull TextView bridgeOftenCheckReocrdGpsTxt, @NonNull TextView bridgeOftenCheckRsCodeTxt,
      @NonNull TextView bridgeOftenCheckRsNameTxt, @NonNull TextView bridgeOftenCheckStakeTxt,
      @NonNull TextView bridgeOftenCheckSubmitTxt, @NonNull TextView bridgeOftenCheckTakePhotoTxt,
      @NonNull CommonTitleBarView bridgeOftenCheckTitleBar,
      @NonNull RecyclerView bridgeOftenCheckTypeRvList) {
    this.rootView = rootView;
    this.bridgeOftenCheckAddRefreshLayout = bridgeOftenCheckAddRefreshLayout;
    this.bridgeOftenCheckBdCodeTxt = bridgeOftenCheckBdCodeTxt;
    this.bridgeOftenCheckDateTxt = bridgeOftenCheckDateTxt;
    this.bridgeOftenCheckDjrEdit = bridgeOftenCheckDjrEdit;
    this.bridgeOftenCheckGetLastDateTxt = bridgeOftenCheckGetLastDateTxt;
    this.bridgeOftenCheckImgNoDataTxt = bridgeOftenCheckImgNoDataTxt;
    this.bridgeOftenCheckImgRvList = bridgeOftenCheckImgRvList;
    this.bridgeOftenCheckJcrEdit = bridgeOftenCheckJcrEdit;
    this.bridgeOftenCheckMatOrgTxt = bridgeOftenCheckMatOrgTxt;
    this.bridgeOftenCheckNameTxt = bridgeOftenCheckNameTxt;
    this.bridgeOftenCheckReocrdGpsTxt = bridgeOftenCheckReocrdGpsTxt;
    this.bridgeOftenCheckRsCodeTxt = bridgeOftenCheckRsCodeTxt;
    this.bridgeOftenCheckRsNameTxt = bridgeOftenCheckRsNameTxt;
    this.bridgeOftenCheckStakeTxt = bridgeOftenCheckStakeTxt;
    this.bridgeOftenCheckSubmitTxt = bridgeOftenCheckSubmitTxt;
    this.bridgeOftenCheckTakePhotoTxt = bridgeOftenCheckTakePhotoTxt;
    this.bridgeOftenCheckTitleBar = bridgeOftenCheckTitleBar;
    this.bridgeOftenCheckTypeRvList = bridgeOftenCheckTypeRvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBridgeOftenCheckAddAndDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to resolve
    // against and the view is attached nowhere; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBridgeOftenCheckAddAndDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asks to attach, so inflate returns the
    // layout root itself and not the parent; a non-null parent still supplies layout params built
    // from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_bridge_often_check_add_and_detail, parent, false);
    // Attaching is done by hand after inflation, so a call with attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached path validate the same set of views through bind.
    return bind(root);
  }

  @NonNull
  public static FragmentBridgeOftenCheckAddAndDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below while id still
    // holds the resource id that was not found; reaching the return inside means every lookup
    // succeeded.
    missingId: {
      id = R.id.bridge_often_check_add_refreshLayout;
      // findChildViewById searches the root's descendants and returns null when nothing matches; a
      // view that has the right id but an incompatible class fails the assignment with
      // ClassCastException instead.
      SmartRefreshLayout bridgeOftenCheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_bd_code_txt;
      TextView bridgeOftenCheckBdCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckBdCodeTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_date_txt;
      TextView bridgeOftenCheckDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckDateTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_djr_edit;
      EditText bridgeOftenCheckDjrEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckDjrEdit == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_get_last_date_txt;
      TextView bridgeOftenCheckGetLastDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckGetLastDateTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_img_no_data_txt;
      TextView bridgeOftenCheckImgNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckImgNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_img_rv_list;
      RecyclerView bridgeOftenCheckImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckImgRvList == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_jcr_edit;
      EditText bridgeOftenCheckJcrEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckJcrEdit == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_mat_org_txt;
      TextView bridgeOftenCheckMatOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckMatOrgTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_name_txt;
      TextView bridgeOftenCheckNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckNameTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_reocrd_gps_txt;
      TextView bridgeOftenCheckReocrdGpsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckReocrdGpsTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_rs_code_txt;
      TextView bridgeOftenCheckRsCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckRsCodeTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_rs_name_txt;
      TextView bridgeOftenCheckRsNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckRsNameTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_stake_txt;
      TextView bridgeOftenCheckStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckStakeTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_submit_txt;
      TextView bridgeOftenCheckSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckSubmitTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_take_photo_txt;
      TextView bridgeOftenCheckTakePhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckTakePhotoTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_title_bar;
      CommonTitleBarView bridgeOftenCheckTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckTitleBar == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_type_rv_list;
      RecyclerView bridgeOftenCheckTypeRvList = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckTypeRvList == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout, the type getRoot promises.
      // Arguments must follow the constructor's parameter order, which is alphabetical by field
      // name; many share the type TextView, so a swap would still compile and quietly mix up
      // fields.
      return new FragmentBridgeOftenCheckAddAndDetailBinding((RelativeLayout) rootView,
          bridgeOftenCheckAddRefreshLayout, bridgeOftenCheckBdCodeTxt, bridgeOftenCheckDateTxt,
          bridgeOftenCheckDjrEdit, bridgeOftenCheckGetLastDateTxt, bridgeOftenCheckImgNoDataTxt,
          bridgeOftenCheckImgRvList, bridgeOftenCheckJcrEdit, bridgeOftenCheckMatOrgTxt,
          bridgeOftenCheckNameTxt, bridgeOftenCheckReocrdGpsTxt, bridgeOftenCheckRsCodeTxt,
          bridgeOftenCheckRsNameTxt, bridgeOftenCheckStakeTxt, bridgeOftenCheckSubmitTxt,
          bridgeOftenCheckTakePhotoTxt, bridgeOftenCheckTitleBar, bridgeOftenCheckTypeRvList);
    }
    // Reached only after a break, so id names the first missing view in lookup order. For example,
    // if bridge_often_check_date_txt is absent, the refresh layout and bd code lookups succeed,
    // the third one breaks, and getResourceName returns a string of the form
    // package:id/bridge_often_check_date_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time with its resource name in the message, so the
    // failure points at the layout entry and not at a later null dereference somewhere in fragment
    // code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
