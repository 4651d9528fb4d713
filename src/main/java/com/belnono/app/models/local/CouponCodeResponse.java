/*
 * Empty class; a response mapped into it keeps no values.
 */
package com.belnono.app.models.local;

public class CouponCodeResponse {
}
