/*
 * Binds Currency objects to rows of the Currency table, which holds a single currencyCode column.
 * realm$injectObjectContext must run first, setting the columnInfo and proxyState that the
 * accessor, hashCode and equals dereference. With no id column, copyOrUpdate never searches for an
 * existing row: it returns an object already in this realm or a proxy cached in this pass, and
 * otherwise copies into a new object; createDetachedCopy produces a plain Currency.
 */
package io.realm;

import com.belnono.app.models.Currency;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

public class CurrencyRealmProxy extends Currency
    implements RealmObjectProxy, CurrencyRealmProxyInterface {

    /**
     * Holds the one index, found by the name currencyCode, the same name the expected schema
     * declares.
     */
    static final class CurrencyColumnInfo extends ColumnInfo {
        long currencyCodeIndex;

        CurrencyColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Currency");
            this.currencyCodeIndex = addColumnDetails("currencyCode", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext assigns it together with proxyState.
     */
    private CurrencyColumnInfo columnInfo;
    private ProxyState<Currency> proxyState;

    CurrencyRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context from BaseRealm.j.get() supplies the column info, cast to CurrencyColumnInfo,
        // and four values copied into the fresh ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (CurrencyColumnInfo) context.c();
        this.proxyState = new ProxyState<Currency>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$currencyCode() {
        // proxyState.c().c() comes before the column read, as in every accessor here.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.currencyCodeIndex);
    }

    @Override
    public void realmSet$currencyCode(String value) {
        // Setter paths: f() true and a() false ignores the value; f() true and a() true writes it
        // through row.d() with row.a(), a null using the valueless overload; f() false passes a
        // null to i(...) and a string to a(...).
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.currencyCodeIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.currencyCodeIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.currencyCodeIndex);
            return;
        }
        proxyState.d().a(columnInfo.currencyCodeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Currency", 1, 0);
        // currencyCode is a STRING column with all three flags false.
        builder.a("currencyCode", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CurrencyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CurrencyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Currency";
    }

    public static Currency copyOrUpdate(Realm realm, Currency object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            // Copying between realms whose c fields differ throws IllegalArgumentException.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same l() on both sides means the object is already here, so it is returned without
            // copying.
            if (otherRealm.l().equals(realm.l())) {
                return object;
            }
        }
        RealmObjectProxy cachedProxy = cache.get(object);
        // Checked before copying so one source in a pass maps to one result.
        if (cachedProxy != null) {
            return (Currency) cachedProxy;
        }
        // The update flag changes nothing for this type, since copy ignores it.
        return copy(realm, object, update, cache);
    }

    public static Currency copy(Realm realm, Currency newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Currency) cachedProxy;
        }
        // No key value is given, so nothing ties the new object to an existing row.
        Currency realmObject = realm.a(Currency.class, false, Collections.<String>emptyList());
        // Entered in cache first, then currencyCode is copied, so a repeat lookup of newObject in
        // this pass gets this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$currencyCode(newObject.realmGet$currencyCode());
        return realmObject;
    }

    public static Currency createDetachedCopy(Currency realmObject, int currentDepth, int maxDepth,
                                   Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops at the depth limit: depth 5 with maxDepth 4 returns null, as does a null
        // realmObject.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Currency unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Currency();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy is returned untouched when currentDepth is no shallower than its
            // minDepth; otherwise the same object is refilled and its minDepth lowered to
            // currentDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Currency) cachedObject.object;
            }
            unmanagedObject = (Currency) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$currencyCode(realmObject.realmGet$currencyCode());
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
        // The row index's high and low 32 bits are XORed before the int cast, so indexes past the
        // int range still differ: 2^32 + 2 hashes to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A different class, including another proxy type, is never equal; otherwise equality
        // follows the same three values hashCode uses.
        if (o == null || o.getClass() != CurrencyRealmProxy.class) return false;
        CurrencyRealmProxy other = (CurrencyRealmProxy) o;
        String path = proxyState.c().l();
        String otherPath = other.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().d().e();
        String otherTableName = other.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.d().a() == other.proxyState.d().a();
    }
}
