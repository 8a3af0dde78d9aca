/*
 * Represents one family entry whose @Field annotations tie each public field to a remote field id;
 * the vault helper and the Parcelable wrapper read and write these fields directly. Titles are
 * text, audio entries are assets, and order is a nullable integer. The two lookup methods pick the
 * title or audio for a locale by comparing it against language codes held in string resources.
 * Those resources are reached through the shared context holder, so the lookups need that holder
 * to have a context.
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
 * This content type id matches the one fromCursor records on every Family it builds from a row.
 */
@ContentType("family")
@Parcel
public final class Family extends Resource implements Accessible {

    /**
     * The remote id familyId lands in wordId, and the vault tables and setField use the name
     * wordId.
     */
    @Field("familyId")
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

    @Field("titleTamil")
    public String titleTamil;

    @Field("titleArabic")
    public String titleArabic;

    /**
     * Remote id titleVietnam, stored under the name titleVietnamese.
     */
    @Field("titleVietnam")
    public String titleVietnamese;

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

    @Field("audioTamil")
    public Asset audioTamil;

    @Field("audioArabic")
    public Asset audioArabic;

    /**
     * Remote id audioVietnam, stored under the name audioVietnamese.
     */
    @Field("audioVietnam")
    public Asset audioVietnamese;

    @Field("audioKhmer")
    public Asset audioKhmer;

    /**
     * Nullable: the database and parcel code both carry a missing order through as null.
     */
    @Field("order")
    public Integer order;

    public Family() {
        //Empty Constructor (For ORM)
    }

    /**
     * Return the translated audio according to the current
     * language. If the language is not recognised, or the
     * audio is missing, return an empty string.
     *
     * @param locale Current locale string
     * @return url of audio to be streamed.
     */
    @Override
    public String getAudioByLang(String locale) {
        // The context is fetched outside the try, but a null context would still fail at the first
        // getString inside it and fall into the catch.
        Context ct = ContextHolder.getInstance().getContext();

        String audioUrlByLang;
        try {
            // Codes are tested in this order and the first match wins. For example, a locale equal
            // to the zh resource returns audioZh's url, and if audioZh is null the url call throws
            // and the catch yields an empty string.
            audioUrlByLang =
                    ct.getString(R.string.en).equals(locale) ? audioEn.url()
                    : ct.getString(R.string.th).equals(locale) ? audioThai.url()
                    : ct.getString(R.string.zh).equals(locale) ? audioZh.url()
                    : ct.getString(R.string.kr).equals(locale) ? audioKorean.url()
                    : ct.getString(R.string.bn).equals(locale) ? audioBengali.url()
                    : ct.getString(R.string.in).equals(locale) ? audioIndo.url()
                    : ct.getString(R.string.vi).equals(locale) ? audioVietnamese.url()
                    : ct.getString(R.string.ta).equals(locale) ? audioTamil.url()
                    : ct.getString(R.string.ar).equals(locale) ? audioArabic.url()
                    : ct.getString(R.string.km).equals(locale) ? audioKhmer.url()
                    : "";
        } catch (NullPointerException e) {
            // Any NullPointerException in the chain, including one from url(), gives the same
            // empty result plus a log entry.
            audioUrlByLang = "";
            Timber.e("Audio not found:" + e);
        }
        return audioUrlByLang;
    }

    @Override
    public Asset getAudioArabic() {
        return audioArabic;
    }

    @Override
    public Asset getAudioBengali() {
        return audioBengali;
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
     * Return title according to the current lang
     * selected. If the language is not recognised, return
     * an empty string.
     *
     * @param locale Current locale string
     * @return title in selected language
     */
    @Override
    public String getWordByLang(String locale) {
        Context ct = ContextHolder.getInstance().getContext();
        // Unlike getAudioByLang there is no catch, so a recognised locale with an unset title
        // returns null rather than an empty string, and a null context throws.
        return ct.getString(R.string.en).equals(locale) ? titleEn
                : ct.getString(R.string.th).equals(locale) ? titleThai
                : ct.getString(R.string.zh).equals(locale) ? titleZh
                : ct.getString(R.string.kr).equals(locale) ? titleKorean
                : ct.getString(R.string.bn).equals(locale) ? titleBengali
                : ct.getString(R.string.in).equals(locale) ? titleIndo
                : ct.getString(R.string.vi).equals(locale) ? titleVietnamese
                : ct.getString(R.string.ta).equals(locale) ? titleTamil
                : ct.getString(R.string.ar).equals(locale) ? titleArabic
                : ct.getString(R.string.km).equals(locale) ? titleKhmer
                : "";
    }

    @Override
    public String getWordId() {
        return wordId;
    }

}
