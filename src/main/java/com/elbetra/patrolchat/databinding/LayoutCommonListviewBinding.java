/*
 * Binds R.layout.layout_common_listview, a LinearLayout root with a ListView and two TextViews, to
 * non-null final fields. inflate creates the tree and hands it to bind, which checks the three IDs
 * in order and throws, naming the first one that is missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutCommonListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after lv_list, tv_nodata and tv_title were all found.
   */
  private LayoutCommonListviewBinding(@NonNull LinearLayout rootView, @NonNull ListView lvList,
      @NonNull TextView tvNodata, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.tvNodata = tvNodata;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument overload leaves the root's layout_ attributes unapplied;
    // attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonListviewBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_list;
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // Example: with lv_list present and tv_nodata absent, the block exits here and the exception
      // names tv_nodata, not tv_title.
      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type shows up only after all children
      // were found.
      return new LayoutCommonListviewBinding((LinearLayout) rootView, lvList, tvNodata, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
