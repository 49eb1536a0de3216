/*
 * Summarises a stored patrol record and lets the user choose to resume it. loadData fills the
 * start time, total time and distance at once, then runs two database queries off the main thread.
 * One counts the record's marks with flag 0; the other loads all users, from which the record
 * formats its main user and companions. Confirming dismisses the dialog and posts a
 * ContinuePatrolEventBean with the record on EventBus for whoever resumes the patrol.
 */
package com.elbetra.feature.patrol.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.eventbusbean.ContinuePatrolEventBean;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PatrolContinueDialog extends Dialog {
    public static final String TAG = "tjl";

    public PatrolContinueDialog(Context context) {
        super(context);
        initView(context);
    }

    public PatrolContinueDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected PatrolContinueDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private TextView mTxtStartTime;
    private TextView mTxtMarkCount;
    private TextView mTxtMainUser;
    private TextView mTxtPerTongRen;
    private TextView mTxtRoad;
    private TextView mTxtTime;
    private TextView mTxtDistance;
    private TextView mBtnSure;
    private TextView mBtnCancel;
    private IotPatrolRecord iot;



    /**
     * The views are looked up on the dialog only after setContentView, so loadData can use them as
     * soon as the constructor returns.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.patrol_continue_dialog, null);
        v.getBackground().setAlpha(255);
        setContentView(v);
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);
        // The menu key closes the dialog; false lets other key handling still run.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                return false;
            }
        });

        mTxtStartTime = findViewById(R.id.patrol_continue_txt_start_time);
        mTxtMarkCount = findViewById(R.id.patrol_continue_txt_mark_count);
        mTxtMainUser = findViewById(R.id.patrol_continue_txt_mian_user);
        mTxtPerTongRen = findViewById(R.id.patrol_continue_txt_peitongren);
        mTxtRoad = findViewById(R.id.patrol_continue_txt_road);
        mTxtTime = findViewById(R.id.patrol_continue_txt_time);
        mTxtDistance = findViewById(R.id.patrol_continue_txt_distance);
        mBtnSure = findViewById(R.id.patrol_continue_btn_sure);
        mBtnCancel = findViewById(R.id.patrol_continue_btn_cancel);

        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the post, so the dialog is already closing when
                // subscribers react. If loadData was never called, the bean carries a null record.
                dismiss();
                ContinuePatrolEventBean bean = new ContinuePatrolEventBean();
                bean.setIotPatrolRecord(iot);
                EventBus.getDefault().post(bean);

            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }



    /**
     * Call after construction and before showing; the mark count and user names appear later, once
     * the queries deliver on the main thread.
     */
    public void loadData(final IotPatrolRecord iotPatrolRecord){
        this.iot = iotPatrolRecord;
        mTxtStartTime.setText(iotPatrolRecord.getIprStartTimeStr());

        Observable.create(new ObservableOnSubscribe<List<IotMark>>() {
            @Override
            public void subscribe(ObservableEmitter<List<IotMark>> observableEmitter) throws Exception {
                try{
                    // Counts only marks of this record whose imFlag is 0; a record with five such
                    // marks shows "标记5个".
                    List<IotMark> iotMarks = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class).queryByColumn("iprId", iotPatrolRecord.getId(), "imFlag", 0);
                    observableEmitter.onNext(iotMarks);
                }catch (Exception e){
                    // A failed query emits nothing, so the mark count label keeps its layout text.
                    e.printStackTrace();
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<IotMark>>() {
                    @Override
                    public void accept(List<IotMark> iotMarks) throws Exception {
                        mTxtMarkCount.setText("标记"+iotMarks.size()+"个");
                    }
                });

        // All users are loaded so the record can turn its stored user references into display
        // names.
        Observable.create(new ObservableOnSubscribe<List<CimsUser>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CimsUser>> observableEmitter) throws Exception {
                DBService<CimsUser> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsUser.class);
                try{
                    List<CimsUser> dbList = dataBase.queryAll();
                    observableEmitter.onNext(dbList);
                }catch (SQLException e){
                    e.printStackTrace();
                }

            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CimsUser>>() {
                    @Override
                    public void accept(List<CimsUser> dbList) throws Exception {
                        mTxtMainUser.setText(iotPatrolRecord.getIprMainUserStr(dbList));
                        mTxtPerTongRen.setText(iotPatrolRecord.getSuiteStr(dbList));
                    }
                });
        // The road field is always cleared, so it never keeps text from the layout.
        mTxtRoad.setText("");
        mTxtTime.setText(iotPatrolRecord.getIprTotalTimeStr());
        // Meters become kilometres after dropping any fraction: 2500 shows "2.5 km" and 1234.9
        // shows "1.234 km"; a null distance shows "0 km".
        mTxtDistance.setText(iotPatrolRecord.getIprMeter()==null?"0 km":(iotPatrolRecord.getIprMeter().intValue() * 1f / 1000) + " km");
    }

}
