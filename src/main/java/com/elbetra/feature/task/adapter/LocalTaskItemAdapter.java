/*
 * Backs a list of Mission rows. getView reuses or inflates a row, fills it through
 * ViewHolder.setvalue, and attaches four click handlers. The continue button and the address row
 * open a check or map fragment through the hosting fragment, passing the mission under the "task"
 * key. The end button, and the reset button after a confirm dialog, post the mission id to the
 * server. On a JSON object response they delete matching local Mission rows and broadcast
 * TASK_STATE_CHANGE. All tips go through the one shared tipDialog field, so each new tip first
 * dismisses any tip still showing.
 */
package com.elbetra.feature.task.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.fragment.CheckRoadFragment;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.feature.task.fragment.TaskMapFragment;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalTaskItemAdapter extends BaseObjectAdapter{
    private LayoutInflater inflater ;
    private Context mContext;


    /**
     * The single tip shown for every row and request. Each new tip replaces this reference, which
     * is why the delayed dismiss runnables capture their own copy.
     */
    QMUITipDialog tipDialog=null;
    /**
     * Rebuilt on each continue or reset click. It is shared across rows, so it only holds the
     * mission of the latest click.
     */
    Bundle gopagebundle=new Bundle();
    /**
     * Hosting fragment whose startFragment pushes the check and map pages.
     */
    private BaseQMUIFragment xpageFragment;


    /**
     * The context is kept both for inflating rows and for building dialogs and sending broadcasts
     * later.
     */
    public LocalTaskItemAdapter(MyApplication app, Context context, List<? extends Object> list, BaseQMUIFragment baseQMUIFragment) {
        super(app, context, list);
        inflater = LayoutInflater.from(context);
        mContext=context;
        this.xpageFragment=baseQMUIFragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are reused when offered. setId(position) runs only on inflate, so a recycled view
        // keeps the id of the position it was first created for.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.local_task_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            convertView.setId(position);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listeners below can capture the mission for this position.
        final Mission mission = (Mission) getItem(position);

        holder.setvalue(mission,mContext);

        // Listeners are set again on every getView call. A recycled row's buttons therefore act on
        // the current mission and not on the one it showed before.
        holder.goonBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gopagebundle = new Bundle();
                        gopagebundle.putSerializable("task", mission);

                        // The branch below handles only mType 0, 1, 2 or 3. For null or any other
                        // type the click only logs and does nothing else.
                        Log.e("getmType",""+mission.getmType()+"---");
                        //判断跳转的类型
                        if(mission.getmType()!=null&&(mission.getmType()==0||mission.getmType()==1||mission.getmType()==2||mission.getmType()==3)){
                            Log.e("getmTargetId",""+mission.getmTargetId());
                            // A missing target id shows a failure tip for 2000 ms instead of
                            // opening the check page.
                            if(mission.getmTargetId()!=null){
                                CheckRoadFragment checkRoadSubmitFragment= new CheckRoadFragment();
                                checkRoadSubmitFragment.setArguments(gopagebundle);
                                xpageFragment.startFragment(checkRoadSubmitFragment);
                            }else {
                                // Dismisses the earlier tip so two tips never stack when the user
                                // taps quickly.
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                tipDialog = new QMUITipDialog.Builder(mContext)
                                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                                        .setTipWord("目标地点数据错误！")
                                        .create();
                                tipDialog.show();
                                // By the time the 2000 ms delay runs, tipDialog may point to a
                                // newer tip. The runnable therefore dismisses only this one.
                                final QMUITipDialog failTip = tipDialog;
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        failTip.dismiss();
                                    }
                                }, 2000);
                            }

                        }

                    }
                });
        holder.endBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike reset, ending starts at once, with no confirmation dialog.
                endChildMission(mission);

            }
        });
        //重置按钮的点击事件
        holder.repeatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gopagebundle = new Bundle();
                gopagebundle.putSerializable("task", mission);


                // Two-button confirm dialog. Cancel only closes it, and only the second action
                // goes on to repeatChildMission.
                QMUIDialog.MessageDialogBuilder builder=new QMUIDialog.MessageDialogBuilder(mContext);
                builder.setTitle("重要提醒")
                        .setMessage("确定要重置该任务吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "确定", 2, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                repeatChildMission(mission);
                            }
                        }).create().show();



            }
        });

       // Tapping the address row opens the map page for this mission. Without a target id it shows
       // the same 2000 ms failure tip as the continue button.
       holder.addressLin.setOnClickListener(
               new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       Log.e("addressLin.click",""+mission.getmTargetId());
                       if(mission.getmTargetId()!=null){
                           Bundle bundle=new Bundle();
                           bundle.putSerializable("task",mission);
                           TaskMapFragment taskMapFragment=new TaskMapFragment();
                           taskMapFragment.setArguments(bundle);

                           xpageFragment.startFragment(taskMapFragment);

                       }else {
                           if (tipDialog != null && tipDialog.isShowing()) {
                               tipDialog.dismiss();
                           }
                           tipDialog = new QMUITipDialog.Builder(mContext)
                                   .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                                   .setTipWord("目标地点数据错误！")
                                   .create();
                           tipDialog.show();
                           final QMUITipDialog failTip = tipDialog;
                           new Handler().postDelayed(new Runnable() {
                               public void run() {
                                   failTip.dismiss();
                               }
                           }, 2000);
                       }



                   }
               }

       );
        // The same view comes back whether it was inflated or recycled, now carrying this
        // position's data and listeners.
        return convertView;
    }



    /**
     * Plain holder stored in the row's tag. Its annotated fields are filled by the generated
     * LocalTaskItemAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
       @BindView(R.id.child_task_title_tv)
       TextView childTaskTitleTv;
       @BindView(R.id.child_task_state)
       TextView childTaskState;
       @BindView(R.id.address_name)
       TextView addressName;
       @BindView(R.id.address_lin)
       LinearLayout addressLin;
       @BindView(R.id.child_task_content_tv)
       TextView childTaskContentTv;
       @BindView(R.id.goon_btn)
       QMUIRoundButton goonBtn;
       @BindView(R.id.goon_lin)
       LinearLayout goonLin;
       @BindView(R.id.end_btn)
       QMUIRoundButton endBtn;
       @BindView(R.id.end_lin)
       LinearLayout endLin;
       @BindView(R.id.repeat_btn)
       QMUIRoundButton repeatBtn;
       @BindView(R.id.repeat_lin)
       LinearLayout repeatLin;
       @BindView(R.id.handle_lin)
       LinearLayout handleLin;

       /**
        * Binds every annotated field from the row view at once. The returned Unbinder is not kept,
        * so these fields are never cleared.
        */
       ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Fills the row from a mission. repeatLin is hidden on every bind. A null mission leaves
         * all views untouched, and a null status shows the default state text.
         */
        public void setvalue(Mission mission,Context context) {

            repeatLin.setVisibility(View.GONE);
            if(mission!=null){
                // Rows are reused, so the action rows are hidden first. Only status 1 shows them
                // again.
                handleLin.setVisibility(View.GONE);
                goonLin.setVisibility(View.GONE);
                endLin.setVisibility(View.GONE);
                // The title's tag holds the target name while its text shows the mission name.
                childTaskTitleTv.setTag(mission.getmTargetName());
                childTaskTitleTv.setText(mission.getmName());


                // A null content shows the placeholder text instead of an empty line.
                childTaskContentTv.setText(mission.getmContent()==null?"暂无内容":mission.getmContent());

                // The icon font is loaded from assets on every bind, so the location string
                // renders in that font ahead of the target name.
                addressName.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
                addressName.setText( context.getResources().getString(R.string.location)+"  "+mission.getmTargetName());


                // Red is the default color. It also applies when the status is null.
                int childState_color= context.getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_red);


                // A status outside 0, 1 and 2 falls through the switch. For example, status 3
                // keeps "not started" text in red with all action rows hidden.
                String childState="任务未开始";
                if(mission.getmStatus()!=null){

                    switch (mission.getmStatus()){
                        case 0:
                            childState="任务未开始";
                            childState_color= context.getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_red);
                            break;
                        case 1:
                            childState="任务进行中";
                            childState_color= context.getResources().getColor(R.color.task_state_green);
                            handleLin.setVisibility(View.VISIBLE);
                            goonLin.setVisibility(View.VISIBLE);
                            endLin.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            childState="任务已完成";
                            childState_color= context.getResources().getColor(R.color.black);
                            break;
                    }

                }
                childTaskState.setTextColor(childState_color);
                childTaskState.setText(childState);


            }

        }
    }

    /**
     * Shows a loading tip, then posts the mission id to the reset endpoint. On a JSON object
     * response it removes the mission from the local database, broadcasts a state change and shows
     * a one-second success tip.
     */
    private void repeatChildMission(Mission mission) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍后...")
                .create();
        tipDialog.show();

        // If getmId() returns null, org.json removes the key, and the body sent is "{}".
        JSONObject	jsonObject=new JSONObject();
        try{
            jsonObject.put("id",mission.getmId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs asynchronously. The loading tip stays up until onSuccess dismisses it,
        // or until the error path that TipRequestCallBack handles.
        XHttp.post(ServerInfo.Server_repeatTask_childs)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The result is checked through its string form only; it is never cast to
                        // a specific type.
                        String target = result.toString();
                        // Only results whose string form starts with "{" are processed. Any other
                        // successful result only closes the loading tip.
                        if (target.startsWith("{")) {
                            try {
                                // The loading tip closes before the JSON check. If that check
                                // throws, the outer catch skips the delete, the broadcast and the
                                // success tip.
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }

                                // throws if the response is not valid JSON
                                new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(result));


                                // The database work has its own try. A failed query or delete is
                                // only logged, and the broadcast and success tip still follow.
                                try {
                                    DBService dbService=ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);

                                    //更新本地库
                                    List<Mission> missionList = dbService.queryByColumn("mId", mission.getmId());
                                    // Every stored row whose mId matches is deleted, so duplicate
                                    // rows for one mission all go.
                                    if(missionList!=null){
                                        for (Mission mission1 : missionList) {
                                            dbService.deleteData(mission1);
                                            Log.e("删除mission",mission1.getmId()+"--"+mission1.getmTargetName());
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                // Sent after the local delete, so a receiver that reads the
                                // Mission table after this broadcast no longer finds the mission.
                                Intent intent = new Intent("TASK_STATE_CHANGE");
                                mContext.sendBroadcast(intent);


                                tipDialog = new QMUITipDialog.Builder(mContext)
                                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                                        .setTipWord("重置成功")
                                        .create();
                                tipDialog.show();

                                // Captured for the 1000 ms dismiss, for the same reason as the
                                // failure tips: tipDialog may be replaced before the delay ends.
                                final QMUITipDialog successTip = tipDialog;
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        successTip.dismiss();
                                    }
                                }, 1000);

                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        } else if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    // Error handling is left to TipRequestCallBack; nothing here touches
                    // tipDialog.
                    @Override
                    public void onError(ApiException e) {

                        super.onError(e);

                    }
                }) {
                });

    }

    /**
     * Works like repeatChildMission, with two differences. It calls the end endpoint and shows
     * "task ended" on success. The request is built and started from a new background thread,
     * while the loading tip is shown on the calling thread first.
     */
    private void endChildMission(Mission mission) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍后...")
                .create();
        tipDialog.show();

        // A fresh thread is started on each end click, and it is not kept or joined.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // As in reset, a null mission id leaves the body as "{}".
                JSONObject jsonObject=new JSONObject();
                try{
                    jsonObject.put("id",mission.getmId());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The XHttp call is started from the background thread, and its callbacks below
                // run wherever the library delivers them.
                XHttp.post(ServerInfo.Server_endTask_childs)
                        .upJson(jsonObject.toString())
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                // Only a string form starting with "{" goes on to the JSON check;
                                // any other success only closes the loading tip.
                                String target = result.toString();
                                if (target.startsWith("{")) {
                                    try {
                                        if (tipDialog != null && tipDialog.isShowing()) {
                                            tipDialog.dismiss();
                                        }

                                        // throws if the response is not valid JSON
                                        new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(result));


                                        // Local delete failures are caught here, so the broadcast
                                        // and success tip still follow them.
                                        try {
                                            DBService dbService=ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);

                                            //更新本地库
                                            List<Mission> missionList = dbService.queryByColumn("mId", mission.getmId());
                                            if(missionList!=null){
                                                for (Mission mission1 : missionList) {
                                                    dbService.deleteData(mission1);
                                                    Log.e("删除mission",mission1.getmId()+"--"+mission1.getmTargetName());
                                                }
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                        // The same TASK_STATE_CHANGE broadcast as reset, so
                                        // receivers treat ending and resetting alike.
                                        Intent intent = new Intent("TASK_STATE_CHANGE");
                                        mContext.sendBroadcast(intent);


                                        tipDialog = new QMUITipDialog.Builder(mContext)
                                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                                                .setTipWord("任务结束")
                                                .create();
                                        tipDialog.show();

                                        // Captured so the one-second dismiss closes this success
                                        // tip even if tipDialog is replaced first.
                                        final QMUITipDialog successTip = tipDialog;
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                successTip.dismiss();
                                            }
                                        }, 1000);

                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                } else if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            }

                            // Errors go to TipRequestCallBack unchanged.
                            @Override
                            public void onError(ApiException e) {

                                super.onError(e);

                            }
                        }) {
                        });


            }
        }).start();
    }
}
