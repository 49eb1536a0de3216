/*
 * Binds the common_info_row_more layout: a title TextView plus twenty content TextViews. Each
 * content name is tvContent followed by a digit 0 to 4 and, for three of each group of four, a
 * second digit 2 to 4. The inflate overloads create the tree and pass it to bind, which checks
 * each required child in a fixed order. The binding is built only when all twenty-one children are
 * present; otherwise bind throws with the name of the first missing id. Fields are final and
 * assigned once, so a binding keeps the views it was built with.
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

public final class CommonInfoRowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The content fields come in groups of four per leading digit, for example tvContent1,
   * tvContent12, tvContent13 and tvContent14. They match the view ids tv_content1, tv_content12
   * and so on that bind looks up.
   */
  @NonNull
  public final TextView tvContent0;

  @NonNull
  public final TextView tvContent02;

  @NonNull
  public final TextView tvContent03;

  @NonNull
  public final TextView tvContent04;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent12;

  @NonNull
  public final TextView tvContent13;

  @NonNull
  public final TextView tvContent14;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent22;

  @NonNull
  public final TextView tvContent23;

  @NonNull
  public final TextView tvContent24;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent32;

  @NonNull
  public final TextView tvContent33;

  @NonNull
  public final TextView tvContent34;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent42;

  @NonNull
  public final TextView tvContent43;

  @NonNull
  public final TextView tvContent44;

  /**
   * CommonInfoRowBinding also uses the tv_title id. Each binding looks only within the tree it is
   * given, so a lookup on one tree does not return the other's view.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call in bind. All twenty-one views are TextViews, so a swapped
   * pair would still compile and put the wrong view in a field.
   */
  private CommonInfoRowMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent0,
      @NonNull TextView tvContent02, @NonNull TextView tvContent03, @NonNull TextView tvContent04,
      @NonNull TextView tvContent1, @NonNull TextView tvContent12, @NonNull TextView tvContent13,
      @NonNull TextView tvContent14, @NonNull TextView tvContent2, @NonNull TextView tvContent22,
      @NonNull TextView tvContent23, @NonNull TextView tvContent24, @NonNull TextView tvContent3,
      @NonNull TextView tvContent32, @NonNull TextView tvContent33, @NonNull TextView tvContent34,
      @NonNull TextView tvContent4, @NonNull TextView tvContent42, @NonNull TextView tvContent43,
      @NonNull TextView tvContent44, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent0 = tvContent0;
    this.tvContent02 = tvContent02;
    this.tvContent03 = tvContent03;
    this.tvContent04 = tvContent04;
    this.tvContent1 = tvContent1;
    this.tvContent12 = tvContent12;
    this.tvContent13 = tvContent13;
    this.tvContent14 = tvContent14;
    this.tvContent2 = tvContent2;
    this.tvContent22 = tvContent22;
    this.tvContent23 = tvContent23;
    this.tvContent24 = tvContent24;
    this.tvContent3 = tvContent3;
    this.tvContent32 = tvContent32;
    this.tvContent33 = tvContent33;
    this.tvContent34 = tvContent34;
    this.tvContent4 = tvContent4;
    this.tvContent42 = tvContent42;
    this.tvContent43 = tvContent43;
    this.tvContent44 = tvContent44;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): a detached root with no layout params from a parent.
   */
  @NonNull
  public static CommonInfoRowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInfoRowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done by addView so that bind
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.common_info_row_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. Child ids are searched among the root's descendants, not on
   * the root view itself.
   */
  @NonNull
  public static CommonInfoRowMoreBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // This order fixes which id is reported. Suppose tv_content0 is present but tv_content13 and
      // tv_content4 are absent: the lookups for tv_content02 through tv_content12 succeed,
      // tv_content13 fails, and the message names tv_content13.
      id = R.id.tv_content0;
      TextView tvContent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent0 == null) {
        break missingId;
      }

      id = R.id.tv_content02;
      TextView tvContent02 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent02 == null) {
        break missingId;
      }

      id = R.id.tv_content03;
      TextView tvContent03 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent03 == null) {
        break missingId;
      }

      id = R.id.tv_content04;
      TextView tvContent04 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent04 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content12;
      TextView tvContent12 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent12 == null) {
        break missingId;
      }

      id = R.id.tv_content13;
      TextView tvContent13 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent13 == null) {
        break missingId;
      }

      id = R.id.tv_content14;
      TextView tvContent14 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent14 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content22;
      TextView tvContent22 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent22 == null) {
        break missingId;
      }

      id = R.id.tv_content23;
      TextView tvContent23 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent23 == null) {
        break missingId;
      }

      id = R.id.tv_content24;
      TextView tvContent24 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent24 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content32;
      TextView tvContent32 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent32 == null) {
        break missingId;
      }

      id = R.id.tv_content33;
      TextView tvContent33 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent33 == null) {
        break missingId;
      }

      id = R.id.tv_content34;
      TextView tvContent34 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent34 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content42;
      TextView tvContent42 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent42 == null) {
        break missingId;
      }

      id = R.id.tv_content43;
      TextView tvContent43 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent43 == null) {
        break missingId;
      }

      id = R.id.tv_content44;
      TextView tvContent44 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent44 == null) {
        break missingId;
      }

      // The title is checked last, so a tree missing only tv_title passes all twenty content
      // lookups before it fails.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the same order as the constructor's parameters, with the root first and
      // the title last.
      return new CommonInfoRowMoreBinding((LinearLayout) rootView, tvContent0, tvContent02,
          tvContent03, tvContent04, tvContent1, tvContent12, tvContent13, tvContent14, tvContent2,
          tvContent22, tvContent23, tvContent24, tvContent3, tvContent32, tvContent33, tvContent34,
          tvContent4, tvContent42, tvContent43, tvContent44, tvTitle);
    }
    // Turns the failing id into its resource name for the message. This call itself throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
