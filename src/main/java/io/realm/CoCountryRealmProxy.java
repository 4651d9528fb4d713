/*
 * Binds CoCountry objects to rows of the CoCountry table, whose only column is isoalpha2. The
 * accessor reads and writes that column through proxyState and columnInfo, set up by
 * realm$injectObjectContext. copyOrUpdate returns an object already in this realm or cached in
 * this pass, and otherwise always calls copy, since with no id column there is no row to match;
 * createDetachedCopy builds a plain CoCountry from a proxy.
 */
package io.realm;

import com.belnono.app.models.CoCountry;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

public class CoCountryRealmProxy extends CoCountry
    implements RealmObjectProxy, CoCountryRealmProxyInterface {

    /**
     * One column, so super(1); its name matches the one declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class CoCountryColumnInfo extends ColumnInfo {
        long isoalpha2Index;

        CoCountryColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CoCountry");
            this.isoalpha2Index = addColumnDetails("isoalpha2", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private CoCountryColumnInfo columnInfo;
    private ProxyState<CoCountry> proxyState;

    CoCountryRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // A repeat call finds proxyState set and returns, leaving the first settings in place.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (CoCountryColumnInfo) context.c();
        this.proxyState = new ProxyState<CoCountry>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$isoalpha2() {
        // Called before the row from proxyState.d() is read; the setter does the same on its f()
        // false path.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.isoalpha2Index);
    }

    @Override
    public void realmSet$isoalpha2(String value) {
        // With f() true, a() false discards the value and a() true writes it via row.d() at
        // row.a(); with f() false, null is written by i(...) and any other string by a(...).
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.isoalpha2Index, row.a(), true);
            } else {
                row.d().a(columnInfo.isoalpha2Index, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.isoalpha2Index);
            return;
        }
        proxyState.d().a(columnInfo.isoalpha2Index, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CoCountry", 1, 0);
        // One STRING column with every flag false, under the same name CoCountryColumnInfo looks
        // up.
        builder.a("isoalpha2", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CoCountryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CoCountryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CoCountry";
    }

    public static CoCountry copyOrUpdate(Realm realm, CoCountry object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            // Objects tied to a realm whose c differs are refused, per the message as belonging to
            // another thread.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.l().equals(realm.l())) {
                return object;
            }
        }
        RealmObjectProxy cachedProxy = cache.get(object);
        // A source already copied in this pass gets its earlier proxy back.
        if (cachedProxy != null) {
            return (CoCountry) cachedProxy;
        }
        // update is passed along but copy never reads it, so true and false take the same path.
        return copy(realm, object, update, cache);
    }

    public static CoCountry copy(Realm realm, CoCountry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (CoCountry) cachedProxy;
        }
        // No key value is passed here, unlike Category's copy, so there is nothing to match an
        // existing row by.
        CoCountry realmObject = realm.a(CoCountry.class, false, Collections.<String>emptyList());
        // Cached before isoalpha2 is set, so a repeat of newObject returns this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$isoalpha2(newObject.realmGet$isoalpha2());
        return realmObject;
    }

    public static CoCountry createDetachedCopy(CoCountry realmObject, int currentDepth, int maxDepth,
                                   Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past maxDepth such as 3 with maxDepth 2, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CoCountry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CoCountry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse rule: a copy recorded at minDepth 1 is returned as is for depth 1 or more; at
            // depth 0 it is refilled and minDepth set to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (CoCountry) cachedObject.object;
            }
            unmanagedObject = (CoCountry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$isoalpha2(realmObject.realmGet$isoalpha2());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XOR with its upper 32 bits, e.g. 3 stays 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality needs the exact class and the same realmName, table name and row index that
        // hashCode mixes, so equal objects hash alike.
        if (o == null || o.getClass() != CoCountryRealmProxy.class) return false;
        CoCountryRealmProxy other = (CoCountryRealmProxy) o;
        String path = proxyState.c().l();
        String otherPath = other.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().d().e();
        String otherTableName = other.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.d().a() == other.proxyState.d().a();
    }
}
