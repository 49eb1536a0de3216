/*
 * Lets the user report a rectification notice, identified by a batch number passed in when the
 * screen opens, to the server with a note, picked photos and a signature. The companion opens the
 * screen for a result. initContent wires the views, sets up a four-column photo grid and loads the
 * user's signatures, and the first one becomes the default. A signature chosen in SignListFragment
 * replaces that default, and the chosen signature is held in currentCimsUserSignature until
 * sending. Sending asks for confirmation, shows a loading dialog and posts JSON. On success it
 * returns RESULT_OK and closes; on failure it shows a toast and dismisses the dialog.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.app.Activity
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
import com.google.gson.reflect.TypeToken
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

class ZGNotifySBGGJFragment : BasePickAttachFragment() {

    @BindView(R.id.notify_zg_sb_ggj_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.notify_zg_sb_ggj_no_txt)
    lateinit var mTxtNo: TextView

    @BindView(R.id.notify_zg_sb_ggj_sbr_txt)
    lateinit var mTxtSbr: TextView

    @BindView(R.id.notify_zg_sb_ggj_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.notify_zg_sb_ggj_sign_result_img)
    lateinit var mImgSingResult: ImageView
    /**
     * Holds the signature that will be sent. It is set either from the first record loaded by
     * loadSignList or from a signature picked in onFragmentResult. Its usId becomes ckUsId in
     * sendNotify, and it stays null if neither source supplied one.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null

    @BindView(R.id.notify_zg_sb_ggj_bz_ed)
    lateinit var mEditBz: EditText

    //选择图片
    @BindView(R.id.notify_zg_sb_ggj_zp_rv_list)
    lateinit var mRvListZp: RecyclerView
    private var mCommonOptDialog: CommonDictOptionsDialog? = null
    private var mImgAdapter: BridgeImageRvAdapter? = null

    /**
     * Batch number of the notice. It stays null when the caller passed an empty value, because the
     * companion then leaves the "ckNo" key out of the bundle.
     */
    private var ckNo:String?=null

    @BindView(R.id.notify_zg_sb_ggj_photo_btn)
    lateinit var mBtnPhoto: Button

    /**
     * Cached pixel width of the photo list, so a rebuilt view can size images without waiting for
     * layout. A value of 0 means the list has not been measured yet.
     */
    private var widthX = 0

    @BindView(R.id.notify_zg_sb_ggj_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_zg_sb_ggj_send_btn)
    lateinit var mBtnSend: Button

    @BindView(R.id.notify_zg_sb_ggj_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    private var sureCancelDialog: SureCancelDialog? = null

    /**
     * Loading dialog created in sendNotify. It is dismissed either by finishPage or by the error
     * callback, whichever runs.
     */
    private var tipDialog: QMUITipDialog? = null

    companion object {
        /**
         * Request code passed to startFragmentForResult. The opening fragment matches it in its
         * own onFragmentResult.
         */
        var REQUEST_CODE_ZG_NOTIFY_sb_ggj = 0x2f9

        @JvmStatic
        fun showZGNotifySBGGJFragment(baseXpageFragment: BaseQMUIFragment, ckNo:String?) {
            val bundle = Bundle()
            // The key is only added for a non-empty value, so initContent's containsKey check
            // decides whether ckNo is read at all.
            if(!TextUtils.isEmpty(ckNo))
            bundle.putSerializable("ckNo",ckNo)
            val mChooseOptFragment = ZGNotifySBGGJFragment()
            mChooseOptFragment.arguments = bundle
            // The result set in finishPage goes back to baseXpageFragment under
            // REQUEST_CODE_ZG_NOTIFY_sb_ggj.
            baseXpageFragment.startFragmentForResult(
                mChooseOptFragment,
                REQUEST_CODE_ZG_NOTIFY_sb_ggj
            )
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_zg_notify_sbggj, null)
    }

    override fun initContent() {
        if (arguments != null && arguments!!.containsKey("ckNo")) {
            // If the stored value is null, the elvis turns it into an empty string. If the key is
            // absent, ckNo keeps its null.
            ckNo = arguments?.getString("ckNo") ?: ""
        }
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("上报高管局(整改通知)")

        //控制刷新
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)

        //单号
        mTxtNo.text = ckNo

        //添加签名图片
        mLinSingEdit.setOnClickListener {
            // The chosen signature comes back through onFragmentResult under
            // SignListFragment.Choose_Sign_Req_Code.
            SignListFragment.showChooseSignFragmentForResult(this,null)
        }

        //上报人
        val aCache = ACache.get("UserInfo")
        // The cached entry may be missing, so the cast is nullable and name can be null.
        val detailUser = aCache.getSerializable("detailUser", null) as DetailUser?
        val name = detailUser?.user?.getuNickname()
        mTxtSbr.text = name

        //点击去管理签名
        mTxtAddSign.setOnClickListener {
            MyToastUtil.showShort(context,"点击去管理签名，待开发，先去web端，点自己头像设置")

        }

        //点击图片 进行图片浏览
        mImgSingResult.setOnClickListener {
            // Browsing needs a current signature. A signature without a url is browsed as an empty
            // path.
            if(currentCimsUserSignature != null){
                val showImagePathList= ArrayList<String>()
                showImagePathList.add(currentCimsUserSignature?.url?:"")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this, null,
                    showImagePathList
                    , 0)
            }
        }

        //提交  先显示对话框询问  是  否
        mBtnSend.setOnClickListener {

            // A new dialog is built on every tap, replacing the reference held in
            // sureCancelDialog.
            sureCancelDialog =
                SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)

            sureCancelDialog?.let { dialog ->
                dialog
                    .setTitle("保存检查信息")
                    .setTxtSure("发送")
                    .setTxtCancel("取消")
                    .setContent("请确认是否发送")
                    .setOnSureClickListener { view ->
                        sureCancelDialog?.dismiss()
                        // The request is sent only after the user confirms. Cancelling does
                        // nothing.
                        sendNotify()
                    }
                    .setOnCancleClickListener { view -> }

                sureCancelDialog?.show()
            }
        }

        //点击图片按钮
        mBtnPhoto.setOnClickListener {
            showChoosePicDialog()
        }

        //加载rv
        val manager = GridLayoutManager(context, 4)
        // A four-column grid holding at most 9 images. The add button is shown and the delete
        // button is hidden.
        mRvListZp.layoutManager = manager
        mImgAdapter = BridgeImageRvAdapter(context, ArrayList())
        mImgAdapter?.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                val data = mImgAdapter?.datas ?: ArrayList()
                val images = ArrayList<String>()
                images.addAll(data)
                // The browser gets a copy of the adapter's URLs and opens at the tapped position.
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@ZGNotifySBGGJFragment,
                    null,
                    images,
                    position
                )
            }

            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
            }
        })

        mRvListZp.adapter = mImgAdapter

        // 图片间距为 0
        if (widthX == 0) {
            // The width is read after layout, because before that mRvListZp.width is 0. It is
            // cached only when positive.
            mRvListZp.post {
                val width = mRvListZp.width
                if (width > 0) {
                    // decorationSpan is always 0 because of the factor 0, so the full width is
                    // used. For example, a 1080 px list gives setWidth(1080).
                    val decorationSpan = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                    mImgAdapter?.setWidth(width - decorationSpan)
                    widthX = width
                }
            }
        } else {
            // This branch runs when widthX was cached by an earlier layout of this fragment
            // instance, so no post is needed.
            val decorationSpan = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
            mImgAdapter?.setWidth(widthX - decorationSpan)
        }

        // Fills in the default signature asynchronously. A signature picked before the response
        // arrives can be overwritten by the first record.
        loadSignList()
    }

    //提交整改通知上报
    private fun sendNotify() {
        // The dialog stays visible until finishPage or onError dismisses it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.let {
            it.show()
        }

        val url = ServerInfo.SERVER_roadeva_sqreportsituation_saveReportSituation

        val gson = Gson()
        // The request body holds the batch number, notice type 0, the note, the photos and the signature.
        val sqReportSituationVo = SqNoticeReportSituationVo();
        sqReportSituationVo.setBatchNo(ckNo)
        // Notice type is fixed at 0 for this report.
        sqReportSituationVo.setNoticeType(0)
        sqReportSituationVo.setNote(mEditBz.text.toString())
        // The uploaded photos and the chosen signature go with the report, as the notice forms send them.
        sqReportSituationVo.setUploadFile(uploadedFilesJson(mImgAdapter?.datas))
        // Sent as null when no signature was loaded or chosen.
        sqReportSituationVo.setCkUsId(currentCimsUserSignature?.usId)

        val json = gson.toJson(sqReportSituationVo)

        XHttp.post(url)
            .upJson(json)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(result: Any) {
                    // The response body is not used to decide success. Any onSuccess call finishes
                    // the page.
                    if (JSONUtil.isJson(result.toString())) {
                        val resultJson = JSONUtil.parseObj(result)
                    }

                    saveLog()

                    finishPage()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加失败" + (e?.message ?: ""))
                    MyToastUtil.showShort(context, "保存检查记录失败" + (e?.message ?: ""))

                    if (tipDialog != null) {
                        if (tipDialog!!.isShowing) {
                            tipDialog?.let {
                                it.dismiss()
                            }
                        }
                    }
                }
            })
    }

    private fun saveLog() {
    }

    private fun finishPage() {
        // The empty Intent only signals RESULT_OK to the opener.
        setFragmentResult(Activity.RESULT_OK, Intent())
        // Closing is delayed 200 ms through mBtnSend's handler, while the loading dialog below is
        // dismissed at once.
        mBtnSend.postDelayed({ super.onBackPressed() }, 200)


        if (tipDialog != null) {
            if (tipDialog!!.isShowing) {
                tipDialog?.let {
                    it.dismiss()
                }
            }
        }
    }


    /**
     * 加载签名列表数据
     */
    private fun loadSignList() {

        val jsonClass = JSONObject()
        val condition = JSONObject()

        // A single page of up to 1000 signatures is requested. Only the first record is used.
        jsonClass.put("pageNumber", 1)
        jsonClass.put("pageSize", 1000)
        // Expects a CimsUser under "cimsUser" in the "UserInfo" cache. The non-null cast throws if
        // it is absent.
        val obj = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        condition.put("uId", obj.uId)
        jsonClass.put("condition", condition)

        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(jsonClass.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {

                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        val resultJson = JSONUtil.parseObj(response)

                        // The records are expected at page.records. If either key is missing, the
                        // signature views keep their current state.
                        if (resultJson.containsKey("page")) {
                            val jsonObjectPage = resultJson.getJSONObject("page")
                            if (jsonObjectPage.containsKey("records")) {
                                val jsonArray = jsonObjectPage.getJSONArray("records")

                                val responseJson = jsonArray.toString()
                                val gson = Gson()
                                val mBridgeEntityList: List<CimsUserSignature> =
                                    gson.fromJson(
                                        responseJson,
                                        object : TypeToken<List<CimsUserSignature?>?>() {}.type
                                    )

                                // A non-empty list makes its first record the current signature
                                // and shows its image in place of the add text. An empty list
                                // shows the add text instead.
                                if(mBridgeEntityList.isNotEmpty()){
                                    val data = mBridgeEntityList[0]

                                    // This return leaves onSuccess, so if the fragment has no
                                    // context the signature is neither shown nor stored.
                                    Glide.with(context ?: return)
                                        .load(data.url)
                                        .apply(
                                            GlideMediaLoader.getRequestOptions()
                                                .placeholder(R.drawable.icon_load_default_rectangle_1)
                                                .error(R.drawable.icon_load_default_rectangle_1)
                                        )
                                        .into(mImgSingResult)

                                    currentCimsUserSignature = data

                                    mImgSingResult.visibility = View.VISIBLE
                                    mTxtAddSign.visibility = View.GONE
                                }else{
                                    mImgSingResult.visibility = View.GONE
                                    mTxtAddSign.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                }

                // Failures only get the base subscriber's handling, and the signature views are
                // left unchanged.
                override fun onError(e: ApiException?) {
                    super.onError(e)

                }
            })

    }


    /**
     *加载图片数据
     */
    override fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr: MutableList<SqCheckFileUploadInfo>
    ) {
        // URLs, file names and upload infos are appended to the adapter in the same call order as
        // the picker supplied them.
        mImgAdapter?.addData(mfUrlArr)
        mImgAdapter?.addFileNames(mfileNameArr)
        mImgAdapter?.addFileUoloadInfoVo(mFileArr)
    }

    private fun loadSelectSign(cimsUserSignature: CimsUserSignature){
        // requireContext throws if the fragment is detached. This only loads the image; the caller
        // sets visibility and currentCimsUserSignature.
        Glide.with(requireContext())
            .load(cimsUserSignature.url)
            .apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            )
            .into(mImgSingResult)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)

        // Only results from the signature list that carry an Intent are handled. Results without a
        // "sign" extra are ignored.
        if (requestCode == SignListFragment.Choose_Sign_Req_Code && data != null) {
            if (data.hasExtra("sign")) {
                val sign =
                    data.getSerializableExtra("sign") as CimsUserSignature
                // Replaces any default from loadSignList, so sendNotify sends this signature's
                // usId.
                currentCimsUserSignature = sign

                loadSelectSign(sign)
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE


            }
        }
    }
}
