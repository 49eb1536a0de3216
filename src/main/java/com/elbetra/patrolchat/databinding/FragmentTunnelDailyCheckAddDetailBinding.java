/*
 * Holds typed references to the views of the fragment_tunnel_daily_check_add_detail layout. The
 * layout has a LinearLayout root with a refresh layout, a title bar, several TextViews and
 * EditText fields, a RecyclerView, and two groups that each pair a LinearLayout, an ImageView and
 * a TextView. Either inflate overload builds the view tree and hands it to bind, which looks up
 * twenty child views by id and then calls the private constructor with them. bind can also be
 * called directly on a tree inflated elsewhere. A missing id stops binding with a
 * NullPointerException naming the resource, so any binding that is returned has every field set.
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
 * Instances exist only through bind, because the constructor is private; all fields are final, so
 * a binding keeps pointing at the views found when it was made.
 */
public final class FragmentTunnelDailyCheckAddDetailBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout bridgeDailyCheckAddRefreshLayout;

  @NonNull
  public final TextView bridgeDailyCheckBdCodeTxt;

  @NonNull
  public final TextView bridgeDailyCheckDateTxt;

  @NonNull
  public final EditText bridgeDailyCheckDjrEdit;

  @NonNull
  public final LinearLayout bridgeDailyCheckDjrSignEditLin;

  @NonNull
  public final ImageView bridgeDailyCheckDjrSignResultImg;

  @NonNull
  public final TextView bridgeDailyCheckDjrSignTxt;

  @NonNull
  public final LinearLayout bridgeDailyCheckFzrSignEditLin;

  @NonNull
  public final ImageView bridgeDailyCheckFzrSignResultImg;

  @NonNull
  public final TextView bridgeDailyCheckFzrSignTxt;

  @NonNull
  public final TextView bridgeDailyCheckGetLastDateTxt;

  @NonNull
  public final EditText bridgeDailyCheckJcnrEdit;

  @NonNull
  public final EditText bridgeDailyCheckJcrEdit;

  @NonNull
  public final TextView bridgeDailyCheckMatOrgTxt;

  @NonNull
  public final TextView bridgeDailyCheckNameTxt;

  @NonNull
  public final TextView bridgeDailyCheckStakeTxt;

  @NonNull
  public final TextView bridgeDailyCheckSubmitTxt;

  @NonNull
  public final CommonTitleBarView bridgeDailyCheckTitleBar;

  @NonNull
  public final RecyclerView bridgeDailyCheckTypeRvList;

  @NonNull
  public final TextView bridgeDailyCheckTypeTxt;

  private FragmentTunnelDailyCheckAddDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout bridgeDailyCheckAddRefreshLayout,
      @NonNull TextView bridgeDailyCheckBdCodeTxt, @NonNull TextView bridgeDailyCheckDateTxt,
      @NonNull EditText bridgeDailyCheckDjrEdit,
      @NonNull LinearLayout bridgeDailyCheckDjrSignEditLin,
      @NonNull ImageView bridgeDailyCheckDjrSignResultImg,
      @NonNull TextView bridgeDailyCheckDjrSignTxt,
      @NonNull LinearLayout bridgeDailyCheckFzrSignEditLin,
      @NonNull ImageView bridgeDailyCheckFzrSignResultImg,
      @NonNull TextView bridgeDailyCheckFzrSignTxt,
      @NonNull TextView bridgeDailyCheckGetLastDateTxt, @NonNull EditText bridgeDailyCheckJcnrEdit,
      @NonNull EditText bridgeDailyCheckJcrEdit, @NonNull TextView bridgeDailyCheckMatOrgTxt,
      @NonNull TextView bridgeDailyCheckNameTxt, @NonNull TextView bridgeDailyCheckStakeTxt,
      @NonNull TextView bridgeDailyCheckSubmitTxt,
      @NonNull CommonTitleBarView bridgeDailyCheckTitleBar,
      @NonNull RecyclerView bridgeDailyCheckTypeRvList,
      @NonNull TextView bridgeDailyCheckTypeTxt) {
    this.rootView = rootView;
    this.bridgeDailyCheckAddRefreshLayout = bridgeDailyCheckAddRefreshLayout;
    this.bridgeDailyCheckBdCodeTxt = bridgeDailyCheckBdCodeTxt;
    this.bridgeDailyCheckDateTxt = bridgeDailyCheckDateTxt;
    this.bridgeDailyCheckDjrEdit = bridgeDailyCheckDjrEdit;
    this.bridgeDailyCheckDjrSignEditLin = bridgeDailyCheckDjrSignEditLin;
    this.bridgeDailyCheckDjrSignResultImg = bridgeDailyCheckDjrSignResultImg;
    this.bridgeDailyCheckDjrSignTxt = bridgeDailyCheckDjrSignTxt;
    this.bridgeDailyCheckFzrSignEditLin = bridgeDailyCheckFzrSignEditLin;
    this.bridgeDailyCheckFzrSignResultImg = bridgeDailyCheckFzrSignResultImg;
    this.bridgeDailyCheckFzrSignTxt = bridgeDailyCheckFzrSignTxt;
    this.bridgeDailyCheckGetLastDateTxt = bridgeDailyCheckGetLastDateTxt;
    this.bridgeDailyCheckJcnrEdit = bridgeDailyCheckJcnrEdit;
    this.bridgeDailyCheckJcrEdit = bridgeDailyCheckJcrEdit;
    this.bridgeDailyCheckMatOrgTxt = bridgeDailyCheckMatOrgTxt;
    this.bridgeDailyCheckNameTxt = bridgeDailyCheckNameTxt;
    this.bridgeDailyCheckStakeTxt = bridgeDailyCheckStakeTxt;
    this.bridgeDailyCheckSubmitTxt = bridgeDailyCheckSubmitTxt;
    this.bridgeDailyCheckTitleBar = bridgeDailyCheckTitleBar;
    this.bridgeDailyCheckTypeRvList = bridgeDailyCheckTypeRvList;
    this.bridgeDailyCheckTypeTxt = bridgeDailyCheckTypeTxt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no container to build
   * LayoutParams from, and nothing is attached; the caller must add the root somewhere itself.
   */
  @NonNull
  public static FragmentTunnelDailyCheckAddDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTunnelDailyCheckAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater still builds LayoutParams
    // for the root from parent, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_tunnel_daily_check_add_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException; a
    // null parent is fine when the flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up the twenty required views in a fixed order, storing each id in id before its lookup,
   * and leaves the labeled block at the first view not found. Because the block returns on
   * success, reaching the code after it means id holds the missing view's id. For example, if only
   * the stake and submit views are absent, the stake lookup fails first and only its name is
   * reported.
   */
  @NonNull
  public static FragmentTunnelDailyCheckAddDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every failed lookup one shared exit; break skips the remaining lookups and
    // the return.
    missingId: {
      id = R.id.bridge_daily_check_add_refreshLayout;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches. Its generic result is cast to the variable's type, so a view of
      // another class with this id would throw ClassCastException here instead of taking the
      // missing path.
      SmartRefreshLayout bridgeDailyCheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_bd_code_txt;
      TextView bridgeDailyCheckBdCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckBdCodeTxt == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_date_txt;
      TextView bridgeDailyCheckDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckDateTxt == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_djr_edit;
      EditText bridgeDailyCheckDjrEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckDjrEdit == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_djr_sign_edit_lin;
      LinearLayout bridgeDailyCheckDjrSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckDjrSignEditLin == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_djr_sign_result_img;
      ImageView bridgeDailyCheckDjrSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckDjrSignResultImg == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_djr_sign_txt;
      TextView bridgeDailyCheckDjrSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckDjrSignTxt == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_fzr_sign_edit_lin;
      LinearLayout bridgeDailyCheckFzrSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckFzrSignEditLin == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_fzr_sign_result_img;
      ImageView bridgeDailyCheckFzrSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckFzrSignResultImg == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_fzr_sign_txt;
      TextView bridgeDailyCheckFzrSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckFzrSignTxt == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_get_last_date_txt;
      TextView bridgeDailyCheckGetLastDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckGetLastDateTxt == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_jcnr_edit;
      EditText bridgeDailyCheckJcnrEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckJcnrEdit == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_jcr_edit;
      EditText bridgeDailyCheckJcrEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckJcrEdit == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_mat_org_txt;
      TextView bridgeDailyCheckMatOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckMatOrgTxt == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_name_txt;
      TextView bridgeDailyCheckNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckNameTxt == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_stake_txt;
      TextView bridgeDailyCheckStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckStakeTxt == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_submit_txt;
      TextView bridgeDailyCheckSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckSubmitTxt == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_title_bar;
      CommonTitleBarView bridgeDailyCheckTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckTitleBar == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_type_rv_list;
      RecyclerView bridgeDailyCheckTypeRvList = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckTypeRvList == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_type_txt;
      TextView bridgeDailyCheckTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckTypeTxt == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      return new FragmentTunnelDailyCheckAddDetailBinding((LinearLayout) rootView,
          bridgeDailyCheckAddRefreshLayout, bridgeDailyCheckBdCodeTxt, bridgeDailyCheckDateTxt,
          bridgeDailyCheckDjrEdit, bridgeDailyCheckDjrSignEditLin,
          bridgeDailyCheckDjrSignResultImg, bridgeDailyCheckDjrSignTxt,
          bridgeDailyCheckFzrSignEditLin, bridgeDailyCheckFzrSignResultImg,
          bridgeDailyCheckFzrSignTxt, bridgeDailyCheckGetLastDateTxt, bridgeDailyCheckJcnrEdit,
          bridgeDailyCheckJcrEdit, bridgeDailyCheckMatOrgTxt, bridgeDailyCheckNameTxt,
          bridgeDailyCheckStakeTxt, bridgeDailyCheckSubmitTxt, bridgeDailyCheckTitleBar,
          bridgeDailyCheckTypeRvList, bridgeDailyCheckTypeTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; later lookups never ran, so other views may
    // be missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
