/*
 * Displays one word and its translation, lets the user swap languages or switch the app locale,
 * and plays the word's audio through the player from PlayerHolder. The word arrives as a
 * Parceler-wrapped Accessible under the "word" extra. initData hands it to the presenter along
 * with the language codes and names, and onFirstCreate reads them back to fill the labels. Clicks
 * and the slow checkbox go to the presenter, which calls back through playAudio, showWord and
 * toggleLocale. Player state callbacks drive a progress bar that an Rx timer animates.
 */
package com.dorririo.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorririo.app.ContextHolder;
import com.dorririo.app.LocaleManager;
import com.dorririo.app.PlayerHolder;
import com.dorririo.app.Preferences;
import com.dorririo.model.modelInterface.Accessible;
import com.dorririo.welearn_zh.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;
import com.midafen.android.base.mvp.MvpActivity;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import timber.log.Timber;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class DefinitionActivity extends MvpActivity
		implements CompoundButton.OnCheckedChangeListener, DefinitionContract.DefinitionContractView, Player.EventListener {

	@BindView(R.id.btnHome)
	ImageButton btnHome;
	@BindView(R.id.btnSwitch)
	ImageButton btnSwitch;
	@BindView(R.id.tvMenuToLang)
	TextView tvMenuToLang;
	@BindView(R.id.tvMenuFromLang)
	TextView tvMenuFromLang;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.pbAudio)
	ProgressBar pbAudio;
	@BindView(R.id.tvToLang)
	TextView tvToLang;
	@BindView(R.id.tvFromLang)
	TextView tvFromLang;
	@BindView(R.id.tvFromWord)
	AppCompatTextView tvFromWord;
	@BindView(R.id.tvToWord)
	AppCompatTextView tvToWord;
	@BindView(R.id.btnAudio)
	ImageButton btnAudio;
	@BindView(R.id.cbSlow)
	CheckBox cbSlow;
	@BindView(R.id.translationContainer)
	RelativeLayout translationContainer;
	@BindView(R.id.btnSearch)
	LinearLayout btnSearch;

	/**
	 * Timer that drives pbAudio while audio plays; it is replaced on each ready report and stopped
	 * in onDestroy.
	 */
	private Subscription progressSubscription;

	/**
	 * The resource values below are read once at bind time. reloadStrings refreshes fromLang,
	 * toLang and the two acronyms, while langs and the locale strings keep their first values.
	 */
	@BindArray(R.array.languages)
	String[] langs;

	@BindString(R.string.fromLang)
	String fromLang;

	@BindString(R.string.toLang)
	String toLang;

	@BindString(R.string.fromLangAcronym)
	String fromLangAcronym;

	@BindString(R.string.toLangAcronym)
	String toLangAcronym;

	/**
	 * The two locales that toggleLocale alternates between.
	 */
	@BindString(R.string.first_locale)
	String firstLocaleString;

	@BindString(R.string.second_locale)
	String secondLocaleString;

	/**
	 * The extra key must match the one initData reads, and Parcels.wrap needs Accessible's runtime
	 * type to be one Parceler can wrap.
	 */
	public static Intent createIntent(Context context, Accessible accessible) {
		Intent intent = new Intent(context, DefinitionActivity.class);
		intent.putExtra("word", Parcels.wrap(accessible));
		return intent;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_definition;
	}

	@Override
	public void initViews() {

	}

	/**
	 * Hands the presenter the language list, the acronyms as from/to languages, the full names,
	 * and finally the word; onFirstCreate reads these back.
	 */
	@Override
	public void initData() {
		Accessible accessible = Parcels.unwrap(getIntent().getParcelableExtra("word"));
		((DefinitionContract.DefinitionContractPresenter) getPresenter()).setLanguages(langs);
		((DefinitionContract.DefinitionContractPresenter) getPresenter()).setFromLanguage(fromLangAcronym);
		((DefinitionContract.DefinitionContractPresenter) getPresenter()).setToLanguage(toLangAcronym);
		((DefinitionContract.DefinitionContractPresenter) getPresenter()).setFromLanguageName(fromLang);
		((DefinitionContract.DefinitionContractPresenter) getPresenter()).setToLanguageName(toLang);
		((DefinitionContract.DefinitionContractPresenter) getPresenter()).setWord(accessible);
	}

	/**
	 * Fills the menu and body labels with the presenter's from/to language values and looks up
	 * each word with those same values through getWordByLang. The slow checkbox listener is
	 * attached only here, so checkbox changes reach the presenter only after this has run.
	 */
	@Override
	public void onFirstCreate() {
		String fromLanguage = ((DefinitionContract.DefinitionContractPresenter) getPresenter()).getFromLanguage();
		String toLanguage = ((DefinitionContract.DefinitionContractPresenter) getPresenter()).getToLanguage();
		Accessible accessible = ((DefinitionContract.DefinitionContractPresenter) getPresenter()).getWord();
		tvMenuFromLang.setText(((DefinitionContract.DefinitionContractPresenter) getPresenter()).getFromLanguage());
		tvMenuToLang.setText(((DefinitionContract.DefinitionContractPresenter) getPresenter()).getToLanguage());
		tvFromLang.setText(((DefinitionContract.DefinitionContractPresenter) getPresenter()).getFromLanguage());
		tvToLang.setText(((DefinitionContract.DefinitionContractPresenter) getPresenter()).getToLanguage());
		tvFromWord.setText(accessible.getWordByLang(fromLanguage));
		tvToWord.setText(accessible.getWordByLang(toLanguage));
		cbSlow.setOnCheckedChangeListener(this);
	}

	@Override
	public void initListeners() {

	}

	/**
	 * Long-duration toast, used for player errors.
	 */
	private void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	private void onAudioIdle() {
	}

	/**
	 * Shows the bar at the current position while buffering; both values use the speed-scaled
	 * units that the ready timer also uses.
	 */
	private void onAudioBuffering() {
		ExoPlayer player = PlayerHolder.getInstance().getPlayer();
		// Raw values are divided by the playback speed, so the bar runs in scaled units: 3000 and 2 give 1500.
		// The position quotient is truncated to long.
		long startPosition = (long) (player.getCurrentPosition() / player.getPlaybackParameters().speed);
		double duration = player.getDuration() / player.getPlaybackParameters().speed;

		pbAudio.setProgress((int) startPosition);
		pbAudio.setMax((int) duration);
		pbAudio.setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the bar maximum and restarts the timer from the current scaled position. Dividing by
	 * speed turns media time into wall-clock time, so each 25 ms tick adds 25 units. The three log
	 * lines record the values before scaling.
	 */
	private void onAudioReady() {
		ExoPlayer player = PlayerHolder.getInstance().getPlayer();
		long startPosition = (long) (player.getCurrentPosition() / player.getPlaybackParameters().speed);
		double duration = player.getDuration() / player.getPlaybackParameters().speed;

		Timber.i("duration:" + player.getDuration());
		Timber.i("currentPosition:" + player.getCurrentPosition());
		Timber.i("playbackSpeed:" + player.getPlaybackParameters().speed);

		pbAudio.setMax((int) duration);

		// Called on every playing report. Any earlier progressSubscription is passed to unsubscribe()
		// before a new one is stored in the field.
		if (progressSubscription != null) {
			progressSubscription.unsubscribe();
		}

		// Advance the progress bar every 25 ms until the clip's duration is reached.
		progressSubscription = Observable
				.interval(25L, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.map(new Func1<Long, Long>() {
					// interval emits on a background scheduler, so the observeOn above moves map,
					// takeUntil and onNext to the main thread, where pbAudio may be touched.
					@Override
					public Long call(Long tick) {
						Timber.i("map:" + tick);
						// Tick n, counted from 0, gives the position after n+1 steps: with
						// startPosition 1500, ticks 0 and 3 give 1525 and 1600.
						return (tick + 1L) * 25L + startPosition;
					}
				})
				.takeUntil(new Func1<Long, Boolean>() {
					@Override
					public Boolean call(Long progress) {
						Timber.i("takeUntil:" + progress);
						// takeUntil still emits the value that meets this test and then completes:
						// with duration 1600, the value 1600 reaches onNext and the timer stops.
						return progress >= duration;
					}
				})
				.subscribe(new Subscriber<Long>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						// Errors are only logged; the bar keeps its last value.
						Timber.e(e);
					}

					@Override
					public void onNext(Long progress) {
						Timber.d("onNext:" + progress);
						pbAudio.setProgress(progress.intValue());
					}
				});
	}

	/**
	 * Hides the bar; a timer that is still running ends on its own at duration, or on the next
	 * ready report, or in onDestroy.
	 */
	private void onAudioEnded() {
		pbAudio.setVisibility(View.GONE);
	}

	/**
	 * Reports any playback failure by hiding the bar and showing a long toast.
	 */
	@Override
	public void onPlayerError(ExoPlaybackException e) {
		Timber.e("onPlayerError:" + e);
		pbAudio.setVisibility(View.GONE);
		showToast("Audio player error");
	}

	@Override
	public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
		Timber.i("onTracksChanged");
	}

	@Override
	public void onPlaybackParametersChanged(PlaybackParameters p) {
		Timber.i("onPlaybackParametersChanged:" + p);
	}

	/**
	 * Forwards each change of the slow checkbox to the presenter.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		((DefinitionContract.DefinitionContractPresenter) getPresenter()).onSlowChange(isChecked);
	}

	@Override
	public void onTimelineChanged(Timeline timeline, int reason) {
		Timber.i("onTimelineChanged");
	}

	@Override
	public void onPositionDiscontinuity(int reason) {
		Timber.i("onPositionDiscontinuity");
	}

	/**
	 * Called back with the URL to play. An empty URL shows a short toast through the app-wide
	 * context, and when PlayerHolder has no player the call does nothing. Otherwise the URL goes
	 * to PlayerHolder first, then slow motion is set from the checkbox.
	 */
	@Override
	public void playAudio(String audioUrl) {
		Timber.i("audio url:" + audioUrl);
		if (audioUrl.equals("")) {
			Toast.makeText(ContextHolder.getInstance().getContext(), "Audio not found", Toast.LENGTH_SHORT).show();
		} else if (PlayerHolder.getInstance().getPlayer() != null) {
			PlayerHolder.getInstance().setMediaUrl(audioUrl);
			if (cbSlow.isChecked()) {
				PlayerHolder.getInstance().setSlowMotion(true);
			} else {
				PlayerHolder.getInstance().setSlowMotion(false);
			}

		}
	}

	/**
	 * Overwrites all six labels; the menu and body language labels always get the same text.
	 */
	@Override
	public void showWord(String fromLanguage, String toLanguage, String fromWord, String toWord) {
		tvMenuFromLang.setText(fromLanguage);
		tvMenuToLang.setText(toLanguage);
		tvFromLang.setText(fromLanguage);
		tvToLang.setText(toLanguage);
		tvFromWord.setText(fromWord);
		tvToWord.setText(toWord);
	}

	/**
	 * Reaches this activity because onStart or onResume registers it with setEventListener.
	 */
	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		Timber.i("onPlayerStateChanged:" + playWhenReady + ":" + playbackState);
		// Dispatch on the playback state code reported by the player.
		switch (playbackState) {
			// Other codes are ignored, and STATE_IDLE reaches an empty handler.
			case Player.STATE_IDLE:
				onAudioIdle();
				break;
			case Player.STATE_BUFFERING:
				onAudioBuffering();
				break;
			case Player.STATE_READY:
				onAudioReady();
				break;
			case Player.STATE_ENDED:
				onAudioEnded();
				break;
			default:
				break;
		}
	}

	@Override
	public void onLoadingChanged(boolean isLoading) {
		Timber.i("onLoadingChanged:" + isLoading);
	}

	/**
	 * Each call builds a new presenter around Preferences.getInstance().
	 */
	@Override
	public DefinitionContract.DefinitionContractPresenter createPresenter() {
		return DefinitionPresenter.create(Preferences.getInstance());
	}

	@Override
	public void showEmptyState() {

	}

	@Override
	public void toggleLocale() {
		// Toggle between the two configured locales and store the choice.
		Locale firstLocale = new Locale(firstLocaleString);
		Locale secondLocale = new Locale(secondLocaleString);
		// Only the language part is compared: a current language equal to the first locale's
		// selects the second locale, and any other language, including one that matches neither,
		// selects the first.
		Locale newLocale = LocaleManager.getInstance().getLocale().getLanguage().equals(firstLocale.getLanguage()) ?
				secondLocale : firstLocale;
		LocaleManager.getInstance().setLocale(newLocale);

		LocaleManager.getInstance().applyLocaleToContext(this);
		// Saved as Locale.toString(); both locales were built from a single string, so only their
		// language field appears in it.
		Preferences.getInstance().setLocale(newLocale.toString());
	}

	/**
	 * Re-reads the four language strings from the activity's current resources, so they follow a
	 * locale change, and pushes them to the presenter. Here the names go in before the acronyms,
	 * the reverse of initData.
	 */
	@Override
	public void reloadStrings() {
		fromLang = getString(R.string.fromLang);
		toLang = getString(R.string.toLang);
		fromLangAcronym = getString(R.string.fromLangAcronym);
		toLangAcronym = getString(R.string.toLangAcronym);
		((DefinitionContract.DefinitionContractPresenter) getPresenter()).setFromLanguageName(fromLang);
		((DefinitionContract.DefinitionContractPresenter) getPresenter()).setToLanguageName(toLang);
		((DefinitionContract.DefinitionContractPresenter) getPresenter()).setFromLanguage(fromLangAcronym);
		((DefinitionContract.DefinitionContractPresenter) getPresenter()).setToLanguage(toLangAcronym);
	}

	/**
	 * Stops the progress timer before the activity goes away, so its onNext no longer touches
	 * pbAudio.
	 */
	@Override
	protected void onDestroy() {
		if (progressSubscription != null) {
			progressSubscription.unsubscribe();
		}
		super.onDestroy();
	}

	// Up to API 23 the player lives between onResume and onPause, above that between onStart and onStop.
	@Override
	public void onPause() {
		super.onPause();
		if (Util.SDK_INT <= 23) {
			PlayerHolder.getInstance().release(isFinishing());
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On newer APIs onStart has already set up the player, so there this runs only when no
		// player exists; at or below API 23 it always runs.
		if (Util.SDK_INT <= 23 || PlayerHolder.getInstance().getPlayer() == null) {
			PlayerHolder.getInstance().setEventListener(this);
			PlayerHolder.getInstance().initializePlayer();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (Util.SDK_INT > 23) {
			PlayerHolder.getInstance().setEventListener(this);
			PlayerHolder.getInstance().initializePlayer();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (Util.SDK_INT > 23) {
			PlayerHolder.getInstance().release(isFinishing());
		}
	}

	/**
	 * Home and search both close the activity. The audio button asks the presenter to play, and a
	 * tap on the translation asks it to replay; other ids do nothing.
	 */
	@OnClick({R.id.btnHome, R.id.btnSwitch, R.id.translationContainer, R.id.btnAudio, R.id.btnSearch})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btnHome:
				finish();
				break;
			case R.id.btnSwitch:
				((DefinitionContract.DefinitionContractPresenter) getPresenter()).swapLanguages();
				break;
			case R.id.btnAudio:
				((DefinitionContract.DefinitionContractPresenter) getPresenter()).playAudio();
				break;
			case R.id.translationContainer:
				((DefinitionContract.DefinitionContractPresenter) getPresenter()).replayAudio();
				break;
			case R.id.btnSearch:
				finish();
				break;
		}
	}
}
