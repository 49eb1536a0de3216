/*
 * Gives typed access to the nine TextViews of the item_check_jcrz layout, whose root is a
 * LinearLayout. A caller gets an instance in one of two ways: inflate builds the layout and passes
 * its root to bind, or bind is called directly on a view already inflated from that layout. bind
 * looks up each child by id in a fixed order. It then either builds the instance or throws an
 * exception that names the first id it could not find. All fields are final, so an instance keeps
 * the views found at binding time.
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

public final class ItemCheckJcrzBinding implements ViewBinding {
  /**
   * getRoot returns this view. Because the field is typed LinearLayout, bind accepts only a root
   * of that class.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView rcjcEditDetial;

  @NonNull
  public final TextView rcjcJcbhTxt;

  /**
   * The constructor is private, so instances come only from bind, which passes it nine non-null
   * children.
   */
  private ItemCheckJcrzBinding(@NonNull LinearLayout rootView, @NonNull TextView jcrzJcdwJcrTxt,
      @NonNull TextView jcrzJcldTxt, @NonNull TextView jcrzJcsjTxt,
      @NonNull TextView jcrzJczbWtqdCcyjtzqkTxt, @NonNull TextView jcrzJczhTxt,
      @NonNull TextView jcrzJcztTxt, @NonNull TextView jcrzJssjTxt,
      @NonNull TextView rcjcEditDetial, @NonNull TextView rcjcJcbhTxt) {
    this.rootView = rootView;
    this.jcrzJcdwJcrTxt = jcrzJcdwJcrTxt;
    this.jcrzJcldTxt = jcrzJcldTxt;
    this.jcrzJcsjTxt = jcrzJcsjTxt;
    this.jcrzJczbWtqdCcyjtzqkTxt = jcrzJczbWtqdCcyjtzqkTxt;
    this.jcrzJczhTxt = jcrzJczhTxt;
    this.jcrzJcztTxt = jcrzJcztTxt;
    this.jcrzJssjTxt = jcrzJssjTxt;
    this.rcjcEditDetial = rcjcEditDetial;
    this.rcjcJcbhTxt = rcjcJcbhTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckJcrzBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckJcrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, because LayoutInflater returns the parent rather than the
    // new view when it attaches. Attaching separately below means bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_check_jcrz, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent makes this line throw
      // NullPointerException. A null parent is only usable with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckJcrzBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block, skipping the constructor, and
    // the later ids are never checked. For example, if jcrz_jcsj_txt is absent, the first two
    // lookups succeed and id is left at that third id for the message.
    missingId: {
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

      id = R.id.rcjc_edit_detial;
      TextView rcjcEditDetial = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEditDetial == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_txt;
      TextView rcjcJcbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all nine
      // children were found.
      return new ItemCheckJcrzBinding((LinearLayout) rootView, jcrzJcdwJcrTxt, jcrzJcldTxt,
          jcrzJcsjTxt, jcrzJczbWtqdCcyjtzqkTxt, jcrzJczhTxt, jcrzJcztTxt, jcrzJssjTxt,
          rcjcEditDetial, rcjcJcbhTxt);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
