/*
 * Drives a RecyclerView of word pairs for the translate screen, interleaving optional ad banners
 * and ending with a footer row. getItemCount and getItemViewType together define the row layout
 * from the word count, the premium, banner and loading flags. onBindViewHolder and
 * WordHolder.onClick both turn an adapter position back into a word index by subtracting the
 * banners before it. The setters only store values and never notify the RecyclerView, so callers
 * must call a notify method after changing words, flags or selection.
 */
package com.dorririo.ui.translate;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.dorririo.ads.AdRequestFactory;
import com.dorririo.app.ContextHolder;
import com.dorririo.app.Preferences;
import com.dorririo.model.modelInterface.Accessible;
import com.dorririo.welearn_zh.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

import timber.log.Timber;

public class TranslationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * May be null; WordHolder.onClick then ignores the click entirely.
   */
  private WordClickListener wordClickListener;
  private List<Accessible> words;
  /**
   * Used only to read the click count that WordHolder.onClick compares with freeWordLimit.
   */
  private Preferences usageCounter;
  /**
   * A word index, not an adapter position; null means no row is highlighted.
   */
  private Integer selectedPosition;
  private String fromLangCode;
  private String toLangCode;
  private boolean isPremium;
  /**
   * Stays 0 until setFreeWordLimit is called, so before then any non-negative click count sends
   * non-premium clicks to onLimitReached.
   */
  private int freeWordLimit;
  private boolean showBanners;
  /**
   * One banner follows every eight words. No setter changes this value, and every spacing formula
   * below derives from it.
   */
  private int adInterval = 8;
  private boolean loading;
  /**
   * Holds one AdView per adapter position, created lazily on the first banner bind, so a banner
   * keeps its loaded ad when its row is recycled and rebound.
   */
  private SparseArray<AdView> adViews;

  public TranslationListAdapter(Preferences usageCounter) {
    this.usageCounter = usageCounter;
  }

  /**
   * Premium or no banners gives words plus one footer. With banners and at least adInterval words,
   * the count adds one banner per full group of eight, e.g. 20 words give 20 + 2 + 1 = 23 rows.
   * Fewer words still get one banner plus the footer, e.g. 5 words give 7 rows.
   */
  @Override
  public int getItemCount() {
    if (null == words) {
      return 0;
    } else {
      if (isPremium) {
        return words.size() + 1;
      } else if (showBanners) {
        if (words.size() >= adInterval) {
          return words.size() + (words.size() / adInterval) + 1;
        } else {
          return words.size() + 2;
        }
      } else {
        return words.size() + 1;
      }
    }
  }

  // View types: 0 word, 1 footer, 2 banner, 3 progress
  @Override
  public int getItemViewType(int position) {
    // Premium lists have no banners; the last row is the footer, or the progress row while
    // loading.
    if (isPremium) {
      if (position == getItemCount() - 1) {
        return !loading ? 1 : 3;
      } else {
        return 0;
      }
    } else if (showBanners) {
      // Lists of more than 10 rows place a banner at every ninth position. With 20 words (23
      // rows), positions 8 and 17 are banners, 22 is the footer and the rest are words. At exactly
      // 8 words (10 rows) the else branch applies and gives the same shape: banner at 8, footer at
      // 9.
      if (getItemCount() > (adInterval + 2)) {
        if (((position + 1) % (adInterval + 1)) == 0) {
          return 2;
        } else if (position == getItemCount() - 1) {
          return !loading ? 1 : 3;
        } else {
          return 0;
        }
      } else {
        // In short lists the second-to-last row is the single banner and the last is the footer or
        // progress row.
        if (position >= getItemCount() - 2) {
          if (position == getItemCount() - 2) {
            return 2;
          } else {
            return !loading ? 1 : 3;
          }
        } else {
          return 0;
        }
      }
    } else {
      // Without banners the last row is always a footer; loading is ignored here, so type 3 never
      // appears in this mode.
      if (position == getItemCount() - 1) {
        return 1;
      } else {
        return 0;
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    if (viewType == 0) {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word, parent, false);
      holder = new WordHolder(view);
    } else if (viewType == 2) {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
      holder = new BannerHolder(view);
    } else if (viewType == 1) {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
      holder = new FooterHolder(view);
    } else {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
      holder = new ProgressHolder(view);
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The type is recomputed from position, so it matches what onCreateViewHolder produced only
    // while the flags and words are unchanged since the last notify.
    int type = getItemViewType(position);
    if (type == 0) {
      // skip the banner rows placed before this position
      if (!isPremium && showBanners) {
        // Position 9 becomes 9 - 10/9 = 8, while positions 0 to 7 are unchanged. In the short-list
        // layout, word positions stay below 8, so nothing is subtracted there.
        position -= (position + 1) / (adInterval + 1);
      }

      // words is non-null here, because getItemCount returns 0 for a null list and so no word row
      // is bound.
      Accessible word = words.get(position);
      final WordHolder wordHolder = (WordHolder) holder;

      wordHolder.setFromLangText(fromLangCode);
      wordHolder.setFromWordText(word.getWordByLang(fromLangCode));

      wordHolder.setToLangText(toLangCode);
      wordHolder.setToWordText(word.getWordByLang(toLangCode));

      // selectedPosition is compared with the word index, not the adapter position. The Integer
      // unboxes for the != comparison, so equal values always match.
      if (selectedPosition == null) {
        wordHolder.setItemSelected(false);
      } else {
        if (selectedPosition != position) {
          wordHolder.setItemSelected(false);
        } else {
          wordHolder.setItemSelected(true);
        }
      }
    } else if (type == 1) {
      ((FooterHolder) holder).showLoadingAnimation();
    } else if (type == 2) {
      final BannerHolder bannerHolder = (BannerHolder) holder;
      // AdViews are keyed by adapter position, so the banner at position 8 reuses the same AdView
      // each time that row is bound.
      if (null == adViews) {
        adViews = new SparseArray<>();
      }
      AdView adView = adViews.get(position);
      if (adView == null) {
        // A new AdView gets the smart banner size and the unit id from resources, read through
        // ContextHolder rather than the holder's context.
        adView = new AdView(bannerHolder.adContainer.getContext());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(
            ContextHolder.getInstance().getContext().getResources().getString(R.string.banner_ad_unit_id));
        final AdView finalAdView = adView;
        adView.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {
            super.onAdLoaded();
            // marks the banner as loaded so it is not requested again
            finalAdView.setTag(true);
          }

          @Override
          public void onAdFailedToLoad(int i) {
            // A failed load leaves the tag null, so the next bind of this row requests the ad
            // again.
            super.onAdFailedToLoad(i);
            Timber.i("onAdFailedToLoad:" + i);
          }
        });
        adViews.put(position, adView);
      }
      // A recycled holder may still contain another position's AdView, so the container is emptied
      // before adding this one.
      if (bannerHolder.adContainer.getChildCount() > 0) {
        bannerHolder.adContainer.removeAllViews();
      }
      // The cached AdView may still sit in a different recycled container; Android refuses to add
      // a view that already has a parent, so it is detached first.
      if (adView.getParent() != null) {
        ((ViewGroup) adView.getParent()).removeView(adView);
      }
      bannerHolder.adContainer.addView(adView);
      // A null tag means no ad has loaded yet. Once onAdLoaded sets the tag, rebinding only
      // re-attaches the view.
      if (adView.getTag() == null) {
        adView.loadAd(AdRequestFactory.createAdRequest());
      }
    }
  }

  public void setWordClickListener(WordClickListener wordClickListener) {
    this.wordClickListener = wordClickListener;
  }

  public void setSelectedPosition(Integer selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  public void setFromLangCode(String fromLangCode) {
    this.fromLangCode = fromLangCode;
  }

  /**
   * Stores the caller's list reference without copying, so later changes to that list alter what
   * the adapter shows once it is notified.
   */
  public void setWords(List<Accessible> words) {
    this.words = words;
  }

  public void setPremium(boolean premium) {
    isPremium = premium;
  }

  public void setToLangCode(String toLangCode) {
    this.toLangCode = toLangCode;
  }

  public void setShowBanners(boolean showBanners) {
    this.showBanners = showBanners;
  }

  public void setFreeWordLimit(int freeWordLimit) {
    this.freeWordLimit = freeWordLimit;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
  }

  /**
   * Both callbacks receive the word index. onLimitReached replaces onWordClick when a non-premium
   * user's click count has reached freeWordLimit.
   */
  public interface WordClickListener {
    void onWordClick(int position);

    void onLimitReached(int position);
  }

  class WordHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.itemWord)
    RelativeLayout itemWord;
    @BindView(R.id.tvFromLang)
    TextView tvFromLang;
    @BindView(R.id.tvFromWord)
    TextView tvFromWord;
    @BindView(R.id.tvToLang)
    TextView tvToLang;
    @BindView(R.id.tvToWord)
    TextView tvToWord;

    public WordHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The holder handles its own clicks and reads the adapter's listener and flags at click
      // time, so changes to them apply to rows already on screen.
      itemView.setOnClickListener(this);
    }

    public void setFromLangText(String text) {
      tvFromLang.setText(text);
    }

    public void setFromWordText(String text) {
      tvFromWord.setText(text);
    }

    public void setItemSelected(boolean selected) {
      itemWord.setSelected(selected);
    }

    public void setToLangText(String text) {
      tvToLang.setText(text);
    }

    public void setToWordText(String text) {
      tvToWord.setText(text);
    }

    @Override
    public void onClick(View v) {
      int pos;
      if (null != wordClickListener) {
        // Applies the same banner subtraction as onBindViewHolder, so the listener gets the word
        // index, e.g. layout position 9 becomes 8.
        pos = getLayoutPosition();
        if (!isPremium && showBanners) {
          pos -= (pos + 1) / (adInterval + 1);
        }
        if (!isPremium) {
          // A count equal to the limit already blocks, e.g. a limit of 10 with a count of 10 calls
          // onLimitReached. Premium users skip this check.
          if (usageCounter.getClickCount() >= freeWordLimit) {
            wordClickListener.onLimitReached(pos);
          } else {
            wordClickListener.onWordClick(pos);
          }
        } else {
          wordClickListener.onWordClick(pos);
        }
      }
    }
  }

  class BannerHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.adContainer)
    FrameLayout adContainer;

    public BannerHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  class FooterHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    public FooterHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Each footer bind sets the animation and image folder from string resources and starts a
     * looping playback.
     */
    private void showLoadingAnimation() {
      animationView.setAnimation(ContextHolder.getInstance().getContext().getString(R.string.animation));
      animationView.setImageAssetsFolder(ContextHolder.getInstance().getContext().getString(R.string.image_assets_folder));
      animationView.loop(true);
      animationView.playAnimation();
    }
  }

  /**
   * Progress row (type 3). onBindViewHolder does nothing for it, so item_progress shows exactly as
   * inflated.
   */
  class ProgressHolder extends RecyclerView.ViewHolder {
    public ProgressHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
