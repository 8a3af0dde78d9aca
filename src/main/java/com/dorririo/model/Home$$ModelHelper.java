/*
 * Maps the home content type between a local SQLite store, with one table per locale, and Home
 * objects. The constructor builds the field list that getFields returns, pairing each remote field
 * id with its Java field name and either a SQLite type or an ASSET link. getCreateStatements
 * builds the per-locale tables, fromCursor reads a row back by column position, and setField
 * assigns one value by Java field name. The CREATE column order, the cursor indexes and the
 * setField names must stay aligned, because nothing checks them against each other.
 */
package com.dorririo.model;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Home$$ModelHelper extends ModelHelper<Home> {
    /**
     * Filled once in the constructor and returned as is by getFields, so every caller sees this
     * same list instance. Its order follows the constructor, not the table columns.
     */
    final List<FieldMeta> fields = new ArrayList<>();

    public Home$$ModelHelper() {
        // The remote id and the Java name differ here. The entry field is homeId, but the column
        // and the Home field are wordId, and wordId is the key setField matches.
        fields.add(FieldMeta.builder().setId("homeId").setName("wordId").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleThai").setName("titleThai").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleKorean").setName("titleKorean").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleEn").setName("titleEn").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleZh").setName("titleZh").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleBengali").setName("titleBengali").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleIndo").setName("titleIndo").setSqliteType("TEXT").build());
        // The same split applies to Vietnamese: the remote id is titleVietnam, while the column
        // and the setField key are titleVietnamese. The audio entry below follows the same
        // pattern.
        fields.add(FieldMeta.builder().setId("titleVietnam").setName("titleVietnamese").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleTamil").setName("titleTamil").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleArabic").setName("titleArabic").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleKhmer").setName("titleKhmer").setSqliteType("TEXT").build());
        // Asset links carry no SQLite type and get no column in the CREATE statement, so
        // fromCursor leaves the audio fields unset. In this class they are set only through
        // setField.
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

    @Override
    public Home fromCursor(Cursor cursor) {
        Home model = new Home();
        // The content type comes from a fixed string; it is not read from the row.
        setContentType(model, "home");
        // columns 0-2 hold remote_id, created_at and updated_at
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
        // The isNull check keeps an absent order as null instead of whatever getInt returns for a
        // NULL column.
        model.order = cursor.isNull(14) ? null : cursor.getInt(14);
        return model;
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper space) {
        List<String> statements = new ArrayList<>();
        // Builds one table per locale, with the locale name after a $ on the base name; for
        // example, locale en gives entry_ag9tzq$en. The column list must match fromCursor: three
        // bookkeeping columns first, then wordId at index 3 through order at index 14.
        for (String name : space.getLocales()) {
            statements.add("CREATE TABLE `entry_ag9tzq$" + name + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `wordId` TEXT, `titleThai` TEXT, `titleKorean` TEXT, `titleEn` TEXT, `titleZh` TEXT, `titleBengali` TEXT, `titleIndo` TEXT, `titleVietnamese` TEXT, `titleTamil` TEXT, `titleArabic` TEXT, `titleKhmer` TEXT, `order` INT);");
        }
        return statements;
    }

    @Override
    public List<FieldMeta> getFields() {
        return this.fields;
    }

    @Override
    public String getTableName() {
        return "entry_ag9tzq";
    }

    @Override
    public boolean setField(Home model, String fieldName, Object value) {
        // Matches Java field names, not remote ids. Each value is cast without a check, so a value
        // of the wrong type throws ClassCastException. Any name not listed returns false, which
        // tells the caller the value was not applied.
        if ("wordId".equals(fieldName)) {
            model.wordId = (String) value;
            return true;
        } else if ("titleThai".equals(fieldName)) {
            model.titleThai = (String) value;
            return true;
        } else if ("titleKorean".equals(fieldName)) {
            model.titleKorean = (String) value;
            return true;
        } else if ("titleEn".equals(fieldName)) {
            model.titleEn = (String) value;
            return true;
        } else if ("titleZh".equals(fieldName)) {
            model.titleZh = (String) value;
            return true;
        } else if ("titleBengali".equals(fieldName)) {
            model.titleBengali = (String) value;
            return true;
        } else if ("titleIndo".equals(fieldName)) {
            model.titleIndo = (String) value;
            return true;
        } else if ("titleVietnamese".equals(fieldName)) {
            model.titleVietnamese = (String) value;
            return true;
        } else if ("titleTamil".equals(fieldName)) {
            model.titleTamil = (String) value;
            return true;
        } else if ("titleArabic".equals(fieldName)) {
            model.titleArabic = (String) value;
            return true;
        } else if ("titleKhmer".equals(fieldName)) {
            model.titleKhmer = (String) value;
            return true;
        } else if ("audioThai".equals(fieldName)) {
            model.audioThai = (Asset) value;
            return true;
        } else if ("audioKorean".equals(fieldName)) {
            model.audioKorean = (Asset) value;
            return true;
        } else if ("audioEn".equals(fieldName)) {
            model.audioEn = (Asset) value;
            return true;
        } else if ("audioZh".equals(fieldName)) {
            model.audioZh = (Asset) value;
            return true;
        } else if ("audioBengali".equals(fieldName)) {
            model.audioBengali = (Asset) value;
            return true;
        } else if ("audioIndo".equals(fieldName)) {
            model.audioIndo = (Asset) value;
            return true;
        } else if ("audioVietnamese".equals(fieldName)) {
            model.audioVietnamese = (Asset) value;
            return true;
        } else if ("audioTamil".equals(fieldName)) {
            model.audioTamil = (Asset) value;
            return true;
        } else if ("audioArabic".equals(fieldName)) {
            model.audioArabic = (Asset) value;
            return true;
        } else if ("audioKhmer".equals(fieldName)) {
            model.audioKhmer = (Asset) value;
            return true;
        } else if (!"order".equals(fieldName)) {
            return false;
        } else {
            model.order = (Integer) value;
            return true;
        }
    }
}
