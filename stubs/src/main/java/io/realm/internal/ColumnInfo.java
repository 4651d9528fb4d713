// Stand-in for the Realm library: base of the proxies' column index holders.
package io.realm.internal;

public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
    }

    protected final long a(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.column(columnName);
    }

    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.column(columnName);
    }

    protected void a(ColumnInfo src, ColumnInfo dst) {
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }
}
