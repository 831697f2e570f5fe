/*
 * Hosts the app's five-tab home screen: a ViewPager of fragments, whose page changes update
 * TabStateViewModel tab flags, the status bar and notices, plus a floating danmu strip. initViews
 * does the one-time startup in this order: battery-optimization prompt, pager setup, runtime
 * permission request, message service, receiver registration, delayed user-info sync and socket
 * connect, location and socket services, and dialogs. MainBroadcastReceiver, PageChangeListener
 * and DanmuItemClickListener reach the activity only through a WeakReference, so each callback
 * checks for null. The receiver registered in initViews is unregistered in onDestroy, and
 * coordinate upload runs between each onStart and the following onStop.
 */
package com.jalravex.xiaolou.v

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import androidx.fragment.app.FragmentStatePagerAdapter

import app.image.ImageLoader

import app.net.request.UserIdOnlyRequest
import app.util2.ApiClient
import app.util2.StatusBarUtils
import app.upload2.ChatNavigator
import app.ui.binding.HomeMainBinding
import app.ui.dialog3.CallActionDialog
import app.ui.dialog3.ConfirmDialog
import app.recharge.DiscoverFragment
import app.recharge.LiveFragment
import app.recharge.MineFragment
import app.welraria.WelraRiaActorFragment
import app.welraria.WelraRiaUserFragment
import app.callback.CoordinateUploadTrigger
import app.callback.MainRewardObserver
import app.callback.MainSocketConnectTask
import app.callback.MainUserInfoSyncTask
import app.viewmodel.TabStateViewModel
import app.update.NoticeLoader
import app.debug2.DebugFlags
import app.ui.danmu.DanmuAdapter
import app.ui.danmu.DanmuMessage
import app.model.ResultEvent

import com.orzangleli.xdanmuku.DanmuContainerView
import com.orzangleli.xdanmuku.Model
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import com.jalravex.xiaolou.dialog.ManSayHelloDialog
import com.jalravex.xiaolou.location.AMapService
import com.jalravex.xiaolou.socket.SocketService
import com.jalravex.xiaolou.v.fragment.XinXiFragment

import io.reactivex.Observable

import java.lang.ref.WeakReference
import java.util.Stack
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity<TabStateViewModel, HomeMainBinding>(), ConfirmDialog.ConfirmListener {

    /**
     * Created lazily on first use in initViews, so registerReceiver there and unregisterReceiver
     * in onDestroy get the same instance.
     */
    val receiver: MainBroadcastReceiver by lazy { MainBroadcastReceiver(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_layout
    }

    override fun getVMClass4(): Class<TabStateViewModel> {
        return TabStateViewModel::class.java
    }

    override fun initViews() {
        StatusBarUtils.setTransparent(window)

        getBinding().setModel(getViewModel())
        val powerManager =
            getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = packageName
        val isIgnoring: Boolean
        // Below API 23 there is no battery-optimization setting, so the app is treated as already
        // exempt and no prompt is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName)
            Log.e(
                "SystemUtil",
                "SystemUtil.isSystemWhiteList.packageName=" + packageName + ",isWhite=" + isIgnoring
            )
        } else {
            isIgnoring = true
        }
        // When not exempt, this opens the system screen asking the user to exempt this package.
        // Setup goes on without waiting for the answer.
        if (!isIgnoring) {
            val intent = Intent()


            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }

        // Adapter装配
        getBinding().contentVp.adapter = MainPagerAdapter(supportFragmentManager, 1)
        
        // 设置页面切换监听器
        getBinding().contentVp.addOnPageChangeListener(PageChangeListener(this))

        // Android 6.0 及以上申请未授予的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Collects only the permissions not yet granted. Request code 100 is the value
            // onRequestPermissionsResult and confirm() both use.
            val permissionList = java.util.ArrayList<String>()
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                permissionList.add(Manifest.permission.CAMERA)
            }
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                permissionList.add(Manifest.permission.RECORD_AUDIO)
            }

            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                )
            ) {
                permissionList.add(Manifest.permission.READ_PHONE_STATE)
            }
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // When everything is already granted no request is made, so no permission result
            // callback arrives.
            if (permissionList.size != 0) {
                ActivityCompat.requestPermissions(
                    this,
                    permissionList.toTypedArray(),
                    100
                )
            }
        }
        //启动消息service
        io.github.prototypez.appjoint.AppJoint.service(ChatNavigator::class.java).startMessageService(this)
        // Both actions are prefixed with the package name, and MainBroadcastReceiver rebuilds the
        // same two strings to tell them apart.
        val intentFilter = IntentFilter(packageName + ".new.message")
        intentFilter.addAction(packageName + ".danmu.send")
        // From API 26 the receiver is registered as not exported, so broadcasts sent by other apps
        // are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, intentFilter)
        }

        // Handler() uses the current (main) thread's looper. The user-info sync runs 5 s after
        // startup, two seconds after the socket connect task posted below.
        Handler().postDelayed(MainUserInfoSyncTask(this), 5000)

        //开始采集高德地图位置信息
        startService(Intent(this, AMapService::class.java))

        //开启长连接service
        startService(Intent(this, SocketService::class.java))

        // The connect task runs 3 s after SocketService was started on the line above.
        Handler().postDelayed(MainSocketConnectTask(this), 3000)

        // 显示该弹框，说明开启了勿扰模式
        if (AppManager.getPrimaryText().getSharedPreferences("key_tip", Context.MODE_PRIVATE)
                .getBoolean("video_notdisturb", false)
        ) {
            // Shown whenever the stored video_notdisturb flag is true. A missing flag counts as
            // false.
            CallActionDialog(this).show()
        }
        // The private-letter count is fetched only for sex 1 with both vip and svip non-zero.
        // MainRewardObserver handles the reply.
        if (AppManager.getPrimaryText().getSex() == 1 && AppManager.getPrimaryText().getVip() != 0 && AppManager.getPrimaryText().getSvip() != 0) {
            val request = UserIdOnlyRequest()
            request.userId = AppManager.getPrimaryText().getUserId()
            ApiClient.privateLetterNumber(request)
                .subscribe(MainRewardObserver(this))
        }
        // Danmu items get speed 2 and a duration of 3000 ms. MainBroadcastReceiver reuses that
        // duration as the length of each item's slide animation.
        val danmuAdapter =
            DanmuAdapter(this)
        getBinding().danmuContainer.setAdapter(danmuAdapter)
        getBinding().danmuContainer.setSpeed(2)
        getBinding().danmuContainer.duration = 3000
        getBinding().danmuContainer.setGravity(7)
        getBinding().danmuContainer.setOnItemClickListener(
            DanmuItemClickListener(this)
        )
        // For sex 1 the say-hello dialog is shown every time this activity is created.
        if (AppManager.getPrimaryText().getSex() == 1) {
            val manSayHelloDialog = ManSayHelloDialog(this)
            manSayHelloDialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Maps result codes to pages and jumps without animation: 16→0, 32→1, 48→2, 64→3, 80→4. Any
     * other code returns before the status bar is touched. Code 48 gets setStatusBarColor with
     * transparent, and every other handled code uses setTransparent; for example, 80 moves to page
     * 4 and calls setTransparent.
     */
    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        when (result.code) {
            16 -> {
                getBinding().contentVp.setCurrentItem(0, false)
            }
            32 -> {
                getBinding().contentVp.setCurrentItem(1, false)
            }
            48 -> {
                getBinding().contentVp.setCurrentItem(2, false)
            }
            64 -> {
                getBinding().contentVp.setCurrentItem(3, false)
            }
            80 -> {
                getBinding().contentVp.setCurrentItem(4, false)
            }
            else -> return
        }
        // 主界面切换的时候，统一color
        if (result.code == 48) {
            StatusBarUtils.setStatusBarColor(window, android.R.color.transparent)
        } else {
            StatusBarUtils.setTransparent(window)
        }
    }

    /**
     * Unregisters before super.onDestroy, pairing with the registration in initViews. The receiver
     * holds the activity only weakly, but it stays registered until this runs.
     */
    override fun onDestroy() {
        unregisterReceiver(receiver)
        if (DebugFlags.debugEnabled) {
            Log.d(
                "GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName,
                "KeepAliveBroadCast MainActivity onDestroy".toString()
            )
        }
        super.onDestroy()
    }

    /**
     * Back sends the whole task to the background instead of finishing, so this activity, its
     * receiver and the services it started are not torn down by back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses image loading for this context while the activity is not visible. The same STOP event
     * also ends the coordinate-upload stream through its lifecycle binding.
     */
    override fun onStop() {
        super.onStop()
        ImageLoader.pause(this)
    }

    /**
     * Starts a new upload stream on every start. The previous stream ended at the last STOP, so
     * only one runs at a time.
     */
    override fun onStart() {
        super.onStart()
        startCoordinateUpload()
    }

    // First tick 3 s after each start, then every 60 s. The stream is bound until the STOP
    // lifecycle event; it is subscribed after super.onStart has sent START.
    private fun startCoordinateUpload() {
        Observable.interval(3, 60, TimeUnit.SECONDS)
            .compose(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.STOP))
            .subscribe(CoordinateUploadTrigger.INSTANCE)
    }

    /**
     * Backs the five home pages. As a state adapter it can call getItem again for a page whose
     * fragment was destroyed, so the choice for page 2 is made again at that time.
     */
    class MainPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(fm, behavior) {

        /**
         * Must match the positions handled in getItem and the 16–80 codes in showResult.
         */
        override fun getCount(): Int {
            return 5
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    LiveFragment()
                }
                1 -> {
                    DiscoverFragment()
                }
                // Page 2 is chosen by sex at the time the fragment is created: sex 0 gets
                // WelraRiaActorFragment, anything else gets WelraRiaUserFragment.
                2 -> if (AppManager.getPrimaryText().getSex() == 0) {
                    WelraRiaActorFragment()
                } else {
                    WelraRiaUserFragment()
                }
                3 -> {
                    XinXiFragment()
                }
                else -> { // 4
                    // Any position other than 0–3 falls here, and with a count of 5 that is only
                    // position 4.
                    MineFragment()
                }
            }
        }
    }

    /**
     * Forwards page scrolling to updateTabState. It is created and added once, in initViews.
     */
    class PageChangeListener(activity: MainActivity) : ViewPager.OnPageChangeListener {
        val activityRef: WeakReference<MainActivity> = WeakReference<MainActivity>(activity)

        /**
         * Called repeatedly while a swipe is in progress, with the position of the leftmost
         * visible page. updateTabState, including its notice fetch, can therefore run many times
         * per page change. onPageSelected does nothing.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Does nothing once the activity has been collected.
            val activity = activityRef.get()
            if (activity != null) {
                MainActivity.updateTabState(activity, position)
            }
        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(position: Int) {
        }
    }

    /**
     * 优化页面切换时状态栏的显示
     */
    companion object {
        /**
         * For page index 0–4 this selects the matching tab in the view model, asks NoticeLoader
         * for that page's notice and sets the status bar. Pages 2 and 4 use setStatusBarColor with
         * transparent, and pages 0, 1 and 3 use setTransparent. Indexes outside 0–4 change
         * nothing.
         */
        fun updateTabState(activity: MainActivity, position: Int) {
            when (position) {
                0 -> {
                    activity.getViewModel().selectOne(0)
                    NoticeLoader.instance.fetchNotice(0, activity.getSupportFragmentManager())
                    StatusBarUtils.setTransparent(activity.getWindow())
                }
                1 -> {
                    activity.getViewModel().selectTwo(0)
                    NoticeLoader.instance.fetchNotice(1, activity.getSupportFragmentManager())
                    StatusBarUtils.setTransparent(activity.getWindow())
                }
                2 -> {
                    activity.getViewModel().selectThree(0)
                    NoticeLoader.instance.fetchNotice(2, activity.getSupportFragmentManager())
                    StatusBarUtils.setStatusBarColor(activity.getWindow(), android.R.color.transparent)
                }
                3 -> {
                    activity.getViewModel().selectFour(0)
                    NoticeLoader.instance.fetchNotice(3, activity.getSupportFragmentManager())
                    StatusBarUtils.setTransparent(activity.getWindow())
                }
                4 -> {
                    activity.getViewModel().selectFive(0)
                    NoticeLoader.instance.fetchNotice(4, activity.getSupportFragmentManager())
                    StatusBarUtils.setStatusBarColor(activity.getWindow(), android.R.color.transparent)
                }
            }
        }
    }

    /**
     * Only results for request code 100 are checked. The dialog appears once, for the first denied
     * READ_PHONE_STATE or ACCESS_FINE_LOCATION entry, and other denied permissions are not acted
     * on.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            if (DebugFlags.debugEnabled) {
                Log.d("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "--->permissions.sizes = " + permissions.size)
            }
            // Example: with permissions [CAMERA, READ_PHONE_STATE], CAMERA denied and
            // READ_PHONE_STATE granted, nothing is shown. If READ_PHONE_STATE were denied, the
            // loop would show the dialog and stop.
            for (i in 0 until permissions.size) {
                if (permissions[i] == Manifest.permission.READ_PHONE_STATE && grantResults[i] != PackageManager.PERMISSION_GRANTED ||
                    permissions[i] == Manifest.permission.ACCESS_FINE_LOCATION && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (DebugFlags.debugEnabled) {
                        Log.d("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "onRequestPermissionsResult:  拒绝 READ_PHONE_STATE")
                    }
                    val confirmDialog = ConfirmDialog()
                    confirmDialog.title = "重要权限"
                    confirmDialog.message =
                        "拒绝相关联的权限有可能导致您的app无法正常使用，如遇到无法正常弹出授权页面，请移步设置-应用管理-权限管理授权应用"
                    confirmDialog.confirmText = "重新授权"
                    confirmDialog.show(supportFragmentManager, "")
                    // Routes the dialog's confirm button to confirm() on this activity.
                    confirmDialog.listener = this
                    break
                }
            }
        }
    }

    /**
     * Re-requests only READ_PHONE_STATE and ACCESS_FINE_LOCATION, if they are still missing, with
     * the same code 100. Another refusal therefore brings the dialog back through
     * onRequestPermissionsResult.
     */
    override fun confirm() {
        val permissionList = java.util.ArrayList<String>()
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            )
        ) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (permissionList.size != 0) {
            ActivityCompat.requestPermissions(
                this,
                permissionList.toTypedArray(),
                100
            )
        }
    }

    /**
     * 弹幕点击监听器
     */
    class DanmuItemClickListener(activity: MainActivity) : DanmuContainerView.OnItemClickListener {

        /**
         * With the weak reference, clicks that arrive after the activity is gone are dropped, and
         * the listener does not keep the activity alive.
         */
        val activityRef: WeakReference<MainActivity> =
            WeakReference<MainActivity>(activity)

        /**
         * Only DanmuMessage items with a sex are handled. Sex 0 opens ActorInfoActivity with the
         * uid as actorId, sex 1 opens UserInfoActivity with the uid as userId, and other values do
         * nothing.
         */
        override fun onItemClick(item: Model?) {
            if (item is DanmuMessage) {
                if (item.sex == null) {
                    return
                }
                if (item.sex.toInt() == 0) {
                    val intent = Intent(activityRef.get(), ActorInfoActivity::class.java)
                    intent.putExtra("actorId", item.uid)
                    val activity: Activity? = activityRef.get()
                    if (activity != null) {
                        activity.startActivity(intent)
                    }
                } else if (item.sex.toInt() == 1) {
                    val intent = Intent(activityRef.get(), UserInfoActivity::class.java)
                    intent.putExtra("userId", item.uid)
                    val activity: Activity? = activityRef.get()
                    if (activity != null) {
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 聊天消息广播接受
     */
    class MainBroadcastReceiver(mainActivity: MainActivity) : BroadcastReceiver() {
        /**
         * Once the activity is collected, the package-name lookups below yield null, so neither
         * action string built from them matches the real actions.
         */
        val activityRef: WeakReference<MainActivity> =
            WeakReference<MainActivity>(mainActivity)

        /**
         * Handles the two actions registered in initViews. A new message raises the tabSix flag,
         * and a danmu send adds one animated item to the danmu container.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (StringBuilder().append(activityRef.get()?.getPackageName()).append(".new.message").toString()
                    .equals(intent?.action)
            ) {
                val activity = activityRef.get()
                if (null != activity) {
                    val tabStateViewModel = activity.getViewModel()
                    // tabSix is set only while tabFour is false.
                    if (null != tabStateViewModel && !tabStateViewModel.tabFour.get()) {
                        tabStateViewModel.tabSix.set(true)
                    }
                }
            } else if (StringBuilder().append(activityRef.get()?.getPackageName()).append(".danmu.send").toString()
                    .equals(intent?.action)
            ) {
                if (intent != null) {
                    val danMu = intent.getSerializableExtra("data")
                    // The danmu is dropped unless this activity is the top activity when the
                    // broadcast arrives. A message missing desc, head or nick, or with uid 0, is
                    // also dropped below.
                    if (danMu != null && AppManager.getPrimaryText().topActivity == activityRef.get()) {
                        val message = danMu as DanmuMessage
                        // 三个字段任一为空时不显示
                        if (TextUtils.isEmpty(message.desc) || TextUtils.isEmpty(message.head) || TextUtils.isEmpty(
                                message.nick
                            )
                        ) {
                            return
                        }
                        // uid 为 0 的不显示
                        if (message.uid != null && message.uid.toInt() == 0) {
                            return
                        }
                        val activity = activityRef.get()
                        if (null != activity) {
                            val binding: HomeMainBinding? = activity.getBinding()
                            // Returns when the binding or its container is missing. The !! on the
                            // next line relies on this check.
                            if (binding?.danmuContainer == null) {
                                return
                            }
                            val danmuView = binding!!.danmuContainer
                            val adapter = danmuView.xAdapter
                                ?: throw Error("XAdapter(an interface need to be implemented) can't be null,you should call setAdapter firstly")
                            // Counts cached views over types 0–4. When nothing is cached, the
                            // lookup is skipped and a new view is requested. Example: stack sizes
                            // 0,2,0,0,0 give totalCount 2, and a view is popped only if the stack
                            // for the message's own type is non-empty.
                            val types = intArrayOf(0, 1, 2, 3, 4)
                            var totalCount = 0
                            for (i in 0..4) {
                                totalCount += (adapter.cacheViews[types[i]] as Stack<*>).size
                            }
                            val view: View?
                            if (totalCount >= 1) {
                                var convertView: View? = null
                                val type: Int = message.getType()
                                // The size check and the pop happen together under the adapter's
                                // lock, so other code that locks the adapter cannot empty the
                                // stack between them.
                                synchronized(adapter) {
                                    if ((adapter.cacheViews[type] as Stack<*>).size > 0) {
                                        convertView = (adapter.cacheViews[type] as Stack<*>).pop() as View
                                    }
                                }
                                view = adapter.getView(message, convertView)
                                // addTypeView gets true only when getView returned a view on this
                                // reuse path. The else branch always passes false.
                                if (view != null) {
                                    danmuView.addTypeView(message, view, true)
                                } else {
                                    danmuView.addTypeView(message, view, false)
                                }
                            } else {
                                view = adapter.getView(message, null)
                                danmuView.addTypeView(message, view, false)
                            }
                            // The !! assumes adapter.getView returns a view for every message.
                            view!!.setOnClickListener { DanmuItemClickListener(activity).onItemClick(message) }
                            // Items without a running view animation slide left from 0 to
                            // -(container width + view width), which ends fully past the left
                            // edge: a 1080 px container and a 300 px item end at -1380. Items that
                            // already have an animation are cleared and removed instead.
                            if (view.animation == null) {
                                //设置默认的TranslationX属性动画
                                val animator =
                                    ObjectAnimator.ofFloat(view, "translationX", 0f, (-danmuView.width - view.width).toFloat())
                                // Runs for the container's duration (3000 ms from initViews) at
                                // constant speed and starts after a 500 ms delay.
                                animator.duration = danmuView.duration.toLong()
                                animator.interpolator = LinearInterpolator()
                                animator.addListener(object : AnimatorListenerAdapter() {
                                    // When the slide finishes, the view leaves the container and
                                    // is pushed back on the stack for its type, where the cache
                                    // lookup above finds it for a later message.
                                    override fun onAnimationEnd(animation: Animator) {
                                        danmuView.removeView(view)
                                        (adapter.cacheViews[message.getType()] as Stack<View>).push(view)
                                    }
                                })
                                animator.startDelay = 500
                                animator.start()
                            } else {
                                view.clearAnimation()
                                danmuView.removeView(view)
                            }
                        }
                    }
                }
            }
        }
    }
}
