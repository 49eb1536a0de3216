/*
 * Builds a modal form dialog from DynamicForm rows in the local database and collects the answers
 * into one ordered JSON object keyed by field name. On confirm, once validation passes, that
 * object goes to a FormDialogEditListener as a string. showDynamicFormDialogPlus does the main
 * work: it loads the child rows of a parent form, merges any JSON passed in, inflates one item
 * view per row by dfType, and wires each widget to write straight into jsonDynamicForm.
 * setCanChangeBigType lets the user pick another top-level disaster type from a menu. loadForm
 * then queries that type's form on an IO thread and rebuilds the dialog on the main thread through
 * showDynamicFormDialogPlus. setStartStake and setFormDialogEditListener only take effect if
 * called before the form is built or confirmed.
 */
package com.elbetra.feature.disastercheck.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.editspinnerplus.EditSpinnerPlus;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.disastercheck.entity.CheckRoadFilter;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.feature.gljcollect.view.InputFilterMinMax;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

/**
 * Every constructor calls initView, so the shell views and buttons exist before any show or load
 * method runs.
 */
public class DisasterCollectFormFillDialog extends Dialog {
    private TextView msg_title;
    private TextView msg_title_change;

    private TextView fou_btn;
    private TextView shi_btn;
    /**
     * Form state shared by every widget listener and by the confirm check. Keys are field names
     * (dfName); values are strings, or a BigDecimal for parsed numeric input. The true flag keeps
     * keys in insertion order, so the serialized JSON follows that order. It is replaced only when
     * showDynamicFormDialogPlus gets valid JSON; otherwise earlier entries carry over into the
     * next form and are then pruned.
     */
    private JSONObject jsonDynamicForm = new JSONObject(true);

    private SmartRefreshLayout refreshLayout;
    /**
     * Running index into the option list while init2addCheckBoxUI lays out checkboxes; each call
     * resets it to 0.
     */
    private int addindex = 0;
    /**
     * Null until setStartStake is called. When set, the numeric field named "起点桩号" is prefilled
     * with it and cannot be typed into.
     */
    private Double startStakeDouble;
    /**
     * Holds the type name last passed to loadForm; setCanChangeBigType resets it to empty.
     */
    private String newRcType="";

    /**
     * Callback for the confirm button; doEditSure receives the whole form state as JSON text after
     * validation passes.
     */
    public interface FormDialogEditListener {
        void doEditSure(String editTxt);
    }

    private FormDialogEditListener formDialogEditListener;

    public DisasterCollectFormFillDialog(Context context) {
        super(context);
        initView(context);

    }

    public DisasterCollectFormFillDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);

    }

    protected DisasterCollectFormFillDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private LinearLayout layout_content;
    private InputMethodManager inputMethodManager;

    /**
     * Inflates the dialog shell once: the title, the type-change link, the container for generated
     * items, the two buttons and a refresh layout. Items are added to the container later.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dia_disaster_collect_from_fill, null);
        // Makes the root background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);

        Window dialogWindow = getWindow();
        //设置dialog位置
        dialogWindow.setGravity(Gravity.CENTER);
        //设置dialog宽度
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置dialog显示的动画效果，展示隐藏均有效果
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        msg_title = view.findViewById(R.id.msg_title_plus);
        msg_title_change = view.findViewById(R.id.msg_title_change);
        //动态表单内容区域
        layout_content = view.findViewById(R.id.layout_content_plus);
        fou_btn = view.findViewById(R.id.fou_btn_plus);
        shi_btn = view.findViewById(R.id.shi_btn_plus);
        //刷新控件
        refreshLayout = view.findViewById(R.id.dia_dynamic_refreshLayout_plus);
        // Refresh and load-more are switched off, so the only enabled gesture on this layout is
        // overscroll dragging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        //设置点击屏幕Dialog不消失
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Returning false leaves key events to default handling; with setCancelable(false) the
        // back key still does not close the dialog.
        setOnKeyListener((dialog, keyCode, event) -> false);

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    //加载并显示动态表单
    public void showDynamicFormDialogPlus(DynamicForm dynamicFormParent, String jsonStr, Context context) {
        // One DAO reads the dictionary rows that supply options, the other reads the form field
        // rows. Everything below runs on the calling thread, which builds views, so it must be the
        // main thread.
        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
        DBService dbService1 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);
        try {
            // Clearing the old item views lets this method run again on the same dialog, as
            // loadForm does when the type changes.
            layout_content.removeAllViews();
            //传入的是json格式时，以其内容作为表单数据
            if (JSONUtil.isJson(jsonStr))
                jsonDynamicForm = new JSONObject(jsonStr, true);
            // The fields are the children of the parent form (dfPid equal to its dfId), ordered by
            // dfSort; that order is the on-screen order.
            List<DynamicForm> list = dbService1.queryAndOrderBy("dfPid", dynamicFormParent.getDfId(), "dfSort", true);
            msg_title.setText(dynamicFormParent.getDfName());
            //传过来参数可能并不是最新数据，需要处理一下json，如果key在实际list中不存在则移除
            Iterator<String> itr = jsonDynamicForm.keySet().iterator();
            // Stored keys matching no current field name are dropped through the iterator, so
            // iteration can continue. For example, with stored {"A":"1","Old":"x"} and fields A
            // and B, "Old" is removed before anything reaches the listener.
            while (itr.hasNext()) {
                String key = itr.next();
                boolean inList = false;
                for (int i = 0; i < list.size(); i++) {
                    if (StrUtil.equals(key, list.get(i).getDfName())) {
                        inList = true;
                    }
                }
                if (!inList) {
                    itr.remove();
                    Log.d("tjl", "需移除的key:" + key);
                }
            }

            if (list != null && list.size() > 0)
            for (DynamicForm dynamicFormchild : list) {
                //若当前json中不存在key，则需要填入一个默认值
                if (TextUtils.isEmpty(jsonDynamicForm.getStr(dynamicFormchild.getDfName()))) {
                    // Every field gets a key even when empty, because the confirm check walks the
                    // JSON keys and would otherwise never see a field the user left untouched.
                    jsonDynamicForm.put(dynamicFormchild.getDfName(), "");
                }
                
                if(TextUtils.equals("是否补采",dynamicFormchild.getDfName())){
                    Log.d("tjl","包含了："+"是否补采");
                }

                //每一个表单item的总体layout
                View view = LayoutInflater.from(context).inflate(R.layout.dia_dynamic_from_item_plus, null);
                //表单项标题
                TextView tv_lable1 = view.findViewById(R.id.tv_lable1);
                tv_lable1.setText(dynamicFormchild.getDfName());
                //表单item根布局

                LinearLayout layout_item = view.findViewById(R.id.layout_item);
                //表单提示区域，有提示内容时显示
                TextView dy_notice_txt = view.findViewById(R.id.dy_notice_txt);
                // The notice line appears only when dfPlaceholder has text.
                dy_notice_txt.setVisibility(TextUtils.isEmpty(dynamicFormchild.getDfPlaceholder()) ? View.GONE : View.VISIBLE);
                dy_notice_txt.setText(dynamicFormchild.getDfPlaceholder());
                //时间选择控件(DateTimePicker)
                TextView dy_pick_time = view.findViewById(R.id.dy_pick_time);

                //spinner
                EditSpinnerPlus sp_item_plus = view.findViewById(R.id.sp_item_plus);

                //整型，浮点型键盘输入
                EditText et_item = view.findViewById(R.id.et_item);

                MarqueeTextView dynamic_form_marquee_view = view.findViewById(R.id.dynamic_form_marquee_view);

                //单选(字典表)
                RadioGroup rg_item_plus = view.findViewById(R.id.rg_item_plus);
                //联动列表
                List<BaseDictEntity> baseDictList = null;
                // dfLinkId names one dictionary row by bdId; its descendants become the options
                // for spinner, radio and checkbox fields.
                if (!TextUtils.isEmpty(dynamicFormchild.getDfLinkId())) {
                    baseDictList = dbService.queryByColumn("bdId", dynamicFormchild.getDfLinkId());
                }
                List<BaseDictEntity> baseDictListSub = new ArrayList<>();
                // Options are the rows whose bdCode starts with the linked row's code, minus that
                // row itself, sorted by code. For a linked code 0101, rows 010101 and 010102 are
                // included but not 0101. Without a link the list stays empty and choice fields get
                // no options.
                if (baseDictList != null && baseDictList.size() > 0)
                    baseDictListSub = dbService.queryDataBySql("select * from cims_road_check_type where bdCode like '" + baseDictList.get(0).getBdCode() + "%' and bdCode <> " + baseDictList.get(0).getBdCode() + " order by bdCode", dbService.getDao().getRawRowMapper());
                // Each item layout holds every widget kind. The switch shows and binds the one
                // matching dfType; any other type binds no input.
                switch (dynamicFormchild.getDfType()) {
                    //联动列表（spinner）
                    case 1:
                        //针对字典表(bdlinkId has value with)除去自身之后的子表(page:bdcode like 'bdcode%')
                        List<BaseDictEntity> finalBaseDictListSub = baseDictListSub;
                        // Spinner entries keep the order of finalBaseDictListSub, so a click
                        // position indexes straight into that list.
                        List<String> bdnameArr = finalBaseDictListSub.stream().map(BaseDictEntity::getBdName).collect(Collectors.toList());
                        String[] items = new String[bdnameArr.size()];
                        sp_item_plus.setItems(bdnameArr.toArray(items));
                        if (!TextUtils.isEmpty(jsonDynamicForm.getStr(dynamicFormchild.getDfName()))) {
                            sp_item_plus.setText(jsonDynamicForm.getStr(dynamicFormchild.getDfName()));
                        }
                        sp_item_plus.setHint("请选择" + dynamicFormchild.getDfName());
                        final List<DynamicForm> finalList = list;
                        // A selection writes the option name into the form state. For the road
                        // type and disaster type fields, it also reapplies the show/hide rules, so
                        // dependent items update at once.
                        sp_item_plus.setOnItemClickListener((view1, view2, position, id) -> {
                            BaseDictEntity selectedBaseDict = finalBaseDictListSub.get(position);
                            Log.d("tjl", "下拉选中:" + selectedBaseDict.getBdName());
                            try {
                                jsonDynamicForm.put(dynamicFormchild.getDfName(), selectedBaseDict.getBdName());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (dynamicFormchild.getDfName().equals("路面类型")) {
                                setRoadTypeOptionsVisible(finalList, selectedBaseDict.getBdName());
                            }
                            if (dynamicFormchild.getDfName().equals("灾毁类型")) {
                                setZhTypeOptionsVisible(finalList, selectedBaseDict.getBdName());
                            }
                        });
                        sp_item_plus.setVisibility(View.VISIBLE);
                        break;
                    //输入框
                    case 2:
                        et_item.setHint("请输入" + dynamicFormchild.getDfName());
                        et_item.setVisibility(View.VISIBLE);
                        // Each edit copies the raw text into the form state, including an empty
                        // string when the field is cleared.
                        et_item.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable text) {
                                try {
                                    jsonDynamicForm.put(dynamicFormchild.getDfName(), text.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                        // setText runs after the watcher is attached, so restoring a value fires
                        // the watcher, which writes the same value back.
                        if (!TextUtils.isEmpty(jsonDynamicForm.getStr(dynamicFormchild.getDfName()))) {
                            et_item.setText(jsonDynamicForm.getStr(dynamicFormchild.getDfName()));
                        }
                        break;
                    //键盘输入
                    case 5:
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
                            public void afterTextChanged(Editable text) {
                                try {
                                    // Text accepted by NumberUtil.isDouble is stored as a
                                    // BigDecimal rounded half up to three places, e.g. "12.34567"
                                    // becomes 12.346. Any other text is stored exactly as typed.
                                    if (NumberUtil.isDouble(text.toString())) {
                                        BigDecimal round = NumberUtil.round(text.toString(), 3);
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), round);
                                    } else {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), text.toString());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // Single-line numeric keyboard that also allows a decimal point.
                        et_item.setSingleLine();
                        et_item.setInputType((InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));

                        boolean isSsamo = dynamicFormchild.getDfName().contains("损失金额");
                        if (isSsamo) {
                            // Loss amount fields get an InputFilterMinMax with the bounds "0" and
                            // "100000".
                            et_item.setFilters(new InputFilter[]{new InputFilterMinMax("0", (isSsamo ? 100000 : 100000000) + "")});
                        }

                        // The start stake comes from setStartStake. setText fires the watcher, so
                        // the value lands in the form state, and setFocusable(false) stops further
                        // typing.
                        if (dynamicFormchild.getDfName().equals("起点桩号")) {
                            if (startStakeDouble != null) {
                                et_item.setText(startStakeDouble + "");
                            }
                            dynamic_form_marquee_view.setVisibility(View.VISIBLE);
                            startMarqueeRoll(dynamic_form_marquee_view, "注:起点桩号不可修改      ");
                            et_item.setFocusable(false);
                        }

                        if (dynamicFormchild.getDfName().equals("起点桩号") || dynamicFormchild.getDfName().equals("止点桩号")) {
                            // setFilters replaces the whole filter array, so stake fields keep
                            // only the 0 to 10000 bound.
                            et_item.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000")});
                        }

                        // A stored value is applied last, so for the start stake it overrides the
                        // value from setStartStake.
                        if (!TextUtils.isEmpty(jsonDynamicForm.getStr(dynamicFormchild.getDfName()))) {
                            et_item.setText(jsonDynamicForm.getStr(dynamicFormchild.getDfName()));
                        }

                        break;
                    //单选按钮
                    case 3:
                        rg_item_plus.setVisibility(View.VISIBLE);
                        int index = 0;
                        String storedRadioVal = jsonDynamicForm.getStr(dynamicFormchild.getDfName());
                        // One button per option. The first is checked by default, then a stored
                        // value equal to an option name moves the check there. With at least one
                        // option, the field is therefore never left empty.
                        for (BaseDictEntity baseDict : baseDictListSub) {
                            RadioButton rdbtn = new RadioButton(context);
                            rdbtn.setText(baseDict.getBdName());
                            // The listener is attached before any check call, so the default check
                            // already writes the first option into the form state.
                            rdbtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                if (isChecked) {
                                    try {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), baseDict.getBdName());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // addView comes before check: RadioGroup gives a generated id to a
                            // button that has none when it is added, and check needs that id.
                            rg_item_plus.addView(rdbtn);
                            if (index == 0)
                                rg_item_plus.check(rdbtn.getId());
                            if (!TextUtils.isEmpty(storedRadioVal) && baseDict.getBdName().equals(storedRadioVal))
                                rg_item_plus.check(rdbtn.getId());
                            index++;
                        }
                        break;
                    //多选按钮
                    case 4:
                        //针对字典表(bdlinkId has value with)除去自身之后的子表(page:bdcode like 'bdcode%')
                        init2addCheckBoxUI(layout_item, baseDictListSub, dynamicFormchild, context);
                        break;
                    //时间
                    case 6:
                        dy_pick_time.setHint("请选择" + dynamicFormchild.getDfName());
                        dy_pick_time.setVisibility(View.VISIBLE);
                        dy_pick_time.setOnClickListener((View.OnClickListener) view2 -> {
                            // Only year, month, day, hour and minute are set, so the lower bound
                            // keeps the current seconds and milliseconds. The upper bound is the
                            // moment of the click, so future times cannot be picked.
                            Calendar minDate = Calendar.getInstance();
                            minDate.set(Calendar.YEAR, 2010);
                            minDate.set(Calendar.MONTH, Calendar.JANUARY);
                            minDate.set(Calendar.DAY_OF_MONTH, 1);
                            minDate.set(Calendar.HOUR_OF_DAY, 0);
                            minDate.set(Calendar.MINUTE, 0);
                            Date minDateForDT = minDate.getTime();
                            Date maxDateForDT = new Date();
                            //DateTimePicker
                            DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                                    .setTitle("选择时间")
                                    .setCancelTextColor(Color.parseColor("#0060FF"))
                                    .setOkTextColor(Color.parseColor("#0060FF"))
                                    .setTitleTextColor(0xff999999)
                                    .setSelectedTextColor(Color.parseColor("#0060FF"))
                                    .setShowTime(true)
                                    .setLoopScroll(true);
                            // The picker opens at the time shown in the field; empty or unparsable
                            // text falls back to now.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date selectedDate = null;
                            try {
                                selectedDate = (TextUtils.isEmpty(dy_pick_time.getText().toString()) ? null : dateFormat.parse(dy_pick_time.getText().toString()));
                            } catch (ParseException e) {
                                selectedDate = new Date();
                            }
                            if (selectedDate == null) {
                                selectedDate = new Date();
                            }

                            new DateTimePicker(getContext(), date -> {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                // The chosen time is written in the same pattern parsed above, so
                                // reopening the picker starts from it.
                                String dateStr = sdf.format(date);
                                dy_pick_time.setText(dateStr);
                                try {
                                    jsonDynamicForm.put(dynamicFormchild.getDfName(), dateStr);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }, minDateForDT, maxDateForDT, builder).show(selectedDate);

                        });
                        if (!TextUtils.isEmpty(jsonDynamicForm.getStr(dynamicFormchild.getDfName()))) {
                            dy_pick_time.setText(jsonDynamicForm.getStr(dynamicFormchild.getDfName()));
                        }
                        break;
                    default:
                        break;

                }
                // The item view is kept on its DynamicForm, so the visibility rules and the
                // confirm check can reach it by field later.
                dynamicFormchild.setChildView(view);
                layout_content.addView(view);
            }
            // Applies the dependent visibility rules once for restored values. Every field now has
            // a key, so this runs whenever the form has such a field; an empty value hides the
            // asphalt-only and snow-clearing items and shows the generic road price.
            if (jsonDynamicForm.containsKey("路面类型")) {
                setRoadTypeOptionsVisible(list, jsonDynamicForm.getStr("路面类型"));
            }
            if (jsonDynamicForm.containsKey("灾毁类型")) {
                setZhTypeOptionsVisible(list, jsonDynamicForm.getStr("灾毁类型"));
            }
            // Cancel only dismisses; nothing is passed to the listener.
            fou_btn.setOnClickListener((View.OnClickListener) view -> dismiss());
            shi_btn.setOnClickListener((View.OnClickListener) view -> {
                try {
                    // Stake rules run first. Start 12.5 and end 70 differ by 57.5, which is over
                    // 50, so the save stops. An empty stake fails isNumber and shows the stake
                    // error before the required-field check.
                    if (jsonDynamicForm.containsKey("起点桩号") && jsonDynamicForm.containsKey("止点桩号")) {
                        Object startObj = jsonDynamicForm.get("起点桩号");
                        Object endObj = jsonDynamicForm.get("止点桩号");
                        boolean isNnumber = NumberUtil.isNumber(startObj.toString()) && NumberUtil.isNumber(endObj.toString());
                        if (!isNnumber) {
                            MyToastUtil.showShort(getContext(), "起点桩号或止点桩号错误!");
                            return;
                        }
                        double startStake = jsonDynamicForm.getDouble("起点桩号");
                        double endStake = jsonDynamicForm.getDouble("止点桩号");
                        if (Math.abs(endStake - startStake) > 50) {
                            MyToastUtil.showShort(getContext(), "起止点桩号距离大于50km，请核对止点桩号");
                            return;
                        }
                    }

                    // Each JSON key is matched to its field. A visible field with an empty value
                    // stops the save with a prompt to choose (types 1, 3, 4) or fill in (others).
                    // Hidden items are skipped, so fields hidden by the road or disaster rules are
                    // not required. A visible numeric field whose stored text starts or ends with
                    // a point is also rejected.
                    Iterator<String> jsonKeys = jsonDynamicForm.keySet().iterator();
                    while (jsonKeys.hasNext()) {
                        String key = jsonKeys.next();
                        if (list != null && list.size() > 0) {
                            for (DynamicForm dynamicForm : list) {
                                if (dynamicForm.getDfName().equals(key)) {
                                    if (TextUtils.isEmpty(jsonDynamicForm.getStr(key)) && dynamicForm.getChildView().getVisibility() == View.VISIBLE) {
                                        MyToastUtil.showShort(context, "请" + ((dynamicForm.getDfType().equals(1) || dynamicForm.getDfType().equals(3) || dynamicForm.getDfType().equals(4)) ? "选择" : "填写") + key);
                                        return;
                                    } else if (dynamicForm.getDfType().equals(5) && !TextUtils.isEmpty(jsonDynamicForm.getStr(key)) && dynamicForm.getChildView().getVisibility() == View.VISIBLE) {
                                        String value = jsonDynamicForm.getStr(key);
                                        if (value.startsWith(".") || value.endsWith(".")) {
                                            MyToastUtil.showShort(context, "请正确" + ((dynamicForm.getDfType().equals(1) || dynamicForm.getDfType().equals(3) || dynamicForm.getDfType().equals(4)) ? "选择" : "填写") + key);
                                            return;
                                        }
                                    }

                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "保存出错:" + e.getMessage());
                }
                // With a listener set, a loading tip is shown and the listener receives the JSON
                // text. This dialog does not dismiss itself here.
                if (formDialogEditListener != null) {
                    showTipDialog();
                    formDialogEditListener.doEditSure(jsonDynamicForm.toString());
                }
            });
        } catch (Exception e) {
            // A load failure closes the dialog and any tip, then reports the message in a toast.
            if (isShowing())
                dismiss();
            dismissTipDialog();
            MyToastUtil.showShort(getContext(), "加载表单出错:" + e.getMessage());
            Log.d("tjl", "加载表单出错" + e.getMessage());
        } finally {
            // Also runs on success: one second later any showing tip is closed, which covers the
            // tip opened by loadForm. The Handler is bound to the calling thread's looper.
            new Handler().postDelayed(() -> dismissTipDialog(), 1000);
        }
    }


    /**
     * When the value is "沥青混凝土", the four asphalt-layer and base-layer area and unit-price items
     * are shown and "路面单价(元/平方米)" is hidden. Any other value, including "", does the opposite.
     */
    private void setRoadTypeOptionsVisible(List<DynamicForm> list, String selectedVal) {


        List<DynamicForm> listSpecialPlus1 = list.stream().filter(p -> p.getDfName().equals("沥青面层(面积:方)") || p.getDfName().equals("水稳碎石基层(面积:方)") || p.getDfName().equals("沥青面层单价(元/平方米)") || p.getDfName().equals("水稳碎石基层单价(元/平方米)")).collect(Collectors.toList());
        listSpecialPlus1.forEach(f -> {
            f.getChildView().setVisibility(selectedVal.equals("沥青混凝土") ? View.VISIBLE : View.GONE);
        });
        List<DynamicForm> listSpecialPlus2 = list.stream().filter(p -> p.getDfName().equals("路面单价(元/平方米)")).collect(Collectors.toList());
        listSpecialPlus2.forEach(f -> {
            if (f.getChildView() != null)
                f.getChildView().setVisibility(selectedVal.equals("沥青混凝土") ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Items whose name contains "除雪" are shown only when the disaster type is "雪灾"; any other
     * value hides them.
     */
    private void setZhTypeOptionsVisible(List<DynamicForm> list, String selectedVal) {
        List<DynamicForm> listSpecialPlus3 = list.stream().filter(p -> StrUtil.contains(p.getDfName(), "除雪")).collect(Collectors.toList());
        listSpecialPlus3.forEach(f -> {
            f.getChildView().setVisibility(selectedVal.equals("雪灾") ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * 隐藏虚拟键盘
     */
    private void hideSoftInputWindow(Context context) {

        // Toggles the soft keyboard with the HIDE_NOT_ALWAYS flag; any exception is swallowed.
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }

    }

    /**
     * After a 200 ms delay, adds the given text repeated five times as one display string and
     * starts rolling. A null view does nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String marqueeRollStr) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    int i = 0;
                    while (i < 5) {
                        stringBuilder.append(marqueeRollStr);
                        i++;
                    }
                    marqueeTextView.addDisplayString(stringBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200L);
        }
    }

    private QMUITipDialog tipDialog;

    /**
     * Dismisses any tip still showing before creating a new one, so repeated calls leave tipDialog
     * pointing at the only loading tip.
     */
    private void showTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
    }

    /**
     * Does nothing when no tip exists or it is already hidden.
     */
    public void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    //补加多选框，每行两个
    protected void init2addCheckBoxUI(ViewGroup container, List<BaseDictEntity> optionItems, final DynamicForm dynamicForm, Context context) {
        // Lays out two checkboxes per row, with rowCount derived from itemCount + 1 slots. 3
        // options give 4 slots and 2 rows (two boxes, then one); 1 option gives 2 slots and 1 row.
        // The inner loop breaks once addindex passes the last option, and with no options nothing
        // is added.
        int itemCount = optionItems.size();
        int slotCount = itemCount + 1;
        int remainder = slotCount % 2;
        int rowCount = slotCount / 2;
        if (slotCount < 2) {
            rowCount = 1;
        } else {
            if (remainder > 0) {
                rowCount += 1;
            }
        }
        addindex = 0;
        if (itemCount > 0) {
            for (int row = 0; row < rowCount; ++row) {
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                for (int j = 0; j < 2; j++) {
                    if (optionItems.size() - 1 < addindex) break;
                    BaseDictEntity option = optionItems.get(addindex);
                    final CheckBox allCity = new CheckBox(context);
                    allCity.setText(option.getBdName());
                    // The stored value is a comma list with a trailing comma, such as "A,B,". A
                    // box is restored as checked when its name is one of the entries in that list. The
                    // listener is attached after this, so restoring does not rewrite the JSON.
                    if (!TextUtils.isEmpty(jsonDynamicForm.getStr(dynamicForm.getDfName())) && ("," + jsonDynamicForm.getStr(dynamicForm.getDfName())).contains("," + option.getBdName() + ",")) {
                        allCity.setChecked(true);
                    }
                    // Checking appends "name," if it is absent. Unchecking removes it: with
                    // "A,B,", unchecking A wraps it to ",A,B,", replaces ",A," with "," to get
                    // ",B,", then drops the leading comma to leave "B,". Removing the last entry
                    // leaves "", which confirm treats as unanswered.
                    allCity.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        try {
                            String fillStr = jsonDynamicForm.getStr(dynamicForm.getDfName());
                            if (isChecked) {
                                if (TextUtils.isEmpty(fillStr)) {
                                    fillStr = option.getBdName() + "" + ",";
                                    jsonDynamicForm.put(dynamicForm.getDfName(), fillStr);
                                } else if (!("," + fillStr).contains("," + option.getBdName() + ",")) {
                                    fillStr += option.getBdName() + "" + ",";
                                    jsonDynamicForm.put(dynamicForm.getDfName(), fillStr);
                                }
                            } else {
                                if (!TextUtils.isEmpty(fillStr) && ("," + fillStr).contains("," + option.getBdName() + ",")) {
                                    String tempContent = ("," + fillStr).replace("," + option.getBdName() + ",", ",").substring(1);
                                    jsonDynamicForm.put(dynamicForm.getDfName(), tempContent);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    linearLayout.addView(allCity);
                    ++addindex;
                }
                container.addView(linearLayout);
            }
        }
    }


    /**
     * Must be called before showDynamicFormDialogPlus; the value is read only while the start
     * stake item is built.
     */
    public void setStartStake(double startStake) {
        this.startStakeDouble = startStake;
    }

    /**
     * Without a listener, confirm still validates but shows no tip and hands nothing on.
     */
    public void setFormDialogEditListener(FormDialogEditListener formDialogEditListener) {
        this.formDialogEditListener = formDialogEditListener;
    }


    QMUIDialog mUploadDialog;


    public void setCanChangeBigType(boolean canChangeBigType, CheckRoadFilter checkRoadFilter) {
        newRcType="";
        if (msg_title_change != null) {
            msg_title_change.setVisibility(canChangeBigType ? View.VISIBLE : View.GONE);
        }

        // The menu lists dictionary rows in subsystem disaster_check_common with a non-empty name
        // and a four-character bdCode, sorted by code, minus the filter's current rcType. A query
        // failure leaves the list empty, so the menu has no items.
        msg_title_change.setOnClickListener(v -> {
            DBService dbService_ = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
            List<BaseDictEntity> baseDict0s = new ArrayList<>();
            try {
                baseDict0s = dbService_.queryDataBySql("select * from cims_road_check_type where bdName <> ''" + " and bdSubsysid='disaster_check_common'" + " and length(bdCode)=4 order by bdCode", dbService_.getDao().getRawRowMapper());
            } catch (SQLException e) {
                e.printStackTrace();
            }
            Log.d("tjl", "查出来的list:" + baseDict0s.size());
            for (int i = 0; i < baseDict0s.size(); i++) {
                Log.d("tjl", "toString:" + baseDict0s.get(i).toString());
            }
            List<String> roadCollectGeneralTypeTmp = baseDict0s.stream().filter(f -> !StrUtil.equals(f.getBdName(), checkRoadFilter.getRcType())).map(m -> m.getBdName()).collect(Collectors.toList());
            // Array positions match menu positions, so which indexes straight into this array.
            String[] roadCollectGeneralType2Arr = roadCollectGeneralTypeTmp.toArray(new String[roadCollectGeneralTypeTmp.size()]);


            mUploadDialog = new QMUIDialog.MenuDialogBuilder(getContext())
                    .setTitle("请选择灾毁类型")
                    .addItems(roadCollectGeneralType2Arr, (dialog, which) -> {
                        String selectRcType = roadCollectGeneralType2Arr[which];
                        Log.d("tjl", "最新选中rcType：" + selectRcType);
                        // Rebuilds the form for the chosen type and records it on the filter at
                        // once, before the background query has finished.
                        loadForm(selectRcType);
                        checkRoadFilter.setNewRcType(selectRcType);
                        dialog.dismiss();
                    }).create();

            mUploadDialog.show();
        });
    }

    public void loadForm(String newType) {
        newRcType=newType;
        showTipDialog();
       // The query runs on an IO thread and the result is handled on the main thread, where
       // showDynamicFormDialogPlus builds views.
       Observable.create((ObservableOnSubscribe<List<DynamicForm>>) emitter -> {

           DBService dbService1 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);
           //转义单引号，避免拼接出错误的sql
           String escapedType = newType == null ? null : newType.replace("'", "''");
           // Finds form rows whose dfLinkId is the bdId of a type with this name, a four-character
           // bdCode and either disaster subsystem.
           List<DynamicForm> dynamicForms = dbService1.queryDataBySql("select * from dynamic_form where dfLinkId in(select bdId from cims_road_check_type where bdName ='" + escapedType + "' " + " and length(bdCode)=4 and (bdSubsysid='disaster_check_common' " + " or bdSubsysid='disaster_check_common_dialog'))", dbService1.getDao().getRawRowMapper());
           emitter.onNext(dynamicForms);
       }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(forms -> {
            // Only the first match becomes the parent form. Passing "" keeps the current form
            // state, which the rebuild prunes to the new fields, so values for same-named fields
            // survive a type change. With no match the current form stays as it is.
            if(forms.size() > 0){
                showDynamicFormDialogPlus(forms.get(0), "", getContext());
            }
           // The tip is closed on both paths, whether the query succeeds or throws.
           dismissTipDialog();
        }, throwable -> dismissTipDialog());
    }

}
