/*
 * Binds the four views of the datasync_progress_dialog layout: a close TextView, its
 * RelativeLayout container, a RecyclerView and a title TextView. inflate creates the tree and
 * delegates to bind, which looks up each id in declaration order. bind builds the binding only
 * when every lookup succeeds and otherwise throws a NullPointerException naming the first missing
 * id. Only final view references and the LinearLayout root are kept.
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

import com.elbetra.patrolchat.R;

public final class DatasyncProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataSyncProgressClose;

  /**
   * Typed RelativeLayout, so the view under data_sync_progress_close_re must be one. It is a
   * separate view from the dataSyncProgressClose TextView, and each is bound by its own id.
   */
  @NonNull
  public final RelativeLayout dataSyncProgressCloseRe;

  @NonNull
  public final RecyclerView databaseSyncRvList;

  @NonNull
  public final TextView databaseSyncTxtTitle;

  /**
   * Private and called only from bind, once all four views are known to be non-null.
   */
  private DatasyncProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataSyncProgressClose, @NonNull RelativeLayout dataSyncProgressCloseRe,
      @NonNull RecyclerView databaseSyncRvList, @NonNull TextView databaseSyncTxtTitle) {
    this.rootView = rootView;
    this.dataSyncProgressClose = dataSyncProgressClose;
    this.dataSyncProgressCloseRe = dataSyncProgressCloseRe;
    this.databaseSyncRvList = databaseSyncRvList;
    this.databaseSyncTxtTitle = databaseSyncTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatasyncProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatasyncProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned root is the layout itself. The parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.datasync_progress_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatasyncProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.data_sync_progress_close;
      // Searches below rootView and returns null when absent. id is set first so the thrown
      // message names this view.
      TextView dataSyncProgressClose = ViewBindings.findChildViewById(rootView, id);
      if (dataSyncProgressClose == null) {
        break missingId;
      }

      id = R.id.data_sync_progress_close_re;
      RelativeLayout dataSyncProgressCloseRe = ViewBindings.findChildViewById(rootView, id);
      if (dataSyncProgressCloseRe == null) {
        break missingId;
      }

      id = R.id.database_sync_rv_list;
      RecyclerView databaseSyncRvList = ViewBindings.findChildViewById(rootView, id);
      if (databaseSyncRvList == null) {
        break missingId;
      }

      id = R.id.database_sync_txt_title;
      TextView databaseSyncTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (databaseSyncTxtTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is another type.
      return new DatasyncProgressDialogBinding((LinearLayout) rootView, dataSyncProgressClose,
          dataSyncProgressCloseRe, databaseSyncRvList, databaseSyncTxtTitle);
    }
    // id holds the first missing id. For example, a layout with both close views but no
    // database_sync_rv_list fails on the third lookup, the message ends with
    // id/database_sync_rv_list, and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
