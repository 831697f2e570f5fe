/*
 * Holds the data-binding state for an actor profile screen: text fields, integer states, a loading
 * flag and an error flag. It also holds the indices and ids the screen reads back. Its two click
 * handlers send the numbers 128 and 144 through sendObjectEvent for the view to act on. Every
 * member except pageIndex is marked @JvmField, so it is a plain field when read from Java or
 * binding code.
 */
package com.jalravex.xiaolou.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.model.BaseViewModel
import com.lib.api.annotation.DouDong

class ActorInfoVM : BaseViewModel() {

    var pageIndex = 0
    @JvmField
    var tabIndex = 0
    @JvmField
    var stepIndex = 0

    @JvmField
    val nameText: ObservableField<String> = ObservableField("")
    @JvmField
    val sexText: ObservableField<String> = ObservableField("")
    @JvmField
    val ageText: ObservableField<String> = ObservableField("")
    @JvmField
    val heightText: ObservableField<String> = ObservableField("")
    @JvmField
    val weightText: ObservableField<String> = ObservableField("")
    @JvmField
    val introText: ObservableField<String> = ObservableField("")
    @JvmField
    val tagText: ObservableField<String> = ObservableField("")
    @JvmField
    val cityText: ObservableField<String> = ObservableField("")
    @JvmField
    val modeState: ObservableInt = ObservableInt(0)
    /**
     * Starts at 3, while the other two states start at 0.
     */
    @JvmField
    var genderState: ObservableInt = ObservableInt(3)
    @JvmField
    var statusState: ObservableInt = ObservableInt(0)
    @JvmField
    var remark: String = ""
    /**
     * Starts false.
     */
    @JvmField
    val loadingFlag = ObservableBoolean(false)
    @JvmField
    val errorEvent = ObservableBoolean()

    /** the anchor shown, and where it was picked from (list and position) for the video call (96) */
    @JvmField
    var actorUserId = 0
    @JvmField
    var listType = 0
    @JvmField
    var listPosition = 0
    /** what the share button (112) shares */
    @JvmField
    var shareData: Any? = null
    /** the events of the binding's clicks: resultEvent */
    @JvmField
    val eventData = resultEvent

    /**
     * Sends event 128.
     */
    @DouDong
    fun sandian() {
        sendObjectEvent(128)
    }

    /**
     * Sends event 144.
     */
    @DouDong
    fun shouhu() {
        sendObjectEvent(144)
    }
}
