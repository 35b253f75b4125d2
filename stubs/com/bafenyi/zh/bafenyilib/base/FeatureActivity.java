// Stand-in helper for the maker's SDK feature screens, which can't be had (the IR blaster and the
// camera they use are devices this machine lacks): a plain screen naming the feature.
package com.bafenyi.zh.bafenyilib.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class FeatureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(getClass().getSimpleName());
        setContentView(name);
    }
}
