/*
 * Shows a form for one check batch and sends it to the server as a report: batch number, the
 * logged-in user's nickname, a signature image, a note and a grid of photos. The companion starter
 * passes the batch number in the arguments and opens the page for a result. initContent wires the
 * views, sets up the photo grid and loads the user's first stored signature. The signature
 * picker's result arrives in onFragmentResult, and photos come in through loadFilePick. Send asks
 * for confirmation, then posts the form. On success the page returns RESULT_OK and closes.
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
import com.bumptech.glide.request.RequestOptions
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

import org.json.JSONObject

/**
 * <b>类描述<b><br>
 * <p>
 * 上报高管局视图fragment
 */
class YTNotifySBGGJFragment : BasePickAttachFragment() {
    /**
     * Holds the picked photo paths, file names and upload info appended by loadFilePick;
     * sendNotify reads its datas when building the request.
     */
    private var mImgAdapter: BridgeImageRvAdapter?=null
    /**
     * Cached measured width of the photo list; 0 means it has not been measured yet.
     */
    private var widthX=0;
    /**
     * Batch number from the arguments; stays null when the caller passed an empty one, because the
     * key is then never put.
     */
    private var ckNo: String?=null
    /**
     * Signature sent with the report, set either from the first loaded record or from the picker
     * result; while null, tapping the image does nothing and the request carries a null usId.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null
    private var sureCancelDialog: SureCancelDialog? = null
    private var tipDialog: QMUITipDialog? = null

    @BindView(R.id.notify_yt_sb_ggj_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.notify_yt_sb_ggj_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_yt_sb_ggj_no_txt)
    lateinit var mTxtNo: TextView


    @BindView(R.id.notify_yt_sb_ggj_sbr_txt)
    lateinit var mTxtSbr: TextView

    @BindView(R.id.notify_yt_sb_ggj_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.notify_yt_sb_ggj_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.notify_yt_sb_ggj_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.notify_yt_sb_ggj_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.notify_yt_sb_ggj_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    @BindView(R.id.notify_yt_sb_ggj_photo_btn)
    lateinit var mBtnPhoto: Button

    @BindView(R.id.notify_yt_sb_ggj_send_btn)
    lateinit var mBtnSend: Button

    private var mCommonOptDialog: CommonDictOptionsDialog? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_yt_notify_sbggj,null)
    }

    override fun initContent() {
        // The starter adds "ckNo" only when it is non-empty, so the key is checked before reading.
        if (arguments != null && arguments!!.containsKey("ckNo")) {
            ckNo = arguments?.getString("ckNo") ?: ""
        }
        mTitleBar.setBackClickListener { v -> onBackPressed() }
        mTitleBar.setTitle("上报高管局(约谈通知)")
        // Refresh and load-more are both off, so the layout only provides overscroll bouncing
        // around the form.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)

        mTxtNo?.setText(ckNo)

        // Reads the cached DetailUser; if none is cached the nickname is null and the reporter
        // field shows empty.
        val userInfo : DetailUser? = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser? //userInfo为获取到的缓存数据
        mTxtSbr.setText(userInfo?.user?.getuNickname())



        // Opens the signature list for a result; the chosen item comes back in onFragmentResult
        // under Choose_Sign_Req_Code.
        mLinSingEdit?.setOnClickListener() {
            SignListFragment.showChooseSignFragmentForResult(this,null)
        }
        mTxtAddSign.setOnClickListener() {
            MyToastUtil.showShort(context,"点击去管理签名，待开发，先去web端，点自己头像设置")
        }


        // Shows the signature full screen as a one-item list opened at index 0.
        mImgSingResult.setOnClickListener(){
            if(currentCimsUserSignature!=null) {

                val photos: java.util.ArrayList<String> = java.util.ArrayList<String>()
                photos.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, photos, 0)
            }
        }

      mBtnSend.setOnClickListener {
          // The sure listener dismisses the confirm dialog first, then sendNotify shows its own
          // loading tip.
          sureCancelDialog = SureCancelDialog(
              baseFragmentActivityPlus,
              R.style.Custom_share_Dialog
          )
              .setTitle("保存检查信息")
              .setTxtSure("发送")
              .setTxtCancel("取消")
              .setContent("请确认是否发送")
              .setOnSureClickListener { v ->

                  sureCancelDialog?.dismiss()

                  sendNotify()
              }
              .setOnCancleClickListener { v: View? ->

              }
          sureCancelDialog?.show()

      }
        mBtnPhoto?.setOnClickListener(){
            showChoosePicDialog()
        }


        // Four-column grid that starts empty, accepts up to 9 images, shows the add button and
        // hides the delete button.
        val layoutManager = GridLayoutManager(context, 4)
        mRvListZp.layoutManager = layoutManager
        mImgAdapter = BridgeImageRvAdapter(context, java.util.ArrayList<String?>())
        mImgAdapter?.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(item: String?, view: View, position: Int) {

                // Copies every current photo so the browser can page through all of them, starting
                // at the tapped position.
                val mDatas = mImgAdapter?.datas
                val photos: MutableList<String?> = java.util.ArrayList<String?>()
                photos.addAll(mDatas ?: java.util.ArrayList<String?>())


                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@YTNotifySBGGJFragment,
                    null,
                    photos as ArrayList<String>,
                    position
                )
            }

            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context,"删除成功")

            }
        })
        mRvListZp.setAdapter(mImgAdapter)
        // The list has no width until it is laid out, so the first pass measures it in a posted
        // runnable. If the width is still 0, widthX stays 0 and the next call measures again. The
        // offset is 2 × density × 0 = 0, so a 1080 px list gives an item width of 1080.
        if (widthX == 0) {
            mRvListZp.post(Runnable {
                val width = mRvListZp.width
                if (width > 0) {
                    val itemOffSet = ((2 * ScreenUtils.getScreenDensity() * 0).toInt())
                    val itemWidth: Int = width - itemOffSet
                    mImgAdapter?.setWidth(itemWidth)
                    widthX = width
                }
            })
        } else {
            val itemOffSet = ((2 * ScreenUtils.getScreenDensity() * 0).toInt())
            val itemWidth: Int = widthX - itemOffSet
            mImgAdapter?.setWidth(itemWidth)
        }



        // Runs after the views are wired, because its callback writes to mImgSingResult and
        // mTxtAddSign.
        loadSignList()

    }

    /*
保存当前检查记录
*/
    private fun sendNotify() {
        // Loading tip shown while the request is in flight; onError or finishPage dismisses it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        if (tipDialog != null) {
            tipDialog?.show()
        }

        val url = ServerInfo.SERVER_roadeva_sqreportsituation_saveReportSituation

        val gson = Gson()

        // Body holds the batch number, noticeType fixed at 1 and the note text; Gson by default
        // leaves null fields such as a missing ckNo out of the JSON.
        val  viUserInfo = SqNoticeReportSituationVo()
        viUserInfo.batchNo=ckNo
        viUserInfo.noticeType=1
        viUserInfo.note=mEditBz.getText().toString()
        // The uploaded photos and the chosen signature go with the report, as the notice forms send them.
        viUserInfo.setUploadFile(uploadedFilesJson(mImgAdapter?.datas))
        viUserInfo.setCkUsId(currentCimsUserSignature?.usId)

        val jsonStr : String = gson.toJson(viUserInfo)  //jsonStr即为json格式的字符串

        // The response is read as Any, so only its string form is checked for JSON.
        XHttp.post(url)
            .upJson(jsonStr)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                // The success path does no field checks: any successful response runs saveLog and
                // then closes the page.
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        JSONUtil.parseObj(response)
                    }
                    saveLog()
                    //向上一级发送通知表示已保存上报记录
                    finishPage()
                }

                // On failure the error is logged and shown in a toast, and the tip is hidden; the
                // form keeps its contents so Send can be pressed again.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加失败" + e?.message)
                    MyToastUtil.showShort(context, "保存检查记录失败," + e?.message)

                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })

    }

    private fun finishPage() {
        // The empty RESULT_OK intent tells the opener, which started this page with
        // REQUEST_CODE_YT_NOTIFY_sb_ggj, that the report was saved. The pop is posted 200 ms later
        // on the send button, while the tip is dismissed at once.
        setFragmentResult(Activity.RESULT_OK, Intent())
        mBtnSend?.postDelayed(Runnable {
            super.onBackPressed()
        }, 200)
        if (tipDialog != null && tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
    }

    private fun saveLog() {

    }

    //加载签名图片列表
    private fun loadSignList() {
        // Requests one page of up to 1000 rows filtered by the cached user's uId, e.g.
        // {"pageNumber":1,"pageSize":1000,"condition":{"uId":…}}.
        val pageNumber = 1
        val pageSize = 1000
        val param = JSONObject()
        val cond = JSONObject()
        param.put("pageNumber", pageNumber)
        param.put("pageSize", pageSize)
        // Needs a CimsUser cached under "cimsUser" in the "UserInfo" cache.
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        cond.put("uId", cimsUser.uId)
        param.put("condition", cond)

        val url = ServerInfo.SERVER_sysmanage_userSignature_list
        XHttp.post(url)
            .upJson(param.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // Expects {"page":{"records":[…]}}; any other shape leaves the signature views
                    // as they were.
                    if (!JSONUtil.isJson(response.toString())) {
                        return
                    }
                    val jsonObject = JSONUtil.parseObj(response)

                    if (jsonObject.containsKey("page")) {
                        val pageInfo = jsonObject.getJSONObject("page")
                        if (pageInfo.containsKey("records")) {
                            val records = pageInfo.getJSONArray("records")


                            val gson = Gson()

                            val jsonRecords = records.toString()
                            // The type token from CimsUserSignatureListType lets Gson build a
                            // typed List<CimsUserSignature> from the records array.
                            val type = CimsUserSignatureListType().type
                            val recordsList: List<CimsUserSignature> =
                                gson.fromJson(jsonRecords, type)



                            // The first record becomes the default signature; an empty list shows
                            // the add-signature text instead of the image.
                            if (!recordsList.isEmpty()) {

                                val file = recordsList.get(0)
                                val options: RequestOptions =
                                    GlideMediaLoader.getRequestOptions()
                                        .placeholder(R.drawable.icon_load_default_rectangle_1)
                                        .error(R.drawable.icon_load_default_rectangle_1)

                                // Stops if the fragment lost its context before the response
                                // arrived, leaving the current signature unchanged.
                                val ctx = context ?: return
                                Glide.with(ctx).load(file.url).apply(options)
                                    .into(mImgSingResult)

                                currentCimsUserSignature = file
                                mImgSingResult.visibility = View.VISIBLE
                                mTxtAddSign.visibility = View.GONE


                            } else {
                                mImgSingResult.visibility = View.GONE
                                mTxtAddSign.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })

    }





    //向上继承
    override fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr:MutableList<SqCheckFileUploadInfo>
    ) {

        // Called by BasePickAttachFragment after a pick; the URLs, names and upload info lists are
        // each appended to the adapter.
        mImgAdapter?.addData(mfUrlArr)
        mImgAdapter?.addFileNames(mfileNameArr)
        mImgAdapter?.addFileUoloadInfoVo(mFileArr)
    }


    /**
     * Only loads the picture; the caller stores the signature and switches the visibility of the
     * views.
     */
    private fun loadSelectSign(sign: CimsUserSignature) {
        val options: RequestOptions =
            GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_rectangle_1)
                .error(R.drawable.icon_load_default_rectangle_1)

        Glide.with(requireContext()).load(sign.getUrl()).apply(options)
            .into(mImgSingResult)
    }
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)

        // Only results from the signature picker that carry a "sign" extra are handled here.
        if (requestCode == SignListFragment.Choose_Sign_Req_Code && data != null && data.hasExtra(
                "sign"
            )
        ) {
            val sign = data.getSerializableExtra("sign") as CimsUserSignature
            currentCimsUserSignature = sign
            loadSelectSign(sign)
            mImgSingResult.visibility = View.VISIBLE
            mTxtAddSign.visibility = View.GONE

        }



    }

    companion object {
        /**
         * Request code 761, under which the opener receives this page's RESULT_OK.
         */
        var REQUEST_CODE_YT_NOTIFY_sb_ggj = 761

        @JvmStatic
        fun showYTNotifySBGGJFragment(
            baseXpageFragment: BaseQMUIFragment,
            ckNo:String?
        )  {
            val bundle = Bundle()
            // A null or empty batch number is not stored, so initContent leaves ckNo null.
            if (!TextUtils.isEmpty(ckNo)) {
                bundle.putSerializable("ckNo", ckNo)
            }
            val bzToPage = YTNotifySBGGJFragment()
            bzToPage.arguments=bundle
            baseXpageFragment.startFragmentForResult(
                bzToPage,
                REQUEST_CODE_YT_NOTIFY_sb_ggj
            )
        }
    }

}
