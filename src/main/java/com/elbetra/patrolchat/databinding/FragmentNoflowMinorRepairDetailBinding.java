/*
 * Holds typed references to the views of the fragment_noflow_minor_repair_detail layout, whose
 * root must be a LinearLayout. Callers get an instance either from inflate, which builds the view
 * tree and then hands it to bind, or by calling bind on a tree that already exists. bind looks up
 * each child by resource id in a fixed order and stops at the first one it cannot find, throwing
 * an exception that names that id. As a result, an instance exists only when every listed view was
 * found. All references are final and set once in the private constructor, so a binding stays tied
 * to the single view tree it was built from.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Every view field is final and marked non-null because bind only builds the object once each
 * lookup has returned a view. If the layout is inflated again, the old binding keeps pointing at
 * the old tree, so a new tree needs a new binding.
 */
public final class FragmentNoflowMinorRepairDetailBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CommonTitleBarView from the shared base view package. It is the first lookup in bind, so a
   * layout without it fails before any other view is checked.
   */
  @NonNull
  public final CommonTitleBarView consTitleBar;

  /**
   * The three min_detail user fields are TextView, unlike many EditText fields below. Their
   * getText therefore returns a CharSequence, not an Editable.
   */
  @NonNull
  public final TextView minDetailHandleUserTv;

  @NonNull
  public final TextView minDetailReviewUserTv;

  @NonNull
  public final TextView minDetailSignUserTv;

  /**
   * This field is typed EditText, and bind assigns the found view to that type. If the layout
   * declares a different widget class under this id, bind fails with ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public final EditText minorRepairBxfTv;

  @NonNull
  public final TextView minorRepairConstructOrgTv;

  @NonNull
  public final EditText minorRepairFgldTv;

  @NonNull
  public final EditText minorRepairHthTv;

  @NonNull
  public final EditText minorRepairQtyyEdit;

  @NonNull
  public final TextView minorRepairRwdBxsjTv;

  @NonNull
  public final TextView minorRepairRwdEndDateTv;

  @NonNull
  public final EditText minorRepairRwdNameEdit;

  @NonNull
  public final TextView minorRepairRwdNoticeDateTv;

  @NonNull
  public final EditText minorRepairRwdNumEdit;

  @NonNull
  public final EditText minorRepairRwdRepairContentTv;

  @NonNull
  public final EditText minorRepairRwdRepairProjTv;

  @NonNull
  public final EditText minorRepairRwdSgyqTv;

  @NonNull
  public final TextView minorRepairRwdShsjTv;

  @NonNull
  public final TextView minorRepairRwdStartDateTv;

  @NonNull
  public final TextView minorRepairShyyTv;

  @NonNull
  public final TextView minorRepairSupervisionOrgTv;

  @NonNull
  public final EditText minorRepairYgfyTv;

  /**
   * Typed TextView, while minorRepairYgfyTv just above is an EditText. Code that writes to both
   * must use the setter that matches each type.
   */
  @NonNull
  public final TextView minorRepairYgfyUnitTv;

  @NonNull
  public final EditText minorRepairZgldTv;

  @NonNull
  public final EditText minorRepairZhwzTv;

  /**
   * Handle, review and sign each get the same trio: a LinearLayout, an ImageView and a TextView.
   * Their ids share the prefix notify_list_<role>_user_add_sign, and bind looks the three trios up
   * one after another.
   */
  @NonNull
  public final LinearLayout notifyListHandleUserAddSignEditLin;

  @NonNull
  public final ImageView notifyListHandleUserAddSignResultImg;

  @NonNull
  public final TextView notifyListHandleUserAddSignTxt;

  @NonNull
  public final LinearLayout notifyListReviewUserAddSignEditLin;

  @NonNull
  public final ImageView notifyListReviewUserAddSignResultImg;

  @NonNull
  public final TextView notifyListReviewUserAddSignTxt;

  @NonNull
  public final LinearLayout notifyListSignUserAddSignEditLin;

  @NonNull
  public final ImageView notifyListSignUserAddSignResultImg;

  @NonNull
  public final TextView notifyListSignUserAddSignTxt;

  @NonNull
  public final TextView problemAddChehuiTxt;

  @NonNull
  public final TextView problemAddEditPhotoTxt;

  @NonNull
  public final TextView problemAddEditSaveTxt;

  /**
   * The only CheckBox in the binding. Its checked state lives in the view itself; the binding
   * stores nothing beyond the reference.
   */
  @NonNull
  public final CheckBox rwdSendStatusCk;

  @NonNull
  public final TextView rwdStatusTv;

  @NonNull
  public final TextView stakeOverTipTv;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so nothing is
   * checked here. Parameters follow the same order as the fields and the lookups, which matters
   * when adding a view because all three lists must stay aligned.
   */
  private FragmentNoflowMinorRepairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView consTitleBar, @NonNull TextView minDetailHandleUserTv,
      @NonNull TextView minDetailReviewUserTv, @NonNull TextView minDetailSignUserTv,
      @NonNull EditText minorRepairBxfTv, @NonNull TextView minorRepairConstructOrgTv,
      @NonNull EditText minorRepairFgldTv, @NonNull EditText minorRepairHthTv,
      @NonNull EditText minorRepairQtyyEdit, @NonNull TextView minorRepairRwdBxsjTv,
      @NonNull TextView minorRepairRwdEndDateTv, @NonNull EditText minorRepairRwdNameEdit,
      @NonNull TextView minorRepairRwdNoticeDateTv, @NonNull EditText minorRepairRwdNumEdit,
      @NonNull EditText minorRepairRwdRepairContentTv, @NonNull EditText minorRepairRwdRepairProjTv,
      @NonNull EditText minorRepairRwdSgyqTv, @NonNull TextView minorRepairRwdShsjTv,
      @NonNull TextView minorRepairRwdStartDateTv, @NonNull TextView minorRepairShyyTv,
      @NonNull TextView minorRepairSupervisionOrgTv, @NonNull EditText minorRepairYgfyTv,
      @NonNull TextView minorRepairYgfyUnitTv, @NonNull EditText minorRepairZgldTv,
      @NonNull EditText minorRepairZhwzTv,
      @NonNull LinearLayout notifyListHandleUserAddSignEditLin,
      @NonNull ImageView notifyListHandleUserAddSignResultImg,
      @NonNull TextView notifyListHandleUserAddSignTxt,
      @NonNull LinearLayout notifyListReviewUserAddSignEditLin,
      @NonNull ImageView notifyListReviewUserAddSignResultImg,
      @NonNull TextView notifyListReviewUserAddSignTxt,
      @NonNull LinearLayout notifyListSignUserAddSignEditLin,
      @NonNull ImageView notifyListSignUserAddSignResultImg,
      @NonNull TextView notifyListSignUserAddSignTxt, @NonNull TextView problemAddChehuiTxt,
      @NonNull TextView problemAddEditPhotoTxt, @NonNull TextView problemAddEditSaveTxt,
      @NonNull CheckBox rwdSendStatusCk, @NonNull TextView rwdStatusTv,
      @NonNull TextView stakeOverTipTv) {
    // Plain assignments. Nothing reads the fields during construction, so their order has no
    // effect.
    this.rootView = rootView;
    this.consTitleBar = consTitleBar;
    this.minDetailHandleUserTv = minDetailHandleUserTv;
    this.minDetailReviewUserTv = minDetailReviewUserTv;
    this.minDetailSignUserTv = minDetailSignUserTv;
    this.minorRepairBxfTv = minorRepairBxfTv;
    this.minorRepairConstructOrgTv = minorRepairConstructOrgTv;
    this.minorRepairFgldTv = minorRepairFgldTv;
    this.minorRepairHthTv = minorRepairHthTv;
    this.minorRepairQtyyEdit = minorRepairQtyyEdit;
    this.minorRepairRwdBxsjTv = minorRepairRwdBxsjTv;
    this.minorRepairRwdEndDateTv = minorRepairRwdEndDateTv;
    this.minorRepairRwdNameEdit = minorRepairRwdNameEdit;
    this.minorRepairRwdNoticeDateTv = minorRepairRwdNoticeDateTv;
    this.minorRepairRwdNumEdit = minorRepairRwdNumEdit;
    this.minorRepairRwdRepairContentTv = minorRepairRwdRepairContentTv;
    this.minorRepairRwdRepairProjTv = minorRepairRwdRepairProjTv;
    this.minorRepairRwdSgyqTv = minorRepairRwdSgyqTv;
    this.minorRepairRwdShsjTv = minorRepairRwdShsjTv;
    this.minorRepairRwdStartDateTv = minorRepairRwdStartDateTv;
    this.minorRepairShyyTv = minorRepairShyyTv;
    this.minorRepairSupervisionOrgTv = minorRepairSupervisionOrgTv;
    this.minorRepairYgfyTv = minorRepairYgfyTv;
    this.minorRepairYgfyUnitTv = minorRepairYgfyUnitTv;
    this.minorRepairZgldTv = minorRepairZgldTv;
    this.minorRepairZhwzTv = minorRepairZhwzTv;
    this.notifyListHandleUserAddSignEditLin = notifyListHandleUserAddSignEditLin;
    this.notifyListHandleUserAddSignResultImg = notifyListHandleUserAddSignResultImg;
    this.notifyListHandleUserAddSignTxt = notifyListHandleUserAddSignTxt;
    this.notifyListReviewUserAddSignEditLin = notifyListReviewUserAddSignEditLin;
    this.notifyListReviewUserAddSignResultImg = notifyListReviewUserAddSignResultImg;
    this.notifyListReviewUserAddSignTxt = notifyListReviewUserAddSignTxt;
    this.notifyListSignUserAddSignEditLin = notifyListSignUserAddSignEditLin;
    this.notifyListSignUserAddSignResultImg = notifyListSignUserAddSignResultImg;
    this.notifyListSignUserAddSignTxt = notifyListSignUserAddSignTxt;
    this.problemAddChehuiTxt = problemAddChehuiTxt;
    this.problemAddEditPhotoTxt = problemAddEditPhotoTxt;
    this.problemAddEditSaveTxt = problemAddEditSaveTxt;
    this.rwdSendStatusCk = rwdSendStatusCk;
    this.rwdStatusTv = rwdStatusTv;
    this.stakeOverTipTv = stakeOverTipTv;
  }

  /**
   * Meets the ViewBinding contract by returning the outermost view of the tree, the exact object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a parent. The
   * caller must place it into a container itself.
   */
  @NonNull
  public static FragmentNoflowMinorRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoflowMinorRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build layout params for
    // the root from parent without adding it yet. The add step below is then done by hand.
    View root = inflater.inflate(R.layout.fragment_noflow_minor_repair_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView. Callers
    // must therefore pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the returned binding refers to views that are
    // already children of parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, not only one built by inflate. The
   * root itself must still be a LinearLayout, since the return step casts it.
   */
  @NonNull
  public static FragmentNoflowMinorRepairDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the id of the
    // last lookup attempted.
    int id;
    // Any missing view breaks out of this block, and a full success returns from inside it. The
    // code after the block therefore runs only on failure.
    missingId: {
      // Each step sets id before its lookup. For example, if cons_title_bar is found but
      // min_detail_handle_user_tv is not, the break leaves id equal to
      // R.id.min_detail_handle_user_tv, and that name appears in the exception.
      id = R.id.cons_title_bar;
      // findChildViewById searches the children of rootView and is generic. The declared local
      // type decides what the result is cast to, which is where a wrong widget class would fail.
      CommonTitleBarView consTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (consTitleBar == null) {
        break missingId;
      }

      id = R.id.min_detail_handle_user_tv;
      TextView minDetailHandleUserTv = ViewBindings.findChildViewById(rootView, id);
      if (minDetailHandleUserTv == null) {
        break missingId;
      }

      id = R.id.min_detail_review_user_tv;
      TextView minDetailReviewUserTv = ViewBindings.findChildViewById(rootView, id);
      if (minDetailReviewUserTv == null) {
        break missingId;
      }

      id = R.id.min_detail_sign_user_tv;
      TextView minDetailSignUserTv = ViewBindings.findChildViewById(rootView, id);
      if (minDetailSignUserTv == null) {
        break missingId;
      }

      // First EditText lookup. From here on the field types alternate between EditText and
      // TextView, and each local must match the class declared in the layout.
      id = R.id.minor_repair_bxf_tv;
      EditText minorRepairBxfTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairBxfTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_construct_org_tv;
      TextView minorRepairConstructOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairConstructOrgTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_fgld_tv;
      EditText minorRepairFgldTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairFgldTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_hth_tv;
      EditText minorRepairHthTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairHthTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_qtyy_edit;
      EditText minorRepairQtyyEdit = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairQtyyEdit == null) {
        break missingId;
      }

      id = R.id.minor_repair_rwd_bxsj_tv;
      TextView minorRepairRwdBxsjTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairRwdBxsjTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_rwd_end_date_tv;
      TextView minorRepairRwdEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairRwdEndDateTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_rwd_name_edit;
      EditText minorRepairRwdNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairRwdNameEdit == null) {
        break missingId;
      }

      id = R.id.minor_repair_rwd_notice_date_tv;
      TextView minorRepairRwdNoticeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairRwdNoticeDateTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_rwd_num_edit;
      EditText minorRepairRwdNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairRwdNumEdit == null) {
        break missingId;
      }

      id = R.id.minor_repair_rwd_repair_content_tv;
      EditText minorRepairRwdRepairContentTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairRwdRepairContentTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_rwd_repair_proj_tv;
      EditText minorRepairRwdRepairProjTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairRwdRepairProjTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_rwd_sgyq_tv;
      EditText minorRepairRwdSgyqTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairRwdSgyqTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_rwd_shsj_tv;
      TextView minorRepairRwdShsjTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairRwdShsjTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_rwd_start_date_tv;
      TextView minorRepairRwdStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairRwdStartDateTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_shyy_tv;
      TextView minorRepairShyyTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairShyyTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_supervision_org_tv;
      TextView minorRepairSupervisionOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairSupervisionOrgTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_ygfy_tv;
      EditText minorRepairYgfyTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairYgfyTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_ygfy_unit_tv;
      TextView minorRepairYgfyUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairYgfyUnitTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_zgld_tv;
      EditText minorRepairZgldTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairZgldTv == null) {
        break missingId;
      }

      id = R.id.minor_repair_zhwz_tv;
      EditText minorRepairZhwzTv = ViewBindings.findChildViewById(rootView, id);
      if (minorRepairZhwzTv == null) {
        break missingId;
      }

      // Start of the three role trios, checked in the order handle, review, sign. A layout missing
      // any of the nine ids reports the first one in that order.
      id = R.id.notify_list_handle_user_add_sign_edit_lin;
      LinearLayout notifyListHandleUserAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListHandleUserAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_list_handle_user_add_sign_result_img;
      ImageView notifyListHandleUserAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyListHandleUserAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_list_handle_user_add_sign_txt;
      TextView notifyListHandleUserAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListHandleUserAddSignTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_review_user_add_sign_edit_lin;
      LinearLayout notifyListReviewUserAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListReviewUserAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_list_review_user_add_sign_result_img;
      ImageView notifyListReviewUserAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyListReviewUserAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_list_review_user_add_sign_txt;
      TextView notifyListReviewUserAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListReviewUserAddSignTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_sign_user_add_sign_edit_lin;
      LinearLayout notifyListSignUserAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListSignUserAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_list_sign_user_add_sign_result_img;
      ImageView notifyListSignUserAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyListSignUserAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_list_sign_user_add_sign_txt;
      TextView notifyListSignUserAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListSignUserAddSignTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_chehui_txt;
      TextView problemAddChehuiTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddChehuiTxt == null) {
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

      // The checkbox lookup comes after all the TextView lookups for problem_add. A missing
      // rwd_send_status_ck is reported only if those three were found.
      id = R.id.rwd_send_status_ck;
      CheckBox rwdSendStatusCk = ViewBindings.findChildViewById(rootView, id);
      if (rwdSendStatusCk == null) {
        break missingId;
      }

      id = R.id.rwd_status_tv;
      TextView rwdStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (rwdStatusTv == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every view was found, so construction below cannot
      // receive a null.
      id = R.id.stake_over_tip_tv;
      TextView stakeOverTipTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeOverTipTv == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A root that contains every id
      // but is not a LinearLayout throws ClassCastException here, not the missing-view message.
      return new FragmentNoflowMinorRepairDetailBinding((LinearLayout) rootView, consTitleBar,
          minDetailHandleUserTv, minDetailReviewUserTv, minDetailSignUserTv, minorRepairBxfTv,
          minorRepairConstructOrgTv, minorRepairFgldTv, minorRepairHthTv, minorRepairQtyyEdit,
          minorRepairRwdBxsjTv, minorRepairRwdEndDateTv, minorRepairRwdNameEdit,
          minorRepairRwdNoticeDateTv, minorRepairRwdNumEdit, minorRepairRwdRepairContentTv,
          minorRepairRwdRepairProjTv, minorRepairRwdSgyqTv, minorRepairRwdShsjTv,
          minorRepairRwdStartDateTv, minorRepairShyyTv, minorRepairSupervisionOrgTv,
          minorRepairYgfyTv, minorRepairYgfyUnitTv, minorRepairZgldTv, minorRepairZhwzTv,
          notifyListHandleUserAddSignEditLin, notifyListHandleUserAddSignResultImg,
          notifyListHandleUserAddSignTxt, notifyListReviewUserAddSignEditLin,
          notifyListReviewUserAddSignResultImg, notifyListReviewUserAddSignTxt,
          notifyListSignUserAddSignEditLin, notifyListSignUserAddSignResultImg,
          notifyListSignUserAddSignTxt, problemAddChehuiTxt, problemAddEditPhotoTxt,
          problemAddEditSaveTxt, rwdSendStatusCk, rwdStatusTv, stakeOverTipTv);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number. It throws Resources.NotFoundException if the id is unknown
    // to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; later lookups are never attempted. A layout missing
    // several ids therefore needs one fix per run to reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
