/*
 * Binds the views of the fragment_yhc_dzfz_seek_advice layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up seven TextViews by ID and
 * wraps them, together with the root, in a new instance. The root must be a SmartRefreshLayout,
 * and it is held twice: once as rootView and once as yhcSeekAdviceRefreshNew. Views are found only
 * once, at bind time, and the instance keeps those references for its lifetime.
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

public final class FragmentYhcDzfzSeekAdviceBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as
   * yhcSeekAdviceRefreshNew.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView yhcProjectDzfzNewSeekEdit;

  @NonNull
  public final TextView yhcProjectDzfzNewSeekReport;

  @NonNull
  public final TextView yhcProjectDzfzNewSeekSzsh;

  @NonNull
  public final TextView yhcProjectDzfzNewSeekThyy;

  @NonNull
  public final TextView yhcProjectDzfzNewSeekWczxsj;

  @NonNull
  public final TextView yhcProjectDzfzNewSeekZxdw;

  @NonNull
  public final TextView yhcProjectDzfzNewSeekZxscyj;

  /**
   * Comes from casting the root itself rather than from an ID lookup, so it is not a child of
   * rootView.
   */
  @NonNull
  public final SmartRefreshLayout yhcSeekAdviceRefreshNew;

  /**
   * Private, so an instance exists only after bind has found every required child non-null.
   */
  private FragmentYhcDzfzSeekAdviceBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView yhcProjectDzfzNewSeekEdit, @NonNull TextView yhcProjectDzfzNewSeekReport,
      @NonNull TextView yhcProjectDzfzNewSeekSzsh, @NonNull TextView yhcProjectDzfzNewSeekThyy,
      @NonNull TextView yhcProjectDzfzNewSeekWczxsj, @NonNull TextView yhcProjectDzfzNewSeekZxdw,
      @NonNull TextView yhcProjectDzfzNewSeekZxscyj,
      @NonNull SmartRefreshLayout yhcSeekAdviceRefreshNew) {
    this.rootView = rootView;
    this.yhcProjectDzfzNewSeekEdit = yhcProjectDzfzNewSeekEdit;
    this.yhcProjectDzfzNewSeekReport = yhcProjectDzfzNewSeekReport;
    this.yhcProjectDzfzNewSeekSzsh = yhcProjectDzfzNewSeekSzsh;
    this.yhcProjectDzfzNewSeekThyy = yhcProjectDzfzNewSeekThyy;
    this.yhcProjectDzfzNewSeekWczxsj = yhcProjectDzfzNewSeekWczxsj;
    this.yhcProjectDzfzNewSeekZxdw = yhcProjectDzfzNewSeekZxdw;
    this.yhcProjectDzfzNewSeekZxscyj = yhcProjectDzfzNewSeekZxscyj;
    this.yhcSeekAdviceRefreshNew = yhcSeekAdviceRefreshNew;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcDzfzSeekAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcDzfzSeekAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies the root's
    // LayoutParams. Attaching happens next, and only on request. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_yhc_dzfz_seek_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcDzfzSeekAdviceBinding bind(@NonNull View rootView) {
    // Always holds the ID most recently looked up, so after a break it identifies the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.yhc_project_dzfz_new_seek_edit;
      TextView yhcProjectDzfzNewSeekEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewSeekEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_seek_report;
      TextView yhcProjectDzfzNewSeekReport = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewSeekReport == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_seek_szsh;
      TextView yhcProjectDzfzNewSeekSzsh = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewSeekSzsh == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_seek_thyy;
      TextView yhcProjectDzfzNewSeekThyy = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewSeekThyy == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_seek_wczxsj;
      TextView yhcProjectDzfzNewSeekWczxsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewSeekWczxsj == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_seek_zxdw;
      TextView yhcProjectDzfzNewSeekZxdw = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewSeekZxdw == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_seek_zxscyj;
      TextView yhcProjectDzfzNewSeekZxscyj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewSeekZxscyj == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a SmartRefreshLayout. This
      // check runs only after all seven lookups have succeeded.
      SmartRefreshLayout yhcSeekAdviceRefreshNew = (SmartRefreshLayout) rootView;

      return new FragmentYhcDzfzSeekAdviceBinding((SmartRefreshLayout) rootView,
          yhcProjectDzfzNewSeekEdit, yhcProjectDzfzNewSeekReport, yhcProjectDzfzNewSeekSzsh,
          yhcProjectDzfzNewSeekThyy, yhcProjectDzfzNewSeekWczxsj, yhcProjectDzfzNewSeekZxdw,
          yhcProjectDzfzNewSeekZxscyj, yhcSeekAdviceRefreshNew);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
