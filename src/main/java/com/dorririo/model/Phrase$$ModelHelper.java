/*
 * Maps the Phrase model onto Contentful Vault's SQLite storage. It describes each remote field,
 * creates one table per locale, rebuilds a Phrase from a query row, and assigns synced values by
 * field name. The constructor fills the field list once, and getFields hands out that same list.
 * setField matches on the names given to setName, not on the remote ids. Text fields and the order
 * number become columns, while the audio fields are described as asset links, do not appear as
 * columns in getCreateStatements, and are left unset by fromCursor.
 */
package com.dorririo.model;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores and builds models
 *
 */
public  final class Phrase$$ModelHelper extends ModelHelper<Phrase> {
  /**
   * Built once in the constructor; getFields returns this list itself, so any change made through
   * the returned list is seen by every later caller.
   */
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public Phrase$$ModelHelper() {
    // The remote id phrasesId is stored under the name wordId, which is also the column name and
    // the setField case, so the id and the name must be kept apart when editing.
    fields.add(FieldMeta.builder()
        .setId("phrasesId")
        .setName("wordId")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("titleThai")
        .setName("titleThai")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("titleKorean")
        .setName("titleKorean")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("titleEn")
        .setName("titleEn")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("titleZh")
        .setName("titleZh")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("titleBengali")
        .setName("titleBengali")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("titleIndo")
        .setName("titleIndo")
        .setSqliteType("TEXT")
        .build());
    // The remote id titleVietnam differs from the name titleVietnamese; the table column and
    // setField both use the name.
    fields.add(FieldMeta.builder()
        .setId("titleVietnam")
        .setName("titleVietnamese")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
            .setId("titleTamil")
            .setName("titleTamil")
            .setSqliteType("TEXT")
            .build());
    fields.add(FieldMeta.builder()
            .setId("titleArabic")
            .setName("titleArabic")
            .setSqliteType("TEXT")
            .build());
    fields.add(FieldMeta.builder()
            .setId("titleKhmer")
            .setName("titleKhmer")
            .setSqliteType("TEXT")
            .build());
    // The audio entries carry an ASSET link type instead of an SQLite type, and none of them has a
    // column in the CREATE statement below.
    fields.add(FieldMeta.builder()
        .setId("audioThai")
        .setName("audioThai")
        .setLinkType("ASSET")
        .build());
    fields.add(FieldMeta.builder()
        .setId("audioKorean")
        .setName("audioKorean")
        .setLinkType("ASSET")
        .build());
    fields.add(FieldMeta.builder()
        .setId("audioEn")
        .setName("audioEn")
        .setLinkType("ASSET")
        .build());
    fields.add(FieldMeta.builder()
        .setId("audioZh")
        .setName("audioZh")
        .setLinkType("ASSET")
        .build());
    fields.add(FieldMeta.builder()
        .setId("audioBengali")
        .setName("audioBengali")
        .setLinkType("ASSET")
        .build());
    fields.add(FieldMeta.builder()
        .setId("audioIndo")
        .setName("audioIndo")
        .setLinkType("ASSET")
        .build());
    fields.add(FieldMeta.builder()
        .setId("audioVietnam")
        .setName("audioVietnamese")
        .setLinkType("ASSET")
        .build());
    fields.add(FieldMeta.builder()
            .setId("audioTamil")
            .setName("audioTamil")
            .setLinkType("ASSET")
            .build());
    //arabic
    fields.add(FieldMeta.builder()
            .setId("audioArabic")
            .setName("audioArabic")
            .setLinkType("ASSET")
            .build());
    fields.add(FieldMeta.builder()
            .setId("audioKhmer")
            .setName("audioKhmer")
            .setLinkType("ASSET")
            .build());
    // order is the only integer field; its INT type matches the last column in the CREATE
    // statement and the isNull check in fromCursor.
    fields.add(FieldMeta.builder()
        .setId("order")
        .setName("order")
        .setSqliteType("INT")
        .build());
  }

  @Override
  public List<FieldMeta> getFields() {
    return this.fields;
  }

  @Override
  public String getTableName() {
    // Fixed table name; getCreateStatements appends a $ and a locale to this same string, so the
    // two must change together.
    return "entry_y29tbw9urxhwcmvzc2lvbnnqahjhc2vz";
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> retVal=  new ArrayList<>();
    // Produces one statement per locale reported by the space helper. With locales en-US and de-DE
    // this yields two tables whose names end in $en-US and $de-DE, and an empty locale list yields
    // an empty list.
    for (String locale : spaceHelper.getLocales()) {
      // Column order here fixes the cursor indexes in fromCursor: remote_id, created_at and
      // updated_at take 0 to 2, wordId takes 3, and order takes 14.
      retVal.add("CREATE TABLE `entry_y29tbw9urxhwcmvzc2lvbnnqahjhc2vz$"+locale+"`"+" (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `wordId` TEXT, `titleThai` TEXT, `titleKorean` TEXT, `titleEn` TEXT, `titleZh` TEXT, `titleBengali` TEXT, `titleIndo` TEXT, `titleVietnamese` TEXT, `titleTamil` TEXT, `titleArabic` TEXT, `titleKhmer` TEXT, `order` INT);");
    }
    return retVal;
  }

  @Override
  public Phrase fromCursor(Cursor cursor) {
    final Phrase object = new Phrase();
    // The content type is set explicitly because the table has no column that holds it.
    setContentType(object, "commonExpressionsPhrases");
    // Indexes are positional, so adding or reordering a column in the CREATE statement means
    // shifting every index that follows it.
    object.wordId=cursor.getString(3);
    object.titleThai=cursor.getString(4);
    object.titleKorean=cursor.getString(5);
    object.titleEn=cursor.getString(6);
    object.titleZh=cursor.getString(7);
    object.titleBengali=cursor.getString(8);
    object.titleIndo=cursor.getString(9);
    object.titleVietnamese=cursor.getString(10);
    object.titleTamil=cursor.getString(11);
    object.titleArabic=cursor.getString(12);
    object.titleKhmer=cursor.getString(13);
    // Cursor.getInt cannot yield null, so the null check runs first to keep a missing order as
    // null instead of a number.
    object.order=cursor.isNull(14) ? null : cursor.getInt(14);
    return object;
  }

  @Override
  public boolean setField(Phrase object, String fieldName, Object value) {
    // an unknown or missing field name is reported as not set
    if (fieldName == null) {
      return false;
    }
    switch (fieldName) {
      // Each case casts value to the field's type. A value of another type throws
      // ClassCastException, while a null value is stored as null and still reports true.
      case "wordId": {
        object.wordId = (String) value;
        return true;
      }
      case "titleThai": {
        object.titleThai = (String) value;
        return true;
      }
      case "titleKorean": {
        object.titleKorean = (String) value;
        return true;
      }
      case "titleEn": {
        object.titleEn = (String) value;
        return true;
      }
      case "titleZh": {
        object.titleZh = (String) value;
        return true;
      }
      case "titleBengali": {
        object.titleBengali = (String) value;
        return true;
      }
      case "titleIndo": {
        object.titleIndo = (String) value;
        return true;
      }
      case "titleVietnamese": {
        object.titleVietnamese = (String) value;
        return true;
      }
      case "titleTamil": {
        object.titleTamil = (String) value;
        return true;
      }
      case "titleArabic": {
        object.titleArabic = (String) value;
        return true;
      }
      case "titleKhmer": {
        object.titleKhmer = (String) value;
        return true;
      }

      // The asset cases are the way audio fields get filled here, since fromCursor never reads
      // them from a row.
      case "audioThai": {
        object.audioThai = (Asset) value;
        return true;
      }
      case "audioKorean": {
        object.audioKorean = (Asset) value;
        return true;
      }
      case "audioEn": {
        object.audioEn = (Asset) value;
        return true;
      }
      case "audioZh": {
        object.audioZh = (Asset) value;
        return true;
      }
      case "audioBengali": {
        object.audioBengali = (Asset) value;
        return true;
      }
      case "audioIndo": {
        object.audioIndo = (Asset) value;
        return true;
      }
      case "audioVietnamese": {
        object.audioVietnamese = (Asset) value;
        return true;
      }
      case "audioTamil": {
        object.audioTamil = (Asset) value;
        return true;
      }
      case "audioArabic": {
        object.audioArabic = (Asset) value;
        return true;
      }
      case "audioKhmer": {
        object.audioKhmer = (Asset) value;
        return true;
      }


      case "order": {
        // The cast to Integer means a Long or Double value fails; the value must already be an
        // Integer or null.
        object.order = (Integer) value;
        return true;
      }
    }

    return false;
  }
}
