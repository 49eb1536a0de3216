/*
 * Holds typed references to the eight views of the fragment_construction_list layout. These are
 * the back and search text views, a search edit box, an icon text view, a refresh layout wrapping
 * a recycler view, an empty-state view and a construction list selection view. inflate builds the
 * layout and passes its root to bind. bind fetches each view by id in a fixed order, throws naming
 * the first id it cannot find, and otherwise hands all eight views to the private constructor,
 * which stores them in final fields.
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
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.constructionmanage.view.ConstructionListSelectView;
import com.elbetra.patrolchat.R;

public final class FragmentConstructionListBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; set from the View given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView constructListBackTxt;

  @NonNull
  public final RecyclerView constructListRecyclerView;

  @NonNull
  public final SmartRefreshLayout constructListRefreshLayout;

  @NonNull
  public final TextView constructListSearchTxt;

  @NonNull
  public final TextView constructSearchIconTxt;

  @NonNull
  public final EditText constructSearchSearchEdit;

  @NonNull
  public final ListEmptyView constructTaskListEmptyView;

  @NonNull
  public final ConstructionListSelectView constructTaskListSelectView;

  /**
   * bind is the sole caller, and by then each view has passed a null check, so every field is
   * non-null for the life of the object.
   */
  private FragmentConstructionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView constructListBackTxt, @NonNull RecyclerView constructListRecyclerView,
      @NonNull SmartRefreshLayout constructListRefreshLayout,
      @NonNull TextView constructListSearchTxt, @NonNull TextView constructSearchIconTxt,
      @NonNull EditText constructSearchSearchEdit,
      @NonNull ListEmptyView constructTaskListEmptyView,
      @NonNull ConstructionListSelectView constructTaskListSelectView) {
    this.rootView = rootView;
    this.constructListBackTxt = constructListBackTxt;
    this.constructListRecyclerView = constructListRecyclerView;
    this.constructListRefreshLayout = constructListRefreshLayout;
    this.constructListSearchTxt = constructListSearchTxt;
    this.constructSearchIconTxt = constructSearchIconTxt;
    this.constructSearchSearchEdit = constructSearchSearchEdit;
    this.constructTaskListEmptyView = constructTaskListEmptyView;
    this.constructTaskListSelectView = constructTaskListSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstructionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstructionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose: attaching inside the inflater would make it return the
    // parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_construction_list, parent, false);
    // parent is @Nullable in the signature, but a true flag requires a real parent, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share this single lookup and validation in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentConstructionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block with id still naming the view just searched for.
    // The code after the block then turns that id into an exception.
    missingId: {
      id = R.id.construct_list_back_txt;
      TextView constructListBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructListBackTxt == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants for the id and returns null when nothing
      // matches, which is what each of these checks tests.
      id = R.id.construct_list_recyclerView;
      RecyclerView constructListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (constructListRecyclerView == null) {
        break missingId;
      }

      id = R.id.construct_list_refreshLayout;
      SmartRefreshLayout constructListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.construct_list_search_txt;
      TextView constructListSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructListSearchTxt == null) {
        break missingId;
      }

      id = R.id.construct_search_icon_txt;
      TextView constructSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.construct_search_search_edit;
      EditText constructSearchSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (constructSearchSearchEdit == null) {
        break missingId;
      }

      id = R.id.construct_task_list_empty_view;
      ListEmptyView constructTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constructTaskListEmptyView == null) {
        break missingId;
      }

      id = R.id.construct_task_list_select_view;
      ConstructionListSelectView constructTaskListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (constructTaskListSelectView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentConstructionListBinding((LinearLayout) rootView, constructListBackTxt,
          constructListRecyclerView, constructListRefreshLayout, constructListSearchTxt,
          constructSearchIconTxt, constructSearchSearchEdit, constructTaskListEmptyView,
          constructTaskListSelectView);
    }
    // For example, if the select view is the only one missing, seven checks pass, the eighth
    // breaks, and the message ends with id/construct_task_list_select_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
