/*
 * Binds the fragment_yhc_project_detail_viewpager layout to typed references for a QMUITabSegment
 * tab strip, a title bar and a ViewPager. It fills the same three roles as the ViewPager2 binding,
 * but with the older pager and tab types. Both inflate overloads inflate detached and defer to
 * bind. bind resolves the children in order and constructs the binding only if all three exist, so
 * callers never see a partly filled instance.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcProjectDetailViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegment yhcProjectDetailTabs;

  @NonNull
  public final CommonTitleBarView yhcProjectDetailTitleBar;

  @NonNull
  public final ViewPager yhcProjectDetailViewpager;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private FragmentYhcProjectDetailViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment yhcProjectDetailTabs,
      @NonNull CommonTitleBarView yhcProjectDetailTitleBar,
      @NonNull ViewPager yhcProjectDetailViewpager) {
    this.rootView = rootView;
    this.yhcProjectDetailTabs = yhcProjectDetailTabs;
    this.yhcProjectDetailTitleBar = yhcProjectDetailTitleBar;
    this.yhcProjectDetailViewpager = yhcProjectDetailViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcProjectDetailViewpagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root that bind expects. When
   * attachToParent is true, a non-null parent is required for the addView call.
   */
  @NonNull
  public static FragmentYhcProjectDetailViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yhc_project_detail_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcProjectDetailViewpagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out with id set to that view's ID, and control jumps past the return
    // to the throw.
    missingId: {
      id = R.id.yhc_project_detail_tabs;
      QMUITabSegment yhcProjectDetailTabs = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDetailTabs == null) {
        break missingId;
      }

      id = R.id.yhc_project_detail_title_bar;
      CommonTitleBarView yhcProjectDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_detail_viewpager;
      ViewPager yhcProjectDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDetailViewpager == null) {
        break missingId;
      }

      // Runs once all three children are found; it casts rootView to LinearLayout and throws
      // ClassCastException for any other root type.
      return new FragmentYhcProjectDetailViewpagerBinding((LinearLayout) rootView,
          yhcProjectDetailTabs, yhcProjectDetailTitleBar, yhcProjectDetailViewpager);
    }
    // Example: if yhc_project_detail_tabs is missing, the first lookup fails at once, the title
    // bar and pager are not searched, and the message names the tabs ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
