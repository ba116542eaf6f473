/*
 * Serializable key map for the on-screen gamepad: each field is the Android key code a control
 * sends, defaulting to the four D-pad arrows and the A, B, X and Y buttons.
 */
package cyou.joiplay.commons.model;

import android.view.KeyEvent;

import java.io.Serializable;

public class GamePad implements Serializable {
    public int upKey = KeyEvent.KEYCODE_DPAD_UP;
    public int downKey = KeyEvent.KEYCODE_DPAD_DOWN;
    public int leftKey = KeyEvent.KEYCODE_DPAD_LEFT;
    public int rightKey = KeyEvent.KEYCODE_DPAD_RIGHT;
    public int aKey = KeyEvent.KEYCODE_BUTTON_A;
    public int bKey = KeyEvent.KEYCODE_BUTTON_B;
    public int xKey = KeyEvent.KEYCODE_BUTTON_X;
    public int yKey = KeyEvent.KEYCODE_BUTTON_Y;
}
