/*
 * Gives typed access to the views of the glj_attach_step_edit_dialog layout, so callers avoid
 * repeated id lookups and casts. There are two ways to get an instance: inflate builds the view
 * tree from the layout and passes it to bind, or bind is called directly on a tree the caller
 * already has. bind looks up all nine required children in a fixed order and throws on the first
 * one that is absent. After that the instance only holds fixed references, and getRoot returns the
 * LinearLayout at the top of the tree.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once an instance is returned.
 */
public final class GljAttachStepEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gljAttachStepImgGridview;

  @NonNull
  public final LinearLayout gljStepBottomLin;

  @NonNull
  public final View gljStepBottomView;

  @NonNull
  public final TextView gljStepCancelTxt;

  @NonNull
  public final EditText gljStepContentEd;

  @NonNull
  public final TextView gljStepDateTxt;

  @NonNull
  public final SmartRefreshLayout gljStepRefreshLayout;

  @NonNull
  public final TextView gljStepSaveTxt;

  @NonNull
  public final TextView gljStepTitleTxt;

  private GljAttachStepEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gljAttachStepImgGridview, @NonNull LinearLayout gljStepBottomLin,
      @NonNull View gljStepBottomView, @NonNull TextView gljStepCancelTxt,
      @NonNull EditText gljStepContentEd, @NonNull TextView gljStepDateTxt,
      @NonNull SmartRefreshLayout gljStepRefreshLayout, @NonNull TextView gljStepSaveTxt,
      @NonNull TextView gljStepTitleTxt) {
    this.rootView = rootView;
    this.gljAttachStepImgGridview = gljAttachStepImgGridview;
    this.gljStepBottomLin = gljStepBottomLin;
    this.gljStepBottomView = gljStepBottomView;
    this.gljStepCancelTxt = gljStepCancelTxt;
    this.gljStepContentEd = gljStepContentEd;
    this.gljStepDateTxt = gljStepDateTxt;
    this.gljStepRefreshLayout = gljStepRefreshLayout;
    this.gljStepSaveTxt = gljStepSaveTxt;
    this.gljStepTitleTxt = gljStepTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GljAttachStepEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GljAttachStepEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.glj_attach_step_edit_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GljAttachStepEditDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a check breaks out of this block, id still holds the
    // view that was not found. Because the lookups stop at the first miss, only one missing view
    // is ever reported.
    missingId: {
      id = R.id.glj_attach_step_img_gridview;
      NoScrollGridView gljAttachStepImgGridview = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachStepImgGridview == null) {
        break missingId;
      }

      id = R.id.glj_step_bottom_lin;
      LinearLayout gljStepBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (gljStepBottomLin == null) {
        break missingId;
      }

      id = R.id.glj_step_bottom_view;
      View gljStepBottomView = ViewBindings.findChildViewById(rootView, id);
      if (gljStepBottomView == null) {
        break missingId;
      }

      id = R.id.glj_step_cancel_txt;
      TextView gljStepCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStepCancelTxt == null) {
        break missingId;
      }

      id = R.id.glj_step_content_ed;
      EditText gljStepContentEd = ViewBindings.findChildViewById(rootView, id);
      if (gljStepContentEd == null) {
        break missingId;
      }

      id = R.id.glj_step_date_txt;
      TextView gljStepDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStepDateTxt == null) {
        break missingId;
      }

      id = R.id.glj_step_refreshLayout;
      SmartRefreshLayout gljStepRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljStepRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_step_save_txt;
      TextView gljStepSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStepSaveTxt == null) {
        break missingId;
      }

      id = R.id.glj_step_title_txt;
      TextView gljStepTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStepTitleTxt == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found; a root that is not a
      // LinearLayout then fails with ClassCastException.
      return new GljAttachStepEditDialogBinding((LinearLayout) rootView, gljAttachStepImgGridview,
          gljStepBottomLin, gljStepBottomView, gljStepCancelTxt, gljStepContentEd, gljStepDateTxt,
          gljStepRefreshLayout, gljStepSaveTxt, gljStepTitleTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; for
    // example, a missing content field is reported with the glj_step_content_ed entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
