/*
 * Maps Body entries between the Contentful Vault local SQLite store and Java objects. The
 * constructor lists each field's metadata once. getCreateStatements builds one table per locale of
 * the space, fromCursor rebuilds a Body from a row by column position, and setField assigns a
 * single value by its Java field name. The column order in the create statement and the cursor
 * indices in fromCursor must stay in step. Asset links appear only in the metadata and in
 * setField, never as columns.
 */
package com.dorririo.model;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Body$$ModelHelper extends ModelHelper<Body> {
  /**
   * Built once per helper and returned as is by getFields, so callers share this list rather than
   * a copy.
   */
  final List<FieldMeta> fields = new ArrayList<>();

  public Body$$ModelHelper() {
    // Each entry pairs the remote id with the Java field name. They differ here (bodyId to wordId)
    // and for the Vietnamese title and audio, and setField matches the name, not the id.
    fields.add(FieldMeta.builder().setId("bodyId").setName("wordId").setSqliteType("TEXT").build());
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
    // Asset links carry a link type instead of a SQLite type, so none of the audio fields has a
    // column in the create statement and fromCursor leaves them unset.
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
    fields.add(FieldMeta.builder().setId("order").setName("order").setSqliteType("INT").build());
  }

  /**
   * Reads by fixed position, matching the create statement. Indices 0 to 2 are remote_id,
   * created_at and updated_at, which are not read here; wordId is 3, the ten titles run from 4 to
   * 13, and order is 14. Adding or reordering a column means shifting these indices too.
   */
  @Override public Body fromCursor(Cursor cursor) {
    Body entry = new Body();
    setContentType(entry, "body");
    entry.wordId = cursor.getString(3);
    entry.titleThai = cursor.getString(4);
    entry.titleKorean = cursor.getString(5);
    entry.titleEn = cursor.getString(6);
    entry.titleZh = cursor.getString(7);
    entry.titleBengali = cursor.getString(8);
    entry.titleIndo = cursor.getString(9);
    entry.titleVietnamese = cursor.getString(10);
    entry.titleTamil = cursor.getString(11);
    entry.titleArabic = cursor.getString(12);
    entry.titleKhmer = cursor.getString(13);
    // The null check keeps an absent order as null rather than turning it into a number.
    entry.order = cursor.isNull(14) ? null : cursor.getInt(14);
    return entry;
  }

  /**
   * Returns true once the name matches a Java field and the value is stored, and false for an
   * unknown name. A value of the wrong type throws ClassCastException from the cast, and a null
   * value is stored as null.
   */
  @Override public boolean setField(Body entry, String fieldName, Object value) {
    if ("wordId".equals(fieldName)) {
      entry.wordId = (String) value;
      return true;
    }
    if ("titleThai".equals(fieldName)) {
      entry.titleThai = (String) value;
      return true;
    }
    if ("titleKorean".equals(fieldName)) {
      entry.titleKorean = (String) value;
      return true;
    }
    if ("titleEn".equals(fieldName)) {
      entry.titleEn = (String) value;
      return true;
    }
    if ("titleZh".equals(fieldName)) {
      entry.titleZh = (String) value;
      return true;
    }
    if ("titleBengali".equals(fieldName)) {
      entry.titleBengali = (String) value;
      return true;
    }
    if ("titleIndo".equals(fieldName)) {
      entry.titleIndo = (String) value;
      return true;
    }
    if ("titleVietnamese".equals(fieldName)) {
      entry.titleVietnamese = (String) value;
      return true;
    }
    if ("titleTamil".equals(fieldName)) {
      entry.titleTamil = (String) value;
      return true;
    }
    if ("titleArabic".equals(fieldName)) {
      entry.titleArabic = (String) value;
      return true;
    }
    if ("titleKhmer".equals(fieldName)) {
      entry.titleKhmer = (String) value;
      return true;
    }
    if ("audioThai".equals(fieldName)) {
      entry.audioThai = (Asset) value;
      return true;
    }
    if ("audioKorean".equals(fieldName)) {
      entry.audioKorean = (Asset) value;
      return true;
    }
    if ("audioEn".equals(fieldName)) {
      entry.audioEn = (Asset) value;
      return true;
    }
    if ("audioZh".equals(fieldName)) {
      entry.audioZh = (Asset) value;
      return true;
    }
    if ("audioBengali".equals(fieldName)) {
      entry.audioBengali = (Asset) value;
      return true;
    }
    if ("audioIndo".equals(fieldName)) {
      entry.audioIndo = (Asset) value;
      return true;
    }
    if ("audioVietnamese".equals(fieldName)) {
      entry.audioVietnamese = (Asset) value;
      return true;
    }
    if ("audioTamil".equals(fieldName)) {
      entry.audioTamil = (Asset) value;
      return true;
    }
    if ("audioArabic".equals(fieldName)) {
      entry.audioArabic = (Asset) value;
      return true;
    }
    if ("audioKhmer".equals(fieldName)) {
      entry.audioKhmer = (Asset) value;
      return true;
    }
    // Order arrives as an Integer object, so passing any other number type fails the cast.
    if ("order".equals(fieldName)) {
      entry.order = (Integer) value;
      return true;
    }
    return false;
  }

  @Override public List<FieldMeta> getFields() {
    return fields;
  }

  @Override public String getTableName() {
    return "entry_ym9keq";
  }

  /**
   * Builds one table per locale, named by the table name plus a dollar sign and the locale, so a
   * locale of en-US gives entry_ym9keq$en-US. A space with no locales yields an empty list.
   */
  @Override public List<String> getCreateStatements(SpaceHelper space) {
    final List<String> statements = new ArrayList<>();
    for (final String locale : space.getLocales()) {
      statements.add("CREATE TABLE `entry_ym9keq$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `wordId` TEXT, `titleThai` TEXT, `titleKorean` TEXT, `titleEn` TEXT, `titleZh` TEXT, `titleBengali` TEXT, `titleIndo` TEXT, `titleVietnamese` TEXT, `titleTamil` TEXT, `titleArabic` TEXT, `titleKhmer` TEXT, `order` INT);");
    }
    return statements;
  }
}
