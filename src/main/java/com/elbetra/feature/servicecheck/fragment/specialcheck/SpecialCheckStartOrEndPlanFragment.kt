/*
 * Shows a form that either starts a special or comprehensive check plan or ends a running one,
 * filled from a SqSpecialCheckVo passed in the arguments. The companion launcher packs the record,
 * an action flag and a check type into a Bundle and opens the fragment for a result. initContent
 * reads them back, fills the text views and, when action is 1, reveals the end-time row and routes
 * submission to doEndPlan instead of doSubmit. Both paths confirm through a SureCancelDialog and
 * then call saveOftenCheckData, which writes the form into the record, picks the endpoint, posts
 * the record as JSON and on success calls finishPage to return RESULT_OK. Picked or captured
 * photos are compressed and then uploaded one after another by addStepFiles, and the isEdit flag
 * makes back navigation ask for confirmation.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckTargetPickFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

import top.zibin.luban.Luban

/**
 *专项检查  开始计划/结束检查
 */
class SpecialCheckStartOrEndPlanFragment : BaseQMUIFragment(){

    companion object{


        /**
         * Request code passed to startFragmentForResult when the form is opened to start a plan;
         * RequestCode_End_Plan below is used instead when action is 1.
         */
        var RequestCode_ADD_Plan=0x207;
        var RequestCode_End_Plan=0x208;
         var ResultCode_ADD_Plan=0x140;
        /**
         * Request code for the MediaChoseActivity launch in showChoosePicDialog, matched again in
         * onEventMainThread.
         */
        const val REQUEST_CHOOSEFILE=108

        /**
         * Opens the form for a result. A null bundle is replaced by a new one, while a caller's
         * bundle gets the keys below added to it. isAddData is always written as true, and a null
         * record is simply not stored, in which case initContent stops after setting up the title
         * bar. action 1 selects end-check mode with RequestCode_End_Plan; any other value starts a
         * plan with RequestCode_ADD_Plan.
         */
        @JvmStatic
        fun showSpecialCheckStartOrEndPlanFragmentForResult(baseXpageFragment:BaseQMUIFragment, bundle: Bundle?, sqSpecialCheckVo: SqSpecialCheckVo?, action:Int, checkType:Int) {
            var bundle1=bundle
            bundle1=if(bundle1!=null){
             bundle1
            }else{
                Bundle()
            }
           val fragment=SpecialCheckStartOrEndPlanFragment()
            bundle1.putBoolean("isAddData",true)



            if (sqSpecialCheckVo != null) {
                bundle1.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            }
            bundle1.putInt("action", action)
            bundle1.putInt("checkType",checkType)
            fragment.arguments = bundle1

            if(action==1)
                baseXpageFragment.startFragmentForResult(fragment, RequestCode_End_Plan )
            else
                baseXpageFragment.startFragmentForResult(fragment, RequestCode_ADD_Plan )


        }

        var structureTypeOptions = arrayListOf("服务区","收费站","停车区","桥梁","隧道","涵洞","立交桥","匝道","养护施工","路面","路基","其他")

        //0.上行方向  1.下行方向  2.上下双向
        var dirOptions = arrayListOf("上行方向","下行方向","上下双向")

        /**
         * Parallel to dirOptions by index, so the label at position i maps to the value at
         * position i.
         */
        var dirValues = arrayListOf("0","1","2")

        /**
         * Scans every label and returns the value at the matching index, so "下行方向" at index 1
         * yields "1". An unknown label yields the empty string, and if labels were duplicated the
         * last match would win because the loop does not stop early.
         */
        fun getDirValueByOption(optionStr: String): String {
            var dir = ""
            for (i in dirOptions.indices) {
                if (TextUtils.equals(dirOptions[i], optionStr)) {
                    dir = dirValues[i]
                }
            }
            return dir
        }


    }


    @BindView(R.id.problem_add_edit_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.problem_add_edit_jcbh_txt)
    lateinit var mTxtJcbh:TextView

    @BindView(R.id.problem_add_edit_jcsj_txt)
    lateinit var mTxtJcsj:TextView

    @BindView(R.id.problem_add_jcr_text)
    lateinit var mTxtJcr:TextView

    @BindView(R.id.problem_add_ldmc_text)
    lateinit var mTxtLdmc:TextView


    @BindView(R.id.problem_add_edit_bz_ed)
    lateinit var  mEditBz:EditText

    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSubmit:TextView

    @BindView(R.id.jssj_ll)
    lateinit var  mLlJssj:LinearLayout

    /**
     * Filled by the road-section picker in showJcldDialog with the first section whose name
     * matches the chosen option.
     */
    private var selectRoadSection: BaseRoadSection? = null

    @BindView(R.id.problem_add_edit_jssj_txt)
    lateinit var mTxtJssj:TextView

    /**
     * Set to true by note edits, an end-time pick or a file upload; onBackPressed uses it to ask
     * before leaving.
     */
    private var isEdit=false

    private var widthX=0


    /**
     * Returned by canDragBack; nothing here sets it to true, so swipe-back stays disabled.
     */
    private var  isShowDetail: Boolean = false

    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null

    private var mImgAdapter: BridgeImageRvAdapter? = null

    /**
     * These four records are filled from the target-pick result in onFragmentResult.
     */
    var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null

    private var sureCancelDialog: SureCancelDialog?=null

    @BindView(R.id.problem_add_edit_add_refreshLayout)
    lateinit var  refreshLayout:RefreshLayout

    private var mCommonDictOptionsDialog: CommonDictOptionsDialog?=null


    // 所选在哪一个位置
    private var stake: Double? = null

    private var mCommonOptDialog //选择弹窗
            : CommonOptionsDialog? = null
    /**
     * Shared loading dialog. showJcldDialog, saveOftenCheckData and addStepFiles each replace it
     * with a new one, and finishPage dismisses whichever one is current.
     */
    var tipDialog: QMUITipDialog? = null


    private var isAddData:Boolean=false

    /**
     * Only read when ending a check: value 2 switches the update endpoint in saveOftenCheckData.
     */
    private var checkType=1 // 1 专项检查  2 综合检查
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null

    override fun onCreateViewPlus(): View   = LayoutInflater.from(context)
        .inflate(R.layout.fragment_special_check_start_plan, null)


    override fun canDragBack(): Boolean {
        return isShowDetail
    }

    /**
     * With unsaved edits, only the dialog's confirm button leaves the page; cancel does nothing
     * and the form stays open. Without edits it leaves at once.
     */
    override fun onBackPressed() {
        if(isEdit){
            sureCancelDialog= SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog).setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("你还未保存，确定要离开吗？").setOnSureClickListener { sureCancelDialog?.dismiss()

                super.onBackPressed() }.setOnCancleClickListener { }
            sureCancelDialog?.show()


        }else {
            super.onBackPressed()
        }
    }

    /**
     * Each argument is read only if its key is present. The cast of sqSpecialCheckVo cannot meet
     * null, because the launcher stores that key only for a non-null record.
     */
    override fun initContent() {
        if (arguments != null && arguments!!.containsKey("isAddData")) {
            isAddData=arguments!!.getBoolean("isAddData",false)

        }
        if (arguments != null && arguments!!.containsKey("sqSpecialCheckVo")) {
            sqSpecialCheckVo =arguments!!.getSerializable("sqSpecialCheckVo") as SqSpecialCheckVo
        }

        if(arguments != null && arguments!!.containsKey("checkType")) {
            checkType=arguments!!.getInt("checkType",1)
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("开展检查")
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        refreshLayout.setEnableRefresh(false);
        // Without a record the fields, picker and submit button are never wired, so nothing can be
        // submitted from this page.
        if(sqSpecialCheckVo==null)
            return



        // arguments may be null, so action is an Int?; a null or missing value compares unequal to
        // 1 and falls into start-plan mode.
        val action = arguments?.getInt("action", 0)
        if(isAddData){
            mTxtJcbh.setText(sqSpecialCheckVo?.chNo?:"")
            mTxtJcsj.setText(sqSpecialCheckVo?.chTime?:"")
            mTxtJcr.setText(sqSpecialCheckVo?.chUesr?:"")
            mTxtLdmc.setText(sqSpecialCheckVo?.chRsProjName?:"".toString())


            // In end mode the crew and road fields are overwritten with groupMember and
            // checkRoads, replacing the chUesr and chRsProjName values set just above.
            if(action==1) {
                //结束检查
                mTitleBar.setTitle("结束检查")
                mLlJssj.visibility=View.VISIBLE
                mEditBz.setText(sqSpecialCheckVo?.chNote ?: "")
                mTxtJcr.setText(sqSpecialCheckVo?.groupMember ?: "")
                mTxtLdmc.setText(sqSpecialCheckVo?.checkRoads ?: "")


           } else{

                mLlJssj.visibility=View.GONE
            }

            // The end-time text view opens the picker; its row is visible only in end mode.
            mTxtJssj.setOnClickListener {
                 showDateTimePicker(mTxtJssj)
            }
            // The watcher is attached after the note was prefilled, so loading chNote does not
            // mark the form as edited.
            mEditBz.addTextChangedListener(TextWatcherX())
            mTxtSubmit.setOnClickListener {
                // The mode is fixed by the action captured here; later visibility changes do not
                // switch the handler.
                if(action==1) doEndPlan() else doSubmit()

            }

        }
    }



    /**
     * 选择检查路段
     */
     private fun showJcldDialog(){


      // Road sections are looked up by the record's road project id, so without it the picker
      // cannot load anything.
      if(sqSpecialCheckVo?.chRsId==null){

          MyToastUtil.showShort(context, "无路段项目id，无法选择路段")
          return
      }

          tipDialog = QMUITipDialog.Builder(context) .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING) .setTipWord("加载中...") .create()
          tipDialog?.show()
          val params = JSONObject()
          val ids = JSONArray()
          // Request body has the shape {"rspIdArr":[chRsId]}, a one-element array with the current
          // record's project id.
          ids.put(sqSpecialCheckVo?.chRsId)
          params.put("rspIdArr", ids)
          val request: PostRequest = XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId) as PostRequest
          request.upJson(params.toString()).execute(Any::class.java)
              .subscribe(object : TipRequestSubscriber<Any>() {
                  override fun onSuccess(response: Any) {
                      if (JSONUtil.isJson(response.toString())) {
                          val json: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                          if (json.containsKey("list")) {
                              //拿到路段数据

                              val jArray = json.getJSONArray("list")
                              val gson = Gson()
                              // The TypeToken keeps the generic element type, so Gson builds
                              // BaseRoadSection objects instead of plain maps.
                              val mlist: List<BaseRoadSection> = gson.fromJson(jArray.toString(), object : TypeToken<List<BaseRoadSection?>?>() {}.type)
                              val roadOptions: List<String?> = mlist.map { it.rsName }
                              mCommonDictOptionsDialog= CommonDictOptionsDialog(requireContext(),R.style.Custom_share_Dialog)
                              mCommonDictOptionsDialog?.loadCommonOptions(roadOptions)
                              mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                                  //表项选择
                                  selectRoadSection=mlist.filter { TextUtils.equals(it.rsName,vo.sdValueName) }.get(0);
                                  mCommonDictOptionsDialog?.dismiss()

                              }
                              mCommonDictOptionsDialog?.show()


                          }
                          if (tipDialog != null && tipDialog!!.isShowing()) {
                              tipDialog!!.dismiss()
                          }
                      }
                  }

                  override fun onError(e: ApiException) {
                      super.onError(e)
                      MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                      if (tipDialog != null && tipDialog!!.isShowing()) {
                          tipDialog!!.dismiss()
                      }
                  }
              })


     }


    /**
     * The options dialog is built once and reused. The first option opens the capture fragment;
     * the second opens MediaChoseActivity with at most 3 picks under REQUEST_CHOOSEFILE.
     */
    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog?.let {
            it.setOption1("拍摄照片") {

                GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForDailyCheck(
                    this,
                    null,
                    true,
                    false
                )
                mCommonOptDialog?.dismiss()
            }
                ?.setOption2("从相册选择") {
                    val intent = Intent(context, MediaChoseActivity::class.java)
                    intent.putExtra("chose_mode", 1)
                    intent.putExtra("max_chose_count", 3)
                    startActivityForResult(
                        intent, REQUEST_CHOOSEFILE
                    )


                    mCommonOptDialog?.dismiss()
                }?.show()
        }
    }




    /**
     * Same validation as doSubmit, but the confirmation warns that no check content can be added
     * after ending; on confirm the record is saved with the ended status.
     */
    private fun doEndPlan() {

        // The end time is required only while its row is visible; empty text stops the flow with a
        // toast.
        if (mLlJssj.visibility==View.VISIBLE&& TextUtils.isEmpty(mTxtJssj.text.toString())) {
            MyToastUtil.showShort(context, "结束时间")
            return
        }



        sureCancelDialog= SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog).setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("结束后不能新增检查内容，是否结束？").setOnSureClickListener { sureCancelDialog?.dismiss()

            saveOftenCheckData()

        }.setOnCancleClickListener { }
        sureCancelDialog?.show()


    }

    /**
     * Start-plan path: asks for confirmation and then saves through the same saveOftenCheckData as
     * the end path.
     */
    private fun doSubmit() {

        if (mLlJssj.visibility==View.VISIBLE&& TextUtils.isEmpty(mTxtJssj.text.toString())) {
            MyToastUtil.showShort(context, "结束时间")
            return
        }



        sureCancelDialog= SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog).setTitle("保存检查信息").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存该检查信息！").setOnSureClickListener { sureCancelDialog?.dismiss()

        saveOftenCheckData()

    }.setOnCancleClickListener { }
        sureCancelDialog?.show()


    }


    /**
     * The local dialog is also stored in the field so that finishPage, which only sees the field,
     * can dismiss it on success.
     */
    private fun saveOftenCheckData(){



        var tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中")
            .create()
        this.tipDialog=tipDialog
        tipDialog?.show()

        // The note is always copied into the record, but the end time only when its row is shown,
        // so a started plan never carries an end time from this form.
        sqSpecialCheckVo?.chNote=mEditBz.text.toString()

        if(mLlJssj.visibility==View.VISIBLE)
            sqSpecialCheckVo?.chTimeEnd=mTxtJssj.text.toString();
        val gson = Gson()
        // Endpoint choice: row hidden posts to the start-plan URL; row visible with checkType 2
        // posts to the comprehensive update URL; row visible otherwise posts to the special
        // inspection update URL. For example, ending a comprehensive check posts to the
        // comprehensive URL with chStatus 99.
        var url=ServerInfo.SERVER_roadeva_sqspecialcheck_startPaln
        if(mLlJssj.visibility==View.VISIBLE) {
            url= ServerInfo.SERVER_roadeva_sqspecialinspection_update
            if(checkType==2)
                url=ServerInfo.SERVER_roadeva_sqcomprehensiveinspection_update

            //结束检查时更新状态
            sqSpecialCheckVo?.chStatus=99

        }

        // Serialized after the changes above, so the posted JSON carries the note, end time and
        // status.
        val json = gson.toJson(sqSpecialCheckVo)

        val request: PostRequest = XHttp.post(url) as PostRequest
        // The response body is ignored on success; any successful reply closes the page.
        request.upJson(json).execute(Any::class.java).subscribeWith(object: TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any?) {
                this@SpecialCheckStartOrEndPlanFragment.finishPage()
            }

            // On failure only the dialog is closed. The page stays open and the record keeps the
            // values written above, so a retry posts them again.
            override fun onError(e: ApiException) {
                super.onError(e)
                if (tipDialog != null && tipDialog!!.isShowing()) {
                    tipDialog!!.dismiss()
                }
            }
        })
    }


    /**
     * Dismisses the loading dialog, reports success and sets RESULT_OK before leaving. The exit is
     * posted on mEditBz with a 1000 ms delay and calls super.onBackPressed directly, which skips
     * this class's unsaved-changes prompt.
     */
    fun finishPage() {
        if (mEditBz != null) {
            if (tipDialog != null && tipDialog!!.isShowing()) {
                tipDialog!!.dismiss()
            }
            MyToastUtil.showShort(context, "保存成功")
            setFragmentResult(Activity.RESULT_OK, Intent())

            mEditBz.postDelayed(Runnable { super.onBackPressed() }, 1000)
        }
    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)

        // Results under request code 912 carrying a non-empty mediaPathList mark the form edited
        // and upload every listed file, not only the first one.
        if (requestCode == 912)
        {
            if(data!=null&&data.hasExtra("mediaPathList"))
            {
                val mediaPathList=data.getStringArrayListExtra("mediaPathList")

                if(mediaPathList!!.size>0){
                    val mediaPath =mediaPathList.get(0)

                   isEdit=true
                    addStepFiles(mediaPathList)
                }

            }
        }
        //保存检查内容
        else if(requestCode==DailyCheckTargetPickFragment.requestCode_pick_target){
           // The target-pick result carries four serializable records under the keys tableVo,
           // jclbVo, lcmbVo and jczbVo; the lcmbVo key fills the Jcmb field.
           sqCheckItemDetailVoTable = data?.getSerializableExtra("tableVo") as SqCheckItemDetailVo
           sqCheckItemDetailVoJclb = data?.getSerializableExtra("jclbVo") as SqCheckItemDetailVo
           sqCheckItemDetailVoJcmb = data?.getSerializableExtra("lcmbVo") as SqCheckItemDetailVo
           sqCheckItemDetailVoJczb = data?.getSerializableExtra("jczbVo") as SqCheckItemDetailVo
        }

    }

    /**
     * Handles activity results relayed as ActivityResultEvent. Only RESULT_OK with
     * REQUEST_CHOOSEFILE is processed; result code 105 is only logged.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {

            if (event.requestCode == REQUEST_CHOOSEFILE) {

                val uLis = event.data.getStringArrayListExtra("data")

                // A missing or empty picked list ends handling with no compression and no upload.
                if(uLis==null||uLis?.isEmpty()!!){// 没有数据
                    return
                }
                Log.d("tjl", "选取的文件数量:" + uLis!!.size)

                // The list is moved to an io thread, where Luban compresses the images
                // synchronously through get(), skipping any below its ignoreBy threshold of 100.
                val flowable = Flowable.just(uLis)
                    .observeOn(Schedulers.io())
                // The rename listener keeps the original file name, so "/sd/pic.jpg" becomes
                // "pic.jpg". Only a path ending in "/" yields an empty name; it is then replaced
                // by "COPY_" plus the current millis plus the text from the last dot.
                val flowable1 = flowable.map { uLis -> //子线程工作
                    Luban.with(context)
                        .ignoreBy(100)
                        .load(uLis)
                        .setRenameListener { filePath ->
                            var filename = filePath.substring(filePath.lastIndexOf("/") + 1)

                            if (TextUtils.isEmpty(filename)) {
                                val suffix = filePath.substring(filePath.lastIndexOf("."))
                                filename = "COPY_" + System.currentTimeMillis() + suffix
                            }
                            filename
                        }
                        .get()
                }.observeOn(
                    AndroidSchedulers.mainThread()
                )
                // Back on the main thread, the absolute paths of the compressed files go to
                // addStepFiles; a failure anywhere in compression only shows a toast.
                flowable1.subscribe(Consumer {
                    val toUploadPathList: MutableList<String> = ArrayList()
                    for (file in it) {
                        toUploadPathList.add(file.absolutePath)
                    }

                    addStepFiles(toUploadPathList as ArrayList<String>)

                }, { throwable ->
                    Log.d("tjl", "压缩失败：" + throwable)
                    MyToastUtil.showShort(context, "图片处理失败")
                })

            }





        } else if (event.resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }


    /**
     * Wraps each file in a cold Observable that posts a multipart upload on an io thread and, on
     * success, appends fileUrl and fileName to the shared lists before emitting the tag
     * "observable<i>". concatArray subscribes them in order, so the uploads run one at a time and
     * the lists fill in file order.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
         var mfUrlArr = ArrayList<String>()
         var mfileNameArr = ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context) .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING) .setTipWord("上传中") .create()

        tipDialog?.show()
        val list: MutableList<ObservableSource<String>> = ArrayList()
        for (i in localFilePaths.indices) {
            val s = localFilePaths[i]
            list.add(
                Observable.create<String>(
                    ObservableOnSubscribe { emitter ->
                        val request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile(
                                "file",
                                File(s),
                                { bytesWritten, contentLength, done -> }) as PostRequest
                        request.execute(Any::class.java)
                            .subscribe(object : TipRequestSubscriber<Any>() {
                                override fun onSuccess(response: Any) {
                                    val json = JsonUtil.toJSONObject(response)
                                    // A reply without fileUrl fails this source, which ends the
                                    // concat chain, so later files are not uploaded and nothing is
                                    // added to the adapter.
                                    if (json.has("fileUrl")) {
                                        val mfUrl = json.getString("fileUrl")
                                        val mfName = json.getString("fileName")

                                        mfUrlArr.add(mfUrl)
                                        mfileNameArr.add(mfName)
                                        emitter.onNext("observable$i")
                                        emitter.onComplete()
                                    } else {
                                        emitter.onError(IllegalStateException("上传文件失败"))
                                    }
                                }

                                // The dialog is dismissed and a toast shown here, then the error
                                // is passed on; the chain's error consumer below shows a second
                                // toast.
                                override fun onError(ex: ApiException) {
                                    try {
                                        tipDialog?.dismiss()
                                        MyToastUtil.showShort(
                                            context,
                                            "上传文件失败"
                                        )
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                    Log.d("TAG", "上传文件失败" + ex.detailMessage)
                                    emitter.onError(ex)
                                    emitter.onComplete()
                                }
                            })
                    }
                ).subscribeOn(
                    Schedulers.io()
                )
            )
        }
        // Because concat waits for each source to complete before starting the next, tags arrive
        // in index order and the last one signals that all files are done.
        Observable.concatArray(*list.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { o ->
                if (o is String) {
                    Log.d("tjl", "接收到：" + o)
                    val value = o as String
                    // The last tag matches the final index: with 3 files, only "observable2"
                    // triggers the adapter update.
                    val index: Int = localFilePaths.size - 1
                    // 最后一个文件上传完成后刷新图片列表
                    if (TextUtils.equals("observable$index", value)) {

                        mImgAdapter?.addData(mfUrlArr)
                        mImgAdapter?.addFileNames(mfileNameArr)

                        val imageCount = mImgAdapter?.itemCount

                        tipDialog?.dismiss()
                    }
                }
            }, Consumer<Throwable> { throwable ->
                Log.d("tjl", "上传失败：" + throwable)

                MyToastUtil.showShort(
                    context,
                    "上传失败"
                )

                tipDialog?.dismiss()
            }, Action {
                // Runs only after every upload emitted and completed; an earlier error skips it.
                MyToastUtil.showShort(
                    context,
                    "上传完成"
                )

            })
    }


    /**显示时间选择对话框
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        // The picker is limited to the range from 2010-01-01 00:00 to 2030-01-01 00:00 in local
        // time, both built from the same Calendar reused for each bound.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val dpMinTime = calendar.time
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val dpMaxTime = calendar.time
        val builder = DateTimePicker.Builder(
        context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(true)
            .setLoopScroll(true)
        // The picker opens on the time already in the field, parsed as yyyy-MM-dd HH:mm:ss; any
        // parse exception falls back to the current time.
        var mSelectDate: Date
        try {
            mSelectDate = DateUtil.parse(mTxtTime!!.text.toString(), "yyyy-MM-dd HH:mm:ss")
        } catch (e: java.lang.Exception) {
            mSelectDate = Date()
        }
        val dtPicTime =
            DateTimePicker(context, DateTimePicker.OnDateTimeSetListener { selected ->
                val timeStr = DateUtil.format(selected, "yyyy-MM-dd HH:mm:ss")
                // Written back in the same pattern, so reopening the picker starts from the chosen
                // value, and the pick marks the form edited.
                mTxtTime?.text = "" + timeStr
                isEdit=true
            }, dpMinTime, dpMaxTime, builder)
        dtPicTime.show(mSelectDate)
    }

    /**
     * 检查标准
     */
    private fun showJczbInputDialog() {
    }





    /**
     * Only afterTextChanged does anything: every change to the note marks the form edited, so
     * leaving the page asks for confirmation.
     */
    inner class TextWatcherX : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            isEdit=true

        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }
}
