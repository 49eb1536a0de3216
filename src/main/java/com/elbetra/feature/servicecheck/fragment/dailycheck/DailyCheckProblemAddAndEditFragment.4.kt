package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.selsatec.android.PictureHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.datasync.DataBaseSyncDownUtils
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiStructListResultEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.fragment.AssociatedObjectListFragment
import com.elbetra.feature.servicecheck.fragment.PlanTargetChooseFragment
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.util.function.Function
import java.util.stream.Collectors
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DailyCheckProblemAddAndEditFragment : BaseQMUIFragment() {
    /**
     * Kept in the companion object rather than per instance, so the path set before launching the
     * system camera is shared by every instance of this fragment.
     */
    companion object {
        // Location of the temp file the system camera writes into
        private var __tempImageFileLocation: String? = null
    }

    var sqDailyCheckVo: SqDailyCheckVo? = null
    private var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null

    var sqCheckProblemVo: SqCheckProblemVo? = null

    private var mCommonOptDialog: CommonOptionsDialog? = null

    @BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView

    /**
     * 选择路段列表展示对话框
     */
    var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null
    var tipDialog: QMUITipDialog? = null

    private var selectRoadSection: BaseRoadSection? = null
    private var selectStructItem: ApiStructListResultEntity.StructItem? = null

    /**
     * For an SFT type the mLlLxfx row is hidden and the tip gets a marker icon; otherwise the row
     * is shown and the icon cleared. Visibility is set while the first drawable argument is
     * evaluated.
     */
    private fun handleChooseGzwlx(gzwlx: String) {
        val isSft = isSFT(gzwlx)
        mTxtGldxTip.setCompoundDrawablesWithIntrinsicBounds(
            if (isSft) {
                mLlLxfx.visibility = View.GONE
                val topDrawable = resources.getDrawable(
                    R.drawable.icon_yhc_mark_svg
                )
                if (topDrawable != null)
                    topDrawable
                else
                    null
            } else {
                mLlLxfx.visibility = View.VISIBLE
                null
            }, null, null, null
        )
    }

    private fun doDeleteAttach(fileVo: BridgeDetailFileVo) {
        // Dismiss any earlier tip dialog before the reference is replaced; otherwise it would stay
        // on screen with nothing left to dismiss it.
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        // The id is sent as a string; a null fiId becomes the text "null".
        val requestDatas = "" + fileVo.fiId
        val jb = JSONObject()
        try {
            jb.put("id", requestDatas)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_delete)
            .upJson(jb.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除成功")
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除失败:" + e.message)
                }
            })
    }

    private fun showJcldDialog() {
        // Sections are listed by project id, so without one there is nothing to request.
        if (sqDailyCheckVo?.ckRsProjId == null) {
            MyToastUtil.showShort(context, "无路段项目id，无法选择路段")
            return
        }
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...").create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }

        // create  request body
        val requestJb = JSONObject()
        val array = JSONArray()
        // The request takes an array of project ids, here holding just this check's project.
        array.put(sqDailyCheckVo?.ckRsProjId)
        requestJb.put("rspIdArr", array)
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId)
            .upJson(requestJb.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // A non-JSON body returns here before the loading dialog below is dismissed.
                    if (!JSONUtil.isJson(response.toString())) return
                    val jb = JSONUtil.parseObj(response)
                    // Without a "list" key no picker is shown and only the loading dialog is
                    // closed.
                    if (jb.containsKey("list")) {
                        val jArray = jb.getJSONArray("list")
                        val gson = Gson()
                        val list: List<BaseRoadSection> =
                            gson.fromJson(jArray.toString(), object : TypeToken<List<BaseRoadSection>>() {}.type)
                        val namelist = list.stream().map(Function<BaseRoadSection, String> {
                            it.rsNames
                        }).collect(Collectors.toList())
                        mCommonDictOptionsDialog = CommonDictOptionsDialog(
                            requireContext(),
                            R.style.Custom_share_Dialog
                        )
                        mCommonDictOptionsDialog?.loadCommonOptionsWithT(namelist, list)
                        mCommonDictOptionsDialog?.setOptionClickListenerWithT {
                            // Changing to a different road section clears the chosen structure and
                            // its text, since that structure was picked for the old section. With
                            // no section chosen yet, any section with a non-null id counts as a
                            // change.
                            if (!TextUtils.equals(
                                    selectRoadSection?.rsId,
                                    (it.getObject() as BaseRoadSection).rsId
                                )
                            ) {
                                selectStructItem = null
                                mTxtGldx.text = ""
                            }
                            mTxtJcld?.text = it.sdValueName
                            selectRoadSection = (it.getObject())
                            mCommonDictOptionsDialog?.dismiss()
                        }
                        mCommonDictOptionsDialog?.show()
                    }
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                    )
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })


    }

    private fun showStakeDownloadAlert() {
        val sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus,
            R.style.Custom_share_Dialog
        )
        sureCancelDialog
            .setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("桩号数据还未下载完成，水印照片可能无法准确定位桩号，请确认是否继续拍照！")
            .setOnSureClickListener {
                // After confirming, this opens the same watermark camera as the normal path.
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(
                    this@DailyCheckProblemAddAndEditFragment, null, ""
                )
                sureCancelDialog.dismiss()
            }
            .setOnCancleClickListener { }
        sureCancelDialog.show()
    }

    private fun showChoosePicDialog() {
        // Built once and reused; the three options are rebound on every call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        mCommonOptDialog?.setOption1("拍摄照片") {
            if (context != null) {
                // A raised down flag means stake data is still downloading, so the user is warned
                // first because the watermark may not locate the stake.
                if (DataBaseSyncDownUtils.getInstance(context!!.applicationContext).isDownFlag) {
                    showStakeDownloadAlert()
                } else {
                    WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(
                        this@DailyCheckProblemAddAndEditFragment, null, ""
                    )
                }
            }
            mCommonOptDialog?.dismiss()
        }
            ?.setOption2("系统相机") {
                // The path is stored before the camera opens so the file it writes can be found
                // when request 100 returns.
                __tempImageFileLocation = PictureHelper.getTempImageFileLocation(context)
                val uri = PictureHelper.getTempImageFileUri(
                    context,
                    __tempImageFileLocation
                )
                PictureHelper.takePhoto(
                    this@DailyCheckProblemAddAndEditFragment,
                    100,
                    uri
                )
                mCommonOptDialog?.dismiss()
            }
            ?.setOption3("从相册选择") {
                val intent = Intent(context, MediaChoseActivity::class.java)
                // Request 108 lets the user pick up to 3 media items.
                intent.putExtra("chose_mode", 1)
                intent.putExtra("max_chose_count", 3)
                startActivityForResult(intent, 108)
                mCommonOptDialog?.dismiss()
            }
            ?.show()
    }


    private fun showGlxdInputDialog() {
        // A new problem must have a road section chosen here; an existing problem can fall back to
        // its own cpRsId.
        if (sqCheckProblemVo == null) {
            if (selectRoadSection == null) {
                MyToastUtil.showShort(context, "请先选择路段");
                return
            }
        }

        // The structure type is passed on to the associated object list, so it must be chosen
        // first.
        if (TextUtils.isEmpty(mTxtGzwlx.text.toString())) {
            MyToastUtil.showShort(context, "请先选择构造物类型");
            return
        }

        // Prefers the newly chosen section, then the problem's cpRsId, else an empty id.
        val rsId = selectRoadSection?.rsId ?: sqCheckProblemVo?.cpRsId ?: ""
        //关联对象
        AssociatedObjectListFragment.showAssociatedObjectListFragment(
            this,
            mTxtGzwlx.text.toString(),
            rsId
        )
    }

    private fun showJczbInputDialog() {
        // With a plan item, targets are chosen through the plan by the daily check id, and nothing
        // opens if that id is null. Without one, the free target picker opens only when the daily
        // check is set.
        if (sqCheckPlanItem != null) {
            sqDailyCheckVo?.id?.let {
                PlanTargetChooseFragment.showPlanTargetChooseFragment(
                    this, it, null
                )
            };
        } else {
            sqDailyCheckVo?.let {
                DailyCheckTargetPickFragment.showDailyCheckTargetPickFragmentForResult(
                    this,
                    null,
                    it
                )
            };
        }
    }
}
