/*
 * Decides for each link whether the WebView loads it itself or passes it to another app.
 */
package com.lib.api;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps web links in the page's WebView; other schemes (tel:, app links) go to the app that handles them. */
public class CustomWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        // Returning false lets the WebView load http, https and file links as usual.
        if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
            return false;
        }
        try {
            // Any other scheme, such as tel:, is opened through ACTION_VIEW, and true stops the
            // WebView from loading it, even when no app accepts it.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // nothing can open it
        }
        return true;
    }
}
