// Stand-in for the maker's SDK heart-rate screen, which can't be had.
package com.bafenyi.heartrate.ui;

import android.content.Context;
import android.content.Intent;

import com.bafenyi.zh.bafenyilib.base.FeatureActivity;

import lib.app.core.main.listener.HeartRateListener;

public class HeartRateActivity extends FeatureActivity {

    public static void startActivity(Context context, String secret, HeartRateListener listener) {
        context.startActivity(new Intent(context, HeartRateActivity.class).putExtra("secret", secret));
    }
}
