/*
 * Gives calling code typed references to the views of the fragment_yhc_construct_info_edit layout,
 * so it needs no findViewById calls of its own. Callers either inflate the layout with one of the
 * two inflate methods or pass an already inflated root to bind, and both routes end in bind. Bind
 * looks up 42 child views by id in a fixed order and hands them, with the root, to the private
 * constructor. If any lookup comes back null, bind throws before an instance exists, so every
 * instance has all of its fields set. Nothing here reads or writes the widgets' contents, and each
 * call to bind builds a fresh instance over the same view tree.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

/**
 * Declared final, so it cannot be subclassed. It meets the ViewBinding contract by returning the
 * narrower FitSystemWindowsLinearLayout type from getRoot.
 */
public final class FragmentYhcConstructInfoEditBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Bind casts the view it receives to this class, so
   * the layout's top-level element must be a FitSystemWindowsLinearLayout or binding fails.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  /**
   * This field and every public field below is final and assigned once by the constructor. Bind
   * calls the constructor only after each lookup has returned a view, so callers can use the
   * fields without null checks for the life of the instance.
   */
  @NonNull
  public final TextView yhcAttachAddTxt;

  @NonNull
  public final TextView yhcAttachLabelTxt;

  /**
   * Bridge, Pavement, RoadBase and Tsa each get four fields in the same shape: a Progress EditText
   * and its label TextView, then a Value EditText and its label TextView.
   */
  @NonNull
  public final EditText yhcConstructInfoBridgeProgressEdit;

  @NonNull
  public final TextView yhcConstructInfoBridgeProgressLabelTxt;

  @NonNull
  public final EditText yhcConstructInfoBridgeValueEdit;

  @NonNull
  public final TextView yhcConstructInfoBridgeValueLabelTxt;

  /**
   * Typed as SmartRefreshLayout, so the view that carries this id in the layout must be that
   * class. Another class under the same id fails in bind with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public final SmartRefreshLayout yhcConstructInfoEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView yhcConstructInfoEditTitleBar;

  /**
   * The finish date and the start date each have a LinearLayout field and a TextView field. The
   * date value is held as a TextView, not an EditText like the numeric inputs, and bind requires
   * both ids of each pair.
   */
  @NonNull
  public final LinearLayout yhcConstructInfoFinishDateLin;

  @NonNull
  public final TextView yhcConstructInfoFinishDateTxt;

  /**
   * Each of the Jsqk and Kgl lists is paired with a no-data TextView. The binding holds both views
   * of a pair and leaves their visibility to the caller.
   */
  @NonNull
  public final TextView yhcConstructInfoJsqkNoDataTxt;

  @NonNull
  public final RecyclerView yhcConstructInfoJsqkRvList;

  /**
   * Only the Kgl list has a LinearLayout field of its own; Jsqk has a list and a no-data text but
   * no container field.
   */
  @NonNull
  public final LinearLayout yhcConstructInfoKglLin;

  @NonNull
  public final TextView yhcConstructInfoKglNoDataTxt;

  @NonNull
  public final RecyclerView yhcConstructInfoKglRvList;

  /**
   * The monthly finish mileage has both an EditText and a label TextView, while the monthly output
   * value below has only its EditText.
   */
  @NonNull
  public final EditText yhcConstructInfoMonthFinishMileageEdit;

  @NonNull
  public final TextView yhcConstructInfoMonthFinishMileageLabelTxt;

  @NonNull
  public final EditText yhcConstructInfoMonthOutputValueEdit;

  @NonNull
  public final TextView yhcConstructInfoNoticeTxt;

  @NonNull
  public final EditText yhcConstructInfoPavementProgressEdit;

  @NonNull
  public final TextView yhcConstructInfoPavementProgressLabelTxt;

  @NonNull
  public final EditText yhcConstructInfoPavementValueEdit;

  @NonNull
  public final TextView yhcConstructInfoPavementValueLabelTxt;

  @NonNull
  public final EditText yhcConstructInfoRoadBaseProgressEdit;

  @NonNull
  public final TextView yhcConstructInfoRoadBaseProgressLabelTxt;

  @NonNull
  public final EditText yhcConstructInfoRoadBaseValueEdit;

  @NonNull
  public final TextView yhcConstructInfoRoadBaseValueLabelTxt;

  @NonNull
  public final LinearLayout yhcConstructInfoStartDateLin;

  @NonNull
  public final TextView yhcConstructInfoStartDateTxt;

  @NonNull
  public final TextView yhcConstructInfoThyhTxt;

  /**
   * The four Total and TotalRang inputs are EditTexts with no label fields. The Rang ids are
   * spelled with "Rang", and the field names keep that spelling.
   */
  @NonNull
  public final EditText yhcConstructInfoTotalFinishMileageEdit;

  @NonNull
  public final EditText yhcConstructInfoTotalFinishMileageRangEdit;

  @NonNull
  public final EditText yhcConstructInfoTotalOutputValueEdit;

  @NonNull
  public final EditText yhcConstructInfoTotalOutputValueRangEdit;

  @NonNull
  public final EditText yhcConstructInfoTsaProgressEdit;

  @NonNull
  public final TextView yhcConstructInfoTsaProgressLabelTxt;

  @NonNull
  public final EditText yhcConstructInfoTsaValueEdit;

  @NonNull
  public final TextView yhcConstructInfoTsaValueLabelTxt;

  /**
   * The yearly mileage and output value inputs likewise have no label fields in this class.
   */
  @NonNull
  public final EditText yhcConstructInfoYearFinishMileageEdit;

  @NonNull
  public final EditText yhcConstructInfoYearOutputValueEdit;

  /**
   * Mirrors the yhcAttachAddTxt and yhcAttachLabelTxt pair at the top, with its own pair of ids.
   */
  @NonNull
  public final TextView yhcJsqkAttachAddTxt;

  @NonNull
  public final TextView yhcJsqkAttachLabelTxt;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (TextView
   * or EditText), so swapping two in the call inside bind would still compile but would bind the
   * wrong widget. The parameter order must match that call exactly.
   */
  private FragmentYhcConstructInfoEditBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull TextView yhcAttachAddTxt, @NonNull TextView yhcAttachLabelTxt,
      @NonNull EditText yhcConstructInfoBridgeProgressEdit,
      @NonNull TextView yhcConstructInfoBridgeProgressLabelTxt,
      @NonNull EditText yhcConstructInfoBridgeValueEdit,
      @NonNull TextView yhcConstructInfoBridgeValueLabelTxt,
      @NonNull SmartRefreshLayout yhcConstructInfoEditRefreshLayout,
      @NonNull CommonTitleBarView yhcConstructInfoEditTitleBar,
      @NonNull LinearLayout yhcConstructInfoFinishDateLin,
      @NonNull TextView yhcConstructInfoFinishDateTxt,
      @NonNull TextView yhcConstructInfoJsqkNoDataTxt,
      @NonNull RecyclerView yhcConstructInfoJsqkRvList,
      @NonNull LinearLayout yhcConstructInfoKglLin,
      @NonNull TextView yhcConstructInfoKglNoDataTxt,
      @NonNull RecyclerView yhcConstructInfoKglRvList,
      @NonNull EditText yhcConstructInfoMonthFinishMileageEdit,
      @NonNull TextView yhcConstructInfoMonthFinishMileageLabelTxt,
      @NonNull EditText yhcConstructInfoMonthOutputValueEdit,
      @NonNull TextView yhcConstructInfoNoticeTxt,
      @NonNull EditText yhcConstructInfoPavementProgressEdit,
      @NonNull TextView yhcConstructInfoPavementProgressLabelTxt,
      @NonNull EditText yhcConstructInfoPavementValueEdit,
      @NonNull TextView yhcConstructInfoPavementValueLabelTxt,
      @NonNull EditText yhcConstructInfoRoadBaseProgressEdit,
      @NonNull TextView yhcConstructInfoRoadBaseProgressLabelTxt,
      @NonNull EditText yhcConstructInfoRoadBaseValueEdit,
      @NonNull TextView yhcConstructInfoRoadBaseValueLabelTxt,
      @NonNull LinearLayout yhcConstructInfoStartDateLin,
      @NonNull TextView yhcConstructInfoStartDateTxt, @NonNull TextView yhcConstructInfoThyhTxt,
      @NonNull EditText yhcConstructInfoTotalFinishMileageEdit,
      @NonNull EditText yhcConstructInfoTotalFinishMileageRangEdit,
      @NonNull EditText yhcConstructInfoTotalOutputValueEdit,
      @NonNull EditText yhcConstructInfoTotalOutputValueRangEdit,
      @NonNull EditText yhcConstructInfoTsaProgressEdit,
      @NonNull TextView yhcConstructInfoTsaProgressLabelTxt,
      @NonNull EditText yhcConstructInfoTsaValueEdit,
      @NonNull TextView yhcConstructInfoTsaValueLabelTxt,
      @NonNull EditText yhcConstructInfoYearFinishMileageEdit,
      @NonNull EditText yhcConstructInfoYearOutputValueEdit,
      @NonNull TextView yhcJsqkAttachAddTxt, @NonNull TextView yhcJsqkAttachLabelTxt) {
    // Plain stores with no checks. The @NonNull promise on each field rests on bind having
    // rejected nulls before it calls this constructor.
    this.rootView = rootView;
    this.yhcAttachAddTxt = yhcAttachAddTxt;
    this.yhcAttachLabelTxt = yhcAttachLabelTxt;
    this.yhcConstructInfoBridgeProgressEdit = yhcConstructInfoBridgeProgressEdit;
    this.yhcConstructInfoBridgeProgressLabelTxt = yhcConstructInfoBridgeProgressLabelTxt;
    this.yhcConstructInfoBridgeValueEdit = yhcConstructInfoBridgeValueEdit;
    this.yhcConstructInfoBridgeValueLabelTxt = yhcConstructInfoBridgeValueLabelTxt;
    this.yhcConstructInfoEditRefreshLayout = yhcConstructInfoEditRefreshLayout;
    this.yhcConstructInfoEditTitleBar = yhcConstructInfoEditTitleBar;
    this.yhcConstructInfoFinishDateLin = yhcConstructInfoFinishDateLin;
    this.yhcConstructInfoFinishDateTxt = yhcConstructInfoFinishDateTxt;
    this.yhcConstructInfoJsqkNoDataTxt = yhcConstructInfoJsqkNoDataTxt;
    this.yhcConstructInfoJsqkRvList = yhcConstructInfoJsqkRvList;
    this.yhcConstructInfoKglLin = yhcConstructInfoKglLin;
    this.yhcConstructInfoKglNoDataTxt = yhcConstructInfoKglNoDataTxt;
    this.yhcConstructInfoKglRvList = yhcConstructInfoKglRvList;
    this.yhcConstructInfoMonthFinishMileageEdit = yhcConstructInfoMonthFinishMileageEdit;
    this.yhcConstructInfoMonthFinishMileageLabelTxt = yhcConstructInfoMonthFinishMileageLabelTxt;
    this.yhcConstructInfoMonthOutputValueEdit = yhcConstructInfoMonthOutputValueEdit;
    this.yhcConstructInfoNoticeTxt = yhcConstructInfoNoticeTxt;
    this.yhcConstructInfoPavementProgressEdit = yhcConstructInfoPavementProgressEdit;
    this.yhcConstructInfoPavementProgressLabelTxt = yhcConstructInfoPavementProgressLabelTxt;
    this.yhcConstructInfoPavementValueEdit = yhcConstructInfoPavementValueEdit;
    this.yhcConstructInfoPavementValueLabelTxt = yhcConstructInfoPavementValueLabelTxt;
    this.yhcConstructInfoRoadBaseProgressEdit = yhcConstructInfoRoadBaseProgressEdit;
    this.yhcConstructInfoRoadBaseProgressLabelTxt = yhcConstructInfoRoadBaseProgressLabelTxt;
    this.yhcConstructInfoRoadBaseValueEdit = yhcConstructInfoRoadBaseValueEdit;
    this.yhcConstructInfoRoadBaseValueLabelTxt = yhcConstructInfoRoadBaseValueLabelTxt;
    this.yhcConstructInfoStartDateLin = yhcConstructInfoStartDateLin;
    this.yhcConstructInfoStartDateTxt = yhcConstructInfoStartDateTxt;
    this.yhcConstructInfoThyhTxt = yhcConstructInfoThyhTxt;
    this.yhcConstructInfoTotalFinishMileageEdit = yhcConstructInfoTotalFinishMileageEdit;
    this.yhcConstructInfoTotalFinishMileageRangEdit = yhcConstructInfoTotalFinishMileageRangEdit;
    this.yhcConstructInfoTotalOutputValueEdit = yhcConstructInfoTotalOutputValueEdit;
    this.yhcConstructInfoTotalOutputValueRangEdit = yhcConstructInfoTotalOutputValueRangEdit;
    this.yhcConstructInfoTsaProgressEdit = yhcConstructInfoTsaProgressEdit;
    this.yhcConstructInfoTsaProgressLabelTxt = yhcConstructInfoTsaProgressLabelTxt;
    this.yhcConstructInfoTsaValueEdit = yhcConstructInfoTsaValueEdit;
    this.yhcConstructInfoTsaValueLabelTxt = yhcConstructInfoTsaValueLabelTxt;
    this.yhcConstructInfoYearFinishMileageEdit = yhcConstructInfoYearFinishMileageEdit;
    this.yhcConstructInfoYearOutputValueEdit = yhcConstructInfoYearOutputValueEdit;
    this.yhcJsqkAttachAddTxt = yhcJsqkAttachAddTxt;
    this.yhcJsqkAttachLabelTxt = yhcJsqkAttachLabelTxt;
  }

  /**
   * Returns the stored root, the same object that was handed to bind, on every call rather than a
   * copy.
   */
  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater has
   * no container to build LayoutParams from, so the root's layout_ attributes do not take effect
   * until the view is added somewhere.
   */
  @NonNull
  public static FragmentYhcConstructInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcConstructInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. That way the
    // inflater returns the layout's own root rather than the parent. The parent is still passed so
    // the root's layout_ attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_yhc_construct_info_edit, parent, false);
    // Attaching is done by hand after inflation. A caller that passes true must also pass a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends inflated trees through the same checks as trees passed straight to bind. If bind
    // throws here after attachToParent was true, the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  /**
   * Expects a root that already holds this layout. ViewBindings.findChildViewById searches the
   * views under rootView, so the root's own id is not one of the 42 ids checked.
   */
  @NonNull
  public static FragmentYhcConstructInfoEditBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id kept in "id".
    int id;
    // The labelled block has two exits. A normal exit is the return at the end of the block. Every
    // break leaves it with id still holding the id whose lookup failed, which the code after the
    // block turns into an error.
    missingId: {
      // Ids are checked in the same order as the constructor's parameters, and the first null ends
      // the scan. If several views are absent, the exception names only the earliest one in this
      // order.
      id = R.id.yhc_attach_add_txt;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of an unrelated class under this id raises ClassCastException instead of reaching the
      // break.
      TextView yhcAttachAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcAttachAddTxt == null) {
        break missingId;
      }

      id = R.id.yhc_attach_label_txt;
      TextView yhcAttachLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcAttachLabelTxt == null) {
        break missingId;
      }

      // Ids that mix cases, like BridgeProgress, become fields by dropping the underscores and
      // capitalising the following letter, so this id maps to yhcConstructInfoBridgeProgressEdit.
      id = R.id.yhc_construct_info_BridgeProgress_edit;
      EditText yhcConstructInfoBridgeProgressEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoBridgeProgressEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_BridgeProgress_label_txt;
      TextView yhcConstructInfoBridgeProgressLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoBridgeProgressLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_BridgeValue_edit;
      EditText yhcConstructInfoBridgeValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoBridgeValueEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_BridgeValue_label_txt;
      TextView yhcConstructInfoBridgeValueLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoBridgeValueLabelTxt == null) {
        break missingId;
      }

      // A lookup for a library widget works the same way as for the platform widgets. Only its
      // declared type differs.
      id = R.id.yhc_construct_info_edit_refreshLayout;
      SmartRefreshLayout yhcConstructInfoEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_edit_title_bar;
      CommonTitleBarView yhcConstructInfoEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_finish_date_lin;
      LinearLayout yhcConstructInfoFinishDateLin = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoFinishDateLin == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_finish_date_txt;
      TextView yhcConstructInfoFinishDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoFinishDateTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_jsqk_no_data_txt;
      TextView yhcConstructInfoJsqkNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoJsqkNoDataTxt == null) {
        break missingId;
      }

      // The RecyclerView is only located here; no adapter or layout manager is attached by this
      // class.
      id = R.id.yhc_construct_info_jsqk_rv_list;
      RecyclerView yhcConstructInfoJsqkRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoJsqkRvList == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_kgl_lin;
      LinearLayout yhcConstructInfoKglLin = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoKglLin == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_kgl_no_data_txt;
      TextView yhcConstructInfoKglNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoKglNoDataTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_kgl_rv_list;
      RecyclerView yhcConstructInfoKglRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoKglRvList == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_MonthFinishMileage_edit;
      EditText yhcConstructInfoMonthFinishMileageEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoMonthFinishMileageEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_MonthFinishMileage_label_txt;
      TextView yhcConstructInfoMonthFinishMileageLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoMonthFinishMileageLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_MonthOutputValue_edit;
      EditText yhcConstructInfoMonthOutputValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoMonthOutputValueEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_notice_txt;
      TextView yhcConstructInfoNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoNoticeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_PavementProgress_edit;
      EditText yhcConstructInfoPavementProgressEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoPavementProgressEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_PavementProgress_label_txt;
      TextView yhcConstructInfoPavementProgressLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoPavementProgressLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_PavementValue_edit;
      EditText yhcConstructInfoPavementValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoPavementValueEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_PavementValue_label_txt;
      TextView yhcConstructInfoPavementValueLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoPavementValueLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_RoadBaseProgress_edit;
      EditText yhcConstructInfoRoadBaseProgressEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoRoadBaseProgressEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_RoadBaseProgress_label_txt;
      TextView yhcConstructInfoRoadBaseProgressLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoRoadBaseProgressLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_RoadBaseValue_edit;
      EditText yhcConstructInfoRoadBaseValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoRoadBaseValueEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_RoadBaseValue_label_txt;
      TextView yhcConstructInfoRoadBaseValueLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoRoadBaseValueLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_start_date_lin;
      LinearLayout yhcConstructInfoStartDateLin = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoStartDateLin == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_start_date_txt;
      TextView yhcConstructInfoStartDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoStartDateTxt == null) {
        break missingId;
      }

      // Held as a TextView like the other single-text fields; bind checks only that the id exists
      // and the type matches.
      id = R.id.yhc_construct_info_thyh_txt;
      TextView yhcConstructInfoThyhTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoThyhTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_TotalFinishMileage_edit;
      EditText yhcConstructInfoTotalFinishMileageEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoTotalFinishMileageEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_TotalFinishMileageRang_edit;
      EditText yhcConstructInfoTotalFinishMileageRangEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoTotalFinishMileageRangEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_TotalOutputValue_edit;
      EditText yhcConstructInfoTotalOutputValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoTotalOutputValueEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_TotalOutputValueRang_edit;
      EditText yhcConstructInfoTotalOutputValueRangEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoTotalOutputValueRangEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_TsaProgress_edit;
      EditText yhcConstructInfoTsaProgressEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoTsaProgressEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_TsaProgress_label_txt;
      TextView yhcConstructInfoTsaProgressLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoTsaProgressLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_TsaValue_edit;
      EditText yhcConstructInfoTsaValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoTsaValueEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_TsaValue_label_txt;
      TextView yhcConstructInfoTsaValueLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoTsaValueLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_YearFinishMileage_edit;
      EditText yhcConstructInfoYearFinishMileageEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoYearFinishMileageEdit == null) {
        break missingId;
      }

      id = R.id.yhc_construct_info_YearOutputValue_edit;
      EditText yhcConstructInfoYearOutputValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructInfoYearOutputValueEdit == null) {
        break missingId;
      }

      id = R.id.yhc_jsqk_attach_add_txt;
      TextView yhcJsqkAttachAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcJsqkAttachAddTxt == null) {
        break missingId;
      }

      // The last of the 42 lookups. Reaching the next statement means every id was found under
      // rootView.
      id = R.id.yhc_jsqk_attach_label_txt;
      TextView yhcJsqkAttachLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcJsqkAttachLabelTxt == null) {
        break missingId;
      }

      // The root is cast only after all 42 lookups succeed. A layout whose top element is a
      // different class therefore fails here with ClassCastException, not with the missing-view
      // exception below.
      return new FragmentYhcConstructInfoEditBinding((FitSystemWindowsLinearLayout) rootView,
          yhcAttachAddTxt, yhcAttachLabelTxt, yhcConstructInfoBridgeProgressEdit,
          yhcConstructInfoBridgeProgressLabelTxt, yhcConstructInfoBridgeValueEdit,
          yhcConstructInfoBridgeValueLabelTxt, yhcConstructInfoEditRefreshLayout,
          yhcConstructInfoEditTitleBar, yhcConstructInfoFinishDateLin, yhcConstructInfoFinishDateTxt,
          yhcConstructInfoJsqkNoDataTxt, yhcConstructInfoJsqkRvList, yhcConstructInfoKglLin,
          yhcConstructInfoKglNoDataTxt, yhcConstructInfoKglRvList,
          yhcConstructInfoMonthFinishMileageEdit, yhcConstructInfoMonthFinishMileageLabelTxt,
          yhcConstructInfoMonthOutputValueEdit, yhcConstructInfoNoticeTxt,
          yhcConstructInfoPavementProgressEdit, yhcConstructInfoPavementProgressLabelTxt,
          yhcConstructInfoPavementValueEdit, yhcConstructInfoPavementValueLabelTxt,
          yhcConstructInfoRoadBaseProgressEdit, yhcConstructInfoRoadBaseProgressLabelTxt,
          yhcConstructInfoRoadBaseValueEdit, yhcConstructInfoRoadBaseValueLabelTxt,
          yhcConstructInfoStartDateLin, yhcConstructInfoStartDateTxt, yhcConstructInfoThyhTxt,
          yhcConstructInfoTotalFinishMileageEdit, yhcConstructInfoTotalFinishMileageRangEdit,
          yhcConstructInfoTotalOutputValueEdit, yhcConstructInfoTotalOutputValueRangEdit,
          yhcConstructInfoTsaProgressEdit, yhcConstructInfoTsaProgressLabelTxt,
          yhcConstructInfoTsaValueEdit, yhcConstructInfoTsaValueLabelTxt,
          yhcConstructInfoYearFinishMileageEdit, yhcConstructInfoYearOutputValueEdit,
          yhcJsqkAttachAddTxt, yhcJsqkAttachLabelTxt);
    }
    // Reached only through a break. getResourceName turns the failing id into package:type/entry
    // form, so a missing yhc_attach_add_txt shows up as the app's package followed by
    // id/yhc_attach_add_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind and both
    // inflate methods. The message carries the resource name so a caller can tell which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
