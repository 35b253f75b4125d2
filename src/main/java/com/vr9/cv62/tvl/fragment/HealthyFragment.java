/*
 * Fragment whose three views open a nutrition guide, a heart-rate screen and a color-blindness
 * screen. Click handlers are attached in finishCreateView. BaseFragment's fast-click guard drops
 * taps that come within 500 ms of the last accepted one.
 */
package com.vr9.cv62.tvl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bafenyi.color_blindness.ColorBlindnessActivity;
import com.bafenyi.heartrate.ui.HeartRateActivity;
import com.vr9.cv62.tvl.NutritionGuideActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import lib.app.core.main.listener.HeartRateListener;

public class HealthyFragment extends BaseFragment {

    public final void bindClickListeners() {
        addClick(new int[]{R.id.tv_look, R.id.iv_healthy, R.id.iv_colorblind}, v -> {
            // The guard is static and shared by all fragments, so a guarded tap in another
            // fragment also blocks these views for 500 ms.
            if (isFastClick()) return;
            switch (v.getId()) {
                case R.id.tv_look:
                    startActivity(new Intent(requireContext(), NutritionGuideActivity.class));
                    break;
                case R.id.iv_healthy:
                    // Each click creates a new HeartRateListener from this fragment and passes it
                    // to the heart-rate screen.
                    HeartRateActivity.startActivity(requireContext(),"YOUR_APP_SECRET",new HeartRateListener(this));
                    break;
                case R.id.iv_colorblind:
                    ColorBlindnessActivity.startActivity(requireActivity(),"YOUR_APP_SECRET");
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void finishCreateView(Bundle state) {
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.healthy_fragment;
    }

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_look)
    public TextView tv_look;
    @BindView(R.id.iv_healthy)
    public ImageView iv_healthy;
    @BindView(R.id.iv_colorblind)
    public ImageView iv_colorblind;
}
