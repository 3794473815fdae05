/*
 * Walks the launch path by hand and prints it. It builds the activity named by the package's
 * launch intent, idles one second so that activity's delayed start fires, builds whatever that
 * started, then prints the grid's item count and each options-menu title.
 */
package com.RalvaZo.samsuga20s;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Starts the app under Robolectric and prints the main screen: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app));
        // One second matches the splash delay. With less, no intent would have started, and start
        // would fail on a null intent.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        GridView grid = main.findViewById(R.id.gvMain);
        System.out.println(main.getLocalClassName() + ": " + grid.getAdapter().getCount() + " wallpapers");
        // The menu is filled by calling onCreateOptionsMenu directly into a RoboMenu,
        // Robolectric's in-memory Menu.
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
    }

    /**
     * Builds and sets up the Activity class named by the intent's component, passing the intent on
     * so its extras reach the activity. It throws ClassNotFoundException if that class is absent.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        System.out.println("Starting " + intent.getComponent().getShortClassName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
