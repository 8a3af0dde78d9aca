package com.dorririo.model;

import com.contentful.vault.BaseFields;

/**
 * Constants hold Java field names, which are also the column names, not remote field ids. For
 * example, WORD_ID is "wordId" though the remote id is "dateTimeId", and AUDIO_VIETNAMESE is
 * "audioVietnamese" though the remote id is "audioVietnam". Each value must match the name used in
 * setField and in the create statement. The audio names have no column in the table the model
 * helper creates.
 */
public final class DateTime$Fields extends BaseFields {
  /**
   * Use this string to query the {@link DateTime#titleThai}
   * field.
   */
  public static final String TITLE_THAI = "titleThai";
  /**
   * Use this string to query the {@link DateTime#titleKorean}
   * field.
   */
  public static final String TITLE_KOREAN = "titleKorean";
  /**
   * Use this string to query the {@link DateTime#titleEn}
   * field.
   */
  public static final String TITLE_EN = "titleEn";
  /**
   * Use this string to query the {@link DateTime#titleZh}
   * field.
   */
  public static final String TITLE_ZH = "titleZh";
  /**
   * Use this string to query the {@link DateTime#audioThai}
   * field.
   */
  public static final String AUDIO_THAI = "audioThai";
  /**
   * Use this string to query the {@link DateTime#audioKorean}
   * field.
   */
  public static final String AUDIO_KOREAN = "audioKorean";
  /**
   * Use this string to query the {@link DateTime#audioEn}
   * field.
   */
  public static final String AUDIO_EN = "audioEn";
  /**
   * Use this string to query the {@link DateTime#audioZh}
   * field.
   */
  public static final String AUDIO_ZH = "audioZh";
  /**
   * Use this string to query the {@link DateTime#wordId}
   * field.
   */
  public static final String WORD_ID = "wordId";
  /**
   * Use this string to query the {@link DateTime#audioBengali}
   * field.
   */
  public static final String AUDIO_BENGALI = "audioBengali";
  /**
   * Use this string to query the {@link DateTime#titleBengali}
   * field.
   */
  public static final String TITLE_BENGALI = "titleBengali";
  /**
   * Use this string to query the {@link DateTime#titleIndo}
   * field.
   */
  public static final String TITLE_INDO = "titleIndo";
  /**
   * Use this string to query the {@link DateTime#audioIndo}
   * field.
   */
  public static final String AUDIO_INDO = "audioIndo";
  /**
   * Use this string to query the {@link DateTime#audioVietnamese}
   * field.
   */
  public static final String AUDIO_VIETNAMESE = "audioVietnamese";
  /**
   * Use this string to query the {@link DateTime#titleVietnamese}
   * field.
   */
  public static final String TITLE_VIETNAMESE = "titleVietnamese";
  /**
   * Use this string to query the {@link DateTime#order}
   * field.
   */
  public static final String ORDER = "order";
  /**
   * Use this string to query the {@link DateTime#titleTamil}
   * field.
   */
  public static final String TITLE_TAMIL = "titleTamil";
  /**
   * Use this string to query the {@link DateTime#audioTamil}
   * field.
   */
  public static final String AUDIO_TAMIL = "audioTamil";
  /**
   * Use this string to query the {@link DateTime#titleArabic}
   * field.
   */
  public static final String TITLE_ARABIC = "titleArabic";
  /**
   * Use this string to query the {@link DateTime#audioArabic}
   * field.
   */
  public static final String AUDIO_ARABIC = "audioArabic";
  /**
   * Use this string to query the {@link DateTime#titleKhmer}
   * field.
   */
  public static final String TITLE_KHMER = "titleKhmer";
  /**
   * Use this string to query the {@link DateTime#audioKhmer}
   * field.
   */
  public static final String AUDIO_KHMER = "audioKhmer";
}
