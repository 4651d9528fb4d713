/*
 * Declares no fields, so mapping a response into it keeps nothing.
 */
package com.belnono.app.models.dto.dayend;

public class DayEndLoadoutResponse {
}
