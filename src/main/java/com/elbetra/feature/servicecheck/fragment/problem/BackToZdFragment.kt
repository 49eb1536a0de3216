/*
 * Sends a checked problem back with a typed reason and optional photos, then records the action as
 * an operation log. initContent wires the views and triggers an automatic refresh, which calls
 * loadData. When a SqCheckProblemVo came in the arguments, the list holds just that item;
 * otherwise the exchangeList endpoint fills it. The send button checks that a reason was typed,
 * then reqBackToZd posts the problem id, and only its success path calls saveLog, which builds the
 * log, posts the EventBus events, sets RESULT_OK and leaves. Picked photos reach the grid through
 * loadFilePick, and the grid's contents become the log's attachment entry, while the shared
 * tipDialog opened by reqBackToZd is closed by either its error path or saveLog.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateTime
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.event.UpdateProblemListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

class BackToZdFragment : BasePickAttachFragment() {
    /**
     * List adapter for the problem rows; it is created in initContent and filled by loadData, so
     * it is null before initContent runs.
     */
    var wtqdRvAdapter: WtqdRvAdapter? = null
    /**
     * Problem passed in the arguments. When non-null, the screen works on this one problem, hides
     * the row checkboxes and skips the list request, and its id is what reqBackToZd sends and what
     * the log's fid is set to.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null
    @BindView(R.id.change_review_org_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.change_review_org_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_list_add_problem_rv_list)
    lateinit var mPrblemRvList: RecyclerView

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.back_to_zd_reason_ed)
    lateinit var mEditBackToZd: EditText

    @BindView(R.id.notify_list_add_send_btn)
    lateinit var mBtnSend: Button

    @BindView(R.id.delay_apply_audit_zp_rv_list)
    lateinit var mRvListZp: RecyclerView


    /**
     * Photo grid adapter for attachments the user adds; its datas feed both the image browser and
     * the attachment JSON built in reqBackToZd.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null

    /**
     * Measured width of the photo list in pixels, cached after the first layout so a later
     * initContent can size the grid without waiting; 0 means not measured yet.
     */
    private var widthX = 0

    /**
     * Loading dialog kept in a field because reqBackToZd opens it and a different callback closes
     * it later.
     */
    private var tipDialog: QMUITipDialog? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_back_to_zd, null)
    }

    override fun initContent() {
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("退回总队")
        // The containsKey check leaves the field null when the fragment is opened without a
        // problem, which switches loadData to the network list.
        if (arguments?.containsKey("sqCheckProblemVo") == true) {
            sqCheckProblemVo = arguments?.getSerializable("sqCheckProblemVo") as SqCheckProblemVo?
        }

        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Every pull, and the autoRefresh call further down, reloads the list from scratch through
        // loadData(true).
        refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        //问题数据
        val mLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            // Scrolling is turned off in both directions on this layout manager, so the problem
            // rows do not scroll inside the list itself.
            canScrollVertically = (false)
            setCanScrollHorizontally(false)
        }
        mPrblemRvList.layoutManager = mLayoutManager
        wtqdRvAdapter = WtqdRvAdapter(
            requireContext(),
            arrayListOf()
        )
        mPrblemRvList.adapter = wtqdRvAdapter
        //请求数据
        refreshLayout.autoRefresh(20);

        //照片列表
        val mLayoutManagerZp = GridLayoutManager(context, 4)
        mRvListZp.layoutManager = mLayoutManagerZp
        // The attachment grid allows up to 9 photos, with both the add and delete buttons shown.
        mImgAdapter = BridgeImageRvAdapter(context, arrayListOf<String>()).apply {
            setMAX_IMG_COUNT(9)
            setShowAddBtnAndShowDeleteBtn(true, true);
            setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    // A tap counts as the add button only when it is on the last cell, the grid is
                    // under its limit and the add button is showing. For example, with 3 photos
                    // plus the add cell, itemCount is 4, so position 3 opens the picker and
                    // positions 0 to 2 open the browser.
                    if (position < getMAX_IMG_COUNT() && position == itemCount - 1 && isShowAddBtn) {
                        showChoosePicDialog()
                    } else {
                        // The browser gets a copy of the current photo paths, falling back to an
                        // empty list when the adapter is null.
                        val list: ArrayList<String> =
                            ArrayList<String>().apply { addAll(mImgAdapter?.datas ?: ArrayList<String>()) }
                        ImageBrowseFragmentPlus.showImageBrowseFragment(this@BackToZdFragment, null, list, position)
                    }
                }

                override fun onDeleteClick(item: String?, position: Int) {
                    // Only a toast is shown here; this listener itself does not change the list.
                    MyToastUtil.showShort(this@BackToZdFragment.context, "删除成功")
                }
            })
        }

        mRvListZp.adapter = mImgAdapter
        // Before the first layout the list width is 0, so measuring is deferred with post until
        // the view is laid out. If the width is still 0 then, the adapter stays unsized and widthX
        // stays 0.
        if (widthX == 0) {
            mRvListZp.post {
                val width: Int = mRvListZp.width
                if (width > 0) {
                    val itemDecoration = 0
                    // With itemDecoration at 0 this is always 0, so a measured width of 1080 px
                    // reaches setWidth as 1080.
                    val decorationWidth = (itemDecoration * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth((width - decorationWidth))
                    widthX = width
                }
            }
        } else {
            val itemDecoration = 0
            //没有分割线 默认不减宽度
            val decorationWidth = (itemDecoration * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - decorationWidth)
        }
        mBtnSend.setOnClickListener {
            // TextUtils.isEmpty treats only an empty string as missing, so a reason made only of
            // spaces is accepted and sent.
            if (TextUtils.isEmpty(mEditBackToZd.text.toString())) {
                MyToastUtil.showShort(context, "请输入退回原因")
                return@setOnClickListener
            }
            reqBackToZd()
        }
    }


    companion object {
        /**
         * Request code paired with setFragmentResult(RESULT_OK) in saveLog, so the caller can tell
         * this screen's result apart.
         */
        const val REQCODE_BACK_TO_ZD = 2233588

        /**
         * Puts the problem into the arguments under the same key that initContent reads, then
         * starts this screen for a result from the given fragment.
         */
        fun showSingleChangeReviewOrgFragment(
            baseQMUIFragment: BaseQMUIFragment, sqCheckProblemVo: SqCheckProblemVo
        ) {
            val fragment = BackToZdFragment()
            val bundle = Bundle()

            bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(fragment, REQCODE_BACK_TO_ZD)
        }
    }

    /**
     * Binds one problem row: text fields, a selection checkbox and a horizontal strip of check
     * photos. It reads the outer fragment's sqCheckProblemVo, which is why it is an inner class.
     */
    inner class WtqdRvAdapter(context: Context, datas: List<SqCheckProblemVo>) :
        BaseRvAdapter<SqCheckProblemVo>(
            context, R.layout.item_notify_add_problem_list, datas
        ) {
        /**
         * Width cache shared by every row's photo strip. The first row that gets measured sets it,
         * and later rows reuse it without posting.
         */
        private var adapterWidthX = 0

        @SuppressLint("SetTextI18n")
        override fun bindView(holder: CommViewHolder, item: SqCheckProblemVo) {
            val mCkbox = holder.getView<CheckBox>(R.id.notify_add_problem_ckbox)
            val mIndex = holder.getView<TextView>(R.id.notify_add_problem_index_txt)
            val mType = holder.getView<TextView>(R.id.notify_add_problem_xmlx_txt)
            val mJcmb = holder.getView<TextView>(R.id.notify_add_problem_jcmb_txt)
            val mJczb = holder.getView<TextView>(R.id.notify_add_problem_jczb_txt)
            val mZfdd = holder.getView<TextView>(R.id.notify_add_problem_zfdd_txt)
            val mJcnrms = holder.getView<TextView>(R.id.notify_add_problem_jcnrms_txt)
            val mRvList = holder.getView<RecyclerView>(R.id.problem_jczp_rv_list)
            val mRvListNoData = holder.getView<TextView>(R.id.problem_jczp_no_data_txt)
            val mGsmc = holder.getView<TextView>(R.id.notify_add_problem_gsmc_txt)
            val mLdmc = holder.getView<TextView>(R.id.notify_add_problem_ldmc_txt)
            val mFcqk = holder.getView<TextView>(R.id.notify_add_problem_fcqk_txt)
            val mFcqkLl = holder.getView<LinearLayout>(R.id.notify_add_problem_fcqk_ll)
            val mFcZp = holder.getView<LinearLayout>(R.id.problem_fczp_ll)
            val mFcZpRv = holder.getView<RecyclerView>(R.id.problem_fczp_rv_list)
            val mFcZpRvNoData = holder.getView<TextView>(R.id.problem_fczp_no_data_txt)

            mGsmc.text = "公司名称：" + (item.companyName ?: "")
            mLdmc.text = "路段名称：" + (item.cpRsName ?: "")

            // The checkbox is hidden when the screen handles one passed-in problem, since there is
            // nothing to choose between.
            if (sqCheckProblemVo != null) {
                mCkbox.visibility = View.GONE
            } else {
                mCkbox.visibility = View.VISIBLE
            }
            // holder.index is zero-based, so the first row reads 1.
            mIndex.text = "问题:" + (holder.index + 1)
            mType.text = "检查类别:" + (item.cpType ?: "")
            mJcmb.text = "检查项目:" + (item.cpProject ?: "")
            mJczb.text = "检查指标:" + (item.cpTarget ?: "")
            mZfdd.visibility = View.GONE
            mZfdd.visibility = View.VISIBLE
            mZfdd.text = "所属大队:" + (item.cpBrigadeName ?: "")
            mJcnrms.text = item.cpContentDescription ?: "".toString()
            // isChecked is set before the new listener is attached, so on a recycled view the old
            // listener still fires for the previous item. The isPressed check stops such
            // programmatic changes from writing isSelect, so only real taps on the box change it.
            mCkbox.isChecked = item.isSelect
            mCkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    item.isSelect = isChecked
                }
            }

            mRvList.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The recheck section and its photo block are hidden on every bind in this screen.
            mFcqkLl.visibility = View.GONE
            mFcZp.visibility = View.GONE
            // A null photo list is treated like an empty one, which shows the no-data text instead
            // of the strip.
            val imgFileInfoList2StringList = item.imgFileInfoList2StringList ?: arrayListOf()
            if (imgFileInfoList2StringList.isNotEmpty()) {
                // A fresh read-only adapter is built on every bind, with no add or delete buttons.
                val ref = BridgeImageRvAdapter(context, imgFileInfoList2StringList).apply {
                    setMAX_IMG_COUNT((9))
                    setShowAddBtnAndShowDeleteBtn(false, false)
                    setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
                        override fun onItemClick(item: String?, view: View, position: Int) {
                            val list: ArrayList<String> =
                                ArrayList<String>().apply { addAll(datas ?: ArrayList<String>()) }
                            ImageBrowseFragmentPlus.showImageBrowseFragment(this@BackToZdFragment, null, list, position)
                        }

                        override fun onDeleteClick(s: String?, position: Int) {
                            MyToastUtil.showShort(this@WtqdRvAdapter.context, "删除成功")
                        }
                    })
                }
                mRvList.adapter = ref
                // Uses the same deferred measuring as the attachment grid, but the result is
                // cached in adapterWidthX.
                if (adapterWidthX == 0) {
                    mRvList.post {
                        val width: Int = mRvList.width
                        if (width > 0) {
                            val itemDecoration = 0
                            //没有分割线 默认不减宽度
                            val decorationWidth = (itemDecoration * ScreenUtils.getScreenDensity() * 2).toInt()
                            ref.setWidth((width - decorationWidth))
                            adapterWidthX = width
                        }
                    }
                } else {
                    val itemDecoration = 0
                    //没有分割线 默认不减宽度
                    val decorationWidth = (itemDecoration * ScreenUtils.getScreenDensity() * 2).toInt()
                    ref.setWidth(adapterWidthX - decorationWidth)
                }
                mRvList.visibility = View.VISIBLE
                // This branch runs only for a non-empty list, so itemCount is normally above 0 and
                // this line mostly hides the no-data text.
                mRvListNoData.visibility = if (ref.itemCount <= 0) View.VISIBLE else View.GONE
            } else {
                mRvListNoData.visibility = View.VISIBLE
                mRvList.visibility = View.GONE
            }
            // Tapping the whole row toggles the selection and redraws that row, which re-runs
            // bindView and updates the checkbox.
            holder.convertView.setOnClickListener {
                item.isSelect = !item.isSelect
                notifyItemChanged(holder.index)
            }
        }

    }

    @SuppressLint("CheckResult")
    private fun loadData(isRefresh: Boolean) {
        if (sqCheckProblemVo != null) {
            if (isRefresh) {
                wtqdRvAdapter?.clearAll()
            }
            if (isRefresh) {
                refreshLayout.finishRefresh(50, true, false)
            }
            wtqdRvAdapter?.addData(
                sqCheckProblemVo,
            )
            // The empty view shows only when the adapter ends up with no rows.
            mEmptyView.visibility = if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
        } else {
            val param = JSONObject()
            // The request body is an empty JSON object, and the reply is taken untyped so its
            // shape can be checked before parsing.
            XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_exchangeList)
                .upJson(param.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // Only a JSON array is handled. Any other response leaves the list as it
                        // was and finishes the refresh header as failed.
                        if (JSONUtil.isJsonArray(response.toString())) {
                            // The array is re-serialised and handed to Gson with a TypeToken, so
                            // each element becomes a SqCheckProblemVo.
                            val resJson = JSONUtil.parseArray(response)
                            val targetRes = Gson().fromJson<List<SqCheckProblemVo>?>(
                                resJson.toString(),
                                object : TypeToken<List<SqCheckProblemVo>>() {}.type
                            )
                            if (isRefresh) {
                                wtqdRvAdapter?.clearAll()
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, true, false)
                            }
                            wtqdRvAdapter?.addData(
                                targetRes,
                            )
                            mEmptyView.visibility =
                                if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                        } else if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }

                    // On failure the rows already shown are kept, and the empty view reflects
                    // whatever is left.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                        mEmptyView.visibility =
                            if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                    }
                })
        }
    }

    @SuppressLint("CheckResult")
    private fun reqBackToZd() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("退回中...")
            .create()
        tipDialog?.show()
        val param = JSONObject()
        // With no problem passed in, the id is null, and org.json's put with a null value removes
        // the key, so the body becomes {}.
        param.put("id", sqCheckProblemVo?.id)
        //附件
        val fileJSONArray = JSONArray()
        if (mImgAdapter?.datas != null) {
            // Each photo path becomes one entry, with its name and URL stored under both the
            // fi-prefixed keys and the plain name and url keys.
            for (i in mImgAdapter?.datas ?: arrayListOf()) {
                val name = FileUtils.getFileNameFromUrl(i)
                val obj = JSONObject()
                obj.put("fiName", name)
                obj.put("fiType", FileUtils.getFileType(i))
                obj.put("fiUrl", i)
                obj.put("name", name)
                obj.put("url", i)
                fileJSONArray.put(obj)
            }
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_backZd)
            .upJson(param.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // The log is built only after the server accepts the return, and the loading
                    // dialog stays open until saveLog closes it.
                    saveLog(mEditBackToZd.text.toString(), fileJSONArray)
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Closes the dialog and shows the error; the screen stays open, so the user
                    // can send again.
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "操作失败:" + e?.detailMessage)
                }
            })
    }

    /**
     * Builds five key/value entries (time, unit, operator, reason, attachments) as the operation
     * detail and posts them in an UploadHandleLogEvent. It then asks listeners to refresh the
     * problem list and returns RESULT_OK.
     */
    private fun saveLog(reason: String, fileInfo: JSONArray) {
        // Both user objects are read from the UserInfo cache with non-null casts, so they must
        // already be stored there before this screen sends anything.
        val personInfo = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        val cimsUsers = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        val event = UploadHandleLogEvent()
        val log = SqOperationLog()
        log.fid = sqCheckProblemVo?.id
        val item1 = JSONObject()
        item1.put("key", "操作时间")
        item1.put("value", DateUtil.now())
        val item2 = JSONObject()
        item2.put("key", "操作单位")
        item2.put("value", personInfo.org?.getoSimpleName() ?: null)
        val item3 = JSONObject()
        item3.put("key", "操作人")
        item3.put("value", cimsUsers.getuNickname())
        val item4 = JSONObject()
        item4.put("key", "原因")
        item4.put("value", reason)
        val item5 = JSONObject()
        item5.put("key", "附件资料")
        // The attachment entry holds the JSON array itself, so the detail string nests the file
        // objects instead of a quoted string of them.
        item5.put("value", fileInfo)

        val array = JSONArray()
        array.put(item1)
        array.put(item2)
        array.put(item3)
        array.put(item4)
        array.put(item5)

        log.operateName = "退回总队"
        val now = DateTime.now()
        // operateTime is set one second after the current time, so a call at 10:00:00 records
        // 10:00:01, while the time entry in the detail uses the unshifted DateUtil.now().
        log.operateTime = DateUtil.formatDateTime(DateTime.of(now.time + 1000))
        log.operateDetail = array.toString()
        event.addSqOperationLog(log)
        EventBus.getDefault().post(event)
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog?.dismiss()
        }
        //提交跟新列表
        EventBus.getDefault().post(UpdateProblemListEvent())
        // The caller started this screen with REQCODE_BACK_TO_ZD and receives RESULT_OK with an
        // empty Intent.
        setFragmentResult(Activity.RESULT_OK, Intent())
        back()
    }
    /**
     * Adds the picked file names and then their URLs to the attachment grid; the third list is not
     * used here.
     */
    override fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr: MutableList<SqCheckFileUploadInfo>
    ) {
        mImgAdapter?.addFileNames(mfileNameArr)
        mImgAdapter?.addData(mfUrlArr)
    }
}
