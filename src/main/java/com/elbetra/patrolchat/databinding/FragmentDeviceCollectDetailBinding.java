/*
 * Holds typed references to the views of the fragment_device_collect_detail layout, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up each required child by ID. It either builds the binding from all of them or throws, naming
 * the first ID it could not find. Once built, an instance never changes: callers read the public
 * final fields and getRoot, and a successful bind means every field is non-null.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Every field is set once in the private constructor. An instance can therefore only come from
 * bind, directly or through inflate, and bind refuses to build one unless every view was found.
 * Callers may use any field without a null check.
 */
public final class FragmentDeviceCollectDetailBinding implements ViewBinding {
  /**
   * The root of the layout. It stays private and is exposed through getRoot, which ViewBinding
   * requires. Its type is LinearLayout because bind casts the root to that type before
   * constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this RecyclerView and sets no adapter or layout manager on it. The caller
   * must attach both before it shows any item.
   */
  @NonNull
  public final RecyclerView deviceDetailAppendAttachGridview5;

  /**
   * Found under device_detail_attach_no_data_txt_5. Nothing in this class changes its text or
   * visibility, so any switching between it and the list above is up to the caller.
   */
  @NonNull
  public final TextView deviceDetailAttachNoDataTxt5;

  /**
   * Container found under device_detail_collect_belongOrg_lin. Holding the row as well as its
   * EditText lets a caller hide or show the whole row, not just the input.
   */
  @NonNull
  public final LinearLayout deviceDetailCollectBelongOrgLin;

  @NonNull
  public final EditText deviceDetailCollectBelongOrgTxt;

  /**
   * Typed as a plain TextView, unlike the EditText fields, so the layout offers it for display
   * rather than text entry.
   */
  @NonNull
  public final TextView deviceDetailCollectBelongTypeTxt;

  /**
   * The nine count rows follow one pattern: a CountNLin LinearLayout paired with a CountNTxt
   * EditText, numbered 1 to 9. Each pair is looked up in that order by bind.
   */
  @NonNull
  public final LinearLayout deviceDetailCollectCount1Lin;

  /**
   * Input field for row 1. Its text is read through the standard EditText API; this class adds no
   * parsing or validation of the number typed in.
   */
  @NonNull
  public final EditText deviceDetailCollectCount1Txt;

  @NonNull
  public final LinearLayout deviceDetailCollectCount2Lin;

  @NonNull
  public final EditText deviceDetailCollectCount2Txt;

  @NonNull
  public final LinearLayout deviceDetailCollectCount3Lin;

  @NonNull
  public final EditText deviceDetailCollectCount3Txt;

  @NonNull
  public final LinearLayout deviceDetailCollectCount4Lin;

  @NonNull
  public final EditText deviceDetailCollectCount4Txt;

  @NonNull
  public final LinearLayout deviceDetailCollectCount5Lin;

  @NonNull
  public final EditText deviceDetailCollectCount5Txt;

  @NonNull
  public final LinearLayout deviceDetailCollectCount6Lin;

  @NonNull
  public final EditText deviceDetailCollectCount6Txt;

  @NonNull
  public final LinearLayout deviceDetailCollectCount7Lin;

  @NonNull
  public final EditText deviceDetailCollectCount7Txt;

  @NonNull
  public final LinearLayout deviceDetailCollectCount8Lin;

  @NonNull
  public final EditText deviceDetailCollectCount8Txt;

  @NonNull
  public final LinearLayout deviceDetailCollectCount9Lin;

  @NonNull
  public final EditText deviceDetailCollectCount9Txt;

  /**
   * Nine LabelNTxt TextViews, numbered 1 to 9 like the count rows. bind looks them up only after
   * all nine count pairs have been found.
   */
  @NonNull
  public final TextView deviceDetailCollectLabel1Txt;

  @NonNull
  public final TextView deviceDetailCollectLabel2Txt;

  @NonNull
  public final TextView deviceDetailCollectLabel3Txt;

  @NonNull
  public final TextView deviceDetailCollectLabel4Txt;

  @NonNull
  public final TextView deviceDetailCollectLabel5Txt;

  @NonNull
  public final TextView deviceDetailCollectLabel6Txt;

  @NonNull
  public final TextView deviceDetailCollectLabel7Txt;

  @NonNull
  public final TextView deviceDetailCollectLabel8Txt;

  @NonNull
  public final TextView deviceDetailCollectLabel9Txt;

  /**
   * EditText found under device_detail_collect_model_txt; like the other EditText fields, its
   * content is left entirely to the caller.
   */
  @NonNull
  public final EditText deviceDetailCollectModelTxt;

  /**
   * A QMUIRoundButton from the QMUI widget library, located like any other view. The binding
   * attaches no click handling to it.
   */
  @NonNull
  public final QMUIRoundButton deviceDetailCollectNavTxt;

  /**
   * LinearLayout container found under device_detail_collect_other_ll. It is held as a container
   * so a caller can change it as a group.
   */
  @NonNull
  public final LinearLayout deviceDetailCollectOtherLl;

  /**
   * Declared as a TextView even though the ID names it a button. Any click listener must be set by
   * the caller on this TextView reference.
   */
  @NonNull
  public final TextView deviceDetailCollectSaveBtn;

  @NonNull
  public final TextView deviceDetailCollectTitleTxt;

  /**
   * Typed as the project's CommonTitleBarView, so the layout must declare that exact class (or a
   * subclass) under this ID. Otherwise the assignment in bind fails.
   */
  @NonNull
  public final CommonTitleBarView deviceDetailCollectTitlebar;

  @NonNull
  public final TextView deviceDetailCollectTypeTipTxt;

  @NonNull
  public final TextView deviceDetailCollectTypeTxt;

  /**
   * Second QMUIRoundButton in the layout, found under device_detail_detail_add_appendimg_5 and
   * looked up last by bind.
   */
  @NonNull
  public final QMUIRoundButton deviceDetailDetailAddAppendimg5;

  /**
   * Takes every view in the same order as the fields are declared. Many parameters share a type,
   * such as nine EditText and nine LinearLayout count views. Swapping two same-typed arguments
   * would still compile but bind the wrong views, so the call in bind must keep this order.
   */
  private FragmentDeviceCollectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceDetailAppendAttachGridview5,
      @NonNull TextView deviceDetailAttachNoDataTxt5,
      @NonNull LinearLayout deviceDetailCollectBelongOrgLin,
      @NonNull EditText deviceDetailCollectBelongOrgTxt,
      @NonNull TextView deviceDetailCollectBelongTypeTxt,
      @NonNull LinearLayout deviceDetailCollectCount1Lin,
      @NonNull EditText deviceDetailCollectCount1Txt,
      @NonNull LinearLayout deviceDetailCollectCount2Lin,
      @NonNull EditText deviceDetailCollectCount2Txt,
      @NonNull LinearLayout deviceDetailCollectCount3Lin,
      @NonNull EditText deviceDetailCollectCount3Txt,
      @NonNull LinearLayout deviceDetailCollectCount4Lin,
      @NonNull EditText deviceDetailCollectCount4Txt,
      @NonNull LinearLayout deviceDetailCollectCount5Lin,
      @NonNull EditText deviceDetailCollectCount5Txt,
      @NonNull LinearLayout deviceDetailCollectCount6Lin,
      @NonNull EditText deviceDetailCollectCount6Txt,
      @NonNull LinearLayout deviceDetailCollectCount7Lin,
      @NonNull EditText deviceDetailCollectCount7Txt,
      @NonNull LinearLayout deviceDetailCollectCount8Lin,
      @NonNull EditText deviceDetailCollectCount8Txt,
      @NonNull LinearLayout deviceDetailCollectCount9Lin,
      @NonNull EditText deviceDetailCollectCount9Txt,
      @NonNull TextView deviceDetailCollectLabel1Txt,
      @NonNull TextView deviceDetailCollectLabel2Txt,
      @NonNull TextView deviceDetailCollectLabel3Txt,
      @NonNull TextView deviceDetailCollectLabel4Txt,
      @NonNull TextView deviceDetailCollectLabel5Txt,
      @NonNull TextView deviceDetailCollectLabel6Txt,
      @NonNull TextView deviceDetailCollectLabel7Txt,
      @NonNull TextView deviceDetailCollectLabel8Txt,
      @NonNull TextView deviceDetailCollectLabel9Txt,
      @NonNull EditText deviceDetailCollectModelTxt,
      @NonNull QMUIRoundButton deviceDetailCollectNavTxt,
      @NonNull LinearLayout deviceDetailCollectOtherLl,
      @NonNull TextView deviceDetailCollectSaveBtn,
      @NonNull TextView deviceDetailCollectTitleTxt,
      @NonNull CommonTitleBarView deviceDetailCollectTitlebar,
      @NonNull TextView deviceDetailCollectTypeTipTxt,
      @NonNull TextView deviceDetailCollectTypeTxt,
      @NonNull QMUIRoundButton deviceDetailDetailAddAppendimg5) {
    // Plain assignments with no null checks of their own; non-null values are guaranteed only
    // because bind breaks out before reaching the constructor when any lookup fails.
    this.rootView = rootView;
    this.deviceDetailAppendAttachGridview5 = deviceDetailAppendAttachGridview5;
    this.deviceDetailAttachNoDataTxt5 = deviceDetailAttachNoDataTxt5;
    this.deviceDetailCollectBelongOrgLin = deviceDetailCollectBelongOrgLin;
    this.deviceDetailCollectBelongOrgTxt = deviceDetailCollectBelongOrgTxt;
    this.deviceDetailCollectBelongTypeTxt = deviceDetailCollectBelongTypeTxt;
    this.deviceDetailCollectCount1Lin = deviceDetailCollectCount1Lin;
    this.deviceDetailCollectCount1Txt = deviceDetailCollectCount1Txt;
    this.deviceDetailCollectCount2Lin = deviceDetailCollectCount2Lin;
    this.deviceDetailCollectCount2Txt = deviceDetailCollectCount2Txt;
    this.deviceDetailCollectCount3Lin = deviceDetailCollectCount3Lin;
    this.deviceDetailCollectCount3Txt = deviceDetailCollectCount3Txt;
    this.deviceDetailCollectCount4Lin = deviceDetailCollectCount4Lin;
    this.deviceDetailCollectCount4Txt = deviceDetailCollectCount4Txt;
    this.deviceDetailCollectCount5Lin = deviceDetailCollectCount5Lin;
    this.deviceDetailCollectCount5Txt = deviceDetailCollectCount5Txt;
    this.deviceDetailCollectCount6Lin = deviceDetailCollectCount6Lin;
    this.deviceDetailCollectCount6Txt = deviceDetailCollectCount6Txt;
    this.deviceDetailCollectCount7Lin = deviceDetailCollectCount7Lin;
    this.deviceDetailCollectCount7Txt = deviceDetailCollectCount7Txt;
    this.deviceDetailCollectCount8Lin = deviceDetailCollectCount8Lin;
    this.deviceDetailCollectCount8Txt = deviceDetailCollectCount8Txt;
    this.deviceDetailCollectCount9Lin = deviceDetailCollectCount9Lin;
    this.deviceDetailCollectCount9Txt = deviceDetailCollectCount9Txt;
    this.deviceDetailCollectLabel1Txt = deviceDetailCollectLabel1Txt;
    this.deviceDetailCollectLabel2Txt = deviceDetailCollectLabel2Txt;
    this.deviceDetailCollectLabel3Txt = deviceDetailCollectLabel3Txt;
    this.deviceDetailCollectLabel4Txt = deviceDetailCollectLabel4Txt;
    this.deviceDetailCollectLabel5Txt = deviceDetailCollectLabel5Txt;
    this.deviceDetailCollectLabel6Txt = deviceDetailCollectLabel6Txt;
    this.deviceDetailCollectLabel7Txt = deviceDetailCollectLabel7Txt;
    this.deviceDetailCollectLabel8Txt = deviceDetailCollectLabel8Txt;
    this.deviceDetailCollectLabel9Txt = deviceDetailCollectLabel9Txt;
    this.deviceDetailCollectModelTxt = deviceDetailCollectModelTxt;
    this.deviceDetailCollectNavTxt = deviceDetailCollectNavTxt;
    this.deviceDetailCollectOtherLl = deviceDetailCollectOtherLl;
    this.deviceDetailCollectSaveBtn = deviceDetailCollectSaveBtn;
    this.deviceDetailCollectTitleTxt = deviceDetailCollectTitleTxt;
    this.deviceDetailCollectTitlebar = deviceDetailCollectTitlebar;
    this.deviceDetailCollectTypeTipTxt = deviceDetailCollectTypeTipTxt;
    this.deviceDetailCollectTypeTxt = deviceDetailCollectTypeTxt;
    this.deviceDetailDetailAddAppendimg5 = deviceDetailDetailAddAppendimg5;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, which Java allows for an overriding
   * method. Callers get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. LayoutInflater then has no parent to create
    // LayoutParams from, so the root's layout_ attributes are not applied until it is added to
    // some container.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null: parent.addView is called on it directly,
   * and a null parent there throws NullPointerException.
   */
  @NonNull
  public static FragmentDeviceCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching, so inflate returns the layout's own root
    // instead of the parent. bind then receives the LinearLayout it needs. The parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_device_collect_detail, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind. bind searches below the root, so
      // attaching first does not change which views it finds.
      parent.addView(root);
    }
    // Both inflate paths end here, so any layout missing a required view throws from bind before
    // the caller gets a binding.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, such as a fragment's view. The root must be a
   * LinearLayout containing every required ID, or this throws instead of returning.
   */
  @NonNull
  public static FragmentDeviceCollectDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The return sits inside this labeled block, so the code after the block runs only after a
    // break, with id still holding the ID that failed. Example: if
    // device_detail_collect_count3_txt is absent, the lookups through count3_lin succeed. id is
    // then set to count3_txt, the null result triggers the break, and the exception names that
    // resource.
    missingId: {
      // id is reassigned before each lookup so that it always names the view currently being
      // searched for. The order of these steps decides which ID is reported when several are
      // missing.
      id = R.id.device_detail_append_attach_gridview_5;
      // The element type is inferred from the variable being assigned. A view that has this ID but
      // an incompatible class therefore throws ClassCastException at the assignment instead of
      // taking the missing-view path.
      RecyclerView deviceDetailAppendAttachGridview5 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailAppendAttachGridview5 == null) {
        break missingId;
      }

      id = R.id.device_detail_attach_no_data_txt_5;
      TextView deviceDetailAttachNoDataTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailAttachNoDataTxt5 == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_belongOrg_lin;
      LinearLayout deviceDetailCollectBelongOrgLin = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectBelongOrgLin == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_belongOrg_txt;
      EditText deviceDetailCollectBelongOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectBelongOrgTxt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_belongType_txt;
      TextView deviceDetailCollectBelongTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectBelongTypeTxt == null) {
        break missingId;
      }

      // The nine count rows are checked pair by pair, container then EditText, from row 1 to row
      // 9. A missing count6_lin is therefore reported before a missing count6_txt.
      id = R.id.device_detail_collect_count1_lin;
      LinearLayout deviceDetailCollectCount1Lin = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount1Lin == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count1_txt;
      EditText deviceDetailCollectCount1Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount1Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count2_lin;
      LinearLayout deviceDetailCollectCount2Lin = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount2Lin == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count2_txt;
      EditText deviceDetailCollectCount2Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount2Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count3_lin;
      LinearLayout deviceDetailCollectCount3Lin = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount3Lin == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count3_txt;
      EditText deviceDetailCollectCount3Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount3Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count4_lin;
      LinearLayout deviceDetailCollectCount4Lin = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount4Lin == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count4_txt;
      EditText deviceDetailCollectCount4Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount4Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count5_lin;
      LinearLayout deviceDetailCollectCount5Lin = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount5Lin == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count5_txt;
      EditText deviceDetailCollectCount5Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount5Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count6_lin;
      LinearLayout deviceDetailCollectCount6Lin = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount6Lin == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count6_txt;
      EditText deviceDetailCollectCount6Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount6Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count7_lin;
      LinearLayout deviceDetailCollectCount7Lin = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount7Lin == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count7_txt;
      EditText deviceDetailCollectCount7Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount7Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count8_lin;
      LinearLayout deviceDetailCollectCount8Lin = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount8Lin == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count8_txt;
      EditText deviceDetailCollectCount8Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount8Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count9_lin;
      LinearLayout deviceDetailCollectCount9Lin = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount9Lin == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_count9_txt;
      EditText deviceDetailCollectCount9Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectCount9Txt == null) {
        break missingId;
      }

      // Labels are checked only after every count pair. A layout missing both a label and a count
      // view reports the count view.
      id = R.id.device_detail_collect_label1_txt;
      TextView deviceDetailCollectLabel1Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectLabel1Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_label2_txt;
      TextView deviceDetailCollectLabel2Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectLabel2Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_label3_txt;
      TextView deviceDetailCollectLabel3Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectLabel3Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_label4_txt;
      TextView deviceDetailCollectLabel4Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectLabel4Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_label5_txt;
      TextView deviceDetailCollectLabel5Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectLabel5Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_label6_txt;
      TextView deviceDetailCollectLabel6Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectLabel6Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_label7_txt;
      TextView deviceDetailCollectLabel7Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectLabel7Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_label8_txt;
      TextView deviceDetailCollectLabel8Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectLabel8Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_label9_txt;
      TextView deviceDetailCollectLabel9Txt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectLabel9Txt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_model_txt;
      EditText deviceDetailCollectModelTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectModelTxt == null) {
        break missingId;
      }

      // Found as a QMUIRoundButton, so the layout must declare that widget class (or a subclass)
      // for this ID. A different view class fails at the assignment.
      id = R.id.device_detail_collect_nav_txt;
      QMUIRoundButton deviceDetailCollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectNavTxt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_other_ll;
      LinearLayout deviceDetailCollectOtherLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectOtherLl == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_save_btn;
      TextView deviceDetailCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_title_txt;
      TextView deviceDetailCollectTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectTitleTxt == null) {
        break missingId;
      }

      // The title bar is looked up like any other child, so it must sit below the root rather than
      // be the root itself.
      id = R.id.device_detail_collect_titlebar;
      CommonTitleBarView deviceDetailCollectTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectTitlebar == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_type_tip_txt;
      TextView deviceDetailCollectTypeTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectTypeTipTxt == null) {
        break missingId;
      }

      id = R.id.device_detail_collect_type_txt;
      TextView deviceDetailCollectTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailCollectTypeTxt == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all forty-one child views were found.
      id = R.id.device_detail_detail_add_appendimg_5;
      QMUIRoundButton deviceDetailDetailAddAppendimg5 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailDetailAddAppendimg5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // any other type passes all the checks above and then throws ClassCastException. The
      // arguments follow the constructor's order exactly.
      return new FragmentDeviceCollectDetailBinding((LinearLayout) rootView,
          deviceDetailAppendAttachGridview5, deviceDetailAttachNoDataTxt5,
          deviceDetailCollectBelongOrgLin, deviceDetailCollectBelongOrgTxt,
          deviceDetailCollectBelongTypeTxt, deviceDetailCollectCount1Lin,
          deviceDetailCollectCount1Txt, deviceDetailCollectCount2Lin,
          deviceDetailCollectCount2Txt, deviceDetailCollectCount3Lin,
          deviceDetailCollectCount3Txt, deviceDetailCollectCount4Lin,
          deviceDetailCollectCount4Txt, deviceDetailCollectCount5Lin,
          deviceDetailCollectCount5Txt, deviceDetailCollectCount6Lin,
          deviceDetailCollectCount6Txt, deviceDetailCollectCount7Lin,
          deviceDetailCollectCount7Txt, deviceDetailCollectCount8Lin,
          deviceDetailCollectCount8Txt, deviceDetailCollectCount9Lin,
          deviceDetailCollectCount9Txt, deviceDetailCollectLabel1Txt,
          deviceDetailCollectLabel2Txt, deviceDetailCollectLabel3Txt,
          deviceDetailCollectLabel4Txt, deviceDetailCollectLabel5Txt,
          deviceDetailCollectLabel6Txt, deviceDetailCollectLabel7Txt,
          deviceDetailCollectLabel8Txt, deviceDetailCollectLabel9Txt,
          deviceDetailCollectModelTxt, deviceDetailCollectNavTxt, deviceDetailCollectOtherLl,
          deviceDetailCollectSaveBtn, deviceDetailCollectTitleTxt, deviceDetailCollectTitlebar,
          deviceDetailCollectTypeTipTxt, deviceDetailCollectTypeTxt,
          deviceDetailDetailAddAppendimg5);
    }
    // Reached only by a break, so id holds the first missing view's ID. getResourceName turns it
    // into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Message example for a missing model field: "Missing required view with ID: " followed by the
    // full resource name ending in id/device_detail_collect_model_txt. The exception stops the
    // binding from being built at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
