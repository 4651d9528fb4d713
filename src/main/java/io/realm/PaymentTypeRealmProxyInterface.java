package io.realm;

public interface PaymentTypeRealmProxyInterface extends m1 {
}
