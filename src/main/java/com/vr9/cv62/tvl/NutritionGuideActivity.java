package com.vr9.cv62.tvl;

import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * The nutrition guide that the health tab opens: a short guide text that scrolls.
 */
public class NutritionGuideActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_nutrition_guide;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(findViewById(R.id.iv_screen));
    }
}
