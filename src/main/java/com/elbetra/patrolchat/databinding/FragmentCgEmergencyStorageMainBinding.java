/*
 * Binds the fragment_cg_emergency_storage_main layout, rooted at a LinearLayout, to seven typed
 * child views. These are a list with its empty-state view, two CommonTitleBarView instances told
 * apart only by ID, and a select container with its text plus a clear text. The inflate overloads
 * read the layout and pass the root to bind. bind resolves each ID in turn and throws as soon as
 * one is absent, so a returned binding never holds a null field.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentCgEmergencyStorageMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emergencyStorageMainClearTxt;

  @NonNull
  public final ListEmptyView emergencyStorageMainEmptyView;

  @NonNull
  public final RecyclerView emergencyStorageMainRvList;

  /**
   * Same view class as the title bar field below. The two are distinguished only by their IDs, so
   * swapping those IDs in the layout would silently swap these fields.
   */
  @NonNull
  public final CommonTitleBarView emergencyStorageMainSearchBar;

  @NonNull
  public final QMUILinearLayout emergencyStorageMainSelectLin;

  @NonNull
  public final TextView emergencyStorageMainSelectTxt;

  @NonNull
  public final CommonTitleBarView emergencyStorageMainTitleBar;

  private FragmentCgEmergencyStorageMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emergencyStorageMainClearTxt,
      @NonNull ListEmptyView emergencyStorageMainEmptyView,
      @NonNull RecyclerView emergencyStorageMainRvList,
      @NonNull CommonTitleBarView emergencyStorageMainSearchBar,
      @NonNull QMUILinearLayout emergencyStorageMainSelectLin,
      @NonNull TextView emergencyStorageMainSelectTxt,
      @NonNull CommonTitleBarView emergencyStorageMainTitleBar) {
    this.rootView = rootView;
    this.emergencyStorageMainClearTxt = emergencyStorageMainClearTxt;
    this.emergencyStorageMainEmptyView = emergencyStorageMainEmptyView;
    this.emergencyStorageMainRvList = emergencyStorageMainRvList;
    this.emergencyStorageMainSearchBar = emergencyStorageMainSearchBar;
    this.emergencyStorageMainSelectLin = emergencyStorageMainSelectLin;
    this.emergencyStorageMainSelectTxt = emergencyStorageMainSelectTxt;
    this.emergencyStorageMainTitleBar = emergencyStorageMainTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgEmergencyStorageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes are not applied and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgEmergencyStorageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout root. The parent only
    // supplies layout parameters and is added to below when asked.
    View root = inflater.inflate(R.layout.fragment_cg_emergency_storage_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgEmergencyStorageMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it still names the
    // first ID not found.
    int id;
    missingId: {
      id = R.id.emergency_storage_main_clear_txt;
      TextView emergencyStorageMainClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (emergencyStorageMainClearTxt == null) {
        break missingId;
      }

      id = R.id.emergency_storage_main_empty_view;
      ListEmptyView emergencyStorageMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (emergencyStorageMainEmptyView == null) {
        break missingId;
      }

      id = R.id.emergency_storage_main_rv_list;
      RecyclerView emergencyStorageMainRvList = ViewBindings.findChildViewById(rootView, id);
      if (emergencyStorageMainRvList == null) {
        break missingId;
      }

      id = R.id.emergency_storage_main_search_bar;
      CommonTitleBarView emergencyStorageMainSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (emergencyStorageMainSearchBar == null) {
        break missingId;
      }

      id = R.id.emergency_storage_main_select_lin;
      QMUILinearLayout emergencyStorageMainSelectLin = ViewBindings.findChildViewById(rootView, id);
      if (emergencyStorageMainSelectLin == null) {
        break missingId;
      }

      id = R.id.emergency_storage_main_select_txt;
      TextView emergencyStorageMainSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (emergencyStorageMainSelectTxt == null) {
        break missingId;
      }

      id = R.id.emergency_storage_main_title_bar;
      CommonTitleBarView emergencyStorageMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (emergencyStorageMainTitleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentCgEmergencyStorageMainBinding((LinearLayout) rootView,
          emergencyStorageMainClearTxt, emergencyStorageMainEmptyView, emergencyStorageMainRvList,
          emergencyStorageMainSearchBar, emergencyStorageMainSelectLin, emergencyStorageMainSelectTxt,
          emergencyStorageMainTitleBar);
    }
    // getResourceName yields the package:type/entry form. For example, if only the select text is
    // missing, the six other lookups pass and the message ends in
    // id/emergency_storage_main_select_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
