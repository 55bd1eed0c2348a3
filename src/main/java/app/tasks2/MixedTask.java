/*
 * Runs one of several deferred actions chosen by kind, casting first and second to that case's
 * types. It can apply a batched playback update to a player once its pending count reaches zero,
 * post a task on the main looper after a random delay, or pass changed table names to registered
 * observer wrappers under a lock. It can also post another task when a flag is set, or report a
 * video id to listeners. Kind 1 and any unlisted value take the default branch.
 */
package app.tasks2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.n_2$a;
import androidx.room.n_2$b;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.Unit;

// Runnable whose work is selected by kind.
public final class MixedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MixedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int k = this.kind;
        Object b = this.second;
        Object a = this.first;
        switch (k) {
            case 0: {
                ((b1_2) a).getClass();
                throw null;
            }
            case 2: {
                f5.h0_2 player = (f5.h0_2) a;
                f5.n0_2.d_2 update = (f5.n0_2.d_2) b;
                boolean discontinuity = true;
                // H is reduced by c, and the rest of the update is applied only when it reaches
                // zero; e.g. H=3 and c=2 leave 1 and defer, and a later update with c=1 brings it
                // to 0.
                int pending = player.H -= update.c;
                // Flags d and f latch I/J and K on the player, so values from earlier deferred
                // updates carry over until the count reaches zero.
                if (update.d) {
                    player.I = update.e;
                    player.J = true;
                }
                if (update.f) {
                    player.K = update.g;
                }
                if (pending == 0) {
                    x4.m0_2 timeline = update.b.a;
                    // When q() is false for the player's current timeline but true for the new
                    // one, k0 and l0 are reset to -1 and 0.
                    if (!player.j0.a.q() && timeline.q()) {
                        player.k0 = -1;
                        player.l0 = 0L;
                    }
                    if (!timeline.q()) {
                        List list = Arrays.asList(((f5.j1_2) timeline).p);
                        // The new timeline's p array must have one entry per element of player.o,
                        // which a5.a_2.d is given as a condition before each element's b is
                        // replaced in order.
                        a5.a_2.d(list.size() == player.o.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((f5.h0_2.d_2) player.o.get(i)).b = (x4.m0_2) list.get(i);
                        }
                    }
                    boolean pendingDiscontinuity = player.J;
                    long positionUs = -9223372036854775807L;
                    if (pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the new period id equals j0.b
                        // and the position d equals j0.r.
                        if (update.b.b.equals(player.j0.b) && update.b.d == player.j0.r) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            if (!timeline.q() && !update.b.b.a()) {
                                f5.h1_2 playbackInfo = update.b;
                                x4.z_2 periodId = playbackInfo.b;
                                long requestedPosition = playbackInfo.d;
                                Object periodUid = periodId.a;
                                x4.m0_2.b_2 period = player.n;
                                timeline.h(periodUid, period);
                                // The position becomes the requested d plus the period's h, read
                                // into the reused period object n by timeline.h; e.g. d=1000 and
                                // h=500 give 1500.
                                positionUs = requestedPosition + period.h;
                            } else {
                                // When the timeline's q() or the period id's a() is true, d is
                                // used unchanged.
                                positionUs = update.b.d;
                            }
                        }
                    } else {
                        // With no pending discontinuity, the position keeps the fixed constant and
                        // discontinuity is false.
                        positionUs = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // J is cleared before F0 so the next batch starts with no pending
                    // discontinuity.
                    player.J = false;
                    player.F0(update.b, 1, player.K, false, discontinuity, player.I, positionUs, -1, false);
                }
                return;
            }
            case 3: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) a;
                Context application = (Context) b;
                profileInstallerInitializer.getClass();
                Handler handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay ranges from
                // 5000 to 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                androidx.appcompat.widget.j1_2 delayedTask = new androidx.appcompat.widget.j1_2(4, application);
                handler.postDelayed(delayedTask, nextInt + 5000);
                return;
            }
            case 4: {
                androidx.room.n_2 client = (androidx.room.n_2) a;
                String[] tables = (String[]) b;
                int ignored = n_2$b.b;
                il.l_2.f(client, "this$0");
                il.l_2.f(tables, "$tables");
                androidx.room.l_2 tracker = client.b;
                // Observers get a fresh array, so later writes to the caller's tables array do not
                // reach them.
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                il.l_2.f(tablesCopy, "tables");
                // The whole iteration holds tracker.k's monitor, so no other code synchronized on
                // k runs while wrappers are notified.
                synchronized (tracker.k) {
                    Iterator<Map.Entry<androidx.room.l_2.c_2, androidx.room.l_2.d_2>> iterator = tracker.k.iterator();
                    while (true) {
                        p.b_2.e_2 entries = (p.b_2.e_2) iterator;
                        if (!entries.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entries.next();
                        il.l_2.e(entry, "(observer, wrapper)");
                        androidx.room.l_2.c_2 observer = (androidx.room.l_2.c_2) entry.getKey();
                        androidx.room.l_2.d_2 wrapper = (androidx.room.l_2.d_2) entry.getValue();
                        observer.getClass();
                        // Observers of type n_2$a are skipped, and every other observer's wrapper
                        // receives the table names.
                        if (!(observer instanceof n_2$a)) {
                            wrapper.b(tablesCopy);
                        }
                    }
                    Unit unit = Unit.a;
                }
                return;
            }
            case 5: {
                ri.d_2 source = (ri.d_2) a;
                ri.m_2 value = (ri.m_2) b;
                // Only when source.f is set is a kind-2 a1_2 built around source and value and
                // passed to source.a.b; otherwise the task does nothing.
                if (source.f) {
                    a1_2 task = new a1_2(2, source, value);
                    source.a.b(task);
                }
                return;
            }
            default: {
                vi.i_2 dispatcher = (vi.i_2) a;
                String videoId = (String) b;
                il.l_2.f(dispatcher, "this$0");
                il.l_2.f(videoId, "$videoId");
                vi.i_2.a_2 player = dispatcher.a;
                // Each listener from getListeners receives the player instance and the video id,
                // in iteration order.
                for (wi.d_2 listener : player.getListeners()) {
                    listener.onVideoId(player.getInstance(), videoId);
                }
                return;
            }
        }
    }
}
