/*
 * Drives a road-construction declaration form: entering a new record, viewing one, or acting on
 * one depending on how the fragment was started and which role flag is stored in preferences.
 * initContent binds the title bar, pickers, stake fields and size watchers, pre-fills the
 * reporting user's organisation and contacts from the ACache "UserInfo" entry, and then calls
 * setConstructionData when a Construction came in the arguments. Submitting runs checkData first,
 * which reads the form fields and enforces the per-type time, length and notice rules. It then
 * posts JSON to saveOrUpdate (newSG, saveSg) or to doAction (report), or to both in sequence
 * (reporteSG). On success an UpdateDetailBean is posted on EventBus and the page goes back.
 */
package com.elbetra.feature.constructionmanage.fragment;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.PermissionsRequestEventBean;
import com.elbetra.base.eventbusbean.PermissionsResultEventBean;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadListReply;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSelectionPlus;
import com.elbetra.feature.constructionmanage.entiy.MyContacts;
import com.elbetra.feature.constructionmanage.eventbusbean.UpdateDetailBean;
import com.elbetra.feature.constructionmanage.view.ConstructionOptionsDialog;
import com.elbetra.feature.constructionmanage.view.ConstructionSelectRoadDialog;
import com.elbetra.feature.constructionmanage.view.ConstructionZhanDaoDialog;
import com.elbetra.feature.constructionmanage.view.ContactUtils;
import com.elbetra.feature.constructionmanage.view.PhoneTelDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：施工申报页
 * 施工内容：非空；结束时间需大于开始时间
 */

public class NewConstructionFragment extends BaseQMUIFragment {
    @BindView(R.id.cons_title_bar)
    CommonTitleBarView titleBarView;
    /**
     * Rebuilt on every title-bar tap; any instance still showing is dismissed first, so at most
     * one confirm dialog is visible.
     */
    private SureCancelDialog sureCancelDialog;
    private List<CimsMenu> cimsMenuList;
    private DBService<CimsMenu> mMenuDBService;
    /**
     * Created lazily on the first road tap and reused afterwards; its listener is reassigned on
     * every tap.
     */
    private ConstructionSelectRoadDialog roadPickDetailDialog;
    /**
     * Bounds of the chosen road section, in stake units where 1.0 is one "K" step and 0.001 is one
     * metre. They stay 0 until a road is picked or reqConstructionStartAndEndStake fills them;
     * checkData tests both stake fields against them.
     */
    private double startStake;
    private double endStake;
    private Construction construction;
    private ConstructionOptionsDialog optionsDialog;
    private ConstructionZhanDaoDialog zhanDaoDialog;
    private boolean isEdit = false;
    private String roadId;//路线code
    private String roadsId;//路段id

    /**
     * The option lists below are what showPickDialog offers; the exact strings matter because
     * showPickDialog and checkData compare the chosen text against them literally.
     */
    private List<String> directionList = Arrays.asList("上行方向", "下行方向", "上下双向");
    private List<String> objectList = Arrays.asList("桥梁", "隧道", "涵洞", "交通管理设施", "服务设施", "路基", "路面", "其它");
    /**
     * Each of these four values has its own branch in checkData's switch, and showPickDialog uses
     * them to force the 是/否 approval and emergency pickers.
     */
    private List<String> sgTypeList = Arrays.asList("C级养护施工", "B级养护施工", "A级养护施工", "涉路施工");
    /**
     * "否" comes first in both yes/no lists; elsewhere only the text is compared, never the index.
     */
    private List<String> yjsgList = Arrays.asList("否", "是");
    private List<String> isspList = Arrays.asList("否", "是");

    @BindView(R.id.construction_newsg_object)
    TextView mTxtObject;
    @BindView(R.id.construction_newsg_checkroad)
    TextView mTxtCheckRoad;
    @BindView(R.id.construction_newsg_zhandao)
    TextView mTxtZhanDao;
    @BindView(R.id.construction_newsg_checkdirection)
    TextView mTxtCheckDirection;
    @BindView(R.id.construction_newsg_startTime)
    TextView mTxtStartTime;
    @BindView(R.id.construction_newsg_endTime)
    TextView mTxtEndTime;
    @BindView(R.id.construction_newsg_kuan)
    EditText mTxtKuan;

    @BindView(R.id.construction_newsg_chang)
    EditText mTxtChang;
    @BindView(R.id.construction_newsg_spwh)
    EditText mTxtSpwh;
    @BindView(R.id.construction_newsg_djr)
    TextView mTxtDjr;
    @BindView(R.id.construction_newsg_sgtel)
    EditText sgUnitTel;
    @BindView(R.id.construction_newsg_sglxr)
    EditText sgUnitPer;
    @BindView(R.id.construction_newsg_yjsg)
    TextView mTxtYJSG;
    @BindView(R.id.construction_newsg_startStake)
    EditText mEditStartStake;
    @BindView(R.id.construction_newsg_endStake)
    EditText mEditEndStake;
    @BindView(R.id.construction_newsg_projectName)
    EditText projectName;
    @BindView(R.id.construction_newsg_gao)
    EditText mTxtGao;
    @BindView(R.id.construction_newsg_xcfzrtel)
    EditText XCFZRTel;
    @BindView(R.id.construction_newsg_xcfzr)
    EditText XCFZRPer;
    @BindView(R.id.construction_newsg_sgdw)
    EditText sgUnit;
    @BindView(R.id.construction_newsg_sgtype)
    TextView mTxtsgType;
    @BindView(R.id.construction_newsg_zuoye)
    TextView mTxtZuoye;
    @BindView(R.id.construction_newsg_gqjfap)
    EditText mTxtGQJFAP;
    /**
     * Row holding the approval number field; showPickDialog and setConstructionData show it
     * whenever the approval picker reads 是.
     */
    @BindView(R.id.construction_newsg_shifousp)
    RelativeLayout shipinr;
    @BindView(R.id.construction_newsg_sgnr)
    EditText mTxtSGNR;
    @BindView(R.id.construction_newsg_gqgcyy)
    EditText mTxtGQGCYY;
    @BindView(R.id.construction_newsg_issp)
    TextView mTxtissp;
    @BindView(R.id.construction_newsg_delstartstake)
    ImageView delStart;
    @BindView(R.id.construction_newsg_delendtstake)
    ImageView delEndt;
    @BindView(R.id.construction_newsg_addsgtel)
    ImageView addSgTel;
    @BindView(R.id.construction_newsg_addxcfzr)
    ImageView addXcfzrTel;
    /**
     * Built on the first contacts load and reused on later loads; only its click listener is
     * reassigned.
     */
    private PhoneTelDialog phoneTelDialog;
    private QMUITipDialog tipDialog;

    @BindView(R.id.construction_newsg_tishititle)
    MarqueeTextView tishi;

    public static void showNewConstructionFragment(BaseQMUIFragment fragment) {
        fragment.startFragment(new NewConstructionFragment());
    }

    /**
     * Opens the form pre-filled from a Construction in non-detail mode. initContent first wires 完成
     * to newSG, and setConstructionData then may set a role-specific action on the title bar.
     */
    public static void showNewConstructionFragment(BaseQMUIFragment fragment, Construction construction) {
        Bundle args = new Bundle();
        args.putSerializable("construction", construction);
        NewConstructionFragment newConstructionFragment = new NewConstructionFragment();
        newConstructionFragment.setArguments(args);
        fragment.startFragment(newConstructionFragment);
    }

    /**
     * 显示详情
     */
    public static void showConstructionDetailFragment(BaseQMUIFragment fragment, Construction construction) {
        Bundle args = new Bundle();
        args.putSerializable("construction", construction);
        NewConstructionFragment newConstructionFragment = new NewConstructionFragment();
        newConstructionFragment.setArguments(args);
        // The flag is set on the instance before it starts, because initContent reads it to choose
        // between the read-only 详情 layout and the editable form.
        newConstructionFragment.setShowDetail(true);
        fragment.startFragment(newConstructionFragment);
    }

    /**
     * False by default, so both showNewConstructionFragment overloads give the editable form.
     */
    private boolean showDetail = false;

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the root's layout params come from whatever container the
        // base class adds it to.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_construction_newsg, null);
    }

    /**
     * Text fields are toggled through focusability, which blocks typing but leaves them readable,
     * while picker TextViews and the contact icons are disabled so their click listeners do not
     * fire. Every control the form edits is covered, so callers can switch the whole form with one
     * call.
     */
    private void setEditAble(boolean isAble) {
        sgUnit.setFocusableInTouchMode(isAble);
        sgUnit.setFocusable(isAble);
        projectName.setFocusableInTouchMode(isAble);
        projectName.setFocusable(isAble);
        mTxtZhanDao.setEnabled(isAble);
        mTxtZuoye.setEnabled(isAble);
        mTxtCheckRoad.setEnabled(isAble);
        mTxtCheckDirection.setEnabled(isAble);
        mTxtsgType.setEnabled(isAble);
        mTxtObject.setEnabled(isAble);
        mTxtStartTime.setEnabled(isAble);
        mTxtEndTime.setEnabled(isAble);
        mTxtYJSG.setEnabled(isAble);
        mTxtissp.setEnabled(isAble);
        addXcfzrTel.setEnabled(isAble);
        addSgTel.setEnabled(isAble);

        mTxtSpwh.setFocusableInTouchMode(isAble);
        mTxtSpwh.setFocusable(isAble);
        mEditStartStake.setFocusableInTouchMode(isAble);
        mEditStartStake.setFocusable(isAble);
        mEditEndStake.setFocusableInTouchMode(isAble);
        mEditEndStake.setFocusable(isAble);
        sgUnitTel.setFocusableInTouchMode(isAble);
        sgUnitTel.setFocusable(isAble);
        sgUnitPer.setFocusableInTouchMode(isAble);
        sgUnitPer.setFocusable(isAble);
        XCFZRPer.setFocusableInTouchMode(isAble);
        XCFZRPer.setFocusable(isAble);
        XCFZRTel.setFocusableInTouchMode(isAble);
        XCFZRTel.setFocusable(isAble);
        mTxtChang.setFocusableInTouchMode(isAble);
        mTxtChang.setFocusable(isAble);
        mTxtKuan.setFocusableInTouchMode(isAble);
        mTxtKuan.setFocusable(isAble);
        mTxtGao.setFocusableInTouchMode(isAble);
        mTxtGao.setFocusable(isAble);
        mTxtGQJFAP.setFocusableInTouchMode(isAble);
        mTxtGQJFAP.setFocusable(isAble);
        mTxtGQGCYY.setFocusableInTouchMode(isAble);
        mTxtGQGCYY.setFocusable(isAble);
        mTxtSGNR.setFocusableInTouchMode(isAble);
        mTxtSGNR.setFocusable(isAble);


    }

    @Override
    protected void initContent() {
        // Arguments are present only when one of the Construction-taking entry points was used;
        // the plain entry point leaves construction null.
        if (getArguments() != null && getArguments().containsKey("construction")) {
            construction = (Construction) getArguments().getSerializable("construction");
        }

        // Seeding the road ids here lets a record that is saved again keep its road even if the
        // user never reopens the road picker.
        if (construction != null) {
            roadId = construction.getRoadId();
            roadsId = construction.getRoadSectionId();
        }
        titleBarView.setBackClickListener(v -> onBackPressed());
        if (isShowDetail()) {
            titleBarView.setTitle("详情");
            setEditAble(false);
        } else {
            titleBarView.setTitle("新增施工");
            titleBarView.setRightTitle("完成");
            setEditAble(true);
            titleBarView.setRightTxtColorByResColor(R.color.text_blue_1);
            // The 完成 action confirms first and only calls newSG on 保存; newSG still runs checkData,
            // so an invalid form just shows a toast and keeps the dialog closed.
            titleBarView.setrightOnclickListener(v -> {
                if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
                    sureCancelDialog.dismiss();
                }
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存施工数据！").setOnSureClickListener(v1 -> {
                    newSG();
                    sureCancelDialog.dismiss();
                }).setOnCancleClickListener(v12 -> {
                });
                sureCancelDialog.show();
            });
        }

        // Tapping the scrolling notice opens the same text as a plain dialog with one dismiss
        // action.
        tishi.setOnClickListener(v -> {
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setTitle("重要提醒")
                    .setMessage("非应急状况下A级养护施工、B级养护施工应提前48小时填报，涉路施工应提前72小时填报！应急状况下A级、B级应在开工后24小时内上报！C级养护施工必须提前报！")
                    .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        });

        mTxtCheckRoad.setOnClickListener(v -> {
            if (roadPickDetailDialog == null) {
                roadPickDetailDialog = new ConstructionSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // Picking a section sets the displayed name, the stake bounds and both road ids
            // together, so checkData always validates against the section that is saved.
            roadPickDetailDialog.setOnRoadClickListener(constructionRoadSelectionPlus -> {
                mTxtCheckRoad.setText(constructionRoadSelectionPlus.getRsName());
                startStake = constructionRoadSelectionPlus.getStartStake();
                endStake = constructionRoadSelectionPlus.getEndStake();
                roadId = constructionRoadSelectionPlus.getrCode();
                roadsId = constructionRoadSelectionPlus.getRsId();
                // The bounds become the stake field hints, e.g. a section from 12.5 to 30.0 shows
                // "12.5" and "30.0" as hints.
                mEditStartStake.setHint(startStake + "");
                mEditEndStake.setHint(endStake + "");
            });
            roadPickDetailDialog.show();

        });
        mTxtCheckDirection.setOnClickListener(v -> {
            showPickDialog(mTxtCheckDirection, directionList);
        });
        // On focus the clear icon appears and the field shifts 60 pixels left; on losing focus the
        // icon hides and the field moves back.
        mEditStartStake.setOnFocusChangeListener((view, hasFocused) -> {
            if (hasFocused) {
                delStart.setVisibility(View.VISIBLE);
                mEditStartStake.setTranslationX(-60);
            } else {
                if (delStart != null)
                    delStart.setVisibility(View.GONE);
                if (mEditEndStake != null) {
                    mEditStartStake.setTranslationX(0);
                    // Only text with neither "K" nor "+" is reformatted, e.g. "12.3456" becomes
                    // "K12+346", while "K12+346" is left as is. Unparsable text stays as typed
                    // because the NumberFormatException is swallowed.
                    if (!mEditStartStake.getText().toString().contains("K") && !mEditStartStake.getText().toString().contains("+") && mEditStartStake.getText().length() > 0) {
                        try {
                            mEditStartStake.setText(stakeStringStyle(Double.parseDouble(mEditStartStake.getText().toString())));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
        });
        delStart.setOnClickListener(view -> {
            mEditStartStake.setText("");
        });
        mEditEndStake.setOnFocusChangeListener((view, hasFocused) -> {
            if (hasFocused) {
                delEndt.setVisibility(View.VISIBLE);
                mEditEndStake.setTranslationX(-60);
            } else {
                if (delEndt != null)
                    delEndt.setVisibility(View.GONE);
                if (mEditEndStake != null) {
                    mEditEndStake.setTranslationX(0);
                    if (!mEditEndStake.getText().toString().contains("K") && !mEditEndStake.getText().toString().contains("+") && mEditEndStake.getText().length() > 0) {
                        try {
                            mEditEndStake.setText(stakeStringStyle(Double.parseDouble(mEditEndStake.getText().toString())));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
        });
        delEndt.setOnClickListener(view -> {mEditEndStake.setText("");});
        // A new dialog is built on each tap because it takes the current construction type text as
        // a constructor argument.
        mTxtZhanDao.setOnClickListener(v -> {
            if (zhanDaoDialog != null && zhanDaoDialog.isShowing()) {
                zhanDaoDialog.dismiss();
            }
            zhanDaoDialog = new ConstructionZhanDaoDialog(getContext(), R.style.Custom_share_Dialog, mTxtsgType.getText().toString());
            zhanDaoDialog.show();
            zhanDaoDialog.setOnRoadClickListener(result -> {
                // The dialog returns a comma-separated selection, which is reshaped for display,
                // e.g. "a,b,c" becomes "a(b,c)".
                mTxtZhanDao.setText(getZhanDaoTypeFormatStr(result));
            });
        });
        mTxtZuoye.setOnClickListener(v -> {
            List<String> zuoyeList = new ArrayList<>();
            // Only C-level work offers mobile operation; every other type gets the single
            // zoned-work option.
            if (TextUtils.equals(mTxtsgType.getText(), "C级养护施工")) {
                zuoyeList.add("设置作业区作业");
                zuoyeList.add("移动作业");
            } else {
                zuoyeList.add("设置作业区作业");
            }
            showPickDialog(mTxtZuoye, zuoyeList);
        });
        mTxtObject.setOnClickListener(v -> {
            showPickDialog(mTxtObject, objectList);
        });
        mTxtStartTime.setOnClickListener(v -> {
            showDateTimePicker(mTxtStartTime);
        });
        mTxtEndTime.setOnClickListener(v -> {
            showDateTimePicker(mTxtEndTime);
        });
        mTxtsgType.setOnClickListener(v -> {
            showPickDialog(mTxtsgType, sgTypeList);
        });
        mTxtYJSG.setOnClickListener(v -> {
            showPickDialog(mTxtYJSG, yjsgList);
        });
        mTxtissp.setOnClickListener(v -> {
            showPickDialog(mTxtissp, isspList);
        });
        // Fills the organisation, contact and registrant fields from the cached user. For an
        // existing record, setConstructionData runs later in this method and overwrites them with
        // the record's values.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization org = detailUser.getOrg();
        CimsUser user = detailUser.getUser();
        if (org != null) {
            sgUnit.setText(org.getoName());
        }
        if (user != null) {
            sgUnitPer.setText(user.getuNickname());
            sgUnitTel.setText(user.getuPhone());
            mTxtDjr.setText(user.getuNickname());
        }
        // Request code 666 marks the construction-unit contact pair and 888 the on-site manager
        // pair. onEventMainThread checks the same codes in the result bean to decide which pair
        // showContacts fills.
        addSgTel.setOnClickListener(view -> {
            PermissionsRequestEventBean bean = new PermissionsRequestEventBean();
            bean.setRequestCode(666);
            bean.setNeedPermissions(needPermissions);
            EventBus.getDefault().post(bean);
        });
        addXcfzrTel.setOnClickListener(view -> {
            PermissionsRequestEventBean bean = new PermissionsRequestEventBean();
            bean.setRequestCode(888);
            bean.setNeedPermissions(needPermissions);
            EventBus.getDefault().post(bean);
        });
        mTxtChang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparsable text counts as 0, so clearing the field never prompts. The
                // watcher also fires on programmatic setText, so a loaded record whose length is
                // over 30 shows the prompt too.
                float changValue = parseFloatOrZero(mTxtChang.getText());
                if (changValue < 0 || changValue > (float) 30) {
                    new QMUIDialog.MessageDialogBuilder(getContext())
                            .setTitle("确定上报")
                            .setMessage("长度需要小于30米，当前长度不在范围内，是否确定上报？")
                            .addAction("确定", (dialog, index) -> {
                                dialog.dismiss();
                            })
                            .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                // Cancel clears the field; the watcher fires again on the empty
                                // text, reads 0 and stays quiet, so there is no prompt loop.
                                mTxtChang.setText("");
                                dialog.dismiss();
                            })
                            .create().show();
                }
            }
        });

        mTxtGao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                float changValue = parseFloatOrZero(mTxtGao.getText());
                // Same prompt-and-clear pattern as the length field, with an upper limit of 5 for
                // the height.
                if (changValue < 0 || changValue > (float) 5) {
                    new QMUIDialog.MessageDialogBuilder(getContext())
                            .setTitle("确定上报")
                            .setMessage("高度需要小于5米，当前长度不在范围内，是否确定上报？")
                            .addAction("确定", (dialog, index) -> {
                                dialog.dismiss();
                            })
                            .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                mTxtGao.setText("");
                                dialog.dismiss();
                            })
                            .create().show();
                }
            }
        });
        mTxtKuan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                float changValue = parseFloatOrZero(mTxtKuan.getText());
                // Same pattern again for the width, with a limit of 10; e.g. entering 12 shows the
                // prompt and cancelling empties the field.
                if (changValue < 0 || changValue > (float) 10) {
                    new QMUIDialog.MessageDialogBuilder(getContext())
                            .setTitle("确定上报")
                            .setMessage("宽度需要小于10米，当前长度不在范围内，是否确定上报？")
                            .addAction("确定", (dialog, index) -> {
                                dialog.dismiss();
                            })
                            .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                mTxtKuan.setText("");
                                dialog.dismiss();
                            })
                            .create().show();
                }
            }
        });
        // Runs after the defaults above so the record's values win, and before the
        // emergency-picker check below so that check sees the loaded construction type.
        if (construction != null)
            setConstructionData();

        // Only A- and B-level work may be declared as emergency; for other types the emergency
        // picker stops taking taps.
        String taskType = mTxtsgType.getText().toString();
        if (taskType.equals("A级养护施工") || taskType.equals("B级养护施工")) {
            mTxtYJSG.setClickable(true);

        } else {
            mTxtYJSG.setClickable(false);

        }
        startMarqueeRoll(tishi, "非应急状况下A级养护施工、B级养护施工应提前48小时填报，涉路施工应提前72小时填报！应急状况下A级、B级应在开工后24小时内上报！C级养护施工必须提前报！");
    }

    /**
     * Every picker calls this method; it marks the form as edited, reuses one options dialog, and
     * replaces its click listener so the latest target view receives the choice.
     */
    private void showPickDialog(final TextView view, List<String> ouStrings) {
        isEdit = true;
        if (optionsDialog == null) {
            optionsDialog = new ConstructionOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        optionsDialog.loadConstructionOptions(ouStrings);
        optionsDialog.setOptionClickListener(content -> {
            // The approval number row is shown or hidden to match the 是/否 choice.
            if (view == mTxtissp) {
                if (content.equals("是")) {
                    shipinr.setVisibility(View.VISIBLE);
                } else {
                    shipinr.setVisibility(View.GONE);
                }
            } else if (view == mTxtsgType) {
                // Road-related and A-level work always need approval, so the approval picker is
                // set to 是, locked and the number row shown. Other types unlock it and reset it to
                // 否.
                if (content.equals("涉路施工") || content.equals("A级养护施工")) {
                    mTxtissp.setText("是");
                    mTxtissp.setClickable(false);
                    shipinr.setVisibility(View.VISIBLE);
                } else {

                    mTxtissp.setClickable(true);
                    mTxtissp.setText("否");
                    shipinr.setVisibility(View.GONE);


                }
                // Leaving A or B level resets the emergency picker to 否 and locks it, which keeps
                // it in line with the check at the end of initContent.
                if (content.equals("A级养护施工") || content.equals("B级养护施工")) {
                    mTxtYJSG.setClickable(true);
                } else {
                    mTxtYJSG.setClickable(false);
                    mTxtYJSG.setText("否");
                }
                // The comparison runs before view.setText below, so mTxtsgType still holds the old
                // type. Only a real change resets the lane-occupation and work-mode fields,
                // because their valid options depend on the type.
                if (!TextUtils.equals(mTxtsgType.getText(), content)) {
                    mTxtZhanDao.setText("请选择占道类型");
                    mTxtZuoye.setText("设置作业区作业");
                }
            }
            view.setText(content);
            optionsDialog.dismiss();
        });
        optionsDialog.show();

    }


    /**
     * Used only by the size watchers; any parse failure yields 0, which lies inside every allowed
     * range.
     */
    private float parseFloatOrZero(Editable text) {
        try {
            return TextUtils.isEmpty(text) ? 0 : Float.valueOf(text.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String stakeStringStyle(double stakeValue) {
        // Rounds to whole metres, then splits them into a kilometre part and a metre remainder.
        // For 12.3456, 12345.6 rounds to 12346, giving 12 and 346 and the text "K12+346".
        int stakeVlue = (int) Math.round(stakeValue * 1000);
        int fornerHalf = stakeVlue / 1000;
        int latterHalf = stakeVlue % 1000;
        // The metre part is zero-padded to three digits, so 12.005 becomes "K12+005" and not
        // "K12+5".
        String latterHalfStr = String.format("%03d", latterHalf);
        return "K" + fornerHalf + "+" + latterHalfStr;
    }

    /**
     * Reverses stakeStringStyle: "K12+346" gives 12.346 and "K12+5" gives 12.005, as the part
     * after "+" is metres. Plain numbers such as "12.3" pass through unchanged, which is why the
     * stake fields may hold either form. Text in neither form throws NumberFormatException.
     */
    public double stakeFloatStyle(String stakeStr) {
        // Swapping K for a space and trimming strips a leading K without touching the digits, e.g.
        // "K12+346" becomes "12+346".
        String formerHalf = stakeStr.replace('K', ' ').trim();
        int plus = formerHalf.indexOf('+');
        if (plus < 0) {
            return Double.parseDouble(formerHalf);
        }
        // Example: "12+346" splits at index 2 into 12 and 346, and (12000 + 346) / 1000 gives
        // 12.346.
        return (Double.parseDouble(formerHalf.substring(0, plus).trim()) * 1000 + Double.parseDouble(formerHalf.substring(plus + 1).trim())) / 1000;
    }

    private void showDateTimePicker(final TextView textView) {
        Calendar c = Calendar.getInstance();
        // The picker range runs from 2010-01-01 00:00 to 2030-01-01 00:00, since Calendar months
        // are zero-based; one Calendar is reused, so every field that matters is set again for the
        // upper bound.
        c.set(Calendar.YEAR, 2010);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date oldTime = c.getTime();

        c.set(Calendar.YEAR, 2030);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date newTime = c.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0XFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setShowSeconds(true)
                .setLoopScroll(true);

        Date defaultDate;
        try {
            DateTime dateTime = DateUtil.date();
            // The whole text is read as one integer and written as the year of the current moment;
            // if parsing throws, the picker opens at the current time.
            dateTime.setField(DateField.YEAR.getValue(), NumberUtil.parseInt(textView.getText().toString()));
            defaultDate = dateTime;
        } catch (Exception e) {
            defaultDate = new Date();
        }

        // Picked values are always written with seconds, i.e. 19 characters; checkData also
        // accepts the 16-character form loaded from an existing record.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date -> {
            textView.setText(DateUtil.format(date, "yyyy-MM-dd HH:mm:ss"));
            isEdit = true;
        }, oldTime, newTime, builder);

        dateTimePicker.show(defaultDate);
    }

    /**
     * Sent with both contact requests; only contact reading is requested.
     */
    protected String[] needPermissions = {Manifest.permission.READ_CONTACTS};

    @Subscribe
    public void onEventMainThread(PermissionsResultEventBean bean) {
        int requestCode = bean.getRequestCode();
        boolean isOk = bean.isOk();
        // Results for other request codes are ignored here; a denied permission only shows a
        // toast.
        if (requestCode == 666 || requestCode == 888) {
            if (isOk) {
                showContacts(requestCode);
            } else {
                MyToastUtil.showShort(getContext(), "无法访问联系人，请授予访问联系人权限！");
            }
        }
    }

    /**
     * Any previous loading tip is dismissed and a new one is shown while contacts are read on a
     * new thread; the dialog is built and shown on the main thread.
     */
    private void showContacts(int code) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();
        Observable.<List<MyContacts>>create(emitter -> {
            emitter.onNext(ContactUtils.getAllContacts(getContext()));
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(contacts -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // The dialog is built once, from the list of this first load.
            if (phoneTelDialog == null)
                phoneTelDialog = new PhoneTelDialog(getContext(), contacts, R.style.Custom_share_Dialog);
            phoneTelDialog.setOnRoadClickListener(plus -> {
                // The request code captured from the tap decides which name/phone pair the chosen
                // contact fills.
                if (code == 666) {
                    sgUnitPer.setText(plus.getName());
                    sgUnitTel.setText(plus.getPhone());
                } else {
                    XCFZRPer.setText(plus.getName());
                    XCFZRTel.setText(plus.getPhone());
                }

            });
            phoneTelDialog.show();
        });
    }

    /**
     * Checks run top to bottom and stop at the first failure, which shows a toast and returns
     * false. Placeholder texts such as 请选择路线 and 请选择时间 count as unfilled. Only when every field
     * check passes are the date rules and then the per-type rules below applied.
     */
    public boolean checkData() {
        if (TextUtils.isEmpty(projectName.getText())) {
            MyToastUtil.showShort(getContext(), "请输入项目名称！");
            return false;
        } else if (mTxtCheckRoad.getText().toString().equals("请选择路线")) {
            MyToastUtil.showShort(getContext(), "请选择路线！");
            return false;
        } else if (TextUtils.isEmpty(mEditStartStake.getText())) {
            MyToastUtil.showShort(getContext(), "请输入起点桩号！桩号范围" + startStake + "-" + endStake);
            return false;
        } else if (stakeFloatStyle(mEditStartStake.getText().toString()) < startStake || stakeFloatStyle(mEditStartStake.getText().toString()) > endStake) {
            MyToastUtil.showShort(getContext(), "桩号范围" + startStake + "-" + endStake);
            return false;
        } else if (TextUtils.isEmpty(mEditEndStake.getText())) {
            MyToastUtil.showShort(getContext(), "请输入止点桩号！桩号范围" + startStake + "-" + endStake);
            return false;
        } else if (stakeFloatStyle(mEditEndStake.getText().toString()) < startStake || stakeFloatStyle(mEditEndStake.getText().toString()) > endStake) {
            MyToastUtil.showShort(getContext(), "桩号范围" + startStake + "-" + endStake);
            return false;
        } else if (mTxtZhanDao.getText().toString().equals("请选择占道类型")) {
            MyToastUtil.showShort(getContext(), "请选择占道类型！");
            return false;
        } else if (mTxtStartTime.getText().toString().equals("请选择时间")) {
            MyToastUtil.showShort(getContext(), "请选择预计开始时间！");
            return false;
        } else if (mTxtEndTime.getText().toString().equals("请选择时间")) {
            MyToastUtil.showShort(getContext(), "请选择预计结束时间！");
            return false;
        } else if (TextUtils.isEmpty(mTxtChang.getText())) {
            MyToastUtil.showShort(getContext(), "请输入通过长度！");
            return false;
        } else if (TextUtils.isEmpty(mTxtKuan.getText())) {
            MyToastUtil.showShort(getContext(), "请输入通过宽度！");
            return false;
        } else if (TextUtils.isEmpty(mTxtGao.getText())) {
            MyToastUtil.showShort(getContext(), "请输入通过度！");
            return false;
        } else if (TextUtils.isEmpty(mTxtSGNR.getText())) {
            MyToastUtil.showShort(getContext(), "请输入施工实施内容！");
            return false;
        } else if (!mTxtissp.getText().toString().equals("否") && TextUtils.isEmpty(mTxtSpwh.getText())) {
            MyToastUtil.showShort(getContext(), "请输入审批文号！");
            return false;
        } else if (TextUtils.isEmpty(sgUnitPer.getText())) {
            MyToastUtil.showShort(getContext(), "请输入施工单位联系人！");
            return false;
        } else if (TextUtils.isEmpty(sgUnitTel.getText())) {
            MyToastUtil.showShort(getContext(), "请输入施工单位联系人电话！");
            return false;
        } else if (TextUtils.isEmpty(XCFZRPer.getText())) {
            MyToastUtil.showShort(getContext(), "请输入现场负责人姓名！");
            return false;
        } else if (TextUtils.isEmpty(XCFZRTel.getText())) {
            MyToastUtil.showShort(getContext(), "请输入现场负责人电话！");
            return false;
        } else {
            Date currentDate = DateUtil.date();
            String formatCurrentDate = DateUtil.format(currentDate, "yyyy-MM-dd HH:mm:ss");
            String pattern;
            // A length of 16 matches "yyyy-MM-dd HH:mm" values from a loaded record; anything else
            // is parsed with seconds, as the time picker writes it.
            if (mTxtStartTime.getText().length() == 16) {
                pattern = "yyyy-MM-dd HH:mm";
            } else {
                pattern = "yyyy-MM-dd HH:mm:ss";
            }
            DateTime startTime = DateUtil.parse(mTxtStartTime.getText(), pattern);

            if (mTxtEndTime.getText().length() == 16) {
                pattern = "yyyy-MM-dd HH:mm";
            } else {
                pattern = "yyyy-MM-dd HH:mm:ss";
            }
            DateTime endTimeDuratin = DateUtil.parse(mTxtEndTime.getText(), pattern);
            // Hutool's signed difference is end minus start, truncated to whole minutes, so the
            // end must be at least a full minute after the start, e.g. a 30-second gap gives 0 and
            // is rejected.
            if (DateUtil.between(startTime, endTimeDuratin, DateUnit.MINUTE, false) <= 0) {
                MyToastUtil.showShort(getContext(), "结束时间应大于开始时间！");
                return false;
            }
            else if (DateUtil.between(startTime, endTimeDuratin, DateUnit.HOUR, false) > 72 && TextUtils.isEmpty(mTxtGQJFAP.getText())) {
                MyToastUtil.showShort(getContext(), "请输入工期计划安排！");
                return false;
            }
            switch (mTxtsgType.getText().toString()) {
                case "A级养护施工":
                    // A-level works must last at least 168 hours. Emergency work must be reported
                    // within 24 hours after its start. Other work must start at least 48 hours
                    // after now; e.g. a start 47 hours ahead is rejected.
                    if (DateUtil.between(startTime, endTimeDuratin, DateUnit.HOUR, false) < 168) {
                        MyToastUtil.showShort(getContext(), "A级养护施工-施工时间需大于等于7天！");
                        return false;
                    } else if (mTxtYJSG.getText().equals("是") && DateUtil.between(startTime, currentDate, DateUnit.HOUR, false) > 24) {
                        MyToastUtil.showShort(getContext(), "应急抢险开工必须开工后24小时内上报！");
                        return false;
                    } else if (!mTxtYJSG.getText().equals("是") && DateUtil.between(currentDate, startTime, DateUnit.HOUR, false) < 48) {
                        MyToastUtil.showShort(getContext(), "A级养护施工必须提前48小时上报！");
                        return false;
                    }
                    break;
                case "B级养护施工":
                    // B-level with full, half or half-two-way closure must last under 168 hours;
                    // e.g. exactly 168 hours is rejected.
                    if ((TextUtils.equals(mTxtZhanDao.getText(), "全幅断道") || TextUtils.equals(mTxtZhanDao.getText(), "半幅断道") || TextUtils.equals(mTxtZhanDao.getText(), "半幅双向通行")) && DateUtil.between(startTime, endTimeDuratin, DateUnit.HOUR, false) >= 168) {
                        MyToastUtil.showShort(getContext(), "B级养护施工-该占道类型施工时间应小于7天");
                        return false;
                    } else if (TextUtils.equals(mTxtZhanDao.getText(), "需封闭互通匝道") && (DateUtil.between(startTime, endTimeDuratin, DateUnit.HOUR, false) <= 72 || DateUtil.between(startTime, endTimeDuratin, DateUnit.HOUR, false) >= 168) && SGJLPD() <= 3) {
                        MyToastUtil.showShort(getContext(), "B级养护施工-该占道类型施工时间应大于72小时小于7天或施工长度大于3公里");
                        return false;
                    } else if ((TextUtils.equals(mTxtZhanDao.getText(), "借用临时便道通行") || TextUtils.equals(mTxtZhanDao.getText(), "占用部分车道") || TextUtils.equals(mTxtZhanDao.getText(), "非占道施工") || TextUtils.equals(mTxtZhanDao.getText(), "需封闭服务区匝道")) && DateUtil.between(startTime, endTimeDuratin, DateUnit.HOUR, false) <= 72 && SGJLPD() <= 3) {
                        MyToastUtil.showShort(getContext(), "B级养护施工-该占道类型施工时间应大于72小时或施工长度大于3公里");
                        return false;
                    } else if (mTxtYJSG.getText().equals("是") && (DateUtil.between(startTime, currentDate, DateUnit.HOUR, false) > 24)) {
                        MyToastUtil.showShort(getContext(), "应急抢险开工必须开工后24小时内上报");
                        return false;
                    } else if (!mTxtYJSG.getText().equals("是") && DateUtil.between(currentDate, startTime, DateUnit.HOUR, false) < 48) {
                        MyToastUtil.showShort(getContext(), "B级养护施工必须提前48小时上报");
                        return false;
                    }
                    break;
                case "C级养护施工":
                    // The three-argument between measures the distance regardless of order. Zoned
                    // C-level work must last at most 72 hours and span at most 3 units; mobile
                    // work only has the 72-hour limit.
                    if (TextUtils.equals(mTxtZuoye.getText(), "设置作业区作业") && (DateUtil.between(startTime, endTimeDuratin, DateUnit.HOUR) > 72 || SGJLPD() > 3)) {
                        MyToastUtil.showShort(getContext(), "C级养护施工-设置作业区作业-施工时间小于等于72小时并且施工长度小于等于3公里的未断道施工");
                        return false;
                    } else if (TextUtils.equals(mTxtZuoye.getText(), "移动作业") && (DateUtil.between(startTime, endTimeDuratin, DateUnit.HOUR) > 72)) {
                        MyToastUtil.showShort(getContext(), "C级养护施工-移动作业-施工时间小于等于72小时");
                        return false;
                    } else if (mTxtYJSG.getText().equals("是")) {
                        MyToastUtil.showShort(getContext(), "C级养护施工不能选择应急施工");
                        return false;
                    } else if (DateUtil.between(startTime, currentDate, DateUnit.MINUTE, false) >= 0) {
                        MyToastUtil.showShort(getContext(), "C级养护施工必须提前上报");
                        return false;
                    }
                    break;
                case "涉路施工":
                    if (mTxtYJSG.getText().equals("是")) {
                        MyToastUtil.showShort(getContext(), "涉路施工不能选择应急施工！");
                        return false;
                    } else if (DateUtil.between(currentDate, startTime, DateUnit.HOUR, false) < 72) {
                        MyToastUtil.showShort(getContext(), "涉路施工必须提前72小时上报！");
                        return false;
                    }
                    break;
            }
        }

        return true;
    }

    /**
     * Span between the two stake fields in stake units, e.g. "K10+000" to "K12+500" gives 2.5. It
     * throws if either field is unparsable.
     */
    public double SGJLPD() {
        double startStake = stakeFloatStyle(mEditStartStake.getText().toString());
        double endStake = stakeFloatStyle(mEditEndStake.getText().toString());

        return endStake - startStake;

    }


    /**
     * Saves an existing record, so construction must be non-null. The payload is the newSG one
     * plus the record id, without the creator fields, and with the sizes formatted to three
     * decimals.
     */
    private void saveSg() {
        if (checkData()) {
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            CimsUser user = detailUser.getUser();
            CimsOrganization org = detailUser.getOrg();
            Date currentDate = DateUtil.date();
            String formatCurrentDate = DateUtil.format(currentDate, "yyyy-MM-dd HH:mm:ss");
            JSONObject jsonObject = new JSONObject();
            try {
                if (user != null) {
                    jsonObject.put("userId", user.getUId());
                    jsonObject.put("pubUser", user.getuNickname());
                }
                jsonObject.put("id", construction.getId());
                jsonObject.put("pubOrg", sgUnit.getText().toString());
                jsonObject.put("pubDate", formatCurrentDate);
                jsonObject.put("title", projectName.getText().toString());
                jsonObject.put("content", mTxtSGNR.getText().toString());
                jsonObject.put("mType", mTxtZhanDao.getText().toString());
                jsonObject.put("roadSectionName", mTxtCheckRoad.getText().toString());
                jsonObject.put("roadId", roadId);
                jsonObject.put("roadSectionId", roadsId);
                boolean ifspdx = true;
                if (mTxtissp.getText().toString().equals("否")) {
                    ifspdx = false;
                }
                jsonObject.put("ifspdx", ifspdx);
                jsonObject.put("pfwjh", ifspdx ? mTxtSpwh.getText().toString() : "");
                jsonObject.put("startLocation", stakeFloatStyle(mEditStartStake.getText().toString()));
                jsonObject.put("direction", mTxtCheckDirection.getText().toString());
                jsonObject.put("endLocation", stakeFloatStyle(mEditEndStake.getText().toString()));
                jsonObject.put("consTel", sgUnitTel.getText().toString());
                jsonObject.put("consPerson", sgUnitPer.getText().toString());
                if (org != null) {
                    jsonObject.put("pubOrgId", org.getoId());
                }
                jsonObject.put("status", "计划施工");
                jsonObject.put("xcfzr", XCFZRPer.getText().toString());
                jsonObject.put("xcfzrTel", XCFZRTel.getText().toString());
                // String.format uses the default locale here, e.g. 12 becomes "12.000".
                String mLen = String.format("%.3f", Double.parseDouble(mTxtChang.getText().toString()));
                String mWidth = String.format("%.3f", Double.parseDouble(mTxtKuan.getText().toString()));
                String mHeight = String.format("%.3f", Double.parseDouble(mTxtGao.getText().toString()));
                jsonObject.put("mLen", mLen);
                jsonObject.put("mWidth", mWidth);
                jsonObject.put("mHeight", mHeight);
                jsonObject.put("sgType", mTxtsgType.getText().toString());
                jsonObject.put("taskType", mTxtZuoye.getText().toString());
                jsonObject.put("objectType", mTxtObject.getText().toString());
                jsonObject.put("startDate", mTxtStartTime.getText().toString());
                jsonObject.put("endDate", mTxtEndTime.getText().toString());
                jsonObject.put("longSgPlan", mTxtGQJFAP.getText().toString());
                jsonObject.put("longSgReason", mTxtGQGCYY.getText().toString());
                jsonObject.put("yjState", mTxtYJSG.getText().toString().equals("是"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_saveOrUpdate);
            postRequest.upJson(jsonObject.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            MyToastUtil.showShort(getContext(), "保存成功");
                            EventBus.getDefault().post(new UpdateDetailBean());
                            // The update event lets other screens refresh before this page closes.
                            back();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            MyToastUtil.showShort(getContext(), "保存失败");
                        }
                    }) {
                    });
        }
    }

    /**
     * Creates a record: the payload has no id and adds the creator user fields. Sizes go out as
     * typed. The status always starts as 计划施工.
     */
    public void newSG() {
        if (checkData()) {
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            CimsUser user = detailUser.getUser();
            CimsOrganization org = detailUser.getOrg();
            Date currentDate = DateUtil.date();
            String formatCurrentDate = DateUtil.format(currentDate, "yyyy-MM-dd HH:mm:ss");
            JSONObject jsonObject = new JSONObject();
            try {
                if (user != null) {
                    jsonObject.put("userId", user.getUId());
                    jsonObject.put("pubUser", user.getuNickname());
                }
                jsonObject.put("pubOrg", sgUnit.getText().toString());
                jsonObject.put("pubDate", formatCurrentDate);
                jsonObject.put("title", projectName.getText().toString());
                jsonObject.put("content", mTxtSGNR.getText().toString());
                jsonObject.put("mType", mTxtZhanDao.getText().toString());
                jsonObject.put("roadSectionName", mTxtCheckRoad.getText().toString());
                jsonObject.put("roadId", roadId);
                jsonObject.put("roadSectionId", roadsId);
                boolean ifspdx = true;
                if (mTxtissp.getText().toString().equals("否")) {
                    ifspdx = false;
                }
                jsonObject.put("ifspdx", ifspdx);
                // The approval number is sent only when approval is on; otherwise an empty string
                // goes out.
                jsonObject.put("pfwjh", ifspdx ? mTxtSpwh.getText().toString() : "");
                jsonObject.put("startLocation", stakeFloatStyle(mEditStartStake.getText().toString()));
                jsonObject.put("direction", mTxtCheckDirection.getText().toString());
                jsonObject.put("endLocation", stakeFloatStyle(mEditEndStake.getText().toString()));
                jsonObject.put("consTel", sgUnitTel.getText().toString());
                jsonObject.put("consPerson", sgUnitPer.getText().toString());
                if (user != null) {
                    jsonObject.put("pmiCreateUserId", user.getUId());
                    jsonObject.put("pmiCreateUserName", user.getuNickname());
                }
                if (org != null) {
                    jsonObject.put("pubOrgId", org.getoId());
                }
                jsonObject.put("status", "计划施工");
                jsonObject.put("xcfzr", XCFZRPer.getText().toString());
                jsonObject.put("xcfzrTel", XCFZRTel.getText().toString());
                jsonObject.put("mLen", mTxtChang.getText().toString());
                jsonObject.put("mWidth", mTxtKuan.getText().toString());
                jsonObject.put("mHeight", mTxtGao.getText().toString());
                jsonObject.put("sgType", mTxtsgType.getText().toString());
                jsonObject.put("taskType", mTxtZuoye.getText().toString());
                jsonObject.put("objectType", mTxtObject.getText().toString());
                jsonObject.put("startDate", mTxtStartTime.getText().toString());
                jsonObject.put("endDate", mTxtEndTime.getText().toString());
                jsonObject.put("longSgPlan", mTxtGQJFAP.getText().toString());
                jsonObject.put("longSgReason", mTxtGQGCYY.getText().toString());
                jsonObject.put("yjState", mTxtYJSG.getText().toString().equals("是"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_saveOrUpdate);
            postRequest.upJson(jsonObject.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            MyToastUtil.showShort(getContext(), "新建施工成功");
                            EventBus.getDefault().post(new UpdateDetailBean());
                            back();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            MyToastUtil.showShort(getContext(), "新建施工失败");
                        }
                    }) {
                    });
        }
    }

    /**
     * Example: "a,b,c" gives "a(b,c)" and "a,b" gives "a(b)", since the loop adds a comma only
     * between middle parts. A single value, an empty string or null comes back unchanged.
     */
    private String getZhanDaoTypeFormatStr(String result) {
        String formatResult = result;
        if (formatResult != null && formatResult.length() > 0) {
            String[] strings = formatResult.split(",");
            if (strings.length > 1) {
                formatResult = "" + strings[0];
                formatResult = formatResult + "(";
                for (int i = 1; i < strings.length - 1; i++) {
                    formatResult = formatResult + strings[i] + ",";
                }
                formatResult = formatResult + strings[strings.length - 1];
                formatResult = formatResult + ")";
            }
        }

        return formatResult;
    }

    /**
     * Copies every stored field into the form, then chooses the title-bar action from the role
     * flags. Each setText fires the size watchers, so an out-of-range stored size shows their
     * prompt.
     */
    public void setConstructionData() {
        projectName.setText(construction.getTitle());
        mTxtCheckRoad.setText(construction.getRoadSectionName());
        mTxtCheckDirection.setText(construction.getDirection());
        // Stored positions are numbers, so they are shown in "K" form, e.g. 12.346 shows as
        // "K12+346".
        mEditStartStake.setText(stakeStringStyle(construction.getStartLocation()));
        mEditEndStake.setText(stakeStringStyle(construction.getEndLocation()));
        String zhanDaoType = construction.getmType();
        mTxtZhanDao.setText(zhanDaoType);
        mTxtChang.setText(String.valueOf(construction.getmLen()));
        mTxtKuan.setText(String.valueOf(construction.getmWidth()));
        mTxtGao.setText(String.valueOf(construction.getmHeight()));
        mTxtObject.setText(construction.getObjectType());
        mTxtStartTime.setText(construction.getStartDate());
        mTxtEndTime.setText(construction.getEndDate());
        mTxtsgType.setText(construction.getSgType());
        mTxtZuoye.setText(construction.getTaskType());
        mTxtYJSG.setText(construction.isYjState() ? "是" : "否");
        mTxtSGNR.setText(construction.getContent());
        mTxtGQJFAP.setText(construction.getLongSgPlan());
        // checkData and the save methods only compare against 否, so this value counts as approval
        // on.
        mTxtissp.setText(construction.isIfspdx() ? " 是" : "否");
        if (construction.isIfspdx()) {
            shipinr.setVisibility(View.VISIBLE);
            mTxtSpwh.setText(construction.getPfwjh());
        }
        // The creating unit's name takes priority; the publishing organisation is the fallback.
        if (construction.getPmiCreateUnitName() != null) {
            sgUnit.setText(construction.getPmiCreateUnitName());
        } else {
            sgUnit.setText(construction.getPubOrg());
        }
        mTxtDjr.setText(construction.getPmiCreateUserName());
        sgUnitPer.setText(construction.getConsPerson());
        sgUnitTel.setText(construction.getConsTel());
        XCFZRPer.setText(construction.getXcfzr());
        XCFZRTel.setText(construction.getXcfzrTel());
        // The first true flag wins in the order construction, owner, enforcement, traffic police;
        // e.g. with both the construction and owner flags set, the role is 施工. With none set, the
        // role stays empty and no case below matches.
        boolean isZZauth = (Boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_sg_auth_key", false);
        boolean isYZauth = (Boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_yz_auth_key", false);
        boolean isZFauth = (Boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_zf_auth_key", false);
        boolean isJJauth = (Boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_jj_auth_key", false);
        String role = "";
        if (isZZauth) {
            role = "施工";
        } else if (isYZauth) {
            role = "业主";
        } else if (isZFauth) {
            role = "执法";
        } else if (isJJauth) {
            role = "交警";
        }
        switch (role) {
            case "施工":
                // Outside detail mode the construction unit gets a read-only form and a report
                // action that runs reporteSG.
                if (!isShowDetail()) {
                    setRightTitle("确认上报");
                    setEditAble(false);
                    setrightOnclickListener(view -> {
                        if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
                            sureCancelDialog.dismiss();
                        }
                        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示").setTxtSure("确认上报").setTxtCancel("取消").setContent("请确认是否上报！").setOnSureClickListener(v1 -> {

                            reporteSG();
                            sureCancelDialog.dismiss();
                        }).setOnCancleClickListener(v12 -> {
                        });
                        sureCancelDialog.show();
                    });
                } else {
                    // In detail mode, only records not yet submitted and created by the user's own
                    // organisation become editable, with a 保存 action that runs saveSg.
                    if (construction != null && !construction.isSubmitTog()) {
                        DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                        CimsOrganization org = user.getOrg();
                        if (org != null && TextUtils.equals(org.getoId(), construction.getPmiCreateUnitId())) {
                            //只有填报单位和当前单位一致时才可编辑
                            titleBarView.setRightTitle("保存");
                            setEditAble(true);
                            titleBarView.setRightTxtColorByResColor(R.color.text_blue_1);
                            titleBarView.setrightOnclickListener(v -> {
                                if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
                                    sureCancelDialog.dismiss();
                                }
                                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！").setOnSureClickListener(v1 -> {
                                    saveSg();
                                    sureCancelDialog.dismiss();
                                }).setOnCancleClickListener(v12 -> {
                                });
                                sureCancelDialog.show();
                            });
                        }
                    }
                }
                // Runs for this role in both modes, so checkData has the section's real stake
                // bounds before any save or report.
                reqConstructionStartAndEndStake();
                break;
            case "业主":
                if (!isShowDetail()) {
                    setRightTitle("公司确认");
                    setEditAble(false);
                    setrightOnclickListener(view -> {
                        if (mCommonOptDialog == null) {
                            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                        }
                        mCommonOptDialog.setOption2("同意", view12 -> {
                            // Owner approval sends gsqr=true and no enforcement or police fields;
                            // 退回 opens the reject reply page.
                            report("PASS_REPORT", true, false, null);
                            mCommonOptDialog.dismiss();
                        });
                        mCommonOptDialog.setOption3("退回", true, view1 -> {
                            ConstructionCommonReplyFragment.showConstructionReportRejectReplyFragment(NewConstructionFragment.this, construction, "", "REJECT_REPORT", false, false, null);
                            mCommonOptDialog.dismiss();
                        });
                        mCommonOptDialog.show();
                    });
                }
                break;
            case "执法":
                if (!isShowDetail()) {
                    setRightTitle("执法确认");
                    setEditAble(false);
                    setrightOnclickListener(view -> {
                        if (mCommonOptDialog == null) {
                            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                        }
                        mCommonOptDialog.setOption2("同意", view1 -> {
                            // Enforcement approval sends both gsqr and ifqr as true.
                            report("PASS_REPORT", true, true, null);
                            mCommonOptDialog.dismiss();
                        });
                        mCommonOptDialog.setOption3("退回", true, view1 -> {
                            ConstructionCommonReplyFragment.showConstructionReportRejectReplyFragment(NewConstructionFragment.this, construction, "", "REJECT_REPORT", true, false, null);
                            mCommonOptDialog.dismiss();
                        });
                        mCommonOptDialog.show();
                    });
                }
                break;
            case "交警":
                if (!isShowDetail()) {
                    setRightTitle("交警确认");
                    setEditAble(false);
                    setrightOnclickListener(view -> {
                        if (mCommonOptDialog == null) {
                            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                        }
                        // The two approve options differ only in the jjqrStatus value sent, 30 or
                        // 10; both also set manageState.
                        mCommonOptDialog.setOption1("不影响交通安全", view14 -> {
                            report("PASS_REPORT", true, null, 30);
                            mCommonOptDialog.dismiss();
                        });
                        mCommonOptDialog.setOption2("同意", view13 -> {
                            report("PASS_REPORT", true, null, 10);
                            mCommonOptDialog.dismiss();
                        });
                        mCommonOptDialog.setOption3("退回", true, view1 -> {
                            ConstructionCommonReplyFragment.showConstructionReportRejectReplyFragment(NewConstructionFragment.this, construction, "", "REJECT_REPORT", true, null, false);
                            mCommonOptDialog.dismiss();
                        });
                        mCommonOptDialog.show();
                    });
                }
                break;
        }
    }

    /**
     * Fetches the user's organisation road list as one page of up to 10000 entries; without a
     * cached organisation nothing is requested and the bounds stay as they are.
     */
    private void reqConstructionStartAndEndStake() {
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        if (detailUser.getOrg() == null) {
            return;
        }

        JSONObject paramJsonObject = new JSONObject();
        try {
            JSONObject condition = new JSONObject();
            condition.put("oId", detailUser.getOrg().getoId());
            paramJsonObject.put("condition", condition);
            paramJsonObject.put("pageNumber", 1);
            paramJsonObject.put("pageSize", 10000);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_sysManage_organization_listOrgRoad)
                .upJson(paramJsonObject.toString()).execute(ConstructionRoadListReply.class)
                .subscribeWith(new TipRequestSubscriber<ConstructionRoadListReply>() {
                    @Override
                    protected void onSuccess(ConstructionRoadListReply reply) {
                        if (reply.getRecords() != null && reply.getRecords().size() > 0) {
                            for (ConstructionRoadSelectionPlus plus : reply.getRecords()) {
                                // The entry whose section id matches the record's supplies the
                                // bounds; with no match the fields keep their earlier values.
                                if (plus.getRsId().equals(construction.getRoadSectionId())) {
                                    startStake = plus.getStartStake();
                                    endStake = plus.getEndStake();
                                }
                            }
                        }
                    }
                });
    }

    private CommonOptionsDialog mCommonOptDialog;

    private void setRightTitle(String txt) {
        titleBarView.setRightTitle(txt);
    }

    private void setrightOnclickListener(View.OnClickListener listener) {
        titleBarView.setRightTxtClickListener(listener);
    }

    /**
     * Reports in two steps: first the saveOrUpdate save, then a doAction REPORT. concatArray
     * subscribes to the second source only after the first completes.
     */
    public void reporteSG() {


        // The first source completes only when checkData passes and the save succeeds; a failed
        // check or save never completes it, so the REPORT request is not sent.
        Observable.concatArray(Observable.create(emitter -> {
            if (checkData()) {
                DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                CimsUser user = detailUser.getUser();
                CimsOrganization org = detailUser.getOrg();
                Date currentDate = DateUtil.date();
                String formatCurrentDate = DateUtil.format(currentDate, "yyyy-MM-dd HH:mm:ss");
                JSONObject jsonObject = new JSONObject();
                try {
                    if (user != null) {
                        jsonObject.put("userId", user.getUId());
                        jsonObject.put("pubUser", user.getuNickname());
                    }
                    jsonObject.put("id", construction.getId());
                    jsonObject.put("pubOrg", sgUnit.getText().toString());
                    jsonObject.put("pubDate", formatCurrentDate);
                    jsonObject.put("title", projectName.getText().toString());
                    jsonObject.put("content", mTxtSGNR.getText().toString());
                    jsonObject.put("mType", mTxtZhanDao.getText().toString());
                    jsonObject.put("roadSectionName", mTxtCheckRoad.getText().toString());
                    jsonObject.put("roadId", roadId);
                    jsonObject.put("roadSectionId", roadsId);
                    boolean ifspdx = true;
                    if (mTxtissp.getText().toString().equals("否")) {
                        ifspdx = false;
                    }
                    jsonObject.put("ifspdx", ifspdx);
                    jsonObject.put("pfwjh", ifspdx ? mTxtSpwh.getText().toString() : "");
                    jsonObject.put("startLocation", stakeFloatStyle(mEditStartStake.getText().toString()));
                    jsonObject.put("direction", mTxtCheckDirection.getText().toString());
                    jsonObject.put("endLocation", stakeFloatStyle(mEditEndStake.getText().toString()));
                    jsonObject.put("consTel", sgUnitTel.getText().toString());
                    jsonObject.put("consPerson", sgUnitPer.getText().toString());
                    if (org != null) {
                        jsonObject.put("pubOrgId", org.getoId());
                    }
                    jsonObject.put("status", "计划施工");
                    jsonObject.put("xcfzr", XCFZRPer.getText().toString());
                    jsonObject.put("xcfzrTel", XCFZRTel.getText().toString());
                    jsonObject.put("mLen", mTxtChang.getText().toString());
                    jsonObject.put("mWidth", mTxtKuan.getText().toString());
                    jsonObject.put("mHeight", mTxtGao.getText().toString());
                    jsonObject.put("sgType", mTxtsgType.getText().toString());
                    jsonObject.put("taskType", mTxtZuoye.getText().toString());
                    jsonObject.put("objectType", mTxtObject.getText().toString());
                    jsonObject.put("startDate", mTxtStartTime.getText().toString());
                    jsonObject.put("endDate", mTxtEndTime.getText().toString());
                    jsonObject.put("longSgPlan", mTxtGQJFAP.getText().toString());
                    jsonObject.put("longSgReason", mTxtGQGCYY.getText().toString());
                    jsonObject.put("yjState", mTxtYJSG.getText().toString().equals("是"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_saveOrUpdate);
                postRequest.upJson(jsonObject.toString())
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object object) {
                                // Emitting and then completing is what lets concatArray start the
                                // REPORT step; the emitted string is not otherwise used.
                                emitter.onNext("observable2");
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                MyToastUtil.showShort(getContext(), "上报失败");
                            }
                        }) {
                        });
            }
        }), Observable.create(emitter -> {
            JSONObject jsonObject = new JSONObject();
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            CimsUser user = detailUser.getUser();
            CimsOrganization org = detailUser.getOrg();
            try {
                jsonObject.put("id", construction.getId());
                jsonObject.put("action", "REPORT");
                JSONObject data = new JSONObject();
                if (user != null) {
                    data.put("pubUser", user.getuNickname());
                    data.put("userId", user.getUId());
                }
                if (org != null) {
                    data.put("pubOrg", org.getoName());
                    data.put("pubOrgId", org.getoId());
                }
                jsonObject.put("data", data);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // Success here means both steps went through, so it is this step that refreshes other
            // screens and closes the page.
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_doAction);
            postRequest.upJson(jsonObject.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            MyToastUtil.showShort(getContext(), "提交成功");
                            EventBus.getDefault().post(new UpdateDetailBean());
                            back();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            MyToastUtil.showShort(getContext(), "提交失败" + e.getDisplayMessage());
                        }
                    }) {
                    });
        })).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (o instanceof String) {
                if (TextUtils.equals("observable2", (String) o)) {
                }
            }
        }, error -> {
            Log.d("tjl", "保存失败：" + error.getMessage());
            MyToastUtil.showShort(getContext(), "加载失败");

        }, () -> {
        });

    }

    /**
     * Sends a workflow action for the current record. Each null argument is left out of the data
     * object, so callers send only the approval fields that apply to their role. A non-null
     * jjqrStatus also sets manageState to 交警未确认.
     */
    public void report(String action, Boolean isGSQR, Boolean isIFQR, Integer jjqrStatus) {
        JSONObject jsonObject = new JSONObject();
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsUser user = detailUser.getUser();
        CimsOrganization org = detailUser.getOrg();
        try {
            jsonObject.put("id", construction.getId());
            jsonObject.put("action", action);
            JSONObject data = new JSONObject();
            if (user != null) {
                data.put("pubUser", user.getuNickname());
                data.put("userId", user.getUId());
            }
            if (org != null) {
                data.put("pubOrg", org.getoName());
                data.put("pubOrgId", org.getoId());
            }
            if (isGSQR != null) {
                data.put("gsqr", isGSQR);
            }
            if (isIFQR != null) {
                data.put("ifqr", isIFQR);
            }
            if (jjqrStatus != null) {
                data.put("manageState", "交警未确认");
                data.put("jjqrStatus", jjqrStatus);
            }
            jsonObject.put("data", data);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_doAction);

        // On success other screens are told to refresh and the page goes back; on failure only a
        // generic toast appears.
        postRequest.upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                EventBus.getDefault().post(new UpdateDetailBean());
                back();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "请求失败");
            }
        }) {
        });
    }

    /**
     * Starts the notice 200 ms later so the view is attached; the text is repeated five times to
     * give one long string to scroll.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String displayStr) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(displayStr);
                    }
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }

            }, 200);
        }
    }

}
