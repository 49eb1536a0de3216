/*
 * Holds typed references to the views of the local_photo_quickcheck layout, so callers reach them
 * without doing their own lookups. Both inflate methods inflate the layout and end in bind. A
 * caller that already has an inflated root can call bind directly. bind looks up nine views by id
 * and only then calls the private constructor, so every instance carries all nine as non-null. If
 * a lookup fails, bind throws a NullPointerException naming the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class LocalPhotoQuickcheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLocalPhoto;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final CommonTitleBarView localPhotoQcTitlebar;

  @NonNull
  public final ScrollView scrollviewLocalPhoto;

  @NonNull
  public final TextView tvCheckLog;

  @NonNull
  public final TextView tvLocalPhoto;

  @NonNull
  public final TextView tvLocalTrail;

  @NonNull
  public final TextView tvPhotoList;

  @NonNull
  public final TextView tvShareMessage;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores what it is
   * given and checks nothing itself.
   */
  private LocalPhotoQuickcheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLocalPhoto, @NonNull LinearLayout layoutPhoto,
      @NonNull CommonTitleBarView localPhotoQcTitlebar, @NonNull ScrollView scrollviewLocalPhoto,
      @NonNull TextView tvCheckLog, @NonNull TextView tvLocalPhoto, @NonNull TextView tvLocalTrail,
      @NonNull TextView tvPhotoList, @NonNull TextView tvShareMessage) {
    this.rootView = rootView;
    this.layoutLocalPhoto = layoutLocalPhoto;
    this.layoutPhoto = layoutPhoto;
    this.localPhotoQcTitlebar = localPhotoQcTitlebar;
    this.scrollviewLocalPhoto = scrollviewLocalPhoto;
    this.tvCheckLog = tvCheckLog;
    this.tvLocalPhoto = tvLocalPhoto;
    this.tvLocalTrail = tvLocalTrail;
    this.tvPhotoList = tvPhotoList;
    this.tvShareMessage = tvShareMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalPhotoQuickcheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalPhotoQuickcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent type, while the flag below decides separately whether the root is actually added.
    View root = inflater.inflate(R.layout.local_photo_quickcheck, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException;
    // the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalPhotoQuickcheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below. id always holds
    // the last id tried, so it names the missing view. Lookups run in a fixed order, so when
    // several views are missing only the first one in that order is reported.
    missingId: {
      id = R.id.layout_local_photo;
      LinearLayout layoutLocalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalPhoto == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.local_photo_qc_titlebar;
      CommonTitleBarView localPhotoQcTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (localPhotoQcTitlebar == null) {
        break missingId;
      }

      id = R.id.scrollview_local_photo;
      ScrollView scrollviewLocalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewLocalPhoto == null) {
        break missingId;
      }

      id = R.id.tv_check_log;
      TextView tvCheckLog = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLog == null) {
        break missingId;
      }

      id = R.id.tv_local_photo;
      TextView tvLocalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPhoto == null) {
        break missingId;
      }

      id = R.id.tv_local_trail;
      TextView tvLocalTrail = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTrail == null) {
        break missingId;
      }

      id = R.id.tv_photo_list;
      TextView tvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_share_message;
      TextView tvShareMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMessage == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; if the root handed to bind is not a
      // LinearLayout, this cast throws ClassCastException.
      return new LocalPhotoQuickcheckBinding((LinearLayout) rootView, layoutLocalPhoto, layoutPhoto,
          localPhotoQcTitlebar, scrollviewLocalPhoto, tvCheckLog, tvLocalPhoto, tvLocalTrail,
          tvPhotoList, tvShareMessage);
    }
    // Example: if tv_check_log is absent, the four lookups before it pass and id equals
    // R.id.tv_check_log, so the message ends with a name of the form package:id/tv_check_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
