/*
 * Shows the terms screen: it inflates the layout, turns on JavaScript in its WebView and queues a
 * POST request through Volley. The request and its response listener get this fragment, and the
 * error listener also gets the root view.
 */
package com.raltenex.ecommerce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;

import app.ui.TermsErrorListener;
import app.ui.TermsRequest;
import app.ui.TermsResponseListener;
import app.database.AppDatabase;
import app.common.util.text.NetworkUtils;

public class terms_cond extends Fragment {

    public WebView termsWebView;
    public AppDatabase termsStore = new AppDatabase();

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_terms_cond, container, false);
        termsWebView = root.findViewById(R.id.terms_webview);
        termsWebView.getSettings().setJavaScriptEnabled(true);
        try {
            TermsRequest termsRequest = new TermsRequest(this, Request.Method.POST,
                    "http://store.example/java/getCoupon.php", new TermsResponseListener(this),
                    new TermsErrorListener(this, root), NetworkUtils.statement("terms_use"));
            // A new request queue is made for each view creation; any exception while building or
            // queueing the request is ignored, and the view is still returned.
            com.android.volley.toolbox.Volley.newRequestQueue(root.getContext().getApplicationContext()).add(termsRequest);
        } catch (Exception ignore) {
        }
        return root;
    }
}
