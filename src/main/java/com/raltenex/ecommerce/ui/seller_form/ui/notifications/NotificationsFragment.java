/*
 * Shows a remote messages page inside a WebView. View creation gets the fragment's view model and
 * inflates the layout. It then sets all WebView settings before loadUrl, so JavaScript, DOM
 * storage and the cache mode already apply to the first load.
 */
package com.raltenex.ecommerce.ui.seller_form.ui.notifications;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.raltenex.ecommerce.R;

import app.seller.notifications.NotificationsViewModel;

public class NotificationsFragment extends Fragment {

    public WebView message_web_view;
    public WebSettings webSettings;
    public NotificationsViewModel notificationsViewModel;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        notificationsViewModel.message.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // The message is not shown on this screen
            }
        });

        //Message WebView
        message_web_view=root.findViewById(R.id.msg);
        webSettings = message_web_view.getSettings();

        // The lint warning for this call is suppressed on the method; the page's scripts and DOM
        // storage depend on this and the DOM storage setting below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // A cached copy is used whenever one exists, even an expired one, and the network is used
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAppCacheEnabled(true);
        message_web_view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // With wide viewport on, the page's viewport meta tag decides the layout width.
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setEnableSmoothTransition(true);
        message_web_view.loadUrl("http://shop.example/java/sms.html");

        return root;
    }
}
