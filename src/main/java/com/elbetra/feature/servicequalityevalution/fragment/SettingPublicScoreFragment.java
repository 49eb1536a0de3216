/*
 * Shows one service quality evaluation item, lets the user set its published score and saves that
 * score to the server. The item arrives as a serialized SqEvaVo in the arguments through
 * showSettingPublicScoreFragment; initContent reads it, fills the problem view and wires every
 * control. The score exists only as the text of mTxtScore, changed in steps of 0.1 or by typed
 * input, and reqSavePublicScore sends that text as is. A successful save posts
 * RefreshSqEvaStatusEvent on EventBus and closes the fragment.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.util.NumberUtil;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment;
import com.elbetra.feature.servicequalityevalution.entity.SqEvaVo;
import com.elbetra.feature.servicequalityevalution.eventbean.RefreshSqEvaStatusEvent;
import com.elbetra.feature.servicequalityevalution.view.SqEvaProblemDetailView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SettingPublicScoreFragment extends BaseQMUIFragment {

    @BindView(R.id.setting_public_score_title_bar)
    CommonTitleBarView titleBarView;

    @BindView(R.id.setting_public_score_score_tv)
    TextView mTxtScore;

    @BindView(R.id.setting_public_score_minus_tv)
    QMUIRoundButton mBtnMinus;

    @BindView(R.id.setting_public_score_add_tv)
    QMUIRoundButton mBtnAdd;

    @BindView(R.id.setting_public_score_problem)
    SqEvaProblemDetailView mViewProblem;

    @BindView(R.id.setting_public_score_save_btn)
    QMUIRoundButton mBtnSave;

    /**
     * Set once in initContent from the arguments and read by reqSavePublicScore for the id; it
     * stays null when no item was passed.
     */
    private SqEvaVo sqEvaVo;

    /**
     * Stores vo under the key sqEvaVo, the same key initContent checks and reads, then pushes the
     * new fragment through the caller.
     */
    public static void showSettingPublicScoreFragment(BaseQMUIFragment baseQMUIFragment, SqEvaVo vo) {
        SettingPublicScoreFragment f = new SettingPublicScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sqEvaVo", vo);
        f.setArguments(bundle);
        baseQMUIFragment.startFragment(f);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so layout attributes on the root element are not applied
        // against a container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_sq_eva_setting_public_score, null);
        return view;
    }

    @Override
    protected void initContent() {
        // 初始化顶部bar
        titleBarView.setBackClickListener(view -> back());
        titleBarView.setTitle("设置公布分数");

        // Without the argument, the method returns once the title bar is set up. No score, plus,
        // minus or save listener is attached, so reqSavePublicScore cannot run with a null
        // sqEvaVo.
        if (getArguments() == null || !getArguments().containsKey("sqEvaVo")) {
            return;
        }

        sqEvaVo = (SqEvaVo) getArguments().getSerializable("sqEvaVo");
        // 初始化问题详情
        mViewProblem.attachBaseFragment(this);
        mViewProblem.updateInfo(sqEvaVo);
        mViewProblem.hideCreateTime();

        // A null grade shows 0.0; otherwise the double form is shown, so a grade of 85 appears as
        // 85.0.
        mTxtScore.setText( (sqEvaVo.getGrade() == null ? 0.0 : sqEvaVo.getGrade().doubleValue()) +"");
        mTxtScore.setOnClickListener(view -> {
            showPublicScoreInputAlert(s -> mTxtScore.setText(s));
        });

        // +
        mBtnAdd.setOnClickListener(view -> {
            // Text that is not a number, such as an empty string, counts as 0. NumberUtil.add
            // works through BigDecimal, so 0.2 plus 0.1 gives 0.3 rather than 0.30000000000000004.
            // There is no upper limit.
            String scoreStr = mTxtScore.getText().toString();
            double scoreF = 0.0f;
            if (NumberUtil.isNumber(scoreStr)) {
                scoreF = NumberUtil.parseNumber(scoreStr).doubleValue();
            }
            mTxtScore.setText((NumberUtil.add(scoreF, 0.1)) + "");
        });

        // -
        mBtnMinus.setOnClickListener(view -> {
            // Parsing works as for the plus button; nothing stops the value going below zero, so
            // 0.0 becomes -0.1.
            String scoreStr = mTxtScore.getText().toString();
            double scoreF = 0.0f;
            if (NumberUtil.isNumber(scoreStr)) {
                scoreF = NumberUtil.parseNumber(scoreStr).doubleValue();
            }
            mTxtScore.setText((NumberUtil.sub(scoreF, 0.1)) + "");
        });

        // 保存
        mBtnSave.setOnClickListener(view -> {
            // Only the sure button saves, and it dismisses the dialog before starting the request.
            // The cancel listener does nothing.
            SureCancelDialog saveDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            saveDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否保存！")
                    .setOnSureClickListener(view12 -> {
                        saveDialog.dismiss();
                        // 保存
                        reqSavePublicScore();
                    }).setOnCancleClickListener(view1 -> {});
            saveDialog.show();
        });

    }

    private void reqSavePublicScore() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", sqEvaVo.getId());
            // showGrade is the displayed text as a string, whatever the user typed or the buttons
            // produced. If put throws, the error is only printed and the request still goes out
            // with the fields already set.
            jsonObject.put("showGrade", mTxtScore.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The JSON body is posted and the response is read as a plain Object, since only success
        // or failure is used. On success the refresh event is posted, a toast is shown and the
        // fragment is closed.
        XHttp.post(ServerInfo.SERVER_roadeva_ascheckdetail_update)
                .upJson(jsonObject.toString()).execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        EventBus.getDefault().post(new RefreshSqEvaStatusEvent());
                        MyToastUtil.showShort(getContext(), "设置成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The superclass handler runs first, then a toast appends the error's
                        // display message after the failure prefix.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "设置失败，"+e.getDisplayMessage());
                    }
                });
    }

    /**
     * The caller's listener receives the raw typed text; this dialog does no number checks of its
     * own.
     */
    private void showPublicScoreInputAlert(DeviceFaultRegFragment.OnInputSureListener onInputSureListener) {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
        // The number class with the decimal flag allows digits and a decimal point but no sign, so
        // a negative score can only come from the minus button.
        builder.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        builder.setTitle("请输入公布分数")
                .addAction(new QMUIDialogAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }))
                .addAction(new QMUIDialogAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        String resultName = builder.getEditText().getText().toString();
                        // Empty input keeps the dialog open and shows a toast; any other text is
                        // passed on, focus is cleared and the dialog closes.
                        if (TextUtils.isEmpty(resultName)) {
                            MyToastUtil.showShort(getContext(), "请输入公布分数");
                        } else {
                            onInputSureListener.onInputSure(resultName);
                            builder.getEditText().clearFocus();
                            dialog.dismiss();
                        }
                    }
                }))
                .create()
                .show();
    }

}
