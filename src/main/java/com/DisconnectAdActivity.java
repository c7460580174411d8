/*
 * The result is set before finish, because finish is when the result is delivered to the caller.
 */
package com;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown to free users before they disconnect; its RESULT_OK lets the main screen disconnect.
 */
public class DisconnectAdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
