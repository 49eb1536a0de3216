/*
 * Binds check records into RecyclerView rows that show type, time and notes. An add-record link
 * appears only when both address and notes are empty, and it posts a CheckAddRecordEvent on
 * EventBus. An edit link appears for records not marked uploaded. Edit looks up a dynamic form for
 * the record's type and hands it to showDynamicFormDialog, or falls back to a notes dialog. Notes
 * are stored as JSON under the key "备注", and saveroadnotes writes them to the database and
 * refreshes the list.
 */
package com.elbetra.feature.disastercheck.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckAddRecordEvent;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DisasterPoiChildRvAdapter extends BaseRvAdapter<CimsRoadCheck> {

    /**
     * @param context Context
     * @param data    数据
     */
    public DisasterPoiChildRvAdapter(Context context, List<CimsRoadCheck> data) {
        // Every row is inflated from item_dis_poi_child.
        super(context, R.layout.item_dis_poi_child, data);
    }

    @Override
    public void bindView(CommViewHolder holder, CimsRoadCheck cimsRoadCheck) {
        QMUIRoundButton rctype_btn = (QMUIRoundButton) holder.getView(R.id.rctype_btn);
        TextView time_tv = (TextView) holder.getView(R.id.time_tv);
        TextView note_tv = (TextView) holder.getView(R.id.note_tv);
        TextView update_tv = (TextView) holder.getView(R.id.update_tv);
        TextView tv_check_add_record = (TextView) holder.getView(R.id.tv_check_add_record);

        rctype_btn.setText(cimsRoadCheck.getRcType());
        time_tv.setText(cimsRoadCheck.getRcTime());
        // Empty notes show the placeholder "暂无内容".
        note_tv.setText((TextUtils.isEmpty(cimsRoadCheck.getRcNotes()) ? "暂无内容" : cimsRoadCheck.getRcNotes()));

        // Visibility is set in both branches because rows are recycled, and a reused view may
        // still carry another record's link state.
        if (TextUtils.isEmpty(cimsRoadCheck.getRcAddress()) && TextUtils.isEmpty(cimsRoadCheck.getRcNotes())) {
            tv_check_add_record.setVisibility(View.VISIBLE);
            tv_check_add_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 添加调查记录
                    EventBus.getDefault().post(new CheckAddRecordEvent(cimsRoadCheck));
                }
            });
        } else {
            tv_check_add_record.setVisibility(View.GONE);
        }
        // updateFlag 9 marks an uploaded record. Its link turns grey and the listener is removed,
        // so a recycled row cannot keep an older edit handler.
        if (cimsRoadCheck.getUpdateFlag() == 9) {
            update_tv.setText("已上传");
            update_tv.setTextColor(mContext.getResources().getColor(R.color.wenzi_gray));
            update_tv.setOnClickListener(null);
        } else {
            update_tv.setText("编辑");
            update_tv.setTextColor(mContext.getResources().getColor(R.color.bluetip));
            update_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mpSubsysId already ends in "_dialog", so mpdialog becomes
                    // "disaster_check_common_dialog_dialog". That is the bdSubsysid searched in
                    // the dictionary below.
                    String mpSubsysId = "disaster_check_common" + "_dialog";
                    String mpdialog = mpSubsysId + "_dialog";
                    Log.e("tjl", "mpdialog" + mpdialog);
                    DBService dictTable = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
                    // The SQL below picks forms whose dfLinkId is the bdId of a check-type row
                    // named like this record's type, with a four-character bdCode and one of the
                    // listed subsystem ids. The type's quotes are doubled, and a null type becomes
                    // "null".
                    DBService dynamicdb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);
                    // 转义单引号
                    String sql = "select * from dynamic_form where dfLinkId in(select bdId from cims_road_check_type where bdName ='" + String.valueOf(cimsRoadCheck.getRcType()).replace("'", "''") + "'" + "  and length(bdCode)=4 and (bdSubsysid='" + "disaster_check_common" + "' or bdSubsysid='" + "disaster_check_common" + "_dialog" + "' or bdSubsysid='" + "disaster_check_common_dialog" + "'))";
                    Log.i("mpdialog", "select" + sql);
                    Log.e("tjl", "查询sql语句=" + sql);
                    try {
                        List<DynamicForm> dynamicForms = dynamicdb.queryDataBySql(sql, dynamicdb.getDao().getRawRowMapper());
                        // If a dictionary row with bdSubsysid equal to mpdialog exists, the form
                        // linked to it whose dfName equals the record type is looked up.
                        BaseDictEntity sysDict = (BaseDictEntity) dictTable.queryForColumnFirst("bdSubsysid", mpdialog);
                        DynamicForm dynamicForm = null;
                        if (sysDict != null) {
                            dynamicForm = (DynamicForm) dynamicdb.queryForColumnFirst("dfLinkId", sysDict.getBdId(), "dfName", cimsRoadCheck.getRcType());
                        }
                        String rcType = cimsRoadCheck.getRcType();
                        // A null type throws here. The catch below swallows it, so no dialog
                        // opens.
                        boolean contains = rcType.contains("路线");
                        boolean equals = rcType.equals("病害");
                        boolean equals1 = rcType.equals("初核结果");


                        // Types containing "路线", or equal to "病害" or "初核结果", open nothing.
                        // Otherwise the choice is: the dictionary-linked form first, then the
                        // first query result, then the plain notes dialog.
                        if (!contains && !equals && !equals1) {
                            if (dynamicForm != null) {
                                showDynamicFormDialog(dynamicForm, cimsRoadCheck);
                            } else if (dynamicForms.size() > 0) {
                                showDynamicFormDialog(dynamicForms.get(0), cimsRoadCheck);
                            } else {
                                showNotes(cimsRoadCheck);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Hands the record, its row view and its index to the base class's item-click handling.
        setOnItemClick(cimsRoadCheck, holder.getConvertView(), holder.getIndex());
    }

    public void showDynamicFormDialog(DynamicForm mdynamicForm, CimsRoadCheck cimsRoadCheck) {
    }

    public void showNotes(CimsRoadCheck cimsRoadCheck) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout while showing and would overwrite an earlier setContentView.
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.tl_baozhan_dialog);
        // AlertDialog sets this flag when its own layout has no text input. Clearing it lets the
        // custom EditText bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView msg_title = window.findViewById(R.id.msg_title);
        msg_title.setText("备注");
        TextView show_msg_text = window.findViewById(R.id.show_msg_text);
        show_msg_text.setVisibility(View.GONE);
        Button fou_btn = window.findViewById(R.id.fou_btn);
        fou_btn.setText("否");
        Button shi_btn = window.findViewById(R.id.shi_btn);
        shi_btn.setText("是");
        final EditText br_edt = window.findViewById(R.id.br_edt);
        br_edt.setVisibility(View.VISIBLE);

        // The raw notes are shown first. If they parse as JSON, the "备注" value replaces them:
        // {"备注":"crack"} shows crack. Plain text fails to parse and stays as written. A JSON
        // object without the key shows empty.
        br_edt.setText(cimsRoadCheck.getRcNotes());
        if (!TextUtils.isEmpty(cimsRoadCheck.getRcNotes()))
            try {
                JSONObject jsonObject = new JSONObject(cimsRoadCheck.getRcNotes());
                br_edt.setText(jsonObject.optString("备注"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        fou_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        shi_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The trimmed input is wrapped as JSON, so "crack " is stored as
                    // {"备注":"crack"}.
                    jsonObject.put("备注", br_edt.getText().toString().trim());
                    cimsRoadCheck.setRcNotes(jsonObject.toString().trim());
                    saveroadnotes(jsonObject.toString().trim(), dialog, cimsRoadCheck);
                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * updateData returning zero or more counts as success. An exception from it sets -1 and shows
     * the failure toast. The finally block dismisses the dialog in every case.
     */
    public void saveroadnotes(String saveStr, Dialog dialog, CimsRoadCheck cimsRoadCheck) {
        DBService db = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        try {
            int i = 0;
            cimsRoadCheck.setRcNotes(saveStr);
            try {
                i = db.updateData(cimsRoadCheck);
            } catch (Exception e) {
                i = -1;
                e.printStackTrace();
            }
            if (i >= 0) {
                Toast.makeText(mContext, "编辑成功", Toast.LENGTH_SHORT).show();
                // The refresh rebinds the row. Once notes are non-empty, the add-record link is
                // hidden.
                notifyDataSetChanged();
            } else {
                Toast.makeText(mContext, "编辑失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(mContext, "编辑失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } finally {
            dialog.dismiss();
        }
    }
}
