package com.dorririo.model;

import com.contentful.vault.BaseFields;

/**
 * Helper class for referencing Content Type fields.
 * See {@link com.contentful.vault.BaseFields}.
 */
public final class Transport$Fields extends BaseFields {
  /**
   * Field name Id for field wordId.
   */
  public static final String WORD_ID = "wordId";

  /**
   * Field name Id for field titleThai.
   */
  public static final String TITLE_THAI = "titleThai";

  /**
   * Field name Id for field titleKorean.
   */
  public static final String TITLE_KOREAN = "titleKorean";

  /**
   * Field name Id for field titleEn.
   */
  public static final String TITLE_EN = "titleEn";

  /**
   * Field name Id for field titleZh.
   */
  public static final String TITLE_ZH = "titleZh";

  /**
   * Field name Id for field titleBengali.
   */
  public static final String TITLE_BENGALI = "titleBengali";

  /**
   * Field name Id for field titleIndo.
   */
  public static final String TITLE_INDO = "titleIndo";

  /**
   * Field name Id for field titleVietnamese.
   */
  public static final String TITLE_VIETNAMESE = "titleVietnamese";

  /**
   * Field name Id for field titleTamil.
   */
  public static final String TITLE_TAMIL = "titleTamil";

  /**
   * Field name Id for field titleArabic.
   */
  public static final String TITLE_ARABIC = "titleArabic";

  /**
   * Field name Id for field titleKhmer.
   */
  public static final String TITLE_KHMER = "titleKhmer";

  /**
   * Field name Id for field audioThai.
   */
  public static final String AUDIO_THAI = "audioThai";

  /**
   * Field name Id for field audioKorean.
   */
  public static final String AUDIO_KOREAN = "audioKorean";

  /**
   * Field name Id for field audioEn.
   */
  public static final String AUDIO_EN = "audioEn";

  /**
   * Field name Id for field audioZh.
   */
  public static final String AUDIO_ZH = "audioZh";

  /**
   * Field name Id for field audioBengali.
   */
  public static final String AUDIO_BENGALI = "audioBengali";

  /**
   * Field name Id for field audioIndo.
   */
  public static final String AUDIO_INDO = "audioIndo";

  /**
   * Field name Id for field audioVietnamese.
   */
  public static final String AUDIO_VIETNAMESE = "audioVietnamese";

  /**
   * Field name Id for field audioTamil.
   */
  public static final String AUDIO_TAMIL = "audioTamil";

  /**
   * Field name Id for field audioArabic.
   */
  public static final String AUDIO_ARABIC = "audioArabic";

  /**
   * Field name Id for field audioKhmer.
   */
  public static final String AUDIO_KHMER = "audioKhmer";

  /**
   * Field name Id for field order.
   */
  public static final String ORDER = "order";
}
