/*
 * Base class for the app's activities. Subclasses give a layout id through getLayout and build
 * their views in initView, which initBaseView calls after turning off swipe-back and keeping the
 * screen on. The activity registers itself once with the default EventBus and passes each
 * MessageEvent, on the main thread, to every listener added through createEventBus. It also
 * provides click wiring, a press-scale effect, a shared double-click guard and sizing of a top
 * spacer view from a cached or measured notch height.
 */
package com.vr9.cv62.tvl.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.vr9.cv62.tvl.SplashActivity;

import lib.notch.screen.NotchHelper;
import lib.app.core.main.util.event.MessageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {
    /**
     * Time of the last accepted click in milliseconds. It is static, so every activity shares it.
     * It starts at 0, so the first call is accepted.
     */
    public static long lastClickTime;

    public ArrayList<OnEventBusListener> onEventBusListeners = new ArrayList<>();

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent msg);
    }

    /**
     * Returns true when under 500 ms have passed since the last accepted click, and in that case
     * does not move the mark. For example, clicks at 1000, 1300 and 1600 ms give false, true,
     * false, because 1600 is measured against 1000, not 1300. Math.abs also rejects a click when
     * the clock has moved back by less than 500 ms.
     */
    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (Math.abs(currentTime - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    @Override
    public int getBaseLayout() {
        return getLayout();
    }

    @LayoutRes
    public abstract int getLayout();

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initView(savedInstanceState);
        getSwipeBackLayout();
        BarUtils.transparentStatusBar(getWindow());
        // Every activity adds this listener, so posting code 1 finishes all open activities built
        // on this class except SplashActivity, which stays open.
        createEventBus(msg -> {
            if (msg.getCode() == 1) {
                if (this instanceof SplashActivity) {

                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check means unregister only runs for an activity that did register in
        // createEventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initAnylayerShow() {

    }

    public void addClick(@IdRes int[] ints, ClickListener clickListener) {
        for (int anInt : ints) {
            findViewById(anInt).setOnClickListener((View v) -> {
                clickListener.onClick(v);
            });
        }
    }

    public void addScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                    default:
                }
                // Returning false leaves the event unconsumed, so the view's click listener still
                // fires after the scale animation starts.
                return false;
            }
        });
    }

    public interface ClickListener {
        void onClick(View view);
    }

    /**
     * 注册EventBus
     */
    public void createEventBus(OnEventBusListener onEventBusListener) {
        // Registration happens once per activity, but the listener is appended on every call.
        // Adding the same listener twice makes it run twice per event.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.onEventBusListeners.add(onEventBusListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        for (int i = 0; i < onEventBusListeners.size(); i++) {
            onEventBusListeners.get(i).onMessageEvent(msg);
        }
    }

    public void postEventBus(int code, Object entry) {
        EventBus.getDefault().post(new MessageEvent(code, entry));
    }

    public void setStatusHeight(View view) {
        // A stored height above 0 is reused. The default 0 means no height has been measured yet.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(lp);
        } else {
            NotchHelper.getInstance().init(this);
            NotchHelper.getInstance().getNotchInfo(this, result -> {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // The spacer takes the bottom edge of the first notch rectangle, e.g. 80 px.
                // Without a notch it falls back to 10 dp, which is 30 px at density 3. Either
                // value is saved, so later calls skip the notch lookup.
                if (result.hasNotch && result.notchRects.size() > 0) {
                    Rect rect = result.notchRects.get(0);
                    lp.height = rect.bottom;
                    PreferenceUtil.put("screenTopH", lp.height);
                } else {
                    lp.height = SizeUtils.dp2px(10.0F);
                    PreferenceUtil.put("screenTopH", lp.height);
                }
                view.setLayoutParams(lp);
            });
        }
    }
}
