/*
 * Holds typed references to the views of one inflated fragment layout, so callers can reach them
 * without doing their own id lookups. Both inflate overloads end in bind. bind looks up every
 * required id in a fixed order inside a labeled block. The first lookup that returns null leaves
 * the block, and bind then throws a NullPointerException that names that id. When all lookups
 * succeed, bind casts the root to LinearLayout and passes every found view to the private
 * constructor, which stores each one in a final field; nothing else is shared or mutable, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataMainDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, after its cast to LinearLayout. It is kept private and reached
   * through getRoot, while the child views below are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are sorted by their id names, and bind looks them up in that same order. This first
   * group of 22 TextViews with the baseDataBd prefix covers lookups 1 to 22 of the 69 that bind
   * performs. A missing view in this group is therefore reported before any later view is checked.
   */
  @NonNull
  public final TextView baseDataBdCountLenTv;

  @NonNull
  public final TextView baseDataBdCountTv;

  @NonNull
  public final TextView baseDataBdDqCountLenTv;

  @NonNull
  public final TextView baseDataBdDqCountTv;

  @NonNull
  public final TextView baseDataBdFiveCountTv;

  @NonNull
  public final TextView baseDataBdFourCountTv;

  @NonNull
  public final TextView baseDataBdKxqCountLenTv;

  @NonNull
  public final TextView baseDataBdKxqCountTv;

  @NonNull
  public final TextView baseDataBdOneCountTv;

  @NonNull
  public final TextView baseDataBdTdqCountLenTv;

  @NonNull
  public final TextView baseDataBdTdqCountTv;

  @NonNull
  public final TextView baseDataBdThreeCountTv;

  @NonNull
  public final TextView baseDataBdTwoCountTv;

  @NonNull
  public final TextView baseDataBdWpdCountTv;

  @NonNull
  public final TextView baseDataBdXqCountLenTv;

  @NonNull
  public final TextView baseDataBdXqCountTv;

  @NonNull
  public final TextView baseDataBdZdqCountLenTv;

  @NonNull
  public final TextView baseDataBdZdqCountTv;

  @NonNull
  public final TextView baseDataBdZqCountLenTv;

  @NonNull
  public final TextView baseDataBdZqCountTv;

  @NonNull
  public final TextView baseDataBdZxglqCountLenTv;

  @NonNull
  public final TextView baseDataBdZxglqCountTv;

  /**
   * The 16 baseDataCulvert TextViews are found by lookups 23 to 38. baseDataCulvertCountTv sits
   * among them rather than first because its id sorts after base_data_culvert_chd_count_tv.
   */
  @NonNull
  public final TextView baseDataCulvertBanhanCountTv;

  @NonNull
  public final TextView baseDataCulvertBetterCountTv;

  @NonNull
  public final TextView baseDataCulvertChdCountTv;

  @NonNull
  public final TextView baseDataCulvertCountTv;

  @NonNull
  public final TextView baseDataCulvertDangerCountTv;

  @NonNull
  public final TextView baseDataCulvertDaohongxiCountTv;

  @NonNull
  public final TextView baseDataCulvertGonghanCountTv;

  @NonNull
  public final TextView baseDataCulvertGoodCountTv;

  @NonNull
  public final TextView baseDataCulvertGuanhanCountTv;

  @NonNull
  public final TextView baseDataCulvertPoorCountTv;

  @NonNull
  public final TextView baseDataCulvertQtCountTv;

  @NonNull
  public final TextView baseDataCulvertRPoorCountTv;

  @NonNull
  public final TextView baseDataCulvertWpdCountTv;

  @NonNull
  public final TextView baseDataCulvertXianghanCountTv;

  @NonNull
  public final TextView baseDataCulvertZdhdCountTv;

  @NonNull
  public final TextView baseDataCulvertZxhdCountTv;

  /**
   * The three baseDataHt TextViews are found by lookups 39 to 41.
   */
  @NonNull
  public final TextView baseDataHtCountTv;

  @NonNull
  public final TextView baseDataHtGjgCountTv;

  @NonNull
  public final TextView baseDataHtQtCountTv;

  /**
   * These six containers are found by lookups 42 to 47 and are typed LinearLayout. The layout must
   * use LinearLayout or a subclass for their ids; any other class makes the assignment in bind
   * fail with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout baseDataMainBdTopLl;

  @NonNull
  public final LinearLayout baseDataMainCulvertTopLl;

  @NonNull
  public final LinearLayout baseDataMainHtTopLl;

  @NonNull
  public final LinearLayout baseDataMainSerzoneTopLl;

  @NonNull
  public final LinearLayout baseDataMainTollgateTopLl;

  @NonNull
  public final LinearLayout baseDataMainTunnelTopLl;

  /**
   * The two baseDataSerzone TextViews are found by lookups 48 and 49. The title bar, lookup 50,
   * falls between them and the tollgate fields only because its id sorts there.
   */
  @NonNull
  public final TextView baseDataSerzoneCloseCountTv;

  @NonNull
  public final TextView baseDataSerzoneCountTv;

  /**
   * Bound as CommonTitleBarView, a class from com.elbetra.base. The layout must use that class, or a
   * subclass of it, for this id.
   */
  @NonNull
  public final CommonTitleBarView baseDataTitleBar;

  /**
   * The two baseDataTollgate TextViews are found by lookups 51 and 52.
   */
  @NonNull
  public final TextView baseDataTollgateCloseCountTv;

  @NonNull
  public final TextView baseDataTollgateCountTv;

  /**
   * The 16 baseDataTunnel TextViews are found by lookups 53 to 68, the last TextViews that bind
   * checks.
   */
  @NonNull
  public final TextView baseDataTunnelCountLenTv;

  @NonNull
  public final TextView baseDataTunnelCountTv;

  @NonNull
  public final TextView baseDataTunnelCsdCountLenTv;

  @NonNull
  public final TextView baseDataTunnelCsdCountTv;

  @NonNull
  public final TextView baseDataTunnelDsdCountLenTv;

  @NonNull
  public final TextView baseDataTunnelDsdCountTv;

  @NonNull
  public final TextView baseDataTunnelFiveCountTv;

  @NonNull
  public final TextView baseDataTunnelFourCountTv;

  @NonNull
  public final TextView baseDataTunnelOneCountTv;

  @NonNull
  public final TextView baseDataTunnelTcsdCountLenTv;

  @NonNull
  public final TextView baseDataTunnelTcsdCountTv;

  @NonNull
  public final TextView baseDataTunnelThreeCountTv;

  @NonNull
  public final TextView baseDataTunnelTwoCountTv;

  @NonNull
  public final TextView baseDataTunnelWpdCountTv;

  @NonNull
  public final TextView baseDataTunnelZsdCountLenTv;

  @NonNull
  public final TextView baseDataTunnelZsdCountTv;

  /**
   * Typed as SmartRefreshLayout from the smart refresh library, so the layout must declare that
   * class or a subclass for this id. It is the only field whose id lacks the base_data prefix.
   * Because of the sort order it is found after every base_data view, as the 69th and final
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout bridgeCheckAddRefreshLayout;

  /**
   * Only stores what it is given and checks nothing itself. Every argument arrives already
   * null-checked by bind, which is the only caller.
   */
  private FragmentBaseDataMainDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseDataBdCountLenTv, @NonNull TextView baseDataBdCountTv,
      @NonNull TextView baseDataBdDqCountLenTv, @NonNull TextView baseDataBdDqCountTv,
      @NonNull TextView baseDataBdFiveCountTv, @NonNull TextView baseDataBdFourCountTv,
      @NonNull TextView baseDataBdKxqCountLenTv, @NonNull TextView baseDataBdKxqCountTv,
      @NonNull TextView baseDataBdOneCountTv, @NonNull TextView baseDataBdTdqCountLenTv,
      @NonNull TextView baseDataBdTdqCountTv, @NonNull TextView baseDataBdThreeCountTv,
      @NonNull TextView baseDataBdTwoCountTv, @NonNull TextView baseDataBdWpdCountTv,
      @NonNull TextView baseDataBdXqCountLenTv, @NonNull TextView baseDataBdXqCountTv,
      @NonNull TextView baseDataBdZdqCountLenTv, @NonNull TextView baseDataBdZdqCountTv,
      @NonNull TextView baseDataBdZqCountLenTv, @NonNull TextView baseDataBdZqCountTv,
      @NonNull TextView baseDataBdZxglqCountLenTv, @NonNull TextView baseDataBdZxglqCountTv,
      @NonNull TextView baseDataCulvertBanhanCountTv,
      @NonNull TextView baseDataCulvertBetterCountTv,
      @NonNull TextView baseDataCulvertChdCountTv, @NonNull TextView baseDataCulvertCountTv,
      @NonNull TextView baseDataCulvertDangerCountTv,
      @NonNull TextView baseDataCulvertDaohongxiCountTv,
      @NonNull TextView baseDataCulvertGonghanCountTv,
      @NonNull TextView baseDataCulvertGoodCountTv,
      @NonNull TextView baseDataCulvertGuanhanCountTv,
      @NonNull TextView baseDataCulvertPoorCountTv, @NonNull TextView baseDataCulvertQtCountTv,
      @NonNull TextView baseDataCulvertRPoorCountTv,
      @NonNull TextView baseDataCulvertWpdCountTv,
      @NonNull TextView baseDataCulvertXianghanCountTv,
      @NonNull TextView baseDataCulvertZdhdCountTv,
      @NonNull TextView baseDataCulvertZxhdCountTv, @NonNull TextView baseDataHtCountTv,
      @NonNull TextView baseDataHtGjgCountTv, @NonNull TextView baseDataHtQtCountTv,
      @NonNull LinearLayout baseDataMainBdTopLl, @NonNull LinearLayout baseDataMainCulvertTopLl,
      @NonNull LinearLayout baseDataMainHtTopLl,
      @NonNull LinearLayout baseDataMainSerzoneTopLl,
      @NonNull LinearLayout baseDataMainTollgateTopLl,
      @NonNull LinearLayout baseDataMainTunnelTopLl,
      @NonNull TextView baseDataSerzoneCloseCountTv,
      @NonNull TextView baseDataSerzoneCountTv, @NonNull CommonTitleBarView baseDataTitleBar,
      @NonNull TextView baseDataTollgateCloseCountTv,
      @NonNull TextView baseDataTollgateCountTv, @NonNull TextView baseDataTunnelCountLenTv,
      @NonNull TextView baseDataTunnelCountTv, @NonNull TextView baseDataTunnelCsdCountLenTv,
      @NonNull TextView baseDataTunnelCsdCountTv, @NonNull TextView baseDataTunnelDsdCountLenTv,
      @NonNull TextView baseDataTunnelDsdCountTv, @NonNull TextView baseDataTunnelFiveCountTv,
      @NonNull TextView baseDataTunnelFourCountTv, @NonNull TextView baseDataTunnelOneCountTv,
      @NonNull TextView baseDataTunnelTcsdCountLenTv,
      @NonNull TextView baseDataTunnelTcsdCountTv,
      @NonNull TextView baseDataTunnelThreeCountTv, @NonNull TextView baseDataTunnelTwoCountTv,
      @NonNull TextView baseDataTunnelWpdCountTv, @NonNull TextView baseDataTunnelZsdCountLenTv,
      @NonNull TextView baseDataTunnelZsdCountTv,
      @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout) {
    // Each assignment stores the reference as passed, so the binding and the view tree share the
    // same view objects. Any change made through a field acts directly on the view inside the
    // tree.
    this.rootView = rootView;
    this.baseDataBdCountLenTv = baseDataBdCountLenTv;
    this.baseDataBdCountTv = baseDataBdCountTv;
    this.baseDataBdDqCountLenTv = baseDataBdDqCountLenTv;
    this.baseDataBdDqCountTv = baseDataBdDqCountTv;
    this.baseDataBdFiveCountTv = baseDataBdFiveCountTv;
    this.baseDataBdFourCountTv = baseDataBdFourCountTv;
    this.baseDataBdKxqCountLenTv = baseDataBdKxqCountLenTv;
    this.baseDataBdKxqCountTv = baseDataBdKxqCountTv;
    this.baseDataBdOneCountTv = baseDataBdOneCountTv;
    this.baseDataBdTdqCountLenTv = baseDataBdTdqCountLenTv;
    this.baseDataBdTdqCountTv = baseDataBdTdqCountTv;
    this.baseDataBdThreeCountTv = baseDataBdThreeCountTv;
    this.baseDataBdTwoCountTv = baseDataBdTwoCountTv;
    this.baseDataBdWpdCountTv = baseDataBdWpdCountTv;
    this.baseDataBdXqCountLenTv = baseDataBdXqCountLenTv;
    this.baseDataBdXqCountTv = baseDataBdXqCountTv;
    this.baseDataBdZdqCountLenTv = baseDataBdZdqCountLenTv;
    this.baseDataBdZdqCountTv = baseDataBdZdqCountTv;
    this.baseDataBdZqCountLenTv = baseDataBdZqCountLenTv;
    this.baseDataBdZqCountTv = baseDataBdZqCountTv;
    this.baseDataBdZxglqCountLenTv = baseDataBdZxglqCountLenTv;
    this.baseDataBdZxglqCountTv = baseDataBdZxglqCountTv;
    this.baseDataCulvertBanhanCountTv = baseDataCulvertBanhanCountTv;
    this.baseDataCulvertBetterCountTv = baseDataCulvertBetterCountTv;
    this.baseDataCulvertChdCountTv = baseDataCulvertChdCountTv;
    this.baseDataCulvertCountTv = baseDataCulvertCountTv;
    this.baseDataCulvertDangerCountTv = baseDataCulvertDangerCountTv;
    this.baseDataCulvertDaohongxiCountTv = baseDataCulvertDaohongxiCountTv;
    this.baseDataCulvertGonghanCountTv = baseDataCulvertGonghanCountTv;
    this.baseDataCulvertGoodCountTv = baseDataCulvertGoodCountTv;
    this.baseDataCulvertGuanhanCountTv = baseDataCulvertGuanhanCountTv;
    this.baseDataCulvertPoorCountTv = baseDataCulvertPoorCountTv;
    this.baseDataCulvertQtCountTv = baseDataCulvertQtCountTv;
    this.baseDataCulvertRPoorCountTv = baseDataCulvertRPoorCountTv;
    this.baseDataCulvertWpdCountTv = baseDataCulvertWpdCountTv;
    this.baseDataCulvertXianghanCountTv = baseDataCulvertXianghanCountTv;
    this.baseDataCulvertZdhdCountTv = baseDataCulvertZdhdCountTv;
    this.baseDataCulvertZxhdCountTv = baseDataCulvertZxhdCountTv;
    this.baseDataHtCountTv = baseDataHtCountTv;
    this.baseDataHtGjgCountTv = baseDataHtGjgCountTv;
    this.baseDataHtQtCountTv = baseDataHtQtCountTv;
    this.baseDataMainBdTopLl = baseDataMainBdTopLl;
    this.baseDataMainCulvertTopLl = baseDataMainCulvertTopLl;
    this.baseDataMainHtTopLl = baseDataMainHtTopLl;
    this.baseDataMainSerzoneTopLl = baseDataMainSerzoneTopLl;
    this.baseDataMainTollgateTopLl = baseDataMainTollgateTopLl;
    this.baseDataMainTunnelTopLl = baseDataMainTunnelTopLl;
    this.baseDataSerzoneCloseCountTv = baseDataSerzoneCloseCountTv;
    this.baseDataSerzoneCountTv = baseDataSerzoneCountTv;
    this.baseDataTitleBar = baseDataTitleBar;
    this.baseDataTollgateCloseCountTv = baseDataTollgateCloseCountTv;
    this.baseDataTollgateCountTv = baseDataTollgateCountTv;
    this.baseDataTunnelCountLenTv = baseDataTunnelCountLenTv;
    this.baseDataTunnelCountTv = baseDataTunnelCountTv;
    this.baseDataTunnelCsdCountLenTv = baseDataTunnelCsdCountLenTv;
    this.baseDataTunnelCsdCountTv = baseDataTunnelCsdCountTv;
    this.baseDataTunnelDsdCountLenTv = baseDataTunnelDsdCountLenTv;
    this.baseDataTunnelDsdCountTv = baseDataTunnelDsdCountTv;
    this.baseDataTunnelFiveCountTv = baseDataTunnelFiveCountTv;
    this.baseDataTunnelFourCountTv = baseDataTunnelFourCountTv;
    this.baseDataTunnelOneCountTv = baseDataTunnelOneCountTv;
    this.baseDataTunnelTcsdCountLenTv = baseDataTunnelTcsdCountLenTv;
    this.baseDataTunnelTcsdCountTv = baseDataTunnelTcsdCountTv;
    this.baseDataTunnelThreeCountTv = baseDataTunnelThreeCountTv;
    this.baseDataTunnelTwoCountTv = baseDataTunnelTwoCountTv;
    this.baseDataTunnelWpdCountTv = baseDataTunnelWpdCountTv;
    this.baseDataTunnelZsdCountLenTv = baseDataTunnelZsdCountLenTv;
    this.baseDataTunnelZsdCountTv = baseDataTunnelZsdCountTv;
    // This is the last assignment, so when the constructor returns, rootView and all 69 view
    // fields are set. No field can be observed null once bind has returned.
    this.bridgeCheckAddRefreshLayout = bridgeCheckAddRefreshLayout;
  }

  /**
   * Returns the same LinearLayout object on every call: the view handed to bind, now typed as
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching. With no parent, the inflater cannot build
   * LayoutParams for the root from its layout_ attributes, so the root carries none until a caller
   * adds it to a container.
   */
  @NonNull
  public static FragmentBaseDataMainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, adds its root to parent before binding.
   * Passing a parent with attachToParent false still lets the inflater use parent to build the
   * root's LayoutParams without adding the root.
   */
  @NonNull
  public static FragmentBaseDataMainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If it attached, it would return parent rather
    // than the layout's own root, and bind needs that LinearLayout root to search and cast. When
    // attaching is wanted, it is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_base_data_main_detail, parent, false);
    if (attachToParent) {
      // addView appends root after any existing children of parent. The binding is built
      // afterwards, so bind sees the same tree whether or not the root was attached.
      parent.addView(root);
    }
    // A missing id or a wrong view class makes inflate throw here, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Binds a view that was inflated elsewhere, for example by a caller that inflated this layout
   * itself. Precondition: rootView is the root of this layout, its descendants carry every id
   * below with a matching class, and rootView is a LinearLayout. That last cast happens only after
   * all 69 lookups.
   */
  @NonNull
  public static FragmentBaseDataMainDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block is left early only by a break; the success path returns from inside it.
    // The code after the block therefore runs only for a missing view, with id still holding the
    // id of the lookup that failed.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView through its children,
      // not rootView itself, so an id placed on the root would not be found. If rootView is not a
      // ViewGroup, the search returns null, and bind reports this first id as missing.
      id = R.id.base_data_bd_count_len_tv;
      // The generic return type is inferred from the variable, so the cast to TextView happens at
      // this assignment. A view of another class under this id throws ClassCastException here
      // instead of taking the break below.
      TextView baseDataBdCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdCountLenTv == null) {
        // Leaves the block with id still set to this lookup's id, and none of the later lookups
        // run. A layout missing several views therefore reports only the first one in this order.
        break missingId;
      }

      id = R.id.base_data_bd_count_tv;
      TextView baseDataBdCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_dq_count_len_tv;
      TextView baseDataBdDqCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdDqCountLenTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_dq_count_tv;
      TextView baseDataBdDqCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdDqCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_five_count_tv;
      TextView baseDataBdFiveCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdFiveCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_four_count_tv;
      TextView baseDataBdFourCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdFourCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_kxq_count_len_tv;
      TextView baseDataBdKxqCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdKxqCountLenTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_kxq_count_tv;
      TextView baseDataBdKxqCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdKxqCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_one_count_tv;
      TextView baseDataBdOneCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdOneCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_tdq_count_len_tv;
      TextView baseDataBdTdqCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdTdqCountLenTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_tdq_count_tv;
      TextView baseDataBdTdqCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdTdqCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_three_count_tv;
      TextView baseDataBdThreeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdThreeCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_two_count_tv;
      TextView baseDataBdTwoCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdTwoCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_wpd_count_tv;
      TextView baseDataBdWpdCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdWpdCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_xq_count_len_tv;
      TextView baseDataBdXqCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdXqCountLenTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_xq_count_tv;
      TextView baseDataBdXqCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdXqCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_zdq_count_len_tv;
      TextView baseDataBdZdqCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdZdqCountLenTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_zdq_count_tv;
      TextView baseDataBdZdqCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdZdqCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_zq_count_len_tv;
      TextView baseDataBdZqCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdZqCountLenTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_zq_count_tv;
      TextView baseDataBdZqCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdZqCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_zxglq_count_len_tv;
      TextView baseDataBdZxglqCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdZxglqCountLenTv == null) {
        break missingId;
      }

      id = R.id.base_data_bd_zxglq_count_tv;
      TextView baseDataBdZxglqCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBdZxglqCountTv == null) {
        break missingId;
      }

      // Lookup 23, the first of the 16 culvert views. If base_data_culvert_banhan_count_tv were
      // the only absent id, the 22 lookups above would succeed and this one would break out. The
      // exception would name this id, and the remaining 46 lookups would be skipped.
      id = R.id.base_data_culvert_banhan_count_tv;
      TextView baseDataCulvertBanhanCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertBanhanCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_better_count_tv;
      TextView baseDataCulvertBetterCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertBetterCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_chd_count_tv;
      TextView baseDataCulvertChdCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertChdCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_count_tv;
      TextView baseDataCulvertCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_danger_count_tv;
      TextView baseDataCulvertDangerCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertDangerCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_daohongxi_count_tv;
      TextView baseDataCulvertDaohongxiCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertDaohongxiCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_gonghan_count_tv;
      TextView baseDataCulvertGonghanCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertGonghanCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_good_count_tv;
      TextView baseDataCulvertGoodCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertGoodCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_guanhan_count_tv;
      TextView baseDataCulvertGuanhanCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertGuanhanCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_poor_count_tv;
      TextView baseDataCulvertPoorCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertPoorCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_qt_count_tv;
      TextView baseDataCulvertQtCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertQtCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_r_poor_count_tv;
      TextView baseDataCulvertRPoorCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertRPoorCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_wpd_count_tv;
      TextView baseDataCulvertWpdCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertWpdCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_xianghan_count_tv;
      TextView baseDataCulvertXianghanCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertXianghanCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_zdhd_count_tv;
      TextView baseDataCulvertZdhdCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertZdhdCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_culvert_zxhd_count_tv;
      TextView baseDataCulvertZxhdCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataCulvertZxhdCountTv == null) {
        break missingId;
      }

      // Lookups 39 to 41 find the three Ht views.
      id = R.id.base_data_ht_count_tv;
      TextView baseDataHtCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataHtCountTv == null) {
        break missingId;
      }

      // Worked case: every view is present except this one. The first 39 lookups return views, the
      // 40th returns null, and the break sends control past the return. The error names
      // base_data_ht_gjg_count_tv, and base_data_ht_qt_count_tv is never looked up, even if it is
      // also missing.
      id = R.id.base_data_ht_gjg_count_tv;
      TextView baseDataHtGjgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataHtGjgCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_ht_qt_count_tv;
      TextView baseDataHtQtCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataHtQtCountTv == null) {
        break missingId;
      }

      // Lookups 42 to 47 find the six containers, and each assignment casts its result to
      // LinearLayout. The layout must not use a different ViewGroup class for these ids.
      id = R.id.base_data_main_bd_top_ll;
      LinearLayout baseDataMainBdTopLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMainBdTopLl == null) {
        break missingId;
      }

      id = R.id.base_data_main_culvert_top_ll;
      LinearLayout baseDataMainCulvertTopLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMainCulvertTopLl == null) {
        break missingId;
      }

      id = R.id.base_data_main_ht_top_ll;
      LinearLayout baseDataMainHtTopLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMainHtTopLl == null) {
        break missingId;
      }

      id = R.id.base_data_main_serzone_top_ll;
      LinearLayout baseDataMainSerzoneTopLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMainSerzoneTopLl == null) {
        break missingId;
      }

      id = R.id.base_data_main_tollgate_top_ll;
      LinearLayout baseDataMainTollgateTopLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMainTollgateTopLl == null) {
        break missingId;
      }

      id = R.id.base_data_main_tunnel_top_ll;
      LinearLayout baseDataMainTunnelTopLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMainTunnelTopLl == null) {
        break missingId;
      }

      // Lookups 48 and 49 find the two serzone views.
      id = R.id.base_data_serzone_close_count_tv;
      TextView baseDataSerzoneCloseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneCloseCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_count_tv;
      TextView baseDataSerzoneCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneCountTv == null) {
        break missingId;
      }

      // Lookup 50 is cast to CommonTitleBarView at the assignment. A view of a different class
      // with this id throws ClassCastException here, not the missing-view error.
      id = R.id.base_data_title_bar;
      CommonTitleBarView baseDataTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTitleBar == null) {
        break missingId;
      }

      // Lookups 51 and 52 find the two tollgate views.
      id = R.id.base_data_tollgate_close_count_tv;
      TextView baseDataTollgateCloseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateCloseCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_tollgate_count_tv;
      TextView baseDataTollgateCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTollgateCountTv == null) {
        break missingId;
      }

      // Lookups 53 to 68 find the 16 tunnel views, in id order.
      id = R.id.base_data_tunnel_count_len_tv;
      TextView baseDataTunnelCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelCountLenTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_count_tv;
      TextView baseDataTunnelCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_csd_count_len_tv;
      TextView baseDataTunnelCsdCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelCsdCountLenTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_csd_count_tv;
      TextView baseDataTunnelCsdCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelCsdCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_dsd_count_len_tv;
      TextView baseDataTunnelDsdCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelDsdCountLenTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_dsd_count_tv;
      TextView baseDataTunnelDsdCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelDsdCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_five_count_tv;
      TextView baseDataTunnelFiveCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelFiveCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_four_count_tv;
      TextView baseDataTunnelFourCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelFourCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_one_count_tv;
      TextView baseDataTunnelOneCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelOneCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_tcsd_count_len_tv;
      TextView baseDataTunnelTcsdCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelTcsdCountLenTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_tcsd_count_tv;
      TextView baseDataTunnelTcsdCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelTcsdCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_three_count_tv;
      TextView baseDataTunnelThreeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelThreeCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_two_count_tv;
      TextView baseDataTunnelTwoCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelTwoCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_wpd_count_tv;
      TextView baseDataTunnelWpdCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelWpdCountTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_zsd_count_len_tv;
      TextView baseDataTunnelZsdCountLenTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelZsdCountLenTv == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_zsd_count_tv;
      TextView baseDataTunnelZsdCountTv = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelZsdCountTv == null) {
        break missingId;
      }

      // The 69th and last lookup, cast to SmartRefreshLayout. Once it passes, every required view
      // has been found.
      id = R.id.bridge_check_add_refreshLayout;
      SmartRefreshLayout bridgeCheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckAddRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all 69 lookups succeeded. The root cast comes last, so a root that is
      // not a LinearLayout throws ClassCastException only after the full search. The argument list
      // must follow the constructor's parameter order exactly: most arguments share the TextView
      // type, so a swap would still compile and would wire views into the wrong fields.
      return new FragmentBaseDataMainDetailBinding((LinearLayout) rootView, baseDataBdCountLenTv,
          baseDataBdCountTv, baseDataBdDqCountLenTv, baseDataBdDqCountTv, baseDataBdFiveCountTv,
          baseDataBdFourCountTv, baseDataBdKxqCountLenTv, baseDataBdKxqCountTv, baseDataBdOneCountTv,
          baseDataBdTdqCountLenTv, baseDataBdTdqCountTv, baseDataBdThreeCountTv, baseDataBdTwoCountTv,
          baseDataBdWpdCountTv, baseDataBdXqCountLenTv, baseDataBdXqCountTv, baseDataBdZdqCountLenTv,
          baseDataBdZdqCountTv, baseDataBdZqCountLenTv, baseDataBdZqCountTv, baseDataBdZxglqCountLenTv,
          baseDataBdZxglqCountTv, baseDataCulvertBanhanCountTv, baseDataCulvertBetterCountTv,
          baseDataCulvertChdCountTv, baseDataCulvertCountTv, baseDataCulvertDangerCountTv,
          baseDataCulvertDaohongxiCountTv, baseDataCulvertGonghanCountTv, baseDataCulvertGoodCountTv,
          baseDataCulvertGuanhanCountTv, baseDataCulvertPoorCountTv, baseDataCulvertQtCountTv,
          baseDataCulvertRPoorCountTv, baseDataCulvertWpdCountTv, baseDataCulvertXianghanCountTv,
          baseDataCulvertZdhdCountTv, baseDataCulvertZxhdCountTv, baseDataHtCountTv, baseDataHtGjgCountTv,
          baseDataHtQtCountTv, baseDataMainBdTopLl, baseDataMainCulvertTopLl, baseDataMainHtTopLl,
          baseDataMainSerzoneTopLl, baseDataMainTollgateTopLl, baseDataMainTunnelTopLl,
          baseDataSerzoneCloseCountTv, baseDataSerzoneCountTv, baseDataTitleBar,
          baseDataTollgateCloseCountTv, baseDataTollgateCountTv, baseDataTunnelCountLenTv,
          baseDataTunnelCountTv, baseDataTunnelCsdCountLenTv, baseDataTunnelCsdCountTv,
          baseDataTunnelDsdCountLenTv, baseDataTunnelDsdCountTv, baseDataTunnelFiveCountTv,
          baseDataTunnelFourCountTv, baseDataTunnelOneCountTv, baseDataTunnelTcsdCountLenTv,
          baseDataTunnelTcsdCountTv, baseDataTunnelThreeCountTv, baseDataTunnelTwoCountTv,
          baseDataTunnelWpdCountTv, baseDataTunnelZsdCountLenTv, baseDataTunnelZsdCountTv,
          bridgeCheckAddRefreshLayout);
    }
    // Runs only after a break, so id is the first id whose lookup returned null. getResourceName
    // turns it into a full resource name in package:type/entry form, such as one ending in
    // id/base_data_tunnel_count_tv. That name is easier to match against the layout than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, so a missing tunnel count view would appear
    // as "Missing required view with ID:" followed by its full name. bind throws rather than
    // returning null, so callers of bind and inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
