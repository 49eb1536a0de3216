/*
 * Maps the views of the layout_glj_base_info layout to public final fields with their concrete
 * types. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * seventeen child views by id in a fixed order, then passes them and the root, cast to
 * FrameLayout, to the private constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming it, so a binding exists only when every view was found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.feature.gljproject.view.FlowLayout;
import com.elbetra.feature.gljproject.view.jbxx.GLJGZQKView;
import com.elbetra.feature.gljproject.view.jbxx.GLJSGDTView;
import com.elbetra.feature.gljproject.view.jbxx.GLJTZJEView;
import com.elbetra.feature.gljproject.view.jbxx.GLJXMCDView;
import com.elbetra.feature.gljproject.view.jbxx.GLJXMQKView;
import com.elbetra.feature.gljproject.view.qqgz.GLJCJDWView;
import com.elbetra.patrolchat.R;

public final class LayoutGljBaseInfoBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot(). bind stores the very view it was given, so
   * that view has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gljBaseInfoAreaTxt;

  @NonNull
  public final TextView gljBaseInfoKgStatusTxt;

  @NonNull
  public final TextView gljBaseInfoNameTxt;

  @NonNull
  public final TextView gljBaseInfoNameTxt1;

  @NonNull
  public final TextView gljBaseInfoTownTxt;

  @NonNull
  public final GLJGZQKView gljGzqkView;

  @NonNull
  public final TextView gljJbxxEditTxt;

  @NonNull
  public final FloatingActionButton gljProjectCollect;

  @NonNull
  public final GLJCJDWView gljQqgzCjdwView;

  @NonNull
  public final GLJSGDTView gljSgdtView;

  @NonNull
  public final FlowLayout gljTagsRvList;

  @NonNull
  public final TextView gljTzjeEditTxt;

  @NonNull
  public final GLJTZJEView gljTzjeView;

  @NonNull
  public final GLJXMCDView gljXmcdView;

  @NonNull
  public final TextView gljXmqkEditTxt;

  @NonNull
  public final GLJXMQKView gljXmqkView;

  @NonNull
  public final SmartRefreshLayout projectDetailRefreshLayout;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   * The constructor only stores references and checks nothing itself.
   */
  private LayoutGljBaseInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gljBaseInfoAreaTxt, @NonNull TextView gljBaseInfoKgStatusTxt,
      @NonNull TextView gljBaseInfoNameTxt, @NonNull TextView gljBaseInfoNameTxt1,
      @NonNull TextView gljBaseInfoTownTxt, @NonNull GLJGZQKView gljGzqkView,
      @NonNull TextView gljJbxxEditTxt, @NonNull FloatingActionButton gljProjectCollect,
      @NonNull GLJCJDWView gljQqgzCjdwView, @NonNull GLJSGDTView gljSgdtView,
      @NonNull FlowLayout gljTagsRvList, @NonNull TextView gljTzjeEditTxt,
      @NonNull GLJTZJEView gljTzjeView, @NonNull GLJXMCDView gljXmcdView,
      @NonNull TextView gljXmqkEditTxt, @NonNull GLJXMQKView gljXmqkView,
      @NonNull SmartRefreshLayout projectDetailRefreshLayout) {
    this.rootView = rootView;
    this.gljBaseInfoAreaTxt = gljBaseInfoAreaTxt;
    this.gljBaseInfoKgStatusTxt = gljBaseInfoKgStatusTxt;
    this.gljBaseInfoNameTxt = gljBaseInfoNameTxt;
    this.gljBaseInfoNameTxt1 = gljBaseInfoNameTxt1;
    this.gljBaseInfoTownTxt = gljBaseInfoTownTxt;
    this.gljGzqkView = gljGzqkView;
    this.gljJbxxEditTxt = gljJbxxEditTxt;
    this.gljProjectCollect = gljProjectCollect;
    this.gljQqgzCjdwView = gljQqgzCjdwView;
    this.gljSgdtView = gljSgdtView;
    this.gljTagsRvList = gljTagsRvList;
    this.gljTzjeEditTxt = gljTzjeEditTxt;
    this.gljTzjeView = gljTzjeView;
    this.gljXmcdView = gljXmcdView;
    this.gljXmqkEditTxt = gljXmqkEditTxt;
    this.gljXmqkView = gljXmqkView;
    this.projectDetailRefreshLayout = projectDetailRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static LayoutGljBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutGljBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but attachment is always
    // false here and done by addView below. That way the inflater returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_glj_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the lookup in progress, so a failed check leaves the block with that
   * id still set. Only when all seventeen lookups succeed does the method reach the constructor.
   */
  @NonNull
  public static LayoutGljBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the throw after the block. The label and the local
    // String below may share a name because Java keeps labels and variables apart.
    missingId: {
      id = R.id.glj_base_info_area_txt;
      TextView gljBaseInfoAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoAreaTxt == null) {
        break missingId;
      }

      id = R.id.glj_base_info_kg_status_txt;
      TextView gljBaseInfoKgStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoKgStatusTxt == null) {
        break missingId;
      }

      id = R.id.glj_base_info_name_txt;
      TextView gljBaseInfoNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoNameTxt == null) {
        break missingId;
      }

      id = R.id.glj_base_info_name_txt_1;
      TextView gljBaseInfoNameTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoNameTxt1 == null) {
        break missingId;
      }

      id = R.id.glj_base_info_town_txt;
      TextView gljBaseInfoTownTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoTownTxt == null) {
        break missingId;
      }

      id = R.id.glj_gzqk_view;
      GLJGZQKView gljGzqkView = ViewBindings.findChildViewById(rootView, id);
      if (gljGzqkView == null) {
        break missingId;
      }

      id = R.id.glj_jbxx_edit_txt;
      TextView gljJbxxEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljJbxxEditTxt == null) {
        break missingId;
      }

      id = R.id.glj_project_collect;
      FloatingActionButton gljProjectCollect = ViewBindings.findChildViewById(rootView, id);
      if (gljProjectCollect == null) {
        break missingId;
      }

      id = R.id.glj_qqgz_cjdw_view;
      GLJCJDWView gljQqgzCjdwView = ViewBindings.findChildViewById(rootView, id);
      if (gljQqgzCjdwView == null) {
        break missingId;
      }

      id = R.id.glj_sgdt_view;
      GLJSGDTView gljSgdtView = ViewBindings.findChildViewById(rootView, id);
      if (gljSgdtView == null) {
        break missingId;
      }

      id = R.id.glj_tags_rv_list;
      FlowLayout gljTagsRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljTagsRvList == null) {
        break missingId;
      }

      id = R.id.glj_tzje_edit_txt;
      TextView gljTzjeEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljTzjeEditTxt == null) {
        break missingId;
      }

      id = R.id.glj_tzje_view;
      GLJTZJEView gljTzjeView = ViewBindings.findChildViewById(rootView, id);
      if (gljTzjeView == null) {
        break missingId;
      }

      id = R.id.glj_xmcd_view;
      GLJXMCDView gljXmcdView = ViewBindings.findChildViewById(rootView, id);
      if (gljXmcdView == null) {
        break missingId;
      }

      id = R.id.glj_xmqk_edit_txt;
      TextView gljXmqkEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljXmqkEditTxt == null) {
        break missingId;
      }

      id = R.id.glj_xmqk_view;
      GLJXMQKView gljXmqkView = ViewBindings.findChildViewById(rootView, id);
      if (gljXmqkView == null) {
        break missingId;
      }

      // The refresh layout is found as a descendant by id here, unlike the root, so it must sit
      // inside the FrameLayout.
      id = R.id.project_detail_refreshLayout;
      SmartRefreshLayout projectDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailRefreshLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two views of the same
      // type, such as two TextViews, would still compile but bind the wrong views.
      return new LayoutGljBaseInfoBinding((FrameLayout) rootView, gljBaseInfoAreaTxt,
          gljBaseInfoKgStatusTxt, gljBaseInfoNameTxt, gljBaseInfoNameTxt1, gljBaseInfoTownTxt,
          gljGzqkView, gljJbxxEditTxt, gljProjectCollect, gljQqgzCjdwView, gljSgdtView,
          gljTagsRvList, gljTzjeEditTxt, gljTzjeView, gljXmcdView, gljXmqkEditTxt, gljXmqkView,
          projectDetailRefreshLayout);
    }
    // getResourceName gives the package:type/entry form. If only glj_base_info_town_txt is absent,
    // the first four lookups pass, id holds its value, and the message ends in
    // id/glj_base_info_town_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
