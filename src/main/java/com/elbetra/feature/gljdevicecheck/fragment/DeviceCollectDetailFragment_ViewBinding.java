/*
 * Binds the device collection detail form to its fragment: a title bar, nine label and count pairs
 * with their container rows, model and ownership inputs, an attachment list and a save button. The
 * constructor looks up each view by id, casts it to the declared widget type and stores it in the
 * matching fragment field. Only the ownership-type text and the save button get click listeners,
 * which call optionsPick2 and saveClick with the tapped view. unbind must come after construction
 * and at most once, because it nulls every bound field and detaches both listeners.
 */
package com.elbetra.feature.gljdevicecheck.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class DeviceCollectDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; after that it stays null, and any further unbind call is
     * rejected.
     */
    private DeviceCollectDetailFragment target;

    /**
     * The only two views that get a listener; they are stored so unbind can clear those listeners.
     */
    private View view2131297044;
    private View view2131297208;

    public DeviceCollectDetailFragment_ViewBinding(final DeviceCollectDetailFragment target, View source) {
        this.target = target;

        View view;
        // Views are looked up in this fixed order, and a missing or wrongly typed view throws at
        // once, so any fields after it stay unset.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_titlebar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mTxtType = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_type_txt, "field 'mTxtType'", TextView.class);
        // Each numbered pair has a TextView label and an EditText for the count, so count1 to
        // count9 can be typed into while label1 to label9 only display text.
        target.label1 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_label1_txt, "field 'label1'", TextView.class);
        target.count1 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count1_txt, "field 'count1'", EditText.class);
        target.label2 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_label2_txt, "field 'label2'", TextView.class);
        target.count2 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count2_txt, "field 'count2'", EditText.class);
        target.label3 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_label3_txt, "field 'label3'", TextView.class);
        target.count3 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count3_txt, "field 'count3'", EditText.class);
        target.label4 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_label4_txt, "field 'label4'", TextView.class);
        target.count4 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count4_txt, "field 'count4'", EditText.class);
        target.label5 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_label5_txt, "field 'label5'", TextView.class);
        target.count5 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count5_txt, "field 'count5'", EditText.class);
        target.label6 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_label6_txt, "field 'label6'", TextView.class);
        target.count6 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count6_txt, "field 'count6'", EditText.class);
        target.label7 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_label7_txt, "field 'label7'", TextView.class);
        target.count7 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count7_txt, "field 'count7'", EditText.class);
        target.label8 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_label8_txt, "field 'label8'", TextView.class);
        target.count8 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count8_txt, "field 'count8'", EditText.class);
        target.label9 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_label9_txt, "field 'label9'", TextView.class);
        target.count9 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count9_txt, "field 'count9'", EditText.class);
        // The nine rows are found through ids that name the count fields, so row lin3, for
        // example, is the container whose id matches count3's.
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count1_lin, "field 'lin1'", LinearLayout.class);
        target.lin2 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count2_lin, "field 'lin2'", LinearLayout.class);
        target.lin3 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count3_lin, "field 'lin3'", LinearLayout.class);
        target.lin4 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count4_lin, "field 'lin4'", LinearLayout.class);
        target.lin5 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count5_lin, "field 'lin5'", LinearLayout.class);
        target.lin6 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count6_lin, "field 'lin6'", LinearLayout.class);
        target.lin7 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count7_lin, "field 'lin7'", LinearLayout.class);
        target.lin8 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count8_lin, "field 'lin8'", LinearLayout.class);
        target.lin9 = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_count9_lin, "field 'lin9'", LinearLayout.class);
        target.model = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_model_txt, "field 'model'", EditText.class);
        // The ownership type is a plain TextView, not an EditText; a tap on it runs optionsPick2
        // instead of opening a text field.
        view = Utils.findRequiredView(source, R.id.device_detail_collect_belongType_txt, "field 'belongType' and method 'optionsPick2'");
        target.belongType = Utils.castView(view, R.id.device_detail_collect_belongType_txt, "field 'belongType'", TextView.class);
        view2131297044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.optionsPick2(p0);
            }
        });
        // The ownership organisation input and its container row are bound separately, so the
        // fragment can reach the row and the input on their own.
        target.belongOrg = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_belongOrg_txt, "field 'belongOrg'", EditText.class);
        target.belongOrgLin = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_belongOrg_lin, "field 'belongOrgLin'", LinearLayout.class);
        target.otherLin = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_other_ll, "field 'otherLin'", LinearLayout.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_title_txt, "field 'mTxtTitle'", TextView.class);
        target.mTxtTypeTip = Utils.findRequiredViewAsType(source, R.id.device_detail_collect_type_tip_txt, "field 'mTxtTypeTip'", TextView.class);
        // The attachment list, the add-image button and the empty-list text all come from this
        // same layout; the add button gets no listener in this class.
        target.mAppendGridView5 = Utils.findRequiredViewAsType(source, R.id.device_detail_append_attach_gridview_5, "field 'mAppendGridView5'", RecyclerView.class);
        target.mTxtAppendImg5 = Utils.findRequiredViewAsType(source, R.id.device_detail_detail_add_appendimg_5, "field 'mTxtAppendImg5'", QMUIRoundButton.class);
        target.mNoDataTxt5 = Utils.findRequiredViewAsType(source, R.id.device_detail_attach_no_data_txt_5, "field 'mNoDataTxt5'", TextView.class);
        // The save control is cast to TextView, the declared type of mTxtSaveBtn, and passes the
        // raw clicked View on to saveClick.
        view = Utils.findRequiredView(source, R.id.device_detail_collect_save_btn, "field 'mTxtSaveBtn' and method 'saveClick'");
        target.mTxtSaveBtn = Utils.castView(view, R.id.device_detail_collect_save_btn, "field 'mTxtSaveBtn'", TextView.class);
        view2131297208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceCollectDetailFragment target = this.target;
        // Fails on a repeated unbind, so no field is nulled twice and no listener is cleared on a
        // view that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first, so the check above rejects any later call even though the
        // nulling below is still running.
        this.target = null;

        // Every field the constructor set is nulled here; a field added to the constructor must
        // also be added to this list.
        target.mTitleBarView = null;
        target.mTxtType = null;
        target.label1 = null;
        target.count1 = null;
        target.label2 = null;
        target.count2 = null;
        target.label3 = null;
        target.count3 = null;
        target.label4 = null;
        target.count4 = null;
        target.label5 = null;
        target.count5 = null;
        target.label6 = null;
        target.count6 = null;
        target.label7 = null;
        target.count7 = null;
        target.label8 = null;
        target.count8 = null;
        target.label9 = null;
        target.count9 = null;
        target.lin1 = null;
        target.lin2 = null;
        target.lin3 = null;
        target.lin4 = null;
        target.lin5 = null;
        target.lin6 = null;
        target.lin7 = null;
        target.lin8 = null;
        target.lin9 = null;
        target.model = null;
        target.belongType = null;
        target.belongOrg = null;
        target.belongOrgLin = null;
        target.otherLin = null;
        target.mTxtTitle = null;
        target.mTxtTypeTip = null;
        target.mAppendGridView5 = null;
        target.mTxtAppendImg5 = null;
        target.mNoDataTxt5 = null;
        target.mTxtSaveBtn = null;

        // Detaching the listeners removes each anonymous listener's reference to the fragment from
        // views that may outlive it.
        view2131297044.setOnClickListener(null);
        view2131297044 = null;
        view2131297208.setOnClickListener(null);
        view2131297208 = null;
    }
}
