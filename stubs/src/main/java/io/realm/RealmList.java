// Stand-in for the Realm library: a list of model objects, unmanaged (in memory) or a managed view of a link list.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements Serializable {
    private final List<E> unmanagedList;
    private final transient Class<E> clazz;
    private final transient OsList osList;
    private final transient BaseRealm realm;

    public RealmList() {
        unmanagedList = new ArrayList<>();
        clazz = null;
        osList = null;
        realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    /** isManaged */
    public boolean a() {
        return realm != null;
    }

    @Override
    public E get(int location) {
        if (realm == null) {
            return unmanagedList.get(location);
        }
        realm.c();
        return realm.get(clazz, osList.getRow(location));
    }

    @Override
    public int size() {
        if (realm == null) {
            return unmanagedList.size();
        }
        realm.c();
        return (int) osList.d();
    }

    @Override
    public E set(int location, E object) {
        if (realm == null) {
            return unmanagedList.set(location, object);
        }
        E old = get(location);
        osList.d(location, rowOf(object));
        return old;
    }

    @Override
    public void add(int location, E object) {
        if (realm == null) {
            unmanagedList.add(location, object);
        } else {
            realm.c();
            osList.insertRow(location, rowOf(object));
        }
        modCount++;
    }

    @Override
    public E remove(int location) {
        E old = realm == null ? unmanagedList.remove(location) : get(location);
        if (realm != null) {
            osList.remove(location);
        }
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (realm == null) {
            unmanagedList.clear();
        } else {
            realm.c();
            osList.c();
        }
        modCount++;
    }

    private long rowOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) object;
        if (!RealmObject.isManaged(model)) {
            model = ((Realm) realm).copy(model, true, new HashMap<>());
        }
        return ((RealmObjectProxy) model).b().d().a();
    }
}
