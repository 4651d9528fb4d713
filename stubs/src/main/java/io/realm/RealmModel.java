// Stand-in for the Realm library: marker interface of model classes.
package io.realm;

public interface RealmModel {
}
