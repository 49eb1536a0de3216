/*
 * Holds typed references to the views of the fragment_yhc_base_info_new layout, whose root is
 * itself a SmartRefreshLayout. Both inflate methods end in bind, which takes the root as the
 * refresh layout and then looks up nineteen TextView children by id before passing everything to
 * the private constructor. Every child is required: the first one not found stops binding with a
 * NullPointerException that names its id, so a returned binding never holds a null view. Each
 * child reference is a TextView; no EditText is bound.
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

public final class FragmentYhcBaseInfoNewBinding implements ViewBinding {
  /**
   * The same object as yhcBaseInfoRefreshNew. bind casts the single root view into both, so the
   * two fields always hold one instance.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Kept as a public named field next to the private rootView, so callers can reach the refresh
   * layout by name as well as through getRoot.
   */
  @NonNull
  public final SmartRefreshLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final TextView yhcProjectNewBaseinfoBzbz;

  /**
   * Typed as TextView like every other child here, whatever its id suggests. Treating it as an
   * EditText would need a cast that fails at runtime.
   */
  @NonNull
  public final TextView yhcProjectNewBaseinfoEdit;

  @NonNull
  public final TextView yhcProjectNewBaseinfoJfxdnd;

  @NonNull
  public final TextView yhcProjectNewBaseinfoJfxz;

  @NonNull
  public final TextView yhcProjectNewBaseinfoJsdj;

  @NonNull
  public final TextView yhcProjectNewBaseinfoLmlx;

  @NonNull
  public final TextView yhcProjectNewBaseinfoLxbm;

  @NonNull
  public final TextView yhcProjectNewBaseinfoLxmc;

  @NonNull
  public final TextView yhcProjectNewBaseinfoNote;

  @NonNull
  public final TextView yhcProjectNewBaseinfoQdzh;

  @NonNull
  public final TextView yhcProjectNewBaseinfoSfxylx;

  @NonNull
  public final TextView yhcProjectNewBaseinfoSjtz;

  @NonNull
  public final TextView yhcProjectNewBaseinfoSsgm;

  @NonNull
  public final TextView yhcProjectNewBaseinfoSsxz;

  @NonNull
  public final TextView yhcProjectNewBaseinfoSxjs;

  @NonNull
  public final TextView yhcProjectNewBaseinfoSzqx;

  @NonNull
  public final TextView yhcProjectNewBaseinfoXmmc;

  @NonNull
  public final TextView yhcProjectNewBaseinfoXmyz;

  @NonNull
  public final TextView yhcProjectNewBaseinfoZdzh;

  /**
   * Private, so instances come only from bind, which has already checked each child for null. Its
   * first two arguments are always the same object.
   */
  private FragmentYhcBaseInfoNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout yhcBaseInfoRefreshNew,
      @NonNull TextView yhcProjectNewBaseinfoBzbz, @NonNull TextView yhcProjectNewBaseinfoEdit,
      @NonNull TextView yhcProjectNewBaseinfoJfxdnd, @NonNull TextView yhcProjectNewBaseinfoJfxz,
      @NonNull TextView yhcProjectNewBaseinfoJsdj, @NonNull TextView yhcProjectNewBaseinfoLmlx,
      @NonNull TextView yhcProjectNewBaseinfoLxbm, @NonNull TextView yhcProjectNewBaseinfoLxmc,
      @NonNull TextView yhcProjectNewBaseinfoNote, @NonNull TextView yhcProjectNewBaseinfoQdzh,
      @NonNull TextView yhcProjectNewBaseinfoSfxylx, @NonNull TextView yhcProjectNewBaseinfoSjtz,
      @NonNull TextView yhcProjectNewBaseinfoSsgm, @NonNull TextView yhcProjectNewBaseinfoSsxz,
      @NonNull TextView yhcProjectNewBaseinfoSxjs, @NonNull TextView yhcProjectNewBaseinfoSzqx,
      @NonNull TextView yhcProjectNewBaseinfoXmmc, @NonNull TextView yhcProjectNewBaseinfoXmyz,
      @NonNull TextView yhcProjectNewBaseinfoZdzh) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectNewBaseinfoBzbz = yhcProjectNewBaseinfoBzbz;
    this.yhcProjectNewBaseinfoEdit = yhcProjectNewBaseinfoEdit;
    this.yhcProjectNewBaseinfoJfxdnd = yhcProjectNewBaseinfoJfxdnd;
    this.yhcProjectNewBaseinfoJfxz = yhcProjectNewBaseinfoJfxz;
    this.yhcProjectNewBaseinfoJsdj = yhcProjectNewBaseinfoJsdj;
    this.yhcProjectNewBaseinfoLmlx = yhcProjectNewBaseinfoLmlx;
    this.yhcProjectNewBaseinfoLxbm = yhcProjectNewBaseinfoLxbm;
    this.yhcProjectNewBaseinfoLxmc = yhcProjectNewBaseinfoLxmc;
    this.yhcProjectNewBaseinfoNote = yhcProjectNewBaseinfoNote;
    this.yhcProjectNewBaseinfoQdzh = yhcProjectNewBaseinfoQdzh;
    this.yhcProjectNewBaseinfoSfxylx = yhcProjectNewBaseinfoSfxylx;
    this.yhcProjectNewBaseinfoSjtz = yhcProjectNewBaseinfoSjtz;
    this.yhcProjectNewBaseinfoSsgm = yhcProjectNewBaseinfoSsgm;
    this.yhcProjectNewBaseinfoSsxz = yhcProjectNewBaseinfoSsxz;
    this.yhcProjectNewBaseinfoSxjs = yhcProjectNewBaseinfoSxjs;
    this.yhcProjectNewBaseinfoSzqx = yhcProjectNewBaseinfoSzqx;
    this.yhcProjectNewBaseinfoXmmc = yhcProjectNewBaseinfoXmmc;
    this.yhcProjectNewBaseinfoXmyz = yhcProjectNewBaseinfoXmyz;
    this.yhcProjectNewBaseinfoZdzh = yhcProjectNewBaseinfoZdzh;
  }

  /**
   * Meets the ViewBinding contract with a covariant return type, so callers get the
   * SmartRefreshLayout without a cast. It is the same instance as yhcBaseInfoRefreshNew.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout params from the XML are then not
   * applied against any container.
   */
  @NonNull
  public static FragmentYhcBaseInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcBaseInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params. With true, LayoutInflater
    // would return the parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_yhc_base_info_new, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true attachToParent requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcBaseInfoNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The refresh layout is the root, so it is cast rather than looked up: findChildViewById
      // searches only below the root and could not return the root itself. This cast runs before
      // any child lookup, so a root of another class fails with ClassCastException first.
      SmartRefreshLayout yhcBaseInfoRefreshNew = (SmartRefreshLayout) rootView;

      // Checks run in alphabetical id order. For example, if only yhc_project_new_baseinfo_note is
      // missing, the eight checks before it pass and the ninth breaks with id set to
      // R.id.yhc_project_new_baseinfo_note. That name then ends the message.
      id = R.id.yhc_project_new_baseinfo_bzbz;
      TextView yhcProjectNewBaseinfoBzbz = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoBzbz == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_edit;
      TextView yhcProjectNewBaseinfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_jfxdnd;
      TextView yhcProjectNewBaseinfoJfxdnd = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoJfxdnd == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_jfxz;
      TextView yhcProjectNewBaseinfoJfxz = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoJfxz == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_jsdj;
      TextView yhcProjectNewBaseinfoJsdj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoJsdj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_lmlx;
      TextView yhcProjectNewBaseinfoLmlx = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoLmlx == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_lxbm;
      TextView yhcProjectNewBaseinfoLxbm = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoLxbm == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_lxmc;
      TextView yhcProjectNewBaseinfoLxmc = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoLxmc == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_note;
      TextView yhcProjectNewBaseinfoNote = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoNote == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_qdzh;
      TextView yhcProjectNewBaseinfoQdzh = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoQdzh == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_sfxylx;
      TextView yhcProjectNewBaseinfoSfxylx = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoSfxylx == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_sjtz;
      TextView yhcProjectNewBaseinfoSjtz = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoSjtz == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_ssgm;
      TextView yhcProjectNewBaseinfoSsgm = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoSsgm == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_ssxz;
      TextView yhcProjectNewBaseinfoSsxz = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoSsxz == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_sxjs;
      TextView yhcProjectNewBaseinfoSxjs = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoSxjs == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_szqx;
      TextView yhcProjectNewBaseinfoSzqx = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoSzqx == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_xmmc;
      TextView yhcProjectNewBaseinfoXmmc = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoXmmc == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_xmyz;
      TextView yhcProjectNewBaseinfoXmyz = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoXmyz == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_baseinfo_zdzh;
      TextView yhcProjectNewBaseinfoZdzh = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBaseinfoZdzh == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already held as yhcBaseInfoRefreshNew,
      // so the binding stores one instance under two fields.
      return new FragmentYhcBaseInfoNewBinding((SmartRefreshLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectNewBaseinfoBzbz, yhcProjectNewBaseinfoEdit, yhcProjectNewBaseinfoJfxdnd,
          yhcProjectNewBaseinfoJfxz, yhcProjectNewBaseinfoJsdj, yhcProjectNewBaseinfoLmlx,
          yhcProjectNewBaseinfoLxbm, yhcProjectNewBaseinfoLxmc, yhcProjectNewBaseinfoNote,
          yhcProjectNewBaseinfoQdzh, yhcProjectNewBaseinfoSfxylx, yhcProjectNewBaseinfoSjtz,
          yhcProjectNewBaseinfoSsgm, yhcProjectNewBaseinfoSsxz, yhcProjectNewBaseinfoSxjs,
          yhcProjectNewBaseinfoSzqx, yhcProjectNewBaseinfoXmmc, yhcProjectNewBaseinfoXmyz,
          yhcProjectNewBaseinfoZdzh);
    }
    // Reached only by a break, while id still holds the failed lookup. getResourceName renders it
    // as a package:type/name string, so the message names the missing view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
