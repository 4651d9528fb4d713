package io.realm;

public interface PayPalDetailsRealmProxyInterface extends k1 {
}
