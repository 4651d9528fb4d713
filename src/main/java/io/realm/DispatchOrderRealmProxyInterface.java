package io.realm;

public interface DispatchOrderRealmProxyInterface extends i0 {
}
