package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Zebra's Link-OS SDK printer factory (proprietary, not served): the printer it
 * returns writes each command over the given open connection as it is.
 */
public final class ZebraPrinterFactory {
    private ZebraPrinterFactory() {
    }

    public static ZebraPrinter getInstance(PrinterLanguage language, final Connection connection) {
        return new ZebraPrinter() {
            @Override
            public void sendCommand(String command) {
                connection.write(command.getBytes(StandardCharsets.UTF_8));
            }
        };
    }
}
