/*
 * Gives typed, final references to the ten named views of the activity_about layout, so callers
 * need no lookups of their own. Both inflate methods build the layout from
 * R.layout.activity_about, attach it to the parent only when asked, and pass the root to bind.
 * bind checks each required ID in a fixed order and, once all are found, hands them with the root
 * to the private constructor. The first ID not found stops the checks and is reported by resource
 * name in a NullPointerException.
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

/**
 * Instances hold only final fields set once in the constructor, so a binding never changes which
 * views it points to.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private top view, exposed only through getRoot; bind casts it to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView aboutTitleBar;

  @NonNull
  public final ImageView aboutUsSoftwareDevelopmentLogo;

  @NonNull
  public final LinearLayout shareLogLin;

  @NonNull
  public final LinearLayout softwareCheckVersionLin;

  @NonNull
  public final TextView softwareCheckVersionTxt;

  @NonNull
  public final LinearLayout softwareDebugLocationLin;

  @NonNull
  public final ImageView softwareDownImg;

  @NonNull
  public final LinearLayout softwareUpdateInfoLin;

  @NonNull
  public final LinearLayout softwareVersionInfoLin;

  @NonNull
  public final TextView softwareVersionTxt;

  /**
   * Private so that every instance comes from bind, after each field has been checked for null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView aboutTitleBar, @NonNull ImageView aboutUsSoftwareDevelopmentLogo,
      @NonNull LinearLayout shareLogLin, @NonNull LinearLayout softwareCheckVersionLin,
      @NonNull TextView softwareCheckVersionTxt, @NonNull LinearLayout softwareDebugLocationLin,
      @NonNull ImageView softwareDownImg, @NonNull LinearLayout softwareUpdateInfoLin,
      @NonNull LinearLayout softwareVersionInfoLin, @NonNull TextView softwareVersionTxt) {
    this.rootView = rootView;
    this.aboutTitleBar = aboutTitleBar;
    this.aboutUsSoftwareDevelopmentLogo = aboutUsSoftwareDevelopmentLogo;
    this.shareLogLin = shareLogLin;
    this.softwareCheckVersionLin = softwareCheckVersionLin;
    this.softwareCheckVersionTxt = softwareCheckVersionTxt;
    this.softwareDebugLocationLin = softwareDebugLocationLin;
    this.softwareDownImg = softwareDownImg;
    this.softwareUpdateInfoLin = softwareUpdateInfoLin;
    this.softwareVersionInfoLin = softwareVersionInfoLin;
    this.softwareVersionTxt = softwareVersionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated with no container to supply its layout parameters
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root view itself comes back instead of the parent; parent,
    // when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the ID under test, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the exception below; for example, with
    // share_log_lin absent, the title bar and logo are found, id becomes share_log_lin, and the
    // other seven lookups are skipped.
    missingId: {
      id = R.id.about_title_bar;
      CommonTitleBarView aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.about_us_software_development_logo;
      ImageView aboutUsSoftwareDevelopmentLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsSoftwareDevelopmentLogo == null) {
        break missingId;
      }

      id = R.id.share_log_lin;
      LinearLayout shareLogLin = ViewBindings.findChildViewById(rootView, id);
      if (shareLogLin == null) {
        break missingId;
      }

      id = R.id.software_check_version_lin;
      LinearLayout softwareCheckVersionLin = ViewBindings.findChildViewById(rootView, id);
      if (softwareCheckVersionLin == null) {
        break missingId;
      }

      id = R.id.software_check_version_txt;
      TextView softwareCheckVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (softwareCheckVersionTxt == null) {
        break missingId;
      }

      id = R.id.software_debug_location_lin;
      LinearLayout softwareDebugLocationLin = ViewBindings.findChildViewById(rootView, id);
      if (softwareDebugLocationLin == null) {
        break missingId;
      }

      id = R.id.software_down_img;
      ImageView softwareDownImg = ViewBindings.findChildViewById(rootView, id);
      if (softwareDownImg == null) {
        break missingId;
      }

      id = R.id.software_update_info_lin;
      LinearLayout softwareUpdateInfoLin = ViewBindings.findChildViewById(rootView, id);
      if (softwareUpdateInfoLin == null) {
        break missingId;
      }

      id = R.id.software_version_info_lin;
      LinearLayout softwareVersionInfoLin = ViewBindings.findChildViewById(rootView, id);
      if (softwareVersionInfoLin == null) {
        break missingId;
      }

      id = R.id.software_version_txt;
      TextView softwareVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (softwareVersionTxt == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, aboutTitleBar,
          aboutUsSoftwareDevelopmentLogo, shareLogLin, softwareCheckVersionLin,
          softwareCheckVersionTxt, softwareDebugLocationLin, softwareDownImg, softwareUpdateInfoLin,
          softwareVersionInfoLin, softwareVersionTxt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
