/*
 * Activity whose DefaultFirstFragment annotation makes MeetingkListFragment the first fragment it
 * shows.
 */
package com.elbetra.feature.meetingrooms.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.meetingrooms.fragment.MeetingkListFragment;

@DefaultFirstFragment(MeetingkListFragment.class)
public class MeetingRoomsMainActivity extends BaseQMUIFragmentActivity {

}
