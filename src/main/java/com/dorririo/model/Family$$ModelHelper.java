/*
 * Maps the Family model onto SQLite for the vault library. The field list describes each remote
 * field. getCreateStatements builds one table per locale, fromCursor turns a row back into a
 * Family, and setField assigns one decoded value by name. fromCursor reads columns by the
 * positions set in the CREATE statement, so the two must change together. Text and integer fields
 * get columns, but audio fields are asset links with no column, so they only reach a Family
 * through setField.
 */
package com.dorririo.model;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Family$$ModelHelper extends ModelHelper<Family> {
  /**
   * Each entry pairs the remote field id with the Java field name that setField and the table
   * columns use. The two differ in a few entries: familyId is stored as wordId, and titleVietnam
   * and audioVietnam as titleVietnamese and audioVietnamese.
   */
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  {
    fields.add(FieldMeta.builder().setId("familyId").setName("wordId").setSqliteType("TEXT").build());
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
    // Audio entries carry an ASSET link type instead of a SQLite type, which matches their absence
    // from the columns in getCreateStatements.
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

  @Override public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    final List<String> statements = new ArrayList<String>();
    // Builds one table per locale, named by appending "$" and the locale to the base table name,
    // so a space with two locales yields two statements and an empty locale list yields none.
    for (String locale : spaceHelper.getLocales()) {
      // The three resource columns come first, so wordId is column index 3 and order is index 14,
      // the positions fromCursor reads.
      statements.add("CREATE TABLE `entry_zmftawx5$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `wordId` TEXT, `titleThai` TEXT, `titleKorean` TEXT, `titleEn` TEXT, `titleZh` TEXT, `titleBengali` TEXT, `titleIndo` TEXT, `titleVietnamese` TEXT, `titleTamil` TEXT, `titleArabic` TEXT, `titleKhmer` TEXT, `order` INT);");
    }
    return statements;
  }

  @Override public List<FieldMeta> getFields() {
    return fields;
  }

  @Override public String getTableName() {
    return "entry_zmftawx5";
  }

  /**
   * Reads by position, not by name, so it assumes the cursor's columns follow the CREATE statement
   * order; adding or moving a column shifts every index after it. Audio fields are not in the row
   * and stay null here.
   */
  @Override public Family fromCursor(Cursor reader) {
    Family object = new Family();
    setContentType(object, "family");
    object.wordId = reader.getString(3);
    object.titleThai = reader.getString(4);
    object.titleKorean = reader.getString(5);
    object.titleEn = reader.getString(6);
    object.titleZh = reader.getString(7);
    object.titleBengali = reader.getString(8);
    object.titleIndo = reader.getString(9);
    object.titleVietnamese = reader.getString(10);
    object.titleTamil = reader.getString(11);
    object.titleArabic = reader.getString(12);
    object.titleKhmer = reader.getString(13);
    // isNull is checked before getInt so that a NULL column gives a null order rather than a
    // number.
    object.order = reader.isNull(14) ? null : reader.getInt(14);
    return object;
  }

  /**
   * Matches on the Java field name, such as wordId or titleVietnamese, not the remote id, and
   * returns false for any name it does not know, leaving the object unchanged. The cast throws
   * ClassCastException if data is not of the field's type.
   */
  @Override public boolean setField(Family object, String field, Object data) {
    if ("wordId".equals(field)) {
      object.wordId = (String) data;
      return true;
    }
    if ("titleThai".equals(field)) {
      object.titleThai = (String) data;
      return true;
    }
    if ("titleKorean".equals(field)) {
      object.titleKorean = (String) data;
      return true;
    }
    if ("titleEn".equals(field)) {
      object.titleEn = (String) data;
      return true;
    }
    if ("titleZh".equals(field)) {
      object.titleZh = (String) data;
      return true;
    }
    if ("titleBengali".equals(field)) {
      object.titleBengali = (String) data;
      return true;
    }
    if ("titleIndo".equals(field)) {
      object.titleIndo = (String) data;
      return true;
    }
    if ("titleVietnamese".equals(field)) {
      object.titleVietnamese = (String) data;
      return true;
    }
    if ("titleTamil".equals(field)) {
      object.titleTamil = (String) data;
      return true;
    }
    if ("titleArabic".equals(field)) {
      object.titleArabic = (String) data;
      return true;
    }
    if ("titleKhmer".equals(field)) {
      object.titleKhmer = (String) data;
      return true;
    }
    if ("audioThai".equals(field)) {
      object.audioThai = (Asset) data;
      return true;
    }
    if ("audioKorean".equals(field)) {
      object.audioKorean = (Asset) data;
      return true;
    }
    if ("audioEn".equals(field)) {
      object.audioEn = (Asset) data;
      return true;
    }
    if ("audioZh".equals(field)) {
      object.audioZh = (Asset) data;
      return true;
    }
    if ("audioBengali".equals(field)) {
      object.audioBengali = (Asset) data;
      return true;
    }
    if ("audioIndo".equals(field)) {
      object.audioIndo = (Asset) data;
      return true;
    }
    if ("audioVietnamese".equals(field)) {
      object.audioVietnamese = (Asset) data;
      return true;
    }
    if ("audioTamil".equals(field)) {
      object.audioTamil = (Asset) data;
      return true;
    }
    if ("audioArabic".equals(field)) {
      object.audioArabic = (Asset) data;
      return true;
    }
    if ("audioKhmer".equals(field)) {
      object.audioKhmer = (Asset) data;
      return true;
    }
    if ("order".equals(field)) {
      // order can be set to null here, as fromCursor does for a NULL column.
      object.order = (Integer) data;
      return true;
    }
    return false;
  }
}
