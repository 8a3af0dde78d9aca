/*
 * Describes how Cloth records are stored in SQLite and rebuilt from it, through the ModelHelper
 * contract of the Vault library. The constructor fills one fixed list of field descriptors, which
 * maps each remote field id to a Java field name and a storage kind. setField writes a single
 * named value into a Cloth, and fromCursor rebuilds a Cloth from one row by column position.
 * getCreateStatements emits one CREATE TABLE per locale, and its column order is the one
 * fromCursor relies on, so the two methods must change together.
 */
package com.dorririo.model;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Cloth$$ModelHelper extends ModelHelper<Cloth> {

  /**
   * Descriptor list built once per helper and returned as-is by getFields, in insertion order:
   * eleven text fields, ten asset links, then order.
   */
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public Cloth$$ModelHelper() {
    // The id is the remote field id and the name is the Java field. Here they differ: remote
    // "clothesId" fills wordId, which is also the column name used below.
    fields.add(FieldMeta.builder()
        .setId("clothesId")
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
    // Remote id "titleVietnam" maps to the field and column titleVietnamese; setField matches on
    // the name, not on the id.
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
    // Audio entries carry a link type of ASSET instead of an SQLite type, and getCreateStatements
    // emits no column for them.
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
    // The only numeric field; its column is INT, and fromCursor reads it null-aware at index 14.
    fields.add(FieldMeta.builder()
        .setId("order")
        .setName("order")
        .setSqliteType("INT")
        .build());
  }

  @Override public List<FieldMeta> getFields() {
    return fields;
  }

  @Override public String getTableName() {
    // Base table name; getCreateStatements joins it with a "$" and a locale to name each
    // per-locale table.
    return "entry_y2xvdghlcw";
  }

  /**
   * Matches name against Java field names, not remote ids, and casts value to that field's type,
   * so a value of the wrong type throws ClassCastException. A null value simply clears the field.
   */
  @Override public boolean setField(Cloth instance, String name, Object value) {
    if ("wordId".equals(name)) {
      instance.wordId = (String) value;
    } else if ("titleThai".equals(name)) {
      instance.titleThai = (String) value;
    } else if ("titleKorean".equals(name)) {
      instance.titleKorean = (String) value;
    } else if ("titleEn".equals(name)) {
      instance.titleEn = (String) value;
    } else if ("titleZh".equals(name)) {
      instance.titleZh = (String) value;
    } else if ("titleBengali".equals(name)) {
      instance.titleBengali = (String) value;
    } else if ("titleIndo".equals(name)) {
      instance.titleIndo = (String) value;
    } else if ("titleVietnamese".equals(name)) {
      instance.titleVietnamese = (String) value;
    } else if ("titleTamil".equals(name)) {
      instance.titleTamil = (String) value;
    } else if ("titleArabic".equals(name)) {
      instance.titleArabic = (String) value;
    } else if ("titleKhmer".equals(name)) {
      instance.titleKhmer = (String) value;
    } else if ("audioThai".equals(name)) {
      instance.audioThai = (Asset) value;
    } else if ("audioKorean".equals(name)) {
      instance.audioKorean = (Asset) value;
    } else if ("audioEn".equals(name)) {
      instance.audioEn = (Asset) value;
    } else if ("audioZh".equals(name)) {
      instance.audioZh = (Asset) value;
    } else if ("audioBengali".equals(name)) {
      instance.audioBengali = (Asset) value;
    } else if ("audioIndo".equals(name)) {
      instance.audioIndo = (Asset) value;
    } else if ("audioVietnamese".equals(name)) {
      instance.audioVietnamese = (Asset) value;
    } else if ("audioTamil".equals(name)) {
      instance.audioTamil = (Asset) value;
    } else if ("audioArabic".equals(name)) {
      instance.audioArabic = (Asset) value;
    } else if ("audioKhmer".equals(name)) {
      instance.audioKhmer = (Asset) value;
    } else if ("order".equals(name)) {
      // The cast goes to Integer rather than int, so a null order is stored as null instead of
      // failing to unbox.
      instance.order = (Integer) value;
    } else {
      // Any other name, including a remote id such as "clothesId", leaves the instance unchanged
      // and reports false.
      return false;
    }
    return true;
  }

  /**
   * Reads columns by fixed position and sets the content type to "clothes". Only the text fields
   * and order are filled here; the ten asset fields are not set by this method.
   */
  @Override public Cloth fromCursor(Cursor cursor) {
    Cloth instance = new Cloth();
    setContentType(instance, "clothes");
    // Index 3 because getCreateStatements puts remote_id, created_at and updated_at at 0 to 2. The
    // titles then follow at 4 to 13 and order ends up at 14.
    instance.wordId = cursor.getString(3);
    instance.titleThai = cursor.getString(4);
    instance.titleKorean = cursor.getString(5);
    instance.titleEn = cursor.getString(6);
    instance.titleZh = cursor.getString(7);
    instance.titleBengali = cursor.getString(8);
    instance.titleIndo = cursor.getString(9);
    instance.titleVietnamese = cursor.getString(10);
    instance.titleTamil = cursor.getString(11);
    instance.titleArabic = cursor.getString(12);
    instance.titleKhmer = cursor.getString(13);
    // getInt would give 0 for a SQL NULL, so isNull is checked first to keep an absent order
    // distinct from order 0.
    instance.order = cursor.isNull(14) ? null : cursor.getInt(14);
    return instance;
  }

  /**
   * Returns one statement per locale reported by spaceHelper, in that order. An empty locale list
   * gives an empty result.
   */
  @Override public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> result = new ArrayList<String>();
    List<String> locales = spaceHelper.getLocales();
    for (String locale : locales) {
      StringBuilder builder = new StringBuilder();
      builder.append("CREATE TABLE `");
      builder.append(getTableName());
      // For a locale "de" the table becomes the base name followed by "$de". The backticks keep
      // the "$" and the locale text from breaking the identifier.
      builder.append("$");
      builder.append(locale);
      builder.append("` (");
      // remote_id is NOT NULL UNIQUE, so each remote entry occupies at most one row per locale
      // table.
      builder.append("`remote_id` STRING NOT NULL UNIQUE, ");
      builder.append("`created_at` STRING NOT NULL, ");
      builder.append("`updated_at` STRING, ");
      builder.append("`wordId` TEXT, ");
      builder.append("`titleThai` TEXT, ");
      builder.append("`titleKorean` TEXT, ");
      builder.append("`titleEn` TEXT, ");
      builder.append("`titleZh` TEXT, ");
      builder.append("`titleBengali` TEXT, ");
      builder.append("`titleIndo` TEXT, ");
      builder.append("`titleVietnamese` TEXT, ");
      builder.append("`titleTamil` TEXT, ");
      builder.append("`titleArabic` TEXT, ");
      builder.append("`titleKhmer` TEXT, ");
      // Last column, so it has no trailing comma before ");". Any column added here shifts nothing
      // above it, but it must also be read in fromCursor.
      builder.append("`order` INT");
      builder.append(");");
      result.add(builder.toString());
    }
    return result;
  }
}
