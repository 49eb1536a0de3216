/*
 * A compound view that shows and edits a three-part receipt (construction, supervision and
 * finish), each part holding a reply text, a signer name, a yyyy-MM-dd date and a signature image.
 * reqReplyInfo stores the task id, loads the saved record and fills the views through
 * updateReplyView. The commit button asks for confirmation, then reqSaveReplyInfo posts every
 * field plus that task id. Picking a signature takes two steps: a tap on a part's sign area
 * records chooseSignMode and opens a signature list through the host fragment, and the host must
 * later pass the chosen signature to updateChooseSign, which uses that mode to pick the part. The
 * host fragment must be set with setBaseQMUIFragmentPlusWeakReference, or sign taps and keyboard
 * hiding do nothing.
 */
package com.elbetra.feature.noflowrepairmanage.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.entity.CimsUserSignature;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment;
import com.elbetra.feature.noflowrepairmanage.entity.ReplyInfoVo;
import com.elbetra.feature.noflowrepairmanage.fragment.MinorRepairNoFlowDetailFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.sign.SignListFragment;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyInfoView extends LinearLayout {

    /**
     * Reply fields are plain TextViews, not editable fields; a tap opens an input dialog whose
     * confirmed text is written back here.
     */
    TextView editConsReply;
    TextView editSupervisionReply;
    TextView editFinishReply;

    /**
     * Date fields hold yyyy-MM-dd text, which showDateTimePicker parses back to preselect the
     * picker.
     */
    TextView tvConsTime;
    TextView tvSupervisionTime;
    TextView tvFinishTime;

    TextView tvConsUser;
    TextView tvSupervisionUser;
    TextView tvFinishUser;

    /**
     * Signature images start hidden or not per the layout; they are made visible once a signature
     * URL is known, and the matching "add sign" text is then hidden.
     */
    ImageView mImgConsSingResult;
    ImageView mImgSupervisionSingResult;
    ImageView mImgFinishSingResult;

    TextView mTxtConsAddSign;
    TextView mTxtSupervisionAddSign;
    TextView mTxtFinishAddSign;

    /**
     * Tappable sign areas; each one sets chooseSignMode before opening the signature list.
     */
    LinearLayout mLinConsSingEdit;
    LinearLayout mLinSupervisionSingEdit;
    LinearLayout mLinFinishSingEdit;

    /**
     * Last record loaded by reqReplyInfo; when it carries an id, that id is added to the save
     * payload.
     */
    private ReplyInfoVo replyInfoVo;

    /**
     * Signatures chosen in this session; a part's signature URL goes into the save payload only
     * when its field here is non-null, so a signature shown from the loaded record alone is not
     * sent.
     */
    private CimsUserSignature signatureCons;
    private CimsUserSignature signatureSup;
    private CimsUserSignature signatureFinish;

    /**
     * Set only by reqReplyInfo and sent as rwdId on save; it stays null if save runs before any
     * load.
     */
    private String rwdId;

    /**
     * Loading dialog for the save request; any old one still showing is dismissed before a new one
     * is created.
     */
    private QMUITipDialog tipDialog;

    /**
     * Mode values compared against chooseSignMode in updateChooseSign; they are public, static and
     * not final, so code elsewhere can change them.
     */
    public static int SignModeConstruct = 1;
    public static int SignModeSupervison = 2;
    public static int SignModeFinish = 3;

    /**
     * 0 matches no mode, so updateChooseSign ignores a signature until a sign area has been
     * tapped.
     */
    private int chooseSignMode = 0;

    /**
     * Held weakly so this view does not keep the host fragment alive; every use checks both the
     * reference and get() for null.
     */
    private WeakReference<MinorRepairNoFlowDetailFragment> baseQMUIFragmentPlusWeakReference = null;

    /**
     * A null argument is ignored and keeps any earlier reference.
     */
    public void setBaseQMUIFragmentPlusWeakReference(MinorRepairNoFlowDetailFragment minorRepairNoFlowDetailFragmentWeakReference) {
        if (!(minorRepairNoFlowDetailFragmentWeakReference == null)) {
            this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(minorRepairNoFlowDetailFragmentWeakReference);
        }
    }

    public ReplyInfoView(Context context) {
        super(context);
        initViews(context);
    }

    public ReplyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ReplyInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {

        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // the findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.view_reply_info, this, true);


        editConsReply = findViewById(R.id.reply_info_sgdw_edit);
        editSupervisionReply = findViewById(R.id.reply_info_jldw_edit);
        editFinishReply = findViewById(R.id.reply_info_wcqk_edit);

        tvConsTime = findViewById(R.id.reply_info_sgdw_sign_date_tv);
        tvSupervisionTime = findViewById(R.id.reply_info_jldw_sign_date_tv);
        tvFinishTime = findViewById(R.id.reply_info_wcqk_sign_date_tv);

        tvConsUser = findViewById(R.id.reply_info_sgdw_sign_user_tv);
        tvSupervisionUser = findViewById(R.id.reply_info_jldw_sign_user_tv);
        tvFinishUser = findViewById(R.id.reply_info_wcqk_sign_user_tv);

        mImgConsSingResult = findViewById(R.id.reply_info_sgdw_sign_user_add_sign_result_img);
        mImgSupervisionSingResult = findViewById(R.id.reply_info_jldw_sign_user_add_sign_result_img);
        mImgFinishSingResult = findViewById(R.id.reply_info_wcqk_sign_user_add_sign_result_img);

        mLinConsSingEdit = findViewById(R.id.reply_info_sgdw_sign_user_add_sign_edit_lin);
        mLinSupervisionSingEdit = findViewById(R.id.reply_info_jldw_sign_user_add_sign_edit_lin);
        mLinFinishSingEdit = findViewById(R.id.reply_info_wcqk_sign_user_add_sign_edit_lin);

        mTxtConsAddSign = findViewById(R.id.reply_info_sgdw_sign_user_add_sign_txt);
        mTxtSupervisionAddSign = findViewById(R.id.reply_info_jldw_sign_user_add_sign_txt);
        mTxtFinishAddSign = findViewById(R.id.reply_info_wcqk_sign_user_add_sign_txt);

        // Saving only happens when the confirm dialog's sure button is pressed; the dialog is
        // dismissed after the request has been started.
        findViewById(R.id.reply_commit_btn).setOnClickListener(v -> {
            SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("是否保存回执信息")
                    .setOnSureClickListener(v1 -> {
                        reqSaveReplyInfo();
                                sureCancelDialog.dismiss();
                            }
                    )
                    .setOnCancleClickListener(v2 -> {
                    });
            sureCancelDialog.show();
        });



        // Empty input never reaches these listeners, because showCommonInputAlert keeps its dialog
        // open and shows the prompt as a toast instead.
        editConsReply.setOnClickListener(v -> {
            showCommonInputAlert("请输入施工单位简要答复", new DeviceFaultRegFragment.OnInputSureListener() {
                @Override
                public void onInputSure(String content) {
                    editConsReply.setText(content);
                }
            });
        });

        editSupervisionReply.setOnClickListener(v -> {
            showCommonInputAlert("请输入监理单位简要答复", new DeviceFaultRegFragment.OnInputSureListener() {
                @Override
                public void onInputSure(String content) {
                    editSupervisionReply.setText(content);
                }
            });
        });

        editFinishReply.setOnClickListener(v -> {
            showCommonInputAlert("请输入完成情况回执", new DeviceFaultRegFragment.OnInputSureListener() {
                @Override
                public void onInputSure(String content) {
                    editFinishReply.setText(content);
                }
            });
        });

        // Each date field opens a date-only picker preset to the date it already shows.
        tvConsTime.setOnClickListener(v -> {
            showDateTimePicker(tvConsTime);
        });

        tvSupervisionTime.setOnClickListener(v -> {
            showDateTimePicker(tvSupervisionTime);
        });

        tvFinishTime.setOnClickListener(v -> {
            showDateTimePicker(tvFinishTime);
        });


        tvConsUser.setOnClickListener(v -> {
            showCommonInputAlert("请输入签收人", new DeviceFaultRegFragment.OnInputSureListener() {
                @Override
                public void onInputSure(String content) {
                    tvConsUser.setText(content);
                }
            });
        });

        tvSupervisionUser.setOnClickListener(v -> {
            showCommonInputAlert("请输入签收人", new DeviceFaultRegFragment.OnInputSureListener() {
                @Override
                public void onInputSure(String content) {
                    tvSupervisionUser.setText(content);
                }
            });
        });

        tvFinishUser.setOnClickListener(v -> {
            showCommonInputAlert("请输入回执人", new DeviceFaultRegFragment.OnInputSureListener() {
                @Override
                public void onInputSure(String content) {
                    tvFinishUser.setText(content);
                }
            });
        });


        // If the host fragment is gone, the tap does nothing and chooseSignMode keeps its old
        // value.
        mLinFinishSingEdit.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                chooseSignMode = SignModeFinish;
                // The result does not come back here; the host is expected to call
                // updateChooseSign, which reads the mode set just above.
                SignListFragment.showChooseSignFragmentForResult(baseQMUIFragmentPlusWeakReference.get(), null);
            }
        });

        mLinSupervisionSingEdit.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                chooseSignMode = SignModeSupervison;
                SignListFragment.showChooseSignFragmentForResult(baseQMUIFragmentPlusWeakReference.get(), null);
            }
        });


        mLinConsSingEdit.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                chooseSignMode = SignModeConstruct;
                SignListFragment.showChooseSignFragmentForResult(baseQMUIFragmentPlusWeakReference.get(), null);
            }
        });

    }

    /**
     * Both bounds reuse one Calendar from getInstance and reset only year, month, day, hour and
     * minute, so seconds and milliseconds carry over from the current time.
     */
    private void showDateTimePicker(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date min = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date max = calendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setLoopScroll(true);

        // A field that does not parse, for example an empty one, throws ParseException and the
        // picker opens on today instead.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date defaultDate;
        try {
            defaultDate = format.parse(textView.getText().toString());
        } catch (ParseException e) {
            defaultDate = new Date();
        }
        // With setShowTime(false) only the date is picked, and it is written back in the same
        // yyyy-MM-dd format the parser above reads.
        DateTimePicker picker = new DateTimePicker(getContext(), date -> {
            textView.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
        }, min, max, builder);
        picker.show(defaultDate);
    }

    /**
     * The hint is used both as the dialog title and as the toast shown when the user confirms
     * empty text; the cancel action just dismisses.
     */
    private void showCommonInputAlert(String hint, DeviceFaultRegFragment.OnInputSureListener onInputSureListener) {
        QMUIDialog.EditTextDialogBuilder editTextDialogBuilder = new QMUIDialog.EditTextDialogBuilder(getContext());
        editTextDialogBuilder.setTitle(hint)
                .addAction(new QMUIDialogAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }))
                .addAction(new QMUIDialogAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {

                        String content = editTextDialogBuilder.getEditText().getText().toString();
                        if (TextUtils.isEmpty(content)) {
                            MyToastUtil.showShort(getContext(), hint);
                        } else {
                            // The listener runs before the keyboard is hidden and the dialog is
                            // dismissed, so the field is updated even if hiding the keyboard does
                            // nothing.
                            onInputSureListener.onInputSure(content);
                            hideSoftInput();
                            dialog.dismiss();
                        }
                    }
                }))
                .create().show();
    }

    /**
     * Works only when a host fragment is set and still alive; otherwise the keyboard is left as it
     * is.
     */
    private void hideSoftInput() {
        if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
            baseQMUIFragmentPlusWeakReference.get().hideSoftInput(ReplyInfoView.this);
        }
    }

    /**
     * Text fields are always overwritten from the record, null values included; signature images
     * are only switched on when a URL is present and are never hidden here, so an image shown
     * earlier stays.
     */
    private void updateReplyView() {
        if (replyInfoVo == null) return;
        editConsReply.setText(replyInfoVo.getConsReply());
        editSupervisionReply.setText(replyInfoVo.getSupReply());
        editFinishReply.setText(replyInfoVo.getFinishReply());
        tvConsUser.setText(replyInfoVo.getConsSigner());
        tvSupervisionUser.setText(replyInfoVo.getSupSigner());
        tvFinishUser.setText(replyInfoVo.getFinishUser());
        tvConsTime.setText(replyInfoVo.getConsSignTime());
        tvSupervisionTime.setText(replyInfoVo.getSupSignTime());
        tvFinishTime.setText(replyInfoVo.getFinishTime());

        if (!TextUtils.isEmpty(replyInfoVo.getConsSignerSign())) {
            mImgConsSingResult.setVisibility(VISIBLE);
            mTxtConsAddSign.setVisibility(View.GONE);
            loadSelectSign(replyInfoVo.getConsSignerSign(), mImgConsSingResult);
        }

        if (!TextUtils.isEmpty(replyInfoVo.getSupSignerSign())) {
            mImgSupervisionSingResult.setVisibility(VISIBLE);
            mTxtSupervisionAddSign.setVisibility(View.GONE);
            loadSelectSign(replyInfoVo.getSupSignerSign(), mImgSupervisionSingResult);
        }

        if (!TextUtils.isEmpty(replyInfoVo.getFinishUserSign())) {
            mImgFinishSingResult.setVisibility(VISIBLE);
            mTxtFinishAddSign.setVisibility(View.GONE);
            loadSelectSign(replyInfoVo.getFinishUserSign(), mImgFinishSingResult);
        }
    }

    /**
     * The same drawable is used as placeholder and as error image, so a failed load looks like a
     * load still in progress.
     */
    private void loadSelectSign(String url, ImageView imgChoose) {
        Glide.with(getContext())
                .load(url)
                .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_rectangle_1)
                        .error(R.drawable.icon_load_default_rectangle_1))
                .into(imgChoose);
    }

    /**
     * Must run before a save, because the id passed here is kept as rwdId for reqSaveReplyInfo;
     * the request body is a JSON object of the form {"id": minorId}.
     */
    public void reqReplyInfo(String minorId) {
        this.rwdId = minorId;
        String url = ServerInfo.SERVER_wxrwdreceipt_getByRwd;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", minorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(url)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The response can arrive after the view has been removed; returning early
                        // avoids touching views that are no longer shown.
                        if (!isAttachedToWindow()) return;
                        // Only a JSON object response with an "entity" key changes state; anything
                        // else is silently ignored and the views keep their current values.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            if (jsonObject.containsKey("entity")) {
                                // The entity is turned back into text and mapped with Gson, so its
                                // keys must match ReplyInfoVo's field names.
                                replyInfoVo = new Gson().fromJson(jsonObject.getJSONObject("entity").toString(), ReplyInfoVo.class);
                                updateReplyView();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error display is left to the base subscriber; this view changes no state
                        // on failure.
                        super.onError(e);
                        if (!isAttachedToWindow()) return;
                    }
                });
    }


    /**
     * The payload is built from whatever the views show at the moment of saving, so text loaded by
     * updateReplyView is sent back unchanged unless edited.
     */
    private void reqSaveReplyInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("consReply", editConsReply.getText().toString());
            jsonObject.put("consSigner", tvConsUser.getText().toString());
            // Each signature URL comes only from a signature chosen in this session, never from
            // replyInfoVo.
            if (signatureCons != null) {
                jsonObject.put("consSignerSign", signatureCons.getUrl());
            }
            jsonObject.put("consSignTime", tvConsTime.getText().toString());

            jsonObject.put("finishReply", editFinishReply.getText().toString());
            jsonObject.put("finishUser", tvFinishUser.getText().toString());
            if (signatureFinish != null) {
                jsonObject.put("finishUserSign", signatureFinish.getUrl());
            }
            jsonObject.put("finishTime", tvFinishTime.getText().toString());

            jsonObject.put("supReply", editSupervisionReply.getText().toString());
            jsonObject.put("supSigner", tvSupervisionUser.getText().toString());
            if (signatureSup != null) {
                jsonObject.put("supSignerSign", signatureSup.getUrl());
            }
            jsonObject.put("supSignTime", tvSupervisionTime.getText().toString());
            jsonObject.put("rwdId",rwdId);
            // The id is added only when a loaded record has a non-empty id; otherwise the payload
            // has no id key.
            if (replyInfoVo != null && !TextUtils.isEmpty(replyInfoVo.getId())) {
                jsonObject.put("id", replyInfoVo.getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Dismissing the old dialog before replacing the field avoids leaving a showing dialog
        // that nothing refers to.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create();

        tipDialog.show();

        // Both callbacks below dismiss the loading dialog and show a toast, but only when the view
        // is still attached.
        XHttp.post(ServerInfo.SERVER_wxrwdreceipt_saveOrUpdate).upJson(jsonObject.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object o) {
                if (!isAttachedToWindow()) return;
                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "保存成功");
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (!isAttachedToWindow()) return;
                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // The toast shows the exception message after the fixed failure prefix.
                MyToastUtil.showShort(getContext(), "保存失败:" + e.getMessage());
            }
        });
    }

    /**
     * Called by the host with the signature picked after a sign-area tap; chooseSignMode is not
     * reset, so repeated calls keep going to the same part, and the argument must be non-null
     * because getUrl is called on it.
     */
    public void updateChooseSign(CimsUserSignature cimsUserSignature) {
        if (chooseSignMode == SignModeConstruct) {
            this.signatureCons = cimsUserSignature;
            mImgConsSingResult.setVisibility(VISIBLE);
            loadSelectSign(cimsUserSignature.getUrl(), mImgConsSingResult);
            mTxtConsAddSign.setVisibility(View.GONE);

        } else if (chooseSignMode == SignModeSupervison) {
            this.signatureSup = cimsUserSignature;
            mImgSupervisionSingResult.setVisibility(VISIBLE);
            loadSelectSign(cimsUserSignature.getUrl(), mImgSupervisionSingResult);
            mTxtSupervisionAddSign.setVisibility(View.GONE);
        } else if (chooseSignMode == SignModeFinish) {
            this.signatureFinish = cimsUserSignature;
            mImgFinishSingResult.setVisibility(VISIBLE);
            loadSelectSign(cimsUserSignature.getUrl(), mImgFinishSingResult);
            mTxtFinishAddSign.setVisibility(View.GONE);
        }
    }
}
