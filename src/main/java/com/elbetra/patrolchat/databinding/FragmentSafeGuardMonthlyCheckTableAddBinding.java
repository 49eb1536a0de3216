/*
 * Holds typed references to the nineteen child views of
 * fragment_safe_guard_monthly_check_table_add under a LinearLayout root: text views, four EditText
 * inputs, an image view, a RecyclerView, three LinearLayouts and a title bar. Both inflate
 * overloads hand the inflated root to bind, which looks up each view by id, sorted by id name, and
 * builds the binding only when all nineteen are found. On the first missing id it throws with that
 * id's resource name, so a returned binding has no null fields. The binding only holds references;
 * it sets no text, listeners or adapters.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentSafeGuardMonthlyCheckTableAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceTv;

  /**
   * Only the reference is stored; bind attaches no adapter or layout manager, so the list stays
   * empty until the caller sets them.
   */
  @NonNull
  public final RecyclerView devicePicRv;

  @NonNull
  public final LinearLayout notifyListAddSignEditLin;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView notifyListAddSignResultImg;

  @NonNull
  public final TextView notifyListAddSignTxt;

  @NonNull
  public final LinearLayout problemListLl;

  @NonNull
  public final CommonTitleBarView rcjcAddTitleBar;

  @NonNull
  public final TextView rcjcDbrTxt;

  @NonNull
  public final TextView rcjcDbsjTxt;

  @NonNull
  public final TextView rcjcEndTxt;

  @NonNull
  public final TextView rcjcJbrTxt;

  @NonNull
  public final TextView rcjcJbsjTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcLdmcTxt;

  @NonNull
  public final TextView rcjcSaveTxt;

  /**
   * These four fields are typed EditText rather than TextView, so bind requires their ids to be
   * EditText views in the layout or it fails with ClassCastException.
   */
  @NonNull
  public final EditText repairListBbzyxxTv;

  @NonNull
  public final EditText repairListBpbjqlTv;

  @NonNull
  public final EditText repairListRcqtxgwhTv;

  @NonNull
  public final EditText repairListSbgzjclqkTv;

  /**
   * Private, so instances come only from bind; the arguments are in the same order as the fields
   * and the lookups.
   */
  private FragmentSafeGuardMonthlyCheckTableAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceTv, @NonNull RecyclerView devicePicRv,
      @NonNull LinearLayout notifyListAddSignEditLin, @NonNull ImageView notifyListAddSignResultImg,
      @NonNull TextView notifyListAddSignTxt, @NonNull LinearLayout problemListLl,
      @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull TextView rcjcDbrTxt,
      @NonNull TextView rcjcDbsjTxt, @NonNull TextView rcjcEndTxt, @NonNull TextView rcjcJbrTxt,
      @NonNull TextView rcjcJbsjTxt, @NonNull LinearLayout rcjcJcbhLin,
      @NonNull TextView rcjcLdmcTxt, @NonNull TextView rcjcSaveTxt,
      @NonNull EditText repairListBbzyxxTv, @NonNull EditText repairListBpbjqlTv,
      @NonNull EditText repairListRcqtxgwhTv, @NonNull EditText repairListSbgzjclqkTv) {
    this.rootView = rootView;
    this.addDeviceTv = addDeviceTv;
    this.devicePicRv = devicePicRv;
    this.notifyListAddSignEditLin = notifyListAddSignEditLin;
    this.notifyListAddSignResultImg = notifyListAddSignResultImg;
    this.notifyListAddSignTxt = notifyListAddSignTxt;
    this.problemListLl = problemListLl;
    this.rcjcAddTitleBar = rcjcAddTitleBar;
    this.rcjcDbrTxt = rcjcDbrTxt;
    this.rcjcDbsjTxt = rcjcDbsjTxt;
    this.rcjcEndTxt = rcjcEndTxt;
    this.rcjcJbrTxt = rcjcJbrTxt;
    this.rcjcJbsjTxt = rcjcJbsjTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcLdmcTxt = rcjcLdmcTxt;
    this.rcjcSaveTxt = rcjcSaveTxt;
    this.repairListBbzyxxTv = repairListBbzyxxTv;
    this.repairListBpbjqlTv = repairListBpbjqlTv;
    this.repairListRcqtxgwhTv = repairListRcqtxgwhTv;
    this.repairListSbgzjclqkTv = repairListSbgzjclqkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding with the narrower LinearLayout type.
    return rootView;
  }

  @NonNull
  public static FragmentSafeGuardMonthlyCheckTableAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeGuardMonthlyCheckTableAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, so the parent only shapes layout params and the layout's
    // own root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_safe_guard_monthly_check_table_add, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeGuardMonthlyCheckTableAddBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id that was not found.
    int id;
    // Every failed check breaks out of this block to the throw below; the block's last statement
    // returns, so the throw runs only on failure.
    missingId: {
      id = R.id.add_device_tv;
      // The generic result is cast on assignment, so a view of the wrong class under this id fails
      // with ClassCastException rather than being reported as missing.
      TextView addDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceTv == null) {
        break missingId;
      }

      id = R.id.device_pic_rv;
      RecyclerView devicePicRv = ViewBindings.findChildViewById(rootView, id);
      if (devicePicRv == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_edit_lin;
      LinearLayout notifyListAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_result_img;
      ImageView notifyListAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_txt;
      TextView notifyListAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignTxt == null) {
        break missingId;
      }

      id = R.id.problem_list_ll;
      LinearLayout problemListLl = ViewBindings.findChildViewById(rootView, id);
      if (problemListLl == null) {
        break missingId;
      }

      id = R.id.rcjc_add_title_bar;
      CommonTitleBarView rcjcAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddTitleBar == null) {
        break missingId;
      }

      id = R.id.rcjc_dbr_txt;
      TextView rcjcDbrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcDbrTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_dbsj_txt;
      TextView rcjcDbsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcDbsjTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_end_txt;
      TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jbr_txt;
      TextView rcjcJbrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJbrTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jbsj_txt;
      TextView rcjcJbsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJbsjTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_lin;
      LinearLayout rcjcJcbhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhLin == null) {
        break missingId;
      }

      id = R.id.rcjc_ldmc_txt;
      TextView rcjcLdmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcLdmcTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_save_txt;
      // Example: if rcjc_save_txt is absent, the fourteen lookups above it pass, this one breaks,
      // and the message names rcjc_save_txt; the four EditText ids after it are never checked.
      TextView rcjcSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSaveTxt == null) {
        break missingId;
      }

      id = R.id.repair_list_bbzyxx_tv;
      EditText repairListBbzyxxTv = ViewBindings.findChildViewById(rootView, id);
      if (repairListBbzyxxTv == null) {
        break missingId;
      }

      id = R.id.repair_list_bpbjql_tv;
      EditText repairListBpbjqlTv = ViewBindings.findChildViewById(rootView, id);
      if (repairListBpbjqlTv == null) {
        break missingId;
      }

      id = R.id.repair_list_rcqtxgwh_tv;
      EditText repairListRcqtxgwhTv = ViewBindings.findChildViewById(rootView, id);
      if (repairListRcqtxgwhTv == null) {
        break missingId;
      }

      id = R.id.repair_list_sbgzjclqk_tv;
      // Last lookup; once it passes, every field has a non-null view.
      EditText repairListSbgzjclqkTv = ViewBindings.findChildViewById(rootView, id);
      if (repairListSbgzjclqkTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentSafeGuardMonthlyCheckTableAddBinding((LinearLayout) rootView, addDeviceTv,
          devicePicRv, notifyListAddSignEditLin, notifyListAddSignResultImg, notifyListAddSignTxt,
          problemListLl, rcjcAddTitleBar, rcjcDbrTxt, rcjcDbsjTxt, rcjcEndTxt, rcjcJbrTxt,
          rcjcJbsjTxt, rcjcJcbhLin, rcjcLdmcTxt, rcjcSaveTxt, repairListBbzyxxTv,
          repairListBpbjqlTv, repairListRcqtxgwhTv, repairListSbgzjclqkTv);
    }
    // Converts the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; only the first missing view is reported, even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
