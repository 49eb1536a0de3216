/*
 * Binds the views of the fragment_yhc_qljc_finish layout, whose root is a SmartRefreshLayout, to
 * typed final fields. Either inflate overload inflates the layout and passes its root to bind.
 * bind uses the root itself as the refresh layout field, then looks up thirteen TextView ids in a
 * fixed order. An instance is built only when every lookup succeeds; the first id not found ends
 * the search and is reported in a NullPointerException, so an existing binding has no null fields.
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

public final class FragmentYhcQljcFinishBinding implements ViewBinding {
  /**
   * Refers to the same object as yhcFinishQljcRefreshNew, because both come from the one root
   * passed to bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Taken from the root by a cast rather than found by id lookup, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final SmartRefreshLayout yhcFinishQljcRefreshNew;

  /**
   * First of thirteen TextView fields. The binding sets no text or listeners on any of them and
   * leaves that to its holder.
   */
  @NonNull
  public final TextView yhcProjectNewFinishQljcEdit;

  @NonNull
  public final TextView yhcProjectNewFinishQljcReport;

  @NonNull
  public final TextView yhcProjectNewFinishQljcRjczsc;

  @NonNull
  public final TextView yhcProjectNewFinishQljcSycgbg;

  @NonNull
  public final TextView yhcProjectNewFinishQljcSyxbg;

  @NonNull
  public final TextView yhcProjectNewFinishQljcSzsh;

  @NonNull
  public final TextView yhcProjectNewFinishQljcThyy;

  @NonNull
  public final TextView yhcProjectNewFinishQljcWgzp;

  @NonNull
  public final TextView yhcProjectNewFinishQljcXmjgjsje;

  @NonNull
  public final TextView yhcProjectNewFinishQljcXmjgsj;

  @NonNull
  public final TextView yhcProjectNewFinishQljcYjwhsc;

  @NonNull
  public final TextView yhcProjectNewFinishQljcYsbg;

  @NonNull
  public final TextView yhcProjectNewFinishQljcZjpsyj;

  /**
   * Private and called only from bind once all checks pass. Thirteen parameters share the TextView
   * type, so the argument order in bind must match this list, or views would land in the wrong
   * fields without a compile error.
   */
  private FragmentYhcQljcFinishBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout yhcFinishQljcRefreshNew,
      @NonNull TextView yhcProjectNewFinishQljcEdit,
      @NonNull TextView yhcProjectNewFinishQljcReport,
      @NonNull TextView yhcProjectNewFinishQljcRjczsc,
      @NonNull TextView yhcProjectNewFinishQljcSycgbg,
      @NonNull TextView yhcProjectNewFinishQljcSyxbg, @NonNull TextView yhcProjectNewFinishQljcSzsh,
      @NonNull TextView yhcProjectNewFinishQljcThyy, @NonNull TextView yhcProjectNewFinishQljcWgzp,
      @NonNull TextView yhcProjectNewFinishQljcXmjgjsje,
      @NonNull TextView yhcProjectNewFinishQljcXmjgsj,
      @NonNull TextView yhcProjectNewFinishQljcYjwhsc,
      @NonNull TextView yhcProjectNewFinishQljcYsbg, @NonNull TextView yhcProjectNewFinishQljcZjpsyj) {
    this.rootView = rootView;
    this.yhcFinishQljcRefreshNew = yhcFinishQljcRefreshNew;
    this.yhcProjectNewFinishQljcEdit = yhcProjectNewFinishQljcEdit;
    this.yhcProjectNewFinishQljcReport = yhcProjectNewFinishQljcReport;
    this.yhcProjectNewFinishQljcRjczsc = yhcProjectNewFinishQljcRjczsc;
    this.yhcProjectNewFinishQljcSycgbg = yhcProjectNewFinishQljcSycgbg;
    this.yhcProjectNewFinishQljcSyxbg = yhcProjectNewFinishQljcSyxbg;
    this.yhcProjectNewFinishQljcSzsh = yhcProjectNewFinishQljcSzsh;
    this.yhcProjectNewFinishQljcThyy = yhcProjectNewFinishQljcThyy;
    this.yhcProjectNewFinishQljcWgzp = yhcProjectNewFinishQljcWgzp;
    this.yhcProjectNewFinishQljcXmjgjsje = yhcProjectNewFinishQljcXmjgjsje;
    this.yhcProjectNewFinishQljcXmjgsj = yhcProjectNewFinishQljcXmjgsj;
    this.yhcProjectNewFinishQljcYjwhsc = yhcProjectNewFinishQljcYjwhsc;
    this.yhcProjectNewFinishQljcYsbg = yhcProjectNewFinishQljcYsbg;
    this.yhcProjectNewFinishQljcZjpsyj = yhcProjectNewFinishQljcZjpsyj;
  }

  /**
   * Returns the stored root typed as SmartRefreshLayout, so callers can use refresh-layout methods
   * without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcQljcFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root layout_ attributes are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcQljcFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters and the
    // returned view is the layout's own root. The optional attach is then done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_yhc_qljc_finish, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcQljcFinishBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    SmartRefreshLayout yhcFinishQljcRefreshNew = (SmartRefreshLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed. If this
      // first view is absent, the break happens here and the twelve later ids are not checked.
      id = R.id.yhc_project_new_finish_qljc_edit;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent, instead of throwing.
      TextView yhcProjectNewFinishQljcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_qljc_report;
      TextView yhcProjectNewFinishQljcReport = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcReport == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_qljc_rjczsc;
      TextView yhcProjectNewFinishQljcRjczsc = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcRjczsc == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_qljc_sycgbg;
      TextView yhcProjectNewFinishQljcSycgbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcSycgbg == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_qljc_syxbg;
      TextView yhcProjectNewFinishQljcSyxbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcSyxbg == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_qljc_szsh;
      TextView yhcProjectNewFinishQljcSzsh = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcSzsh == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_qljc_thyy;
      TextView yhcProjectNewFinishQljcThyy = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcThyy == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_qljc_wgzp;
      TextView yhcProjectNewFinishQljcWgzp = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcWgzp == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_qljc_xmjgjsje;
      TextView yhcProjectNewFinishQljcXmjgjsje = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcXmjgjsje == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_qljc_xmjgsj;
      TextView yhcProjectNewFinishQljcXmjgsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcXmjgsj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_qljc_yjwhsc;
      TextView yhcProjectNewFinishQljcYjwhsc = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcYjwhsc == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_qljc_ysbg;
      TextView yhcProjectNewFinishQljcYsbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcYsbg == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_qljc_zjpsyj;
      TextView yhcProjectNewFinishQljcZjpsyj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishQljcZjpsyj == null) {
        break missingId;
      }

      // A root of another type would already have failed the earlier cast before any lookup. By
      // this point the cast cannot fail, and rootView and yhcFinishQljcRefreshNew refer to the
      // same object.
      return new FragmentYhcQljcFinishBinding((SmartRefreshLayout) rootView,
          yhcFinishQljcRefreshNew, yhcProjectNewFinishQljcEdit, yhcProjectNewFinishQljcReport,
          yhcProjectNewFinishQljcRjczsc, yhcProjectNewFinishQljcSycgbg,
          yhcProjectNewFinishQljcSyxbg, yhcProjectNewFinishQljcSzsh, yhcProjectNewFinishQljcThyy,
          yhcProjectNewFinishQljcWgzp, yhcProjectNewFinishQljcXmjgjsje,
          yhcProjectNewFinishQljcXmjgsj, yhcProjectNewFinishQljcYjwhsc,
          yhcProjectNewFinishQljcYsbg, yhcProjectNewFinishQljcZjpsyj);
    }
    // Turns the numeric id into its full resource name, of the form
    // package:id/yhc_project_new_finish_qljc_edit, so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind and therefore out of either inflate overload; no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
