/*
 * Shows a bottom-anchored dialog with one row per synced table name, and removes each row with an
 * animation once it reaches 100. setDatas fills the adapter, and then notifyProgress and error
 * update matching rows by name. Completed rows are queued on handler and removed shortly after.
 * setFinish drops any queued removals and then dismisses the dialog.
 */
package com.elbetra.main.view.datasync;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据同步进度Dialog
 */
public class DataSyncProgressDialog extends Dialog {

    private RecyclerView mRvList;
    private DataSyncRvAdapter mAdapter;
    private TextView mTxtTitle;
    /**
     * Milliseconds used for both the add and remove item animations.
     */
    public final static int AnimatorTime = 300;
    public DataSyncProgressDialog(Context context) {
        super(context);
        initView(context);
    }

    public DataSyncProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected DataSyncProgressDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context){
        View contentView = LayoutInflater.from(context).inflate(R.layout.datasync_progress_dialog, null);
        setContentView(contentView);
        Window window=this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Wrap-content is overridden by the screen-scaled width and height set through the
        // attributes below.
        window.setLayout(-2, -2);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        float rateH=0.7407407f;
        float rateW=0.5102041f;
        int defaultWidth = ScreenUtils.getScreenWidth();
        int defaultHeight = ScreenUtils.getScreenHeight();
        layoutParams.width=(int)(defaultWidth*rateH);
        layoutParams.height=(int) (defaultHeight*rateW);
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        // The menu key dismisses the dialog; returning false leaves the key event unconsumed.
        setOnKeyListener(new OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        TextView txtClose=(TextView)contentView.findViewById(R.id.data_sync_progress_close);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        txtClose.setTypeface(typeface);

        findViewById(R.id.data_sync_progress_close_re).setOnClickListener(view -> {
            dismiss();
        });

        // 设置RecycleView布局
        mRvList = (RecyclerView) contentView.findViewById(R.id.database_sync_rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mTxtTitle= (TextView) contentView.findViewById(R.id.database_sync_txt_title);
        RvItemAnimator rvItemAnimator = new RvItemAnimator();
        rvItemAnimator.setAddDuration(AnimatorTime);
        rvItemAnimator.setRemoveDuration(AnimatorTime);
        mRvList.setItemAnimator(rvItemAnimator);
        // Starts with no rows; they arrive through setDatas.
        mAdapter = new DataSyncRvAdapter(this.getContext(), null);
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Updates every row with a matching table name. At 100 the row is removed 100 ms later so the
     * completed state shows briefly; the row's current index is looked up when the message runs.
     */
    public void notifyProgress(String tableName,int progress){
        List<DataSyncUpdate> datas=mAdapter.getDatas();
        int i=0;
        for (;i<datas.size();i++){
            DataSyncUpdate _update=datas.get(i);
            // Every row with this name is updated, so duplicate names each get the progress and a
            // removal message. arg1 records the index at send time, but the handler never reads
            // it.
            if(tableName.equals(_update.getTableName())){
                _update.setProgress(progress);
                mAdapter.notifyDataSetChanged();
                if(progress==100){
                    Message message=new Message();
                    message.obj=_update;
                    message.arg1=i;
                    handler.sendMessageDelayed(message,100);
                }
            }
        }
    }

    /**
     * Unlike notifyProgress, this never schedules removal, so a failed row stays listed. The
     * adapter shows the failure icon only for negative progress and does not read the success
     * flag.
     */
    public void error(String tableName,int progress,String error){
        List<DataSyncUpdate> datas=mAdapter.getDatas();
        int i=0;
        for (;i<datas.size();i++){
            DataSyncUpdate _update=datas.get(i);
            if(tableName.equals(_update.getTableName())){
                _update.setProgress(progress);
                _update.setSuccess(false);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the whole list; datas must not be null. Removals still queued for old rows find
     * nothing and are skipped.
     */
    public void setDatas(List<String> datas){
        mAdapter.clearAll();
        List<DataSyncUpdate> data=new ArrayList<>();
        for (int i=0;i<datas.size();i++){
            DataSyncUpdate update = new DataSyncUpdate();
            update.setTableName(datas.get(i));
            data.add(update);
        }
        mAdapter.addData(data);
    }

    public void setFinish(){
        // Clearing queued removals first keeps the handler from editing the adapter after dismiss.
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        if(this.isShowing()){
            DataSyncProgressDialog.this.dismiss();
        }
    }

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Example: rows A, B and C, with A and B finishing together. A is removed first, so B
            // is found at 0 rather than its queued index 1. A row that is already gone gives -1.
            int  totalIndex = mAdapter.getDatas().indexOf(msg.obj);
            if (totalIndex >= 0) {
                mAdapter.remove(totalIndex);
            }
            return false;
        }
    });
}
