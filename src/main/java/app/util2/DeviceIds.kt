/*
 * Builds a device identifier by hashing the ANDROID_ID setting joined with Build.SERIAL through
 * md5, which always yields 32 characters from a 16-byte digest. If hashing throws or gives an
 * empty string, getDeviceId falls back to the md5 of the current time, or to the raw time itself,
 * so in that case the value differs on every call.
 */
package app.util2

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.math.abs

object DeviceIds {
    /**
     * 获取deviceId
     */
    fun getDeviceId(context: Context): String {
        var deviceId = ""
        try {
            deviceId = md5(
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                ) + Build.SERIAL
            )
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(deviceId)) {
            //退回到当前时间的MD5
            try {
                // A time-based value is used only when the ANDROID_ID hash produced nothing.
                deviceId = md5(System.currentTimeMillis().toString())
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = System.currentTimeMillis().toString()
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                deviceId = System.currentTimeMillis().toString()
            }
        }
        return deviceId
    }

    /**
     * md5加密
     */
    @Throws(NoSuchAlgorithmException::class)
    fun md5(str: String): String {
        val hash = MessageDigest
            .getInstance("MD5")
            .digest(str.toByteArray())
        val hex = StringBuilder()
        for (b in hash) {
            // Each signed byte is written as its absolute value, so -1 and 1 both become "01" and
            // -128 becomes "80". Results below 16 get a leading zero, so every byte adds two
            // characters.
            val absStr = Integer.toHexString(abs(b.toInt()))
            if (absStr.length < 2) {
                hex.append(0)
            }
            hex.append(absStr)
        }
        return hex.toString().lowercase(Locale.getDefault())
    }
}
