/*
 * Holds typed, final references to nine descendant views of one inflated tree with a LinearLayout
 * root. Four of them use project view classes, and the rest are platform input and layout widgets.
 * Both inflate overloads finish in bind. bind resolves each id in a fixed order, builds the
 * instance through the private constructor only when every view is found, and otherwise throws
 * naming the first id it could not find. Every reference is set once and never reassigned.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.patrol.view.MarkImgView;
import com.elbetra.feature.patrol.view.MarkImgVoView;
import com.elbetra.feature.patrol.view.MarkVideoView;
import com.elbetra.feature.patrol.view.MarkVideoVoView;
import com.elbetra.patrolchat.R;

public final class DiaDynamicFromItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields declare three platform input types: this EditText, a RadioGroup and a Spinner.
   */
  @NonNull
  public final EditText etItem;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * This field and the next three use project view classes, so the layout must put a view of that
   * exact class, or a subclass, at each of these ids.
   */
  @NonNull
  public final MarkImgView mrImgView;

  @NonNull
  public final MarkImgVoView mrImgViewVo;

  @NonNull
  public final MarkVideoView mrVideoView;

  @NonNull
  public final MarkVideoVoView mrVideoViewVo;

  @NonNull
  public final RadioGroup rgItem;

  @NonNull
  public final Spinner spItem;

  @NonNull
  public final TextView tvLable1;

  /**
   * Private; every argument has passed bind's null check before it is called.
   */
  private DiaDynamicFromItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etItem,
      @NonNull LinearLayout layoutItem, @NonNull MarkImgView mrImgView,
      @NonNull MarkImgVoView mrImgViewVo, @NonNull MarkVideoView mrVideoView,
      @NonNull MarkVideoVoView mrVideoViewVo, @NonNull RadioGroup rgItem, @NonNull Spinner spItem,
      @NonNull TextView tvLable1) {
    this.rootView = rootView;
    this.etItem = etItem;
    this.layoutItem = layoutItem;
    this.mrImgView = mrImgView;
    this.mrImgViewVo = mrImgViewVo;
    this.mrVideoView = mrVideoView;
    this.mrVideoViewVo = mrVideoViewVo;
    this.rgItem = rgItem;
    this.spItem = spItem;
    this.tvLable1 = tvLable1;
  }

  /**
   * Returns the LinearLayout cast from the view given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDynamicFromItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDynamicFromItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params while false keeps it detached. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dia_dynamic_from_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDynamicFromItemBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // The ids are checked in declaration order, so with both et_item and tv_lable1 missing, only
    // et_item is named in the exception.
    missingId: {
      id = R.id.et_item;
      EditText etItem = ViewBindings.findChildViewById(rootView, id);
      if (etItem == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.mr_img_view;
      // The generic lookup casts to MarkImgView. If a view of another class has this id, the
      // assignment throws ClassCastException rather than reaching the missing-view message.
      MarkImgView mrImgView = ViewBindings.findChildViewById(rootView, id);
      if (mrImgView == null) {
        break missingId;
      }

      id = R.id.mr_img_view_vo;
      MarkImgVoView mrImgViewVo = ViewBindings.findChildViewById(rootView, id);
      if (mrImgViewVo == null) {
        break missingId;
      }

      id = R.id.mr_video_view;
      MarkVideoView mrVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mrVideoView == null) {
        break missingId;
      }

      id = R.id.mr_video_view_vo;
      // As with the other three project views, a class mismatch at this id surfaces as
      // ClassCastException, not as a missing id.
      MarkVideoVoView mrVideoViewVo = ViewBindings.findChildViewById(rootView, id);
      if (mrVideoViewVo == null) {
        break missingId;
      }

      id = R.id.rg_item;
      RadioGroup rgItem = ViewBindings.findChildViewById(rootView, id);
      if (rgItem == null) {
        break missingId;
      }

      id = R.id.sp_item;
      // A Spinner is required here; a view of another class at sp_item fails at this cast.
      Spinner spItem = ViewBindings.findChildViewById(rootView, id);
      if (spItem == null) {
        break missingId;
      }

      id = R.id.tv_lable1;
      TextView tvLable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLable1 == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root cast fails with ClassCastException
      // if the tree's top view is not a LinearLayout.
      return new DiaDynamicFromItemBinding((LinearLayout) rootView, etItem, layoutItem, mrImgView,
          mrImgViewVo, mrVideoView, mrVideoViewVo, rgItem, spItem, tvLable1);
    }
    // id outlives the block, so it holds the failing lookup. getResourceName renders it as
    // package:type/entry, ending in id/rg_item when that is the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
