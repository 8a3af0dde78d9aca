/*
 * Holds the Java field names of Occupation as constants, so queries can name columns without
 * repeating string literals. Each value equals the name used in the helper's FieldMeta entries and
 * in setField, not the remote id.
 */
package com.dorririo.model;

import com.contentful.vault.BaseFields;

public final class Occupation$Fields extends BaseFields {

    /**
     * The value is the Java name wordId, not the remote occupationId.
     */
    public static final String WORD_ID = "wordId";

    public static final String TITLE_THAI = "titleThai";

    public static final String TITLE_KOREAN = "titleKorean";

    public static final String TITLE_EN = "titleEn";

    public static final String TITLE_ZH = "titleZh";

    public static final String TITLE_BENGALI = "titleBengali";

    public static final String TITLE_INDO = "titleIndo";

    public static final String TITLE_VIETNAMESE = "titleVietnamese";

    public static final String TITLE_TAMIL = "titleTamil";

    public static final String TITLE_ARABIC = "titleArabic";

    public static final String TITLE_KHMER = "titleKhmer";

    /**
     * The AUDIO_* names refer to asset links, for which the helper's CREATE statement has no
     * column.
     */
    public static final String AUDIO_THAI = "audioThai";

    public static final String AUDIO_KOREAN = "audioKorean";

    public static final String AUDIO_EN = "audioEn";

    public static final String AUDIO_ZH = "audioZh";

    public static final String AUDIO_BENGALI = "audioBengali";

    public static final String AUDIO_INDO = "audioIndo";

    public static final String AUDIO_VIETNAMESE = "audioVietnamese";

    public static final String AUDIO_TAMIL = "audioTamil";

    public static final String AUDIO_ARABIC = "audioArabic";

    public static final String AUDIO_KHMER = "audioKhmer";

    public static final String ORDER = "order";
}
