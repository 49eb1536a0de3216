/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers can reach its title bar, text fields and labels without repeated id lookups. Control
 * flows from either inflate overload into bind, which resolves each required child by id and hands
 * them all to the private constructor in one call. Because bind is the only path that builds an
 * instance and it returns only after every lookup succeeded, a binding object never holds a null
 * view. If a child is absent, bind throws instead of returning a partial binding, and the error
 * names the first id it failed to find.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Implements ViewBinding so code that only knows the interface can still fetch the root view
 * through getRoot; every field is final and set once in the constructor.
 */
public final class FragmentYhcQljcBaseInfoEditBinding implements ViewBinding {
  /**
   * The view passed to bind, kept for getRoot; it is the same object as yhcBaseInfoRefreshNew,
   * since bind casts the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView always
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  /**
   * Title bar child whose type comes from the app's base view package; bind requires it under the
   * title-bar id and throws if it is absent.
   */
  @NonNull
  public final CommonTitleBarView yhcProjectQljcBaseInfoEditTitleBar;

  /**
   * Each field declared as EditText or TextView must match the class of its child in the layout or
   * be a superclass of it; a child of an unrelated class makes bind throw ClassCastException at
   * the matching assignment.
   */
  @NonNull
  public final EditText yhcProjectQljcNewBaseinfoBzzjEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBaseinfoDfzcEdit;

  /**
   * Looked up under the save id but typed as TextView, so only TextView members are reachable on
   * it without a cast.
   */
  @NonNull
  public final TextView yhcProjectQljcNewBaseinfoEditSave;

  @NonNull
  public final EditText yhcProjectQljcNewBaseinfoJdEdit;

  @NonNull
  public final TextView yhcProjectQljcNewBaseinfoJfxdndEdit;

  @NonNull
  public final TextView yhcProjectQljcNewBaseinfoJfxzEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBaseinfoLxbmEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBaseinfoLxmcEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBaseinfoNoteEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBaseinfoQlbmEdit;

  @NonNull
  public final TextView yhcProjectQljcNewBaseinfoQljsdjEdit;

  @NonNull
  public final TextView yhcProjectQljcNewBaseinfoQllxEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBaseinfoQlmcEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBaseinfoQlzxzhEdit;

  @NonNull
  public final TextView yhcProjectQljcNewBaseinfoSfxylxEdit;

  @NonNull
  public final TextView yhcProjectQljcNewBaseinfoSsxzEdit;

  @NonNull
  public final TextView yhcProjectQljcNewBaseinfoSzqxEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBaseinfoWdEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBaseinfoXmmcEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBaseinfoXmyzEdit;

  /**
   * Private so that bind is the sole caller; parameters arrive in the same order as the fields are
   * declared, and swapping two parameters of the same type would still compile but put views in
   * the wrong fields.
   */
  private FragmentYhcQljcBaseInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew,
      @NonNull CommonTitleBarView yhcProjectQljcBaseInfoEditTitleBar,
      @NonNull EditText yhcProjectQljcNewBaseinfoBzzjEdit,
      @NonNull EditText yhcProjectQljcNewBaseinfoDfzcEdit,
      @NonNull TextView yhcProjectQljcNewBaseinfoEditSave,
      @NonNull EditText yhcProjectQljcNewBaseinfoJdEdit,
      @NonNull TextView yhcProjectQljcNewBaseinfoJfxdndEdit,
      @NonNull TextView yhcProjectQljcNewBaseinfoJfxzEdit,
      @NonNull EditText yhcProjectQljcNewBaseinfoLxbmEdit,
      @NonNull EditText yhcProjectQljcNewBaseinfoLxmcEdit,
      @NonNull EditText yhcProjectQljcNewBaseinfoNoteEdit,
      @NonNull EditText yhcProjectQljcNewBaseinfoQlbmEdit,
      @NonNull TextView yhcProjectQljcNewBaseinfoQljsdjEdit,
      @NonNull TextView yhcProjectQljcNewBaseinfoQllxEdit,
      @NonNull EditText yhcProjectQljcNewBaseinfoQlmcEdit,
      @NonNull EditText yhcProjectQljcNewBaseinfoQlzxzhEdit,
      @NonNull TextView yhcProjectQljcNewBaseinfoSfxylxEdit,
      @NonNull TextView yhcProjectQljcNewBaseinfoSsxzEdit,
      @NonNull TextView yhcProjectQljcNewBaseinfoSzqxEdit,
      @NonNull EditText yhcProjectQljcNewBaseinfoWdEdit,
      @NonNull EditText yhcProjectQljcNewBaseinfoXmmcEdit,
      @NonNull EditText yhcProjectQljcNewBaseinfoXmyzEdit) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectQljcBaseInfoEditTitleBar = yhcProjectQljcBaseInfoEditTitleBar;
    this.yhcProjectQljcNewBaseinfoBzzjEdit = yhcProjectQljcNewBaseinfoBzzjEdit;
    this.yhcProjectQljcNewBaseinfoDfzcEdit = yhcProjectQljcNewBaseinfoDfzcEdit;
    this.yhcProjectQljcNewBaseinfoEditSave = yhcProjectQljcNewBaseinfoEditSave;
    this.yhcProjectQljcNewBaseinfoJdEdit = yhcProjectQljcNewBaseinfoJdEdit;
    this.yhcProjectQljcNewBaseinfoJfxdndEdit = yhcProjectQljcNewBaseinfoJfxdndEdit;
    this.yhcProjectQljcNewBaseinfoJfxzEdit = yhcProjectQljcNewBaseinfoJfxzEdit;
    this.yhcProjectQljcNewBaseinfoLxbmEdit = yhcProjectQljcNewBaseinfoLxbmEdit;
    this.yhcProjectQljcNewBaseinfoLxmcEdit = yhcProjectQljcNewBaseinfoLxmcEdit;
    this.yhcProjectQljcNewBaseinfoNoteEdit = yhcProjectQljcNewBaseinfoNoteEdit;
    this.yhcProjectQljcNewBaseinfoQlbmEdit = yhcProjectQljcNewBaseinfoQlbmEdit;
    this.yhcProjectQljcNewBaseinfoQljsdjEdit = yhcProjectQljcNewBaseinfoQljsdjEdit;
    this.yhcProjectQljcNewBaseinfoQllxEdit = yhcProjectQljcNewBaseinfoQllxEdit;
    this.yhcProjectQljcNewBaseinfoQlmcEdit = yhcProjectQljcNewBaseinfoQlmcEdit;
    this.yhcProjectQljcNewBaseinfoQlzxzhEdit = yhcProjectQljcNewBaseinfoQlzxzhEdit;
    this.yhcProjectQljcNewBaseinfoSfxylxEdit = yhcProjectQljcNewBaseinfoSfxylxEdit;
    this.yhcProjectQljcNewBaseinfoSsxzEdit = yhcProjectQljcNewBaseinfoSsxzEdit;
    this.yhcProjectQljcNewBaseinfoSzqxEdit = yhcProjectQljcNewBaseinfoSzqxEdit;
    this.yhcProjectQljcNewBaseinfoWdEdit = yhcProjectQljcNewBaseinfoWdEdit;
    this.yhcProjectQljcNewBaseinfoXmmcEdit = yhcProjectQljcNewBaseinfoXmmcEdit;
    this.yhcProjectQljcNewBaseinfoXmyzEdit = yhcProjectQljcNewBaseinfoXmyzEdit;
  }

  /**
   * Returns the stored root with the narrower LinearLayout type, which the interface allows as a
   * covariant return, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root tag's layout params have no container to apply to and
   * nothing is attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentYhcQljcBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the
    // three-argument overload never runs from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly.
   */
  @NonNull
  public static FragmentYhcQljcBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root, and it keeps the returned view as the layout root rather than the parent, which
    // LayoutInflater returns when it attaches itself.
    View root = inflater.inflate(R.layout.fragment_yhc_qljc_base_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, including one created by other code, and
   * throws ClassCastException before any lookup if that view is not a LinearLayout.
   */
  @NonNull
  public static FragmentYhcQljcBaseInfoEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // A labelled block lets each failed lookup jump straight to the error path below with a single
    // break, instead of nesting twenty-one ifs.
    missingId: {
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      id = R.id.yhc_project_qljc_base_info_edit_title_bar;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // its generic result is cast to the declared local type at this assignment.
      CommonTitleBarView yhcProjectQljcBaseInfoEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcBaseInfoEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_bzzj_edit;
      EditText yhcProjectQljcNewBaseinfoBzzjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoBzzjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_dfzc_edit;
      EditText yhcProjectQljcNewBaseinfoDfzcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoDfzcEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_edit_save;
      // Example: if only the save view is missing, the title bar and the first two EditTexts are
      // found, id is set to the save id, this check fails, and the block is left with id still
      // holding that value; the lookups after it never run.
      TextView yhcProjectQljcNewBaseinfoEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_jd_edit;
      EditText yhcProjectQljcNewBaseinfoJdEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoJdEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_jfxdnd_edit;
      TextView yhcProjectQljcNewBaseinfoJfxdndEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoJfxdndEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_jfxz_edit;
      TextView yhcProjectQljcNewBaseinfoJfxzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoJfxzEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_lxbm_edit;
      EditText yhcProjectQljcNewBaseinfoLxbmEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoLxbmEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_lxmc_edit;
      EditText yhcProjectQljcNewBaseinfoLxmcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoLxmcEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_note_edit;
      EditText yhcProjectQljcNewBaseinfoNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoNoteEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_qlbm_edit;
      EditText yhcProjectQljcNewBaseinfoQlbmEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoQlbmEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_qljsdj_edit;
      TextView yhcProjectQljcNewBaseinfoQljsdjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoQljsdjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_qllx_edit;
      TextView yhcProjectQljcNewBaseinfoQllxEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoQllxEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_qlmc_edit;
      EditText yhcProjectQljcNewBaseinfoQlmcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoQlmcEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_qlzxzh_edit;
      EditText yhcProjectQljcNewBaseinfoQlzxzhEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoQlzxzhEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_sfxylx_edit;
      TextView yhcProjectQljcNewBaseinfoSfxylxEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoSfxylxEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_ssxz_edit;
      TextView yhcProjectQljcNewBaseinfoSsxzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoSsxzEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_szqx_edit;
      TextView yhcProjectQljcNewBaseinfoSzqxEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoSzqxEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_wd_edit;
      EditText yhcProjectQljcNewBaseinfoWdEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoWdEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_xmmc_edit;
      EditText yhcProjectQljcNewBaseinfoXmmcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoXmmcEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_baseinfo_xmyz_edit;
      EditText yhcProjectQljcNewBaseinfoXmyzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBaseinfoXmyzEdit == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the root is passed twice, once
      // as rootView and once as yhcBaseInfoRefreshNew.
      return new FragmentYhcQljcBaseInfoEditBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectQljcBaseInfoEditTitleBar, yhcProjectQljcNewBaseinfoBzzjEdit,
          yhcProjectQljcNewBaseinfoDfzcEdit, yhcProjectQljcNewBaseinfoEditSave,
          yhcProjectQljcNewBaseinfoJdEdit, yhcProjectQljcNewBaseinfoJfxdndEdit,
          yhcProjectQljcNewBaseinfoJfxzEdit, yhcProjectQljcNewBaseinfoLxbmEdit,
          yhcProjectQljcNewBaseinfoLxmcEdit, yhcProjectQljcNewBaseinfoNoteEdit,
          yhcProjectQljcNewBaseinfoQlbmEdit, yhcProjectQljcNewBaseinfoQljsdjEdit,
          yhcProjectQljcNewBaseinfoQllxEdit, yhcProjectQljcNewBaseinfoQlmcEdit,
          yhcProjectQljcNewBaseinfoQlzxzhEdit, yhcProjectQljcNewBaseinfoSfxylxEdit,
          yhcProjectQljcNewBaseinfoSsxzEdit, yhcProjectQljcNewBaseinfoSzqxEdit,
          yhcProjectQljcNewBaseinfoWdEdit, yhcProjectQljcNewBaseinfoXmmcEdit,
          yhcProjectQljcNewBaseinfoXmyzEdit);
    }
    // id holds the last id assigned before the break, which is the first missing view in lookup
    // order; getResourceName turns it into a string of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the NonNull promise on bind, so callers of
    // bind and both inflate overloads never need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
