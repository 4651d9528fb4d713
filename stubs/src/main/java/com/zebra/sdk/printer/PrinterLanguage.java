package com.zebra.sdk.printer;

/**
 * Stand-in for Zebra's Link-OS SDK printer languages (proprietary, not served): the one the app
 * prints in, plain lines of text.
 */
public enum PrinterLanguage {
    LINE_PRINT
}
