/*
 * Gathers seven child views of the fragment_glj_dynamic_add_edit_plus layout, whose root is a
 * FitSystemWindowsLinearLayout: one EditText, one NoScrollGridView, three TextViews, a
 * SmartRefreshLayout and a title bar. inflate creates the layout and passes its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind resolves each view by id in field
 * order. The private constructor runs only after every lookup succeeds, so no instance ever holds
 * a missing view.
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
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class FragmentGljDynamicAddEditPlusBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type must match the layout root, because bind casts the passed view
   * to FitSystemWindowsLinearLayout.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final EditText gljDynamicBeizhuEdit;

  @NonNull
  public final NoScrollGridView gljDynamicImgGridview;

  @NonNull
  public final TextView gljDynamicLocationTxt;

  @NonNull
  public final TextView gljDynamicPersonTxt;

  @NonNull
  public final SmartRefreshLayout gljDynamicRefreshLayout;

  @NonNull
  public final CommonTitleBarView gljDynamicTitleBar;

  @NonNull
  public final TextView gljDynamicTypeTxt;

  /**
   * Private so that bind, which checks every view first, is the single place that creates an
   * instance.
   */
  private FragmentGljDynamicAddEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull EditText gljDynamicBeizhuEdit,
      @NonNull NoScrollGridView gljDynamicImgGridview, @NonNull TextView gljDynamicLocationTxt,
      @NonNull TextView gljDynamicPersonTxt, @NonNull SmartRefreshLayout gljDynamicRefreshLayout,
      @NonNull CommonTitleBarView gljDynamicTitleBar, @NonNull TextView gljDynamicTypeTxt) {
    this.rootView = rootView;
    this.gljDynamicBeizhuEdit = gljDynamicBeizhuEdit;
    this.gljDynamicImgGridview = gljDynamicImgGridview;
    this.gljDynamicLocationTxt = gljDynamicLocationTxt;
    this.gljDynamicPersonTxt = gljDynamicPersonTxt;
    this.gljDynamicRefreshLayout = gljDynamicRefreshLayout;
    this.gljDynamicTitleBar = gljDynamicTitleBar;
    this.gljDynamicTypeTxt = gljDynamicTypeTxt;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljDynamicAddEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljDynamicAddEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent rather than this layout's root, so
    // false is passed and attaching happens below with addView.
    View root = inflater.inflate(R.layout.fragment_glj_dynamic_add_edit_plus, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljDynamicAddEditPlusBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.glj_dynamic_beizhu_edit;
      EditText gljDynamicBeizhuEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljDynamicBeizhuEdit == null) {
        break missingId;
      }

      id = R.id.glj_dynamic_img_gridview;
      NoScrollGridView gljDynamicImgGridview = ViewBindings.findChildViewById(rootView, id);
      if (gljDynamicImgGridview == null) {
        break missingId;
      }

      id = R.id.glj_dynamic_location_txt;
      TextView gljDynamicLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljDynamicLocationTxt == null) {
        break missingId;
      }

      id = R.id.glj_dynamic_person_txt;
      TextView gljDynamicPersonTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljDynamicPersonTxt == null) {
        break missingId;
      }

      // Example: if every view through glj_dynamic_person_txt is found but the refresh layout is
      // not, the break happens here with id set to R.id.glj_dynamic_refreshLayout, and the two
      // later lookups never run.
      id = R.id.glj_dynamic_refreshLayout;
      SmartRefreshLayout gljDynamicRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljDynamicRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_dynamic_title_bar;
      CommonTitleBarView gljDynamicTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljDynamicTitleBar == null) {
        break missingId;
      }

      id = R.id.glj_dynamic_type_txt;
      TextView gljDynamicTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljDynamicTypeTxt == null) {
        break missingId;
      }

      return new FragmentGljDynamicAddEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          gljDynamicBeizhuEdit, gljDynamicImgGridview, gljDynamicLocationTxt,
          gljDynamicPersonTxt, gljDynamicRefreshLayout, gljDynamicTitleBar, gljDynamicTypeTxt);
    }
    // The label and this local share the name missingId without conflict, since Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
