/*
 * Lists CimsRoadCheck records in a ZrcListView and lets the user expand, edit and add photos to
 * each one. getView recycles rows and calls ViewHolder.setValue, which fills the texts and rebinds
 * the click handlers for the current record. It also loads the record's child records on an IO
 * thread into a per-holder cache and a nested RecyclerView. The edit button shows a loading tip
 * and picks a DynamicForm for the record's rcType. It then opens either a generated form dialog or
 * a plain note dialog. Both dialogs store their values as JSON in rcNotes and write the record
 * back through saveroadnotes.
 */
package com.elbetra.feature.disastercheck.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.base.adapter.InfoSpinnerAdapter;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.config.Constants;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckAddRecordEvent;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.widgt.ZrcListView.ZrcListView;
import com.elbetra.widgt.datepick.DateTimePickDialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every non-null item must be a CimsRoadCheck, because getView casts each one before binding.
 */
public class ZzhcPoiAdapter extends BaseObjectAdapter {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    public Context context;
    private ZrcListView zrcListView;

    /**
     * The item list is held by BaseObjectAdapter; getView reads items back only through getItem.
     */
    public ZzhcPoiAdapter(MyApplication application, Context context, List<? extends Object> itemsList, ZrcListView listView) {
        super(application, context, itemsList);

        inflater = LayoutInflater.from(context);
        this.context = context;
        zrcListView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. The holder is stored under
        // R.id.tag_first, so a recycled row brings back its bound views and its per-holder state:
        // the child-list cache, the dialogs and the form JSON.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_zzhc_poi, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(R.id.tag_first, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }
        // A null item skips setValue, so the row keeps the content of the position it last showed.
        if (getItem(position) != null) {
            holder.setValue((CimsRoadCheck) getItem(position), position, context);
        }
        return convertView;
    }

    /**
     * One instance lives as long as its row View. Because rows are recycled, setValue rebinds it
     * for each position it shows, and its hashMap cache spans every record the row has displayed.
     */
    static class ViewHolder {

        /**
         * 灾害点类型
         **/
        @BindView(R.id.zzhc_poi_txt_type)
        TextView mTxtDisPoiType;
        /**
         * 上报人
         **/
        @BindView(R.id.zzhc_poi_txt_user)
        TextView mTxtDisPoiUser;
        /**
         * 路线名称
         **/
        @BindView(R.id.zzhc_poi_txt_road_name)
        TextView mTxtRoadName;
        /**
         * 时间
         **/
        @BindView(R.id.zzhc_poi_txt_date)
        TextView mTxtDate;
        /**
         * 查看更多按钮
         **/
        @BindView(R.id.zzhc_poi_btn_more_info)
        TextView mBtnMoreInfo;
        /**
         * 查看更多父布局
         **/
        @BindView(R.id.zzhc_poi_re_more_info)
        RelativeLayout mReMoreInfo;
        /**
         * 展开更多后，加载recycleView列表
         **/
        @BindView(R.id.zzhc_poi_rvlist_more_info)
        RecyclerView mRvList;
        /**
         * 编辑按钮
         **/
        @BindView(R.id.zzhc_poi_btn_edit)
        TextView mBtnEdit;
        /**
         * 照片补录按钮
         **/
        @BindView(R.id.zzhc_poi_btn_photo_supplement)
        TextView mPhotoSupplement;
        /**
         * 上传状态
         **/
        @BindView(R.id.zzhc_poi_txt_upload_status)
        TextView mTxtUploadStatus;
        /**
         * 记录父灾害点的子灾害点列表
         **/
        private HashMap<String, List<CimsRoadCheck>> hashMap = new HashMap<>();

        /**
         * Loading tip created by the edit click. showNotes dismisses it if present.
         * showDynamicFormDialog dismisses it directly, so the edit handler must create it before
         * that method runs.
         */
        private QMUITipDialog tipDialog;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


        /**
         * Runs on every getView. It overwrites the texts and replaces all three click listeners,
         * so each lambda captures the record now shown rather than the one the row showed before.
         * It then starts the child-list load.
         */
        public void setValue(final CimsRoadCheck data, int position, final Context context) {

            // Only an updateFlag of 9 shows the uploaded text; every other value, including 0,
            // shows not uploaded.
            mTxtUploadStatus.setText("上传状态：".concat(data.getUpdateFlag() == 9 ? "上传成功" : "未上传"));
            mTxtDisPoiType.setText(data.getRcType());
            mTxtDisPoiUser.setText(data.getuName());
            // Shown as name(id), e.g. rName "G1" with rId "5" gives "G1(5)".
            mTxtRoadName.setText(data.getrName() + "(" + data.getrId() + ")");
            mTxtDate.setText(data.getRcTime());
            // The arrow is chosen from the visibility before it flips. A visible panel gets the
            // down arrow as it collapses, and a hidden one gets the up arrow as it opens. Reading
            // the visibility before setVisibility keeps the icon and the panel in step.
            mBtnMoreInfo.setOnClickListener(v -> {
                Drawable drawable1 = context.getResources().getDrawable(R.drawable.live_icon_arrow_down);
                Drawable drawable2 = context.getResources().getDrawable(R.drawable.live_icon_arrow_up);
                mBtnMoreInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, mReMoreInfo.getVisibility() == View.VISIBLE ? drawable1 : drawable2, null);
                mReMoreInfo.setVisibility(mReMoreInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            });

            // Picks the form in this order. First comes a DynamicForm whose dfLinkId is the
            // disaster_check_common_dialog_dialog dictionary entry and whose dfName equals rcType.
            // Next comes the first parent form found by the SQL query. Otherwise the plain note
            // dialog opens.
            mBtnEdit.setOnClickListener(v -> {

                tipDialog = new QMUITipDialog.Builder(context)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在加载中...")
                        .create();
                tipDialog.show();
                Log.i("mpdialog", "mpdialog" + "disaster_check_common_dialog_dialog");
                DBService<BaseDictEntity> dbDict = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
                DBService<DynamicForm> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);
                //表单页面父项
                String sql = "select * from dynamic_form where dfLinkId in(select bdId from " +
                        "cims_road_check_type" + " where bdName ='" + String.valueOf(data.getRcType()).replace("'", "''") +
                        "'  and length(bdCode)=4 and (bdSubsysid='" + "disaster_check_common" +
                        "' or bdSubsysid='" + "disaster_check_common_dialog" +
                        "' or bdSubsysid='" + "disaster_check_common_dialog" +
                        "'))";

                Log.i("mpdialog", "select" + sql);
                //获取表单页面父项类型
                try {
                    // The query finds forms whose dfLinkId is the bdId of a cims_road_check_type
                    // row with bdName equal to rcType, a 4-character bdCode, and bdSubsysid of
                    // disaster_check_common or disaster_check_common_dialog. Single quotes in
                    // rcType are doubled, so a name like O'Hare stays one SQL literal.
                    List<DynamicForm> dynamicformparent = dataBase.queryDataBySql(sql, dataBase.getDao().getRawRowMapper());

                    // If no dictionary row carries that subsystem id, checkmodel stays null and
                    // the parent-query result decides.
                    BaseDictEntity baseDictEntity = dbDict.queryForColumnFirst("bdSubsysid", "disaster_check_common_dialog_dialog");
                    DynamicForm checkmodel = null;
                    if (baseDictEntity != null)
                        checkmodel = dataBase.queryForColumnFirst("dfLinkId", baseDictEntity.getBdId(), "dfName", data.getRcType());
                    // key is tested with contains and equals, so a null rcType throws here and
                    // ends in the catch below with no dialog opened.
                    String key = data.getRcType();
                    //弹出复杂表单隐患编辑提示框
                    if (key.contains("路线") || key.equals("病害") || key.equals("初核结果")) {
                        // 这些类型不在此处编辑
                    } else if (checkmodel != null) {
                        showDynamicFormDialog(checkmodel, data, context);
                    } else {
                        // With no form matched at all, the free-text note dialog is the fallback.
                        if (dynamicformparent.size() > 0) {
                            showDynamicFormDialog(dynamicformparent.get(0), data, context);
                        } else {
                            showNotes(data, context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // The photo step is handed off through EventBus; subscribers to CheckAddRecordEvent
            // receive this record.
            mPhotoSupplement.setOnClickListener(v -> {
                EventBus.getDefault().post(new CheckAddRecordEvent(data));
            });
            // Runs on every bind, so a recycled row reads the cache or queries again for its new
            // record.
            getChildDisPoiList(data, context);
        }

        /**
         * 弹出备注弹框
         *
         * @param cimsRoadCheck
         */
        public void showNotes(final CimsRoadCheck cimsRoadCheck, final Context context) {
            // The null check lets showNotes run whether or not a loading tip was created.
            if (tipDialog != null)
                tipDialog.dismiss();
            final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            // show() runs first so the AlertDialog has built its own content; the setContentView
            // call after it replaces that with tl_baozhan_dialog.
            alertDialog.show();
            Window window = alertDialog.getWindow();
            window.setContentView(R.layout.tl_baozhan_dialog);
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in this window bring up the soft
            // keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            TextView title = window.findViewById(R.id.msg_title);
            title.setText("备注");
            TextView tv_showTips = window.findViewById(R.id.show_msg_text);
            tv_showTips.setVisibility(View.GONE);
            Button fou_btn = window.findViewById(R.id.fou_btn);
            fou_btn.setText("否");
            Button shi_btn = window.findViewById(R.id.shi_btn);
            shi_btn.setText("是");
            final EditText br_edt = window.findViewById(R.id.br_edt);
            br_edt.setVisibility(View.VISIBLE);
            // The raw rcNotes is shown first. If it parses as JSON, the value under the 备注 key
            // replaces it. For example, {"备注":"ok"} shows ok, while a plain "abc" throws
            // JSONException, which is printed, and abc stays.
            br_edt.setText(cimsRoadCheck.getRcNotes());
            if (!TextUtils.isEmpty(cimsRoadCheck.getRcNotes())) {
                try {
                    JSONObject jobj = new JSONObject(cimsRoadCheck.getRcNotes());
                    br_edt.setText(jobj.optString("备注"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            fou_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }

            });
            // Confirming rewrites rcNotes as a one-key JSON object built from the trimmed input.
            // For example, " crack " becomes {"备注":"crack"}, and any other keys a dynamic form
            // stored there are discarded.
            shi_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        JSONObject mobj = new JSONObject();
                        mobj.put("备注", br_edt.getText().toString().trim());
                        cimsRoadCheck.setRcNotes(mobj.toString().trim());
                        // saveroadnotes sets rcNotes again with the same string, writes the record
                        // and dismisses this dialog.
                        saveroadnotes(mobj.toString().trim(), alertDialog, cimsRoadCheck, context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        /**
         * 获取更多列表
         *
         * @param data
         * @param context
         */
        private void getChildDisPoiList(final CimsRoadCheck data, Context context) {
            // The layout manager is set on each bind because the same RecyclerView is reused for
            // every record the row shows.
            mRvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            Observable
                    .create(new ObservableOnSubscribe<List<CimsRoadCheck>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<CimsRoadCheck>> observableEmitter) {
                            DBService<CimsRoadCheck> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                            try {
                                // Children are records whose rcAddress holds this record's rcId
                                // and whose rcFlag is 0. Each result is cached by rcId in hashMap,
                                // so later binds of the same record on this holder emit the cached
                                // list without querying again.
                                if (hashMap.containsKey(data.getRcId())) {
                                    observableEmitter.onNext(hashMap.get(data.getRcId()));
                                } else {
                                    String sql = "select * from cims_road_check where rcAddress = '" + String.valueOf(data.getRcId()).replace("'", "''") + "' and rcFlag = 0  ";
                                    List<CimsRoadCheck> disasterPoiList = dataBase.queryDataBySql(sql, dataBase.getDao().getRawRowMapper());
                                    hashMap.put(data.getRcId(), disasterPoiList);
                                    observableEmitter.onNext(disasterPoiList);
                                }
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }

                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<CimsRoadCheck>>() {
                        @Override
                        public void accept(List<CimsRoadCheck> checks) {
                            // observeOn places this on the main thread, which is required before
                            // calling setAdapter on the view.
                            Log.d("tjl", data.getRcId() + "子项" + checks.size());
                            DisasterPoiChildRvAdapter adapter = new DisasterPoiChildRvAdapter(context, checks);
                            mRvList.setAdapter(adapter);
                            adapter.setOnItemClickListener((nowData, view, position) -> {
                            });

                        }
                    });
        }

        /**
         * Builds one input row per child of df, taken from rows whose dfPid is df's dfId and
         * ordered by dfSort. Each row is seeded from the JSON in rcNotes, and jsonDynamicForm is
         * kept current as the user edits. Confirming checks the required fields and saves the JSON
         * through saveroadnotes. The dialog appears 500 ms later, when the loading tip is
         * dismissed.
         */
        public void showDynamicFormDialog(final DynamicForm df, final CimsRoadCheck data, final Context context) {
            final DBService<BaseDictEntity> dbDict = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
            final DBService<DynamicForm> dbDynamicForm = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);
            //复杂表单隐患编辑dialog
            try {

                // rcNotes must parse as a JSON object. Null, empty or plain-text notes throw here,
                // and the catch shows the failure tip instead of the form.
                jsonDynamicForm = new JSONObject(data.getRcNotes());
                final List<DynamicForm> dynamiclist = dbDynamicForm.queryAndOrderBy("dfPid", df.getDfId(), "dfSort", true);
                // The Dialog is created once per holder and reused. The setContentView below
                // replaces the previous layout on each call, so rows from an earlier form do not
                // pile up.
                if (dynamicFromDialog == null) {
                    dynamicFromDialog = new Dialog(context);
                }
                // Clearing both focus flags and asking for a visible soft-input state let the text
                // rows receive keyboard input.
                dynamicFromDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dynamicFromDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                Window window = dynamicFromDialog.getWindow();
                // The dialog is not cancelable, so back presses and outside taps do nothing; only
                // the two buttons close it.
                dynamicFromDialog.setCancelable(false);
                window.setContentView(R.layout.dia_dynamic_from);
                TextView msg_title = window.findViewById(R.id.msg_title);
                LinearLayout layout_content = window.findViewById(R.id.layout_content);
                msg_title.setText(df.getDfName());
                if (dynamiclist != null && dynamiclist.size() > 0) {
                    for (final DynamicForm dynamicFormchild : dynamiclist) {
                        // Every child name gets at least an empty entry. The confirm check walks
                        // jsonDynamicForm.keys(), so this makes it visit every field even when the
                        // stored notes lacked one.
                        if (TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                            jsonDynamicForm.put(dynamicFormchild.getDfName(), "");
                        }
                        View view_dialog = LayoutInflater.from(context).inflate(R.layout.dia_dynamic_from_item, null);
                        TextView tv_lable = (TextView) view_dialog.findViewById(R.id.tv_lable1);
                        tv_lable.setText(dynamicFormchild.getDfName());
                        LinearLayout layout_item = view_dialog.findViewById(R.id.layout_item);
                        Spinner sp_item = (Spinner) view_dialog.findViewById(R.id.sp_item);
                        EditText et_item = (EditText) view_dialog.findViewById(R.id.et_item);
                        RadioGroup rg_item = (RadioGroup) view_dialog.findViewById(R.id.rg_item);
                        List<BaseDictEntity> baseDictList = null;
                        // Options come from the dictionary. The entry whose bdId equals dfLinkId
                        // supplies a code prefix, and the options are the cims_road_check_type
                        // rows whose bdCode starts with it, sorted by code; e.g. prefix 0102
                        // matches 010201 and 010202. Without a dfLinkId, or with no matching
                        // entry, the option list stays empty.
                        if (!TextUtils.isEmpty(dynamicFormchild.getDfLinkId())) {
                            baseDictList = dbDict.queryByColumn("bdId", dynamicFormchild.getDfLinkId());
                        }
                        List<BaseDictEntity> childDictList;
                        childDictList = new ArrayList<>();
                        if (baseDictList != null && baseDictList.size() > 0) {
                            String childSql = "select * from " + "cims_road_check_type" + " where bdCode like '" + baseDictList.get(0).getBdCode() + "%' and bdCode <> " + baseDictList.get(0).getBdCode() + " order by bdCode";
                            childDictList = dbDict.queryDataBySql(childSql, dbDict.getDao().getRawRowMapper());
                        }
                        // dfType chooses the widget: 2 text, 1 spinner, 6 date-time text, 4
                        // checkboxes, 5 number, 3 radio buttons. Any other value adds a row with
                        // only its label, because no widget is made visible for it.
                        switch (dynamicFormchild.getDfType()) {
                            case 2: // 文本
                                et_item.setHint("请输入" + dynamicFormchild.getDfName());
                                et_item.setVisibility(View.VISIBLE);
                                // Every change is written into jsonDynamicForm under the field
                                // name, so the confirm button sees what is on screen.
                                et_item.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        try {
                                            jsonDynamicForm.put(dynamicFormchild.getDfName(), s.toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                // The watcher is attached before this seeding, so the setText also
                                // writes the same value back into the JSON.
                                if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                    et_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                                }
                                break;
                            case 1: // 下拉单选
                                sp_item.setVisibility(View.VISIBLE);
                                sp_item.setAdapter(new InfoSpinnerAdapter(context, childDictList, R.layout.simple_spinner_item) {
                                    @Override
                                    protected void setText(TextView view, int position) {
                                        if (getItem(position) instanceof BaseDictEntity) {
                                            view.setText((((BaseDictEntity) getItem(position)).getBdName()));
                                        }
                                    }
                                });
                                // The stored value is matched against bdName; if several options
                                // match, the last one stays selected, and if none match, the
                                // spinner keeps position 0.
                                int indexac = 0;
                                for (BaseDictEntity child : childDictList) {
                                    if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName())) && jsonDynamicForm.optString(dynamicFormchild.getDfName()).equals(child.getBdName())) {
                                        sp_item.setSelection(indexac);
                                    }
                                    indexac++;
                                }
                                // A Spinner reports its initial selection to onItemSelected once
                                // it is laid out, so the option shown is stored even if the user
                                // never touches it.
                                sp_item.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        BaseDictEntity baseDict = (BaseDictEntity) parent.getSelectedItem();
                                        try {
                                            jsonDynamicForm.put(dynamicFormchild.getDfName(), baseDict.getBdName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                                break;
                            case 6: // 时间
                                et_item.setHint("请输入" + dynamicFormchild.getDfName());
                                et_item.setVisibility(View.VISIBLE);
                                // Each touch-down opens a date-time picker seeded with the current
                                // time formatted by Constants.CHDateFormat, and the picker writes
                                // into this EditText. Returning false lets normal touch handling
                                // continue.
                                et_item.setOnTouchListener((v, event) -> {
                                    DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(context, Constants.CHDateFormat.format(new Date()));
                                    if (v.getId() == R.id.et_item && event.getAction() == MotionEvent.ACTION_DOWN) {
                                        dateTimePicKDialog.dateTimePicKDialog((TextView) v);

                                    }
                                    return false;
                                });
                                et_item.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        try {
                                            jsonDynamicForm.put(dynamicFormchild.getDfName(), s.toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                    et_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                                }
                                break;
                            case 4: // 多选
                                init2addCheckBoxUI(layout_item, childDictList, dynamicFormchild, context);
                                break;
                            case 5: // 数字
                                et_item.setVisibility(View.VISIBLE);
                                et_item.setHint("请输入" + dynamicFormchild.getDfName());
                                et_item.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        try {
                                            jsonDynamicForm.put(dynamicFormchild.getDfName(), s.toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                //完成里程（自动）显示已巡查里程
                                if (dynamicFormchild.getDfName().equals("完成里程（自动）")) {
                                    // checkRoadMainDistance is displayed as metres below 1000,
                                    // e.g. 850 becomes "850M". Otherwise it is divided by 1000 and
                                    // formatted with Constants.df3 plus "KM". The field is made
                                    // unfocusable, but a stored JSON value set further down still
                                    // replaces this figure.
                                    if (MilestoneMonitorService.checkRoadMainDistance < 1000) {
                                        et_item.setText(((int) MilestoneMonitorService.checkRoadMainDistance) + "M");
                                    } else {
                                        et_item.setText(Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000) + "KM");

                                    }
                                    et_item.setFocusable(false);

                                } else {
                                    et_item.setSingleLine();
                                    // Other number fields get a single-line decimal keypad.
                                    et_item.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                                }
                                if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                    et_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                                }
                                break;
                            case 3: // 单选按钮
                                rg_item.setVisibility(View.VISIBLE);
                                int index = 0;
                                // addView runs before check because RadioGroup gives a child
                                // without an id a generated one when it is added, and check needs
                                // that id. The first option is checked as it is added, and its
                                // listener stores it. An option matching the stored value is
                                // checked later and takes over. A radio field with options
                                // therefore always holds one of their names.
                                for (final BaseDictEntity cimsRoadCheckType : childDictList) {
                                    RadioButton radioButton = new RadioButton(context);
                                    radioButton.setText(cimsRoadCheckType.getBdName());
                                    radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                        if (isChecked) {
                                            try {
                                                jsonDynamicForm.put(dynamicFormchild.getDfName(), cimsRoadCheckType.getBdName());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    rg_item.addView(radioButton);
                                    if (index == 0) {
                                        rg_item.check(radioButton.getId());
                                    }
                                    if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                        if (cimsRoadCheckType.getBdName().equals(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                            rg_item.check(radioButton.getId());
                                        }
                                    }
                                    index++;
                                }

                                break;
                        }

                        // Each child's row is added in dfSort order.
                        layout_content.addView(view_dialog);
                    }
                }

                TextView fou_btn = (TextView) window.findViewById(R.id.fou_btn);
                TextView shi_btn = (TextView) window.findViewById(R.id.shi_btn);
                // Cancel only closes the dialog. The edits left in jsonDynamicForm are dropped,
                // because the next call parses rcNotes again.
                fou_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dynamicFromDialog.dismiss();
                    }

                });

                // Each JSON key that names a child with dfMust 0 must be non-empty. The first
                // empty one shows a prompt and returns without saving: 选择 for types 1, 3 and 4, 填写
                // for the rest. Keys that match no child, such as leftovers in rcNotes, are not
                // checked.
                shi_btn.setOnClickListener(v -> {
                    try {
                        Iterator it = jsonDynamicForm.keys();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            if (dynamiclist != null && dynamiclist.size() > 0) {
                                for (DynamicForm form : dynamiclist) {
                                    if (form.getDfName().equals(key)) {
                                        if (form.getDfMust() == 0 && TextUtils.isEmpty(jsonDynamicForm.optString(key))) {
                                            MyToastUtil.showShort(context, "请" + ((form.getDfType().equals(1) | form.getDfType().equals(3)) | form.getDfType().equals(4) ? "选择" : "填写") + key);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    saveroadnotes(jsonDynamicForm.toString(), dynamicFromDialog, data, context);

                    dynamicFromDialog.dismiss();

                });
                // The form is shown 500 ms later, as the loading tip closes. The isShowing check
                // prevents a second show while the reused dialog is already up.
                Handler handler = new Handler();
                Runnable runnable = () -> {
                    tipDialog.dismiss();
                    if (dynamicFromDialog != null && !dynamicFromDialog.isShowing()) {
                        dynamicFromDialog.show();
                    }
                };
                handler.postDelayed(runnable, 500);// 打开定时器，0.5s后执行
            } catch (Exception e) {
                Log.e("tjl", "加载表单出错" + e.getMessage());
                // On failure the loading tip is replaced by a failure tip.
                tipDialog.dismiss();
                tipDialog = new QMUITipDialog.Builder(context)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                        .setTipWord("加载失败")
                        .create();
                tipDialog.show();
            } finally {
                // One second later this dismisses whatever tipDialog then holds: the failure tip
                // after an error, or the loading tip that was already closed at 500 ms.
                new Handler().postDelayed(() -> {
                    tipDialog.dismiss();
                }, 1000);
            }
        }

        /**
         * Working copy of the form values, replaced on each showDynamicFormDialog call. The widget
         * listeners and the confirm button all read the field rather than a captured object, so
         * they act on the current copy.
         */
        JSONObject jsonDynamicForm = new JSONObject();

        /**
         * 保存附加信息
         *
         * @param content 附加信息
         * @param dialog
         * @param data
         */
        public void saveroadnotes(String content, Dialog dialog, CimsRoadCheck data, Context context) {
            // updateData's result is treated as a row count. Any non-negative value, including 0,
            // shows the success toast, and an exception maps to -1 and the failure toast. The
            // dialog is dismissed in every case.
            String message;
            int id = 0;

            DBService<CimsRoadCheck> dbRoadCheck = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);

            try {
                // The record in the list is updated in memory before the write, so it keeps the
                // new notes even if updateData fails.
                data.setRcNotes(content);
                try {
                    id = dbRoadCheck.updateData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    id = -1;
                }
                if (id >= 0) {
                    message = "编辑成功";
                    MyToastUtil.showShort(context, message);
                } else {
                    message = "编辑失败";
                    MyToastUtil.showShort(context, message);
                }
            } catch (Exception e) {
                message = "编辑失败";
                MyToastUtil.showShort(context, message);
                e.printStackTrace();
            }
            dialog.dismiss();
        }

        /**
         * Running position in childDictList across both nested loops; it is reset to 0 at the
         * start of each call.
         */
        private int addindex = 0;

        // 多选项按每行两个复选框排列
        protected void init2addCheckBoxUI(ViewGroup itemlayout, List<BaseDictEntity> childDictList, DynamicForm child, Context context) {
            // Rows are computed from size + 1 items, two per row. For example, 3 options give
            // total 4 and 2 rows holding [0,1] and [2], and 1 option gives total 2 and 1 row.
            int size = childDictList.size();
            int eachsize = 2;
            int total = size + 1;
            int result = total % eachsize;
            int line = total / eachsize;
            if (total < eachsize)
                line = 1;
            else if (result > 0) {
                line = line + 1;
            }
            addindex = 0;
            // With no options, nothing is added to itemlayout.
            if (size != 0) {
                for (int i = 0; i < line; i++) {
                    LinearLayout layout = new LinearLayout(context);
                    layout.setGravity(Gravity.CENTER_VERTICAL);
                    for (int j = 0; j < eachsize; j++) {
                        // Ends the current row once every option has been placed.
                        if (childDictList.size() - 1 < addindex) {
                            break;
                        }
                        final BaseDictEntity cimsRoadCheckType = childDictList.get(addindex);
                        CheckBox checkBox = new CheckBox(context);
                        checkBox.setText(cimsRoadCheckType.getBdName());
                        // A box starts checked when the stored comma-separated value contains the
                        // option's name.
                        if (!TextUtils.isEmpty(jsonDynamicForm.optString(child.getDfName())) && jsonDynamicForm.optString(child.getDfName()).contains(cimsRoadCheckType.getBdName())) {
                            checkBox.setChecked(true);
                        }
                        // The value is kept as names each followed by a comma. Checking A then B
                        // gives "A,B,", and unchecking A removes "A," to leave "B,". Checking a
                        // name already present leaves the string unchanged.
                        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            String selectNameold = jsonDynamicForm.optString(child.getDfName());
                            if (isChecked) {
                                if (TextUtils.isEmpty(selectNameold)) {
                                    selectNameold = cimsRoadCheckType.getBdName() + ",";
                                    try {
                                        jsonDynamicForm.put(child.getDfName(), selectNameold);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    if (!selectNameold.contains(cimsRoadCheckType.getBdName())) {
                                        selectNameold = selectNameold + cimsRoadCheckType.getBdName() + ",";
                                        try {
                                            jsonDynamicForm.put(child.getDfName(), selectNameold);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(selectNameold)) {
                                    if (selectNameold.contains(cimsRoadCheckType.getBdName())) {
                                        selectNameold = selectNameold.replace(cimsRoadCheckType.getBdName() + ",", "");
                                        try {
                                            jsonDynamicForm.put(child.getDfName(), selectNameold);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                        layout.addView(checkBox);
                        addindex++;
                    }
                    itemlayout.addView(layout);
                }
            }

        }

        Dialog alertDialog;

        /**
         * Created on the first showDynamicFormDialog call and reused by later edits from this row.
         */
        private Dialog dynamicFromDialog;

    }
}
