/*
 * Holds one occupation entry: a word id, a title per language, an audio asset per language and a
 * nullable sort order, with @Field mapping each Java field to its remote id. The generated helper
 * fills it from SQLite or through setField, and the Parcelable wrapper writes it to and reads it
 * from a Parcel; both create it through the public no-argument constructor. Through Accessible,
 * getWordByLang and getAudioByLang pick the title or the audio URL for lang by comparing it with
 * string resources read from the Context that ContextHolder supplies.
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
@ContentType("occupations")
public final class Occupation extends Resource implements Accessible {
    /**
     * The remote field occupationId is stored in wordId, while queries and setField use the Java
     * name.
     */
    @Field("occupationId")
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
     * The remote titleVietnam is stored as titleVietnamese, and audioVietnam below follows the
     * same pattern.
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
     * Integer rather than int, so an entry without an order stays null; both the helper and the
     * Parcelable keep that null.
     */
    @Field("order")
    public Integer order;

    /**
     * Occupation$$ModelHelper.fromCursor and Occupation$$Parcelable.read both call new
     * Occupation() through this constructor.
     */
    public Occupation() {
    }

    @Override public Asset getAudioArabic() {
        return audioArabic;
    }

    @Override public Asset getAudioBengali() {
        return audioBengali;
    }

    @Override
    public String getAudioByLang(String lang) {
        // Stays the empty string when lang matches none of the ten resources; the first matching
        // branch wins.
        String audioUrl = "";
        // The Context is first dereferenced inside the try, so a null Context is also caught there
        // and yields an empty URL.
        Context context = ContextHolder.getInstance().getContext();
        try {
            // Each branch reads its resource text afresh, so a lang that matches R.string.vi costs
            // seven getString calls before audioVietnamese is used.
            if (context.getString(R.string.en).equals(lang)) {
                audioUrl = audioEn.url();
            } else if (context.getString(R.string.th).equals(lang)) {
                audioUrl = audioThai.url();
            } else if (context.getString(R.string.zh).equals(lang)) {
                audioUrl = audioZh.url();
            } else if (context.getString(R.string.kr).equals(lang)) {
                audioUrl = audioKorean.url();
            } else if (context.getString(R.string.bn).equals(lang)) {
                audioUrl = audioBengali.url();
            } else if (context.getString(R.string.in).equals(lang)) {
                audioUrl = audioIndo.url();
            } else if (context.getString(R.string.vi).equals(lang)) {
                audioUrl = audioVietnamese.url();
            } else if (context.getString(R.string.ta).equals(lang)) {
                audioUrl = audioTamil.url();
            } else if (context.getString(R.string.ar).equals(lang)) {
                audioUrl = audioArabic.url();
            } else if (context.getString(R.string.km).equals(lang)) {
                audioUrl = audioKhmer.url();
            }
        }  catch (NullPointerException ex) {
            // A missing asset for the language leaves the URL empty
            Timber.d("Audio not found:" + ex);
        }
        return audioUrl;

    }

    @Override public Asset getAudioEn() {
        return audioEn;
    }

    @Override public Asset getAudioIndo() {
        return audioIndo;
    }

    @Override public Asset getAudioKhmer() {
        return audioKhmer;
    }

    @Override
    public Asset getAudioKorean() {
        return audioKorean;
    }

    @Override public Asset getAudioTamil() {
        return audioTamil;
    }

    @Override public Asset getAudioThai() {
        return audioThai;
    }

    @Override public Asset getAudioVietnamese() {
        return audioVietnamese;
    }

    @Override public Asset getAudioZh() {
        return audioZh;
    }

    /**
     * May be null, because order is nullable in both storage and parcels.
     */
    @Override public Integer getOrder() {
        return order;
    }

    @Override public String getTitleArabic() {
        return titleArabic;
    }

    @Override public String getTitleBengali() {
        return titleBengali;
    }

    @Override public String getTitleEn() {
        return titleEn;
    }

    @Override public String getTitleIndo() {
        return titleIndo;
    }

    @Override public String getTitleKhmer() {
        return titleKhmer;
    }

    @Override public String getTitleKorean() {
        return titleKorean;
    }

    @Override public String getTitleTamil() {
        return titleTamil;
    }

    @Override public String getTitleThai() {
        return titleThai;
    }

    @Override public String getTitleVietnamese() {
        return titleVietnamese;
    }

    @Override public String getTitleZh() {
        return titleZh;
    }

    @Override
    public String getWordByLang(String lang) {
        // Unlike getAudioByLang there is no try here, so a null Context throws. A matched title
        // that is absent returns null, and only an unmatched lang gives the empty string.
        String word = "";
        Context context = ContextHolder.getInstance().getContext();

        // Uses the same comparison chain as getAudioByLang, so both methods accept the same lang
        // values. For lang equal to the text of R.string.km, all ten resources are read and
        // titleKhmer is returned.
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
    public String getWordId() {
        // Returns the value mapped from the remote occupationId field.
        return wordId;
    }
}
