/*
 * Runs as a coroutine body that reads up to 200 of the highest-id rows of the notifications table
 * and returns a map from each parsed entry's id to its row id as text. invoke makes a fresh copy
 * through create and runs invokeSuspend at once; the body has no suspension points. Once opened,
 * the cursor and the database are closed on every path, and a failure in the query, the parsing or
 * a close propagates after those closes, with the earlier error handed to closeFinally.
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

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.data.db.YLNotificationLog;
import li.yapp.sdk.model.gson.YLCommonEntry;

import kotlin.io.CloseableKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Instrumented
@DebugMetadata(c="li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource$getAllLocalNotificationHistory$2", f="YLNotificationLocalDataSource.kt", l={}, m="invokeSuspend")
public final class AllNotificationHistoryCoroutine
extends SuspendLambda
implements Function2 {
    // Supplies the context used to open the notification database; create hands it to each new
    // copy.
    public final YLNotificationLocalDataSource dataSource;

    public AllNotificationHistoryCoroutine(YLNotificationLocalDataSource yLNotificationLocalDataSource, Continuation<? super AllNotificationHistoryCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.dataSource = yLNotificationLocalDataSource;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new AllNotificationHistoryCoroutine(this.dataSource, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Copies the coroutine for the given continuation and runs the body straight away with a
        // Unit input.
        return ((AllNotificationHistoryCoroutine)(Object)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    // Maps the entry id of each of the latest 200 stored notifications to its row id.
    @Override
    public final Object invokeSuspend(Object object) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure; otherwise the input is
            // ignored.
            ResultKt.throwOnFailure(object);
            String tag = YLNotificationLocalDataSource.TAG;
            // Insertion-ordered, so keys come out newest row first; a repeated entry id keeps its
            // first position but takes the row id of the later, older row.
            Map map = new LinkedHashMap<>();
            SQLiteDatabase readableDatabase = new YLNotificationLog(this.dataSource.context).getReadableDatabase();
            // A null database yields an empty map.
            if (readableDatabase != null) {
                closeDatabase: {
                    Throwable failure;
                    failed: {
                        Cursor cursor;
                        try {
                            // Selects id and entry, ordered by id descending and limited to 200
                            // rows.
                            cursor = SQLiteInstrumentation.query(readableDatabase, "notifications",
                                    new String[]{"id", "entry"}, null, null, null, null, "id desc", "200");
                            // No cursor means nothing to read, so only the database is closed.
                            if (cursor == null) {
                                break closeDatabase;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        try {
                            // An empty result leaves the map empty.
                            if (cursor.moveToFirst()) {
                                do {
                                    int rowId = cursor.getInt(cursor.getColumnIndex("id"));
                                    String str = cursor.getString(cursor.getColumnIndex("entry"));
                                    int entryIdEmpty = 0;
                                    // Rows with a null or empty entry text are skipped.
                                    if ((str != null && str.length() != 0 ? 0 : 1) == 0) {
                                        Gson gson = YLGsonUtil.gson();
                                        YLCommonEntry entry = (YLNotificationJSON.Entry) (!(gson instanceof Gson)
                                                ? gson.fromJson(str, YLNotificationJSON.Entry.class)
                                                : GsonInstrumentation.fromJson(gson, str,
                                                YLNotificationJSON.Entry.class));
                                        CharSequence entryId = entry.id;
                                        // Entries with a null or empty id are not added.
                                        if (entryId == null || entryId.length() == 0) {
                                            entryIdEmpty = 1;
                                        }
                                        if (entryIdEmpty == 0) {
                                            // For example, row 42 whose entry id is abc adds abc
                                            // mapped to the text 42.
                                            map.put(entry.id, String.valueOf(rowId));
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
