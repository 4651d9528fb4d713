package io.realm;

public interface PayTabsDetailsRealmProxyInterface extends l1 {
}
