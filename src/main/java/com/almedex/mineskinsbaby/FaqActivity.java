/*
 * Shows the FAQ screen by inflating the activity_faq layout when the activity is created.
 */
package com.almedex.mineskinsbaby;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class FaqActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
    }
}
