/*
 * Binds the PaymentType model to one nullable string column, paymenttype, in a Realm table, and
 * routes each field read and write through a row held in a ProxyState. The nested column-info
 * class looks up that column's index by name from the schema. realm$injectObjectContext must fill
 * the proxy from the thread's object context before any accessor runs. copyOrUpdate and copy move
 * an unmanaged instance into a Realm, and createDetachedCopy goes the other way; each uses a map
 * keyed by source object, so a source already in the map returns its existing counterpart instead
 * of being copied again.
 */
package io.realm;

import com.belnono.app.models.enums.PaymentType;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class PaymentTypeRealmProxy extends PaymentType
    implements RealmObjectProxy, PaymentTypeRealmProxyInterface {

    /**
     * Holds the paymenttype column index; super(1) sizes the info for a single column, and
     * addColumnDetails resolves the index by name from the PaymentType schema.
     */
    static final class PaymentTypeColumnInfo extends ColumnInfo {
        long paymenttypeIndex;

        PaymentTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentType");
            this.paymenttypeIndex = addColumnDetails("paymenttype", objectSchemaInfo);
        }

        /**
         * Both arguments must be this subclass or the casts throw ClassCastException; the second
         * takes the first's index.
         */
        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            PaymentTypeColumnInfo paymentTypeColumnInfo = (PaymentTypeColumnInfo) columnInfo;
            PaymentTypeColumnInfo paymentTypeColumnInfo2 = (PaymentTypeColumnInfo) columnInfo2;
            paymentTypeColumnInfo2.paymenttypeIndex = paymentTypeColumnInfo.paymenttypeIndex;
        }
    }

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
    private PaymentTypeColumnInfo columnInfo;
    private ProxyState<PaymentType> proxyState;

    // Field names of the model; the resulting list is not kept.
    static {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add("paymenttype");
        Collections.unmodifiableList(arrayList);
    }

    /**
     * The body dereferences proxyState, so the object context must already be injected when it
     * runs; marking construction finished switches the setters from the default-value path to
     * direct row writes.
     */
    PaymentTypeRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    public static PaymentType copyOrUpdate(Realm realm, PaymentType paymentType, boolean shouldUpdate, Map<RealmModel, RealmObjectProxy> map) {
        if (paymentType instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) paymentType;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm sourceRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are rejected; one from this thread whose
                // Realm has the same file path is already in place and is returned unchanged.
                if (sourceRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (sourceRealm.getPath().equals(realm.getPath())) {
                    return paymentType;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // With no primary key there is no row to look up, so a source missing from the map is
        // always copied into a new row and shouldUpdate is only passed along.
        RealmObjectProxy cachedProxy = map.get(paymentType);
        return cachedProxy != null ? (PaymentType) cachedProxy : copy(realm, paymentType, shouldUpdate, map);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("PaymentType", 1, 0);
        // The three false flags make paymenttype not a primary key, not indexed and not required,
        // so it may hold null.
        schemaBuilder.addPersistedProperty("paymenttype", RealmFieldType.STRING, false, false, false);
        return schemaBuilder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection happen once, so a later call cannot swap the row or
        // column info; the thread's object context must be set before this runs.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
            this.columnInfo = (PaymentTypeColumnInfo) realmContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmContext.getRealm());
            this.proxyState.setRow$realm(realmContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmContext.getExcludeFields());
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so a plain PaymentType never equals a proxy even when the values
        // match.
        if (obj == null || PaymentTypeRealmProxy.class != obj.getClass()) {
            return false;
        }
        PaymentTypeRealmProxy paymentTypeRealmProxy = (PaymentTypeRealmProxy) obj;
        String thisValue = this.proxyState.getRealm$realm().getPath();
        String otherValue = paymentTypeRealmProxy.proxyState.getRealm$realm().getPath();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            return false;
        }
        thisValue = this.proxyState.getRow$realm().getTable().getName();
        otherValue = paymentTypeRealmProxy.proxyState.getRow$realm().getTable().getName();
        // Equal only when both point at the same row index in same-named tables of the same Realm
        // file; the stored string is never compared.
        return (thisValue == null ? otherValue == null : thisValue.equals(otherValue)) && this.proxyState.getRow$realm().getIndex() == paymentTypeRealmProxy.proxyState.getRow$realm().getIndex();
    }

    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        // Seeds with 17 (17 * 31 = 527), folds in path and table-name hashes with multiplier 31,
        // then adds the row index with its high and low 32 bits XORed; row index 5 adds 5 because
        // its high half is 0.
        return (((31 * ((path != null ? path.hashCode() : 0) + 527)) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    public String realmGet$paymenttype() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.paymenttypeIndex);
    }

    public void realmSet$paymenttype(String str) {
        // During construction a write lands only when default values are accepted, through the
        // table with the final true marking it as a default; otherwise it is dropped.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.paymenttypeIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.paymenttypeIndex, row.getIndex(), str, true);
                    return;
                }
            }
            return;
        }
        // After construction the Realm must pass its validity check, then the value goes straight
        // to the row and null clears the column.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.paymenttypeIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.paymenttypeIndex, str);
        }
    }

    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentType = proxy[");
        stringBuilder.append("{paymenttype:");
        // A null value prints as the text null, giving for example PaymentType =
        // proxy[{paymenttype:null}].
        stringBuilder.append(realmGet$paymenttype() != null ? realmGet$paymenttype() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static PaymentTypeColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PaymentTypeColumnInfo(osSchemaInfo);
    }

    public static PaymentType copy(Realm realm, PaymentType paymentType, boolean shouldUpdate, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(paymentType);
        if (realmObjectProxy != null) {
            return (PaymentType) realmObjectProxy;
        }
        // False for default values means construction-time writes are dropped; the field is set
        // below, after construction, so it reaches the row directly.
        PaymentType realmObject = realm.createObjectInternal(PaymentType.class, false, Collections.emptyList());
        // Registered before the field is copied, so another lookup of the same source through this
        // map returns this row.
        map.put(paymentType, (RealmObjectProxy) realmObject);
        realmObject.realmSet$paymenttype(paymentType.realmGet$paymenttype());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public static PaymentType createDetachedCopy(PaymentType paymentType, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // Returns null once past maxDepth or for a null source.
        if (currentDepth > maxDepth || paymentType == null) {
            return null;
        }
        PaymentType detachedCopy;
        RealmObjectProxy.CacheData cacheData = map.get(paymentType);
        // Each map entry keeps the copy and the shallowest depth it was filled at: a visit at the
        // same or greater depth reuses it, a shallower one refills it and lowers minDepth; first
        // seen at depth 2 then at depth 1, the second visit refreshes the field and sets minDepth
        // to 1.
        if (cacheData == null) {
            detachedCopy = new PaymentType();
            map.put(paymentType, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else if (currentDepth >= cacheData.minDepth) {
            return (PaymentType) cacheData.object;
        } else {
            detachedCopy = (PaymentType) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        detachedCopy.realmSet$paymenttype(paymentType.realmGet$paymenttype());
        return detachedCopy;
    }

    public static String getSimpleClassName() {
        return "PaymentType";
    }
}
