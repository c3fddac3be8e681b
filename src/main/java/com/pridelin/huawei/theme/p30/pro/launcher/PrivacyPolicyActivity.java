/*
 * Shows the privacy policy layout and wires its close button to a CloseClickListener bound to this
 * activity.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import ui.CloseClickListener;

public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Button button = findViewById(R.id.ClosedButton);
        button.setOnClickListener(new CloseClickListener(this));
    }
}
