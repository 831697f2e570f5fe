/*
 * Runs the app interactively under Robolectric as a text-driven device. start sets the location,
 * media and frame clock, launches the splash activity, then loops over stdin lines queued by a
 * daemon thread while running the main looper in real time. follow pulls every started activity
 * and service out of Robolectric and plays their lifecycles itself, keeping a back stack,
 * lifecycle levels and result callers. System requests such as permissions, pickers, the camera
 * and the unknown-sources page are held as one pending request that commands answer. print dumps
 * the visible view tree of each window, and find resolves command targets over the same windows.
 */
package com.szyy.chat;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host: starts the replacement servers (unless they already answer on 127.0.0.1:18080),
 * launches the app's launcher activity as Android would, follows every activity and service the
 * app starts, prints each screen (the showing dialogs top first, then the activity) and takes
 * commands on standard input: {@code click ID [N]}, {@code type ID[:N] TEXT}, {@code scroll ID N},
 * {@code back}, {@code allow}, {@code deny}, {@code pick PATH}, {@code wechat CODE|cancel},
 * {@code wait MS}, {@code screen}, {@code quit}, where ID is a view's id name, its text or its class
 * name and N picks the Nth such view. Between commands the app runs on in real time, as on a phone.
 * The location is {@code LOCATION=lat,lng} from the environment.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final String LAUNCHER = "com.jalravex.xiaolou.v.SplashActivity";
    /**
     * Extra keys of the permission request intent, reused in the result that answerPermission
     * hands back to the app.
     */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    /**
     * Lifecycle levels in increasing order, so that to can compare them and run only the steps
     * between the recorded level and the target.
     */
    private static final int DESTROYED = 0, STOPPED = 1, PAUSED = 2, RESUMED = 3;
    /**
     * The back stack with the top at its head: push and peek work there, start pushes and follow
     * removes finished activities.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Last lifecycle level set through to or start; a controller missing from the map counts as
     * DESTROYED.
     */
    private final Map<ActivityController<?>, Integer> state = new HashMap<>();
    /** The caller and request intent of each activity started for a result. */
    private final Map<ActivityController<?>, Object[]> callers = new HashMap<>();
    /**
     * Keyed by class name, so a second start reuses the created service and only delivers another
     * start command.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** A pending request to the system (a permission dialog, a picker or the camera) and its caller. */
    private IntentForResult request;
    /**
     * The activity that made the pending request; answer pauses it, hands it the result and
     * resumes it.
     */
    private ActivityController<? extends Activity> requester;
    /**
     * The toast printed last, so that each toast is reported once.
     */
    private android.widget.Toast lastToast;
    /**
     * Incremented on every start command, so each one gets a new start id.
     */
    private int startId;
    /** The wall clock time the app's clock last caught up with. */
    private long wall;

    @Test
    public void start() throws Exception {
        // When servers already answer, they are owned elsewhere and are neither started nor
        // stopped here.
        boolean own = !running();
        if (own) server.Servers.start();
        try {
            // LOCATION is split at the comma into latitude and longitude; without it the default
            // pair is used.
            String[] at = System.getenv().getOrDefault("LOCATION", "30.5728,104.0668").split(",");
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(at[0]));
            location.setLongitude(Double.parseDouble(at[1]));
            location.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(location);
            // Robolectric's media player plays only sources it is told about: each the app gives lasts 3 s.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
            // Frames follow the app's clock, which follows the wall clock, so animations (a danmu's 3.5 s) last as on a phone.
            ShadowChoreographer.setPaused(true);
            // The first run advances the paused clock by the time since this moment, so wall must
            // be set just before launch.
            wall = System.currentTimeMillis();
            // NEW_TASK is set because the application context, not an activity, starts the
            // launcher.
            app().startActivity(new Intent(app(), Class.forName(LAUNCHER)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            settle();
            print();
            // Lines are read aside, so that between commands the app runs on in real time, as on a phone.
            BlockingQueue<String> lines = new LinkedBlockingQueue<>();
            Thread reader = new Thread(() -> {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                try {
                    for (String l; (l = in.readLine()) != null; ) lines.add(l);
                } catch (java.io.IOException e) {
                    // the end of the input
                }
                // The end of input, or a read error, queues quit, so the loop ends when stdin
                // closes.
                lines.add("quit");
            });
            // As a daemon thread, a reader still blocked on stdin does not keep the JVM alive
            // after quit.
            reader.setDaemon(true);
            reader.start();
            while (true) {
                // poll never blocks: with no command waiting, the app runs 20 ms and the screen is
                // printed only when the top changed without a new start, because start prints the
                // screens it opens.
                String line = lines.poll();
                if (line == null) {
                    ActivityController<?> top = stack.peek();
                    run(20);
                    if (!follow() && top != stack.peek()) print();
                    continue;
                }
                // At most three parts, so a type command keeps the spaces of its text in cmd[2].
                String[] cmd = line.trim().split("\\s+", 3);
                if (cmd[0].isEmpty()) continue;
                if (cmd[0].equals("quit")) break;
                try {
                    command(cmd);
                } catch (RuntimeException e) {
                    // A failing command prints its exception and the loop goes on; the screen is
                    // still settled and printed.
                    System.out.println("!! " + e);
                }
                settle();
                print();
            }
        } finally {
            if (own) server.Servers.stop();
        }
    }

    /** Whether servers already answer on the configured REST port (then this host shares them). */
    private static boolean running() {
        // Connects with a 500 ms timeout; any IOException, whether refused or timed out, counts as
        // no server.
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", 18080), 500);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private void command(String[] cmd) {
        switch (cmd[0]) {
            case "click":
                // The Nth match is taken, then its nearest clickable ancestor, so clicking a label
                // reaches the clickable view holding it; if no ancestor is clickable, the
                // outermost view gets the click.
                View v = find(cmd[1], cmd.length > 2 ? Integer.parseInt(cmd[2]) : 0);
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                break;
            case "type":
                // ID:N picks the Nth match and a missing text clears the field; a match that is
                // not a TextView fails the cast and is printed as an error.
                String[] at = cmd[1].split(":");
                ((TextView) find(at[0], at.length > 1 ? Integer.parseInt(at[1]) : 0)).setText(cmd.length > 2 ? cmd[2] : "");
                break;
            case "scroll":
                scroll(find(cmd[1], 0), Integer.parseInt(cmd[2]));
                break;
            case "back":
                // With a request pending, back cancels it with RESULT_CANCELED, as leaving a
                // system page does; otherwise the key goes to the top window.
                if (request != null) answer(Activity.RESULT_CANCELED, null);
                else back();
                break;
            case "allow":
            case "deny":
                answerPermission(cmd[0].equals("allow"));
                break;
            case "pick":
                // A relative PATH is resolved against the start.dir system property.
                pick(Paths.get(System.getProperty("start.dir", "")).resolve(cmd[1]).toFile());
                break;
            case "wechat":
                wechat(cmd[1]);
                break;
            case "wait":
                // The app runs MS milliseconds of real time, followed by the usual settle and
                // print.
                run(Long.parseLong(cmd[1]));
                break;
            case "screen":
                // Nothing happens here; the settle and print that follow every command show the
                // screen.
                break;
            default:
                System.out.println("?? commands: click ID [N] | type ID[:N] TEXT | scroll ID N | back | allow | deny"
                        + " | pick PATH | wechat CODE|cancel | wait MS | screen | quit");
        }
    }

    /** KEYCODE_BACK down and up through the top window (dialog or activity), as the device sends it. */
    private void back() {
        // windows() lists the top dialog first, so a showing dialog takes the back key before its
        // activity.
        View decor = decor(windows().get(0));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Brings item {@code n} to the middle of a list (or pages a pager) and lets it settle, as a swipe does. */
    private void scroll(View v, int n) {
        // Pagers jump without animation; lists first scroll the item into layout, then
        // smooth-scroll it to the centre.
        if (v instanceof ViewPager) ((ViewPager) v).setCurrentItem(n, false);
        else if (v instanceof ViewPager2) ((ViewPager2) v).setCurrentItem(n, false);
        else {
            RecyclerView list = (RecyclerView) v;
            list.scrollToPosition(n);
            // The layout needs looper time before findViewByPosition can see the item.
            run(300);
            View item = list.getLayoutManager().findViewByPosition(n);
            if (item == null) throw new IllegalArgumentException("no item " + n);
            // The distance between the item's centre and the list's centre: an item spanning 300
            // to 500 in a 600-wide list gives (300+500-600)/2 = 100.
            int dx = (item.getLeft() + item.getRight() - list.getWidth()) / 2;
            int dy = (item.getTop() + item.getBottom() - list.getHeight()) / 2;
            if (dx == 0 && dy == 0) { // already in the middle: a swipe still ends in a settle
                // The list is nudged 1 px and smooth-scrolled back, forward first for item 0 and
                // backward otherwise, so that the scroll still ends in a settle.
                dx = dy = n == 0 ? -1 : 1;
                list.scrollBy(-dx, -dy);
            }
            list.smoothScrollBy(dx, dy);
        }
        // One second of real time lets the page change or the smooth scroll finish.
        run(1000);
    }

    /**
     * Answers the pending permission request as the user does in the system's permission dialog, or
     * the open unknown-sources settings page as the user switching it on or leaving it off.
     */
    private void answerPermission(boolean allow) {
        // The settings page is answered by setting the package manager's install switch and
        // returning OK, or CANCELED when denied.
        if (request != null && Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(request.intent.getAction())) {
            shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(allow); // the switch on that page
            answer(allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
            return;
        }
        String[] names = request == null ? null : request.intent.getStringArrayExtra(PERMISSION_NAMES);
        // Throws when no request is pending or the pending one carries no permission names.
        if (names == null) throw new IllegalStateException("no permission request");
        int[] results = new int[names.length];
        // Every asked permission gets the same answer, which is also recorded in the shadow
        // application so the app's later permission checks agree.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(app()).grantPermissions(names);
        else shadowOf(app()).denyPermissions(names);
        // The permission answer always comes back as RESULT_OK, and the per-name results carry the
        // decision.
        answer(Activity.RESULT_OK, new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results));
    }

    /**
     * Answers the pending picker or camera request with {@code file}, as the system picker does, or
     * takes it as the picture of an open camera view.
     */
    private void pick(File file) {
        List<View> cameras = new ArrayList<>();
        // A camera view on the top activity takes the picture, but only while no system request is
        // pending.
        if (request == null && !stack.isEmpty()) collect(decor(stack.peek().get()), "JCameraView", cameras);
        if (!cameras.isEmpty()) {
            if (!file.isFile()) throw new IllegalArgumentException("no file " + file);
            ((com.cjt2325.cameralibrary.JCameraView) cameras.get(0)).capture(file.getPath());
            return;
        }
        // A pending permission request cannot be answered with a file.
        if (request == null || request.intent.hasExtra(PERMISSION_NAMES)) throw new IllegalStateException("no picker open");
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Without EXTRA_OUTPUT, the file returns as the result's data URI, as a gallery pick does;
        // with it, the file is copied to that URI and the result carries no data.
        if (output == null) {
            answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            return;
        }
        try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
            Files.copy(file.toPath(), out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        answer(Activity.RESULT_OK, null);
    }

    /**
     * The requester is paused, given the result and resumed, so its result arrives before
     * onResume; request is cleared last because receiveResult still reads its intent.
     */
    private void answer(int code, Intent data) {
        to(requester, PAUSED);
        shadowOf(requester.get()).receiveResult(request.intent, code, data);
        to(requester, RESUMED);
        request = null;
    }

    /** WeChat's answer to a sign-in request: the auth code (or a cancel) sent to the app's WXEntryActivity. */
    private void wechat(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // A cancel sets only the error code and leaves code unset; any other word is sent as the
        // auth code.
        if (code.equals("cancel")) resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        else resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = args.targetPkgName + ".wxapi.WXEntryActivity";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app(), args);
    }

    /** Moves an activity down to (or back up to) a lifecycle state, each step once, as Android does. */
    private void to(ActivityController<?> c, int s) {
        // A step runs only when the start and the target lie on its two sides: STOPPED to RESUMED
        // runs restart and resume, RESUMED to DESTROYED runs pause, stop and destroy.
        int from = state.getOrDefault(c, DESTROYED);
        if (from == RESUMED && s < RESUMED) c.pause();
        if (from >= PAUSED && s <= STOPPED) c.stop();
        if (from >= STOPPED && s == DESTROYED) c.destroy();
        if (from == STOPPED && s >= PAUSED) c.restart();
        if (from < RESUMED && s == RESUMED) c.resume();
        state.put(c, s);
    }

    /**
     * Runs the main looper for {@code ms} of real time, so that the servers' answers come in; the
     * app's clock catches up with the wall clock each step.
     */
    private void run(long ms) {
        // Each step sleeps 10 ms, then advances the paused looper by the wall time since the last
        // catch-up, so the app's clock keeps pace with real time; even a 0 ms run makes one step.
        long end = System.currentTimeMillis() + ms, now;
        do {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the run at once, without the last catch-up.
                return;
            }
            now = System.currentTimeMillis();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(now - wall));
            wall = now;
        } while (now < end);
    }

    /** Runs the main looper and follows the activities, services and permission requests of the app. */
    private void settle() {
        // Runs up to 50 rounds of 300 ms, about 15 s, while each round starts something, so a
        // chain of redirects settles before the screen is printed.
        for (int i = 0; i < 50; i++) {
            run(300);
            if (!follow()) return;
        }
    }

    /** Follows the services, started activities and finished activities of the app; whether one started. */
    private boolean follow() {
        services();
        // Robolectric hands out the most recent start first: take them all, oldest first.
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult r; (r = shadowOf(app()).getNextStartedActivityForResult()) != null; ) started.add(0, r);
        started.forEach(this::start);
        // Iterates over a copy because it removes from the stack; only an activity that finishes
        // while on top resumes the one below.
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (!c.get().isFinishing()) continue;
            boolean top = c == stack.peek();
            stack.remove(c);
            finish(c, top);
        }
        return !started.isEmpty();
    }

    private void start(IntentForResult r) {
        Intent intent = r.intent;
        // An implicit intent that resolves to one of the app's own activities is made explicit;
        // other targets stay implicit and become requests or are only printed.
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo.packageName.equals(app().getPackageName())) {
                intent = new Intent(r.intent).setClassName(app(), info.activityInfo.name);
            }
        }
        Class<?> c = null;
        try {
            if (intent.getComponent() != null) c = Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // another app's activity
        }
        ActivityController<? extends Activity> top = stack.peek();
        String action = String.valueOf(intent.getAction());
        boolean settings = action.equals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // A picker, camera or settings page of another app, started for a result over an activity,
        // becomes the pending request, and the caller stops as it would behind a full-screen app.
        if (c == null && r.requestCode >= 0 && top != null && (settings || action.equals(Intent.ACTION_GET_CONTENT)
                || action.equals(Intent.ACTION_PICK) || action.equals(MediaStore.ACTION_IMAGE_CAPTURE))) {
            request = r;
            requester = top;
            to(top, STOPPED);
            System.out.println((settings ? "-- settings open for " : "-- picker open for ") + intent
                    + (settings ? ": allow | deny | back" : ": pick PATH | back"));
            return;
        }
        // The permission dialog only pauses its caller, as a dialog shown over it does.
        if (action.equals(PackageManager.ACTION_REQUEST_PERMISSIONS) && top != null) {
            request = r;
            requester = top;
            to(top, PAUSED);
            System.out.println("-- asks for " + Arrays.toString(intent.getStringArrayExtra(PERMISSION_NAMES)) + ": allow | deny");
            return;
        }
        // Anything else that is not one of the app's activities is only printed.
        if (c == null || !Activity.class.isAssignableFrom(c)) {
            System.out.println("-> opens: " + intent);
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) c, intent);
        // The steps follow Android: the old top pauses, the new activity is created and resumed,
        // then the old top stops, unless it is finishing, in which case follow destroys it later.
        if (top != null) to(top, PAUSED);
        List<ActivityController<? extends Activity>> cleared = new ArrayList<>();
        // CLEAR_TASK empties the stack before the push, and the old activities are finished and
        // destroyed after the new one is up, without resuming anything.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            cleared.addAll(stack);
            stack.clear();
        }
        // The caller and the original intent are kept only for starts for a result, so that finish
        // can route the result back.
        if (r.requestCode >= 0 && top != null) callers.put(controller, new Object[] {top, r.intent});
        stack.push(controller);
        controller.setup();
        state.put(controller, RESUMED);
        print();
        if (top != null && !top.get().isFinishing()) to(top, STOPPED);
        for (ActivityController<? extends Activity> old : cleared) {
            old.get().finish();
            finish(old, false);
        }
    }

    /** Ends a finished activity and hands its result to its caller, which resumes if it is on top. */
    private void finish(ActivityController<? extends Activity> c, boolean resumeBelow) {
        // The finished activity is destroyed first; then the activity now on top is paused, given
        // any result and resumed, so its result arrives before onResume.
        to(c, DESTROYED);
        ActivityController<?> below = stack.peek();
        Object[] caller = callers.remove(c);
        if (below != null && resumeBelow) to(below, PAUSED);
        if (caller != null) {
            shadowOf(((ActivityController<?>) caller[0]).get()).receiveResult((Intent) caller[1],
                    shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
        }
        if (below != null && resumeBelow) to(below, RESUMED);
    }

    /** Creates and starts each service the app starts, and destroys each one it stops. */
    private void services() {
        ShadowApplication shadow = shadowOf(app());
        for (Intent i; (i = shadow.getNextStartedService()) != null; ) {
            String name = i.getComponent().getClassName();
            ServiceController<? extends Service> c = services.get(name);
            try {
                if (c == null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
                    c = Robolectric.buildService(type, i).create();
                    services.put(name, c);
                    System.out.println("-- service " + name);
                }
                // A service that stopped itself gets no more start commands; the loops below
                // destroy it.
                if (!shadowOf(c.get()).isStoppedBySelf()) c.withIntent(i).startCommand(0, ++startId);
            } catch (ClassNotFoundException e) {
                System.out.println("!! no service " + name);
            }
        }
        // Stops asked by the app are handled first, then self-stops; each destroys the service and
        // forgets it, so a later start creates it anew.
        for (Intent i; (i = shadow.getNextStoppedService()) != null; ) stopService(i.getComponent().getClassName());
        for (String name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) stopService(name);
        }
    }

    private void stopService(String name) {
        ServiceController<? extends Service> c = services.remove(name);
        if (c != null) {
            c.destroy();
            System.out.println("-- service stopped " + name);
        }
    }

    /** The showing dialogs of the top activity, top first, then that activity. */
    private List<Object> windows() {
        List<Object> windows = new ArrayList<>();
        Activity top = stack.isEmpty() ? null : stack.peek().get();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            // The dialog's context is unwrapped down to an Activity, so only dialogs of the top
            // activity or of a non-activity context are listed.
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            // Because each listed dialog is inserted at the front, the dialog shown last ends up
            // first.
            windows.remove(d); // a dialog shown again is listed at its latest showing
            if (d.isShowing() && (c == top || !(c instanceof Activity))) windows.add(0, d);
        }
        if (top != null) windows.add(top);
        return windows;
    }

    private static View decor(Object window) {
        return (window instanceof Dialog ? ((Dialog) window).getWindow() : ((Activity) window).getWindow()).getDecorView();
    }

    private View find(String id, int n) {
        List<View> found = new ArrayList<>();
        for (Object w : windows()) collect(decor(w), id, found);
        // Matches are gathered window by window from the top, so N counts from the top dialog down
        // to the activity.
        if (found.size() <= n) throw new IllegalArgumentException("no view #" + id + " [" + n + "]");
        return found.get(n);
    }

    private void collect(View v, String id, List<View> out) {
        if (v == null) return;
        // A view matches by its id name, its exact text or its simple class name, and only while
        // shown; children are searched even when the parent does not match.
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
        List<Object> windows = windows();
        if (windows.isEmpty()) System.out.println("== (no screen)");
        for (Object w : windows) {
            System.out.println("== " + w.getClass().getName());
            print(decor(w), 0);
        }
        System.out.flush();
    }

    private void print(View v, int depth) {
        // A view that is not VISIBLE is skipped together with all its children.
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
        if (v instanceof ViewPager) b.append(" [page ").append(((ViewPager) v).getCurrentItem()).append(']');
        if (v instanceof ViewPager2) b.append(" [page ").append(((ViewPager2) v).getCurrentItem()).append(']');
        if (v instanceof Checkable) b.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
        if (!v.isEnabled()) b.append(" [disabled]");
        System.out.println(b);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }

    private static String idName(View v) {
        // generated ids (no package byte) have no name, and asking prints "Invalid ID"
        if (v.getId() == View.NO_ID || v.getId() >>> 24 == 0) return null;
        try {
            // Ids with no entry in the resources come back as null, so such views print without a
            // #name.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
