// Stand-in for the Realm library: base of Realm instances; all share one in-memory store for the life of the process.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseRealm {
    public static final ThreadLocal<RealmObjectContext> j = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final ThreadLocal<RealmObjectContext> objectContext = j;
    static final ReentrantLock WRITE = new ReentrantLock();
    static final Map<String, Table> TABLES = new LinkedHashMap<>();
    static RealmProxyMediator mediator;
    static RealmSchema schema;

    public final long c;
    public final long threadId;
    boolean closed;

    BaseRealm() {
        c = threadId = Thread.currentThread().getId();
    }

    static synchronized void setUp() {
        if (mediator != null) {
            return;
        }
        RealmProxyMediator m;
        try {
            m = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not find the Realm module mediator: " + e);
        }
        List<OsObjectSchemaInfo> infos = new ArrayList<>();
        for (Class<? extends RealmModel> clazz : m.getModelClasses()) {
            infos.add(m.getExpectedObjectSchemaInfo(clazz));
        }
        for (OsObjectSchemaInfo info : infos) {
            TABLES.put(info.getClassName(), new Table(info, TABLES, WRITE));
        }
        OsSchemaInfo schemaInfo = new OsSchemaInfo(infos);
        Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
        for (Class<? extends RealmModel> clazz : m.getModelClasses()) {
            columnInfos.put(clazz, m.createColumnInfo(clazz, schemaInfo));
        }
        schema = new RealmSchema(columnInfos);
        mediator = m;
    }

    static Table table(Class<? extends RealmModel> clazz) {
        return TABLES.get(mediator.getSimpleClassName(clazz));
    }

    public String l() {
        return "default.realm";
    }

    public String getPath() {
        return l();
    }

    public void c() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public void checkIfValid() {
        c();
    }

    public boolean isClosed() {
        return closed;
    }

    public RealmSchema o() {
        return schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Wraps an existing row in a proxy (the Boolean keeps it apart from Realm's create with a long key). */
    public <E extends RealmModel> E a(Class<E> clazz, long rowIndex, Boolean acceptDefaultValue, List<String> excludeFields) {
        return mediator.newInstance(clazz, this, table(clazz).f(rowIndex), schema.a(clazz), acceptDefaultValue, excludeFields);
    }

    @SuppressWarnings("unchecked")
    <T> T get(Class<T> clazz, long rowIndex) {
        return (T) a((Class) clazz, rowIndex, false, Collections.<String>emptyList());
    }

    public static class RealmContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            a(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public void a() {
            a(null, null, null, false, null);
        }

        public void clear() {
            a();
        }

        public boolean b() {
            return acceptDefaultValue;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public List<String> d() {
            return excludeFields;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public BaseRealm e() {
            return realm;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row f() {
            return row;
        }

        public Row getRow() {
            return row;
        }
    }

    public static final class RealmObjectContext extends RealmContext {
    }
}
