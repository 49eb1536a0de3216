/*
 * Binds the views of the check_msgedit_fra layout to typed fields so callers reach them without
 * repeated lookups. Either inflate method builds the layout and hands its root to bind. bind
 * resolves sixteen child ids in a fixed order, stops at the first one that is absent, and builds
 * the binding only when all sixteen are found. Every field is final and set once by the private
 * constructor, and getRoot returns the same LinearLayout that bind received.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class CheckMsgeditFraBinding implements ViewBinding {
  /**
   * The inflated root itself; it is not looked up by id, so it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accroadcodeTv;

  @NonNull
  public final EditText bewriteTv;

  @NonNull
  public final CommonTitleBarView ckMsgTitlebar;

  @NonNull
  public final RadioButton fouRb;

  @NonNull
  public final Spinner hechaTypeSpi;

  @NonNull
  public final TextView locStateTv;

  @NonNull
  public final QMUIRoundButton nextBtn;

  @NonNull
  public final LinearLayout noYouxuanLin;

  @NonNull
  public final EditText roadNameTv;

  @NonNull
  public final LinearLayout roadTypeSpLin;

  @NonNull
  public final Spinner roadTypeSpi;

  @NonNull
  public final RadioButton shiRb;

  @NonNull
  public final TextView targetTv;

  @NonNull
  public final TextView tvSelectRoadMap;

  @NonNull
  public final RadioGroup youxuanRg;

  @NonNull
  public final LinearLayout youxuanSelectLin;

  /**
   * Stores views that bind has already checked for null; it validates nothing itself.
   */
  private CheckMsgeditFraBinding(@NonNull LinearLayout rootView, @NonNull TextView accroadcodeTv,
      @NonNull EditText bewriteTv, @NonNull CommonTitleBarView ckMsgTitlebar,
      @NonNull RadioButton fouRb, @NonNull Spinner hechaTypeSpi, @NonNull TextView locStateTv,
      @NonNull QMUIRoundButton nextBtn, @NonNull LinearLayout noYouxuanLin,
      @NonNull EditText roadNameTv, @NonNull LinearLayout roadTypeSpLin, @NonNull Spinner roadTypeSpi,
      @NonNull RadioButton shiRb, @NonNull TextView targetTv, @NonNull TextView tvSelectRoadMap,
      @NonNull RadioGroup youxuanRg, @NonNull LinearLayout youxuanSelectLin) {
    this.rootView = rootView;
    this.accroadcodeTv = accroadcodeTv;
    this.bewriteTv = bewriteTv;
    this.ckMsgTitlebar = ckMsgTitlebar;
    this.fouRb = fouRb;
    this.hechaTypeSpi = hechaTypeSpi;
    this.locStateTv = locStateTv;
    this.nextBtn = nextBtn;
    this.noYouxuanLin = noYouxuanLin;
    this.roadNameTv = roadNameTv;
    this.roadTypeSpLin = roadTypeSpLin;
    this.roadTypeSpi = roadTypeSpi;
    this.shiRb = shiRb;
    this.targetTv = targetTv;
    this.tvSelectRoadMap = tvSelectRoadMap;
    this.youxuanRg = youxuanRg;
    this.youxuanSelectLin = youxuanSelectLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached, so the
   * caller must add it somewhere or use it as a content view.
   */
  @NonNull
  public static CheckMsgeditFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMsgeditFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its XML
    // attributes, while false stops the inflater from attaching it; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.check_msgedit_fra, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly; with a null
    // parent this throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMsgeditFraBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was not
    // found.
    int id;
    // Each lookup either succeeds and falls through to the next or breaks out of this block, so
    // reaching the return means all sixteen views exist. If both bewrite_tv and road_name_tv are
    // absent, the lookups stop at bewrite_tv, which is checked second, and road_name_tv is never
    // searched.
    missingId: {
      id = R.id.accroadcode_tv;
      TextView accroadcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (accroadcodeTv == null) {
        break missingId;
      }

      id = R.id.bewrite_tv;
      EditText bewriteTv = ViewBindings.findChildViewById(rootView, id);
      if (bewriteTv == null) {
        break missingId;
      }

      id = R.id.ck_msg_titlebar;
      CommonTitleBarView ckMsgTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (ckMsgTitlebar == null) {
        break missingId;
      }

      id = R.id.fou_rb;
      RadioButton fouRb = ViewBindings.findChildViewById(rootView, id);
      if (fouRb == null) {
        break missingId;
      }

      id = R.id.hecha_type_spi;
      Spinner hechaTypeSpi = ViewBindings.findChildViewById(rootView, id);
      if (hechaTypeSpi == null) {
        break missingId;
      }

      id = R.id.loc_state_tv;
      TextView locStateTv = ViewBindings.findChildViewById(rootView, id);
      if (locStateTv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      QMUIRoundButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.no_youxuan_lin;
      LinearLayout noYouxuanLin = ViewBindings.findChildViewById(rootView, id);
      if (noYouxuanLin == null) {
        break missingId;
      }

      id = R.id.road_name_tv;
      EditText roadNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roadNameTv == null) {
        break missingId;
      }

      id = R.id.road_type_sp_lin;
      LinearLayout roadTypeSpLin = ViewBindings.findChildViewById(rootView, id);
      if (roadTypeSpLin == null) {
        break missingId;
      }

      id = R.id.road_type_spi;
      Spinner roadTypeSpi = ViewBindings.findChildViewById(rootView, id);
      if (roadTypeSpi == null) {
        break missingId;
      }

      id = R.id.shi_rb;
      RadioButton shiRb = ViewBindings.findChildViewById(rootView, id);
      if (shiRb == null) {
        break missingId;
      }

      id = R.id.target_tv;
      TextView targetTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTv == null) {
        break missingId;
      }

      id = R.id.tv_select_road_map;
      TextView tvSelectRoadMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoadMap == null) {
        break missingId;
      }

      id = R.id.youxuan_rg;
      RadioGroup youxuanRg = ViewBindings.findChildViewById(rootView, id);
      if (youxuanRg == null) {
        break missingId;
      }

      id = R.id.youxuan_select_lin;
      LinearLayout youxuanSelectLin = ViewBindings.findChildViewById(rootView, id);
      if (youxuanSelectLin == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-id error.
      return new CheckMsgeditFraBinding((LinearLayout) rootView, accroadcodeTv, bewriteTv,
          ckMsgTitlebar, fouRb, hechaTypeSpi, locStateTv, nextBtn, noYouxuanLin, roadNameTv,
          roadTypeSpLin, roadTypeSpi, shiRb, targetTv, tvSelectRoadMap, youxuanRg, youxuanSelectLin);
    }
    // Turns the numeric id into its full resource name, such as
    // com.elbetra.patrolchat:id/bewrite_tv, so the message identifies the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that bind returns carries all of its
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
