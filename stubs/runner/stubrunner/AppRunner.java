/*
 * Stand-in for a phone and its launcher (host side only): under Robolectric it starts the stand-in backend
 * (stubserver.StubServer) on this machine and points the app at it ("gf.base.url"), grants the runtime permissions,
 * creates the manifest's providers, starts the LAUNCHER activity (or -Dlink=URI), keeps the activity stack and hands
 * results back, and plays a user's actions from a script; it reaches the app only through Intents and views.
 * Its WeChat is a package that the WeChat SDK finds installed and answers requests only through the action "wechat"
 * (a payment is always cancelled); its push service delivers custom messages through the action "push".
 *   mvn -q test -Dtest=AppRunner -Dscript=FILE [-Dport=N] [-Dlink=gf://agent?agentCode=X] [-Dclip=TEXT]
 * Actions, one a line ("#" comments): tap ID|TEXT, type ID TEXT..., enter ID, item ID|* N, back, pick PATH...,
 * swipe ID up|down, answer KEY VALUE..., cancel, wait SECONDS, clip TEXT..., admin METHOD PATH [JSON], push [JSON],
 * wechat [CODE], rotate, show, shot FILE.png
 */
package stubrunner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.content.res.Configuration;
import android.graphics.*;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.*;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.*;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    private static final String WECHAT = "com.tencent.mm";
    private static StubServer server;

    /** One activity of the task; from/req: who started it for a result, with which intent. */
    private static final class Rec {
        final ActivityController<? extends Activity> c;
        final Rec from;
        final Intent req;
        Intent waiting; // its own request for a result that no activity here answers (camera, another app)
        boolean resumed = true, stopped, answered;

        Rec(ActivityController<? extends Activity> c, Rec from, Intent req) {
            this.c = c;
            this.from = from;
            this.req = req;
        }

        Activity a() {
            return c.get();
        }
    }

    /** A line that can't be played: reported, and the script goes on. */
    private static final class Bad extends RuntimeException {
        Bad(String msg) {
            super(msg);
        }
    }

    /** Tests set it to quiet the screen prints; scripts print every screen. */
    public PrintStream out = System.out;
    private final List<Rec> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private Application app;
    private PackageManager pm;
    private int toastsSeen, startId;
    private Intent wechatRequest; // what the app last sent to WeChat, until "wechat" answers it

    // before the Application is created, so the app's first network client already sees the setting;
    // one server for the JVM (tests reset it through /admin/reset)
    @BeforeClass
    public static void startServer() {
        if (System.getProperty("gf.base.url") != null) return;
        server = StubServer.start(Integer.getInteger("port", 0));
        System.setProperty("gf.base.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void run() throws Exception {
        String script = System.getProperty("script", "");
        if (script.isEmpty()) throw new IllegalArgumentException("-Dscript=FILE is missing");
        out.println("stand-in server " + System.getProperty("gf.base.url"));
        if (!System.getProperty("clip", "").isEmpty()) clip(System.getProperty("clip"));
        try {
            launch(System.getProperty("link", ""));
            BufferedReader r = new BufferedReader(new InputStreamReader(
                    script.equals("-") ? System.in : new FileInputStream(script), StandardCharsets.UTF_8));
            for (String line; !stack.isEmpty() && (line = r.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                out.println("> " + line);
                try {
                    act(line);
                } catch (Bad e) {
                    out.println("! " + e.getMessage());
                }
            }
            out.println(stack.isEmpty() ? "app closed" : "end of script");
        } catch (Throwable t) {
            out.println("app crashed: " + t);
            throw t;
        }
    }

    /** Starts the app as the launcher does, or by a deep link (link not empty). */
    public void launch(String link) throws Exception {
        app = RuntimeEnvironment.getApplication();
        pm = app.getPackageManager();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        installWeChat();
        // a phone creates every provider of the manifest at start; getProvider creates those Robolectric hasn't
        ProviderInfo[] providers = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
            ShadowContentResolver.getProvider(Uri.parse("content://" + p.authority.split(";")[0]));
        }
        // the launcher's intent: ACTION_MAIN + CATEGORY_LAUNCHER resolved through queryIntentActivities
        Intent launch = link.isEmpty() ? pm.getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        if (launch == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
        start(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1, null);
        step();
    }

    /** Ends the app as a phone ending its task would: every activity and service is destroyed. */
    public void close() {
        while (!stack.isEmpty()) kill(top());
        for (ServiceController<? extends Service> sc : services.values()) sc.destroy();
        services.clear();
    }

    /** The activity on top, or null once the app is closed. */
    public Activity activity() {
        return stack.isEmpty() ? null : top().a();
    }

    /** The first shown view with that id name (or text) in the front window. */
    public View view(String name) {
        return find(name, true);
    }

    public void act(String line) throws Exception {
        String[] w = line.split("\\s+");
        String arg = w.length > 1 ? w[1] : "";
        String rest = w.length > 2 ? line.split("\\s+", 3)[2] : "";
        switch (w[0]) {
            case "tap":
                tap(find(arg, true));
                break;
            case "type":
                TextView t = text(find(arg, false));
                t.requestFocus();
                t.setText(rest);
                break;
            case "enter":
                TextView e = text(find(arg, false));
                int action = e.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                e.onEditorAction(action > EditorInfo.IME_ACTION_NONE ? action : EditorInfo.IME_ACTION_DONE);
                break;
            case "item":
                item(arg.equals("*") ? list(root()) : find(arg, false), (int) num(w.length > 2 ? w[2] : ""));
                break;
            case "swipe":
                swipe(find(arg, false), w.length > 2 ? w[2] : "");
                break;
            case "back":
                root().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "pick":
                pick(Arrays.copyOfRange(w, 1, w.length));
                break;
            case "answer":
                answer(Activity.RESULT_OK, new Intent().putExtra(arg, rest));
                break;
            case "cancel":
                answer(Activity.RESULT_CANCELED, null);
                break;
            case "wait":
                ShadowLooper l = shadowOf(getMainLooper());
                for (long ms = (long) (num(arg) * 1000); ms > 0; ms -= 50) {
                    l.idleFor(Duration.ofMillis(50));
                    Thread.sleep(50);
                }
                break;
            case "clip":
                clip(line.substring(4).trim());
                return;
            case "admin":
                admin(arg.toUpperCase(), w.length > 2 ? w[2] : "", w.length > 3 ? line.split("\\s+", 4)[3] : "");
                return;
            case "push":
                push(line.substring(4).trim());
                break;
            case "wechat":
                wechat(arg);
                break;
            case "rotate":
                // the phone turns: the top activity gets the new configuration (recreated unless it handles it)
                int turned = top().a().getResources().getConfiguration().orientation;
                RuntimeEnvironment.setQualifiers(turned == Configuration.ORIENTATION_LANDSCAPE ? "+port" : "+land");
                top().c.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
                if (!top().a().getWindow().getDecorView().isAttachedToWindow()) top().c.visible(); // a new one is shown
                break;
            case "show":
                break;
            case "shot":
                if (arg.isEmpty()) throw new Bad("shot FILE.png");
                shot(arg);
                return;
            default:
                throw new Bad("unknown action " + w[0]);
        }
        step();
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Bad("not a number: " + s);
        }
    }

    private static TextView text(View v) {
        if (v instanceof TextView) return (TextView) v;
        throw new Bad("not a text view");
    }

    // ---- the activity manager's part ----

    private Rec top() {
        return stack.get(stack.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent in, int requestCode, Rec from) throws Exception {
        ResolveInfo ri = pm.resolveActivity(in, in.getComponent() != null ? 0 : PackageManager.MATCH_DEFAULT_ONLY);
        if (ri == null || !app.getPackageName().equals(ri.activityInfo.packageName)) {
            boolean wechat = in.getComponent() != null && WECHAT.equals(in.getComponent().getPackageName());
            if (wechat) wechatRequest = in; // WeChat answers at the app's wxapi entry, not as a result
            else if (requestCode >= 0 && from != null) from.waiting = in;
            out.println("  (" + (requestCode >= 0 && !wechat ? "asks another app for a result: " : "opens outside the app: ")
                    + in + ")");
            return;
        }
        ActivityInfo ai = ri.activityInfo;
        boolean singleTask = ai.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || ai.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = ai.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                || (in.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        Rec old = null;
        for (Rec r : stack) if (r.a().getClass().getName().equals(ai.name)) old = r;
        if (old != null && singleTask) {
            while (top() != old) kill(top());
        }
        if (old != null && old == top() && (singleTask || singleTop)) {
            if (old.resumed) old.c.pause();
            old.resumed = false;
            old.c.newIntent(in);
            show(old);
            return;
        }
        Rec below = stack.isEmpty() ? null : top();
        if (below != null && below.resumed) below.c.pause();
        Rec r = new Rec(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(ai.name), in),
                requestCode >= 0 ? from : null, in);
        stack.add(r);
        r.c.setup();
        if (below != null && !below.stopped) below.c.stop();
        if (below != null) {
            below.resumed = false;
            below.stopped = true;
        }
    }

    private void show(Rec r) {
        if (r.stopped) r.c.restart();
        if (!r.resumed) r.c.resume();
        r.resumed = true;
        r.stopped = false;
    }

    /** Takes an activity off the task; its requester gets the result it set (RESULT_CANCELED unless set). */
    private void kill(Rec r) {
        if (r.resumed) r.c.pause();
        if (!r.stopped) r.c.stop();
        r.resumed = false;
        r.stopped = true;
        r.c.destroy();
        stack.remove(r);
        if (r.from != null && !r.answered && stack.contains(r.from)) {
            ShadowActivity s = shadowOf(r.a());
            shadowOf(r.from.a()).receiveResult(r.req, s.getResultCode(), s.getResultIntent());
        }
    }

    /** Starts the activities and services the app asked for since the last look, takes finished activities off. */
    private boolean manage() throws Exception {
        boolean changed = false;
        List<ShadowActivity.IntentForResult> asked = new ArrayList<>();
        while (shadowOf(app).getNextStartedActivity() != null) {
            asked.add(0, shadowOf(app).getNextStartedActivityForResult());
        }
        Rec from = top();
        for (ShadowActivity.IntentForResult i : asked) start(i.intent, i.requestCode, from);
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; changed = true) {
            ResolveInfo ri = pm.resolveService(s, 0);
            if (ri == null || !app.getPackageName().equals(ri.serviceInfo.packageName)) {
                out.println("  (service outside the app: " + s + ")");
                continue;
            }
            ServiceController<? extends Service> sc = services.get(ri.serviceInfo.name);
            if (sc == null) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(ri.serviceInfo.name);
                services.put(ri.serviceInfo.name, sc = Robolectric.buildService(cls, s).create());
            }
            sc.withIntent(s).startCommand(0, ++startId);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).a().isFinishing()) {
                kill(stack.get(i));
                changed = true;
            }
        }
        if (!stack.isEmpty()) show(top());
        return changed || !asked.isEmpty();
    }

    /**
     * Lets the main looper and the app's own threads (network, RxJava, Glide) run until quiet, at most ~10 s: quiet
     * is no worker thread running and no main-thread task due within the next second (a phone's short timers).
     */
    private void settle() throws InterruptedException {
        ShadowLooper l = shadowOf(getMainLooper());
        long start = System.currentTimeMillis(), busy = start;
        for (long now = start; now - start < 10_000; now = System.currentTimeMillis()) {
            l.idleFor(Duration.ofMillis(50));
            long next = l.getNextScheduledTaskTime().toMillis();
            if (workersBusy() || (next > 0 && next - SystemClock.uptimeMillis() < 1000)) busy = now;
            if (now - busy >= 250) break;
            Thread.sleep(25);
        }
    }

    private static boolean workersBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String n = t.getName();
            if (t.getState() == Thread.State.RUNNABLE && (n.startsWith("Rx") || n.startsWith("OkHttp") || n.startsWith("glide"))) {
                return true;
            }
        }
        return false;
    }

    private void step() throws Exception {
        settle();
        for (int i = 0; i < 20 && !stack.isEmpty() && manage(); i++) settle();
        if (!stack.isEmpty()) screen();
    }

    // ---- what the picker, camera or scanner of the phone would answer ----

    private void pick(String[] paths) throws Exception {
        if (paths.length == 0) throw new Bad("pick what?");
        Intent w = top().waiting;
        Uri photo = w != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(w.getAction())
                ? w.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : null;
        if (photo != null) {
            try (InputStream i = new FileInputStream(paths[0]);
                 OutputStream o = app.getContentResolver().openOutputStream(photo)) {
                i.transferTo(o);
            }
            answer(Activity.RESULT_OK, null);
            return;
        }
        answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(paths[0])))
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(paths))));
    }

    private void answer(int code, Intent data) {
        Rec r = top();
        if (r.waiting != null) {
            Intent req = r.waiting;
            r.waiting = null;
            shadowOf(r.a()).receiveResult(req, code, data);
        } else if (r.from != null) {
            r.answered = true;
            shadowOf(r.from.a()).receiveResult(r.req, code, data);
            r.a().finish();
        } else {
            throw new Bad("nothing is waiting for a result");
        }
    }

    // ---- the screen ----

    /** The windows shown over the top activity (dialogs, popups), backmost first. */
    private List<View> overlays() {
        List<View> ws = new ArrayList<>();
        Window w = top().a().getWindow();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            Object token = ((WindowManager.LayoutParams) v.getLayoutParams()).token;
            if (v != w.getDecorView() && v.isShown()
                    && (token == w.getAttributes().token || token == w.getDecorView().getWindowToken())) ws.add(v);
        }
        return ws;
    }

    /** The front window: what takes a touch or a key. */
    private View root() {
        List<View> ws = overlays();
        return ws.isEmpty() ? top().a().getWindow().getDecorView() : ws.get(ws.size() - 1);
    }

    /** The first shown view with that id name in the front window; else (tap) by its text. */
    private View find(String name, boolean orText) {
        int id = app.getResources().getIdentifier(name.replace("android:", ""), "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name.replace("android:", ""), "id", "android");
        List<View> all = new ArrayList<>();
        collect(root(), all);
        for (View v : all) if (id != 0 && v.getId() == id) return v;
        for (int exact = 1; orText && exact >= 0; exact--) {
            for (View v : all) {
                String t = v instanceof TextView ? ((TextView) v).getText().toString().trim() : "";
                if (!t.isEmpty() && (exact == 1 ? t.equals(name) : t.startsWith(name))) return v;
            }
        }
        throw new Bad("no view shown with id" + (orText ? " or text " : " ") + name);
    }

    private static void collect(View v, List<View> all) {
        if (v.getVisibility() != View.VISIBLE) return;
        all.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), all);
        }
    }

    private static View list(View root) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) if (v instanceof RecyclerView || v instanceof AdapterView) return v;
        throw new Bad("no list shown");
    }

    /** A touch lands on the nearest clickable view (or list item) holding the one aimed at; a disabled one takes it. */
    private static void tap(View v) {
        View target = v;
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getParent() instanceof AdapterView) {
                AdapterView<?> av = (AdapterView<?>) p.getParent();
                int pos = av.getPositionForView(p);
                av.performItemClick(p, pos, av.getItemIdAtPosition(pos));
                return;
            }
            if (p.isClickable()) {
                target = p;
                break;
            }
        }
        if (!target.isEnabled()) {
            String name = idName(target);
            throw new Bad((name != null ? name : "that view") + " is disabled");
        }
        target.performClick();
    }

    /**
     * A finger drag as a phone delivers it to the window: down inside the view's shown part (near its bottom for "up",
     * its top for "down"), a move every 16 ms (the clock advanced in between) over half the window's height, up while
     * the finger still moves. "up" moves the content up (towards the end of a list), "down" pulls it down.
     */
    private void swipe(View v, String way) {
        if (!way.equals("up") && !way.equals("down")) throw new Bad("swipe ID up|down");
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r)) throw new Bad("not on the screen");
        View root = root();
        float from = way.equals("up") ? r.bottom - r.height() / 10f : r.top + r.height() / 10f;
        float by = (way.equals("up") ? -1 : 1) * root.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            if (i > 0) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, r.exactCenterX(), from + by * i / 10, 0);
            root.dispatchTouchEvent(e);
            if (i == 10) {
                e.setAction(MotionEvent.ACTION_UP);
                root.dispatchTouchEvent(e);
            }
            e.recycle();
        }
    }

    private void item(View v, int n) throws Exception {
        if (v instanceof RecyclerView) {
            ((RecyclerView) v).scrollToPosition(n);
        } else if (v instanceof AdapterView) {
            ((AdapterView<?>) v).setSelection(n);
        } else {
            throw new Bad("not a list");
        }
        settle();
        View at = v instanceof RecyclerView ? ((RecyclerView) v).getLayoutManager().findViewByPosition(n)
                : ((AdapterView<?>) v).getChildAt(n - ((AdapterView<?>) v).getFirstVisiblePosition());
        if (at == null) throw new Bad("no item " + n);
        tap(at);
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            String pkg = v.getResources().getResourcePackageName(v.getId());
            // the framework's own containers (decor, content, action bar) say nothing to a user
            if (pkg.equals("android") && !(v instanceof TextView)) return null;
            return (pkg.equals("android") ? "android:" : "") + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String clean(CharSequence s) {
        String t = String.valueOf(s).trim().replaceAll("\\s*\\n\\s*", " / ");
        return t.length() > 160 ? t.substring(0, 160) + "..." : t;
    }

    private void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? clean(((TextView) v).getText()) : "";
        if (id != null || !text.isEmpty() || v instanceof WebView) {
            StringBuilder b = new StringBuilder("  ".repeat(depth));
            b.append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (!text.isEmpty()) b.append(" \"").append(text).append('"');
            if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
                b.append(" (hint \"").append(clean(((EditText) v).getHint())).append("\")");
            }
            if (v instanceof WebView) b.append(" url=").append(shadowOf((WebView) v).getLastLoadedUrl());
            if (v instanceof Checkable && ((Checkable) v).isChecked()) b.append(" [checked]");
            if (v.isSelected()) b.append(" [selected]");
            if (!v.isEnabled()) b.append(" [disabled]");
            if (v.isLaidOut() && !v.getGlobalVisibleRect(new Rect())) b.append(" [offscreen]");
            out.println(b);
            depth++;
        }
        for (int i = 0; v instanceof ViewGroup && !(v instanceof WebView) && i < ((ViewGroup) v).getChildCount(); i++) {
            dump(((ViewGroup) v).getChildAt(i), depth);
        }
    }

    private void screen() {
        StringBuilder names = new StringBuilder();
        for (Rec r : stack) names.append(names.length() > 0 ? " > " : "").append(r.a().getClass().getSimpleName());
        out.println("== " + top().a().getClass().getName() + (stack.size() > 1 ? "   [" + names + "]" : ""));
        dump(top().a().getWindow().getDecorView(), 1);
        for (View w : overlays()) {
            out.println("  -- " + (w.getClass().getSimpleName().startsWith("Popup") ? "popup" : "dialog"));
            dump(w, 2);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast t = toasts.get(toastsSeen);
            out.println("  toast \"" + ReflectionHelpers.getField(Shadow.extract(t), "text") + "\"");
        }
        if (top().waiting != null) out.println("  (waiting for a result: " + top().waiting + ")");
    }

    /** Draws the top activity's window, and the dialogs and popups over it, into a PNG. */
    private void shot(String file) throws Exception {
        View root = top().a().getWindow().getDecorView();
        if (root.getWidth() == 0) throw new Bad("window not laid out");
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        root.draw(c);
        for (View w : overlays()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                c.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            int g = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK, h = bmp.getHeight() - w.getHeight();
            c.save();
            c.translate((bmp.getWidth() - w.getWidth()) / 2f, g == Gravity.BOTTOM ? h : g == Gravity.TOP ? lp.y : h / 2f);
            w.draw(c);
            c.restore();
        }
        try (FileOutputStream o = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        out.println("  saved " + file + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    // ---- the rest of the phone, and the back office ----

    /** The push service delivers a custom message (its extra JSON; none when empty) to the app's receiver. */
    private void push(String extra) {
        Intent in = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .addCategory(app.getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE, "");
        if (!extra.isEmpty()) in.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        app.sendBroadcast(in);
    }

    /**
     * WeChat as the SDK checks for it: its package, signed with the certificate the SDK compares, and the pay entry
     * that a payment request goes to. It runs nothing itself: "wechat" answers what the app sent it.
     */
    private void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = WECHAT;
        wx.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm"),
                "WX_APP_SIGNATURE"))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = WECHAT;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                WECHAT + ".plugin.base.stub.WXPayEntryActivity");
        shadowOf(pm).installPackage(wx);
    }

    /**
     * WeChat answers the app's last request as it does, at the app's wxapi entry: a sign-in is allowed with that code;
     * a payment is never made here, so it answers that the user cancelled.
     */
    private void wechat(String code) {
        if (wechatRequest == null) throw new Bad("WeChat holds no request of the app");
        Bundle req = wechatRequest.getExtras();
        boolean auth = req.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH;
        if (auth && code.isEmpty()) throw new Bad("wechat CODE");
        wechatRequest = null;
        BaseResp resp;
        if (auth) {
            SendAuth.Resp r = new SendAuth.Resp();
            r.code = code;
            r.state = new SendAuth.Req(req).state;
            resp = r;
        } else {
            PayResp r = new PayResp();
            r.prepayId = req.getString("_wxapi_payreq_prepayid");
            r.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            resp = r;
        }
        resp.transaction = req.getString("_wxapi_basereq_transaction");
        Bundle b = new Bundle();
        resp.toBundle(b);
        String pkg = req.getString("_mmessage_appPackage"), content = "weixin://sendresp";
        app.startActivity(new Intent().setClassName(pkg, pkg + (auth ? ".wxapi.WXEntryActivity" : ".wxapi.WXPayEntryActivity"))
                .putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, WECHAT))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void clip(String text) {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", text));
    }

    public String admin(String method, String path, String json) throws Exception {
        HttpURLConnection h = (HttpURLConnection) new URL(System.getProperty("gf.base.url") + path.replaceFirst("^/+", "")).openConnection();
        h.setRequestMethod(method);
        if (!json.isEmpty()) {
            h.setDoOutput(true);
            h.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream o = h.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = h.getResponseCode();
        InputStream in = code < 400 ? h.getInputStream() : h.getErrorStream();
        String answer = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        out.println("  " + code + " " + answer);
        return answer;
    }
}
