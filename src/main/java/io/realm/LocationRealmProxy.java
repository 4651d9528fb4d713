/*
 * Backs a Location with a database row: its six string properties (locale, address, city, state,
 * country, postalCode) are read from and written to that row's columns instead of Java fields.
 * LocationColumnInfo looks up each property's column index in the "Location" schema, and a() fills
 * columnInfo and proxyState once from the context returned by BaseRealm.j.get(); every getter and
 * setter depends on both. The static helpers build the schema, copy plain Location objects into a
 * Realm (copyOrUpdate, then copy) and copy managed ones back out (createDetachedCopy). The helpers
 * use an identity-keyed cache so each source object is copied once. equals and hashCode identify a
 * proxy by realmName, tableName and rowIndex, not by field values.
 */
package io.realm;

import com.belnono.app.models.Location;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class LocationRealmProxy extends Location
    implements RealmObjectProxy, LocationRealmProxyInterface {

    /**
     * Holds one column index per property, each resolved by name; super(6) matches the six
     * addColumnDetails calls, so adding a property means raising this count, adding a field here
     * and copying it in copy.
     */
    static final class LocationColumnInfo extends ColumnInfo {
        long localeIndex;
        long addressIndex;
        long cityIndex;
        long stateIndex;
        long countryIndex;
        long postalCodeIndex;

        LocationColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // The name looked up here must match the one given to the builder in createSchemaInfo
            // and returned by getClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Location");
            this.localeIndex = addColumnDetails("locale", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", objectSchemaInfo);
            this.postalCodeIndex = addColumnDetails("postalCode", objectSchemaInfo);
        }

        /**
         * Both arguments are cast, so passing column info of any other class throws
         * ClassCastException; an index left out here would keep its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocationColumnInfo src = (LocationColumnInfo) rawSrc;
            final LocationColumnInfo dst = (LocationColumnInfo) rawDst;
            dst.localeIndex = src.localeIndex;
            dst.addressIndex = src.addressIndex;
            dst.cityIndex = src.cityIndex;
            dst.stateIndex = src.stateIndex;
            dst.countryIndex = src.countryIndex;
            dst.postalCodeIndex = src.postalCodeIndex;
        }
    }

    /**
     * Both stay null until a() runs, and every getter and setter dereferences them, so a() has to
     * be called before any property access.
     */
    private LocationColumnInfo columnInfo;
    private ProxyState<Location> proxyState;
    /**
     * Built once when the class loads and shared by every instance through getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    @SuppressWarnings("WeakerAccess")
    LocationRealmProxy() {
        proxyState.i();
    }

    /**
     * The early return makes later calls no-ops, so the values copied from the first context seen
     * stay for the life of the proxy.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        // The cast requires the context to hold a LocationColumnInfo; anything else throws
        // ClassCastException here.
        columnInfo = (LocationColumnInfo) context.c();
        proxyState = new ProxyState<Location>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$locale() {
        // Nothing is kept in Java fields, so each call reads the row again and reflects any later
        // write to the same row.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.localeIndex);
    }

    @Override
    public void realmSet$locale(String value) {
        // Two write paths are chosen by proxyState.f(): when it is true the value goes straight
        // through the row's d() with row.a(), the same value hashCode uses as rowIndex, and a true
        // flag, and nothing is written when proxyState.a() is false; otherwise the same check as
        // the getters runs first and the value is written through the row.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null is written through the overload that takes no value rather than by passing
            // null into the string write.
            if (value == null) {
                row.d().a(columnInfo.localeIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.localeIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            // Null clears the column through i() and returns, so the string write below only ever
            // receives a non-null value.
            if (value == null) {
                proxyState.d().i(columnInfo.localeIndex);
                return;
            }
            proxyState.d().a(columnInfo.localeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        // Same two-path write as realmSet$locale, applied to addressIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.addressIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.addressIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.addressIndex);
                return;
            }
            proxyState.d().a(columnInfo.addressIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        // Same two-path write as realmSet$locale, applied to cityIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.cityIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.cityIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.cityIndex);
                return;
            }
            proxyState.d().a(columnInfo.cityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$state() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.stateIndex);
    }

    @Override
    public void realmSet$state(String value) {
        // Same two-path write as realmSet$locale, applied to stateIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.stateIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.stateIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.stateIndex);
                return;
            }
            proxyState.d().a(columnInfo.stateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String value) {
        // Same two-path write as realmSet$locale, applied to countryIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.countryIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.countryIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.countryIndex);
                return;
            }
            proxyState.d().a(columnInfo.countryIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$postalCode() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.postalCodeIndex);
    }

    @Override
    public void realmSet$postalCode(String value) {
        // Same two-path write as realmSet$locale, applied to postalCodeIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.postalCodeIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.postalCodeIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.postalCodeIndex);
                return;
            }
            proxyState.d().a(columnInfo.postalCodeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createSchemaInfo() {
        // Declares six STRING properties, and all six take the same three false flags; the order
        // here is the order of the names in the static block below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Location", 6, 0);
        builder.a("locale", RealmFieldType.STRING, false, false, false);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        builder.a("city", RealmFieldType.STRING, false, false, false);
        builder.a("state", RealmFieldType.STRING, false, false, false);
        builder.a("country", RealmFieldType.STRING, false, false, false);
        builder.a("postalCode", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    @SuppressWarnings("cast")
    public static LocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocationColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema and the column lookup; the three must stay equal.
     */
    public static String getClassName() {
        return "Location";
    }

    @SuppressWarnings("cast")
    public static Location copy(Realm realm, Location newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already in the cache returns its earlier target, so copying the same object
        // twice with one cache yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Location) cachedRealmObject;
        } else {
            Location realmObject = realm.a(Location.class, false, Collections.<String>emptyList());
            // The target is cached before its fields are filled, so any nested copy that meets the
            // same source reuses this target.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$locale(newObject.realmGet$locale());
            realmObject.realmSet$address(newObject.realmGet$address());
            realmObject.realmSet$city(newObject.realmGet$city());
            realmObject.realmSet$state(newObject.realmGet$state());
            realmObject.realmSet$country(newObject.realmGet$country());
            realmObject.realmSet$postalCode(newObject.realmGet$postalCode());
            return realmObject;
        }
    }

    /**
     * For a proxy whose b().c() is non-null, a mismatch in the c fields of the two realms throws
     * IllegalArgumentException, and equal l() strings (the value equals compares as path) return
     * the object as is with no copy; every other input goes through the cache and then copy.
     */
    public static Location copyOrUpdate(Realm realm, Location object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                BaseRealm otherRealm = proxy.b().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Location) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth or for a null input; the cache maps each
     * source to the depth it was first copied at and the plain copy.
     */
    public static Location createDetachedCopy(Location realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Location unmanagedObject;
        if (cachedObject == null) {
            // This is a plain Location, not a LocationRealmProxy, so its setters are Location's
            // own and the result holds no row.
            unmanagedObject = new Location();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse a copy made at the same or a shallower depth.
            if (currentDepth >= cachedObject.a) {
                return (Location) cachedObject.b;
            }
            unmanagedObject = (Location) cachedObject.b;
            // Example: a source first reached at depth 2 and then at depth 1 reuses the same copy,
            // records depth 1 and refills its fields; a later visit at depth 3 returns that copy
            // unchanged.
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$locale(realmObject.realmGet$locale());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());
        unmanagedObject.realmSet$postalCode(realmObject.realmGet$postalCode());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // Example: locale "en" with all else null prints "Location =
        // proxy[{locale:en},{address:null},{city:null},{state:null},{country:null},{postalCode:null}]";
        // each non-null getter is read twice.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Location = proxy[");
        stringBuilder.append("{locale:");
        stringBuilder.append(realmGet$locale() != null ? realmGet$locale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postalCode:");
        stringBuilder.append(realmGet$postalCode() != null ? realmGet$postalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the same three values equals compares, so equal proxies share a hash. Example:
     * realmName and tableName null and rowIndex 5 give 17, 527, 16337, then 31*16337+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of rowIndex are XORed so indices above the int range still
        // affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when path, table name and row index all match; field values are
     * not compared, so separate rows with identical fields are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact-class test means a plain Location never equals a proxy, even with the same
        // field values.
        if (LocationRealmProxy.class != o.getClass()) return false;

        LocationRealmProxy aLocation = (LocationRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aLocation.proxyState.c().l();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aLocation.proxyState.d().d().e();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.d().a() != aLocation.proxyState.d().a()) return false;

        return true;
    }

    static {
        // Lists the six property names in the same order as createSchemaInfo.
        List<String> fieldNames = new ArrayList<>(6);
        fieldNames.add("locale");
        fieldNames.add("address");
        fieldNames.add("city");
        fieldNames.add("state");
        fieldNames.add("country");
        fieldNames.add("postalCode");
        Collections.unmodifiableList(fieldNames);
    }

}
