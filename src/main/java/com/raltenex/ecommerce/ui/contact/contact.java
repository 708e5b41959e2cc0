/*
 * Shows a contact screen as a fragment. It inflates the layout, binds the three text inputs, the
 * send button and a WebView with JavaScript enabled. It then queues a Volley POST request built
 * from NetworkUtils.statement("contact_us"). The request's success and error handling go to
 * listener objects that are given this fragment. Clicks on the send button are handled by
 * SendMessageClickListener, which gets the fragment and its root view.
 */
package com.raltenex.ecommerce.ui.contact;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.raltenex.ecommerce.R;

import app.database.AppDatabase;
import app.invoice.submit.CartLineStore;
import app.common.util.text.NetworkUtils;
import ui.contact.listeners.ContactDescriptionRequest;
import ui.contact.listeners.ContactErrorListener;
import ui.contact.listeners.ContactPageListener;
import ui.contact.listeners.SendMessageClickListener;

public class contact extends Fragment {
    /**
     * These view fields are public, and the fragment itself is passed to every listener, so those
     * listener classes can reach these views.
     */
    public WebView contactWebView;
    public EditText firstNameInput, emailInput, questionInput;
    public Button sendButton;
    public ProgressDialog progressDialog;
    public AppDatabase database = new AppDatabase();
    public CartLineStore resultHandler = new CartLineStore();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.contact_fragment, container, false );
        firstNameInput = view.findViewById( R.id.first );
        emailInput = view.findViewById( R.id.email_t );
        questionInput = view.findViewById( R.id.question );
        sendButton = view.findViewById( R.id.send_btn );
        contactWebView = view.findViewById( R.id.con_webview );
        // JavaScript is switched on before the request is queued, so the setting is already in
        // place whenever the response arrives.
        contactWebView.getSettings().setJavaScriptEnabled(true);
        try {
            ContactDescriptionRequest contactDescriptionRequest = new ContactDescriptionRequest( this,Request.Method.POST,
                    "http://store-api.example/java/getID.php",
                    new ContactPageListener( this ),
                    new ContactErrorListener( this, view ),
                    NetworkUtils.statement("contact_us") );
            // Volley.newRequestQueue builds and starts a fresh queue on each call. It is given the
            // application context, so the queue does not keep a reference to the hosting activity.
            Volley.newRequestQueue( view.getContext().getApplicationContext() ).add( contactDescriptionRequest );
        }catch (Exception ex){

        }

        // The click listener is attached after the try block, so the button is wired up even if
        // building or queueing the request threw.
        sendButton.setOnClickListener(new SendMessageClickListener( this, view ));
        return view;
    }

}
