// Stand-in for androidx.games' GameActivity, which no registry here serves: it only shows the game surface.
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
