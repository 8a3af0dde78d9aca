/*
 * Presenter for the definition screen: it holds one word entry and a from/to language code pair
 * set by the view, and answers playback and swap requests by looking text and audio up on the word
 * by those codes. Every audio request uses the toLanguage clip. setWord must run before any
 * playback or swap call, since each of them dereferences word.
 */
package com.dorririo.ui.search;

import com.dorririo.app.Preferences;
import com.dorririo.service.bus.EventBus;
import com.dorririo.app.bus.extra.LanguageChangedEvent;
import com.dorririo.model.modelInterface.Accessible;
import com.midafen.android.base.mvp.BasePresenter;

public class DefinitionPresenter extends BasePresenter<DefinitionContract.DefinitionContractView> implements DefinitionContract.DefinitionContractPresenter {

    private String fromLanguage;
    private String toLanguage;
    private Accessible word;
    private String fromLanguageName;
    private boolean slowAudio;
    private String toLanguageName;
    private String[] languages;
    private Preferences preferences;

    public DefinitionPresenter(Preferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Factory that returns the contract type, so callers depend only on the interface.
     */
    public static DefinitionContract.DefinitionContractPresenter create(Preferences preferences) {
        return new DefinitionPresenter(preferences);
    }

    @Override
    public String getFromLanguage() {
        return this.fromLanguage;
    }

    @Override
    public void setWord(Accessible word) {
        this.word = word;
    }

    @Override
    public void setFromLanguage(String fromLanguage) {
        this.fromLanguage = fromLanguage;

    }

    @Override
    public void onSlowChange(boolean slow) {
        this.slowAudio = slow;
        // Changing the speed replays the to-language audio at once.
        getView().playAudio(word.getAudioByLang(toLanguage));
    }

    @Override
    public void setLanguages(String[] languages) {
        this.languages = languages;
    }

    @Override
    public String getToLanguage() {
        return toLanguage;
    }

    @Override
    public void setToLanguage(String toLanguage) {
        this.toLanguage = toLanguage;
    }

    @Override
    public Accessible getWord() {
        return word;
    }

    @Override
    public void setFromLanguageName(String fromLanguageName) {
        this.fromLanguageName = fromLanguageName;
    }

    /**
     * Toggles the locale and posts a swap event to the bus. reloadStrings sets fromLanguage and
     * toLanguage again from the new locale before showWord reads them. word must be set.
     */
    @Override
    public void swapLanguages() {
        // Order matters here: the view's locale is toggled first, then bus subscribers are told,
        // then strings are reloaded and the screen emptied before the word is drawn again.
        getView().toggleLocale();
        EventBus.getInstance().post(new LanguageChangedEvent());
        getView().reloadStrings();
        getView().showEmptyState();

        // Both words are looked up with the codes as they stand after reloadStrings; if the view
        // left them unchanged, the same pair would simply be redrawn.
        getView().showWord(fromLanguage, toLanguage,
                word.getWordByLang(fromLanguage),
                word.getWordByLang(toLanguage));
    }

    @Override
    public void setToLanguageName(String toLanguageName) {
        this.toLanguageName = toLanguageName;
    }

    @Override
    public void playAudio() {
        // Same lookup as replayAudio and onSlowChange: the clip for toLanguage.
        getView().playAudio(word.getAudioByLang(toLanguage));
    }

    @Override
    public void replayAudio() {
        getView().playAudio(word.getAudioByLang(toLanguage));
    }
}
