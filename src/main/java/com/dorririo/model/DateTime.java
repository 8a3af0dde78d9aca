/*
 * Contentful Vault model for a dateTime entry, holding one title string and one audio Asset per
 * language, plus a word id and a sort order. The @Field annotations tie each Java field to a
 * remote field id, which the model helper and parcelable classes use to store, restore and parcel
 * it. Besides plain getters for the Accessible interface, getWordByLang and getAudioByLang pick a
 * language's title or audio URL. They do so by comparing the given code with language strings from
 * the app's resources, read through the Context that ContextHolder returns.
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
 * The parcelable wrapper reads and sets these public fields directly, and the model helper tags
 * each row it reads with the content type "dateTime".
 */
@Parcel
@ContentType(value = "dateTime")
public final class DateTime extends Resource implements Accessible {

    @Field(value = "titleThai")
    public String titleThai;

    @Field(value = "titleKorean")
    public String titleKorean;

    @Field(value = "titleEn")
    public String titleEn;

    @Field(value = "titleZh")
    public String titleZh;

    @Field(value = "audioThai")
    public Asset audioThai;

    @Field(value = "audioKorean")
    public Asset audioKorean;

    @Field(value = "audioEn")
    public Asset audioEn;

    @Field(value = "audioZh")
    public Asset audioZh;

    /**
     * Remote id "dateTimeId" fills the Java field wordId, which is also the column and query name.
     */
    @Field(value = "dateTimeId")
    public String wordId;

    @Field(value = "audioBengali")
    public Asset audioBengali;

    @Field(value = "titleBengali")
    public String titleBengali;

    @Field(value = "titleIndo")
    public String titleIndo;

    @Field(value = "audioIndo")
    public Asset audioIndo;

    /**
     * The remote ids for both Vietnamese fields end in "Vietnam", while the Java names end in
     * "Vietnamese".
     */
    @Field(value = "audioVietnam")
    public Asset audioVietnamese;

    @Field(value = "titleVietnam")
    public String titleVietnamese;

    /**
     * Integer rather than int so a missing order stays null through storage and parceling.
     */
    @Field(value = "order")
    public Integer order;

    @Field(value = "titleTamil")
    public String titleTamil;

    @Field(value = "audioTamil")
    public Asset audioTamil;

    @Field(value = "titleArabic")
    public String titleArabic;

    @Field(value = "audioArabic")
    public Asset audioArabic;

    @Field(value = "titleKhmer")
    public String titleKhmer;

    @Field(value = "audioKhmer")
    public Asset audioKhmer;

    /**
     * These getters return the stored fields as they are, so any of them can be null when the
     * entry lacks that language.
     */
    @Override
    public String getWordId() {
        return wordId;
    }

    @Override
    public String getTitleEn() {
        return titleEn;
    }

    @Override
    public Asset getAudioEn() {
        return audioEn;
    }

    @Override
    public Asset getAudioThai() {
        return audioThai;
    }

    @Override
    public String getTitleKorean() {
        return titleKorean;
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
    public Asset getAudioZh() {
        return audioZh;
    }

    @Override
    public Asset getAudioKorean() {
        return audioKorean;
    }

    @Override
    public Asset getAudioBengali() {
        return audioBengali;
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
    public Asset getAudioIndo() {
        return audioIndo;
    }

    @Override
    public Asset getAudioVietnamese() {
        return audioVietnamese;
    }

    @Override
    public String getTitleVietnamese() {
        return titleVietnamese;
    }

    @Override
    public Integer getOrder() {
        return order;
    }

    @Override
    public String getTitleTamil() {
        return titleTamil;
    }

    @Override
    public Asset getAudioTamil() {
        return audioTamil;
    }

    @Override
    public String getTitleArabic() {
        return titleArabic;
    }

    @Override
    public Asset getAudioArabic() {
        return audioArabic;
    }

    @Override
    public String getTitleKhmer() {
        return titleKhmer;
    }

    @Override
    public Asset getAudioKhmer() {
        return audioKhmer;
    }

    /**
     * Codes are tested in the order en, th, zh, kr, bn, in, vi, ta, ar, km, and the first resource
     * string equal to lang wins. For example, lang equal to R.string.th returns titleThai. An
     * unmatched code returns "", while a matched language with no title returns null.
     */
    @Override
    public String getWordByLang(String lang) {
        // If ContextHolder returns no Context, the getString call throws NullPointerException, and
        // nothing in this method catches it.
        Context context = ContextHolder.getInstance().getContext();
        if (context.getString(R.string.en).equals(lang)) {
            return this.getTitleEn();
        } else if (context.getString(R.string.th).equals(lang)) {
            return this.getTitleThai();
        } else if (context.getString(R.string.zh).equals(lang)) {
            return this.getTitleZh();
        } else if (context.getString(R.string.kr).equals(lang)) {
            return this.getTitleKorean();
        } else if (context.getString(R.string.bn).equals(lang)) {
            return this.getTitleBengali();
        } else if (context.getString(R.string.in).equals(lang)) {
            return this.getTitleIndo();
        } else if (context.getString(R.string.vi).equals(lang)) {
            return this.getTitleVietnamese();
        } else if (context.getString(R.string.ta).equals(lang)) {
            return this.getTitleTamil();
        } else if (context.getString(R.string.ar).equals(lang)) {
            return this.getTitleArabic();
        } else if (context.getString(R.string.km).equals(lang)) {
            return this.getTitleKhmer();
        }
        return "";
    }

    /**
     * Uses the same language order as getWordByLang and starts from "", so an unmatched code
     * returns "".
     */
    @Override
    public String getAudioByLang(String lang) {
        Context context = ContextHolder.getInstance().getContext();
        String url = "";
        // A null asset makes url() throw NullPointerException. The catch logs it and leaves url as
        // "", and it also catches any other NullPointerException raised inside the block.
        try {
            if (context.getString(R.string.en).equals(lang)) {
                url = this.getAudioEn().url();
            } else if (context.getString(R.string.th).equals(lang)) {
                url = this.getAudioThai().url();
            } else if (context.getString(R.string.zh).equals(lang)) {
                url = this.getAudioZh().url();
            } else if (context.getString(R.string.kr).equals(lang)) {
                url = this.getAudioKorean().url();
            } else if (context.getString(R.string.bn).equals(lang)) {
                url = this.getAudioBengali().url();
            } else if (context.getString(R.string.in).equals(lang)) {
                url = this.getAudioIndo().url();
            } else if (context.getString(R.string.vi).equals(lang)) {
                url = this.getAudioVietnamese().url();
            } else if (context.getString(R.string.ta).equals(lang)) {
                url = this.getAudioTamil().url();
            } else if (context.getString(R.string.ar).equals(lang)) {
                url = this.getAudioArabic().url();
            } else if (context.getString(R.string.km).equals(lang)) {
                url = this.getAudioKhmer().url();
            }
        } catch (NullPointerException e) {
            // The asset for the requested language is missing
            Timber.e("Audio not found:" + e);
        }
        // Still "" when no code matched or the asset was missing; otherwise the URL the asset
        // reports.
        return url;
    }
}
