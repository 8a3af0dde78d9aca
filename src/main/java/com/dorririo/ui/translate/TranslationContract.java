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
        void showSpeechError();

        void hideSpeechError();

        void showCopied();

        void showSaved();

        void showDeleted();

        void showShareSheet();

        void showRateDialog();

        void showHelp();

        void applySettings(Settings settings);

        /**
         * Takes an Integer so null can mean no word is selected; the adapter treats a null
         * selection by marking every row unselected.
         */
        void onPositionSelected(Integer pos);

        void onWordsLoaded(List<Accessible> words);

        void onFromLangSelected(String fromLangCode);

        void onLangPairSelected(String fromLangCode, String toLangCode);

        void onLangPairChanged(String fromLangCode, String toLangCode, boolean fromPref);

        void onAudioResult(boolean slow, String text);

        void onToLangSelected(String toLangCode);

        void onTextTranslated(String fromLangCode, String toLangCode);

        void onWordRemoved(int position);

        void onCountChanged(int wordCount);

        void onSearchText(String text);

        void onPairSwapped(String fromLangCode, String toLangCode);

        void onSlowToggled(boolean isChecked);

        void onAudioUrl(String url);

        void onLoadingChanged(boolean loading);

        void onEnabledChanged(boolean enabled);

        void onShowBannersChanged(boolean show);

        void onStart2();

        void onStop2();

        void onResume2();

        void onRefresh();

        void onDestroyView();
    }

    /**
     * The view exposes getters for words, selection, language codes and premium state, so the
     * presenter can read list state back from it.
     */
    public interface TranslationPresenter extends MvpContract.Presenter<TranslationView> {
        void setPremium(boolean isPremium);

        Settings getSettings();

        void applySettings(Settings settings);

        void onSlowChange(boolean slow);

        void showLanguages(String[] languageNames);

        void showCategories(String[] categoryNames);

        String getFromLangCode();

        void setFromLangCode(String fromLangCode);

        String getToLangCode();

        void setToLangCode(String toLangCode);

        void showWords(List<Accessible> words);

        List<Accessible> getWords();

        Integer getSelectedPosition();

        /**
         * A nullable Integer, following the same convention as onPositionSelected.
         */
        void setSelectedPosition(Integer integer);

        void showProgress();

        void hideProgress();

        boolean isPremium();

        void setLoading(boolean loading);

        void setAudioLoading(boolean loading);

        boolean isSlowAudio();

        void clearWords();

        void notifyDataChanged();

        int getWordCount();

        void showWordAt(int position);

        void onWordSelected(int position);

        void playAudio();

        boolean isAudioPlaying();

        void stopAudio();

        void restoreView();

        void showTranslationContainer();

        void hideTranslationContainer();

        void showEmptyContainer();

        void showKeyboard();

        void hideKeyboard();

        void hideEmptyState();

        void showPurchaseFlow(com.anjlab.android.iab.v3.BillingProcessor bp);
    }

}
