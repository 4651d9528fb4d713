// Stand-in for the Realm library: the managed state of one proxy object.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    private BaseRealm realm;
    private Row row;
    private boolean underConstruction = true;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;

    public ProxyState(E model) {
    }

    public boolean a() {
        return acceptDefaultValue;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public List<String> b() {
        return excludeFields;
    }

    public void b(Row row) {
        this.row = row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public BaseRealm c() {
        return realm;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public Row d() {
        return row;
    }

    public Row getRow$realm() {
        return row;
    }

    public boolean f() {
        return underConstruction;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void i() {
        underConstruction = false;
    }

    public void setConstructionFinished() {
        underConstruction = false;
    }

    /** checkValidObject: the value must be a valid managed object of this Realm. */
    public void a(RealmModel value) {
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).b().c().c != realm.c) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
