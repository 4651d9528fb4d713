// Stand-in for the Realm library: one in-memory table; row indexes are never reused, writes need the write lock.
package io.realm.internal;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class Table {
    public static final long NO_MATCH = -1;
    private final OsObjectSchemaInfo info;
    private final Map<String, Table> tables;
    private final ReentrantLock writeLock;
    private LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    private LinkedHashMap<Long, Object[]> savedRows;
    private long nextIndex;

    public Table(OsObjectSchemaInfo info, Map<String, Table> tables, ReentrantLock writeLock) {
        this.info = info;
        this.tables = tables;
        this.writeLock = writeLock;
    }

    public String e() {
        return info.className;
    }

    public String getName() {
        return info.className;
    }

    public Row f(long rowIndex) {
        return new Row(this, rowIndex);
    }

    public Row getUncheckedRow(long rowIndex) {
        return f(rowIndex);
    }

    public long a(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstLong(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    public long a(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public long a(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    /**
     * Every setter here ignores isDefault, while the library passes it on to mark the write as a
     * default value.
     */
    public void a(long columnIndex, long rowIndex, boolean isDefault) {
        set(rowIndex, columnIndex, null);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(rowIndex, columnIndex, null);
    }

    public void a(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(rowIndex, columnIndex, value);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(rowIndex, columnIndex, value);
    }

    public void b(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(rowIndex, columnIndex, value);
    }

    public void a(long columnIndex, long rowIndex, double value, boolean isDefault) {
        set(rowIndex, columnIndex, value);
    }

    /** setLink */
    public void a(long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        set(rowIndex, columnIndex, targetRowIndex);
    }

    public void a(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(rowIndex, columnIndex, value);
    }

    public void a(long columnIndex, long rowIndex, Date value, boolean isDefault) {
        set(rowIndex, columnIndex, value);
    }

    public long column(String name) {
        return info.column(name);
    }

    public int primaryKey() {
        return info.primaryKey();
    }

    public synchronized List<Long> rowIndexes() {
        return new ArrayList<>(rows.keySet());
    }

    synchronized boolean isValid(long rowIndex) {
        return rows.containsKey(rowIndex);
    }

    public synchronized Object get(long rowIndex, long columnIndex) {
        return row(rowIndex)[(int) columnIndex];
    }

    synchronized void set(long rowIndex, long columnIndex, Object value) {
        checkWrite();
        row(rowIndex)[(int) columnIndex] = value;
    }

    @SuppressWarnings("unchecked")
    synchronized List<Long> list(long rowIndex, long columnIndex, boolean write) {
        if (write) {
            checkWrite();
        }
        return (List<Long>) row(rowIndex)[(int) columnIndex];
    }

    /** Adds a row with the columns' initial values and the given primary key; a key already present is refused. */
    public synchronized long addRow(Object primaryKeyValue) {
        checkWrite();
        int pk = info.primaryKey();
        if (pk >= 0 && findFirst(pk, primaryKeyValue) != NO_MATCH) {
            // A duplicate key throws plain RealmException here, while the library throws its
            // subclass RealmPrimaryKeyConstraintException, so a catch of RealmException works with
            // both.
            throw new RealmException("Primary key value already exists: " + primaryKeyValue);
        }
        Object[] row = new Object[info.properties.size()];
        for (int i = 0; i < row.length; i++) {
            row[i] = info.properties.get(i).initialValue();
        }
        if (pk >= 0) {
            row[pk] = primaryKeyValue instanceof Integer ? Long.valueOf((Integer) primaryKeyValue) : primaryKeyValue;
        }
        rows.put(nextIndex, row);
        return nextIndex++;
    }

    /** Deletes rows, then nulls the links to them and drops them from link lists in every table. */
    public void remove(Collection<Long> rowIndexes) {
        Set<Long> removed = new HashSet<>(rowIndexes);
        synchronized (this) {
            checkWrite();
            rows.keySet().removeAll(removed);
        }
        for (Table table : tables.values()) {
            table.unlink(info.className, removed);
        }
    }

    private synchronized void unlink(String className, Set<Long> removed) {
        for (int c = 0; c < info.properties.size(); c++) {
            if (!className.equals(info.properties.get(c).linkedClassName)) {
                continue;
            }
            checkWrite();
            for (Object[] row : rows.values()) {
                if (row[c] instanceof List) {
                    ((List<?>) row[c]).removeIf(removed::contains);
                } else if (removed.contains(row[c])) {
                    row[c] = null;
                }
            }
        }
    }

    public synchronized void endTransaction(boolean commit) {
        if (!commit && savedRows != null) {
            rows = savedRows;
        }
        savedRows = null;
    }

    private long findFirst(long columnIndex, Object value) {
        Object key = value instanceof Integer ? Long.valueOf((Integer) value) : value;
        synchronized (this) {
            for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
                if (Objects.equals(row.getValue()[(int) columnIndex], key)) {
                    return row.getKey();
                }
            }
        }
        return NO_MATCH;
    }

    private Object[] row(long rowIndex) {
        Object[] row = rows.get(rowIndex);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        return row;
    }

    private void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        if (savedRows == null) {
            savedRows = new LinkedHashMap<>();
            for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
                Object[] values = row.getValue().clone();
                for (int i = 0; i < values.length; i++) {
                    if (values[i] instanceof List) {
                        values[i] = new ArrayList<>((List<?>) values[i]);
                    }
                }
                savedRows.put(row.getKey(), values);
            }
        }
    }
}
