/*
 * A settings panel for the fast patrol camera: it loads a MarkConfigVo stored as JSON in
 * preferences, shows it as switches and text labels, and writes it back when the save button is
 * tapped. initView inflates the layout, binds the views, restores the stored values, and only then
 * attaches listeners that keep the master mark switch and the per-field switches consistent. The
 * host must call setSupportedPictureSizes and setSupportedVideoSizes before the resolution labels
 * are tapped, because the pickers list those sizes. saveMarkConfig reads the current view state,
 * persists it under the same file and key that initView reads, and then hands it to the listener
 * set through setConfigChangeListener.
 */
package com.elbetra.feature.fastpatrol.view

import android.content.Context
import android.hardware.Camera
import android.view.LayoutInflater
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.feature.fastpatrol.entity.MarkConfigVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils

/**
 * 快速巡查设置弹窗
 */
class FPSettingPopView : RelativeLayout {
    /**
     * Sizes listed in the video resolution picker; replaced as a whole by setSupportedVideoSizes
     * and empty until then, so the picker has no options before that call.
     */
    var videoList: MutableList<Camera.Size> = ArrayList()
    /**
     * Filled by setSupportedPictureSizes and listed in the photo resolution picker.
     */
    var previewList: MutableList<Camera.Size> = ArrayList()
    /**
     * Recreated on every resolution tap and shared by the photo and video pickers, so it refers to
     * whichever picker was opened last.
     */
    private var commonDictOptionsDialog: CommonDictOptionsDialog? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null

    //标记按钮
    private var mSwitchMark: SwitchCompat? = null

    //位置描述
    private var mSwitchLocation: SwitchCompat? = null

    //路段
    private var mSwitchRoad: SwitchCompat? = null

    //桩号
    private var mSwitchStake: SwitchCompat? = null

    //定位时间
    private var mSwitchTime: SwitchCompat? = null

    //经纬度
    private var mSwitchLatLng: SwitchCompat? = null

    //备注说明
    private var mSwitchBeizhu: SwitchCompat? = null

    //方向
    private var mSwitchDir: SwitchCompat? = null

    //视频音频
    private var mSwitchVoice: SwitchCompat? = null

    //照片分辨率
    private var mTxtResolution: TextView? = null

    //视频分辨率
    private var mTxtVideoResolution: TextView? = null

    //屏幕方向
    private var mTxtScreenOrient: TextView? = null

    //自动保存至相册
    private var mSwitchSaveToGallery: SwitchCompat? = null

    private var mBtnSave:Button? = null

    /**
     * Only a Context constructor exists, so the panel is built in code; XML inflation would need a
     * constructor that takes an AttributeSet.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * Starts as a no-op so saveMarkConfig can always invoke it, even when no listener was set.
     */
    private var configChangeListener: (MarkConfigVo) -> Unit = {}


    private fun initView(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.fast_patrol_setting_pop_view, this, true)
        mSwitchMark = findViewById(R.id.fp_setting_mark_switch)
        mSwitchLocation = findViewById(R.id.fp_setting_location_switch)
        mSwitchRoad = findViewById(R.id.fp_setting_road_switch)
        mSwitchDir = findViewById(R.id.fp_setting_dir_switch)
        mSwitchStake = findViewById(R.id.fp_setting_stake_switch)
        mSwitchTime = findViewById(R.id.fp_setting_time_switch)
        mSwitchLatLng = findViewById(R.id.fp_setting_lat_lng_switch)
        mSwitchBeizhu = findViewById(R.id.fp_setting_beizhu_switch)
        mSwitchVoice = findViewById(R.id.fp_setting_video_voice_switch)
        mTxtResolution = findViewById(R.id.fp_setting_resolution_txt)
        mTxtVideoResolution = findViewById(R.id.fp_setting_video_resolution_txt)
        mTxtScreenOrient = findViewById(R.id.fp_setting_screen_orient_txt)
        mBtnSave = findViewById(R.id.fp_setting_screen_save_btn)
        mSwitchSaveToGallery = findViewById(R.id.fp_setting_save_to_gallery_switch)
        val mConfigVo =
            KPreferencesUtils.get(
                context,
                "fp_setting_file",
                "fp_setting_key",
                ""
            ) as String;
        // If the stored text is not valid JSON, nothing is restored and each view keeps its layout
        // default.
        if (JSONUtil.isJson(mConfigVo)) {
            val markConfigVo = Gson().fromJson(mConfigVo, MarkConfigVo::class.java)
            // These values are set before any change listener is attached, so restoring them does
            // not start the cascading logic below.
            mSwitchMark?.isChecked = markConfigVo.isMarkEnable
            mSwitchLocation?.isChecked = markConfigVo.isLocationDesc
            mSwitchRoad?.isChecked = markConfigVo.isRoadEnable
            mSwitchDir?.isChecked = markConfigVo.isDirEnable
            mSwitchStake?.isChecked = markConfigVo.isStakeEnable
            mSwitchTime?.isChecked = markConfigVo.isTimeEnable
            mSwitchLatLng?.isChecked = markConfigVo.isLatLngEnable
            mSwitchBeizhu?.isChecked = markConfigVo.isBeizhu
            mSwitchVoice?.isChecked = markConfigVo.isVoiceEnable
            mTxtResolution?.text = markConfigVo.resolution
            mTxtVideoResolution?.text = markConfigVo.videoResolution
            mTxtScreenOrient?.text = markConfigVo.screenOrient
            mSwitchSaveToGallery?.isChecked = markConfigVo.isSaveToGallery
        }


        // The cascade runs only when the user pressed the master switch. For example, turning mark
        // off by hand clears all seven field switches. When a field switch turns mark on in code,
        // isPressed is false, so the other fields stay as they are. Voice and gallery are not part
        // of this cascade.
        mSwitchMark?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed){
                mSwitchLocation?.isChecked = isChecked
                mSwitchRoad?.isChecked = isChecked
                mSwitchDir?.isChecked = isChecked
                mSwitchStake?.isChecked = isChecked
                mSwitchTime?.isChecked = isChecked
                mSwitchLatLng?.isChecked = isChecked
                mSwitchBeizhu?.isChecked = isChecked
            }
        }
        // Turning any field on forces the master on, while turning a field off leaves the master
        // unchanged; the voice switch at 139 does the same, although the master never cascades to
        // it.
        mSwitchLocation?.setOnCheckedChangeListener { _, isChecked -> if (isChecked) mSwitchMark?.isChecked = isChecked }
        mSwitchRoad?.setOnCheckedChangeListener { _, isChecked -> if (isChecked) mSwitchMark?.isChecked = isChecked }
        mSwitchDir?.setOnCheckedChangeListener { _, isChecked -> if (isChecked) mSwitchMark?.isChecked = isChecked }
        mSwitchStake?.setOnCheckedChangeListener { _, isChecked -> if (isChecked) mSwitchMark?.isChecked = isChecked }
        mSwitchTime?.setOnCheckedChangeListener { _, isChecked -> if (isChecked) mSwitchMark?.isChecked = isChecked }
        mSwitchLatLng?.setOnCheckedChangeListener { _, isChecked -> if (isChecked) mSwitchMark?.isChecked = isChecked }
        mSwitchBeizhu?.setOnCheckedChangeListener { _, isChecked -> if (isChecked) mSwitchMark?.isChecked = isChecked }
        mSwitchVoice?.setOnCheckedChangeListener { _, isChecked -> if (isChecked) mSwitchMark?.isChecked = isChecked }
        mTxtResolution?.setOnClickListener {
            //分辨率设置
            commonDictOptionsDialog = CommonDictOptionsDialog(context, R.style.Custom_share_Dialog)
            // Each size is formatted as width*height, for example 1280*720. The chosen option's
            // sdValueName becomes the label text, and saveMarkConfig stores that text unchanged.
            val strings = previewList.map {
                "${it.width}*${it.height}"
            }
            commonDictOptionsDialog?.setTitle("分辨率设置")
            commonDictOptionsDialog?.loadCommonOptions(strings)
            commonDictOptionsDialog?.setOptionClickListener { dictVo ->
                mTxtResolution?.text = dictVo.sdValueName;
                commonDictOptionsDialog?.dismiss()
            }
            commonDictOptionsDialog?.show()
        }
        mTxtVideoResolution?.setOnClickListener {
            //分辨率设置
            commonDictOptionsDialog = CommonDictOptionsDialog(context, R.style.Custom_share_Dialog)
            val strings = videoList.map { "${it.width}*${it.height}" }
            commonDictOptionsDialog?.setTitle("分辨率设置")
            commonDictOptionsDialog?.loadCommonOptions(strings)
            commonDictOptionsDialog?.setOptionClickListener { dictVo ->
                mTxtVideoResolution?.text = dictVo.sdValueName;
                commonDictOptionsDialog?.dismiss()
            }
            commonDictOptionsDialog?.show()
        }

        // The two fixed choices write their label text, which saveMarkConfig stores unchanged as
        // screenOrient.
        mTxtScreenOrient?.setOnClickListener {
            mCommonOptDialog = CommonOptionsDialog(context, R.style.Custom_share_Dialog)
            mCommonOptDialog?.setOption1("横屏") {
                mTxtScreenOrient?.text = "横屏"
                mCommonOptDialog?.dismiss()
            }?.setOption2("竖屏") {
                mTxtScreenOrient?.text = "竖屏"
                mCommonOptDialog?.dismiss()
            }?.show()
            mCommonOptDialog?.show()
        }
        mBtnSave?.setOnClickListener {
            saveMarkConfig()
        }
    }

    /**
     * The sizes are copied into the existing list, so a later change to the caller's list does not
     * alter the picker.
     */
    fun setSupportedVideoSizes(x: List<Camera.Size>) {
        videoList.clear()
        videoList.addAll(x)
    }

    fun setSupportedPictureSizes(x: List<Camera.Size>) {
        previewList.clear()
        previewList.addAll(x)

    }

    /**
     * Builds a new MarkConfigVo from the current view state, not from the object restored in
     * initView.
     */
    fun saveMarkConfig() {
        //标记设置
        var markConfigVo = MarkConfigVo()
        // The null fallbacks apply only when a view was not found in the inflated layout.
        markConfigVo.isMarkEnable = mSwitchMark?.isChecked ?: true
        // When the master is off, all seven field flags are saved as false whatever their switches
        // show. Voice, resolution, orientation and gallery are saved independently of the master.
        if (!markConfigVo.isMarkEnable) {
            markConfigVo.isLocationDesc = markConfigVo.isMarkEnable
            markConfigVo.isRoadEnable = markConfigVo.isMarkEnable
            markConfigVo.isDirEnable = markConfigVo.isMarkEnable
            markConfigVo.isStakeEnable = markConfigVo.isMarkEnable
            markConfigVo.isLatLngEnable = markConfigVo.isMarkEnable
            markConfigVo.isBeizhu = markConfigVo.isMarkEnable
            markConfigVo.isTimeEnable = markConfigVo.isMarkEnable
        } else {
            markConfigVo.isLocationDesc = mSwitchLocation?.isChecked ?: true
            markConfigVo.isRoadEnable = mSwitchRoad?.isChecked ?: true
            markConfigVo.isDirEnable = mSwitchDir?.isChecked ?: true
            markConfigVo.isStakeEnable = mSwitchStake?.isChecked ?: true
            markConfigVo.isTimeEnable = mSwitchTime?.isChecked ?: true
            markConfigVo.isLatLngEnable = mSwitchLatLng?.isChecked ?: true
            markConfigVo.isBeizhu = mSwitchBeizhu?.isChecked ?: true
        }
        markConfigVo.isVoiceEnable = mSwitchVoice?.isChecked ?: true
        // Label texts are saved exactly as shown, in the same form that initView puts back into
        // these labels.
        markConfigVo.resolution = (mTxtResolution?.text?.toString() ?: "1280*720").toString()
        markConfigVo.videoResolution =
            mTxtVideoResolution?.text?.toString() ?: "1920*1080"
        markConfigVo.screenOrient = mTxtScreenOrient?.text?.toString() ?: "竖屏"
        markConfigVo.isSaveToGallery = mSwitchSaveToGallery?.isChecked ?: false

        val json = Gson().toJson(markConfigVo)
        // Uses the same file and key that initView reads, so the next panel constructed shows
        // these values.
        KPreferencesUtils.put(context, "fp_setting_file", "fp_setting_key", json)
        // Called only after the value is persisted, and it receives the same object that was
        // serialized.
        configChangeListener.invoke(markConfigVo)
    }


    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun setConfigChangeListener(configChangeListener: (MarkConfigVo) -> Unit) {
        this.configChangeListener = configChangeListener
    }

}
