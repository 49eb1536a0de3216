/*
 * Binds the views of the fragment_special_check_start_plan layout, whose root is a LinearLayout,
 * to typed final fields so callers avoid repeated findViewById calls. Either inflate overload
 * inflates the layout and hands the root to bind, which looks up each required child by id in a
 * fixed order. If every lookup succeeds, bind builds the binding with all fields set. Otherwise it
 * throws with the resource name of the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentSpecialCheckStartPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout jssjLl;

  @NonNull
  public final SmartRefreshLayout problemAddEditAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView problemAddEditAddTitleBar;

  @NonNull
  public final EditText problemAddEditBzEd;

  @NonNull
  public final TextView problemAddEditJcbhTxt;

  @NonNull
  public final TextView problemAddEditJcsjTxt;

  @NonNull
  public final TextView problemAddEditJssjTxt;

  @NonNull
  public final TextView problemAddEditPhotoTxt;

  @NonNull
  public final TextView problemAddEditSaveTxt;

  @NonNull
  public final TextView problemAddJcrText;

  @NonNull
  public final TextView problemAddLdmcText;

  private FragmentSpecialCheckStartPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jssjLl, @NonNull SmartRefreshLayout problemAddEditAddRefreshLayout,
      @NonNull CommonTitleBarView problemAddEditAddTitleBar, @NonNull EditText problemAddEditBzEd,
      @NonNull TextView problemAddEditJcbhTxt, @NonNull TextView problemAddEditJcsjTxt,
      @NonNull TextView problemAddEditJssjTxt, @NonNull TextView problemAddEditPhotoTxt,
      @NonNull TextView problemAddEditSaveTxt, @NonNull TextView problemAddJcrText,
      @NonNull TextView problemAddLdmcText) {
    this.rootView = rootView;
    this.jssjLl = jssjLl;
    this.problemAddEditAddRefreshLayout = problemAddEditAddRefreshLayout;
    this.problemAddEditAddTitleBar = problemAddEditAddTitleBar;
    this.problemAddEditBzEd = problemAddEditBzEd;
    this.problemAddEditJcbhTxt = problemAddEditJcbhTxt;
    this.problemAddEditJcsjTxt = problemAddEditJcsjTxt;
    this.problemAddEditJssjTxt = problemAddEditJssjTxt;
    this.problemAddEditPhotoTxt = problemAddEditPhotoTxt;
    this.problemAddEditSaveTxt = problemAddEditSaveTxt;
    this.problemAddJcrText = problemAddJcrText;
    this.problemAddLdmcText = problemAddLdmcText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialCheckStartPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialCheckStartPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params, and attaching is done by hand below so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_special_check_start_plan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialCheckStartPlanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it. The only
    // normal exit from the block is the return, reached when all eleven child views were found.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found. For example, if problem_add_edit_bz_ed is absent, the first three lookups pass
      // and the exception names that fourth id.
      id = R.id.jssj_ll;
      LinearLayout jssjLl = ViewBindings.findChildViewById(rootView, id);
      if (jssjLl == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_add_refreshLayout;
      SmartRefreshLayout problemAddEditAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_add_title_bar;
      CommonTitleBarView problemAddEditAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditAddTitleBar == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_bz_ed;
      EditText problemAddEditBzEd = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditBzEd == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_jcbh_txt;
      TextView problemAddEditJcbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditJcbhTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_jcsj_txt;
      TextView problemAddEditJcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditJcsjTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_jssj_txt;
      TextView problemAddEditJssjTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditJssjTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_photo_txt;
      TextView problemAddEditPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditPhotoTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_save_txt;
      TextView problemAddEditSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditSaveTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_jcr_text;
      TextView problemAddJcrText = ViewBindings.findChildViewById(rootView, id);
      if (problemAddJcrText == null) {
        break missingId;
      }

      id = R.id.problem_add_ldmc_text;
      TextView problemAddLdmcText = ViewBindings.findChildViewById(rootView, id);
      if (problemAddLdmcText == null) {
        break missingId;
      }

      // The root is cast without a check, so passing a view that is not a LinearLayout to bind
      // fails here with a ClassCastException even when every child was found.
      return new FragmentSpecialCheckStartPlanBinding((LinearLayout) rootView, jssjLl,
          problemAddEditAddRefreshLayout, problemAddEditAddTitleBar, problemAddEditBzEd,
          problemAddEditJcbhTxt, problemAddEditJcsjTxt, problemAddEditJssjTxt,
          problemAddEditPhotoTxt, problemAddEditSaveTxt, problemAddJcrText, problemAddLdmcText);
    }
    // Turns the integer id into its full resource name so the message points at the exact view id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
