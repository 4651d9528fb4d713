package com.zebra.sdk.printer;

/**
 * Stand-in for Zebra's Link-OS SDK printer (proprietary, not served): takes a command to print.
 */
public interface ZebraPrinter {
    void sendCommand(String command);
}
