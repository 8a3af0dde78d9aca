/*
 * Maps Color entries to and from a local SQLite store, one table per locale. The constructor
 * builds the field metadata list once, pairing each remote field id with a Java field name and
 * either a SQLite column type or an asset link type. setField assigns a value by Java field name.
 * fromCursor rebuilds a Color from a row by column position, and those positions depend on the
 * column order written in getCreateStatements, so the two must change together.
 */
package com.dorririo.model;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Color$$ModelHelper extends ModelHelper<Color> {
  /**
   * One entry per Color field, in a fixed sequence; the id is the remote field id and the name is
   * the Java field, e.g. id "colorId" goes to field wordId and id "titleVietnam" goes to
   * titleVietnamese.
   */
  final List<FieldMeta> fields;

  public Color$$ModelHelper() {
    fields = new ArrayList<FieldMeta>();
    fields.add(FieldMeta.builder().setId("colorId").setName("wordId").setSqliteType("TEXT").build());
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
    // Asset fields carry a link type instead of a SQLite type and get no column in the CREATE
    // statement below, so fromCursor leaves them null and they are filled only through setField.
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
    // Stored as INT but held on Color as a nullable Integer.
    fields.add(FieldMeta.builder().setId("order").setName("order").setSqliteType("INT").build());
  }

  @Override public List<FieldMeta> getFields() {
    return fields;
  }

  @Override public String getTableName() {
    // Base name only; getCreateStatements appends "$" and a locale to form each real table name.
    return "entry_y29sb3jz";
  }

  /**
   * Column positions follow the CREATE statement: remote_id, created_at and updated_at take 0 to
   * 2, so wordId is 3, the ten titles run 4 to 13 and order is 14.
   */
  @Override public Color fromCursor(Cursor cursor) {
    Color color = new Color();
    // Matches the "colors" value of Color's @ContentType annotation.
    setContentType(color, "colors");
    color.wordId = cursor.getString(3);
    color.titleThai = cursor.getString(4);
    color.titleKorean = cursor.getString(5);
    color.titleEn = cursor.getString(6);
    color.titleZh = cursor.getString(7);
    color.titleBengali = cursor.getString(8);
    color.titleIndo = cursor.getString(9);
    color.titleVietnamese = cursor.getString(10);
    color.titleTamil = cursor.getString(11);
    color.titleArabic = cursor.getString(12);
    color.titleKhmer = cursor.getString(13);
    // Checking isNull first keeps a missing order as null instead of taking a number read from a
    // NULL column.
    color.order = cursor.isNull(14) ? null : cursor.getInt(14);
    return color;
  }

  /**
   * Matches on the Java field name, not the remote id, so "titleVietnamese" is accepted and
   * "titleVietnam" is not; a value of the wrong type makes the cast throw ClassCastException.
   */
  @Override public boolean setField(Color color, String name, Object value) {
    if ("wordId".equals(name)) {
      color.wordId = (String) value;
      return true;
    }
    if ("titleThai".equals(name)) {
      color.titleThai = (String) value;
      return true;
    }
    if ("titleKorean".equals(name)) {
      color.titleKorean = (String) value;
      return true;
    }
    if ("titleEn".equals(name)) {
      color.titleEn = (String) value;
      return true;
    }
    if ("titleZh".equals(name)) {
      color.titleZh = (String) value;
      return true;
    }
    if ("titleBengali".equals(name)) {
      color.titleBengali = (String) value;
      return true;
    }
    if ("titleIndo".equals(name)) {
      color.titleIndo = (String) value;
      return true;
    }
    if ("titleVietnamese".equals(name)) {
      color.titleVietnamese = (String) value;
      return true;
    }
    if ("titleTamil".equals(name)) {
      color.titleTamil = (String) value;
      return true;
    }
    if ("titleArabic".equals(name)) {
      color.titleArabic = (String) value;
      return true;
    }
    if ("titleKhmer".equals(name)) {
      color.titleKhmer = (String) value;
      return true;
    }
    if ("audioThai".equals(name)) {
      color.audioThai = (Asset) value;
      return true;
    }
    if ("audioKorean".equals(name)) {
      color.audioKorean = (Asset) value;
      return true;
    }
    if ("audioEn".equals(name)) {
      color.audioEn = (Asset) value;
      return true;
    }
    if ("audioZh".equals(name)) {
      color.audioZh = (Asset) value;
      return true;
    }
    if ("audioBengali".equals(name)) {
      color.audioBengali = (Asset) value;
      return true;
    }
    if ("audioIndo".equals(name)) {
      color.audioIndo = (Asset) value;
      return true;
    }
    if ("audioVietnamese".equals(name)) {
      color.audioVietnamese = (Asset) value;
      return true;
    }
    if ("audioTamil".equals(name)) {
      color.audioTamil = (Asset) value;
      return true;
    }
    if ("audioArabic".equals(name)) {
      color.audioArabic = (Asset) value;
      return true;
    }
    if ("audioKhmer".equals(name)) {
      color.audioKhmer = (Asset) value;
      return true;
    }
    if ("order".equals(name)) {
      color.order = (Integer) value;
      return true;
    }
    // Unknown names change nothing, and false tells the caller the field was not taken.
    return false;
  }

  /**
   * Emits one statement per locale, so locales "en-US" and "th" give two tables,
   * entry_y29sb3jz$en-US and entry_y29sb3jz$th; remote_id is UNIQUE, which allows one row per
   * entry in each locale table.
   */
  @Override public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<String>();
    for (String locale : spaceHelper.getLocales()) {
      String statement = "CREATE TABLE `entry_y29sb3jz$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `wordId` TEXT, `titleThai` TEXT, `titleKorean` TEXT, `titleEn` TEXT, `titleZh` TEXT, `titleBengali` TEXT, `titleIndo` TEXT, `titleVietnamese` TEXT, `titleTamil` TEXT, `titleArabic` TEXT, `titleKhmer` TEXT, `order` INT);";
      statements.add(statement);
    }
    return statements;
  }
}
