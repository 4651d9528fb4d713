package com.zebra.sdk.comm;

/**
 * Stand-in for the connection type of Zebra's Link-OS SDK (proprietary, not served): a link to a
 * printer that is opened, written to and closed.
 */
public interface Connection {
    void open();

    void write(byte[] data);

    void close();
}
