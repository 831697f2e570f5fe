/*
 * Drives the Mine tab from ChatNotifySettingsViewModel: each onResume fetches the user summary and
 * the verification status, and both replies are written into the view model through their
 * callbacks. Taps and loaded values arrive in handleResult as codes. Code 16 loads the head image
 * and 96 calls openQqChat, while each other known code picks one activity to start.
 */
package app.recharge

import android.content.Intent
import app.chat.setting.CertificationCallback
import app.chat.setting.ChatNotifySettingsViewModel
import app.chat.setting.UserInfoCallback
import app.image.ImageLoader
import app.model.BaseFragment
import app.model.ResultEvent
import app.net.request.UserIdOnlyRequest
import app.ui.binding.MineFragmentBinding
import app.util2.ApiClient
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.v.*
import com.szyy.chat.R

/** The Mine tab: the signed-in user's summary, the do-not-disturb switches and the menu. */
class MineFragment : BaseFragment<ChatNotifySettingsViewModel, MineFragmentBinding>() {

    override fun getLayoutId() = R.layout.fragment_wode_layout

    override fun getViewModelClass() = ChatNotifySettingsViewModel::class.java

    override fun initViews() {
        binding.setViewModel(viewModel)
    }

    /** Reloads the summary each time the tab comes back, after edits made on other screens. */
    override fun onResume() {
        super.onResume()
        // One request carrying the signed-in user id serves both calls, which run independently,
        // so their replies may arrive in either order.
        val request = UserIdOnlyRequest()
        request.userId = AppManager.getInstance().userId
        ApiClient.index(request).subscribe(UserInfoCallback(viewModel))
        ApiClient.getVerifyStatus(request).subscribe(CertificationCallback(viewModel))
    }

    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        // Without an attached activity there is no context for the image load or the intents, so
        // the event is dropped.
        val context = activity ?: return
        val target = when (it.code) {
            16 -> {
                ImageLoader.load(context, it.data as String, binding.headView)
                return
            }
            96 -> {
                AppManager.getInstance().openQqChat(context)
                return
            }
            // Codes 32 and 288 both open ChongZhiActivity and pass the event's text, which may be
            // null, as the "balance" extra.
            32, 288 -> Intent(context, ChongZhiActivity::class.java).putExtra("balance", it.data as String?)
            48 -> Intent(context, ShenQingZhuBoActivity::class.java)
            400 -> Intent(context, ZhuBoShenQingingActivity::class.java)
            64 -> Intent(context, SheZhiActivity::class.java)
            80 -> Intent(context, VipChongZhiActivity::class.java)
            112 -> Intent(context, FangKeActivity::class.java)
            128 -> Intent(context, PaiHangActivity::class.java)
            144 -> Intent(context, BianJiZiLiaoActivity::class.java)
            256 -> Intent(context, ZiDongDaZhaoHuActivity::class.java)
            304 -> Intent(context, GuanZhuActivity::class.java)
            320 -> Intent(context, FenSiActivity::class.java)
            352 -> Intent(context, ZhuBoShouFeiActivity::class.java)
            // Here the user's own id goes under the "actorId" key.
            368 -> Intent(context, LiWuGuiActivity::class.java).putExtra("actorId", AppManager.getInstance().userId)
            384 -> Intent(context, ElreLinXinXiActivity::class.java)
            544 -> Intent(context, WxPageActivity::class.java)
            560 -> Intent(context, HeiMingDanActivity::class.java)
            576 -> Intent(context, EarnMoneyActivity::class.java)
            else -> return
        }
        // Only codes that produced an Intent get here; the head image, openQqChat and unknown
        // codes all returned earlier.
        startActivity(target)
    }
}
