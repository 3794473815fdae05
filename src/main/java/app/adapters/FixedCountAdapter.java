/*
 * An abstract ArrayAdapter base, created with no layout resource, whose item count subclasses
 * cannot override.
 */
package app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

public abstract class FixedCountAdapter<T> extends ArrayAdapter<T> {

    protected FixedCountAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public final int getCount() {
        // Final, so every subclass reports exactly the count that ArrayAdapter keeps for its
        // stored items.
        return super.getCount();
    }
}
