/*
 * Wraps an inflated edit-form layout whose root is a LinearLayout and exposes 22 views as final
 * fields, one of them the root itself, so a screen can reach them without repeated id lookups.
 * Callers get an instance from inflate, which builds the view tree from
 * R.layout.fragment_yhc_design_edit_new and hands it on, or from bind, which works on a tree that
 * already exists. bind casts the root, resolves the other 21 views by id in a fixed order, and
 * stops at the first one it cannot find, reporting that view's resource name in a
 * NullPointerException. Only when every lookup succeeds is the private constructor called, and the
 * resulting instance holds nothing but these references.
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

/**
 * Instances cannot change: every field is final and set once in the private constructor, so a
 * different view tree needs a new binding from bind or inflate.
 */
public final class FragmentYhcDesignEditNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same object here and in yhcBaseInfoRefreshNew.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the cast root view in this field, so it can never be the view
   * reported missing and always refers to the same object as getRoot().
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final NestedScrollView yhcProjectDesignEditScroll;

  @NonNull
  public final CommonTitleBarView yhcProjectDesignEditTitleBar;

  @NonNull
  public final TextView yhcProjectNewDesignEditSave;

  /**
   * One of three RecyclerViews in this binding; nothing here sets an adapter or layout manager on
   * it, the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView yhcProjectNewDesignImgRvList;

  /**
   * Field types follow the widget tags in the layout, so changing a tag in XML also changes the
   * type here and the cast made when bind assigns the lookup result.
   */
  @NonNull
  public final EditText yhcProjectNewDesignLxfsEdit;

  @NonNull
  public final TextView yhcProjectNewDesignQdhtsjEdit;

  @NonNull
  public final TextView yhcProjectNewDesignSfcysxjsEdit;

  @NonNull
  public final EditText yhcProjectNewDesignSfcysxjsEdit2;

  /**
   * A container rather than an input field; like every field except yhcBaseInfoRefreshNew, it must
   * exist under the root or bind throws.
   */
  @NonNull
  public final LinearLayout yhcProjectNewDesignSfcysxjsLinear;

  @NonNull
  public final TextView yhcProjectNewDesignSfcysxjsTextEdit;

  @NonNull
  public final EditText yhcProjectNewDesignSjdwEdit;

  @NonNull
  public final TextView yhcProjectNewDesignSjdwzzEdit;

  @NonNull
  public final RecyclerView yhcProjectNewDesignSjdwzzImgRvList;

  @NonNull
  public final EditText yhcProjectNewDesignSjtwtEdit;

  @NonNull
  public final TextView yhcProjectNewDesignSjtwtText;

  @NonNull
  public final RecyclerView yhcProjectNewDesignSjwjImgRvList;

  @NonNull
  public final TextView yhcProjectNewDesignSlwsjdwEdit;

  @NonNull
  public final TextView yhcProjectNewDesignWcsjsjEdit;

  @NonNull
  public final EditText yhcProjectNewDesignXmfzrEdit;

  @NonNull
  public final TextView yhcProjectNewDesignZbfsEdit;

  @NonNull
  public final TextView yhcProjectNewDesignZbsjEdit;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. The parameter order must match the argument list at the end of bind, because ten
   * parameters are TextView and five are EditText, so swapping two of the same type would still
   * compile.
   */
  private FragmentYhcDesignEditNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew,
      @NonNull NestedScrollView yhcProjectDesignEditScroll,
      @NonNull CommonTitleBarView yhcProjectDesignEditTitleBar,
      @NonNull TextView yhcProjectNewDesignEditSave,
      @NonNull RecyclerView yhcProjectNewDesignImgRvList,
      @NonNull EditText yhcProjectNewDesignLxfsEdit,
      @NonNull TextView yhcProjectNewDesignQdhtsjEdit,
      @NonNull TextView yhcProjectNewDesignSfcysxjsEdit,
      @NonNull EditText yhcProjectNewDesignSfcysxjsEdit2,
      @NonNull LinearLayout yhcProjectNewDesignSfcysxjsLinear,
      @NonNull TextView yhcProjectNewDesignSfcysxjsTextEdit,
      @NonNull EditText yhcProjectNewDesignSjdwEdit,
      @NonNull TextView yhcProjectNewDesignSjdwzzEdit,
      @NonNull RecyclerView yhcProjectNewDesignSjdwzzImgRvList,
      @NonNull EditText yhcProjectNewDesignSjtwtEdit,
      @NonNull TextView yhcProjectNewDesignSjtwtText,
      @NonNull RecyclerView yhcProjectNewDesignSjwjImgRvList,
      @NonNull TextView yhcProjectNewDesignSlwsjdwEdit,
      @NonNull TextView yhcProjectNewDesignWcsjsjEdit,
      @NonNull EditText yhcProjectNewDesignXmfzrEdit,
      @NonNull TextView yhcProjectNewDesignZbfsEdit,
      @NonNull TextView yhcProjectNewDesignZbsjEdit) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectDesignEditScroll = yhcProjectDesignEditScroll;
    this.yhcProjectDesignEditTitleBar = yhcProjectDesignEditTitleBar;
    this.yhcProjectNewDesignEditSave = yhcProjectNewDesignEditSave;
    this.yhcProjectNewDesignImgRvList = yhcProjectNewDesignImgRvList;
    this.yhcProjectNewDesignLxfsEdit = yhcProjectNewDesignLxfsEdit;
    this.yhcProjectNewDesignQdhtsjEdit = yhcProjectNewDesignQdhtsjEdit;
    this.yhcProjectNewDesignSfcysxjsEdit = yhcProjectNewDesignSfcysxjsEdit;
    this.yhcProjectNewDesignSfcysxjsEdit2 = yhcProjectNewDesignSfcysxjsEdit2;
    this.yhcProjectNewDesignSfcysxjsLinear = yhcProjectNewDesignSfcysxjsLinear;
    this.yhcProjectNewDesignSfcysxjsTextEdit = yhcProjectNewDesignSfcysxjsTextEdit;
    this.yhcProjectNewDesignSjdwEdit = yhcProjectNewDesignSjdwEdit;
    this.yhcProjectNewDesignSjdwzzEdit = yhcProjectNewDesignSjdwzzEdit;
    this.yhcProjectNewDesignSjdwzzImgRvList = yhcProjectNewDesignSjdwzzImgRvList;
    this.yhcProjectNewDesignSjtwtEdit = yhcProjectNewDesignSjtwtEdit;
    this.yhcProjectNewDesignSjtwtText = yhcProjectNewDesignSjtwtText;
    this.yhcProjectNewDesignSjwjImgRvList = yhcProjectNewDesignSjwjImgRvList;
    this.yhcProjectNewDesignSlwsjdwEdit = yhcProjectNewDesignSlwsjdwEdit;
    this.yhcProjectNewDesignWcsjsjEdit = yhcProjectNewDesignWcsjsjEdit;
    this.yhcProjectNewDesignXmfzrEdit = yhcProjectNewDesignXmfzrEdit;
    this.yhcProjectNewDesignZbfsEdit = yhcProjectNewDesignZbfsEdit;
    this.yhcProjectNewDesignZbsjEdit = yhcProjectNewDesignZbsjEdit;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the inflater has no parent from which to build
   * LayoutParams for the root's layout attributes; delegates to the three-argument form.
   */
  @NonNull
  public static FragmentYhcDesignEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's LayoutParams from it even when the view is
   * not attached; attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static FragmentYhcDesignEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because the inflater would otherwise return the parent rather
    // than the layout root; attaching is done by hand below so root stays the value handed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_yhc_design_edit_new, parent, false);
    if (attachToParent) {
      // The view is added as the last child of parent before bind runs any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example of the failure path: if the layout has no view with id
   * yhc_project_new_design_edit_save, the lookup for it returns null, id still holds
   * R.id.yhc_project_new_design_edit_save, and the exception below names that id.
   */
  @NonNull
  public static FragmentYhcDesignEditNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    // id is assigned before each lookup, so at a break it names exactly the view that failed; when
    // several views are absent only the first one in this order is reported.
    missingId: {
      // The cast comes before any lookup, so a root of another class throws ClassCastException
      // before any id is checked.
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself, and its generic result is cast to the variable's type, so a view with this id but
      // of another widget class throws ClassCastException instead of producing null.
      id = R.id.yhc_project_design_edit_scroll;
      NestedScrollView yhcProjectDesignEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDesignEditScroll == null) {
        break missingId;
      }

      id = R.id.yhc_project_design_edit_title_bar;
      CommonTitleBarView yhcProjectDesignEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDesignEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_edit_save;
      TextView yhcProjectNewDesignEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_img_rv_list;
      RecyclerView yhcProjectNewDesignImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignImgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_lxfs_edit;
      EditText yhcProjectNewDesignLxfsEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignLxfsEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_qdhtsj_edit;
      TextView yhcProjectNewDesignQdhtsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignQdhtsjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sfcysxjs_edit;
      TextView yhcProjectNewDesignSfcysxjsEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSfcysxjsEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sfcysxjs_edit2;
      EditText yhcProjectNewDesignSfcysxjsEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSfcysxjsEdit2 == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sfcysxjs_linear;
      LinearLayout yhcProjectNewDesignSfcysxjsLinear = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSfcysxjsLinear == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sfcysxjs_text_edit;
      TextView yhcProjectNewDesignSfcysxjsTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSfcysxjsTextEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjdw_edit;
      EditText yhcProjectNewDesignSjdwEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjdwEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjdwzz_edit;
      TextView yhcProjectNewDesignSjdwzzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjdwzzEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjdwzzImg_rv_list;
      RecyclerView yhcProjectNewDesignSjdwzzImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjdwzzImgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjtwt_edit;
      EditText yhcProjectNewDesignSjtwtEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjtwtEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjtwt_text;
      TextView yhcProjectNewDesignSjtwtText = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjtwtText == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjwjImg_rv_list;
      RecyclerView yhcProjectNewDesignSjwjImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjwjImgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_slwsjdw_edit;
      TextView yhcProjectNewDesignSlwsjdwEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSlwsjdwEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_wcsjsj_edit;
      TextView yhcProjectNewDesignWcsjsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignWcsjsjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_xmfzr_edit;
      EditText yhcProjectNewDesignXmfzrEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignXmfzrEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_zbfs_edit;
      TextView yhcProjectNewDesignZbfsEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignZbfsEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_zbsj_edit;
      TextView yhcProjectNewDesignZbsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignZbsjEdit == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast root is passed twice, as the binding
      // root and as yhcBaseInfoRefreshNew.
      return new FragmentYhcDesignEditNewBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectDesignEditScroll, yhcProjectDesignEditTitleBar, yhcProjectNewDesignEditSave,
          yhcProjectNewDesignImgRvList, yhcProjectNewDesignLxfsEdit, yhcProjectNewDesignQdhtsjEdit,
          yhcProjectNewDesignSfcysxjsEdit, yhcProjectNewDesignSfcysxjsEdit2,
          yhcProjectNewDesignSfcysxjsLinear, yhcProjectNewDesignSfcysxjsTextEdit,
          yhcProjectNewDesignSjdwEdit, yhcProjectNewDesignSjdwzzEdit,
          yhcProjectNewDesignSjdwzzImgRvList, yhcProjectNewDesignSjtwtEdit,
          yhcProjectNewDesignSjtwtText, yhcProjectNewDesignSjwjImgRvList,
          yhcProjectNewDesignSlwsjdwEdit, yhcProjectNewDesignWcsjsjEdit,
          yhcProjectNewDesignXmfzrEdit, yhcProjectNewDesignZbfsEdit, yhcProjectNewDesignZbsjEdit);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example a name
    // ending in id/yhc_project_new_design_zbsj_edit, so the message names the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never holds a null field, which is what the @NonNull
    // annotations on the fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
