package io.realm;

public interface OrderStatesRealmProxyInterface extends g1 {
}
