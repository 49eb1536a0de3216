/*
 * Opens a mission's detail screen from a mission given as JSON text. gotoMissionDetail reads the
 * first array element into a Mission, puts it in a Bundle, and uses the host fragment to push
 * either a maintenance-project detail fragment or a task map fragment. The choice depends on the
 * mission's status and type. The context is used only to show a toast when parsing or navigation
 * fails.
 */
package com.elbetra.base.baseinterface;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.fragment.ConserveProjectDetaileFragment;
import com.elbetra.feature.disastercheck.fragment.TaskFinishMapShowFragment;
import com.elbetra.feature.task.entity.Mission;

public class MyJavaSctiptInterface {
    private Context basicActivity;
    private BaseQMUIFragment baseFragment;
    public MyJavaSctiptInterface(Context basicActivity, BaseQMUIFragment baseFragment) {
        this.basicActivity = basicActivity;
        this.baseFragment = baseFragment;
    }

    /**
     * Only missionJson[0] is read. An empty array, bad JSON or a null result throws, and the catch
     * below turns that into a toast.
     */
    public void gotoMissionDetail(String[] missionJson) {
        Mission mission = null;
        try {
            mission = new Gson().fromJson(missionJson[0],Mission.class);
            Log.e("misison",mission.toString());
            if(null != mission){
                Bundle bundle = new Bundle();
                bundle.putSerializable("task",mission);
                // A mission with status 0 opens nothing; it returns without navigating or showing
                // any message.
                if (mission.getmStatus()!=0){//执行页面的跳转
                    // For type 7, a MaintenanceProject is built from the mission's id and name,
                    // with type -1 and fixed content text. The detail fragment gets it under
                    // "detaile", alongside the mission under "task".
                    if(mission.getmType()==7)//表示是养护项目的任务,跳转到项目详情界面
                    {
                        MaintenanceProject project =new MaintenanceProject();
                        project.setMpId(mission.getmId());
                        project.setMpName(mission.getmName());
                        project.setMpType(-1);
                        project.setMpProContent("灾毁调查");
                        bundle.putSerializable("detaile",project);
                        bundle.putSerializable("task",mission);
                        ConserveProjectDetaileFragment conserveProjectDetaileFragment=new ConserveProjectDetaileFragment();
                        conserveProjectDetaileFragment.setArguments(bundle);
                        baseFragment.startFragment(conserveProjectDetaileFragment);
                    }
                    else{
                        //跳转到任务地图界面
                        TaskFinishMapShowFragment taskFragment =new TaskFinishMapShowFragment();
                        taskFragment.setArguments(bundle);
                        baseFragment.startFragment(taskFragment);
                    }

                }
            }
        } catch (Exception e) {
            // Any failure in parsing or in starting the fragment ends here with a short toast.
            e.printStackTrace();
            Toast.makeText(basicActivity,"格式错误",Toast.LENGTH_SHORT).show();
        }

    }
}
