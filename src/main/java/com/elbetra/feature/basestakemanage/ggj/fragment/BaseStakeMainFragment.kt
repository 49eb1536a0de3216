/*
 * Lists every road section from the local database with its stake download state, and lets the
 * user download, delete or view one section's stakes, or clear the stake data of all sections.
 * initContent builds the views and dialogs, registers a listener with BaseRoadStakeDownUtils and
 * loads the list. initHighwayData reloads the list after each database change. Database work runs
 * on a new thread and its result is handled on the main thread. A single download is sent through
 * XHttp to DownBaseStakeSubscriber, which reaches back into tipDialog and mHighWayAdapter, so
 * those two fields are shared with it. The listener is removed again in onDestroy.
 */
package com.elbetra.feature.basestakemanage.ggj.fragment

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.xuexiang.xutil.XUtil
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.datasync.BaseRoadStakeDownUtils
import com.elbetra.base.datasync.DataBaseSyncDownUtils
import com.elbetra.base.entity.BaseRoad
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.entity.BaseRoadStake
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basestakemanage.BaseStakeMapManageActivity
import com.elbetra.feature.basestakemanage.ggj.activity.BaseStakeXXZXManageActivity
import com.elbetra.feature.basestakemanage.view.BaseRoadSectionDownDialog
import com.elbetra.feature.basestakemanage.view.BaseStakeDownStatusViewPlus
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.sql.SQLException
import org.json.JSONException
import org.json.JSONObject

@RedirectActivity(BaseStakeXXZXManageActivity::class)
class BaseStakeMainFragment : BaseQMUIFragment() {
    @BindView(R.id.base_stake_down_manage_title_bar)
    lateinit var commonTitleBarView: CommonTitleBarView
    @BindView(R.id.base_stake_manage_refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout
    @BindView(R.id.highway_road_rv_list)
    lateinit var mRvHighwayRoad: RecyclerView
    @BindView(R.id.base_stake_clear_txt)
    lateinit var mTxtClear: TextView
    @BindView(R.id.base_stake_show_all_txt)
    lateinit var mTxtShowAll: TextView
    @BindView(R.id.base_stake_list_empty_view)
    lateinit var listEmptyView: ListEmptyView

    /**
     * Internal so DownBaseStakeSubscriber can dismiss it. Several methods replace it with a new
     * dialog, so it always holds whichever dialog was created last.
     */
    internal var tipDialog: QMUITipDialog? = null

    private var mFinishDialog: SureCancelDialog? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null
    private var mPickDistanceDialog: BaseRoadSectionDownDialog? = null

    /**
     * Gives access to the section table, which holds each section's isDownOk flag.
     */
    private val baseRoadSectionDBService =
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection::class.java)
    /**
     * Gives access to the stake table, which these methods delete from by rstId.
     */
    private val baseRoadStakeDBService =
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake::class.java)

    /**
     * Each callback posts its UI work to the main handler, so it reaches the views on the main
     * thread whatever thread the download utility calls it from.
     */
    var baseStakeDownListener: BaseRoadStakeDownUtils.BaseStakeDownListener = object : BaseRoadStakeDownUtils.BaseStakeDownListener {
        override fun doFinish() {
            XUtil.getMainHandler().post {
                mHighWayAdapter?.notifyDataSetChanged()
                checkStartUploadDataLayout?.finishAll()
            }
        }

        // Only redraws the list; the status view is neither finished nor reset here.
        override fun doError(errMsg: String) {
            XUtil.getMainHandler().post {
                mHighWayAdapter?.notifyDataSetChanged()
            }
        }

        override fun doPublishProgress(progress: Int) {
            XUtil.getMainHandler().post {
                checkStartUploadDataLayout?.setTotalProgress(progress)
            }
        }

        // Matches rows by rsId with TextUtils.equals, which also treats two null ids as equal.
        // Every matching row gets the new flag and is redrawn. For example, if item has rsId "A"
        // and row 3 holds "A", only row 3 changes.
        override fun doFinishItem(item: BaseRoadSection?, isDownOkX: Int) {
            XUtil.getMainHandler().post {
                mHighWayAdapter?.datas?.forEachIndexed { index, baseRoadSection ->
                    if (TextUtils.equals(baseRoadSection?.rsId, item?.rsId)) {
                        baseRoadSection?.isDownOk = isDownOkX
                        mHighWayAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }

        override fun doStartItem(item: BaseRoadSection) {
            XUtil.getMainHandler().post {
                checkStartUploadDataLayout?.setCurrentDownItem(item)
            }
        }

    }
    /**
     * Stays null until initContent runs, so the listener uses safe calls in case a callback
     * arrives earlier.
     */
    private var checkStartUploadDataLayout: BaseStakeDownStatusViewPlus? = null
    /**
     * Internal so DownBaseStakeSubscriber can redraw the rows after a download. It is created with
     * no data and filled by initHighwayData.
     */
    internal var mHighWayAdapter: HighWayRoadAdapter? = null
    override fun onCreateViewPlus(): View {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.activity_base_stake_data_xxzx_manage, null)
        return root

    }

    override fun initContent() {
        // Built before the listener is registered below, so the callbacks find a status view to
        // update.
        checkStartUploadDataLayout = BaseStakeDownStatusViewPlus.builder(lifecycleActivity).create()
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中").create()
        commonTitleBarView.setTitle("桩号下载管理")
        commonTitleBarView.setBackClickListener { onBackPressed() }

        // Pull-to-refresh and load-more are both off; only overscroll bounce is left.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)

        mRvHighwayRoad.layoutManager = LinearLayoutManager(context)
        mHighWayAdapter = HighWayRoadAdapter(context, null)
        mRvHighwayRoad.adapter = mHighWayAdapter


        mTxtClear.setOnClickListener {
            // Clearing is refused while DataBaseSyncDownUtils reports a sync download in progress,
            // so its tables are not wiped under it.
            if(DataBaseSyncDownUtils.getInstance(context).isDownFlag()){
                MyToastUtil.showShort(context,"正在下载中，请稍后再试！")
                return@setOnClickListener
            }

            mFinishDialog =
                SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
                    .setTitle("清空桩号数据")
                    .setTxtSure("清空")
                    .setTxtCancel("取消")
                    .setContent("请确认是否清空高速桩号数据？清空后，重新退出登录会重新下载。")
                    .setOnSureClickListener {
                        deleteBaseRoadStakeTable()
                        mFinishDialog?.dismiss()
                    }
                    .setOnCancleClickListener {
                    }

            mFinishDialog?.show()
        }
        // The listener is registered before the first load and is removed in onDestroy.
        BaseRoadStakeDownUtils.getInstance().addDownListener(baseStakeDownListener)
        initHighwayData(true)

        // Passes the sections currently in the adapter, not a fresh query, to the map screen.
        mTxtShowAll.setOnClickListener {
            val mData = mHighWayAdapter?.datas
            BaseStakeMapManageActivity.ShowBaseStakeMapManageActivityPlus(lifecycleActivity, mData)
        }
    }

    /**
     * With isRefresh true the existing rows are cleared before the query result is added; with
     * false the result is appended. Any dialog already showing is dismissed and then the current
     * tipDialog is shown again.
     */
    private fun initHighwayData(isRefresh: Boolean) {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog?.show()

        // Emits one list of sections sorted by rsName and never calls onComplete.
        Observable.create<List<BaseRoadSection>> { emitter ->
            var datas = baseRoadSectionDBService.queryDataBySql(
                "select * from base_road_section  ORDER BY rsName ASC",
                baseRoadSectionDBService.dao.rawRowMapper
            )
            emitter.onNext(datas)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ datas ->
                listEmptyView?.run {
                    if (isRefresh) {
                        mHighWayAdapter?.clearAll()
                    }
                    mHighWayAdapter?.addData(datas)
                    // The empty view is shown only when the adapter has no items after the add,
                    // for example when the section table has no rows.
                    listEmptyView.visibility = if (mHighWayAdapter?.itemCount == 0
                    ) View.VISIBLE else View.GONE
                }
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
            }, { error ->
                error?.printStackTrace()
                // A failed query only logs and closes the dialog; the list keeps its old rows.
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
            })
    }

    /**
     * Marks every section as not downloaded, then deletes the stake rows that have an rstId but an
     * empty or null rId. The inner catch stops an SQLException in the delete from skipping onNext.
     * An exception in the reset itself means onNext is never called, so neither the toast nor the
     * reload happens.
     */
    private fun deleteBaseRoadStakeTable() {
        // Replaces the shared tipDialog, so the handlers below dismiss this new one.
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中..").create()
        tipDialog?.show()

        var subscribe = ObservableOnSubscribe<String> {
            try {
                var sql = "UPDATE base_road_section SET isDownOk = 0 "
                var effNumber = baseRoadSectionDBService.executeSql(sql)
                Log.e("tjl","baseRoadSection更新未下载的个数$effNumber")
                baseRoadSectionDBService.queryAll()

                try {
                    var sql = "delete from base_road_stake where rstId is not null and (rId is null or rId = '')"
                    var executeSqlNumber = baseRoadStakeDBService.executeSql(sql)
                    Log.e("tjl","baseRoadStake删除个数$executeSqlNumber")
                }catch (e:SQLException){
                    e.printStackTrace()
                }

                it.onNext("")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("tjl", "查询完毕")
        }
        Observable.create<String>(subscribe)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MyToastUtil.showShort(context, "删除成功")
                // Reloads so every row shows its not-downloaded state after the reset.
                initHighwayData(true)
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
            }, { throwable ->
                throwable.printStackTrace()
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
            })
    }

    /**
     * A section with isDownOk 0 is offered a download. A section with 1 is offered delete and
     * view. A null section, or any other value, opens the dialog with no option set.
     */
    fun showDownOptionDialogX(baseRoadSection: BaseRoadSection?) {
        mCommonOptDialog =
            CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        if (baseRoadSection?.isDownOk == 0) {
            mCommonOptDialog?.setOption1("下载桩号数据") {
                downBaseStake(baseRoadSection)
                mCommonOptDialog?.dismiss()
            }
        } else if (baseRoadSection?.isDownOk == 1) {
            mCommonOptDialog?.setOption3("删除桩号数据", true) {
                deleteBaseStake(baseRoadSection)
                mCommonOptDialog?.dismiss()

            }?.setOption1("查看路线桩号") {
                // showRoadDialog takes a list, so the single section is wrapped in one.
                val list = listOf(baseRoadSection)
                showRoadDialog(list)
                mCommonOptDialog?.dismiss()
            }
        }

        mCommonOptDialog?.show()
    }

    /**
     * Sends the section's rsId as "rstId" in a JSON body. DownBaseStakeSubscriber handles the
     * reply and gets this section and this fragment. If the put fails, the body is sent without
     * the id.
     */
    private fun downBaseStake(b: BaseRoadSection) {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog?.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("下载中").create()
        tipDialog?.show()

        var `object` = JSONObject()
        try {
            `object`.put("rstId", b.rsId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRstId)
            .upJson(`object`.toString())
            .execute(Any::class.java)
            .subscribe(DownBaseStakeSubscriber(b, this))

    }

    /**
     * A null section returns with no dialog shown. Otherwise the stakes of that section are
     * deleted, the section is flagged not downloaded, and the list is reloaded.
     */
    private fun deleteBaseStake(baseRoadSection: BaseRoadSection?) {
        if (baseRoadSection == null) return
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中").create()
        tipDialog?.show()
        Observable.create<String> {
            // single quotes are doubled so the id cannot break out of the SQL literal
            baseRoadStakeDBService.executeSql("DELETE FROM base_road_stake WHERE rstId = '${baseRoadSection.rsId?.replace("'", "''")}'")
            // The section must be saved with the new flag, because the reload reads isDownOk from
            // the database, not from this object.
            baseRoadSection.isDownOk = BaseRoad.isStakeSyncNotOk
            baseRoadSectionDBService.updateData(baseRoadSection)
            it.onNext("")
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog?.dismiss()
                }
                MyToastUtil.showShort(context, "删除成功")
                initHighwayData(true)
            }, {
                it.printStackTrace()
                // Shows the error message; the tip dialog is not dismissed on this path.
                MyToastUtil.showShort(context, "删除失败:${it.message}")
            })
    }


    private fun showRoadDialog(baseRoads: List<BaseRoadSection?>) {

        // Dismisses any previous section dialog so two are never shown at once.
        if (mPickDistanceDialog != null && mPickDistanceDialog!!.isShowing) {
            mPickDistanceDialog?.dismiss()
        }

        mPickDistanceDialog =
            BaseRoadSectionDownDialog(requireContext(), R.style.Custom_share_Dialog, baseRoads)
        // Tapping a section in the dialog opens the map screen for that section.
        mPickDistanceDialog?.setOnRoadClickListener { section ->
            BaseStakeMapManageActivity.ShowBaseStakeMapManageActivityPlus(lifecycleActivity,section)

        }
        mPickDistanceDialog?.show()
    }

    /**
     * Inner class so row clicks can call the fragment's showDownOptionDialogX.
     */
    inner class HighWayRoadAdapter(context: Context?, datas: MutableList<BaseRoadSection>?) :
        BaseRvAdapter<BaseRoadSection>(context, R.layout.item_highway_raod, datas) {
        override fun bindView(holder: CommViewHolder, s: BaseRoadSection?) {
            val loadingView = holder.getView(R.id.high_way_loadView) as QMUILoadingView
            val mTxtHighwayName = holder.getView(R.id.high_way_name_txt) as TextView
            val mTxtHighwayDown = holder.getView(R.id.high_way_desc_txt) as TextView
            val mTxtHighwayStatus = holder.getView(R.id.high_way_down_status_txt) as TextView
            mTxtHighwayName.text = s?.rsName ?: ""
            var isDowning: Boolean = false
            // Download state comes from BaseRoadStakeDownUtils keyed by rsId, with a null id
            // looked up as "". In all three texts below it takes priority over isDownOk.
            isDowning = BaseRoadStakeDownUtils.getInstance().isDowning(s?.rsId ?: "")
            loadingView.visibility = if (isDowning) View.VISIBLE else View.GONE
            // Shows downloading first, then not downloaded when isDownOk equals
            // BaseRoad.isStakeSyncNotOk, and downloaded for any other value.
            mTxtHighwayDown.text =
                if (isDowning) "正在下载中" else if (s?.isDownOk == BaseRoad.isStakeSyncNotOk) "未下载，点击下载桩号" else "下载完成"
            mTxtHighwayStatus.text =
                if (isDowning) "下载中" else if (s?.isDownOk == BaseRoad.isStakeSyncNotOk) "未下载" else "已下载"
            mTxtHighwayStatus.setTextColor(Color.parseColor(if (isDowning) "#FF3CCDAE" else if (s?.isDownOk == BaseRoad.isStakeSyncNotOk) "#FFFF686C" else "#FF1E75FF"))
            // Hides the divider under the last row only.
            holder.getView<View>(R.id.high_way_division_view).visibility =
                if (holder.index == itemCount - 1) View.GONE else View.VISIBLE

            // isDowning is read when the row is bound. A row redrawn through notifyItemChanged in
            // doFinishItem gets the new value, so clicks are allowed again after its download
            // ends.
            holder.convertView.setOnClickListener {
                if (isDowning) {
                    MyToastUtil.showShort(context, "正在下载中，请稍等!")
                    return@setOnClickListener
                }

                showDownOptionDialogX(s)
            }
        }

    }


    /**
     * Unregisters the listener so the download utility stops calling into this fragment after it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (baseStakeDownListener != null) BaseRoadStakeDownUtils.getInstance().removeListener(
            baseStakeDownListener
        )
    }

}
