package com.elbetra.feature.myTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.myTraining.activity.MyTrainingMainActivity;
import com.elbetra.feature.myTraining.fragment.FreeLearningFragment;
import com.elbetra.feature.myTraining.fragment.MonthlyExamFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My training (I5): free learning and monthly exams. */
@RunWith(RobolectricTestRunner.class)
public class MyTrainingJobsTest {

    /** I5: free learning lists the stored free-learning works, not the learning tasks. */
    @Test
    public void freeLearningListsFreeWorks() throws Exception {
        FragmentActivity host = open(R.id.training_main_zyxx);
        RecyclerView list = shownList(host, FreeLearningFragment.class, R.id.training_main_reg_recyclerView, 2);
        TextView name = list.getChildAt(0).findViewById(R.id.training_zyxx_list_name);
        assertEquals("公路养护技术规范（自学）", name.getText().toString());
    }

    /** I5: monthly exams list the user's exams with their scores. */
    @Test
    public void monthlyExamsListed() throws Exception {
        FragmentActivity host = open(R.id.training_main_ydks);
        shownList(host, MonthlyExamFragment.class, R.id.training_monthly_reg_recyclerView, 2);
    }

    private static FragmentActivity open(int entry) throws Exception {
        FragmentActivity host = AppRun.openModule("MyTrainingMainFragment");
        assertEquals(MyTrainingMainActivity.class, host.getClass());
        AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null, 5000);
        AppRun.shownFragment(host).getView().findViewById(entry).performClick();
        return host;
    }

    private static RecyclerView shownList(FragmentActivity host, Class<? extends Fragment> type, int id, int count) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> {
            Fragment top = AppRun.shownFragment(host);
            list[0] = type.isInstance(top) && top.getView() != null ? top.getView().findViewById(id) : null;
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        }, 10000));
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        return list[0];
    }
}
