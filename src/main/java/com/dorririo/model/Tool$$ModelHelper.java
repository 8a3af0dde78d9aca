/*
 * Describes how Tool entries are stored in and read back from a local SQLite database: a list of
 * field metadata, the base table name, one CREATE TABLE statement per locale, a cursor-to-model
 * reader and a name-based setter. Title fields and order become table columns. The ten audio
 * fields are declared only as asset links and appear in neither the table nor the cursor reader,
 * so they reach the model only through setField. The column order in getCreateStatements fixes the
 * cursor indexes used in fromCursor, so the two must change together.
 */
package com.dorririo.model;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Tool$$ModelHelper extends ModelHelper<Tool> {

    /**
     * Instance field filled by the initializer block below, one FieldMeta per Tool field; id is
     * the remote field id and name is the model field and column name, and getFields returns this
     * same list.
     */
    final List<FieldMeta> fields = new ArrayList<>();
    {
        // Remote id and local name differ here: the value arrives as toolId but is kept in the
        // wordId column and field.
        fields.add(FieldMeta.builder().setId("toolId").setName("wordId").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleThai").setName("titleThai").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleKorean").setName("titleKorean").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleEn").setName("titleEn").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleZh").setName("titleZh").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleBengali").setName("titleBengali").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleIndo").setName("titleIndo").setSqliteType("TEXT").build());
        // Another rename: the remote titleVietnam maps to the titleVietnamese column, matching
        // setField and the create statement.
        fields.add(FieldMeta.builder().setId("titleVietnam").setName("titleVietnamese").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleTamil").setName("titleTamil").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleArabic").setName("titleArabic").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleKhmer").setName("titleKhmer").setSqliteType("TEXT").build());

        // Audio fields carry a link type of ASSET and no SQLite type, which fits their absence
        // from the CREATE TABLE statement below.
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
    public String getTableName() {
        // Base name only; getCreateStatements appends a dollar sign and a locale to it for each
        // per-locale table.
        return "entry_dg9vbhm";
    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public Tool fromCursor(Cursor cursor) {
        Tool model = new Tool();
        // The model gets content type tools, the same value as the @ContentType annotation on
        // Tool.
        setContentType(model, "tools");

        // Indexes 0 to 2 are remote_id, created_at and updated_at in the created table, so model
        // fields start at 3; for example titleEn is the seventh column, index 6. Inserting a
        // column before order would shift every later index.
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
        // Checked with isNull first so a missing order stays a null Integer instead of going
        // through getInt.
        model.order = cursor.isNull(14) ? null : cursor.getInt(14);
        return model;
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> tables = new ArrayList<>();
        // One statement per locale from the space helper, each for a table named entry_dg9vbhm$
        // plus that locale; with two locales the list has two statements, and with none it is
        // empty.
        for (String l : spaceHelper.getLocales()) {
            String table = "entry_dg9vbhm$" + l;
            // remote_id is NOT NULL UNIQUE, so each remote entry has at most one row per locale
            // table; the order column sits in backticks because ORDER is an SQL keyword.
            String stmt = "CREATE TABLE `" + table + "` (" +
                    "`remote_id` STRING NOT NULL UNIQUE, " +
                    "`created_at` STRING NOT NULL, " +
                    "`updated_at` STRING, " +
                    "`wordId` TEXT, " +
                    "`titleThai` TEXT, " +
                    "`titleKorean` TEXT, " +
                    "`titleEn` TEXT, " +
                    "`titleZh` TEXT, " +
                    "`titleBengali` TEXT, " +
                    "`titleIndo` TEXT, " +
                    "`titleVietnamese` TEXT, " +
                    "`titleTamil` TEXT, " +
                    "`titleArabic` TEXT, " +
                    "`titleKhmer` TEXT, " +
                    "`order` INT);";
            tables.add(stmt);
        }
        return tables;
    }

    @Override
    public boolean setField(Tool model, String fieldName, Object fieldData){
        // Matches on local field names, not remote ids, so wordId and titleVietnamese are the keys
        // here. Each branch casts fieldData to the field's type; a null passes through, while a
        // value of another type throws ClassCastException.
        if ("wordId".equals(fieldName)) {
            model.wordId = (String) fieldData;
        } else if ("titleThai".equals(fieldName)) {
            model.titleThai = (String) fieldData;
        } else if ("titleKorean".equals(fieldName)) {
            model.titleKorean = (String) fieldData;
        } else if ("titleEn".equals(fieldName)) {
            model.titleEn = (String) fieldData;
        } else if ("titleZh".equals(fieldName)) {
            model.titleZh = (String) fieldData;
        } else if ("titleBengali".equals(fieldName)) {
            model.titleBengali = (String) fieldData;
        } else if ("titleIndo".equals(fieldName)) {
            model.titleIndo = (String) fieldData;
        } else if ("titleVietnamese".equals(fieldName)) {
            model.titleVietnamese = (String) fieldData;
        } else if ("titleTamil".equals(fieldName)) {
            model.titleTamil = (String) fieldData;
        } else if ("titleArabic".equals(fieldName)) {
            model.titleArabic = (String) fieldData;
        } else if ("titleKhmer".equals(fieldName)) {
            model.titleKhmer = (String) fieldData;
        } else if ("audioThai".equals(fieldName)) {
            // Asset fields can be set only this way, since no column holds them for fromCursor to
            // read back.
            model.audioThai = (Asset) fieldData;
        } else if ("audioKorean".equals(fieldName)) {
            model.audioKorean = (Asset) fieldData;
        } else if ("audioEn".equals(fieldName)) {
            model.audioEn = (Asset) fieldData;
        } else if ("audioZh".equals(fieldName)) {
            model.audioZh = (Asset) fieldData;
        } else if ("audioBengali".equals(fieldName)) {
            model.audioBengali = (Asset) fieldData;
        } else if ("audioIndo".equals(fieldName)) {
            model.audioIndo = (Asset) fieldData;
        } else if ("audioVietnamese".equals(fieldName)) {
            model.audioVietnamese = (Asset) fieldData;
        } else if ("audioTamil".equals(fieldName)) {
            model.audioTamil = (Asset) fieldData;
        } else if ("audioArabic".equals(fieldName)) {
            model.audioArabic = (Asset) fieldData;
        } else if ("audioKhmer".equals(fieldName)) {
            model.audioKhmer = (Asset) fieldData;
        } else if ("order".equals(fieldName)) {
            // The cast accepts only an Integer or null; any other number type fails here.
            model.order = (Integer) fieldData;
        } else {
            // An unknown name returns false and leaves the model unchanged; true means exactly one
            // field was assigned.
            return false;
        }
        return true;
    }

}
