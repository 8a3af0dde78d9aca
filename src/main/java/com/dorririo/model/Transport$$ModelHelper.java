/*
 * Maps the transport content type onto one SQLite table per locale and back again. The constructor
 * builds field metadata that pairs each remote field id with the Java field it fills. setField
 * writes one value by Java field name, getCreateStatements emits one CREATE TABLE per locale, and
 * fromCursor rebuilds a Transport from a row. fromCursor reads columns by position, so the column
 * order in the CREATE statement and the cursor indices must stay in step. Audio fields are
 * declared as asset links and have no column in the table.
 */
package com.dorririo.model;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Transport$$ModelHelper extends ModelHelper<Transport> {

    /**
     * Metadata for all 22 fields, in declaration order, built once per helper. getFields returns
     * this same list, so every caller shares one mutable instance.
     */
    final List<FieldMeta> fields = new ArrayList<>();

    public Transport$$ModelHelper() {
        // setId holds the remote field id and setName holds the Java field name. Here they differ
        // (transportId fills wordId), so setField must be called with the name, not the id.
        fields.add(FieldMeta.builder().setId("transportId").setName("wordId").setSqliteType(
                "TEXT").build());
        fields.add(FieldMeta.builder().setId("titleThai").setName("titleThai").setSqliteType(
                "TEXT").build());
        fields.add(FieldMeta.builder().setId("titleKorean").setName("titleKorean").setSqliteType(
                "TEXT").build());
        fields.add(FieldMeta.builder().setId("titleEn").setName("titleEn").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleZh").setName("titleZh").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleBengali").setName("titleBengali").setSqliteType(
                "TEXT").build());
        fields.add(FieldMeta.builder().setId("titleIndo").setName("titleIndo").setSqliteType("TEXT").build());
        // Another pair whose remote id (titleVietnam) differs from the Java name
        // (titleVietnamese); audioVietnam below works the same way.
        fields.add(FieldMeta.builder().setId("titleVietnam").setName("titleVietnamese").setSqliteType(
                "TEXT").build());
        fields.add(FieldMeta.builder().setId("titleTamil").setName("titleTamil").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("titleArabic").setName("titleArabic").setSqliteType(
                "TEXT").build());
        fields.add(FieldMeta.builder().setId("titleKhmer").setName("titleKhmer").setSqliteType(
                "TEXT").build());
        // Asset links get a link type instead of a SQLite type, which is why none of the ten audio
        // fields appears as a column in getCreateStatements.
        fields.add(FieldMeta.builder().setId("audioThai").setName("audioThai").setLinkType(
                "ASSET").build());
        fields.add(FieldMeta.builder().setId("audioKorean").setName("audioKorean").setLinkType(
                "ASSET").build());
        fields.add(FieldMeta.builder().setId("audioEn").setName("audioEn").setLinkType("ASSET")
                .build());
        fields.add(FieldMeta.builder().setId("audioZh").setName("audioZh").setLinkType("ASSET")
                .build());
        fields.add(FieldMeta.builder().setId("audioBengali").setName("audioBengali").setLinkType(
                "ASSET").build());
        fields.add(FieldMeta.builder().setId("audioIndo").setName("audioIndo").setLinkType("ASSET")
                .build());
        fields.add(FieldMeta.builder().setId("audioVietnam").setName("audioVietnamese").setLinkType(
                "ASSET").build());
        fields.add(FieldMeta.builder().setId("audioTamil").setName("audioTamil").setLinkType(
                "ASSET").build());
        fields.add(FieldMeta.builder().setId("audioArabic").setName("audioArabic").setLinkType(
                "ASSET").build());
        fields.add(FieldMeta.builder().setId("audioKhmer").setName("audioKhmer").setLinkType(
                "ASSET").build());
        // order is the only integer field; fromCursor reads its INT column with an isNull check.
        fields.add(FieldMeta.builder().setId("order").setName("order").setSqliteType("INT")
                .build());
    }

    @Override
    public boolean setField(final Transport instance, final String name, final Object value) {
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
            // The cast targets Integer, not int, so a null value is stored as null instead of
            // throwing.
            instance.order = (Integer) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String getTableName() {
        // This is the base name only; each locale's table appends a dollar sign and the locale
        // code, as getCreateStatements shows.
        return "entry_dhjhbnnwb3j0";
    }

    @Override
    public List<String> getCreateStatements(final SpaceHelper spaceHelper) {
        // Builds one statement per locale reported by spaceHelper, so an empty locale list yields
        // an empty list and no tables.
        final List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            // Columns 0 to 2 are remote_id, created_at and updated_at, then wordId sits at 3 and
            // order at 14. fromCursor relies on these positions, so a new column must be added in
            // both places consistently. Backticks quote order because it is an SQL keyword.
            statements.add(
                    "CREATE TABLE `entry_dhjhbnnwb3j0$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `wordId` TEXT, `titleThai` TEXT, `titleKorean` TEXT, `titleEn` TEXT, `titleZh` TEXT, `titleBengali` TEXT, `titleIndo` TEXT, `titleVietnamese` TEXT, `titleTamil` TEXT, `titleArabic` TEXT, `titleKhmer` TEXT, `order` INT);");
        }
        return statements;
    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public Transport fromCursor(final Cursor cursor) {
        // Reads by column index: titleEn is column 6 because it is the fourth field after the
        // three bookkeeping columns. The remote id, timestamps and audio assets are not set here.
        final Transport transport = new Transport();
        // The content type string matches the @ContentType value declared on Transport.
        setContentType(transport, "transport");
        transport.wordId = cursor.getString(3);
        transport.titleThai = cursor.getString(4);
        transport.titleKorean = cursor.getString(5);
        transport.titleEn = cursor.getString(6);
        transport.titleZh = cursor.getString(7);
        transport.titleBengali = cursor.getString(8);
        transport.titleIndo = cursor.getString(9);
        transport.titleVietnamese = cursor.getString(10);
        transport.titleTamil = cursor.getString(11);
        transport.titleArabic = cursor.getString(12);
        transport.titleKhmer = cursor.getString(13);
        // isNull is checked first so a missing order stays null instead of becoming whatever
        // getInt returns for a NULL column.
        transport.order = cursor.isNull(14) ? null : cursor.getInt(14);
        return transport;
    }
}
