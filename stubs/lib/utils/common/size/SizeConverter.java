// Stand-in for the lib.* size library, which can't be had: dp to pixels by the display density.
package lib.utils.common.size;

import android.content.res.Resources;

public class SizeConverter {

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
