package io.realm;

public interface MeasurementUnitRealmProxyInterface extends a1 {
}
