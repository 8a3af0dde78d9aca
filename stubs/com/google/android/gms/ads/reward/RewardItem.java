/*
 * Stand-in for Google Mobile Ads' RewardItem (an ad service, not had here): the reward for a
 * watched video; the app reads nothing from it.
 */
package com.google.android.gms.ads.reward;

/**
 * A class with nothing to read, unlike the real interface, which has getType and getAmount.
 */
public final class RewardItem {
    RewardItem() {
    }
}
