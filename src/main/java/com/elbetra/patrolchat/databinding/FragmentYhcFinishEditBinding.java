/*
 * Binds the views of the fragment_yhc_finish_edit layout to typed fields. inflate produces the
 * root and passes it to bind. bind casts the root to LinearLayout and looks up seven children by
 * id; if any is absent, it stops and throws with that view's resource name. The root view is
 * stored twice: once as the private rootView returned by getRoot, and once as the public
 * yhcBaseInfoRefreshNew field.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcFinishEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind fills it by casting the root rather
   * than by looking it up.
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final CommonTitleBarView yhcProjectFinishEditTitleBar;

  @NonNull
  public final TextView yhcProjectNewFinishEditSave;

  @NonNull
  public final EditText yhcProjectNewFinishJgjsjeEdit;

  @NonNull
  public final TextView yhcProjectNewFinishJjgsjEdit;

  @NonNull
  public final RecyclerView yhcProjectNewFinishXcwgzpRvList;

  @NonNull
  public final RecyclerView yhcProjectNewFinishYsbgRvList;

  @NonNull
  public final RecyclerView yhcProjectNewFinishZljcbgRvList;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of these fields is ever
   * null.
   */
  private FragmentYhcFinishEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew,
      @NonNull CommonTitleBarView yhcProjectFinishEditTitleBar,
      @NonNull TextView yhcProjectNewFinishEditSave,
      @NonNull EditText yhcProjectNewFinishJgjsjeEdit,
      @NonNull TextView yhcProjectNewFinishJjgsjEdit,
      @NonNull RecyclerView yhcProjectNewFinishXcwgzpRvList,
      @NonNull RecyclerView yhcProjectNewFinishYsbgRvList,
      @NonNull RecyclerView yhcProjectNewFinishZljcbgRvList) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectFinishEditTitleBar = yhcProjectFinishEditTitleBar;
    this.yhcProjectNewFinishEditSave = yhcProjectNewFinishEditSave;
    this.yhcProjectNewFinishJgjsjeEdit = yhcProjectNewFinishJgjsjeEdit;
    this.yhcProjectNewFinishJjgsjEdit = yhcProjectNewFinishJjgsjEdit;
    this.yhcProjectNewFinishXcwgzpRvList = yhcProjectNewFinishXcwgzpRvList;
    this.yhcProjectNewFinishYsbgRvList = yhcProjectNewFinishYsbgRvList;
    this.yhcProjectNewFinishZljcbgRvList = yhcProjectNewFinishZljcbgRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentYhcFinishEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params but never lets the inflater attach. Attachment,
   * when requested, is done by addView, and a null parent at that point throws.
   */
  @NonNull
  public static FragmentYhcFinishEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yhc_finish_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout, or at least a LinearLayout that holds the
   * seven ids checked below.
   */
  @NonNull
  public static FragmentYhcFinishEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root is taken by cast rather than by findChildViewById, since that lookup searches
      // only views below the root. A root that is not a LinearLayout throws ClassCastException
      // here, before any id is checked.
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      // Each id is stored before its lookup so the error path below can report exactly which view
      // was absent.
      id = R.id.yhc_project_finish_edit_title_bar;
      CommonTitleBarView yhcProjectFinishEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectFinishEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_edit_save;
      TextView yhcProjectNewFinishEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_jgjsje_edit;
      EditText yhcProjectNewFinishJgjsjeEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishJgjsjeEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_jjgsj_edit;
      TextView yhcProjectNewFinishJjgsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishJjgsjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_xcwgzp_rv_list;
      RecyclerView yhcProjectNewFinishXcwgzpRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishXcwgzpRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_ysbg_rv_list;
      RecyclerView yhcProjectNewFinishYsbgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishYsbgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_zljcbg_rv_list;
      RecyclerView yhcProjectNewFinishZljcbgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishZljcbgRvList == null) {
        break missingId;
      }

      // Both the first and second arguments are the root, so getRoot() and yhcBaseInfoRefreshNew
      // return one and the same view.
      return new FragmentYhcFinishEditBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectFinishEditTitleBar, yhcProjectNewFinishEditSave, yhcProjectNewFinishJgjsjeEdit,
          yhcProjectNewFinishJjgsjEdit, yhcProjectNewFinishXcwgzpRvList,
          yhcProjectNewFinishYsbgRvList, yhcProjectNewFinishZljcbgRvList);
    }
    // For example, if the save view is missing, the block is left with id equal to
    // R.id.yhc_project_new_finish_edit_save, and the resource name built from it ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
