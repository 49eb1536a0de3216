/*
 * Binds the twenty views of the item_video_patrol_list layout under a LinearLayout root: two
 * Buttons, a RoundImageView, an ImageView, a nested LinearLayout and fifteen TextViews. Both
 * inflate methods build the view tree and pass its root to bind, which also serves as the entry
 * point for a row that is already inflated. bind looks each id up in a fixed order and calls the
 * private constructor only when all twenty views are present, so the public final fields are never
 * null and never change afterward.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

public final class ItemVideoPatrolListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the layout must declare a Button or a subclass at delete_file_tv.
   */
  @NonNull
  public final Button deleteFileTv;

  @NonNull
  public final Button uploadFileTv;

  @NonNull
  public final TextView uploadStatusTv;

  /**
   * RoundImageView comes from com.elbetra.feature.gljproject.view. The view at this id must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundImageView videoPatrolFileImg;

  @NonNull
  public final TextView videoPatrolFileSizeTxt;

  @NonNull
  public final TextView videoPatrolGpsTxtPathTxt;

  @NonNull
  public final TextView videoPatrolHedaTimeTxt;

  /**
   * A LinearLayout found by id below the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout videoPatrolLocalPathLin;

  @NonNull
  public final TextView videoPatrolLocalPathTxt;

  @NonNull
  public final TextView videoPatrolNoticeEditTxt;

  @NonNull
  public final TextView videoPatrolNoticeTxt;

  /**
   * Typed as a plain ImageView, unlike videoPatrolFileImg, which must be a RoundImageView.
   */
  @NonNull
  public final ImageView videoPatrolPlayImg;

  @NonNull
  public final TextView videoPatrolRecordTimeTxt;

  @NonNull
  public final TextView videoPatrolRoadNameTxt;

  @NonNull
  public final TextView videoPatrolShareGpsFileTxt;

  @NonNull
  public final TextView videoPatrolShareVideoTxt;

  @NonNull
  public final TextView videoPatrolShowChildrenFileTxt;

  @NonNull
  public final TextView videoPatrolStakeTxt;

  @NonNull
  public final TextView videoPatrolUserNameTxt;

  @NonNull
  public final TextView videoPatrolVideoDuration;

  /**
   * Private, so instances come only from bind, which passes twenty views it has already checked
   * for null.
   */
  private ItemVideoPatrolListBinding(@NonNull LinearLayout rootView, @NonNull Button deleteFileTv,
      @NonNull Button uploadFileTv, @NonNull TextView uploadStatusTv,
      @NonNull RoundImageView videoPatrolFileImg, @NonNull TextView videoPatrolFileSizeTxt,
      @NonNull TextView videoPatrolGpsTxtPathTxt, @NonNull TextView videoPatrolHedaTimeTxt,
      @NonNull LinearLayout videoPatrolLocalPathLin, @NonNull TextView videoPatrolLocalPathTxt,
      @NonNull TextView videoPatrolNoticeEditTxt, @NonNull TextView videoPatrolNoticeTxt,
      @NonNull ImageView videoPatrolPlayImg, @NonNull TextView videoPatrolRecordTimeTxt,
      @NonNull TextView videoPatrolRoadNameTxt, @NonNull TextView videoPatrolShareGpsFileTxt,
      @NonNull TextView videoPatrolShareVideoTxt, @NonNull TextView videoPatrolShowChildrenFileTxt,
      @NonNull TextView videoPatrolStakeTxt, @NonNull TextView videoPatrolUserNameTxt,
      @NonNull TextView videoPatrolVideoDuration) {
    this.rootView = rootView;
    this.deleteFileTv = deleteFileTv;
    this.uploadFileTv = uploadFileTv;
    this.uploadStatusTv = uploadStatusTv;
    this.videoPatrolFileImg = videoPatrolFileImg;
    this.videoPatrolFileSizeTxt = videoPatrolFileSizeTxt;
    this.videoPatrolGpsTxtPathTxt = videoPatrolGpsTxtPathTxt;
    this.videoPatrolHedaTimeTxt = videoPatrolHedaTimeTxt;
    this.videoPatrolLocalPathLin = videoPatrolLocalPathLin;
    this.videoPatrolLocalPathTxt = videoPatrolLocalPathTxt;
    this.videoPatrolNoticeEditTxt = videoPatrolNoticeEditTxt;
    this.videoPatrolNoticeTxt = videoPatrolNoticeTxt;
    this.videoPatrolPlayImg = videoPatrolPlayImg;
    this.videoPatrolRecordTimeTxt = videoPatrolRecordTimeTxt;
    this.videoPatrolRoadNameTxt = videoPatrolRoadNameTxt;
    this.videoPatrolShareGpsFileTxt = videoPatrolShareGpsFileTxt;
    this.videoPatrolShareVideoTxt = videoPatrolShareVideoTxt;
    this.videoPatrolShowChildrenFileTxt = videoPatrolShowChildrenFileTxt;
    this.videoPatrolStakeTxt = videoPatrolStakeTxt;
    this.videoPatrolUserNameTxt = videoPatrolUserNameTxt;
    this.videoPatrolVideoDuration = videoPatrolVideoDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, meeting ViewBinding.getRoot with a narrower
    // return type.
    return rootView;
  }

  @NonNull
  public static ItemVideoPatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the row root's layout_ attributes are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root for bind, and the parent only
    // supplies LayoutParams. Attaching is done below instead, so true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_video_patrol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPatrolListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The twenty lookups follow the alphabetical order of id names, so the delete and upload ids
      // come before all video_patrol ones. If both delete_file_tv and video_patrol_stake_txt are
      // missing, the exception names only delete_file_tv.
      id = R.id.delete_file_tv;
      // findChildViewById searches below rootView and returns null when no view carries the id,
      // which triggers the break.
      Button deleteFileTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteFileTv == null) {
        break missingId;
      }

      id = R.id.upload_file_tv;
      Button uploadFileTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileTv == null) {
        break missingId;
      }

      id = R.id.upload_status_tv;
      TextView uploadStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatusTv == null) {
        break missingId;
      }

      id = R.id.video_patrol_file_img;
      // The result type follows this variable, so a view at this id that is not a RoundImageView
      // throws ClassCastException here rather than the missing-view exception.
      RoundImageView videoPatrolFileImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolFileImg == null) {
        break missingId;
      }

      id = R.id.video_patrol_file_size_txt;
      TextView videoPatrolFileSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolFileSizeTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_gps_txt_path_txt;
      TextView videoPatrolGpsTxtPathTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolGpsTxtPathTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_heda_time_txt;
      TextView videoPatrolHedaTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolHedaTimeTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_local_path_lin;
      // The same lookup applies to a container: a view at this id that is not a LinearLayout fails
      // the assignment with ClassCastException.
      LinearLayout videoPatrolLocalPathLin = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolLocalPathLin == null) {
        break missingId;
      }

      id = R.id.video_patrol_local_path_txt;
      TextView videoPatrolLocalPathTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolLocalPathTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_notice_edit_txt;
      // notice_edit sorts before notice_txt because "e" precedes "t", which is why this lookup
      // runs first.
      TextView videoPatrolNoticeEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolNoticeEditTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_notice_txt;
      TextView videoPatrolNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolNoticeTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_play_img;
      ImageView videoPatrolPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolPlayImg == null) {
        break missingId;
      }

      id = R.id.video_patrol_record_time_txt;
      TextView videoPatrolRecordTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolRecordTimeTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_road_name_txt;
      TextView videoPatrolRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_share_gps_file_txt;
      TextView videoPatrolShareGpsFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolShareGpsFileTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_share_video_txt;
      TextView videoPatrolShareVideoTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolShareVideoTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_show_children_file_txt;
      TextView videoPatrolShowChildrenFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolShowChildrenFileTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_stake_txt;
      TextView videoPatrolStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolStakeTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_user_name_txt;
      TextView videoPatrolUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolUserNameTxt == null) {
        break missingId;
      }

      id = R.id.video_patrol_video_duration;
      // This is the last lookup; passing it means every view the constructor needs is non-null.
      TextView videoPatrolVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolVideoDuration == null) {
        break missingId;
      }

      // Arguments are positional and most share the TextView type, so swapping two would still
      // compile while tying fields to the wrong views. The cast of rootView throws
      // ClassCastException when the row root is not a LinearLayout.
      return new ItemVideoPatrolListBinding((LinearLayout) rootView, deleteFileTv, uploadFileTv,
          uploadStatusTv, videoPatrolFileImg, videoPatrolFileSizeTxt, videoPatrolGpsTxtPathTxt,
          videoPatrolHedaTimeTxt, videoPatrolLocalPathLin, videoPatrolLocalPathTxt,
          videoPatrolNoticeEditTxt, videoPatrolNoticeTxt, videoPatrolPlayImg, videoPatrolRecordTimeTxt,
          videoPatrolRoadNameTxt, videoPatrolShareGpsFileTxt, videoPatrolShareVideoTxt,
          videoPatrolShowChildrenFileTxt, videoPatrolStakeTxt, videoPatrolUserNameTxt,
          videoPatrolVideoDuration);
    }
    // id holds whichever constant failed before the break, and getResourceName turns it into
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
