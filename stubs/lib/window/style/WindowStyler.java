// Stand-in for the lib.* window style library, which can't be had: a transparent status bar with
// the content laid out beneath it.
package lib.window.style;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class WindowStyler {

    public static void applyStyle(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
