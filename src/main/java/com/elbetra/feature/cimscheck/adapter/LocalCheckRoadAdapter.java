/*
 * Shows locally saved road check records, one CheckRoadMain per list row, and lets the user delete
 * a record after a confirmation dialog. getView inflates or reuses a row, hands the item to
 * ViewHolder.setValue to fill the texts, and wires the row's delete button. Confirming runs
 * deleterecord, which removes the record's check entries, their attachment files on disk and their
 * file rows, and then the record itself. After that it refreshes the ZrcListView passed to the
 * constructor.
 */
package com.elbetra.feature.cimscheck.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.config.Constants;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class LocalCheckRoadAdapter extends BaseObjectAdapter {

    private LayoutInflater inflater;


    private ZrcListView zrcListView;
    public Context context;

    public LocalCheckRoadAdapter(MyApplication myApplication, Context context, List<?> valueList, ZrcListView zrcListView) {
        super(myApplication, context, valueList);

        inflater = LayoutInflater.from(context);
        this.context = context;
        this.zrcListView = zrcListView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.local_check_item, null);
            holder = new ViewHolder(convertView);
            // The holder is stored under the tag_first key and read back with the same key when
            // the row view is reused, so both calls must use the same id.
            convertView.setTag(R.id.tag_first, holder);

        } else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }
        // When getItem returns null, setValue is skipped and the row's views keep whatever they
        // held before.
        if (getItem(position) != null) {
            holder.setValue((CheckRoadMain) getItem(position), position, context);
        }


        //“删除”按钮操作
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Touching outside the dialog does not close it. The first action only dismisses
                // it, while the second, marked negative, dismisses it and then deletes the item at
                // this row's position.
                new QMUIDialog.MessageDialogBuilder(context).setTitle("重要提醒")
                        .setCanceledOnTouchOutside(false)
                        .setMessage("确定要删除该记录吗？删除后将无法恢复！！")
                        .addAction("不用了", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();

                            }
                        }).addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        deleterecord((CheckRoadMain) getItem(position));
                        // refresh runs only after deleterecord has returned, so the database work
                        // is finished before the list is asked to refresh.
                        zrcListView.refresh();
                    }
                }).create().show();
            }
        });
        notifyDataSetChanged();


        return convertView;
    }


    static
    class ViewHolder {
        @BindView(R.id.name_and_mile_tv)
        TextView nameAndMileTv;

        @BindView(R.id.roadcode_tv)
        TextView roadcodeTv;
        @BindView(R.id.areaname_tv)
        TextView areanameTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.mile_tv)
        TextView mileTv;

        @BindView(R.id.fall_tv)
        TextView fall_tv;
        @BindView(R.id.delete_btn)
        QMUIRoundButton deleteBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Fills one row. Mileage is divided by 1000 before formatting with Constants.df3, so 12345
         * becomes 12.345 before formatting. A null mileage shows "0.0 KM".
         */
        public void setValue(CheckRoadMain value, int position, Context context) {
            String totalmile = "";
            if (value.getMileage() != null) {
                totalmile = totalmile + Constants.df3.format(1.00 * value.getMileage() / 1000);
            } else {
                totalmile = totalmile + "0.0";
            }
            // The default label is 路线, then the zero-based row position, then two backspace
            // characters and the mileage text. A name parsed from JSON below replaces it.
            nameAndMileTv.setText("路线" + position + "\b\b" + totalmile);
            dateTv.setText(value.getRcmStartTime() + "--" + value.getRcmEndTime());
            String data = value.getRcmName();
            // Code and area are cleared first because a reused row would otherwise keep the
            // previous record's values when the name is not JSON.
            roadcodeTv.setText("");
            areanameTv.setText("");
            try {
                // Only a name that contains a brace and is longer than two characters is parsed as
                // JSON. A null name or malformed JSON throws inside the try, and the catch leaves
                // the default label with empty code and area.
                if (data.contains("{") && data.length() > 2) {
                    JSONObject jsonObject = new JSONObject(data);
                    String roadcode = jsonObject.optString("roadCode");
                    String roadName = jsonObject.optString("targetName");
                    String areaName = jsonObject.optString("areaName");
                    roadcodeTv.setText(roadcode);
                    // optString returns an empty string for a missing key, so JSON without
                    // targetName blanks the label. mpName then fills it if present, e.g.
                    // {"mpName":"A"} shows A.
                    nameAndMileTv.setText(roadName);
                    areanameTv.setText(areaName);
                    String mpName = jsonObject.optString("mpName");

                    if (TextUtils.isEmpty(roadName) && !TextUtils.isEmpty(mpName)) {
                        nameAndMileTv.setText(mpName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The mileage text is set outside the try, so it shows even when the name fails to
            // parse.
            mileTv.setText(totalmile + " KM");

            // Fall text is set when it is non-empty; an empty value clears the view.
            if (!value.getFallText().isEmpty()) {
                fall_tv.setText(value.getFallText());
            } else {
                fall_tv.setText("");
            }


        }


    }

    /**
     * 点击删除操作
     */
    public void deleterecord(CheckRoadMain item) {

        // Three handles come from the same repository, one per table: main records, uploaded file
        // rows and check entries.
        DBService checkroadmessdb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
        DBService filedb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
        DBService db = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        try {
            //删除巡查内容
            List<CimsRoadCheck> tlkxList = db.queryByColumn("rcmId", item.getRcmId());
            for (CimsRoadCheck tlkx : tlkxList) {
                List<FileUploadTable> fileUploadTables = filedb.queryByColumn("msgId", tlkx.getRcId());
                if (fileUploadTables.size() > 0) {

                    for (FileUploadTable fileUploadTable : fileUploadTables) {
                        // The file on disk is deleted only if it exists. Its table row is deleted
                        // by ID either way.
                        File f = new File(fileUploadTable.getFilePath());
                        if (f.exists()) {
                            f.delete();
                        }

                        //删除表记录
                        DeleteBuilder<FileUploadTable, String> fileDeleteBuilder = filedb.getDeleteBuilder();
                        fileDeleteBuilder.where().eq("ID", fileUploadTable.getID());
                        Log.e("deletefileUploadTable", fileUploadTable.getID());
                        Log.e("deletefileUploadTable", fileDeleteBuilder.delete() + "");
                    }
                }
                //删除巡查记录
                DeleteBuilder<CimsRoadCheck, String> tlkxdb = db.getDeleteBuilder();
                // Deletes every check row with this rcId, not only the object returned by the
                // query.
                tlkxdb.where().eq("rcId", tlkx.getRcId());
                Log.e("deletetlkx", tlkxdb.delete() + "");
            }

            //删除巡查主记录
            checkroadmessdb.deleteData(item);
        } catch (Exception e) {
            // Any exception stops the cascade where it occurred. Rows and files already deleted
            // stay deleted, and the main record may remain.
            e.printStackTrace();
        }


    }

}
