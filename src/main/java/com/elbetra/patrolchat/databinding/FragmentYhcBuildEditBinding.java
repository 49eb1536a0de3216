/*
 * Wraps the layout fragment_yhc_build_edit so callers get each of its views as a typed final field
 * instead of looking them up by id. Either inflate overload inflates the layout and hands the new
 * root to bind. bind finds twenty child views by id in a fixed order and passes them, with the
 * root, to the private constructor. If any lookup fails, it throws and names that id. The
 * resulting object holds no mutable state, and getRoot gives the view a fragment would display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, so every field of a returned binding refers to a view found in
 * the inflated tree.
 */
public final class FragmentYhcBuildEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in
   * yhcBaseInfoRefreshNew.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to LinearLayout, so this and rootView are one
   * view.
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final CommonTitleBarView yhcProjectBuildEditTitleBar;

  @NonNull
  public final RecyclerView yhcProjectNewBuildCtxlpgRvList;

  @NonNull
  public final TextView yhcProjectNewBuildEditSave;

  @NonNull
  public final LinearLayout yhcProjectNewBuildEditZjdwmcLin;

  @NonNull
  public final RecyclerView yhcProjectNewBuildFwpgRvList;

  /**
   * Typed as TextView, not EditText, because bind looks it up with that type; EditText-only
   * methods need a cast.
   */
  @NonNull
  public final TextView yhcProjectNewBuildFwsxEdit;

  @NonNull
  public final RecyclerView yhcProjectNewBuildJldwfjRvList;

  @NonNull
  public final TextView yhcProjectNewBuildJldwfjText;

  @NonNull
  public final RecyclerView yhcProjectNewBuildKglRvList;

  @NonNull
  public final TextView yhcProjectNewBuildSfysryssgzdEdit;

  @NonNull
  public final EditText yhcProjectNewBuildSgzdaqcsEdit;

  @NonNull
  public final EditText yhcProjectNewBuildYjxxcddhEdit;

  @NonNull
  public final EditText yhcProjectNewBuildYjxxcdrEdit;

  @NonNull
  public final RecyclerView yhcProjectNewBuildYjyaRvList;

  @NonNull
  public final LinearLayout yhcProjectNewBuildZdLinear;

  @NonNull
  public final EditText yhcProjectNewBuildZddzEdit;

  @NonNull
  public final EditText yhcProjectNewBuildZdrsEdit;

  @NonNull
  public final EditText yhcProjectNewBuildZjdwmcEdit;

  @NonNull
  public final RecyclerView yhcProjectNewBuildZljdsxRvList;

  @NonNull
  public final TextView yhcProjectNewBuildZljdsxText;

  private FragmentYhcBuildEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew,
      @NonNull CommonTitleBarView yhcProjectBuildEditTitleBar,
      @NonNull RecyclerView yhcProjectNewBuildCtxlpgRvList,
      @NonNull TextView yhcProjectNewBuildEditSave,
      @NonNull LinearLayout yhcProjectNewBuildEditZjdwmcLin,
      @NonNull RecyclerView yhcProjectNewBuildFwpgRvList,
      @NonNull TextView yhcProjectNewBuildFwsxEdit,
      @NonNull RecyclerView yhcProjectNewBuildJldwfjRvList,
      @NonNull TextView yhcProjectNewBuildJldwfjText,
      @NonNull RecyclerView yhcProjectNewBuildKglRvList,
      @NonNull TextView yhcProjectNewBuildSfysryssgzdEdit,
      @NonNull EditText yhcProjectNewBuildSgzdaqcsEdit,
      @NonNull EditText yhcProjectNewBuildYjxxcddhEdit, @NonNull EditText yhcProjectNewBuildYjxxcdrEdit,
      @NonNull RecyclerView yhcProjectNewBuildYjyaRvList,
      @NonNull LinearLayout yhcProjectNewBuildZdLinear, @NonNull EditText yhcProjectNewBuildZddzEdit,
      @NonNull EditText yhcProjectNewBuildZdrsEdit,
      @NonNull EditText yhcProjectNewBuildZjdwmcEdit,
      @NonNull RecyclerView yhcProjectNewBuildZljdsxRvList,
      @NonNull TextView yhcProjectNewBuildZljdsxText) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectBuildEditTitleBar = yhcProjectBuildEditTitleBar;
    this.yhcProjectNewBuildCtxlpgRvList = yhcProjectNewBuildCtxlpgRvList;
    this.yhcProjectNewBuildEditSave = yhcProjectNewBuildEditSave;
    this.yhcProjectNewBuildEditZjdwmcLin = yhcProjectNewBuildEditZjdwmcLin;
    this.yhcProjectNewBuildFwpgRvList = yhcProjectNewBuildFwpgRvList;
    this.yhcProjectNewBuildFwsxEdit = yhcProjectNewBuildFwsxEdit;
    this.yhcProjectNewBuildJldwfjRvList = yhcProjectNewBuildJldwfjRvList;
    this.yhcProjectNewBuildJldwfjText = yhcProjectNewBuildJldwfjText;
    this.yhcProjectNewBuildKglRvList = yhcProjectNewBuildKglRvList;
    this.yhcProjectNewBuildSfysryssgzdEdit = yhcProjectNewBuildSfysryssgzdEdit;
    this.yhcProjectNewBuildSgzdaqcsEdit = yhcProjectNewBuildSgzdaqcsEdit;
    this.yhcProjectNewBuildYjxxcddhEdit = yhcProjectNewBuildYjxxcddhEdit;
    this.yhcProjectNewBuildYjxxcdrEdit = yhcProjectNewBuildYjxxcdrEdit;
    this.yhcProjectNewBuildYjyaRvList = yhcProjectNewBuildYjyaRvList;
    this.yhcProjectNewBuildZdLinear = yhcProjectNewBuildZdLinear;
    this.yhcProjectNewBuildZddzEdit = yhcProjectNewBuildZddzEdit;
    this.yhcProjectNewBuildZdrsEdit = yhcProjectNewBuildZdrsEdit;
    this.yhcProjectNewBuildZjdwmcEdit = yhcProjectNewBuildZjdwmcEdit;
    this.yhcProjectNewBuildZljdsxRvList = yhcProjectNewBuildZljdsxRvList;
    this.yhcProjectNewBuildZljdsxText = yhcProjectNewBuildZljdsxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, never a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static FragmentYhcBuildEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no LayoutParams from a container; the
    // caller must add it to a hierarchy and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcBuildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater with true would return the parent rather
    // than the layout root, and bind would then cast the wrong view. Passing parent still lets the
    // inflater build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.fragment_yhc_build_edit, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so with attachToParent true the caller must
      // supply a non-null parent.
      parent.addView(root);
    }
    // The lookups and the failure on a missing view both happen in bind, so inflate gives the same
    // guarantee as binding an existing view.
    return bind(root);
  }

  @NonNull
  public static FragmentYhcBuildEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step assigns id before its lookup. After a break, id therefore holds exactly the id
    // that was not found.
    missingId: {
      // Throws ClassCastException if the view passed in is not a LinearLayout. Binding a view from
      // a different layout fails here before any id is checked.
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      id = R.id.yhc_project_build_edit_title_bar;
      // ViewBindings.findChildViewById searches beneath rootView, and the result is inferred as
      // the declared type. A view with this id but an unrelated class would fail with a
      // ClassCastException rather than a null.
      CommonTitleBarView yhcProjectBuildEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the block, so later ids are never tried. The error names only the
      // first missing view in this order, even if several are absent.
      if (yhcProjectBuildEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_ctxlpg_rv_list;
      RecyclerView yhcProjectNewBuildCtxlpgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildCtxlpgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_edit_save;
      TextView yhcProjectNewBuildEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_edit_zjdwmc_lin;
      LinearLayout yhcProjectNewBuildEditZjdwmcLin = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildEditZjdwmcLin == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_fwpg_rv_list;
      RecyclerView yhcProjectNewBuildFwpgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildFwpgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_fwsx_edit;
      TextView yhcProjectNewBuildFwsxEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildFwsxEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_jldwfj_rv_list;
      RecyclerView yhcProjectNewBuildJldwfjRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildJldwfjRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_jldwfj_text;
      TextView yhcProjectNewBuildJldwfjText = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildJldwfjText == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_kgl_rv_list;
      RecyclerView yhcProjectNewBuildKglRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildKglRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_sfysryssgzd_edit;
      TextView yhcProjectNewBuildSfysryssgzdEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildSfysryssgzdEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_sgzdaqcs_edit;
      EditText yhcProjectNewBuildSgzdaqcsEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildSgzdaqcsEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_yjxxcddh_edit;
      EditText yhcProjectNewBuildYjxxcddhEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildYjxxcddhEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_yjxxcdr_edit;
      EditText yhcProjectNewBuildYjxxcdrEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildYjxxcdrEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_yjya_rv_list;
      RecyclerView yhcProjectNewBuildYjyaRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildYjyaRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_zd_linear;
      LinearLayout yhcProjectNewBuildZdLinear = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildZdLinear == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_zddz_edit;
      EditText yhcProjectNewBuildZddzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildZddzEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_zdrs_edit;
      EditText yhcProjectNewBuildZdrsEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildZdrsEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_zjdwmc_edit;
      EditText yhcProjectNewBuildZjdwmcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildZjdwmcEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_zljdsx_rv_list;
      RecyclerView yhcProjectNewBuildZljdsxRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildZljdsxRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_build_zljdsx_text;
      TextView yhcProjectNewBuildZljdsxText = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewBuildZljdsxText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root is passed twice, once as rootView
      // and once as yhcBaseInfoRefreshNew.
      return new FragmentYhcBuildEditBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectBuildEditTitleBar, yhcProjectNewBuildCtxlpgRvList, yhcProjectNewBuildEditSave,
          yhcProjectNewBuildEditZjdwmcLin, yhcProjectNewBuildFwpgRvList, yhcProjectNewBuildFwsxEdit,
          yhcProjectNewBuildJldwfjRvList, yhcProjectNewBuildJldwfjText, yhcProjectNewBuildKglRvList,
          yhcProjectNewBuildSfysryssgzdEdit, yhcProjectNewBuildSgzdaqcsEdit,
          yhcProjectNewBuildYjxxcddhEdit, yhcProjectNewBuildYjxxcdrEdit, yhcProjectNewBuildYjyaRvList,
          yhcProjectNewBuildZdLinear, yhcProjectNewBuildZddzEdit, yhcProjectNewBuildZdrsEdit,
          yhcProjectNewBuildZjdwmcEdit, yhcProjectNewBuildZljdsxRvList, yhcProjectNewBuildZljdsxText);
    }
    // getResourceName turns the numeric id into its full name. For example, if the save view is
    // absent, the break happens at the third step, id is R.id.yhc_project_new_build_edit_save, and
    // the name ends in id/yhc_project_new_build_edit_save.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, so the broken layout can be traced from
    // the message rather than from a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
