package com.raltenex.ecommerce.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import c.b.c.h_2;
import c.b.c.i_2;

import com.raltenex.ecommerce.MainActivity;

import app.listener.ExitAppListener;
import app.listener.RestartActivityListener;
import app.listener.WifiSettingsListener;

public class flash_screen extends i_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openWhenConnected();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1)
            openWhenConnected();
    }

    public void openWhenConnected() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        final h_2.a builder = new d.d.a.a.p.b_2(this);
        AlertController.b_2 params = builder.a_4;
        params.e = "No Internet";
        params.g = "Please check your internet connection";
        params.n = false;
        params.h = "Retry";
        params.i = new RestartActivityListener(this);
        params.j = "Exit";
        params.k = new ExitAppListener(this);
        params.l = "Settings";
        params.m = new WifiSettingsListener(this);
        builder.b();
    }
}
