/*
 * Stores Food entries in a local SQLite database, with one table per locale, and rebuilds them
 * from it. The constructor builds the field metadata list that getFields hands out.
 * getCreateStatements emits one CREATE TABLE per locale, fromCursor reads a row back into a Food
 * by column position, and setField assigns one value by local field name. The column order in the
 * CREATE statement and the read order in fromCursor must stay identical, because the cursor is
 * read by index and not by column name.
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
 * ModelHelper for class {@link com.dorririo.model.Food}.
 */
public final class Food$$ModelHelper extends ModelHelper<Food> {

    /**
     * Filled once in the constructor with 22 entries: 11 text titles, 10 asset links and one
     * integer order.
     */
    final List<FieldMeta> fields = new ArrayList<FieldMeta>();

    public Food$$ModelHelper() {
        // Each entry pairs a remote id with a local name. Here the remote id foodId maps to the
        // local name wordId, matching the @Field annotation on Food.wordId.
        fields.add(
                FieldMeta.builder()
                        .setId("foodId")
                        .setName("wordId")
                        .setSqliteType("TEXT")
                        .build());

        fields.add(
                FieldMeta.builder()
                        .setId("titleThai")
                        .setName("titleThai")
                        .setSqliteType("TEXT")
                        .build());

        fields.add(
                FieldMeta.builder()
                        .setId("titleKorean")
                        .setName("titleKorean")
                        .setSqliteType("TEXT")
                        .build());

        fields.add(
                FieldMeta.builder()
                        .setId("titleEn")
                        .setName("titleEn")
                        .setSqliteType("TEXT")
                        .build());

        fields.add(
                FieldMeta.builder()
                        .setId("titleZh")
                        .setName("titleZh")
                        .setSqliteType("TEXT")
                        .build());

        fields.add(
                FieldMeta.builder()
                        .setId("titleBengali")
                        .setName("titleBengali")
                        .setSqliteType("TEXT")
                        .build());

        fields.add(
                FieldMeta.builder()
                        .setId("titleIndo")
                        .setName("titleIndo")
                        .setSqliteType("TEXT")
                        .build());

        // The remote id titleVietnam maps to the local name titleVietnamese, which is also the
        // column name in the CREATE statement.
        fields.add(
                FieldMeta.builder()
                        .setId("titleVietnam")
                        .setName("titleVietnamese")
                        .setSqliteType("TEXT")
                        .build());
        fields.add(
                FieldMeta.builder()
                        .setId("titleTamil")
                        .setName("titleTamil")
                        .setSqliteType("TEXT")
                        .build());
        fields.add(
                FieldMeta.builder()
                        .setId("titleArabic")
                        .setName("titleArabic")
                        .setSqliteType("TEXT")
                        .build());
        fields.add(
                FieldMeta.builder()
                        .setId("titleKhmer")
                        .setName("titleKhmer")
                        .setSqliteType("TEXT")
                        .build());

        // Asset entries set a link type instead of an SQLite type. No column for them appears in
        // getCreateStatements, and fromCursor does not read them.
        fields.add(
                FieldMeta.builder()
                        .setId("audioThai")
                        .setName("audioThai")
                        .setLinkType("ASSET")
                        .build());

        fields.add(
                FieldMeta.builder()
                        .setId("audioKorean")
                        .setName("audioKorean")
                        .setLinkType("ASSET")
                        .build());

        fields.add(
                FieldMeta.builder()
                        .setId("audioEn")
                        .setName("audioEn")
                        .setLinkType("ASSET")
                        .build());

        fields.add(
                FieldMeta.builder()
                        .setId("audioZh")
                        .setName("audioZh")
                        .setLinkType("ASSET")
                        .build());
        fields.add(
                FieldMeta.builder()
                        .setId("audioBengali")
                        .setName("audioBengali")
                        .setLinkType("ASSET")
                        .build());
        fields.add(
                FieldMeta.builder()
                        .setId("audioIndo")
                        .setName("audioIndo")
                        .setLinkType("ASSET")
                        .build());
        fields.add(
                FieldMeta.builder()
                        .setId("audioVietnam")
                        .setName("audioVietnamese")
                        .setLinkType("ASSET")
                        .build());
        fields.add(
                FieldMeta.builder()
                        .setId("audioTamil")
                        .setName("audioTamil")
                        .setLinkType("ASSET")
                        .build());
        fields.add(
                FieldMeta.builder()
                        .setId("audioArabic")
                        .setName("audioArabic")
                        .setLinkType("ASSET")
                        .build());
        fields.add(
                FieldMeta.builder()
                        .setId("audioKhmer")
                        .setName("audioKhmer")
                        .setLinkType("ASSET")
                        .build());
        // Declared as INT; fromCursor reads it with getInt and keeps an SQL NULL as a null
        // Integer.
        fields.add(
                FieldMeta.builder()
                        .setId("order")
                        .setName("order")
                        .setSqliteType("INT")
                        .build());

    }

    @Override
    public String getTableName() {
        // This is only the base name; getCreateStatements appends a dollar sign and the locale, so
        // for locale en-US the table is entry_zm9vza$en-US.
        return "entry_zm9vza";
    }

    @Override
    public List<FieldMeta> getFields() {
        // Returns the list instance built in the constructor, not a copy.
        return fields;
    }

    @Override
    public Food fromCursor(Cursor cursor) {
        Food model = new Food();
        // Marks the model with the food content type, the same name given by @ContentType on Food.
        setContentType(model, "food");

        // Columns 0-2 hold remote_id, created_at and updated_at
        int i = 3;
        // Columns are read by position: wordId is column 3 and each following title takes the next
        // index, so titleKhmer is column 13 and order is column 14, the same order as the CREATE
        // statement.
        model.wordId= cursor.getString(i++);
        model.titleThai = cursor.getString(i++);
        model.titleKorean = cursor.getString(i++);
        model.titleEn = cursor.getString(i++);
        model.titleZh = cursor.getString(i++);
        model.titleBengali = cursor.getString(i++);
        model.titleIndo = cursor.getString(i++);
        model.titleVietnamese = cursor.getString(i++);
        model.titleTamil = cursor.getString(i++);
        model.titleArabic = cursor.getString(i++);
        model.titleKhmer = cursor.getString(i++);
        // i is not advanced here because order is the last column read. isNull is checked first so
        // that an SQL NULL becomes a null Integer instead of a number.
        model.order = cursor.isNull(i) ? null : cursor.getInt(i);

        return model;
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<String>();

        // Builds one table per locale from spaceHelper, so with no locales the result is empty.
        // The first three columns are the resource bookkeeping fields. The field columns follow
        // from index 3 in the exact order fromCursor reads them, and remote_id is UNIQUE, so a
        // second row with the same remote id in one locale table violates the constraint.
        for (String locale : spaceHelper.getLocales())
            statements.add(
                    "CREATE TABLE `" + getTableName() + '$' + locale + "` ("
                            + "`remote_id` STRING NOT NULL UNIQUE, "
                            + "`created_at` STRING NOT NULL, "
                            + "`updated_at` STRING, "

                            + "`wordId` TEXT, "
                            + "`titleThai` TEXT, "
                            + "`titleKorean` TEXT, "
                            + "`titleEn` TEXT, "
                            + "`titleZh` TEXT, "
                            + "`titleBengali` TEXT, "
                            + "`titleIndo` TEXT, "
                            + "`titleVietnamese` TEXT, "
                            + "`titleTamil` TEXT, "
                            + "`titleArabic` TEXT, "
                            + "`titleKhmer` TEXT, "
                            + "`order` INT"
                            + ");");
        return statements;
    }

    @Override
    public boolean setField(Food model, String id, Object value) {
        // Matches on the local field name, not the remote id. A value of the wrong type throws
        // ClassCastException at the cast, and a null value clears the field.
        if ("wordId".equals(id)) {
            model.wordId= (String) value;
        }  else if ("titleThai".equals(id)) {
            model.titleThai= (String) value;
        } else if ("titleKorean".equals(id)) {
            model.titleKorean= (String) value;
        } else if ("titleEn".equals(id)) {
            model.titleEn= (String) value;
        } else if ("titleZh".equals(id)) {
            model.titleZh= (String) value;
        } else if ("titleBengali".equals(id)) {
            model.titleBengali= (String) value;
        } else if ("titleIndo".equals(id)) {
            model.titleIndo= (String) value;
        } else if ("titleVietnamese".equals(id)) {
            model.titleVietnamese= (String) value;
        } else if ("titleTamil".equals(id)) {
            model.titleTamil= (String) value;
        } else if ("titleArabic".equals(id)) {
            model.titleArabic= (String) value;
        } else if ("titleKhmer".equals(id)) {
            model.titleKhmer= (String) value;
        } else if ("audioThai".equals(id)) {
            model.audioThai= (Asset) value;
        } else if ("audioKorean".equals(id)) {
            model.audioKorean= (Asset) value;
        } else if ("audioEn".equals(id)) {
            model.audioEn= (Asset) value;
        } else if ("audioZh".equals(id)) {
            model.audioZh= (Asset) value;
        } else if ("audioBengali".equals(id)) {
            model.audioBengali= (Asset) value;
        } else if ("audioIndo".equals(id)) {
            model.audioIndo= (Asset) value;
        } else if ("audioVietnamese".equals(id)) {
            model.audioVietnamese= (Asset) value;
        } else if ("audioTamil".equals(id)) {
            model.audioTamil= (Asset) value;
        } else if ("audioArabic".equals(id)) {
            model.audioArabic= (Asset) value;
        } else if ("audioKhmer".equals(id)) {
            model.audioKhmer= (Asset) value;
        } else if ("order".equals(id)) {
            // A null value leaves order null; a non-Integer value such as a Long fails the cast.
            model.order= (Integer) value;
        }
        else {
            // Returning false tells the caller that no Food field has this name, and the model is
            // left unchanged.
            return false;
        }

        return true;
    }
}
