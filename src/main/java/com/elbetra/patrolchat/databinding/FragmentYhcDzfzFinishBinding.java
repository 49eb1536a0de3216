/*
 * Binds the layout fragment_yhc_dzfz_finish, whose root is a SmartRefreshLayout, to seven typed
 * fields: the root and six TextView children. inflate creates the view and passes it to bind,
 * which finds each child, fails on the first missing one, and only then calls the private
 * constructor, so every field of a returned instance is non-null. getRoot and yhcFinishRefreshNew
 * return the same SmartRefreshLayout.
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

public final class FragmentYhcDzfzFinishBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, so refresh settings made through this field apply to the root that
   * getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout yhcFinishRefreshNew;

  @NonNull
  public final TextView yhcProjectDzfzNewFinishEdit;

  @NonNull
  public final TextView yhcProjectDzfzNewFinishReport;

  @NonNull
  public final TextView yhcProjectDzfzNewFinishSzsh;

  @NonNull
  public final TextView yhcProjectDzfzNewFinishThyy;

  @NonNull
  public final TextView yhcProjectDzfzNewFinishWgzp;

  @NonNull
  public final TextView yhcProjectDzfzNewFinishXmjgsj;

  private FragmentYhcDzfzFinishBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout yhcFinishRefreshNew,
      @NonNull TextView yhcProjectDzfzNewFinishEdit,
      @NonNull TextView yhcProjectDzfzNewFinishReport,
      @NonNull TextView yhcProjectDzfzNewFinishSzsh, @NonNull TextView yhcProjectDzfzNewFinishThyy,
      @NonNull TextView yhcProjectDzfzNewFinishWgzp,
      @NonNull TextView yhcProjectDzfzNewFinishXmjgsj) {
    this.rootView = rootView;
    this.yhcFinishRefreshNew = yhcFinishRefreshNew;
    this.yhcProjectDzfzNewFinishEdit = yhcProjectDzfzNewFinishEdit;
    this.yhcProjectDzfzNewFinishReport = yhcProjectDzfzNewFinishReport;
    this.yhcProjectDzfzNewFinishSzsh = yhcProjectDzfzNewFinishSzsh;
    this.yhcProjectDzfzNewFinishThyy = yhcProjectDzfzNewFinishThyy;
    this.yhcProjectDzfzNewFinishWgzp = yhcProjectDzfzNewFinishWgzp;
    this.yhcProjectDzfzNewFinishXmjgsj = yhcProjectDzfzNewFinishXmjgsj;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no layout params taken
   * from one.
   */
  @NonNull
  public static FragmentYhcDzfzFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true, because parent.addView is called on it;
   * the inflater itself never attaches, so the view is added once, here.
   */
  @NonNull
  public static FragmentYhcDzfzFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yhc_dzfz_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcDzfzFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of any other type throws ClassCastException rather than
      // the missing-view NullPointerException.
      SmartRefreshLayout yhcFinishRefreshNew = (SmartRefreshLayout) rootView;

      // Lookups run in the order edit, report, szsh, thyy, wgzp, xmjgsj; the first null leaves id
      // set to that child's id and breaks out of the block.
      id = R.id.yhc_project_dzfz_new_finish_edit;
      TextView yhcProjectDzfzNewFinishEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewFinishEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_finish_report;
      TextView yhcProjectDzfzNewFinishReport = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewFinishReport == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_finish_szsh;
      TextView yhcProjectDzfzNewFinishSzsh = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewFinishSzsh == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_finish_thyy;
      TextView yhcProjectDzfzNewFinishThyy = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewFinishThyy == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_finish_wgzp;
      TextView yhcProjectDzfzNewFinishWgzp = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewFinishWgzp == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_finish_xmjgsj;
      TextView yhcProjectDzfzNewFinishXmjgsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewFinishXmjgsj == null) {
        break missingId;
      }

      return new FragmentYhcDzfzFinishBinding((SmartRefreshLayout) rootView, yhcFinishRefreshNew,
          yhcProjectDzfzNewFinishEdit, yhcProjectDzfzNewFinishReport, yhcProjectDzfzNewFinishSzsh,
          yhcProjectDzfzNewFinishThyy, yhcProjectDzfzNewFinishWgzp, yhcProjectDzfzNewFinishXmjgsj);
    }
    // Reached only through a break; for example, a layout that lacks only the wgzp view reports
    // that view's id, even though edit through thyy were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
