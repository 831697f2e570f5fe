/*
 * Lets the anchor set five charges (video, voice, text, viewing the phone number, viewing the
 * WeChat ID), each picked from its own option dialog. initViews links each dialog's choice to one
 * of the view model's priceTier fields, then sends two requests whose observers pass their results
 * to the view model. The view model answers by posting ResultEvent codes, and showResult maps each
 * code to one of three actions: open a dialog, load a dialog's options, or close the screen. A
 * dialog's option list arrives only through those codes.
 */
package com.jalravex.xiaolou.v

import app.model.ResultEvent
import app.net.request.AnchorIdRequest
import app.net.request.UserIdOnlyRequest
import app.ui.binding.ItemSimpleBinding
import app.ui.dialog3.OptionsSelectDialog
import app.util2.ApiClient
import app.util2.StatusBarUtils
import app.viewmodel.ChargeListObserver
import app.viewmodel.GoldPriceCallback as ChargeSetupObserver
import app.viewmodel.PriceListViewModel
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity

/**
 * 主播收费设置
 */
class ZhuBoShouFeiActivity : BaseActivity<PriceListViewModel, ItemSimpleBinding>() {

    /**
     * Each dialog is built on first access; the argument is its title.
     */
    val videoSelector by lazy { OptionsSelectDialog("选择视频收费") }
    val voiceSelector by lazy { OptionsSelectDialog("选择语音收费") }
    val textSelector by lazy { OptionsSelectDialog("选择文本收费") }
    val phoneSelector by lazy { OptionsSelectDialog("选择查看手机号收费") }
    val wechatSelector by lazy { OptionsSelectDialog("选择查看微信号收费") }

    override fun getLayoutId(): Int {
        return R.layout.activity_zhuboshoufei_layout
    }

    override fun getVMClass4(): Class<PriceListViewModel> {
        return PriceListViewModel::class.java
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, -1)
        binding.viewModel = viewModel

        videoSelector.onOptionSelectListener = object : OptionsSelectDialog.OnOptionSelectListener {
            override fun onOptionSelected(str: String) {
                // The unit is added to the chosen value, so picking "10" sets the field to "10甜星".
                viewModel.priceTier1.set(str + "甜星")
            }
        }

        voiceSelector.onOptionSelectListener = object : OptionsSelectDialog.OnOptionSelectListener {
            override fun onOptionSelected(str: String) {
                viewModel.priceTier2.set(str + "甜星")
            }
        }

        textSelector.onOptionSelectListener = object : OptionsSelectDialog.OnOptionSelectListener {
            override fun onOptionSelected(str: String) {
                viewModel.priceTier3.set(str + "甜星")
            }
        }

        phoneSelector.onOptionSelectListener = object : OptionsSelectDialog.OnOptionSelectListener {
            override fun onOptionSelected(str: String) {
                // "私密不公开" is stored as it is, with no unit, while any other value gets the "甜星"
                // suffix.
                viewModel.priceTier4.set(str + (if (str == "私密不公开") "" else "甜星"))
            }
        }

        wechatSelector.onOptionSelectListener = object : OptionsSelectDialog.OnOptionSelectListener {
            override fun onOptionSelected(str: String) {
                viewModel.priceTier5.set(str + (if (str == "私密不公开") "" else "甜星"))
            }
        }

        // The two requests are not ordered; neither updates the UI directly, only through the view
        // model and the codes it posts.
        ApiClient.getAnthorChargeList(UserIdOnlyRequest().apply {
            userId = AppManager.instance.userId
        }).subscribe(ChargeListObserver(viewModel))

        // The signed-in user's id is sent both as the anchor id and as the user id.
        ApiClient.getActorChargeSetup(AnchorIdRequest().apply {
            anchorId = AppManager.instance.userId
            userId = AppManager.instance.userId
        }).subscribe(ChargeSetupObserver(viewModel))
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        // event codes posted by the view model
        when (result.code) {
            // Code 512 closes the screen.
            512 -> {
                finish()
            }
            16 -> {
                // Codes 16 to 80 open a dialog, each with an empty tag.
                videoSelector.show(supportFragmentManager, "")
            }
            48 -> {
                textSelector.show(supportFragmentManager, "")

            }
            64 -> {
                phoneSelector.show(supportFragmentManager, "")
            }
            80 -> {
                wechatSelector.show(supportFragmentManager, "")
            }
            32 -> {
                voiceSelector.show(supportFragmentManager, "")
            }
            256 -> {
                // The data must be a List<String>; any other element type fails with a
                // ClassCastException once the dialog reads the items.
                videoSelector.setOptions(result.data as List<String>)
            }
            320 -> {
                // Voice options come with 320 even though voice opens with 32, so the option codes
                // do not follow the same order as the open codes.
                voiceSelector.setOptions(result.data as List<String>)
            }
            272 -> {
                textSelector.setOptions(result.data as List<String>)
            }
            288 -> {
                phoneSelector.setOptions(result.data as List<String>)
            }
            304 -> {
                wechatSelector.setOptions(result.data as List<String>)
            }
        }

    }

}
