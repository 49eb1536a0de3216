/*
 * Binds the disease_statics_item layout, whose LinearLayout root holds a ProgressBar and three
 * TextViews exposed as fields. Both inflate overloads end in bind, which looks the four views up
 * in a fixed order and constructs the object only when all are present. A missing view stops
 * binding with an exception that names its resource id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DiseaseStaticsItemBinding implements ViewBinding {
  /**
   * getRoot returns this exact view, the one passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar disStatCountPb;

  @NonNull
  public final TextView disStatCountTxt;

  @NonNull
  public final TextView disStatNameTxt;

  @NonNull
  public final TextView tvTouziXiangmuHjContent;

  /**
   * The constructor is private, so only bind creates instances, after confirming that all four
   * views exist, which means no field is ever null.
   */
  private DiseaseStaticsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar disStatCountPb, @NonNull TextView disStatCountTxt,
      @NonNull TextView disStatNameTxt, @NonNull TextView tvTouziXiangmuHjContent) {
    this.rootView = rootView;
    this.disStatCountPb = disStatCountPb;
    this.disStatCountTxt = disStatCountTxt;
    this.disStatNameTxt = disStatNameTxt;
    this.tvTouziXiangmuHjContent = tvTouziXiangmuHjContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout parameters for the root, and
   * nothing is attached.
   */
  @NonNull
  public static DiseaseStaticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiseaseStaticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view. Attaching happens
    // below only if asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.disease_statics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiseaseStaticsItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The lookups run in the order dis_stat_count_pb, dis_stat_count_txt, dis_stat_name_txt,
    // tv_touzi_xiangmu_hj_content. The first one that comes back null breaks out with its id kept
    // for the message.
    missingId: {
      id = R.id.dis_stat_count_pb;
      ProgressBar disStatCountPb = ViewBindings.findChildViewById(rootView, id);
      if (disStatCountPb == null) {
        break missingId;
      }

      id = R.id.dis_stat_count_txt;
      TextView disStatCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (disStatCountTxt == null) {
        break missingId;
      }

      id = R.id.dis_stat_name_txt;
      TextView disStatNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (disStatNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_touzi_xiangmu_hj_content;
      TextView tvTouziXiangmuHjContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTouziXiangmuHjContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and a root of any other type fails at this cast after all
      // lookups pass.
      return new DiseaseStaticsItemBinding((LinearLayout) rootView, disStatCountPb, disStatCountTxt,
          disStatNameTxt, tvTouziXiangmuHjContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
