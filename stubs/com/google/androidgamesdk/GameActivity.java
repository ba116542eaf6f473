// Stand-in for androidx.games' GameActivity: no registry here serves it and its native part can't run on the JVM.
// It only shows the game surface, as the real class keeps it in mSurfaceView.
package com.google.androidgamesdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;

public class GameActivity extends Activity {
    protected SurfaceView mSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSurfaceView = new SurfaceView(this);
        setContentView(mSurfaceView);
    }
}
