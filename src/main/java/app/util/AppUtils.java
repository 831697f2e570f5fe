/*
 * Static helpers with no shared state, used for posting events, logging, building strings and a
 * few view and window tasks. The event helpers wrap an int code and a payload in ResultEvent,
 * Message2 or TrackStatus and pass it to the holder's setValue. The string helpers either return a
 * new concatenation or append into a caller's StringBuilder, which they change, so the result also
 * holds whatever that builder already contained. Several helpers call Kotlin's null intrinsic and
 * pass a caller string as the name it reports.
 */
package app.util;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.lifecycle.MutableLiveData;

import ui.viewmodel.Message2;
import viewmodel.TrackStatus;
import app.model.ResultEvent;

import com.tencent.imsdk.log.QLog;
import com.tencent.open.utils.k_2;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.jalravex.xiaolou.AppManager;

import app.livedata.EventBus;

/**
 * Shared helpers for building strings, logging and posting events.
 */
public class AppUtils {
    /**
     * Wraps the code and payload in a new ResultEvent and sets it on the bus. emitEvent,
     * send2Event and postEvent all route here, so a change here changes all four.
     */
    public static void sendObjectEvent(int code, Object obj, EventBus liveData) {
        liveData.setValue(new ResultEvent(code, obj));
    }

    /**
     * Works like sendObjectEvent but takes a plain MutableLiveData and wraps the pair in Message2
     * instead of ResultEvent.
     */
    public static void emitStringEvent(int code, String str, MutableLiveData liveData) {
        liveData.setValue(new Message2(code, str));
    }

    public static void sendStringEvent(int code, String str, EventBus liveData) {
        liveData.setValue(new ResultEvent(code, str));
    }

    /**
     * Builds a UiError from code, str and str2 in that order and reports it straight to the
     * listener's onError.
     */
    public static void notifyUiError(int code, String str, String str2, IUiListener iUiListener) {
        iUiListener.onError(new UiError(code, str, str2));
    }

    /**
     * The Kotlin intrinsic throws when bool is null and names str in the message, so the unboxing
     * in set never meets null.
     */
    public static void setNonNullBoolean(Boolean bool, String str, ObservableBoolean observableBoolean) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bool, str);
        observableBoolean.set(bool);
    }

    /**
     * The tag is the last parameter, str4. The message joins str, code, str2 and str3 with no
     * separators, so ("load failed ", 404, ": ", "timeout") gives "load failed 404: timeout".
     */
    public static void logErrorQLog(String str, int code, String str2, String str3, String str4) {
        QLog.e(str4, str + code + str2 + str3);
    }

    /**
     * Uses the same argument layout as logErrorQLog but logs through TUIKitLog.
     */
    public static void logErrorTuiKit(String str, int code, String str2, String str3, String str4) {
        com.tencent.qcloud.tim.uikit.utils.TUIKitLog.e(str4, str + code + str2 + str3);
    }

    /**
     * The encoded text goes into sb first. Then all of sb, including anything it held before, is
     * appended to stringBuffer.
     */
    public static void appendEncodedBase64(String str, int flags, StringBuilder sb, StringBuffer stringBuffer) {
        sb.append(android.util.Base64.encodeToString(k_2.i(str), flags));
        stringBuffer.append(sb.toString());
    }

    /**
     * Each part is rendered with its toString, so an unset adapter or layout manager shows as
     * "null". The returned string also contains sb's earlier content.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * Because exc is joined into the message string, only its toString is logged, with no stack
     * trace.
     */
    public static void logException(String str, Exception exc, String str2) {
        android.util.Log.e(str2, str + exc);
    }

    public static void logThrowable(String str, Throwable th, String str2) {
        android.util.Log.e(str2, str + th);
    }

    /**
     * Appends the epoch time in milliseconds as decimal text.
     */
    public static void appendCurrentTimeMillis(StringBuilder sb) {
        sb.append(String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Adds the fragment's toString to sb, which is changed, then logs all of sb at debug level
     * under the tag str.
     */
    public static void appendFragmentLog(StringBuilder sb, Fragment fragment, String str) {
        sb.append(fragment);
        android.util.Log.d(str, sb.toString());
    }

    public static void appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * intValue drops the fraction, so 12.9 with str "%" appends "12%". The field is then set to
     * sb's whole content.
     */
    public static void setDecimalText(java.math.BigDecimal bigDecimal, StringBuilder sb, String str, ObservableField observableField) {
        sb.append(bigDecimal.intValue());
        sb.append(str);
        observableField.set(sb.toString());
    }

    /**
     * A relative path is resolved against the process's working directory. The result is also
     * false when the path cannot be checked.
     */
    public static boolean fileExists(String str) {
        return new java.io.File(str).exists();
    }

    /**
     * Writes the simple name twice. For class Foo with str " -> " and str2 "", an empty sb yields
     * "Foo -> Foo".
     */
    public static String buildSimpleNamePair(Class cls, StringBuilder sb, String str, String str2) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        sb.append(cls.getSimpleName());
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Java string concatenation renders a null operand as "null", here and in the other concat
     * helpers.
     */
    public static String concatIntSuffix(String str, int value) {
        return str + value;
    }

    public static String concatIntAndSuffix(String str, int value, String str2) {
        return str + value + str2;
    }

    public static String concatLong(String str, long value) {
        return str + value;
    }

    public static String concatUri(String str, android.net.Uri uri) {
        return str + uri;
    }

    /**
     * Maps the value linearly. With value 5, start 2, scale 3 and offset 1, the result is (5 - 2)
     * * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float start, float scale, float offset) {
        return ((value - start) * scale) + offset;
    }

    /**
     * When attachToRoot is true, the inflater returns viewGroup, the root, rather than the new
     * view. A null result fails the intrinsic, which names str.
     */
    public static android.view.View inflateView(android.content.Context context, int layoutId, android.view.ViewGroup viewGroup, boolean attachToRoot, String str) {
        android.view.View inflate = android.view.LayoutInflater.from(context).inflate(layoutId, viewGroup, attachToRoot);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(inflate, str);
        return inflate;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static String concatTwoStrings(String str, String str2) {
        return str + str2;
    }

    public static String concatThreeStrings(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendUrl(String str, StringBuilder sb) {
        sb.append(com.umeng.commonsdk.debug.UMLogUtils.makeUrl(str));
        return sb.toString();
    }

    public static String concatType(String str, java.lang.reflect.Type type) {
        return str + type;
    }

    /**
     * Each call creates a new SimpleDateFormat, which uses the default locale. An invalid pattern
     * in str throws IllegalArgumentException.
     */
    public static String formatDate(String str, java.util.Date date, String str2) {
        String format = new java.text.SimpleDateFormat(str).format(date);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(format, str2);
        return format;
    }

    public static String concatBoolean(String str, boolean value) {
        return str + value;
    }

    public static String appendIntAndString(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * If window is null, the intrinsic fails and names str. Otherwise the background is set and
     * the window's layout params object is returned.
     */
    public static android.view.WindowManager.LayoutParams applyWindowBackground(android.view.Window window, String str, int resId) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(window, str);
        window.setBackgroundDrawableResource(resId);
        return window.getAttributes();
    }

    public static String buildThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * getJClass gives a Class whose toString reads like "class pkg.Foo".
     */
    public static String appendDescription(kotlin.jvm.internal.ClassBasedDeclarationContainer source, StringBuilder sb) {
        sb.append(source.getJClass());
        return sb.toString();
    }

    /**
     * Appends the parser's position text before the suffix and returns sb's full content.
     */
    public static String appendParserPosition(org.xmlpull.v1.XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    /**
     * The newBuilder helpers each start a fresh builder, so unlike the append helpers they never
     * carry earlier content.
     */
    public static StringBuilder newBuilderFrom(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * For example, ("page ", 3, "/") gives a builder holding "page 3/".
     */
    public static StringBuilder newBuilderWithInt(String str, int value, String str2) {
        return new StringBuilder().append(str).append(value).append(str2);
    }

    public static StringBuilder newBuilderWithTwoInts(String str, int first, String str2, int second, String str3) {
        return new StringBuilder().append(str).append(first).append(str2).append(second).append(str3);
    }

    /**
     * Unlike newBuilderPair, a null str here makes the StringBuilder(String) constructor throw
     * NullPointerException instead of appending "null".
     */
    public static StringBuilder newBuilderCopy(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static StringBuilder newBuilderPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilderTriple(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static StringBuilder newBuilderFour(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Reads the id from the singleton that the companion's getInstance returns, not from an
     * instance passed in.
     */
    public static Integer getHolderId(AppManager.Companion companion) {
        return companion.getInstance().getUserId();
    }

    public static Integer getHolderId(AppManager manager) {
        return manager.getUserId();
    }

    public static int getUserId(AppManager manager) {
        return manager.getUserId();
    }

    /** Same as sendObjectEvent. */
    public static void emitEvent(int code, Object obj, EventBus liveData) {
        sendObjectEvent(code, obj, liveData);
    }

    /** Same as sendObjectEvent. */
    public static void send2Event(int code, Object obj, EventBus liveData) {
        sendObjectEvent(code, obj, liveData);
    }

    /**
     * Does the same as emitStringEvent for an Object payload and also wraps it in Message2.
     */
    public static void emitObjectEvent(int code, Object obj, MutableLiveData liveData) {
        liveData.setValue(new Message2(code, obj));
    }

    /**
     * Wraps the pair in TrackStatus instead of Message2.
     */
    public static void emitObjectValue(int code, Object obj, MutableLiveData liveData) {
        liveData.setValue(new TrackStatus(code, obj));
    }

    /** Same as sendObjectEvent. */
    public static void postEvent(int code, Object obj, EventBus liveData) {
        sendObjectEvent(code, obj, liveData);
    }

    public static int dpToPx(android.content.Context context, float dp) {
        return app.common.StringUtils2.dpToPx(context, dp);
    }
}
