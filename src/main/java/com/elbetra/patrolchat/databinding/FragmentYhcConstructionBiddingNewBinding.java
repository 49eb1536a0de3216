/*
 * Binds the fragment_yhc_construction_bidding_new layout, whose root is itself a
 * SmartRefreshLayout, to typed fields. inflate builds the view tree and hands its root to bind.
 * bind looks up nineteen required TextView children and passes them, with the root, to the private
 * constructor. The root is stored twice, as rootView and as yhcDesignBiddingRefreshNew, so both
 * fields always refer to the same object. The first child id not found ends bind with a
 * NullPointerException naming that id, so no partly filled instance is built.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class FragmentYhcConstructionBiddingNewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout yhcDesignBiddingRefreshNew;

  @NonNull
  public final TextView yhcProjectNewBiddingDwzz;

  @NonNull
  public final TextView yhcProjectNewBiddingDwzzwj;

  /**
   * Typed and looked up as a plain TextView, so only TextView members are available on it without
   * a cast.
   */
  @NonNull
  public final TextView yhcProjectNewBiddingEdit;

  @NonNull
  public final TextView yhcProjectNewBiddingHtje;

  @NonNull
  public final TextView yhcProjectNewBiddingJldw;

  @NonNull
  public final TextView yhcProjectNewBiddingKbsj;

  @NonNull
  public final TextView yhcProjectNewBiddingLxfs;

  @NonNull
  public final TextView yhcProjectNewBiddingReport;

  @NonNull
  public final TextView yhcProjectNewBiddingSgdwfzr;

  @NonNull
  public final TextView yhcProjectNewBiddingSght;

  @NonNull
  public final TextView yhcProjectNewBiddingSghtqdsj;

  @NonNull
  public final TextView yhcProjectNewBiddingSlwsgdw;

  @NonNull
  public final TextView yhcProjectNewBiddingSzsh;

  @NonNull
  public final TextView yhcProjectNewBiddingThyy;

  @NonNull
  public final TextView yhcProjectNewBiddingZbdw;

  @NonNull
  public final TextView yhcProjectNewBiddingZbfs;

  @NonNull
  public final TextView yhcProjectNewBiddingZbgg;

  @NonNull
  public final TextView yhcProjectNewBiddingZbsj;

  @NonNull
  public final TextView yhcProjectNewBiddingZbtzs;

  private FragmentYhcConstructionBiddingNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout yhcDesignBiddingRefreshNew,
      @NonNull TextView yhcProjectNewBiddingDwzz, @NonNull TextView yhcProjectNewBiddingDwzzwj,
      @NonNull TextView yhcProjectNewBiddingEdit, @NonNull TextView yhcProjectNewBiddingHtje,
      @NonNull TextView yhcProjectNewBiddingJldw, @NonNull TextView yhcProjectNewBiddingKbsj,
      @NonNull TextView yhcProjectNewBiddingLxfs, @NonNull TextView yhcProjectNewBiddingReport,
      @NonNull TextView yhcProjectNewBiddingSgdwfzr, @NonNull TextView yhcProjectNewBiddingSght,
      @NonNull TextView yhcProjectNewBiddingSghtqdsj, @NonNull TextView yhcProjectNewBiddingSlwsgdw,
      @NonNull TextView yhcProjectNewBiddingSzsh, @NonNull TextView yhcProjectNewBiddingThyy,
      @NonNull TextView yhcProjectNewBiddingZbdw, @NonNull TextView yhcProjectNewBiddingZbfs,
      @NonNull TextView yhcProjectNewBiddingZbgg, @NonNull TextView yhcProjectNewBiddingZbsj,
      @NonNull TextView yhcProjectNewBiddingZbtzs) {
    // Stores the arguments as given; rootView and yhcDesignBiddingRefreshNew arrive from bind as
    // the same reference.
    this.rootView = rootView;
    this.yhcDesignBiddingRefreshNew = yhcDesignBiddingRefreshNew;
    this.yhcProjectNewBiddingDwzz = yhcProjectNewBiddingDwzz;
    this.yhcProjectNewBiddingDwzzwj = yhcProjectNewBiddingDwzzwj;
    this.yhcProjectNewBiddingEdit = yhcProjectNewBiddingEdit;
    this.yhcProjectNewBiddingHtje = yhcProjectNewBiddingHtje;
    this.yhcProjectNewBiddingJldw = yhcProjectNewBiddingJldw;
    this.yhcProjectNewBiddingKbsj = yhcProjectNewBiddingKbsj;
    this.yhcProjectNewBiddingLxfs = yhcProjectNewBiddingLxfs;
    this.yhcProjectNewBiddingReport = yhcProjectNewBiddingReport;
    this.yhcProjectNewBiddingSgdwfzr = yhcProjectNewBiddingSgdwfzr;
    this.yhcProjectNewBiddingSght = yhcProjectNewBiddingSght;
    this.yhcProjectNewBiddingSghtqdsj = yhcProjectNewBiddingSghtqdsj;
    this.yhcProjectNewBiddingSlwsgdw = yhcProjectNewBiddingSlwsgdw;
    this.yhcProjectNewBiddingSzsh = yhcProjectNewBiddingSzsh;
    this.yhcProjectNewBiddingThyy = yhcProjectNewBiddingThyy;
    this.yhcProjectNewBiddingZbdw = yhcProjectNewBiddingZbdw;
    this.yhcProjectNewBiddingZbfs = yhcProjectNewBiddingZbfs;
    this.yhcProjectNewBiddingZbgg = yhcProjectNewBiddingZbgg;
    this.yhcProjectNewBiddingZbsj = yhcProjectNewBiddingZbsj;
    this.yhcProjectNewBiddingZbtzs = yhcProjectNewBiddingZbtzs;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the root with its concrete SmartRefreshLayout type, narrowing the View return of
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentYhcConstructionBiddingNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcConstructionBiddingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; the
    // parent, when given, still lets LayoutInflater build LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_yhc_construction_bidding_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcConstructionBiddingNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this block, bypassing the return and landing on the throw with
    // id left at the failing lookup. For example, if yhc_project_new_bidding_htje is missing, the
    // three lookups before it succeed, the fourth breaks, and the message names that resource.
    missingId: {
      // The root cast comes before any lookup: a root of another type fails here with
      // ClassCastException. id need not be assigned yet, because every break below follows an
      // assignment to id, which keeps id definitely assigned at the throw.
      SmartRefreshLayout yhcDesignBiddingRefreshNew = (SmartRefreshLayout) rootView;

      id = R.id.yhc_project_new_bidding_dwzz;
      // findChildViewById searches beneath rootView and returns null when no view has the id; its
      // generic result is assigned straight to TextView.
      TextView yhcProjectNewBiddingDwzz = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingDwzz == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_dwzzwj;
      TextView yhcProjectNewBiddingDwzzwj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingDwzzwj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_edit;
      TextView yhcProjectNewBiddingEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_htje;
      TextView yhcProjectNewBiddingHtje = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingHtje == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_jldw;
      TextView yhcProjectNewBiddingJldw = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingJldw == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_kbsj;
      TextView yhcProjectNewBiddingKbsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingKbsj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_lxfs;
      TextView yhcProjectNewBiddingLxfs = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingLxfs == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_report;
      TextView yhcProjectNewBiddingReport = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingReport == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_sgdwfzr;
      TextView yhcProjectNewBiddingSgdwfzr = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingSgdwfzr == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_sght;
      TextView yhcProjectNewBiddingSght = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingSght == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_sghtqdsj;
      TextView yhcProjectNewBiddingSghtqdsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingSghtqdsj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_slwsgdw;
      TextView yhcProjectNewBiddingSlwsgdw = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingSlwsgdw == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_szsh;
      TextView yhcProjectNewBiddingSzsh = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingSzsh == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_thyy;
      TextView yhcProjectNewBiddingThyy = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingThyy == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_zbdw;
      TextView yhcProjectNewBiddingZbdw = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingZbdw == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_zbfs;
      TextView yhcProjectNewBiddingZbfs = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingZbfs == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_zbgg;
      TextView yhcProjectNewBiddingZbgg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingZbgg == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_zbsj;
      TextView yhcProjectNewBiddingZbsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingZbsj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_bidding_zbtzs;
      TextView yhcProjectNewBiddingZbtzs = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBiddingZbtzs == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once cast here and once as the already-cast
      // yhcDesignBiddingRefreshNew.
      return new FragmentYhcConstructionBiddingNewBinding((SmartRefreshLayout) rootView,
          yhcDesignBiddingRefreshNew, yhcProjectNewBiddingDwzz, yhcProjectNewBiddingDwzzwj,
          yhcProjectNewBiddingEdit, yhcProjectNewBiddingHtje, yhcProjectNewBiddingJldw,
          yhcProjectNewBiddingKbsj, yhcProjectNewBiddingLxfs, yhcProjectNewBiddingReport,
          yhcProjectNewBiddingSgdwfzr, yhcProjectNewBiddingSght, yhcProjectNewBiddingSghtqdsj,
          yhcProjectNewBiddingSlwsgdw, yhcProjectNewBiddingSzsh, yhcProjectNewBiddingThyy,
          yhcProjectNewBiddingZbdw, yhcProjectNewBiddingZbfs, yhcProjectNewBiddingZbgg,
          yhcProjectNewBiddingZbsj, yhcProjectNewBiddingZbtzs);
    }
    // Reached only through a break; getResourceName renders the failing id as package:type/name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
