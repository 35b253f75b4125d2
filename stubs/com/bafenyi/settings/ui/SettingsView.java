// Stand-in for the maker's SDK settings view, which can't be had: it shows the icon and the
// keep-alive text on the colour it is given.
package com.bafenyi.settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.app.core.main.SettingsListener;

public class SettingsView extends LinearLayout {

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(String secret, int iconRes, int colorRes, String keepAliveText, SettingsListener listener) {
        setBackgroundColor(getContext().getColor(colorRes));
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        addView(icon);
        TextView text = new TextView(getContext());
        text.setText(keepAliveText);
        addView(text);
    }
}
