/*
 * Maps the DispatchOrder model onto a Realm table of two string columns, title and description,
 * with no key column. a() builds the ProxyState and column info that every getter and setter
 * reads, so it must run first, and each setter accepts null. copyOrUpdate returns an object
 * already managed by the same realm. Otherwise it hands off to copy, which inserts a new object
 * each time because there is no key to find an existing row by. A shared cache map ties each
 * source object to one managed copy.
 */
package io.realm;

import com.belnono.app.models.fcm.DispatchOrder;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DispatchOrderRealmProxy extends DispatchOrder
    implements RealmObjectProxy, DispatchOrderRealmProxyInterface {

    /**
     * Index fields for the two columns, resolved by name from the "DispatchOrder" object schema;
     * the 2 given to super equals that column count.
     */
    static final class DispatchOrderColumnInfo extends ColumnInfo {
        long titleIndex;
        long descriptionIndex;

        DispatchOrderColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DispatchOrder");
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
        }

        /**
         * Must copy every index field; leaving one out keeps dst pointing at an old column.
         */
        @Override
        protected final void a(final ColumnInfo src, final ColumnInfo dst) {
            final DispatchOrderColumnInfo srcInfo = (DispatchOrderColumnInfo) src;
            final DispatchOrderColumnInfo dstInfo = (DispatchOrderColumnInfo) dst;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private DispatchOrderColumnInfo columnInfo;
    private ProxyState<DispatchOrder> proxyState;

    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("title");
        fieldNames.add("description");
        // the wrapped list is not kept
        Collections.unmodifiableList(fieldNames);
    }

    DispatchOrderRealmProxy() {
        proxyState.i();
    }

    /**
     * A second call keeps the existing state. context.c() is cast to DispatchOrderColumnInfo, so
     * the context has to carry this class's column info. Four further context values go to the new
     * ProxyState.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (DispatchOrderColumnInfo) context.c();
        proxyState = new ProxyState<DispatchOrder>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.titleIndex);
    }

    /**
     * When proxyState.f() holds and proxyState.a() is false, the title is not written at all.
     * Otherwise both paths send null to a dedicated null call and a non-null title to the string
     * call.
     */
    public void realmSet$title(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.titleIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.titleIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.titleIndex);
                return;
            }
            proxyState.d().a(columnInfo.titleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.descriptionIndex);
    }

    /**
     * Same two-path scheme as the title setter, aimed at descriptionIndex; both paths and both
     * null checks have to change together.
     */
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.descriptionIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.descriptionIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.descriptionIndex);
                return;
            }
            proxyState.d().a(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Both properties are strings registered with the same three false flags. The name
     * "DispatchOrder" must also match the column info lookup and getTableName.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DispatchOrder", 2, 0);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static DispatchOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DispatchOrderColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "DispatchOrder";
    }

    /**
     * A valid object with two null fields renders as DispatchOrder =
     * proxy[{title:null},{description:null}]; an invalid one gives only the fixed marker.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DispatchOrder = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The row index is folded by XOR of its two 32-bit halves before the int cast. Example: row
     * index 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is row identity, not content. Two proxies with equal text in different rows are
     * unequal, and getClass must be exactly this proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DispatchOrderRealmProxy.class != o.getClass()) return false;

        DispatchOrderRealmProxy aDispatchOrder = (DispatchOrderRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aDispatchOrder.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().d().e();
        String otherTableName = aDispatchOrder.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.d().a() != aDispatchOrder.proxyState.d().a()) return false;

        return true;
    }

    /**
     * A copy cached at depth d is returned untouched when reached again at depth d or deeper. When
     * it is reached nearer the root, it is refilled and its depth is lowered. Example: maxDepth 0
     * copies the top object and returns null at depth 1.
     */
    public static DispatchOrder createDetachedCopy(DispatchOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DispatchOrder unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DispatchOrder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (DispatchOrder) cachedObject.b;
            } else {
                unmanagedObject = (DispatchOrder) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        return unmanagedObject;
    }

    /**
     * No row lookup happens here; after the realm and cache checks, each call ends in copy.
     */
    public static DispatchOrder copyOrUpdate(Realm realm, DispatchOrder object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = proxy.b();
            if (proxyState.c() != null) {
                BaseRealm baseRealm = proxyState.c();
                // A mismatch of the two realms' c fields throws. A match with equal l() paths
                // returns the object itself, while a match with a different path falls through to
                // copy.
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DispatchOrder) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new object gets no key value and is cached before its fields are set. Two distinct
     * source objects with equal text therefore create two rows.
     */
    public static DispatchOrder copy(Realm realm, DispatchOrder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DispatchOrder) cachedRealmObject;
        } else {
            DispatchOrder realmObject = realm.a(DispatchOrder.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$title(newObject.realmGet$title());
            realmObject.realmSet$description(newObject.realmGet$description());
            return realmObject;
        }
    }

}
