/*
 * Gives typed, final references to the views of the item_patrol_loc_set_list layout so callers use
 * fields instead of repeated ID lookups. Both inflate overloads create the view tree and pass it
 * to bind, which resolves six child IDs in a fixed order and constructs the instance only when
 * every one is found. bind can also wrap a tree inflated elsewhere. getRoot hands back the
 * LinearLayout that bind was given.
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

public final class ItemPatrolLocSetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcjcGlsbflTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcPatrolOrgTxt;

  @NonNull
  public final TextView rcjcXhTxt;

  @NonNull
  public final TextView rcjcXxjwzTxt;

  @NonNull
  public final TextView setLocTv;

  private ItemPatrolLocSetListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcjcGlsbflTxt, @NonNull LinearLayout rcjcJcbhLin,
      @NonNull TextView rcjcPatrolOrgTxt, @NonNull TextView rcjcXhTxt,
      @NonNull TextView rcjcXxjwzTxt, @NonNull TextView setLocTv) {
    this.rootView = rootView;
    this.rcjcGlsbflTxt = rcjcGlsbflTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcPatrolOrgTxt = rcjcPatrolOrgTxt;
    this.rcjcXhTxt = rcjcXhTxt;
    this.rcjcXxjwzTxt = rcjcXxjwzTxt;
    this.setLocTv = setLocTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolLocSetListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes with no container to resolve against, so
    // use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolLocSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attachment it would return the parent
    // instead of the item root that bind expects; the parent here only supplies layout parameters.
    // If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_patrol_loc_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolLocSetListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID being searched, so the
    // exception names the first missing view. If only rcjc_xh_txt were absent, three lookups pass
    // and the message ends with its resource name.
    missingId: {
      id = R.id.rcjc_glsbfl_txt;
      TextView rcjcGlsbflTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcGlsbflTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_lin;
      LinearLayout rcjcJcbhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhLin == null) {
        break missingId;
      }

      id = R.id.rcjc_patrol_org_txt;
      TextView rcjcPatrolOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcPatrolOrgTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_xh_txt;
      TextView rcjcXhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXhTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_xxjwz_txt;
      TextView rcjcXxjwzTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXxjwzTxt == null) {
        break missingId;
      }

      id = R.id.set_loc_tv;
      TextView setLocTv = ViewBindings.findChildViewById(rootView, id);
      if (setLocTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a layout with another
      // root type fails here with ClassCastException.
      return new ItemPatrolLocSetListBinding((LinearLayout) rootView, rcjcGlsbflTxt, rcjcJcbhLin,
          rcjcPatrolOrgTxt, rcjcXhTxt, rcjcXxjwzTxt, setLocTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
