/*
 * Binds the show_znsb_detail_dialog layout, whose LinearLayout root contains seven TextViews that
 * are all required. inflate creates the tree and calls bind. bind locates each TextView by ID and
 * returns a binding only when all seven exist; otherwise it throws a NullPointerException carrying
 * the first missing view's resource name.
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

/**
 * Immutable after construction: the seven TextView fields and the root are final and set once.
 */
public final class ShowZnsbDetailDialogBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showZnsbTxtDl;

  @NonNull
  public final TextView showZnsbTxtSbbh;

  @NonNull
  public final TextView showZnsbTxtSblx;

  @NonNull
  public final TextView showZnsbTxtSczxsj;

  @NonNull
  public final TextView showZnsbTxtState;

  @NonNull
  public final TextView showZnsbTxtTitle;

  @NonNull
  public final TextView showZnsbTxtYyz;

  /**
   * Copies the references without checks, which is sound only because bind is the sole caller and
   * has already rejected nulls.
   */
  private ShowZnsbDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView showZnsbTxtDl, @NonNull TextView showZnsbTxtSbbh,
      @NonNull TextView showZnsbTxtSblx, @NonNull TextView showZnsbTxtSczxsj,
      @NonNull TextView showZnsbTxtState, @NonNull TextView showZnsbTxtTitle,
      @NonNull TextView showZnsbTxtYyz) {
    this.rootView = rootView;
    this.showZnsbTxtDl = showZnsbTxtDl;
    this.showZnsbTxtSbbh = showZnsbTxtSbbh;
    this.showZnsbTxtSblx = showZnsbTxtSblx;
    this.showZnsbTxtSczxsj = showZnsbTxtSczxsj;
    this.showZnsbTxtState = showZnsbTxtState;
    this.showZnsbTxtTitle = showZnsbTxtTitle;
    this.showZnsbTxtYyz = showZnsbTxtYyz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowZnsbDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowZnsbDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself. The optional parent
    // only lends LayoutParams before the manual addView.
    View root = inflater.inflate(R.layout.show_znsb_detail_dialog, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. findChildViewById searches the descendants of
   * rootView, not rootView itself.
   */
  @NonNull
  public static ShowZnsbDetailDialogBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing leaves the block and is reported by ID.
    int id;
    // The seven lookups run in the order listed, and that order decides which view is reported
    // when several are missing. Example: with both show_znsb_txt_state and show_znsb_txt_yyz
    // absent, id is the state ID at the fifth check, so the break reports state and the yyz lookup
    // never runs.
    missingId: {
      id = R.id.show_znsb_txt_dl;
      TextView showZnsbTxtDl = ViewBindings.findChildViewById(rootView, id);
      if (showZnsbTxtDl == null) {
        break missingId;
      }

      id = R.id.show_znsb_txt_sbbh;
      TextView showZnsbTxtSbbh = ViewBindings.findChildViewById(rootView, id);
      if (showZnsbTxtSbbh == null) {
        break missingId;
      }

      id = R.id.show_znsb_txt_sblx;
      TextView showZnsbTxtSblx = ViewBindings.findChildViewById(rootView, id);
      if (showZnsbTxtSblx == null) {
        break missingId;
      }

      id = R.id.show_znsb_txt_sczxsj;
      TextView showZnsbTxtSczxsj = ViewBindings.findChildViewById(rootView, id);
      if (showZnsbTxtSczxsj == null) {
        break missingId;
      }

      id = R.id.show_znsb_txt_state;
      TextView showZnsbTxtState = ViewBindings.findChildViewById(rootView, id);
      if (showZnsbTxtState == null) {
        break missingId;
      }

      id = R.id.show_znsb_txt_title;
      TextView showZnsbTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (showZnsbTxtTitle == null) {
        break missingId;
      }

      id = R.id.show_znsb_txt_yyz;
      TextView showZnsbTxtYyz = ViewBindings.findChildViewById(rootView, id);
      if (showZnsbTxtYyz == null) {
        break missingId;
      }

      // Reached only if every lookup found its view. The root cast is unchecked and raises
      // ClassCastException for a non-LinearLayout root.
      return new ShowZnsbDetailDialogBinding((LinearLayout) rootView, showZnsbTxtDl, showZnsbTxtSbbh,
          showZnsbTxtSblx, showZnsbTxtSczxsj, showZnsbTxtState, showZnsbTxtTitle, showZnsbTxtYyz);
    }
    // Maps the numeric id to its resource name so the thrown message identifies the missing
    // TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
