/*
 * Plays a Google Mobile Ads rewarded video, opened with Settings passed in the intent. onCreate
 * starts a load, and the ad shows as soon as it is loaded. A reward or a failed load resets the
 * stored click count to 0. rewardFinished is set on reward, close or failure, and onResume then
 * finishes the activity, so coming back from the ad leaves this screen. The retry button hides the
 * error view and loads again. Pause, resume and destroy are forwarded to the ad instance.
 */
package com.dorririo.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorririo.ads.AdRequestFactory;
import com.dorririo.app.Preferences;
import com.dorririo.model.Settings;
import com.dorririo.welearn_zh.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import org.parceler.Parcels;

import timber.log.Timber;

public class VideoActivity extends AppCompatActivity implements
        com.google.android.gms.ads.reward.RewardedVideoAdListener {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.errorContainer)
    LinearLayout errorContainer;
    @BindView(R.id.btnRetry)
    Button btnRetry;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private boolean rewardFinished;

    /**
     * Wraps Settings with Parceler under the key "settings", which onCreate unwraps with the same
     * key.
     */
    public static Intent createIntent(Context context, Settings settings) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("settings", Parcels.wrap(settings));
        return intent;
    }

    /**
     * Skips the request when an ad is already loaded, so retry does not reload it.
     */
    private void loadAd() {
        AdRequest adRequest = AdRequestFactory.createAdRequest();
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(getString(R.string.video_ad_unit_id),
                    adRequest);
        }
    }


    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem rewardItem) {
        Timber.i("onRewarded");
        // Resets the count that TranslatePresenter.onWordSelected increases.
        Preferences.getInstance().setClickCount(0);
        rewardFinished = true;
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

        Timber.e("onRewardedVideoAdFailedToLoad:" + errorCode);
        progressBar.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
        // A failed load resets the count just as a reward does.
        Preferences.getInstance().setClickCount(0);
        finish();
        rewardFinished = true;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Timber.i("onRewardedVideoAdLoaded");
        progressBar.setVisibility(View.GONE);
        rewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Timber.i("onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        Timber.i("onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Timber.i("onRewardedVideoAdClosed");
        // Closing sets the flag, so the next onResume finishes the activity.
        rewardFinished = true;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Timber.i("onRewardedVideoAdLeftApplication");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);

        Settings settings = Parcels.unwrap(getIntent().getParcelableExtra("settings"));

        // Get the rewarded video ad instance of the Mobile Ads SDK.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadAd();
    }

    @Override
    protected void onDestroy() {
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Checked before resuming the ad, so a finished reward closes the screen once the user
        // returns to it.
        if (rewardFinished) {
            finish();
        }
        rewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Clears the error view, shows progress and requests the ad again.
     */
    @OnClick(R.id.btnRetry)
    public void onViewClicked() {
        errorContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        loadAd();
    }
}
