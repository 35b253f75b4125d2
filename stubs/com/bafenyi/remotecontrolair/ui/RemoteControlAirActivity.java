// Stand-in for the maker's SDK air-conditioner remote, which can't be had.
package com.bafenyi.remotecontrolair.ui;

import android.content.Context;
import android.content.Intent;

import com.bafenyi.zh.bafenyilib.base.FeatureActivity;

public class RemoteControlAirActivity extends FeatureActivity {

    public static void startActivity(Context context, String secret) {
        context.startActivity(new Intent(context, RemoteControlAirActivity.class).putExtra("secret", secret));
    }
}
