package cyou.joiplay.runtime.ruffle;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import stub0.DtcLoader;
import stub0.hidden.Hidden0;

public class PermissionActivity extends Activity {
    /**
     * The two request codes differ so onRequestPermissionsResult can tell which request came back;
     * both are non-negative, as requestPermissions requires.
     */
    private static final int fileRequestCode = 4900;
    private static final int allRequestCode = 4901;
    private TextView progView;

    // Native method bodies are bound at class load time
    static {
        DtcLoader.registerNativesForClass(3, PermissionActivity.class);
        Hidden0.special_clinit_3_70(PermissionActivity.class);
    }

    private native boolean isGranted(String[] permissions);

    private native void startGame();

    private native void showManageStoragePermissionDialog();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * grantResults matches permissions index by index.
     */
    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    private native void _lambda$showManageStoragePermissionDialog$0();
}
