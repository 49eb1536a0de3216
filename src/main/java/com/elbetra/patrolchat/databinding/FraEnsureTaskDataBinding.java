/*
 * Binds the fra_ensure_task_data layout to typed fields: a LinearLayout root holding three
 * buttons, a title bar, a TextureMapView and two TextViews. The inflate overloads inflate the
 * layout and pass its root to bind. bind can also wrap a view tree that was inflated elsewhere.
 * bind resolves the seven child ids in a fixed order and builds an instance only when all of them
 * are found, so every field is non-null afterwards.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FraEnsureTaskDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button biaozhunBtn;

  @NonNull
  public final CommonTitleBarView ensureTitleBar;

  @NonNull
  public final Button lkBtn;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final Button weixingBtn;

  private FraEnsureTaskDataBinding(@NonNull LinearLayout rootView, @NonNull Button biaozhunBtn,
      @NonNull CommonTitleBarView ensureTitleBar, @NonNull Button lkBtn,
      @NonNull TextureMapView map, @NonNull TextView tvCheck, @NonNull TextView tvEnsure,
      @NonNull Button weixingBtn) {
    this.rootView = rootView;
    this.biaozhunBtn = biaozhunBtn;
    this.ensureTitleBar = ensureTitleBar;
    this.lkBtn = lkBtn;
    this.map = map;
    this.tvCheck = tvCheck;
    this.tvEnsure = tvEnsure;
    this.weixingBtn = weixingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraEnsureTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraEnsureTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // the parent. Attaching by hand below keeps bind working on that root.
    View root = inflater.inflate(R.layout.fra_ensure_task_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraEnsureTaskDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still set to the missing view's id. For example,
    // if tv_check is absent, the four lookups before it succeed, the fifth breaks out, and the
    // exception names a resource ending in id/tv_check.
    missingId: {
      id = R.id.biaozhun_btn;
      Button biaozhunBtn = ViewBindings.findChildViewById(rootView, id);
      if (biaozhunBtn == null) {
        break missingId;
      }

      id = R.id.ensure_title_bar;
      CommonTitleBarView ensureTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ensureTitleBar == null) {
        break missingId;
      }

      id = R.id.lk_btn;
      Button lkBtn = ViewBindings.findChildViewById(rootView, id);
      if (lkBtn == null) {
        break missingId;
      }

      id = R.id.map;
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.weixing_btn;
      Button weixingBtn = ViewBindings.findChildViewById(rootView, id);
      if (weixingBtn == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast requires the layout
      // root to be a LinearLayout.
      return new FraEnsureTaskDataBinding((LinearLayout) rootView, biaozhunBtn, ensureTitleBar,
          lkBtn, map, tvCheck, tvEnsure, weixingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
