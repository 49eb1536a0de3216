/*
 * Gives typed access to a row layout rooted in a LinearLayout, exposing eighteen children as
 * public final fields: one CheckBox, two LinearLayouts, two RecyclerViews and thirteen TextViews.
 * Fields fall into groups by name prefix. The notifyAddProblem prefix covers the checkbox, one
 * LinearLayout and ten text fields; problemFczp covers a LinearLayout, a no-data text and a list;
 * problemJczp covers a no-data text, a list and a tip text. Every route into the class ends in
 * bind, which checks all eighteen ids in order and constructs the binding only when each one is
 * found, so callers can use any field without a null check.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemNotifyAddProblemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox notifyAddProblemCkbox;

  @NonNull
  public final LinearLayout notifyAddProblemFcqkLl;

  @NonNull
  public final TextView notifyAddProblemFcqkTxt;

  @NonNull
  public final TextView notifyAddProblemGsmcTxt;

  @NonNull
  public final TextView notifyAddProblemIndexTxt;

  @NonNull
  public final TextView notifyAddProblemJcmbTxt;

  @NonNull
  public final TextView notifyAddProblemJcnrmsTxt;

  @NonNull
  public final TextView notifyAddProblemJczbTxt;

  @NonNull
  public final TextView notifyAddProblemLdmcTxt;

  @NonNull
  public final TextView notifyAddProblemXmlxTxt;

  @NonNull
  public final TextView notifyAddProblemZfddTxt;

  @NonNull
  public final TextView notifyAddProblemZhTxt;

  /**
   * problemFczpLl is the only problem-prefixed LinearLayout; the jczp views below have no matching
   * container field.
   */
  @NonNull
  public final LinearLayout problemFczpLl;

  @NonNull
  public final TextView problemFczpNoDataTxt;

  /**
   * Both RecyclerViews are bound without an adapter or layout manager; whoever holds the binding
   * has to supply them.
   */
  @NonNull
  public final RecyclerView problemFczpRvList;

  @NonNull
  public final TextView problemJczpNoDataTxt;

  @NonNull
  public final RecyclerView problemJczpRvList;

  @NonNull
  public final TextView problemJczpTipTxt;

  /**
   * Private, so instances come only from bind. With thirteen TextView parameters, argument order
   * is the only thing tying each view to its field, and a swap would still compile.
   */
  private ItemNotifyAddProblemListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox notifyAddProblemCkbox, @NonNull LinearLayout notifyAddProblemFcqkLl,
      @NonNull TextView notifyAddProblemFcqkTxt, @NonNull TextView notifyAddProblemGsmcTxt,
      @NonNull TextView notifyAddProblemIndexTxt, @NonNull TextView notifyAddProblemJcmbTxt,
      @NonNull TextView notifyAddProblemJcnrmsTxt, @NonNull TextView notifyAddProblemJczbTxt,
      @NonNull TextView notifyAddProblemLdmcTxt, @NonNull TextView notifyAddProblemXmlxTxt,
      @NonNull TextView notifyAddProblemZfddTxt, @NonNull TextView notifyAddProblemZhTxt,
      @NonNull LinearLayout problemFczpLl, @NonNull TextView problemFczpNoDataTxt,
      @NonNull RecyclerView problemFczpRvList, @NonNull TextView problemJczpNoDataTxt,
      @NonNull RecyclerView problemJczpRvList, @NonNull TextView problemJczpTipTxt) {
    // Each field is assigned once and is final, so the binding cannot be repointed at other views;
    // binding a different view needs a new bind call.
    this.rootView = rootView;
    this.notifyAddProblemCkbox = notifyAddProblemCkbox;
    this.notifyAddProblemFcqkLl = notifyAddProblemFcqkLl;
    this.notifyAddProblemFcqkTxt = notifyAddProblemFcqkTxt;
    this.notifyAddProblemGsmcTxt = notifyAddProblemGsmcTxt;
    this.notifyAddProblemIndexTxt = notifyAddProblemIndexTxt;
    this.notifyAddProblemJcmbTxt = notifyAddProblemJcmbTxt;
    this.notifyAddProblemJcnrmsTxt = notifyAddProblemJcnrmsTxt;
    this.notifyAddProblemJczbTxt = notifyAddProblemJczbTxt;
    this.notifyAddProblemLdmcTxt = notifyAddProblemLdmcTxt;
    this.notifyAddProblemXmlxTxt = notifyAddProblemXmlxTxt;
    this.notifyAddProblemZfddTxt = notifyAddProblemZfddTxt;
    this.notifyAddProblemZhTxt = notifyAddProblemZhTxt;
    this.problemFczpLl = problemFczpLl;
    this.problemFczpNoDataTxt = problemFczpNoDataTxt;
    this.problemFczpRvList = problemFczpRvList;
    this.problemJczpNoDataTxt = problemJczpNoDataTxt;
    this.problemJczpRvList = problemJczpRvList;
    this.problemJczpTipTxt = problemJczpTipTxt;
  }

  /**
   * Returns the LinearLayout fixed at construction, the same view inflate produced or bind
   * received, so adding it to a parent places the whole row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyAddProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_ attributes are then not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyAddProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row itself, which bind needs as its root. A
    // non-null parent still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_notify_add_problem_list, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyAddProblemListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in `id` for the error.
    int id;
    // Lookups follow field order, so with several ids missing the error names the first. For
    // example, a row lacking both notify_add_problem_zh_txt and problem_jczp_tip_txt reports
    // notify_add_problem_zh_txt.
    missingId: {
      id = R.id.notify_add_problem_ckbox;
      CheckBox notifyAddProblemCkbox = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemCkbox == null) {
        break missingId;
      }

      id = R.id.notify_add_problem_fcqk_ll;
      // Container views count as required children too: a layout without this LinearLayout fails
      // here even if every text view exists.
      LinearLayout notifyAddProblemFcqkLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemFcqkLl == null) {
        break missingId;
      }

      id = R.id.notify_add_problem_fcqk_txt;
      TextView notifyAddProblemFcqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemFcqkTxt == null) {
        break missingId;
      }

      id = R.id.notify_add_problem_gsmc_txt;
      TextView notifyAddProblemGsmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemGsmcTxt == null) {
        break missingId;
      }

      id = R.id.notify_add_problem_index_txt;
      TextView notifyAddProblemIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemIndexTxt == null) {
        break missingId;
      }

      id = R.id.notify_add_problem_jcmb_txt;
      TextView notifyAddProblemJcmbTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemJcmbTxt == null) {
        break missingId;
      }

      id = R.id.notify_add_problem_jcnrms_txt;
      TextView notifyAddProblemJcnrmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemJcnrmsTxt == null) {
        break missingId;
      }

      id = R.id.notify_add_problem_jczb_txt;
      TextView notifyAddProblemJczbTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemJczbTxt == null) {
        break missingId;
      }

      id = R.id.notify_add_problem_ldmc_txt;
      TextView notifyAddProblemLdmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemLdmcTxt == null) {
        break missingId;
      }

      id = R.id.notify_add_problem_xmlx_txt;
      TextView notifyAddProblemXmlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemXmlxTxt == null) {
        break missingId;
      }

      id = R.id.notify_add_problem_zfdd_txt;
      TextView notifyAddProblemZfddTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemZfddTxt == null) {
        break missingId;
      }

      id = R.id.notify_add_problem_zh_txt;
      TextView notifyAddProblemZhTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddProblemZhTxt == null) {
        break missingId;
      }

      id = R.id.problem_fczp_ll;
      LinearLayout problemFczpLl = ViewBindings.findChildViewById(rootView, id);
      if (problemFczpLl == null) {
        break missingId;
      }

      id = R.id.problem_fczp_no_data_txt;
      TextView problemFczpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemFczpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.problem_fczp_rv_list;
      // The assignment casts to RecyclerView, so a view with this id but of another class throws
      // ClassCastException instead of taking the null branch.
      RecyclerView problemFczpRvList = ViewBindings.findChildViewById(rootView, id);
      if (problemFczpRvList == null) {
        break missingId;
      }

      id = R.id.problem_jczp_no_data_txt;
      TextView problemJczpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemJczpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.problem_jczp_rv_list;
      RecyclerView problemJczpRvList = ViewBindings.findChildViewById(rootView, id);
      if (problemJczpRvList == null) {
        break missingId;
      }

      // problem_jczp_tip_txt is checked last, so it is reported only when all seventeen earlier
      // children are present.
      id = R.id.problem_jczp_tip_txt;
      TextView problemJczpTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemJczpTipTxt == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast requires the inflated root to be
      // a LinearLayout.
      return new ItemNotifyAddProblemListBinding((LinearLayout) rootView, notifyAddProblemCkbox,
          notifyAddProblemFcqkLl, notifyAddProblemFcqkTxt, notifyAddProblemGsmcTxt,
          notifyAddProblemIndexTxt, notifyAddProblemJcmbTxt, notifyAddProblemJcnrmsTxt,
          notifyAddProblemJczbTxt, notifyAddProblemLdmcTxt, notifyAddProblemXmlxTxt,
          notifyAddProblemZfddTxt, notifyAddProblemZhTxt, problemFczpLl, problemFczpNoDataTxt,
          problemFczpRvList, problemJczpNoDataTxt, problemJczpRvList, problemJczpTipTxt);
    }
    // Only a break reaches this line. getResourceName returns the package:id/entry form, so a
    // missing checkbox yields a message ending in id/notify_add_problem_ckbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
