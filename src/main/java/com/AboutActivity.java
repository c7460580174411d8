/*
 * A plain screen; the main screen opens it for result with request code 3001.
 */
package com;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {
}
