/*
 * Binds image_short_cut_container, a HorizontalScrollView root that holds one required
 * LinearLayout. inflate creates the tree, and bind finds the child and builds the object, or
 * throws if the child is absent.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ImageShortCutContainerBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The LinearLayout inside the scroll view, found by R.id.lv_short_cut_container. bind throws
   * rather than leaving it null.
   */
  @NonNull
  public final LinearLayout lvShortCutContainer;

  private ImageShortCutContainerBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout lvShortCutContainer) {
    this.rootView = rootView;
    this.lvShortCutContainer = lvShortCutContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageShortCutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageShortCutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root is returned. Attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_short_cut_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageShortCutContainerBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by its resource name.
    int id;
    // With only one lookup, id always equals R.id.lv_short_cut_container when the break is taken,
    // so the error message can only name that resource.
    missingId: {
      id = R.id.lv_short_cut_container;
      LinearLayout lvShortCutContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvShortCutContainer == null) {
        break missingId;
      }

      // Cast to HorizontalScrollView; a root of any other type throws ClassCastException here.
      return new ImageShortCutContainerBinding((HorizontalScrollView) rootView,
          lvShortCutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
