/*
 * Binds the fragment_glj_touble_add_edit_plus layout to fourteen typed child references under a
 * FitSystemWindowsLinearLayout root: seven EditText fields, three TextView fields, two
 * LinearLayout containers, a CommonTitleBarView and a SmartRefreshLayout. inflate produces the
 * tree and defers to bind, which checks each child in turn and creates the binding only if none is
 * missing. The constructor is private and only bind calls it, so every public field is non-null
 * and final for the binding's lifetime.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

public final class FragmentGljToubleAddEditPlusBinding implements ViewBinding {
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  /**
   * Bound with the LinearLayout type, so the layout must declare glj_ldxk_lin on a LinearLayout or
   * subclass; the same holds for glj_zyntsl_lin.
   */
  @NonNull
  public final LinearLayout gljLdxkLin;

  @NonNull
  public final EditText gljPfdwEdit;

  @NonNull
  public final EditText gljSjbhzwEdit;

  @NonNull
  public final EditText gljTjqkEdit;

  @NonNull
  public final CommonTitleBarView gljToubleTitleBar;

  @NonNull
  public final SmartRefreshLayout gljTroubleAddEditRefreshLayout;

  /**
   * The three Txt fields are typed TextView, so any TextView subclass, EditText included, would
   * also bind to these ids.
   */
  @NonNull
  public final TextView gljWtbqTxt;

  @NonNull
  public final TextView gljWtczjdTxt;

  @NonNull
  public final EditText gljWtnrEdit;

  @NonNull
  public final TextView gljWttimeTxt;

  @NonNull
  public final EditText gljXybgzjhEdit;

  @NonNull
  public final EditText gljZrbhqfwEdit;

  @NonNull
  public final EditText gljZyntslEdit;

  @NonNull
  public final LinearLayout gljZyntslLin;

  /**
   * Takes fifteen views in the order bind passes them. That order must match the call in bind,
   * since many arguments share the EditText or TextView type and a swap would still compile.
   */
  private FragmentGljToubleAddEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull LinearLayout gljLdxkLin, @NonNull EditText gljPfdwEdit,
      @NonNull EditText gljSjbhzwEdit, @NonNull EditText gljTjqkEdit,
      @NonNull CommonTitleBarView gljToubleTitleBar,
      @NonNull SmartRefreshLayout gljTroubleAddEditRefreshLayout, @NonNull TextView gljWtbqTxt,
      @NonNull TextView gljWtczjdTxt, @NonNull EditText gljWtnrEdit, @NonNull TextView gljWttimeTxt,
      @NonNull EditText gljXybgzjhEdit, @NonNull EditText gljZrbhqfwEdit,
      @NonNull EditText gljZyntslEdit, @NonNull LinearLayout gljZyntslLin) {
    this.rootView = rootView;
    this.gljLdxkLin = gljLdxkLin;
    this.gljPfdwEdit = gljPfdwEdit;
    this.gljSjbhzwEdit = gljSjbhzwEdit;
    this.gljTjqkEdit = gljTjqkEdit;
    this.gljToubleTitleBar = gljToubleTitleBar;
    this.gljTroubleAddEditRefreshLayout = gljTroubleAddEditRefreshLayout;
    this.gljWtbqTxt = gljWtbqTxt;
    this.gljWtczjdTxt = gljWtczjdTxt;
    this.gljWtnrEdit = gljWtnrEdit;
    this.gljWttimeTxt = gljWttimeTxt;
    this.gljXybgzjhEdit = gljXybgzjhEdit;
    this.gljZrbhqfwEdit = gljZrbhqfwEdit;
    this.gljZyntslEdit = gljZyntslEdit;
    this.gljZyntslLin = gljZyntslLin;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljToubleAddEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljToubleAddEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of through the inflater, which keeps root the
    // layout's own top view, as bind requires.
    View root = inflater.inflate(R.layout.fragment_glj_touble_add_edit_plus, parent, false);
    // parent must be non-null when this is true, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljToubleAddEditPlusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is declared before the labeled block so that after any break it still names the lookup
    // that failed.
    missingId: {
      id = R.id.glj_ldxk_lin;
      LinearLayout gljLdxkLin = ViewBindings.findChildViewById(rootView, id);
      if (gljLdxkLin == null) {
        break missingId;
      }

      id = R.id.glj_pfdw_edit;
      EditText gljPfdwEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljPfdwEdit == null) {
        break missingId;
      }

      id = R.id.glj_sjbhzw_edit;
      EditText gljSjbhzwEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljSjbhzwEdit == null) {
        break missingId;
      }

      id = R.id.glj_tjqk_edit;
      EditText gljTjqkEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljTjqkEdit == null) {
        break missingId;
      }

      id = R.id.glj_touble_title_bar;
      CommonTitleBarView gljToubleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljToubleTitleBar == null) {
        break missingId;
      }

      id = R.id.glj_trouble_add_edit_refreshLayout;
      SmartRefreshLayout gljTroubleAddEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljTroubleAddEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_wtbq_txt;
      TextView gljWtbqTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljWtbqTxt == null) {
        break missingId;
      }

      id = R.id.glj_wtczjd_txt;
      TextView gljWtczjdTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljWtczjdTxt == null) {
        break missingId;
      }

      id = R.id.glj_wtnr_edit;
      EditText gljWtnrEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljWtnrEdit == null) {
        break missingId;
      }

      id = R.id.glj_wttime_txt;
      TextView gljWttimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljWttimeTxt == null) {
        break missingId;
      }

      id = R.id.glj_xybgzjh_edit;
      EditText gljXybgzjhEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljXybgzjhEdit == null) {
        break missingId;
      }

      id = R.id.glj_zrbhqfw_edit;
      EditText gljZrbhqfwEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljZrbhqfwEdit == null) {
        break missingId;
      }

      id = R.id.glj_zyntsl_edit;
      EditText gljZyntslEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljZyntslEdit == null) {
        break missingId;
      }

      id = R.id.glj_zyntsl_lin;
      LinearLayout gljZyntslLin = ViewBindings.findChildViewById(rootView, id);
      if (gljZyntslLin == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed. Casting the root to
      // FitSystemWindowsLinearLayout fails with ClassCastException for any other root type.
      return new FragmentGljToubleAddEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          gljLdxkLin, gljPfdwEdit, gljSjbhzwEdit, gljTjqkEdit, gljToubleTitleBar,
          gljTroubleAddEditRefreshLayout, gljWtbqTxt, gljWtczjdTxt, gljWtnrEdit, gljWttimeTxt,
          gljXybgzjhEdit, gljZrbhqfwEdit, gljZyntslEdit, gljZyntslLin);
    }
    // Example: if glj_wtczjd_txt is absent, the first seven lookups pass and the eighth breaks
    // with id equal to R.id.glj_wtczjd_txt. The later ids are never checked, even if they are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
