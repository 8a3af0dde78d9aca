/*
 * Search screen: the user types in a SearchView, each text change goes to the presenter, and the
 * presenter answers through the view methods here, which fill the list adapter, toggle the empty
 * image or text and name the two languages. Tapping a row sends its position to the presenter, and
 * showDefinition opens the definition screen for the chosen entry. The swap button asks the
 * presenter to switch languages; the contract gives it switchLocale and reloadStrings to change
 * the app locale and push freshly read strings back in. Submitted queries are also stored as
 * recent search suggestions.
 */
package com.dorririo.ui.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.provider.SearchRecentSuggestions;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorririo.app.LocaleManager;
import com.dorririo.app.Preferences;
import com.dorririo.model.modelInterface.Accessible;
import com.dorririo.provider.SuggestionProvider;
import com.dorririo.welearn_zh.R;
import com.midafen.android.base.mvp.MvpActivity;

import java.util.List;
import java.util.Locale;

public class SearchActivity extends MvpActivity<SearchContract.SearchContractPresenter> implements SearchView.OnQueryTextListener, SearchListAdapter.OnItemClickListener, SearchContract.SearchContractView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.btnSwitch) ImageButton btnSwitch;
    @BindView(R.id.tvFromLang) TextView tvFromLang;
    @BindView(R.id.tvToLang) TextView tvToLang;
    @BindView(R.id.searchView) SearchView searchView;
    @BindView(R.id.rvWord) RecyclerView rvWord;
    @BindView(R.id.ivEmpty) ImageView ivEmpty;
    @BindView(R.id.tvEmpty) TextView tvEmpty;

    /**
     * Created in initListeners; initData attaches it to rvWord, so initListeners must have run
     * first or the RecyclerView gets a null adapter.
     */
    private SearchListAdapter searchAdapter;

    /**
     * These are read from resources once, at bind time. reloadStrings re-reads them after a
     * locale change.
     */
    @BindArray(R.array.languages) String[] langs;
    @BindString(R.string.fromLang) String fromLang;
    @BindString(R.string.toLang) String toLang;

    @BindString(R.string.fromLangAcronym) String fromLangAcronym;
    @BindString(R.string.toLangAcronym) String toLangAcronym;

    /**
     * Language codes of the two locales that switchLocale alternates between.
     */
    @BindString(R.string.first_locale) String firstLocaleString;
    @BindString(R.string.second_locale) String secondLocaleString;

    public static Intent createIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    public SearchContract.SearchContractPresenter createPresenter() {
        // The presenter receives this activity as its view and the shared Preferences instance.
        return SearchPresenter.create(this, Preferences.getInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onFirstCreate() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Handles the launching intent, so that if the screen was opened by a search, its query
        // appears in the search box.
        handleSearchIntent(getIntent());
        // Sends the localized names, codes and language list to the presenter; initData later
        // reads the names back from it.
        getPresenter().setLanguages(langs);
        getPresenter().setFromLanguageAcronym(fromLangAcronym);
        getPresenter().setToLanguageAcronym(toLangAcronym);
        getPresenter().setFromLanguageName(fromLang);
        getPresenter().setToLanguageName(toLang);
        searchAdapter = new SearchListAdapter();
        // The list starts by showing each entry in the from-language.
        searchAdapter.setLanguage(fromLangAcronym);
        searchAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Shows whatever names the presenter holds, which initListeners set from resources.
        tvFromLang.setText(getPresenter().getFromLanguageName());
        tvToLang.setText(getPresenter().getToLanguageName());

        rvWord.setLayoutManager(new LinearLayoutManager(this));
        rvWord.setAdapter(searchAdapter);

        // Links the SearchView to this activity's searchable configuration so system search works
        // against it.
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(this);
    }

    @OnClick({R.id.searchView, R.id.btnSwitch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchView:
                // Expands the search field, so a tap anywhere on it opens text input.
                searchView.setIconified(false);
                getPresenter().onSearchClicked();
                break;
            case R.id.btnSwitch:
                getPresenter().switchLanguages();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clear, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        if(item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else if (item.getItemId() == R.id.actionClear) {
            getPresenter().clearHistory();
            handled = true;
        }

        // Home finishes the screen and actionClear asks the presenter to clear history; any other
        // item falls through to the superclass.
        return handled || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return this search rather than the
        // launching one.
        setIntent(intent);
        handleSearchIntent(intent);
    }

    private void handleSearchIntent(Intent intent) {
        // Only ACTION_SEARCH intents carry a query; setQuery with false fills the box without
        // submitting it again, and clearFocus takes focus off the box.
        if(Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            searchView.setQuery(query, false);
            searchView.clearFocus();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Each submitted query is saved to the recent-suggestions provider under this authority;
        // returning true tells the SearchView the submit is handled.
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
                "com.dorririo.welearn_zh.SuggestionProvider", SuggestionProvider.DATABASE_MODE_QUERIES);
        suggestions.saveRecentQuery(query, null);
        searchView.clearFocus();

        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every keystroke starts a search, not only a submit.
        getPresenter().searchWord(newText);
        return true;
    }

    @Override
    public void reloadStrings() {
        // Re-reads each bound string and the language array after a locale change and pushes them
        // into the presenter, the same set that initListeners sends.
        fromLang = getString(R.string.fromLang);
        toLang = getString(R.string.toLang);
        fromLangAcronym = getString(R.string.fromLangAcronym);
        toLangAcronym = getString(R.string.toLangAcronym);
        langs = getResources().getStringArray(R.array.languages);

        getPresenter().setLanguages(langs);
        getPresenter().setFromLanguageName(fromLang);
        getPresenter().setToLanguageName(toLang);
        getPresenter().setFromLanguageAcronym(fromLangAcronym);
        getPresenter().setToLanguageAcronym(toLangAcronym);
    }

    @Override
    public void setLanguage(String language) {
        searchAdapter.setLanguage(language);
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList() {
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearResults() {
        // setQuery with false empties the box without submitting; with null items the adapter
        // reports zero rows.
        searchView.setQuery("", false);
        searchAdapter.setItems(null);
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyImage() {
        ivEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyViews() {
        ivEmpty.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyText() {
        tvEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.GONE);
    }

    @Override
    public void switchLocale() {
        // Picks the other locale by language code: if the current language differs from the first
        // locale's, switch to the first, otherwise to the second. With codes A and B, A goes to B,
        // B goes to A, and any third language goes to A. The choice is applied to this context and
        // saved to Preferences in its string form.
        Locale firstLocale = new Locale(firstLocaleString);
        Locale secondLocale = new Locale(secondLocaleString);

        Locale locale = LocaleManager.getInstance().getLocale();
        if (!locale.getLanguage().equals(firstLocale.getLanguage())) {
            locale = firstLocale;
        } else {
            locale = secondLocale;
        }

        LocaleManager.getInstance().setLocale(locale);
        LocaleManager.getInstance().applyLocaleToContext(this);

        Preferences.getInstance().setLocale(locale.toString());
    }

    @Override
    public void setLanguageNames(String fromLanguageName, String toLanguageName) {
        tvFromLang.setText(fromLanguageName);
        tvToLang.setText(toLanguageName);
    }

    @Override
    public void showWords(List<Accessible> items) {
        // Only replaces the list; rows are redrawn when refreshList or setLanguage calls
        // notifyDataSetChanged.
        searchAdapter.setItems(items);
    }

    @Override
    public void onItemClick(int position) {
        // The position is the row's layout position; the presenter resolves it to an entry.
        getPresenter().onWordSelected(position);
    }

    @Override
    public void showDefinition(Accessible selected) {
        startActivity(DefinitionActivity.createIntent(this, selected));
    }
}
