/*
 * Fragment that sizes its top spacer image to the notch height or a 10 dp fallback. Its tv_go
 * button opens the air-conditioner remote control screen, passing a fixed string argument.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bafenyi.remotecontrolair.ui.RemoteControlAirActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

/**
 * Suppresses lint's NonConstantResourceId check for the R.id values used in the BindView
 * annotations.
 */
@SuppressLint("NonConstantResourceId")
public class GeneralFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_go)
    public TextView tv_go;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general;
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        tv_go.setOnClickListener(v -> RemoteControlAirActivity.startActivity(requireContext(), "YOUR_APP_SECRET"));
    }
}
