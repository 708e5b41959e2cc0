/*
 * Fragment that shows an about page in a WebView with JavaScript enabled. On creation it POSTs the
 * about_us statement; HtmlContentListener gets the reply with this fragment, and
 * ErrorToastListener gets the fragment and its view. The view is returned at once, and the content
 * arrives later through the listener.
 */
package com.raltenex.ecommerce.ui.about;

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

import app.about.html.AboutQueryRequest;
import app.about.html.ErrorToastListener;
import app.about.html.HtmlContentListener;
import app.database.AppDatabase;
import app.common.util.text.NetworkUtils;

public class about extends Fragment {
    public WebView webView;

    public AppDatabase appDatabase = new AppDatabase();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.fragment_about, container, false );
        webView = view.findViewById( R.id.about_webview );
        // JavaScript is switched on before any content arrives, so scripts in the fetched HTML can
        // run.
        webView.getSettings().setJavaScriptEnabled(true);
        try {
            AboutQueryRequest aboutQueryRequest = new AboutQueryRequest( this,Request.Method.POST,
                    "http://store-api.example/java/getID.php",
                    new HtmlContentListener( this ),
                    new ErrorToastListener( this, view ),
                    NetworkUtils.statement("about_us") );
            // The queue is built from the application context rather than the fragment's activity.
            Volley.newRequestQueue( view.getContext().getApplicationContext() ).add( aboutQueryRequest );
        }catch (Exception ex){

        }

        // If building the request throws, the fragment still returns its view with an empty
        // WebView.
        return view;
    }
}
