/*
 * Static helpers the screen tests share for reaching views and fragments in a Robolectric run.
 * They click a bottom tab, advance the main looper, find a resumed fragment, take a started intent
 * and lay out a list row. page hands its search to AppTest.waitFor so it is retried until the
 * fragment is resumed, and tab ends with idle so the click's posted work runs.
 */
package com.jalravex.xiaolou.v;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.szyy.chat.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.szyy.chat.AppTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Finding things on the main shell's screens in the tests. */
public final class Screens {
    private Screens() {}

    /** Clicks the bottom tab labelled {@code label}. */
    public static void tab(MainActivity a, String label) {
        ArrayList<View> found = new ArrayList<>();
        a.findViewById(R.id.bottom_ll).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        idle();
    }

    /** Runs the main looper a little past now, so data binding passes run. */
    public static void idle() {
        // 100 ms of looper time runs the posted tasks that fall due within it; tasks scheduled
        // later stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The resumed fragment of {@code type} on {@code a}, at any depth, once there is one. */
    public static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        List<Fragment> all = new ArrayList<>();
        waitFor(() -> {
            // Each poll rebuilds the list, so fragments removed since the last poll are not kept.
            all.clear();
            collect(a.getSupportFragmentManager().getFragments(), all);
            return all.stream().anyMatch(f -> type.isInstance(f) && f.isResumed());
        });
        // The filter is repeated on the list from the last poll, which is the one where the match
        // was found.
        return type.cast(all.stream().filter(f -> type.isInstance(f) && f.isResumed()).findFirst().get());
    }

    private static void collect(List<Fragment> fragments, List<Fragment> out) {
        for (Fragment f : fragments) {
            out.add(f);
            // getChildFragmentManager throws for a fragment with no host, so detached fragments
            // are listed but not descended into.
            if (f.getHost() != null) collect(f.getChildFragmentManager().getFragments(), out);
        }
    }

    /** The next activity started from {@code a} that is {@code target}, skipping others. */
    public static Intent started(Activity a, Class<?> target) {
        // Each call consumes started intents from the activity, including the skipped ones, and
        // returns null when none matches.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            // Intents without a component, such as implicit ones, are skipped.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) return i;
        }
        return null;
    }

    /** Lays {@code list} out tall enough to show row {@code position} and returns that row. */
    public static View row(RecyclerView list, int position) {
        // Scrolling first makes the position part of the next layout; an exact 5000 px tall layout
        // then binds the rows around it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        // findViewHolderForAdapterPosition gives null when the row was not laid out, so this line
        // throws for a position past the data.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
