/*
 * Shows FAQ content in a WebView with JavaScript turned on. When the view is built it posts a
 * "faq_infos" statement to the backend. The response listener gets the fragment, and the error
 * listener gets both the fragment and the new view.
 */
package com.raltenex.ecommerce.ui.faq;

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
import app.faq.network.FaqErrorListener;
import app.faq.network.FaqRequest;
import app.faq.network.FaqResponseListener;
import app.common.util.text.NetworkUtils;

public class faq extends Fragment {
    public WebView webView;

    public AppDatabase database = new AppDatabase();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.fragment_faq, container, false );
        webView = view.findViewById( R.id.faq_webview );
        // JavaScript is turned on before any content arrives, so scripts in the FAQ page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        try {
            // The request goes to getID.php on a different host from the other screens.
            FaqRequest faqRequest = new FaqRequest( this,Request.Method.POST,
                    "http://store-api.example/java/getID.php",
                    new FaqResponseListener( this ),
                    new FaqErrorListener( this, view ),
                    NetworkUtils.statement("faq_infos") );
            // A new queue is made from the application context, not through the NetworkUtils.send
            // used by the other screens.
            Volley.newRequestQueue( view.getContext().getApplicationContext() ).add( faqRequest );
        }catch (Exception ex){

        }

        return view;
    }
}
