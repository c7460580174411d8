/*
 * The whole content is one AdPanel for the TRIGGER placement, built on the application context.
 * The main screen opens this activity without asking for a result.
 */
package com;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdContext;
import app.ads.AdPanel;

/**
 * Shows the trigger ad.
 */
public class GiftActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new AdPanel(AdContext.getInstance(), AdConfig.TRIGGER));
    }
}
