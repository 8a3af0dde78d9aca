/*
 * Declares the view and presenter pair for the definition screen: the presenter keeps one word and
 * a from/to language code pair, and drives the view to show the word's two translations, play its
 * audio and switch the app locale.
 */
package com.dorririo.ui.search;

import com.dorririo.model.modelInterface.Accessible;
import com.midafen.android.base.mvp.MvpContract;

public class DefinitionContract {

    public interface DefinitionContractView extends MvpContract.View {

        void playAudio(String url);

        /**
         * DefinitionPresenter passes the language codes as the acronyms, and each word is the
         * entry's text for that code.
         */
        void showWord(String acronymFrom, String acronymTo, String wordFrom, String wordTo);

        void toggleLocale();

        void reloadStrings();

        void showEmptyState();
    }
    public interface DefinitionContractPresenter extends MvpContract.Presenter<DefinitionContractView> {

        String getFromLanguage();

        void setWord(Accessible word);

        void setFromLanguage(String fromLanguage);

        void onSlowChange(boolean slow);

        void setLanguages(String[] items);

        String getToLanguage();

        void setToLanguage(String toLanguage);

        Accessible getWord();

        void setFromLanguageName(String fromLanguageName);

        void swapLanguages();

        void setToLanguageName(String toLanguageName);

        void playAudio();

        void replayAudio();
    }
}
