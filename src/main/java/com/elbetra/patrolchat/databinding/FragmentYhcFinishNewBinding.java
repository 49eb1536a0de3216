/*
 * Gives typed access to the views of the fragment_yhc_finish_new layout, whose root is a
 * SmartRefreshLayout. The inflate overloads create the view tree and delegate to bind. bind takes
 * the root by cast and then requires nine TextView children, found by id one after another; the
 * first one missing ends the search with an exception naming it. The root is exposed both through
 * getRoot and through the public yhcFinishRefreshNew field, which are the same object.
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

public final class FragmentYhcFinishNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as yhcFinishRefreshNew.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final SmartRefreshLayout yhcFinishRefreshNew;

  @NonNull
  public final TextView yhcProjectNewFinishEdit;

  @NonNull
  public final TextView yhcProjectNewFinishJcbg;

  @NonNull
  public final TextView yhcProjectNewFinishReport;

  @NonNull
  public final TextView yhcProjectNewFinishSzsh;

  @NonNull
  public final TextView yhcProjectNewFinishThyy;

  @NonNull
  public final TextView yhcProjectNewFinishWgzp;

  @NonNull
  public final TextView yhcProjectNewFinishXmjgjsje;

  @NonNull
  public final TextView yhcProjectNewFinishXmjgsj;

  @NonNull
  public final TextView yhcProjectNewFinishYsbg;

  /**
   * Only bind calls this, and only after all nine TextView lookups have returned non-null views.
   */
  private FragmentYhcFinishNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout yhcFinishRefreshNew,
      @NonNull TextView yhcProjectNewFinishEdit, @NonNull TextView yhcProjectNewFinishJcbg,
      @NonNull TextView yhcProjectNewFinishReport, @NonNull TextView yhcProjectNewFinishSzsh,
      @NonNull TextView yhcProjectNewFinishThyy, @NonNull TextView yhcProjectNewFinishWgzp,
      @NonNull TextView yhcProjectNewFinishXmjgjsje, @NonNull TextView yhcProjectNewFinishXmjgsj,
      @NonNull TextView yhcProjectNewFinishYsbg) {
    this.rootView = rootView;
    this.yhcFinishRefreshNew = yhcFinishRefreshNew;
    this.yhcProjectNewFinishEdit = yhcProjectNewFinishEdit;
    this.yhcProjectNewFinishJcbg = yhcProjectNewFinishJcbg;
    this.yhcProjectNewFinishReport = yhcProjectNewFinishReport;
    this.yhcProjectNewFinishSzsh = yhcProjectNewFinishSzsh;
    this.yhcProjectNewFinishThyy = yhcProjectNewFinishThyy;
    this.yhcProjectNewFinishWgzp = yhcProjectNewFinishWgzp;
    this.yhcProjectNewFinishXmjgjsje = yhcProjectNewFinishXmjgjsje;
    this.yhcProjectNewFinishXmjgsj = yhcProjectNewFinishXmjgsj;
    this.yhcProjectNewFinishYsbg = yhcProjectNewFinishYsbg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentYhcFinishNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params during inflation; attachment is kept separate
   * so the returned root is always the SmartRefreshLayout.
   */
  @NonNull
  public static FragmentYhcFinishNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_yhc_finish_new, parent, false);
    if (attachToParent) {
      // This addView call needs a non-null parent, so attachToParent true together with a null
      // parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: it returns a binding only when every required view is present, and otherwise it
   * throws.
   */
  @NonNull
  public static FragmentYhcFinishNewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // A cast, not a lookup, because findChildViewById looks only below the root. A root of any
      // other type fails with ClassCastException before any id is checked.
      SmartRefreshLayout yhcFinishRefreshNew = (SmartRefreshLayout) rootView;

      // The id is set ahead of each lookup so that it still names the failed view after a break.
      id = R.id.yhc_project_new_finish_edit;
      TextView yhcProjectNewFinishEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_jcbg;
      TextView yhcProjectNewFinishJcbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishJcbg == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_report;
      TextView yhcProjectNewFinishReport = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishReport == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_szsh;
      TextView yhcProjectNewFinishSzsh = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishSzsh == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_thyy;
      TextView yhcProjectNewFinishThyy = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishThyy == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_wgzp;
      TextView yhcProjectNewFinishWgzp = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishWgzp == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_xmjgjsje;
      TextView yhcProjectNewFinishXmjgjsje = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishXmjgjsje == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_xmjgsj;
      TextView yhcProjectNewFinishXmjgsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishXmjgsj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_finish_ysbg;
      TextView yhcProjectNewFinishYsbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewFinishYsbg == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as yhcFinishRefreshNew.
      return new FragmentYhcFinishNewBinding((SmartRefreshLayout) rootView, yhcFinishRefreshNew,
          yhcProjectNewFinishEdit, yhcProjectNewFinishJcbg, yhcProjectNewFinishReport,
          yhcProjectNewFinishSzsh, yhcProjectNewFinishThyy, yhcProjectNewFinishWgzp,
          yhcProjectNewFinishXmjgjsje, yhcProjectNewFinishXmjgsj, yhcProjectNewFinishYsbg);
    }
    // Builds the message from the resource name. For example, a missing report view gives a name
    // ending in id/yhc_project_new_finish_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
