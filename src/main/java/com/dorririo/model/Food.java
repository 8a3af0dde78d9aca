/*
 * Models one food entry with a word id, titles in ten languages, audio assets in the same ten
 * languages and an optional sort order. @Field annotations map each remote field id to a Java
 * field, @Parcel lets Food$$Parcelable copy it into a Parcel, and the getters serve the Accessible
 * interface. getWordByLang and getAudioByLang pick one language's title or audio URL by comparing
 * the given code against string resources, fetching the Context through ContextHolder on every
 * call.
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
@ContentType("food")
public final class Food extends Resource implements Accessible {
    /**
     * The remote id foodId is stored in the Java field wordId, and Food$$ModelHelper and
     * Food$Fields use the Java name.
     */
    @Field("foodId")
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
     * The remote id is titleVietnam while the Java name is titleVietnamese; audioVietnam below
     * follows the same pattern.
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
    @Field("audioVietnam")
    public Asset audioVietnamese;
    @Field("audioTamil")
    public Asset audioTamil;
    @Field("audioArabic")
    public Asset audioArabic;
    @Field("audioKhmer")
    public Asset audioKhmer;
    /**
     * Declared as Integer so that a missing order stays null; both the database code and the
     * parcel code keep that null.
     */
    @Field("order")
    public Integer order;

    @Override
    public String getWordId() {
        return wordId;
    }

    @Override
    public String getTitleZh() {
        return titleZh;
    }

    @Override
    public String getTitleEn() {
        return titleEn;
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
        // The language codes being compared come from string resources, so each call needs the
        // Context held by ContextHolder.
        Context context = ContextHolder.getInstance().getContext();
        // Compares lang with each resource in turn, en first and km last, and returns the first
        // matching title. An unknown or null lang gives the empty string, while a matching
        // language whose title is unset gives null.
        return context.getString(R.string.en).equals(lang) ? titleEn :
                context.getString(R.string.th).equals(lang) ? titleThai :
                        context.getString(R.string.zh).equals(lang) ? titleZh :
                                context.getString(R.string.kr).equals(lang) ? titleKorean :
                                        context.getString(R.string.bn).equals(lang) ? titleBengali :
                                                context.getString(R.string.in).equals(lang) ? titleIndo :
                                                        context.getString(R.string.vi).equals(lang) ? titleVietnamese :
                                                                context.getString(R.string.ta).equals(lang) ? titleTamil :
                                                                        context.getString(R.string.ar).equals(lang) ? titleArabic :
                                                                                context.getString(R.string.km).equals(lang) ? titleKhmer : "";
    }

    @Override
    public String getAudioByLang(String lang) {
        Context context = ContextHolder.getInstance().getContext();
        String audio = "";
        try {
            // Works like getWordByLang but returns the asset URL. If the matching asset is null,
            // url() throws, and the catch leaves audio as the empty string, so callers get "" both
            // for an unknown language and for missing audio.
            audio = context.getString(R.string.en).equals(lang) ? audioEn.url() :
                    context.getString(R.string.th).equals(lang) ? audioThai.url() :
                            context.getString(R.string.zh).equals(lang) ? audioZh.url() :
                                    context.getString(R.string.kr).equals(lang) ? audioKorean.url() :
                                            context.getString(R.string.bn).equals(lang) ? audioBengali.url() :
                                                    context.getString(R.string.in).equals(lang) ? audioIndo.url() :
                                                            context.getString(R.string.vi).equals(lang) ? audioVietnamese.url() :
                                                                    context.getString(R.string.ta).equals(lang) ? audioTamil.url() :
                                                                            context.getString(R.string.ar).equals(lang) ? audioArabic.url() :
                                                                                    context.getString(R.string.km).equals(lang) ? audioKhmer.url() : "";
        } catch (NullPointerException e) {
            // The asset for the requested language is missing
            Timber.d("Audio not found:" + e);
        }

        return audio;
    }
}
