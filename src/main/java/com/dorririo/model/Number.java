/*
 * Represents one entry of the "numbers" content type, holding a word id, an order value and a
 * title and audio asset for each of ten languages. Annotations tie each field to its remote field
 * id and make the class parcelable, and the Accessible getters return the fields directly.
 * getWordByLang and getAudioByLang pick a title or an audio URL by comparing a language code with
 * string resources read from the shared application context.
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
@ContentType("numbers")
public final class Number extends Resource
        implements Accessible {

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
     * The remote id "audioVietnam" differs from the Java name, so storage lookups by name use
     * audioVietnamese.
     */
    @Field("audioVietnam")
    public Asset audioVietnamese;
    @Field("audioTamil")
    public Asset audioTamil;
    @Field("audioArabic")
    public Asset audioArabic;
    @Field("audioKhmer")
    public Asset audioKhmer;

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
    @Field("titleVietnam")
    public String titleVietnamese;
    @Field("titleTamil")
    public String titleTamil;
    @Field("titleArabic")
    public String titleArabic;
    @Field("titleKhmer")
    public String titleKhmer;
    /**
     * The remote id numberId is stored in the Java field wordId, which is also the column name.
     */
    @Field("numberId")
    public String wordId;
    /**
     * Nullable, so an entry without an order keeps null rather than zero through storage and
     * parceling.
     */
    @Field("order")
    public Integer order;

    @Override
    public Asset getAudioArabic() {
        return audioArabic;
    }

    @Override
    public Asset getAudioBengali() {
        return audioBengali;
    }

    @Override
    public String getAudioByLang(String code) {
        // Codes are compared with string resources, and the first branch that matches wins. For
        // example, a code equal to the text of R.string.en returns the English asset's URL.
        Context context = ContextHolder.getInstance().getContext();
        // Starts as the empty string, which is returned when no code matches or when the chosen
        // asset is missing.
        String audioUrl = "";
        try {
            if (context.getString(R.string.en).equals(code)) {
                audioUrl = this.audioEn.url();

            } else if (context.getString(R.string.th).equals(code)) {
                audioUrl = this.audioThai.url();

            } else if (context.getString(R.string.zh).equals(code)) {
                audioUrl = this.audioZh.url();

            } else if (context.getString(R.string.kr).equals(code)) {
                audioUrl = this.audioKorean.url();

            } else if (context.getString(R.string.bn).equals(code)) {
                audioUrl = this.audioBengali.url();

            } else if (context.getString(R.string.in).equals(code)) {
                audioUrl = this.audioIndo.url();

            } else if (context.getString(R.string.vi).equals(code)) {
                audioUrl = this.audioVietnamese.url();

            } else if (context.getString(R.string.ta).equals(code)) {
                audioUrl = this.audioTamil.url();

            } else if (context.getString(R.string.ar).equals(code)) {
                audioUrl = this.audioArabic.url();

            } else if (context.getString(R.string.km).equals(code)) {
                audioUrl = this.audioKhmer.url();

            }
        } catch (NullPointerException e) {
            // Any NullPointerException inside the try, such as a null asset for the chosen
            // language or a missing context, is logged here, and audioUrl keeps its empty value.
            Timber.e("Audio not found:" + e);
        }
        return audioUrl;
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

    @Override
    public String getWordByLang(String code) {
        Context context = ContextHolder.getInstance().getContext();
        // Returns "" when the code matches none of the ten resources, but a matched title that is
        // null is returned as null.
        String word = "";
        // Unlike getAudioByLang, nothing catches exceptions here, so a null context throws to the
        // caller.
        if (context.getString(R.string.en).equals(code)) {
            word = this.titleEn;

        } else if (context.getString(R.string.th).equals(code)) {
            word = this.titleThai;

        } else if (context.getString(R.string.zh).equals(code)) {
            word = this.titleZh;

        } else if (context.getString(R.string.kr).equals(code)) {
            word = this.titleKorean;

        } else if (context.getString(R.string.bn).equals(code)) {
            word = this.titleBengali;

        } else if (context.getString(R.string.in).equals(code)) {
            word = this.titleIndo;

        } else if (context.getString(R.string.vi).equals(code)) {
            word = this.titleVietnamese;

        } else if (context.getString(R.string.ta).equals(code)) {
            word = this.titleTamil;

        } else if (context.getString(R.string.ar).equals(code)) {
            word = this.titleArabic;

        } else if (context.getString(R.string.km).equals(code)) {
            word = this.titleKhmer;
        }
        return word;
    }

    @Override
    public String getWordId() {
        // Returns the value stored from the remote field numberId.
        return wordId;
    }
}
