/*
 * A Tool entry with a title and an audio asset for each of ten languages, plus an id and an order,
 * synced from the tools content type and made parcelable. Field annotations give the remote field
 * ids, which differ from the Java names for wordId and the Vietnamese fields. Besides plain
 * getters, it picks a title or audio URL by comparing a language code against string resources
 * read through the context from ContextHolder. Both lookups therefore need that holder to return a
 * context.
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
 * The content type string here matches the one Tool$$ModelHelper sets on each model it reads.
 */
@ContentType("tools")
@Parcel
public final class Tool extends Resource implements Accessible {

    /**
     * The remote field toolId is kept as wordId.
     */
    @Field("toolId")
    public String wordId;

    @Field("titleEn")
    public String titleEn;

    @Field("titleThai")
    public String titleThai;

    @Field("titleZh")
    public String titleZh;

    @Field("titleKorean")
    public String titleKorean;

    @Field("titleBengali")
    public String titleBengali;

    @Field("titleIndo")
    public String titleIndo;

    /**
     * Remote id titleVietnam, Java name titleVietnamese; the same split applies to
     * audioVietnamese.
     */
    @Field("titleVietnam")
    public String titleVietnamese;

    @Field("titleTamil")
    public String titleTamil;

    @Field("titleArabic")
    public String titleArabic;

    @Field("titleKhmer")
    public String titleKhmer;

    @Field("audioArabic")
    public Asset audioArabic;

    @Field("audioBengali")
    public Asset audioBengali;

    @Field("audioEn")
    public Asset audioEn;

    @Field("audioIndo")
    public Asset audioIndo;

    @Field("audioZh")
    public Asset audioZh;

    @Field("audioKhmer")
    public Asset audioKhmer;

    @Field("audioKorean")
    public Asset audioKorean;

    @Field("audioThai")
    public Asset audioThai;

    @Field("audioTamil")
    public Asset audioTamil;

    @Field("audioVietnam")
    public Asset audioVietnamese;

    /**
     * Integer rather than int, so a missing order stays null through the database and parcel round
     * trips.
     */
    @Field("order")
    public Integer order;

    /**
     * The no-argument constructor is what Tool$$ModelHelper and Tool$$Parcelable call to create
     * instances before filling their fields.
     */
    public Tool() {}

    @Override
    public Asset getAudioArabic() {
        return audioArabic;
    }

    @Override
    public Asset getAudioBengali() { return audioBengali; }

    /**
     * Compares lang with ten language string resources in a fixed order and returns the URL of the
     * first matching asset; e.g. if lang equals the text of R.string.zh, it returns audioZh.url().
     * No match returns an empty string.
     */
    @Override
    public String getAudioByLang(String lang) {
        String val;
        Context ctx = ContextHolder.getInstance().getContext();
        // Any NullPointerException inside the try, such as from a matched asset that is null, is
        // logged and becomes an empty string; unmatched assets are never touched, so only the
        // chosen one needs to be present.
        try {
            val = ctx.getString(R.string.en).equals(lang) ? audioEn.url() :
                    ctx.getString(R.string.th).equals(lang) ? audioThai.url() :
                            ctx.getString(R.string.zh).equals(lang) ? audioZh.url() :
                                    ctx.getString(R.string.kr).equals(lang) ? audioKorean.url() :
                                            ctx.getString(R.string.bn).equals(lang) ? audioBengali.url() :
                                                    ctx.getString(R.string.in).equals(lang) ? audioIndo.url() :
                                                            ctx.getString(R.string.vi).equals(lang) ? audioVietnamese.url() :
                                                                    ctx.getString(R.string.ta).equals(lang) ? audioTamil.url() :
                                                                            ctx.getString(R.string.ar).equals(lang) ? audioArabic.url() :
                                                                                    ctx.getString(R.string.km).equals(lang) ? audioKhmer.url() : "";
        } catch (NullPointerException e) {
            val = "";
            Timber.e("Audio not found:" + e);
        }

        return val;
    }

    @Override
    public Asset getAudioEn() {
        return audioEn;
    }

    @Override
    public Asset getAudioIndo() {
        return audioIndo;
    }

    @Override
    public Asset getAudioKhmer() {
        return audioKhmer;
    }

    @Override
    public Asset getAudioKorean() {
        return audioKorean;
    }

    @Override
    public Asset getAudioTamil() {
        return audioTamil;
    }

    @Override
    public Asset getAudioThai() {
        return audioThai;
    }

    @Override
    public Asset getAudioVietnamese() {
        return audioVietnamese;
    }

    @Override
    public Asset getAudioZh() {
        return audioZh;
    }

    @Override
    public Integer getOrder() {
        return order;
    }

    @Override
    public String getTitleArabic() {
        return titleArabic;
    }

    @Override
    public String getTitleBengali() {
        return titleBengali;
    }

    @Override
    public String getTitleEn() {
        return titleEn;
    }

    @Override
    public String getTitleIndo() {
        return titleIndo;
    }

    @Override
    public String getTitleKhmer() {
        return titleKhmer;
    }

    @Override
    public String getTitleKorean() {
        return titleKorean;
    }

    @Override
    public String getTitleTamil() {
        return titleTamil;
    }

    @Override
    public String getTitleThai() {
        return titleThai;
    }

    @Override
    public String getTitleVietnamese() {
        return titleVietnamese;
    }

    @Override
    public String getTitleZh() {
        return titleZh;
    }

    /**
     * Same comparison chain as getAudioByLang but returning the title string; there is no catch
     * here, so a null title is returned as null and only an unmatched lang gives an empty string.
     */
    @Override
    public String getWordByLang(String lang) {
        Context ctx = ContextHolder.getInstance().getContext();
        return ctx.getString(R.string.en).equals(lang) ? titleEn :
                ctx.getString(R.string.th).equals(lang) ? titleThai :
                        ctx.getString(R.string.zh).equals(lang) ? titleZh :
                                ctx.getString(R.string.kr).equals(lang) ? titleKorean :
                                        ctx.getString(R.string.bn).equals(lang) ? titleBengali :
                                                ctx.getString(R.string.in).equals(lang) ? titleIndo :
                                                        ctx.getString(R.string.vi).equals(lang) ? titleVietnamese :
                                                                ctx.getString(R.string.ta).equals(lang) ? titleTamil :
                                                                        ctx.getString(R.string.ar).equals(lang) ? titleArabic :
                                                                            ctx.getString(R.string.km).equals(lang) ? titleKhmer : "";
    }

    @Override
    public String getWordId() {
        return wordId;
    }
}
