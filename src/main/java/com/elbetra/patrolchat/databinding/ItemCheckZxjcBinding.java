/*
 * Gives typed access to the nine TextViews of the item_check_zxjc layout, whose root is a
 * LinearLayout. The two inflate methods build the view tree and hand its root to bind. bind
 * resolves every child id and constructs the binding in one step. A caller that already owns an
 * inflated item view can skip inflation and call bind directly. After construction nothing in the
 * class changes, so one instance can be kept alongside the view it describes and reused.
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

public final class ItemCheckZxjcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jcrzEditDetial;

  @NonNull
  public final TextView jcrzJcbhTxt;

  @NonNull
  public final TextView jcrzJcdwJcrTxt;

  @NonNull
  public final TextView jcrzJcldTxt;

  @NonNull
  public final TextView jcrzJcsjTxt;

  @NonNull
  public final TextView jcrzJczbWtqdCcyjtzqkTxt;

  @NonNull
  public final TextView jcrzJczhTxt;

  @NonNull
  public final TextView jcrzJcztTxt;

  @NonNull
  public final TextView jcrzJssjTxt;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been found non-null.
   */
  private ItemCheckZxjcBinding(@NonNull LinearLayout rootView, @NonNull TextView jcrzEditDetial,
      @NonNull TextView jcrzJcbhTxt, @NonNull TextView jcrzJcdwJcrTxt,
      @NonNull TextView jcrzJcldTxt, @NonNull TextView jcrzJcsjTxt,
      @NonNull TextView jcrzJczbWtqdCcyjtzqkTxt, @NonNull TextView jcrzJczhTxt,
      @NonNull TextView jcrzJcztTxt, @NonNull TextView jcrzJssjTxt) {
    this.rootView = rootView;
    this.jcrzEditDetial = jcrzEditDetial;
    this.jcrzJcbhTxt = jcrzJcbhTxt;
    this.jcrzJcdwJcrTxt = jcrzJcdwJcrTxt;
    this.jcrzJcldTxt = jcrzJcldTxt;
    this.jcrzJcsjTxt = jcrzJcsjTxt;
    this.jcrzJczbWtqdCcyjtzqkTxt = jcrzJczbWtqdCcyjtzqkTxt;
    this.jcrzJczhTxt = jcrzJczhTxt;
    this.jcrzJcztTxt = jcrzJcztTxt;
    this.jcrzJssjTxt = jcrzJssjTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckZxjcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckZxjcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given with attachToParent false only shapes the root's layout params; the returned
    // root stays unattached and the caller decides where to add it.
    View root = inflater.inflate(R.layout.item_check_zxjc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckZxjcBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break and still holds the
    // last id tried.
    int id;
    missingId: {
      // The nine lookups run in this fixed order; if jcrz_jcld_txt were absent, the first three
      // would succeed, the fourth would break out, and the message would name jcrz_jcld_txt.
      id = R.id.jcrz_edit_detial;
      TextView jcrzEditDetial = ViewBindings.findChildViewById(rootView, id);
      if (jcrzEditDetial == null) {
        break missingId;
      }

      id = R.id.jcrz_jcbh_txt;
      TextView jcrzJcbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJcbhTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jcdw_jcr_txt;
      TextView jcrzJcdwJcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJcdwJcrTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jcld_txt;
      TextView jcrzJcldTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJcldTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jcsj_txt;
      TextView jcrzJcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJcsjTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jczb_wtqd_ccyjtzqk_txt;
      TextView jcrzJczbWtqdCcyjtzqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJczbWtqdCcyjtzqkTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jczh_txt;
      TextView jcrzJczhTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJczhTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jczt_txt;
      TextView jcrzJcztTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJcztTxt == null) {
        break missingId;
      }

      id = R.id.jcrz_jssj_txt;
      TextView jcrzJssjTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzJssjTxt == null) {
        break missingId;
      }

      return new ItemCheckZxjcBinding((LinearLayout) rootView, jcrzEditDetial, jcrzJcbhTxt,
          jcrzJcdwJcrTxt, jcrzJcldTxt, jcrzJcsjTxt, jcrzJczbWtqdCcyjtzqkTxt, jcrzJczhTxt,
          jcrzJcztTxt, jcrzJssjTxt);
    }
    // Reached only through a break, because a successful pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
