/*
 * Drives the app end to end under Robolectric. Each test builds activities, taps the grid, swipes
 * the pager or picks circle-menu items through the helpers, then checks the intents started, the
 * drawables shown, toasts, dialogs and the ads' flags. ActivityNavigator is one shared instance,
 * so resetNavigator clears its switches and stack after each test. Started intents are read from
 * the application's shadow one at a time, so every check takes the oldest intent that has not been
 * read yet.
 */
package com.RalvaZo.samsuga20s;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import app.adapters.FixedCountAdapter;
import app.wallpaper.core.navigation.ActivityNavigator;

import b.b.k.r;

import c.d.b.a.a.d_2;
import c.d.b.a.f.a.te2;

import com.RalvaZo.samsuga20s.activities.FullScreenActivity;
import com.RalvaZo.samsuga20s.activities.MainActivity;
import com.RalvaZo.samsuga20s.activities.SplashActivity;
import com.hitomi.cmlibrary.CircleMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * This is the URL the app builds from its package name, and the rate, rate-prompt and
     * share-app tests compare against it.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.RalvaZo.samsuga20s";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ActivityNavigator navigator = ActivityNavigator.getInstance();

    /**
     * Only the three switches that the navigator test turns on are reset, together with the stack.
     * requestCode, the animations and the other fields keep whatever they last held.
     */
    @After
    public void resetNavigator() {
        navigator.finishInstead = navigator.forResult = navigator.trackTransitions = false;
        navigator.transitionStack.clear();
    }

    /**
     * Takes the oldest started intent off the application's queue, or null if there is none, so
     * calling it twice reads two different launches.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private MainActivity main() {
        // Each call creates, starts and resumes a fresh MainActivity, and the rate-prompt tests
        // count on each call being one more launch.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Fires the grid's item-click listener with no view and the position as row id. The adapter's
     * ids equal positions, so this matches a real tap.
     */
    private static void tap(MainActivity main, int position) {
        ((GridView) main.findViewById(R.id.gvMain)).performItemClick(null, position, position);
    }

    /**
     * Opens main, taps the position and builds a FullScreenActivity from the intent main started,
     * so the activity gets exactly the extras the app sets.
     */
    private FullScreenActivity fullScreen(int position) {
        tap(main(), position);
        return Robolectric.buildActivity(FullScreenActivity.class, nextStarted()).setup().get();
    }

    /**
     * Sends a down and an up at y 100 with no moves between them. The pager turns the x difference
     * into one page step once it passes the paging slop, so 300 to 50 moves forward one page and
     * 50 to 300 moves back one.
     */
    private static void swipe(FullScreenActivity full, float fromX, float toX) {
        View pager = full.findViewById(R.id.view_pager);
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    /**
     * The pager holds one page at a time and removes the old page before adding the new one. Its
     * first child is therefore the page shown, and this reads that page's drawable resource id.
     */
    private static int shown(FullScreenActivity full) {
        FrameLayout pager = full.findViewById(R.id.view_pager);
        return shadowOf(((ImageView) pager.getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Calls the circle menu's listener directly, skipping the touch geometry. As these tests use
     * them, item 0 shares, 1 rates and 2 sets the wallpaper.
     */
    private static void select(FullScreenActivity full, int item) {
        ((CircleMenu) full.findViewById(R.id.circle_menu)).D.onMenuSelected(item);
    }

    /**
     * Idling the main looper lets whatever the click posted run before the caller checks intents
     * or dialogs.
     */
    private static AlertDialog click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void splashOpensMainAfterOneSecondAndBackLeaves() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash waits one second. Nothing has started after 900 ms, and the next 100 ms reaches
        // the delay.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Launching main sets fade_in as the enter animation and stay as the exit animation on the
        // splash.
        assertEquals(R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.stay, shadowOf(splash).getPendingTransitionExitAnimationResourceId());

        // A second splash is left with back before its delay ends. The null intent after idling
        // past one second shows that the delayed start did not open main.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertNull(nextStarted());
    }

    @Test
    public void mainShowsEveryWallpaperAndABannerThatFollowsTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        GridView grid = main.findViewById(R.id.gvMain);
        // There are four wallpapers, and each cell's drawable must be the id at the same index of
        // r.b(), the order that the grid and the pager share.
        assertEquals(4, grid.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            ImageView cell = (ImageView) grid.getAdapter().getView(i, null, grid);
            assertEquals(r.b().get(i).intValue(), shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
        // Checks that the app initialised the ads SDK during setup.
        assertTrue(te2.b().initialised);
        // The banner must be the first child of the llAdsBanner frame, and the activity's pause,
        // resume and destroy must each reach it as flags on the banner.
        assertSame(main.bannerAd, ((FrameLayout) main.findViewById(R.id.llAdsBanner)).getChildAt(0));
        controller.pause();
        assertTrue(main.bannerAd.paused);
        controller.resume();
        assertFalse(main.bannerAd.paused);
        controller.pause().stop().destroy();
        assertTrue(main.bannerAd.destroyed);
        assertEquals(0, new FixedCountAdapter<String>(main) {}.getCount());
    }

    @Test
    public void gridTapOpensThatWallpaperFullScreen() {
        // Using positions 1 and 3 shows that both the Position extra and the first page follow the
        // tapped cell rather than staying at 0.
        for (int position : new int[] {1, 3}) {
            FullScreenActivity full = fullScreen(position);
            assertEquals(position, full.getIntent().getIntExtra("Position", -1));
            assertEquals(r.b().get(position).intValue(), shown(full));
        }
        tap(main(), 0);
        // Pausing right after setup checks that the full-screen banner follows the activity's
        // lifecycle, as main's banner does.
        ActivityController<FullScreenActivity> controller = Robolectric.buildActivity(FullScreenActivity.class, nextStarted()).setup().pause();
        assertTrue(controller.get().bannerAd.paused);
        assertFalse(controller.resume().get().bannerAd.paused);
        assertTrue(controller.pause().stop().destroy().get().bannerAd.destroyed);
    }

    @Test
    public void swipesMoveThePagerAndThePosition() {
        FullScreenActivity full = fullScreen(1);
        // From page 1, one forward swipe gives page 2, then two back swipes go 2 to 1 and 1 to 0.
        swipe(full, 300, 50);
        assertEquals(2, full.position);
        assertEquals(r.b().get(2).intValue(), shown(full));
        swipe(full, 50, 300);
        swipe(full, 50, 300);
        assertEquals(0, full.position);
        assertEquals(r.b().get(0).intValue(), shown(full));
    }

    @Test
    public void shareSendsTheShownWallpaperAsAContentUri() throws Exception {
        FullScreenActivity full = fullScreen(0);
        // Swiping to page 1 before sharing checks that sharing uses the page shown, not the one
        // tapped.
        swipe(full, 300, 50);
        select(full, 0);
        Intent chooser = nextStarted();
        assertEquals("Share via...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the send intent, and that intent's stream is a content URI under the
        // app's provider authority.
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.wallpapers", uri.getAuthority());
        // Opening the URI goes through the provider's openFile, so this decodes the file the app
        // actually wrote and compares its top-left pixel.
        Bitmap sent = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(uri));
        Bitmap shown = BitmapFactory.decodeResource(app.getResources(), r.b().get(1));
        // JPEG may shift a channel by a step; the wallpapers' green channels lie far apart.
        assertEquals(Color.green(shown.getPixel(0, 0)), Color.green(sent.getPixel(0, 0)), 4);
    }

    @Test
    public void rateOpensTheStorePageFromMenuAndCircleMenu() {
        // Both the options-menu item and circle-menu item 1 must open the store page.
        shadowOf(main()).clickMenuItem(R.id.menuRateUs);
        assertEquals(STORE_PAGE, nextStarted().getDataString());
        select(fullScreen(2), 1);
        assertEquals(STORE_PAGE, nextStarted().getDataString());
    }

    @Test
    public void setAsWallpaperSetsTheShownOneThenToastsOrShowsALoadedAd() {
        FullScreenActivity full = fullScreen(0);
        swipe(full, 300, 50);
        select(full, 2);
        // The wallpaper manager's shadow records which resource was set, and it must be the one on
        // page 1, reached by the swipe.
        assertTrue(WallpaperManager.getInstance(app).hasResourceWallpaper(r.b().get(1)));
        assertEquals("Wallpaper Applied Successfully", ShadowToast.getTextOfLatestToast());

        // Keeps the current request, then makes the interstitial report a loaded ad. A second set
        // then shows the ad instead of a toast, so the toast count stays 1, and the ad closes at
        // once. Its close listener then requests a new ad, so the request object changes.
        d_2 request = full.interstitialAd.request;
        full.interstitialAd.a.e = () -> true;
        select(full, 2);
        assertEquals(1, ShadowToast.shownToastCount());
        assertNotSame(request, full.interstitialAd.request);
    }

    @Test
    public void ratePromptShowsFromTheThirdLaunchAndStopsAfterRating() {
        // The first two launches show no prompt, and the third does.
        main();
        main();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        main();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.rate_dialog_title), shadowOf(dialog).getTitle());
        assertEquals(app.getString(R.string.rate_dialog_cancel), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        assertEquals(app.getString(R.string.rate_dialog_no), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // Rating opens the store page, and the next launch shows no new dialog, so the latest
        // dialog stays the same.
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, nextStarted().getDataString());
        main();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratePromptWaitsADayAfterLaterAndStopsAfterNoThanks() {
        main();
        main();
        main();
        // Later suppresses the prompt on the next launch. Back-dating the remind time by a day
        // makes the launch after that show it again.
        AlertDialog later = click(AlertDialog.BUTTON_NEUTRAL);
        main();
        assertSame(later, ShadowAlertDialog.getLatestAlertDialog());
        app.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_remind_interval", new Date().getTime() - TimeUnit.DAYS.toMillis(1)).apply();
        main();
        // No thanks stops the prompt: after it, a further launch leaves the same dialog as the
        // latest.
        AlertDialog again = click(AlertDialog.BUTTON_NEGATIVE);
        assertNotSame(later, again);
        main();
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aboutShowsTheAppAndWhatItIs() {
        // The item named menuFacebook opens the About screen. Its title and the about text, found
        // exactly once, are checked.
        shadowOf(main()).clickMenuItem(R.id.menuFacebook);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, nextStarted()).setup().get();
        assertEquals(app.getString(R.string.app_name), about.getTitle());
        ArrayList<View> found = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(found, app.getString(R.string.about_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageOrSaysItCannot() {
        shadowOf(main()).clickMenuItem(R.id.menuMoreApps);
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", nextStarted().getDataString());
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when no
        // activity resolves the intent, so the second tap must end in the toast.
        shadowOf(app).checkActivities(true);
        shadowOf(main()).clickMenuItem(R.id.menuMoreApps);
        assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        // Sharing the app puts the store URL in both the subject and the text of the send intent
        // inside a chooser.
        shadowOf(main()).clickMenuItem(R.id.menuShareApp);
        Intent chooser = nextStarted();
        assertEquals("Share via...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backLeavesTheMainScreen() {
        MainActivity main = main();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void navigatorFinishesInsteadStartsForResultAndTracksTransitionsForBack() {
        MainActivity main = main();
        // With finishInstead set, the tap finishes main and starts nothing.
        navigator.finishInstead = true;
        tap(main, 1);
        assertNull(nextStarted());
        assertTrue(main.isFinishing());
        navigator.finishInstead = false;

        main = main();
        // With forResult set, the tap must start through startActivityForResult with request code
        // 7.
        navigator.forResult = true;
        navigator.requestCode = 7;
        tap(main, 1);
        assertEquals(7, shadowOf(main).getNextStartedActivityForResult().requestCode);
        navigator.forResult = false;

        main = main();
        // With trackTransitions set, the tap pushes a map from main to its enter animation, here
        // fade_in. Back on main pops that map, so the stack ends empty.
        navigator.trackTransitions = true;
        tap(main, 2);
        assertEquals(R.anim.fade_in, navigator.transitionStack.peek().get(main).intValue());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(navigator.transitionStack.isEmpty());
    }
}
