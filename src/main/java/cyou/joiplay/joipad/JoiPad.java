/*
 * Turns touches on an on-screen gamepad, inflated into the activity's content view, into key-down
 * and key-up callbacks that carry a GamePad's key codes, and asks before running the close
 * callback. The callbacks are read as each event arrives, so they may be set after init but must
 * be set before the first touch. The D-pad keeps its one held key in dpadKey, so sliding between
 * directions releases the old key before pressing the new one.
 */
package cyou.joiplay.joipad;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import cyou.joiplay.commons.model.GamePad;

import java.util.function.IntConsumer;

public class JoiPad {
    public IntConsumer onKeyDown;
    public IntConsumer onKeyUp;
    public Runnable onClose;
    /** The key the D-pad holds down, 0 for none. */
    private int dpadKey;

    public void init(Activity activity, GamePad gamePad) {
        View layout = activity.getLayoutInflater().inflate(R.layout.gamepad_layout, activity.findViewById(android.R.id.content));
        bindButton(layout.findViewById(R.id.aButton), gamePad.aKey);
        bindButton(layout.findViewById(R.id.bButton), gamePad.bKey);
        bindButton(layout.findViewById(R.id.xButton), gamePad.xKey);
        bindButton(layout.findViewById(R.id.yButton), gamePad.yKey);
        layout.findViewById(R.id.dpad).setOnTouchListener((v, event) -> {
            int key = 0;
            int action = event.getActionMasked();
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                float dx = event.getX() - v.getWidth() / 2f;
                float dy = event.getY() - v.getHeight() / 2f;
                // The larger offset from the centre picks the axis, and a tie goes to up or down;
                // a touch at top centre has dx 0 and a negative dy, so it gives upKey.
                key = Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? gamePad.leftKey : gamePad.rightKey) : (dy < 0 ? gamePad.upKey : gamePad.downKey);
            }
            // Events fire only when the key changes; UP or CANCEL leaves key at 0, which only
            // releases the held key.
            if (key != dpadKey) {
                if (dpadKey != 0) onKeyUp.accept(dpadKey);
                if (key != 0) onKeyDown.accept(key);
                dpadKey = key;
            }
            return false;
        });
        layout.findViewById(R.id.closeBtn).setOnClickListener(v -> new AlertDialog.Builder(activity)
                .setMessage(R.string.close_game_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> onClose.run())
                .setNegativeButton(R.string.no, null)
                .show());
    }

    private void bindButton(View button, int keyCode) {
        button.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                onKeyDown.accept(keyCode);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                onKeyUp.accept(keyCode);
            }
            return false;
        });
    }
}
