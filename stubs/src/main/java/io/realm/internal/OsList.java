// Stand-in for the Realm library: the link list in one column of one row, as target row indexes.
package io.realm.internal;

public class OsList {
    private final Table table;
    private final long row;
    private final long column;

    OsList(Table table, long row, long column) {
        this.table = table;
        this.row = row;
        this.column = column;
    }

    /** size */
    public long d() {
        return table.list(row, column, false).size();
    }

    public long getRow(long position) {
        // Positions are narrowed to int in this stub, whereas Realm passes the long position
        // through unchanged.
        return table.list(row, column, false).get((int) position);
    }

    /** setRow */
    public void d(long position, long targetRowIndex) {
        table.list(row, column, true).set((int) position, targetRowIndex);
    }

    /** removeAll */
    public void c() {
        table.list(row, column, true).clear();
    }

    /** addRow */
    public void b(long targetRowIndex) {
        table.list(row, column, true).add(targetRowIndex);
    }

    public void insertRow(long position, long targetRowIndex) {
        table.list(row, column, true).add((int) position, targetRowIndex);
    }

    public void remove(long position) {
        table.list(row, column, true).remove((int) position);
    }
}
