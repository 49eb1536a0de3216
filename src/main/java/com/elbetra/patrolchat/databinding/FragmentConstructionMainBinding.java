/*
 * Maps the fragment_construction_main layout onto seven typed, final view fields: a title bar, a
 * refresh layout, a recycler list, an empty-state view, two layouts and a count text view.
 * Construction only goes through bind, which both inflate methods call once the layout is built.
 * bind finds the views one at a time in declaration order and either builds a complete object or
 * throws a NullPointerException carrying the name of the first id it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentConstructionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView conMainListEmptyView;

  @NonNull
  public final SmartRefreshLayout conMainRefreshLayout;

  @NonNull
  public final LinearLayout constructionNewsg;

  @NonNull
  public final RelativeLayout constructionSeeTodayAdd;

  @NonNull
  public final CommonTitleBarView constructionTitleBar;

  @NonNull
  public final TextView constructionTodayaddCount;

  @NonNull
  public final RecyclerView rcConstructionMain;

  /**
   * Private, and reached only from bind, so all seven arguments have been null-checked before the
   * fields are set.
   */
  private FragmentConstructionMainBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView conMainListEmptyView,
      @NonNull SmartRefreshLayout conMainRefreshLayout, @NonNull LinearLayout constructionNewsg,
      @NonNull RelativeLayout constructionSeeTodayAdd,
      @NonNull CommonTitleBarView constructionTitleBar,
      @NonNull TextView constructionTodayaddCount, @NonNull RecyclerView rcConstructionMain) {
    this.rootView = rootView;
    this.conMainListEmptyView = conMainListEmptyView;
    this.conMainRefreshLayout = conMainRefreshLayout;
    this.constructionNewsg = constructionNewsg;
    this.constructionSeeTodayAdd = constructionSeeTodayAdd;
    this.constructionTitleBar = constructionTitleBar;
    this.constructionTodayaddCount = constructionTodayaddCount;
    this.rcConstructionMain = rcConstructionMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind received; a fragment would hand this view back as its
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentConstructionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstructionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by hand below, so root is always this
    // layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.fragment_construction_main, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstructionMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When any lookup returns null, the break jumps past the constructor to the exception, and id
    // still names that lookup.
    missingId: {
      id = R.id.con_main_list_empty_view;
      ListEmptyView conMainListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (conMainListEmptyView == null) {
        break missingId;
      }

      id = R.id.con_main_refreshLayout;
      SmartRefreshLayout conMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (conMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.construction_newsg;
      LinearLayout constructionNewsg = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsg == null) {
        break missingId;
      }

      id = R.id.construction_see_todayAdd;
      RelativeLayout constructionSeeTodayAdd = ViewBindings.findChildViewById(rootView, id);
      if (constructionSeeTodayAdd == null) {
        break missingId;
      }

      // construction_title_bar is the same id used by the construction detail layout's title bar.
      // Lookups only search under this root, so the two never clash.
      id = R.id.construction_title_bar;
      CommonTitleBarView constructionTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (constructionTitleBar == null) {
        break missingId;
      }

      id = R.id.construction_todayadd_count;
      TextView constructionTodayaddCount = ViewBindings.findChildViewById(rootView, id);
      if (constructionTodayaddCount == null) {
        break missingId;
      }

      id = R.id.rc_construction_main;
      RecyclerView rcConstructionMain = ViewBindings.findChildViewById(rootView, id);
      if (rcConstructionMain == null) {
        break missingId;
      }

      // Only reached when all seven views exist; the root must be a LinearLayout or this cast
      // throws.
      return new FragmentConstructionMainBinding((LinearLayout) rootView, conMainListEmptyView,
          conMainRefreshLayout, constructionNewsg, constructionSeeTodayAdd, constructionTitleBar,
          constructionTodayaddCount, rcConstructionMain);
    }
    // If only the recycler list is missing, six checks pass, the seventh breaks, and the message
    // ends with id/rc_construction_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
