/*
 * Wires a VillageCollectFragment to the views of its layout and routes four of those views' clicks
 * to the fragment's handler methods. The constructor looks up every view in the given source view
 * by id, casts it to the declared type and assigns it to a fragment field. For the navigation,
 * GPS, save and FAQ views it also installs a click listener and keeps the view so that unbind can
 * detach it later. Calling unbind once nulls every assigned field and listener, and the two calls
 * must happen in that order.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class VillageCollectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that null to reject a second call.
   */
  private VillageCollectFragment target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener without
   * searching the layout again.
   */
  private View view3422;

  private View view3427;

  private View view3414;

  private View view3451;

  public VillageCollectFragment_ViewBinding(final VillageCollectFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.village_collect_titlebar, "field 'mTitleBarView'", CommonTitleBarView.class);
    // A single required lookup serves both the field and the click handler, and castView then
    // checks that the found view is a QMUIRoundButton.
    view = Utils.findRequiredView(source, R.id.village_collect_nav_txt, "field 'mBtnNav' and method 'navClick'");
    target.mBtnNav = Utils.castView(view, R.id.village_collect_nav_txt, "field 'mBtnNav'", QMUIRoundButton.class);
    view3422 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and passes the accepted one,
    // with the clicked view, to navClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navClick(p0);
      }
    });
    target.mTxtCity = Utils.findRequiredViewAsType(source, R.id.village_collect_city_txt, "field 'mTxtCity'", TextView.class);
    target.mTxtCounty = Utils.findRequiredViewAsType(source, R.id.village_collect_county_txt, "field 'mTxtCounty'", TextView.class);
    // Town and village are cast to EditText while city and county are cast to TextView, so the
    // layout's widgets must match these types or the cast fails.
    target.mTxtTown = Utils.findRequiredViewAsType(source, R.id.village_collect_town_txt, "field 'mTxtTown'", EditText.class);
    target.mTxtVillage = Utils.findRequiredViewAsType(source, R.id.village_collect_village_txt, "field 'mTxtVillage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.village_collect_centerGps_txt, "field 'mTxtCenterGps' and method 'gpsClick'");
    target.mTxtCenterGps = Utils.castView(view, R.id.village_collect_centerGps_txt, "field 'mTxtCenterGps'", TextView.class);
    view3427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gpsClick(p0);
      }
    });
    target.mAppendGridView5 = Utils.findRequiredViewAsType(source, R.id.village_append_attach_gridview_5, "field 'mAppendGridView5'", RecyclerView.class);
    target.mTxtAppendImg5 = Utils.findRequiredViewAsType(source, R.id.village_detail_add_appendimg_5, "field 'mTxtAppendImg5'", QMUIRoundButton.class);
    target.mNoDataTxt5 = Utils.findRequiredViewAsType(source, R.id.village_attach_no_data_txt_5, "field 'mNoDataTxt5'", TextView.class);
    target.mTxtNotes = Utils.findRequiredViewAsType(source, R.id.village_collect_notes_txt, "field 'mTxtNotes'", TextView.class);
    // Although the field is named like a button, the save view is cast only to TextView, and its
    // click goes to saveClick.
    view = Utils.findRequiredView(source, R.id.village_collect_save_btn, "field 'mTxtSaveBtn' and method 'saveClick'");
    target.mTxtSaveBtn = Utils.castView(view, R.id.village_collect_save_btn, "field 'mTxtSaveBtn'", TextView.class);
    view3414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.village_collect_take_photo_faq_txt, "field 'mTxtFAQ' and method 'faqPick'");
    target.mTxtFAQ = Utils.castView(view, R.id.village_collect_take_photo_faq_txt, "field 'mTxtFAQ'", TextView.class);
    view3451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faqPick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VillageCollectFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mBtnNav = null;
    target.mTxtCity = null;
    target.mTxtCounty = null;
    target.mTxtTown = null;
    target.mTxtVillage = null;
    target.mTxtCenterGps = null;
    target.mAppendGridView5 = null;
    target.mTxtAppendImg5 = null;
    target.mNoDataTxt5 = null;
    target.mTxtNotes = null;
    target.mTxtSaveBtn = null;
    target.mTxtFAQ = null;

    // Detaching each listener ends the views' hold on the anonymous listener, which in turn holds
    // the fragment.
    view3422.setOnClickListener(null);
    view3422 = null;
    view3427.setOnClickListener(null);
    view3427 = null;
    view3414.setOnClickListener(null);
    view3414 = null;
    view3451.setOnClickListener(null);
    view3451 = null;
  }
}
