/*
 * Binds the views of the fragment_base_data_bridge_list_kt layout, whose root is a LinearLayout,
 * into one object with a typed, non-null field for each view that has an id. Control runs from
 * either inflate overload into bind, which looks up every id under the root. Only if all of them
 * are found does bind call the private constructor, which stores each reference once in a final
 * field. If any view is missing, no instance is created and a NullPointerException names the
 * absent id. Callers then read the public fields directly and attach or return getRoot() as the
 * fragment's view.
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
import com.elbetra.base.view.IconFontTextView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.SearchPopView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

/**
 * Implements ViewBinding so callers can use getRoot() without knowing the layout type. Every field
 * is final and set only in the constructor, so the references never change after binding. The
 * views they point to are still live and mutable.
 */
public final class FragmentBaseDataBridgeListKtBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot(). It is typed as LinearLayout because
   * bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in triples for each of the eight prefixes Dq, Kxq, Slq, Tdq, Xq, Zdq, Zq and
   * Zxglq: a CountTxt TextView, a Lin LinearLayout and a TipTxt TextView. Adding a new prefix
   * means adding all three here, in the constructor and in bind.
   */
  @NonNull
  public final TextView baseDataBridgeListDqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeListDqLin;

  @NonNull
  public final TextView baseDataBridgeListDqTipTxt;

  /**
   * Typed as the project's own VerticalDrawerLayout, so the layout element with this id must be
   * that class or a subclass. Otherwise the generic lookup in bind fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final VerticalDrawerLayout baseDataBridgeListDrawerLayout;

  @NonNull
  public final ListEmptyView baseDataBridgeListEmptyView;

  @NonNull
  public final TextView baseDataBridgeListKxqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeListKxqLin;

  @NonNull
  public final TextView baseDataBridgeListKxqTipTxt;

  /**
   * The list itself. Its id is spelled base_data_bridge_list_recyclerView with camel case, and the
   * lookup in bind must use exactly that spelling.
   */
  @NonNull
  public final RecyclerView baseDataBridgeListRecyclerView;

  /**
   * Typed as the SmartRefreshLayout from the refresh library imported above, so the same
   * exact-type rule as for the drawer applies.
   */
  @NonNull
  public final SmartRefreshLayout baseDataBridgeListRefreshLayout;

  @NonNull
  public final EditText baseDataBridgeListSearchEdit;

  @NonNull
  public final IconFontTextView baseDataBridgeListSearchIconTxt;

  @NonNull
  public final SearchPopView baseDataBridgeListSearchPopView;

  @NonNull
  public final TextView baseDataBridgeListSlqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeListSlqLin;

  @NonNull
  public final TextView baseDataBridgeListSlqTipTxt;

  @NonNull
  public final TextView baseDataBridgeListTdqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeListTdqLin;

  @NonNull
  public final TextView baseDataBridgeListTdqTipTxt;

  @NonNull
  public final CommonTitleBarView baseDataBridgeListTitleBar;

  @NonNull
  public final TextView baseDataBridgeListTitleBarSearchTxt;

  /**
   * This single total counter is separate from the eight per-prefix CountTxt fields.
   */
  @NonNull
  public final TextView baseDataBridgeListTotalCountTxt;

  @NonNull
  public final TextView baseDataBridgeListXqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeListXqLin;

  @NonNull
  public final TextView baseDataBridgeListXqTipTxt;

  @NonNull
  public final TextView baseDataBridgeListZdqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeListZdqLin;

  @NonNull
  public final TextView baseDataBridgeListZdqTipTxt;

  @NonNull
  public final TextView baseDataBridgeListZqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeListZqLin;

  @NonNull
  public final TextView baseDataBridgeListZqTipTxt;

  @NonNull
  public final TextView baseDataBridgeListZxglqCountTxt;

  @NonNull
  public final LinearLayout baseDataBridgeListZxglqLin;

  @NonNull
  public final TextView baseDataBridgeListZxglqTipTxt;

  /**
   * Its id is R.id.content, with no base_data_bridge_list prefix. Like every other field, it must
   * be a descendant of the root, because the lookup in bind does not match the root view itself.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The parameter order must match the argument order of the call inside bind,
   * because many neighbouring parameters share the TextView or LinearLayout type. A swap there
   * would still compile but bind the wrong views.
   */
  private FragmentBaseDataBridgeListKtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseDataBridgeListDqCountTxt, @NonNull LinearLayout baseDataBridgeListDqLin,
      @NonNull TextView baseDataBridgeListDqTipTxt,
      @NonNull VerticalDrawerLayout baseDataBridgeListDrawerLayout,
      @NonNull ListEmptyView baseDataBridgeListEmptyView,
      @NonNull TextView baseDataBridgeListKxqCountTxt, @NonNull LinearLayout baseDataBridgeListKxqLin,
      @NonNull TextView baseDataBridgeListKxqTipTxt,
      @NonNull RecyclerView baseDataBridgeListRecyclerView,
      @NonNull SmartRefreshLayout baseDataBridgeListRefreshLayout,
      @NonNull EditText baseDataBridgeListSearchEdit,
      @NonNull IconFontTextView baseDataBridgeListSearchIconTxt,
      @NonNull SearchPopView baseDataBridgeListSearchPopView,
      @NonNull TextView baseDataBridgeListSlqCountTxt, @NonNull LinearLayout baseDataBridgeListSlqLin,
      @NonNull TextView baseDataBridgeListSlqTipTxt, @NonNull TextView baseDataBridgeListTdqCountTxt,
      @NonNull LinearLayout baseDataBridgeListTdqLin, @NonNull TextView baseDataBridgeListTdqTipTxt,
      @NonNull CommonTitleBarView baseDataBridgeListTitleBar,
      @NonNull TextView baseDataBridgeListTitleBarSearchTxt,
      @NonNull TextView baseDataBridgeListTotalCountTxt,
      @NonNull TextView baseDataBridgeListXqCountTxt, @NonNull LinearLayout baseDataBridgeListXqLin,
      @NonNull TextView baseDataBridgeListXqTipTxt,
      @NonNull TextView baseDataBridgeListZdqCountTxt, @NonNull LinearLayout baseDataBridgeListZdqLin,
      @NonNull TextView baseDataBridgeListZdqTipTxt, @NonNull TextView baseDataBridgeListZqCountTxt,
      @NonNull LinearLayout baseDataBridgeListZqLin, @NonNull TextView baseDataBridgeListZqTipTxt,
      @NonNull TextView baseDataBridgeListZxglqCountTxt,
      @NonNull LinearLayout baseDataBridgeListZxglqLin,
      @NonNull TextView baseDataBridgeListZxglqTipTxt, @NonNull LinearLayout content) {
    // Plain one-to-one stores with no copying or checks. Each non-null guarantee comes from bind.
    this.rootView = rootView;
    this.baseDataBridgeListDqCountTxt = baseDataBridgeListDqCountTxt;
    this.baseDataBridgeListDqLin = baseDataBridgeListDqLin;
    this.baseDataBridgeListDqTipTxt = baseDataBridgeListDqTipTxt;
    this.baseDataBridgeListDrawerLayout = baseDataBridgeListDrawerLayout;
    this.baseDataBridgeListEmptyView = baseDataBridgeListEmptyView;
    this.baseDataBridgeListKxqCountTxt = baseDataBridgeListKxqCountTxt;
    this.baseDataBridgeListKxqLin = baseDataBridgeListKxqLin;
    this.baseDataBridgeListKxqTipTxt = baseDataBridgeListKxqTipTxt;
    this.baseDataBridgeListRecyclerView = baseDataBridgeListRecyclerView;
    this.baseDataBridgeListRefreshLayout = baseDataBridgeListRefreshLayout;
    this.baseDataBridgeListSearchEdit = baseDataBridgeListSearchEdit;
    this.baseDataBridgeListSearchIconTxt = baseDataBridgeListSearchIconTxt;
    this.baseDataBridgeListSearchPopView = baseDataBridgeListSearchPopView;
    this.baseDataBridgeListSlqCountTxt = baseDataBridgeListSlqCountTxt;
    this.baseDataBridgeListSlqLin = baseDataBridgeListSlqLin;
    this.baseDataBridgeListSlqTipTxt = baseDataBridgeListSlqTipTxt;
    this.baseDataBridgeListTdqCountTxt = baseDataBridgeListTdqCountTxt;
    this.baseDataBridgeListTdqLin = baseDataBridgeListTdqLin;
    this.baseDataBridgeListTdqTipTxt = baseDataBridgeListTdqTipTxt;
    this.baseDataBridgeListTitleBar = baseDataBridgeListTitleBar;
    this.baseDataBridgeListTitleBarSearchTxt = baseDataBridgeListTitleBarSearchTxt;
    this.baseDataBridgeListTotalCountTxt = baseDataBridgeListTotalCountTxt;
    this.baseDataBridgeListXqCountTxt = baseDataBridgeListXqCountTxt;
    this.baseDataBridgeListXqLin = baseDataBridgeListXqLin;
    this.baseDataBridgeListXqTipTxt = baseDataBridgeListXqTipTxt;
    this.baseDataBridgeListZdqCountTxt = baseDataBridgeListZdqCountTxt;
    this.baseDataBridgeListZdqLin = baseDataBridgeListZdqLin;
    this.baseDataBridgeListZdqTipTxt = baseDataBridgeListZdqTipTxt;
    this.baseDataBridgeListZqCountTxt = baseDataBridgeListZqCountTxt;
    this.baseDataBridgeListZqLin = baseDataBridgeListZqLin;
    this.baseDataBridgeListZqTipTxt = baseDataBridgeListZqTipTxt;
    this.baseDataBridgeListZxglqCountTxt = baseDataBridgeListZxglqCountTxt;
    this.baseDataBridgeListZxglqLin = baseDataBridgeListZxglqLin;
    this.baseDataBridgeListZxglqTipTxt = baseDataBridgeListZxglqTipTxt;
    this.content = content;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, so identity comparisons with the
    // inflated view hold.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent.
   */
  @NonNull
  public static FragmentBaseDataBridgeListKtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflater has no container to build layout
    // parameters from. The root's layout_* attributes are therefore not applied until some caller
    // adds the view to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, or parent.addView throws
   * NullPointerException. When parent is given, it supplies layout parameters for the root even if
   * the view is not attached.
   */
  @NonNull
  public static FragmentBaseDataBridgeListKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so inflate returns the layout's root
    // LinearLayout. Passing true would make it return the parent instead, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_base_data_bridge_list_kt, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as letting the inflater attach,
      // while keeping the layout root available for bind.
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a binding made by inflate fails on exactly the same
    // missing ids as one made by bind on an existing view.
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated elsewhere, for example the view a fragment received.
   * Precondition: rootView must be the root of this layout. Any other view either fails a lookup
   * or, if all ids happen to be found, fails the LinearLayout cast before the constructor runs.
   */
  @NonNull
  public static FragmentBaseDataBridgeListKtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    // A labelled block lets each failed lookup jump past the return to the error code after the
    // block. The variable id always holds the id of the most recent lookup, which is the one that
    // failed when the break is taken.
    missingId: {
      // Lookups run in alphabetical order of resource id name, so that order decides which id the
      // error reports. For example, if both kxq_lin and zq_lin were missing, the exception would
      // name kxq_lin, because that check comes first and stops the search.
      id = R.id.base_data_bridge_list_dq_count_txt;
      // ViewBindings.findChildViewById searches the root's children and their descendants for the
      // id. It returns null if no match exists, and the result is cast to the declared local type.
      TextView baseDataBridgeListDqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListDqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_dq_lin;
      LinearLayout baseDataBridgeListDqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListDqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_dq_tip_txt;
      TextView baseDataBridgeListDqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListDqTipTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_drawer_layout;
      VerticalDrawerLayout baseDataBridgeListDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListDrawerLayout == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_empty_view;
      ListEmptyView baseDataBridgeListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_kxq_count_txt;
      TextView baseDataBridgeListKxqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListKxqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_kxq_lin;
      LinearLayout baseDataBridgeListKxqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListKxqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_kxq_tip_txt;
      TextView baseDataBridgeListKxqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListKxqTipTxt == null) {
        break missingId;
      }

      // The camelCase tail of this id and of refreshLayout below must match the layout's
      // android:id values exactly.
      id = R.id.base_data_bridge_list_recyclerView;
      RecyclerView baseDataBridgeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_refreshLayout;
      SmartRefreshLayout baseDataBridgeListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_search_edit;
      EditText baseDataBridgeListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListSearchEdit == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_search_icon_txt;
      IconFontTextView baseDataBridgeListSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListSearchIconTxt == null) {
        break missingId;
      }

      // SearchPopView is a custom type, so the same exact-type rule as for the drawer and refresh
      // views applies here.
      id = R.id.base_data_bridge_list_search_pop_view;
      SearchPopView baseDataBridgeListSearchPopView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListSearchPopView == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_slq_count_txt;
      TextView baseDataBridgeListSlqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListSlqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_slq_lin;
      LinearLayout baseDataBridgeListSlqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListSlqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_slq_tip_txt;
      TextView baseDataBridgeListSlqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListSlqTipTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_tdq_count_txt;
      TextView baseDataBridgeListTdqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListTdqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_tdq_lin;
      LinearLayout baseDataBridgeListTdqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListTdqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_tdq_tip_txt;
      TextView baseDataBridgeListTdqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListTdqTipTxt == null) {
        break missingId;
      }

      // The title bar and the search text below have separate ids, so each is checked on its own.
      id = R.id.base_data_bridge_list_title_bar;
      CommonTitleBarView baseDataBridgeListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_title_bar_search_txt;
      TextView baseDataBridgeListTitleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListTitleBarSearchTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_total_count_txt;
      TextView baseDataBridgeListTotalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListTotalCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_xq_count_txt;
      TextView baseDataBridgeListXqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListXqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_xq_lin;
      LinearLayout baseDataBridgeListXqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListXqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_xq_tip_txt;
      TextView baseDataBridgeListXqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListXqTipTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_zdq_count_txt;
      TextView baseDataBridgeListZdqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListZdqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_zdq_lin;
      LinearLayout baseDataBridgeListZdqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListZdqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_zdq_tip_txt;
      TextView baseDataBridgeListZdqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListZdqTipTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_zq_count_txt;
      TextView baseDataBridgeListZqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListZqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_zq_lin;
      LinearLayout baseDataBridgeListZqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListZqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_zq_tip_txt;
      TextView baseDataBridgeListZqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListZqTipTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_zxglq_count_txt;
      TextView baseDataBridgeListZxglqCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListZxglqCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_zxglq_lin;
      LinearLayout baseDataBridgeListZxglqLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListZxglqLin == null) {
        break missingId;
      }

      id = R.id.base_data_bridge_list_zxglq_tip_txt;
      TextView baseDataBridgeListZxglqTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeListZxglqTipTxt == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every one of the thirty-five
      // lookups found a view.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed. The arguments must follow
      // the constructor's parameter order one for one.
      return new FragmentBaseDataBridgeListKtBinding((LinearLayout) rootView,
          baseDataBridgeListDqCountTxt, baseDataBridgeListDqLin, baseDataBridgeListDqTipTxt,
          baseDataBridgeListDrawerLayout, baseDataBridgeListEmptyView, baseDataBridgeListKxqCountTxt,
          baseDataBridgeListKxqLin, baseDataBridgeListKxqTipTxt, baseDataBridgeListRecyclerView,
          baseDataBridgeListRefreshLayout, baseDataBridgeListSearchEdit,
          baseDataBridgeListSearchIconTxt, baseDataBridgeListSearchPopView,
          baseDataBridgeListSlqCountTxt, baseDataBridgeListSlqLin, baseDataBridgeListSlqTipTxt,
          baseDataBridgeListTdqCountTxt, baseDataBridgeListTdqLin, baseDataBridgeListTdqTipTxt,
          baseDataBridgeListTitleBar, baseDataBridgeListTitleBarSearchTxt,
          baseDataBridgeListTotalCountTxt, baseDataBridgeListXqCountTxt, baseDataBridgeListXqLin,
          baseDataBridgeListXqTipTxt, baseDataBridgeListZdqCountTxt, baseDataBridgeListZdqLin,
          baseDataBridgeListZdqTipTxt, baseDataBridgeListZqCountTxt, baseDataBridgeListZqLin,
          baseDataBridgeListZqTipTxt, baseDataBridgeListZxglqCountTxt, baseDataBridgeListZxglqLin,
          baseDataBridgeListZxglqTipTxt, content);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, which makes the message point at the layout element to add or
    // rename.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException rather than returning a partial
    // binding, so no caller ever holds an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
