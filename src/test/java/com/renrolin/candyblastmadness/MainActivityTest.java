package com.renrolin.candyblastmadness;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void startLoadsTheStartPageFromTheAppAssets() throws Exception
    {
        // setup() takes the activity through create, start and resume, so the WebView exists and
        // has been told to load before anything is asserted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast assumes the WebView is the first child of the content frame.
        WebView webView = (WebView) content.getChildAt(0);
        String url = "https://localhost/index.html";
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The request goes straight to the client's interception hook, so nothing is fetched. A
        // null response fails the test when its data is read.
        WebResourceResponse response = webView.getWebViewClient().shouldInterceptRequest(webView, get(Uri.parse(url)));
        byte[] page;
        try (InputStream in = activity.getAssets().open("www/index.html")) {
            page = in.readAllBytes();
        }
        try (InputStream in = response.getData()) {
            assertArrayEquals(page, in.readAllBytes());
        }
    }

    /**
     * Builds a main-frame GET request with no headers, redirect or user gesture.
     */
    private static WebResourceRequest get(Uri url)
    {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return url; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
