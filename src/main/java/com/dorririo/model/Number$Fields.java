/*
 * String constants for Number's Java field names, which serve as column names and setField keys.
 * They are not the remote ids, so TITLE_VIETNAMESE is "titleVietnamese" rather than
 * "titleVietnam", and WORD_ID is "wordId" rather than "numberId".
 */
package com.dorririo.model;

import com.contentful.vault.BaseFields;

public final class Number$Fields extends BaseFields {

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

  /**
   * Quote this name with backticks in raw SQL, as the create statement does, since order is an SQL
   * keyword.
   */
  public static final String ORDER = "order";
}
