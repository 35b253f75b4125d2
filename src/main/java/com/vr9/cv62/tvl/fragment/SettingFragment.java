/*
 * Fragment that first sizes its top spacer image, then initializes the embedded SettingsView. The
 * init call passes a fixed string, the round launcher icon, a color resource, a text label and the
 * SettingsListener instance.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bafenyi.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import lib.app.core.main.SettingsListener;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);

        // SettingsListener.INSTANCE is a single static instance, so this fragment does not create
        // a listener of its own.
        settingView.init("YOUR_APP_SECRET", R.mipmap.ic_launcher_round, R.color.color_ffffff_100, "保活文案", SettingsListener.INSTANCE);
    }
}
