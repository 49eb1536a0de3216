/*
 * Ties the dialog_review_objection layout to typed references for its twelve child views and its
 * LinearLayout root. Both inflate overloads end in bind, which is also the entry point when the
 * view tree already exists. bind looks up each child by id in a fixed order and calls the private
 * constructor only when all twelve are found. A missing view stops the lookup at that id and
 * raises a NullPointerException naming its resource, so no instance with a null field is ever
 * produced.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DialogReviewObjectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup deductRg;

  @NonNull
  public final RadioButton deductYesRg;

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
  public final RecyclerView notifyListZpRvList;

  @NonNull
  public final LinearLayout problemDetailJczpFjzlLl;

  @NonNull
  public final TextView problemDetailJczpNoDataTxt;

  @NonNull
  public final TextView safetyLearnCommentsInputBtnSure;

  @NonNull
  public final TextView safetyLearnCommentsInputBtnTakePhoto;

  /**
   * Private, so bind, which checks every reference first, is the only way to create an instance;
   * the arguments arrive in the same order as the id checks.
   */
  private DialogReviewObjectionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup deductRg, @NonNull RadioButton deductYesRg,
      @NonNull EditText notifyListAddBzEd, @NonNull LinearLayout notifyListAddBzLin,
      @NonNull LinearLayout notifyListAddSignEditLin,
      @NonNull ImageView notifyListAddSignResultImg, @NonNull TextView notifyListAddSignTxt,
      @NonNull RecyclerView notifyListZpRvList, @NonNull LinearLayout problemDetailJczpFjzlLl,
      @NonNull TextView problemDetailJczpNoDataTxt, @NonNull TextView safetyLearnCommentsInputBtnSure,
      @NonNull TextView safetyLearnCommentsInputBtnTakePhoto) {
    this.rootView = rootView;
    this.deductRg = deductRg;
    this.deductYesRg = deductYesRg;
    this.notifyListAddBzEd = notifyListAddBzEd;
    this.notifyListAddBzLin = notifyListAddBzLin;
    this.notifyListAddSignEditLin = notifyListAddSignEditLin;
    this.notifyListAddSignResultImg = notifyListAddSignResultImg;
    this.notifyListAddSignTxt = notifyListAddSignTxt;
    this.notifyListZpRvList = notifyListZpRvList;
    this.problemDetailJczpFjzlLl = problemDetailJczpFjzlLl;
    this.problemDetailJczpNoDataTxt = problemDetailJczpNoDataTxt;
    this.safetyLearnCommentsInputBtnSure = safetyLearnCommentsInputBtnSure;
    this.safetyLearnCommentsInputBtnTakePhoto = safetyLearnCommentsInputBtnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was handed to bind, for the caller to add to a window or
    // parent.
    return rootView;
  }

  @NonNull
  public static DialogReviewObjectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no LayoutParams from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewObjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from the parent's type, while attachment waits for the addView below.
    View root = inflater.inflate(R.layout.dialog_review_objection, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new root to bind, so inflation and binding share the same checks.
    return bind(root);
  }

  @NonNull
  public static DialogReviewObjectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step writes id first and then breaks on a null lookup, so after the block id holds the
    // first id that failed. For example, if deduct_rg is found but deduct_yes_rg is not, the
    // message names deduct_yes_rg and the later ids are never looked up.
    missingId: {
      id = R.id.deduct_rg;
      // findChildViewById searches below rootView, and the generic result is cast on assignment,
      // so a view with this id but another class fails with ClassCastException rather than null.
      RadioGroup deductRg = ViewBindings.findChildViewById(rootView, id);
      if (deductRg == null) {
        break missingId;
      }

      id = R.id.deduct_yes_rg;
      RadioButton deductYesRg = ViewBindings.findChildViewById(rootView, id);
      if (deductYesRg == null) {
        break missingId;
      }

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

      id = R.id.notify_list_zp_rv_list;
      RecyclerView notifyListZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListZpRvList == null) {
        break missingId;
      }

      id = R.id.problem_detail_jczp_fjzl_ll;
      LinearLayout problemDetailJczpFjzlLl = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJczpFjzlLl == null) {
        break missingId;
      }

      id = R.id.problem_detail_jczp_no_data_txt;
      TextView problemDetailJczpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJczpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_input_btn_sure;
      TextView safetyLearnCommentsInputBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsInputBtnSure == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_input_btn_take_photo;
      TextView safetyLearnCommentsInputBtnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsInputBtnTakePhoto == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new DialogReviewObjectionBinding((LinearLayout) rootView, deductRg, deductYesRg,
          notifyListAddBzEd, notifyListAddBzLin, notifyListAddSignEditLin, notifyListAddSignResultImg,
          notifyListAddSignTxt, notifyListZpRvList, problemDetailJczpFjzlLl,
          problemDetailJczpNoDataTxt, safetyLearnCommentsInputBtnSure,
          safetyLearnCommentsInputBtnTakePhoto);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable;
    // getResourceName itself throws Resources.NotFoundException for an id the resources do not
    // define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
