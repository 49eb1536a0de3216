/*
 * Binds the town-code fragment's title bar, input and OK button by id from the shared village-code
 * layout, and nulls them on unbind. A missing id or wrong view type throws an exception naming the
 * field. A repeated unbind throws because the target reference is already null.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ArcJzcXzNoGenerateFragment_ViewBinding implements Unbinder {
  private ArcJzcXzNoGenerateFragment target;

  public ArcJzcXzNoGenerateFragment_ViewBinding(ArcJzcXzNoGenerateFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.annual_report_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mTxtRoadNo = Utils.findRequiredViewAsType(source, R.id.arn_road_no_edit, "field 'mTxtRoadNo'", EditText.class);
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.arn_ok_btn, "field 'mBtnOk'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    ArcJzcXzNoGenerateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTxtRoadNo = null;
    target.mBtnOk = null;
  }
}
