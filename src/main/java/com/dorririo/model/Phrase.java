/*
 * Models one common-expressions phrase synced through Contentful Vault: a title and an audio asset
 * per supported language, plus a word id, an order number, and the Resource base data. The @Field
 * annotations tie each Java field to a remote field id, and @Parcel lets Phrase$$Parcelable carry
 * it between components. Both ByLang methods pick a language by comparing the caller's code with
 * string resources read through ContextHolder, so that holder must already hold a Context when
 * either is called.
 */
package com.dorririo.model;

import android.content.Context;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;
import com.dorririo.app.ContextHolder;
import com.dorririo.model.modelInterface.Accessible;
import com.dorririo.welearn_zh.R;

import timber.log.Timber;

import org.parceler.Parcel;

/**
 *
 * Value type
 *
 */
@ContentType("commonExpressionsPhrases")
@Parcel
public final class Phrase extends Resource implements Accessible {

    /**
     * Stored under the remote id phrasesId, not wordId.
     */
    @Field("phrasesId")
    public String wordId;


    @Field("titleThai")
    public String titleThai;

    @Field("titleKorean")
    public String titleKorean;

    @Field("titleEn")
    public String titleEn;

    @Field("titleZh")
    public String titleZh;

    @Field("titleBengali")
    public String titleBengali;

    @Field("titleIndo")
    public String titleIndo;

    /**
     * Remote id titleVietnam; the Java field and the column are named titleVietnamese.
     */
    @Field("titleVietnam")
    public String titleVietnamese;

    //Arabic

    @Field("titleArabic")
    public String titleArabic;

    @Field("titleKhmer")
    public String titleKhmer;


    /**
     * An Integer rather than an int, so a missing order can stay null through the cursor and the
     * parcel.
     */
    @Field("order")
    public Integer order;

    @Field("audioThai")
    public Asset audioThai;

    @Field("audioKorean")
    public Asset audioKorean;

    @Field("audioEn")
    public Asset audioEn;

    @Field("audioZh")
    public Asset audioZh;

    @Field("audioBengali")
    public Asset audioBengali;

    @Field("audioIndo")
    public Asset audioIndo;

    @Field("titleTamil")
    public String titleTamil;

    @Field("audioTamil")
    public Asset audioTamil;


    /**
     * Remote id audioVietnam, while the field and the setField case use audioVietnamese.
     */
    @Field("audioVietnam")
    public Asset audioVietnamese;

    @Field("audioArabic")
    public Asset audioArabic;

    @Field("audioKhmer")
    public Asset audioKhmer;



    /**
     * The no-argument constructor is what Phrase$$ModelHelper.fromCursor and
     * Phrase$$Parcelable.read call before filling the public fields directly.
     */
    public Phrase() {}

    @Override
    public String getWordId() {
        return wordId;
    }

    @Override
    public Asset getAudioZh() {
        return audioZh;
    }

    @Override
    public Asset getAudioEn() {
        return audioEn;
    }

    @Override
    public Asset getAudioBengali() {
        return audioBengali;
    }


    @Override
    public Asset getAudioIndo() {
        return audioIndo;
    }

    @Override
    public Asset getAudioKorean() {
        return audioKorean;
    }

    @Override
    public Asset getAudioThai() {
        return audioThai;
    }

    @Override
    public Asset getAudioTamil() {
        return audioTamil;
    }

    @Override
    public Asset getAudioVietnamese() {
        return audioVietnamese;
    }

    @Override
    public Asset getAudioArabic() {
        return audioArabic;
    }

    @Override
    public Asset getAudioKhmer() {
        return audioKhmer;
    }

    @Override
    public Integer getOrder() {
        return order;
    }

    @Override
    public  String getWordByLang(String lang){
        // A Context is needed to read the language codes from resources. The checks run in order
        // and the first match wins.
        Context context = ContextHolder.getInstance().getContext();

        // With the resource string as the receiver of equals, a null lang matches nothing and
        // falls through to the empty string.
        if (context.getString(R.string.en).equals(lang)) {
            return titleEn;
        } else if (context.getString(R.string.th).equals(lang)) {
            return titleThai;
        } else if (context.getString(R.string.zh).equals(lang)) {
            return titleZh;
        } else if (context.getString(R.string.kr).equals(lang)) {
            return titleKorean;
        }else if (context.getString(R.string.bn).equals(lang)) {
            return titleBengali;
        }else if (context.getString(R.string.in).equals(lang)) {
            return titleIndo;
        }else if (context.getString(R.string.vi).equals(lang)) {
            return titleVietnamese;
        }
        else if (context.getString(R.string.ta).equals(lang)) {
            return titleTamil;
        }else if (context.getString(R.string.ar).equals(lang)) {
            return titleArabic;
        }else if (context.getString(R.string.km).equals(lang)) {
            return titleKhmer;
        }

        // An unknown code returns an empty string, while a known code can still return null if
        // that title was never set.
        return "";
    }

    @Override
    public String getAudioByLang(String lang) {
        Context context = ContextHolder.getInstance().getContext();
        // Starts empty, so an unknown language and a missing asset both end as an empty string.
        String audioUrl = "";
        try {
            if (context.getString(R.string.en).equals(lang)) {
                // If the asset for the chosen language is null, url() throws NullPointerException
                // here, and the catch below handles it.
                audioUrl = audioEn.url();
            } else if (context.getString(R.string.th).equals(lang)) {
                audioUrl = audioThai.url();
            } else if (context.getString(R.string.zh).equals(lang)) {
                audioUrl = audioZh.url();
            } else if (context.getString(R.string.kr).equals(lang)) {
                audioUrl = audioKorean.url();
            }  else if (context.getString(R.string.bn).equals(lang)) {
                audioUrl = audioBengali.url();
            }  else if (context.getString(R.string.in).equals(lang)) {
                audioUrl = audioIndo.url();
            }  else if (context.getString(R.string.vi).equals(lang)) {
                audioUrl = audioVietnamese.url();
            }  else if (context.getString(R.string.ta).equals(lang)) {
                audioUrl = audioTamil.url();
            }  else if (context.getString(R.string.ar).equals(lang)) {
                audioUrl = audioArabic.url();
            }  else if (context.getString(R.string.km).equals(lang)) {
                audioUrl = audioKhmer.url();
            }
        } catch (NullPointerException e){
            // The error is logged and audioUrl stays empty, the same result as for an unknown
            // language.
            Timber.e("Audio not found:"+e);
        }

        return audioUrl;
    }

    @Override
    public String getTitleKorean() {
        return titleKorean;
    }

    @Override
    public String getTitleVietnamese() {
        return titleVietnamese;
    }

    @Override
    public String getTitleThai() {
        return titleThai;
    }

    @Override
    public String getTitleZh() {
        return titleZh;
    }

    @Override
    public String getTitleEn() {
        return this.titleEn;
    }

    @Override
    public String getTitleBengali() {
        return titleBengali;
    }

    @Override
    public String getTitleIndo() {
        return titleIndo;
    }

    @Override
    public String getTitleArabic() {
        return titleArabic;
    }

    @Override
    public String getTitleTamil() {
        return titleTamil;
    }

    @Override
    public String getTitleKhmer() {
        return titleKhmer;
    }

}
