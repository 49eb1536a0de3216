/*
 * Holds typed references to the views of the fragment_base_data_serzone_list_kt layout so callers
 * avoid repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * resolves each of the 28 required child ids under that root. It stops with a NullPointerException
 * naming the first id it cannot find; otherwise it hands every view to the private constructor,
 * which stores them in final fields. getRoot then returns the LinearLayout root, and the binding's
 * references never change after construction.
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
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing which
 * layout it came from.
 */
public final class FragmentBaseDataSerzoneListKtBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Count text, description text and enclosing LinearLayout for the A group; the B, C, Fwd, Qtlx
   * and Tcc groups below follow the same three-field pattern, giving six such trios.
   */
  @NonNull
  public final TextView baseDataSerzoneListATypeCountTxt;

  @NonNull
  public final TextView baseDataSerzoneListATypeDescTxt;

  @NonNull
  public final LinearLayout baseDataSerzoneListATypeLin;

  @NonNull
  public final TextView baseDataSerzoneListBTypeCountTxt;

  @NonNull
  public final TextView baseDataSerzoneListBTypeDescTxt;

  @NonNull
  public final LinearLayout baseDataSerzoneListBTypeLin;

  @NonNull
  public final TextView baseDataSerzoneListCTypeCountTxt;

  @NonNull
  public final TextView baseDataSerzoneListCTypeDescTxt;

  @NonNull
  public final LinearLayout baseDataSerzoneListCTypeLin;

  /**
   * Custom drawer container from the basedata feature package; this class only holds the reference
   * and defines none of its behaviour.
   */
  @NonNull
  public final VerticalDrawerLayout baseDataSerzoneListDrawerLayout;

  @NonNull
  public final ListEmptyView baseDataSerzoneListEmptyView;

  @NonNull
  public final TextView baseDataSerzoneListFwdCountTxt;

  @NonNull
  public final TextView baseDataSerzoneListFwdDescTxt;

  @NonNull
  public final LinearLayout baseDataSerzoneListFwdLin;

  @NonNull
  public final TextView baseDataSerzoneListQtlxCountTxt;

  @NonNull
  public final TextView baseDataSerzoneListQtlxDescTxt;

  @NonNull
  public final LinearLayout baseDataSerzoneListQtlxLin;

  /**
   * The list and its SmartRefreshLayout are exposed separately; this class sets no adapter or
   * listener on either, so that wiring is left to the caller.
   */
  @NonNull
  public final RecyclerView baseDataSerzoneListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseDataSerzoneListRefreshLayout;

  /**
   * The search input, its icon and the SearchPopView are looked up independently, so each id must
   * exist in the layout or bind fails.
   */
  @NonNull
  public final EditText baseDataSerzoneListSearchEdit;

  @NonNull
  public final IconFontTextView baseDataSerzoneListSearchIconTxt;

  @NonNull
  public final SearchPopView baseDataSerzoneListSearchPopView;

  @NonNull
  public final TextView baseDataSerzoneListTccCountTxt;

  @NonNull
  public final TextView baseDataSerzoneListTccDescTxt;

  @NonNull
  public final LinearLayout baseDataSerzoneListTccLin;

  /**
   * Title bar and its search text are separate lookups, so both ids must be present even though
   * they sit next to each other in name order.
   */
  @NonNull
  public final CommonTitleBarView baseDataSerzoneListTitleBar;

  @NonNull
  public final TextView baseDataSerzoneListTitleBarSearchTxt;

  /**
   * Last field in name order, and also the last id bind checks before constructing.
   */
  @NonNull
  public final TextView baseDataSerzoneListTotalCountTxt;

  /**
   * Private so instances come only from bind, which ensures every argument is non-null. Parameters
   * follow the same alphabetical-by-name order as the fields and as bind's lookups, and all three
   * lists must stay aligned when a view is added or removed.
   */
  private FragmentBaseDataSerzoneListKtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseDataSerzoneListATypeCountTxt,
      @NonNull TextView baseDataSerzoneListATypeDescTxt,
      @NonNull LinearLayout baseDataSerzoneListATypeLin,
      @NonNull TextView baseDataSerzoneListBTypeCountTxt,
      @NonNull TextView baseDataSerzoneListBTypeDescTxt,
      @NonNull LinearLayout baseDataSerzoneListBTypeLin,
      @NonNull TextView baseDataSerzoneListCTypeCountTxt,
      @NonNull TextView baseDataSerzoneListCTypeDescTxt,
      @NonNull LinearLayout baseDataSerzoneListCTypeLin,
      @NonNull VerticalDrawerLayout baseDataSerzoneListDrawerLayout,
      @NonNull ListEmptyView baseDataSerzoneListEmptyView,
      @NonNull TextView baseDataSerzoneListFwdCountTxt,
      @NonNull TextView baseDataSerzoneListFwdDescTxt,
      @NonNull LinearLayout baseDataSerzoneListFwdLin,
      @NonNull TextView baseDataSerzoneListQtlxCountTxt,
      @NonNull TextView baseDataSerzoneListQtlxDescTxt,
      @NonNull LinearLayout baseDataSerzoneListQtlxLin,
      @NonNull RecyclerView baseDataSerzoneListRecyclerView,
      @NonNull SmartRefreshLayout baseDataSerzoneListRefreshLayout,
      @NonNull EditText baseDataSerzoneListSearchEdit,
      @NonNull IconFontTextView baseDataSerzoneListSearchIconTxt,
      @NonNull SearchPopView baseDataSerzoneListSearchPopView,
      @NonNull TextView baseDataSerzoneListTccCountTxt,
      @NonNull TextView baseDataSerzoneListTccDescTxt,
      @NonNull LinearLayout baseDataSerzoneListTccLin,
      @NonNull CommonTitleBarView baseDataSerzoneListTitleBar,
      @NonNull TextView baseDataSerzoneListTitleBarSearchTxt,
      @NonNull TextView baseDataSerzoneListTotalCountTxt) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.baseDataSerzoneListATypeCountTxt = baseDataSerzoneListATypeCountTxt;
    this.baseDataSerzoneListATypeDescTxt = baseDataSerzoneListATypeDescTxt;
    this.baseDataSerzoneListATypeLin = baseDataSerzoneListATypeLin;
    this.baseDataSerzoneListBTypeCountTxt = baseDataSerzoneListBTypeCountTxt;
    this.baseDataSerzoneListBTypeDescTxt = baseDataSerzoneListBTypeDescTxt;
    this.baseDataSerzoneListBTypeLin = baseDataSerzoneListBTypeLin;
    this.baseDataSerzoneListCTypeCountTxt = baseDataSerzoneListCTypeCountTxt;
    this.baseDataSerzoneListCTypeDescTxt = baseDataSerzoneListCTypeDescTxt;
    this.baseDataSerzoneListCTypeLin = baseDataSerzoneListCTypeLin;
    this.baseDataSerzoneListDrawerLayout = baseDataSerzoneListDrawerLayout;
    this.baseDataSerzoneListEmptyView = baseDataSerzoneListEmptyView;
    this.baseDataSerzoneListFwdCountTxt = baseDataSerzoneListFwdCountTxt;
    this.baseDataSerzoneListFwdDescTxt = baseDataSerzoneListFwdDescTxt;
    this.baseDataSerzoneListFwdLin = baseDataSerzoneListFwdLin;
    this.baseDataSerzoneListQtlxCountTxt = baseDataSerzoneListQtlxCountTxt;
    this.baseDataSerzoneListQtlxDescTxt = baseDataSerzoneListQtlxDescTxt;
    this.baseDataSerzoneListQtlxLin = baseDataSerzoneListQtlxLin;
    this.baseDataSerzoneListRecyclerView = baseDataSerzoneListRecyclerView;
    this.baseDataSerzoneListRefreshLayout = baseDataSerzoneListRefreshLayout;
    this.baseDataSerzoneListSearchEdit = baseDataSerzoneListSearchEdit;
    this.baseDataSerzoneListSearchIconTxt = baseDataSerzoneListSearchIconTxt;
    this.baseDataSerzoneListSearchPopView = baseDataSerzoneListSearchPopView;
    this.baseDataSerzoneListTccCountTxt = baseDataSerzoneListTccCountTxt;
    this.baseDataSerzoneListTccDescTxt = baseDataSerzoneListTccDescTxt;
    this.baseDataSerzoneListTccLin = baseDataSerzoneListTccLin;
    this.baseDataSerzoneListTitleBar = baseDataSerzoneListTitleBar;
    this.baseDataSerzoneListTitleBarSearchTxt = baseDataSerzoneListTitleBarSearchTxt;
    this.baseDataSerzoneListTotalCountTxt = baseDataSerzoneListTotalCountTxt;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than ViewBinding's
   * View, which Java permits as a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against any
   * parent and the view is left detached.
   */
  @NonNull
  public static FragmentBaseDataSerzoneListKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentBaseDataSerzoneListKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the layout's own root rather than
    // parent; a non-null parent still lets the inflater build layout params for it. For example,
    // inflate(inflater, container, false) yields a detached LinearLayout whose params match
    // container's type.
    View root = inflater.inflate(R.layout.fragment_base_data_serzone_list_kt, parent, false);
    // Attaching by hand afterwards keeps root pointing at the layout root, which bind needs for
    // its cast and its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // rather than at first use of that view.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, including one inflated elsewhere;
   * rootView must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentBaseDataSerzoneListKtBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Each break skips the return and falls through to the throw after the block, while a full
    // pass returns from inside it, so the throw runs only on a miss. The label and the later
    // String share the name missingId, which Java allows because labels live in their own
    // namespace.
    missingId: {
      // id is overwritten before every lookup so that, on a break, it still holds the id that
      // failed. Example: if base_data_serzone_list_A_type_desc_txt is absent, the first lookup
      // succeeds, the second returns null, and id keeps that desc id for the message.
      id = R.id.base_data_serzone_list_A_type_count_txt;
      // findChildViewById returns null when rootView is not a ViewGroup or no match exists. It
      // searches each child of rootView and that child's descendants, not rootView itself. The
      // generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException rather than taking the break.
      TextView baseDataSerzoneListATypeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListATypeCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_A_type_desc_txt;
      TextView baseDataSerzoneListATypeDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListATypeDescTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_A_type_lin;
      LinearLayout baseDataSerzoneListATypeLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListATypeLin == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_B_type_count_txt;
      TextView baseDataSerzoneListBTypeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListBTypeCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_B_type_desc_txt;
      TextView baseDataSerzoneListBTypeDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListBTypeDescTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_B_type_lin;
      LinearLayout baseDataSerzoneListBTypeLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListBTypeLin == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_C_type_count_txt;
      TextView baseDataSerzoneListCTypeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListCTypeCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_C_type_desc_txt;
      TextView baseDataSerzoneListCTypeDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListCTypeDescTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_C_type_lin;
      LinearLayout baseDataSerzoneListCTypeLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListCTypeLin == null) {
        break missingId;
      }

      // Lookups continue in name order, not layout order, so the reported id is the alphabetically
      // first missing one even if an earlier view in the XML is also absent.
      id = R.id.base_data_serzone_list_drawer_layout;
      VerticalDrawerLayout baseDataSerzoneListDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListDrawerLayout == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_empty_view;
      ListEmptyView baseDataSerzoneListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_fwd_count_txt;
      TextView baseDataSerzoneListFwdCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListFwdCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_fwd_desc_txt;
      TextView baseDataSerzoneListFwdDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListFwdDescTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_fwd_lin;
      LinearLayout baseDataSerzoneListFwdLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListFwdLin == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_qtlx_count_txt;
      TextView baseDataSerzoneListQtlxCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListQtlxCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_qtlx_desc_txt;
      TextView baseDataSerzoneListQtlxDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListQtlxDescTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_qtlx_lin;
      LinearLayout baseDataSerzoneListQtlxLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListQtlxLin == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_recyclerView;
      RecyclerView baseDataSerzoneListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_refreshLayout;
      SmartRefreshLayout baseDataSerzoneListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_search_edit;
      EditText baseDataSerzoneListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListSearchEdit == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_search_icon_txt;
      IconFontTextView baseDataSerzoneListSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_search_pop_view;
      SearchPopView baseDataSerzoneListSearchPopView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListSearchPopView == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_tcc_count_txt;
      TextView baseDataSerzoneListTccCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListTccCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_tcc_desc_txt;
      TextView baseDataSerzoneListTccDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListTccDescTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_tcc_lin;
      LinearLayout baseDataSerzoneListTccLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListTccLin == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_title_bar;
      CommonTitleBarView baseDataSerzoneListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_title_bar_search_txt;
      TextView baseDataSerzoneListTitleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListTitleBarSearchTxt == null) {
        break missingId;
      }

      id = R.id.base_data_serzone_list_total_count_txt;
      TextView baseDataSerzoneListTotalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneListTotalCountTxt == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The argument order must match the
      // constructor's parameter list exactly, since several neighbouring parameters share the
      // TextView type and a swap would still compile.
      return new FragmentBaseDataSerzoneListKtBinding((LinearLayout) rootView,
          baseDataSerzoneListATypeCountTxt, baseDataSerzoneListATypeDescTxt,
          baseDataSerzoneListATypeLin, baseDataSerzoneListBTypeCountTxt,
          baseDataSerzoneListBTypeDescTxt, baseDataSerzoneListBTypeLin,
          baseDataSerzoneListCTypeCountTxt, baseDataSerzoneListCTypeDescTxt,
          baseDataSerzoneListCTypeLin, baseDataSerzoneListDrawerLayout,
          baseDataSerzoneListEmptyView, baseDataSerzoneListFwdCountTxt,
          baseDataSerzoneListFwdDescTxt, baseDataSerzoneListFwdLin, baseDataSerzoneListQtlxCountTxt,
          baseDataSerzoneListQtlxDescTxt, baseDataSerzoneListQtlxLin, baseDataSerzoneListRecyclerView,
          baseDataSerzoneListRefreshLayout, baseDataSerzoneListSearchEdit,
          baseDataSerzoneListSearchIconTxt, baseDataSerzoneListSearchPopView,
          baseDataSerzoneListTccCountTxt, baseDataSerzoneListTccDescTxt, baseDataSerzoneListTccLin,
          baseDataSerzoneListTitleBar, baseDataSerzoneListTitleBarSearchTxt,
          baseDataSerzoneListTotalCountTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object and
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
