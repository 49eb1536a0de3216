/*
 * Exposes sixteen views of the LinearLayout from layout_glj_zbxx in two parallel groups, jlzb and
 * sgzb. Each group has three numbered pairs of a LinearLayout and a time TextView, plus an edit
 * TextView and a no-data TextView. inflate builds the tree and hands it to bind, which looks the
 * sixteen ids up one by one and returns a binding holding them all or throws on the first miss. No
 * field is null in a returned binding, so callers can use them without checks.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutGljZbxxBinding implements ViewBinding {
  /**
   * Returned by getRoot; all sixteen fields are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each numbered LinearLayout has a matching TimeTxt field with the same number, for example
   * gljJlzb1Lin with gljJlzb1TimeTxt, and the sgzb fields repeat the pattern.
   */
  @NonNull
  public final LinearLayout gljJlzb1Lin;

  @NonNull
  public final TextView gljJlzb1TimeTxt;

  @NonNull
  public final LinearLayout gljJlzb2Lin;

  @NonNull
  public final TextView gljJlzb2TimeTxt;

  @NonNull
  public final LinearLayout gljJlzb3Lin;

  @NonNull
  public final TextView gljJlzb3TimeTxt;

  @NonNull
  public final TextView gljJlzbEditTxt;

  @NonNull
  public final TextView gljJlzbNoDataTxt;

  @NonNull
  public final LinearLayout gljSgzb1Lin;

  @NonNull
  public final TextView gljSgzb1TimeTxt;

  @NonNull
  public final LinearLayout gljSgzb2Lin;

  @NonNull
  public final TextView gljSgzb2TimeTxt;

  @NonNull
  public final LinearLayout gljSgzb3Lin;

  @NonNull
  public final TextView gljSgzb3TimeTxt;

  @NonNull
  public final TextView gljSgzbEditTxt;

  @NonNull
  public final TextView gljSgzbNoDataTxt;

  /**
   * Arguments are positional, and every one after the root is either a LinearLayout or a TextView.
   * Swapping a Lin with a TimeTxt in bind's call fails to compile, but swapping two TextViews or
   * two LinearLayouts would compile.
   */
  private LayoutGljZbxxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gljJlzb1Lin, @NonNull TextView gljJlzb1TimeTxt,
      @NonNull LinearLayout gljJlzb2Lin, @NonNull TextView gljJlzb2TimeTxt,
      @NonNull LinearLayout gljJlzb3Lin, @NonNull TextView gljJlzb3TimeTxt,
      @NonNull TextView gljJlzbEditTxt, @NonNull TextView gljJlzbNoDataTxt,
      @NonNull LinearLayout gljSgzb1Lin, @NonNull TextView gljSgzb1TimeTxt,
      @NonNull LinearLayout gljSgzb2Lin, @NonNull TextView gljSgzb2TimeTxt,
      @NonNull LinearLayout gljSgzb3Lin, @NonNull TextView gljSgzb3TimeTxt,
      @NonNull TextView gljSgzbEditTxt, @NonNull TextView gljSgzbNoDataTxt) {
    this.rootView = rootView;
    this.gljJlzb1Lin = gljJlzb1Lin;
    this.gljJlzb1TimeTxt = gljJlzb1TimeTxt;
    this.gljJlzb2Lin = gljJlzb2Lin;
    this.gljJlzb2TimeTxt = gljJlzb2TimeTxt;
    this.gljJlzb3Lin = gljJlzb3Lin;
    this.gljJlzb3TimeTxt = gljJlzb3TimeTxt;
    this.gljJlzbEditTxt = gljJlzbEditTxt;
    this.gljJlzbNoDataTxt = gljJlzbNoDataTxt;
    this.gljSgzb1Lin = gljSgzb1Lin;
    this.gljSgzb1TimeTxt = gljSgzb1TimeTxt;
    this.gljSgzb2Lin = gljSgzb2Lin;
    this.gljSgzb2TimeTxt = gljSgzb2TimeTxt;
    this.gljSgzb3Lin = gljSgzb3Lin;
    this.gljSgzb3TimeTxt = gljSgzb3TimeTxt;
    this.gljSgzbEditTxt = gljSgzbEditTxt;
    this.gljSgzbNoDataTxt = gljSgzbNoDataTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljZbxxBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljZbxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is left to the step below so the returned root stays
    // the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.layout_glj_zbxx, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljZbxxBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved. If the lookup for glj_sgzb2_lin fails, for example,
    // that id stays here and the lookups after it are never tried.
    int id;
    missingId: {
      id = R.id.glj_jlzb1_lin;
      LinearLayout gljJlzb1Lin = ViewBindings.findChildViewById(rootView, id);
      if (gljJlzb1Lin == null) {
        break missingId;
      }

      id = R.id.glj_jlzb1_time_txt;
      TextView gljJlzb1TimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljJlzb1TimeTxt == null) {
        break missingId;
      }

      id = R.id.glj_jlzb2_lin;
      LinearLayout gljJlzb2Lin = ViewBindings.findChildViewById(rootView, id);
      if (gljJlzb2Lin == null) {
        break missingId;
      }

      id = R.id.glj_jlzb2_time_txt;
      TextView gljJlzb2TimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljJlzb2TimeTxt == null) {
        break missingId;
      }

      id = R.id.glj_jlzb3_lin;
      LinearLayout gljJlzb3Lin = ViewBindings.findChildViewById(rootView, id);
      if (gljJlzb3Lin == null) {
        break missingId;
      }

      id = R.id.glj_jlzb3_time_txt;
      TextView gljJlzb3TimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljJlzb3TimeTxt == null) {
        break missingId;
      }

      id = R.id.glj_jlzb_edit_txt;
      TextView gljJlzbEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljJlzbEditTxt == null) {
        break missingId;
      }

      id = R.id.glj_jlzb_no_data_txt;
      TextView gljJlzbNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljJlzbNoDataTxt == null) {
        break missingId;
      }

      // The sgzb lookups start only after all eight jlzb views were found, so a layout missing
      // views from both groups reports a jlzb id.
      id = R.id.glj_sgzb1_lin;
      LinearLayout gljSgzb1Lin = ViewBindings.findChildViewById(rootView, id);
      if (gljSgzb1Lin == null) {
        break missingId;
      }

      id = R.id.glj_sgzb1_time_txt;
      TextView gljSgzb1TimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljSgzb1TimeTxt == null) {
        break missingId;
      }

      id = R.id.glj_sgzb2_lin;
      LinearLayout gljSgzb2Lin = ViewBindings.findChildViewById(rootView, id);
      if (gljSgzb2Lin == null) {
        break missingId;
      }

      id = R.id.glj_sgzb2_time_txt;
      TextView gljSgzb2TimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljSgzb2TimeTxt == null) {
        break missingId;
      }

      id = R.id.glj_sgzb3_lin;
      LinearLayout gljSgzb3Lin = ViewBindings.findChildViewById(rootView, id);
      if (gljSgzb3Lin == null) {
        break missingId;
      }

      id = R.id.glj_sgzb3_time_txt;
      TextView gljSgzb3TimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljSgzb3TimeTxt == null) {
        break missingId;
      }

      id = R.id.glj_sgzb_edit_txt;
      TextView gljSgzbEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljSgzbEditTxt == null) {
        break missingId;
      }

      id = R.id.glj_sgzb_no_data_txt;
      TextView gljSgzbNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljSgzbNoDataTxt == null) {
        break missingId;
      }

      // The cast on rootView is separate from the lookups: a root that is not a LinearLayout
      // throws ClassCastException even when all sixteen children exist.
      return new LayoutGljZbxxBinding((LinearLayout) rootView, gljJlzb1Lin, gljJlzb1TimeTxt,
          gljJlzb2Lin, gljJlzb2TimeTxt, gljJlzb3Lin, gljJlzb3TimeTxt, gljJlzbEditTxt,
          gljJlzbNoDataTxt, gljSgzb1Lin, gljSgzb1TimeTxt, gljSgzb2Lin, gljSgzb2TimeTxt,
          gljSgzb3Lin, gljSgzb3TimeTxt, gljSgzbEditTxt, gljSgzbNoDataTxt);
    }
    // Only reachable by break. getResourceName maps the recorded id back to its package:type/entry
    // name for the message, and itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
