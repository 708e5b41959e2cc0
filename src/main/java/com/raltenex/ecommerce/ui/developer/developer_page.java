/*
 * Shows a privacy-policy page as a fragment. It inflates the layout and enables JavaScript on its
 * WebView. It then queues a Volley POST request built from
 * NetworkUtils.statement("privacy_policy"), and that request's listeners receive this fragment and
 * the root view.
 */
package com.raltenex.ecommerce.ui.developer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.raltenex.ecommerce.R;

import app.database.AppDatabase;
import app.common.util.text.NetworkUtils;
import ui.developer.listeners.PrivacyPolicyErrorListener;
import ui.developer.listeners.PrivacyPolicyListener;
import ui.developer.listeners.PrivacyPolicyRequest;

public class developer_page extends Fragment {
    /**
     * This field is public because the fragment is handed to the listener objects, which can then
     * reach the WebView.
     */
    public WebView privacyWebView;

    public AppDatabase database = new AppDatabase();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.fragment_developer_page, container, false );
        privacyWebView = view.findViewById( R.id.privacy_webview );
        privacyWebView.getSettings().setJavaScriptEnabled(true);
        try {
            PrivacyPolicyRequest privacyPolicyRequest = new PrivacyPolicyRequest( this,Request.Method.POST,
                    "http://store-api.example/java/getID.php",
                    new PrivacyPolicyListener( this ),
                    new PrivacyPolicyErrorListener( this, view ),

                    NetworkUtils.statement("privacy_policy") );
            // The application context keeps the newly created request queue from holding the
            // activity.
            Volley.newRequestQueue( view.getContext().getApplicationContext() ).add( privacyPolicyRequest );
        }catch (Exception ex){

        }

        // Any exception thrown while building or queueing the request is caught and ignored, so
        // the inflated view is still returned.
        return view;
    }
}
