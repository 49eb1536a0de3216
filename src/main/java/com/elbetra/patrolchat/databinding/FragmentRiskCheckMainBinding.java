/*
 * Wraps the views of the fragment_risk_check_main layout in one object, so callers reach each
 * widget through a typed final field instead of repeated findViewById calls. Control runs from
 * either inflate overload into bind. Bind looks up every required child by id, stops at the first
 * one that is absent and throws, and otherwise passes all of them to the private constructor. The
 * result holds only view references fixed at construction, so a binding stays tied to the one view
 * tree it was bound to.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentRiskCheckMainBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which bind casts to LinearLayout before constructing, so
   * the root given to bind must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field points at a view inside rootView with the matching id; callers may change
   * what the views show but cannot swap the references, since the fields are final.
   */
  @NonNull
  public final LinearLayout llDiseasecheckMainCreateTask;

  @NonNull
  public final LinearLayout riskcheckMainBp;

  @NonNull
  public final TextView riskcheckMainBpCount;

  @NonNull
  public final TextView riskcheckMainFhbsCount;

  @NonNull
  public final LinearLayout riskcheckMainFhbz;

  @NonNull
  public final LinearLayout riskcheckMainFhpsss;

  @NonNull
  public final TextView riskcheckMainFhpsssCount;

  @NonNull
  public final LinearLayout riskcheckMainGzgljzyf;

  @NonNull
  public final LinearLayout riskcheckMainJcbdl;

  @NonNull
  public final TextView riskcheckMainJcbdlCount;

  @NonNull
  public final LinearLayout riskcheckMainQl;

  @NonNull
  public final TextView riskcheckMainQlCount;

  @NonNull
  public final LinearLayout riskcheckMainSd;

  @NonNull
  public final TextView riskcheckMainSdCount;

  @NonNull
  public final TextView riskcheckMainShymqCount;

  @NonNull
  public final LinearLayout riskcheckMainShytq;

  @NonNull
  public final CommonTitleBarView riskcheckMainTitleBar;

  @NonNull
  public final LinearLayout riskcheckMainZhfxld;

  @NonNull
  public final TextView riskcheckMainZhfxldCount;

  /**
   * Takes the root followed by the children in the same order bind found them. A new view needs a
   * parameter, a field and a lookup in matching positions, or arguments of the same type will land
   * in the wrong fields without a compile error.
   */
  private FragmentRiskCheckMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiseasecheckMainCreateTask, @NonNull LinearLayout riskcheckMainBp,
      @NonNull TextView riskcheckMainBpCount, @NonNull TextView riskcheckMainFhbsCount,
      @NonNull LinearLayout riskcheckMainFhbz, @NonNull LinearLayout riskcheckMainFhpsss,
      @NonNull TextView riskcheckMainFhpsssCount, @NonNull LinearLayout riskcheckMainGzgljzyf,
      @NonNull LinearLayout riskcheckMainJcbdl, @NonNull TextView riskcheckMainJcbdlCount,
      @NonNull LinearLayout riskcheckMainQl, @NonNull TextView riskcheckMainQlCount,
      @NonNull LinearLayout riskcheckMainSd, @NonNull TextView riskcheckMainSdCount,
      @NonNull TextView riskcheckMainShymqCount, @NonNull LinearLayout riskcheckMainShytq,
      @NonNull CommonTitleBarView riskcheckMainTitleBar,
      @NonNull LinearLayout riskcheckMainZhfxld, @NonNull TextView riskcheckMainZhfxldCount) {
    this.rootView = rootView;
    this.llDiseasecheckMainCreateTask = llDiseasecheckMainCreateTask;
    this.riskcheckMainBp = riskcheckMainBp;
    this.riskcheckMainBpCount = riskcheckMainBpCount;
    this.riskcheckMainFhbsCount = riskcheckMainFhbsCount;
    this.riskcheckMainFhbz = riskcheckMainFhbz;
    this.riskcheckMainFhpsss = riskcheckMainFhpsss;
    this.riskcheckMainFhpsssCount = riskcheckMainFhpsssCount;
    this.riskcheckMainGzgljzyf = riskcheckMainGzgljzyf;
    this.riskcheckMainJcbdl = riskcheckMainJcbdl;
    this.riskcheckMainJcbdlCount = riskcheckMainJcbdlCount;
    this.riskcheckMainQl = riskcheckMainQl;
    this.riskcheckMainQlCount = riskcheckMainQlCount;
    this.riskcheckMainSd = riskcheckMainSd;
    this.riskcheckMainSdCount = riskcheckMainSdCount;
    this.riskcheckMainShymqCount = riskcheckMainShymqCount;
    this.riskcheckMainShytq = riskcheckMainShytq;
    this.riskcheckMainTitleBar = riskcheckMainTitleBar;
    this.riskcheckMainZhfxld = riskcheckMainZhfxld;
    this.riskcheckMainZhfxldCount = riskcheckMainZhfxldCount;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent the inflater has no container to build layout params
   * from, so the root's layout attributes are not applied.
   */
  @NonNull
  public static FragmentRiskCheckMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's root rather
    // than the parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_risk_check_main, parent, false);
    // When attachToParent is true, parent must be non-null, because the add below calls it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only once the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry the required ids, so it also serves a view inflated
   * elsewhere; extra views in the tree are ignored.
   */
  @NonNull
  public static FragmentRiskCheckMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets every failed lookup jump past the constructor call to the single
    // throw at the end, with id still holding the value set just before that lookup.
    missingId: {
      id = R.id.ll_diseasecheck_main_create_task;
      // The result type comes from the variable, so a view with this id but another class fails
      // here with ClassCastException rather than returning null.
      LinearLayout llDiseasecheckMainCreateTask = ViewBindings.findChildViewById(rootView, id);
      if (llDiseasecheckMainCreateTask == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_bp;
      LinearLayout riskcheckMainBp = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainBp == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_bp_count;
      TextView riskcheckMainBpCount = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainBpCount == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_fhbs_count;
      TextView riskcheckMainFhbsCount = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainFhbsCount == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_fhbz;
      LinearLayout riskcheckMainFhbz = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainFhbz == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_fhpsss;
      LinearLayout riskcheckMainFhpsss = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainFhpsss == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_fhpsss_count;
      TextView riskcheckMainFhpsssCount = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainFhpsssCount == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_gzgljzyf;
      LinearLayout riskcheckMainGzgljzyf = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainGzgljzyf == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_jcbdl;
      LinearLayout riskcheckMainJcbdl = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainJcbdl == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_jcbdl_count;
      TextView riskcheckMainJcbdlCount = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainJcbdlCount == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_ql;
      LinearLayout riskcheckMainQl = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainQl == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_ql_count;
      TextView riskcheckMainQlCount = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainQlCount == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_sd;
      LinearLayout riskcheckMainSd = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainSd == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_sd_count;
      TextView riskcheckMainSdCount = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainSdCount == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_shymq_count;
      TextView riskcheckMainShymqCount = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainShymqCount == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_shytq;
      LinearLayout riskcheckMainShytq = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainShytq == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_title_bar;
      CommonTitleBarView riskcheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainTitleBar == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_zhfxld;
      LinearLayout riskcheckMainZhfxld = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainZhfxld == null) {
        break missingId;
      }

      id = R.id.riskcheck_main_zhfxld_count;
      TextView riskcheckMainZhfxldCount = ViewBindings.findChildViewById(rootView, id);
      if (riskcheckMainZhfxldCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast comes last, so a missing child is
      // reported before a root of the wrong type.
      return new FragmentRiskCheckMainBinding((LinearLayout) rootView, llDiseasecheckMainCreateTask,
          riskcheckMainBp, riskcheckMainBpCount, riskcheckMainFhbsCount, riskcheckMainFhbz,
          riskcheckMainFhpsss, riskcheckMainFhpsssCount, riskcheckMainGzgljzyf, riskcheckMainJcbdl,
          riskcheckMainJcbdlCount, riskcheckMainQl, riskcheckMainQlCount, riskcheckMainSd,
          riskcheckMainSdCount, riskcheckMainShymqCount, riskcheckMainShytq, riskcheckMainTitleBar,
          riskcheckMainZhfxld, riskcheckMainZhfxldCount);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.elbetra.patrolchat:id/riskcheck_main_bp", and that text ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if riskcheck_main_bp_count were absent, id would hold R.id.riskcheck_main_bp_count
    // at the break, and the message would end in id/riskcheck_main_bp_count; only the first gap in
    // lookup order is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
