/*
 * Binds the fragment_yhc_project_detail_viewpager2 layout to typed references for a
 * QMUITabSegment2Plus tab strip, a title bar and a ViewPager2. Either inflate overload inflates
 * the layout detached and hands the root to bind. bind finds the three children in order and
 * builds the binding only when none is missing; otherwise it throws with the first missing ID. The
 * root is cast to LinearLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhcproject.view.QMUITabSegment2Plus;
import com.elbetra.patrolchat.R;

public final class FragmentYhcProjectDetailViewpager2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegment2Plus yhcProjectDetailTabsVp2;

  @NonNull
  public final CommonTitleBarView yhcProjectDetailTitleBarVp2;

  @NonNull
  public final ViewPager2 yhcProjectDetailViewpagerVp2;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private FragmentYhcProjectDetailViewpager2Binding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment2Plus yhcProjectDetailTabsVp2,
      @NonNull CommonTitleBarView yhcProjectDetailTitleBarVp2,
      @NonNull ViewPager2 yhcProjectDetailViewpagerVp2) {
    this.rootView = rootView;
    this.yhcProjectDetailTabsVp2 = yhcProjectDetailTabsVp2;
    this.yhcProjectDetailTitleBarVp2 = yhcProjectDetailTitleBarVp2;
    this.yhcProjectDetailViewpagerVp2 = yhcProjectDetailViewpagerVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcProjectDetailViewpager2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false keeps inflate returning the layout root instead of parent, which bind needs. The
   * optional attach is done afterwards and needs a non-null parent.
   */
  @NonNull
  public static FragmentYhcProjectDetailViewpager2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yhc_project_detail_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcProjectDetailViewpager2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves id on the missing view and breaks out, so the constructor call below
    // is skipped.
    missingId: {
      id = R.id.yhc_project_detail_tabs_vp2;
      QMUITabSegment2Plus yhcProjectDetailTabsVp2 = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDetailTabsVp2 == null) {
        break missingId;
      }

      id = R.id.yhc_project_detail_title_bar_vp2;
      CommonTitleBarView yhcProjectDetailTitleBarVp2 = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDetailTitleBarVp2 == null) {
        break missingId;
      }

      id = R.id.yhc_project_detail_viewpager_vp2;
      ViewPager2 yhcProjectDetailViewpagerVp2 = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDetailViewpagerVp2 == null) {
        break missingId;
      }

      // Reached only when the tab strip, title bar and pager were all found; a root that isn't a
      // LinearLayout fails this cast with ClassCastException.
      return new FragmentYhcProjectDetailViewpager2Binding((LinearLayout) rootView,
          yhcProjectDetailTabsVp2, yhcProjectDetailTitleBarVp2, yhcProjectDetailViewpagerVp2);
    }
    // Example: with the tabs and title bar present but yhc_project_detail_viewpager_vp2 absent,
    // the third lookup returns null, and this resolves that ID into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
