/*
 * Shows a screen for deciding on a deferral request for a checked problem, with a written reason
 * and picked image attachments. The companion launcher passes the problem in as arguments, and
 * initContent reads it, wires the title bar, the buttons and a four-column image grid.
 * loadFilePick receives picker results into that grid's adapter. On submit, the reason is checked
 * and a confirm dialog is shown, and then the update request is sent. On success, EventBus events
 * carry an operation log and a list refresh, and the fragment returns RESULT_OK and closes.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.FileUploadInfo
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.HandleFile
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.event.UpdateProblemListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import org.greenrobot.eventbus.EventBus

class DelayRefuseFragment : BasePickAttachFragment() {

    @BindView(R.id.delay_refuse_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView // 导航布局

    @BindView(R.id.delay_refuse_reason_ed)
    lateinit var mEditReason: EditText // 拒绝理由

    @BindView(R.id.delay_refuse_zp_no_data_txt)
    lateinit var mTxtNoData: TextView // 无数据文本

    @BindView(R.id.delay_refuse_zp_rv_list)
    lateinit var mRvListZp: RecyclerView // 图片或截图

    @BindView(R.id.delay_refuse_photo_txt)
    lateinit var mTxtPhoto: TextView // 图片或截图

    @BindView(R.id.delay_refuse_pass_txt)
    lateinit var mTxtPass: TextView // 提交

    @BindView(R.id.delay_refuse_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Set only when the arguments carry it. While null, initContent stops early, so no buttons are
     * wired and the adapter is never created.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null // 延期问题的

    private var sureCancelDialog: SureCancelDialog? = null
    private var tipDialog: QMUITipDialog? = null

    private var mImgAdapter: BridgeImageRvAdapter? = null
    /**
     * Caches the measured grid width so a rebuilt view can size items without waiting for layout.
     */
    private var widthX = 0

    /**
     * 创建视图时
     *
     * @return 视图
     */
    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_delay_refuse, null)
    }


    override fun initContent() {
        // The launcher puts this key only for a non-null problem, so its absence means nothing to
        // review.
        if(arguments !=null && arguments!!.containsKey("sqCheckProblemVo")){
            sqCheckProblemVo = arguments?.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
        }

        // 设置返回
        mTitleBar.setBackClickListener { this.onBackPressed() }
        mTitleBar.title = "延期审批"

        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // 延期问题对象
        if (sqCheckProblemVo == null) {
            return
        }

        // This is the only call to doSubmit, and it always passes false, so the dialog and the
        // request take the reject path.
        mTxtPass.setOnClickListener { doSubmit(false) }
        mTxtPhoto.setOnClickListener { showChoosePicDialog() }


        val manager = GridLayoutManager(context, 4)
        mRvListZp.layoutManager = manager

        // Starts with an empty path list. The image cap of 9 is enforced by the adapter, which the
        // picker then fills through loadFilePick.
        mImgAdapter = BridgeImageRvAdapter(context, ArrayList<String>()).apply {
            setMAX_IMG_COUNT(9)
        }
        // 显示添加按钮，不显示删除按钮
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        // 设置点击监听
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String> {

            // Opens the image browser on a copy of the adapter's current paths, starting at the
            // tapped position.
            override fun onItemClick(item: String?, view: View, position: Int) {
                val data = ArrayList<String>()
                data.addAll(mImgAdapter?.datas ?: ArrayList<String>())
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@DelayRefuseFragment,
                    null,
                    data,
                    position
                )
            }

            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(this@DelayRefuseFragment.context, "删除成功")
            }
        })
        mRvListZp.adapter = mImgAdapter

        // 无左右边距
        if (widthX == 0) {
            // The width is zero until layout, so it is read in a posted runnable. If it is still
            // zero, widthX stays 0 and the item width is never set.
            mRvListZp.post {
                val width = mRvListZp.width
                if (width > 0) {
                    // The margin term is density × 0 × 2 = 0, so for a 1080 px list the item width
                    // passed on is 1080.
                    val itemWidth = width - (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                    mImgAdapter?.setWidth(itemWidth)
                    widthX = width
                }
            }

        } else {
            val itemWidth = widthX - (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
            mImgAdapter?.setWidth(itemWidth)
        }
    }


    private fun doSubmit(isPass: Boolean) {

        // An empty reason blocks submission before any dialog or request is made. Whitespace-only
        // text still passes.
        if (TextUtils.isEmpty(mEditReason.text.toString())) {
            MyToastUtil.showShort(context, "请输入内容")
            return
        }

        // The dialog is kept in a field so the sure-click handler can dismiss it before the save
        // starts.
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
            .setTitle("保存检查信息")
            .setTxtSure(if (isPass) "通过" else "拒绝")
            .setTxtCancel("取消")
            .setContent(
                "请确认是否" + (if (!isPass) "拒绝" else "通过") + "！"
            )
            .setOnSureClickListener {
                sureCancelDialog?.dismiss()
                saveOftenCheckData(isPass)
            }
            .setOnCancleClickListener {
            }
        sureCancelDialog?.show()
    }


    /**
     * Shows a loading tip, then posts a fresh SqCheckProblemVo holding only the id, status and
     * delay fields. The reason text is not part of this request; it goes only into the operation
     * log.
     */
    private fun saveOftenCheckData(isPass: Boolean) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        val gson        = Gson()
        val vo          = SqCheckProblemVo()
        vo.id           = sqCheckProblemVo?.id
        // For the status, 0 is sent on both branches; only cpDelay differs, with 2 for pass and 3
        // for reject.
        vo.cpStatus     = 0
        if(isPass){
            vo.cpDelay              = 2
            vo.cpSubmitTimeLimit    = vo.cpDelayToTime              // 通过
        }else{
            vo.cpDelay              = 3                             // 拒绝
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_update)    // 更新问题
            .upJson(gson.toJson(vo))
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                // On failure, the code and message are shown and the loading tip is closed. The
                // fragment stays open so the user can retry.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加失败" + e?.message)
                    MyToastUtil.showShort(context,"保存检查记录失败,code:"+e?.code+",msg:"+e?.detailMessage)

                    tipDialog?.let{

                        // 关闭弹窗
                        if (it.isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                }

                override fun onSuccess(response: Any) {

                    // 写入成功
                    MyToastUtil.showShort(context, "保存成功")
                    // After 100 ms, the log event, the refresh event, the result and the back
                    // navigation run in that order, while the loading tip is closed right away.
                    mTitleBar.postDelayed(Runnable {
                        //添加操作
                        saveLog(isPass)
                        //发送更新
                        EventBus.getDefault().post(UpdateProblemListEvent())
                        setFragmentResult(Activity.RESULT_OK, Intent())
                        onBackPressed()

                    }, 100)

                    // 关闭弹窗
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }

                }
            })

    }

    /**
     * Builds one SqOperationLog for the problem id, with a JSON detail array. The array holds the
     * approval time, the approver, the reason only when rejecting, and the attachments last. It is
     * handed to whatever listens for UploadHandleLogEvent.
     */
    private fun saveLog(isPass: Boolean) {

        // 添加操作
        val operate = SqOperationLog()
        operate.setFid(sqCheckProblemVo?.id)
        operate.setOperateName("延期审批")
        operate.setOperateTime(DateUtil.now())
        operate.setStatus(if (!isPass) "拒绝" else "通过")
        // Expects a CimsUser cached under "cimsUser". A missing entry makes this non-null cast
        // throw.
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        val list = ArrayList<Any>()
        val data = HandleData()
        data.key = "审批时间"
        data.value = DateUtil.now()
        val data1 = HandleData()
        data1.key = "审批人"
        data1.value = cimsUser.getuNickname()
        val file = HandleFile()
        file.key = "附件资料"
        val files = ArrayList<FileUploadInfo>()
        val cache = mImgAdapter?.fileUploadInfoCache ?: ArrayList<FileUploadInfo>()
        // Each cached upload record is changed in place: fileUrl is copied into url and fiUrl, and
        // the detected type is copied into both type fields, before it joins the list.
        for (file0 in cache) {
            file0.url = file0.fileUrl
            file0.fiUrl = file0.fileUrl
            val fileType = FileUtils.getFileType(file0.fileUrl)
            file0.fileType = fileType
            file0.fiType = fileType
            files.add(file0)
        }
        file.value = files
        list.add(data)
        list.add(data1)
        // The reason is read from the input only here, so a pass log carries three entries and a
        // reject log carries four.
        if (!isPass) {
            val data2 = HandleData()
            data2.key = "拒绝原因"
            data2.value = mEditReason.text?.toString()
            list.add(data2)
        }
        list.add(file)
        val value = Gson().toJson(list)
        operate.setOperateDetail(value)
        val event = UploadHandleLogEvent() //添加一条操作记录
        event.addSqOperationLog(operate)
        EventBus.getDefault().post(event)

    }

    /**
     * Appends the picked paths, names and upload records to the adapter in matching order. If
     * initContent returned early, the null adapter makes these calls do nothing.
     */
    override fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr: MutableList<SqCheckFileUploadInfo>
    ) {

        // 图片选择完成
        mImgAdapter?.addData(mfUrlArr)   // 加载路径地址
        mImgAdapter?.addFileNames(mfileNameArr)             // 加载路径文件名称
        mImgAdapter?.addFileUoloadInfoVo(mFileArr)        // 加载路径文件信息
    }

    companion object {

        /**
         * Starts the fragment for a result under REQUEST_d_refuse. A null problem yields empty
         * arguments, which leaves the screen without submit or photo actions.
         */
        @JvmStatic
        fun showDelayRefuseFragmentForResult(
            baseXpageFragment: BaseQMUIFragment,
            sqCheckProblemVo:SqCheckProblemVo?
        ) {
            val bundle = Bundle()
            val fragment = DelayRefuseFragment()
            if(sqCheckProblemVo!=null){
                bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, REQUEST_d_refuse)
        }

        /**
         * 延期审批请求码
         */
        const val REQUEST_d_refuse = 333
    }
}
