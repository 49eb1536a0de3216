/*
 * Gives typed access to the two image views and one text view of an attachment row inflated under
 * a LinearLayout root. Callers either inflate through one of the overloads or pass an existing
 * view to bind. In both cases bind checks every child before the holder exists, so no field is
 * ever null.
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

public final class ItemBubanAttachListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView constructionAttachDeleteTxt;

  @NonNull
  public final ImageView constructionAttachImg;

  @NonNull
  public final TextView constructionAttachTxt;

  private ItemBubanAttachListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView constructionAttachDeleteTxt, @NonNull ImageView constructionAttachImg,
      @NonNull TextView constructionAttachTxt) {
    this.rootView = rootView;
    this.constructionAttachDeleteTxt = constructionAttachDeleteTxt;
    this.constructionAttachImg = constructionAttachImg;
    this.constructionAttachTxt = constructionAttachTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBubanAttachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBubanAttachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the row joins the parent only if attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_buban_attach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBubanAttachListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in the order delete, image, text. For example, if only construction_attach_img
    // is absent, the first lookup succeeds, id is left at the image id, and the block is exited.
    missingId: {
      id = R.id.construction_attach_delete_txt;
      ImageView constructionAttachDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructionAttachDeleteTxt == null) {
        break missingId;
      }

      id = R.id.construction_attach_img;
      ImageView constructionAttachImg = ViewBindings.findChildViewById(rootView, id);
      if (constructionAttachImg == null) {
        break missingId;
      }

      id = R.id.construction_attach_txt;
      TextView constructionAttachTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructionAttachTxt == null) {
        break missingId;
      }

      // The root is cast unchecked, so binding a view whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ItemBubanAttachListBinding((LinearLayout) rootView, constructionAttachDeleteTxt,
          constructionAttachImg, constructionAttachTxt);
    }
    // Reports the missing view by resource name rather than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
