/*
 * Describes the SQL table for application activity logs and builds the statements that create and
 * drop it. Each TableSchema constant is one column, declared in table order. getCreateTableQuery
 * walks the constants in that order, so a column's ordinal matches its position in the created
 * table. Both query builders log the SQL they return.
 */
package io.tangerine.beaconreceiver.android.sdk.db;

import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

public class ApplicationActivityLogDao {
    public static int DATA_SEND_MINIMUM_COUNT = 10;
    public static int DATA_FETCH_LIMIT = 1000;

    public enum TableSchema {
        _ID("_id", "INTEGER", "PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE"),
        EventData("eventData", "TEXT", ""),
        LatDevice("latDevice", "REAL", ""),
        LongDevice("longDevice", "REAL", ""),
        Status("status", "INTEGER", ""),
        TsDevice("tsDevice", "TEXT", "");

        public final String columnName;
        public final String columnDataType;
        public final String columnConstraints;

        private static final String tableName = "application_activity_logs";

        private TableSchema(String columnName, String columnDataType, String columnConstraints) {
            this.columnName = columnName;
            this.columnDataType = columnDataType;
            this.columnConstraints = columnConstraints;
        }

        /**
         * Relies on declaration order: _ID is 0 and TsDevice is 5, so inserting or reordering
         * constants shifts every later index.
         */
        public int getColumnIndex() {
            return this.ordinal();
        }

        public static String getTableName() {
            return tableName;
        }

        public static String getCreateTableQuery() {
            StringBuilder createTableQuery = new StringBuilder(" CREATE TABLE IF NOT EXISTS '")
                    .append(TableSchema.getTableName())
                    .append("' (");
            // Each column becomes 'name' TYPE constraints followed by a comma; an empty constraint
            // leaves a trailing space, e.g. 'eventData' TEXT ,.
            for (TableSchema tableSchema : TableSchema.values()) {
                createTableQuery.append("'")
                        .append(tableSchema.columnName)
                        .append("' ")
                        .append(tableSchema.columnDataType)
                        .append(" ")
                        .append(tableSchema.columnConstraints)
                        .append(",");
            }
            // deleting last comma
            createTableQuery.setLength(Math.max(createTableQuery.length() - 1, 0));

            // The final comma was trimmed just above, so the column list ends as 'tsDevice' TEXT )
            // with no dangling separator.
            createTableQuery.append(")");

            TGRLog.i("getCreateTableQuery()", createTableQuery.toString());
            return createTableQuery.toString();
        }

        public static String getDeleteTableQuery() {
            // Unlike the create query, this has no IF EXISTS clause, so the statement names the
            // table unconditionally.
            String query = " DROP TABLE '" + TableSchema.getTableName() + "'";
            TGRLog.i("getDeleteTableQuery()", query);
            return query;
        }
    }

}
