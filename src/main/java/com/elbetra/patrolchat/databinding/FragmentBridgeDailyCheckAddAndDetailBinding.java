/*
 * Holds typed references to the views of the bridge daily check layout, whose root is a
 * LinearLayout. Callers either inflate the layout with one of the two inflate methods or pass an
 * existing view to bind. Both routes end in bind, which looks up twelve child views by id and
 * hands them, with the root, to the private constructor. The object keeps them in final fields, so
 * each is set once and is non-null once bind returns. If any id is not found, bind throws rather
 * than returning a partly filled object.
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

/**
 * Implements ViewBinding so that code working against that interface can reach the root through
 * getRoot.
 */
public final class FragmentBridgeDailyCheckAddAndDetailBinding implements ViewBinding {
  /**
   * The view given to bind, after the cast; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned only in the constructor, and bind passes each value only after
   * checking that it is non-null.
   */
  @NonNull
  public final SmartRefreshLayout bridgeDailyCheckAddRefreshLayout;

  @NonNull
  public final TextView bridgeDailyCheckBdCodeTxt;

  @NonNull
  public final TextView bridgeDailyCheckDateTxt;

  @NonNull
  public final EditText bridgeDailyCheckDjrEdit;

  @NonNull
  public final TextView bridgeDailyCheckGetLastDateTxt;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores them.
   */
  private FragmentBridgeDailyCheckAddAndDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout bridgeDailyCheckAddRefreshLayout,
      @NonNull TextView bridgeDailyCheckBdCodeTxt, @NonNull TextView bridgeDailyCheckDateTxt,
      @NonNull EditText bridgeDailyCheckDjrEdit,
      @NonNull TextView bridgeDailyCheckGetLastDateTxt, @NonNull EditText bridgeDailyCheckJcrEdit,
      @NonNull TextView bridgeDailyCheckMatOrgTxt, @NonNull TextView bridgeDailyCheckNameTxt,
      @NonNull TextView bridgeDailyCheckStakeTxt, @NonNull TextView bridgeDailyCheckSubmitTxt,
      @NonNull CommonTitleBarView bridgeDailyCheckTitleBar,
      @NonNull RecyclerView bridgeDailyCheckTypeRvList) {
    this.rootView = rootView;
    this.bridgeDailyCheckAddRefreshLayout = bridgeDailyCheckAddRefreshLayout;
    this.bridgeDailyCheckBdCodeTxt = bridgeDailyCheckBdCodeTxt;
    this.bridgeDailyCheckDateTxt = bridgeDailyCheckDateTxt;
    this.bridgeDailyCheckDjrEdit = bridgeDailyCheckDjrEdit;
    this.bridgeDailyCheckGetLastDateTxt = bridgeDailyCheckGetLastDateTxt;
    this.bridgeDailyCheckJcrEdit = bridgeDailyCheckJcrEdit;
    this.bridgeDailyCheckMatOrgTxt = bridgeDailyCheckMatOrgTxt;
    this.bridgeDailyCheckNameTxt = bridgeDailyCheckNameTxt;
    this.bridgeDailyCheckStakeTxt = bridgeDailyCheckStakeTxt;
    this.bridgeDailyCheckSubmitTxt = bridgeDailyCheckSubmitTxt;
    this.bridgeDailyCheckTitleBar = bridgeDailyCheckTitleBar;
    this.bridgeDailyCheckTypeRvList = bridgeDailyCheckTypeRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching; with a null parent
   * the inflater builds no layout params for the root, so the root's layout_ attributes from the
   * XML are not applied.
   */
  @NonNull
  public static FragmentBridgeDailyCheckAddAndDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBridgeDailyCheckAddAndDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params for the root. If it
    // were true, inflate would return the parent instead of the layout root, and bind would
    // receive the wrong view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_bridge_daily_check_add_and_detail, parent, false
    );
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view throws while the root is already added
    // to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one missing. For example,
   * if the date text is absent, id still holds R.id.bridge_daily_check_date_txt at the break, the
   * later views are never looked up, and the thrown message names that resource.
   */
  @NonNull
  public static FragmentBridgeDailyCheckAddAndDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bridge_daily_check_add_refreshLayout;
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

      id = R.id.bridge_daily_check_get_last_date_txt;
      TextView bridgeDailyCheckGetLastDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckGetLastDateTxt == null) {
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

      // The cast requires the root to be a LinearLayout; any other view type fails here with a
      // ClassCastException, even when all twelve children were found.
      return new FragmentBridgeDailyCheckAddAndDetailBinding((LinearLayout) rootView,
          bridgeDailyCheckAddRefreshLayout, bridgeDailyCheckBdCodeTxt, bridgeDailyCheckDateTxt,
          bridgeDailyCheckDjrEdit, bridgeDailyCheckGetLastDateTxt, bridgeDailyCheckJcrEdit,
          bridgeDailyCheckMatOrgTxt, bridgeDailyCheckNameTxt, bridgeDailyCheckStakeTxt,
          bridgeDailyCheckSubmitTxt, bridgeDailyCheckTitleBar, bridgeDailyCheckTypeRvList);
    }
    // Reached only through a break, so id is the first view not found; getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
