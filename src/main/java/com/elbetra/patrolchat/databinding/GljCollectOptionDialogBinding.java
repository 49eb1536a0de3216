/*
 * Binds the glj_collect_option_dialog layout to five typed fields under a LinearLayout root.
 * inflate creates the tree and hands it to bind, and bind resolves each child by id in declaration
 * order. bind either returns a fully populated instance or throws, naming the first id it could
 * not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * Instances are built only by bind, so a caller never sees one with a null field.
 */
public final class GljCollectOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljCollectBtnNext;

  @NonNull
  public final EditText gljCollectNoteEdit;

  /**
   * This field is a plain androidx RecyclerView; bind does not set an adapter or layout manager on
   * it, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView gljCollectOptionsBreadcrumbLayout;

  @NonNull
  public final GridView gljCollectOptionsGridview;

  @NonNull
  public final ImageView patrolPrepareDiaClose;

  private GljCollectOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gljCollectBtnNext, @NonNull EditText gljCollectNoteEdit,
      @NonNull RecyclerView gljCollectOptionsBreadcrumbLayout,
      @NonNull GridView gljCollectOptionsGridview, @NonNull ImageView patrolPrepareDiaClose) {
    this.rootView = rootView;
    this.gljCollectBtnNext = gljCollectBtnNext;
    this.gljCollectNoteEdit = gljCollectNoteEdit;
    this.gljCollectOptionsBreadcrumbLayout = gljCollectOptionsBreadcrumbLayout;
    this.gljCollectOptionsGridview = gljCollectOptionsGridview;
    this.patrolPrepareDiaClose = patrolPrepareDiaClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GljCollectOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the new root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GljCollectOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself, which keeps root pointing at the layout's
    // root view instead of the parent.
    View root = inflater.inflate(R.layout.glj_collect_option_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GljCollectOptionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a miss, the labelled break skips the return and falls through to the exception below,
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.glj_collect_btn_next;
      TextView gljCollectBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (gljCollectBtnNext == null) {
        break missingId;
      }

      id = R.id.glj_collect_note_edit;
      EditText gljCollectNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljCollectNoteEdit == null) {
        break missingId;
      }

      id = R.id.glj_collect_options_breadcrumbLayout;
      RecyclerView gljCollectOptionsBreadcrumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljCollectOptionsBreadcrumbLayout == null) {
        break missingId;
      }

      id = R.id.glj_collect_options_gridview;
      GridView gljCollectOptionsGridview = ViewBindings.findChildViewById(rootView, id);
      if (gljCollectOptionsGridview == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_dia_close;
      ImageView patrolPrepareDiaClose = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareDiaClose == null) {
        break missingId;
      }

      // The cast of rootView is checked here, after the child lookups, so a non-LinearLayout root
      // with all children present throws ClassCastException.
      return new GljCollectOptionDialogBinding((LinearLayout) rootView, gljCollectBtnNext,
          gljCollectNoteEdit, gljCollectOptionsBreadcrumbLayout, gljCollectOptionsGridview,
          patrolPrepareDiaClose);
    }
    // The exception names the resource entry, for example patrol_prepare_dia_close if the close
    // image is absent, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
