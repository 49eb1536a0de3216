/*
 * Builds a centred, content-sized dialog from the road type layout and closes it when the menu key
 * is pressed. Each constructor calls the matching Dialog constructor first and then initView, so
 * the window exists before the layout and window settings are applied. The three-argument
 * constructor also records checkType before initView runs. Apart from the context, none of the
 * declared view, dialog, map or key fields is assigned in this class body.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.feature.disastercheck.view.RoadPickDistanceDialog;
import com.elbetra.patrolchat.R;

import java.util.Map;

public class ArcSelectRoadTypeDialog extends Dialog {

    public String TAG = "DisasterSelectRoadDialog";
    private Context mContext;
    private InputMethodManager inputMethodManager;
    private EditText mEditRoadStake;
    private TextView mBtnEditRoadStake;
    private TextView tv_ensure;
    private TextView tv_select_road_map;
    private TextView tv_road_code;
    private TextView tv_road_roadname;
    private TextView tv_road_distance;
    private TextView tv_optimal;
    private TextView tv_road_stake;
    private QMUITipDialog loadingDialog;
    private SureCancelDialog sureCancelDialog;
    //路桩选择弹窗
    private RoadPickDistanceDialog mPickDistanceDialog;
    private Map selectMap;
    /**
     * Starts as an empty string, so checkType is never null for dialogs built without the
     * three-argument constructor.
     */
    private String checkType = "";

    /**
     * 是否编辑路桩标识
     */
    private boolean isEdit = false;
    //路桩key
    private String baseRoadKey = "baseRoad";
    //桩号key
    private String stakeKey = "stake";
    //距离key
    private String distanceKey = "distance";

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ArcSelectRoadTypeDialog(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param themeId 样式
     */
    public ArcSelectRoadTypeDialog(Context context, int themeId) {
        super(context, themeId);
        initView(context);
    }

    /**
     * checkType is assigned and logged before initView, so it already holds the caller's value
     * while the view is being set up.
     */
    public ArcSelectRoadTypeDialog(Context context, int themeId, String checkType) {
        super(context, themeId);
        this.checkType = checkType;
        Log.d("dev", "checkType="+checkType);
        initView(context);
    }

    protected ArcSelectRoadTypeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // The layout is inflated with no parent, so the dialog's size comes from the explicit
        // window layout set below rather than from the root's own layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.check_arc_select_road_type_dialog, null);
        // Alpha 255 makes the root background fully opaque; this requires the layout root to
        // declare a background, because getBackground returns null when there is none.
        view.getBackground().setAlpha(255);
        setContentView(view);
        // The window settings come after setContentView, so they apply to the dialog that now
        // holds the inflated content.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the input method, so
        // edit fields inside it can bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(true);
        //设置按键监听事件，按菜单键关闭弹窗
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the menu key dismisses the dialog; every other key, including back, goes to
                // the default Dialog handling.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                // Returns false even after dismissing, so the key event is not consumed and normal
                // key processing still runs.
                return false;
            }
        });
    }

    @Override
    public void dismiss() {
        // Only delegates to Dialog.dismiss and adds no cleanup of its own.
        super.dismiss();
    }


}
