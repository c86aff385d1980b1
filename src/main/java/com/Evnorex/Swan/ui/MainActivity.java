/*
 * Hosts the fragments in one container: the camera at first start, then the editing screen placed
 * over it on the back stack. It also toggles a done item in the options menu, which acts as back,
 * and sends back presses to the editing screen when that is on top.
 */
package com.Evnorex.Swan.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import com.Evnorex.Swan.R;
import com.Evnorex.Swan.baseclass.BaseActivity;

/**
 * Holds the camera screen and, on the back stack over it, the editing screen; below them the ad
 * banner stand-in.
 */
public class MainActivity extends BaseActivity {
    private boolean menuDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the container itself, so adding the camera
        // again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new CameraFrag()).commit();
        }
    }

    /**
     * Shows the editing screen with the photos at these paths, on the back stack.
     */
    public void showMainFrag(ArrayList<String> paths) {
        MainFrag mainFrag = new MainFrag();
        Bundle args = new Bundle();
        // The key belongs to PhotoGridFrag, so whatever reads these arguments must use that same
        // constant.
        args.putStringArrayList(PhotoGridFrag.ARG_PATHS, paths);
        mainFrag.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mainFrag)
                .addToBackStack(null).commit();
    }

    public void showMenuDone(boolean show) {
        menuDone = show;
        // Rebuilds the menu so onCreateOptionsMenu reads the new flag.
        invalidateOptionsMenu();
    }

    public void showAdView() {
        findViewById(R.id.adView).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.menuDone).setVisible(menuDone);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuDone) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Only the editing screen gets the back press; otherwise the default runs, which pops the
        // back stack or closes.
        if (fragment instanceof MainFrag) {
            ((MainFrag) fragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
