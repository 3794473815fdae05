/*
 * Shows the activity_about layout when created, and does nothing else.
 */
package com.RalvaZo.samsuga20s;

import android.os.Bundle;

import b.b.k.h;

public class AboutActivity extends h {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
    }
}
