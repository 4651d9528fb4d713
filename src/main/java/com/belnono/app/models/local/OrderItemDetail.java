/*
 * Declares nothing, so CustomerAsset inherits no fields or methods from it.
 */
package com.belnono.app.models.local;

public class OrderItemDetail {
}
