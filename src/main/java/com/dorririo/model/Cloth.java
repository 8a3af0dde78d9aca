/*
 * Holds one "clothes" content entry: a word id, a title and an audio asset in each of ten
 * languages, and a sort order. Field annotations bind each Java field to a remote field id, and
 * @Parcel lets Parceler carry it between Android components. getWordByLang and getAudioByLang
 * resolve a language code by comparing it with localized string resources from a shared Context.
 * The remaining methods are plain getters for the Accessible interface.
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

@ContentType("clothes")
@Parcel
public final class Cloth extends Resource implements Accessible {

    /**
     * Filled from the remote field "clothesId"; the Java name wordId is the one used for columns
     * and setField.
     */
    @Field("clothesId")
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
     * Remote id "titleVietnam" is bound to this differently named field; audioVietnamese works the
     * same way.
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
     * A boxed Integer, so an unset order stays null through storage and parcels instead of
     * becoming 0.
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

    // Returns the audio URL for the given language code, or "" if unknown or missing
    @Override
    public String getAudioByLang(String lang) {
        // The language codes come from string resources rather than literals, so the Context must
        // be available before any call. A null Context throws inside the try and produces "".
        Context context = ContextHolder.getInstance().getContext();
        String url = "";
        try {
            // Checks run in a fixed order and the first match wins. A code matching none leaves
            // url as "".
            if (context.getString(R.string.en).equals(lang)) {
                url = audioEn.url();
            } else if (context.getString(R.string.th).equals(lang)) {
                url = audioThai.url();
            } else if (context.getString(R.string.zh).equals(lang)) {
                url = audioZh.url();
            } else if (context.getString(R.string.kr).equals(lang)) {
                url = audioKorean.url();
            } else if (context.getString(R.string.bn).equals(lang)) {
                url = audioBengali.url();
            } else if (context.getString(R.string.in).equals(lang)) {
                url = audioIndo.url();
            } else if (context.getString(R.string.vi).equals(lang)) {
                url = audioVietnamese.url();
            }else if (context.getString(R.string.ta).equals(lang)) {
                url = audioTamil.url();
            }else if (context.getString(R.string.ar).equals(lang)) {
                url = audioArabic.url();
            }else if (context.getString(R.string.km).equals(lang)) {
                url = audioKhmer.url();
            }
        }catch (NullPointerException e){
            // Any null asset for the matched language ends up here as a NullPointerException and
            // is logged at debug level, not rethrown.
            Timber.d("Audio not found:"+e);
            url = "";
        }
        return url;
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

    // Returns the title for the given language code, or "" if the code is unknown
    @Override
    public String getWordByLang(String lang) {
        // Unlike getAudioByLang, the Context use here is not wrapped in a try, so a null Context
        // throws to the caller.
        Context context = ContextHolder.getInstance().getContext();
        String title = "";
        // Same first-match order as getAudioByLang. A matched language whose title field is null
        // returns null, not "".
        if (context.getString(R.string.en).equals(lang)) {
            title = titleEn;
        } else if (context.getString(R.string.th).equals(lang)) {
            title = titleThai;
        } else if (context.getString(R.string.zh).equals(lang)) {
            title = titleZh;
        } else if (context.getString(R.string.kr).equals(lang)) {
            title = titleKorean;
        } else if (context.getString(R.string.bn).equals(lang)) {
            title = titleBengali;
        } else if (context.getString(R.string.in).equals(lang)) {
            title = titleIndo;
        } else if (context.getString(R.string.vi).equals(lang)) {
            title = titleVietnamese;
        }else if (context.getString(R.string.ta).equals(lang)) {
            title = titleTamil;
        }else if (context.getString(R.string.ar).equals(lang)) {
            title = titleArabic;
        }else if (context.getString(R.string.km).equals(lang)) {
            title = titleKhmer;
        }
        // "" only when no code matched, for example when lang is null or unrecognized.
        return title;
    }


    @Override
    public String getWordId() {
        // Returns the value bound from the remote "clothesId" field.
        return wordId;
    }
}
