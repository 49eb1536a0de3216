/*
 * Binds the item_glj_collect_options layout: a LinearLayout root with two ImageViews and one
 * TextView. inflate creates the view tree, adds it to the parent only on request, and passes the
 * root to bind. bind looks each child up by id in a fixed order and returns an immutable binding,
 * or throws for the first child it cannot find. Every field is final and set once in the private
 * constructor.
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

public final class ItemGljCollectOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectOptionsCheckImg;

  @NonNull
  public final ImageView collectOptionsImg;

  @NonNull
  public final TextView collectOptionsTitleTxt;

  private ItemGljCollectOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectOptionsCheckImg, @NonNull ImageView collectOptionsImg,
      @NonNull TextView collectOptionsTitleTxt) {
    this.rootView = rootView;
    this.collectOptionsCheckImg = collectOptionsCheckImg;
    this.collectOptionsImg = collectOptionsImg;
    this.collectOptionsTitleTxt = collectOptionsTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGljCollectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGljCollectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_glj_collect_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGljCollectOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in order: check image, options image, title; a break at any step leaves id pointing
    // at that view and skips the later lookups.
    missingId: {
      id = R.id.collect_options_check_img;
      ImageView collectOptionsCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (collectOptionsCheckImg == null) {
        break missingId;
      }

      id = R.id.collect_options_img;
      ImageView collectOptionsImg = ViewBindings.findChildViewById(rootView, id);
      if (collectOptionsImg == null) {
        break missingId;
      }

      id = R.id.collect_options_title_txt;
      TextView collectOptionsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectOptionsTitleTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown before any
      // binding exists.
      return new ItemGljCollectOptionsBinding((LinearLayout) rootView, collectOptionsCheckImg,
          collectOptionsImg, collectOptionsTitleTxt);
    }
    // Only a break reaches this line, so id is always one of the three ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
