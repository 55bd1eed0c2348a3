/*
 * Runs one of eleven actions on a stored target, chosen by the kind given at construction. Kinds 0
 * to 9 have their own case, and every other value falls to the default. The longest case loads an
 * emoji font and reports either the built metadata or the failure to a callback, under the
 * loader's lock. Other cases finish a dispatcher job once, call a bound service and register an
 * observer, re-run a repeating task, notify player listeners, show the keyboard or focus a field.
 */
package androidx.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.room.InvalidationTracker;

import java.nio.MappedByteBuffer;

import kotlin.jvm.functions.Function0;

import l3.TypefaceLoader;

import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

import ri.RepeatingTask;

import wi.PlayerListener;

import il.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int kind$;
    public final Object target$;

    public DispatchRunnable(int n, Object object) {
        this.kind$ = n;
        this.target$ = object;
    }

    @Override
    public final void run() {
        switch (this.kind$) {
            case 0: {
                i_2.a((i_2) this.target$);
                return;
            }
            case 1: {
                ((a0.PendingAction) this.target$).perform();
                return;
            }
            case 2: {
                Function0 function0 = (Function0) this.target$;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 3: {
                View view = (View) this.target$;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 4: {
                androidx.emoji2.text.m_2.b_2 loader = (androidx.emoji2.text.m_2.b_2) this.target$;
                // Returns at once when h is null, checked under lock d, so no font is fetched.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    r3.FontInfo font = loader.d();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result code becomes an exception that the outer catch hands to
                    // the callback; a code of 1 gives the message fetchFonts result is not OK.
                    // (1).
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.o_2 repo;
                    try {
                        int level = q3.TraceSections.level;
                        // Trace sections nest, and each finally ends the section opened just
                        // before it. The two begin calls stay matched even when building the
                        // typeface or repository throws.
                        q3.TraceSections.Api.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.m_2.a_2 helper = loader.c;
                        Context context = loader.a;
                        helper.getClass();
                        r3.FontInfo[] fonts = {font};
                        Typeface typeface = TypefaceLoader.impl.createFromFonts(context, fonts, 0);
                        MappedByteBuffer mappedByteBuffer = l3.FontFiles.mmap(loader.a, font.uri);
                        // Both the mapped font file and the typeface are required; either one
                        // being null fails the load.
                        if (mappedByteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            q3.TraceSections.Api.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new androidx.emoji2.text.o_2(typeface, androidx.emoji2.text.n_2.a(mappedByteBuffer));
                        } finally {
                            q3.TraceSections.Api.endSection();
                        }
                    } finally {
                        q3.TraceSections.Api.endSection();
                    }
                    synchronized (loader.d) {
                        // The callback is read again under the lock rather than reused from the
                        // first check; a null callback drops the result.
                        androidx.emoji2.text.f_2.i_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(repo);
                        }
                    }
                    // loader.b() runs after both success and failure, once the callback has been
                    // told.
                    loader.b();
                } catch (Throwable throwable) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.i_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(throwable);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 5: {
                i5.Dispatcher.Job job = (i5.Dispatcher.Job) this.target$;
                // The finished flag makes repeat runs after the first skip both the callback and
                // the removal.
                if (!job.finished) {
                    i5.JobCallback callback = job.callback;
                    if (callback != null) {
                        callback.onComplete(job.payload);
                    }
                    // The job leaves its dispatcher's list only after the callback returns; if
                    // onComplete throws, it stays listed and unfinished.
                    job.this$0.jobs.remove(job);
                    job.finished = true;
                }
                return;
            }
            case 6: {
                androidx.room.n_2 client = (androidx.room.n_2) this.target$;
                Intrinsics.checkNotNullParameter(client, "this$0");
                try {
                    androidx.room.k service = client.g;
                    // Does nothing when g is null. Otherwise it stores the result of j1 in e and
                    // then adds the observer to tracker b.
                    if (service != null) {
                        client.e = service.j1(client.h, client.a);
                        InvalidationTracker tracker = client.b;
                        InvalidationTracker.c_2 observer = client.f;
                        // A missing observer throws the uninitialized-property error, which the
                        // RemoteException catch below does not stop.
                        if (observer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                        tracker.a(observer);
                    }
                } catch (RemoteException remoteException) {
                    // ignored: the service is gone
                }
                return;
            }
            case 7: {
                RepeatingTask task = ((RepeatingTask.Trigger) this.target$).this$0;
                // pending is reset before execute() runs, so it already reads false during
                // execution.
                task.pending = false;
                task.execute();
                return;
            }
            case 8: {
                vi.PlayerBridge bridge = (vi.PlayerBridge) this.target$;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                vi.PlayerBridge.Owner owner = bridge.owner;
                for (PlayerListener listener : owner.getListeners()) {
                    listener.onApiChange(owner.getInstance());
                }
                return;
            }
            case 9: {
                ((EditText) this.target$).requestFocus();
                return;
            }
            default: {
                YLShopMapFragment fragment = (YLShopMapFragment) this.target$;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Details are requested only for the Map transition type; any other type makes
                // this case a no-op.
                if (fragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                    fragment.requestDetail();
                }
                return;
            }
        }
    }
}
