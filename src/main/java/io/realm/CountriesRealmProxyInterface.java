package io.realm;

public interface CountriesRealmProxyInterface extends u {
}
