/*
 * Runs a game inside a GameActivity. onCreate reads the Game, GamePad and RuffleConfiguration from
 * the intent extras, builds a JSON settings string that getRuffleConfig returns as bytes, loads
 * the native library and sets up the on-screen JoiPad. Hardware keys, joystick hat axes and
 * virtual pad keys all go through keyToChar to the native keyDown and keyUp, each tagged with a
 * device byte. A timer kills the process once the activity has stayed paused for five minutes.
 */
package cyou.joiplay.runtime.ruffle;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.androidgamesdk.GameActivity;

import cyou.joiplay.commons.model.Game;
import cyou.joiplay.commons.model.GamePad;
import cyou.joiplay.commons.model.RuffleConfiguration;
import cyou.joiplay.commons.utils.AutoCloseTimer;
import cyou.joiplay.joipad.JoiPad;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import stub0.DtcLoader;
import stub0.hidden.Hidden0;

public class MainActivity extends GameActivity {
    private static final String TAG = "ruffle";
    public static RuffleConfiguration configuration;
    public static Game game;
    public static GamePad gamePad;
    protected static String ruffleConfig;
    public final long eventLoopHandle;
    /**
     * Device byte for keys from the on-screen pad; the byte cast keeps only the low 8 bits, 0x93.
     */
    private final int VIRTUAL_SOURCE = 0x0000b193;
    JoiPad joiPad = new JoiPad();
    private AutoCloseTimer autoCloseTimer;
    /** The arrow key each axis of a controller's D-pad holds down, 0 for none. */
    private int hatXKey, hatYKey;
    /**
     * These keys go to the default handling, so volume, back and home keep their system behaviour.
     */
    private Integer[] ignoredKeys = new Integer[]{KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_MUTE, KeyEvent.KEYCODE_POWER, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME};

    // Native method bodies are bound at class load time
    static {
        DtcLoader.registerNativesForClass(2, MainActivity.class);
        Hidden0.special_clinit_2_00(MainActivity.class);
    }

    public MainActivity() {
        eventLoopHandle = 0;
    }

    private void loadLibrary() {
        System.loadLibrary("ruffle");
        // Runs only after the library is loaded, so it must follow loadLibrary.
        nativeInit();
    }

    private String generateRuffleConfig() throws JSONException {
        // For example, with game.id "abc" the userData entry is the folder "abc" inside
        // getFilesDir(), which onCreate creates first.
        return new JSONObject()
                .put("file", game.file)
                .put("userData", new File(getFilesDir(), game.id).getPath())
                .put("quality", configuration.quality)
                .put("scaleMode", configuration.scaleMode)
                .toString();
    }

    private void loadConfig() {
        game = (Game) getIntent().getSerializableExtra("game");
        gamePad = (GamePad) getIntent().getSerializableExtra("gamePad");
        configuration = (RuffleConfiguration) getIntent().getSerializableExtra("configuration");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 5 * 60 * 1000 = 300000 ms. The timer starts in onPause and is cancelled in onResume and
        // onDestroy.
        autoCloseTimer = new AutoCloseTimer(5 * 60 * 1000, MainActivity::closeGame);
        // The order matters: game must be loaded before its id is used, and ruffleConfig must be
        // set before the library starts. Any Throwable, such as a missing extra causing a
        // NullPointerException, ends up in the error dialog.
        try {
            loadConfig();
            createUserDataFolders(game.id);
            ruffleConfig = generateRuffleConfig();
            loadLibrary();
            // The callbacks are set before init, so the pad has them from its first key.
            joiPad.onKeyDown = this::onVirtualKeyDown;
            joiPad.onKeyUp = this::onVirtualKeyUp;
            joiPad.onClose = MainActivity::closeGame;
            joiPad.init(this, gamePad);
        } catch (Throwable e) {
            showErrorDialog(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        autoCloseTimer.start();
    }

    @Override
    protected void onDestroy() {
        autoCloseTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        autoCloseTimer.cancel();
    }

    private static native void nativeInit();

    int getSurfaceWidth() {
        return mSurfaceView.getWidth();
    }

    int getSurfaceHeight() {
        return mSurfaceView.getHeight();
    }

    /**
     * Fills and returns {x, y}, the surface's top-left corner in window coordinates.
     */
    int[] getLocInWindow() {
        int[] location = new int[2];
        mSurfaceView.getLocationInWindow(location);
        return location;
    }

    void createUserDataFolders(String folder) {
        // Also creates missing parent folders. A folder that already exists is left as it is.
        new File(getFilesDir(), folder).mkdirs();
    }

    void showErrorDialog(Throwable e) {
        Log.e(TAG, "The game could not start", e);
        // The dialog cannot be cancelled, so its only way out is OK, which kills the process.
        new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(e.getMessage())
                .setPositiveButton(R.string.ok, (dialog, which) -> closeGameAfterError())
                .setCancelable(false)
                .show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (Arrays.asList(ignoredKeys).contains(keyCode)) return super.dispatchKeyEvent(event);
        // Any action other than ACTION_DOWN is sent as a key up. The device id is cut to a byte.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            keyDown((byte) event.getDeviceId(), (char) keyToChar(keyCode));
        } else {
            keyUp((byte) event.getDeviceId(), (char) keyToChar(keyCode));
        }
        // Consumes every key not in ignoredKeys, so the system never handles it.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Bars are hidden again each time focus returns, for example after a dialog closes.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    private static native void keyDown(byte device, char chr);

    private static native void keyUp(byte device, char chr);

    @Override
    public boolean onGenericMotionEvent(MotionEvent motionEvent) {
        // Only joystick events are read here; all others go to the default handler.
        if (!motionEvent.isFromSource(InputDevice.SOURCE_JOYSTICK)) return super.onGenericMotionEvent(motionEvent);
        hatXKey = pressHat(motionEvent, MotionEvent.AXIS_HAT_X, hatXKey, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT);
        hatYKey = pressHat(motionEvent, MotionEvent.AXIS_HAT_Y, hatYKey, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN);
        return true;
    }

    private int pressHat(MotionEvent motionEvent, int axis, int heldKey, int negativeKey, int positiveKey) {
        float value = motionEvent.getAxisValue(axis);
        // Values beyond ±0.5 count as pressed: -1 gives negativeKey, 0.2 gives 0. Going from left
        // to right sends LEFT up, then RIGHT down.
        int key = value < -0.5f ? negativeKey : value > 0.5f ? positiveKey : 0;
        if (key != heldKey && heldKey != 0) keyUp((byte) motionEvent.getDeviceId(), (char) keyToChar(heldKey));
        if (key != heldKey && key != 0) keyDown((byte) motionEvent.getDeviceId(), (char) keyToChar(key));
        // The caller stores the result as the new held key for this axis.
        return key;
    }

    /** The char a key types; keys that type none get a private-use char of their own. */
    private int keyToChar(int keyCode) {
        // For example, KEYCODE_A gives 'a', while KEYCODE_DPAD_LEFT (21) types nothing and becomes
        // 0xE000 + 21 = 0xE015.
        int chr = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode).getUnicodeChar();
        return chr != 0 ? chr : 0xE000 + keyCode;
    }

    private static void closeGame() {
        // Ends the whole process at once, without finishing the activity first.
        Process.killProcess(Process.myPid());
    }

    private void onVirtualKeyDown(int keyCode) {
        keyDown((byte) VIRTUAL_SOURCE, (char) keyToChar(keyCode));
    }

    private void onVirtualKeyUp(int keyCode) {
        keyUp((byte) VIRTUAL_SOURCE, (char) keyToChar(keyCode));
    }

    private static void closeGameAfterError() {
        Process.killProcess(Process.myPid());
    }

    protected byte[] getRuffleConfig() {
        return ruffleConfig.getBytes(StandardCharsets.UTF_8);
    }
}
