/*
 * Gives typed access to the eleven TextViews of the item_hwp_stat_rv_list layout, so a row's text
 * can be set directly. Unlike the other two bindings, it uses no custom view types. Inflation
 * passes the new root to bind. bind looks each TextView up by id in a fixed order and builds the
 * instance only if all of them are found; otherwise it throws with the name of the first missing
 * id.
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

public final class ItemHwpStatRvListBinding implements ViewBinding {
  /**
   * Stores the root given to bind after casting it to LinearLayout. The layout's top element has
   * to be a LinearLayout for binding to work.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these TextView fields is guaranteed non-null, because bind returns an instance only
   * after all eleven lookups succeed.
   */
  @NonNull
  public final TextView statClssslTxt;

  @NonNull
  public final TextView statOrgNameTxt;

  @NonNull
  public final TextView statQzsTxt;

  @NonNull
  public final TextView statSsjeTxt;

  @NonNull
  public final TextView statYjlsTxt;

  @NonNull
  public final TextView statYsdcfTxt;

  @NonNull
  public final TextView statYslsjeTxt;

  @NonNull
  public final TextView statYsqzfTxt;

  @NonNull
  public final TextView statYstcfTxt;

  @NonNull
  public final TextView statYszyfTxt;

  @NonNull
  public final TextView statZysTxt;

  /**
   * The constructor is private, so bind, which rejects missing views, is the only way to obtain an
   * instance.
   */
  private ItemHwpStatRvListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statClssslTxt, @NonNull TextView statOrgNameTxt,
      @NonNull TextView statQzsTxt, @NonNull TextView statSsjeTxt, @NonNull TextView statYjlsTxt,
      @NonNull TextView statYsdcfTxt, @NonNull TextView statYslsjeTxt,
      @NonNull TextView statYsqzfTxt, @NonNull TextView statYstcfTxt,
      @NonNull TextView statYszyfTxt, @NonNull TextView statZysTxt) {
    this.rootView = rootView;
    this.statClssslTxt = statClssslTxt;
    this.statOrgNameTxt = statOrgNameTxt;
    this.statQzsTxt = statQzsTxt;
    this.statSsjeTxt = statSsjeTxt;
    this.statYjlsTxt = statYjlsTxt;
    this.statYsdcfTxt = statYsdcfTxt;
    this.statYslsjeTxt = statYslsjeTxt;
    this.statYsqzfTxt = statYsqzfTxt;
    this.statYstcfTxt = statYstcfTxt;
    this.statYszyfTxt = statYszyfTxt;
    this.statZysTxt = statZysTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemHwpStatRvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and its layout_ attributes do
    // not yet become layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHwpStatRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the returned view is the layout's root. Attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.item_hwp_stat_rv_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it with no check.
      parent.addView(root);
    }
    // Any bind failure comes after the optional addView, so a root that was attached stays in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemHwpStatRvListBinding bind(@NonNull View rootView) {
    // id is kept outside the block so that, after a break, it still names the lookup that failed.
    int id;
    // The first null lookup leaves the block and the rest are skipped. With stat_ssje_txt and
    // stat_zys_txt both absent, the search stops at the fourth lookup and stat_ssje_txt is the one
    // reported.
    missingId: {
      id = R.id.stat_clsssl_txt;
      // findChildViewById searches beneath rootView for the id and returns null if no view has it.
      TextView statClssslTxt = ViewBindings.findChildViewById(rootView, id);
      if (statClssslTxt == null) {
        break missingId;
      }

      id = R.id.stat_org_name_txt;
      TextView statOrgNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (statOrgNameTxt == null) {
        break missingId;
      }

      id = R.id.stat_qzs_txt;
      TextView statQzsTxt = ViewBindings.findChildViewById(rootView, id);
      if (statQzsTxt == null) {
        break missingId;
      }

      id = R.id.stat_ssje_txt;
      TextView statSsjeTxt = ViewBindings.findChildViewById(rootView, id);
      if (statSsjeTxt == null) {
        break missingId;
      }

      id = R.id.stat_yjls_txt;
      TextView statYjlsTxt = ViewBindings.findChildViewById(rootView, id);
      if (statYjlsTxt == null) {
        break missingId;
      }

      id = R.id.stat_ysdcf_txt;
      TextView statYsdcfTxt = ViewBindings.findChildViewById(rootView, id);
      if (statYsdcfTxt == null) {
        break missingId;
      }

      id = R.id.stat_yslsje_txt;
      TextView statYslsjeTxt = ViewBindings.findChildViewById(rootView, id);
      if (statYslsjeTxt == null) {
        break missingId;
      }

      id = R.id.stat_ysqzf_txt;
      TextView statYsqzfTxt = ViewBindings.findChildViewById(rootView, id);
      if (statYsqzfTxt == null) {
        break missingId;
      }

      id = R.id.stat_ystcf_txt;
      TextView statYstcfTxt = ViewBindings.findChildViewById(rootView, id);
      if (statYstcfTxt == null) {
        break missingId;
      }

      id = R.id.stat_yszyf_txt;
      TextView statYszyfTxt = ViewBindings.findChildViewById(rootView, id);
      if (statYszyfTxt == null) {
        break missingId;
      }

      id = R.id.stat_zys_txt;
      TextView statZysTxt = ViewBindings.findChildViewById(rootView, id);
      if (statZysTxt == null) {
        break missingId;
      }

      // This line is reached only after all eleven views were found. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemHwpStatRvListBinding((LinearLayout) rootView, statClssslTxt, statOrgNameTxt,
          statQzsTxt, statSsjeTxt, statYjlsTxt, statYsdcfTxt, statYslsjeTxt, statYsqzfTxt,
          statYstcfTxt, statYszyfTxt, statZysTxt);
    }
    // The numeric id is converted to its full resource name, such as "<package>:id/stat_zys_txt",
    // which is appended to the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
