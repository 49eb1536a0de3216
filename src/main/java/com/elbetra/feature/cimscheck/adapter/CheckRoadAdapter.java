/*
 * Backs a list of road-check records with one row per CimsRoadCheck, showing its type, time, notes
 * and upload state, and lets records not yet uploaded be edited in dialogs. Tapping "编辑" queries
 * the local database for a form tied to the record's type and picks a dialog: fixed dialogs for
 * road surface, disease and initial-check results, a form built from DynamicForm rows, or a plain
 * notes box. Each dialog parses the record's notes as a JSON object, lets the user change values
 * and hands the new JSON text to saveroadnotes, which writes the record back and refreshes the
 * list. Dynamic-form values live in the shared jsonDynamicForm field, so each new form replaces
 * the previous one's values.
 */
package com.elbetra.feature.cimscheck.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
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
import com.elbetra.feature.cimscheck.fragment.CheckRoadFragment;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.datepick.DateTimePickDialogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CheckRoadAdapter extends BaseObjectAdapter {
    private LayoutInflater inflater;
    private String bdSubsysid;
    /**
     * Subsystem key used by the edit query; when the caller passes none, the constructor derives
     * it from bdSubsysid.
     */
    private String mpStatus;
    /**
     * Picker for date fields; onTouchListener replaces it on every touch event.
     */
    DateTimePickDialogUtil dateTimePicKDialog;
    /**
     * Road-surface dialog, created on first use and reused afterwards.
     */
    Dialog alertDialog;
    /**
     * Initial-check result dialog, created on first use and reused afterwards.
     */
    Dialog endcheckMessageDialog;
 private Context  context;
    /**
     * bdsub becomes bdSubsysid, which selects row behaviour and filters the form query; mpstatus
     * may be null or empty.
     */
    public CheckRoadAdapter(Context context, List<?> datas, String bdsub, String mpstatus) {
        super(MyApplication.getInstance(), context, datas);
        inflater = LayoutInflater.from(context);
        this.context = context;
        bdSubsysid=bdsub;
        mpStatus = mpstatus;
        // Example: bdsub "disaster_check" with an empty mpstatus gives mpStatus
        // "disaster_check_dialog"; the edit handler later appends "_dialog" again and looks up
        // "disaster_check_dialog_dialog".
        if(TextUtils.isEmpty(mpStatus)){
            mpStatus=bdSubsysid+"_dialog";
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled. A row is inflated and its holder stored under the tag_first key only
        // when convertView is null; otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.check_road_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(R.id.tag_first, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }

        // Every call rebinds the holder to the record at position, whether the row is new or
        // recycled.
        holder.setvalue((CimsRoadCheck) getItem(position), position, context);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.rctype_btn)
        QMUIRoundButton rctypeBtn;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.note_tv)
        TextView noteTv;
        @BindView(R.id.update_tv)
        TextView updateTv;
        @BindView(R.id.tv_check_add_record)
        TextView tvCheckAddRecord;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Copies the record's type, time and notes into the row, then sets up the add-record link
         * and the edit link. The listeners capture item, so each rebinding attaches listeners for
         * the record now shown.
         */
        public void setvalue(final CimsRoadCheck item, final int position, 
                             Context context) {
            rctypeBtn.setText(item.getRcType());
            timeTv.setText(item.getRcTime());
            noteTv.setText(item.getRcNotes());
            // Only subsystems whose id starts with "disaster_check" show or hide the add-record
            // link.
            if (bdSubsysid.startsWith("disaster_check")) {
                if (TextUtils.isEmpty(item.getRcAddress())&&TextUtils.isEmpty(item.getRcNotes())){//地址与备注都为空是点击展示 添加记录
                    tvCheckAddRecord.setVisibility(View.VISIBLE);
                    tvCheckAddRecord.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Subscribers to CheckAddRecordEvent on the default EventBus receive
                            // this record; the adapter does nothing more with the tap.
                            EventBus.getDefault().post(new CheckAddRecordEvent(item));
                        }
                    });
                } else {
                    tvCheckAddRecord.setVisibility(View.GONE);
                }
            }
            /**
             *   更新状态 9 ==》 已上传至服务器
             */
            if (item.getUpdateFlag() == 9) {
                updateTv.setText("已上传");
                updateTv.setTextColor(context.getResources()
                        .getColor(R.color.wenzi_gray));
            } else {
                updateTv.setText("编辑");
                updateTv.setTextColor(context.getResources()
                        .getColor(R.color.bluetip));
                updateTv.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        
                        // mpdialog is the bdSubsysid that the dictionary entry owning this type's
                        // main form must carry.
                        String mpdialog = mpStatus + "_dialog";
                        Log.i("mpdialog","mpdialog"+mpdialog);
                        // Two database services: one for dictionary rows, one for form
                        // definitions.
                        DBService linkEntity = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
                        DBService dynamicFormEntity = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);
                        // 单引号转义，避免拼接的值破坏 SQL
                        String sql = "select * from dynamic_form where dfLinkId in"
                                   + "(select bdId from cims_road_check_type where bdName ="
                                   +"'" + item.getRcType().replace("'", "''") + "' "
                                   + " and length(bdCode)=4 and "
                                   +"(bdSubsysid="+"'"+bdSubsysid.replace("'", "''")+"'"
                                   +" or bdSubsysid="+"'"
                                   +bdSubsysid.replace("'", "''") + "_dialog'"
                                   +" or bdSubsysid="+"'"
                                   +mpStatus.replace("'", "''")+"'"+"))";
                        Log.i("mpdialog", "select" + sql);
                        try {
                            // The DAO's raw row mapper turns each result row into a DynamicForm.
                            List<DynamicForm> addForms = dynamicFormEntity.queryDataBySql(sql, dynamicFormEntity.getDao().getRawRowMapper());
                            // mainForm is found only when a dictionary entry carries mpdialog as
                            // its bdSubsysid; it is then the form linked to that entry's bdId and
                            // named like the record's type.
                            BaseDictEntity linkEntity1 = (BaseDictEntity) linkEntity.queryForColumnFirst("bdSubsysid", mpdialog);
                            DynamicForm mainForm = null;
                            if (linkEntity1 != null) {
                                mainForm = (DynamicForm) dynamicFormEntity.queryForColumnFirst("dfLinkId", linkEntity1.getBdId(), "dfName", item.getRcType());
                            }
                            // Dialog choice runs in this order: a type containing "路线" opens the
                            // road-surface dialog, "病害" the disease dialog, "初核结果" the
                            // initial-check dialog. Any other type uses mainForm if found, then
                            // the first form from the SQL query, then the plain notes box. Those
                            // three fixed types never reach a dynamic form, even when one exists.
                            String name = item.getRcType();
                            if (name.contains("路线")) {
                                showRoadFaceDialog(item);
                            } else if (name.equals("病害")) {
                                showDiseaseTypeDialog(item);
                            } else if (name.equals("初核结果")) {
                                showendcheckMessageDialog(item);
                            }else if (mainForm != null) {
                                showDynamicFormDialog(mainForm, item);
                            } else if (addForms.size() > 0) {
                                DynamicForm df = addForms.get(0);
                                showDynamicFormDialog(df, item);
                            } else {//无子表展示 默认 备注
                                showNotes(item);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    
                });
            }
        }

        


    }

    /**
     * Running index into the options list while init2addCheckBoxUI lays out check boxes; each call
     * resets it to 0.
     */
    private int addindex = 0;

    /**
     * Builds a dialog for dynamicForm from its child rows, ordered by dfSort, with one labelled
     * control per child chosen by dfType. Every control writes its value into jsonDynamicForm
     * under the child's dfName; the confirm button checks required children and then saves the
     * JSON text as the record's notes.
     */
    public  void showDynamicFormDialog(DynamicForm dynamicForm, final CimsRoadCheck item) {

        final DBService bdEntity = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
        final DBService dynamicFormEntity = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);
        try {
            // The record's notes must be JSON object text; otherwise the constructor throws, the
            // catch at the end of the method prints the error, and no dialog appears. Reassigning
            // the field also drops values left from the previous form.
            jsonDynamicForm = new JSONObject(item.getRcNotes());
            final List<DynamicForm> showdambList = dynamicFormEntity.queryAndOrderBy(
                "dfPid", dynamicForm.getDfId(), "dfSort", true
            );
            // One dialog is created and reused. setContentView below replaces its whole content,
            // so rows from a previous form do not remain.
            if (dynamicFromDialog == null) {
                dynamicFromDialog = new Dialog(context);
            }
            

            dynamicFromDialog.show();
            // The two flags are separate bits, so their sum clears both, letting the edit fields
            // take focus and raise the soft keyboard, which SOFT_INPUT_STATE_VISIBLE then asks to
            // show.
            dynamicFromDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE + WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dynamicFromDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            Window window = dynamicFromDialog.getWindow();
            // Not cancelable, so only the two buttons close the form.
            dynamicFromDialog.setCancelable(false);
            
            window.setContentView(R.layout.dia_dynamic_from);
            TextView tv_title = window.findViewById(R.id.msg_title);
            LinearLayout layout_content = window.findViewById(R.id.layout_content);
            tv_title.setText(dynamicForm.getDfName());
            // A form without children still shows its title and buttons, and confirming saves the
            // notes unchanged apart from parsing.
            if (null != showdambList && showdambList.size() > 0) {
                for (final DynamicForm dynamicFormchild : showdambList) {
                    /** 尚无值的项先置为空串*/
                    if (TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                        jsonDynamicForm.put(dynamicFormchild.getDfName(), "");
                    }
                    
                    // Each child gets its own inflated row holding a label and three hidden
                    // controls; the switch shows the one that matches dfType.
                    View item_dialog = LayoutInflater.from(context).inflate(R.layout.dia_dynamic_from_item, null);
                    TextView lable1 = item_dialog.findViewById(R.id.tv_lable1);
                    LinearLayout layout_item = item_dialog.findViewById(R.id.layout_item);
                    final Spinner sp_item = item_dialog.findViewById(R.id.sp_item);
                    final EditText et_item = item_dialog.findViewById(R.id.et_item);
                    final RadioGroup rg_item = item_dialog.findViewById(R.id.rg_item);
                    lable1.setText(dynamicFormchild.getDfName());
                    List<BaseDictEntity> options = null;
                    List<BaseDictEntity> linkItems = null;
                    // A child with a dfLinkId takes its choices from the dictionary. The linked
                    // entry is found by bdId, and only the first match is used.
                    if (!TextUtils.isEmpty(dynamicFormchild.getDfLinkId())) {
                        linkItems = bdEntity.queryByColumn("bdId", dynamicFormchild.getDfLinkId());
                    } else {
                        linkItems = new ArrayList<>();
                    }
                    if (linkItems != null && linkItems.size() > 0) {
                        // Choices are the linked entry's descendants: rows whose bdCode starts
                        // with its code but differs from it, in code order. For a linked code
                        // "0101" this returns rows such as "010101" and "010102" but not "0101"
                        // itself.
                        String selectSql = "select * from cims_road_check_type where bdCode like '" + linkItems.get(0).getBdCode() + "%'" + " and bdCode <> '" + linkItems.get(0).getBdCode() + "' order by bdCode";
                        options = bdEntity.queryDataBySql(selectSql, bdEntity.getDao().getRawRowMapper());
                    }
                    else {
                        options = new ArrayList<>();
                    }
                    // A dfType with no case adds the row with only its label set, and its JSON
                    // value stays the empty string set above.
                    switch (dynamicFormchild.getDfType()) {
                        case 1: /** 下拉框*/
                            sp_item.setVisibility(View.VISIBLE);
                            
                            // The spinner labels each option with its bdName.
                            sp_item.setAdapter(new InfoSpinnerAdapter<BaseDictEntity>(context, options, R.layout.simple_spinner_item) {
                                
                                @Override
                                protected void setText(TextView tv_label, int i) {
                                    if (getItem(i) instanceof BaseDictEntity) {
                                        tv_label.setText(getItem(i).getBdName());
                                    }
                                    
                                }
                            });
                            // Selects the option whose name equals the stored value; with nothing
                            // stored, the spinner keeps its first option.
                            int i = 0;
                            for (BaseDictEntity itm : options) {
                                if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                    if (jsonDynamicForm.optString(dynamicFormchild.getDfName()).equals(itm.getBdName())) {
                                        sp_item.setSelection(i);
                                    }
                                }
                                i++;
                            }
                            sp_item.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The selected option's name is stored. Android also reports a
                                    // spinner's initial selection, so the option shown first is
                                    // normally stored even if the user never opens the list.
                                    BaseDictEntity selectedItem = (BaseDictEntity) adapterView.getSelectedItem();
                                    try {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), selectedItem.getBdName());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                
                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                
                                }
                            });
                            break;
                        case 3: /** 单选框*/
                            rg_item.setVisibility(View.VISIBLE);
                            
                            // j marks the first button, which starts checked.
                            int j = 0;
                            for (final BaseDictEntity cimsRoadCheckType : options) {
                                
                                // One radio button per option, each storing its own name when it
                                // becomes checked.
                                RadioButton radioButton = new RadioButton(context);
                                radioButton.setText(cimsRoadCheckType.getBdName());
                                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                        if (b) {
                                            try {
                                                jsonDynamicForm.put(dynamicFormchild.getDfName(), cimsRoadCheckType.getBdName());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                                
                                // The button must join the group before check is called:
                                // RadioGroup gives a child without an id a generated id when it is
                                // added, and checking earlier would pass no usable id. Each check
                                // also fires the listener above, so the checked option's name
                                // reaches the JSON.
                                rg_item.addView(radioButton);
                                // With options A, B and C and "B" stored, A is checked first and
                                // then B, leaving B checked and "B" in the JSON; with nothing
                                // stored, A stays checked and is stored.
                                if (j == 0) {
                                    
                                    rg_item.check(radioButton.getId());
                                }
                                if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                    if (cimsRoadCheckType.getBdName().equals(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                        rg_item.check(radioButton.getId());
                                    }
                                }
                                j++;
                            }
                            break;
                        case 4: /** 多选框*/
                            // Check boxes go two per row into layout_item; the chosen names are
                            // kept as comma-terminated text in the JSON.
                            init2addCheckBoxUI(layout_item, options, dynamicFormchild);
                            break;
                        case 2: /** 输入框 (文本)*/
                            et_item.setHint("请输入" + dynamicFormchild.getDfName());
                            et_item.setVisibility(View.VISIBLE);
                            // Each text change stores the whole current text under the child's
                            // name.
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
                            // The stored value is set after the watcher is attached, so the JSON
                            // keeps that value unless the user edits it.
                            if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                et_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                            }
                            break;
                        case 5: /** 数值*/
                            // Numeric children store their raw text; no unit or number check is
                            // applied on save.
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
                            // The child named "完成里程（自动）" is filled from the distance
                            // MilestoneMonitorService keeps for the main road check. Example:
                            // 850.7 shows "850M", while 2345 is divided to 2.345, formatted by
                            // Constants.df3 and followed by "KM".
                            if (dynamicFormchild.getDfName().equals("完成里程（自动）")) {
                                if (MilestoneMonitorService.checkRoadMainDistance < 1000) {
                                    /**
                                     * <1000 展示 米单位
                                     * >=1000 展示km 单位
                                     */
                                    et_item.setText((int) MilestoneMonitorService.checkRoadMainDistance + "M");
                                } else {
                                    
                                    et_item.setText(Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000.0) + "KM");
                                }
                                // Not focusable, so the automatic mileage cannot be typed over.
                                et_item.setFocusable(false);
                            }else{
                                // Other numeric children get a single-line number keypad that
                                // allows a decimal point.
                                et_item.setSingleLine();
                                et_item.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            }
                            // The stored value is set last, so for the automatic mileage child a
                            // saved value replaces the live distance.
                            if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                et_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                            }
                            break;
                        case 6: /** 日期*/
                            et_item.setHint("请输入" + dynamicFormchild.getDfName());
                            et_item.setVisibility(View.VISIBLE);
                            // The shared touch listener opens the date-time picker on this field;
                            // the watcher then stores whatever text the picker writes.
                            et_item.setOnTouchListener(onTouchListener);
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
                    }
                    // Rows are appended in dfSort order.
                    layout_content.addView(item_dialog);
                    
                }
            }
            TextView fouBtn = window.findViewById(R.id.fou_btn);
            TextView shiBtn = window.findViewById(R.id.shi_btn);
            fouBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes without saving; values already written to jsonDynamicForm stay
                    // there until the next form replaces them.
                    dynamicFromDialog.dismiss();
                }
            });

            shiBtn.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              try {
                                                  // For each JSON key, a child with that name and
                                                  // dfMust 0 is required. An empty value shows "请选择"
                                                  // for types 1, 3 and 4, or "请填写" otherwise, followed
                                                  // by the key, and stops the save. Example: an empty
                                                  // required dropdown named X shows "请选择X".
                                                  Iterator<String> keys = jsonDynamicForm.keys();
                                                  while (keys.hasNext()) {
                                                      String key = keys.next();
                                                      if (null != showdambList && showdambList.size() > 0) {
                                                          for (DynamicForm df : showdambList) {
                                                              if (df.getDfName().equals(key) && df.getDfMust() == 0) {
                                                                  if (TextUtils.isEmpty(jsonDynamicForm.optString(key))) {
                                                                      Toast.makeText(context, "请" + (df.getDfType().equals(1) | df.getDfType().equals(3) | df.getDfType().equals(4) ? "选择" : "填写") + key, Toast.LENGTH_SHORT).show();
                                                                      return;
                                                                  }
                                                              }
                                                          }
                                                      }
                                                  }
                                              } catch (Exception e) {
                                                  e.printStackTrace();
                                              }
                                              // The whole JSON, including untouched children with
                                              // empty values, becomes the record's notes.
                                              saveroadnotes(jsonDynamicForm.toString(), dynamicFromDialog, item);
                                              dynamicFromDialog.dismiss();


                                          }
                                      }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }


    /**
     * Opens the date-time picker when a finger goes down on a view with id et_item. A new picker,
     * seeded with the current time in Constants.CHDateFormat, is made on every touch event.
     * Returning false leaves the touch to the field's own handling.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            dateTimePicKDialog = new DateTimePickDialogUtil(context, Constants.CHDateFormat.format(new Date()));
            switch (v.getId()) {
                case R.id.et_item:

// 当手指按下的时候弹出日期时间选择
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {

                        dateTimePicKDialog.dateTimePicKDialog((TextView) v);
                        

                        break;
                    }
                default:
                    break;
            
            }
            
            return false;
        }
    };
    
    /**
     * Lays out check boxes for a multi-select child, two per horizontal row, and keeps pro's JSON
     * value as names each followed by a comma, such as "A,B,".
     */
    protected void init2addCheckBoxUI(ViewGroup mainContentView, List<BaseDictEntity> options, DynamicForm pro) {
        int size = options.size();
        
        // cont69 is the number of rows to add. With 5 options, mod2 = 6 % 2 = 0 and cont69 = 6 / 2
        // = 3, giving rows of 2, 2 and 1 boxes. One option gives one row, and no options add
        // nothing.
        int mod2 = (size + 1) % 2;
        
        int cont69 = (size + 1) / 2;
        if (size < 2) {
            cont69 = 1;
        } else {
            if (mod2 > 0) {
                cont69 = cont69 + 1;
            }
        }
        // addindex is a field, so it must be reset before each layout pass.
        addindex = 0;
        if (size != 0) {
            for (int i = 0; i < cont69; i++) {
                // Each row is a horizontal LinearLayout holding up to two boxes, centred
                // vertically.
                LinearLayout add2view = new LinearLayout(context);
                add2view.setGravity(Gravity.CENTER_VERTICAL);
                for (int j = 0; j < 2; j++) {
                    // The inner loop stops as soon as addindex passes the last option, so the
                    // final row can hold fewer than two boxes.
                    if (options.size() - 1 >= addindex) {
                        final BaseDictEntity cimsRoadCheckType = options.get(addindex);
                        final CheckBox checkBox = new CheckBox(context);

                        checkBox.setText(cimsRoadCheckType.getBdName());

                        // A box starts checked when the stored text contains its name. The
                        // listener is attached after this, so the preset writes nothing back.
                        if (!TextUtils.isEmpty(jsonDynamicForm.optString(pro.getDfName()))) {
                           if (jsonDynamicForm.optString(pro.getDfName()).contains(cimsRoadCheckType.getBdName())) {
                                checkBox.setChecked(true);
                            }
                        }
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                                @Override
                                                                public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                                                                    // value is the current stored text. Checking appends
                                                                    // "name," unless the text already contains the name;
                                                                    // unchecking removes "name,". Example: "A," then
                                                                    // checking B gives "A,B,", then unchecking A gives
                                                                    // "B,".
                                                                    String value = jsonDynamicForm.optString(pro.getDfName());
                                                                    if (isCheck) {
                                                                        if (TextUtils.isEmpty(value)) {
                                                                            value = cimsRoadCheckType.getBdName() + ",";
                                                                            try {
                                                                                jsonDynamicForm.put(pro.getDfName(), value);
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        } else {
                                                                            if (!value.contains(cimsRoadCheckType.getBdName())) {
                                                                                value = cimsRoadCheckType.getBdName() + ",";
                                                                                try {
                                                                                    jsonDynamicForm.put(pro.getDfName(), jsonDynamicForm.optString(pro.getDfName()) + value);
                                                                                } catch (Exception e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                        }

                                                                    } else {
                                                                        if (!TextUtils.isEmpty(value)) {
                                                                            if (value.contains(cimsRoadCheckType.getBdName())) {

                                                                                value = value.replace(cimsRoadCheckType.getBdName() + ",", "");
                                                                                try {
                                                                                    jsonDynamicForm.put(pro.getDfName(), value);
                                                                                } catch (Exception e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                        );

                        // addindex moves on only when a box is added, so each option appears once
                        // in order.
                        add2view.addView(checkBox);
                        addindex++;

                    } else {
                        break;
                    }
                }
                mainContentView.addView(add2view);
                
            }
            
        }
        
    }

    /**
     * The String parameter shadows the field of the same name. It becomes the record's notes, the
     * record is written through the CimsRoadCheck database service, and a toast reports the
     * result. results starts at -1, so a thrown update shows "编辑失败"; any non-negative count shows
     * "编辑成功" and refreshes the list.
     */
    public void saveroadnotes (String jsonDynamicForm, Dialog alertDialog, CimsRoadCheck cimsRoadCheck ) {
        DBService cimsRoadCheckEntity = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        try {
            try {
                cimsRoadCheck.setRcNotes(jsonDynamicForm);
                int results  = -1;
                try {
                     results = cimsRoadCheckEntity.updateData(cimsRoadCheck);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A count of 0 also counts as success here.
                if (results >= 0) {
                    Toast.makeText(context, "编辑成功", Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();
                } else {
                    
                    Toast.makeText(context, "编辑失败", Toast.LENGTH_SHORT).show();
                    
                }
            } catch (Exception e) {
                Toast.makeText(context, "编辑失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } finally {
        }
        
        // The passed dialog is dismissed in every case, since every exception above is caught.
        alertDialog.dismiss();
    }

    /**
     * Plain note editor for types without a form, using a new AlertDialog on each call.
     */
    public void showNotes(final CimsRoadCheck item) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // The shared layout's message text is hidden and its edit box shown, turning it into a
        // single-field editor.
        window.setContentView(R.layout.tl_baozhan_dialog);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView text = window.findViewById(R.id.msg_title);
        text.setText("备注");
        TextView msg = window.findViewById(R.id.show_msg_text);
        msg.setVisibility(View.GONE);
        Button fouBtn = window.findViewById(R.id.fou_btn);
        fouBtn.setText("否");
        Button shiBtn = window.findViewById(R.id.shi_btn);
        shiBtn.setText("是");
        final EditText br_edt = window.findViewById(R.id.br_edt);
        br_edt.setVisibility(View.VISIBLE);
        // The box first shows the raw notes; if they parse as a JSON object, it shows only the
        // "备注" value instead, so non-JSON notes stay visible as typed.
        br_edt.setText(item.getRcNotes());
        if (!TextUtils.isEmpty(item.getRcNotes())) {
            try {
                JSONObject note = new JSONObject(item.getRcNotes());
                br_edt.setText(note.optString("备注"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fouBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        shiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Saving replaces the notes with a one-key object such as {"备注":"text"}, so
                    // other keys in earlier notes do not survive.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("备注", br_edt.getText().toString().trim());
                    item.setRcNotes(jsonObject.toString().trim());
                    // saveroadnotes also closes this dialog.
                    saveroadnotes(jsonObject.toString().trim(), alertDialog, item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
                
            }
        });
        
    }
    /**
     * Single dialog reused by showDynamicFormDialog.
     */
    private Dialog dynamicFromDialog;
    /**
     * Values of the open dynamic form, keyed by child dfName. Control listeners and
     * init2addCheckBoxUI write here, and showDynamicFormDialog replaces it with the record's
     * parsed notes.
     */
    JSONObject jsonDynamicForm = new JSONObject();

    /**
     * Edits the road-surface width and type stored under "路面宽度(米)" and "路面类型" in the record's
     * notes; notes that don't parse as JSON open nothing.
     */
    public void showRoadFaceDialog(final CimsRoadCheck item) {
        try {
            JSONObject jsonObject;
            jsonObject = new JSONObject(item.getRcNotes());
            if (alertDialog == null) {
                alertDialog = new Dialog(context);
            }
            alertDialog.show();
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE + WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            Window window = alertDialog.getWindow();
            alertDialog.setCancelable(false);
        
            window.setContentView(R.layout.dialog_road_face_message);
            TextView tv_title = window.findViewById(R.id.msg_title);
            final Spinner sp_type = window.findViewById(R.id.sp_type);
            final EditText et_road_basic_width = window.findViewById(R.id.et_road_basic_width);
            final EditText et_road_width = window.findViewById(R.id.et_road_width);

            // The empty first entry is a placeholder; confirm refuses position 0.
            final List list = new ArrayList<>();
            list.add("");
            list.add("沥青混凝土");
            list.add("水泥混凝土");
            list.add("砂石路面");
            list.add("块石路面");
            list.add("无路面");
            // The spinner shows each list string as it is.
            sp_type.setAdapter(new InfoSpinnerAdapter<String>(context, list, R.layout.simple_spinner_item) {

                @Override
                protected void setText(TextView tv_label, int i) {
                    tv_label.setText(list.get(i).toString());
                }
            });
            sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    list.size();

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            Button fouBtn = window.findViewById(R.id.fou_btn);
            Button shiBtn = window.findViewById(R.id.shi_btn);
            fouBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            // Confirm needs a non-empty width and a type other than the placeholder; each missing
            // value shows a long toast and stops the save.
            shiBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (et_road_width.getText().toString().trim().length() <= 0) {
                        Toast.makeText(context, "请输入路面宽度", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (sp_type.getSelectedItemPosition() == 0) {
                        Toast.makeText(context, "请选择路面类型", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Double.valueOf(Double.parseDouble(et_road_width.getText().toString().trim()));
                    try {
                        // Only these two keys are set; other keys already in the notes are kept.
                        jsonObject.put("路面宽度(米)", et_road_width.getText().toString().trim());
                        jsonObject.put("路面类型", sp_type.getSelectedItem().toString());
                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    saveroadnotes(jsonObject.toString(), alertDialog, item);
                    alertDialog.dismiss();
                    if (et_road_width.getText().toString().trim().length() > 0) {
                        Double.parseDouble(et_road_width.getText().toString().trim());
                    }
                }
            });

            // Prefill runs after the listeners: the stored type is selected by exact text, and the
            // stored width, or empty text when missing, fills the field.
            SpinnerAdapter spinneradapter = sp_type.getAdapter();
            for (int i = 0; i < spinneradapter.getCount(); i++) {
                if (jsonObject.optString("路面类型").equals(spinneradapter.getItem(i).toString())) {
                    sp_type.setSelection(i);

                }
            }

            et_road_width.setText(jsonObject.optString("路面宽度(米)"));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Edits the disease category, length and start-or-end label in the record's notes, using a new
     * AlertDialog on each call.
     */
    public void showDiseaseTypeDialog(final CimsRoadCheck item ) {
        
        try {
            JSONObject jsonObject = new JSONObject(item.getRcNotes());
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.show();
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            Window window = alertDialog.getWindow();
            alertDialog.setCancelable(false);
          
            window.setContentView(R.layout.dialog_road_disease_message);
            final Spinner sp_type = window.findViewById(R.id.sp_type);
            final TableRow tr_start_or_end = window.findViewById(R.id.tr_start_or_end);
            final TableRow mile_tr = window.findViewById(R.id.mile_tr);
            final TextView tv_start_or_end = window.findViewById(R.id.tv_start_or_end);
            final EditText mile_et = window.findViewById(R.id.mile_et);
            // The spinner has one entry, the stored "病害类别" (empty when missing), so the category
            // is shown but cannot be changed here.
            final List list = new ArrayList<>();
            list.add(jsonObject.optString("病害类别"));
          
            // "止点" when CheckRoadFragment.hasDiseaseStart is set, else "起点"; the prefill at the
            // end of the method replaces this with the stored "起止点".
            tv_start_or_end.setText(CheckRoadFragment.hasDiseaseStart ? "止点" : "起点");
            sp_type.setAdapter(new InfoSpinnerAdapter<String>(context, list, R.layout.simple_spinner_item) {
                
                @Override
                protected void setText(TextView tv_label, int i) {
                    tv_label.setText(list.get(i).toString());
                }
            });
            sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // "病害路段" shows the start/end row and hides the length row; any other value
                    // does the reverse.
                    if (list.get(i).toString().equals("病害路段")) {
                        tr_start_or_end.setVisibility(View.VISIBLE);
                        mile_tr.setVisibility(View.GONE);

                    } else {
                        tr_start_or_end.setVisibility(View.GONE);
                        mile_tr.setVisibility(View.VISIBLE);

                    }
                }
                
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                
                }
            });
            Button fouBtn = window.findViewById(R.id.fou_btn);
            Button shiBtn = window.findViewById(R.id.shi_btn);
            fouBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            shiBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A "病害点" needs a length. The length is stored for every category, and the
                    // start/end label only for "病害路段".
                    if (sp_type.getSelectedItem().toString().equals("病害点")) {
                        if (mile_et.getText().toString().trim().length() <= 0) {
                            Toast.makeText(context, "请输入病害点长度！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                       }

                    try {
                        jsonObject.put("病害类别", sp_type.getSelectedItem().toString());
                        jsonObject.put("病害长度", mile_et.getText().toString().trim());
                        if (sp_type.getSelectedItem().toString().equals("病害路段")) {
                            jsonObject.put("起止点", tv_start_or_end.getText().toString().trim());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    saveroadnotes(jsonObject.toString(), alertDialog, item);
                    alertDialog.dismiss();
                }
            });
            // Selects the stored category, which with a one-entry list is always index 0.
            SpinnerAdapter spinneradapter = sp_type.getAdapter();
            for (int i = 0; i < spinneradapter.getCount(); i++) {
                if (jsonObject.optString("病害类别").equals(spinneradapter.getItem(i).toString())) {
                    sp_type.setSelection(i);

                }
            }
            // The stored values replace the label and length; missing keys give empty text.
            tv_start_or_end.setText(jsonObject.optString("起止点"));
            mile_et.setText(jsonObject.optString("病害长度"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Edits the initial-check result: two fixed spinners, three yes/no radio groups and four
     * required text fields, saved as named keys in the record's notes.
     */
    public void showendcheckMessageDialog(final CimsRoadCheck item ) {
        
        try {
            final  JSONObject jsonObject = new JSONObject(item.getRcNotes());
            // Created once and reused; setContentView below replaces its content on each call.
            if (endcheckMessageDialog == null) {
  
                endcheckMessageDialog= new AlertDialog.Builder(context).create();
            }
            endcheckMessageDialog.show();
            endcheckMessageDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            Window  window = endcheckMessageDialog.getWindow();
            endcheckMessageDialog.setCancelable(false);
            
            window.setContentView(R.layout.dialog_end_check_message);
            final Spinner sp_checkresult = window.findViewById(R.id.sp_checkresult);
            final Spinner sp_village = window.findViewById(R.id.sp_village);
            final EditText et_suixing_person = window.findViewById(R.id.et_suixing_person);
            final EditText et_jibenqingkuang = window.findViewById(R.id.et_jibenqingkuang);
            final EditText et_cunzaiwenti = window.findViewById(R.id.et_cunzaiwenti);
            final EditText et_jianyicuoshi = window.findViewById(R.id.et_jianyicuoshi);
                final  List list = new ArrayList<>();
                list.add("通畅");
                list.add("轻微破损");
                list.add("严重破损");
                list.add("未通畅");
                final  List  list1 = new ArrayList<>();
                list1.add("有固定办公地点");
                list1.add("在建");
                list1.add("未建，已选址");
            // Result and village spinners show their fixed strings as they are.
            sp_checkresult.setAdapter(new  InfoSpinnerAdapter<String>(context,list,R.layout.simple_spinner_item) {
    
                @Override
                protected void setText(TextView tv_label, int i) {
                    tv_label.setText(list.get(i).toString());
                }
            });
                final InfoSpinnerAdapter infoSpinnerAdapter = new  InfoSpinnerAdapter<String>(context,list1,R.layout.simple_spinner_item) {

                @Override
                protected void setText(TextView tv_label, int i) {
                    tv_label.setText(list1.get(i).toString());
                }
            };
            sp_village.setAdapter(infoSpinnerAdapter);
            final RadioGroup rg_roadwidth = window.findViewById(R.id.rg_roadwidth);
            final RadioGroup rg_roadhave = window.findViewById(R.id.rg_roadhave);
            final RadioButton rd_yes_roadwidth = window.findViewById(R.id.rd_yes_roadwidth);
            final RadioButton rd_no_roadwidth = window.findViewById(R.id.rd_no_roadwidth);
            final RadioButton rd_yes_roadhave = window.findViewById(R.id.rd_yes_roadhave);
            final RadioButton rd_no_roadhave = window.findViewById(R.id.rd_no_roadhave);
            final RadioGroup rg_Normal = window.findViewById(R.id.rg_normal);
            final RadioButton rd_yes_normal = window.findViewById(R.id.rd_yes_normal);
            final RadioButton rd_no_normal = window.findViewById(R.id.rd_no_normal);

            Button fouBtn = window.findViewById(R.id.fou_btn);
            Button shiBtn = window.findViewById(R.id.shi_btn);
            fouBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    endcheckMessageDialog.dismiss();
                }
            });
            
            shiBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Required fields are checked in the order et_suixing_person, et_jianyicuoshi,
                    // et_jibenqingkuang, et_cunzaiwenti; the first empty one shows a toast and
                    // stops the save.
                    if (et_suixing_person.getText().toString().trim().isEmpty()) {
                        Toast.makeText(context, "请输入随行人员", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    if (et_jianyicuoshi.getText().toString().trim().isEmpty()) {
                        Toast.makeText(context, "请输入建议措施", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (et_jibenqingkuang.getText().toString().trim().isEmpty()) {
                        Toast.makeText(context, "请输入基本情况", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (et_cunzaiwenti.getText().toString().trim().isEmpty()) {
                        Toast.makeText(context, "请输入存在问题", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    
                    try {
                        jsonObject.put("巡查结果", sp_checkresult.getSelectedItem().toString());
                        // Each yes/no value is read only from its yes button: an unchecked yes
                        // button stores "否" or "没有", whatever the no button shows.
                        jsonObject.put("正常采集", rd_yes_normal.isChecked() ? "是" : "否");
                        jsonObject.put("有无低于3.5米宽路段", rd_yes_roadwidth.isChecked() ? "有" : "没有");
                        jsonObject.put("未铺装路面", rd_yes_roadhave.isChecked() ? "有" : "没有");
                        jsonObject.put("村委会", sp_village.getSelectedItem().toString());
                        jsonObject.put("随行人员", et_suixing_person.getText().toString().trim());
                        jsonObject.put("基本情况", et_jibenqingkuang.getText().toString().trim());
                        jsonObject.put("存在问题", et_cunzaiwenti.getText().toString().trim());
                        jsonObject.put("建议措施", et_jianyicuoshi.getText().toString().trim());
                      
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    endcheckMessageDialog.dismiss();

                   saveroadnotes(jsonObject.toString(), endcheckMessageDialog, item);
                }
            });
            
            // Prefill runs after the listeners: spinners select by exact text and radio buttons by
            // the stored yes/no words. A missing key gives empty text, so both buttons of that
            // group stay unchecked and the text fields stay empty.
            setSelection(sp_checkresult, jsonObject.optString("巡查结果"));
            rd_yes_normal.setChecked(jsonObject.optString("正常采集").equals("是"));
            rd_no_normal.setChecked(jsonObject.optString("正常采集").equals("否"));
            rd_yes_roadwidth.setChecked(jsonObject.optString("有无低于3.5米宽路段").equals("有"));
            rd_no_roadwidth.setChecked(jsonObject.optString("有无低于3.5米宽路段").equals("没有"));
            rd_yes_roadhave.setChecked(jsonObject.optString("未铺装路面").equals("有"));
            rd_no_roadhave.setChecked(jsonObject.optString("未铺装路面").equals("没有"));
            setSelection(sp_village, jsonObject.optString("村委会"));
            et_suixing_person.setText(jsonObject.optString("随行人员"));
            et_jibenqingkuang.setText(jsonObject.optString("基本情况"));
            et_cunzaiwenti.setText(jsonObject.optString("存在问题"));
            et_jianyicuoshi.setText(jsonObject.optString("建议措施"));

            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the entry whose toString equals choselist. With duplicates the last match wins, and
     * with no match the selection is left unchanged. Example: "轻微破损" in the result spinner selects
     * index 1.
     */
    public void setSelection(Spinner  spinner  ,String choselist ) {
        SpinnerAdapter spinneradapter = spinner.getAdapter();
        for (int i = 0; i < spinneradapter.getCount(); i++) {
            if (choselist.equals(spinneradapter.getItem(i).toString())) {
                spinner.setSelection(i);
                
            }
        }
    }
}
