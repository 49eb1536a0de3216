/*
 * Gives typed access to the fourteen child views of the activity_organ_plus layout: two labelled
 * ImageViews, a CommonTitleBarView, eight TextViews with organ names, and the photo and voice
 * count texts with their flag images. Both inflate overloads pass the inflated root to bind. bind
 * resolves every child by id before it calls the private constructor, so a binding either has all
 * fields set or is never created. If any child is missing, bind throws and names that view's
 * resource id, so callers never see a partly filled binding.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ActivityOrganPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrganAvator;

  @NonNull
  public final CommonTitleBarView organTitleBar;

  @NonNull
  public final TextView tvOrganAddress;

  @NonNull
  public final TextView tvOrganCode;

  @NonNull
  public final TextView tvOrganCreateTime;

  @NonNull
  public final TextView tvOrganEmail;

  @NonNull
  public final TextView tvOrganManagePerson;

  @NonNull
  public final TextView tvOrganName;

  @NonNull
  public final TextView tvOrganNotes;

  @NonNull
  public final TextView tvOrganTel;

  @NonNull
  public final TextView userInfoPhotosCount;

  @NonNull
  public final ImageView userInfoPhotosViewNewFlag;

  @NonNull
  public final TextView userInfoVoicesCount;

  @NonNull
  public final ImageView userInfoVoicesViewNewFlag;

  /**
   * Stores the views exactly as bind passes them. The parameter order must match the argument
   * order at the return in bind, because many parameters share the type TextView and a swap would
   * still compile.
   */
  private ActivityOrganPlusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrganAvator,
      @NonNull CommonTitleBarView organTitleBar, @NonNull TextView tvOrganAddress,
      @NonNull TextView tvOrganCode, @NonNull TextView tvOrganCreateTime,
      @NonNull TextView tvOrganEmail, @NonNull TextView tvOrganManagePerson,
      @NonNull TextView tvOrganName, @NonNull TextView tvOrganNotes, @NonNull TextView tvOrganTel,
      @NonNull TextView userInfoPhotosCount, @NonNull ImageView userInfoPhotosViewNewFlag,
      @NonNull TextView userInfoVoicesCount, @NonNull ImageView userInfoVoicesViewNewFlag) {
    this.rootView = rootView;
    this.ivOrganAvator = ivOrganAvator;
    this.organTitleBar = organTitleBar;
    this.tvOrganAddress = tvOrganAddress;
    this.tvOrganCode = tvOrganCode;
    this.tvOrganCreateTime = tvOrganCreateTime;
    this.tvOrganEmail = tvOrganEmail;
    this.tvOrganManagePerson = tvOrganManagePerson;
    this.tvOrganName = tvOrganName;
    this.tvOrganNotes = tvOrganNotes;
    this.tvOrganTel = tvOrganTel;
    this.userInfoPhotosCount = userInfoPhotosCount;
    this.userInfoPhotosViewNewFlag = userInfoPhotosViewNewFlag;
    this.userInfoVoicesCount = userInfoVoicesCount;
    this.userInfoVoicesViewNewFlag = userInfoVoicesViewNewFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, so inflate returns the layout root itself. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_organ_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The fourteen lookups run in field order and stop at the first null. For example, if every
    // view up to tv_organ_tel exists but user_info_photos_count does not, the break leaves id set
    // to R.id.user_info_photos_count, and the three flag and voice views after it are never looked
    // up.
    missingId: {
      id = R.id.iv_organ_avator;
      // findChildViewById is generic in its return type, so the target type comes from this
      // declaration. A view with this id that is not an ImageView would fail at this assignment
      // with ClassCastException.
      ImageView ivOrganAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganAvator == null) {
        break missingId;
      }

      id = R.id.organ_title_bar;
      CommonTitleBarView organTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (organTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_organ_address;
      TextView tvOrganAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganAddress == null) {
        break missingId;
      }

      id = R.id.tv_organ_code;
      TextView tvOrganCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganCode == null) {
        break missingId;
      }

      id = R.id.tv_organ_createTime;
      TextView tvOrganCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_organ_email;
      TextView tvOrganEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganEmail == null) {
        break missingId;
      }

      id = R.id.tv_organ_managePerson;
      TextView tvOrganManagePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganManagePerson == null) {
        break missingId;
      }

      id = R.id.tv_organName;
      TextView tvOrganName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganName == null) {
        break missingId;
      }

      id = R.id.tv_organ_notes;
      TextView tvOrganNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganNotes == null) {
        break missingId;
      }

      id = R.id.tv_organ_tel;
      TextView tvOrganTel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganTel == null) {
        break missingId;
      }

      id = R.id.user_info_photos_count;
      TextView userInfoPhotosCount = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPhotosCount == null) {
        break missingId;
      }

      id = R.id.user_info_photos_viewNewFlag;
      ImageView userInfoPhotosViewNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPhotosViewNewFlag == null) {
        break missingId;
      }

      id = R.id.user_info_voices_count;
      TextView userInfoVoicesCount = ViewBindings.findChildViewById(rootView, id);
      if (userInfoVoicesCount == null) {
        break missingId;
      }

      id = R.id.user_info_voices_viewNewFlag;
      ImageView userInfoVoicesViewNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (userInfoVoicesViewNewFlag == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout root to be
      // a LinearLayout.
      return new ActivityOrganPlusBinding((LinearLayout) rootView, ivOrganAvator, organTitleBar,
          tvOrganAddress, tvOrganCode, tvOrganCreateTime, tvOrganEmail, tvOrganManagePerson,
          tvOrganName, tvOrganNotes, tvOrganTel, userInfoPhotosCount, userInfoPhotosViewNewFlag,
          userInfoVoicesCount, userInfoVoicesViewNewFlag);
    }
    // This is reached only through a break, so id is the first missing view. getResourceName turns
    // it into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
