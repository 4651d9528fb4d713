/*
 * Holds no fields, so it serializes to an empty object.
 */
package com.belnono.app.models.dto;

public class MaintenanceRequestDTO {
}
