/*
 * Holds typed references to the views of the fragment_glj_urge_add_edit_plus layout, so callers
 * reach them as fields instead of searching by id. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up each of the twelve required children once and fills the
 * final fields through the private constructor; bind can also be called directly on a tree
 * inflated elsewhere. A binding is returned only when every child is found, so each public field
 * is non-null for the binding's lifetime. getRoot hands back the top-level layout for the caller
 * to place in its hierarchy.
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
import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class FragmentGljUrgeAddEditPlusBinding implements ViewBinding {
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout gljSubsidyCapitalAddEditRefreshLayout;

  @NonNull
  public final EditText gljUrgeBeizhuEdit;

  @NonNull
  public final NoScrollGridView gljUrgeImgGridview;

  @NonNull
  public final TextView gljUrgeLocationTxt;

  @NonNull
  public final TextView gljUrgePersonCountTxt;

  @NonNull
  public final CircleImageView gljUrgePersonHead1Img;

  @NonNull
  public final CircleImageView gljUrgePersonHead2Img;

  @NonNull
  public final CircleImageView gljUrgePersonHead3Img;

  @NonNull
  public final TextView gljUrgePersonTxt;

  @NonNull
  public final TextView gljUrgePickPersonTxt;

  @NonNull
  public final CommonTitleBarView gljUrgeTitleBar;

  @NonNull
  public final TextView gljUrgeTypeTxt;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private FragmentGljUrgeAddEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull SmartRefreshLayout gljSubsidyCapitalAddEditRefreshLayout,
      @NonNull EditText gljUrgeBeizhuEdit, @NonNull NoScrollGridView gljUrgeImgGridview,
      @NonNull TextView gljUrgeLocationTxt, @NonNull TextView gljUrgePersonCountTxt,
      @NonNull CircleImageView gljUrgePersonHead1Img,
      @NonNull CircleImageView gljUrgePersonHead2Img,
      @NonNull CircleImageView gljUrgePersonHead3Img, @NonNull TextView gljUrgePersonTxt,
      @NonNull TextView gljUrgePickPersonTxt, @NonNull CommonTitleBarView gljUrgeTitleBar,
      @NonNull TextView gljUrgeTypeTxt) {
    this.rootView = rootView;
    this.gljSubsidyCapitalAddEditRefreshLayout = gljSubsidyCapitalAddEditRefreshLayout;
    this.gljUrgeBeizhuEdit = gljUrgeBeizhuEdit;
    this.gljUrgeImgGridview = gljUrgeImgGridview;
    this.gljUrgeLocationTxt = gljUrgeLocationTxt;
    this.gljUrgePersonCountTxt = gljUrgePersonCountTxt;
    this.gljUrgePersonHead1Img = gljUrgePersonHead1Img;
    this.gljUrgePersonHead2Img = gljUrgePersonHead2Img;
    this.gljUrgePersonHead3Img = gljUrgePersonHead3Img;
    this.gljUrgePersonTxt = gljUrgePersonTxt;
    this.gljUrgePickPersonTxt = gljUrgePickPersonTxt;
    this.gljUrgeTitleBar = gljUrgeTitleBar;
    this.gljUrgeTypeTxt = gljUrgeTypeTxt;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljUrgeAddEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljUrgeAddEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed with attach set to false, so the inflater can build LayoutParams for
    // that parent from the root's layout attributes; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_glj_urge_add_edit_plus, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; only the false case lets the @Nullable
      // parent be omitted.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljUrgeAddEditPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the view that was not found; a full pass returns from inside the block and skips the throw.
    missingId: {
      id = R.id.glj_subsidy_capital_add_edit_refreshLayout;
      // Lookups stop at the first missing view, so later ids are not checked once one fails.
      SmartRefreshLayout gljSubsidyCapitalAddEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljSubsidyCapitalAddEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_urge_beizhu_edit;
      EditText gljUrgeBeizhuEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeBeizhuEdit == null) {
        break missingId;
      }

      id = R.id.glj_urge_img_gridview;
      NoScrollGridView gljUrgeImgGridview = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeImgGridview == null) {
        break missingId;
      }

      id = R.id.glj_urge_location_txt;
      TextView gljUrgeLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeLocationTxt == null) {
        break missingId;
      }

      id = R.id.glj_urge_person_count_txt;
      TextView gljUrgePersonCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgePersonCountTxt == null) {
        break missingId;
      }

      id = R.id.glj_urge_person_head1_img;
      CircleImageView gljUrgePersonHead1Img = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgePersonHead1Img == null) {
        break missingId;
      }

      id = R.id.glj_urge_person_head2_img;
      CircleImageView gljUrgePersonHead2Img = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgePersonHead2Img == null) {
        break missingId;
      }

      id = R.id.glj_urge_person_head3_img;
      CircleImageView gljUrgePersonHead3Img = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgePersonHead3Img == null) {
        break missingId;
      }

      id = R.id.glj_urge_person_txt;
      TextView gljUrgePersonTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgePersonTxt == null) {
        break missingId;
      }

      id = R.id.glj_urge_pick_person_txt;
      TextView gljUrgePickPersonTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgePickPersonTxt == null) {
        break missingId;
      }

      id = R.id.glj_urge_title_bar;
      CommonTitleBarView gljUrgeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeTitleBar == null) {
        break missingId;
      }

      id = R.id.glj_urge_type_txt;
      TextView gljUrgeTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeTypeTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FitSystemWindowsLinearLayout, even
      // when all the named children exist under it.
      return new FragmentGljUrgeAddEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          gljSubsidyCapitalAddEditRefreshLayout, gljUrgeBeizhuEdit, gljUrgeImgGridview,
          gljUrgeLocationTxt, gljUrgePersonCountTxt, gljUrgePersonHead1Img, gljUrgePersonHead2Img,
          gljUrgePersonHead3Img, gljUrgePersonTxt, gljUrgePickPersonTxt, gljUrgeTitleBar,
          gljUrgeTypeTxt);
    }
    // Reached only by a break. For example, if glj_urge_beizhu_edit is absent, the refresh layout
    // lookup succeeds, id stays at R.id.glj_urge_beizhu_edit, and the message ends with that id's
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
