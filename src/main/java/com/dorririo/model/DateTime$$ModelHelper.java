/*
 * Maps the DateTime model onto SQLite for the Contentful Vault library. The constructor builds the
 * field metadata list, and getCreateStatements emits one table definition per locale. fromCursor
 * turns a row of such a table back into a DateTime, and setField assigns a value by Java field
 * name. Each metadata entry pairs a remote id with the Java field name; they differ for wordId (id
 * "dateTimeId") and the two Vietnamese fields (ids ending in "Vietnam"). Text and integer fields
 * get columns, but the audio fields are asset links with no column, so fromCursor leaves them null
 * and only setField fills them.
 */
package com.dorririo.model;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class DateTime$$ModelHelper extends ModelHelper<DateTime> {
  /**
   * Filled once in the constructor and returned by getFields without copying, so every caller
   * shares this one list.
   */
  final List<FieldMeta> fields = new ArrayList<>();

  public DateTime$$ModelHelper() {
    // The id is the key given in the @Field annotation, while the name ("wordId") is what setField
    // matches and what the table column is called.
    fields.add(FieldMeta.builder().setId("dateTimeId").setName("wordId").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("titleThai").setName("titleThai").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("titleKorean").setName("titleKorean").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("titleEn").setName("titleEn").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("titleZh").setName("titleZh").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("titleBengali").setName("titleBengali").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("titleIndo").setName("titleIndo").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("titleVietnam").setName("titleVietnamese").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("titleTamil").setName("titleTamil").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("titleArabic").setName("titleArabic").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("titleKhmer").setName("titleKhmer").setSqliteType("TEXT").build());
    // Asset entries carry a link type instead of an SQLite type, so they get no column in the
    // create statement and fromCursor never reads them.
    fields.add(FieldMeta.builder().setId("audioThai").setName("audioThai").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("audioKorean").setName("audioKorean").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("audioEn").setName("audioEn").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("audioZh").setName("audioZh").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("audioBengali").setName("audioBengali").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("audioIndo").setName("audioIndo").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("audioVietnam").setName("audioVietnamese").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("audioTamil").setName("audioTamil").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("audioArabic").setName("audioArabic").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("audioKhmer").setName("audioKhmer").setLinkType("ASSET").build());
    // The only numeric field, declared INT both here and in the create statement.
    fields.add(FieldMeta.builder().setId("order").setName("order").setSqliteType("INT").build());
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public String getTableName() {
    // Base name shared by every per-locale table; getCreateStatements appends "$" and the locale
    // code to it.
    return "entry_zgf0zvrpbwu";
  }

  /**
   * Matches on the Java field name, not the remote id, so "wordId" is assigned but "dateTimeId"
   * returns false. The value is cast to the field's type: null clears the field, a value of the
   * wrong type throws ClassCastException, and an unknown name changes nothing and returns false.
   */
  @Override
  public boolean setField(DateTime model, String name, Object o) {
    if ("wordId".equals(name)) {
      model.wordId = (java.lang.String) o;
      return true;
    }
    if ("titleThai".equals(name)) {
      model.titleThai = (java.lang.String) o;
      return true;
    }
    if ("titleKorean".equals(name)) {
      model.titleKorean = (java.lang.String) o;
      return true;
    }
    if ("titleEn".equals(name)) {
      model.titleEn = (java.lang.String) o;
      return true;
    }
    if ("titleZh".equals(name)) {
      model.titleZh = (java.lang.String) o;
      return true;
    }
    if ("titleBengali".equals(name)) {
      model.titleBengali = (java.lang.String) o;
      return true;
    }
    if ("titleIndo".equals(name)) {
      model.titleIndo = (java.lang.String) o;
      return true;
    }
    if ("titleVietnamese".equals(name)) {
      model.titleVietnamese = (java.lang.String) o;
      return true;
    }
    if ("titleTamil".equals(name)) {
      model.titleTamil = (java.lang.String) o;
      return true;
    }
    if ("titleArabic".equals(name)) {
      model.titleArabic = (java.lang.String) o;
      return true;
    }
    if ("titleKhmer".equals(name)) {
      model.titleKhmer = (java.lang.String) o;
      return true;
    }
    if ("audioThai".equals(name)) {
      model.audioThai = (com.contentful.vault.Asset) o;
      return true;
    }
    if ("audioKorean".equals(name)) {
      model.audioKorean = (com.contentful.vault.Asset) o;
      return true;
    }
    if ("audioEn".equals(name)) {
      model.audioEn = (com.contentful.vault.Asset) o;
      return true;
    }
    if ("audioZh".equals(name)) {
      model.audioZh = (com.contentful.vault.Asset) o;
      return true;
    }
    if ("audioBengali".equals(name)) {
      model.audioBengali = (com.contentful.vault.Asset) o;
      return true;
    }
    if ("audioIndo".equals(name)) {
      model.audioIndo = (com.contentful.vault.Asset) o;
      return true;
    }
    if ("audioVietnamese".equals(name)) {
      model.audioVietnamese = (com.contentful.vault.Asset) o;
      return true;
    }
    if ("audioTamil".equals(name)) {
      model.audioTamil = (com.contentful.vault.Asset) o;
      return true;
    }
    if ("audioArabic".equals(name)) {
      model.audioArabic = (com.contentful.vault.Asset) o;
      return true;
    }
    if ("audioKhmer".equals(name)) {
      model.audioKhmer = (com.contentful.vault.Asset) o;
      return true;
    }
    if ("order".equals(name)) {
      model.order = (java.lang.Integer) o;
      return true;
    }
    return false;
  }

  /**
   * Column indexes follow the column order in getCreateStatements. Columns 0 to 2 (remote_id,
   * created_at, updated_at) are not read here, 3 is wordId through 13 titleKhmer, and 14 is order.
   * Any column added or moved in the create statement has to be matched here.
   */
  @Override
  public DateTime fromCursor(Cursor cursor) {
    DateTime resource = new DateTime();
    // No column holds the content type, so it is set on each new instance directly.
    setContentType(resource, "dateTime");
    resource.wordId = cursor.getString(3);
    resource.titleThai = cursor.getString(4);
    resource.titleKorean = cursor.getString(5);
    resource.titleEn = cursor.getString(6);
    resource.titleZh = cursor.getString(7);
    resource.titleBengali = cursor.getString(8);
    resource.titleIndo = cursor.getString(9);
    resource.titleVietnamese = cursor.getString(10);
    resource.titleTamil = cursor.getString(11);
    resource.titleArabic = cursor.getString(12);
    resource.titleKhmer = cursor.getString(13);
    // isNull is checked first so a NULL column gives a null order rather than a number.
    resource.order = cursor.isNull(14) ? null : cursor.getInt(14);
    return resource;
  }

  /**
   * Returns one CREATE TABLE per locale, in the order spaceHelper lists them, and an empty list
   * when there are no locales. For locale code "en-US" the table is `entry_zgf0zvrpbwu$en-US`;
   * backticks let "$" and "-" stand in the name and let the keyword `order` serve as a column
   * name.
   */
  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    for (String localeCode : spaceHelper.getLocales()) {
      StringBuilder creationBuilder = new StringBuilder("CREATE TABLE `entry_zgf0zvrpbwu$")
      .append(localeCode).append("` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `wordId` TEXT, `titleThai` TEXT, `titleKorean` TEXT, `titleEn` TEXT, `titleZh` TEXT, `titleBengali` TEXT, `titleIndo` TEXT, `titleVietnamese` TEXT, `titleTamil` TEXT, `titleArabic` TEXT, `titleKhmer` TEXT, `order` INT);");
      statements.add(creationBuilder.toString());
    }
    return statements;
  }
}
