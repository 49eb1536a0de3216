/*
 * Collects six views from the LinearLayout of layout_glj_xmqk, two nested LinearLayouts and four
 * TextViews, into public final fields. The inflate overloads create the tree and delegate to bind.
 * bind finds each child by id, checking them in the order the fields are declared, and throws on
 * the first one not found, so any instance it returns is complete.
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

public final class LayoutGljXmqkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared LinearLayout, so the assignment in bind throws ClassCastException if the view with
   * this id is of another class.
   */
  @NonNull
  public final LinearLayout gljDjdwLin;

  @NonNull
  public final TextView gljDjdwTxt;

  @NonNull
  public final TextView gljJsmsTxt;

  @NonNull
  public final LinearLayout gljXmfdqkLin;

  @NonNull
  public final TextView gljXmfdqkTxt;

  @NonNull
  public final TextView gljXmyzTxt;

  private LayoutGljXmqkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gljDjdwLin,
      @NonNull TextView gljDjdwTxt, @NonNull TextView gljJsmsTxt,
      @NonNull LinearLayout gljXmfdqkLin, @NonNull TextView gljXmfdqkTxt,
      @NonNull TextView gljXmyzTxt) {
    this.rootView = rootView;
    this.gljDjdwLin = gljDjdwLin;
    this.gljDjdwTxt = gljDjdwTxt;
    this.gljJsmsTxt = gljJsmsTxt;
    this.gljXmfdqkLin = gljXmfdqkLin;
    this.gljXmfdqkTxt = gljXmfdqkTxt;
    this.gljXmyzTxt = gljXmyzTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljXmqkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes take effect only once it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljXmqkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_glj_xmqk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljXmqkBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, where id still holds the
    // failing id; reaching the return means all six views were found.
    missingId: {
      id = R.id.glj_djdw_lin;
      LinearLayout gljDjdwLin = ViewBindings.findChildViewById(rootView, id);
      if (gljDjdwLin == null) {
        break missingId;
      }

      id = R.id.glj_djdw_txt;
      TextView gljDjdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljDjdwTxt == null) {
        break missingId;
      }

      id = R.id.glj_jsms_txt;
      TextView gljJsmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljJsmsTxt == null) {
        break missingId;
      }

      id = R.id.glj_xmfdqk_lin;
      LinearLayout gljXmfdqkLin = ViewBindings.findChildViewById(rootView, id);
      if (gljXmfdqkLin == null) {
        break missingId;
      }

      id = R.id.glj_xmfdqk_txt;
      TextView gljXmfdqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljXmfdqkTxt == null) {
        break missingId;
      }

      id = R.id.glj_xmyz_txt;
      TextView gljXmyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljXmyzTxt == null) {
        break missingId;
      }

      return new LayoutGljXmqkBinding((LinearLayout) rootView, gljDjdwLin, gljDjdwTxt, gljJsmsTxt,
          gljXmfdqkLin, gljXmfdqkTxt, gljXmyzTxt);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the missing view, for example ending in id/glj_djdw_lin when that lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
