/*
 * An activity with no members of its own, so AppCompatActivity supplies all its behavior.
 */
package com;

import androidx.appcompat.app.AppCompatActivity;

public class SpeedTestActivity extends AppCompatActivity {
}
