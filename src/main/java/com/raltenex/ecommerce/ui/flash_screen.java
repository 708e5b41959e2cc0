/*
 * Acts as the launch gate. It checks the active network and opens MainActivity only when
 * connected. Otherwise it shows a dialog that can't be dismissed, with Retry, Exit and Settings
 * buttons, each handled by its own listener. A result coming back with request code 1 runs the
 * same check again.
 */
package com.raltenex.ecommerce.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.raltenex.ecommerce.MainActivity;

import app.listener.ExitAppListener;
import app.listener.RestartActivityListener;
import app.listener.WifiSettingsListener;

public class flash_screen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openWhenConnected();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 triggers a new check; other results leave the screen as it is.
        if (requestCode == 1)
            openWhenConnected();
    }

    public void openWhenConnected() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null network means there is no active network at all, and it takes the same dialog
        // path as a disconnected one.
        if (network != null && network.isConnected()) {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes this screen from the back stack, so back from MainActivity doesn't
            // return here.
            finish();
            return;
        }
        final AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this);
        // The builder's AlertParams fields are set directly; they hold what the setTitle,
        // setMessage, setCancelable and button setters would store.
        AlertController.AlertParams params = builder.P;
        params.mTitle = "No Internet";
        params.mMessage = "Please check your internet connection";
        // Not cancelable, so the user has to pick one of the three buttons.
        params.mCancelable = false;
        params.mPositiveButtonText = "Retry";
        params.mPositiveButtonListener = new RestartActivityListener(this);
        params.mNegativeButtonText = "Exit";
        params.mNegativeButtonListener = new ExitAppListener(this);
        params.mNeutralButtonText = "Settings";
        params.mNeutralButtonListener = new WifiSettingsListener(this);
        builder.show();
    }
}
