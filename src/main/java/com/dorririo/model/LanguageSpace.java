package com.dorririo.model;

import com.contentful.vault.Space;

/**
 * Declares the Contentful space. The Java POJOs that represent its content types are registered
 * via the models array in the @Space annotation.
 */
@Space(
        value = "YOUR_SPACE_ID",
        dbVersion = 8,
        copyPath = "language.db",
        locales = {"en-US"},
        models = {Body.class, Cloth.class, Color.class, DateTime.class, Family.class, Food.class, Home.class, Medical.class, Number.class, Occupation.class, Tool.class, Transport.class, Phrase.class})
public final class LanguageSpace {
}
