/*
 * Maps the "numbers" content type between Contentful Vault's SQLite storage and Number objects.
 * The constructor builds the field metadata list once, pairing each remote field id with a Java
 * field name and either a SQLite column type or an asset link type. getCreateStatements lays out
 * one table per locale, and fromCursor depends on that column order. setField assigns values by
 * Java field name, so the create statement, the cursor indices and the field list must be changed
 * together.
 */
package com.dorririo.model;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Number$$ModelHelper extends ModelHelper<Number> {

  /**
   * Built in the constructor and returned by getFields as the same list, so every caller shares
   * this one mutable instance; it holds 11 TEXT entries, 10 asset links and one INT entry.
   */
  final List<FieldMeta> fields = new ArrayList<>();

  public Number$$ModelHelper() {
    // The id is the remote field key and the name is the Java field and column name; they differ
    // here (numberId becomes wordId) and for both Vietnamese fields, so lookups by id and by name
    // are not interchangeable.
    fields.add(FieldMeta.builder().setId("numberId").setName("wordId").setSqliteType("TEXT")
            .build());
    fields.add(FieldMeta.builder().setId("titleThai").setName("titleThai").setSqliteType("TEXT")
            .build());
    fields.add(FieldMeta.builder().setId("titleKorean").setName("titleKorean").setSqliteType("TEXT")
            .build());
    fields.add(FieldMeta.builder().setId("titleEn").setName("titleEn").setSqliteType("TEXT")
            .build());
    fields.add(FieldMeta.builder().setId("titleZh").setName("titleZh").setSqliteType("TEXT")
            .build());
    fields.add(FieldMeta.builder().setId("titleBengali").setName("titleBengali").setSqliteType(
            "TEXT").build());
    fields.add(FieldMeta.builder().setId("titleIndo").setName("titleIndo").setSqliteType("TEXT")
            .build());
    fields.add(FieldMeta.builder().setId("titleVietnam").setName("titleVietnamese").setSqliteType(
            "TEXT").build());
    fields.add(FieldMeta.builder().setId("titleTamil").setName("titleTamil").setSqliteType("TEXT")
            .build());
    fields.add(FieldMeta.builder().setId("titleArabic").setName("titleArabic").setSqliteType(
            "TEXT").build());
    fields.add(FieldMeta.builder().setId("titleKhmer").setName("titleKhmer").setSqliteType("TEXT")
            .build());
    // Asset fields carry a link type instead of a SQLite type, so they get no column in the entry
    // table and fromCursor never reads them.
    fields.add(FieldMeta.builder().setId("audioThai").setName("audioThai").setLinkType("ASSET")
            .build());
    fields.add(FieldMeta.builder().setId("audioKorean").setName("audioKorean").setLinkType("ASSET")
            .build());
    fields.add(FieldMeta.builder().setId("audioEn").setName("audioEn").setLinkType("ASSET")
            .build());
    fields.add(FieldMeta.builder().setId("audioZh").setName("audioZh").setLinkType("ASSET").build
            ());
    fields.add(FieldMeta.builder().setId("audioBengali").setName("audioBengali").setLinkType(
            "ASSET").build());
    fields.add(FieldMeta.builder().setId("audioIndo").setName("audioIndo").setLinkType("ASSET")
            .build());
    fields.add(FieldMeta.builder().setId("audioVietnam").setName("audioVietnamese").setLinkType(
            "ASSET").build());
    fields.add(FieldMeta.builder().setId("audioTamil").setName("audioTamil").setLinkType("ASSET")
            .build());
    fields.add(FieldMeta.builder().setId("audioArabic").setName("audioArabic").setLinkType("ASSET")
            .build());
    fields.add(FieldMeta.builder().setId("audioKhmer").setName("audioKhmer").setLinkType("ASSET")
            .build());
    fields.add(FieldMeta.builder().setId("order").setName("order").setSqliteType("INT").build());
  }

  @Override
  public Number fromCursor(Cursor cursor) {
    // The content type is set from a fixed string rather than from the cursor, so every row read
    // here becomes a numbers entry.
    Number resource = new Number();
    setContentType(resource, "numbers");
    // Indices 0 to 2 are remote_id, created_at and updated_at in the create statement, so custom
    // columns start at 3: wordId is 3, titleKhmer is 13 and order is 14.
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
    // order is a nullable Integer, so a SQL NULL is checked first and stays null instead of being
    // turned into a number.
    resource.order = cursor.isNull(14) ? null : cursor.getInt(14);
    return resource;
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper helper) {
    List<String> statements = new ArrayList<>();
    // Creates one table per locale, named after the base table name plus "$" and the locale; for
    // example, locale en-US gives entry_bnvtymvycw$en-US. The column order in this statement fixes
    // the cursor indices used by fromCursor.
    for (String locale : helper.getLocales()) {
      statements.add("CREATE TABLE `entry_bnvtymvycw$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `wordId` TEXT, `titleThai` TEXT, `titleKorean` TEXT, `titleEn` TEXT, `titleZh` TEXT, `titleBengali` TEXT, `titleIndo` TEXT, `titleVietnamese` TEXT, `titleTamil` TEXT, `titleArabic` TEXT, `titleKhmer` TEXT, `order` INT);");
    }
    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public String getTableName() {
    // Base name shared by all locale tables; the locale suffix is added only in
    // getCreateStatements.
    return "entry_bnvtymvycw";
  }

  @Override
  public boolean setField(Number resource, String fieldId, Object value) {
    // Keys are Java field names, not remote ids, so "numberId" or "titleVietnam" fall through to
    // default and return false.
    if (fieldId == null) {
      return false;
    }
    switch (fieldId) {
      case "wordId":
        // Each value is cast to the field's type, so a value of another type throws
        // ClassCastException; a null value simply clears the field.
        resource.wordId = (String) value;
        break;
      case "titleThai":
        resource.titleThai = (String) value;
        break;
      case "titleKorean":
        resource.titleKorean = (String) value;
        break;
      case "titleEn":
        resource.titleEn = (String) value;
        break;
      case "titleZh":
        resource.titleZh = (String) value;
        break;
      case "titleBengali":
        resource.titleBengali = (String) value;
        break;
      case "titleIndo":
        resource.titleIndo = (String) value;
        break;
      case "titleVietnamese":
        resource.titleVietnamese = (String) value;
        break;
      case "titleTamil":
        resource.titleTamil = (String) value;
        break;
      case "titleArabic":
        resource.titleArabic = (String) value;
        break;
      case "titleKhmer":
        resource.titleKhmer = (String) value;
        break;
      case "audioThai":
        resource.audioThai = (Asset) value;
        break;
      case "audioKorean":
        resource.audioKorean = (Asset) value;
        break;
      case "audioEn":
        resource.audioEn = (Asset) value;
        break;
      case "audioZh":
        resource.audioZh = (Asset) value;
        break;
      case "audioBengali":
        resource.audioBengali = (Asset) value;
        break;
      case "audioIndo":
        resource.audioIndo = (Asset) value;
        break;
      case "audioVietnamese":
        resource.audioVietnamese = (Asset) value;
        break;
      case "audioTamil":
        resource.audioTamil = (Asset) value;
        break;
      case "audioArabic":
        resource.audioArabic = (Asset) value;
        break;
      case "audioKhmer":
        resource.audioKhmer = (Asset) value;
        break;
      case "order":
        resource.order = (Integer) value;
        break;
      // An unknown name leaves the resource unchanged and reports false.
      default:
        return false;
    }
    return true;
  }
}
