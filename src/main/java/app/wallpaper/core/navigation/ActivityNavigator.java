/*
 * ActivityNavigator keeps one shared set of launch settings in public fields, which callers fill
 * in before Launcher.launch reads them. A launch either finishes the current activity or starts
 * the intent, with startActivityForResult when forResult is set. When trackTransitions is on, it
 * also pushes a record of the launching activity's enter animation. goBack later pops that record
 * to replay the animation.
 */
package app.wallpaper.core.navigation;

import android.app.Activity;
import android.content.Intent;

import java.util.Stack;

public class ActivityNavigator {

    /**
     * Created eagerly, so every caller shares these fields, and each launch uses whatever values
     * were set last.
     */
    private static final ActivityNavigator INSTANCE = new ActivityNavigator();

    public Activity activity;
    public Intent intent;
    public int enterAnim;
    public int exitAnim;
    public boolean finishInstead;
    public boolean trackTransitions;
    public b.f.a<Activity, Integer> transitionMap;
    /**
     * Each entry maps one launching activity to its enterAnim, and entries are popped in reverse
     * launch order.
     */
    public final Stack<b.f.a<Activity, Integer>> transitionStack = new Stack<>();
    public boolean forResult;
    public int requestCode;

    public static ActivityNavigator getInstance() {
        return INSTANCE;
    }

    public class Launcher {

        public void launch() {
            ActivityNavigator navigator = ActivityNavigator.this;
            // If finishInstead is set, the intent is never started, yet the transition below
            // still applies.
            if (navigator.finishInstead) {
                navigator.activity.finish();
            } else {
                if (navigator.trackTransitions) {
                    navigator.transitionMap = new b.f.a<>();
                    navigator.transitionMap.put(navigator.activity, navigator.enterAnim);
                    navigator.transitionStack.push(navigator.transitionMap);
                }
                if (navigator.forResult) {
                    navigator.activity.startActivityForResult(navigator.intent, navigator.requestCode);
                } else {
                    navigator.activity.startActivity(navigator.intent);
                }
            }
            navigator.activity.overridePendingTransition(navigator.enterAnim, navigator.exitAnim);
        }
    }

    /** Finishes activity, playing the transition tracked when it launched another. */
    public void goBack(Activity activity) {
        activity.finish();
        // For example, if A launched with enterAnim X, the top entry is {A: X}, and goBack(A)
        // plays X with exitAnim. If the top entry belongs to another activity, nothing is popped.
        if (!transitionStack.isEmpty() && transitionStack.peek().containsKey(activity)) {
            activity.overridePendingTransition(transitionStack.pop().get(activity), exitAnim);
        }
    }
}
