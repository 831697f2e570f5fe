/*
 * onCreate records the instance and initializes the IM SDK, so applicationContext() and
 * requestImSig depend on onCreate having run. requestImSig asks the server through ApiClient for
 * the user's signature, reads it from the reply envelope and logs in with it.
 */
package app.chat

import android.app.Application
import android.content.Context
import android.util.Log
import app.api.ApiObserver
import app.api.response.ApiResponse
import app.net.request.AccountUserRequest
import app.util2.ApiClient
import app.util2.GsonUtils
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import io.github.prototypez.appjoint.core.ModuleSpec

/**
 * The chat module's application: created by AppJoint beside the main one; signs the user in to IM
 * with the signature the server issues (IM ids are user id + 10000).
 */
@ModuleSpec
class ChatApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        TIMManager.getInstance().init(this)
    }

    fun requestImSig(userId: Int) {
        val request = AccountUserRequest()
        request.userId = userId
        ApiClient.getUserImSig(request).subscribe(object : ApiObserver<String>() {
            override fun onNext(json: String) {
                // The reply arrives as raw JSON; if m_object is missing or not a string, the
                // method returns and no IM login is tried.
                val sig = GsonUtils.GSON.fromJson(json, ApiResponse::class.java).m_object as? String ?: return
                // For example, user 25 logs in as "10025".
                TIMManager.getInstance().login((userId + 10000).toString(), sig, object : TIMCallBack {
                    override fun onSuccess() {}

                    override fun onError(code: Int, desc: String?) {
                        Log.e("ChatApplication", "IM login failed: $code $desc")
                    }
                })
            }
        })
    }

    companion object {
        /**
         * lateinit: reading it before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var instance: ChatApplication

        fun applicationContext(): Context = instance.applicationContext
    }
}
