package com.dorririo.app.bus.extra;

/**
 * Carries no fields, so only its class tells it apart when posted through EventBus.
 */
public class MarkerEvent {
}
