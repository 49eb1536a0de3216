/*
 * Exposes sixteen child views of the fragment_glj_his_progress_add_edit layout: a TextView, a
 * SmartRefreshLayout, a title bar and thirteen EditText fields, all under a
 * FitSystemWindowsLinearLayout root. Both inflate overloads funnel into bind, which must find
 * every one of them before the private constructor runs. Lookups go in a fixed order, and the
 * first one that returns null ends the search, so the exception names just that view. The fields
 * are final and public, so callers read the views directly after binding and cannot replace them.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

public final class FragmentGljHisProgressAddEditBinding implements ViewBinding {
  /**
   * Not one of the sixteen looked-up children: it is the view passed to bind and returned by
   * getRoot, and its declared type is why bind casts that view.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final TextView gljDjtimeTxt;

  @NonNull
  public final SmartRefreshLayout gljHisProgressAddEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView gljHisProgressTitleBar;

  /**
   * This field and the twelve EditText fields after it are each bound by their own id. Because
   * they share a type, bind's order decides only which absent one is reported first.
   */
  @NonNull
  public final EditText gljLjwclcEdit;

  @NonNull
  public final EditText gljLjwclczbEdit;

  @NonNull
  public final EditText gljLjwctzEdit;

  @NonNull
  public final EditText gljLjwctzzbEdit;

  @NonNull
  public final EditText gljNdxzlcEdit;

  @NonNull
  public final EditText gljNdxzlczbEdit;

  @NonNull
  public final EditText gljNdxztzEdit;

  @NonNull
  public final EditText gljNdxztzzbEdit;

  @NonNull
  public final EditText gljSdbyjcEdit;

  @NonNull
  public final EditText gljSdljjcEdit;

  @NonNull
  public final EditText gljSdqcEdit;

  @NonNull
  public final EditText gljXxjdEdit;

  @NonNull
  public final EditText gljZdqljzEdit;

  /**
   * Takes the views in the same order bind finds them. Being private, an instance can only come
   * from bind after all sixteen lookups pass.
   */
  private FragmentGljHisProgressAddEditBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull TextView gljDjtimeTxt,
      @NonNull SmartRefreshLayout gljHisProgressAddEditRefreshLayout,
      @NonNull CommonTitleBarView gljHisProgressTitleBar, @NonNull EditText gljLjwclcEdit,
      @NonNull EditText gljLjwclczbEdit, @NonNull EditText gljLjwctzEdit,
      @NonNull EditText gljLjwctzzbEdit, @NonNull EditText gljNdxzlcEdit,
      @NonNull EditText gljNdxzlczbEdit, @NonNull EditText gljNdxztzEdit,
      @NonNull EditText gljNdxztzzbEdit, @NonNull EditText gljSdbyjcEdit,
      @NonNull EditText gljSdljjcEdit, @NonNull EditText gljSdqcEdit, @NonNull EditText gljXxjdEdit,
      @NonNull EditText gljZdqljzEdit) {
    this.rootView = rootView;
    this.gljDjtimeTxt = gljDjtimeTxt;
    this.gljHisProgressAddEditRefreshLayout = gljHisProgressAddEditRefreshLayout;
    this.gljHisProgressTitleBar = gljHisProgressTitleBar;
    this.gljLjwclcEdit = gljLjwclcEdit;
    this.gljLjwclczbEdit = gljLjwclczbEdit;
    this.gljLjwctzEdit = gljLjwctzEdit;
    this.gljLjwctzzbEdit = gljLjwctzzbEdit;
    this.gljNdxzlcEdit = gljNdxzlcEdit;
    this.gljNdxzlczbEdit = gljNdxzlczbEdit;
    this.gljNdxztzEdit = gljNdxztzEdit;
    this.gljNdxztzzbEdit = gljNdxztzzbEdit;
    this.gljSdbyjcEdit = gljSdbyjcEdit;
    this.gljSdljjcEdit = gljSdljjcEdit;
    this.gljSdqcEdit = gljSdqcEdit;
    this.gljXxjdEdit = gljXxjdEdit;
    this.gljZdqljzEdit = gljZdqljzEdit;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljHisProgressAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, so the root is not attached and layout attributes
    // meant for a parent container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljHisProgressAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here because attachToRoot is false.
    // Attachment is done by addView below, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_glj_his_progress_add_edit, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the root's descendants only, so a root view that itself carries one of these ids does
   * not satisfy that lookup.
   */
  @NonNull
  public static FragmentGljHisProgressAddEditBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.glj_djtime_txt;
      TextView gljDjtimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljDjtimeTxt == null) {
        break missingId;
      }

      // If glj_djtime_txt was found but this refresh layout is not, id becomes
      // R.id.glj_his_progress_add_edit_refreshLayout before the break, and none of the fourteen
      // later lookups run.
      id = R.id.glj_his_progress_add_edit_refreshLayout;
      SmartRefreshLayout gljHisProgressAddEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljHisProgressAddEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_his_progress_title_bar;
      CommonTitleBarView gljHisProgressTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljHisProgressTitleBar == null) {
        break missingId;
      }

      id = R.id.glj_ljwclc_edit;
      EditText gljLjwclcEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljLjwclcEdit == null) {
        break missingId;
      }

      id = R.id.glj_ljwclczb_edit;
      EditText gljLjwclczbEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljLjwclczbEdit == null) {
        break missingId;
      }

      id = R.id.glj_ljwctz_edit;
      EditText gljLjwctzEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljLjwctzEdit == null) {
        break missingId;
      }

      id = R.id.glj_ljwctzzb_edit;
      EditText gljLjwctzzbEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljLjwctzzbEdit == null) {
        break missingId;
      }

      id = R.id.glj_ndxzlc_edit;
      EditText gljNdxzlcEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljNdxzlcEdit == null) {
        break missingId;
      }

      id = R.id.glj_ndxzlczb_edit;
      EditText gljNdxzlczbEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljNdxzlczbEdit == null) {
        break missingId;
      }

      id = R.id.glj_ndxztz_edit;
      EditText gljNdxztzEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljNdxztzEdit == null) {
        break missingId;
      }

      id = R.id.glj_ndxztzzb_edit;
      EditText gljNdxztzzbEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljNdxztzzbEdit == null) {
        break missingId;
      }

      id = R.id.glj_sdbyjc_edit;
      EditText gljSdbyjcEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljSdbyjcEdit == null) {
        break missingId;
      }

      id = R.id.glj_sdljjc_edit;
      EditText gljSdljjcEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljSdljjcEdit == null) {
        break missingId;
      }

      id = R.id.glj_sdqc_edit;
      EditText gljSdqcEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljSdqcEdit == null) {
        break missingId;
      }

      id = R.id.glj_xxjd_edit;
      EditText gljXxjdEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljXxjdEdit == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all sixteen views were
      // found.
      id = R.id.glj_zdqljz_edit;
      EditText gljZdqljzEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljZdqljzEdit == null) {
        break missingId;
      }

      // A root that is not a FitSystemWindowsLinearLayout fails this cast with ClassCastException,
      // even when every child id was found.
      return new FragmentGljHisProgressAddEditBinding((FitSystemWindowsLinearLayout) rootView,
          gljDjtimeTxt, gljHisProgressAddEditRefreshLayout, gljHisProgressTitleBar, gljLjwclcEdit,
          gljLjwclczbEdit, gljLjwctzEdit, gljLjwctzzbEdit, gljNdxzlcEdit, gljNdxzlczbEdit,
          gljNdxztzEdit, gljNdxztzzbEdit, gljSdbyjcEdit, gljSdljjcEdit, gljSdqcEdit, gljXxjdEdit,
          gljZdqljzEdit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // as a resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
