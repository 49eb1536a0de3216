/*
 * Binds the fragment_occ_detail_add_edit_plus layout to typed view fields. Either inflate overload
 * builds the view tree and hands its root to bind, which looks up every required child by id. bind
 * either builds a binding holding all eleven children or throws, naming the first id it could not
 * find. The constructor is private, so callers only ever get an instance in which every public
 * field is set.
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
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentOccDetailAddEditPlusBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it is given to
   * LinearLayout, so a root of another type fails with ClassCastException once all children are
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout occDetailEditAddRefreshLayout;

  @NonNull
  public final TextView occJasjTxt;

  @NonNull
  public final EditText occJeEdit;

  @NonNull
  public final TextView occSbsjTxt;

  @NonNull
  public final EditText occSqddEdit;

  @NonNull
  public final EditText occSqrEdit;

  @NonNull
  public final CommonTitleBarView occTitlebar;

  @NonNull
  public final TextView occXhzEdit;

  @NonNull
  public final EditText occXmnrEdit;

  @NonNull
  public final EditText occXzxkbhEdit;

  @NonNull
  public final EditText occZybzEdit;

  private FragmentOccDetailAddEditPlusBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout occDetailEditAddRefreshLayout, @NonNull TextView occJasjTxt,
      @NonNull EditText occJeEdit, @NonNull TextView occSbsjTxt, @NonNull EditText occSqddEdit,
      @NonNull EditText occSqrEdit, @NonNull CommonTitleBarView occTitlebar,
      @NonNull TextView occXhzEdit, @NonNull EditText occXmnrEdit, @NonNull EditText occXzxkbhEdit,
      @NonNull EditText occZybzEdit) {
    this.rootView = rootView;
    this.occDetailEditAddRefreshLayout = occDetailEditAddRefreshLayout;
    this.occJasjTxt = occJasjTxt;
    this.occJeEdit = occJeEdit;
    this.occSbsjTxt = occSbsjTxt;
    this.occSqddEdit = occSqddEdit;
    this.occSqrEdit = occSqrEdit;
    this.occTitlebar = occTitlebar;
    this.occXhzEdit = occXhzEdit;
    this.occXmnrEdit = occXmnrEdit;
    this.occXzxkbhEdit = occXzxkbhEdit;
    this.occZybzEdit = occZybzEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOccDetailAddEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no parent LayoutParams, so
    // the caller must size the root when it adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOccDetailAddEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams, and attach is
    // left false so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_occ_detail_add_edit_plus, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOccDetailAddEditPlusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor call; id always holds the
    // last id tried, so after a break it identifies the missing view.
    missingId: {
      id = R.id.occ_detail_edit_add_refreshLayout;
      // Lookups run in the order listed and stop at the first null, so only one missing id is
      // reported even if several views are absent.
      SmartRefreshLayout occDetailEditAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (occDetailEditAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.occ_jasj_txt;
      TextView occJasjTxt = ViewBindings.findChildViewById(rootView, id);
      if (occJasjTxt == null) {
        break missingId;
      }

      id = R.id.occ_je_edit;
      EditText occJeEdit = ViewBindings.findChildViewById(rootView, id);
      if (occJeEdit == null) {
        break missingId;
      }

      id = R.id.occ_sbsj_txt;
      TextView occSbsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (occSbsjTxt == null) {
        break missingId;
      }

      id = R.id.occ_sqdd_edit;
      EditText occSqddEdit = ViewBindings.findChildViewById(rootView, id);
      if (occSqddEdit == null) {
        break missingId;
      }

      id = R.id.occ_sqr_edit;
      EditText occSqrEdit = ViewBindings.findChildViewById(rootView, id);
      if (occSqrEdit == null) {
        break missingId;
      }

      id = R.id.occ_titlebar;
      CommonTitleBarView occTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (occTitlebar == null) {
        break missingId;
      }

      id = R.id.occ_xhz_edit;
      TextView occXhzEdit = ViewBindings.findChildViewById(rootView, id);
      if (occXhzEdit == null) {
        break missingId;
      }

      id = R.id.occ_xmnr_edit;
      EditText occXmnrEdit = ViewBindings.findChildViewById(rootView, id);
      if (occXmnrEdit == null) {
        break missingId;
      }

      id = R.id.occ_xzxkbh_edit;
      EditText occXzxkbhEdit = ViewBindings.findChildViewById(rootView, id);
      if (occXzxkbhEdit == null) {
        break missingId;
      }

      id = R.id.occ_zybz_edit;
      EditText occZybzEdit = ViewBindings.findChildViewById(rootView, id);
      if (occZybzEdit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, which is what makes the @NonNull fields
      // hold.
      return new FragmentOccDetailAddEditPlusBinding((LinearLayout) rootView,
          occDetailEditAddRefreshLayout, occJasjTxt, occJeEdit, occSbsjTxt, occSqddEdit, occSqrEdit,
          occTitlebar, occXhzEdit, occXmnrEdit, occXzxkbhEdit, occZybzEdit);
    }
    // getResourceName gives the package:type/entry form, so a missing occ_je_edit yields a message
    // ending in id/occ_je_edit; the local variable may reuse the label's name because labels live
    // in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
