/*
 * Binds the fragment_notice_sign layout. inflate builds it and bind resolves seven child views by
 * ID, storing them with the root LinearLayout in final fields. bind returns only when all seven
 * are found. Otherwise it throws an exception naming the first missing ID, so callers never
 * receive a partly filled binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentNoticeSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText notifyListAddBzEd;

  @NonNull
  public final LinearLayout notifyListAddBzLin;

  @NonNull
  public final LinearLayout notifyListAddSignEditLin;

  @NonNull
  public final ImageView notifyListAddSignResultImg;

  @NonNull
  public final TextView notifyListAddSignTxt;

  @NonNull
  public final CommonTitleBarView notifyZgDetailTitleBar;

  @NonNull
  public final TextView problemAddEditSaveTxt;

  /**
   * Reached only from bind. The parameters include two LinearLayouts and two TextViews, so the
   * call in bind must pass its arguments in this order for each field to get its own view.
   */
  private FragmentNoticeSignBinding(@NonNull LinearLayout rootView,
      @NonNull EditText notifyListAddBzEd, @NonNull LinearLayout notifyListAddBzLin,
      @NonNull LinearLayout notifyListAddSignEditLin, @NonNull ImageView notifyListAddSignResultImg,
      @NonNull TextView notifyListAddSignTxt, @NonNull CommonTitleBarView notifyZgDetailTitleBar,
      @NonNull TextView problemAddEditSaveTxt) {
    this.rootView = rootView;
    this.notifyListAddBzEd = notifyListAddBzEd;
    this.notifyListAddBzLin = notifyListAddBzLin;
    this.notifyListAddSignEditLin = notifyListAddSignEditLin;
    this.notifyListAddSignResultImg = notifyListAddSignResultImg;
    this.notifyListAddSignTxt = notifyListAddSignTxt;
    this.notifyZgDetailTitleBar = notifyZgDetailTitleBar;
    this.problemAddEditSaveTxt = problemAddEditSaveTxt;
  }

  /**
   * Returns the LinearLayout that bind received, typed narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws. The inflater still
   * receives parent so it can derive the root's layout params.
   */
  @NonNull
  public static FragmentNoticeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root, which bind needs,
    // instead of parent.
    View root = inflater.inflate(R.layout.fragment_notice_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, because the return statement casts it.
   */
  @NonNull
  public static FragmentNoticeSignBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, with id naming that view. If
    // notify_list_add_bz_ed is absent, the block stops at the first step and no later ID is
    // checked.
    missingId: {
      id = R.id.notify_list_add_bz_ed;
      EditText notifyListAddBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzEd == null) {
        break missingId;
      }

      id = R.id.notify_list_add_bz_lin;
      LinearLayout notifyListAddBzLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzLin == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_edit_lin;
      LinearLayout notifyListAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_result_img;
      ImageView notifyListAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_txt;
      TextView notifyListAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignTxt == null) {
        break missingId;
      }

      id = R.id.notify_zg_detail_title_bar;
      CommonTitleBarView notifyZgDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_save_txt;
      TextView problemAddEditSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditSaveTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, from the EditText to the save TextView.
      return new FragmentNoticeSignBinding((LinearLayout) rootView, notifyListAddBzEd,
          notifyListAddBzLin, notifyListAddSignEditLin, notifyListAddSignResultImg,
          notifyListAddSignTxt, notifyZgDetailTitleBar, problemAddEditSaveTxt);
    }
    // The message carries the resource name, such as
    // "com.elbetra.patrolchat:id/notify_list_add_bz_ed", not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException whose message names the missing view instead of a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
