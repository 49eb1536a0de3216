/*
 * Binds the check_mp_end_layour layout: a LinearLayout root holding three EditTexts, two Buttons
 * and a TextView. inflate creates the view tree and passes it to bind. bind finds the six children
 * in a fixed order and constructs the binding only when all are found, so the public fields are
 * never null. A missing child stops the process with an exception naming it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class CheckMpEndLayourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLj;

  @NonNull
  public final EditText etLm;

  @NonNull
  public final EditText etTouzi;

  @NonNull
  public final Button fouBtn;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final Button shiBtn;

  /**
   * Private and fed only by bind, after each of the six views has passed its null check.
   */
  private CheckMpEndLayourBinding(@NonNull LinearLayout rootView, @NonNull EditText etLj,
      @NonNull EditText etLm, @NonNull EditText etTouzi, @NonNull Button fouBtn,
      @NonNull TextView msgTitle, @NonNull Button shiBtn) {
    this.rootView = rootView;
    this.etLj = etLj;
    this.etLm = etLm;
    this.etTouzi = etTouzi;
    this.fouBtn = fouBtn;
    this.msgTitle = msgTitle;
    this.shiBtn = shiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckMpEndLayourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMpEndLayourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching; parent serves only for the root's layout
    // params, and addView below handles attachment.
    View root = inflater.inflate(R.layout.check_mp_end_layour, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMpEndLayourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it identifies the first absent view.
    // Later lookups are skipped.
    missingId: {
      id = R.id.et_lj;
      EditText etLj = ViewBindings.findChildViewById(rootView, id);
      if (etLj == null) {
        break missingId;
      }

      id = R.id.et_lm;
      EditText etLm = ViewBindings.findChildViewById(rootView, id);
      if (etLm == null) {
        break missingId;
      }

      id = R.id.et_touzi;
      EditText etTouzi = ViewBindings.findChildViewById(rootView, id);
      if (etTouzi == null) {
        break missingId;
      }

      id = R.id.fou_btn;
      Button fouBtn = ViewBindings.findChildViewById(rootView, id);
      if (fouBtn == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.shi_btn;
      Button shiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout layout root and runs only after all six lookups have
      // succeeded.
      return new CheckMpEndLayourBinding((LinearLayout) rootView, etLj, etLm, etTouzi, fouBtn,
          msgTitle, shiBtn);
    }
    // Example: with fou_btn absent, the three EditText lookups succeed, the fourth breaks, and the
    // message carries the resource name of R.id.fou_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
