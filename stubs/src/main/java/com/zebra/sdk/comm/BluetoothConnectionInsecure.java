package com.zebra.sdk.comm;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Zebra's Link-OS SDK Bluetooth connection (proprietary, not served; the printer is
 * a device): no radio is used. What is written while the connection is open is kept per printer
 * address, and logged under the tag "ZebraPrinter", so a run or a test can read the printed text.
 */
public class BluetoothConnectionInsecure implements Connection {
    private static final Map<String, StringBuilder> PRINTED = new HashMap<>();

    private final String macAddress;
    private boolean open;

    public BluetoothConnectionInsecure(String macAddress) {
        this.macAddress = macAddress;
    }

    /** Everything printed on the printer at this address so far, "" when nothing was. */
    public static synchronized String getPrintedText(String macAddress) {
        StringBuilder printed = PRINTED.get(macAddress);
        return printed == null ? "" : printed.toString();
    }

    @Override
    public void open() {
        open = true;
    }

    @Override
    public void write(byte[] data) {
        if (!open) {
            throw new IllegalStateException("Connection to " + macAddress + " is not open");
        }
        String text = new String(data, StandardCharsets.UTF_8);
        synchronized (BluetoothConnectionInsecure.class) {
            StringBuilder printed = PRINTED.get(macAddress);
            if (printed == null) {
                printed = new StringBuilder();
                PRINTED.put(macAddress, printed);
            }
            printed.append(text);
        }
        Log.i("ZebraPrinter", macAddress + ":\n" + text);
    }

    @Override
    public void close() {
        open = false;
    }
}
