/*
 * Builds a ViewPager's pages from a list of drawable resource ids. instantiateItem creates a
 * cropped ImageView for a position, adds it to the container and returns it as the page's key, and
 * destroyItem removes that same view again.
 */
package app.wallpaper.core.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class WallpaperPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<Integer> wallpapers;

    public WallpaperPagerAdapter(Context context, List<Integer> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(wallpapers.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, which is why the cast to View
        // holds.
        container.removeView((View) object);
    }
}
