/*
 * Binds the views of the fragment_yhc_qljc_build_edit layout to typed final fields, so callers
 * reach them without repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child id in a fixed order and builds the binding
 * only when every lookup succeeds. The first id not found stops the search and is reported in a
 * NullPointerException, so any binding that exists holds non-null references for all twenty-one
 * child views. The root LinearLayout is kept apart from the child fields and is returned by
 * getRoot.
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

public final class FragmentYhcQljcBuildEditBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. bind casts the given root to LinearLayout only after all child
   * lookups succeed, so a root of another type throws ClassCastException at that last step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView yhcProjectQljcBuildEditTitleBar;

  @NonNull
  public final TextView yhcProjectQljcNewBuilRyjltwcsj;

  @NonNull
  public final TextView yhcProjectQljcNewBuilXtsyxjssj;

  /**
   * One of eight RecyclerView fields. This binding only exposes them and sets no adapter or layout
   * manager, so the holder of the binding must configure each list before it shows anything.
   */
  @NonNull
  public final RecyclerView yhcProjectQljcNewBuildCtxlpgRvList;

  /**
   * The binding attaches no listener to this view, so any save action has to be wired by the code
   * that holds this reference.
   */
  @NonNull
  public final TextView yhcProjectQljcNewBuildEditSave;

  @NonNull
  public final RecyclerView yhcProjectQljcNewBuildFwpgRvList;

  @NonNull
  public final TextView yhcProjectQljcNewBuildFwsxEdit;

  @NonNull
  public final RecyclerView yhcProjectQljcNewBuildJldwfjRvList;

  @NonNull
  public final RecyclerView yhcProjectQljcNewBuildKglRvList;

  @NonNull
  public final RecyclerView yhcProjectQljcNewBuildRyjlhtsfjRvList;

  @NonNull
  public final TextView yhcProjectQljcNewBuildSfysryssgzdEdit;

  /**
   * The EditText fields are only handed out here. Reading or validating their text is left
   * entirely to the holder of the binding.
   */
  @NonNull
  public final EditText yhcProjectQljcNewBuildSgzdaqcsEdit;

  @NonNull
  public final RecyclerView yhcProjectQljcNewBuildXcsgfjRvList;

  @NonNull
  public final RecyclerView yhcProjectQljcNewBuildXtsyxqfjRvList;

  @NonNull
  public final EditText yhcProjectQljcNewBuildYjxxcddhEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBuildYjxxcdrEdit;

  @NonNull
  public final RecyclerView yhcProjectQljcNewBuildYjyaRvList;

  /**
   * Bound as a plain container rather than an input view, so the holder can act on it as a group.
   */
  @NonNull
  public final LinearLayout yhcProjectQljcNewBuildZdLinear;

  @NonNull
  public final EditText yhcProjectQljcNewBuildZddzEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBuildZdrsEdit;

  @NonNull
  public final EditText yhcProjectQljcNewBuildZjdwmcEdit;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. Many parameters share a type, so the argument order in bind must match this
   * list exactly: a swap would still compile but put views into the wrong fields.
   */
  private FragmentYhcQljcBuildEditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView yhcProjectQljcBuildEditTitleBar,
      @NonNull TextView yhcProjectQljcNewBuilRyjltwcsj,
      @NonNull TextView yhcProjectQljcNewBuilXtsyxjssj,
      @NonNull RecyclerView yhcProjectQljcNewBuildCtxlpgRvList,
      @NonNull TextView yhcProjectQljcNewBuildEditSave,
      @NonNull RecyclerView yhcProjectQljcNewBuildFwpgRvList,
      @NonNull TextView yhcProjectQljcNewBuildFwsxEdit,
      @NonNull RecyclerView yhcProjectQljcNewBuildJldwfjRvList,
      @NonNull RecyclerView yhcProjectQljcNewBuildKglRvList,
      @NonNull RecyclerView yhcProjectQljcNewBuildRyjlhtsfjRvList,
      @NonNull TextView yhcProjectQljcNewBuildSfysryssgzdEdit,
      @NonNull EditText yhcProjectQljcNewBuildSgzdaqcsEdit,
      @NonNull RecyclerView yhcProjectQljcNewBuildXcsgfjRvList,
      @NonNull RecyclerView yhcProjectQljcNewBuildXtsyxqfjRvList,
      @NonNull EditText yhcProjectQljcNewBuildYjxxcddhEdit,
      @NonNull EditText yhcProjectQljcNewBuildYjxxcdrEdit,
      @NonNull RecyclerView yhcProjectQljcNewBuildYjyaRvList,
      @NonNull LinearLayout yhcProjectQljcNewBuildZdLinear,
      @NonNull EditText yhcProjectQljcNewBuildZddzEdit,
      @NonNull EditText yhcProjectQljcNewBuildZdrsEdit,
      @NonNull EditText yhcProjectQljcNewBuildZjdwmcEdit) {
    this.rootView = rootView;
    this.yhcProjectQljcBuildEditTitleBar = yhcProjectQljcBuildEditTitleBar;
    this.yhcProjectQljcNewBuilRyjltwcsj = yhcProjectQljcNewBuilRyjltwcsj;
    this.yhcProjectQljcNewBuilXtsyxjssj = yhcProjectQljcNewBuilXtsyxjssj;
    this.yhcProjectQljcNewBuildCtxlpgRvList = yhcProjectQljcNewBuildCtxlpgRvList;
    this.yhcProjectQljcNewBuildEditSave = yhcProjectQljcNewBuildEditSave;
    this.yhcProjectQljcNewBuildFwpgRvList = yhcProjectQljcNewBuildFwpgRvList;
    this.yhcProjectQljcNewBuildFwsxEdit = yhcProjectQljcNewBuildFwsxEdit;
    this.yhcProjectQljcNewBuildJldwfjRvList = yhcProjectQljcNewBuildJldwfjRvList;
    this.yhcProjectQljcNewBuildKglRvList = yhcProjectQljcNewBuildKglRvList;
    this.yhcProjectQljcNewBuildRyjlhtsfjRvList = yhcProjectQljcNewBuildRyjlhtsfjRvList;
    this.yhcProjectQljcNewBuildSfysryssgzdEdit = yhcProjectQljcNewBuildSfysryssgzdEdit;
    this.yhcProjectQljcNewBuildSgzdaqcsEdit = yhcProjectQljcNewBuildSgzdaqcsEdit;
    this.yhcProjectQljcNewBuildXcsgfjRvList = yhcProjectQljcNewBuildXcsgfjRvList;
    this.yhcProjectQljcNewBuildXtsyxqfjRvList = yhcProjectQljcNewBuildXtsyxqfjRvList;
    this.yhcProjectQljcNewBuildYjxxcddhEdit = yhcProjectQljcNewBuildYjxxcddhEdit;
    this.yhcProjectQljcNewBuildYjxxcdrEdit = yhcProjectQljcNewBuildYjxxcdrEdit;
    this.yhcProjectQljcNewBuildYjyaRvList = yhcProjectQljcNewBuildYjyaRvList;
    this.yhcProjectQljcNewBuildZdLinear = yhcProjectQljcNewBuildZdLinear;
    this.yhcProjectQljcNewBuildZddzEdit = yhcProjectQljcNewBuildZddzEdit;
    this.yhcProjectQljcNewBuildZdrsEdit = yhcProjectQljcNewBuildZdrsEdit;
    this.yhcProjectQljcNewBuildZjdwmcEdit = yhcProjectQljcNewBuildZjdwmcEdit;
  }

  /**
   * Returns the stored root typed as LinearLayout, a narrower return type that the ViewBinding
   * interface method allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root layout_ attributes are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static FragmentYhcQljcBuildEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcQljcBuildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters and the
    // returned view is the layout's own root rather than the parent. The optional attach is then
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_yhc_qljc_build_edit, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcQljcBuildEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed.
      // For example, if the title bar is absent the break happens here, and none of the twenty
      // later ids is tried.
      id = R.id.yhc_project_qljc_build_edit_title_bar;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent, instead of throwing.
      CommonTitleBarView yhcProjectQljcBuildEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcBuildEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_buil_ryjltwcsj;
      TextView yhcProjectQljcNewBuilRyjltwcsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuilRyjltwcsj == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_buil_xtsyxjssj;
      TextView yhcProjectQljcNewBuilXtsyxjssj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuilXtsyxjssj == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_ctxlpg_rv_list;
      RecyclerView yhcProjectQljcNewBuildCtxlpgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildCtxlpgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_edit_save;
      TextView yhcProjectQljcNewBuildEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_fwpg_rv_list;
      RecyclerView yhcProjectQljcNewBuildFwpgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildFwpgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_fwsx_edit;
      TextView yhcProjectQljcNewBuildFwsxEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildFwsxEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_jldwfj_rv_list;
      RecyclerView yhcProjectQljcNewBuildJldwfjRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildJldwfjRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_kgl_rv_list;
      RecyclerView yhcProjectQljcNewBuildKglRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildKglRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_ryjlhtsfj_rv_list;
      RecyclerView yhcProjectQljcNewBuildRyjlhtsfjRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildRyjlhtsfjRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_sfysryssgzd_edit;
      TextView yhcProjectQljcNewBuildSfysryssgzdEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildSfysryssgzdEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_sgzdaqcs_edit;
      EditText yhcProjectQljcNewBuildSgzdaqcsEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildSgzdaqcsEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_xcsgfj_rv_list;
      RecyclerView yhcProjectQljcNewBuildXcsgfjRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildXcsgfjRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_xtsyxqfj_rv_list;
      RecyclerView yhcProjectQljcNewBuildXtsyxqfjRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildXtsyxqfjRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_yjxxcddh_edit;
      EditText yhcProjectQljcNewBuildYjxxcddhEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildYjxxcddhEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_yjxxcdr_edit;
      EditText yhcProjectQljcNewBuildYjxxcdrEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildYjxxcdrEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_yjya_rv_list;
      RecyclerView yhcProjectQljcNewBuildYjyaRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildYjyaRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_zd_linear;
      LinearLayout yhcProjectQljcNewBuildZdLinear = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildZdLinear == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_zddz_edit;
      EditText yhcProjectQljcNewBuildZddzEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildZddzEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_zdrs_edit;
      EditText yhcProjectQljcNewBuildZdrsEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildZdrsEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_new_build_zjdwmc_edit;
      EditText yhcProjectQljcNewBuildZjdwmcEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcNewBuildZjdwmcEdit == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new FragmentYhcQljcBuildEditBinding((LinearLayout) rootView,
          yhcProjectQljcBuildEditTitleBar, yhcProjectQljcNewBuilRyjltwcsj,
          yhcProjectQljcNewBuilXtsyxjssj, yhcProjectQljcNewBuildCtxlpgRvList,
          yhcProjectQljcNewBuildEditSave, yhcProjectQljcNewBuildFwpgRvList,
          yhcProjectQljcNewBuildFwsxEdit, yhcProjectQljcNewBuildJldwfjRvList,
          yhcProjectQljcNewBuildKglRvList, yhcProjectQljcNewBuildRyjlhtsfjRvList,
          yhcProjectQljcNewBuildSfysryssgzdEdit, yhcProjectQljcNewBuildSgzdaqcsEdit,
          yhcProjectQljcNewBuildXcsgfjRvList, yhcProjectQljcNewBuildXtsyxqfjRvList,
          yhcProjectQljcNewBuildYjxxcddhEdit, yhcProjectQljcNewBuildYjxxcdrEdit,
          yhcProjectQljcNewBuildYjyaRvList, yhcProjectQljcNewBuildZdLinear,
          yhcProjectQljcNewBuildZddzEdit, yhcProjectQljcNewBuildZdrsEdit,
          yhcProjectQljcNewBuildZjdwmcEdit);
    }
    // Turns the numeric id into its full resource name, of the form
    // package:id/yhc_project_qljc_build_edit_title_bar, so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind and therefore out of either inflate overload; no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
