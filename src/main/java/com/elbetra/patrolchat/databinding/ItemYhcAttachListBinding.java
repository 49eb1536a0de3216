/*
 * Holds references to the four children of the item_yhc_attach_list layout under a
 * QMUILinearLayout root: three ImageViews and one TextView. inflate builds the view and hands it
 * to bind, which finds each child by id in field order. The instance is created only when all of
 * them exist. Otherwise the first missing id is reported by resource name in a
 * NullPointerException.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class ItemYhcAttachListBinding implements ViewBinding {
  /**
   * Typed as QMUILinearLayout, so getRoot exposes that library layout's own methods, not just
   * LinearLayout's.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final ImageView gljAttachImg;

  @NonNull
  public final TextView gljAttachTxt;

  /**
   * An ImageView despite its Txt suffix; the lookup in bind requests ImageView for this id.
   */
  @NonNull
  public final ImageView yhcAttachDeleteTxt;

  @NonNull
  public final ImageView yhcAttachModifyNameTxt;

  /**
   * Reached only from bind after all four lookups succeed.
   */
  private ItemYhcAttachListBinding(@NonNull QMUILinearLayout rootView,
      @NonNull ImageView gljAttachImg, @NonNull TextView gljAttachTxt,
      @NonNull ImageView yhcAttachDeleteTxt, @NonNull ImageView yhcAttachModifyNameTxt) {
    this.rootView = rootView;
    this.gljAttachImg = gljAttachImg;
    this.gljAttachTxt = gljAttachTxt;
    this.yhcAttachDeleteTxt = yhcAttachDeleteTxt;
    this.yhcAttachModifyNameTxt = yhcAttachModifyNameTxt;
  }

  @NonNull
  @Override
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYhcAttachListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYhcAttachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the row root. Adding to parent happens by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yhc_attach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYhcAttachListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order matters: only the first absent id is reported, and later ids are not searched.
      id = R.id.glj_attach_img;
      ImageView gljAttachImg = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachImg == null) {
        break missingId;
      }

      id = R.id.glj_attach_txt;
      TextView gljAttachTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachTxt == null) {
        break missingId;
      }

      id = R.id.yhc_attach_delete_txt;
      ImageView yhcAttachDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcAttachDeleteTxt == null) {
        break missingId;
      }

      id = R.id.yhc_attach_modify_name_txt;
      ImageView yhcAttachModifyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcAttachModifyNameTxt == null) {
        break missingId;
      }

      // The root must be a QMUILinearLayout. A plain LinearLayout root would fail this cast after
      // all children were found.
      return new ItemYhcAttachListBinding((QMUILinearLayout) rootView, gljAttachImg, gljAttachTxt,
          yhcAttachDeleteTxt, yhcAttachModifyNameTxt);
    }
    // getResourceName turns the kept id into a package:id/name string, for example one ending in
    // id/glj_attach_txt if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
