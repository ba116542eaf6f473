/*
 * Robolectric tests of the runtime's two activities, each started with the launch intent that
 * StartExample builds for game.swf. Each test gets its own instance and so a fresh MainActivity
 * taken through setup(). Helpers run the main looper's posted work, click the latest alert dialog,
 * send touches and joystick hat motion, and reach private members by reflection. A game counts as
 * closed once Robolectric records the process as killed.
 */
package cyou.joiplay.runtime.ruffle;

import static android.Manifest.permission.*;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cyou.joiplay.commons.model.Game;
import cyou.joiplay.commons.model.GamePad;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    private final Intent launch = StartExample.launchIntent("game.swf");
    private final ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class, launch).setup();
    private final MainActivity activity = game.get();

    /**
     * Advances the main looper's clock by that many minutes and runs every task due by then; 0
     * runs only what is already due.
     */
    private static void idleMinutes(int minutes) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    private static boolean closed() {
        return ShadowProcess.wasKilled(Process.myPid());
    }

    /**
     * Idles after the click so that anything the button's handler posts to the main looper has run
     * before the caller asserts.
     */
    private static void clickDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idleMinutes(0);
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Fakes external storage and denies all-files access in AppOpsManager, so PermissionActivity
     * asks instead of starting the game; its started-activity queue is then emptied so later
     * checks see only what the answers start.
     */
    private PermissionActivity startPermission() {
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, launch).setup().get();
        // 4901 is the request code answered with MANAGE_EXTERNAL_STORAGE below; 4900 answers the
        // read and write request.
        assertEquals(4901, shadowOf(permission).getLastRequestedPermission().requestCode);
        shadowOf(permission).clearNextStartedActivities();
        return permission;
    }

    /**
     * A started game must be MainActivity carrying the launch Game, whose file is still game.swf,
     * and the permission screen must be finishing.
     */
    private static void assertGameStarted(PermissionActivity permission) {
        Intent started = shadowOf(permission).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("game.swf", ((Game) started.getSerializableExtra("game")).file);
        assertTrue(permission.isFinishing());
    }

    private int keyToChar(int keyCode) {
        return ReflectionHelpers.callInstanceMethod(activity, "keyToChar", ReflectionHelpers.ClassParameter.from(int.class, keyCode));
    }

    /**
     * Builds a one-pointer joystick ACTION_MOVE with only AXIS_HAT_X set, so -1 is hat left and 0
     * is centred; returns whether the activity consumed it.
     */
    private boolean moveHat(float x) {
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords()};
        coords[0].setAxisValue(MotionEvent.AXIS_HAT_X, x);
        return activity.onGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1,
                new MotionEvent.PointerProperties[]{new MotionEvent.PointerProperties()}, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_JOYSTICK, 0));
    }

    @Test
    public void accessGivenStartsTheGameWithTheLaunchExtras() {
        ShadowEnvironment.addExternalDir("storage");
        // Only the external dir is added here, so all-files access is not denied and
        // PermissionActivity starts the game during setup without asking.
        assertGameStarted(Robolectric.buildActivity(PermissionActivity.class, launch).setup().get());
    }

    @Test
    public void withoutAllFilesAccessTheDialogOpensItsSettingsScreen() {
        PermissionActivity permission = startPermission();
        permission.onRequestPermissionsResult(4901, new String[]{MANAGE_EXTERNAL_STORAGE}, new int[]{PERMISSION_DENIED});
        // A denial shows a dialog whose positive button opens the all-files settings screen for
        // this app's package.
        clickDialog(BUTTON_POSITIVE);
        Intent settings = shadowOf(permission).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:cyou.joiplay.runtime.ruffle", settings.getDataString());
    }

    @Test
    public void fileAnswerNamesTheDeniedPermissionOrStartsTheGame() {
        PermissionActivity permission = startPermission();
        String[] asked = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        // With WRITE denied, the message view names it and the activity stays open; granting both
        // then starts the game.
        permission.onRequestPermissionsResult(4900, asked, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        assertTrue(((TextView) ReflectionHelpers.getField(permission, "progView")).getText().toString().contains(WRITE_EXTERNAL_STORAGE));
        assertFalse(permission.isFinishing());
        permission.onRequestPermissionsResult(4900, asked, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertGameStarted(permission);
    }

    @Test
    public void engineReadsTheConfigurationAndTheSurface() throws Exception {
        // The engine's configuration is UTF-8 JSON holding the game file, an existing user-data
        // directory and the RuffleConfiguration defaults.
        JSONObject config = new JSONObject(new String(activity.getRuffleConfig(), StandardCharsets.UTF_8));
        assertEquals("game.swf", config.getString("file"));
        assertTrue(new File(config.getString("userData")).isDirectory());
        assertEquals("high", config.getString("quality"));
        assertEquals("showAll", config.getString("scaleMode"));
        View window = activity.getWindow().getDecorView();
        // The surface is reported as the whole decor view, at window position 0,0.
        assertEquals(window.getWidth(), activity.getSurfaceWidth());
        assertEquals(window.getHeight(), activity.getSurfaceHeight());
        assertArrayEquals(new int[2], activity.getLocInWindow());
    }

    @Test
    public void launchWithoutGameShowsAnErrorWhoseOkClosesTheGame() {
        // An intent with no extras has no game, so an error dialog opens and its positive button
        // kills the process.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        clickDialog(BUTTON_POSITIVE);
        assertTrue(closed());
    }

    @Test
    public void keysGoToTheEngineAsDistinctCharsAndIgnoredKeysToTheSystem() {
        // Handled keys return true; VOLUME_UP returns false, so the system still handles it.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals('a', keyToChar(KeyEvent.KEYCODE_A));
        assertNotEquals(keyToChar(KeyEvent.KEYCODE_DPAD_UP), keyToChar(KeyEvent.KEYCODE_DPAD_DOWN));
    }

    @Test
    public void controllerHatPressesAndReleasesAnArrow() {
        // Hat -1 holds DPAD_LEFT in hatXKey; moving back to 0 clears the field to 0.
        assertTrue(moveHat(-1));
        assertEquals(KeyEvent.KEYCODE_DPAD_LEFT, (int) ReflectionHelpers.getField(activity, "hatXKey"));
        assertTrue(moveHat(0));
        assertEquals(0, (int) ReflectionHelpers.getField(activity, "hatXKey"));
    }

    @Test
    public void gamepadSendsTheGamePadsKeyCodes() {
        List<Integer> keys = new ArrayList<>();
        // Presses are logged as positive key codes and releases as negative ones, so a single list
        // shows both order and pairing.
        activity.joiPad.onKeyDown = keys::add;
        activity.joiPad.onKeyUp = key -> keys.add(-key);
        View a = activity.findViewById(R.id.aButton);
        touch(a, MotionEvent.ACTION_DOWN, 1, 1);
        touch(a, MotionEvent.ACTION_UP, 1, 1);
        View dpad = activity.findViewById(R.id.dpad);
        // Top centre gives dx 0 and dy -h/2, so up; the move to left centre gives dx -w/2 and dy
        // 0, so up is released and left pressed; ACTION_UP then releases left.
        touch(dpad, MotionEvent.ACTION_DOWN, dpad.getWidth() / 2f, 0);
        touch(dpad, MotionEvent.ACTION_MOVE, 0, dpad.getHeight() / 2f);
        touch(dpad, MotionEvent.ACTION_UP, 0, dpad.getHeight() / 2f);
        GamePad pad = MainActivity.gamePad;
        assertEquals(List.of(pad.aKey, -pad.aKey, pad.upKey, -pad.upKey, pad.leftKey, -pad.leftKey), keys);
    }

    @Test
    public void closeButtonAsksAndOnlyYesClosesTheGame() {
        View close = activity.findViewById(R.id.closeBtn);
        // Negative leaves the process alive; a second click followed by positive kills it.
        close.performClick();
        clickDialog(BUTTON_NEGATIVE);
        assertFalse(closed());
        close.performClick();
        clickDialog(BUTTON_POSITIVE);
        assertTrue(closed());
    }

    @Test
    public void gameLeftInTheBackgroundClosesUnlessResumed() {
        // Four paused minutes do not close the game, and the ten resumed minutes show that
        // resuming cancels the timer; five paused minutes do close it, so the delay is more than
        // four and at most five minutes.
        game.pause();
        idleMinutes(4);
        game.resume();
        idleMinutes(10);
        assertFalse(closed());
        game.pause();
        idleMinutes(5);
        assertTrue(closed());
    }

    @Test
    public void focusHidesTheSystemBars() {
        activity.onWindowFocusChanged(true);
        // Only the two bar-hiding flags are compared, so other visibility flags may also be set.
        int hidden = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        assertEquals(hidden, activity.getWindow().getDecorView().getSystemUiVisibility() & hidden);
    }
}
