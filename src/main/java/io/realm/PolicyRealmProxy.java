/*
 * Maps the Policy model onto a Realm table with a required, indexed long primary key id and a
 * nullable string name, each accessed through a row held in a ProxyState.
 * realm$injectObjectContext fills the proxy from the thread's object context before its accessors
 * are used. With shouldUpdate, copyOrUpdate looks the source's id up in the table and, if a row
 * exists, wraps it in a new proxy and overwrites name through update; otherwise copy creates a row
 * keyed by the source's id. createDetachedCopy builds an unmanaged, depth-bounded Policy, and the
 * copy paths each use a map keyed by source object.
 */
package io.realm;

import com.belnono.app.models.Policy;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class PolicyRealmProxy extends Policy
    implements RealmObjectProxy, PolicyRealmProxyInterface {

    /**
     * Holds the id and name column indexes, sized for two columns and resolved by name from the
     * Policy schema.
     */
    static final class PolicyColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;

        PolicyColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Policy");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments must be this subclass or the casts throw ClassCastException; both
            // indexes are carried over.
            PolicyColumnInfo policyColumnInfo = (PolicyColumnInfo) columnInfo;
            PolicyColumnInfo policyColumnInfo2 = (PolicyColumnInfo) columnInfo2;
            policyColumnInfo2.idIndex = policyColumnInfo.idIndex;
            policyColumnInfo2.nameIndex = policyColumnInfo.nameIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
    private PolicyColumnInfo columnInfo;
    private ProxyState<Policy> proxyState;

    // Field names of the model; the resulting list is not kept.
    static {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add("id");
        arrayList.add("name");
        Collections.unmodifiableList(arrayList);
    }

    /**
     * Needs proxyState already injected when this runs; finishing construction makes realmSet$id
     * start throwing and makes realmSet$name write to the row.
     */
    PolicyRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    public static Policy copyOrUpdate(Realm realm, Policy policy, boolean shouldUpdate, Map<RealmModel, RealmObjectProxy> map) {
        if (policy instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) policy;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm sourceRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are rejected; one from this thread in a
                // Realm with the same path is returned as is.
                if (sourceRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (sourceRealm.getPath().equals(realm.getPath())) {
                    return policy;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // A source already in the map gets its earlier counterpart without any lookup or write.
        RealmObjectProxy cachedProxy = map.get(policy);
        if (cachedProxy != null) {
            return (Policy) cachedProxy;
        }
        Policy realmObject = null;
        boolean canUpdate;
        // When updating, reuse the existing row with the same primary key.
        if (shouldUpdate) {
            Table table = realm.getTable(Policy.class);
            long columnIndex = ((PolicyColumnInfo) realm.getSchema().getColumnInfo(Policy.class)).idIndex;
            // findFirstLong gives -1 when no row has this id, so canUpdate stays false and the
            // source is copied into a new row instead; updating id 7 with no row 7 falls through
            // to copy.
            long rowIndex = table.findFirstLong(columnIndex, policy.realmGet$id());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only while the new proxy is built, so its injection picks
                    // up this row and column info; finally clears it even if construction throws,
                    // so the row is not handed to a later proxy.
                    realmContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Policy.class), false, Collections.emptyList());
                    realmObject = new PolicyRealmProxy();
                    map.put(policy, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.clear();
                }
                // Reached only when shouldUpdate is true, so canUpdate is true here.
                canUpdate = shouldUpdate;
            }
        } else {
            canUpdate = shouldUpdate;
        }
        if (canUpdate) {
            update(realm, realmObject, policy, map);
        } else {
            realmObject = copy(realm, policy, shouldUpdate, map);
        }
        return realmObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("Policy", 2, 0);
        // The three true flags make id the primary key, indexed and required, so it can never be
        // null; name is nullable and unindexed.
        schemaBuilder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        schemaBuilder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        return schemaBuilder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy; the thread's object context must be set before it is called.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
            this.columnInfo = (PolicyColumnInfo) realmContext.getColumnInfo();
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
        // Exact class comparison, so a plain Policy never equals a proxy.
        if (obj == null || PolicyRealmProxy.class != obj.getClass()) {
            return false;
        }
        PolicyRealmProxy policyRealmProxy = (PolicyRealmProxy) obj;
        String thisValue = this.proxyState.getRealm$realm().getPath();
        String otherValue = policyRealmProxy.proxyState.getRealm$realm().getPath();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            return false;
        }
        thisValue = this.proxyState.getRow$realm().getTable().getName();
        otherValue = policyRealmProxy.proxyState.getRow$realm().getTable().getName();
        // Equal only for the same row index in same-named tables of the same Realm file; id and
        // name are not compared.
        return (thisValue == null ? otherValue == null : thisValue.equals(otherValue)) && this.proxyState.getRow$realm().getIndex() == policyRealmProxy.proxyState.getRow$realm().getIndex();
    }

    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        // Same formula as the standard 17/31 scheme: path hash, then table-name hash, then the row
        // index with its two 32-bit halves XORed.
        return (((31 * ((path != null ? path.hashCode() : 0) + 527)) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    public long realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        // id is required, so the long read here has no null case.
        return this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameIndex);
    }

    public void realmSet$id(long value) {
        // The key is fixed when the row is created: during construction this does nothing, and
        // afterwards it checks validity and then always throws.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public void realmSet$name(String str) {
        // During construction the value is written as a default only when defaults are accepted,
        // otherwise dropped; afterwards null clears the column.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), str, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.nameIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.nameIndex, str);
        }
    }

    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Policy = proxy[");
        stringBuilder.append("{id:");
        // Output looks like Policy = proxy[{id:3},{name:null}], with null names printed as text.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static PolicyColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PolicyColumnInfo(osSchemaInfo);
    }

    public static Policy copy(Realm realm, Policy policy, boolean shouldUpdate, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(policy);
        if (realmObjectProxy != null) {
            return (Policy) realmObjectProxy;
        }
        // id is handed over at creation because realmSet$id cannot set it on a finished proxy.
        Policy realmObject = realm.createObjectInternal(Policy.class, Long.valueOf(policy.realmGet$id()), false, Collections.emptyList());
        // Registered before name is copied, so a repeated lookup of this source finds the new row.
        map.put(policy, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(policy.realmGet$name());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public static Policy createDetachedCopy(Policy policy, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // Null past maxDepth or for a null source.
        if (currentDepth > maxDepth || policy == null) {
            return null;
        }
        Policy detachedCopy;
        RealmObjectProxy.CacheData cacheData = map.get(policy);
        // A visit at the same or greater depth reuses the cached copy; a shallower one refills it
        // and lowers minDepth.
        if (cacheData == null) {
            detachedCopy = new Policy();
            map.put(policy, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else if (currentDepth >= cacheData.minDepth) {
            return (Policy) cacheData.object;
        } else {
            detachedCopy = (Policy) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        // detachedCopy is built with new Policy(), so these calls reach the model's own setters,
        // not the proxy's throwing realmSet$id.
        detachedCopy.realmSet$id(policy.realmGet$id());
        detachedCopy.realmSet$name(policy.realmGet$name());
        return detachedCopy;
    }

    /**
     * Overwrites only name; id stays as the key that located the row, and copyOrUpdate ignores the
     * returned object.
     */
    static Policy update(Realm realm, Policy realmObject, Policy newObject, Map<RealmModel, RealmObjectProxy> map) {
        realmObject.realmSet$name(newObject.realmGet$name());
        return realmObject;
    }

    public static String getSimpleClassName() {
        return "Policy";
    }
}
