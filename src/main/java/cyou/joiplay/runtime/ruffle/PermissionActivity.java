/*
 * Checks storage permission before starting the game: all-files access on Android 11 (R) and
 * later, or read and write external storage on older versions. If these are held, it starts
 * MainActivity with its own extras. If not, it requests them; a denial leads either to a dialog
 * that opens the settings page or to a text naming the denied permission.
 */
package cyou.joiplay.runtime.ruffle;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;

import stub0.DtcLoader;
import stub0.hidden.Hidden0;

public class PermissionActivity extends Activity {
    /**
     * The request code tells onRequestPermissionsResult which of the two paths was asked for.
     */
    private static final int fileRequestCode = 4900;
    private static final int allRequestCode = 4901;
    private TextView progView;

    // Native method bodies are bound at class load time
    static {
        DtcLoader.registerNativesForClass(3, PermissionActivity.class);
        Hidden0.special_clinit_3_70(PermissionActivity.class);
    }

    private boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            // All-files access is not a runtime permission, so it is read from
            // Environment.isExternalStorageManager instead of checkSelfPermission.
            boolean held = permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    ? Environment.isExternalStorageManager()
                    : checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!held) return false;
        }
        return true;
    }

    private void startGame() {
        // Passes on the game, gamePad and configuration extras, then finishes so that back does
        // not return here.
        startActivity(new Intent(this, MainActivity.class).putExtras(getIntent()));
        finish();
    }

    private void showManageStoragePermissionDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.manage_storage_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> openManageStorageSettings())
                .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progView = new TextView(this);
        setContentView(progView);
        boolean allFiles = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        String[] permissions = allFiles
                ? new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (isGranted(permissions)) {
            startGame();
        } else {
            requestPermissions(permissions, allFiles ? allRequestCode : fileRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == allRequestCode) {
            // Reads the current state rather than grantResults.
            if (Environment.isExternalStorageManager()) {
                startGame();
            } else {
                showManageStoragePermissionDialog();
            }
        } else if (requestCode == fileRequestCode) {
            // The first denied permission is shown by name, and the game does not start.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    progView.setText(getString(R.string.permission_denied, permissions[i]));
                    return;
                }
            }
            startGame();
        }
    }

    private void openManageStorageSettings() {
        // Opens the all-files access page for this package and finishes, so the game is not
        // started from here.
        startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + getPackageName())));
        finish();
    }
}
