/*
 * Describes how Medical entries map to a local SQLite table and back. The constructor lists field
 * metadata that pairs each remote field id with a model field name, giving either a SQLite column
 * type or an asset link. getCreateStatements turns the text and integer fields into one table per
 * locale, and fromCursor rebuilds a Medical from a row of that table by column position. setField
 * assigns a single value by model field name, casting it to that field's type. Column indexes in
 * fromCursor depend on the column order in the CREATE TABLE string, so the two must change
 * together.
 */
package com.dorririo.model;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Medical$$ModelHelper extends ModelHelper<Medical> {
   /**
    * The order follows Medical's declarations: eleven text fields, then ten asset links, then the
    * integer order.
    */
   final List<FieldMeta> fields = new ArrayList();

   public Medical$$ModelHelper() {
      // The remote id "medicalId" maps to the model field wordId, and wordId is also the column
      // name used in the table below.
      this.fields.add(FieldMeta.builder().setId("medicalId").setName("wordId").setSqliteType("TEXT").build());
      this.fields.add(FieldMeta.builder().setId("titleThai").setName("titleThai").setSqliteType("TEXT").build());
      this.fields.add(FieldMeta.builder().setId("titleKorean").setName("titleKorean").setSqliteType("TEXT").build());
      this.fields.add(FieldMeta.builder().setId("titleEn").setName("titleEn").setSqliteType("TEXT").build());
      this.fields.add(FieldMeta.builder().setId("titleZh").setName("titleZh").setSqliteType("TEXT").build());
      this.fields.add(FieldMeta.builder().setId("titleBengali").setName("titleBengali").setSqliteType("TEXT").build());
      this.fields.add(FieldMeta.builder().setId("titleIndo").setName("titleIndo").setSqliteType("TEXT").build());
      // The remote id and the model name differ here: the remote side uses "titleVietnam", while
      // the model field and the column use titleVietnamese.
      this.fields.add(FieldMeta.builder().setId("titleVietnam").setName("titleVietnamese").setSqliteType("TEXT").build());
      this.fields.add(FieldMeta.builder().setId("titleTamil").setName("titleTamil").setSqliteType("TEXT").build());
      this.fields.add(FieldMeta.builder().setId("titleArabic").setName("titleArabic").setSqliteType("TEXT").build());
      this.fields.add(FieldMeta.builder().setId("titleKhmer").setName("titleKhmer").setSqliteType("TEXT").build());
      // Asset links carry no SQLite type, and the CREATE TABLE string has no column for them, so
      // fromCursor never fills the audio fields.
      this.fields.add(FieldMeta.builder().setId("audioThai").setName("audioThai").setLinkType("ASSET").build());
      this.fields.add(FieldMeta.builder().setId("audioKorean").setName("audioKorean").setLinkType("ASSET").build());
      this.fields.add(FieldMeta.builder().setId("audioEn").setName("audioEn").setLinkType("ASSET").build());
      this.fields.add(FieldMeta.builder().setId("audioZh").setName("audioZh").setLinkType("ASSET").build());
      this.fields.add(FieldMeta.builder().setId("audioBengali").setName("audioBengali").setLinkType("ASSET").build());
      this.fields.add(FieldMeta.builder().setId("audioIndo").setName("audioIndo").setLinkType("ASSET").build());
      this.fields.add(FieldMeta.builder().setId("audioVietnam").setName("audioVietnamese").setLinkType("ASSET").build());
      this.fields.add(FieldMeta.builder().setId("audioTamil").setName("audioTamil").setLinkType("ASSET").build());
      this.fields.add(FieldMeta.builder().setId("audioArabic").setName("audioArabic").setLinkType("ASSET").build());
      this.fields.add(FieldMeta.builder().setId("audioKhmer").setName("audioKhmer").setLinkType("ASSET").build());
      // This is an INT column, and fromCursor reads it back as a nullable Integer.
      this.fields.add(FieldMeta.builder().setId("order").setName("order").setSqliteType("INT").build());
   }

   @Override
   public Medical fromCursor(Cursor cursor) {
      // Indexes 0 to 2 hold remote_id, created_at and updated_at, which this method does not read.
      // Model fields run from index 3 (wordId) to index 14 (order), following the CREATE TABLE
      // column order.
      Medical model = new Medical();
      setContentType(model, "medical");
      model.wordId = cursor.getString(3);
      model.titleThai = cursor.getString(4);
      model.titleKorean = cursor.getString(5);
      model.titleEn = cursor.getString(6);
      model.titleZh = cursor.getString(7);
      model.titleBengali = cursor.getString(8);
      model.titleIndo = cursor.getString(9);
      model.titleVietnamese = cursor.getString(10);
      model.titleTamil = cursor.getString(11);
      model.titleArabic = cursor.getString(12);
      model.titleKhmer = cursor.getString(13);
      // getInt on a null column has no defined result, so the isNull check keeps a missing order
      // as null.
      model.order = cursor.isNull(14) ? null : cursor.getInt(14);
      return model;
   }

   @Override
   public List<String> getCreateStatements(SpaceHelper spaceHelper) {
      List<String> statements = new ArrayList();
      Iterator iterator = spaceHelper.getLocales().iterator();

      while(iterator.hasNext()) {
         String locale = (String)iterator.next();
         // With the single locale en-US, the table is entry_bwvkawnhba$en-US. Backticks quote the
         // name, which contains $ and a hyphen, and the column order, which is a SQL keyword. The
         // UNIQUE remote_id allows one row per entry in each locale table.
         statements.add("CREATE TABLE `" + this.getTableName() + "$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `wordId` TEXT, `titleThai` TEXT, `titleKorean` TEXT, `titleEn` TEXT, `titleZh` TEXT, `titleBengali` TEXT, `titleIndo` TEXT, `titleVietnamese` TEXT, `titleTamil` TEXT, `titleArabic` TEXT, `titleKhmer` TEXT, `order` INT);");
      }

      return statements;
   }

   @Override
   public List<FieldMeta> getFields() {
      return this.fields;
   }

   @Override
   public String getTableName() {
      // This is the fixed name prefix; getCreateStatements appends "$" and the locale to it.
      return "entry_bwvkawnhba";
   }

   @Override
   public boolean setField(Medical model, String fieldId, Object fieldValue) {
      // Matching is by model field name, not remote id. An unknown name returns false and leaves
      // the model unchanged. Each branch casts its value, so a value of the wrong type throws
      // ClassCastException, while null passes the cast and clears the field.
      if ("wordId".equals(fieldId)) {
         model.wordId = (String)fieldValue;
         return true;
      } else if ("titleThai".equals(fieldId)) {
         model.titleThai = (String)fieldValue;
         return true;
      } else if ("titleKorean".equals(fieldId)) {
         model.titleKorean = (String)fieldValue;
         return true;
      } else if ("titleEn".equals(fieldId)) {
         model.titleEn = (String)fieldValue;
         return true;
      } else if ("titleZh".equals(fieldId)) {
         model.titleZh = (String)fieldValue;
         return true;
      } else if ("titleBengali".equals(fieldId)) {
         model.titleBengali = (String)fieldValue;
         return true;
      } else if ("titleIndo".equals(fieldId)) {
         model.titleIndo = (String)fieldValue;
         return true;
      } else if ("titleVietnamese".equals(fieldId)) {
         model.titleVietnamese = (String)fieldValue;
         return true;
      } else if ("titleTamil".equals(fieldId)) {
         model.titleTamil = (String)fieldValue;
         return true;
      } else if ("titleArabic".equals(fieldId)) {
         model.titleArabic = (String)fieldValue;
         return true;
      } else if ("titleKhmer".equals(fieldId)) {
         model.titleKhmer = (String)fieldValue;
         return true;
      } else if ("audioThai".equals(fieldId)) {
         // The audio fields can be set here even though the table has no column for them.
         model.audioThai = (Asset)fieldValue;
         return true;
      } else if ("audioKorean".equals(fieldId)) {
         model.audioKorean = (Asset)fieldValue;
         return true;
      } else if ("audioEn".equals(fieldId)) {
         model.audioEn = (Asset)fieldValue;
         return true;
      } else if ("audioZh".equals(fieldId)) {
         model.audioZh = (Asset)fieldValue;
         return true;
      } else if ("audioBengali".equals(fieldId)) {
         model.audioBengali = (Asset)fieldValue;
         return true;
      } else if ("audioIndo".equals(fieldId)) {
         model.audioIndo = (Asset)fieldValue;
         return true;
      } else if ("audioVietnamese".equals(fieldId)) {
         model.audioVietnamese = (Asset)fieldValue;
         return true;
      } else if ("audioTamil".equals(fieldId)) {
         model.audioTamil = (Asset)fieldValue;
         return true;
      } else if ("audioArabic".equals(fieldId)) {
         model.audioArabic = (Asset)fieldValue;
         return true;
      } else if ("audioKhmer".equals(fieldId)) {
         model.audioKhmer = (Asset)fieldValue;
         return true;
      } else if ("order".equals(fieldId)) {
         // The value must arrive as a boxed Integer; a Long or a String would fail this cast.
         model.order = (Integer)fieldValue;
         return true;
      } else {
         return false;
      }
   }
}
