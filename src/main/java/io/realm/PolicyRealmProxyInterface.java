package io.realm;

public interface PolicyRealmProxyInterface extends n1 {
}
