/*
 * Shows no UI: on creation it sets result code 1001 and finishes at once.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FakeLoginActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(1001);
        finish();
    }
}
