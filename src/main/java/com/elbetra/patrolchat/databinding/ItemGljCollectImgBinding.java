/*
 * Binds the item_glj_collect_img layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It exposes five child views: a RoundImageView, two ImageViews and two TextViews.
 * Both inflate overloads lead to bind, which resolves the five ids in a fixed order. bind returns
 * the binding once every lookup succeeds and otherwise throws naming the first absent id, so
 * callers never see a partly filled binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

public final class ItemGljCollectImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field type is RoundImageView, so the view under glj_collect_add_btn must be of that class;
   * the lookup's generic result is cast on assignment and fails with ClassCastException otherwise.
   */
  @NonNull
  public final RoundImageView gljCollectAddBtn;

  @NonNull
  public final TextView gljCollectCountTxt;

  @NonNull
  public final ImageView gljCollectDeleteBtn;

  @NonNull
  public final TextView gljCollectTypeTxt;

  @NonNull
  public final ImageView gljCollectVideoPlayBg;

  private ItemGljCollectImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView gljCollectAddBtn, @NonNull TextView gljCollectCountTxt,
      @NonNull ImageView gljCollectDeleteBtn, @NonNull TextView gljCollectTypeTxt,
      @NonNull ImageView gljCollectVideoPlayBg) {
    this.rootView = rootView;
    this.gljCollectAddBtn = gljCollectAddBtn;
    this.gljCollectCountTxt = gljCollectCountTxt;
    this.gljCollectDeleteBtn = gljCollectDeleteBtn;
    this.gljCollectTypeTxt = gljCollectTypeTxt;
    this.gljCollectVideoPlayBg = gljCollectVideoPlayBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGljCollectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGljCollectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_glj_collect_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGljCollectImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order: add button, count, delete button, type, video play background.
    // For example, if only glj_collect_type_txt is absent, the first three succeed, this one
    // breaks with id set to it, and glj_collect_video_play_bg is never checked.
    missingId: {
      id = R.id.glj_collect_add_btn;
      RoundImageView gljCollectAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (gljCollectAddBtn == null) {
        break missingId;
      }

      id = R.id.glj_collect_count_txt;
      TextView gljCollectCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljCollectCountTxt == null) {
        break missingId;
      }

      id = R.id.glj_collect_delete_btn;
      ImageView gljCollectDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (gljCollectDeleteBtn == null) {
        break missingId;
      }

      id = R.id.glj_collect_type_txt;
      TextView gljCollectTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljCollectTypeTxt == null) {
        break missingId;
      }

      id = R.id.glj_collect_video_play_bg;
      ImageView gljCollectVideoPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (gljCollectVideoPlayBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; the same object is returned
      // later by getRoot.
      return new ItemGljCollectImgBinding((RelativeLayout) rootView, gljCollectAddBtn,
          gljCollectCountTxt, gljCollectDeleteBtn, gljCollectTypeTxt, gljCollectVideoPlayBg);
    }
    // id holds the failing lookup's value; getResourceName converts it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
