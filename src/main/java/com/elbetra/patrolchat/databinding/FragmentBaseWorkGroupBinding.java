/*
 * Binds the fragment_base_work_group layout to typed references for a search text field and
 * button, an add button, a ListView of groups, an add-group container, a GroupPopupSelectView, an
 * image and an EasyIndicator tab bar. Both inflate overloads build the view tree and pass its root
 * to bind, which checks the eight required children in a fixed order and builds an instance only
 * when all are found. getRoot returns the LinearLayout root that holds them.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.sns_group.view.GroupPopupSelectView;

public final class FragmentBaseWorkGroupBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; bind casts the root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupchaBtnSearch;

  @NonNull
  public final EditText groupchaEditSearch;

  @NonNull
  public final TextView groupchatGroupsBtnAdd;

  @NonNull
  public final ListView groupchatGroupsListListView;

  /**
   * A LinearLayout container, not a list, despite the ListView part of its id.
   */
  @NonNull
  public final LinearLayout groupchatGroupsListViewAddGroupLL;

  /**
   * Project view type; the view with this id in the layout must be a GroupPopupSelectView or the
   * typed lookup in bind does not match.
   */
  @NonNull
  public final GroupPopupSelectView groupchatGroupsSelectView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Tab indicator from the imported xui library, held like the other views as a required, non-null
   * child.
   */
  @NonNull
  public final EasyIndicator tabEi;

  /**
   * Private, so instances only come from bind, after each of the eight views has been found.
   */
  private FragmentBaseWorkGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupchaBtnSearch, @NonNull EditText groupchaEditSearch,
      @NonNull TextView groupchatGroupsBtnAdd, @NonNull ListView groupchatGroupsListListView,
      @NonNull LinearLayout groupchatGroupsListViewAddGroupLL,
      @NonNull GroupPopupSelectView groupchatGroupsSelectView, @NonNull ImageView imageView1,
      @NonNull EasyIndicator tabEi) {
    this.rootView = rootView;
    this.groupchaBtnSearch = groupchaBtnSearch;
    this.groupchaEditSearch = groupchaEditSearch;
    this.groupchatGroupsBtnAdd = groupchatGroupsBtnAdd;
    this.groupchatGroupsListListView = groupchatGroupsListListView;
    this.groupchatGroupsListViewAddGroupLL = groupchatGroupsListViewAddGroupLL;
    this.groupchatGroupsSelectView = groupchatGroupsSelectView;
    this.imageView1 = imageView1;
    this.tabEi = tabEi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWorkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWorkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent and
    // still return the layout root instead of parent; attaching afterwards by hand requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_work_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWorkGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id is updated before each, so a break leaves id at the
    // first missing view; for example, if both groupcha_edit_search and tab_ei are absent, the
    // second lookup breaks first and the error names groupcha_edit_search.
    missingId: {
      id = R.id.groupcha_btn_search;
      TextView groupchaBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupchaBtnSearch == null) {
        break missingId;
      }

      id = R.id.groupcha_edit_search;
      EditText groupchaEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupchaEditSearch == null) {
        break missingId;
      }

      id = R.id.groupchat_groups_btn_add;
      TextView groupchatGroupsBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsBtnAdd == null) {
        break missingId;
      }

      id = R.id.groupchat_groups_list_listView;
      ListView groupchatGroupsListListView = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsListListView == null) {
        break missingId;
      }

      id = R.id.groupchat_groups_list_view_addGroupLL;
      LinearLayout groupchatGroupsListViewAddGroupLL = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsListViewAddGroupLL == null) {
        break missingId;
      }

      id = R.id.groupchat_groups_select_view;
      GroupPopupSelectView groupchatGroupsSelectView = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsSelectView == null) {
        break missingId;
      }

      // imageView1 is resolved by its exact id and is required like the rest; a layout without it
      // fails here.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.tab_ei;
      EasyIndicator tabEi = ViewBindings.findChildViewById(rootView, id);
      if (tabEi == null) {
        break missingId;
      }

      // Only reached once all eight lookups returned non-null views.
      return new FragmentBaseWorkGroupBinding((LinearLayout) rootView, groupchaBtnSearch,
          groupchaEditSearch, groupchatGroupsBtnAdd, groupchatGroupsListListView,
          groupchatGroupsListViewAddGroupLL, groupchatGroupsSelectView, imageView1, tabEi);
    }
    // Resolves the integer id to a "package:id/entry" name so the exception message identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
