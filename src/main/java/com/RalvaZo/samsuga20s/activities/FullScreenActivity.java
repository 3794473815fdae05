/*
 * Shows the wallpapers in r.b() full screen in a swipeable pager that opens at the index passed in
 * the "Position" extra, with a banner view sized to the screen width and a circular action menu.
 * The menu callback either shares the current image, calls r.d(), or applies the image as the
 * device wallpaper. Sharing writes a JPEG copy to app-private storage and sends it through a
 * content URI. After the wallpaper is set, the interstitial built in onCreate is shown if it has
 * loaded; otherwise a success toast appears. The pager's start page, the share step and the
 * wallpaper step all read the same position field.
 */
package com.RalvaZo.samsuga20s.activities;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import app.wallpaper.core.adapters.WallpaperPagerAdapter;
import app.wallpaper.core.listeners.FullScreenAdListener;
import app.wallpaper.core.listeners.WallpaperPageChangeListener;

import b.b.k.h;
import b.b.k.r;

import c.d.b.a.a.d_2;
import c.d.b.a.a.e;
import c.d.b.a.a.g;
import c.d.b.a.a.j;
import c.d.b.a.f.a.ue2;

import com.RalvaZo.samsuga20s.R;
import com.RalvaZo.samsuga20s.app.AppController;
import com.hitomi.cmlibrary.CircleMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public class FullScreenActivity extends h implements View.OnClickListener {

    /**
     * Set in onCreate; the pause, resume and destroy callbacks use it without a null check, so
     * onCreate must have reached this point first.
     */
    public g bannerAd;
    public FrameLayout adsBannerContainer;
    /**
     * Checked only in the set-wallpaper case, where it is shown instead of the success toast if it
     * has finished loading.
     */
    public j interstitialAd;
    /**
     * Index into r.b(), taken from the launching intent. It is read again when a menu item is
     * tapped, not captured when the activity is created.
     */
    public int position;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_full_screen);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and newer the window hides the status bar; older versions keep it.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        this.adsBannerContainer = findViewById(R.id.llAdsBanner);
        this.bannerAd = new g(this);
        this.bannerAd.setAdUnitId(getString(R.string.banner_ad));
        this.adsBannerContainer.addView(this.bannerAd);
        d_2 adRequest = new d_2.a().a();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // During onCreate the container has usually not been laid out yet, so its width is 0 and
        // the full display width is used instead.
        float widthPixels = this.adsBannerContainer.getWidth();
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }

        float density = outMetrics.density;
        // The width is converted from pixels to density-independent units. For example, 1080 px at
        // density 2.625 gives 411.43, which the int cast truncates to 411.
        e adSize = e.a(this, (int) (widthPixels / density));
        this.bannerAd.setAdSize(adSize);
        this.bannerAd.a(adRequest);
        FullScreenAdListener adListener = new FullScreenAdListener(this);
        Context context = AppController.getInstance().getApplicationContext();
        interstitialAd = new j(context);
        interstitialAd.a(context.getString(R.string.Interstitial_ad));
        interstitialAd.a(new d_2.a().a());
        interstitialAd.a(adListener);
        // getExtras() returns null for an intent with no extras, and getInt falls back to 0 when
        // the key is missing. MainActivity always puts "Position".
        Bundle extras = getIntent().getExtras();
        this.position = extras.getInt("Position");

        final ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new WallpaperPagerAdapter(this, r.b()));
        viewPager.setCurrentItem(this.position);
        WallpaperPageChangeListener onPageChangeListener = new WallpaperPageChangeListener(this);
        // S may still be null on a fresh pager, so it is created before the listener is appended;
        // appending without this check would throw.
        if (viewPager.S == null) {
            viewPager.S = new ArrayList<>();
        }
        viewPager.S.add(onPageChangeListener);
        CircleMenu circleMenu = findViewById(R.id.circle_menu);
        circleMenu.k = circleMenu.getResources().getDrawable(R.drawable.menu);
        circleMenu.l = circleMenu.getResources().getDrawable(R.drawable.menu);
        circleMenu.j = Color.parseColor("#CDCDCD");
        circleMenu.a(Color.parseColor("#ff33b5e5"), R.drawable.shareapp);
        circleMenu.a(Color.parseColor("#ff669900"), R.drawable.rateus);
        circleMenu.a(Color.parseColor("#ffffbb33"), R.drawable.set_as_wall);
        // D receives the tapped item's index. Case 0 shares the image, case 1 calls r.d(), case 2
        // sets the wallpaper, and any other index does nothing.
        circleMenu.D = index -> {
            if (index == 0) {
                Context context1 = AppController.getInstance().getApplicationContext();
                // The r.b() entry at position is used as a drawable resource id and decoded into a
                // full bitmap.
                Bitmap bitmap = BitmapFactory.decodeResource(context1.getResources(), r.b().get(position));
                File filesDir = context1.getFilesDir();
                // Each share writes a new file named after the current millisecond, e.g.
                // 1700000000000.jpg.
                long time = Calendar.getInstance().getTimeInMillis();
                String currentTime = String.valueOf(time);
                System.out.println("CurrentTimeInMills: " + currentTime);
                String fileName = currentTime + ".jpg";
                File file = new File(filesDir, fileName);
                // Try-with-resources closes the stream even when compression fails. JPEG quality
                // 100 keeps the least lossy copy. On any error the tap is logged and nothing is
                // shared.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (Exception e2) {
                    Log.e(context1.getClass().getSimpleName(), "Error writing bitmap", e2);
                    return;
                }
                // A file in getFilesDir() is private to this app, so the receiver gets a content
                // URI for it rather than a file path.
                Uri imageUri = FileProvider.a(context1, "com.example.wallpapers").a(file);
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", imageUri);
                // Without this read grant, the app that receives the URI could not open the image.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, "Share via...");
                // NEW_TASK is required because the chooser is started from the application context
                // rather than from an activity.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context1.startActivity(chooser);
            } else if (index == 1) {
                // This is the same call the Rate Us menu item makes in MainActivity.
                r.d();
            } else if (index == 2) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // If this throws, neither the ad nor the success toast appears.
                    wallpaperManager.setResource(r.b().get(position));
                    // Show the interstitial only when it has finished loading
                    ue2 interstitialCore = interstitialAd.a;
                    boolean isLoaded;
                    try {
                        // If the interstitial's inner object e is still null, the ad counts as not
                        // loaded.
                        if (interstitialCore.e != null) {
                            isLoaded = interstitialCore.e.a0();
                        } else {
                            isLoaded = false;
                        }
                    } catch (RemoteException e2) {
                        // A RemoteException is logged and the ad counts as not loaded, so the
                        // success toast still appears.
                        c.d.b.a.c.q.d_2.e("#008 Must be called on the main UI thread.", e2);
                        isLoaded = false;
                    }
                    // When the interstitial is shown, the success toast is skipped, so the user
                    // sees only one of the two.
                    if (isLoaded) {
                        interstitialAd.a();
                    } else {
                        Toast.makeText(getApplicationContext(), "Wallpaper Applied Successfully", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Couldn't set wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @Override
    public void onPause() {
        // The banner is called before the superclass pause runs; onResume below uses the reverse
        // order, calling the superclass first.
        this.bannerAd.b();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.bannerAd.c();
    }

    @Override
    public void onDestroy() {
        this.bannerAd.a();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }
}
