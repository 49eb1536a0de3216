/*
 * Binds the item_learning_materoals_plq layout, a LinearLayout root with thirteen required child
 * views of several types, including two RecyclerViews, a CircleImageView and a QMUIRoundButton.
 * The two inflate overloads create the view tree and pass it to bind, which looks up each child id
 * in a fixed order. The object is built only when every lookup succeeds, so every public field is
 * non-null afterwards. A missing view stops the search at the first absent id and turns into an
 * exception that names it. The binding keeps only these references and sets no listeners, adapters
 * or data.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

/**
 * A view Binding object class for the layout item_learning_materoals_plq.xml.
 *
 * <p>This class is a convenient class to hold reference of views of the
 * matching layout xml file and their ids.
 * </p>
 */
public final class ItemLearningMateroalsPlqBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView learningMaterialsPlqContentTxt;

  @NonNull
  public final TextView learningMaterialsPlqDelTv;

  /**
   * Declared with the project's CircleImageView type, so the view at this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final CircleImageView learningMaterialsPlqHeadImg;

  @NonNull
  public final TextView learningMaterialsPlqHhTv;

  @NonNull
  public final TextView learningMaterialsPlqNameTxt;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so whoever fills the row
   * must supply them before items show.
   */
  @NonNull
  public final RecyclerView learningMaterialsPlqPicRv;

  @NonNull
  public final TextView learningMaterialsPlqTimeTxt;

  /**
   * Typed as the QMUI library's round button, so the layout must declare a QMUIRoundButton or
   * subclass at this id.
   */
  @NonNull
  public final QMUIRoundButton learningMaterialsPlqYdjx;

  @NonNull
  public final TextView learningMaterialsPlqYinyongContent;

  /**
   * The second RecyclerView of the row; like learningMaterialsPlqPicRv, it gets no adapter from
   * this class.
   */
  @NonNull
  public final RecyclerView learningMaterialsPlqYinyongImg;

  @NonNull
  public final LinearLayout learningMaterialsPlqYinyongLin;

  @NonNull
  public final TextView learningMaterialsPlqYinyongUser;

  @NonNull
  public final TextView learningMaterialsPlqYyTv;

  /**
   * Takes the root and all thirteen views in the same order as bind's lookups; callers outside the
   * class cannot reach it.
   */
  private ItemLearningMateroalsPlqBinding(@NonNull LinearLayout rootView,
      @NonNull TextView learningMaterialsPlqContentTxt, @NonNull TextView learningMaterialsPlqDelTv,
      @NonNull CircleImageView learningMaterialsPlqHeadImg, @NonNull TextView learningMaterialsPlqHhTv,
      @NonNull TextView learningMaterialsPlqNameTxt, @NonNull RecyclerView learningMaterialsPlqPicRv,
      @NonNull TextView learningMaterialsPlqTimeTxt, @NonNull QMUIRoundButton learningMaterialsPlqYdjx,
      @NonNull TextView learningMaterialsPlqYinyongContent,
      @NonNull RecyclerView learningMaterialsPlqYinyongImg,
      @NonNull LinearLayout learningMaterialsPlqYinyongLin,
      @NonNull TextView learningMaterialsPlqYinyongUser, @NonNull TextView learningMaterialsPlqYyTv) {
    this.rootView = rootView;
    this.learningMaterialsPlqContentTxt = learningMaterialsPlqContentTxt;
    this.learningMaterialsPlqDelTv = learningMaterialsPlqDelTv;
    this.learningMaterialsPlqHeadImg = learningMaterialsPlqHeadImg;
    this.learningMaterialsPlqHhTv = learningMaterialsPlqHhTv;
    this.learningMaterialsPlqNameTxt = learningMaterialsPlqNameTxt;
    this.learningMaterialsPlqPicRv = learningMaterialsPlqPicRv;
    this.learningMaterialsPlqTimeTxt = learningMaterialsPlqTimeTxt;
    this.learningMaterialsPlqYdjx = learningMaterialsPlqYdjx;
    this.learningMaterialsPlqYinyongContent = learningMaterialsPlqYinyongContent;
    this.learningMaterialsPlqYinyongImg = learningMaterialsPlqYinyongImg;
    this.learningMaterialsPlqYinyongLin = learningMaterialsPlqYinyongLin;
    this.learningMaterialsPlqYinyongUser = learningMaterialsPlqYinyongUser;
    this.learningMaterialsPlqYyTv = learningMaterialsPlqYyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningMateroalsPlqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container later
    // if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningMateroalsPlqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attach is false; the add is done
    // by hand below, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_learning_materoals_plq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningMateroalsPlqBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so breaking out leaves id at the view that was not
    // found and the code after the block can report it; the search stops at the first miss.
    missingId: {
      id = R.id.learning_materials_plq_content_txt;
      TextView learningMaterialsPlqContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqContentTxt == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_del_tv;
      TextView learningMaterialsPlqDelTv = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqDelTv == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_head_img;
      // findChildViewById is generic and takes its type from this variable, so a view of another
      // class at this id fails with ClassCastException rather than returning null.
      CircleImageView learningMaterialsPlqHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqHeadImg == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_hh_tv;
      TextView learningMaterialsPlqHhTv = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqHhTv == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_name_txt;
      TextView learningMaterialsPlqNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqNameTxt == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_pic_rv;
      RecyclerView learningMaterialsPlqPicRv = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqPicRv == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_time_txt;
      TextView learningMaterialsPlqTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqTimeTxt == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_ydjx;
      QMUIRoundButton learningMaterialsPlqYdjx = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqYdjx == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_yinyong_content;
      TextView learningMaterialsPlqYinyongContent = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqYinyongContent == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_yinyong_img;
      RecyclerView learningMaterialsPlqYinyongImg = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqYinyongImg == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_yinyong_lin;
      LinearLayout learningMaterialsPlqYinyongLin = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqYinyongLin == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_yinyong_user;
      TextView learningMaterialsPlqYinyongUser = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqYinyongUser == null) {
        break missingId;
      }

      id = R.id.learning_materials_plq_yy_tv;
      TextView learningMaterialsPlqYyTv = ViewBindings.findChildViewById(rootView, id);
      if (learningMaterialsPlqYyTv == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout; the fields are passed in the
      // constructor's parameter order.
      return new ItemLearningMateroalsPlqBinding((LinearLayout) rootView,
          learningMaterialsPlqContentTxt, learningMaterialsPlqDelTv, learningMaterialsPlqHeadImg,
          learningMaterialsPlqHhTv, learningMaterialsPlqNameTxt, learningMaterialsPlqPicRv,
          learningMaterialsPlqTimeTxt, learningMaterialsPlqYdjx, learningMaterialsPlqYinyongContent,
          learningMaterialsPlqYinyongImg, learningMaterialsPlqYinyongLin,
          learningMaterialsPlqYinyongUser, learningMaterialsPlqYyTv);
    }
    // Gives the full package:type/name form, for example
    // com.elbetra.patrolchat:id/learning_materials_plq_yy_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so callers that catch it see that type rather
    // than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
