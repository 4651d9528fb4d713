/*
 * Sends a command string to a Zebra printer over an insecure Bluetooth connection to a stored
 * address. Each call starts a new thread that opens the connection, sends the command as line
 * print and closes it again.
 */
package com.belnono.app.receipt;

import android.os.Looper;

import com.zebra.sdk.comm.BluetoothConnectionInsecure;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.printer.PrinterLanguage;
import com.zebra.sdk.printer.ZebraPrinter;
import com.zebra.sdk.printer.ZebraPrinterFactory;

import java.io.IOException;

public class BluetoothPrinter {

    String macAddress;

    public BluetoothPrinter(String address) {
        macAddress = address;

    }

    /**
     * Sends the command on a background thread; the returned message does not
     * reflect whether printing actually succeeded.
     */
    public String sendPrintCommand(final String command) throws IOException {

        try {

            // An empty address returns "Error in Connection" at once, without starting a thread.
            if (macAddress.equalsIgnoreCase(""))
                return "Error in Connection";

            Thread printThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Connection connection = new BluetoothConnectionInsecure(macAddress);

                        // The Looper is prepared before opening and quit after closing. An
                        // exception in between skips the quit.
                        Looper.prepare();
                        connection.open();
                        try {

                        ZebraPrinter printer = ZebraPrinterFactory.getInstance(PrinterLanguage.LINE_PRINT, connection);
                        printer.sendCommand(command);
                        // The connection stays open for 2000 ms after sending, and only then does
                        // the finally block close it.
                        Thread.sleep(2000);
                        } finally {
                        connection.close();
                        }
                        Looper.myLooper().quit();

                    } catch (Exception ex) {
                        // Failures on the print thread only reach the stack trace; the caller
                        // never sees them.
                        ex.printStackTrace();
                    }
                }

            });
            printThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Printed Successfully";
    }
}
