/*
 * Runs as a coroutine body that reads every row of the notifications table, newest id first, and
 * returns a map from each row id to its parsed entry. Each entry's updated time is set from the
 * stored updated_at text. invoke makes a fresh copy through create and runs invokeSuspend at once;
 * the body has no suspension points. Once opened, the cursor and the database are closed on every
 * path, and any failure in the query, the parsing or a close propagates after those closes.
 */
package app.notification.coroutine;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlinx.coroutines.CoroutineScope;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.core.util.YLISO8601Date;
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.data.db.YLNotificationLog;
import li.yapp.sdk.model.gson.YLCommonEntry;

import kotlin.io.CloseableKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Instrumented
@DebugMetadata(c="li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource$getEntryMap$2", f="YLNotificationLocalDataSource.kt", l={}, m="invokeSuspend")
public final class EntryMapCoroutine
extends SuspendLambda
implements Function2 {
    // Supplies the context used to open the notification database; create hands it to each new
    // copy.
    public final YLNotificationLocalDataSource dataSource;

    public EntryMapCoroutine(YLNotificationLocalDataSource yLNotificationLocalDataSource, Continuation<? super EntryMapCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.dataSource = yLNotificationLocalDataSource;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new EntryMapCoroutine(this.dataSource, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Copies the coroutine for the given continuation and runs the body straight away with a
        // Unit input.
        return ((EntryMapCoroutine)(Object)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    // Maps each stored row id to its parsed entry, with the stored update time applied.
    @Override
    public final Object invokeSuspend(Object object) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure; otherwise the input is
            // ignored.
            ResultKt.throwOnFailure(object);
            // Insertion-ordered, so the map lists rows from the highest id down.
            Map map = new LinkedHashMap<>();
            SQLiteDatabase readableDatabase = new YLNotificationLog(this.dataSource.context).getReadableDatabase();
            // A null database yields an empty map.
            if (readableDatabase != null) {
                closeDatabase: {
                    Throwable failure;
                    failed: {
                        Cursor cursor;
                        try {
                            // Selects id, entry and updated_at for all rows, ordered by id
                            // descending, with no row limit.
                            cursor = SQLiteInstrumentation.query(readableDatabase, "notifications",
                                    new String[]{"id", "entry", "updated_at"}, null, null, null, null, "id desc");
                            // No cursor means nothing to read, so only the database is closed.
                            if (cursor == null) {
                                break closeDatabase;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        try {
                            if (cursor.moveToFirst()) {
                                do {
                                    // The row id is read as text, so it becomes the map key
                                    // directly.
                                    String id = cursor.getString(cursor.getColumnIndex("id"));
                                    String str = cursor.getString(cursor.getColumnIndex("entry"));
                                    String updatedAt = cursor.getString(cursor.getColumnIndex("updated_at"));
                                    int updatedAtEmpty = 0;
                                    // A row is used only when both entry and updated_at are
                                    // non-empty; e.g. a row with entry text but null updated_at
                                    // adds nothing.
                                    if ((str != null && str.length() != 0 ? 0 : 1) == 0) {
                                        if (updatedAt == null || updatedAt.length() == 0) {
                                            updatedAtEmpty = 1;
                                        }
                                        if (updatedAtEmpty == 0) {
                                            Gson gson = YLGsonUtil.gson();
                                            YLCommonEntry entry = (YLNotificationJSON.Entry) (!(gson instanceof Gson)
                                                    ? gson.fromJson(str, YLNotificationJSON.Entry.class)
                                                    : GsonInstrumentation.fromJson(gson, str,
                                                    YLNotificationJSON.Entry.class));
                                            YLISO8601Date.Companion companion = YLISO8601Date.Companion;
                                            // Cannot fail here, since null or empty updated_at was
                                            // skipped above.
                                            Intrinsics.checkNotNull(updatedAt);
                                            // The stored text is parsed as an ISO 8601 date; when
                                            // that gives no date, the entry keeps whatever updated
                                            // time its JSON held.
                                            Date date = companion.parse(updatedAt).getDate();
                                            if (date != null) {
                                                entry.setUpdated(date);
                                            }
                                            // A null row id or a null parsed entry throws
                                            // NullPointerException here instead of being stored.
                                            Intrinsics.checkNotNull(id);
                                            Intrinsics.checkNotNull(entry);
                                            // For example, row 7 with entry JSON and updated_at
                                            // text maps the text 7 to that entry with its updated
                                            // time set.
                                            map.put(id, entry);
                                        }
                                    }
                                } while (cursor.moveToNext());
                            }
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } catch (Throwable rethrown) {
                                try {
                                    CloseableKt.closeFinally(cursor, e);
                                    throw rethrown;
                                } catch (Throwable closeError) {
                                    failure = closeError;
                                    break failed;
                                }
                            }
                        }
                        try {
                            // Normal path: close the cursor, then jump to the plain database close
                            // below.
                            CloseableKt.closeFinally(cursor, null);
                            break closeDatabase;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Reached only with a recorded failure; the database is closed with it before
                    // it propagates.
                    try {
                        throw failure;
                    } finally {
                        CloseableKt.closeFinally(readableDatabase, failure);
                    }
                }
                CloseableKt.closeFinally(readableDatabase, null);
            }
            return map;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
