/*
 * Binds the fragment_associate_obj_list layout to typed fields, giving fragment code direct
 * handles on a search text field and its button, a refresh layout, a list, an empty-state view, a
 * title bar and a RelativeLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind is the only way to get an instance, since the constructor is private. bind looks up each
 * child id in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a layout missing one of these views fails when the binding is made rather than later on use.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentAssociateObjListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which can return LinearLayout instead of plain View
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonPersonPickBtnSearch;

  @NonNull
  public final EditText commonPersonPickEditSearch;

  @NonNull
  public final ListEmptyView notifyListAddProblemEmptyView;

  @NonNull
  public final SmartRefreshLayout notifyListAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView notifyListAddTitleBar;

  @NonNull
  public final RecyclerView notifyListZpRvList;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Private, so bind is the only caller and every instance has all seven public views non-null.
   */
  private FragmentAssociateObjListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonPersonPickBtnSearch, @NonNull EditText commonPersonPickEditSearch,
      @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout,
      @NonNull CommonTitleBarView notifyListAddTitleBar, @NonNull RecyclerView notifyListZpRvList,
      @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddRefreshLayout = notifyListAddRefreshLayout;
    this.notifyListAddTitleBar = notifyListAddTitleBar;
    this.notifyListZpRvList = notifyListZpRvList;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociateObjListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and nothing is attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociateObjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so inflate returns the layout root, not the parent; the
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_associate_obj_list, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociateObjListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any break leaves this labelled block, skipping the return, and reaches the throw with id set
    // to the lookup that failed; lookups stop at the first null, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.common_person_pick_btn_search;
      TextView commonPersonPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_edit_search;
      EditText commonPersonPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickEditSearch == null) {
        break missingId;
      }

      id = R.id.notify_list_add_problem_empty_view;
      ListEmptyView notifyListAddProblemEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddProblemEmptyView == null) {
        break missingId;
      }

      id = R.id.notify_list_add_refreshLayout;
      SmartRefreshLayout notifyListAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_list_add_title_bar;
      CommonTitleBarView notifyListAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddTitleBar == null) {
        break missingId;
      }

      id = R.id.notify_list_zp_rv_list;
      RecyclerView notifyListZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListZpRvList == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; another root type throws
      // ClassCastException here even though every child was found.
      return new FragmentAssociateObjListBinding((LinearLayout) rootView,
          commonPersonPickBtnSearch, commonPersonPickEditSearch, notifyListAddProblemEmptyView,
          notifyListAddRefreshLayout, notifyListAddTitleBar, notifyListZpRvList, searchRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.elbetra.patrolchat:id/search_rl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
