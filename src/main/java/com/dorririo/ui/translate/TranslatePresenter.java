/*
 * Shows a word list for one category, loaded from a Contentful Vault in pages of 20 ordered by the
 * "order" field, and shows the chosen word's translation and audio through the view. Settings come
 * from one read of a Firebase Realtime Database node, which hideKeyboard starts when none are
 * held. When settings.inApp is 1 the view gets the billing keys, and showPurchaseFlow later sets
 * purchased and loads the first page; otherwise the first page loads directly. Selection, audio
 * and title methods dereference words, settings and selectedPosition, so these must be loaded or
 * restored through the setters first.
 */
package com.dorririo.ui.translate;

import android.content.Context;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.contentful.vault.ObserveQuery;
import com.contentful.vault.Resource;
import com.contentful.vault.Vault;
import com.dorririo.app.ContextHolder;
import com.dorririo.app.Preferences;
import com.dorririo.service.bus.EventBus;
import com.dorririo.app.bus.extra.LanguageChangedEvent;
import com.dorririo.app.bus.extra.PurchaseEvent;
import com.dorririo.model.Body;
import com.dorririo.model.Cloth;
import com.dorririo.model.Color;
import com.dorririo.model.DateTime;
import com.dorririo.model.Family;
import com.dorririo.model.Food;
import com.dorririo.model.Home;
import com.dorririo.model.IabSettings;
import com.dorririo.model.LanguageSpace;
import com.dorririo.model.Medical;
import com.dorririo.model.Occupation;
import com.dorririo.model.Phrase;
import com.dorririo.model.Settings;
import com.dorririo.model.Tool;
import com.dorririo.model.Transport;
import com.dorririo.model.modelInterface.Accessible;
import com.dorririo.welearn_zh.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.midafen.android.base.mvp.BasePresenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class TranslatePresenter extends BasePresenter<TranslationContract.TranslationView> implements
        TranslationContract.TranslationPresenter {


    /**
     * Sets the spacing of ad rows in the list: withAdGaps counts one extra row for every 8 word
     * positions.
     */
    private int adFrequency = 8;
    private Context context;
    private CompositeSubscription subscriptions;
    private Preferences clickStore;
    private DatabaseReference settingsReference;
    private String toLang;
    private String fromLang;
    private boolean slowAudio;
    private ValueEventListener settingsListener;
    private Settings settings;
    /**
     * Null means no word is selected. Every method that reads the selected word checks this first.
     */
    private Integer selectedPosition;
    private String[] languages;
    private String[] categories;
    /**
     * Index from 0 to 12 that loadCategory maps to a Vault model class. Any other value starts no
     * load. It also indexes categories for the title.
     */
    private int category;
    /**
     * True from loadMoreWords until the page arrives or fails, so only one paging request runs at
     * a time.
     */
    private boolean reloading;
    /**
     * Turns false once a page returns fewer than 20 items. loadCategory sets it back to true only
     * when words is null.
     */
    private boolean hasMore;
    /**
     * Set by showEmptyContainer, onProductNotPurchased and setLoading. When true, withAdGaps adds
     * no offset. It is also what isPremium and onSlowToggled receive.
     */
    private boolean purchased;
    private Vault vault;
    /**
     * All loaded pages in order. Null means nothing is loaded yet, which makes loadCategory and
     * the settings handlers show the loading state and start from order 1.
     */
    private List<Accessible> words;


    public TranslatePresenter(Context context, Preferences clickStore) {
        this.context = context;
        this.clickStore = clickStore;
    }

    /**
     * Attaches a listener to the config node named by R.string.config_table_name, with keepSynced
     * so the database client keeps that location synced locally.
     */
    private void loadSettings() {

        String configTable = context.getString(R.string.config_table_name);
        settingsReference = FirebaseDatabase.getInstance().getReference().child(configTable);
        settingsReference.keepSynced(true);

        settingsListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The listener removes itself on its first callback, so this is a single read.
                // Later server changes do not reach settings.
                settingsReference.removeEventListener(this);
                settings = dataSnapshot.getValue(Settings.class);
                IabSettings iabSettings = settings.iabSettings;
                // adsShowed is only ever set to true here, never cleared, so it stays true for
                // this Settings object.
                if (settings.showAds == 1) {
                    settings.adsShowed = true;
                }

                // With in-app billing on, the view receives the license key and merchant id and no
                // page loads here. showPurchaseFlow loads the list in both of its branches.
                if (settings.inApp == 1) {
                    getView().onPairSwapped(iabSettings.licenseKey,
                            iabSettings.merchantId);
                } else {
                    // Loads only when no list is held yet, so a list restored through setWords is
                    // not fetched again.
                    if (words == null) {
                        getView().setListLoading(true);
                        getView().refreshList();
                        loadCategory(false);
                    }
                }

                // The free-word count and the banner flag go to the view on every read, whichever
                // branch ran above.
                getView().onWordRemoved(settings.freeWords.intValue());
                getView().onShowBannersChanged(settings.adsShowed);

                getView().refreshList();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // settings stays null after a failure, so a later hideKeyboard call runs
                // loadSettings again.
                settingsReference.removeEventListener(this);
                Timber.e(databaseError.toException());
                getView().showError("onCancelled:" + databaseError.toException().toString());
            }
        };
        settingsReference.addValueEventListener(settingsListener);
    }

    public static TranslationContract.TranslationPresenter create(Context context,
            Preferences clickStore) {
        return new TranslatePresenter(context, clickStore);
    }


    /**
     * Fetches one page of up to 20 items with order at or above an offset. For example, with 40
     * words held, increment gives offset 41 and the query "order" >= 41. Pages therefore line up
     * only when order values run 1, 2, 3 without gaps.
     */
    private <T extends Resource & Accessible> void loadWords(Class<T> resourceClass,
            final boolean increment) {
        int orderOffset = increment ? words.size() + 1 : 1;
        final String query = "\"order\" >= " + orderOffset;
        // Unsubscribes any earlier query first, so only the newest request can deliver a page.
        subscriptions.clear();
        ObserveQuery<T> resourceQuery =
                vault.observe(resourceClass).where(query).order("\"order\"").limit(20);
        // toList gathers the query into a single list emission. The query runs on the io scheduler
        // and the result comes back on the main thread, so the view calls in onNext run on the UI
        // thread.
        subscriptions.add(
                resourceQuery.all().toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .asObservable()
                        .subscribe(new Subscriber<List<T>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.e(e);
                                // A failed page may be requested again.
                                reloading = false;
                                getView().showError(
                                        "reloadWords:" + e.toString());
                            }

                            @Override
                            public void onNext(List<T> queryResult) {
                                Timber.i("reloadWords onNext:" + queryResult.size());
                                // A short page marks the end. If the last page has exactly 20
                                // items, hasMore stays true, and the next request returns an empty
                                // list, which clears it.
                                if (queryResult.size() < 20) {
                                    hasMore = false;
                                }
                                // Clearing reloading lets loadMoreWords request the
                                // next page.
                                reloading = false;
                                if (words == null || !increment) {
                                    words = new ArrayList<Accessible>();
                                }
                                // Later pages are appended; a load from order 1 starts a new list.
                                words.addAll(queryResult);
                                // The loading indicator stays on only while more pages remain.
                                getView().setListLoading(hasMore);
                                getView().onWordsLoaded(words);

                                getView().refreshList();
                                getView().showTitle(getCategoryName(),
                                        getWordCountText());
                            }
                        }));
    }

    // Shifts the position by one for every ad slot placed before it in the list.
    private int withAdGaps(int position) {
        if (purchased) {
            return position;
        } else {

            if (settings.showAds == 1) {
                if (position >= adFrequency) {
                    return position + position / adFrequency;
                }
            }
        }
        return position;
    }

    @Override
    public String getCategoryName() {
        // categories is indexed by category, so setCategories must have supplied at least category
        // + 1 entries.
        return categories[category];
    }

    @Override
    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Asks the billing processor whether the product id from the settings is owned. Both branches
     * set purchased, refresh the list and reload the category from order 1.
     */
    @Override
    public void showPurchaseFlow(BillingProcessor billingProcessor) {
        if (billingProcessor.isPurchased(settings.iabSettings.productId)) {
            showEmptyContainer();
        } else {
            onProductNotPurchased();
        }
    }

    @Override
    public void applySettings(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void setFromLangCode(String fromLang) {
        this.fromLang = fromLang;
    }

    @Override
    public void setWords(List<Accessible> words) {
        this.words = words;
    }

    @Override
    public void setSlowAudio(boolean slow) {
        this.slowAudio = slow;
    }

    @Override
    public void setCategories(String[] categories) {
        this.categories = categories;
    }

    @Override
    public String getWordCountText() {
        return words == null ? "" : "(" + words.size() + ")";
    }

    /**
     * Selecting a word increases the stored click count only when it differs from the current
     * selection, so tapping the same row again does not count. Slow audio resets to off each time.
     * The view scrolls to the row adjusted for ad gaps and plays the target-language audio.
     */
    @Override
    public void onWordSelected(int position) {
        Timber.d("clickCount:" + clickStore.getClickCount());
        if (selectedPosition == null || selectedPosition.intValue() != position) {
            clickStore.setClickCount(clickStore.getClickCount() + 1);
        }
        selectedPosition = position;
        String fromWord = words.get(position).getWordByLang(fromLang);
        String toWord = words.get(position).getWordByLang(toLang);
        String audioUrl = words.get(position).getAudioByLang(toLang);
        slowAudio = false;
        Timber.d("fromWord:toWord:" + fromWord, toWord);
        getView().hideEmptyContainer();
        getView().showTranslationPanel();
        getView().selectWord(selectedPosition);
        getView().refreshList();
        getView().showTranslation(fromWord, toWord, slowAudio);
        getView().expandAppBar();
        getView().scrollToPosition(withAdGaps(selectedPosition.intValue()));
        getView().playAudio(audioUrl);
        getView().unlockOrientation();
    }

    @Override
    public void setToLangCode(String toLang) {
        this.toLang = toLang;
    }

    /**
     * Replays the selected word's target-language audio after the slow setting changes. If nothing
     * is selected, it only stores the flag.
     */
    @Override
    public void onSlowChange(boolean slow) {
        this.slowAudio = slow;
        Timber.d("onSlowChange");
        if (selectedPosition != null) {
            getView().playAudio(words.get(selectedPosition.intValue()).getAudioByLang(toLang));
        }
    }

    @Override
    public void setLanguages(String[] languages) {
        this.languages = languages;
    }

    @Override
    public int getCategory() {
        return category;
    }

    /**
     * Stores the flag as purchased, so it controls the ad-gap offset and what isPremium returns.
     */
    @Override
    public void setLoading(boolean loading) {
        this.purchased = loading;
    }

    @Override
    public void setHasMoreWords(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public boolean isSlowAudio() {
        return slowAudio;
    }

    @Override
    public Integer getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Loads the first page (increment false) or the next page (increment true) of the current
     * category. It creates the subscription container and the Vault on first use.
     */
    public void loadCategory(boolean increment) {
        // Only the first load shows the loading row and resets hasMore.
        if (words == null) {
            hasMore = true;
            getView().setListLoading(true);
            getView().refreshList();
        }

        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }

        if (vault == null) {
            // The Vault is opened with the application context from ContextHolder, not the context
            // given to the constructor.
            vault = Vault.with(ContextHolder.getInstance().getContext(),
                    LanguageSpace.class);
        }

        if (category == 0) {
            loadWords(Occupation.class, increment);
        } else if (category == 1) {
            loadWords(com.dorririo.model.Number.class, increment);
        } else if (category == 2) {
            loadWords(DateTime.class, increment);
        } else if (category == 3) {
            loadWords(Home.class, increment);
        } else if (category == 4) {
            loadWords(Color.class, increment);
        } else if (category == 5) {
            loadWords(Food.class, increment);
        } else if (category == 6) {
            loadWords(Tool.class, increment);
        } else if (category == 7) {
            loadWords(Medical.class, increment);
        } else if (category == 8) {
            loadWords(Family.class, increment);
        } else if (category == 9) {
            loadWords(Body.class, increment);
        } else if (category == 10) {
            loadWords(Cloth.class, increment);
        } else if (category == 11) {
            loadWords(Transport.class, increment);
        } else if (category == 12) {
            loadWords(Phrase.class, increment);
        }
    }


    @Override
    public List<Accessible> getWords() {
        return words;
    }

    @Override
    public boolean isPremium() {
        return purchased;
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    @Override
    public boolean hasMoreWords() {
        return hasMore;
    }

    /**
     * Flips the locale through the view and posts LanguageChangedEvent. It then relabels the
     * selection using the current fromLang and toLang, which this method does not change. With
     * nothing selected, both labels are null.
     */
    @Override
    public void swapLanguages() {
        String fromWord = null;
        String toWord = null;
        getView().toggleLocale();
        EventBus.getInstance()
                .post(new LanguageChangedEvent());
        getView().reloadStrings();
        getView().updateListLanguages();
        if (selectedPosition != null) {
            fromWord = words.get(selectedPosition).getWordByLang(fromLang);
            toWord = words.get(selectedPosition).getWordByLang(toLang);
        }

        getView().showTitle(getCategoryName(), getWordCountText());

        getView().updateLabels(fromWord, toWord);
    }

    /**
     * Locks portrait, then opens the video screen through showKeyboard when in-app billing is off.
     * Otherwise it reports the product id to the view.
     */
    @Override
    public void stopAudio() {
        getView().lockPortrait();
        if (settings.inApp != 1) {
            showKeyboard();
        } else {
            getView().onAudioResult(true, settings.iabSettings.productId);
        }
    }

    /**
     * Unsubscribes any pending Vault query and detaches the settings listener in case its single
     * callback has not yet fired.
     */
    @Override
    public void onDestroy() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }

        if (settingsListener != null) {
            settingsReference.removeEventListener(settingsListener);
        }
        super.onDestroy();
    }

    /**
     * Replays the held state into a recreated view: title, translation panel, list, settings
     * flags, then selection and scroll. Scrolling comes last so that the ad-gap offset uses the
     * restored settings.
     */
    @Override
    public void restoreView() {
        getView().showTitle(getCategoryName(), getWordCountText());
        if (selectedPosition != null) {
            String fromWord = words.get(selectedPosition).getWordByLang(fromLang);
            String toWord = words.get(selectedPosition).getWordByLang(toLang);
            getView().hideEmptyContainer();
            getView().showTranslationPanel();
            getView().showTranslation(fromWord, toWord, slowAudio);
        }
        getView().onWordsLoaded(words);
        getView().onSlowToggled(purchased);
        getView().refreshList();
        if (settings != null) {
            if (settings.showAds == 1) {
                settings.adsShowed = true;
            }
            getView().onWordRemoved(settings.freeWords.intValue());
            getView().onShowBannersChanged(settings.adsShowed);
            getView().refreshList();
        }
        if (selectedPosition != null) {
            getView().selectWord(selectedPosition);
            getView().refreshList();
            getView().scrollToPosition(withAdGaps(selectedPosition.intValue()));
        }
    }

    @Override
    public void onAudioClicked() {
        Timber.d("onAudioClick");
        if (selectedPosition != null) {
            getView().playAudio(words.get(selectedPosition).getAudioByLang(toLang));
        }
    }

    @Override
    public void onTranslationContainerClicked() {
        Timber.d("onTranslationContainerClick");
        if (selectedPosition != null) {
            getView().playAudio(words.get(selectedPosition).getAudioByLang(toLang));
        }
    }

    @Override
    public void onAppBarIdle() {
        if (getView() != null) {
            getView().showToolbarContent();
            getView().hideCollapsedTitle();
        }
    }

    @Override
    public void onAppBarCollapsed() {
        if (getView() != null) {
            String fromWord = null;
            if (selectedPosition != null) {
                fromWord = words.get(selectedPosition).getWordByLang(fromLang);
            }
            getView().setCollapsedTitle(fromWord);
            getView().hideToolbarContent();
            getView().showCollapsedTitle();
        }
    }

    @Override
    public void loadMoreWords() {
        // Paging needs an existing list, more pages left, and no page in flight. reloading stays
        // true until a page arrives or fails.
        if (words != null && hasMore && !reloading) {
            reloading = true;
            loadCategory(true);
        }
    }

    /**
     * Marks the user as purchased, reloads the category from order 1 and posts PurchaseEvent.
     */
    @Override
    public void showEmptyContainer() {
        Timber.i("onProductPurchased");
        purchased = true;
        getView().onSlowToggled(purchased);
        getView().refreshList();
        loadCategory(false);
        EventBus.getInstance()
                .post(new PurchaseEvent());
    }

    /**
     * Orientation is unlocked only once a word has been selected.
     */
    @Override
    public void releaseOrientation() {
        if (selectedPosition != null) {
            getView().unlockOrientation();
        }
    }

    /**
     * Requires settings to be loaded. It passes only the product id to the view.
     */
    @Override
    public void notifyDataChanged() {
        IabSettings iabSettings = settings.iabSettings;
        getView().onAudioUrl(iabSettings.productId);
    }

    /**
     * Hands the whole Settings object to the view's openVideo.
     */
    @Override
    public void showKeyboard() {
        getView().openVideo(settings);
    }

    /**
     * The entry point for settings. The first call, with nothing held, shows the loading row and
     * starts the read. Later calls apply the held settings in the same steps as the read's
     * callback.
     */
    @Override
    public void hideKeyboard() {
        if (settings == null) {
            getView().setListLoading(true);
            getView().refreshList();
            loadSettings();
        } else {
            IabSettings iabSettings = settings.iabSettings;

            if (settings.showAds == 1) {
                settings.adsShowed = true;
            }

            if (settings.inApp == 1) {
                getView().onPairSwapped(iabSettings.licenseKey,
                        iabSettings.merchantId);
            } else {
                if (words == null) {
                    getView().setListLoading(true);
                    getView().refreshList();
                    loadCategory(false);
                }
            }

            getView().onWordRemoved(settings.freeWords.intValue());
            getView().onShowBannersChanged(settings.adsShowed);

            getView().refreshList();
        }
    }

    /**
     * Same steps as showEmptyContainer, but it sets purchased to false and posts no event.
     */
    public void onProductNotPurchased() {
        Timber.i("onProductNotPurchased");
        purchased = false;
        getView().onSlowToggled(purchased);
        getView().refreshList();
        loadCategory(false);
    }

}
