package app.wallpaper.core.listeners;

import androidx.viewpager.widget.ViewPager;

import com.RalvaZo.samsuga20s.activities.FullScreenActivity;

/** Keeps the activity's position on the page shown, so its menu acts on that wallpaper. */
public class WallpaperPageChangeListener implements ViewPager.OnPageChangeListener {

    private final FullScreenActivity activity;

    public WallpaperPageChangeListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.position = position;
    }
}
