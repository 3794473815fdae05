/*
 * Home screen. Each time it is created, it counts one more launch in the rating preferences, may
 * show a rating dialog built from the d.a.a config, sets up a banner sized to the screen width and
 * fills a grid from r.b(). Tapping a grid cell opens FullScreenActivity through the shared
 * ActivityNavigator, with the cell's index in the "Position" extra. The options menu opens
 * AboutActivity, calls r.d(), opens a store developer page, or shares a store link built from this
 * app's package name.
 */
package com.RalvaZo.samsuga20s.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Toast;

import app.wallpaper.core.adapters.WallpaperGridAdapter;
import app.wallpaper.core.navigation.ActivityNavigator;

import b.b.k.h;
import b.b.k.r;

import c.d.b.a.a.g;
import c.d.b.a.a.u.c_2;
import c.d.b.a.f.a.te2;

import com.RalvaZo.samsuga20s.AboutActivity;
import com.RalvaZo.samsuga20s.R;
import com.RalvaZo.samsuga20s.app.AppController;

import d.a.a.d_2;
import d.a.a.e;

import java.util.Date;

public class MainActivity extends h {

    public int selectedPosition;
    public g bannerAd;
    public FrameLayout adsBannerContainer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        c_2 params = info -> {
        };

        te2.b().a(this, null, params);

        // The rating check below compares the launch count against d, and passes c with the
        // install date and e with the remind interval. It reads these limits from the object in
        // d.a.a.a.g.
        d.a.a.a ratePrompt = d.a.a.a.a(this);
        ratePrompt.c = 0;
        ratePrompt.d = 3;
        ratePrompt.e = 1;

        // A stored value of 0 means no install date has been saved yet, so the date is written
        // only on the first run and kept afterwards.
        if (ratePrompt.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = ratePrompt.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }

        Context rateContext = ratePrompt.a;
        // The count goes up on every onCreate, including when the activity is recreated. For
        // example, a stored 2 becomes 3, which meets the limit d = 3 set above.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // Either the override flag is set or all rating conditions are met
        d.a.a.a instance = d.a.a.a.g;
        // Every value is re-read from the preferences file. apply() updates the in-memory
        // SharedPreferences at once, so the launch count written just above is already included. A
        // set f skips all the other conditions.
        boolean showDialog = instance.f
                || (instance.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getBoolean("android_rate_is_agree_show_dialog", true)
                && instance.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getInt("android_rate_launch_times", 0) >= instance.d
                && d.a.a.a.a(instance.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getLong("android_rate_install_date", 0L), instance.c)
                && d.a.a.a.a(instance.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getLong("android_rate_remind_interval", 0L), instance.e));

        if (showDialog) {
            // The dialog is skipped when the activity is finishing, because it needs a live
            // activity window.
            if (!isFinishing()) {
                e config = instance.b;

                int sdkInt = Build.VERSION.SDK_INT;
                // On API 21 and 22 the builder uses CustomLollipopDialogStyle. Theme 0 makes
                // AlertDialog.Builder use the context's default dialog theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        sdkInt == Build.VERSION_CODES.LOLLIPOP || sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1 ? d.a.a.h.CustomLollipopDialogStyle : 0);
                // For each text, a string set in the config wins; otherwise the config's resource
                // id is looked up. The title and the button labels below follow the same rule.
                String message = config.l;
                if (message == null) {
                    message = getString(config.g_2);
                }
                builder.setMessage(message);
                // A title is added only when config.c is set. The positive button is always added,
                // the neutral one only when config.a is set, and the negative one only when
                // config.b is set.
                if (config.c) {
                    String title = config.k;
                    if (title == null) {
                        title = getString(config.f);
                    }
                    builder.setTitle(title);
                }
                builder.setCancelable(config.d_4);
                String positiveText = config.m;
                if (positiveText == null) {
                    positiveText = getString(config.h);
                }
                builder.setPositiveButton(positiveText, new d.a.a.b_2(config, this, null));
                if (config.a) {
                    String neutralText = config.n;
                    if (neutralText == null) {
                        neutralText = getString(config.i_2);
                    }
                    builder.setNeutralButton(neutralText, new d.a.a.c_2(this, null));
                }
                if (config.b) {
                    String negativeText = config.o;
                    if (negativeText == null) {
                        negativeText = getString(config.j);
                    }
                    builder.setNegativeButton(negativeText, new d_2(this, null));
                }
                builder.create().show();
            }
        }

        this.adsBannerContainer = findViewById(R.id.llAdsBanner);
        this.bannerAd = new g(this);
        this.bannerAd.setAdUnitId(getString(R.string.banner_ad));
        this.adsBannerContainer.addView(this.bannerAd);
        c.d.b.a.a.d_2 adRequest = new c.d.b.a.a.d_2.a().a();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // As in FullScreenActivity, the container usually has no width yet during onCreate, so the
        // display width is used. For example, 1440 px at density 3.5 gives 411 after the int cast.
        float widthPixels = this.adsBannerContainer.getWidth();
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }
        float density = outMetrics.density;
        c.d.b.a.a.e adSize = c.d.b.a.a.e.a(this, (int) (widthPixels / density));
        this.bannerAd.setAdSize(adSize);
        this.bannerAd.a(adRequest);
        GridView gridView = findViewById(R.id.gvMain);
        gridView.setAdapter(new WallpaperGridAdapter(this, r.b()));
        // The grid's position argument becomes the pager's start index in FullScreenActivity, so
        // both screens must index the same r.b() list.
        gridView.setOnItemClickListener((adapterView, view, position, row) -> {
            selectedPosition = position;
            Bundle positionBundle = new Bundle();
            positionBundle.putInt("Position", selectedPosition);
            ActivityNavigator navigator = ActivityNavigator.getInstance();
            // The navigator is a shared singleton, so all its fields are overwritten before each
            // launch. activity must be set before the intent, because the intent is built from it.
            // Launcher is created as an inner instance of this navigator.
            navigator.activity = this;
            navigator.intent = new Intent(navigator.activity, FullScreenActivity.class);
            navigator.enterAnim = R.anim.fade_in;
            navigator.exitAnim = R.anim.stay;
            navigator.intent.putExtras(positionBundle);
            navigator.new Launcher().launch();
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu detailsMenu) {
        getMenuInflater().inflate(R.menu.menu_main_screen, detailsMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menuFacebook:
                try {
                    Intent firstIntent = new Intent(getApplicationContext(), AboutActivity.class);
                    startActivity(firstIntent);
                } catch (Exception e) {
                    Intent secondIntent = new Intent(getApplicationContext(), AboutActivity.class);
                    startActivity(secondIntent);
                }
                break;

            case R.id.menuRateUs:
                r.d();
                break;
            case R.id.menuMoreApps:
                // The activity is started from the application context, so NEW_TASK is needed. If
                // no app can handle the view intent, a toast is shown instead of a crash.
                final Context context = AppController.getInstance().getApplicationContext();
                final String storeLink = "https://play.google.com/store/apps/developer?id=ExampleStudio";
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink));
                try {
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Couldn't launch the market", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.menuShareApp:
                final Context context1 = AppController.getInstance().getApplicationContext();
                final String appPackageName = context1.getPackageName();
                String storeLink1 = "https://play.google.com/store/apps/details?id=" + appPackageName;
                final Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");

                // The same store link is used as both subject and body, so the text is there
                // whether the receiving app reads the subject or the body.
                shareIntent.putExtra("android.intent.extra.SUBJECT", storeLink1);
                shareIntent.putExtra("android.intent.extra.TEXT", storeLink1);
                Intent shareIntentChooser = Intent.createChooser(shareIntent, "Share via...");
                shareIntentChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context1.startActivity(shareIntentChooser);
                break;

        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back is handed to ActivityNavigator.goBack instead of the default handling, which is
        // never called here.
        ActivityNavigator.getInstance().goBack(MainActivity.this);
    }

    @Override
    public void onDestroy() {
        // These checks cover lifecycle callbacks that run when the banner was never created.
        // onPause calls the banner before the superclass, and onResume calls it after.
        if (this.bannerAd != null) {
            this.bannerAd.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.bannerAd != null) {
            this.bannerAd.b();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.bannerAd != null) {
            this.bannerAd.c();
        }
    }
}
