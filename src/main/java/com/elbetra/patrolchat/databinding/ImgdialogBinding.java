/*
 * Binds the imgdialog layout: a LinearLayout root with two Buttons, an ImageView, two TextViews
 * and a HackyViewPager, all required. inflate builds the tree, and bind looks each child up in
 * turn and returns an object whose public final fields expose them. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;
import com.elbetra.widgt.photoview.HackyViewPager;

public final class ImgdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final Button imgSave;

  @NonNull
  public final TextView thepage;

  @NonNull
  public final TextView title;

  /**
   * Typed as HackyViewPager, so the view with R.id.vps must be that class or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HackyViewPager vps;

  /**
   * Reachable only from bind, which passes views already checked to be non-null.
   */
  private ImgdialogBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull ImageView deleteImg, @NonNull Button imgSave, @NonNull TextView thepage,
      @NonNull TextView title, @NonNull HackyViewPager vps) {
    this.rootView = rootView;
    this.back = back;
    this.deleteImg = deleteImg;
    this.imgSave = imgSave;
    this.thepage = thepage;
    this.title = title;
    this.vps = vps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.imgdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgdialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run back, delete_img, img_save, thepage, title, vps, and the first that returns null
    // breaks out with id still set to it. Example: if title and vps are both absent, the exception
    // names only title, because the break happens before vps is checked.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.img_save;
      Button imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.thepage;
      TextView thepage = ViewBindings.findChildViewById(rootView, id);
      if (thepage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vps;
      HackyViewPager vps = ViewBindings.findChildViewById(rootView, id);
      if (vps == null) {
        break missingId;
      }

      return new ImgdialogBinding((LinearLayout) rootView, back, deleteImg, imgSave, thepage, title,
          vps);
    }
    // Only reached through a break. getResourceName throws Resources.NotFoundException instead if
    // id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
