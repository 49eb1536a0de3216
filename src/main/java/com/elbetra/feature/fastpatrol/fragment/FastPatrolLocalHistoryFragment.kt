/*
 * Lists locally saved patrol records (rows of t_tl_kx whose updateFlag is 10, newest first)
 * together with their attached file rows, and lets the user queue selected records for upload or
 * delete them. initContent wires the views and starts an auto refresh, whose listener calls
 * loadData to rebuild the adapter from the database. Selection lives in each TTlKx's isSelect
 * flag, which the select-all box, the row checkboxes and the upload and delete buttons all read or
 * write. After an upload or delete, and after returning from the detail page, the list is
 * reloaded, so records whose flag changed drop out.
 */
package com.elbetra.feature.fastpatrol.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.bumptech.glide.Glide
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.FileUploadTable
import com.elbetra.base.eventbusbean.DataSyncEvent
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.fastpatrol.entity.TTlKx
import com.elbetra.feature.fastpatrol.view.CommonNoticeView
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils

import java.util.stream.Collectors

import org.greenrobot.eventbus.EventBus

class FastPatrolLocalHistoryFragment : BaseQMUIFragment() {

    @BindView(R.id.fast_patrol_local_history_recyclerView)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.fast_patrol_local_history_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.fast_patrol_local_history_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.fast_patrol_local_history_common_notice_view)
    lateinit var mCommonNoticeView: CommonNoticeView

    @BindView(R.id.fast_patrol_local_history_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    @BindView(R.id.fast_patrol_local_history_select_all)
    lateinit var mCkSelectAll: CheckBox

    @BindView(R.id.fast_patrol_local_history_upload_txt)
    lateinit var mTxtUpload: TextView

    @BindView(R.id.fast_patrol_local_history_delete_txt)
    lateinit var mTxtDelete: TextView

    @BindView(R.id.not_share_rb)
    lateinit var not_share_rb: RadioButton

    @BindView(R.id.share_rb)
    lateinit var share_rb: RadioButton

    @BindView(R.id.share_rg)
    lateinit var share_rg: RadioGroup
    /**
     * Holds the confirmation dialog currently shown for delete so its sure listener can dismiss
     * it; a new dialog replaces it on every delete click.
     */
    private var sureCancelDialog: SureCancelDialog? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_fast_patrol_local_history, null)
    }

    override fun initContent() {

        mTitleBar.title = "本地记录"
        mCommonNoticeView.setNoticeTxt("注意:详情页可编辑备注和更新位置信息")

        mTitleBar.setBackClickListener { onBackPressed() }
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableOverScrollDrag(true)
        //事件处理
        refreshLayout.setOnRefreshListener { loadData(true) }
        // The list is never loaded directly here: this refresh, started after a 50 ms delay, fires
        // the refresh listener above, which calls loadData(true).
        refreshLayout.autoRefresh(50)
        // Shown until loadData decides from the item count; tapping it starts the same refresh
        // again.
        collectTaskTaskListEmptyView.visibility = View.VISIBLE
        collectTaskTaskListEmptyView.setOnClickListener { refreshLayout.autoRefresh(50) }
        val layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager.setCanScrollVertically(false)
        mRvList.layoutManager = layoutManager
        baseTollgateRvAdapter = HistoryRvAdapter(requireContext(), ArrayList())
        // Opens the detail page for the tapped record; its result comes back through
        // onFragmentResult, which reloads the list so edits made there appear.
        baseTollgateRvAdapter!!.setOnItemClickListener { bean, convertView, position ->
            FastPatrolDetailFragment.showFastPatrolDetailFragment(this@FastPatrolLocalHistoryFragment, bean, true)
        }
        mRvList.adapter = baseTollgateRvAdapter

        // Writes the box's state into every loaded item and redraws. loadData unchecks this box
        // after each load, which clears all selections when it had been checked.
        mCkSelectAll.setOnCheckedChangeListener { compoundButton, b ->
            baseTollgateRvAdapter?.getDatas()?.forEach { it.isSelect = b }
            baseTollgateRvAdapter?.notifyDataSetChanged()
        }

        mTxtUpload.setOnClickListener {

            // Collects the selected items in list order; an empty result stops here with a prompt.
            val selects = baseTollgateRvAdapter?.getDatas()?.stream()?.filter { it.isSelect }?.collect(Collectors.toList())
            if (selects != null && selects.size == 0) {
                MyToastUtil.showShort(context, "请选择数据")
                return@setOnClickListener
            }

            //设置共享状态
            if (share_rg.checkedRadioButtonId == -1) {
                MyToastUtil.showShort(context, "请选择是否共享数据")
                return@setOnClickListener
            }
            // The group's choice is applied to every selected record, overriding any per-row share
            // switch value set in bindView.
            selects?.forEach { it.isOpen = share_rg.checkedRadioButtonId == R.id.share_rb }

            //直接上传，不弹确认框
            doUpdateUploadFlag(selects)


        }


        mTxtDelete.setOnClickListener {
            val selects = baseTollgateRvAdapter?.getDatas()?.stream()?.filter { it.isSelect }?.collect(Collectors.toList())
            if (selects != null && selects.size == 0) {
                MyToastUtil.showShort(context, "请选择数据")
                return@setOnClickListener
            }

            // The selection is captured now, at click time; records selected or loaded after the
            // dialog opens are not part of this delete.
            this.sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                    .setTitle("提示").setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("删除后不可恢复，请确认是否删除勾选数据？")
                    .setOnSureClickListener(View.OnClickListener {
                        this.sureCancelDialog?.dismiss()
                        doDelete(selects)
                    })
                    .setOnCancleClickListener(View.OnClickListener { /*取消*/ })
            this.sureCancelDialog?.show()
        }
    }

    /**
     * 更新上传标志为0，视为待上传，且关联的图片或视频也置为0
     * 触发自动上传
     * @param selects List<TTlKx>?
     */
    private fun doUpdateUploadFlag(selects: List<TTlKx>?) {
        // Resets each selected record's updateFlag to 0 and writes it. Only when that update
        // reports more than 0 rows are its attached files reset too. The files come from
        // fileUploadTables, which loadData fills. For example, two records with three files each
        // give two record updates and up to six file updates; both records then leave the list,
        // because loadData shows only flag 10.
        val tlKxTaskTable = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(TTlKx::class.java)
        val fileUploadTaskTable = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable::class.java)

        selects?.forEach {
            it.updateFlag = 0

            val updateCntKX = tlKxTaskTable.updateData(it)
            Log.d("tjl", "更新kx主表:" + updateCntKX)
            if (updateCntKX > 0) {
                //修改关联的file为0
                val list_file = it.fileUploadTables
                list_file.forEach { it ->
                    it.updateFlag = 0
                    val updateCnt = fileUploadTaskTable.updateData(it)
                    Log.d("tjl", "更新file表:" + updateCnt)
                }
            }
        }

        //提交后台任务，开始上传
        MyToastUtil.showShort(context, "已添加到后台任务，请等待上传")
        // Posted on the default EventBus; the upload itself is done by whatever subscribes to
        // DataSyncEvent, not by this fragment.
        val event = DataSyncEvent()
        event.setSyncAction(1)
        EventBus.getDefault().post(event)

        //刷新list
        loadData(true)
    }

    /**
     * 删除本地记录@param selects
     */
    private fun doDelete(selects: List<TTlKx>?) {
        // Deletes the records in one batch, then each record's file rows, skipping records whose
        // file list is null or empty. The file deletes run whatever count the first delete
        // returns. The failure toast appears only when selects is null.
        val tlKxTaskTable = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(TTlKx::class.java)
        val fileUploadTaskTable = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable::class.java)
        if (selects != null) {
            //删除主表
            val deleteCount = tlKxTaskTable.deleteDatas(selects)
            Log.d("tjl", "删除TTlKx数量:" + deleteCount)

            //删除文件子表
            selects.forEach {
                if (it.fileUploadTables != null && it.fileUploadTables.size > 0) {
                    val deleteCount2 = fileUploadTaskTable.deleteDatas(it.fileUploadTables)
                    Log.d("tjl", "删除FileUploadTable数量:" + deleteCount2)
                }
            }
            MyToastUtil.showShort(context, "删除成功")
            loadData(true)
        } else {
            MyToastUtil.showShort(context, "删除失败")
        }
    }

    fun loadData(isRefresh: Boolean) {
        // Reads records with updateFlag 10, newest recordDate first, then attaches to each the
        // file rows whose tbid equals its id, one query per record. With isRefresh the adapter is
        // cleared before adding; without it rows would be appended, though every call here passes
        // true.
        val tlKxTaskTable = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(TTlKx::class.java)
        val fileUploadTaskTable = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable::class.java)
        val list = tlKxTaskTable.queryDataBySql("select * from t_tl_kx "
                + " where updateFlag = 10 "
                + " order by  recordDate desc "
                , tlKxTaskTable.dao.rawRowMapper) as List<TTlKx>

        list.forEach {
            it.fileUploadTables = fileUploadTaskTable.queryByColumn("tbid", it.id)
        }

        if (isRefresh) {
            baseTollgateRvAdapter?.clearAll()
        }
        baseTollgateRvAdapter?.addData(list)
        if (isRefresh) {
            // Ends the pull-refresh animation after 50 ms, marked successful and with no "no more
            // data" state.
            refreshLayout.finishRefresh(50, true, false)
        }
        // The empty view follows the adapter's count after the add, so an empty query shows it
        // again.
        collectTaskTaskListEmptyView.visibility = if (baseTollgateRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
        mCkSelectAll.setChecked(false)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only results from the detail page trigger a reload, whatever the result code.
        if (requestCode == FastPatrolDetailFragment.request_code_detail) {
            refreshLayout.autoRefresh(30)
        }
    }

    /**
     * Null until initContent runs; the listeners use safe calls on it.
     */
    var baseTollgateRvAdapter: HistoryRvAdapter? = null

    /**
     * 定义list adapter
     */
    inner class HistoryRvAdapter(context: Context, datas: List<TTlKx>) : BaseRvAdapter<TTlKx>(context, R.layout.item_fast_patrol_local_history_list, datas) {

        /**
         * Binds one record to a recycled row: its first local image or video frame, time,
         * coordinates, road, direction, stake and notes, plus the selection and share controls.
         */
        override fun bindView(holder: CommViewHolder, item: TTlKx) {

            val fp_local_history_ck = holder.getView(R.id.fp_local_history_ck) as CheckBox
            val fp_local_history_img = holder.getView(R.id.fp_local_history_img) as RoundImageView
            val fp_local_play_img = holder.getView(R.id.fp_local_play_img) as ImageView
            val fp_local_history_time_txt = holder.getView(R.id.fp_local_history_time_txt) as TextView
            val fp_local_history_latlng_txt = holder.getView(R.id.fp_local_history_latlng_txt) as TextView
            val fp_local_history_road_name_txt = holder.getView(R.id.fp_local_history_road_name_txt) as TextView
            val fp_local_history_dir_txt = holder.getView(R.id.fp_local_history_dir_txt) as TextView
            val fp_local_history_stake_txt = holder.getView(R.id.fp_local_history_stake_txt) as TextView
            val fp_local_history_notice_txt = holder.getView(R.id.fp_local_history_notice_txt) as TextView
            val fp_local_history_share_switch = holder.getView(R.id.fp_local_history_share_switch) as SwitchCompat?

            //图片  显示第一张视频静态展示  视频显示小视频图标
            Glide.with(mContext).load(item.firstImgUrlFromLocal)
                    .apply(GlideMediaLoader.getRequestOptions()
                            .override(220, 160)
                            .placeholder(R.drawable.icon_load_default_4t3)
                            .error(R.drawable.icon_load_default_4t3)
                    ).into(fp_local_history_img)

            // A play icon is overlaid only when that first file is a video.
            fp_local_play_img.visibility = if (FileUtils.isVideoUrl(item.firstImgUrlFromLocal)) View.VISIBLE else View.GONE
            // Missing values fall back to "--" for the time and to empty text for road, direction,
            // stake and notes.
            fp_local_history_time_txt.text = item.recordDateYMDHM ?: "--"//拍摄时间
            // Latitude and longitude are each formatted by the item's own description methods,
            // called with 2.
            fp_local_history_latlng_txt.text = "纬度:" + item.getNumLatitudeDesc(2) + " 经度:" + item.getNumLongitudeDesc(2)
            fp_local_history_road_name_txt.text = item.roadName ?: ""
            fp_local_history_dir_txt.text = item.roadDirection ?: ""
            fp_local_history_stake_txt.text = Stake2FloatUtils.FloatToMilestoneNo(item.location) ?: ""
            fp_local_history_notice_txt.text = item.notes ?: ""//备注信息

            // The row shows the model's selection first; the listener that follows then keeps the
            // model in step with user taps.
            fp_local_history_ck.isChecked = item.isSelect
            fp_local_history_ck.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    item.isSelect = isChecked
                }
            }

            // The switch may be absent from the layout, hence the nullable cast; a user tap here
            // sets isOpen for the row, and upload later overrides it with the radio choice.
            fp_local_history_share_switch?.isChecked = item.isOpen
            fp_local_history_share_switch?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) { //只有点击才生效
                    item.isOpen = isChecked
                }
            }
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {
        /**
         * 进入快速巡查本地上传记录页面
         */
        @JvmStatic
        fun showFastPatrolLocalHistoryFragment(baseXpageFragment: BaseQMUIFragment) {
            // No arguments are read by this fragment, so the bundle stays empty.
            val args = Bundle()
            val mFragment = FastPatrolLocalHistoryFragment()
            mFragment.arguments = args
            baseXpageFragment.startFragment(mFragment)
        }
    }

}
