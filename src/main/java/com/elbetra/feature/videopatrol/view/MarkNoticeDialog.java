/*
 * Pops up a notice for one patrol mark: it shows the mark's photo, user, type and time, reads the
 * mark type aloud, and closes itself after a short countdown. Each constructor runs initView,
 * which binds the views and starts loading the speech engine in the background. loadMark then
 * fills the views, speaks, and restarts the countdown. dismiss stops the countdown and shuts down
 * the speech engine, and a later loadMark binds a new engine.
 */
package com.elbetra.feature.videopatrol.view;

import android.app.Dialog;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.feature.videopatrol.entiy.PawMark;
import com.elbetra.patrolchat.R;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MarkNoticeDialog extends Dialog {
    private Context context;
    private ImageView mark_notice_img;
    private TextView mark_notice_user;
    private QMUIRoundButton mark_notice_type;
    private TextView mark_notice_time;
    private TextView mark_notice_close;
    private TextView mark_notice_nohiti;

    private Timer codeHelpTipTimer;
    private TimerTask codeHelpTipTimerTask = null;
    /**
     * Seconds left on the close countdown; each call to loadMark resets it to 11.
     */
    private int closeTime = 11;

    private TextToSpeech textToSpeech;
    /**
     * Set true only from the TextToSpeech init callback, and reset to false on dismiss; speakTts
     * speaks only while it is true.
     */
    private boolean isTtsInitSuccess = false;

    private NoHitiClickListener noHitiClickListener;

    public MarkNoticeDialog(Context context) {
        super(context);
        initView(context);
    }

    public MarkNoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected MarkNoticeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context){
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.mark_notice_dialog, null);
        // Makes the inflated layout's background fully opaque (255 is the maximum alpha).
        view.getBackground().setAlpha(255);
        setContentView(view);
        getWindow();
        mark_notice_img = view.findViewById(R.id.mark_notice_img);
        mark_notice_user = view.findViewById(R.id.mark_notice_user);
        mark_notice_type = view.findViewById(R.id.mark_notice_type);
        mark_notice_time = view.findViewById(R.id.mark_notice_time);
        mark_notice_close = view.findViewById(R.id.mark_notice_close);
        mark_notice_nohiti = view.findViewById(R.id.mark_notice_nohiti);

        mark_notice_close.setOnClickListener(v ->{
            dismiss();
        });

        setCanceledOnTouchOutside(true);
        // Returning false leaves the key unconsumed, so Back and other keys keep their default
        // dialog handling; the menu key also closes the dialog.
        setOnKeyListener(
                (dialog, keyCode, event) -> {
                    if(KeyEvent.KEYCODE_MENU ==keyCode)
                    {
                        dialog.dismiss();
                    }
                    return false;
                }
        );

        // Taps are passed on only if a listener was set through setNoHitiClickListener; otherwise
        // they do nothing.
        mark_notice_nohiti.setOnClickListener(v ->{
            if(noHitiClickListener != null){
                noHitiClickListener.OnRoadClick();
            }
        });

        initTts();


    }
    private void initTts() {
        // onInit is called later, not during this call. Until it reports SUCCESS with
        // LANG_AVAILABLE or better, isTtsInitSuccess stays false and speakTts only logs. So a mark loaded
        // right after construction may go unspoken.
        textToSpeech = new TextToSpeech(getContext(),status -> {
            Log.v("tjl", "加载tts:TextToSpeech onInit status = "+status);
            if(status == TextToSpeech.SUCCESS) {
                int setLanguageRes = textToSpeech.setLanguage(Locale.CHINESE);
                // setLanguage returns LANG_AVAILABLE or a higher code when the language can be
                // used, and a negative code such as LANG_MISSING_DATA or LANG_NOT_SUPPORTED when
                // it cannot, which keeps speech turned off.
                isTtsInitSuccess = setLanguageRes >= TextToSpeech.LANG_AVAILABLE;
                Log.v("tjl", "设置tts:setLanguage "+setLanguageRes);
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override public void onStart(String utteranceId) {
                        Log.v("tjl", "tts：onStart，id="+utteranceId);
                    }
                    @Override public void onDone(String utteranceId) {
                        Log.v("tjl", "tts：onDone，id="+utteranceId);
                    }
                    @Override public void onError(String utteranceId) {
                        Log.e("tjl", "tts：onError，id="+utteranceId);
                    }
                });
            }
        });
    }

    /**
     * Expects a non-null mark. Calling it again while the dialog is showing swaps in the new mark
     * and starts the countdown over.
     */
    public void loadMark(PawMark mark){
        // The engine is shut down on dismiss, so a reused dialog binds a new one.
        if(textToSpeech == null){
            initTts();
        }
        Glide.with(getContext())
                .load(mark.getPmImgUrl())
                .apply(GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle)
                        .error(R.drawable.icon_load_default_rectangle))
                .into(mark_notice_img);
        mark_notice_user.setText(mark.getPmUserName());
        mark_notice_type.setText(mark.getPmMarkName());
        mark_notice_time.setText(mark.getPmMarkTime());

        // Each tap opens a new enlarged-image dialog for this mark's photo URL, using the Context
        // saved in initView.
        mark_notice_img.setOnClickListener(v1 -> {
            Log.d("tjl","dasdasdadada");
            ShowMarkBigImgDialog showMarkBigImgDialog = new ShowMarkBigImgDialog(context,R.style.Custom_share_Dialog);
            showMarkBigImgDialog.loadMark(mark.getPmImgUrl());
            showMarkBigImgDialog.show();
        });

        speakTts(mark);


        closeTime = 11;
        // Cancels the previous task and timer so that repeated loadMark calls never run two
        // countdowns at once. A cancelled Timer cannot schedule again, so a new one is created.
        if(codeHelpTipTimerTask != null){
            codeHelpTipTimerTask.cancel();
        }
        if(codeHelpTipTimer!=null){
            codeHelpTipTimer.cancel();
        }
        codeHelpTipTimer = new Timer();
        // Counts down once per second and closes the dialog when it reaches zero
        codeHelpTipTimerTask = new TimerTask() {
            @Override
            public void run() {

                // With a delay of 0 and a period of 1000 ms, the first tick runs right away and
                // sets 11 to 10. The tick at about 9 s shows 1, and the tick at about 10 s reaches
                // 0 and dismisses.
                closeTime--;
                if(closeTime == 0){
                    closeTime = 11;
                    dismiss();
                }else{
                    // The TimerTask runs on the Timer's own thread, so the label update is posted
                    // to the view's UI thread.
                    mark_notice_close.post(new Runnable() {
                        @Override
                        public void run() {
                            mark_notice_close.setText("关闭("+ closeTime +")");
                        }
                    });
                }



            }
        };
        codeHelpTipTimer.schedule(codeHelpTipTimerTask,0,1000);


    }

    @Override
    public void dismiss() {
        // Stops the countdown first, so no tick can fire after the dialog is closed.
        if(codeHelpTipTimerTask != null){
            codeHelpTipTimerTask.cancel();
        }
        if(codeHelpTipTimer != null){
            codeHelpTipTimer.cancel();
        }
        if(textToSpeech != null){
            // The engine is shut down and set to null, so the next loadMark sees null and binds a
            // new one. The flag is cleared until that engine reports success.
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        isTtsInitSuccess = false;
        super.dismiss();
    }

    private void speakTts(PawMark mark) {

        // The spoken text is a fixed prefix followed by the mark's type name.
        String text = "前方发现"+mark.getPmMarkName();
        if (textToSpeech != null && isTtsInitSuccess) {
            // QUEUE_FLUSH drops any speech still queued or playing, so a new mark cuts off the
            // previous announcement. Every utterance uses the same id, "001".
            int ret = textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "001");
            Log.v("tjl", "spenak后返回:" + ret);
        } else {
            Log.v("tjl", "tts初始化失败");
        }

    }

    public void setNoHitiClickListener(NoHitiClickListener noHitiClickListener) {
        this.noHitiClickListener = noHitiClickListener;
    }

    /**
     * Callback for taps on the mark_notice_nohiti view.
     */
    public interface NoHitiClickListener {
        void OnRoadClick();
    }
}
