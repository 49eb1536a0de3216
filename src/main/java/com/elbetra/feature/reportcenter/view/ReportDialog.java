/*
 * Builds and runs a modal form dialog whose rows come from a form template fetched from the
 * server, then hands the filled-in values to a listener as a JSON string.
 * showDynamicFormDialogPlus posts the template id, turns each template field that is marked for
 * mobile display into a DynamicForm, seeds values from the rcNotes JSON, and inflates one row per
 * field with a control chosen by its type name. Every control writes into the shared
 * jsonDynamicForm object, keyed by field name. The save and submit buttons check that object
 * against each field's required flag and limits, then call doEditSure with 0 or 1. Image rows
 * close this dialog to pick a photo; the host sets imgUrl and calls showDialog to reopen it with
 * the image attached.
 */
package com.elbetra.feature.reportcenter.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.base.view.editspinnerplus.EditSpinnerPlus;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.basedata.entity.BaseTollgateVo;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.feature.gljcollect.view.InputFilterMinMax;
import com.elbetra.feature.reportcenter.entity.FormTmpFieldVo;
import com.elbetra.feature.reportcenter.entity.FormTmpMainVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportDialog extends Dialog {

    /**
     * Request code passed to startActivityForResult when a photo is picked from the gallery. The
     * result goes to the host fragment's onActivityResult, not to this dialog.
     */
    public static final int REQUEST_IMAGE_REPOST_DIALOG = 993;

    private TextView msg_title;
    private TextView fou_btn, shi_btn;
    private TextView save_btn;
    private QMUITipDialog tipDialog;
    private LinearLayout layout_content;
    private FormDialogEditListener formDialogEditListener;
    /**
     * Live form values, keyed by field name. Every control writes here, and save and submit
     * validate and send its toString. It is replaced only when rcNotes is valid JSON, and it lives
     * as long as this dialog instance, so values survive a dismiss and a later show.
     */
    private JSONObject jsonDynamicForm = new JSONObject();
    /**
     * One picker per kind of lookup field. Each is rebuilt on every touch of its field, and a
     * showing one is dismissed first, so at most one per kind is open.
     */
    private BdrigePickDialog bdrigePickDialog, tunnelPickDialog, bdserzonePickDialog, bdtollgatePickDialog;

    /**
     * Row cursor for init2addCheckBoxUI. It is reset to 0 on each call and moves in step with that
     * method's loop index.
     */
    private int addindex = 0;

    /**
     * Set once in initView to a random int from 0 to 999. It is public and is not read by the code
     * shown here.
     */
    public int MARK_IMG_TAKE_PHOTO;
    /**
     * Weak reference to the host fragment, so the dialog does not keep it alive. get() can return
     * null once the fragment is collected, and the gallery branch checks for that.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * The ImageView of the image row that was last tapped. showDialog loads the chosen picture
     * into it, so it must be set by a tap before showDialog runs with imgUrl set.
     */
    private ImageView mr_img_view_up;
    private ReportCenterOptionsDialog optionsDialog;
    /**
     * Local file path of the chosen picture, set by the host before it calls showDialog. While it
     * is null, showDialog only reshows the dialog.
     */
    public String imgUrl;
    public boolean isPhoto;//标记是否已拍摄
    /**
     * Field name of the image row that was last tapped. It is joined with imgUrl into the stored
     * image value.
     */
    private String imgName;
    /**
     * Optional value that pre-fills the '起点桩号' number row. It stays null unless setStartStake is
     * called before the form is built.
     */
    private Double startStakeDouble;

    /**
     * Replaces the host fragment that initView stored. The photo chooser uses it to open the
     * camera screen or the gallery activity.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    /**
     * Callback that receives the form JSON. what is 0 from the save button and 1 from the submit
     * button.
     */
    public interface FormDialogEditListener {
        void doEditSure(String bridgeJson, int what);
    }

    /**
     * Each constructor passes its arguments to the matching Dialog constructor, then runs
     * initView. The views and the host reference are therefore ready before any other method is
     * called.
     */
    public ReportDialog(@NonNull Context context, BaseQMUIFragment baseQMUIFragmentPlus) {
        super(context);
        initView(context, baseQMUIFragmentPlus);
    }

    public ReportDialog(@NonNull Context context, int themeResId, BaseQMUIFragment baseQMUIFragmentPlus) {
        super(context, themeResId);
        initView(context, baseQMUIFragmentPlus);
    }

    protected ReportDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, BaseQMUIFragment baseQMUIFragmentPlus) {
        super(context, cancelable, cancelListener);
        initView(context, baseQMUIFragmentPlus);
    }

    /**
     * Inflates the frame that has the title, the row container and the three buttons, and sizes
     * the window to its content, centred. It also makes the dialog non-cancelable, so the back key
     * and outside taps do not close it; only the buttons and the image flow call dismiss.
     */
    private void initView(Context context, BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        // Inflated without a parent, so the layout params of the root are not applied; the window
        // params set below size the dialog instead.
        View view = LayoutInflater.from(context).inflate(R.layout.report_dynamic_from, null);

        // Alpha 255 makes the background fully opaque. This assumes the layout root has a
        // background, since getBackground() would otherwise be null.
        view.getBackground().setAlpha(255);
        this.setContentView(view);

        // getWindow() is non-null here because the dialog was constructed with a Context. Both
        // width and height use WRAP_CONTENT, so the dialog grows with the rows added later.
        Window window = this.getWindow();
        //获取对话框布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // nextInt(1000) gives a value from 0 to 999 inclusive, picked again for each dialog
        // instance.
        MARK_IMG_TAKE_PHOTO = new Random().nextInt(1000);
        msg_title = view.findViewById(R.id.msg_title);
        layout_content = view.findViewById(R.id.layout_content);

        fou_btn = view.findViewById(R.id.fou_btn);
        shi_btn = view.findViewById(R.id.shi_btn);
        save_btn = view.findViewById(R.id.save_btn);

        // With both flags false, only explicit dismiss calls close the dialog. The key listener
        // below returns false, so key events still reach their normal handling.
        this.setCanceledOnTouchOutside(false);
        setCancelable(false);

        // 按键事件不拦截
        this.setOnKeyListener((dialog, keyCode, event) -> false);
    }

    /**
     * Fetches the template for sproId and builds one row per mobile-visible field into
     * layout_content, then wires the cancel, save and submit buttons. form supplies only the
     * title. rcNotes, when it is valid JSON, pre-fills the values. The work happens in the network
     * callback, so rows and button handlers exist only after a successful response.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showDynamicFormDialogPlus(DynamicForm form, String rcNotes, Context context, String sproId) {
        // The request body is {"id": sproId}. put throws JSONException only for a null name or a
        // non-finite number, so the catch only logs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", sproId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        msg_title.setText(form.getDfName());
        // The server result is wrapped by CustomApiResult through CallBackProxy. onSuccess
        // receives the unwrapped payload, and failures go to onError.
        XHttp.post(ServerInfo.SERVER_maintain_tplmain_info).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
            @Override
            public void onSuccess(Object response) {
                // Only object-shaped payloads are handled. A payload whose text does not start
                // with "{" (for example an array or a plain message) leaves the dialog with no
                // rows and no button handlers.
                if (!response.toString().startsWith("{")) {
                    return;
                }
                List<DynamicForm> dynamicFormList = new ArrayList<>();

                try {
                    // The template itself sits under "entity". Without that key the method returns
                    // before any row is built.
                    JSONObject jsonObjectAll = JsonUtil.toJSONObject(response);
                    if (!jsonObjectAll.has("entity")) {
                        return;
                    }
                    JSONObject jsonObject = jsonObjectAll.getJSONObject("entity");
                    Gson gson = new Gson();
                    // Gson maps the entity onto FormTmpMainVo. Its field list drives every row,
                    // and fields with isMobileListShow false are skipped entirely.
                    FormTmpMainVo formTmpMainVo = gson.fromJson(jsonObject.toString(), FormTmpMainVo.class);
                    List<FormTmpFieldVo> formTmpField = formTmpMainVo.getFormTmpField();
                    for (FormTmpFieldVo formTmpFieldVo : formTmpField) {
                        if (formTmpFieldVo.isMobileListShow()) {
                            DynamicForm dynamicForm = new DynamicForm();

                            // Validators are parsed as a JSON array only when the text starts with
                            // "[". Other text leaves max, min and precision unset on this field.
                            if (formTmpFieldVo.getValidators().trim().startsWith("[")) {
                                // Each element is one validator object. It is re-parsed by Gson
                                // into a raw Map, which turns JSON numbers into Double. A max of
                                // 100 therefore becomes the string "100.0", and a precision of 2
                                // becomes "2.0".
                                JSONArray array = new JSONArray(formTmpFieldVo.getValidators());
                                for (int i = 0; i < array.length(); i++) {
                                    Object o = array.get(i);
                                    Map<String, Object> map = new HashMap<>();
                                    map = gson.fromJson(o.toString(), map.getClass());
                                    for (String key : map.keySet()) {
                                        // Any key containing "max" (or "min") triggers a read of
                                        // the exact "max" (or "min") entry. A null entry leaves
                                        // the bound unset, and a later validator element can
                                        // overwrite an earlier bound.
                                        if (key.indexOf("max") != -1) {
                                            if (map.get("max") == null) {
                                            }else {
                                                dynamicForm.setMax(map.get("max")+ "");
                                            }
                                        }
                                        if (key.indexOf("min") != -1) {
                                            if (map.get("min") == null) {
                                            }else {
                                                dynamicForm.setMin(map.get("min") +"");
                                            }
                                        }
                                        // precision is stored as text. The number row later casts
                                        // its parsed double to int, so "2.0" becomes 2 decimal
                                        // places.
                                        if (key.indexOf("precision") != -1)
                                            dynamicForm.setPrecision(map.get("precision").toString());
                                    }
                                }
                            }
                            // The control type name picks the widget in the switch below, and the
                            // field name is both the row label and the key in jsonDynamicForm.
                            dynamicForm.setDfFlag(0);
                            dynamicForm.setDfName(formTmpFieldVo.getFieldName());
                            dynamicForm.setCtlTypeName(formTmpFieldVo.getCtlTypeName());
                            // Only a '下拉框' field can be multi-select. A multi field gets a
                            // checkbox list instead of a spinner.
                            if (formTmpFieldVo.getCtlTypeName().equals("下拉框")) {
                                if (formTmpFieldVo.getMulti()) {
                                    dynamicForm.setMulti(true);
                                }
                            }
                            if (formTmpFieldVo.getFieldVals() != null) {
                                dynamicForm.setFieldVals(formTmpFieldVo.getFieldVals());
                            }
                            // dfMust is 0 (required) when the validator description contains "必",
                            // and 1 otherwise. The save and submit checks test for 0.
                            dynamicForm.setDfMust(formTmpFieldVo.getValidatorsDesc().indexOf("必") != -1 ? 0 : 1);
                            dynamicFormList.add(dynamicForm);
                        }
                    }


                    try {
                        // Stored values replace the current object only when rcNotes is valid
                        // JSON. Otherwise the object from construction, or from an earlier call on
                        // this instance, is kept.
                        if (JSONUtil.isJson(rcNotes)) {
                            jsonDynamicForm = new JSONObject(rcNotes);
                        }
                        if (dynamicFormList.size() > 0) {
                            for (DynamicForm dynamicFormchild : dynamicFormList) {
                                // Every field gets a key, empty if it has no stored value. Save
                                // and submit iterate the keys of jsonDynamicForm, so a field
                                // without a key would never be checked.
                                if (TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                    jsonDynamicForm.put(dynamicFormchild.getDfName(), "");
                                }
                                // One row layout per field holds all candidate widgets; the switch
                                // below makes only the one that fits the type visible.
                                View view = LayoutInflater.from(context).inflate(R.layout.report_dynamic_from_item_plus, null);
                                TextView lable = view.findViewById(R.id.rep_tv_lable1);
                                lable.setText(dynamicFormchild.getDfName());
                                LinearLayout layout_item = view.findViewById((R.id.layout_item));
                                EditSpinnerPlus sp_item = view.findViewById(R.id.rep_sp_item_plus);
                                EditText et_item = view.findViewById(R.id.rep_et_item);
                                ImageView mr_img_report = view.findViewById(R.id.mr_img_report);
                                MarqueeTextView report_form_marquee_view = view.findViewById(R.id.report_form_marquee_view);


                                //选择
                                RadioGroup rg_item = view.findViewById(R.id.rg_item);


                                // Maps the type name to a small code for the second switch. An
                                // unknown name gets -1.
                                int ctlFlag;
                                switch (dynamicFormchild.getCtlTypeName()) {
                                    case "下拉框":
                                        ctlFlag = 0;
                                        break;
                                    case "文本":
                                        ctlFlag = 1;
                                        break;
                                    case "单选":
                                        ctlFlag = 2;
                                        break;
                                    case "复选":
                                        ctlFlag = 3;
                                        break;
                                    case "数字":
                                        ctlFlag = 4;
                                        break;
                                    case "日期":
                                        ctlFlag = 5;
                                        break;
                                    case "桥梁":
                                        ctlFlag = 6;
                                        break;
                                    case "服务区":
                                        ctlFlag = 7;
                                        break;
                                    case "收费站":
                                        ctlFlag = 8;
                                        break;
                                    case "隧道":
                                        ctlFlag = 9;
                                        break;
                                    case "图片上传":
                                        ctlFlag = 10;
                                        break;
                                    default:
                                        ctlFlag = -1;
                                }
                                // Each case shows one widget, pre-fills it from jsonDynamicForm
                                // and attaches a listener that writes the user's choice back under
                                // the field name.
                                switch (ctlFlag) {
                                    case 0:
                                        // Multi-select options come from fieldVals, a JSON array
                                        // of strings. For example, ["A","B"] gives two checkboxes.
                                        // A null fieldVals gives the single option "无数据". An empty
                                        // array gives no checkboxes, because init2addCheckBoxUI
                                        // returns early.
                                        if (dynamicFormchild.isMulti()) {
                                            String fieldVals = dynamicFormchild.getFieldVals();
                                            List<BaseDictEntity> levellist = new ArrayList<>();
                                            List<String> list = new ArrayList<>();
                                            if (fieldVals != null) {
                                                list = gson.fromJson(fieldVals, new TypeToken<List<String>>() {
                                                }.getType());
                                            } else {
                                                list.add("无数据");
                                            }

                                            for (int i = 0; i < list.size(); i++) {
                                                BaseDictEntity cimsRoadCheckType = new BaseDictEntity();
                                                cimsRoadCheckType.setBdName(list.get(i).toString());
                                                levellist.add(cimsRoadCheckType);
                                            }

                                            init2addCheckBoxUI(layout_item, levellist, dynamicFormchild, context);

                                        } else {
                                            // Single-select spinner. fieldVals ["A","B"] gives
                                            // items A and B, and picking position 1 stores "B". A
                                            // null or empty list shows the single item "无数据".
                                            String fieldVals = dynamicFormchild.getFieldVals();
                                            List<String> list = new ArrayList<>();
                                            if (fieldVals != null) {
                                                list = gson.fromJson(fieldVals, new TypeToken<List<String>>() {
                                                }.getType());
                                            } else {
                                                list.add("无数据");
                                            }
                                            if (list.size() == 0)
                                                list.add("无数据");
                                            String[] s = list.toArray(new String[list.size()]);
                                            sp_item.setItems(s);
                                            // A stored value is shown as the spinner text even
                                            // when it is not one of the current items.
                                            if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                                sp_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                                            }
                                            sp_item.setHint("请选择" + dynamicFormchild.getDfName());

                                            // finalList is an effectively final copy so the click
                                            // lambda can index it. position maps straight to the
                                            // list element.
                                            List<String> finalList = list;
                                            sp_item.setOnItemClickListener((parent, view1, position, id) -> {
                                                try {
                                                    jsonDynamicForm.put(dynamicFormchild.getDfName(), finalList.get(position));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            });
                                            sp_item.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 10:
                                        // Image row: a tap remembers this row's ImageView and
                                        // field name, then closes the dialog so the host can show
                                        // the camera or the gallery. The host reopens it through
                                        // showDialog.
                                        mr_img_report.setVisibility(View.VISIBLE);
                                        mr_img_report.setOnClickListener(v -> {
                                            mr_img_view_up = mr_img_report;
                                            imgName = dynamicFormchild.getDfName();
                                            ReportDialog.this.dismiss();
                                            List<String> strings = Arrays.asList("拍摄", "从相册选择");
                                            showPickDialog(strings);
                                        });
                                        break;
                                    case 1:
                                        // Free-text row. The watcher is added before the stored
                                        // value is set, so the setText below also writes the same
                                        // value back into jsonDynamicForm.
                                        et_item.setHint("请输入" + dynamicFormchild.getDfName());
                                        et_item.setVisibility(View.VISIBLE);
                                        et_item.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                            }

                                            @Override
                                            public void afterTextChanged(Editable editable) {
                                                try {
                                                    // Each edit stores the whole current text. The
                                                    // length limits are only checked later, on save or
                                                    // submit.
                                                    jsonDynamicForm.put(dynamicFormchild.getDfName(), editable.toString());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }


                                            }
                                        });
                                        if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                            et_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                                        }

                                        break;
                                    case 9:
                                        et_item.setHint("请选择隧道");
                                        et_item.setVisibility(View.VISIBLE);
                                        // Lookup rows: on ACTION_DOWN a fresh picker opens, with a
                                        // different third constructor argument for each kind (1
                                        // here, 3, 2 and 0 below). The chosen name is written both
                                        // to the EditText and to jsonDynamicForm. Returning false
                                        // lets the EditText still handle the touch itself.
                                        et_item.setOnTouchListener((v, event) -> {
                                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                                if (tunnelPickDialog != null && tunnelPickDialog.isShowing())
                                                    tunnelPickDialog.dismiss();
                                                tunnelPickDialog = new BdrigePickDialog(getContext(), R.style.Custom_share_Dialog, 1);
                                                // No TextWatcher is attached to this row, so this
                                                // listener is the only place that stores the picked
                                                // tunnel name.
                                                tunnelPickDialog.setOnTunnelClickListener(road -> {
                                                    et_item.setText(road.getTnName());
                                                    try {
                                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), road.getTnName());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                });
                                                tunnelPickDialog.show();
                                            }
                                            return false;
                                        });
                                        if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                            et_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                                        }
                                        break;
                                    case 8:
                                        et_item.setHint("请选择收费站");
                                        et_item.setVisibility(View.VISIBLE);
                                        et_item.setOnTouchListener((v, event) -> {
                                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                                if (bdtollgatePickDialog != null && bdtollgatePickDialog.isShowing())
                                                    bdtollgatePickDialog.dismiss();
                                                // Same pattern for toll stations. The listener
                                                // receives a BaseTollgateVo, and its tgName becomes
                                                // both the text and the stored value.
                                                bdtollgatePickDialog = new BdrigePickDialog(getContext(), R.style.Custom_share_Dialog, 3);
                                                bdtollgatePickDialog.setOnbdtollgateClickListener(new BdrigePickDialog.OnbdtollgateClickListener() {
                                                    @Override
                                                    public void OnbdtollgateClick(BaseTollgateVo road) {
                                                        et_item.setText(road.getTgName());
                                                        try {
                                                            jsonDynamicForm.put(dynamicFormchild.getDfName(), road.getTgName());
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                                bdtollgatePickDialog.show();
                                            }
                                            return false;
                                        });
                                        if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                            et_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                                        }

                                        break;
                                    case 7:
                                        et_item.setHint("请选择服务区");
                                        et_item.setVisibility(View.VISIBLE);
                                        et_item.setOnTouchListener((v, event) -> {
                                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                                if (bdserzonePickDialog != null && bdserzonePickDialog.isShowing())
                                                    bdserzonePickDialog.dismiss();
                                                // Same pattern for service areas. szName is shown
                                                // and stored.
                                                bdserzonePickDialog = new BdrigePickDialog(getContext(), R.style.Custom_share_Dialog, 2);
                                                bdserzonePickDialog.setOnbdserzoneClickListener(road -> {
                                                    et_item.setText(road.getSzName());
                                                    try {
                                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), road.getSzName());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                });
                                                bdserzonePickDialog.show();
                                            }
                                            return false;
                                        });
                                        if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                            et_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                                        }
                                        break;
                                    case 6:
                                        et_item.setHint("请选择桥梁");
                                        et_item.setVisibility(View.VISIBLE);
                                        et_item.setOnTouchListener((v, event) -> {
                                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                                if (bdrigePickDialog != null && bdrigePickDialog.isShowing())
                                                    bdrigePickDialog.dismiss();
                                                // Same pattern for bridges. bbName is shown and
                                                // stored.
                                                bdrigePickDialog = new BdrigePickDialog(getContext(), R.style.Custom_share_Dialog, 0);
                                                bdrigePickDialog.setOnRoadClickListener(road -> {
                                                    et_item.setText(road.getBbName());
                                                    try {
                                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), road.getBbName());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                });
                                                bdrigePickDialog.show();
                                            }
                                            return false;
                                        });
                                        if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                            et_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                                        }
                                        break;
                                    case 5:
                                        et_item.setHint("请输入" + dynamicFormchild.getDfName());
                                        et_item.setVisibility(View.VISIBLE);
                                        // Date row. The picker is limited to dates from 2010-01-01
                                        // 00:00 to 2030-01-01 00:00. The limits are rebuilt for
                                        // every touch event, but the picker opens only on
                                        // ACTION_DOWN on this EditText.
                                        et_item.setOnTouchListener((v, event) -> {
                                            Calendar calendar = Calendar.getInstance();

                                            calendar.set(Calendar.YEAR, 2010);
                                            calendar.set(Calendar.MONTH, Calendar.JANUARY);
                                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                                            calendar.set(Calendar.MINUTE, 0);

                                            Date minDate = calendar.getTime();
                                            // 最大日期 2030-01-01 00:00
                                            calendar.set(Calendar.YEAR, 2030);
                                            calendar.set(Calendar.MONTH, Calendar.JANUARY);
                                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                                            calendar.set(Calendar.MINUTE, 0);

                                            Date maxDate = calendar.getTime();

                                            if (v.getId() == R.id.rep_et_item && event.getAction() == MotionEvent.ACTION_DOWN) {
                                                DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                                                        .setTitle("选择时间")
                                                        .setCancelTextColor(Color.parseColor("#0060FF"))
                                                        .setOkTextColor(Color.parseColor("#0060FF"))
                                                        .setTitleTextColor(0xFF999999)
                                                        .setSelectedTextColor(Color.parseColor("#0060FF"))
                                                        .setShowTime(false)
                                                        .setShowSeconds(false)
                                                        .setLoopScroll(true);

                                                // Stored dates use the "yyyy.MM.dd" pattern. A
                                                // stored value that fails to parse opens the picker
                                                // on today, and so does an empty value.
                                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
                                                Date date1 = null;
                                                try {
                                                    if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                                        date1 = formatter.parse(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                                                    }
                                                } catch (ParseException e) {
                                                    date1 = new Date();
                                                }

                                                Date mDateTime = date1 == null ? new Date() : date1;

                                                // The picked date is written only as the EditText
                                                // text, for example "2021.03.05". The TextWatcher
                                                // added below copies it into jsonDynamicForm.
                                                new DateTimePicker(getContext(), pickedDate -> {
                                                    Calendar c = Calendar.getInstance();
                                                    c.setTime(pickedDate);
                                                    SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");
                                                    String time = df.format(pickedDate);
                                                    ((TextView) v).setText(time);
                                                }, minDate, maxDate, builder).show(mDateTime);
                                            }
                                            return false;
                                        });
                                        et_item.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                            }

                                            @SuppressLint("CheckResult")
                                            @Override
                                            public void afterTextChanged(Editable editable) {
                                                try {
                                                    jsonDynamicForm.put(dynamicFormchild.getDfName(), editable.toString());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });
                                        // The watcher is already attached, so pre-filling the text
                                        // also stores the value again unchanged.
                                        if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                            et_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                                        }
                                        break;
                                    // Number row. An empty stored value is set to "0" in both the
                                    // widget and jsonDynamicForm before the watcher exists, so a
                                    // new number field starts as 0, which counts as non-empty.
                                    case 4:
                                        et_item.setVisibility(View.VISIBLE);
                                        if (TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                            et_item.setText("0");
                                            jsonDynamicForm.put(dynamicFormchild.getDfName(), "0");
                                        }
                                        et_item.setHint("请输入" + dynamicFormchild.getDfName());
                                        et_item.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                            }

                                            @SuppressLint("CheckResult")
                                            @Override
                                            public void afterTextChanged(Editable editable) {
                                                try {
                                                    // When the text parses as a double and a precision
                                                    // exists, the stored value is cut down
                                                    // (RoundingMode.DOWN) to that many decimals. With
                                                    // precision "2.0" and input "3.456", 3.45 is stored
                                                    // while the EditText still shows 3.456. Any other
                                                    // text is stored as typed.
                                                    if (NumberUtil.isDouble(editable.toString()) && dynamicFormchild.getPrecision() !=null){
                                                        BigDecimal round = NumberUtil.round(editable.toString(), (int) Double.parseDouble(dynamicFormchild.getPrecision()), RoundingMode.DOWN);
                                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), round);
                                                    }else {
                                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), editable.toString());
                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });
                                        // The automatic mileage field shows the distance from
                                        // MilestoneMonitorService and cannot be focused. Under
                                        // 1000 the whole metres are shown, so 850.7 gives "850M".
                                        // Otherwise the distance in kilometres is formatted with
                                        // Constants.df3 plus "KM". The watcher stores this text,
                                        // which is not a plain number, so the range checks skip
                                        // it.
                                        if (dynamicFormchild.getDfName().equals("完成里程（自动）")) {
                                            if (MilestoneMonitorService.checkRoadMainDistance < 1000) {
                                                et_item.setText((int) MilestoneMonitorService.checkRoadMainDistance + "M");
                                            } else {
                                                et_item.setText(Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000) + "KM");
                                            }
                                            et_item.setFocusable(false);
                                        } else {
                                            // Other number fields take one line of digits with an
                                            // optional decimal point.
                                            et_item.setSingleLine();
                                            et_item.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                            boolean isMoney = dynamicFormchild.getDfName().contains("损失金额");
                                            if (isMoney) {
                                                // Inside this branch isMoney is true, so the
                                                // conditional picks "100000" and the filter bounds
                                                // the field from "0" to "100000".
                                                et_item.setFilters(new InputFilter[]{new InputFilterMinMax("0", isMoney ? "100000" : "100000000" + "")});
                                            }
                                            // When setStartStake was called, its value is shown,
                                            // for example 12.5 as "12.5", and stored through the
                                            // watcher. The field is locked and a scrolling notice
                                            // is started.
                                            if (dynamicFormchild.getDfName().equals("起点桩号")) {
                                                if (startStakeDouble != null) {
                                                    et_item.setText(startStakeDouble + "");
                                                }
                                                report_form_marquee_view.setVisibility(View.VISIBLE);
                                                startMarqueeRoll(report_form_marquee_view, "注:起点桩号不可修改      ");
                                                et_item.setFocusable(false);
                                            }
                                            // Both stake fields get a 0 to 10000 filter.
                                            // setFilters replaces the whole filter array, so any
                                            // earlier filter on this EditText is dropped.
                                            if (dynamicFormchild.getDfName().equals("起点桩号") || dynamicFormchild.getDfName().equals("止点桩号")) {
                                                et_item.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000")});
                                            }
                                        }

                                        // Runs after the watcher is attached, so the stored value
                                        // is written back as well. For the mileage and start-stake
                                        // rows the stored value has already become the text set
                                        // above.
                                        if (!TextUtils.isEmpty(jsonDynamicForm.optString(dynamicFormchild.getDfName()))) {
                                            et_item.setText(jsonDynamicForm.optString(dynamicFormchild.getDfName()));
                                        }


                                        break;
                                }
                                // Each row is appended in template order. Nothing in this method
                                // removes earlier rows from layout_content.
                                layout_content.addView(view);
                            }
                        }

                        // Cancel only hides the dialog. jsonDynamicForm keeps the values typed so
                        // far for this instance.
                        fou_btn.setOnClickListener(v -> {
                            ReportDialog.this.dismiss();
                        });
                        // Save: checks each stored key that matches a field name and stops at the
                        // first failure with a toast. It then shows the loading tip and calls
                        // doEditSure with 0. Keys from rcNotes that match no field are not
                        // checked.
                        save_btn.setOnClickListener(v -> {

                            try {
                                Iterator<String> iterator = jsonDynamicForm.keys();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    if (dynamicFormList != null && dynamicFormList.size() > 0) {
                                        for (DynamicForm dynamicForm : dynamicFormList) {
                                            if (dynamicForm.getDfName().equals(key)) {
                                                // Required fields, those with dfMust 0, must be
                                                // non-empty. For the image type the test is isPhoto
                                                // instead of the stored text.
                                                if (dynamicForm.getDfMust() == 0) {
                                                    if (dynamicForm.getCtlTypeName().equals("图片上传")) {
                                                        // Image fields require isPhoto instead of a
                                                        // non-empty value, here and on submit.
                                                        if (!isPhoto) {
                                                            MyToastUtil.showShort(context, "请上传图片");
                                                            return;
                                                        }
                                                    } else {
                                                        if (TextUtils.isEmpty(jsonDynamicForm.optString(key))) {
                                                            MyToastUtil.showShort(context, key + "不能为空");
                                                            return;
                                                        }
                                                    }
                                                }
                                                // For number fields, a value such as ".5" or "5." is
                                                // rejected first. max and min are compared only when
                                                // the value parses as a double, so "850M" and empty
                                                // values skip the range checks.
                                                if (dynamicForm.getCtlTypeName().equals("数字")) {
                                                    if (!TextUtils.isEmpty(jsonDynamicForm.optString(key))) {
                                                        String value = jsonDynamicForm.optString(key);
                                                        if (value.startsWith(".") || value.endsWith(".")) {
                                                            MyToastUtil.showShort(context, "请正确填写" + key);
                                                            return;
                                                        }
                                                    }
                                                    // A max stored as "100.0" rejects "100.5" and
                                                    // accepts "100".
                                                    if (dynamicForm.getMax() != null && isNumberText(jsonDynamicForm.optString(key)) && Double.parseDouble(jsonDynamicForm.optString(key)) > Double.parseDouble(dynamicForm.getMax())) {
                                                        MyToastUtil.showShort(context, key + "最大值为" + dynamicForm.getMax());
                                                        return;
                                                    }
                                                    if (dynamicForm.getMin() != null && isNumberText(jsonDynamicForm.optString(key)) && Double.parseDouble(jsonDynamicForm.optString(key)) < Double.parseDouble(dynamicForm.getMin())) {
                                                        MyToastUtil.showShort(context, key + "最小值为" + dynamicForm.getMin());
                                                        return;
                                                    }

                                                }
                                                if (dynamicForm.getCtlTypeName().equals("文本")) {
                                                    // For text fields, max and min limit the character
                                                    // count. With max "10.0", an 11-character entry is
                                                    // rejected.
                                                    if (dynamicForm.getMax() != null && jsonDynamicForm.optString(key).length() > Double.parseDouble(dynamicForm.getMax())) {
                                                        MyToastUtil.showShort(context, key + "最大长度为" + dynamicForm.getMax());
                                                        return;
                                                    }
                                                    if (dynamicForm.getMin() != null && jsonDynamicForm.optString(key).length() < Double.parseDouble(dynamicForm.getMin())) {
                                                        MyToastUtil.showShort(context, key + "最小长度为" + dynamicForm.getMin());
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // No listener means nothing is sent and no tip appears. The tip is
                            // closed by dismissTipDialog or by the delayed close below.
                            if (formDialogEditListener != null) {
                                showTipDialog();
                                formDialogEditListener.doEditSure(jsonDynamicForm.toString(), 0);
                            }
                        });
                        // Submit: the same checks as save, except that an empty required image
                        // field passes when isPhoto is true. On success it calls doEditSure with
                        // 1.
                        shi_btn.setOnClickListener(v -> {
                            try {
                                Iterator<String> iterator = jsonDynamicForm.keys();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    if (dynamicFormList != null && dynamicFormList.size() > 0) {
                                        for (DynamicForm dynamicForm : dynamicFormList) {
                                            if (dynamicForm.getDfName().equals(key)) {
                                                if (dynamicForm.getDfMust() == 0) {
                                                    // Fails when the value is empty, unless the field is
                                                    // an image type and a photo has been taken.
                                                    if (TextUtils.isEmpty(jsonDynamicForm.optString(key)) && !(dynamicForm.getCtlTypeName().equals("图片上传") && isPhoto)) {
                                                        MyToastUtil.showShort(context, key + "不能为空");
                                                        return;
                                                    }
                                                }
                                                if (dynamicForm.getCtlTypeName().equals("数字")) {
                                                    if (!TextUtils.isEmpty(jsonDynamicForm.optString(key))) {
                                                        String value = jsonDynamicForm.optString(key);
                                                        if (value.startsWith(".") || value.endsWith(".")) {
                                                            MyToastUtil.showShort(context, "请正确填写" + key);
                                                            return;
                                                        }
                                                    }
                                                    if (dynamicForm.getMax() != null && isNumberText(jsonDynamicForm.optString(key)) && Double.parseDouble(jsonDynamicForm.optString(key)) > Double.parseDouble(dynamicForm.getMax())) {
                                                        MyToastUtil.showShort(context, key + "最大值为" + dynamicForm.getMax());
                                                        return;
                                                    }
                                                    if (dynamicForm.getMin() != null && isNumberText(jsonDynamicForm.optString(key)) && Double.parseDouble(jsonDynamicForm.optString(key)) < Double.parseDouble(dynamicForm.getMin())) {
                                                        MyToastUtil.showShort(context, key + "最小值为" + dynamicForm.getMin());
                                                        return;
                                                    }

                                                }
                                                if (dynamicForm.getCtlTypeName().equals("文本")) {
                                                    if (dynamicForm.getMax() != null && jsonDynamicForm.optString(key).length() > Double.parseDouble(dynamicForm.getMax())) {
                                                        MyToastUtil.showShort(context, key + "最大长度为" + dynamicForm.getMax());
                                                        return;
                                                    }
                                                    if (dynamicForm.getMin() != null && jsonDynamicForm.optString(key).length() < Double.parseDouble(dynamicForm.getMin())) {
                                                        MyToastUtil.showShort(context, key + "最小长度为" + dynamicForm.getMin());
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The loading tip shows until the host calls dismissTipDialog or the
                            // dialog's own tip is replaced.
                            if (formDialogEditListener != null) {
                                showTipDialog();
                                formDialogEditListener.doEditSure(jsonDynamicForm.toString(), 1);
                            }
                        });


                    } catch (Exception e) {
                        // Any error while building rows closes the loading tip and shows a
                        // load-error toast. The rows added before the error stay in place.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "加载表单出错");
                    } finally {
                        // Whether building succeeds or fails, any loading tip still showing is
                        // closed one second later. The Handler is bound to the looper of the
                        // thread that runs onSuccess.
                        new Handler().postDelayed(() -> {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }, 1000);
                    }
                } catch (Exception e) {
                    // Errors from parsing the payload or the template end here. They are only
                    // logged, and no row is built.
                    e.printStackTrace();
                    Log.e("tjl", "查询列表失败=" + e.getMessage());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }


        }) {
        });
    }

    /**
     * 开启滚动动画
     */
    @SuppressLint("RestrictedApi")
    public void startMarqueeRoll(MarqueeTextView marqueeView, String content) {
        // Repeats the text five times and starts the roll 200 ms later, after the view has been
        // laid out. For example, "AB" becomes "ABABABABAB".
        if (marqueeView != null) {
            marqueeView.postDelayed(() -> {
                if (marqueeView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(content);
                    }
                    marqueeView.addDisplayString(strBuilder.toString());
                    marqueeView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Replaces any showing tip with a new loading tip. This keeps one loading tip at a time, so
     * dismissTipDialog can close it.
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
     * Public so the host can close the loading tip after it has handled doEditSure.
     */
    public void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * True when Double.parseDouble accepts the text. "12.5" and " 3 " pass; "", "850M" and "5,0"
     * fail. It guards the max and min comparisons, which would otherwise throw.
     */
    private static boolean isNumberText(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Exact-match search by string value. A null array, such as a field with no stored array,
     * returns false.
     */
    private static boolean containsName(JSONArray array, String name) {
        if (array == null) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            if (name.equals(array.optString(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Offers a choice between the camera and the gallery. The options dialog is created once and
     * reused, and its click listener is reset on every call.
     */
    private void showPickDialog(List<String> strings) {
        if (optionsDialog == null) {
            optionsDialog = new ReportCenterOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        optionsDialog.loadConstructionOptions(strings);
        optionsDialog.setOptionClickListener(text -> {

            // '拍摄' opens the camera screen on the host fragment. The weak reference must still
            // hold the fragment at this point.
            if (text.equals("拍摄")) {
                GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForAudit(baseQMUIFragmentPlusWeakReference.get(),
						null,false,false);
            } else if (text.equals("从相册选择")) {
                // '从相册选择' starts MediaChoseActivity with chose_mode 0 and max_chose_count 1. The
                // result arrives at the fragment under REQUEST_IMAGE_REPOST_DIALOG, and the host
                // is expected to set imgUrl and call showDialog.
                Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                intent.putExtra("chose_mode", 0);
                intent.putExtra("max_chose_count", 1);
                if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                    baseQMUIFragmentPlusWeakReference.get().startActivityForResult(intent, REQUEST_IMAGE_REPOST_DIALOG);
                }
            }

            // The options dialog closes after either choice. This dialog stays dismissed until
            // showDialog is called.
            optionsDialog.dismiss();
        });
        optionsDialog.show();

    }

    /**
     * Builds a vertical checkbox list for a multi-select field. dxarray collects the checked names
     * and is written back under the field name after each change.
     */
    protected void init2addCheckBoxUI(ViewGroup parent, List<BaseDictEntity> list, DynamicForm dynamicFormchild, Context context) {
        addindex = 0;
        JSONArray dxarray = new JSONArray();
        // An empty option list adds no view at all to the row.
        if (list.size() == 0) {
            return;
        }

        LinearLayout checklayout = new LinearLayout(context);
        checklayout.setOrientation(LinearLayout.VERTICAL);
        // addindex equals i on every pass because both start at 0 and grow together, so the break
        // guard never fires for a non-empty list.
        for (int i = 0; i < list.size(); i++) {
            if ((list.size() - 1) < addindex)
                break;
            BaseDictEntity cimsRoadCheckType = list.get(addindex);
            CheckBox checkBox = new CheckBox(context);
            checkBox.setText(cimsRoadCheckType.getBdName());

            // An option starts checked when its name is an element of the stored array for this
            // field.
            if (containsName(jsonDynamicForm.optJSONArray(dynamicFormchild.getDfName()), cimsRoadCheckType.getBdName())) {
                // Pre-checking happens before the listener is attached, so it does not fire
                // onCheckedChanged. The name is added to dxarray by hand instead.
                checkBox.setChecked(true);
                dxarray.put(cimsRoadCheckType.getBdName());
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // option is the text form of the stored value for this field. It is empty
                    // until the first checkbox has been stored.
                    String option = jsonDynamicForm.optString(dynamicFormchild.getDfName());
                    if (isChecked) {
                        // The first check stores the array, for example ["A"]. Later checks append
                        // a name only if it is not already present, so checking B after A gives
                        // ["A","B"].
                        if (TextUtils.isEmpty(option)) {

                            String bdName = cimsRoadCheckType.getBdName();
                            dxarray.put(bdName);
                            try {
                                jsonDynamicForm.put(dynamicFormchild.getDfName(), dxarray);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (!containsName(dxarray, cimsRoadCheckType.getBdName())) {
                            String bdName = cimsRoadCheckType.getBdName();
                            dxarray.put(bdName);
                            try {
                                jsonDynamicForm.put(dynamicFormchild.getDfName(), dxarray);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Unchecking acts only when the stored text contains the name. The stored
                        // text is the JSON form of the array, so the contains test is a substring
                        // test.
                        if (!TextUtils.isEmpty(option) && option.contains(cimsRoadCheckType.getBdName())) {


                            //刷新集合
                            for (int i = dxarray.length() - 1; i >= 0; i--) {
                                // Elements are removed from the end backwards, so each removal
                                // leaves the indexes still to be visited unchanged. This removes
                                // every copy of the name.
                                try {
                                    if (dxarray.getString(i).equals(cimsRoadCheckType.getBdName())) {
                                        dxarray.remove(i);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The array is stored again after removal, so unchecking A in
                            // ["A","B"] stores ["B"].
                            try {
                                jsonDynamicForm.put(dynamicFormchild.getDfName(), dxarray);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                }
            });
            checklayout.addView(checkBox);
            addindex++;
        }
        parent.addView(checklayout);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Must be called before showDynamicFormDialogPlus builds the rows, because the start-stake row
     * reads the value only at build time.
     */
    public void setStartStake(double startStake) {
        startStakeDouble = startStake;
    }

    /**
     * Without a listener, save and submit validate the form but send nothing.
     */
    public void setFormDialogEditListener(FormDialogEditListener formDialogEditListener) {
        this.formDialogEditListener = formDialogEditListener;
    }

    /**
     * Reopens the dialog after the photo step. When imgUrl is set it marks isPhoto, loads the file
     * into the image row that was tapped, and stores imgName and imgUrl joined by "|". For
     * example, "现场照片" and "a.jpg" give "现场照片|a.jpg".
     */
    public void showDialog() {
        if (imgUrl != null) {
            isPhoto = true;
            Glide.with(getContext()).load(new File(imgUrl)).apply(GlideMediaLoader.getRequestOptions().
                    placeholder(R.drawable.default_useravatar).error(R.drawable.default_useravatar)).into(mr_img_view_up);
            try {
                // The joined value is stored under the key "图片上传", not under imgName. isPhoto is
                // what satisfies the required-image checks on save and submit.
                jsonDynamicForm.put("图片上传", imgName + "|" + imgUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Reshows the same instance, so the rows and the other values entered earlier are still in
        // place.
        show();
    }
}
