/*
 * Holds typed references to the views of the fragment_yhc_base_info_edit_plus layout, so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * looks up each of the twenty-five child views by id and hands them all to the private
 * constructor. Every view is required: one missing id stops binding with a NullPointerException
 * that names the id, so a half-filled binding is never returned. After construction the references
 * are final and never change.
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

public final class FragmentYhcBaseInfoEditPlusBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * as a FitSystemWindowsLinearLayout rather than a plain View.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  /**
   * Found by bind among the root's descendants, not as the root itself. The refresh layout
   * therefore sits inside the FitSystemWindowsLinearLayout root.
   */
  @NonNull
  public final SmartRefreshLayout yhcBaseInfoEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView yhcBaseInfoEditTitleBar;

  @NonNull
  public final TextView yhcBaseInfoThyhTxt;

  /**
   * The seven EditText fields (bzzj, jhgm, qdzh, xmmc, xmyz, xmyzlxfs, zdzh) are the only EditText
   * views here. Each has a matching LabelTxt TextView found under an id with the same stem.
   */
  @NonNull
  public final EditText yhcBzzjEdit;

  @NonNull
  public final TextView yhcBzzjLabelTxt;

  @NonNull
  public final EditText yhcJhgmEdit;

  @NonNull
  public final TextView yhcJhgmLabelTxt;

  @NonNull
  public final TextView yhcJsdjLabelTxt;

  /**
   * The four PickTxt views (jsdj, road, xdjhnd, yhxz) are typed as TextView, not EditText. Each
   * pairs by id stem with a LabelTxt, so code that reads their text must treat them as TextView.
   */
  @NonNull
  public final TextView yhcJsdjPickTxt;

  @NonNull
  public final EditText yhcQdzhEdit;

  @NonNull
  public final TextView yhcQdzhLabelTxt;

  @NonNull
  public final TextView yhcRoadLabelTxt;

  @NonNull
  public final TextView yhcRoadPickTxt;

  @NonNull
  public final TextView yhcXdjhndLabelTxt;

  @NonNull
  public final TextView yhcXdjhndPickTxt;

  @NonNull
  public final EditText yhcXmmcEdit;

  @NonNull
  public final TextView yhcXmmcLabelTxt;

  @NonNull
  public final EditText yhcXmyzEdit;

  @NonNull
  public final TextView yhcXmyzLabelTxt;

  @NonNull
  public final EditText yhcXmyzlxfsEdit;

  @NonNull
  public final TextView yhcXmyzlxfsLabelTxt;

  @NonNull
  public final TextView yhcYhxzLabelTxt;

  @NonNull
  public final TextView yhcYhxzPickTxt;

  @NonNull
  public final EditText yhcZdzhEdit;

  @NonNull
  public final TextView yhcZdzhLabelTxt;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * the call. The constructor only stores the references and does no lookups or validation of its
   * own.
   */
  private FragmentYhcBaseInfoEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull SmartRefreshLayout yhcBaseInfoEditRefreshLayout,
      @NonNull CommonTitleBarView yhcBaseInfoEditTitleBar, @NonNull TextView yhcBaseInfoThyhTxt,
      @NonNull EditText yhcBzzjEdit, @NonNull TextView yhcBzzjLabelTxt,
      @NonNull EditText yhcJhgmEdit, @NonNull TextView yhcJhgmLabelTxt,
      @NonNull TextView yhcJsdjLabelTxt, @NonNull TextView yhcJsdjPickTxt,
      @NonNull EditText yhcQdzhEdit, @NonNull TextView yhcQdzhLabelTxt,
      @NonNull TextView yhcRoadLabelTxt, @NonNull TextView yhcRoadPickTxt,
      @NonNull TextView yhcXdjhndLabelTxt, @NonNull TextView yhcXdjhndPickTxt,
      @NonNull EditText yhcXmmcEdit, @NonNull TextView yhcXmmcLabelTxt,
      @NonNull EditText yhcXmyzEdit, @NonNull TextView yhcXmyzLabelTxt,
      @NonNull EditText yhcXmyzlxfsEdit, @NonNull TextView yhcXmyzlxfsLabelTxt,
      @NonNull TextView yhcYhxzLabelTxt, @NonNull TextView yhcYhxzPickTxt,
      @NonNull EditText yhcZdzhEdit, @NonNull TextView yhcZdzhLabelTxt) {
    this.rootView = rootView;
    this.yhcBaseInfoEditRefreshLayout = yhcBaseInfoEditRefreshLayout;
    this.yhcBaseInfoEditTitleBar = yhcBaseInfoEditTitleBar;
    this.yhcBaseInfoThyhTxt = yhcBaseInfoThyhTxt;
    this.yhcBzzjEdit = yhcBzzjEdit;
    this.yhcBzzjLabelTxt = yhcBzzjLabelTxt;
    this.yhcJhgmEdit = yhcJhgmEdit;
    this.yhcJhgmLabelTxt = yhcJhgmLabelTxt;
    this.yhcJsdjLabelTxt = yhcJsdjLabelTxt;
    this.yhcJsdjPickTxt = yhcJsdjPickTxt;
    this.yhcQdzhEdit = yhcQdzhEdit;
    this.yhcQdzhLabelTxt = yhcQdzhLabelTxt;
    this.yhcRoadLabelTxt = yhcRoadLabelTxt;
    this.yhcRoadPickTxt = yhcRoadPickTxt;
    this.yhcXdjhndLabelTxt = yhcXdjhndLabelTxt;
    this.yhcXdjhndPickTxt = yhcXdjhndPickTxt;
    this.yhcXmmcEdit = yhcXmmcEdit;
    this.yhcXmmcLabelTxt = yhcXmmcLabelTxt;
    this.yhcXmyzEdit = yhcXmyzEdit;
    this.yhcXmyzLabelTxt = yhcXmyzLabelTxt;
    this.yhcXmyzlxfsEdit = yhcXmyzlxfsEdit;
    this.yhcXmyzlxfsLabelTxt = yhcXmyzlxfsLabelTxt;
    this.yhcYhxzLabelTxt = yhcYhxzLabelTxt;
    this.yhcYhxzPickTxt = yhcYhxzPickTxt;
    this.yhcZdzhEdit = yhcZdzhEdit;
    this.yhcZdzhLabelTxt = yhcZdzhLabelTxt;
  }

  /**
   * Meets the ViewBinding contract with a covariant return type, so callers get the
   * FitSystemWindowsLinearLayout without a cast. It returns the same instance that bind received,
   * on every call.
   */
  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent the layout's root
   * gets no layout params from a container, so a caller that adds it somewhere later must supply
   * its own.
   */
  @NonNull
  public static FragmentYhcBaseInfoEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcBaseInfoEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params. Asking LayoutInflater to
    // attach would make it return the parent rather than the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_yhc_base_info_edit_plus, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, after inflation, so bind still sees the layout's own root.
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcBaseInfoEditPlusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in alphabetical id order, so when several views are missing only the first in
    // that order is reported. For example, if yhc_bzzj_edit and yhc_zdzh_edit are both absent, the
    // break at the bzzj check leaves id holding R.id.yhc_bzzj_edit. The thrown message then ends
    // with id/yhc_bzzj_edit.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. That is why the refresh layout and title bar can be looked up here like any
      // other child.
      id = R.id.yhc_base_info_edit_refreshLayout;
      SmartRefreshLayout yhcBaseInfoEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_edit_title_bar;
      CommonTitleBarView yhcBaseInfoEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_thyh_txt;
      TextView yhcBaseInfoThyhTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoThyhTxt == null) {
        break missingId;
      }

      id = R.id.yhc_bzzj_edit;
      EditText yhcBzzjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcBzzjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_bzzj_label_txt;
      TextView yhcBzzjLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBzzjLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_jhgm_edit;
      EditText yhcJhgmEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcJhgmEdit == null) {
        break missingId;
      }

      id = R.id.yhc_jhgm_label_txt;
      TextView yhcJhgmLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcJhgmLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_jsdj_label_txt;
      TextView yhcJsdjLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcJsdjLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_jsdj_pick_txt;
      TextView yhcJsdjPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcJsdjPickTxt == null) {
        break missingId;
      }

      id = R.id.yhc_qdzh_edit;
      EditText yhcQdzhEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcQdzhEdit == null) {
        break missingId;
      }

      id = R.id.yhc_qdzh_label_txt;
      TextView yhcQdzhLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcQdzhLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_road_label_txt;
      TextView yhcRoadLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcRoadLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_road_pick_txt;
      TextView yhcRoadPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcRoadPickTxt == null) {
        break missingId;
      }

      id = R.id.yhc_xdjhnd_label_txt;
      TextView yhcXdjhndLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcXdjhndLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_xdjhnd_pick_txt;
      TextView yhcXdjhndPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcXdjhndPickTxt == null) {
        break missingId;
      }

      id = R.id.yhc_xmmc_edit;
      EditText yhcXmmcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcXmmcEdit == null) {
        break missingId;
      }

      id = R.id.yhc_xmmc_label_txt;
      TextView yhcXmmcLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcXmmcLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_xmyz_edit;
      EditText yhcXmyzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcXmyzEdit == null) {
        break missingId;
      }

      id = R.id.yhc_xmyz_label_txt;
      TextView yhcXmyzLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcXmyzLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_xmyzlxfs_edit;
      EditText yhcXmyzlxfsEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcXmyzlxfsEdit == null) {
        break missingId;
      }

      id = R.id.yhc_xmyzlxfs_label_txt;
      TextView yhcXmyzlxfsLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcXmyzlxfsLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_yhxz_label_txt;
      TextView yhcYhxzLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcYhxzLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_yhxz_pick_txt;
      TextView yhcYhxzPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcYhxzPickTxt == null) {
        break missingId;
      }

      id = R.id.yhc_zdzh_edit;
      EditText yhcZdzhEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcZdzhEdit == null) {
        break missingId;
      }

      id = R.id.yhc_zdzh_label_txt;
      TextView yhcZdzhLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcZdzhLabelTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FitSystemWindowsLinearLayout. A root
      // of any other class makes bind throw ClassCastException, and only after all twenty-five
      // lookups have succeeded.
      return new FragmentYhcBaseInfoEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          yhcBaseInfoEditRefreshLayout, yhcBaseInfoEditTitleBar, yhcBaseInfoThyhTxt, yhcBzzjEdit,
          yhcBzzjLabelTxt, yhcJhgmEdit, yhcJhgmLabelTxt, yhcJsdjLabelTxt, yhcJsdjPickTxt,
          yhcQdzhEdit, yhcQdzhLabelTxt, yhcRoadLabelTxt, yhcRoadPickTxt, yhcXdjhndLabelTxt,
          yhcXdjhndPickTxt, yhcXmmcEdit, yhcXmmcLabelTxt, yhcXmyzEdit, yhcXmyzLabelTxt,
          yhcXmyzlxfsEdit, yhcXmyzlxfsLabelTxt, yhcYhxzLabelTxt, yhcYhxzPickTxt, yhcZdzhEdit,
          yhcZdzhLabelTxt);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that integer into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
