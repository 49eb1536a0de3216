/*
 * Holds typed references to the twelve views of the
 * fragment_base_data_tunnel_ele_regular_check_detail layout, which has a LinearLayout root: a
 * title bar, a refresh layout, several TextView and EditText fields and a RecyclerView. Instances
 * come from bind, either directly or through the inflate methods, which inflate the layout and
 * pass its root on. bind checks each view in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find, so a built instance holds all twelve views. The fields are
 * final and set once by the private constructor.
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

public final class FragmentBaseDataTunnelEleRegularCheckDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it only gets a value through bind's cast to LinearLayout, so a root of
   * another class never reaches the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names follow the view IDs as they stand, so this title bar field and the fields
   * after it keep their ID prefixes even where those prefixes differ.
   */
  @NonNull
  public final CommonTitleBarView baseDataSerzoneTitleBar;

  @NonNull
  public final SmartRefreshLayout bridgeCheckAddRefreshLayout;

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
  public final RecyclerView bridgeDailyCheckTypeRvList;

  @NonNull
  public final EditText bridgeDailyCheckWeatherEdit;

  /**
   * Private, so bind is the only caller; its argument order must match the order bind passes the
   * twelve views in.
   */
  private FragmentBaseDataTunnelEleRegularCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView baseDataSerzoneTitleBar,
      @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout,
      @NonNull TextView bridgeDailyCheckBdCodeTxt, @NonNull TextView bridgeDailyCheckDateTxt,
      @NonNull EditText bridgeDailyCheckDjrEdit, @NonNull TextView bridgeDailyCheckGetLastDateTxt,
      @NonNull EditText bridgeDailyCheckJcrEdit, @NonNull TextView bridgeDailyCheckMatOrgTxt,
      @NonNull TextView bridgeDailyCheckNameTxt, @NonNull TextView bridgeDailyCheckStakeTxt,
      @NonNull RecyclerView bridgeDailyCheckTypeRvList,
      @NonNull EditText bridgeDailyCheckWeatherEdit) {
    this.rootView = rootView;
    this.baseDataSerzoneTitleBar = baseDataSerzoneTitleBar;
    this.bridgeCheckAddRefreshLayout = bridgeCheckAddRefreshLayout;
    this.bridgeDailyCheckBdCodeTxt = bridgeDailyCheckBdCodeTxt;
    this.bridgeDailyCheckDateTxt = bridgeDailyCheckDateTxt;
    this.bridgeDailyCheckDjrEdit = bridgeDailyCheckDjrEdit;
    this.bridgeDailyCheckGetLastDateTxt = bridgeDailyCheckGetLastDateTxt;
    this.bridgeDailyCheckJcrEdit = bridgeDailyCheckJcrEdit;
    this.bridgeDailyCheckMatOrgTxt = bridgeDailyCheckMatOrgTxt;
    this.bridgeDailyCheckNameTxt = bridgeDailyCheckNameTxt;
    this.bridgeDailyCheckStakeTxt = bridgeDailyCheckStakeTxt;
    this.bridgeDailyCheckTypeRvList = bridgeDailyCheckTypeRvList;
    this.bridgeDailyCheckWeatherEdit = bridgeDailyCheckWeatherEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same reference bind received, whether or not the inflate method added it to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataTunnelEleRegularCheckDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to build layout parameters
    // from and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataTunnelEleRegularCheckDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false builds the root's layout parameters from
    // parent but leaves the attach step to the lines below.
    View root = inflater.inflate(R.layout.fragment_base_data_tunnel_ele_regular_check_detail, parent, false);
    // Calls addView on parent directly, so attachToParent true requires a non-null parent; the
    // root is attached before bind checks the views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataTunnelEleRegularCheckDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call, so the
    // lines after the block run only for a missing view, with id left on that view's ID.
    missingId: {
      id = R.id.base_data_serzone_title_bar;
      // findChildViewById returns null when no view under rootView has this ID; a view of another
      // class under this ID fails the cast to the declared type instead.
      CommonTitleBarView baseDataSerzoneTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneTitleBar == null) {
        break missingId;
      }

      id = R.id.bridge_check_add_refreshLayout;
      SmartRefreshLayout bridgeCheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckAddRefreshLayout == null) {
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
      // The lookups alternate between TextView and EditText fields; a layout that swaps those
      // classes under these IDs fails with ClassCastException here or at the TextView lookups
      // rather than with the missing-ID message.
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

      id = R.id.bridge_daily_check_type_rv_list;
      RecyclerView bridgeDailyCheckTypeRvList = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckTypeRvList == null) {
        break missingId;
      }

      id = R.id.bridge_daily_check_weather_edit;
      EditText bridgeDailyCheckWeatherEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCheckWeatherEdit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; a root that is not a LinearLayout
      // fails this cast.
      return new FragmentBaseDataTunnelEleRegularCheckDetailBinding((LinearLayout) rootView,
          baseDataSerzoneTitleBar, bridgeCheckAddRefreshLayout, bridgeDailyCheckBdCodeTxt,
          bridgeDailyCheckDateTxt, bridgeDailyCheckDjrEdit, bridgeDailyCheckGetLastDateTxt,
          bridgeDailyCheckJcrEdit, bridgeDailyCheckMatOrgTxt, bridgeDailyCheckNameTxt,
          bridgeDailyCheckStakeTxt, bridgeDailyCheckTypeRvList, bridgeDailyCheckWeatherEdit);
    }
    // For example, if every view up to the stake text is found but the RecyclerView is not, id
    // holds bridge_daily_check_type_rv_list, and the weather edit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException whose message carries the full resource name
    // from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
