package cyou.joiplay.runtime.ruffle;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.androidgamesdk.GameActivity;

import cyou.joiplay.commons.model.Game;
import cyou.joiplay.commons.model.GamePad;
import cyou.joiplay.commons.model.RuffleConfiguration;
import cyou.joiplay.commons.utils.AutoCloseTimer;
import cyou.joiplay.joipad.JoiPad;

import org.json.JSONException;

import stub0.DtcLoader;
import stub0.hidden.Hidden0;

public class MainActivity extends GameActivity {
    private static final String TAG = "ruffle";
    /**
     * Static fields are shared by every instance and outlive any single activity, so a recreated
     * activity sees the last values stored here.
     */
    public static RuffleConfiguration configuration;
    public static Game game;
    public static GamePad gamePad;
    protected static String ruffleConfig;
    /**
     * Final, and the constructor sets it to 0; no Java code here assigns it again.
     */
    public final long eventLoopHandle;
    private final int VIRTUAL_SOURCE = 0x0000b193;
    JoiPad joiPad = new JoiPad();
    private AutoCloseTimer autoCloseTimer;
    private Integer[] ignoredKeys = new Integer[]{KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_MUTE, KeyEvent.KEYCODE_POWER, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME};

    // Native method bodies are bound at class load time
    static {
        DtcLoader.registerNativesForClass(2, MainActivity.class);
        Hidden0.special_clinit_2_00(MainActivity.class);
    }

    public MainActivity() {
        eventLoopHandle = 0;
    }

    private native void loadLibrary();

    /**
     * JSONException is a checked exception, so every Java caller must catch or rethrow it.
     */
    private native String generateRuffleConfig() throws JSONException;

    private native void loadConfig();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onPause();

    @Override
    protected native void onDestroy();

    @Override
    protected native void onResume();

    private static native void nativeInit();

    native int getSurfaceWidth();

    native int getSurfaceHeight();

    native int[] getLocInWindow();

    native void createUserDataFolders(String folder);

    native void showErrorDialog(Throwable e);

    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public native void onWindowFocusChanged(boolean hasFocus);

    /**
     * device must fit a signed byte and chr a 16-bit char; keyToChar returns int, so its result
     * needs a cast before it can be passed here.
     */
    private static native void keyDown(byte device, char chr);

    private static native void keyUp(byte device, char chr);

    @Override
    public native boolean onGenericMotionEvent(MotionEvent motionEvent);

    private native int keyToChar(int keyCode);

    private static native void _lambda$onCreate$0();

    private native void _lambda$onCreate$1(int i);

    private native void _lambda$onCreate$2(int i);

    private static native void _lambda$showErrorDialog$3();

    protected native byte[] getRuffleConfig();
}
