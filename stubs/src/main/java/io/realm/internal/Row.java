// Stand-in for the Realm library: one row of a table, read and written by column index.
package io.realm.internal;

import java.util.Date;

public class Row {
    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public long a() {
        return index;
    }

    public long getIndex() {
        return index;
    }

    public Table d() {
        return table;
    }

    public Table getTable() {
        return table;
    }

    public boolean isValid() {
        return table.isValid(index);
    }

    public boolean a(long column) {
        return Boolean.TRUE.equals(table.get(index, column));
    }

    public long b(long column) {
        Object value = table.get(index, column);
        return value == null ? 0 : (Long) value;
    }

    public long getLong(long column) {
        return b(column);
    }

    public OsList c(long column) {
        return new OsList(table, index, column);
    }

    public Date d(long column) {
        return (Date) table.get(index, column);
    }

    public boolean e(long column) {
        return table.get(index, column) == null;
    }

    /** nullifyLink */
    public void g(long column) {
        table.set(index, column, null);
    }

    /** isNullLink */
    public boolean h(long column) {
        return table.get(index, column) == null;
    }

    public void i(long column) {
        table.set(index, column, null);
    }

    public void setNull(long column) {
        // This stub stores null whatever the column's type, whereas Realm rejects null in a column
        // that is not nullable.
        table.set(index, column, null);
    }

    public double k(long column) {
        Object value = table.get(index, column);
        return value == null ? 0 : (Double) value;
    }

    /** getLink */
    public long l(long column) {
        return (Long) table.get(index, column);
    }

    public String n(long column) {
        return (String) table.get(index, column);
    }

    public String getString(long column) {
        return n(column);
    }

    public void a(long column, String value) {
        table.set(index, column, value);
    }

    public void setString(long column, String value) {
        table.set(index, column, value);
    }

    public void a(long column, boolean value) {
        table.set(index, column, value);
    }

    public void a(long column, double value) {
        table.set(index, column, value);
    }

    /** setLink */
    public void a(long column, long targetRowIndex) {
        table.set(index, column, targetRowIndex);
    }

    public void a(long column, Date value) {
        table.set(index, column, value);
    }

    public void b(long column, long value) {
        table.set(index, column, value);
    }
}
