/*
 * Holds typed references to the six required views of the fragment_supervise_choose_cc_user
 * layout: a search field with its button and surrounding RelativeLayout, an inner LinearLayout
 * container, a list and a title bar. The inflate methods create the tree from that layout and call
 * bind. bind looks up the children in a fixed order, casts the root to LinearLayout and builds the
 * binding through the private constructor. The first child not found ends binding with a
 * NullPointerException carrying its resource name, so no partly filled binding is ever returned.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentSuperviseChooseCcUserBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is a different object from superviseChooseCcUserContainer, even
   * though both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonPersonPickBtnSearch;

  @NonNull
  public final EditText commonPersonPickEditSearch;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * An inner LinearLayout found by ID below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout superviseChooseCcUserContainer;

  @NonNull
  public final RecyclerView superviseChooseCcUserRv;

  @NonNull
  public final CommonTitleBarView supervisionChooseCcTitleBar;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private FragmentSuperviseChooseCcUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonPersonPickBtnSearch, @NonNull EditText commonPersonPickEditSearch,
      @NonNull RelativeLayout searchRl, @NonNull LinearLayout superviseChooseCcUserContainer,
      @NonNull RecyclerView superviseChooseCcUserRv,
      @NonNull CommonTitleBarView supervisionChooseCcTitleBar) {
    this.rootView = rootView;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.searchRl = searchRl;
    this.superviseChooseCcUserContainer = superviseChooseCcUserContainer;
    this.superviseChooseCcUserRv = superviseChooseCcUserRv;
    this.supervisionChooseCcTitleBar = supervisionChooseCcTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperviseChooseCcUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperviseChooseCcUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so the parent only supplies layout parameters and the
    // returned view is the inflated root.
    View root = inflater.inflate(R.layout.fragment_supervise_choose_cc_user, parent, false);
    // A true flag with a null parent fails on addView, so a parent must be given whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentSuperviseChooseCcUserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // id keeps the last ID tried, so after a break it names the failed one. If both the search
    // field and the list are absent, the message names common_person_pick_edit_search, which is
    // checked second.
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

      id = R.id.search_rl;
      // The result is cast to RelativeLayout on assignment, so a view with this ID of another
      // class throws ClassCastException instead of breaking out.
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.supervise_choose_cc_user_container;
      LinearLayout superviseChooseCcUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (superviseChooseCcUserContainer == null) {
        break missingId;
      }

      id = R.id.supervise_choose_cc_user_rv;
      RecyclerView superviseChooseCcUserRv = ViewBindings.findChildViewById(rootView, id);
      if (superviseChooseCcUserRv == null) {
        break missingId;
      }

      id = R.id.supervision_choose_cc_title_bar;
      CommonTitleBarView supervisionChooseCcTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (supervisionChooseCcTitleBar == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views.
      return new FragmentSuperviseChooseCcUserBinding((LinearLayout) rootView,
          commonPersonPickBtnSearch, commonPersonPickEditSearch, searchRl,
          superviseChooseCcUserContainer, superviseChooseCcUserRv, supervisionChooseCcTitleBar);
    }
    // Turns the failed numeric ID into its resource name so the exception message can say which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
