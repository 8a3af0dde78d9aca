/*
 * Runs a word search for the view. searchWord opens a Vault on LanguageSpace, prefix-queries
 * thirteen model tables on the from-language's title column, then merges and sorts the hits and
 * stores them in results before handing them to the view. The caller sets the language names,
 * acronyms and titleKeys before a search, because both the query column and the sort order come
 * from matching fromLanguageName against titleKeys. switchLanguages and the bus listener installed
 * in onStop both redraw the language labels and empty-state views from the stored query and
 * results. onDestroy ends both subscriptions and releases the Vault.
 */
package com.dorririo.ui.search;

import android.content.Context;
import android.text.TextUtils;

import com.contentful.vault.Resource;
import com.contentful.vault.Vault;
import com.dorririo.app.Preferences;
import com.dorririo.model.Body;
import com.dorririo.model.Cloth;
import com.dorririo.model.Color;
import com.dorririo.model.DateTime;
import com.dorririo.model.Family;
import com.dorririo.model.Food;
import com.dorririo.model.Home;
import com.dorririo.model.LanguageSpace;
import com.dorririo.model.Medical;
import com.dorririo.model.Occupation;
import com.dorririo.model.Phrase;
import com.dorririo.model.Tool;
import com.dorririo.model.Transport;
import com.dorririo.model.modelInterface.Accessible;
import com.dorririo.service.bus.EventBus;
import com.dorririo.app.bus.extra.LanguageChangedEvent;
import com.dorririo.app.ContextHolder;
import com.midafen.android.base.mvp.BasePresenter;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func6;
import rx.functions.Func7;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds the from-language name and acronym, the to-language name and acronym, plus the last
 * query and its results. setLanguages must be called before
 * searching.
 */
public class SearchPresenter extends BasePresenter<SearchContract.SearchContractView> implements SearchContract.SearchContractPresenter {

    private Context context;
    /**
     * A new Vault is opened for each non-empty query in searchWord. The previous one is released
     * before the next search and in onDestroy, and the field stays null until the first non-empty
     * search.
     */
    private Vault vault;
    private Preferences preferences;
    /**
     * searchSubscription covers the running query. busSubscription exists only between onStop and
     * the next onStart or onDestroy.
     */
    private Subscription searchSubscription, busSubscription;
    /**
     * query is the last value passed to searchWord, or null before any search and after
     * clearHistory. The empty-state choice in switchLanguages and the bus listener depends on
     * whether it is null.
     */
    private String fromLanguageName, fromLanguageAcronym, toLanguageName, toLanguageAcronym, query;
    /**
     * Holds the last delivered hits, sorted. onWordSelected indexes into this list by position, so
     * the view's positions must follow this same order.
     */
    private List<Accessible> results;
    /**
     * Language names in a fixed order: indexes 0 to 9 select the Thai through Khmer title columns
     * in titleColumn and the matching getters in the sort.
     */
    private String[] titleKeys;

    public SearchPresenter(Context context, Preferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public static SearchContract.SearchContractPresenter create(Context context, Preferences preferences) {
        return new SearchPresenter(context, preferences);
    }

    @Override
    public String getFromLanguageName() {
        return fromLanguageName;
    }

    @Override
    public void onWordSelected(int position) {
        // position must be a valid index into the latest results. Until a new search delivers,
        // this is still the previous search's list.
        getView().showDefinition(results.get(position));
    }

    @Override
    public void setFromLanguageName(String name) {
        this.fromLanguageName = name;
    }

    @Override
    public void setFromLanguageAcronym(String acronym) {
        this.fromLanguageAcronym = acronym;
    }

    @Override
    public void setLanguages(String[] languages) {
        this.titleKeys = languages;
    }

    @Override
    public String getToLanguageName() {
        return toLanguageName;
    }

    @Override
    public void setToLanguageName(String name) {
        this.toLanguageName = name;
    }

    @Override
    public void setToLanguageAcronym(String acronym) {
        this.toLanguageAcronym = acronym;
    }

    @Override
    public void switchLanguages() {
        // The view switches locale before its strings are reloaded. The event then goes to other
        // bus listeners; this presenter's own listener exists only while it is stopped.
        getView().switchLocale();
        EventBus.getInstance().post(new LanguageChangedEvent());
        getView().reloadStrings();
        getView().setLanguage(fromLanguageAcronym);
        getView().setLanguageNames(fromLanguageName, toLanguageName);
        // An empty but non-null list clears the view's list. A null list (no search delivered yet)
        // or a non-empty one only hides the empty views.
        if(results != null && results.size() == 0) {
            getView().clearResults();
        } else {
            getView().hideEmptyViews();
        }

        // This runs after the branch above whatever results holds. With no query the empty image
        // shows; any stored query, even "", shows the empty text.
        if(query == null) {
            getView().showEmptyImage();
        } else {
            getView().showEmptyText();
        }
    }

    @Override
    public void clearHistory() {
        // Setting query to null makes later redraws show the empty image. results is emptied in
        // place, and this is the same list object that was last passed to showWords.
        query = null;
        if(results != null) {
            results.clear();
        }

        getView().clearResults();
        getView().showEmptyImage();
    }

    @Override
    public void onSearchClicked() {

    }

    // Prefix match on the title column of the current language
    private <T extends Resource & Accessible> Observable<List<T>> queryTable(Class<T> table, String query) {
        // Appending % turns LIKE into a prefix match, e.g. "ap" matches titles starting with "ap",
        // and the query is passed as a bound argument. The order column is quoted because order is
        // an SQL keyword. Reads the vault field, so vault must be assigned first. Work is
        // subscribed on the io scheduler and the single list from toList arrives on the main
        // thread.
        return vault.observe(table)
                .where(titleColumn(fromLanguageName) + " LIKE ?", query + "%")
                .order("\"order\"")
                .all()
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .asObservable();
    }

    /**
     * zip waits for one list from each of the seven table queries and concatenates them in
     * argument order. Each queryTable emits exactly one list, so this emits once.
     */
    private Observable<List<Accessible>> searchContent(String query) {
        return Observable.zip(
                queryTable(Body.class, query),
                queryTable(Cloth.class, query),
                queryTable(Color.class, query),
                queryTable(DateTime.class, query),
                queryTable(Family.class, query),
                queryTable(Food.class, query),
                queryTable(Home.class, query),
                new Func7<List<Body>, List<Cloth>, List<Color>, List<DateTime>, List<Family>, List<Food>, List<Home>, List<Accessible>>() {
                    @Override
                    public List<Accessible> call(List<Body> body, List<Cloth> cloth, List<Color> color, List<DateTime> dateTime, List<Family> family, List<Food> food, List<Home> home) {
                        List<Accessible> all = new ArrayList<>();
                        all.addAll(body);
                        all.addAll(cloth);
                        all.addAll(color);
                        all.addAll(dateTime);
                        all.addAll(family);
                        all.addAll(food);
                        all.addAll(home);

                        return all;
                    }
                }
        );
    }

    /**
     * Covers the remaining six tables, so the thirteen are split over two zips of seven and six,
     * which searchWord zips again.
     */
    private Observable<List<Accessible>> searchMisc(String query) {
        return Observable.zip(
                queryTable(Medical.class, query),
                queryTable(com.dorririo.model.Number.class, query),
                queryTable(Occupation.class, query),
                queryTable(Phrase.class, query),
                queryTable(Tool.class, query),
                queryTable(Transport.class, query),
                new Func6<List<Medical>, List<com.dorririo.model.Number>, List<Occupation>, List<Phrase>, List<Tool>, List<Transport>, List<Accessible>>() {
                    @Override
                    public List<Accessible> call(List<Medical> medical, List<com.dorririo.model.Number> number, List<Occupation> occupation, List<Phrase> phrase, List<Tool> tool, List<Transport> transport) {
                        List<Accessible> all = new ArrayList<>();
                        all.addAll(medical);
                        all.addAll(number);
                        all.addAll(occupation);
                        all.addAll(phrase);
                        all.addAll(tool);
                        all.addAll(transport);

                        return all;
                    }
                }
        );
    }

    /**
     * Picks the title column by the language's position in titleKeys. A name that matches none of
     * the first nine reads titleKeys[9], so the array needs at least ten entries, and a null
     * language throws.
     */
    private String titleColumn(String language) {
        // For example, if fromLanguageName equals titleKeys[2], the column is titleEn and
        // queryTable builds "titleEn LIKE ?". A name matching none of the ten yields an empty
        // column name.
        return language.equals(titleKeys[0]) ? "titleThai"
                : language.equals(titleKeys[1]) ? "titleKorean"
                : language.equals(titleKeys[2]) ? "titleEn"
                : language.equals(titleKeys[3]) ? "titleZh"
                : language.equals(titleKeys[4]) ? "titleBengali"
                : language.equals(titleKeys[5]) ? "titleIndo"
                : language.equals(titleKeys[6]) ? "titleVietnamese"
                : language.equals(titleKeys[7]) ? "titleTamil"
                : language.equals(titleKeys[8]) ? "titleArabic"
                : language.equals(titleKeys[9]) ? "titleKhmer" : "";
    }

    @Override
    public void searchWord(final String query) {
        Timber.d("onQueryTextSubmit");
        // The query is stored before either branch, so an empty string also counts as non-null
        // when switchLanguages picks between the empty image and the empty text.
        this.query = query;
        // Dropping the previous search keeps a slower earlier result from overwriting results
        // after this query.
        if(searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        // The old Vault is released before a new one is opened below, and also when the new query
        // is empty.
        if(vault != null) {
            vault.releaseAll();
        }
        // TextUtils.isEmpty is true for both null and "". The kept results list is emptied in
        // place and shown again, with the empty image.
        if(TextUtils.isEmpty(query)) {
            if(results != null) {
                results.clear();
            }
            getView().showWords(results);
            getView().refreshList();
            getView().showEmptyImage();
        } else {
            // vault must be assigned before searchContent and searchMisc are called, because
            // queryTable reads the field.
            vault = Vault.with(ContextHolder.getInstance().getContext(), LanguageSpace.class);

            // The outer zip joins the two lists, content tables first, then misc.
            this.searchSubscription = Observable.zip(searchContent(query), searchMisc(query), new Func2<List<Accessible>, List<Accessible>, List<Accessible>>() {
                @Override
                public List<Accessible> call(List<Accessible> content, List<Accessible> misc) {
                    List<Accessible> all = new ArrayList<>();
                    all.addAll(content);
                    all.addAll(misc);

                    return all;

                }
            }).map(new Func1() {
                @Override
                public List<Accessible> call(Object o) {
                    // The merged list is sorted in place and the same list is returned.
                    return sortByTitle((List<Accessible>)o);
                }

                public List<Accessible> sortByTitle(List<Accessible> all) {
                    Collections.sort(all, new Comparator() {
                        @Override
                        public int compare(Object o, Object t1) {
                            Accessible a1 = (Accessible)o;
                            Accessible a2 = (Accessible)t1;
                            // Like titleColumn, this picks the title getter by fromLanguageName's
                            // index in titleKeys, so hits sort on the same language they matched;
                            // a name matching none falls back to English. String.compareTo orders
                            // by UTF-16 code units, not by locale. Collections.sort is stable, so
                            // equal titles keep their table order. A null title in the chosen
                            // column would throw here.
                            return fromLanguageName.equals(titleKeys[0]) ? a1.getTitleThai().compareTo(a2.getTitleThai())
                                    : fromLanguageName.equals(titleKeys[1]) ? a1.getTitleKorean().compareTo(a2.getTitleKorean())
                                    : fromLanguageName.equals(titleKeys[2]) ? a1.getTitleEn().compareTo(a2.getTitleEn())
                                    : fromLanguageName.equals(titleKeys[3]) ? a1.getTitleZh().compareTo(a2.getTitleZh())
                                    : fromLanguageName.equals(titleKeys[4]) ? a1.getTitleBengali().compareTo(a2.getTitleBengali())
                                    : fromLanguageName.equals(titleKeys[5]) ? a1.getTitleIndo().compareTo(a2.getTitleIndo())
                                    : fromLanguageName.equals(titleKeys[6]) ? a1.getTitleVietnamese().compareTo(a2.getTitleVietnamese())
                                    : fromLanguageName.equals(titleKeys[7]) ? a1.getTitleTamil().compareTo(a2.getTitleTamil())
                                    : fromLanguageName.equals(titleKeys[8]) ? a1.getTitleArabic().compareTo(a2.getTitleArabic())
                                    : fromLanguageName.equals(titleKeys[9]) ? a1.getTitleKhmer().compareTo(a2.getTitleKhmer())
                                    : a1.getTitleEn().compareTo(a2.getTitleEn());
                        }
                    });

                    return all;
                }
            }).subscribe(new Subscriber<List<Accessible>>() {
                @Override
                public void onNext(List<Accessible> accessibles) {
                    for(int i = 0; i < accessibles.size(); i++) {
                        Timber.d("search:"+accessibles.get(i).getTitleEn());
                    }
                    // results is replaced only when the new list arrives.
                    results = accessibles;
                    // Zero hits show the empty text; the empty image is kept for the no-query
                    // state.
                    if(results.size() == 0) {
                        getView().showEmptyText();
                    } else {
                        getView().hideEmptyViews();
                    }
                    getView().showWords(results);
                    getView().refreshList();
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only logged; results and the view keep their previous state.
                    Timber.e(e);
                }

                @Override
                public void onCompleted() {

                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bus listener lives only from onStop to the next onStart or onDestroy, so a
        // LanguageChangedEvent posted while another screen is in front is applied when this one
        // comes back.
        if(busSubscription != null) {
            busSubscription.unsubscribe();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Subscribes to the shared bus stream each time the screen stops. The handler repeats the
        // redraw done in switchLanguages, without switching locale or posting the event.
        this.busSubscription = EventBus.getInstance()
                .getStream()
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Events of any other type on the stream are ignored.
                        if(o instanceof LanguageChangedEvent) {
                            getView().reloadStrings();
                            getView().setLanguage(fromLanguageAcronym);
                            getView().setLanguageNames(fromLanguageName, toLanguageName);
                            if(results != null && results.size() == 0) {
                                getView().clearResults();
                            } else {
                                getView().hideEmptyViews();
                            }

                            if(query == null) {
                                getView().showEmptyImage();
                            } else {
                                getView().showEmptyText();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The pending search and the bus listener end before base teardown, so their callbacks do
        // not reach the view afterwards, and the last query's Vault is released.
        if(searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        if(busSubscription != null) {
            busSubscription.unsubscribe();
        }
        if(vault != null) {
            vault.releaseAll();
        }
        super.onDestroy();
    }
}
