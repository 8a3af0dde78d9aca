/*
 * Shows one word category as a scrolling list with a translation panel, plays each word's audio
 * through the shared PlayerHolder player, and handles in-app purchases through BillingProcessor.
 * User actions go to the presenter from getPresenter(), and the presenter calls back the
 * TranslationContract.TranslationView methods here to update views, scroll, play audio or open
 * dialogs. The list, toolbar, adapter, scroller and most listeners are set up only when the
 * configuration reports portrait, so several view methods depend on that setup having run. Player
 * setup and release are split between onStart/onStop and onResume/onPause by Util.SDK_INT.
 * Presenter state goes into a Bundle in saveStateToFragment and comes back through restoreState.
 */
package com.dorririo.ui.translate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.LinearSmoothScroller;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.dorririo.app.ContextHolder;
import com.dorririo.app.LocaleManager;
import com.dorririo.app.PlayerHolder;
import com.dorririo.app.Preferences;
import com.dorririo.model.Settings;
import com.dorririo.model.modelInterface.Accessible;
import com.dorririo.ui.video.VideoActivity;
import com.dorririo.welearn_zh.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;
import com.midafen.android.base.dialog.PurchaseDialog;
import com.midafen.android.base.mvp.MvpActivity;
import com.midafen.android.base.mvp.MvpContract;
import com.midafen.android.base.pagination.PaginationScrollListener;
import com.midafen.android.base.view.CustomAppBarLayout;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import timber.log.Timber;

import org.parceler.Parcels;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view, the billing callback target, the player's event listener and the
 * purchase dialog's listener, so calls reach it from all four.
 */
public class TranslationActivity extends MvpActivity implements BillingProcessor.IBillingHandler,
    TranslationContract.TranslationView, Player.EventListener, PurchaseDialog.Listener {

  /**
   * Bundle keys shared by saveStateToFragment and restoreState. A key renamed in one method must
   * be renamed in the other, or the restored value silently falls back to the Bundle default.
   */
  private static final String KEY_SLOW = "slow";
  private static final String KEY_SELECTED_POSITION = "selectedPosition";
  private static final String KEY_WORDS = "words";
  private static final String KEY_PURCHASED = "purchased";
  private static final String KEY_SETTINGS = "settings";
  private static final String KEY_MORE_WORDS = "hasMoreWords";
  @BindView(R.id.btnHome) ImageButton btnHome;
  @BindView(R.id.btnAudio) ImageButton btnAudio;
  @BindView(R.id.rvWord) RecyclerView rvWord;
  @BindView(R.id.btnSwitch) ImageButton btnSwitch;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.appBar) CustomAppBarLayout appBar;
  @BindString(R.string.toLangAcronym) String toLangAcronym;
  @BindView(R.id.tvMenuFromLang) TextView tvMenuFromLang;
  @BindView(R.id.tvMenuToLang) TextView tvMenuToLang;
  @BindView(R.id.tvChoose) TextView tvChoose;
  @BindArray(R.array.categories) String[] categories;
  @BindArray(R.array.languages) String[] langs;
  @BindView(R.id.tvFromLang) TextView tvFromLang;
  @BindView(R.id.tvToLang) TextView tvToLang;
  @BindView(R.id.ivCategory) ImageView ivCategory;
  @BindString(R.string.fromLangAcronym) String fromLangAcronym;
  @BindView(R.id.tvFromWord) AppCompatTextView tvFromWord;
  @BindView(R.id.tvToWord) AppCompatTextView tvToWord;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.tvWordCount) TextView tvWordCount;
  @BindView(R.id.cbSlow) CheckBox cbSlow;
  @BindView(R.id.collapsingLayout) CollapsingToolbarLayout collapsingLayout;
  @BindString(R.string.first_locale) String firstLocaleString;
  @BindString(R.string.second_locale) String secondLocaleString;
  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindView(R.id.translationContainer) RelativeLayout translationContainer;
  @BindView(R.id.pbAudio) ProgressBar pbAudio;
  @BindString(R.string.choose_word) String chooseWord;
  @BindView(R.id.cardView) CardView cardView;
  @BindView(R.id.emptyContainer) RelativeLayout emptyContainer;
  @BindView(R.id.toolbarContent) RelativeLayout toolbarContent;
  /**
   * Stays null unless the portrait branch of initListeners ran. refreshList and onSlowToggled
   * check for null, and the other adapter users do not.
   */
  private TranslationListAdapter adapter;
  private LinearLayoutManager layoutManager;
  /**
   * Created in onPairSwapped. onAudioResult, onAudioUrl and onActivityResult dereference it with
   * no null check, so they rely on onPairSwapped having run first. onDestroy does check for null.
   */
  private BillingProcessor billingProcessor;
  /**
   * Built in the portrait branch of initData and used by scrollToPosition together with
   * layoutManager.
   */
  private NoSnapScroller scroller;
  /**
   * Null until the app bar reports its first state. A null value is not EXPANDED, so
   * scrollToPosition still scrolls and a translationContainer tap goes to the presenter.
   */
  private CustomAppBarLayout.State appBarState;
  /**
   * Word taps go to the presenter by position. onLimitReached ignores its count and only stops
   * audio.
   */
  private TranslationListAdapter.WordClickListener wordClickListener =
      new TranslationListAdapter.WordClickListener() {
        @Override public void onWordClick(int position) {
          ((TranslationContract.TranslationPresenter) getPresenter()).onWordSelected(position);
        }

        @Override public void onLimitReached(int count) {
          ((TranslationContract.TranslationPresenter) getPresenter()).stopAudio();
        }
      };
  /**
   * Handle for the 25 ms progress ticker. It is kept so a new timer or onDestroy can cancel the
   * running one.
   */
  private Subscription progressSubscription;

  private CustomAppBarLayout.OnStateChangeListener appBarStateListener =
      new CustomAppBarLayout.OnStateChangeListener() {
    // Stores the state first, so scrollToPosition and onViewClicked see the latest value.
    @Override public void onStateChanged(CustomAppBarLayout.State state) {
      appBarState = state;
      switch (state) {
        case IDLE:
          Timber.d("Idle");
          ((TranslationContract.TranslationPresenter) getPresenter()).onAppBarIdle();
          break;
        case EXPANDED:
          Timber.d("expand");
          break;
        case COLLAPSED:
          Timber.d("Collapse");
          ((TranslationContract.TranslationPresenter) getPresenter()).onAppBarCollapsed();
          break;
        default:
          break;
      }
    }
  };
  /**
   * Returning false leaves the fling to the RecyclerView's normal handling. This listener only
   * expands the app bar as a side effect.
   */
  private RecyclerView.OnFlingListener recyclerFlingListener = new RecyclerView.OnFlingListener() {
    @Override public boolean onFling(int velocityX, int velocityY) {
      // Expand the app bar on a fast fling towards the top of the list.
      if (velocityY < -2000) {
        appBar.setExpanded(true, true);
      }
      return false;
    }
  };

  /**
   * Left empty. onPlayerStateChanged still sends STATE_IDLE here.
   */
  private void onPlayerIdle() {
  }

  /**
   * Shows the bar at the player's current, speed-scaled position while audio buffers, before the
   * ticker starts in startProgressTimer.
   */
  private void onPlayerBuffering() {
    final ExoPlayer player = PlayerHolder.getInstance().getPlayer();

    // Both values are divided by the same playback speed so the bar's max and progress share one
    // scale. For example 4000 / 2.0 gives 2000.
    final long currentPosition = (long) (player.getCurrentPosition() / player.getPlaybackParameters().speed);
    final double duration = player.getDuration() / player.getPlaybackParameters().speed;

    // Both values are cast to int, dropping fractions. For example 1500 / 2.0 is 750 exactly,
    // while 1001 / 2.0 gives 500.
    pbAudio.setProgress((int) currentPosition);
    pbAudio.setMax((int) duration);
    pbAudio.setVisibility(View.VISIBLE);
  }

  /**
   * Moves the bar forward in 25 ms steps from the player's position at the moment STATE_READY
   * arrives, instead of polling the player. Each call restarts the ticker from that moment.
   */
  private void startProgressTimer() {
    final ExoPlayer player = PlayerHolder.getInstance().getPlayer();

    final long currentPosition = (long) (player.getCurrentPosition() / player.getPlaybackParameters().speed);
    final double duration = player.getDuration() / player.getPlaybackParameters().speed;
    Timber.i("duration:" + player.getDuration());
    Timber.i("currentPosition:" + player.getCurrentPosition());
    Timber.i("playbackSpeed:" + player.getPlaybackParameters().speed);

    pbAudio.setMax((int) duration);

    // Only one progressSubscription is kept. An earlier one goes through unsubscribe() before the field is
    // replaced, as onDestroy also does.
    if (progressSubscription != null) {
      progressSubscription.unsubscribe();
    }
    // Observable.interval emits 0, 1, 2 and so on every 25 ms on an RxJava background scheduler.
    // observeOn moves the later steps to the main thread, so setProgress runs on the UI thread.
    progressSubscription = Observable.interval(25L,
        TimeUnit.MILLISECONDS)
       .observeOn(AndroidSchedulers.mainThread())
       .map(new Func1<Long, Long>() {
          @Override public Long call(Long tick) {
            Timber.i("map:" + tick);
            // The tick index becomes an estimated position. With currentPosition 1000, tick 0
            // gives 1025 and tick 3 gives 1100. Each tick adds 25 wall-clock ms, while
            // currentPosition and duration are divided by the speed.
            return (tick + 1L) * 25L + currentPosition;
          }
        })
       .takeUntil(new Func1<Long, Boolean>() {
          @Override public Boolean call(Long progress) {
            Timber.i("takeUntil:" + progress);
            return progress.longValue() >= duration;
          }
        })
       .subscribe(new Subscriber<Long>() {

         // Nothing is hidden on completion. The full bar stays until STATE_ENDED calls
         // hideAudioProgress.
         @Override public void onCompleted() {
         }

         @Override public void onNext(Long progress) {
            Timber.d("onNext:" + progress);
           pbAudio.setProgress(progress.intValue());
         }

         @Override public void onError(Throwable error) {
            Timber.e(error);
          }
        });
  }

  private void hideAudioProgress() {
    pbAudio.setVisibility(View.GONE);
  }

  /**
   * The "category" extra is read back in initListeners, where 0 is used if it is absent.
   */
  public static Intent createIntent(Context context, int position) {
    final Intent intent = new Intent(context, TranslationActivity.class);
    intent.putExtra("category", position);
    return intent;
  }

  private void showToast(String text) {
    Toast.makeText(this, text, Toast.LENGTH_LONG)
        .show();
  }

  @Override public void showTranslationPanel() {
    translationContainer.setVisibility(View.VISIBLE);
  }

  @Override public void reloadStrings() {
    categories = getResources().getStringArray(R.array.categories);
    langs = getResources().getStringArray(R.array.languages);
    chooseWord = getString(R.string.choose_word);
    fromLangAcronym = getString(R.string.fromLangAcronym);
    toLangAcronym = getString(R.string.toLangAcronym);
    ((TranslationContract.TranslationPresenter) getPresenter()).setCategories(categories);
    ((TranslationContract.TranslationPresenter) getPresenter()).setLanguages(langs);
    ((TranslationContract.TranslationPresenter) getPresenter()).setFromLangCode(fromLangAcronym);
    ((TranslationContract.TranslationPresenter) getPresenter()).setToLangCode(toLangAcronym);
  }

  /**
   * Assumes the adapter exists and that reloadStrings has already refreshed the acronyms.
   */
  @Override public void updateListLanguages() {
    adapter.setFromLangCode(fromLangAcronym);
    adapter.setToLangCode(toLangAcronym);
    adapter.notifyDataSetChanged();
  }

  /**
   * The null check lets the presenter call this in landscape, where no adapter is built.
   */
  @Override public void refreshList() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override public void lockPortrait() {
    // Locks the screen to portrait. unlockOrientation hands orientation back to the user.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  @Override public void unlockOrientation() {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
  }

  @Override public void expandAppBar() {
    appBar.setExpanded(true, true);
  }

  /**
   * Compares language codes only. If the current language matches the first locale, the second
   * locale is chosen. Any other language, including the second one, switches back to the first.
   */
  @Override public void toggleLocale() {
    final Locale firstLocale = new Locale(firstLocaleString);
    final Locale secondLocale = new Locale(secondLocaleString);

    final Locale newLocale =
        LocaleManager.getInstance().getLocale().getLanguage().equals(firstLocale.getLanguage()) ? secondLocale
            : firstLocale;

    LocaleManager.getInstance().setLocale(newLocale);
    LocaleManager.getInstance().applyLocaleToContext(this);

    // The choice is stored as Locale.toString(), for example "en" for new Locale("en").
    Preferences.getInstance().setLocale(newLocale.toString());
  }

  @Override public void onBillingError(int errorCode, Throwable error) {
    Timber.e("onBillingError:" + error);
  }

  /**
   * Copies the presenter's state into the Bundle. The selected position, word list and settings
   * are wrapped with Parceler because they are not plain Bundle types.
   */
  @Override protected void saveStateToFragment(Bundle bundle) {
    super.saveStateToFragment(bundle);
    Timber.d("onSaveInstanceState");
    bundle.putBoolean(KEY_SLOW, ((TranslationContract.TranslationPresenter) getPresenter()).isSlowAudio());

    bundle.putParcelable(KEY_SELECTED_POSITION,
        Parcels.wrap(((TranslationContract.TranslationPresenter) getPresenter()).getSelectedPosition()));
    bundle.putParcelable(KEY_WORDS,
        Parcels.wrap(((TranslationContract.TranslationPresenter) getPresenter()).getWords()));
    bundle.putBoolean(KEY_PURCHASED, ((TranslationContract.TranslationPresenter) getPresenter()).isPremium());
    bundle.putParcelable(KEY_SETTINGS,
        Parcels.wrap(((TranslationContract.TranslationPresenter) getPresenter()).getSettings()));
    bundle.putBoolean(KEY_MORE_WORDS, ((TranslationContract.TranslationPresenter) getPresenter()).hasMoreWords());
  }

  @Override public void openVideo(Settings settings) {
    startActivity(VideoActivity.createIntent(this, settings));
  }

  /**
   * Hides the bar and tells the user. The progress ticker is not touched here.
   */
  @Override public void onPlayerError(ExoPlaybackException error) {
    Timber.e("onPlayerError:" + error);
    pbAudio.setVisibility(View.GONE);
    showToast("Audio player error");
  }

  @Override public void onTracksChanged(TrackGroupArray trackGroups,
      TrackSelectionArray trackSelections) {
    Timber.i("onTracksChanged");
  }

  @Override public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    Timber.i("onPlaybackParametersChanged:" + playbackParameters);
  }

  @Override public void onTimelineChanged(Timeline timeline, int reason) {
    Timber.i("onTimelineChanged");
  }

  @Override public void selectWord(Integer position) {
    adapter.setSelectedPosition(position);
    adapter.notifyDataSetChanged();
  }

  @Override public void showError(String message) {
    showToast(message);
  }

  /**
   * The anjlab library calls this after a successful purchase, typically by way of
   * handleActivityResult in onActivityResult.
   */
  @Override public void onProductPurchased(String product, TransactionDetails details) {
    showToast("License purchased");
    ((TranslationContract.TranslationPresenter) getPresenter()).showEmptyContainer();
  }

  /**
   * Refreshes the language labels from the current acronym fields, so reloadStrings should run
   * first after a locale switch.
   */
  @Override public void updateLabels(String fromWord, String toWord) {
    tvMenuFromLang.setText(fromLangAcronym);
    tvMenuToLang.setText(toLangAcronym);
    tvChoose.setText(chooseWord);
    tvFromLang.setText(fromLangAcronym);
    tvToLang.setText(toLangAcronym);
    tvFromWord.setText(fromWord);
    tvToWord.setText(toWord);
  }

  @Override public void showTranslation(String fromWord, String toWord, boolean slow) {
    tvFromWord.setText(fromWord);
    tvToWord.setText(toWord);
    // CompoundButton.setChecked calls slowCheckedListener when the state actually changes, so this
    // can send onSlowChange back to the presenter.
    cbSlow.setChecked(slow);
    // getSupportActionBar() is set only in the portrait branch of initData.
    getSupportActionBar().setTitle(fromWord);
  }

  @Override public void onWordsLoaded(List<Accessible> list) {
    adapter.setWords(list);
  }

  /**
   * STATE_READY restarts the ticker from the player's current position every time the player
   * enters it, for example after buffering.
   */
  @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    Timber.i("onPlayerStateChanged:" + playWhenReady + ":" + playbackState);
    // Each player state goes to its own handler. Other values are ignored.
    switch (playbackState) {
      case Player.STATE_IDLE:
        onPlayerIdle();
        break;
      case Player.STATE_BUFFERING:
        onPlayerBuffering();
        break;
      case Player.STATE_READY:
        startProgressTimer();
        break;
      case Player.STATE_ENDED:
        hideAudioProgress();
        break;
      default:
        break;
    }
  }

  /**
   * On success the positive button shows the buy_now string formatted with the listing's price
   * text for this category. On failure the text is empty and IAB is disabled in the dialog.
   */
  @Override public void onAudioResult(boolean success, String category) {
    final String price = success ? getString(R.string.buy_now,
          billingProcessor.getPurchaseListingDetails(category).priceText) : "";

    PurchaseDialog purchaseDialog = new PurchaseDialog.Builder().setPositiveText(price)
                                                                .setIabEnabled(success)
                                                                .build();
    purchaseDialog.show(getSupportFragmentManager(), PurchaseDialog.class.getSimpleName());
  }

  /**
   * Billing becomes usable only after this callback, so the presenter's purchase flow starts here
   * rather than in onPairSwapped.
   */
  @Override public void onBillingInitialized() {
    Timber.i("onBillingInitialized");
    ((TranslationContract.TranslationPresenter) getPresenter()).showPurchaseFlow(billingProcessor);
  }

  @Override public void onWordRemoved(int position) {
    adapter.setFreeWordLimit(position);
  }

  /**
   * Values are handed back to the presenter before restoreView, so the view is rebuilt from
   * restored state. Unwrapped values are cast without checks, so they must match the types wrapped
   * in saveStateToFragment.
   */
  @Override protected void restoreState(Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);
    Timber.d("onRestoreInstanceState");
    ((TranslationContract.TranslationPresenter) getPresenter()).setSlowAudio(
        savedInstanceState.getBoolean(KEY_SLOW));
    ((TranslationContract.TranslationPresenter) getPresenter()).setSelectedPosition(
        (Integer) Parcels.unwrap(savedInstanceState.getParcelable(
            KEY_SELECTED_POSITION)));
    ((TranslationContract.TranslationPresenter) getPresenter()).setWords(
        (List<Accessible>) Parcels.unwrap(savedInstanceState.getParcelable(KEY_WORDS)));
    ((TranslationContract.TranslationPresenter) getPresenter()).setLoading(
        savedInstanceState.getBoolean(KEY_PURCHASED));
    ((TranslationContract.TranslationPresenter) getPresenter()).applySettings(
        (Settings) Parcels.unwrap(savedInstanceState.getParcelable(KEY_SETTINGS)));
    ((TranslationContract.TranslationPresenter) getPresenter()).setHasMoreWords(
        savedInstanceState.getBoolean(KEY_MORE_WORDS));

    // restoreView runs only in portrait, where the list and toolbar exist.
    if (getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
      ((TranslationContract.TranslationPresenter) getPresenter()).restoreView();
    }
  }

  /**
   * A null word shows the choose_word prompt as the collapsed title.
   */
  @Override public void setCollapsedTitle(String word) {
    if (word != null) {
        collapsingLayout.setTitle(word);
    } else {
      collapsingLayout.setTitle(chooseWord);
    }
  }

  @Override public void showTitle(String title, String wordCount) {
    tvTitle.setText(title);
    tvWordCount.setText(wordCount);
  }

  @Override public void onLoadingChanged(boolean enabled) {
    Timber.i("onLoadingChanged:" + enabled);
  }

  /**
   * Does nothing while the app bar is fully expanded. Otherwise NoSnapScroller brings the row to
   * the top of the list.
   */
  @Override public void scrollToPosition(int position) {
    if (appBarState != CustomAppBarLayout.State.EXPANDED) {
      scroller.setTargetPosition(position);
      layoutManager.startSmoothScroll(scroller);
    }
  }

  @Override public void playAudio(String url) {
    Timber.i("audio url:" + url);
    // An empty URL only shows a toast. The context comes from ContextHolder rather than this
    // activity.
    if (url.equals("")) {
      Toast.makeText(ContextHolder.getInstance().getContext(),
          "Audio not found", Toast.LENGTH_SHORT)
           .show();
    } else {
      // With no player yet, for example before onStart or onResume has set one up, the URL is
      // dropped without notice.
      if (PlayerHolder.getInstance().getPlayer() != null) {

        PlayerHolder.getInstance().setMediaUrl(url);

        // Slow motion applies only in portrait with cbSlow checked. Landscape always plays at
        // normal speed.
        if (getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
          if (cbSlow.isChecked()) {
            PlayerHolder.getInstance().setSlowMotion(true);
          } else {
            PlayerHolder.getInstance().setSlowMotion(false);
          }
        } else {
          PlayerHolder.getInstance().setSlowMotion(false);
        }
      }
    }
  }

  /**
   * Builds the BillingProcessor with the given key and license, with this activity as handler. It
   * is built even when the service check fails; only a toast is shown.
   */
  @Override public void onPairSwapped(String key, String license) {
    Timber.d("initBillingProcessor");

    if (!BillingProcessor.isIabServiceAvailable(this)) {
      showToast("In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16");
    }
    billingProcessor = new BillingProcessor(this, key, license, this);
  }

  /**
   * Passes the flag to the adapter's setPremium. The null check allows the call in landscape.
   */
  @Override public void onSlowToggled(boolean enabled) {
    if (adapter != null) {
      adapter.setPremium(enabled);
    }
  }

  @Override public void onPurchaseHistoryRestored() {
  }

  /**
   * Starts a purchase for the category only if it is not already owned. The result comes back
   * through onActivityResult.
   */
  @Override public void onAudioUrl(String category) {
    if (!billingProcessor.isPurchased(category)) {
      billingProcessor.purchase(this, category);
    }
  }

  @Override public void onShowBannersChanged(boolean show) {
    adapter.setShowBanners(show);
  }

  @Override public void setListLoading(boolean loading) {
    adapter.setLoading(loading);
  }

  /**
   * Passes this activity as the presenter's view and the shared Preferences instance.
   */
  public TranslationContract.TranslationPresenter buildPresenter() {
    return TranslatePresenter.create(this, Preferences.getInstance());
  }

  @Override public int getLayoutId() {
    return R.layout.activity_translation;
  }

  @Override public void initViews() {
  }

  /**
   * Pushes categories, languages and codes to the presenter before setCategory, so the presenter
   * has them when the category is set.
   */
  @Override public void initListeners() {

    Timber.d("setupInstance");

    // Falls back to category 0 when the intent has no "category" extra.
    final int position = getIntent().getIntExtra("category", 0);

    ((TranslationContract.TranslationPresenter) getPresenter()).setCategories(categories);
    ((TranslationContract.TranslationPresenter) getPresenter()).setLanguages(langs);
    ((TranslationContract.TranslationPresenter) getPresenter()).setFromLangCode(fromLangAcronym);
    ((TranslationContract.TranslationPresenter) getPresenter()).setToLangCode(toLangAcronym);
    ((TranslationContract.TranslationPresenter) getPresenter()).setCategory(position);

    // The adapter exists only in this branch. updateListLanguages, selectWord, onWordsLoaded,
    // onWordRemoved, onShowBannersChanged and setListLoading use it without a null check, so
    // they rely on this branch having run.
    if (getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
      adapter = new TranslationListAdapter(Preferences.getInstance());
      adapter.setFromLangCode(fromLangAcronym);
      adapter.setToLangCode(toLangAcronym);
      adapter.setWordClickListener(wordClickListener);
    }
  }

  /**
   * Reports every checkbox change to the presenter, including changes made by showTranslation.
   */
  final CompoundButton.OnCheckedChangeListener slowCheckedListener = new CompoundButton.OnCheckedChangeListener() {
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      ((TranslationContract.TranslationPresenter) getPresenter()).onSlowChange(isChecked);
    }
  };

  /**
   * Sets up the toolbar, app bar listener, checkbox listener, header and list only in portrait. In
   * landscape these views keep their layout defaults.
   */
  @Override public void initData() {
    Timber.d("setupView");

    if (getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      appBar.setOnStateChangeListener(appBarStateListener);
      cbSlow.setOnCheckedChangeListener(slowCheckedListener);

      tvTitle.setText(((TranslationContract.TranslationPresenter) getPresenter()).getCategoryName());
      tvWordCount.setText(((TranslationContract.TranslationPresenter) getPresenter()).getWordCountText());

      // Categories 0 to 12 each select one drawable. Any other value leaves ivCategory as the
      // layout defines it.
      int category = ((TranslationContract.TranslationPresenter) getPresenter()).getCategory();

      if (category == 0) {
        ivCategory.setImageResource(R.drawable.cat_occupation);
      } else if (category == 1) {
        ivCategory.setImageResource(R.drawable.cat_numbers);
      } else if (category == 2) {
        ivCategory.setImageResource(R.drawable.cat_dat_time);
      } else if (category == 3) {
        ivCategory.setImageResource(R.drawable.cat_home);
      } else if (category == 4) {
        ivCategory.setImageResource(R.drawable.cat_colour);
      } else if (category == 5) {
        ivCategory.setImageResource(R.drawable.cat_food);
      } else if (category == 6) {
        ivCategory.setImageResource(R.drawable.cat_tools);
      } else if (category == 7) {
        ivCategory.setImageResource(R.drawable.cat_medical);
      } else if (category == 8) {
        ivCategory.setImageResource(R.drawable.cat_fam);
      } else if (category == 9) {
        ivCategory.setImageResource(R.drawable.cat_body);
      } else if (category == 10) {
        ivCategory.setImageResource(R.drawable.cat_clothes);
      } else if (category == 11) {
        ivCategory.setImageResource(R.drawable.cat_transport);
      } else if (category == 12) {
        ivCategory.setImageResource(R.drawable.cat_common);
      }

      scroller = new NoSnapScroller(this);
      layoutManager = new LinearLayoutManager(this);
      rvWord.setLayoutManager(layoutManager);
      // Uses the adapter built in initListeners, so that method must have run first or the list
      // gets a null adapter.
      rvWord.setAdapter(adapter);
      rvWord.setOnFlingListener(recyclerFlingListener);
      // PaginationScrollListener decides when the end is near and calls onLoadMore, which asks the
      // presenter for the next page.
      rvWord.addOnScrollListener(new EndlessScrollListener(layoutManager));
    }
  }

  /**
   * billingProcessor must already exist. releaseOrientation runs after every result, billing or
   * not.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The result is passed to the base class only when handleActivityResult returns false. The
    // presenter's words are cleared either way.
    if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
    ((TranslationContract.TranslationPresenter) getPresenter()).releaseOrientation();
  }

  /**
   * In landscape, back only shows a toast, so the screen must be rotated to portrait to leave it.
   */
  @Override public void onBackPressed() {
    if (getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
      super.onBackPressed();
    } else {
      Toast.makeText(this, "Rotate screen to go back", Toast.LENGTH_SHORT)
           .show();
    }
  }

  /**
   * Releases billing and stops the ticker before super.onDestroy, so no tick reaches pbAudio after
   * the activity goes away.
   */
  @Override protected void onDestroy() {
    if (billingProcessor != null) {
      billingProcessor.release();
    }
    if (progressSubscription != null) {
      progressSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  @OnClick({R.id.btnHome, R.id.tvMenuFromLang, R.id.tvMenuToLang, R.id.btnSwitch, R.id.emptyContainer,
      R.id.btnAudio, R.id.translationContainer}) @Optional public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnAudio:
        ((TranslationContract.TranslationPresenter) getPresenter()).onAudioClicked();
        break;
      case R.id.btnHome:
        finish();
        break;
      case R.id.btnSwitch:
        ((TranslationContract.TranslationPresenter) getPresenter()).swapLanguages();
        break;
      case R.id.emptyContainer:
        appBar.setExpanded(true, true);
        break;
      case R.id.translationContainer:
        // While the bar is collapsed, the first tap only expands it. Later taps go to the
        // presenter.
        if (appBarState == CustomAppBarLayout.State.COLLAPSED) {
          appBar.setExpanded(true, true);
        } else {
          ((TranslationContract.TranslationPresenter) getPresenter()).onTranslationContainerClicked();
        }
        break;
      case R.id.tvMenuFromLang:
        ((TranslationContract.TranslationPresenter) getPresenter()).swapLanguages();
        break;
      case R.id.tvMenuToLang:
        ((TranslationContract.TranslationPresenter) getPresenter()).swapLanguages();
        break;
      default:
        break;
    }
  }

  /**
   * Returning -1, LinearSmoothScroller's SNAP_TO_START, aligns the target row with the top edge
   * instead of scrolling the least distance.
   */
  private class NoSnapScroller extends LinearSmoothScroller {
    private NoSnapScroller(Context context) {
      super(context);
    }

    @Override protected int getVerticalSnapPreference() {
      return -1;
    }
  }

  /**
   * Adds presenter paging to the base class's load-more handling. super.onLoadMore runs first.
   */
  private class EndlessScrollListener extends PaginationScrollListener {

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
      super(layoutManager);
    }

    @Override public void onLoadMore() {
      super.onLoadMore();
      ((TranslationContract.TranslationPresenter) getPresenter()).loadMoreWords();
    }
  }

  @Override public void onPause() {
    super.onPause();
    // Pairs with the setup in onResume for the same Util.SDK_INT range. isFinishing() lets PlayerHolder
    // tell a final exit from a pause.
    if (Util.SDK_INT <= 23) {
      // The flag passed to release is true only when the activity is finishing.
      PlayerHolder.getInstance()
                  .release(isFinishing());
    }
  }

  /**
   * Keyboard hiding is asked for only in portrait, after creation completes.
   */
  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    if (getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
      ((TranslationContract.TranslationPresenter) getPresenter()).hideKeyboard();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // The player is set up here when Util.SDK_INT is at most 23, or whenever PlayerHolder has no player
    // yet. Otherwise it is set up in onStart. Each path pairs with the release in onPause (Util.SDK_INT at
    // most 23) or onStop (above 23), so changing one side means changing its partner.
    if (Util.SDK_INT <= 23 || PlayerHolder.getInstance()
                                 .getPlayer() == null) {
      PlayerHolder.getInstance()
                  .setEventListener(this);
      PlayerHolder.getInstance()
                  .initializePlayer();
    }
  }

  @Override protected void onStart() {
    super.onStart();
    // For Util.SDK_INT above 23 the player is set up here. onResume also sets it up if
    // PlayerHolder still has none.
    if (Util.SDK_INT > 23) {
      PlayerHolder.getInstance()
                  .setEventListener(this);
      PlayerHolder.getInstance()
                  .initializePlayer();
    }
  }

  @Override public void onStop() {
    super.onStop();
    // Pairs with onStart for the same Util.SDK_INT range.
    if (Util.SDK_INT > 23) {
      PlayerHolder.getInstance()
                  .release(isFinishing());
    }
  }

  @Override public void onFirstCreate() {
  }

  @Override public void showCollapsedTitle() {
    collapsingLayout.setTitleEnabled(true);
  }

  @Override public void hideCollapsedTitle() {
    collapsingLayout.setTitleEnabled(false);
  }

  @Override public void showToolbarContent() {
    toolbarContent.setVisibility(View.VISIBLE);
  }

  @Override public void onPositionDiscontinuity(int reason) {
    Timber.i("onPositionDiscontinuity");
  }

  @Override public void hideToolbarContent() {
    toolbarContent.setVisibility(View.GONE);
  }

  /**
   * PurchaseDialog callbacks map onto presenter calls: onBuy to notifyDataChanged, onWatch to
   * showKeyboard and onCancel to releaseOrientation.
   */
  @Override public void onBuy() {
    ((TranslationContract.TranslationPresenter) getPresenter()).notifyDataChanged();
  }

  @Override public void onWatch() {
    ((TranslationContract.TranslationPresenter) getPresenter()).showKeyboard();
  }

  @Override public void onCancel() {
    ((TranslationContract.TranslationPresenter) getPresenter()).releaseOrientation();
  }

  /**
   * Delegates to buildPresenter, the one place the presenter type is chosen.
   */
  @Override public MvpContract.Presenter createPresenter() {
    return buildPresenter();
  }

  @Override public void hideEmptyContainer() {
    emptyContainer.setVisibility(View.GONE);
  }
}
