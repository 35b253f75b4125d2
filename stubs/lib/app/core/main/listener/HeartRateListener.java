// Stand-in for the lib.* heart-rate callback, which can't be had.
package lib.app.core.main.listener;

import android.app.Fragment;

public class HeartRateListener {

    public HeartRateListener(Fragment fragment) {
    }
}
