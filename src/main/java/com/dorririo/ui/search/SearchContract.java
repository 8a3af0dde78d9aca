/*
 * Declares the search screen's view and presenter interfaces; SearchActivity implements the view
 * and gets its presenter from SearchPresenter.create.
 */
package com.dorririo.ui.search;

import com.dorririo.model.modelInterface.Accessible;
import com.midafen.android.base.mvp.MvpContract;

import java.util.List;

public class SearchContract {

    public interface SearchContractView extends MvpContract.View {

        void showDefinition(Accessible selected);

        void showWords(List<Accessible> accessibles);

        void setLanguageNames(String fromLanguageName, String toLanguageName);

        void setLanguage(String language);

        void refreshList();

        void clearResults();

        void showEmptyImage();

        void hideEmptyViews();

        void showEmptyText();

        /**
         * Changes the app locale; reloadStrings is how the view then re-reads and resends the
         * localized names and codes.
         */
        void switchLocale();

        void reloadStrings();
    }

    public interface SearchContractPresenter extends MvpContract.Presenter<SearchContractView> {

        String getFromLanguageName();

        void setFromLanguageAcronym(String fromLang);

        void setLanguages(String[] items);

        /**
         * Takes the row's layout position in the list, not an entry ID.
         */
        void onWordSelected(int position);

        String getToLanguageName();

        void setToLanguageAcronym(String toLang);

        void clearHistory();

        void setFromLanguageName(String fromLang);

        void switchLanguages();

        void setToLanguageName(String toLang);

        void onSearchClicked();

        /**
         * SearchActivity calls this on every text change of the search box.
         */
        void searchWord(String query);
    }
}
