// Stand-in for the Realm library: equality filters and one sort over a table, by stored column name.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Object[]> filters = new ArrayList<>();
    private long sortColumn = -1;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz, Table table) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value == null ? null : value.longValue());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, value);
    }

    private RealmQuery<E> filter(String fieldName, Object value) {
        realm.c();
        // A value of the wrong type for the column is kept here and matches no row, where the
        // library throws IllegalArgumentException on the type mismatch.
        filters.add(new Object[]{table.column(fieldName), value});
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        realm.c();
        sortColumn = table.column(fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        realm.c();
        List<Long> rows = new ArrayList<>();
        // Unsorted results follow row creation order here; the library promises no order for them.
        for (long row : table.rowIndexes()) {
            boolean match = true;
            for (Object[] filter : filters) {
                match &= Objects.equals(table.get(row, (Long) filter[0]), filter[1]);
            }
            if (match) {
                rows.add(row);
            }
        }
        if (sortColumn >= 0) {
            Comparator<Object> values = Comparator.nullsFirst((x, y) -> ((Comparable<Object>) x).compareTo(y));
            Comparator<Long> order = (x, y) -> values.compare(table.get(x, sortColumn), table.get(y, sortColumn));
            rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return new RealmResults<>(realm, clazz, table, rows);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
