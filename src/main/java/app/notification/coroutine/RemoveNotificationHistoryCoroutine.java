/*
 * Deletes the notifications rows whose id is in the given set, one delete per id, and reports
 * Boolean true. invoke makes a fresh copy through create and runs the body at once without
 * suspending. The database is closed afterwards, and a failing delete closes it with the error
 * before the error propagates.
 */
package app.notification.coroutine;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.database.sqlite.SQLiteDatabase;

import kotlinx.coroutines.CoroutineScope;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.db.YLNotificationLog;

import kotlin.io.CloseableKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Instrumented
@DebugMetadata(c="li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource$removeLocalNotificationHistory$2", f="YLNotificationLocalDataSource.kt", l={}, m="invokeSuspend")
public final class RemoveNotificationHistoryCoroutine
extends SuspendLambda
implements Function2 {
    // Row ids to delete; create passes the same set to each copy.
    public final Set<String> ids;
    public final YLNotificationLocalDataSource dataSource;

    public RemoveNotificationHistoryCoroutine(YLNotificationLocalDataSource yLNotificationLocalDataSource, Set set, Continuation continuation) {
        super(2, continuation);
        this.ids = set;
        this.dataSource = yLNotificationLocalDataSource;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        Set<String> ids = this.ids;
        return (Continuation<Unit>)(Continuation)new RemoveNotificationHistoryCoroutine(this.dataSource, ids, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RemoveNotificationHistoryCoroutine)(Object)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise the input is ignored.
        ResultKt.throwOnFailure(object);
        String tag = YLNotificationLocalDataSource.TAG;
        Set<String> ids = this.ids;
        Objects.toString(ids);
        SQLiteDatabase readableDatabase = new YLNotificationLog(this.dataSource.context).getReadableDatabase();
        // A null database deletes nothing but still returns true.
        if (readableDatabase != null) {
            try {
                Iterator iterator = ((Iterable) ids).iterator();
                while (iterator.hasNext()) {
                    // Each id is bound as the single argument of id = ?; an id with no matching
                    // row deletes nothing, and a set of three ids runs three deletes.
                    SQLiteInstrumentation.delete(readableDatabase, "notifications", "id = ?",
                            new String[]{(String) iterator.next()});
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(readableDatabase, e);
                }
            }
            CloseableKt.closeFinally(readableDatabase, null);
        }
        // True whenever no error escapes, whatever number of rows was removed.
        return Boolean.TRUE;
    }
}
