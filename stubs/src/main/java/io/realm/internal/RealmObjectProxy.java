// Stand-in for the Realm library: interface of the generated proxies; both spellings of each member call each other.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    /**
     * Abstract in the library; here each spelling calls the other, so override one of each pair.
     */
    default void a() {
        realm$injectObjectContext();
    }

    default void realm$injectObjectContext() {
        a();
    }

    default ProxyState<?> b() {
        return realmGet$proxyState();
    }

    default ProxyState<?> realmGet$proxyState() {
        return b();
    }

    class CacheData<E extends RealmModel> {
        public int a;
        public int minDepth;
        public E b;
        public E object;

        public CacheData(int minDepth, E object) {
            this.a = this.minDepth = minDepth;
            this.b = this.object = object;
        }
    }
}
