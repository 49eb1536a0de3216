/*
 * Binds the seek-advice layout to typed view references. `inflate` builds the tree from
 * `R.layout.fragment_yhc_seek_advice_new` and hands its root to `bind`. `bind` looks up nineteen
 * required children by id and passes them, with the root, to the private constructor. The root is
 * kept as a `SmartRefreshLayout`, returned by `getRoot` and also stored in
 * `yhcSeekAdviceRefreshNew`. If any child is absent, binding stops with a `NullPointerException`
 * naming that id, so a returned instance never carries a null field.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

/**
 * Holds one final reference per bound view, so callers read views as fields instead of repeating
 * `findViewById`. Instances come only from `bind`, because the constructor is private.
 */
public final class FragmentYhcSeekAdviceNewBinding implements ViewBinding {
  /**
   * The inflated top-level view. `bind` casts it to `SmartRefreshLayout`, so a layout whose root
   * is another class fails with a `ClassCastException` at that cast.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView yhcProjectNewDesignSeekZjxctksj;

  @NonNull
  public final TextView yhcProjectNewSeekEdit;

  @NonNull
  public final TextView yhcProjectNewSeekLxfs;

  @NonNull
  public final TextView yhcProjectNewSeekPshysj;

  @NonNull
  public final TextView yhcProjectNewSeekPshytz;

  @NonNull
  public final TextView yhcProjectNewSeekPsyj;

  @NonNull
  public final LinearLayout yhcProjectNewSeekPsyjLin;

  @NonNull
  public final TextView yhcProjectNewSeekReport;

  @NonNull
  public final TextView yhcProjectNewSeekSlwscdw;

  @NonNull
  public final TextView yhcProjectNewSeekSzsh;

  @NonNull
  public final TextView yhcProjectNewSeekThyy;

  @NonNull
  public final TextView yhcProjectNewSeekWjcjsj;

  @NonNull
  public final TextView yhcProjectNewSeekZxbg;

  @NonNull
  public final TextView yhcProjectNewSeekZxcgwt;

  @NonNull
  public final LinearLayout yhcProjectNewSeekZxcgwtLinear;

  @NonNull
  public final TextView yhcProjectNewSeekZxdwxmfzr;

  @NonNull
  public final TextView yhcProjectNewSeekZxscdw;

  @NonNull
  public final TextView yhcProjectNewSeekZxscht;

  @NonNull
  public final TextView yhcProjectNewSeekZxschtqdsj;

  /**
   * Same object as `rootView`, because `bind` passes the one cast root for both. Settings changed
   * through this field affect the view that `getRoot` returns.
   */
  @NonNull
  public final SmartRefreshLayout yhcSeekAdviceRefreshNew;

  /**
   * Stores the views without checking them again; `bind` has already rejected every null before
   * calling.
   */
  private FragmentYhcSeekAdviceNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView yhcProjectNewDesignSeekZjxctksj, @NonNull TextView yhcProjectNewSeekEdit,
      @NonNull TextView yhcProjectNewSeekLxfs, @NonNull TextView yhcProjectNewSeekPshysj,
      @NonNull TextView yhcProjectNewSeekPshytz, @NonNull TextView yhcProjectNewSeekPsyj,
      @NonNull LinearLayout yhcProjectNewSeekPsyjLin, @NonNull TextView yhcProjectNewSeekReport,
      @NonNull TextView yhcProjectNewSeekSlwscdw, @NonNull TextView yhcProjectNewSeekSzsh,
      @NonNull TextView yhcProjectNewSeekThyy, @NonNull TextView yhcProjectNewSeekWjcjsj,
      @NonNull TextView yhcProjectNewSeekZxbg, @NonNull TextView yhcProjectNewSeekZxcgwt,
      @NonNull LinearLayout yhcProjectNewSeekZxcgwtLinear,
      @NonNull TextView yhcProjectNewSeekZxdwxmfzr, @NonNull TextView yhcProjectNewSeekZxscdw,
      @NonNull TextView yhcProjectNewSeekZxscht, @NonNull TextView yhcProjectNewSeekZxschtqdsj,
      @NonNull SmartRefreshLayout yhcSeekAdviceRefreshNew) {
    this.rootView = rootView;
    this.yhcProjectNewDesignSeekZjxctksj = yhcProjectNewDesignSeekZjxctksj;
    this.yhcProjectNewSeekEdit = yhcProjectNewSeekEdit;
    this.yhcProjectNewSeekLxfs = yhcProjectNewSeekLxfs;
    this.yhcProjectNewSeekPshysj = yhcProjectNewSeekPshysj;
    this.yhcProjectNewSeekPshytz = yhcProjectNewSeekPshytz;
    this.yhcProjectNewSeekPsyj = yhcProjectNewSeekPsyj;
    this.yhcProjectNewSeekPsyjLin = yhcProjectNewSeekPsyjLin;
    this.yhcProjectNewSeekReport = yhcProjectNewSeekReport;
    this.yhcProjectNewSeekSlwscdw = yhcProjectNewSeekSlwscdw;
    this.yhcProjectNewSeekSzsh = yhcProjectNewSeekSzsh;
    this.yhcProjectNewSeekThyy = yhcProjectNewSeekThyy;
    this.yhcProjectNewSeekWjcjsj = yhcProjectNewSeekWjcjsj;
    this.yhcProjectNewSeekZxbg = yhcProjectNewSeekZxbg;
    this.yhcProjectNewSeekZxcgwt = yhcProjectNewSeekZxcgwt;
    this.yhcProjectNewSeekZxcgwtLinear = yhcProjectNewSeekZxcgwtLinear;
    this.yhcProjectNewSeekZxdwxmfzr = yhcProjectNewSeekZxdwxmfzr;
    this.yhcProjectNewSeekZxscdw = yhcProjectNewSeekZxscdw;
    this.yhcProjectNewSeekZxscht = yhcProjectNewSeekZxscht;
    this.yhcProjectNewSeekZxschtqdsj = yhcProjectNewSeekZxschtqdsj;
    this.yhcSeekAdviceRefreshNew = yhcSeekAdviceRefreshNew;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcSeekAdviceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcSeekAdviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build the
    // root's layout params from it, and attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_yhc_seek_advice_new, parent, false);
    // `parent` must be non-null when `attachToParent` is true, since `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in `bind`, so freshly inflated trees get the same missing-view check
    // as trees bound directly.
    return bind(root);
  }

  @NonNull
  public static FragmentYhcSeekAdviceNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // `id` is set before each lookup, so after a failed lookup it still names the missing view.
      // For example, if only `yhc_project_new_seek_report` is absent, the seven earlier lookups
      // succeed and the error names that id.
      id = R.id.yhc_project_new_design_seek_zjxctksj;
      // `findChildViewById` searches below `rootView` and yields null, rather than throwing, when
      // nothing matches.
      TextView yhcProjectNewDesignSeekZjxctksj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSeekZjxctksj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_edit;
      TextView yhcProjectNewSeekEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_lxfs;
      TextView yhcProjectNewSeekLxfs = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekLxfs == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_pshysj;
      TextView yhcProjectNewSeekPshysj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekPshysj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_pshytz;
      TextView yhcProjectNewSeekPshytz = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekPshytz == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_psyj;
      TextView yhcProjectNewSeekPsyj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekPsyj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_psyj_lin;
      // The lookup's result type comes from the variable it is assigned to. A view with this id
      // that is not a `LinearLayout` therefore fails with a `ClassCastException` here, not with
      // the missing-view error.
      LinearLayout yhcProjectNewSeekPsyjLin = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekPsyjLin == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_report;
      TextView yhcProjectNewSeekReport = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekReport == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_slwscdw;
      TextView yhcProjectNewSeekSlwscdw = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekSlwscdw == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_szsh;
      TextView yhcProjectNewSeekSzsh = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekSzsh == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_thyy;
      TextView yhcProjectNewSeekThyy = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekThyy == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_wjcjsj;
      TextView yhcProjectNewSeekWjcjsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekWjcjsj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_zxbg;
      TextView yhcProjectNewSeekZxbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekZxbg == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_zxcgwt;
      TextView yhcProjectNewSeekZxcgwt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekZxcgwt == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_zxcgwt_linear;
      LinearLayout yhcProjectNewSeekZxcgwtLinear = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekZxcgwtLinear == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_zxdwxmfzr;
      TextView yhcProjectNewSeekZxdwxmfzr = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekZxdwxmfzr == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_zxscdw;
      TextView yhcProjectNewSeekZxscdw = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekZxscdw == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_zxscht;
      TextView yhcProjectNewSeekZxscht = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekZxscht == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_seek_zxschtqdsj;
      TextView yhcProjectNewSeekZxschtqdsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewSeekZxschtqdsj == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a child found by id, so it needs no null check.
      // The cast throws if the layout's root is not a `SmartRefreshLayout`.
      SmartRefreshLayout yhcSeekAdviceRefreshNew = (SmartRefreshLayout) rootView;

      // Arguments must follow the constructor's parameter order. Swapping two `TextView` arguments
      // would still compile but bind each field to the wrong view.
      return new FragmentYhcSeekAdviceNewBinding((SmartRefreshLayout) rootView,
          yhcProjectNewDesignSeekZjxctksj, yhcProjectNewSeekEdit, yhcProjectNewSeekLxfs,
          yhcProjectNewSeekPshysj, yhcProjectNewSeekPshytz, yhcProjectNewSeekPsyj,
          yhcProjectNewSeekPsyjLin, yhcProjectNewSeekReport, yhcProjectNewSeekSlwscdw,
          yhcProjectNewSeekSzsh, yhcProjectNewSeekThyy, yhcProjectNewSeekWjcjsj,
          yhcProjectNewSeekZxbg, yhcProjectNewSeekZxcgwt, yhcProjectNewSeekZxcgwtLinear,
          yhcProjectNewSeekZxdwxmfzr, yhcProjectNewSeekZxscdw, yhcProjectNewSeekZxscht,
          yhcProjectNewSeekZxschtqdsj, yhcSeekAdviceRefreshNew);
    }
    // Reached only through a break, with `id` holding the first missing view in lookup order.
    // `getResourceName` turns the number into the full resource name in `package:type/entry` form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of `bind` and `inflate` never need to
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
