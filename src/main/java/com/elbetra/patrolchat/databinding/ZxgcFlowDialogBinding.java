/*
 * Binds the zxgc_flow_dialog layout: a LinearLayout root with a TextView, an EditText and a
 * RecyclerView, each reached by id. The inflate methods create the tree and pass it to bind, which
 * looks the three views up in order and throws a NullPointerException naming the first id not
 * found, so a returned binding always holds all three.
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

import com.elbetra.patrolchat.R;

public final class ZxgcFlowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zxgcPickBtnSearch;

  @NonNull
  public final EditText zxgcPickEditSearch;

  @NonNull
  public final RecyclerView zxgcPickRvList;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private ZxgcFlowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zxgcPickBtnSearch, @NonNull EditText zxgcPickEditSearch,
      @NonNull RecyclerView zxgcPickRvList) {
    this.rootView = rootView;
    this.zxgcPickBtnSearch = zxgcPickBtnSearch;
    this.zxgcPickEditSearch = zxgcPickEditSearch;
    this.zxgcPickRvList = zxgcPickRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxgcFlowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxgcFlowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, but passing parent lets it generate the root's layout
    // params; attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.zxgc_flow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxgcFlowDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // A break leaves id on the failed lookup: if zxgc_pick_edit_search is absent, the message
    // names it and zxgc_pick_rv_list is never checked.
    missingId: {
      id = R.id.zxgc_pick_btn_search;
      TextView zxgcPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (zxgcPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.zxgc_pick_edit_search;
      EditText zxgcPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (zxgcPickEditSearch == null) {
        break missingId;
      }

      id = R.id.zxgc_pick_rv_list;
      RecyclerView zxgcPickRvList = ViewBindings.findChildViewById(rootView, id);
      if (zxgcPickRvList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it fails with ClassCastException.
      return new ZxgcFlowDialogBinding((LinearLayout) rootView, zxgcPickBtnSearch, zxgcPickEditSearch,
          zxgcPickRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
