/*
 * Gives typed access to the views of the fragment_yhxm_detail layout: a root LinearLayout, one
 * CommonTitleBarView and 32 TextViews. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing root view to bind. Both routes end in bind, which looks up
 * every view by its id and passes them all to the private constructor. The object keeps only the
 * final references it was built with. Every listed view must be present under the root, because
 * one absent view stops construction with an exception.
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

public final class FragmentYhxmDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed as LinearLayout because bind casts the
   * view it is given to that class, so a layout whose root is anything else fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This id is the first one bind checks, so if the title bar is absent it is the view named in
   * the exception, ahead of any missing text view.
   */
  @NonNull
  public final CommonTitleBarView titleBar;

  /**
   * Each public field from here down to tvXmmc is final and set once by the constructor. bind
   * builds the object only after all of them were found, so none of them is null on a built
   * instance.
   */
  @NonNull
  public final TextView tvActualSection;

  @NonNull
  public final TextView tvAllocatedSubsidy;

  @NonNull
  public final TextView tvApprovedTotalInvestment;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCjTime;

  @NonNull
  public final TextView tvCjrName;

  @NonNull
  public final TextView tvCompletedLength;

  @NonNull
  public final TextView tvConstructionStartString;

  @NonNull
  public final TextView tvContractPeriod;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvDeclaredPqi;

  @NonNull
  public final TextView tvDeclaredSection;

  @NonNull
  public final TextView tvEndStake;

  @NonNull
  public final TextView tvEstimatedSubsidy;

  @NonNull
  public final TextView tvHasStarted;

  @NonNull
  public final TextView tvInvestmentCompleted;

  @NonNull
  public final TextView tvIssueRecords;

  @NonNull
  public final TextView tvNotStartedReason;

  @NonNull
  public final TextView tvNotStartedSection;

  @NonNull
  public final TextView tvPavementType;

  @NonNull
  public final TextView tvPlanScale;

  @NonNull
  public final TextView tvPlannedCompletionString;

  @NonNull
  public final TextView tvProjectNature;

  @NonNull
  public final TextView tvRouteCode;

  @NonNull
  public final TextView tvShFlag;

  @NonNull
  public final TextView tvStartStake;

  @NonNull
  public final TextView tvSubsidyPaid;

  @NonNull
  public final TextView tvSubsidyStandard;

  @NonNull
  public final TextView tvSuspendedSection;

  @NonNull
  public final TextView tvSuspensionReason;

  @NonNull
  public final TextView tvTechLevel;

  @NonNull
  public final TextView tvXmmc;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument order in bind: 32 parameters share the TextView type, so swapping two of them still
   * compiles but ties a field to the wrong view.
   */
  private FragmentYhxmDetailBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView titleBar,
      @NonNull TextView tvActualSection, @NonNull TextView tvAllocatedSubsidy,
      @NonNull TextView tvApprovedTotalInvestment, @NonNull TextView tvCity, @NonNull TextView tvCjTime,
      @NonNull TextView tvCjrName, @NonNull TextView tvCompletedLength,
      @NonNull TextView tvConstructionStartString, @NonNull TextView tvContractPeriod,
      @NonNull TextView tvCounty, @NonNull TextView tvDeclaredPqi, @NonNull TextView tvDeclaredSection,
      @NonNull TextView tvEndStake, @NonNull TextView tvEstimatedSubsidy, @NonNull TextView tvHasStarted,
      @NonNull TextView tvInvestmentCompleted, @NonNull TextView tvIssueRecords,
      @NonNull TextView tvNotStartedReason, @NonNull TextView tvNotStartedSection,
      @NonNull TextView tvPavementType, @NonNull TextView tvPlanScale,
      @NonNull TextView tvPlannedCompletionString, @NonNull TextView tvProjectNature,
      @NonNull TextView tvRouteCode, @NonNull TextView tvShFlag, @NonNull TextView tvStartStake,
      @NonNull TextView tvSubsidyPaid, @NonNull TextView tvSubsidyStandard,
      @NonNull TextView tvSuspendedSection, @NonNull TextView tvSuspensionReason,
      @NonNull TextView tvTechLevel, @NonNull TextView tvXmmc) {
    // The constructor does no null checks of its own; the non-null guarantee comes from bind
    // finding every view before it calls here.
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvActualSection = tvActualSection;
    this.tvAllocatedSubsidy = tvAllocatedSubsidy;
    this.tvApprovedTotalInvestment = tvApprovedTotalInvestment;
    this.tvCity = tvCity;
    this.tvCjTime = tvCjTime;
    this.tvCjrName = tvCjrName;
    this.tvCompletedLength = tvCompletedLength;
    this.tvConstructionStartString = tvConstructionStartString;
    this.tvContractPeriod = tvContractPeriod;
    this.tvCounty = tvCounty;
    this.tvDeclaredPqi = tvDeclaredPqi;
    this.tvDeclaredSection = tvDeclaredSection;
    this.tvEndStake = tvEndStake;
    this.tvEstimatedSubsidy = tvEstimatedSubsidy;
    this.tvHasStarted = tvHasStarted;
    this.tvInvestmentCompleted = tvInvestmentCompleted;
    this.tvIssueRecords = tvIssueRecords;
    this.tvNotStartedReason = tvNotStartedReason;
    this.tvNotStartedSection = tvNotStartedSection;
    this.tvPavementType = tvPavementType;
    this.tvPlanScale = tvPlanScale;
    this.tvPlannedCompletionString = tvPlannedCompletionString;
    this.tvProjectNature = tvProjectNature;
    this.tvRouteCode = tvRouteCode;
    this.tvShFlag = tvShFlag;
    this.tvStartStake = tvStartStake;
    this.tvSubsidyPaid = tvSubsidyPaid;
    this.tvSubsidyStandard = tvSubsidyStandard;
    this.tvSuspendedSection = tvSuspendedSection;
    this.tvSuspensionReason = tvSuspensionReason;
    this.tvTechLevel = tvTechLevel;
    this.tvXmmc = tvXmmc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, and that root is the one whose descendants all the
    // public fields point to.
    return rootView;
  }

  @NonNull
  public static FragmentYhxmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root, and
    // nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentYhxmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false makes inflate return the layout's own
    // root rather than the parent, and still lets the inflater create layout params that suit the
    // parent. bind needs that own root.
    View root = inflater.inflate(R.layout.fragment_yhxm_detail, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the layout params prepared above and leaves root
      // pointing at the layout root rather than the parent.
      parent.addView(root);
    }
    // bind runs even when the view was just inflated, so the same missing-view check covers both
    // creation paths.
    return bind(root);
  }

  /**
   * Works on any root view that holds the expected ids, not only on one inflated by this class.
   * The LinearLayout cast runs only after all 33 lookups succeed, so a missing view is reported
   * before a wrong root type.
   */
  @NonNull
  public static FragmentYhxmDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The block can only be left by a break or by the return at its end. The two lines after the
    // block therefore run only on failure.
    missingId: {
      // The lookups run in a fixed order, and the first null ends the search. If both title_bar
      // and tv_city were absent, only title_bar would be reported.
      id = R.id.title_bar;
      // findChildViewById is generic, and the result type comes from the variable it is assigned
      // to. A view with this id but a different class would fail with a ClassCastException at this
      // assignment instead of yielding null.
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_actualSection;
      TextView tvActualSection = ViewBindings.findChildViewById(rootView, id);
      if (tvActualSection == null) {
        break missingId;
      }

      id = R.id.tv_allocatedSubsidy;
      TextView tvAllocatedSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocatedSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_approvedTotalInvestment;
      TextView tvApprovedTotalInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedTotalInvestment == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_cjTime;
      TextView tvCjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCjTime == null) {
        break missingId;
      }

      id = R.id.tv_cjrName;
      TextView tvCjrName = ViewBindings.findChildViewById(rootView, id);
      if (tvCjrName == null) {
        break missingId;
      }

      id = R.id.tv_completedLength;
      TextView tvCompletedLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedLength == null) {
        break missingId;
      }

      id = R.id.tv_constructionStartString;
      TextView tvConstructionStartString = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionStartString == null) {
        break missingId;
      }

      id = R.id.tv_contractPeriod;
      TextView tvContractPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPeriod == null) {
        break missingId;
      }

      id = R.id.tv_county;
      TextView tvCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvCounty == null) {
        break missingId;
      }

      id = R.id.tv_declaredPqi;
      TextView tvDeclaredPqi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaredPqi == null) {
        break missingId;
      }

      id = R.id.tv_declaredSection;
      TextView tvDeclaredSection = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaredSection == null) {
        break missingId;
      }

      id = R.id.tv_endStake;
      TextView tvEndStake = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStake == null) {
        break missingId;
      }

      id = R.id.tv_estimatedSubsidy;
      TextView tvEstimatedSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_hasStarted;
      TextView tvHasStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvHasStarted == null) {
        break missingId;
      }

      id = R.id.tv_investmentCompleted;
      TextView tvInvestmentCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentCompleted == null) {
        break missingId;
      }

      id = R.id.tv_issueRecords;
      TextView tvIssueRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueRecords == null) {
        break missingId;
      }

      id = R.id.tv_notStartedReason;
      TextView tvNotStartedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStartedReason == null) {
        break missingId;
      }

      id = R.id.tv_notStartedSection;
      TextView tvNotStartedSection = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStartedSection == null) {
        break missingId;
      }

      id = R.id.tv_pavementType;
      TextView tvPavementType = ViewBindings.findChildViewById(rootView, id);
      if (tvPavementType == null) {
        break missingId;
      }

      id = R.id.tv_planScale;
      TextView tvPlanScale = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanScale == null) {
        break missingId;
      }

      id = R.id.tv_plannedCompletionString;
      TextView tvPlannedCompletionString = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedCompletionString == null) {
        break missingId;
      }

      id = R.id.tv_projectNature;
      TextView tvProjectNature = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNature == null) {
        break missingId;
      }

      id = R.id.tv_routeCode;
      TextView tvRouteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteCode == null) {
        break missingId;
      }

      id = R.id.tv_shFlag;
      TextView tvShFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvShFlag == null) {
        break missingId;
      }

      id = R.id.tv_startStake;
      TextView tvStartStake = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStake == null) {
        break missingId;
      }

      id = R.id.tv_subsidyPaid;
      TextView tvSubsidyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyPaid == null) {
        break missingId;
      }

      id = R.id.tv_subsidyStandard;
      TextView tvSubsidyStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyStandard == null) {
        break missingId;
      }

      id = R.id.tv_suspendedSection;
      TextView tvSuspendedSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspendedSection == null) {
        break missingId;
      }

      id = R.id.tv_suspensionReason;
      TextView tvSuspensionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspensionReason == null) {
        break missingId;
      }

      id = R.id.tv_techLevel;
      TextView tvTechLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTechLevel == null) {
        break missingId;
      }

      id = R.id.tv_xmmc;
      TextView tvXmmc = ViewBindings.findChildViewById(rootView, id);
      if (tvXmmc == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned a view.
      return new FragmentYhxmDetailBinding((LinearLayout) rootView, titleBar, tvActualSection,
          tvAllocatedSubsidy, tvApprovedTotalInvestment, tvCity, tvCjTime, tvCjrName,
          tvCompletedLength, tvConstructionStartString, tvContractPeriod, tvCounty, tvDeclaredPqi,
          tvDeclaredSection, tvEndStake, tvEstimatedSubsidy, tvHasStarted, tvInvestmentCompleted,
          tvIssueRecords, tvNotStartedReason, tvNotStartedSection, tvPavementType, tvPlanScale,
          tvPlannedCompletionString, tvProjectNature, tvRouteCode, tvShFlag, tvStartStake,
          tvSubsidyPaid, tvSubsidyStandard, tvSuspendedSection, tvSuspensionReason, tvTechLevel,
          tvXmmc);
    }
    // id still holds the last id tried, which is the missing one. For example, if tv_city is
    // absent, id is R.id.tv_city. getResourceName turns it into a name of the form
    // package:id/tv_city, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that guards
    // against a bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
