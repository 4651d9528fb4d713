package io.realm;

public interface CompanyRealmProxyInterface extends s {
}
