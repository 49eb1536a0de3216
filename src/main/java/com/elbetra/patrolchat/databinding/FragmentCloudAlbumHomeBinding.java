/*
 * Builds a typed handle over the fragment_cloud_album_home layout. inflate turns the layout
 * resource into a view tree without attaching it, optionally adds it to a parent, and hands the
 * root to bind. bind looks up eleven child views by id in a fixed order and throws at the first
 * one that is absent. Only when all eleven are found does it pass them, with the root, to the
 * private constructor. The resulting object holds only final references, so its fields keep
 * pointing at the same views for its whole lifetime.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentCloudAlbumHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top-level
   * element must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView cloudAlbumTitleBar;

  @NonNull
  public final LinearLayout gxwjjLin;

  @NonNull
  public final TextView gxwjjTitle;

  @NonNull
  public final LinearLayout jxwjjLin;

  @NonNull
  public final TextView jxwjjTitle;

  @NonNull
  public final LinearLayout sckLin;

  @NonNull
  public final TextView sckTitle;

  @NonNull
  public final TextView wdrwTxt;

  @NonNull
  public final LinearLayout wdwjjLin;

  @NonNull
  public final LinearLayout wdwjjRoot;

  @NonNull
  public final TextView wdwjjTitle;

  /**
   * Private, so bind is the only way to get an instance, and its null checks guarantee that every
   * field is non-null.
   */
  private FragmentCloudAlbumHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView cloudAlbumTitleBar, @NonNull LinearLayout gxwjjLin,
      @NonNull TextView gxwjjTitle, @NonNull LinearLayout jxwjjLin,
      @NonNull TextView jxwjjTitle, @NonNull LinearLayout sckLin, @NonNull TextView sckTitle,
      @NonNull TextView wdrwTxt, @NonNull LinearLayout wdwjjLin, @NonNull LinearLayout wdwjjRoot,
      @NonNull TextView wdwjjTitle) {
    this.rootView = rootView;
    this.cloudAlbumTitleBar = cloudAlbumTitleBar;
    this.gxwjjLin = gxwjjLin;
    this.gxwjjTitle = gxwjjTitle;
    this.jxwjjLin = jxwjjLin;
    this.jxwjjTitle = jxwjjTitle;
    this.sckLin = sckLin;
    this.sckTitle = sckTitle;
    this.wdrwTxt = wdrwTxt;
    this.wdwjjLin = wdwjjLin;
    this.wdwjjRoot = wdwjjRoot;
    this.wdwjjTitle = wdwjjTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudAlbumHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent, when given, is used only to build layout
   * params. The view is then added by hand if attachToParent is true, which needs a non-null
   * parent or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCloudAlbumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cloud_album_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudAlbumHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // exactly the view that was not found. Example: if the first seven views exist but wdrw_txt
    // does not, the eighth check breaks with id equal to R.id.wdrw_txt, and the three later ids
    // are never searched.
    missingId: {
      id = R.id.cloud_album_title_bar;
      CommonTitleBarView cloudAlbumTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumTitleBar == null) {
        break missingId;
      }

      id = R.id.gxwjj_lin;
      LinearLayout gxwjjLin = ViewBindings.findChildViewById(rootView, id);
      if (gxwjjLin == null) {
        break missingId;
      }

      id = R.id.gxwjj_title;
      TextView gxwjjTitle = ViewBindings.findChildViewById(rootView, id);
      if (gxwjjTitle == null) {
        break missingId;
      }

      id = R.id.jxwjj_lin;
      LinearLayout jxwjjLin = ViewBindings.findChildViewById(rootView, id);
      if (jxwjjLin == null) {
        break missingId;
      }

      id = R.id.jxwjj_title;
      TextView jxwjjTitle = ViewBindings.findChildViewById(rootView, id);
      if (jxwjjTitle == null) {
        break missingId;
      }

      id = R.id.sck_lin;
      LinearLayout sckLin = ViewBindings.findChildViewById(rootView, id);
      if (sckLin == null) {
        break missingId;
      }

      id = R.id.sck_title;
      TextView sckTitle = ViewBindings.findChildViewById(rootView, id);
      if (sckTitle == null) {
        break missingId;
      }

      id = R.id.wdrw_txt;
      TextView wdrwTxt = ViewBindings.findChildViewById(rootView, id);
      if (wdrwTxt == null) {
        break missingId;
      }

      id = R.id.wdwjj_lin;
      LinearLayout wdwjjLin = ViewBindings.findChildViewById(rootView, id);
      if (wdwjjLin == null) {
        break missingId;
      }

      id = R.id.wdwjj_root;
      LinearLayout wdwjjRoot = ViewBindings.findChildViewById(rootView, id);
      if (wdwjjRoot == null) {
        break missingId;
      }

      id = R.id.wdwjj_title;
      TextView wdwjjTitle = ViewBindings.findChildViewById(rootView, id);
      if (wdwjjTitle == null) {
        break missingId;
      }

      return new FragmentCloudAlbumHomeBinding((LinearLayout) rootView, cloudAlbumTitleBar,
          gxwjjLin, gxwjjTitle, jxwjjLin, jxwjjTitle, sckLin, sckTitle, wdrwTxt, wdwjjLin,
          wdwjjRoot, wdwjjTitle);
    }
    // getResourceName turns the id into a name of the form package:id/entry, so the message reads
    // "Missing required view with ID: " followed by that name. It throws
    // Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
