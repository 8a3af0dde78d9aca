/*
 * Saves recent search queries as suggestions, under a fixed authority, in queries-only database
 * mode.
 */
package com.dorririo.provider;

import android.content.SearchRecentSuggestionsProvider;

public class SuggestionProvider extends SearchRecentSuggestionsProvider {
    public SuggestionProvider() {
        setupSuggestions("com.dorririo.welearn_zh.SuggestionProvider", DATABASE_MODE_QUERIES);
    }
}
