/*
 * Splash screen that, on KitKat and newer, lets its window extend without layout limits. One
 * second after creation it opens MainActivity through ActivityNavigator with a fade-in and
 * finishes itself. The pending launch is cancelled in onDestroy, so a splash destroyed within that
 * second never starts MainActivity.
 */
package com.RalvaZo.samsuga20s.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import app.wallpaper.core.navigation.ActivityNavigator;

import b.b.k.h;

import com.RalvaZo.samsuga20s.R;

public class SplashActivity extends h {

    /**
     * Created during activity construction, so the handler posts to the main thread's looper.
     */
    private final Handler handler = new Handler();

    /**
     * The navigator's fields are set before launch, activity first because the intent is built
     * from it. finish() then removes the splash from the back stack.
     */
    public final void openMainActivity() {
        ActivityNavigator navigator = ActivityNavigator.getInstance();
        navigator.activity = this;
        navigator.intent = new Intent(navigator.activity, MainActivity.class);
        navigator.enterAnim = R.anim.fade_in;
        navigator.exitAnim = R.anim.stay;
        navigator.new Launcher().launch();
        finish();
    }

    @Override
    public void onBackPressed() {
        ActivityNavigator.getInstance().goBack(SplashActivity.this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // Delay in milliseconds before MainActivity opens.
        handler.postDelayed(this::openMainActivity, 1000);
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message, including the delayed launch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
