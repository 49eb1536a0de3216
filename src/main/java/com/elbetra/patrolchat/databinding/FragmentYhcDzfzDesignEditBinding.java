/*
 * Binds the LinearLayout-rooted layout fragment_yhc_dzfz_design_edit to typed fields, one for each
 * required child view, so callers reach those views without repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated view straight to bind. bind resolves all eleven children before it calls the
 * private constructor, so an instance exists only when every child was found; otherwise bind
 * throws. All fields are final and set once.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcDzfzDesignEditBinding implements ViewBinding {
  /**
   * The view that getRoot returns; bind passes this same object as yhcBaseInfoRefreshNew, so both
   * fields point at one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final NestedScrollView yhcProjectDzfzDesignEditScroll;

  @NonNull
  public final CommonTitleBarView yhcProjectDzfzDesignEditTitleBar;

  @NonNull
  public final EditText yhcProjectDzfzNewDesignDkdwEdit;

  @NonNull
  public final EditText yhcProjectDzfzNewDesignDkdwzzEdit;

  @NonNull
  public final TextView yhcProjectDzfzNewDesignEditSave;

  @NonNull
  public final RecyclerView yhcProjectDzfzNewDesignImgRvList;

  @NonNull
  public final EditText yhcProjectDzfzNewDesignSjdwEdit;

  @NonNull
  public final EditText yhcProjectDzfzNewDesignSjtwtEdit;

  @NonNull
  public final TextView yhcProjectDzfzNewDesignSjtwtText;

  @NonNull
  public final RecyclerView yhcProjectDzfzNewDesignSjwjImgRvList;

  /**
   * Typed as TextView even though its name ends in Edit, so the view under this id only has to be
   * a TextView or a subclass; a view of any other type fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final TextView yhcProjectDzfzNewDesignWcsjsjEdit;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the views and does no lookups.
   */
  private FragmentYhcDzfzDesignEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew,
      @NonNull NestedScrollView yhcProjectDzfzDesignEditScroll,
      @NonNull CommonTitleBarView yhcProjectDzfzDesignEditTitleBar,
      @NonNull EditText yhcProjectDzfzNewDesignDkdwEdit,
      @NonNull EditText yhcProjectDzfzNewDesignDkdwzzEdit,
      @NonNull TextView yhcProjectDzfzNewDesignEditSave,
      @NonNull RecyclerView yhcProjectDzfzNewDesignImgRvList,
      @NonNull EditText yhcProjectDzfzNewDesignSjdwEdit,
      @NonNull EditText yhcProjectDzfzNewDesignSjtwtEdit,
      @NonNull TextView yhcProjectDzfzNewDesignSjtwtText,
      @NonNull RecyclerView yhcProjectDzfzNewDesignSjwjImgRvList,
      @NonNull TextView yhcProjectDzfzNewDesignWcsjsjEdit) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectDzfzDesignEditScroll = yhcProjectDzfzDesignEditScroll;
    this.yhcProjectDzfzDesignEditTitleBar = yhcProjectDzfzDesignEditTitleBar;
    this.yhcProjectDzfzNewDesignDkdwEdit = yhcProjectDzfzNewDesignDkdwEdit;
    this.yhcProjectDzfzNewDesignDkdwzzEdit = yhcProjectDzfzNewDesignDkdwzzEdit;
    this.yhcProjectDzfzNewDesignEditSave = yhcProjectDzfzNewDesignEditSave;
    this.yhcProjectDzfzNewDesignImgRvList = yhcProjectDzfzNewDesignImgRvList;
    this.yhcProjectDzfzNewDesignSjdwEdit = yhcProjectDzfzNewDesignSjdwEdit;
    this.yhcProjectDzfzNewDesignSjtwtEdit = yhcProjectDzfzNewDesignSjtwtEdit;
    this.yhcProjectDzfzNewDesignSjtwtText = yhcProjectDzfzNewDesignSjtwtText;
    this.yhcProjectDzfzNewDesignSjwjImgRvList = yhcProjectDzfzNewDesignSjwjImgRvList;
    this.yhcProjectDzfzNewDesignWcsjsjEdit = yhcProjectDzfzNewDesignWcsjsjEdit;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which matches the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentYhcDzfzDesignEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToRoot false even when attachToParent is true, so parent only
   * supplies layout params for the root and the attach happens here through addView; parent must
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentYhcDzfzDesignEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yhc_dzfz_design_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id in a fixed order, up to eleven lookups, and stops at the first one
   * that is not found; rootView must be a LinearLayout, or the first cast throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static FragmentYhcDzfzDesignEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block ends either through the return at its end or through a break, so the code
    // after it runs only when a view is missing, and id still holds the id that was just looked
    // up.
    missingId: {
      // The root is cast directly rather than found by id, because findChildViewById searches the
      // root's descendants and would not return the root itself.
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      // Each id is stored before its lookup so that a break reports the right one; if the scroll
      // and the title bar were both missing, only the scroll's id would be reported, because it is
      // checked first.
      id = R.id.yhc_project_dzfz_design_edit_scroll;
      NestedScrollView yhcProjectDzfzDesignEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzDesignEditScroll == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_design_edit_title_bar;
      CommonTitleBarView yhcProjectDzfzDesignEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzDesignEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_design_dkdw_edit;
      EditText yhcProjectDzfzNewDesignDkdwEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewDesignDkdwEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_design_dkdwzz_edit;
      EditText yhcProjectDzfzNewDesignDkdwzzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewDesignDkdwzzEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_design_edit_save;
      TextView yhcProjectDzfzNewDesignEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewDesignEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_design_img_rv_list;
      RecyclerView yhcProjectDzfzNewDesignImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewDesignImgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_design_sjdw_edit;
      EditText yhcProjectDzfzNewDesignSjdwEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewDesignSjdwEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_design_sjtwt_edit;
      EditText yhcProjectDzfzNewDesignSjtwtEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewDesignSjtwtEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_design_sjtwt_text;
      TextView yhcProjectDzfzNewDesignSjtwtText = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewDesignSjtwtText == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_design_sjwjImg_rv_list;
      RecyclerView yhcProjectDzfzNewDesignSjwjImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewDesignSjwjImgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_design_wcsjsj_edit;
      TextView yhcProjectDzfzNewDesignWcsjsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewDesignWcsjsjEdit == null) {
        break missingId;
      }

      return new FragmentYhcDzfzDesignEditBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectDzfzDesignEditScroll, yhcProjectDzfzDesignEditTitleBar,
          yhcProjectDzfzNewDesignDkdwEdit, yhcProjectDzfzNewDesignDkdwzzEdit,
          yhcProjectDzfzNewDesignEditSave, yhcProjectDzfzNewDesignImgRvList,
          yhcProjectDzfzNewDesignSjdwEdit, yhcProjectDzfzNewDesignSjtwtEdit,
          yhcProjectDzfzNewDesignSjtwtText, yhcProjectDzfzNewDesignSjwjImgRvList,
          yhcProjectDzfzNewDesignWcsjsjEdit);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message names the
    // layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field, which keeps the
    // NonNull annotations on the fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
