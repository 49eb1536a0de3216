/*
 * Wraps the layout_yhc_search view tree and exposes its views, one of them an EditText, as typed
 * public fields. Both inflate overloads lead into bind, which finds the children in declaration
 * order. It either returns a binding with every field filled or throws, naming the first id it
 * could not find.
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

import com.elbetra.patrolchat.R;

public final class LayoutYhcSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yhcBtnSearch1;

  @NonNull
  public final EditText yhcEditSearch;

  @NonNull
  public final TextView yhcFollowTxt;

  @NonNull
  public final TextView yhcSearchTxt;

  private LayoutYhcSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView yhcBtnSearch1,
      @NonNull EditText yhcEditSearch, @NonNull TextView yhcFollowTxt,
      @NonNull TextView yhcSearchTxt) {
    this.rootView = rootView;
    this.yhcBtnSearch1 = yhcBtnSearch1;
    this.yhcEditSearch = yhcEditSearch;
    this.yhcFollowTxt = yhcFollowTxt;
    this.yhcSearchTxt = yhcSearchTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYhcSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no parent and no layout params taken from one;
    // attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYhcSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below, instead of passing attachToParent here, means the view handed to
    // bind is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.layout_yhc_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYhcSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.yhc_btn_search1;
      TextView yhcBtnSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (yhcBtnSearch1 == null) {
        break missingId;
      }

      id = R.id.yhc_edit_search;
      // The lookup is generic and the assignment casts, so a view with this id that is not an
      // EditText throws ClassCastException instead of taking the break.
      EditText yhcEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (yhcEditSearch == null) {
        break missingId;
      }

      id = R.id.yhc_follow_txt;
      TextView yhcFollowTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcFollowTxt == null) {
        break missingId;
      }

      id = R.id.yhc_search_txt;
      TextView yhcSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcSearchTxt == null) {
        break missingId;
      }

      // getRoot later returns this same rootView, narrowed to LinearLayout.
      return new LayoutYhcSearchBinding((LinearLayout) rootView, yhcBtnSearch1, yhcEditSearch,
          yhcFollowTxt, yhcSearchTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root missing only yhc_search_txt passes the first three checks and ends here with
    // id equal to R.id.yhc_search_txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
