/*
 * Home is a Contentful Vault entry of content type home that carries a word id, an order, and a
 * title and an audio Asset for each of ten languages. Each @Field gives the remote field id, which
 * differs from the Java name for wordId, titleVietnamese and audioVietnamese. The getters
 * implement Accessible. getWordByLang and getAudioByLang choose a language by comparing the given
 * code with string resources read through the ContextHolder singleton. @Parcel lets Parceler wrap
 * the class, and the public fields let the helper and the parcel wrapper assign them directly.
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

@ContentType("home")
@Parcel
public final class Home extends Resource implements Accessible {

    @Field("audioArabic")
    public Asset audioArabic;

    @Field("audioBengali")
    public Asset audioBengali;

    @Field("audioEn")
    public Asset audioEn;

    /**
     * Boxed, so a missing order stays null through the database and the parcel.
     */
    @Field("order")
    public Integer order;

    @Field("audioIndo")
    public Asset audioIndo;

    @Field("audioKhmer")
    public Asset audioKhmer;

    @Field("audioKorean")
    public Asset audioKorean;

    @Field("audioTamil")
    public Asset audioTamil;

    @Field("audioThai")
    public Asset audioThai;

    /**
     * The remote id audioVietnam feeds the Java field audioVietnamese; the model helper keys
     * setField on the Java name.
     */
    @Field("audioVietnam")
    public Asset audioVietnamese;

    @Field("audioZh")
    public Asset audioZh;

    @Field("titleArabic")
    public String titleArabic;

    @Field("titleBengali")
    public String titleBengali;

    @Field("titleEn")
    public String titleEn;

    @Field("titleIndo")
    public String titleIndo;

    @Field("titleKhmer")
    public String titleKhmer;

    @Field("titleKorean")
    public String titleKorean;

    @Field("titleTamil")
    public String titleTamil;

    @Field("titleThai")
    public String titleThai;

    /**
     * The remote id homeId is held here as wordId.
     */
    @Field("homeId")
    public String wordId;

    @Field("titleVietnam")
    public String titleVietnamese;

    @Field("titleZh")
    public String titleZh;

    @Override
    public Asset getAudioArabic() {
        return audioArabic;
    }

    @Override
    public Asset getAudioBengali() {
        return audioBengali;
    }

    /**
     * Compares lang against each language string resource in turn and returns the url of the first
     * match; an unknown code gives an empty string. If the matched asset or the context is null,
     * the try throws, the catch logs it, and the method returns the initial empty string. For
     * example, lang equal to the th resource while audioThai is null gives an empty string.
     */
    @Override
    public String getAudioByLang(String lang) {
        ContextHolder contextHolder = ContextHolder.getInstance();
        Context context = contextHolder.getContext();
        String audioUrl = "";
        try {

            audioUrl = context.getString(R.string.en).equals(lang)
                    ? getAudioEn().url()
                    : context.getString(R.string.th).equals(lang)
                    ? getAudioThai().url()
                    : context.getString(R.string.zh).equals(lang)
                    ? getAudioZh().url()
                    : context.getString(R.string.kr).equals(lang)
                    ? getAudioKorean().url() :
                    context.getString(R.string.bn).equals(lang)
                            ? getAudioBengali().url() :
                            context.getString(R.string.in).equals(lang)
                                    ? getAudioIndo().url() :
                                    context.getString(R.string.vi).equals(lang)
                                            ? getAudioVietnamese().url() :
                                            context.getString(R.string.ta).equals(lang)
                                                    ? getAudioTamil().url() :
                                                    context.getString(R.string.ar).equals(lang)
                                                            ? getAudioArabic().url() :
                                                                context.getString(R.string.km).equals(lang)
                                                                ? getAudioKhmer().url() :
                                                                    "";
        } catch (NullPointerException e) {
            // the asset for the requested language is missing
            Timber.d("Audio not found:"+e);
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
    public String getTitleVietnamese() { return titleVietnamese; }

    @Override
    public String getTitleZh() { return titleZh; }

    /**
     * Uses the same resource comparison chain as getAudioByLang but returns the title. An
     * unmatched code gives an empty string, while a matched language with no title returns null.
     */
    @Override
    public String getWordByLang(String lang) {
        ContextHolder contextHolder = ContextHolder.getInstance();
        Context context = contextHolder.getContext();
        return context.getString(R.string.en).equals(lang)
                ? getTitleEn()
                : context.getString(R.string.th).equals(lang)
                ? getTitleThai()
                : context.getString(R.string.zh).equals(lang)
                ? getTitleZh()
                : context.getString(R.string.kr).equals(lang)
                ? getTitleKorean() :
                context.getString(R.string.bn).equals(lang)
                        ? getTitleBengali() :
                        context.getString(R.string.in).equals(lang)
                                ? getTitleIndo() :
                                context.getString(R.string.vi).equals(lang)
                                        ? getTitleVietnamese() :
                                        context.getString(R.string.ta).equals(lang)
                                                ? getTitleTamil() :
                                                context.getString(R.string.ar).equals(lang)
                                                        ? getTitleArabic() :
                                                        context.getString(R.string.km).equals(lang)
                                                                ? getTitleKhmer() :
                                                                "";
    }

    @Override
    public String getWordId() {
        return wordId;
    }
}
