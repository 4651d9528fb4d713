package io.realm;

public interface OrderItemRealmProxyInterface extends e1 {
}
