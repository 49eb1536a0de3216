/*
 * Wraps the layout fragment_problem_review in a binding whose root is a LinearLayout and whose
 * fields give typed access to its text views, edit box, photo list, refresh layout and title bar.
 * inflate creates the view tree and bind maps it to fields; callers that already have a tree use
 * bind alone. bind looks up fourteen required children one at a time and stops at the first absent
 * one. A complete binding is built only after every lookup succeeds. It cannot be changed
 * afterwards.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentProblemReviewBinding implements ViewBinding {
  /**
   * Root of the tree; the public getRoot() returns it with its LinearLayout type so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView problemProblemTransferTxt;

  @NonNull
  public final TextView problemReviewFzrTxt;

  @NonNull
  public final TextView problemReviewOrgTxt;

  @NonNull
  public final TextView problemReviewPassTxt;

  @NonNull
  public final TextView problemReviewPhoneTxt;

  @NonNull
  public final SmartRefreshLayout problemReviewRefreshLayout;

  @NonNull
  public final TextView problemReviewReportzdTxt;

  @NonNull
  public final TextView problemReviewSendTxt;

  @NonNull
  public final TextView problemReviewTimeTxt;

  @NonNull
  public final CommonTitleBarView problemReviewTitleBar;

  /**
   * The only editable field in this binding; every other text field is declared as a plain
   * TextView.
   */
  @NonNull
  public final EditText problemReviewZgqkEd;

  @NonNull
  public final TextView problemReviewZltjsxTxt;

  @NonNull
  public final TextView problemReviewZpNoDataTxt;

  /**
   * List whose neighbour problemReviewZpNoDataTxt shares its zp prefix; the binding only holds
   * both views and has no logic that switches between them.
   */
  @NonNull
  public final RecyclerView problemReviewZpRvList;

  /**
   * Private and called from bind alone, which keeps the invariant that each public field is
   * non-null; the many TextView parameters must stay in the same order as the call in bind.
   */
  private FragmentProblemReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView problemProblemTransferTxt, @NonNull TextView problemReviewFzrTxt,
      @NonNull TextView problemReviewOrgTxt, @NonNull TextView problemReviewPassTxt,
      @NonNull TextView problemReviewPhoneTxt,
      @NonNull SmartRefreshLayout problemReviewRefreshLayout,
      @NonNull TextView problemReviewReportzdTxt, @NonNull TextView problemReviewSendTxt,
      @NonNull TextView problemReviewTimeTxt, @NonNull CommonTitleBarView problemReviewTitleBar,
      @NonNull EditText problemReviewZgqkEd, @NonNull TextView problemReviewZltjsxTxt,
      @NonNull TextView problemReviewZpNoDataTxt, @NonNull RecyclerView problemReviewZpRvList) {
    this.rootView = rootView;
    this.problemProblemTransferTxt = problemProblemTransferTxt;
    this.problemReviewFzrTxt = problemReviewFzrTxt;
    this.problemReviewOrgTxt = problemReviewOrgTxt;
    this.problemReviewPassTxt = problemReviewPassTxt;
    this.problemReviewPhoneTxt = problemReviewPhoneTxt;
    this.problemReviewRefreshLayout = problemReviewRefreshLayout;
    this.problemReviewReportzdTxt = problemReviewReportzdTxt;
    this.problemReviewSendTxt = problemReviewSendTxt;
    this.problemReviewTimeTxt = problemReviewTimeTxt;
    this.problemReviewTitleBar = problemReviewTitleBar;
    this.problemReviewZgqkEd = problemReviewZgqkEd;
    this.problemReviewZltjsxTxt = problemReviewZltjsxTxt;
    this.problemReviewZpNoDataTxt = problemReviewZpNoDataTxt;
    this.problemReviewZpRvList = problemReviewZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height are not turned into
    // LayoutParams until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards makes sure bind receives the layout's own
    // LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_problem_review, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a root from this layout; the search runs below rootView, so a view that lacks
   * these children fails on the first id in the list.
   */
  @NonNull
  public static FragmentProblemReviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.problem_problem_transfer_txt;
      // This id is checked first, so when several views are missing, an error naming
      // problem_problem_transfer_txt does not mean it is the only one absent.
      TextView problemProblemTransferTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemProblemTransferTxt == null) {
        break missingId;
      }

      id = R.id.problem_review_fzr_txt;
      TextView problemReviewFzrTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewFzrTxt == null) {
        break missingId;
      }

      id = R.id.problem_review_org_txt;
      TextView problemReviewOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewOrgTxt == null) {
        break missingId;
      }

      id = R.id.problem_review_pass_txt;
      TextView problemReviewPassTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewPassTxt == null) {
        break missingId;
      }

      id = R.id.problem_review_phone_txt;
      TextView problemReviewPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewPhoneTxt == null) {
        break missingId;
      }

      id = R.id.problem_review_refreshLayout;
      // A view with this id but of another class causes ClassCastException at this assignment,
      // which the null check below never sees.
      SmartRefreshLayout problemReviewRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_review_reportzd_txt;
      TextView problemReviewReportzdTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewReportzdTxt == null) {
        break missingId;
      }

      id = R.id.problem_review_send_txt;
      TextView problemReviewSendTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewSendTxt == null) {
        break missingId;
      }

      id = R.id.problem_review_time_txt;
      TextView problemReviewTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewTimeTxt == null) {
        break missingId;
      }

      id = R.id.problem_review_title_bar;
      CommonTitleBarView problemReviewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewTitleBar == null) {
        break missingId;
      }

      id = R.id.problem_review_zgqk_ed;
      // Declared as EditText, so a plain TextView carrying this id in the layout would fail at
      // this assignment instead of binding.
      EditText problemReviewZgqkEd = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewZgqkEd == null) {
        break missingId;
      }

      id = R.id.problem_review_zltjsx_txt;
      TextView problemReviewZltjsxTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewZltjsxTxt == null) {
        break missingId;
      }

      id = R.id.problem_review_zp_no_data_txt;
      TextView problemReviewZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.problem_review_zp_rv_list;
      RecyclerView problemReviewZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (problemReviewZpRvList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException after all fourteen lookups succeed.
      return new FragmentProblemReviewBinding((LinearLayout) rootView, problemProblemTransferTxt,
          problemReviewFzrTxt, problemReviewOrgTxt, problemReviewPassTxt, problemReviewPhoneTxt,
          problemReviewRefreshLayout, problemReviewReportzdTxt, problemReviewSendTxt,
          problemReviewTimeTxt, problemReviewTitleBar, problemReviewZgqkEd,
          problemReviewZltjsxTxt, problemReviewZpNoDataTxt, problemReviewZpRvList);
    }
    // Only a break reaches here, so id names the earliest missing view; for example, with both the
    // time text and the list absent, the time text is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name attached, so the exception message
    // shows which layout id to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
