/*
 * Lists finished CimsRoadCheck records with type, time and notes, and offers editing for records
 * not yet uploaded. Editing looks up a DynamicForm linked to the record's type and subsystem id.
 * If one is found, the form dialog saves its content into rcNotes; if not, a simple notes dialog
 * stores the text as JSON under the 备注 key. Either path writes the record back through the
 * CimsRoadCheck DBService. For disaster_check subsystems, records with no address and no notes
 * also get a link that posts a CheckAddRecordEvent on the default EventBus.
 */
package com.elbetra.feature.disastercheck.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.KBaseListAdapter;
import com.elbetra.feature.cimscheck.entity.CheckAddRecordEvent;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.feature.disastercheck.view.DisasterCollectFormFillDialog;
import com.elbetra.patrolchat.R;

import java.sql.SQLException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DisasterFinishAdapter extends KBaseListAdapter<CimsRoadCheck> {
    private Context context;
    /**
     * Holds the form dialog opened last, so its save callback can dismiss it and its tip dialog.
     */
    private DisasterCollectFormFillDialog disasterCollectFormDialogPlus;
    /**
     * Subsystem id. It decides whether the add-record link is handled and filters the form lookup.
     * It must be non-null because getItemView calls startsWith on it.
     */
    private String bdSubsysid;
    public DisasterFinishAdapter(final Context context, final List<CimsRoadCheck> list, String bdSubsysid) {
        super(context,list);
        this.context =context;
        this.bdSubsysid = bdSubsysid;
    }

    @Override
    public View getItemView(CimsRoadCheck roadcheck, int position, View convertView, ViewGroup parent) {

        CommViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.disaster_finish_item, parent, false);
            viewHolder = new CommViewHolder(this.getContext(), convertView, parent);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CommViewHolder) convertView.getTag();
        }
        QMUIRoundButton roadType =viewHolder.getView(R.id.disaster_finish_item_rctype_btn);
        TextView time = viewHolder.getView(R.id.disaster_finish_item_time_tv);
        TextView note = viewHolder.getView(R.id.disaster_finish_item_note_tv);
        TextView update = viewHolder.getView(R.id.disaster_finish_item_update_tv);
        TextView checkAddRecord = viewHolder.getView(R.id.disaster_finish_item_tv_check_add_record);
        roadType.setText(roadcheck.getRcType());
        time.setText(roadcheck.getRcTime());
        note.setText(roadcheck.getRcNotes());


        // For subsystems that do not start with disaster_check, this view's visibility is not
        // changed here.
        if(bdSubsysid.startsWith("disaster_check")){
            // The link shows only when both address and notes are empty. A record with notes but
            // no address hides it.
            if(TextUtils.isEmpty(roadcheck.getRcAddress()) && TextUtils.isEmpty(roadcheck.getRcNotes())){
                checkAddRecord.setVisibility(View.VISIBLE);
                checkAddRecord.setOnClickListener(v -> {
                    EventBus.getDefault().post(new CheckAddRecordEvent(roadcheck));
                });
            }else{
                checkAddRecord.setVisibility(View.GONE);
            }
        }

        // A flag of 9 shows the button as 已上传 in gray and removes its tap handler, so the row
        // cannot be edited.
        if (roadcheck.getUpdateFlag() == 9) {
            update.setVisibility(View.VISIBLE);
            // The listener is cleared because a reused row may still carry the edit handler of an
            // earlier record.
            update.setOnClickListener(null);
            update.setText("已上传");
            update.setTextColor(context.getResources().getColor(R.color.wenzi_gray));
        } else {
            // Edit shows only for records with no address, but the handler is set in both cases.
            update.setVisibility(TextUtils.isEmpty(roadcheck.getRcAddress()) ? View.VISIBLE : View.GONE);
            update.setText("编辑");
            update.setTextColor(context.getResources().getColor(R.color.bluetip));
            update.setOnClickListener(v -> {
                doEditCk(roadcheck);
            });

        }
        return convertView;
    }

    /**
     * Picks the editor for a record. The first DynamicForm found opens the form dialog, no match
     * opens the plain notes dialog, and a query error is only logged, so no dialog appears.
     */
    private void doEditCk(CimsRoadCheck roadcheck) {

            DBService<DynamicForm> serviceCheckBz = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);
            // 单引号转义，避免拼接的值破坏 SQL 语句
            String rcType = String.valueOf(roadcheck.getRcType()).replace("'", "''");
            String subsysid = bdSubsysid.replace("'", "''");
            // Matches forms through cims_road_check_type rows whose bdName equals the record type,
            // whose bdCode is 4 characters long, and whose bdSubsysid is the subsystem id or that
            // id plus _dialog. For example, disaster_check matches both disaster_check and
            // disaster_check_dialog.
            String sql = "select * from dynamic_form where dfLinkId in(select bdId from cims_road_check_type where bdName ='" + rcType + "'  and length(bdCode)=4 and (bdSubsysid='" + subsysid + "' or bdSubsysid='" + subsysid + "_dialog' ))";
            try {
                List<DynamicForm> dynamicFormList = serviceCheckBz.queryDataBySql(sql, serviceCheckBz.getDao()
                        .getRawRowMapper());
                if (dynamicFormList.size() > 0) {
                    showDynamicFormDialog(dynamicFormList.get(0), roadcheck);
                } else {
                    showNotes(roadcheck);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    /**
     * 调用表单填写并保存
     */
    private void showDynamicFormDialog(DynamicForm dynamicForm, CimsRoadCheck roadcheck) {
        // A new dialog is built on each edit and stored in the field, replacing any earlier one.
        disasterCollectFormDialogPlus = new DisasterCollectFormFillDialog(getContext(), R.style.Custom_share_Dialog);

        // The form is prefilled from the record's current notes before it is shown.
        disasterCollectFormDialogPlus.showDynamicFormDialogPlus(dynamicForm, roadcheck.getRcNotes(), context);

        disasterCollectFormDialogPlus.show();
        // On save, the callback closes the dialog and its tip dialog, puts the content into
        // rcNotes, and updates the record in the database.
        disasterCollectFormDialogPlus.setFormDialogEditListener(content -> {
            Log.d("tjl", "保存表单=" + content);
            if (disasterCollectFormDialogPlus.isShowing()) {
                disasterCollectFormDialogPlus.dismiss();
            }
            disasterCollectFormDialogPlus.dismissTipDialog();

            roadcheck.setRcNotes(content);
            DBService<CimsRoadCheck> serviceCheck = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
            try {
                // An update failure is only logged, and rcNotes stays changed in memory either
                // way.
                int i = serviceCheck.updateData(roadcheck);
                Log.d("tjl","保存ckm,i="+i);
            } catch (SQLException e) {
                e.printStackTrace();
            }


            });
    }

    /**
     * Saves the notes into the record, shows a toast with the result, and always closes the
     * dialog. An update error sets the count to -1, so it counts as failure. Any count of 0 or
     * more, including 0 rows, counts as success and redraws the list.
     */
    public void saveroadnotes(String noteitial,Dialog dialog,CimsRoadCheck roadCheckEnity){
        DBService<CimsRoadCheck> serviceCheck = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        int i =0;
        try {
            roadCheckEnity.setRcNotes(noteitial);
            try {
                i = serviceCheck.updateData(roadCheckEnity);
            } catch (Exception e) {
                // i < 0 表示更新失败
                e.printStackTrace();
                i = -1;
            }

            if(i >=0){
                Toast.makeText(context,"编辑成功",Toast.LENGTH_SHORT).show();
                notifyDataSetChanged();
            }else{
                Toast.makeText(context,"编辑失败",Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context,"编辑失败",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    public void showNotes(CimsRoadCheck roadCheckEnity){
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // show is called before setContentView so the window exists to take the custom layout.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.tl_baozhan_dialog);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText raise the soft keyboard inside the
        // AlertDialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView title = (TextView) window.findViewById(R.id.msg_title);
        title.setText("备注");
        TextView showMsg = (TextView)window.findViewById(R.id.show_msg_text);
        showMsg.setVisibility(View.GONE);

        Button no = (Button) window.findViewById(R.id.fou_btn);
        no.setText("否");
        Button yes = (Button)window.findViewById(R.id.shi_btn);
        yes.setText("是");
        EditText note_edt_noteitial = (EditText)window.findViewById(R.id.br_edt);
        note_edt_noteitial.setVisibility(View.VISIBLE);
        note_edt_noteitial.setText(roadCheckEnity.getRcNotes());

        // Notes are first shown raw, then replaced by the 备注 value if they parse as JSON. For
        // example, {"备注":"crack"} shows crack. Plain text such as abc fails to parse and stays as
        // it is.
        if(!TextUtils.isEmpty(roadCheckEnity.getRcNotes())){
            try {
                JSONObject jsonObject = new JSONObject(roadCheckEnity.getRcNotes());
                note_edt_noteitial.setText(jsonObject.optString("备注"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 否 closes the dialog without saving.
        no.setOnClickListener((view) -> {
            alertDialog.dismiss();
        });

        // Wraps the trimmed input in a JSON object with the single key 备注, so " crack " is stored
        // as {"备注":"crack"}. saveroadnotes then writes it and closes the dialog.
        yes.setOnClickListener((view) -> {
            try {
                JSONObject jb = new JSONObject();
                jb.put("备注", note_edt_noteitial.getText().toString().trim());
                roadCheckEnity.setRcNotes(jb.toString().trim());
                saveroadnotes(jb.toString().trim(), alertDialog, roadCheckEnity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }




}
