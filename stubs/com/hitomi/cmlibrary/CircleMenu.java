// Stand-in for CircleMenu (com.hitomi.cmlibrary): a round button; a tap on the centre opens or closes
// the ring of items, a tap on an open item closes it and tells D the item's index.
package com.hitomi.cmlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CircleMenu extends View {

    public interface OnMenuSelectedListener {
        void onMenuSelected(int index);
    }

    public int j;
    public Drawable k;
    public Drawable l;
    public OnMenuSelectedListener D;
    private final List<Integer> colors = new ArrayList<>();
    private final List<Drawable> icons = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean open;

    public CircleMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(int color, int icon) {
        colors.add(color);
        icons.add(getResources().getDrawable(icon, null));
    }

    /** Where button index (-1 the centre) stands: x, y and radius. */
    private float[] button(int index) {
        float r = Math.min(getWidth(), getHeight()) / 8f;
        double angle = 2 * Math.PI * index / colors.size();
        float distance = index < 0 ? 0 : 3 * r;
        return new float[] {getWidth() / 2f + distance * (float) Math.sin(angle),
                getHeight() / 2f - distance * (float) Math.cos(angle), r};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = open ? colors.size() - 1 : -1; i >= -1; i--) {
            float[] b = button(i);
            paint.setColor(i < 0 ? j : colors.get(i));
            canvas.drawCircle(b[0], b[1], b[2], paint);
            Drawable icon = i >= 0 ? icons.get(i) : open ? l : k;
            icon.setBounds((int) (b[0] - b[2] / 2), (int) (b[1] - b[2] / 2), (int) (b[0] + b[2] / 2), (int) (b[1] + b[2] / 2));
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (int i = open ? colors.size() - 1 : -1; i >= -1; i--) {
            float[] b = button(i);
            if (Math.hypot(event.getX() - b[0], event.getY() - b[1]) <= b[2]) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Here the ring opens and closes at once and the listener is told straight
                    // away. The CircleMenu library animates opening, closing and selection
                    // instead.
                    open = i < 0 && !open;
                    invalidate();
                    if (i >= 0) {
                        D.onMenuSelected(i);
                    }
                }
                return true;
            }
        }
        return false;
    }
}
