// Stand-in for the Realm library: a Realm instance over the in-memory store, with transactions, copies and queries.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    private static Realm writer;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static void init(Context context) {
        setUp();
    }

    public static Realm getDefaultInstance() {
        setUp();
        return new Realm();
    }

    public void close() {
        if (!closed && writer == this && WRITE.isHeldByCurrentThread()) {
            cancelTransaction();
        }
        closed = true;
    }

    public void beginTransaction() {
        c();
        if (WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE.lock();
        writer = this;
    }

    public void commitTransaction() {
        endTransaction(true);
    }

    public void cancelTransaction() {
        endTransaction(false);
    }

    private void endTransaction(boolean commit) {
        c();
        if (!WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        for (Table table : TABLES.values()) {
            table.endTransaction(commit);
        }
        writer = null;
        WRITE.unlock();
    }

    public boolean isInTransaction() {
        c();
        return WRITE.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> E a(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        if (table(clazz).primaryKey() >= 0) {
            throw new RealmException("'" + table(clazz).getName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return a(clazz, (Object) null, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return a(clazz, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E a(Class<E> clazz, long primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        return a(clazz, (Object) primaryKeyValue, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        c();
        Table table = table(clazz);
        return mediator.newInstance(clazz, this, table.f(table.addRow(primaryKeyValue)), schema.a(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        return a(clazz, primaryKeyValue, acceptDefaultValue, excludeFields);
    }

    public Table b(Class<? extends RealmModel> clazz) {
        return table(clazz);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return table(clazz);
    }

    public <E extends RealmModel> E b(E object) {
        return copy(object, false, new HashMap<>());
    }

    <E extends RealmModel> E copy(E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        c();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return mediator.copyOrUpdate(this, object, update, cache);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return b(object);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copyOrUpdate(object, new HashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyOrUpdate(object, cache));
        }
        return copies;
    }

    private <E extends RealmModel> E copyOrUpdate(E object, Map<RealmModel, RealmObjectProxy> cache) {
        if (object != null && table(modelClass(object)).primaryKey() < 0) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + modelClass(object));
        }
        return copy(object, true, cache);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, new HashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object, cache));
        }
        return copies;
    }

    private <E extends RealmModel> E copyFromRealm(E object, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        c();
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return mediator.createDetachedCopy(object, Integer.MAX_VALUE, cache);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        c();
        return new RealmQuery<>(this, clazz, table(clazz));
    }

    public void delete(Class<? extends RealmModel> clazz) {
        c();
        table(clazz).remove(table(clazz).rowIndexes());
    }

    public void deleteAll() {
        c();
        for (Table table : TABLES.values()) {
            table.remove(table.rowIndexes());
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends RealmModel> modelClass(RealmModel object) {
        Class<?> clazz = object.getClass();
        return (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? clazz.getSuperclass() : clazz);
    }
}
