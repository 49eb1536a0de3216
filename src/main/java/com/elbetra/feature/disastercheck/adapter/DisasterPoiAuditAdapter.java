/*
 * Turns DisPoiVo items into audit rows. getView inflates or reuses a row and keeps its ViewHolder
 * in the row's tag. The holder then writes road, disaster type, survey time, surveyor and audit
 * result into the row's text views, and colours the result by audit state and text. Separately,
 * deleterecord removes a CheckRoadMain together with its check records, each record's attachment
 * files on disk and their upload rows.
 */
package com.elbetra.feature.disastercheck.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.entity.DisPoiVo;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class DisasterPoiAuditAdapter extends BaseObjectAdapter {

    private LayoutInflater inflater;
    public Context context;
    private ZrcListView zrcListView;

    public DisasterPoiAuditAdapter(MyApplication myApplication, Context context, List<?> items, ZrcListView zrcListView) {
        super(myApplication, context, items);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.zrcListView = zrcListView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A new row is inflated without a parent and gets a fresh holder stored under tag_first. A
        // recycled row gets its existing holder back from that tag, so the view lookups run once
        // per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_disaster_poi_audit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(R.id.tag_first, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }
        // A null item leaves the row's views as they are.
        if (null != getItem(position)) {
            holder.setValue((DisPoiVo) getItem(position), position, context);
        }
        return convertView;
    }

    /**
     * Holds one row's text views. Butter Knife fills them in the constructor through the matching
     * _ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.dis_poi_aud_road_name_txt)
        TextView mTxtRoadName;
        @BindView(R.id.dis_poi_aud_type_txt)
        TextView mTxtType;
        @BindView(R.id.dis_poi_aud_date_txt)
        TextView mTxtDate;
        @BindView(R.id.dis_poi_aud_person_txt)
        TextView mTxtPerson;
        @BindView(R.id.dis_poi_aud_desc_txt)
        TextView mTxtAudDesc;
        private String TAG = "tjl";

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


        /**
         * An empty road name falls back to the unknown-section text and is followed by r_id in
         * parentheses. For example, an empty name with r_id 12 gives "路线:未知路段(12)". An empty audit
         * result shows "暂无".
         */
        public void setValue(DisPoiVo dataValue, final int index, final Context mContext) {
            mTxtRoadName.setText("路线:" + (TextUtils.isEmpty(dataValue.getRoad_name()) ? "未知路段" : dataValue.getRoad_name()) + "(" + dataValue.getR_id() + ")");
            mTxtType.setText("灾毁类型:" + dataValue.getRc_type());
            mTxtDate.setText("调查时间:" + dataValue.getRc_time());
            mTxtPerson.setText("调查人:" + dataValue.getRcm_crew_names());
            mTxtAudDesc.setText("" + (TextUtils.isEmpty(dataValue.getAudit_result()) ? "暂无" : dataValue.getAudit_result()));
            // States 2 and 0 share one colour rule: "不予通过" is red, "建议补充" is green, and any other
            // text is grey. State 1 is blue whatever the text.
            if (dataValue.getAudit_state() == 2) {
                if (TextUtils.equals(dataValue.getAudit_result(), "不予通过")) {
                    mTxtAudDesc.setTextColor(Color.parseColor("#FF0000"));
                } else if (TextUtils.equals(dataValue.getAudit_result(), "建议补充")) {
                    mTxtAudDesc.setTextColor(Color.parseColor("#008000"));
                } else {
                    mTxtAudDesc.setTextColor(Color.parseColor("#666666"));
                }
            } else if (dataValue.getAudit_state() == 1) {
                mTxtAudDesc.setTextColor(Color.parseColor("#0B88DF"));
            } else if (dataValue.getAudit_state() == 0) {
                if (TextUtils.equals(dataValue.getAudit_result(), "不予通过")) {
                    mTxtAudDesc.setTextColor(Color.parseColor("#FF0000"));
                } else if (TextUtils.equals(dataValue.getAudit_result(), "建议补充")) {
                    mTxtAudDesc.setTextColor(Color.parseColor("#008000"));
                } else {
                    mTxtAudDesc.setTextColor(Color.parseColor("#666666"));
                }
            }
        }

        private void getDisPoiCount(String rcmId) {
            Observable.create((ObservableOnSubscribe<List<CimsRoadCheck>>) emitter -> {
                // Single quotes in rcmId are doubled before it goes into the SQL literal, so a'b
                // is matched as 'a''b'. A null rcmId becomes the text "null". On an exception
                // nothing is emitted.
                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                try {
                    // 转义单引号
                    List<CimsRoadCheck> listdata = dbService.queryDataBySql("select * from cims_road_check where rcmId = '" + String.valueOf(rcmId).replace("'", "''") + "' and (rcAddress = '' or rcAddress is null) ", dbService.getDao().getRawRowMapper());
                    emitter.onNext(listdata);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {

            });
        }
    }


    /**
     * Deletes children before parents: attachment files and upload rows first, then each check
     * row, then the main record.
     */
    public void deleterecord(CheckRoadMain road) {
        DBService cimsRoadCheckMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
        DBService cimsRoadCheckTypeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
        DBService cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        try {
            // Check rows belonging to the route are found by its rcmId.
            List<CimsRoadCheck> cims = (List<CimsRoadCheck>) cimsRoadCheckDBService.queryByColumn("rcmId", road.getRcmId());
            for (CimsRoadCheck rc : cims) {
                // Attachment rows are linked to a check row through msgId, which holds the check
                // row's rcId.
                List<FileUploadTable> filelist = (List<FileUploadTable>) cimsRoadCheckTypeDBService.queryByColumn("msgId", rc.getRcId());
                if (filelist.size() > 0) {
                    for (FileUploadTable filetable : filelist) {
                        // The file on disk is removed only if it exists. The upload row is deleted
                        // by ID either way.
                        File tmpFile = new File(filetable.getFilePath());
                        if (tmpFile.exists()) {
                            tmpFile.delete();
                        }
                        DeleteBuilder<FileUploadTable, ?> deleteBuilder = cimsRoadCheckTypeDBService.getDeleteBuilder();
                        deleteBuilder.where().eq("ID", filetable.getID());
                        Log.e("deletefileUploadTable", filetable.getID());
                        Log.e("deletefileUploadTable", deleteBuilder.delete() + "");
                    }
                }
                // Once its attachments are gone, the check row itself is deleted by rcId.
                DeleteBuilder<CimsRoadCheck, ?> deleteBuilder = cimsRoadCheckDBService.getDeleteBuilder();
                deleteBuilder.where().eq("rcId", rc.getRcId());
                Log.e("deletetlkx", deleteBuilder.delete() + "");
            }
            // The main record is deleted last, after every child query has succeeded.
            cimsRoadCheckMainDBService.deleteData(road);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
