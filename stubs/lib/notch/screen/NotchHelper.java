// Stand-in for the lib.* notch library, which can't be had: it reads the window's DisplayCutout.
package lib.notch.screen;

import android.app.Activity;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class NotchHelper {
    private static final NotchHelper INSTANCE = new NotchHelper();

    public static NotchHelper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
    }

    /** Calls back on the main thread once the window is attached. */
    public void getNotchInfo(Activity activity, NotchCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        decorView.post(() -> {
            NotchInfo info = new NotchInfo();
            DisplayCutout cutout = decorView.getRootWindowInsets() == null ? null : decorView.getRootWindowInsets().getDisplayCutout();
            if (cutout != null) {
                info.notchRects.addAll(cutout.getBoundingRects());
            }
            info.hasNotch = !info.notchRects.isEmpty();
            callback.onResult(info);
        });
    }

    public interface NotchCallback {
        void onResult(NotchInfo result);
    }

    public static class NotchInfo {
        public boolean hasNotch;
        public List<Rect> notchRects = new ArrayList<>();
    }
}
