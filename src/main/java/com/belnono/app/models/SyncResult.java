/*
 * Declares an empty class with no fields, methods or constructor of its own.
 */
package com.belnono.app.models;

public class SyncResult {
}
