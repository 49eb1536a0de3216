package com.elbetra.feature.gljworkagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.feature.gljworkagenda.activity.WorkAgendMainFragmentActivity;
import com.elbetra.feature.gljworkagenda.entity.WorkAgenda;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The work agenda, as a message of the message centre opens it: its list filtered from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class WorkAgendaJobsTest {

    /** Filtered by registrant and participant, the list holds the agendas of that registrant with that participant. */
    @Test
    @SuppressWarnings("unchecked")
    public void registrantAndParticipantFilterTogether() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        String tag = String.valueOf(System.nanoTime());
        String participant = "[{\"name\":\"李参与" + tag + "\",\"id\":\"u-" + tag + "\"}]";
        CollectSteps.post("/roadcheck/workagenda/saveOrUpdate", new JSONObject().put("waName", "周例会")
                .put("waType", "会议").put("waCreateUserName", "张登记" + tag).put("waUser", participant));
        CollectSteps.post("/roadcheck/workagenda/saveOrUpdate", new JSONObject().put("waName", "现场检查")
                .put("waType", "外出").put("waCreateUserName", "王登记" + tag).put("waUser", participant));
        // as the message centre opens an agenda's message
        Bundle args = new Bundle();
        args.putString("moduleDataId", "1");
        FragmentActivity host = AppRun.launch(new Intent(portal, WorkAgendMainFragmentActivity.class).putExtra("qmui_intent_fragment_arg", args));
        SmartRefreshLayout refresh = host.findViewById(R.id.work_agend_main_refreshLayout);
        RecyclerView list = host.findViewById(R.id.work_agend_main_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        assertTrue(AppRun.atRest(refresh));
        ((EditText) host.findViewById(R.id.work_agend_filter_djr_edit)).setText("张登记" + tag);
        ((EditText) host.findViewById(R.id.work_agend_filter_cyr_edit)).setText("李参与" + tag);
        host.findViewById(R.id.work_agend_filter_sure_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1
                && ("张登记" + tag).equals(((BaseRvAdapter<WorkAgenda>) list.getAdapter()).getItem(0).getWaCreateUserName()), 10000));
    }
}
