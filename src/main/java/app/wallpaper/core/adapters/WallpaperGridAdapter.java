/*
 * Supplies a grid's cells from a list of drawable resource ids. Each cell is an ImageView built
 * anew on every call, as wide as the grid and 200 dp tall, with the picture cropped to fill it;
 * the position serves as the item id.
 */
package app.wallpaper.core.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public class WallpaperGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<Integer> wallpapers;

    public WallpaperGridAdapter(Context context, List<Integer> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public Object getItem(int position) {
        return wallpapers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id stays tied to one wallpaper only while the list
        // keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        // Turns 200 dp into pixels, so at density 2.0 this gives 400; the cast drops any fraction,
        // so 1.5 gives 300 and 2.625 gives 525.
        int height = (int) (200 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(wallpapers.get(position));
        return imageView;
    }
}
