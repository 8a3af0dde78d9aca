package com.dorririo.app.bus.extra;

/**
 * Posted when the language pair was switched.
 * Carries no fields, so only its class tells it apart when posted through EventBus.
 */
public class LanguageChangedEvent {
}
