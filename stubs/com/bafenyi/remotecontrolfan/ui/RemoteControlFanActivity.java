// Stand-in for the maker's SDK fan remote, which can't be had.
package com.bafenyi.remotecontrolfan.ui;

import android.content.Context;
import android.content.Intent;

import com.bafenyi.zh.bafenyilib.base.FeatureActivity;

public class RemoteControlFanActivity extends FeatureActivity {

    public static void startActivity(Context context, String secret) {
        context.startActivity(new Intent(context, RemoteControlFanActivity.class).putExtra("secret", secret));
    }
}
