/*
 * Declares three constants in the order Customer, Orders, Pre_Requisite, which sets their ordinal
 * values.
 */
package com.belnono.app.models.enums;

/**
 * A syncable module; its name is the key stored with SyncedModule, SyncLogger and attachments.
 */
public enum SyncModuleType {
    Customer,
    Orders,
    Pre_Requisite
}
