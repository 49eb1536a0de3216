/*
 * Binds the views of R.layout.layout_caijiroad_add_include, whose root is a LinearLayout, to typed
 * final fields so callers can reach them without doing their own lookups. Either inflate overload
 * creates the view tree and passes it to bind. A caller that already has the tree calls bind
 * directly. bind looks up 21 required children by ID and builds the holder through the private
 * constructor. If any child is absent, bind throws instead of returning a partial holder, so every
 * field is non-null once an instance exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.annualreportscollection.view.ArcRoadCollectPre;
import com.elbetra.feature.annualreportscollection.view.ArcRoadCollectWork;
import com.elbetra.patrolchat.R;

/**
 * Holds one reference for each required child plus the root, and does no work after construction;
 * instances come only from bind, reached directly or through inflate.
 */
public final class LayoutCaijiroadAddIncludeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so a tree with another root type cannot produce an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and was checked non-null in bind before construction, so
   * callers can use it without null checks for the life of the holder.
   */
  @NonNull
  public final ImageView arcCaijiroadAddIncludeClose;

  @NonNull
  public final LinearLayout arcCaijiroadAddIncludeErrorTips;

  @NonNull
  public final TextView arcCaijiroadAddIncludeErrorTipsTv;

  @NonNull
  public final TextView arcCaijiroadAddIncludeJd;

  @NonNull
  public final TextView arcCaijiroadAddIncludeLatitude;

  @NonNull
  public final TextView arcCaijiroadAddIncludeLongitude;

  @NonNull
  public final ImageView arcCaijiroadAddIncludePause;

  @NonNull
  public final TextView arcCaijiroadAddIncludePointTypeMore;

  @NonNull
  public final ImageView arcCaijiroadAddIncludeSave;

  @NonNull
  public final ImageView arcCaijiroadAddIncludeTakePhotoIv;

  @NonNull
  public final TextView arcCaijiroadAddIncludeWx;

  @NonNull
  public final TextView arcCaijiroadAddPoint;

  @NonNull
  public final TextView arcCaijiroadAddSection;

  @NonNull
  public final RecyclerView arcCaijiroadAddTypeRvlist;

  @NonNull
  public final RecyclerView arcCaijiroadAppendAttachGridview1;

  @NonNull
  public final LinearLayout arcCaijiroadAppendAttachLin;

  @NonNull
  public final ImageView arcCaijiroadGpsIv;

  /**
   * Typed as the custom ArcRoadCollectPre view; the lookup in bind casts whatever view carries
   * this ID to that type.
   */
  @NonNull
  public final ArcRoadCollectPre arcCaijiroadPre;

  @NonNull
  public final TextView arcCaijiroadTitleTv;

  @NonNull
  public final ArcRoadCollectWork arcCaijiroadWork;

  @NonNull
  public final NestedScrollView collectPointContentScrollview;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded; it
   * stores the arguments without checking them.
   */
  private LayoutCaijiroadAddIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arcCaijiroadAddIncludeClose,
      @NonNull LinearLayout arcCaijiroadAddIncludeErrorTips,
      @NonNull TextView arcCaijiroadAddIncludeErrorTipsTv, @NonNull TextView arcCaijiroadAddIncludeJd,
      @NonNull TextView arcCaijiroadAddIncludeLatitude,
      @NonNull TextView arcCaijiroadAddIncludeLongitude,
      @NonNull ImageView arcCaijiroadAddIncludePause,
      @NonNull TextView arcCaijiroadAddIncludePointTypeMore,
      @NonNull ImageView arcCaijiroadAddIncludeSave,
      @NonNull ImageView arcCaijiroadAddIncludeTakePhotoIv,
      @NonNull TextView arcCaijiroadAddIncludeWx, @NonNull TextView arcCaijiroadAddPoint,
      @NonNull TextView arcCaijiroadAddSection,
      @NonNull RecyclerView arcCaijiroadAddTypeRvlist,
      @NonNull RecyclerView arcCaijiroadAppendAttachGridview1,
      @NonNull LinearLayout arcCaijiroadAppendAttachLin, @NonNull ImageView arcCaijiroadGpsIv,
      @NonNull ArcRoadCollectPre arcCaijiroadPre, @NonNull TextView arcCaijiroadTitleTv,
      @NonNull ArcRoadCollectWork arcCaijiroadWork,
      @NonNull NestedScrollView collectPointContentScrollview) {
    this.rootView = rootView;
    this.arcCaijiroadAddIncludeClose = arcCaijiroadAddIncludeClose;
    this.arcCaijiroadAddIncludeErrorTips = arcCaijiroadAddIncludeErrorTips;
    this.arcCaijiroadAddIncludeErrorTipsTv = arcCaijiroadAddIncludeErrorTipsTv;
    this.arcCaijiroadAddIncludeJd = arcCaijiroadAddIncludeJd;
    this.arcCaijiroadAddIncludeLatitude = arcCaijiroadAddIncludeLatitude;
    this.arcCaijiroadAddIncludeLongitude = arcCaijiroadAddIncludeLongitude;
    this.arcCaijiroadAddIncludePause = arcCaijiroadAddIncludePause;
    this.arcCaijiroadAddIncludePointTypeMore = arcCaijiroadAddIncludePointTypeMore;
    this.arcCaijiroadAddIncludeSave = arcCaijiroadAddIncludeSave;
    this.arcCaijiroadAddIncludeTakePhotoIv = arcCaijiroadAddIncludeTakePhotoIv;
    this.arcCaijiroadAddIncludeWx = arcCaijiroadAddIncludeWx;
    this.arcCaijiroadAddPoint = arcCaijiroadAddPoint;
    this.arcCaijiroadAddSection = arcCaijiroadAddSection;
    this.arcCaijiroadAddTypeRvlist = arcCaijiroadAddTypeRvlist;
    this.arcCaijiroadAppendAttachGridview1 = arcCaijiroadAppendAttachGridview1;
    this.arcCaijiroadAppendAttachLin = arcCaijiroadAppendAttachLin;
    this.arcCaijiroadGpsIv = arcCaijiroadGpsIv;
    this.arcCaijiroadPre = arcCaijiroadPre;
    this.arcCaijiroadTitleTv = arcCaijiroadTitleTv;
    this.arcCaijiroadWork = arcCaijiroadWork;
    this.collectPointContentScrollview = collectPointContentScrollview;
  }

  /**
   * Returns the LinearLayout that bind received, which is the tree inflate created when the
   * instance came from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; with a null parent LayoutInflater does not apply
   * the root element's layout_ attributes, so the caller sets layout params when it adds the root.
   */
  @NonNull
  public static LayoutCaijiroadAddIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent; parent must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static LayoutCaijiroadAddIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's
    // type, while the add is left to the step below.
    View root = inflater.inflate(R.layout.layout_caijiroad_add_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks that rootView holds each required child and returns a holder for them; no views are
   * inflated or changed here.
   */
  @NonNull
  public static LayoutCaijiroadAddIncludeBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the ID of the first missing view.
    int id;
    // Each step stores its ID in id before searching, so when a search returns null the break
    // leaves id holding exactly that ID for the error after the block; the return inside the block
    // is reached only when all 21 lookups succeed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several children are
      // missing only the earliest one in this sequence is reported.
      id = R.id.arc_caijiroad_add_include_close;
      ImageView arcCaijiroadAddIncludeClose = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddIncludeClose == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_add_include_error_tips;
      LinearLayout arcCaijiroadAddIncludeErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddIncludeErrorTips == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_add_include_error_tips_tv;
      TextView arcCaijiroadAddIncludeErrorTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddIncludeErrorTipsTv == null) {
        break missingId;
      }

      // Example: if the close, error-tips and error-tips text views are found but no view has
      // arc_caijiroad_add_include_jd, the break happens here and the exception names that ID, not
      // any later missing one.
      id = R.id.arc_caijiroad_add_include_jd;
      TextView arcCaijiroadAddIncludeJd = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddIncludeJd == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_add_include_latitude;
      TextView arcCaijiroadAddIncludeLatitude = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddIncludeLatitude == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_add_include_longitude;
      TextView arcCaijiroadAddIncludeLongitude = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddIncludeLongitude == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_add_include_pause;
      ImageView arcCaijiroadAddIncludePause = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddIncludePause == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_add_include_point_type_more;
      TextView arcCaijiroadAddIncludePointTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddIncludePointTypeMore == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_add_include_save;
      ImageView arcCaijiroadAddIncludeSave = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddIncludeSave == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_add_include_take_photo_iv;
      ImageView arcCaijiroadAddIncludeTakePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddIncludeTakePhotoIv == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_add_include_wx;
      TextView arcCaijiroadAddIncludeWx = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddIncludeWx == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_add_point;
      TextView arcCaijiroadAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddPoint == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_add_section;
      TextView arcCaijiroadAddSection = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddSection == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_add_type_rvlist;
      RecyclerView arcCaijiroadAddTypeRvlist = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAddTypeRvlist == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_append_attach_gridview_1;
      RecyclerView arcCaijiroadAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_append_attach_lin;
      LinearLayout arcCaijiroadAppendAttachLin = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadAppendAttachLin == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_gps_iv;
      ImageView arcCaijiroadGpsIv = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadGpsIv == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the assignment casts the found view to
      // ArcRoadCollectPre; a view with this ID but of another class throws ClassCastException
      // instead of the missing-view error.
      id = R.id.arc_caijiroad_pre;
      ArcRoadCollectPre arcCaijiroadPre = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadPre == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_title_tv;
      TextView arcCaijiroadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadTitleTv == null) {
        break missingId;
      }

      id = R.id.arc_caijiroad_work;
      ArcRoadCollectWork arcCaijiroadWork = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijiroadWork == null) {
        break missingId;
      }

      id = R.id.collect_point_content_scrollview;
      NestedScrollView collectPointContentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (collectPointContentScrollview == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a root that is not a
      // LinearLayout fails with ClassCastException at this point.
      return new LayoutCaijiroadAddIncludeBinding((LinearLayout) rootView,
          arcCaijiroadAddIncludeClose, arcCaijiroadAddIncludeErrorTips,
          arcCaijiroadAddIncludeErrorTipsTv, arcCaijiroadAddIncludeJd, arcCaijiroadAddIncludeLatitude,
          arcCaijiroadAddIncludeLongitude, arcCaijiroadAddIncludePause,
          arcCaijiroadAddIncludePointTypeMore, arcCaijiroadAddIncludeSave,
          arcCaijiroadAddIncludeTakePhotoIv, arcCaijiroadAddIncludeWx, arcCaijiroadAddPoint,
          arcCaijiroadAddSection, arcCaijiroadAddTypeRvlist, arcCaijiroadAppendAttachGridview1,
          arcCaijiroadAppendAttachLin, arcCaijiroadGpsIv, arcCaijiroadPre, arcCaijiroadTitleTv,
          arcCaijiroadWork, collectPointContentScrollview);
    }
    // Turns the failing numeric ID into its full resource name, of the form package:id/entry, so
    // the message shows which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, which keeps the @NonNull return
    // contract; callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
