/*
 * Holds typed references to the item_vp_detail layout's ImageView and seven TextViews under a
 * LinearLayout root. Inflation goes through bind, which finds each id in turn and passes the views
 * to the private constructor. bind throws NullPointerException naming the first absent id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemVpDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single ImageView; it and the TextViews below are set once from views bind has already
   * null-checked.
   */
  @NonNull
  public final ImageView markImg;

  @NonNull
  public final TextView markNameTxt;

  @NonNull
  public final TextView markNotesTxt;

  @NonNull
  public final TextView markRoadDirStakeTxt;

  @NonNull
  public final TextView markRoadNameTxt;

  @NonNull
  public final TextView markTimeTxt;

  @NonNull
  public final TextView markTypeTxt;

  @NonNull
  public final TextView roadCreateTimeTv;

  /**
   * Private, so bind is the only caller and every argument is already non-null.
   */
  private ItemVpDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView markImg,
      @NonNull TextView markNameTxt, @NonNull TextView markNotesTxt,
      @NonNull TextView markRoadDirStakeTxt, @NonNull TextView markRoadNameTxt,
      @NonNull TextView markTimeTxt, @NonNull TextView markTypeTxt,
      @NonNull TextView roadCreateTimeTv) {
    this.rootView = rootView;
    this.markImg = markImg;
    this.markNameTxt = markNameTxt;
    this.markNotesTxt = markNotesTxt;
    this.markRoadDirStakeTxt = markRoadDirStakeTxt;
    this.markRoadNameTxt = markRoadNameTxt;
    this.markTimeTxt = markTimeTxt;
    this.markTypeTxt = markTypeTxt;
    this.roadCreateTimeTv = roadCreateTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes produce no LayoutParams until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself; a non-null parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_vp_detail, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id naming the view that was not
    // found; only the first miss in this order is reported.
    missingId: {
      id = R.id.mark_img;
      ImageView markImg = ViewBindings.findChildViewById(rootView, id);
      if (markImg == null) {
        break missingId;
      }

      id = R.id.mark_name_txt;
      TextView markNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (markNameTxt == null) {
        break missingId;
      }

      id = R.id.mark_notes_txt;
      TextView markNotesTxt = ViewBindings.findChildViewById(rootView, id);
      if (markNotesTxt == null) {
        break missingId;
      }

      id = R.id.mark_road_dir_stake_txt;
      TextView markRoadDirStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (markRoadDirStakeTxt == null) {
        break missingId;
      }

      id = R.id.mark_road_name_txt;
      TextView markRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (markRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.mark_time_txt;
      TextView markTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (markTimeTxt == null) {
        break missingId;
      }

      id = R.id.mark_type_txt;
      TextView markTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (markTypeTxt == null) {
        break missingId;
      }

      id = R.id.road_create_time_tv;
      TextView roadCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCreateTimeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemVpDetailBinding((LinearLayout) rootView, markImg, markNameTxt, markNotesTxt,
          markRoadDirStakeTxt, markRoadNameTxt, markTimeTxt, markTypeTxt, roadCreateTimeTv);
    }
    // Reached only via a break. For example, if road_create_time_tv is the sole missing view, all
    // seven earlier lookups pass and the message ends with ":id/road_create_time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
