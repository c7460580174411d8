/*
 * An activity that adds nothing to AppCompatActivity, whose inherited behavior it keeps unchanged.
 */
package com;

import androidx.appcompat.app.AppCompatActivity;

public class UpgradeActivity extends AppCompatActivity {
}
