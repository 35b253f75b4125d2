/*
 * Switches the main screen among four fragments: each tab id in tabs pairs by index with the
 * fragment in fragments, so the two arrays must keep the same order and length. initView wires
 * every tab to showTab and opens the fan tab first.
 */
package com.vr9.cv62.tvl;

import android.app.Fragment;
import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HealthyFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

/**
 * Hosts the four tabs: fan remote, air-conditioner remote, health and settings. A tap on a tab
 * shows its fragment and marks the tab selected.
 */
public class MainActivity extends BaseActivity {
    private final int[] tabs = {R.id.tv_tab_fan, R.id.tv_tab_air, R.id.tv_tab_health, R.id.tv_tab_setting};
    /**
     * Each fragment is created once per activity and reused on every replace.
     */
    private final Fragment[] fragments = {new HomeFragment(), new GeneralFragment(), new HealthyFragment(), new SettingFragment()};

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        addClick(tabs, v -> showTab(v.getId()));
        showTab(R.id.tv_tab_fan);
    }

    /**
     * Marks only the matching tab selected and swaps its fragment into fl_container; an id not in
     * tabs deselects all tabs and changes nothing else.
     */
    private void showTab(int tabId) {
        for (int i = 0; i < tabs.length; i++) {
            findViewById(tabs[i]).setSelected(tabs[i] == tabId);
            if (tabs[i] == tabId) {
                getFragmentManager().beginTransaction().replace(R.id.fl_container, fragments[i]).commit();
            }
        }
    }
}
