/*
 * Holds the Phrase field names as string constants, alongside whatever BaseFields provides. Each
 * value equals the name used by Phrase$$ModelHelper's columns and setField cases, which is not
 * always the remote id. For example, TITLE_VIETNAMESE is titleVietnamese although the remote id is
 * titleVietnam.
 */
package com.dorririo.model;

import com.contentful.vault.BaseFields;

public final class Phrase$Fields
    extends BaseFields
{

    public final static String TITLE_ZH = "titleZh";
    public final static String AUDIO_INDO = "audioIndo";
    public final static String TITLE_BENGALI = "titleBengali";
    public final static String TITLE_VIETNAMESE = "titleVietnamese";
    public final static String AUDIO_EN = "audioEn";
    public final static String TITLE_THAI = "titleThai";
    /**
     * WORD_ID is wordId, the stored name for the remote field phrasesId.
     */
    public final static String WORD_ID = "wordId";
    public final static String TITLE_KOREAN = "titleKorean";
    public final static String AUDIO_VIETNAMESE = "audioVietnamese";
    public final static String AUDIO_ZH = "audioZh";
    public final static String TITLE_EN = "titleEn";
    public final static String TITLE_ARABIC="titleArabic";
    public final static String TITLE_TAMIL="titleTamil";
    public final static String TITLE_KHMER="titleKhmer";
    public final static String AUDIO_ARABIC = "audioArabic";
    public final static String TITLE_INDO = "titleIndo";
    public final static String ORDER = "order";
    public final static String AUDIO_BENGALI = "audioBengali";
    public final static String AUDIO_KOREAN = "audioKorean";
    public final static String AUDIO_THAI = "audioThai";
    public final static String AUDIO_TAMIL = "audioTamil";

    public final static String AUDIO_KHMER = "audioKhmer";

}
