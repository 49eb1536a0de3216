/*
 * Binds the widgets of a form-style layout to fields of its fragment and later releases them. The
 * constructor receives the fragment and the root view. It looks up each widget by resource id and
 * casts it to the declared class: text views, edit fields, image views, a relative layout, a
 * marquee text view and a title bar. Each result is written directly onto the fragment. unbind
 * reverses this by nulling the same fields. A second call to unbind fails with an exception rather
 * than doing nothing.
 */
package com.elbetra.feature.constructionmanage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Serves as the object the fragment keeps in order to release its views later; one instance
 * matches one binding of one view tree.
 */
public class NewConstructionFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; its null state is what unbind checks to detect a
     * repeated call.
     */
    private NewConstructionFragment target;

    /**
     * The lookups run in field order against the source view, and each one requires a match. A
     * missing id, or a view of a different class, makes ButterKnife throw IllegalStateException
     * naming the quoted field. That stops construction with the earlier fields already assigned
     * and the rest untouched.
     */
    public NewConstructionFragment_ViewBinding(NewConstructionFragment target, View source) {
        this.target = target;

        // Bound to the MarqueeTextView class, so the layout must hold that widget here, not a
        // plain TextView.
        target.tishi = Utils.findRequiredViewAsType(source, R.id.construction_newsg_tishititle, "field 'tishi'", MarqueeTextView.class);
        target.mTxtCheckRoad = Utils.findRequiredViewAsType(source, R.id.construction_newsg_checkroad, "field 'mTxtCheckRoad'", TextView.class);
        target.mTxtCheckDirection = Utils.findRequiredViewAsType(source, R.id.construction_newsg_checkdirection, "field 'mTxtCheckDirection'", TextView.class);
        // The two stake inputs are editable fields, each with its own image view bound just below.
        target.mEditStartStake = Utils.findRequiredViewAsType(source, R.id.construction_newsg_startStake, "field 'mEditStartStake'", EditText.class);
        target.mEditEndStake = Utils.findRequiredViewAsType(source, R.id.construction_newsg_endStake, "field 'mEditEndStake'", EditText.class);
        target.delStart = Utils.findRequiredViewAsType(source, R.id.construction_newsg_delstartstake, "field 'delStart'", ImageView.class);
        target.delEndt = Utils.findRequiredViewAsType(source, R.id.construction_newsg_delendtstake, "field 'delEndt'", ImageView.class);
        target.mTxtZhanDao = Utils.findRequiredViewAsType(source, R.id.construction_newsg_zhandao, "field 'mTxtZhanDao'", TextView.class);
        target.mTxtZuoye = Utils.findRequiredViewAsType(source, R.id.construction_newsg_zuoye, "field 'mTxtZuoye'", TextView.class);
        target.mTxtObject = Utils.findRequiredViewAsType(source, R.id.construction_newsg_object, "field 'mTxtObject'", TextView.class);
        target.mTxtStartTime = Utils.findRequiredViewAsType(source, R.id.construction_newsg_startTime, "field 'mTxtStartTime'", TextView.class);
        target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.construction_newsg_endTime, "field 'mTxtEndTime'", TextView.class);
        target.mTxtsgType = Utils.findRequiredViewAsType(source, R.id.construction_newsg_sgtype, "field 'mTxtsgType'", TextView.class);
        target.mTxtYJSG = Utils.findRequiredViewAsType(source, R.id.construction_newsg_yjsg, "field 'mTxtYJSG'", TextView.class);
        target.mTxtissp = Utils.findRequiredViewAsType(source, R.id.construction_newsg_issp, "field 'mTxtissp'", TextView.class);
        // Bound as a RelativeLayout container, not a text widget, so the layout entry must be that
        // class or a subclass.
        target.shipinr = Utils.findRequiredViewAsType(source, R.id.construction_newsg_shifousp, "field 'shipinr'", RelativeLayout.class);
        // Checked against EditText, so the layout must supply an editable field at this id
        // whatever the field's name prefix suggests.
        target.mTxtSpwh = Utils.findRequiredViewAsType(source, R.id.construction_newsg_spwh, "field 'mTxtSpwh'", EditText.class);
        target.sgUnit = Utils.findRequiredViewAsType(source, R.id.construction_newsg_sgdw, "field 'sgUnit'", EditText.class);
        // Both of these are image views paired with the editable phone fields bound after them.
        target.addSgTel = Utils.findRequiredViewAsType(source, R.id.construction_newsg_addsgtel, "field 'addSgTel'", ImageView.class);
        target.addXcfzrTel = Utils.findRequiredViewAsType(source, R.id.construction_newsg_addxcfzr, "field 'addXcfzrTel'", ImageView.class);
        target.sgUnitTel = Utils.findRequiredViewAsType(source, R.id.construction_newsg_sgtel, "field 'sgUnitTel'", EditText.class);
        target.sgUnitPer = Utils.findRequiredViewAsType(source, R.id.construction_newsg_sglxr, "field 'sgUnitPer'", EditText.class);
        target.XCFZRTel = Utils.findRequiredViewAsType(source, R.id.construction_newsg_xcfzrtel, "field 'XCFZRTel'", EditText.class);
        target.XCFZRPer = Utils.findRequiredViewAsType(source, R.id.construction_newsg_xcfzr, "field 'XCFZRPer'", EditText.class);
        target.projectName = Utils.findRequiredViewAsType(source, R.id.construction_newsg_projectName, "field 'projectName'", EditText.class);
        // These three editable fields are bound independently; no relation between their values is
        // set up here.
        target.mTxtChang = Utils.findRequiredViewAsType(source, R.id.construction_newsg_chang, "field 'mTxtChang'", EditText.class);
        target.mTxtKuan = Utils.findRequiredViewAsType(source, R.id.construction_newsg_kuan, "field 'mTxtKuan'", EditText.class);
        target.mTxtGao = Utils.findRequiredViewAsType(source, R.id.construction_newsg_gao, "field 'mTxtGao'", EditText.class);
        target.mTxtSGNR = Utils.findRequiredViewAsType(source, R.id.construction_newsg_sgnr, "field 'mTxtSGNR'", EditText.class);
        target.mTxtGQJFAP = Utils.findRequiredViewAsType(source, R.id.construction_newsg_gqjfap, "field 'mTxtGQJFAP'", EditText.class);
        target.mTxtGQGCYY = Utils.findRequiredViewAsType(source, R.id.construction_newsg_gqgcyy, "field 'mTxtGQGCYY'", EditText.class);
        // This id is the only one here without the construction_newsg prefix; it is looked up in
        // the same source view like all the others.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.cons_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.mTxtDjr = Utils.findRequiredViewAsType(source, R.id.construction_newsg_djr, "field 'mTxtDjr'", TextView.class);
    }

    @Override
    public void unbind() {
        // Working from a local copy lets the instance reference be cleared before any fragment
        // field changes.
        NewConstructionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first means any further unbind call on this instance throws instead of
        // nulling the fields a second time.
        this.target = null;

        // Every field bound in the constructor is set back to null here, so the fragment no longer
        // holds its old view tree. Fragment code that reads these fields after unbind gets null
        // until a new binding is made.
        target.tishi = null;
        target.mTxtCheckRoad = null;
        target.mTxtCheckDirection = null;
        target.mEditStartStake = null;
        target.mEditEndStake = null;
        target.delStart = null;
        target.delEndt = null;
        target.mTxtZhanDao = null;
        target.mTxtZuoye = null;
        target.mTxtObject = null;
        target.mTxtStartTime = null;
        target.mTxtEndTime = null;
        target.mTxtsgType = null;
        target.mTxtYJSG = null;
        target.mTxtissp = null;
        target.shipinr = null;
        target.mTxtSpwh = null;
        target.sgUnit = null;
        target.addSgTel = null;
        target.addXcfzrTel = null;
        target.sgUnitTel = null;
        target.sgUnitPer = null;
        target.XCFZRTel = null;
        target.XCFZRPer = null;
        target.projectName = null;
        target.mTxtChang = null;
        target.mTxtKuan = null;
        target.mTxtGao = null;
        target.mTxtSGNR = null;
        target.mTxtGQJFAP = null;
        target.mTxtGQGCYY = null;
        target.titleBarView = null;
        // This is the last field cleared, and it matches the last lookup in the constructor, so
        // both lists cover the same set of fields.
        target.mTxtDjr = null;
    }
}
