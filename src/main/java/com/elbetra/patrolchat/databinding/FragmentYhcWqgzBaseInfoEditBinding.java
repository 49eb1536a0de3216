/*
 * Gives typed access to the views of the fragment_yhc_wqgz_base_info_edit layout. inflate builds
 * the view tree and hands its root to bind, which looks up each required child by id and passes
 * them all to the private constructor. bind also accepts a tree inflated elsewhere, as long as its
 * root is a LinearLayout. The resulting object only holds final references, so callers read views
 * from its public fields and reach the top of the tree through getRoot. A missing child stops bind
 * with a NullPointerException naming the first absent id, so the layout and this class must agree
 * on the set of ids and on each view's type.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentYhcWqgzBaseInfoEditBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is the same object as yhcBaseInfoRefreshNew, because bind
   * passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind casts the root view itself into this field, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final CommonTitleBarView yhcProjectWqgzBaseInfoEditTitleBar;

  /**
   * Each view field is assigned once in the constructor and never changes, so calling inflate or
   * bind again produces a new binding rather than updating this one.
   */
  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoDkzdkjEdit;

  @NonNull
  public final TextView yhcProjectWqgzNewBaseinfoEditSave;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoJsjEdit;

  @NonNull
  public final TextView yhcProjectWqgzNewBaseinfoJsxzEdit;

  @NonNull
  public final TextView yhcProjectWqgzNewBaseinfoKjflEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoKjzcEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoKjzhEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoLxbmEdit;

  @NonNull
  public final TextView yhcProjectWqgzNewBaseinfoLxjsdjEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoLxmcEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoNoteEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoPfjEdit;

  @NonNull
  public final TextView yhcProjectWqgzNewBaseinfoQlbmEdit;

  @NonNull
  public final TextView yhcProjectWqgzNewBaseinfoQlmcEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoQlqcEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoQlqkEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoQlzxzhEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoQmjkEdit;

  @NonNull
  public final TextView yhcProjectWqgzNewBaseinfoSfnrwqgzEdit;

  @NonNull
  public final TextView yhcProjectWqgzNewBaseinfoSfxylxEdit;

  @NonNull
  public final TextView yhcProjectWqgzNewBaseinfoSzqxEdit;

  @NonNull
  public final TextView yhcProjectWqgzNewBaseinfoWqrkndEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoXmmcEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewBaseinfoXmyzEdit;

  private FragmentYhcWqgzBaseInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew,
      @NonNull CommonTitleBarView yhcProjectWqgzBaseInfoEditTitleBar,
      @NonNull EditText yhcProjectWqgzNewBaseinfoDkzdkjEdit,
      @NonNull TextView yhcProjectWqgzNewBaseinfoEditSave,
      @NonNull EditText yhcProjectWqgzNewBaseinfoJsjEdit,
      @NonNull TextView yhcProjectWqgzNewBaseinfoJsxzEdit,
      @NonNull TextView yhcProjectWqgzNewBaseinfoKjflEdit,
      @NonNull EditText yhcProjectWqgzNewBaseinfoKjzcEdit,
      @NonNull EditText yhcProjectWqgzNewBaseinfoKjzhEdit,
      @NonNull EditText yhcProjectWqgzNewBaseinfoLxbmEdit,
      @NonNull TextView yhcProjectWqgzNewBaseinfoLxjsdjEdit,
      @NonNull EditText yhcProjectWqgzNewBaseinfoLxmcEdit,
      @NonNull EditText yhcProjectWqgzNewBaseinfoNoteEdit,
      @NonNull EditText yhcProjectWqgzNewBaseinfoPfjEdit,
      @NonNull TextView yhcProjectWqgzNewBaseinfoQlbmEdit,
      @NonNull TextView yhcProjectWqgzNewBaseinfoQlmcEdit,
      @NonNull EditText yhcProjectWqgzNewBaseinfoQlqcEdit,
      @NonNull EditText yhcProjectWqgzNewBaseinfoQlqkEdit,
      @NonNull EditText yhcProjectWqgzNewBaseinfoQlzxzhEdit,
      @NonNull EditText yhcProjectWqgzNewBaseinfoQmjkEdit,
      @NonNull TextView yhcProjectWqgzNewBaseinfoSfnrwqgzEdit,
      @NonNull TextView yhcProjectWqgzNewBaseinfoSfxylxEdit,
      @NonNull TextView yhcProjectWqgzNewBaseinfoSzqxEdit,
      @NonNull TextView yhcProjectWqgzNewBaseinfoWqrkndEdit,
      @NonNull EditText yhcProjectWqgzNewBaseinfoXmmcEdit,
      @NonNull EditText yhcProjectWqgzNewBaseinfoXmyzEdit) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectWqgzBaseInfoEditTitleBar = yhcProjectWqgzBaseInfoEditTitleBar;
    this.yhcProjectWqgzNewBaseinfoDkzdkjEdit = yhcProjectWqgzNewBaseinfoDkzdkjEdit;
    this.yhcProjectWqgzNewBaseinfoEditSave = yhcProjectWqgzNewBaseinfoEditSave;
    this.yhcProjectWqgzNewBaseinfoJsjEdit = yhcProjectWqgzNewBaseinfoJsjEdit;
    this.yhcProjectWqgzNewBaseinfoJsxzEdit = yhcProjectWqgzNewBaseinfoJsxzEdit;
    this.yhcProjectWqgzNewBaseinfoKjflEdit = yhcProjectWqgzNewBaseinfoKjflEdit;
    this.yhcProjectWqgzNewBaseinfoKjzcEdit = yhcProjectWqgzNewBaseinfoKjzcEdit;
    this.yhcProjectWqgzNewBaseinfoKjzhEdit = yhcProjectWqgzNewBaseinfoKjzhEdit;
    this.yhcProjectWqgzNewBaseinfoLxbmEdit = yhcProjectWqgzNewBaseinfoLxbmEdit;
    this.yhcProjectWqgzNewBaseinfoLxjsdjEdit = yhcProjectWqgzNewBaseinfoLxjsdjEdit;
    this.yhcProjectWqgzNewBaseinfoLxmcEdit = yhcProjectWqgzNewBaseinfoLxmcEdit;
    this.yhcProjectWqgzNewBaseinfoNoteEdit = yhcProjectWqgzNewBaseinfoNoteEdit;
    this.yhcProjectWqgzNewBaseinfoPfjEdit = yhcProjectWqgzNewBaseinfoPfjEdit;
    this.yhcProjectWqgzNewBaseinfoQlbmEdit = yhcProjectWqgzNewBaseinfoQlbmEdit;
    this.yhcProjectWqgzNewBaseinfoQlmcEdit = yhcProjectWqgzNewBaseinfoQlmcEdit;
    this.yhcProjectWqgzNewBaseinfoQlqcEdit = yhcProjectWqgzNewBaseinfoQlqcEdit;
    this.yhcProjectWqgzNewBaseinfoQlqkEdit = yhcProjectWqgzNewBaseinfoQlqkEdit;
    this.yhcProjectWqgzNewBaseinfoQlzxzhEdit = yhcProjectWqgzNewBaseinfoQlzxzhEdit;
    this.yhcProjectWqgzNewBaseinfoQmjkEdit = yhcProjectWqgzNewBaseinfoQmjkEdit;
    this.yhcProjectWqgzNewBaseinfoSfnrwqgzEdit = yhcProjectWqgzNewBaseinfoSfnrwqgzEdit;
    this.yhcProjectWqgzNewBaseinfoSfxylxEdit = yhcProjectWqgzNewBaseinfoSfxylxEdit;
    this.yhcProjectWqgzNewBaseinfoSzqxEdit = yhcProjectWqgzNewBaseinfoSzqxEdit;
    this.yhcProjectWqgzNewBaseinfoWqrkndEdit = yhcProjectWqgzNewBaseinfoWqrkndEdit;
    this.yhcProjectWqgzNewBaseinfoXmmcEdit = yhcProjectWqgzNewBaseinfoXmmcEdit;
    this.yhcProjectWqgzNewBaseinfoXmyzEdit = yhcProjectWqgzNewBaseinfoXmyzEdit;
  }

  /**
   * The covariant LinearLayout return type lets callers use the root as a LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; callers must add it to a parent themselves.
   */
  @NonNull
  public static FragmentYhcWqgzBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentYhcWqgzBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies LayoutParams for the root.
    // Attaching is done by the explicit addView below, which keeps root as the inflated layout
    // rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_yhc_wqgz_base_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown after
    // the tree has already been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout; anything else throws ClassCastException at the first
   * cast, before any id is checked.
   */
  @NonNull
  public static FragmentYhcWqgzBaseInfoEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error code, with id still holding the id that failed.
    missingId: {
      // The root itself fills this field, so no lookup is needed and this field can never be the
      // reported missing id.
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      // id is assigned before each lookup so it is current whenever a break happens. Lookups run
      // in this order and the first null wins: if both the title bar and the save view are
      // missing, only the title bar's id is reported.
      id = R.id.yhc_project_wqgz_base_info_edit_title_bar;
      // findChildViewById searches the root's descendants and returns null if none matches. The
      // result is cast to the declared local type on assignment, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      CommonTitleBarView yhcProjectWqgzBaseInfoEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzBaseInfoEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_dkzdkj_edit;
      EditText yhcProjectWqgzNewBaseinfoDkzdkjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoDkzdkjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_edit_save;
      TextView yhcProjectWqgzNewBaseinfoEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_jsj_edit;
      EditText yhcProjectWqgzNewBaseinfoJsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoJsjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_jsxz_edit;
      TextView yhcProjectWqgzNewBaseinfoJsxzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoJsxzEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_kjfl_edit;
      TextView yhcProjectWqgzNewBaseinfoKjflEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoKjflEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_kjzc_edit;
      EditText yhcProjectWqgzNewBaseinfoKjzcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoKjzcEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_kjzh_edit;
      EditText yhcProjectWqgzNewBaseinfoKjzhEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoKjzhEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_lxbm_edit;
      EditText yhcProjectWqgzNewBaseinfoLxbmEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoLxbmEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_lxjsdj_edit;
      TextView yhcProjectWqgzNewBaseinfoLxjsdjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoLxjsdjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_lxmc_edit;
      EditText yhcProjectWqgzNewBaseinfoLxmcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoLxmcEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_note_edit;
      EditText yhcProjectWqgzNewBaseinfoNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoNoteEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_pfj_edit;
      EditText yhcProjectWqgzNewBaseinfoPfjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoPfjEdit == null) {
        break missingId;
      }

      // Some ids resolve to TextView and others to EditText, and the declared type of each local
      // decides the cast. Changing a view's class in the layout therefore also requires changing
      // the type here and in the matching field.
      id = R.id.yhc_project_wqgz_new_baseinfo_qlbm_edit;
      TextView yhcProjectWqgzNewBaseinfoQlbmEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoQlbmEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_qlmc_edit;
      TextView yhcProjectWqgzNewBaseinfoQlmcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoQlmcEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_qlqc_edit;
      EditText yhcProjectWqgzNewBaseinfoQlqcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoQlqcEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_qlqk_edit;
      EditText yhcProjectWqgzNewBaseinfoQlqkEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoQlqkEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_qlzxzh_edit;
      EditText yhcProjectWqgzNewBaseinfoQlzxzhEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoQlzxzhEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_qmjk_edit;
      EditText yhcProjectWqgzNewBaseinfoQmjkEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoQmjkEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_sfnrwqgz_edit;
      TextView yhcProjectWqgzNewBaseinfoSfnrwqgzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoSfnrwqgzEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_sfxylx_edit;
      TextView yhcProjectWqgzNewBaseinfoSfxylxEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoSfxylxEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_szqx_edit;
      TextView yhcProjectWqgzNewBaseinfoSzqxEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoSzqxEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_wqrknd_edit;
      TextView yhcProjectWqgzNewBaseinfoWqrkndEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoWqrkndEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_baseinfo_xmmc_edit;
      EditText yhcProjectWqgzNewBaseinfoXmmcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoXmmcEdit == null) {
        break missingId;
      }

      // This is the last check; passing it means every view the constructor needs has been found.
      id = R.id.yhc_project_wqgz_new_baseinfo_xmyz_edit;
      EditText yhcProjectWqgzNewBaseinfoXmyzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewBaseinfoXmyzEdit == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is passed twice, once as the
      // root and once as yhcBaseInfoRefreshNew.
      return new FragmentYhcWqgzBaseInfoEditBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectWqgzBaseInfoEditTitleBar, yhcProjectWqgzNewBaseinfoDkzdkjEdit,
          yhcProjectWqgzNewBaseinfoEditSave, yhcProjectWqgzNewBaseinfoJsjEdit,
          yhcProjectWqgzNewBaseinfoJsxzEdit, yhcProjectWqgzNewBaseinfoKjflEdit,
          yhcProjectWqgzNewBaseinfoKjzcEdit, yhcProjectWqgzNewBaseinfoKjzhEdit,
          yhcProjectWqgzNewBaseinfoLxbmEdit, yhcProjectWqgzNewBaseinfoLxjsdjEdit,
          yhcProjectWqgzNewBaseinfoLxmcEdit, yhcProjectWqgzNewBaseinfoNoteEdit,
          yhcProjectWqgzNewBaseinfoPfjEdit, yhcProjectWqgzNewBaseinfoQlbmEdit,
          yhcProjectWqgzNewBaseinfoQlmcEdit, yhcProjectWqgzNewBaseinfoQlqcEdit,
          yhcProjectWqgzNewBaseinfoQlqkEdit, yhcProjectWqgzNewBaseinfoQlzxzhEdit,
          yhcProjectWqgzNewBaseinfoQmjkEdit, yhcProjectWqgzNewBaseinfoSfnrwqgzEdit,
          yhcProjectWqgzNewBaseinfoSfxylxEdit, yhcProjectWqgzNewBaseinfoSzqxEdit,
          yhcProjectWqgzNewBaseinfoWqrkndEdit, yhcProjectWqgzNewBaseinfoXmmcEdit,
          yhcProjectWqgzNewBaseinfoXmyzEdit);
    }
    // Turns the numeric id into its package:type/name form, so the message names the view to look
    // for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix. Nothing is returned on this path, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
