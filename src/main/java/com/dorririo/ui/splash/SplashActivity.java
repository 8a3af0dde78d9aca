/*
 * Shows the splash layout, starts a content sync into a Vault for LanguageSpace on a fresh launch,
 * and after two seconds opens either onboarding or the category screen. The sync and the timer run
 * independently, so navigation does not wait for the sync. startSync subscribes to sync results
 * before requesting a sync. A failed result or a stream error calls startSync again.
 */
package com.dorririo.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.contentful.java.cda.CDAClient;
import com.contentful.vault.SyncConfig;
import com.contentful.vault.SyncResult;
import com.contentful.vault.Vault;
import com.dorririo.app.ContentfulClient;
import com.dorririo.app.ContextHolder;
import com.dorririo.app.Preferences;
import com.dorririo.model.LanguageSpace;
import com.dorririo.ui.category.CategoryActivity;
import com.dorririo.ui.onboard.OnboardActivity;
import com.dorririo.welearn_zh.R;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppCompatActivity {

    private Vault vault;
    /**
     * syncSubscription watches for a single sync result at a time; delaySubscription holds the
     * navigation timer.
     */
    private Subscription syncSubscription, delaySubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Only a fresh start syncs. A recreated activity, with non-null saved state, skips the
        // sync but still starts a new timer.
        if (savedInstanceState == null) {
            startSync();
        }

        // The timer emits once after 2 seconds, and the tick is handled on the main thread, where
        // startActivity and finish are called.
        this.delaySubscription = Observable
                .timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // The timer subscription ends before navigation. onDestroy unsubscribes it
                        // again, which changes nothing.
                        delaySubscription.unsubscribe();
                        Intent intent = null;
                        // isFirstEnter chooses onboarding over the category screen. finish removes
                        // the splash from the back stack.
                        if(Preferences.getInstance().isFirstEnter()) {
                            intent = OnboardActivity.createIntent(SplashActivity.this);
                        } else {
                            intent = CategoryActivity.createIntent(SplashActivity.this);
                        }
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        delaySubscription.unsubscribe();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A splash left or recreated before its timer fires starts nothing.
        delaySubscription.unsubscribe();
        super.onDestroy();
    }

    private void startSync() {
        // Each call opens a Vault and registers a new result observer before requesting the sync,
        // so a retry always has a listener in place.
        vault = Vault.with(ContextHolder.getInstance().getContext(), LanguageSpace.class);
        observeSyncResults();
        final CDAClient client = ContentfulClient.getInstance().getClient();
        vault.requestSync(SyncConfig.builder().setClient(client).build());
    }

    // Failed syncs are started again until one succeeds
    private void observeSyncResults() {
        syncSubscription = Vault.observeSyncResults()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SyncResult>() {
                    @Override
                    public void onNext(SyncResult syncResult) {
                        Timber.d("SyncResults:onNext:"+syncResult);
                        Timber.d("IsSyncResultSuccessful:"+syncResult.isSuccessful());
                        // Unsubscribing at the first result means each subscription handles
                        // exactly one result; startSync subscribes again for a retry. A successful
                        // result needs no further step.
                        syncSubscription.unsubscribe();
                        if(syncResult.isSuccessful()) {

                        } else {
                            Timber.e("SyncResultError:"+syncResult.error());
                            startSync();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error is handled like a failed result: it is logged and the
                        // sync is restarted.
                        Timber.e("SyncResults:onError:"+e);
                        syncSubscription.unsubscribe();
                        startSync();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
