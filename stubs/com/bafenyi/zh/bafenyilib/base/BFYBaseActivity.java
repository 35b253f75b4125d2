// Stand-in for the maker's SDK base activity, which can't be had: it runs the same create steps.
// There is no swipe-back gesture here.
package com.bafenyi.zh.bafenyilib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

public abstract class BFYBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceUtil.init(this);
        onPrepareCreate();
        setContentView(getBaseLayout());
        initBaseView(savedInstanceState);
        initAnylayerShow();
    }

    public abstract int getBaseLayout();

    public abstract void onPrepareCreate();

    public abstract void initBaseView(Bundle savedInstanceState);

    public abstract void initAnylayerShow();

    public void setSwipeBackEnable(boolean enable) {
    }

    public View getSwipeBackLayout() {
        return findViewById(android.R.id.content);
    }
}
