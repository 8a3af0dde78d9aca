package com.dorririo.app.bus.extra;

/**
 * Posted when a purchase was made.
 * Carries no fields, so only its class tells it apart when posted through EventBus.
 */
public class PurchaseEvent {
}
