// Stand-in for the Realm library: the managed objects a query found.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    /**
     * Row indexes fixed at findAll, not live as in the library: other writes never change this
     * list.
     */
    private final List<Long> rows;

    RealmResults(Realm realm, Class<E> clazz, Table table, List<Long> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        realm.c();
        return realm.get(clazz, rows.get(location));
    }

    @Override
    public int size() {
        realm.c();
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        realm.c();
        boolean any = !rows.isEmpty();
        table.remove(rows);
        rows.clear();
        return any;
    }
}
