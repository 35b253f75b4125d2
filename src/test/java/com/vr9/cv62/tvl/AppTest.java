/*
 * Robolectric tests that drive the activities on a paused main looper. open sets up an activity,
 * records its controller so closeActivities shuts it after each test, and idles the looper so
 * posted work runs. The tests pin the splash hand-off, tab switching, the buttons that start
 * feature screens, the click window, the settings view, the event bus, the top spacer height, the
 * press-scale touch and unbinding.
 */
package com.vr9.cv62.tvl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bafenyi.color_blindness.ColorBlindnessActivity;
import com.bafenyi.heartrate.ui.HeartRateActivity;
import com.bafenyi.remotecontrolair.ui.RemoteControlAirActivity;
import com.bafenyi.remotecontrolfan.ui.RemoteControlFanActivity;
import com.bafenyi.settings.ui.SettingsView;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HealthyFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.HealthyFragment_ViewBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AppTest {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void clearClickWindow() {
        // lastClickTime is static and outlives each test, so it is reset to 0 to keep a test's
        // first tap from landing inside a window left by an earlier test.
        BaseFragment.lastClickTime = 0;
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers) controller.close();
    }

    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        controllers.add(controller);
        // setup runs create, start and resume; wait(0) then runs work already posted, such as the
        // asynchronous fragment commit from showTab.
        wait(0);
        return controller.get();
    }

    private MainActivity openTab(int tab) {
        MainActivity main = open(MainActivity.class);
        tap(main, tab);
        return main;
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        wait(0);
    }

    private static void wait(int millis) {
        // idleFor moves the looper clock forward by millis and runs every task due by then; 0 runs
        // only what is already due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Fragment shown(Activity main) {
        return main.getFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The screens started since the last call, by class name, oldest first. */
    private static List<String> started() {
        List<String> names = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // getNextStartedActivity hands out the newest intent first and removes it, so
            // inserting at index 0 gives oldest first, and the next call sees only later starts.
            names.add(0, intent.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void splashOpensMainWhoseTabsSwitchFragments() {
        SplashActivity splash = open(SplashActivity.class);
        // Covers the splash's 1000 ms delayed start.
        wait(1000);
        assertEquals(Arrays.asList(MainActivity.class.getName()), started());
        assertTrue(splash.isFinishing());

        // Robolectric records the started intent but does not launch it, so a fresh MainActivity
        // is opened.
        MainActivity main = open(MainActivity.class);
        assertTrue(shown(main) instanceof HomeFragment);
        // The order starts at air and ends at fan, so every tap changes the tab; (i + 1) % 4
        // checks the next tab, e.g. i = 3 taps fan and checks that air, tabs[0], is no longer
        // selected.
        int[] tabs = {R.id.tv_tab_air, R.id.tv_tab_health, R.id.tv_tab_setting, R.id.tv_tab_fan};
        Class<?>[] fragments = {GeneralFragment.class, HealthyFragment.class, SettingFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(main, tabs[i]);
            assertEquals(fragments[i], shown(main).getClass());
            assertTrue(main.findViewById(tabs[i]).isSelected());
            assertFalse(main.findViewById(tabs[(i + 1) % tabs.length]).isSelected());
        }
    }

    @Test
    public void eachButtonOpensItsScreen() {
        tap(openTab(R.id.tv_tab_fan), R.id.tv_go);
        tap(openTab(R.id.tv_tab_air), R.id.tv_go);
        MainActivity main = openTab(R.id.tv_tab_health);
        for (int button : new int[]{R.id.tv_look, R.id.iv_healthy, R.id.iv_colorblind}) {
            // All three taps happen at the same looper time, so the stamp is cleared before each
            // one to let it pass the window.
            BaseFragment.lastClickTime = 0;
            tap(main, button);
        }
        assertEquals(Arrays.asList(RemoteControlFanActivity.class.getName(), RemoteControlAirActivity.class.getName(),
                NutritionGuideActivity.class.getName(), HeartRateActivity.class.getName(),
                ColorBlindnessActivity.class.getName()), started());
    }

    @Test
    public void tapWithin500msOfTheLastAcceptedOneIsDroppedAndKeepsTheWindow() {
        MainActivity main = openTab(R.id.tv_tab_health);
        tap(main, R.id.iv_healthy);
        long accepted = BaseFragment.lastClickTime;
        tap(main, R.id.iv_healthy);
        // A dropped tap leaves the stamp alone, so the window still counts from the accepted tap.
        assertEquals(accepted, BaseFragment.lastClickTime);
        assertEquals(1, started().size());
        BaseFragment.lastClickTime -= 500;
        tap(main, R.id.iv_healthy);
        // started() at 313 drained the first start, so this 1 is a new start: with the stamp 500
        // ms back, the gap is exactly 500 ms and the tap is accepted.
        assertEquals(1, started().size());
    }

    @Test
    public void settingsTabShowsIconColourAndKeepAliveText() {
        SettingsView settings = openTab(R.id.tv_tab_setting).findViewById(R.id.settingView);
        // SettingsView.init adds the icon first and the text second, so children 0 and 1 are those
        // two views.
        ImageView icon = (ImageView) settings.getChildAt(0);
        assertEquals(R.mipmap.ic_launcher_round, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(Color.WHITE, ((ColorDrawable) settings.getBackground()).getColor());
        assertEquals("保活文案", ((TextView) settings.getChildAt(1)).getText().toString());
    }

    @Test
    public void closeAllEventFinishesAllButTheSplashAndListenersHearInOrder() {
        SplashActivity splash = open(SplashActivity.class);
        NutritionGuideActivity guide = open(NutritionGuideActivity.class);
        MainActivity main = open(MainActivity.class);
        BaseFragment home = (BaseFragment) shown(main);
        List<Integer> heard = new ArrayList<>();
        main.createEventBus(msg -> heard.add(1));
        main.createEventBus(msg -> heard.add(2));
        home.createEventBus(msg -> heard.add(3));
        home.createEventBus(msg -> heard.add(4));
        main.postEventBus(2, null);
        // Code 2 is expected to reach both of main's listeners, then only the first listener
        // registered on home, in that order.
        assertEquals(Arrays.asList(1, 2, 3), heard);
        assertFalse(splash.isFinishing() || main.isFinishing() || guide.isFinishing());
        // Code 1 is expected to finish every open activity except the splash.
        BaseFragment.postEventBus(1, null);
        assertTrue(main.isFinishing() && guide.isFinishing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void topSpacerIs10dpWithoutNotchAndAStoredHeightIsReused() {
        MainActivity main = open(MainActivity.class);
        // At xhdpi one dp is two pixels, so the 10 dp spacer is 20 px, and that 20 is expected to
        // be stored under screenTopH.
        assertEquals(20, main.findViewById(R.id.iv_screen).getLayoutParams().height);
        assertEquals(20, PreferenceUtil.getInt("screenTopH", 0));
        PreferenceUtil.put("screenTopH", 77);
        // The air tab's new fragment must take the stored 77 rather than measure again.
        tap(main, R.id.tv_tab_air);
        assertEquals(77, main.findViewById(R.id.iv_screen).getLayoutParams().height);
    }

    @Test
    public void scaleTouchShrinksWhilePressedAndKeepsClicks() {
        MainActivity main = open(MainActivity.class);
        View tab = main.findViewById(R.id.tv_tab_air);
        main.addScaleTouch(tab);
        // The arguments are downTime, eventTime, action, x, y and metaState; the point (1, 1) lies
        // inside the tab.
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        wait(100);
        // 0.92 is the pressed scale; the 100 ms waits let the scale change settle before it is
        // read.
        assertEquals(0.92f, tab.getScaleX(), 0.001f);
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        wait(100);
        assertEquals(1f, tab.getScaleX(), 0.001f);
        // The down and up still count as a click, so the air tab's fragment is shown.
        assertTrue(shown(main) instanceof GeneralFragment);
    }

    @Test
    public void unbindClearsTheFieldsAndASecondUnbindThrows() {
        HealthyFragment health = (HealthyFragment) shown(openTab(R.id.tv_tab_health));
        // A new binding over the shown fragment's view gives the test its own Unbinder to call
        // twice.
        Unbinder binding = new HealthyFragment_ViewBinding(health, health.getView());
        binding.unbind();
        assertNull(health.tv_look);
        assertNull(health.iv_colorblind);
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
