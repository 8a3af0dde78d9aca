/*
 * Describes how Occupation entries are stored in SQLite and rebuilt from it. The constructor
 * registers one FieldMeta per model field, getCreateStatements builds one table per locale,
 * fromCursor rebuilds an Occupation from one row by column position, and setField assigns a single
 * value by its Java field name. The text fields and order become columns. The ten audio fields are
 * declared as ASSET links and get no column, so in this class only setField assigns them. The
 * column order in the CREATE statement and the cursor indices in fromCursor must stay aligned.
 */
package com.dorririo.model;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Occupation$$ModelHelper extends ModelHelper<Occupation> {

    /**
     * Filled once by the constructor and returned as-is by getFields, so callers receive this same
     * list. Each entry pairs the remote field id (setId) with the Java field name (setName).
     */
    final List<FieldMeta> fields = new ArrayList<>();

    public Occupation$$ModelHelper() {
        // The remote id and the Java name differ here: the remote occupationId value is stored in
        // wordId. Text fields carry a SQLite type, and each one has a matching column in
        // getCreateStatements.
        fields.add(
            FieldMeta.builder()
                .setId("occupationId")
                .setName("wordId")
                .setSqliteType("TEXT")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("titleThai")
                .setName("titleThai")
                .setSqliteType("TEXT")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("titleKorean")
                .setName("titleKorean")
                .setSqliteType("TEXT")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("titleEn")
                .setName("titleEn")
                .setSqliteType("TEXT")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("titleZh")
                .setName("titleZh")
                .setSqliteType("TEXT")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("titleBengali")
                .setName("titleBengali")
                .setSqliteType("TEXT")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("titleIndo")
                .setName("titleIndo")
                .setSqliteType("TEXT")
                .build()
        );
        // Another id/name mismatch: the remote titleVietnam maps to titleVietnamese, which is the
        // name used for the column and in setField.
        fields.add(
            FieldMeta.builder()
                .setId("titleVietnam")
                .setName("titleVietnamese")
                .setSqliteType("TEXT")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("titleTamil")
                .setName("titleTamil")
                .setSqliteType("TEXT")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("titleArabic")
                .setName("titleArabic")
                .setSqliteType("TEXT")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("titleKhmer")
                .setName("titleKhmer")
                .setSqliteType("TEXT")
                .build()
        );
        // Asset links are declared with a link type instead of a SQLite type. getCreateStatements
        // creates no column for them, so fromCursor leaves them null and setField is the path that
        // fills them.
        fields.add(
            FieldMeta.builder()
                .setId("audioThai")
                .setName("audioThai")
                .setLinkType("ASSET")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("audioKorean")
                .setName("audioKorean")
                .setLinkType("ASSET")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("audioEn")
                .setName("audioEn")
                .setLinkType("ASSET")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("audioZh")
                .setName("audioZh")
                .setLinkType("ASSET")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("audioBengali")
                .setName("audioBengali")
                .setLinkType("ASSET")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("audioIndo")
                .setName("audioIndo")
                .setLinkType("ASSET")
                .build()
        );
        // The remote audioVietnam maps to audioVietnamese, the key that setField matches on.
        fields.add(
            FieldMeta.builder()
                .setId("audioVietnam")
                .setName("audioVietnamese")
                .setLinkType("ASSET")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("audioTamil")
                .setName("audioTamil")
                .setLinkType("ASSET")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("audioArabic")
                .setName("audioArabic")
                .setLinkType("ASSET")
                .build()
        );
        fields.add(
            FieldMeta.builder()
                .setId("audioKhmer")
                .setName("audioKhmer")
                .setLinkType("ASSET")
                .build()
        );
        // order is the only numeric field, stored as INT; every other field is TEXT or an asset
        // link.
        fields.add(
            FieldMeta.builder()
                .setId("order")
                .setName("order")
                .setSqliteType("INT")
                .build()
        );
    }

    @Override
    public String getTableName() {
        // The base table name. getCreateStatements uses the same string as the prefix of each
        // per-locale table, so the two must change together.
        return "entry_b2njdxbhdglvbnm";
    }

    @Override
    public Occupation fromCursor(Cursor cursor) {
        // Only the text columns and order are read here. The remote_id, created_at and updated_at
        // columns (0 to 2) are not copied onto the resource, and the audio assets stay null.
        Occupation resource = new Occupation();
        setContentType(resource, "occupations");
        // Indices follow the column order in getCreateStatements. The three base columns take 0 to
        // 2, so wordId is 3, the ten titles run from 4 to 13 in declaration order, and order is
        // 14. Inserting or reordering a column shifts every later index.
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
        // Checking isNull first keeps an absent order as null, because getInt alone cannot tell a
        // stored null from a number.
        resource.order = cursor.isNull(14) ? null : cursor.getInt(14);
        return resource;
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> queries = new ArrayList<>();
        // Emits one statement per locale reported by spaceHelper. Two locales such as en-US and
        // de-DE give two tables, the base name followed by $en-US and by $de-DE, with identical
        // columns. An empty locale list returns an empty list and creates no tables.
        for (String locale : spaceHelper.getLocales()) {
            // remote_id is NOT NULL UNIQUE, so an entry occupies at most one row per locale table.
            // The column names match the FieldMeta names, and their positions fix the indices used
            // in fromCursor.
            queries.add("CREATE TABLE `entry_b2njdxbhdglvbnm$" + locale + "` (" +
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
            "`order` INT);");
        }
        return queries;
    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public boolean setField(Occupation resource, String field, Object value) {
        // Matches on the Java field name, for example titleVietnamese rather than the remote
        // titleVietnam. A value of the wrong type fails the cast with ClassCastException, and a
        // null value is stored as null.
        if ("wordId".equals(field)) {
            resource.wordId = (String) value;
        } else if ("titleThai".equals(field)) {
            resource.titleThai = (String) value;
        } else if ("titleKorean".equals(field)) {
            resource.titleKorean = (String) value;
        } else if ("titleEn".equals(field)) {
            resource.titleEn = (String) value;
        } else if ("titleZh".equals(field)) {
            resource.titleZh = (String) value;
        } else if ("titleBengali".equals(field)) {
            resource.titleBengali = (String) value;
        } else if ("titleIndo".equals(field)) {
            resource.titleIndo = (String) value;
        } else if ("titleVietnamese".equals(field)) {
            resource.titleVietnamese = (String) value;
        } else if ("titleTamil".equals(field)) {
            resource.titleTamil = (String) value;
        } else if ("titleArabic".equals(field)) {
            resource.titleArabic = (String) value;
        } else if ("titleKhmer".equals(field)) {
            resource.titleKhmer = (String) value;
        } else if ("audioThai".equals(field)) {
            resource.audioThai = (Asset) value;
        } else if ("audioKorean".equals(field)) {
            resource.audioKorean = (Asset) value;
        } else if ("audioEn".equals(field)) {
            resource.audioEn = (Asset) value;
        } else if ("audioZh".equals(field)) {
            resource.audioZh = (Asset) value;
        } else if ("audioBengali".equals(field)) {
            resource.audioBengali = (Asset) value;
        } else if ("audioIndo".equals(field)) {
            resource.audioIndo = (Asset) value;
        } else if ("audioVietnamese".equals(field)) {
            resource.audioVietnamese = (Asset) value;
        } else if ("audioTamil".equals(field)) {
            resource.audioTamil = (Asset) value;
        } else if ("audioArabic".equals(field)) {
            resource.audioArabic = (Asset) value;
        } else if ("audioKhmer".equals(field)) {
            resource.audioKhmer = (Asset) value;
        } else if ("order".equals(field)) {
            // A non-Integer value such as a Long fails this cast, while null clears the order.
            resource.order = (Integer) value;
        } else {
            // An unknown name leaves the resource unchanged and returns false; every matched name
            // returns true.
            return false;
        }
        return true;
    }
}
