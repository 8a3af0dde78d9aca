/*
 * Models one Contentful entry of the body content type: a word id, a title in each of ten
 * languages, a matching audio asset per language, and an optional order. Body$$ModelHelper fills
 * the fields from the local store, Body$$Parcelable copies them through a Parcel, and the
 * Accessible getters expose them. getWordByLang and getAudioByLang pick one language by comparing
 * a code with string resources from the context held by ContextHolder.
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

@ContentType("body")
@Parcel
public final class Body extends Resource implements Accessible {
    /**
     * The remote id bodyId maps to the Java name wordId, which is the name setField and the table
     * column use.
     */
    @Field("bodyId")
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
     * The remote id titleVietnam differs from the Java name titleVietnamese, which is the one used
     * by the table column and setField.
     */
    @Field("titleVietnam")
    public String titleVietnamese;

    @Field("titleTamil")
    public String titleTamil;

    @Field("titleArabic")
    public String titleArabic;

    @Field("titleKhmer")
    public String titleKhmer;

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

    /**
     * The remote id audioVietnam differs from the Java name audioVietnamese.
     */
    @Field("audioVietnam")
    public Asset audioVietnamese;

    @Field("audioTamil")
    public Asset audioTamil;

    @Field("audioArabic")
    public Asset audioArabic;

    @Field("audioKhmer")
    public Asset audioKhmer;

    /**
     * Kept as Integer so an unset order stays null through the database row and the parcel.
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

    /**
     * Compares lang with each language resource in turn and returns the first matching title,
     * which may itself be null. An unknown or null lang returns an empty string. For example, a
     * lang equal to the R.string.th value returns titleThai.
     */
    @Override
    public String getWordByLang(String lang) {
        Context context = ContextHolder.getInstance().getContext();
        // The resource strings are fetched on every call rather than cached, one lookup per branch
        // until a match.
        if (context.getString(R.string.en).equals(lang)) return titleEn;
        else if (context.getString(R.string.th).equals(lang)) return titleThai;
        else if (context.getString(R.string.zh).equals(lang)) return titleZh;
        else if (context.getString(R.string.kr).equals(lang)) return titleKorean;
        else if (context.getString(R.string.bn).equals(lang)) return titleBengali;
        else if (context.getString(R.string.in).equals(lang)) return titleIndo;
        else if (context.getString(R.string.vi).equals(lang)) return titleVietnamese;
        else if (context.getString(R.string.ta).equals(lang)) return titleTamil;
        else if (context.getString(R.string.ar).equals(lang)) return titleArabic;
        else if (context.getString(R.string.km).equals(lang)) return titleKhmer;
        else return "";
    }

    /**
     * Returns the url of the audio asset for lang, chosen by the same resource comparisons as
     * getWordByLang, or an empty string for an unknown or null lang.
     */
    @Override
    public String getAudioByLang(String lang) {
        String url;
        Context context = ContextHolder.getInstance().getContext();
        try {
            // Calling url on an absent asset throws NullPointerException, which the catch below
            // turns into an empty result. A language with a title but no audio therefore still
            // returns a value.
            if (context.getString(R.string.en).equals(lang)) url = audioEn.url();
            else if (context.getString(R.string.th).equals(lang)) url = audioThai.url();
            else if (context.getString(R.string.zh).equals(lang)) url = audioZh.url();
            else if (context.getString(R.string.kr).equals(lang)) url = audioKorean.url();
            else if (context.getString(R.string.bn).equals(lang)) url = audioBengali.url();
            else if (context.getString(R.string.in).equals(lang)) url = audioIndo.url();
            else if (context.getString(R.string.vi).equals(lang)) url = audioVietnamese.url();
            else if (context.getString(R.string.ta).equals(lang)) url = audioTamil.url();
            else if (context.getString(R.string.ar).equals(lang)) url = audioArabic.url();
            else if (context.getString(R.string.km).equals(lang)) url = audioKhmer.url();
            else url = "";
        } catch (NullPointerException e) {
            // A missing audio asset for the language yields an empty url
            Timber.d("Audio not found:" + e);
            url = "";
        }
        return url;
    }

}
