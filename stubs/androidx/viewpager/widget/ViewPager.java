// Stand-in for AndroidX's ViewPager: shows the adapter's page for the current item, moves one page
// on a horizontal swipe and tells each listener in S of the page it moved to.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.List;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public List<OnPageChangeListener> S;
    private PagerAdapter adapter;
    private int currentItem;
    private Object page;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        // Only page 0 is built. AndroidX's ViewPager also keeps one neighbouring page on each side
        // by default.
        page = adapter.instantiateItem(this, 0);
    }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        adapter.destroyItem(this, currentItem, page);
        currentItem = item;
        page = adapter.instantiateItem(this, item);
        if (S != null) {
            for (OnPageChangeListener listener : S) {
                listener.onPageSelected(item);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float distance = event.getX() - downX;
            if (Math.abs(distance) > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()) {
                // Any swipe past the slop moves one page at once, with no velocity check or scroll
                // animation, unlike AndroidX's ViewPager.
                setCurrentItem(currentItem + (distance < 0 ? 1 : -1));
            }
        }
        return true;
    }
}
