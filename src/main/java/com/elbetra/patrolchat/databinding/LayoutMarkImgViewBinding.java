/*
 * Binds a layout whose LinearLayout root contains a NoScrollGridView. bind is reached directly or
 * through inflate; it finds that single grid by id and fails with a NullPointerException naming
 * its id if the grid is absent.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class LayoutMarkImgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view looked up; the layout element must be a NoScrollGridView or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final NoScrollGridView sampleDetailReceiveAttachmentGridview;

  private LayoutMarkImgViewBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView sampleDetailReceiveAttachmentGridview) {
    this.rootView = rootView;
    this.sampleDetailReceiveAttachmentGridview = sampleDetailReceiveAttachmentGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching separately keeps the return value the
    // layout root, as bind needs.
    View root = inflater.inflate(R.layout.layout_mark_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkImgViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With one lookup, sample_detail_receive_attachment_gridview is the only id that can reach the
    // throw below.
    missingId: {
      id = R.id.sample_detail_receive_attachment_gridview;
      NoScrollGridView sampleDetailReceiveAttachmentGridview = ViewBindings.findChildViewById(rootView, id);
      if (sampleDetailReceiveAttachmentGridview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutMarkImgViewBinding((LinearLayout) rootView,
          sampleDetailReceiveAttachmentGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
