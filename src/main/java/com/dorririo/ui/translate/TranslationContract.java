/*
 * Declares the two sides of the translate screen's MVP pair. TranslationView lists the UI
 * operations a presenter can invoke: panels, the app bar, the word list, audio, titles and locale.
 * TranslationPresenter lists the state getters, setters and event handlers the view calls. Neither
 * interface carries code, so behaviour and call order rest entirely with the implementations.
 */
package com.dorririo.ui.translate;

import com.dorririo.model.Settings;
import com.dorririo.model.modelInterface.Accessible;
import com.midafen.android.base.mvp.MvpContract;

import java.util.List;

/**
 * Pairs the translate screen's presenter and view interfaces. The presenter is typed by
 * TranslationView, so each side names the other's exact type.
 */
public class TranslationContract {

    public interface TranslationView extends MvpContract.View {
        void showTranslationPanel();

        void reloadStrings();

        void updateListLanguages();

        void refreshList();

        void lockPortrait();

        void unlockOrientation();

        void expandAppBar();

        void toggleLocale();

        void openVideo(Settings settings);

        /**
         * Takes a boxed Integer, so callers can pass null; this interface does not define what
         * null means.
         */
        void selectWord(Integer position);

        void onWordsLoaded(List<Accessible> words);

        void showError(String message);

        void updateLabels(String fromWord, String toWord);

        void showTranslation(String fromWord, String toWord, boolean slow);

        void onAudioResult(boolean slow, String text);

        void setCollapsedTitle(String word);

        void showTitle(String title, String wordCount);

        void onWordRemoved(int position);

        void scrollToPosition(int position);

        void playAudio(String url);

        void onPairSwapped(String fromLangCode, String toLangCode);

        void onSlowToggled(boolean isChecked);

        void onAudioUrl(String url);

        void onLoadingChanged(boolean loading);

        void setListLoading(boolean loading);

        void onShowBannersChanged(boolean show);

        void showCollapsedTitle();

        void hideCollapsedTitle();

        void showToolbarContent();

        void hideToolbarContent();

        void hideEmptyContainer();
    }

    /**
     * The presenter exposes getters for words, selection, category and premium state, so the
     * view can save list state and read it back.
     */
    public interface TranslationPresenter extends MvpContract.Presenter<TranslationView> {
        void setSlowAudio(boolean slow);

        Settings getSettings();

        void applySettings(Settings settings);

        void onSlowChange(boolean slow);

        void setLanguages(String[] languageNames);

        void setCategories(String[] categoryNames);

        String getCategoryName();

        void setFromLangCode(String fromLangCode);

        String getWordCountText();

        void setToLangCode(String toLangCode);

        /**
         * If this list is passed to TranslationListAdapter.setWords, the adapter keeps that same
         * reference, so changes to it show once the adapter is notified.
         */
        void setWords(List<Accessible> words);

        List<Accessible> getWords();

        /**
         * Returns a nullable Integer, matching setSelectedPosition below.
         */
        Integer getSelectedPosition();

        /**
         * A nullable Integer, following the same convention as selectWord.
         */
        void setSelectedPosition(Integer integer);

        void onTranslationContainerClicked();

        void onAppBarIdle();

        boolean isPremium();

        void setLoading(boolean loading);

        void setHasMoreWords(boolean hasMore);

        boolean isSlowAudio();

        void releaseOrientation();

        void notifyDataChanged();

        /**
         * getCategory and setCategory work with an int position, while getCategoryName returns a
         * display string.
         */
        int getCategory();

        void setCategory(int position);

        void onWordSelected(int position);

        void swapLanguages();

        boolean hasMoreWords();

        void stopAudio();

        void restoreView();

        void onAppBarCollapsed();

        void loadMoreWords();

        void showEmptyContainer();

        void showKeyboard();

        void hideKeyboard();

        void onAudioClicked();

        /**
         * The caller supplies the BillingProcessor from the anjlab in-app billing library. It is
         * named by its full package because it is not imported here.
         */
        void showPurchaseFlow(com.anjlab.android.iab.v3.BillingProcessor bp);
    }

}
