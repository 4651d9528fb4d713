package io.realm;

public interface LocationsLogRealmProxyInterface extends x0 {
}
