/*
 * Binds the maintain_dipose_view layout: a LinearLayout root with a RecyclerView and two
 * TextViews. Both inflate overloads end in bind, which resolves the list, then tv_footer, then
 * tv_icon, and throws on the first id not found. Otherwise it stores the three children and the
 * root. This class only locates the views; it sets no adapter and no text.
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

import com.elbetra.patrolchat.R;

public final class MaintainDiposeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Located by bind only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView patrolMarksRvList;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvIcon;

  private MaintainDiposeViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView patrolMarksRvList, @NonNull TextView tvFooter,
      @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.patrolMarksRvList = patrolMarksRvList;
    this.tvFooter = tvFooter;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainDiposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainDiposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's own root; a requested attach is
    // done by addView below.
    View root = inflater.inflate(R.layout.maintain_dipose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainDiposeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.patrol_marks_rv_list;
      RecyclerView patrolMarksRvList = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksRvList == null) {
        break missingId;
      }

      // Reached only if the RecyclerView was found, so a failure here names tv_footer even if
      // tv_icon is also absent.
      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; all three children have already been found under it by
      // then.
      return new MaintainDiposeViewBinding((LinearLayout) rootView, patrolMarksRvList, tvFooter,
          tvIcon);
    }
    // The message names the missing view, e.g. com.elbetra.patrolchat:id/tv_icon when only the icon
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
