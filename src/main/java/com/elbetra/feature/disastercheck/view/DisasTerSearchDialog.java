/*
 * Builds a centered, full-width search dialog with a road field, start and end time fields, and
 * cancel and confirm buttons, all wired in initView. Picking a road opens a reused road picker
 * that writes the road name into the field and keeps the chosen BaseRoad. Touching a time field
 * opens a date-time picker on it. Confirm collects the non-empty fields into a JSON object, posts
 * it on the default EventBus as a DisasterSearchEvent and dismisses the dialog, so results reach
 * registered subscribers rather than a caller.
 */
package com.elbetra.feature.disastercheck.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.elbetra.base.entity.BaseRoad;
import com.elbetra.config.Constants;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSearchEvent;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.datepick.DateTimePickDialogUtil;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class DisasTerSearchDialog extends Dialog {

    public final static String TAG = "xxq";


    private TextView mTxtName;

    private TextView mTxtRoad;

    private ImageView mImgHead1;


    private ImageView mImgHead2;


    private ImageView mImgHead3;

    private TextView mTxtPersonCount;


    private ImageView mBtnClose;
    private TextView mBtnNext;

    private TextView mEdPartner;

    private TextView mBtnPickPerson;


    private RoadPickDetailDialog roadPickDetailDialog;

    private BaseRoad baseRoad;


    Context mContext;

    public DisasTerSearchDialog(Context context) {
        super(context);
        initView(context);
    }

    public DisasTerSearchDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    protected DisasTerSearchDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }


    private void initView(Context context){
        // Kept for the time-field touch listener, which casts it to Activity.
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.disaster_search, null);// 得到加载view
        // 255 is the maximum alpha, so the background is drawn fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        // Sizing the window after setContentView makes it span the screen width while staying only
        // as tall as its content.
        dialogWindow.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);// 宽度持平
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this focusable window interact with the input
        // method, so its text fields can use the soft keyboard.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        Button fou = (Button) view.findViewById(R.id.fou_btn);
        Button shi = (Button) view.findViewById(R.id.shi_btn);

        TextView et_roadname = (TextView) view.findViewById(R.id.et_roadname);
        mTxtRoad = et_roadname;

        EditText et_create_start_time = (EditText)view.findViewById(R.id.et_create_start_time);
        EditText et_create_end_time = (EditText)view.findViewById(R.id.et_create_end_time);

        Spinner sp_type = (Spinner) view.findViewById(R.id.sp_type);


        et_create_start_time.setOnTouchListener(onTouchListener);
        et_create_end_time.setOnTouchListener(onTouchListener);

        setCanceledOnTouchOutside(true);

        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The menu key closes the dialog; returning false in every case leaves other keys,
                // such as back, to their default handling.
                if (keyCode == KeyEvent.KEYCODE_MENU) {// 监听按键
                    dialog.dismiss();
                }
                return false;
            }
        });


        //路段选择
        et_roadname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker is built on the first click and then reused. Its listener is set
                // again on each click and updates this dialog's road field and baseRoad.
                if(null == roadPickDetailDialog) {
                    roadPickDetailDialog = new RoadPickDetailDialog(DisasTerSearchDialog.this.getContext(), R.style.Custom_share_Dialog);
                }

                roadPickDetailDialog.setOnRoadClickListener(new RoadPickDetailDialog.OnRoadClickListener(){
                    @Override
                    public void OnRoadClick(BaseRoad baseRoad) {
                        et_roadname.setText(baseRoad.getRName());
                        DisasTerSearchDialog.this.baseRoad = baseRoad;
                    }
                });

                roadPickDetailDialog.show();

            }
        });



        // 点击取消按钮
        fou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisasTerSearchDialog.this.dismiss();
            }
        });

        // 点击确认按钮
        shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                JSONObject jsonObject = new JSONObject();
                try{

                    // The road code comes from baseRoad, so a non-empty road field relies on a
                    // road having been chosen through the picker or setRoadInfo. Each key is added
                    // only when its field has text, so with nothing filled the event carries an
                    // empty object.
                    if(et_roadname.getText().toString().trim().length()>0) jsonObject.put("rCode",baseRoad.getrCode());
                    if(et_create_start_time.getText().toString().trim().length()>0) jsonObject.put("startTime",et_create_start_time.getText().toString().trim());
                    if(et_create_end_time.getText().toString().trim().length()>0) jsonObject.put("endTime", et_create_end_time.getText().toString().trim());

                    EventBus.getDefault().post(new DisasterSearchEvent(jsonObject));

                }catch (Exception e){
                    // The exception is only printed; the dismiss below runs whether or not the
                    // event was posted.
                    e.printStackTrace();
                }
                DisasTerSearchDialog.this.dismiss();
            }

        });




    }



    DateTimePickDialogUtil dateTimePicKDialog;
    /**
     * Each touch event creates a new picker seeded with the current time, formatted by
     * Constants.CHDateFormat, but only ACTION_DOWN opens it on the touched field. The cast
     * requires the dialog to be built with an Activity context. Returning false lets the field
     * handle the touch as well.
     */
    protected View.OnTouchListener onTouchListener = new View.OnTouchListener(){
        @Override
        public boolean onTouch (View v , MotionEvent event ) {
            dateTimePicKDialog = new
                    DateTimePickDialogUtil((Activity)mContext, Constants.CHDateFormat.format(new Date()));
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               dateTimePicKDialog.dateTimePicKDialog((TextView) v);
            }

            return false;
        }
    };





    /**
     * Stores a trimmed field value under key only when it is non-empty. Text without commas is
     * stored as is. Text with commas is split, empty pieces are dropped, and the array's string
     * form is stored, so "a,,b" becomes the string ["a","b"] rather than a nested array.
     */
    public void putEditToJson(JSONObject obj,String key,TextView editText){
        String value = editText.getText().toString().trim();
        if(value.length()>0){
            try {
                if(value.indexOf(",")<0){
                    obj.put(key, editText.getText().toString().trim());
                } else {
                    String[] chilens = value.split(",");
                    JSONArray tmpArr = new JSONArray();
                    for(String tmp:chilens){
                        if(tmp.length()>0)tmpArr.put(tmp);
                    }
                    obj.put(key, tmpArr.toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null road leaves the shown name unchanged but still clears baseRoad; a non-null road
     * updates both.
     */
    public void setRoadInfo(BaseRoad baseRoad){
        if(null != baseRoad){
            mTxtRoad.setText(baseRoad.getRName());
        }
        this.baseRoad = baseRoad;
    }




}
