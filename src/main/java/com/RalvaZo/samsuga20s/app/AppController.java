/*
 * Keeps the Application in a static field from onCreate on, so code without a Context can reach
 * one.
 */
package com.RalvaZo.samsuga20s.app;

import android.app.Application;

public class AppController extends Application {

    private static AppController instance;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
