package com.dorririo.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.c_2;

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

import f.g_2;
import f.m;

import java.util.concurrent.TimeUnit;

/**
 * Shows the splash for two seconds while content syncs in the background, then routes onward.
 */
public class SplashActivity extends c_2 {

    private Vault vault;
    private m syncSubscription, delaySubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Sync runs only on first creation, not after recreation, but the two-second timer
        // restarts every time.
        if (savedInstanceState == null) {
            startSync();
        }

        this.delaySubscription = f.f_2
                .b(2, TimeUnit.SECONDS)
                .b(f.h.a_2.b())
                .a(f.a.b.a_2.a())
                .a(new g_2<Long>() {
                    @Override
                    public void a(Long aLong) {
                        // Ending the timer first means one tick starts exactly one activity.
                        delaySubscription.z_();
                        Intent intent = null;
                        // First launch goes to onboarding; otherwise it goes straight to
                        // categories.
                        if(Preferences.getInstance().isFirstEnter()) {
                            intent = OnboardActivity.createIntent(SplashActivity.this);
                        } else {
                            intent = CategoryActivity.createIntent(SplashActivity.this);
                        }
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void a(Throwable e) {
                        g.a.a_2.a(e);
                        delaySubscription.z_();
                    }

                    @Override
                    public void B_() {

                    }
                });
    }

    private void startSync() {
        // Results are observed before the sync is requested, so this sync's result is not missed.
        vault = Vault.with(ContextHolder.getInstance().getContext(), LanguageSpace.class);
        observeSyncResults();
        final CDAClient client = ContentfulClient.getInstance().getClient();
        vault.requestSync(SyncConfig.builder().setClient(client).build());
    }

    // Failed syncs are started again until one succeeds
    private void observeSyncResults() {
        // Each listener ends itself on the first result. A failure calls startSync, which
        // subscribes again, so only one listener is active. Retries have no delay or limit.
        syncSubscription = Vault.observeSyncResults()
                .b(f.h.a_2.b())
                .a(f.a.b.a_2.a())
                .a(new g_2<SyncResult>() {
                    @Override
                    public void a(SyncResult syncResult) {
                        g.a.a_2.a("SyncResults:onNext:"+syncResult);
                        g.a.a_2.a("IsSyncResultSuccessful:"+syncResult.isSuccessful());
                        syncSubscription.z_();
                        if(syncResult.isSuccessful()) {

                        } else {
                            g.a.a_2.c("SyncResultError:"+syncResult.error());
                            startSync();
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        g.a.a_2.c("SyncResults:onError:"+e);
                        syncSubscription.z_();
                        startSync();
                    }

                    @Override
                    public void B_() {

                    }
                });
    }
}
