/*
 * Captures the generic type List<CimsUserSignature> so Gson can turn a JSON array into signature
 * objects.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqNoticeReportSituationVo
import com.elbetra.feature.servicecheck.fragment.problem.BasePickAttachFragment
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.MyToastUtil
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * 高管局
 * 通报上报、
 */
class TBNotifySBGGJFragment : BasePickAttachFragment() {

    private var mCommonOptDialog: CommonDictOptionsDialog? = null

    private var mImgAdapter: BridgeImageRvAdapter? = null
    @BindView(R.id.notify_tb_sb_ggj_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.notify_tb_sb_ggj_no_txt)
    lateinit var mTxtNo: TextView

    @BindView(R.id.notify_tb_sb_ggj_sbr_txt)
    lateinit var mTxtSbr: TextView

    @BindView(R.id.notify_tb_sb_ggj_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_tb_sb_ggj_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.notify_tb_sb_ggj_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.notify_tb_sb_ggj_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.notify_tb_sb_ggj_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.notify_tb_sb_ggj_send_btn)
    lateinit var mBtnSend: Button

    @BindView(R.id.notify_tb_sb_ggj_photo_btn)
    lateinit var mBtnPhoto: Button

    @BindView(R.id.notify_tb_sb_ggj_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    private var tipDialog: QMUITipDialog? = null

    private var sureCancelDialog: SureCancelDialog? = null

    /**
     * Measured width of the photo grid in pixels; 0 means it is not measured yet, so initContent
     * waits for layout before sizing images.
     */
    private var widthX = 0
    /**
     * Stays null when the arguments lack the key, which happens whenever the launcher was given a
     * null or empty number.
     */
    private var ckNo: String? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_tb_notify_sbggj, null)
    }

    override fun initContent() {
        if (arguments != null && requireArguments().containsKey("ckNo")) {
            // A present key with a null value becomes an empty string, so the number field shows
            // blank either way.
            ckNo = requireArguments().getString("ckNo") ?: ""
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("上报高管局(通报通知)")

        // Refresh and load-more are both off, so the layout only gives an over-scroll bounce to
        // the form.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)

        mTxtNo.text = ckNo
        // Reads the cached DetailUser; the null-safe chain leaves the reporter field empty if
        // nothing is cached.
        var detailUser =
            ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser?
        mTxtSbr.text = detailUser?.getUser()?.getuNickname()


        mLinSingEdit.setOnClickListener {
            // Opens the signature chooser; the picked signature comes back through
            // onFragmentResult under Choose_Sign_Req_Code.
            SignListFragment.showChooseSignFragmentForResult(this@TBNotifySBGGJFragment, null)
        }

        mTxtAddSign.setOnClickListener {
            // Shown only when loadSignList found no signatures, so it tells the user where to
            // create one instead of opening the chooser.
            MyToastUtil.showShort(
                context,
                "请在我的-个人中心-手写签名模块完成签名"
            )
        }

        mImgSingResult.setOnClickListener {
            // Previews only when a signature has been loaded or picked; before that the tap does
            // nothing.
            if (currentCimsUserSignature != null) {
                var imgMoreList = ArrayList<String>()
                imgMoreList.add(currentCimsUserSignature?.getUrl() ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@TBNotifySBGGJFragment,
                    null,
                    imgMoreList,
                    0
                )
            }
        }

        mBtnSend.setOnClickListener {
            sureCancelDialog = SureCancelDialog(
                baseFragmentActivityPlus,
                R.style.Custom_share_Dialog
            ).setTitle("保存检查信息")
                .setTxtSure("发送").setTxtCancel("取消")
                .setContent("请确认是否发送")
                .setOnSureClickListener {
                    // The confirm dialog is closed first, so only the loading tip from sendNotify
                    // stays on screen during the request.
                    sureCancelDialog?.dismiss()
                    sendNotify()
                }.setOnCancleClickListener {
                }
            sureCancelDialog?.show()
        }
        // With zero spacing, each image width equals the grid width: for a 1080 px grid, 1080 - 2
        // * 0 * density = 1080.
        val itemSpace = 0

        mBtnPhoto.setOnClickListener {
            showChoosePicDialog()
        }

        // Four columns, with at most nine images allowed by the adapter below.
        mRvListZp.layoutManager = GridLayoutManager(context, 4)
        var list = ArrayList<String>()
        mImgAdapter = BridgeImageRvAdapter(
            context, list
        )
            .apply {
                setMAX_IMG_COUNT(9)
            }
        // Shows the add button and hides per-item delete buttons.
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                // Copies the adapter's current items into a new list so the browser opens at the
                // tapped position within all photos.
                val datas = mImgAdapter?.getDatas()
                val list = ArrayList<String>()
                datas?.let {
                    list.addAll(it)
                }

                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@TBNotifySBGGJFragment,
                    null,
                    list,
                    position
                )
            }

            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(
                    context,
                    "删除成功"
                )
            }

        })
        mRvListZp.adapter = mImgAdapter

        if (widthX == 0) {
            // Posting defers the read until after layout; a width of 0 leaves widthX unset, so the
            // next initContent tries again.
            mRvListZp.post {
                val width = mRvListZp.width
                if (width > 0) {
                    val imgWidth =
                        (width - 2 * itemSpace * ScreenUtils.getScreenDensity()).toInt()
                    mImgAdapter?.setWidth(imgWidth)
                    widthX = width
                }
            }
        } else {
            // Reuses the stored width when the view is rebuilt on the same fragment instance,
            // avoiding another layout wait.
            val imgWidth = (widthX - 2 * itemSpace * ScreenUtils.getScreenDensity()).toInt()
            mImgAdapter?.setWidth(imgWidth)
        }

        loadSignList()
    }

    //保存上报情况
    private fun sendNotify() {
        // This loading tip is closed in finishPage on success or in onError on failure.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()
        val url: String = ServerInfo.SERVER_roadeva_sqreportsituation_saveReportSituation
        var gson = Gson()

        val sqNoticeReportSituationVo = SqNoticeReportSituationVo()
        // The batch number from the arguments ties this report to its check record; it may be
        // null.
        sqNoticeReportSituationVo.setBatchNo(ckNo)
        sqNoticeReportSituationVo.setNoticeType(2)
        sqNoticeReportSituationVo.setNote(mEditBz.text.toString())
        // The uploaded photos and the chosen signature go with the report, as the notice forms send them.
        sqNoticeReportSituationVo.setUploadFile(uploadedFilesJson(mImgAdapter?.datas))
        // Null when no signature was found or picked, so the report is then sent without a signer
        // id.
        sqNoticeReportSituationVo.setCkUsId(currentCimsUserSignature?.usId)
        val jsonBodyMap = gson.toJson(sqNoticeReportSituationVo)

        // The body is the Gson JSON of the value object; the response is read as Any and only
        // checked for JSON shape.
        XHttp.post(url)
            .upJson(jsonBodyMap)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(obj: Any) {
                    if (JSONUtil.isJson(obj.toString())) {
                        JSONUtil.parseObj(obj)
                    }

                    saveLog()
                    finishPage()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加失败" + e?.message)
                    MyToastUtil.showShort(
                        context,
                        "保存检查记录失败," + e?.message
                    )

                    tipDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }
            })
    }

    private fun finishPage() {
        // RESULT_OK with an empty Intent only signals success; the caller gets no data back.
        setFragmentResult(RESULT_OK, Intent())

        // The page is popped 200 ms later on the send button's handler, while the tip dialog below
        // is dismissed at once.
        mBtnSend.postDelayed({
            super.onBackPressed()
        }, 200)

        tipDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    //加载签名列表
    private fun loadSignList() {
        // One request for page 1 with size 1000 fetches the user's signatures in a single call;
        // only the first record is used.
        val body = JSONObject()
        val con = JSONObject()
        body.put("pageNumber", 1)
        body.put("pageSize", 1000)

        // Expects a CimsUser cached under "cimsUser"; its uId filters the list to the current
        // user.
        val mCimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        con.put("uId", mCimsUser.getUId())
        body.put("condition", con)

        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(body.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {

                    if (JSONUtil.isJson(response.toString())) {
                        val responseJson = JSONUtil.parseObj(response)
                        if (responseJson.containsKey("page")) {
                            val pageJsonObject = responseJson.getJSONObject("page")
                            if (pageJsonObject.containsKey("records")) {
                                // Records sit under page.records; a response missing either key
                                // leaves the signature area as the layout set it.
                                val arrayStr = pageJsonObject!!.getJSONArray("records").toString()
                                val signList: List<CimsUserSignature> = Gson().fromJson(
                                    arrayStr,
                                    CimsUserSignatureListToken().type
                                )
                                // The request can finish after the fragment is detached;
                                // requireContext and the view updates below need it attached.
                                if (!isAdded) return
                                if (signList.isNotEmpty()) {
                                    // The first record becomes the default signature, so a send
                                    // works without opening the chooser.
                                    val userSignature = signList[0]
                                    Glide.with(requireContext())
                                        .load(userSignature.getUrl())
                                        .apply(
                                            GlideMediaLoader.getRequestOptions()
                                                .placeholder(R.drawable.icon_load_default_rectangle_1)
                                                .error(R.drawable.icon_load_default_rectangle_1)
                                        )
                                        .into(mImgSingResult)
                                    // Setting this also enables the preview tap and fills ckUsId
                                    // in sendNotify.
                                    currentCimsUserSignature = userSignature
                                    mImgSingResult.visibility = View.VISIBLE
                                    mTxtAddSign.visibility = View.GONE
                                } else {
                                    mImgSingResult.visibility = View.GONE
                                    mTxtAddSign.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }

                // Only the base subscriber's error handling runs; no signature is set and the
                // views keep their current state.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                }

            })
    }

    companion object {
        /**
         * Request code under which the caller receives this page's result.
         */
        var REQUEST_CODE_TB_NOTIFY_sb_ggj = 761

        @JvmStatic
        fun showTBNotifySBGGJFragment(baseXpageFragment: BaseQMUIFragment, ckNo: String?) {
            var bundle = Bundle()
            // Empty or null numbers are left out of the bundle, which leaves ckNo null in
            // initContent.
            if (!TextUtils.isEmpty(ckNo)) {
                bundle.putSerializable("ckNo", ckNo)
            }
            val fragment = TBNotifySBGGJFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(
                fragment,
                REQUEST_CODE_TB_NOTIFY_sb_ggj
            )
        }
    }

    /**
     * Holds the signature to send: the first one from loadSignList, or the user's pick from the
     * chooser, whichever came last.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null

    /**
     * Passes the picked URLs, file names and upload info to the image adapter; the URLs become
     * grid items that the item click previews and sendNotify reads through datas.
     */
    override fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr: MutableList<SqCheckFileUploadInfo>
    ) {
        mImgAdapter?.addData(mfUrlArr)
        mImgAdapter?.addFileNames(mfileNameArr)
        mImgAdapter?.addFileUoloadInfoVo(mFileArr)
    }

    /**
     * Only draws the image, with the same placeholder and error drawable as loadSignList; the
     * caller sets currentCimsUserSignature and the visibility.
     */
    private fun loadSelectSign(userSignature: CimsUserSignature) {
        Glide.with(requireContext())
            .load(userSignature.getUrl())
            .apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            )
            .into(mImgSingResult)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Results for other request codes get only the base handling.
        if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            data?.let {
                // A result without a "sign" extra, such as a cancelled pick, keeps the signature
                // chosen before.
                if (it.hasExtra("sign")) {
                    val mU: CimsUserSignature =
                        it.getSerializableExtra("sign") as CimsUserSignature
                    currentCimsUserSignature = mU
                    loadSelectSign(mU)
                    mImgSingResult.visibility = View.VISIBLE
                    mTxtAddSign.visibility = View.GONE
                }
            }
        }
    }

    private fun saveLog() {
    }
}
