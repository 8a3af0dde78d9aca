/*
 * Constants that name each of Color's 22 fields by its Java field name, for use wherever a field
 * is referred to by string, such as the names that setField matches.
 */
package com.dorririo.model;

import com.contentful.vault.BaseFields;

public final class Color$Fields extends BaseFields {
   /**
    * Values are Java field names, not remote ids: this one is "wordId" although the remote id is
    * "colorId".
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
