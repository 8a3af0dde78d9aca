/*
 * Declares read access to a word entry: an id, a sort order, and a title string and an audio Asset
 * for each of ten languages. It also has two lookups that take a lang value and return the word,
 * or its audio, as a String.
 */
package com.dorririo.model.modelInterface;

import com.contentful.vault.Asset;

public interface Accessible {
    String getWordId();

    Integer getOrder();


    String getTitleEn();

    String getTitleArabic();

    String getTitleBengali();

    String getTitleIndo();

    String getTitleKhmer();

    String getTitleKorean();

    String getTitleTamil();

    String getTitleThai();

    String getTitleVietnamese();

    String getTitleZh();


    Asset getAudioEn();

    Asset getAudioArabic();

    Asset getAudioBengali();

    Asset getAudioIndo();

    Asset getAudioKhmer();

    Asset getAudioKorean();

    Asset getAudioTamil();

    Asset getAudioThai();

    Asset getAudioVietnamese();

    Asset getAudioZh();

    String getAudioByLang(String lang);

    String getWordByLang(String lang);

}
