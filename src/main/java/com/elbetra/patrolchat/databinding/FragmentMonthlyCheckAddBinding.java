/*
 * Gives typed access to the thirty-five required child views of the fragment_monthly_check_add
 * layout, plus its LinearLayout root. Callers either inflate the layout through inflate, which may
 * attach the new tree to a parent and then calls bind, or pass an existing tree straight to bind.
 * bind resolves every child by id and builds the binding in a single constructor call. If any
 * child is absent, it throws instead, naming the first id it could not find. A returned binding
 * therefore never holds a missing view. The binding does nothing beyond lookup, so listeners,
 * adapters and text are left to its users.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentMonthlyCheckAddBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to LinearLayout. A layout whose
   * root is another type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceTv;

  @NonNull
  public final LinearLayout bcmsLl;

  /**
   * One of two RecyclerViews here, along with fragmentDevicePicRv. This class sets no adapter or
   * layout manager on either, so neither shows items until its user supplies both.
   */
  @NonNull
  public final RecyclerView deviceListRv;

  @NonNull
  public final ImageView editSignImv;

  @NonNull
  public final RecyclerView fragmentDevicePicRv;

  @NonNull
  public final LinearLayout fragmentMonthlyCheckAddTPicLl;

  @NonNull
  public final LinearLayout gzclmsLl;

  @NonNull
  public final TextView jcnrTipTv;

  @NonNull
  public final LinearLayout jcrLl;

  @NonNull
  public final TextView jcrSignTipTv;

  @NonNull
  public final LinearLayout mjgsdLl;

  /**
   * This begins the first of two parallel groups, notifyListAddSign* and notifyListSfzqrAddSign*.
   * Each group holds a LinearLayout, an ImageView and a TextView, and all six are held separately
   * so each group can be changed on its own.
   */
  @NonNull
  public final LinearLayout notifyListAddSignEditLin;

  @NonNull
  public final ImageView notifyListAddSignResultImg;

  @NonNull
  public final TextView notifyListAddSignTxt;

  @NonNull
  public final LinearLayout notifyListSfzqrAddSignEditLin;

  @NonNull
  public final ImageView notifyListSfzqrAddSignResultImg;

  @NonNull
  public final TextView notifyListSfzqrAddSignTxt;

  @NonNull
  public final LinearLayout problemListLl;

  /**
   * A third-party pull-to-refresh container. The binding only holds it, and any refresh or load
   * handlers must be set by whoever uses the binding.
   */
  @NonNull
  public final SmartRefreshLayout rcjcAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView rcjcAddTitleBar;

  /**
   * Despite the Txt suffix this is an EditText, as are rcjcGzclmsTxt and rcjcZgjlTxt. The other
   * Txt fields are plain TextView, so only these three take typed input by default.
   */
  @NonNull
  public final EditText rcjcBcmsTxt;

  @NonNull
  public final TextView rcjcEndTxt;

  @NonNull
  public final EditText rcjcGzclmsTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcJcrTipTxt;

  @NonNull
  public final TextView rcjcJcrTxt;

  @NonNull
  public final TextView rcjcLdmcTxt;

  @NonNull
  public final TextView rcjcMjgsdTxt;

  @NonNull
  public final TextView rcjcSaveTxt;

  @NonNull
  public final LinearLayout rcjcSfzSignLin;

  @NonNull
  public final TextView rcjcSfzTxt;

  @NonNull
  public final TextView rcjcStartTimeTipTxt;

  @NonNull
  public final TextView rcjcStartTimeTxt;

  @NonNull
  public final EditText rcjcZgjlTxt;

  @NonNull
  public final LinearLayout zgjlLl;

  /**
   * Private, so instances come only from bind after all lookups succeed. Eleven parameters are
   * LinearLayout and fourteen are TextView, so the positional call in bind must keep this exact
   * order. A swap still compiles but binds fields to the wrong views.
   */
  private FragmentMonthlyCheckAddBinding(@NonNull LinearLayout rootView, @NonNull TextView addDeviceTv,
      @NonNull LinearLayout bcmsLl, @NonNull RecyclerView deviceListRv, @NonNull ImageView editSignImv,
      @NonNull RecyclerView fragmentDevicePicRv, @NonNull LinearLayout fragmentMonthlyCheckAddTPicLl,
      @NonNull LinearLayout gzclmsLl, @NonNull TextView jcnrTipTv, @NonNull LinearLayout jcrLl,
      @NonNull TextView jcrSignTipTv, @NonNull LinearLayout mjgsdLl,
      @NonNull LinearLayout notifyListAddSignEditLin, @NonNull ImageView notifyListAddSignResultImg,
      @NonNull TextView notifyListAddSignTxt, @NonNull LinearLayout notifyListSfzqrAddSignEditLin,
      @NonNull ImageView notifyListSfzqrAddSignResultImg, @NonNull TextView notifyListSfzqrAddSignTxt,
      @NonNull LinearLayout problemListLl, @NonNull SmartRefreshLayout rcjcAddRefreshLayout,
      @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull EditText rcjcBcmsTxt,
      @NonNull TextView rcjcEndTxt, @NonNull EditText rcjcGzclmsTxt, @NonNull LinearLayout rcjcJcbhLin,
      @NonNull TextView rcjcJcrTipTxt, @NonNull TextView rcjcJcrTxt, @NonNull TextView rcjcLdmcTxt,
      @NonNull TextView rcjcMjgsdTxt, @NonNull TextView rcjcSaveTxt,
      @NonNull LinearLayout rcjcSfzSignLin, @NonNull TextView rcjcSfzTxt,
      @NonNull TextView rcjcStartTimeTipTxt, @NonNull TextView rcjcStartTimeTxt,
      @NonNull EditText rcjcZgjlTxt, @NonNull LinearLayout zgjlLl) {
    this.rootView = rootView;
    this.addDeviceTv = addDeviceTv;
    this.bcmsLl = bcmsLl;
    this.deviceListRv = deviceListRv;
    this.editSignImv = editSignImv;
    this.fragmentDevicePicRv = fragmentDevicePicRv;
    this.fragmentMonthlyCheckAddTPicLl = fragmentMonthlyCheckAddTPicLl;
    this.gzclmsLl = gzclmsLl;
    this.jcnrTipTv = jcnrTipTv;
    this.jcrLl = jcrLl;
    this.jcrSignTipTv = jcrSignTipTv;
    this.mjgsdLl = mjgsdLl;
    this.notifyListAddSignEditLin = notifyListAddSignEditLin;
    this.notifyListAddSignResultImg = notifyListAddSignResultImg;
    this.notifyListAddSignTxt = notifyListAddSignTxt;
    this.notifyListSfzqrAddSignEditLin = notifyListSfzqrAddSignEditLin;
    this.notifyListSfzqrAddSignResultImg = notifyListSfzqrAddSignResultImg;
    this.notifyListSfzqrAddSignTxt = notifyListSfzqrAddSignTxt;
    this.problemListLl = problemListLl;
    this.rcjcAddRefreshLayout = rcjcAddRefreshLayout;
    this.rcjcAddTitleBar = rcjcAddTitleBar;
    this.rcjcBcmsTxt = rcjcBcmsTxt;
    this.rcjcEndTxt = rcjcEndTxt;
    this.rcjcGzclmsTxt = rcjcGzclmsTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcJcrTipTxt = rcjcJcrTipTxt;
    this.rcjcJcrTxt = rcjcJcrTxt;
    this.rcjcLdmcTxt = rcjcLdmcTxt;
    this.rcjcMjgsdTxt = rcjcMjgsdTxt;
    this.rcjcSaveTxt = rcjcSaveTxt;
    this.rcjcSfzSignLin = rcjcSfzSignLin;
    this.rcjcSfzTxt = rcjcSfzTxt;
    this.rcjcStartTimeTipTxt = rcjcStartTimeTipTxt;
    this.rcjcStartTimeTxt = rcjcStartTimeTxt;
    this.rcjcZgjlTxt = rcjcZgjlTxt;
    this.zgjlLl = zgjlLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, narrowed to LinearLayout. That is the type its cast
    // already checked.
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyCheckAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent. When a parent is given, it still lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_monthly_check_add, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated view passed to bind.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyCheckAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Checks run in alphabetical order of id name, not layout order. For example, with both
    // zgjl_ll and bcms_ll absent, bcms_ll is checked first and is the one reported.
    missingId: {
      id = R.id.add_device_tv;
      // findChildViewById looks only below rootView and yields null for an absent id. The result
      // is cast to TextView at this assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of taking the missing-id path.
      TextView addDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceTv == null) {
        break missingId;
      }

      id = R.id.bcms_ll;
      LinearLayout bcmsLl = ViewBindings.findChildViewById(rootView, id);
      if (bcmsLl == null) {
        break missingId;
      }

      id = R.id.device_list_rv;
      RecyclerView deviceListRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceListRv == null) {
        break missingId;
      }

      id = R.id.edit_sign_imv;
      ImageView editSignImv = ViewBindings.findChildViewById(rootView, id);
      if (editSignImv == null) {
        break missingId;
      }

      id = R.id.fragment_device_pic_rv;
      RecyclerView fragmentDevicePicRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDevicePicRv == null) {
        break missingId;
      }

      id = R.id.fragment_monthly_check_add_t_pic_ll;
      LinearLayout fragmentMonthlyCheckAddTPicLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonthlyCheckAddTPicLl == null) {
        break missingId;
      }

      id = R.id.gzclms_ll;
      LinearLayout gzclmsLl = ViewBindings.findChildViewById(rootView, id);
      if (gzclmsLl == null) {
        break missingId;
      }

      id = R.id.jcnr_tip_tv;
      TextView jcnrTipTv = ViewBindings.findChildViewById(rootView, id);
      if (jcnrTipTv == null) {
        break missingId;
      }

      id = R.id.jcr_ll;
      LinearLayout jcrLl = ViewBindings.findChildViewById(rootView, id);
      if (jcrLl == null) {
        break missingId;
      }

      id = R.id.jcr_sign_tip_tv;
      TextView jcrSignTipTv = ViewBindings.findChildViewById(rootView, id);
      if (jcrSignTipTv == null) {
        break missingId;
      }

      id = R.id.mjgsd_ll;
      LinearLayout mjgsdLl = ViewBindings.findChildViewById(rootView, id);
      if (mjgsdLl == null) {
        break missingId;
      }

      // The sign-related ids are looked up one by one. A layout that keeps only one of the two
      // groups therefore fails on the first absent id of the other.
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

      id = R.id.notify_list_sfzqr_add_sign_edit_lin;
      LinearLayout notifyListSfzqrAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListSfzqrAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_list_sfzqr_add_sign_result_img;
      ImageView notifyListSfzqrAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyListSfzqrAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_list_sfzqr_add_sign_txt;
      TextView notifyListSfzqrAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListSfzqrAddSignTxt == null) {
        break missingId;
      }

      id = R.id.problem_list_ll;
      LinearLayout problemListLl = ViewBindings.findChildViewById(rootView, id);
      if (problemListLl == null) {
        break missingId;
      }

      id = R.id.rcjc_add_refreshLayout;
      SmartRefreshLayout rcjcAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rcjc_add_title_bar;
      CommonTitleBarView rcjcAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddTitleBar == null) {
        break missingId;
      }

      id = R.id.rcjc_bcms_txt;
      EditText rcjcBcmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcBcmsTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_end_txt;
      TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_gzclms_txt;
      EditText rcjcGzclmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcGzclmsTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_lin;
      LinearLayout rcjcJcbhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhLin == null) {
        break missingId;
      }

      id = R.id.rcjc_jcr_tip_txt;
      TextView rcjcJcrTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcrTipTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcr_txt;
      TextView rcjcJcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcrTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_ldmc_txt;
      TextView rcjcLdmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcLdmcTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_mjgsd_txt;
      TextView rcjcMjgsdTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcMjgsdTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_save_txt;
      TextView rcjcSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSaveTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sfz_sign_lin;
      LinearLayout rcjcSfzSignLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSfzSignLin == null) {
        break missingId;
      }

      id = R.id.rcjc_sfz_txt;
      TextView rcjcSfzTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSfzTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_start_time_tip_txt;
      TextView rcjcStartTimeTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcStartTimeTipTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_start_time_txt;
      TextView rcjcStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_zgjl_txt;
      EditText rcjcZgjlTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcZgjlTxt == null) {
        break missingId;
      }

      // Last lookup. If only this view is absent, all thirty-four earlier lookups have already
      // run, and the error names zgjl_ll.
      id = R.id.zgjl_ll;
      LinearLayout zgjlLl = ViewBindings.findChildViewById(rootView, id);
      if (zgjlLl == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups returned non-null. The cast of rootView is the
      // one check the labeled block does not guard.
      return new FragmentMonthlyCheckAddBinding((LinearLayout) rootView, addDeviceTv, bcmsLl,
          deviceListRv, editSignImv, fragmentDevicePicRv, fragmentMonthlyCheckAddTPicLl, gzclmsLl,
          jcnrTipTv, jcrLl, jcrSignTipTv, mjgsdLl, notifyListAddSignEditLin,
          notifyListAddSignResultImg, notifyListAddSignTxt, notifyListSfzqrAddSignEditLin,
          notifyListSfzqrAddSignResultImg, notifyListSfzqrAddSignTxt, problemListLl,
          rcjcAddRefreshLayout, rcjcAddTitleBar, rcjcBcmsTxt, rcjcEndTxt, rcjcGzclmsTxt,
          rcjcJcbhLin, rcjcJcrTipTxt, rcjcJcrTxt, rcjcLdmcTxt, rcjcMjgsdTxt, rcjcSaveTxt,
          rcjcSfzSignLin, rcjcSfzTxt, rcjcStartTimeTipTxt, rcjcStartTimeTxt, rcjcZgjlTxt, zgjlLl);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // package:type/entry form, so a missing rcjc_save_txt appears as a name ending in
    // ":id/rcjc_save_txt" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException with the id name lets bind keep its @NonNull result. A caller
    // that must tolerate a layout without these views has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
