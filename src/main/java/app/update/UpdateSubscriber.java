/*
 * Decides from an update-check reply whether to open UpdateDialogActivity. It acts only on status
 * 1 with a non-null payload and a non-empty t_version. When StringUtils2.startsWith reports a
 * com., net. or cn. prefix, t_version is read as a package name. The prompt opens only if no
 * installed package matches that name, even when t_version_depict is empty. Otherwise the prompt
 * opens only if t_version_depict is non-empty and t_version differs from the literal checked
 * below. The prompt is started from the session's top activity and is skipped when there is none.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import app.api.ApiObserver;
import app.api.bean.UpdateInfo;
import app.api.response.ApiResponse;
import app.common.StringUtils2;

import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.dialog.UpdateDialogActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class UpdateSubscriber extends ApiObserver {
  @Override
  public void onNext(Object o) {
    ApiResponse response = (ApiResponse)o;
    if(response == null) {
      throw new NullPointerException("response");
    }
    // Any other status, a null payload or an empty version ends the method with no prompt.
    if(response.m_istatus == 1 && response.m_object != null && !TextUtils.isEmpty(((UpdateInfo)response.m_object).t_version)) {
      String tVersion = ((UpdateInfo)response.m_object).t_version;
      if(StringUtils2.startsWith(tVersion, "com.", false, 2) || StringUtils2.startsWith(tVersion, "net.", false, 2) || StringUtils2.startsWith(tVersion, "cn.", false, 2)) {
        // the version field holds a package name: prompt only when that package is not installed
        Context context = AppManager.Companion.getSession();
        // A null session throws NullPointerException.
        if(context == null) {
          throw new NullPointerException("context");
        }
        boolean found = false;
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if(pinfo != null) {
          int i = 0;
          for(int size = pinfo.size(); i < size; ++i) {
            String packageName = pinfo.get(i).packageName;
            Intrinsics.checkExpressionValueIsNotNull(packageName, "pinfo[i].packageName");
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ENGLISH");
            // Only the installed name is lower-cased and t_version is compared as sent. For
            // example, an installed Com.Example.App becomes com.example.app and matches t_version
            // com.example.app, but a t_version of Com.Example.App would never match.
            String lowerName = packageName.toLowerCase(locale);
            Intrinsics.checkExpressionValueIsNotNull(lowerName, "(this as java.lang.String).toLowerCase(locale)");
            if(Intrinsics.areEqual(lowerName, ((UpdateInfo)response.m_object).t_version)) {
              found = true;
              break;
            }
          }
        }

        // A match means the package is already installed, so there is no prompt; no match falls
        // through to the intent below.
        if(found) {
          return;
        }
      } else if(TextUtils.isEmpty(((UpdateInfo)response.m_object).t_version_depict) || "1.7.4".equals(((UpdateInfo)response.m_object).t_version)) {
        // With no description, or with t_version equal to this literal, no prompt is shown.
        return;
      }

      Intent intent = new Intent(AppManager.Companion.getSession(), UpdateDialogActivity.class);
      intent.putExtra("content", ((UpdateInfo)response.m_object).t_version_depict);
      intent.putExtra("version", ((UpdateInfo)response.m_object).t_version);
      intent.putExtra("url", ((UpdateInfo)response.m_object).t_download_url);
      // isMust is true only when t_is_must equals exactly 1; any other value counts as optional.
      intent.putExtra("isMust", ((UpdateInfo)response.m_object).t_is_must == 1);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // The intent is built against the session but started from the top activity; a null top
      // activity drops the prompt silently.
      Activity activity = AppManager.Companion.getSession().getTopActivity();
      if(activity == null) {
        return;
      }

      activity.startActivity(intent);
    }

  }
}
