package crash;

import android.content.Context;
import android.net.ConnectivityManager;

import c2.i0_2;
import c2.s0_2;

import crash.a_2;

import z1.e_2;
import z1.f_2;

/**
 * One shared instance. getInstance re-stamps moduleId as 1004 on every call.
 */
public class CrashModule extends BaseModule {
    public static CrashModule instance = new CrashModule();
    public static int initCount = 0;
    public a_2.a_3 settings;

    public boolean initialized = false;

    public static CrashModule getInstance() {
        instance.moduleId = 1004;
        return instance;
    }

    @Override
    public String[] tableNames() {
        return new String[] { "t_cr" };
    }

    @Override
    public synchronized void initialize(Context context, boolean debugMode, a_2 moduleListener) {
        // A null context or any repeat call returns without work. Because the method is
        // synchronized, the check and the later set cannot interleave across threads.
        if (context == null || initialized) {
            return;
        }
        s0_2.c("Initializing crash module.");
        // initCount is raised before setup and lowered at the end, each time reported to i0_2
        // under 1004. An exception in between leaves it raised.
        i0_2.a().e(1004, ++initCount);

        // This is set before the setup steps, so a failure below still blocks any later retry.
        initialized = true;
        v1.a_2.d(context);
        setup(context, moduleListener);

        final e_2 cr = e_2.b(1004, context, debugMode, settings, null, null);
        cr.i();
        cr.n();
        cr.j();
        cr.k();
        cr.d(0L);
        cr.m();

        f_2.a(context);
        z1.a_2 ne = z1.a_2.f();
        ne.d(ConnectivityManager.CONNECTIVITY_ACTION);
        ne.g(context);
        i0_2.a().e(1004, --initCount);
    }

    @Override
    public void dispatchEvent(final y1.a_2 event) {
        // Events are dropped when null, or when e_2.a() yields no instance.
        if (event == null) {
            return;
        }
        final e_2 cr = e_2.a();
        if (cr != null) {
            cr.f(event);
        }
    }

    public final synchronized void setup(Context context, a_2 moduleListener) {
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
