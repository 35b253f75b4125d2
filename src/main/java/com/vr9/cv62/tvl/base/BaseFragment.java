/*
 * Base class for the app's fragments. Subclasses supply a layout id through getLayoutId, which
 * onCreateView inflates, and finish setup in finishCreateView, which initBaseView calls. Like the
 * activity base, it can register with the default EventBus and forward MessageEvents on the main
 * thread, but it holds only one listener. It also has its own click guard, press-scale effect and
 * cached top-spacer sizing, and looks up views and notch data through the host activity.
 */
package com.vr9.cv62.tvl.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SizeUtils;

import lib.notch.screen.NotchHelper;
import lib.app.core.main.util.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {
    /**
     * Static and separate from BaseActivity's mark, so all fragments share one 500 ms guard that
     * activity clicks do not touch.
     */
    public static long lastClickTime;

    public OnEventBusListener onEventBusListener;

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent msg);
    }

    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (Math.abs(currentTime - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    //LAYOUT
    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        finishCreateView(savedInstanceState);
    }

    public abstract void finishCreateView(Bundle state);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void addClick(@IdRes int[] ints, ClickListener clickListener) {
        for (@IdRes int anInt : ints) {
            // Ids are looked up in the host activity's view tree. Each id must resolve there when
            // this runs, or findViewById returns null and setOnClickListener throws.
            requireActivity().findViewById(anInt).setOnClickListener(clickListener::onClick);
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
        // The listener is stored only on the first registration. Later calls made while registered
        // keep the earlier listener and drop the new one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            this.onEventBusListener = onEventBusListener;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        // Hands each event, on the main thread, to the single stored listener.
        onEventBusListener.onMessageEvent(msg);
    }

    /**
     * Static, so code without a fragment instance can post too. Every registered activity and
     * fragment receives the event.
     */
    public static void postEventBus(int code, Object entry) {
        EventBus.getDefault().post(new MessageEvent(code, entry));
    }

    public void setStatusHeight(View view) {
        // Uses the same screenTopH preference as BaseActivity, so a height measured by either is
        // reused by both.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(lp);
        } else {
            NotchHelper.getInstance().init(requireActivity());
            NotchHelper.getInstance().getNotchInfo(requireActivity(), result -> {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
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
