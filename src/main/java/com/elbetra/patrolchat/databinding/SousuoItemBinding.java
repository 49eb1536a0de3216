/*
 * Binds the sousuo_item layout, a FrameLayout root holding an EditText, a Button, a TextView, a
 * plain ListView, a ZrcListView and three numbered pairs of TextView and LinearLayout. bind
 * resolves all eleven child ids in a fixed order and keeps them as final fields, so callers read
 * views through the binding instead of repeating lookups. Both inflate overloads route into bind.
 * A tree missing any id, or holding a view of another class under one, makes binding fail at once
 * rather than when that view is first touched.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public final class SousuoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSousuoQuxiao;

  @NonNull
  public final TextView btnUpSousuo;

  @NonNull
  public final ListView lvXuanlu;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView sgState1;

  @NonNull
  public final TextView sgState2;

  @NonNull
  public final TextView sgState3;

  @NonNull
  public final LinearLayout sgStateLin1;

  @NonNull
  public final LinearLayout sgStateLin2;

  @NonNull
  public final LinearLayout sgStateLin3;

  /**
   * Typed as ZrcListView from the com.elbetra.widgt package, so the view under zListView must be
   * that class or a subclass or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZrcListView zListView;

  private SousuoItemBinding(@NonNull FrameLayout rootView, @NonNull Button btnSousuoQuxiao,
      @NonNull TextView btnUpSousuo, @NonNull ListView lvXuanlu, @NonNull EditText searchEdit,
      @NonNull TextView sgState1, @NonNull TextView sgState2, @NonNull TextView sgState3,
      @NonNull LinearLayout sgStateLin1, @NonNull LinearLayout sgStateLin2,
      @NonNull LinearLayout sgStateLin3, @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.btnSousuoQuxiao = btnSousuoQuxiao;
    this.btnUpSousuo = btnUpSousuo;
    this.lvXuanlu = lvXuanlu;
    this.searchEdit = searchEdit;
    this.sgState1 = sgState1;
    this.sgState2 = sgState2;
    this.sgState3 = sgState3;
    this.sgStateLin1 = sgStateLin1;
    this.sgStateLin2 = sgStateLin2;
    this.sgStateLin3 = sgStateLin3;
    this.zListView = zListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SousuoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SousuoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false; addView performs the attach and
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.sousuo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SousuoItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Eleven lookups run in this order and id always holds the one just tried; if the first
      // seven succeed and sg_state_lin1 is absent, the break leaves id at R.id.sg_state_lin1 and
      // the last three ids are never looked up.
      id = R.id.btn_sousuo_quxiao;
      Button btnSousuoQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (btnSousuoQuxiao == null) {
        break missingId;
      }

      id = R.id.btn_up_sousuo;
      TextView btnUpSousuo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpSousuo == null) {
        break missingId;
      }

      id = R.id.lv_xuanlu;
      ListView lvXuanlu = ViewBindings.findChildViewById(rootView, id);
      if (lvXuanlu == null) {
        break missingId;
      }

      // Unlike its neighbours this id is camel case, and the field name matches it as written.
      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.sg_state1;
      TextView sgState1 = ViewBindings.findChildViewById(rootView, id);
      if (sgState1 == null) {
        break missingId;
      }

      id = R.id.sg_state2;
      TextView sgState2 = ViewBindings.findChildViewById(rootView, id);
      if (sgState2 == null) {
        break missingId;
      }

      id = R.id.sg_state3;
      TextView sgState3 = ViewBindings.findChildViewById(rootView, id);
      if (sgState3 == null) {
        break missingId;
      }

      id = R.id.sg_state_lin1;
      LinearLayout sgStateLin1 = ViewBindings.findChildViewById(rootView, id);
      if (sgStateLin1 == null) {
        break missingId;
      }

      id = R.id.sg_state_lin2;
      LinearLayout sgStateLin2 = ViewBindings.findChildViewById(rootView, id);
      if (sgStateLin2 == null) {
        break missingId;
      }

      id = R.id.sg_state_lin3;
      LinearLayout sgStateLin3 = ViewBindings.findChildViewById(rootView, id);
      if (sgStateLin3 == null) {
        break missingId;
      }

      id = R.id.zListView;
      // Last lookup; a ZrcListView is only reached after all ten earlier views were found.
      ZrcListView zListView = ViewBindings.findChildViewById(rootView, id);
      if (zListView == null) {
        break missingId;
      }

      // All eleven views exist here; the root is cast to FrameLayout, so a layout whose top
      // element is another class fails with ClassCastException.
      return new SousuoItemBinding((FrameLayout) rootView, btnSousuoQuxiao, btnUpSousuo, lvXuanlu,
          searchEdit, sgState1, sgState2, sgState3, sgStateLin1, sgStateLin2, sgStateLin3,
          zListView);
    }
    // Resolving the numeric id to its resource name makes the exception text name the absent
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
