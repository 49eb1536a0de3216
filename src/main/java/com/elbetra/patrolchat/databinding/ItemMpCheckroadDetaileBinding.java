/*
 * Binds item_mp_checkroad_detaile, a LinearLayout root with two LinearLayout containers and three
 * TextViews held in final fields. inflate builds the tree detached and delegates to bind. bind
 * resolves the five children by ID in a fixed order. It either returns a fully filled binding or
 * throws, naming the first ID it could not find.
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

public final class ItemMpCheckroadDetaileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layoutPhoto and layoutVideo are typed as LinearLayout, so the views with those IDs must be
   * LinearLayouts; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvRctype;

  @NonNull
  public final TextView tvVideo;

  /**
   * Stores the views exactly as bind found them; nothing is checked here because bind has already
   * rejected nulls.
   */
  private ItemMpCheckroadDetaileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPhoto, @NonNull LinearLayout layoutVideo,
      @NonNull TextView tvNotes, @NonNull TextView tvRctype, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.layoutPhoto = layoutPhoto;
    this.layoutVideo = layoutVideo;
    this.tvNotes = tvNotes;
    this.tvRctype = tvRctype;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpCheckroadDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMpCheckroadDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a non-null parent only shapes the root's layout params. addView below attaches the root
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mp_checkroad_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpCheckroadDetaileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_notes is absent, for example, the break happens with id equal to R.id.tv_notes, and
    // the lookups for tv_rctype and tv_video never run.
    missingId: {
      id = R.id.layout_photo;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_rctype;
      TextView tvRctype = ViewBindings.findChildViewById(rootView, id);
      if (tvRctype == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, which is the type getRoot
      // returns.
      return new ItemMpCheckroadDetaileBinding((LinearLayout) rootView, layoutPhoto, layoutVideo,
          tvNotes, tvRctype, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
