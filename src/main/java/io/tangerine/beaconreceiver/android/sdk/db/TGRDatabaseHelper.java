/*
 * Keeps beacon-receiver state in a local SQLite database with three tables: store event records
 * per site and floor, action logs per beacon and action, and an application activity log whose
 * schema comes from ApplicationActivityLogDao.TableSchema. The open-helper callbacks create the
 * tables on a fresh database and migrate the activity log table according to the stored version.
 * Each public read and write gets one shared writable connection through the synchronized
 * getDataBase. Store event rows are found by site and floor, inserted once, then updated with a
 * type that the enter, stay and leave methods set to 1, 2 and 3. Action log rows record when an
 * action last ran for a beacon so that isOverEnoughTimeToDoAction can throttle repeats, while
 * activity log rows are inserted, read in id-ordered batches, counted and deleted by id list.
 */
package io.tangerine.beaconreceiver.android.sdk.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import io.tangerine.beaconreceiver.android.sdk.application.TGRSystemInfo;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconActionDetail;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconAreaEvent;
import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

@Instrumented
public class TGRDatabaseHelper extends SQLiteOpenHelper {

    /**
     * {@link Order} is define order of record.<br>
     * e.g) Order by <br>
     * ASC (ascending order, that is from lowest value to highest value, e.g.
     * value "1" to value "9" for field CreatedTime) <br>
     * DESC (descending order, that is from highest value to lowest value, e.g.
     * value "9" to value "1" for field CreatedTime
     * 
     */
    public enum Order {
        ASC, DESC
    }

    /**
     * The Enum StoreEventField.
     */
    public enum StoreEventField {
        /**
         * Each constant's name() becomes a column name and fieldDef its SQLite type, and
         * declaration order fixes the column order both in CREATE TABLE and in storeEventFields.
         */
        name("text"), beacon_id("integer"), site_id("integer"), floor_id("integer"), type("integer"), created("real"), modified("real");

        private StoreEventField(String fieldDef) {
            this.fieldDef = fieldDef;
        }

        /**
         * SQLite type written after the column name; created and modified are declared real but
         * are written and read as long millisecond values.
         */
        private String fieldDef;
    }

    public enum ActionLogField {
        /**
         * Columns of action_logs; processLocalActionLog keeps one row per beacon and action pair
         * by updating an existing match instead of inserting.
         */
        action_id("integer"), action_type("integer"), distance("integer"), beacon_id("integer"), created("real");

        private ActionLogField(String fieldDef) {
            this.fieldDef = fieldDef;
        }

        private String fieldDef;
    }

    /**
     * File name passed to SQLiteOpenHelper; store_events, action_logs and the activity log table
     * all live in this one database.
     */
    private static final String DB_NAME = "TGRDb";

    private static final String STORE_EVENT_TABLE_NAME = "store_events";
    private static final String ACTION_LOG_TABLE_NAME = "action_logs";

    // Update this version when database is changed e.g. change version of table
    // etc.
    private static final int VERSION = 4;

    /**
     * Cached writable connection shared by every helper method; getDataBase opens it lazily and
     * reopens it when it is null or closed.
     */
    private SQLiteDatabase database;

    public TGRDatabaseHelper(Context context) {
        // Passing VERSION makes SQLiteOpenHelper call onCreate on a fresh file, or onUpgrade when
        // the stored version is lower, the first time a database is opened.
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void finalize() throws Throwable {
        // Closes the helper's open database before the object is reclaimed, then lets the
        // superclass finish.
        close();
        super.finalize();
    }

    /**
     * Projection for store_events queries in StoreEventField order; toString on an enum constant
     * returns its name, which matches the column names used in CREATE TABLE.
     */
    private static String[] storeEventFields = new String[] { StoreEventField.name.toString(), StoreEventField.beacon_id.toString(), StoreEventField.site_id.toString(), StoreEventField.floor_id.toString(), StoreEventField.type.toString(), StoreEventField.created.toString(), StoreEventField.modified.toString() };
    /**
     * Projection for action_logs queries, built the same way from ActionLogField.
     */
    private static String[] actionLogFields = new String[] { ActionLogField.action_id.toString(), ActionLogField.action_type.toString(), ActionLogField.distance.toString(), ActionLogField.beacon_id.toString(), ActionLogField.created.toString() };

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All three creators run on a fresh database; the first two use IF NOT EXISTS, and the
        // activity log creator logs an SQLException instead of throwing it.
        createActionLogTable(db);
        createStoreEventTable(db);
        createApplicationLogTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        TGRLog.v("TGRBookDatabaseHelper", "onUpgrade oldVersion:" + oldVersion + " newVersion:" + newVersion);
        // Only one branch runs, chosen by the stored version: 1 creates the activity log table, 2
        // drops and recreates it, 3 adds the TsDevice column. Any other oldVersion leaves the
        // schema unchanged, and store_events and action_logs are not touched here.
        if (oldVersion == 1) {
            // Add new table here.
            createApplicationLogTable(db);
        } else if (oldVersion == 2){
            // Dropping first discards every existing activity log row before the table is rebuilt
            // from the current schema text.
            deleteApplicationLogTable(db);
            createApplicationLogTable(db);
        } else if (oldVersion == 3) {
            alterApplicationLogTable(db);
        }

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This override replaces SQLiteOpenHelper's default, which throws on a downgrade; here the
        // version change is only logged and the tables stay as they are.
        TGRLog.v("TGRBookDatabaseHelper", "onDowngrade oldVersion:" + oldVersion + " newVersion:" + newVersion);
    }

    private void createActionLogTable(SQLiteDatabase db) {
        // Builds the DDL from ActionLogField, e.g. " CREATE TABLE IF NOT EXISTS action_logs (
        // action_id integer, action_type integer, distance integer, beacon_id integer, created
        // real );".
        String requestsTableCreateSql = " CREATE TABLE IF NOT EXISTS " + ACTION_LOG_TABLE_NAME + " ( ";
        {
            boolean first = true;
            for (ActionLogField field : ActionLogField.values()) {
                // The first flag puts a comma before every column except the first, so the list
                // has no leading or trailing comma.
                if (first) {
                    first = false;
                } else {
                    requestsTableCreateSql += ",";
                }
                requestsTableCreateSql += " " + field.name() + " " + field.fieldDef;
            }
        }
        requestsTableCreateSql += " );";

        if (db instanceof SQLiteDatabase) {
            // IF NOT EXISTS makes a repeat call a no-op when the table is already there.
            SQLiteInstrumentation.execSQL(db, requestsTableCreateSql);
        } else {
            db.execSQL(requestsTableCreateSql);
        }
    }

    private void createStoreEventTable(SQLiteDatabase db) {
        // Same construction as createActionLogTable, run over StoreEventField, giving seven
        // columns from name text to modified real.
        String requestsTableCreateSql = " CREATE TABLE IF NOT EXISTS " + STORE_EVENT_TABLE_NAME + " ( ";
        {
            boolean first = true;
            for (StoreEventField field : StoreEventField.values()) {
                if (first) {
                    first = false;
                } else {
                    requestsTableCreateSql += ",";
                }
                requestsTableCreateSql += " " + field.name() + " " + field.fieldDef;
            }
        }
        requestsTableCreateSql += " );";

        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, requestsTableCreateSql);
        } else {
            db.execSQL(requestsTableCreateSql);
        }
    }

    /**
     * Gets the store event.
     * 
     * @param siteId
     * @param floorId
     * @return the store event
     */
    public StoreEventData getStoreEvent(long siteId, long floorId) {
        Cursor cursor = null;
        StoreEventData storeEvent;
        try {
            SQLiteDatabase db = getDataBase();
            // Matches on both site_id and floor_id through bound arguments; e.g. siteId 12 and
            // floorId 3 bind as the strings "12" and "3".
            String selection = StoreEventField.site_id + "=? and " + StoreEventField.floor_id + "=?  ";
            String[] selectionArgs = new String[] { String.valueOf(siteId), String.valueOf(floorId) };
            if (db instanceof SQLiteDatabase) {
                cursor = SQLiteInstrumentation.query(db, STORE_EVENT_TABLE_NAME, storeEventFields, selection, selectionArgs, null, null, null);
            } else {
                cursor = db.query(STORE_EVENT_TABLE_NAME, storeEventFields, selection, selectionArgs, null, null, null);
            }

            // Only the first matching row is read. If several rows share the site and floor, the
            // rest are ignored, and with no match control falls through to return null.
            if (cursor.moveToNext()) {
                int nameIndex = cursor.getColumnIndex(StoreEventField.name.toString());
                int beaconIdIndex = cursor.getColumnIndex(StoreEventField.beacon_id.toString());
                int siteIdIndex = cursor.getColumnIndex(StoreEventField.site_id.toString());
                int floorIdIndex = cursor.getColumnIndex(StoreEventField.floor_id.toString());
                int typeIndex = cursor.getColumnIndex(StoreEventField.type.toString());
                int createdIndex = cursor.getColumnIndex(StoreEventField.created.toString());
                int modifiedIndex = cursor.getColumnIndex(StoreEventField.modified.toString());
                storeEvent = new StoreEventData();
                storeEvent.setName(cursor.getString(nameIndex));
                storeEvent.setBeaconId(cursor.getLong(beaconIdIndex));
                storeEvent.setSiteId(cursor.getLong(siteIdIndex));
                storeEvent.setFloorId(cursor.getLong(floorIdIndex));
                // type holds the 1, 2 or 3 set by the enter, stay and leave methods, so it fits a
                // short; created and modified are millisecond times read back as long.
                storeEvent.setType(cursor.getShort(typeIndex));
                storeEvent.setCreated(cursor.getLong(createdIndex));
                storeEvent.setModified(cursor.getLong(modifiedIndex));
                return storeEvent;
            }
        } finally {
            // The cursor is closed on every exit path, including the early return inside the try.
            if (null != cursor) {
                cursor.close();
            }
        }

        return null;
    }

    @SuppressLint("SimpleDateFormat")
    public void saveStoreEventDataForFirstTimeEnter(BeaconAreaEvent beaconEvent, long siteId, long floorId) {
        // Each call inserts a new row with type 1 and with created equal to modified; nothing here
        // looks for an existing row for the same site and floor.
        ContentValues values = new ContentValues();
        values.put(StoreEventField.site_id.toString(), siteId);
        values.put(StoreEventField.floor_id.toString(), floorId);
        values.put(StoreEventField.beacon_id.toString(), beaconEvent.getBeaconId());
        long now = Calendar.getInstance().getTimeInMillis();
        values.put(StoreEventField.created.toString(), now);
        values.put(StoreEventField.modified.toString(), now);
        values.put(StoreEventField.type.toString(), 1);
        // The row name is the insert time formatted to millisecond precision as year/month/day
        // hour:minute:second:millis in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss:SSS");
        String name = sdf.format(now);

        values.put(StoreEventField.name.toString(), name);

        SQLiteDatabase db = getDataBase();
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.insert(db, STORE_EVENT_TABLE_NAME, null, values);
        } else {
            db.insert(STORE_EVENT_TABLE_NAME, null, values);
        }
    }

    /**
     * Sets type 1 and records the triggering beacon and the update time. created is left alone, so
     * it keeps the first-entry time, and every row with the same site and floor is updated.
     */
    public void updateStoreEventDataForEnter(StoreEventData storeEventData, BeaconAreaEvent beaconEvent) {
        ContentValues values = new ContentValues();
        values.put(StoreEventField.type.toString(), 1);
        values.put(StoreEventField.beacon_id.toString(), beaconEvent.getBeaconId());
        values.put(StoreEventField.modified.toString(), Calendar.getInstance().getTimeInMillis());

        SQLiteDatabase db = getDataBase();
        String whereClause = StoreEventField.site_id + "=? and " + StoreEventField.floor_id + "=?";
        String[] whereArgs = new String[] { "" + storeEventData.getSiteId(), "" + storeEventData.getFloorId() };
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.update(db, STORE_EVENT_TABLE_NAME, values, whereClause, whereArgs);
        } else {
            db.update(STORE_EVENT_TABLE_NAME, values, whereClause, whereArgs);
        }
    }

    /**
     * Same update as updateStoreEventDataForEnter, except that type becomes 2.
     */
    public void updateStoreEventDataForStay(StoreEventData storeEventData, BeaconAreaEvent beaconEvent) {
        ContentValues values = new ContentValues();
        values.put(StoreEventField.type.toString(), 2);
        values.put(StoreEventField.beacon_id.toString(), beaconEvent.getBeaconId());
        values.put(StoreEventField.modified.toString(), Calendar.getInstance().getTimeInMillis());

        SQLiteDatabase db = getDataBase();
        String whereClause = StoreEventField.site_id + "=? and " + StoreEventField.floor_id + "=?";
        String[] whereArgs = new String[] { "" + storeEventData.getSiteId(), "" + storeEventData.getFloorId() };
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.update(db, STORE_EVENT_TABLE_NAME, values, whereClause, whereArgs);
        } else {
            db.update(STORE_EVENT_TABLE_NAME, values, whereClause, whereArgs);
        }
    }

    /**
     * Sets type 3 and refreshes modified for the site and floor, but leaves beacon_id as the last
     * beacon written by an enter or stay update.
     */
    public void updateStoreEventDataForLeave(long siteId, long floorId) {
        ContentValues values = new ContentValues();
        values.put(StoreEventField.type.toString(), 3);
        values.put(StoreEventField.modified.toString(), Calendar.getInstance().getTimeInMillis());

        SQLiteDatabase db = getDataBase();
        String whereClause = StoreEventField.site_id + "=? and " + StoreEventField.floor_id + "=?";
        String[] whereArgs = new String[] { String.valueOf(siteId), String.valueOf(floorId) };
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.update(db, STORE_EVENT_TABLE_NAME, values, whereClause, whereArgs);
        } else {
            db.update(STORE_EVENT_TABLE_NAME, values, whereClause, whereArgs);
        }
    }

    /**
     * Looks up the action log for one beacon and action pair, returning the first match or null
     * when none exists; the cursor is always closed.
     */
    public ActionLogData getActionLog(long beaconId, long actionId) {
        Cursor cursor = null;
        ActionLogData actionLog;
        try {
            SQLiteDatabase db = getDataBase();
            String selection = ActionLogField.beacon_id + "=? and " + ActionLogField.action_id + "=?  ";
            String[] selectionArgs = new String[] { String.valueOf(beaconId), String.valueOf(actionId) };
            if (db instanceof SQLiteDatabase) {
                cursor = SQLiteInstrumentation.query(db, ACTION_LOG_TABLE_NAME, actionLogFields, selection, selectionArgs, null, null, null);
            } else {
                cursor = db.query(ACTION_LOG_TABLE_NAME, actionLogFields, selection, selectionArgs, null, null, null);
            }
            if (cursor.moveToNext()) {
                int actionIdIndex = cursor.getColumnIndex(ActionLogField.action_id.toString());
                int actionTypeIndex = cursor.getColumnIndex(ActionLogField.action_type.toString());
                int distanceIndex = cursor.getColumnIndex(ActionLogField.distance.toString());
                int beaconIdIndex = cursor.getColumnIndex(ActionLogField.beacon_id.toString());
                int createdIndex = cursor.getColumnIndex(ActionLogField.created.toString());
                // The constructor takes values in the order action_id, action_type, distance,
                // beacon_id, created; created is the millisecond time of the last
                // processLocalActionLog call for this pair.
                actionLog = new ActionLogData(cursor.getLong(actionIdIndex), cursor.getShort(actionTypeIndex), cursor.getShort(distanceIndex), cursor.getLong(beaconIdIndex), cursor.getLong(createdIndex));
                return actionLog;
            }
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Records that an action ran for a beacon by inserting a new action log row or updating the
     * existing one for the same pair.
     */
    public void processLocalActionLog(int beaconId, int distance, BeaconActionDetail beaconAction) {
        // When getActionId returns -1, the id from getLjActionID keys the row instead;
        // isOverEnoughTimeToDoAction resolves the id the same way, so both address the same row.
        long actionId = beaconAction.getActionId();
        if (actionId == -1) {
            actionId = beaconAction.getLjActionID();
        }

        // The result of this lookup decides below between the insert branch and the update branch.
        ActionLogData actionLog = getActionLog(beaconId, actionId);

        long now = Calendar.getInstance().getTimeInMillis();
        ContentValues values = new ContentValues();
        values.put(ActionLogField.action_id.toString(), actionId);
        values.put(ActionLogField.distance.toString(), distance);
        values.put(ActionLogField.beacon_id.toString(), (long) beaconId);
        // created is overwritten with the current time on both paths, so it holds the latest run,
        // which isOverEnoughTimeToDoAction measures from.
        values.put(ActionLogField.created.toString(), now);

        if (actionLog == null) {
            // create

            SQLiteDatabase db = getDataBase();
            if (db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.insert(db, ACTION_LOG_TABLE_NAME, null, values);
            } else {
                db.insert(ACTION_LOG_TABLE_NAME, null, values);
            }

        } else {
            // update

            SQLiteDatabase db = getDataBase();
            String whereClause = ActionLogField.beacon_id + "=? and " + ActionLogField.action_id + "=?";
            // The update key uses the resolved actionId, so it matches the row found by the lookup
            // above.
            String[] whereArgs = new String[] { "" + beaconId, "" + actionId };
            if (db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.update(db, ACTION_LOG_TABLE_NAME, values, whereClause, whereArgs);
            } else {
                db.update(ACTION_LOG_TABLE_NAME, values, whereClause, whereArgs);
            }

        }
    }

    /**
     * timeoutPeriod is in seconds and is compared with the whole seconds since the pair's last
     * recorded run; with no log row the action is allowed.
     */
    public boolean isOverEnoughTimeToDoAction(int beaconId, BeaconActionDetail beaconAction, long timeoutPeriod) {

        long actionId = beaconAction.getActionId();
        if (actionId == -1) {
            actionId = beaconAction.getLjActionID();
        }

        ActionLogData actionLog = getActionLog(beaconId, actionId);
        if (actionLog == null) {
            // LocalActionLog doesn't exist. It means it can do action.
            return true;
        }

        // check difference
        long prevDo = actionLog.getCreated();
        long now = Calendar.getInstance().getTimeInMillis();
        long differenceMills = now - prevDo;

        // Integer division truncates: a run 29,999 ms ago gives 29 s, so a timeoutPeriod of 30
        // returns false, while 30,000 ms gives 30 s and returns true. A created time in the future
        // makes the difference negative and returns false.
        long differenceSeconds = differenceMills / 1000;
        if (differenceSeconds < timeoutPeriod) {
            // not enought time.
            return false;
        }
        return true;
    }

    /**
     * synchronized so that concurrent callers share one connection; getWritableDatabase triggers
     * onCreate or onUpgrade on the first open.
     */
    private synchronized SQLiteDatabase getDataBase(){
        if(database==null || !database.isOpen()){
            database = getWritableDatabase();
        }
        return database;
    }

    private void createApplicationLogTable(SQLiteDatabase db) {
        try {
            // The DDL text comes from the activity log schema. An SQLException is logged and
            // swallowed, so onCreate and onUpgrade carry on even if this statement fails.
            String query = ApplicationActivityLogDao.TableSchema.getCreateTableQuery();
            if(db instanceof SQLiteDatabase){
                SQLiteInstrumentation.execSQL(db, query);
            } else {
                db.execSQL(query);
            }
        } catch (SQLException e) {
            TGRLog.printStackTrace(e);
        }
    }

    private void alterApplicationLogTable(SQLiteDatabase db) {
        try {
            StringBuilder sb = new StringBuilder();
            // Builds ALTER TABLE <table> ADD COLUMN <TsDevice column> <type> DEFAULT '<now>',
            // where the default is the UTC timestamp string at upgrade time, so every row that
            // existed before the upgrade reports that moment as its device time.
            sb.append("ALTER TABLE ")
                    .append(ApplicationActivityLogDao.TableSchema.getTableName())
                    .append(" ADD COLUMN ")
                    .append(ApplicationActivityLogDao.TableSchema.TsDevice.columnName)
                    .append(" ")
                    .append(ApplicationActivityLogDao.TableSchema.TsDevice.columnDataType)
                    .append(" DEFAULT '")
                    .append(TGRSystemInfo.getNowTimesatmpUTC())
                    .append("'");
            String query = sb.toString();
            if(db instanceof SQLiteDatabase){
                SQLiteInstrumentation.execSQL(db, query);
            } else {
                db.execSQL(query);
            }
        } catch (SQLException e) {
            TGRLog.printStackTrace(e);
        }
    }

    private void deleteApplicationLogTable(SQLiteDatabase db) {
        try {
            // Runs the schema's drop statement; as with the other schema helpers, a failure is
            // logged, not thrown.
            String query = ApplicationActivityLogDao.TableSchema.getDeleteTableQuery();
            if(db instanceof SQLiteDatabase){
                SQLiteInstrumentation.execSQL(db, query);
            } else {
                db.execSQL(query);
            }
        } catch (SQLException e) {
            TGRLog.printStackTrace(e);
        }
    }

    /**
     * Returns the new row id, or -1 when the insert fails (SQLiteDatabase.insert returns -1
     * itself) or when an exception is caught and logged.
     */
    public long insertApplicationLog(String eventData, double latDevice, double longDevice, int status, String tsDevice){
        try{
            ContentValues values = new ContentValues();
            values.put(ApplicationActivityLogDao.TableSchema.EventData.columnName, eventData);
            values.put(ApplicationActivityLogDao.TableSchema.LatDevice.columnName, latDevice);
            values.put(ApplicationActivityLogDao.TableSchema.LongDevice.columnName, longDevice);
            values.put(ApplicationActivityLogDao.TableSchema.Status.columnName, status);
            values.put(ApplicationActivityLogDao.TableSchema.TsDevice.columnName, tsDevice);
            SQLiteDatabase db = getDataBase();
            String tableName = ApplicationActivityLogDao.TableSchema.getTableName();
            if(db instanceof SQLiteDatabase){
                return SQLiteInstrumentation.insert(db, tableName,null,values);
            } else {
                return db.insert(tableName,null,values);
            }
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
        return -1;
    }

    public ArrayList<ApplicationActivityLogData> getApplicationActivityLog(){
        ArrayList<ApplicationActivityLogData> activityLogDatas = new ArrayList<>();
        Cursor cursor = null;
        // Reads the oldest rows first by ascending _ID, at most DATA_FETCH_LIMIT per call, so a
        // caller can work through the table in batches by deleting each returned batch with
        // deleteAppActivityLog.
        StringBuilder query = new StringBuilder("SELECT * FROM ")
                        .append(ApplicationActivityLogDao.TableSchema.getTableName())
                        .append(" ORDER BY ")
                        .append(ApplicationActivityLogDao.TableSchema._ID.columnName)
                        .append(" LIMIT ")
                        .append(ApplicationActivityLogDao.DATA_FETCH_LIMIT)
                        .append(" ")
                        .append(";")
                        ;
        try{
            SQLiteDatabase db = getDataBase();
            // Empty argument array, because the query has no placeholders.
            String[] arguments = new String[] {};
            if(db instanceof SQLiteDatabase){
                cursor = SQLiteInstrumentation.rawQuery(db, query.toString(), arguments);
            } else{
                cursor = db.rawQuery(query.toString(),arguments);
            }

            // Columns are read by the fixed indexes from the schema enum, so SELECT * must return
            // columns in that same order; an empty table gives an empty list, never null.
            if(cursor!=null && cursor.moveToFirst()){
                do{
                    ApplicationActivityLogData activityLogData = new ApplicationActivityLogData();
                    activityLogData.set_id(cursor.getLong(ApplicationActivityLogDao.TableSchema._ID.getColumnIndex()));
                    activityLogData.setEventData(cursor.getString(ApplicationActivityLogDao.TableSchema.EventData.getColumnIndex()));
                    activityLogData.setLatDevice(cursor.getDouble(ApplicationActivityLogDao.TableSchema.LatDevice.getColumnIndex()));
                    activityLogData.setLongDevice(cursor.getDouble(ApplicationActivityLogDao.TableSchema.LongDevice.getColumnIndex()));
                    activityLogData.setStatus(cursor.getInt(ApplicationActivityLogDao.TableSchema.Status.getColumnIndex()));
                    activityLogData.setTsDevice(cursor.getString(ApplicationActivityLogDao.TableSchema.TsDevice.getColumnIndex()));
                    activityLogDatas.add(activityLogData);
                } while (cursor.moveToNext());
            }

        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return activityLogDatas;
    }

    public int getApplicationActivityLogCount(){
        Cursor cursor = null;
        int result = 0;
        // count(*) returns a single row, and the loop keeps its value; result stays 0 if no row
        // comes back.
        StringBuilder query = new StringBuilder("SELECT count(*)" + " FROM ").append(ApplicationActivityLogDao.TableSchema.getTableName()).append(" ;");
        try{
            SQLiteDatabase db = getDataBase();
            String[] arguments = new String[] {};
            if(db instanceof SQLiteDatabase){
                cursor = SQLiteInstrumentation.rawQuery(db, query.toString(), arguments);
            } else{
                cursor = db.rawQuery(query.toString(),arguments);
            }

            if(cursor!=null && cursor.moveToFirst()){
                do{
                    result = cursor.getInt(0);
                } while (cursor.moveToNext());
            }

        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return result;
    }


    public void deleteAppActivityLog(String listIDs){
        try {
            // A null or empty id list returns before any database work.
            if (TextUtils.isEmpty(listIDs)){
                return;
            }
            // listIDs is placed as is inside IN (...), so it must already be a comma-separated
            // list of _ID values; e.g. "4,7,9" yields DELETE FROM <table> WHERE <_ID column> IN
            // (4,7,9);.
            String query = "DELETE FROM "+ApplicationActivityLogDao.TableSchema.getTableName() +" WHERE "
                   + ApplicationActivityLogDao.TableSchema._ID.columnName + " IN ("+listIDs +");";
            TGRLog.i("DB HELPER","DELETE QUERY :: "+query);
            SQLiteDatabase db = getDataBase();
            if (db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(db, query);
            } else {
                db.execSQL(query);
            }
        }catch (Exception e){
            // Any failure, including SQL that a malformed id list makes invalid, is logged and
            // swallowed, so the caller gets no signal that the rows remain.
            TGRLog.printStackTrace(e);
        }
    }
}
