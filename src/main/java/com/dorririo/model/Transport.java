/*
 * Holds one transport entry: an id, a title and an audio asset in each of ten languages, and an
 * order. Each field is bound by @Field to a remote field id, and the model helper and Parcelable
 * wrapper rely on these bindings. Most methods are plain getters. getWordByLang and getAudioByLang
 * pick a language by comparing the given code with string resources read through the shared
 * ContextHolder, so that holder must already have a context. Both return an empty string when the
 * code matches no language.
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

@Parcel
@ContentType("transport")
public final class Transport extends Resource implements Accessible {

    /**
     * The remote id is transportId, not wordId; the helper's field metadata maps one to the other.
     */
    @Field("transportId")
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
     * The remote id titleVietnam differs from the Java name, as audioVietnam does below.
     */
    @Field("titleVietnam")
    public String titleVietnamese;

    @Field("titleTamil")
    public String titleTamil;

    @Field("titleArabic")
    public String titleArabic;

    @Field("titleKhmer")
    public String titleKhmer;

    /**
     * Assets are links, not table columns, so fromCursor leaves them unset; the Parcelable wrapper
     * carries them with writeParcelable.
     */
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

    @Field("audioVietnam")
    public Asset audioVietnamese;

    @Field("audioTamil")
    public Asset audioTamil;

    @Field("audioArabic")
    public Asset audioArabic;

    @Field("audioKhmer")
    public Asset audioKhmer;

    /**
     * Boxed, so it can be null; both the cursor path and the parcel path keep a null order as
     * null.
     */
    @Field("order")
    public Integer order;

    @Override
    public String getWordId() {
        return wordId;
    }

    @Override
    public String getTitleThai() {
        return titleThai;
    }

    @Override
    public String getTitleKorean() {
        return titleKorean;
    }

    @Override
    public String getTitleEn() {
        return titleEn;
    }

    @Override
    public String getTitleZh() {
        return titleZh;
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
    public String getTitleVietnamese() {
        return titleVietnamese;
    }

    @Override
    public String getTitleTamil() {
        return titleTamil;
    }

    @Override
    public String getTitleArabic() {
        return titleArabic;
    }

    @Override
    public String getTitleKhmer() {
        return titleKhmer;
    }

    @Override
    public Asset getAudioThai() {
        return audioThai;
    }

    @Override
    public Asset getAudioKorean() {
        return audioKorean;
    }

    @Override
    public Asset getAudioEn() {
        return audioEn;
    }

    @Override
    public Asset getAudioZh() {
        return audioZh;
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
    public Asset getAudioVietnamese() {
        return audioVietnamese;
    }

    @Override
    public Asset getAudioTamil() {
        return audioTamil;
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
    public String getWordByLang(String lang) {
        String word = "";
        // The holder must already hold a context; every branch reads its resource string from it
        // again.
        Context context = ContextHolder.getInstance().getContext();
        if (context.getString(R.string.en).equals(lang)) {
            word = titleEn;
        } else if (context.getString(R.string.th).equals(lang)) {
            word = titleThai;
        } else if (context.getString(R.string.zh).equals(lang)) {
            word = titleZh;
        } else if (context.getString(R.string.kr).equals(lang)) {
            word = titleKorean;
        } else if (context.getString(R.string.bn).equals(lang)) {
            word = titleBengali;
        } else if (context.getString(R.string.in).equals(lang)) {
            word = titleIndo;
        } else if (context.getString(R.string.vi).equals(lang)) {
            word = titleVietnamese;
        } else if (context.getString(R.string.ta).equals(lang)) {
            word = titleTamil;
        } else if (context.getString(R.string.ar).equals(lang)) {
            word = titleArabic;
        } else if (context.getString(R.string.km).equals(lang)) {
            word = titleKhmer;
        }
        return word;
    }

    @Override
    public String getAudioByLang(String lang) {
        String audio = "";
        Context context = ContextHolder.getInstance().getContext();
        try {
            if (context.getString(R.string.en).equals(lang)) {
                audio = audioEn.url();
            } else if (context.getString(R.string.th).equals(lang)) {
                audio = audioThai.url();
            } else if (context.getString(R.string.zh).equals(lang)) {
                audio = audioZh.url();
            } else if (context.getString(R.string.kr).equals(lang)) {
                audio = audioKorean.url();
            } else if (context.getString(R.string.bn).equals(lang)) {
                audio = audioBengali.url();
            } else if (context.getString(R.string.in).equals(lang)) {
                audio = audioIndo.url();
            } else if (context.getString(R.string.vi).equals(lang)) {
                audio = audioVietnamese.url();
            } else if (context.getString(R.string.ta).equals(lang)) {
                audio = audioTamil.url();
            } else if (context.getString(R.string.ar).equals(lang)) {
                audio = audioArabic.url();
            } else if (context.getString(R.string.km).equals(lang)) {
                audio = audioKhmer.url();
            }
        } catch (NullPointerException e) {
            // Logged at debug level only; the caller sees no error, just the empty result.
            Timber.d("Audio not found:" + e);
        }
        return audio;
    }
}
