package com.szyy.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host: starts the replacement servers, launches the app's launcher activity as Android
 * would, follows every activity the app starts, prints each screen, and takes commands on
 * standard input: {@code click ID [N]}, {@code type ID[:N] TEXT}, {@code back}, {@code wait MS},
 * {@code screen}, {@code quit}, where ID is a view's id name, its text or its class name and N picks
 * the Nth such view. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final String LAUNCHER = "com.jalravex.xiaolou.v.SplashActivity";
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Dialog shownDialog;
    private android.widget.Toast lastToast;

    @Test
    public void start() throws Exception {
        server.Servers.start();
        try {
            launch(new Intent(RuntimeEnvironment.getApplication(), Class.forName(LAUNCHER)));
            print();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            while ((line = in.readLine()) != null) {
                String[] cmd = line.trim().split("\\s+", 3);
                if (cmd[0].isEmpty()) continue;
                if (cmd[0].equals("quit")) break;
                try {
                    command(cmd);
                } catch (RuntimeException e) {
                    System.out.println("!! " + e);
                }
                settle();
                print();
            }
        } finally {
            server.Servers.stop();
        }
    }

    private void command(String[] cmd) {
        switch (cmd[0]) {
            case "click":
                find(cmd[1], cmd.length > 2 ? Integer.parseInt(cmd[2]) : 0).performClick();
                break;
            case "type":
                String[] at = cmd[1].split(":");
                ((TextView) find(at[0], at.length > 1 ? Integer.parseInt(at[1]) : 0)).setText(cmd.length > 2 ? cmd[2] : "");
                break;
            case "back":
                if (shownDialog != null && shownDialog.isShowing()) shownDialog.cancel();
                else if (!stack.isEmpty()) stack.peek().get().onBackPressed();
                break;
            case "wait":
                run(Long.parseLong(cmd[1]));
                break;
            case "screen":
                break;
            default:
                System.out.println("?? commands: click ID [N] | type ID[:N] TEXT | back | wait MS | screen | quit");
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent);
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(controller);
        controller.setup();
        print();
        settle();
    }

    /** Runs the main looper for {@code ms} of real time, so that the servers' answers come in. */
    private static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper and follows the activities the app starts and finishes. */
    private void settle() {
        for (int i = 0; i < 50; i++) {
            run(300);
            Intent next = null;
            for (ActivityController<? extends Activity> c : stack) {
                next = shadowOf(c.get()).getNextStartedActivity();
                if (next != null) break;
            }
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty() && next == null) stack.peek().restart().resume();
            }
            if (next == null || next.getComponent() == null) return;
            try {
                launch(next);
            } catch (ClassNotFoundException e) {
                System.out.println("!! no activity " + next.getComponent().getClassName());
            }
        }
    }

    private View root() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            shownDialog = d;
            return d.getWindow().getDecorView();
        }
        return stack.isEmpty() ? null : stack.peek().get().getWindow().getDecorView();
    }

    private View find(String id, int n) {
        List<View> found = new ArrayList<>();
        collect(root(), id, found);
        if (found.size() <= n) throw new IllegalArgumentException("no view #" + id + " [" + n + "]");
        return found.get(n);
    }

    private void collect(View v, String id, List<View> out) {
        if (v == null) return;
        boolean text = v instanceof TextView && id.equals(String.valueOf(((TextView) v).getText()));
        if ((id.equals(idName(v)) || text || id.equals(v.getClass().getSimpleName())) && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, out);
        }
    }

    private void print() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("-- toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        View root = root();
        if (root == null) {
            System.out.println("== (no screen)");
            return;
        }
        Object owner = shownDialog != null && shownDialog.isShowing() ? shownDialog : stack.peek().get();
        System.out.println("== " + owner.getClass().getName());
        print(root, 0);
        System.out.flush();
    }

    private void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < depth; i++) b.append("  ");
        b.append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) b.append(" #").append(id);
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            if (t != null && t.length() > 0) b.append(" \"").append(t).append('"');
            else if (v instanceof EditText && h != null) b.append(" hint=\"").append(h).append('"');
        }
        if (v instanceof Checkable) b.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
        if (!v.isEnabled()) b.append(" [disabled]");
        System.out.println(b);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
