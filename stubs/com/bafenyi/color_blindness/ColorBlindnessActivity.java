// Stand-in for the maker's SDK colour-blindness test, which can't be had.
package com.bafenyi.color_blindness;

import android.app.Activity;
import android.content.Intent;

import com.bafenyi.zh.bafenyilib.base.FeatureActivity;

public class ColorBlindnessActivity extends FeatureActivity {

    public static void startActivity(Activity activity, String secret) {
        activity.startActivity(new Intent(activity, ColorBlindnessActivity.class).putExtra("secret", secret));
    }
}
