/*
 * Binds the fragment_attach_main layout to a refresh layout, a list and a title bar. inflate
 * produces the view tree, and bind checks all three ids before the private constructor builds the
 * binding. A missing id makes bind throw a NullPointerException that names it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentAttachMainBinding implements ViewBinding {
  /**
   * Exposed by getRoot as LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout attachRefreshLayout;

  @NonNull
  public final RecyclerView spAttachList;

  @NonNull
  public final CommonTitleBarView spAttachTitleBar;

  private FragmentAttachMainBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout attachRefreshLayout, @NonNull RecyclerView spAttachList,
      @NonNull CommonTitleBarView spAttachTitleBar) {
    this.rootView = rootView;
    this.attachRefreshLayout = attachRefreshLayout;
    this.spAttachList = spAttachList;
    this.spAttachTitleBar = spAttachTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes have no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root; a true attachToParent then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_attach_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block skips the return and keeps in id the first lookup that came back
    // null, which the throw then names.
    missingId: {
      id = R.id.attach_refreshLayout;
      SmartRefreshLayout attachRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_attach_list;
      RecyclerView spAttachList = ViewBindings.findChildViewById(rootView, id);
      if (spAttachList == null) {
        break missingId;
      }

      id = R.id.sp_attach_title_bar;
      CommonTitleBarView spAttachTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (spAttachTitleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAttachMainBinding((LinearLayout) rootView, attachRefreshLayout,
          spAttachList, spAttachTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
