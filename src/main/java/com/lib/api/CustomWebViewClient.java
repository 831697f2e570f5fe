package com.lib.api;

import android.webkit.WebViewClient;

/** The client of WebViewActivity's page: links open inside the same WebView (WebViewClient's own handling). */
public class CustomWebViewClient extends WebViewClient {
}
