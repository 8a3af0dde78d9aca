/*
 * Serializes a Tool to an Android Parcel and back, wrapping it so it can travel as a Parcelable.
 * write and read must handle the same fields in the same order, since the parcel holds values with
 * no names; reordering either side alone scrambles every later field. An IdentityCollection maps
 * each Tool to an integer id. A Tool already written is stored as that id only, and read returns
 * the already built instance for a known id.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Tool$$Parcelable implements Parcelable, ParcelWrapper<Tool>
{
    /**
     * The wrapped instance handed out by getParcel and written by writeToParcel.
     */
    private Tool tool;

    public Tool$$Parcelable(Tool tool) {
        this.tool = tool;
    }

    public static Tool read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        // The first int is the identity id that write put in front of the fields.
        int parcelableId = parcel.readInt();
        if (parcelIdentityMap.containsKey(parcelableId)) {
            // A reserved id has a slot but no finished object, meaning the parcel refers back to a
            // Tool still being read; that case throws instead of returning a half-built instance.
            if (parcelIdentityMap.isReserved(parcelableId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Tool) parcelIdentityMap.get(parcelableId);
        }
        // A fresh slot is reserved and filled with the empty Tool before any field is read, so the
        // instance is registered while its fields are still being read.
        int newId = parcelIdentityMap.reserve();
        Tool tool = new Tool();
        parcelIdentityMap.put(newId, tool);
        // Field order mirrors write exactly: audioBengali first, then titleVietnamese, and so on
        // down to updatedAt.
        tool.audioBengali = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool.titleVietnamese = parcel.readString();
        tool.titleTamil = parcel.readString();
        tool.audioArabic = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool.audioThai = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool.titleThai = parcel.readString();
        tool.titleIndo = parcel.readString();
        tool.wordId = parcel.readString();
        tool.titleKhmer = parcel.readString();
        tool.audioEn = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool.audioVietnamese = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool.titleZh = parcel.readString();
        tool.titleArabic = parcel.readString();
        tool.audioZh = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool.audioIndo = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool.titleEn = parcel.readString();
        tool.audioKorean = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool.titleBengali = parcel.readString();
        tool.titleKorean = parcel.readString();
        tool.audioTamil = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool.audioKhmer = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        // write stores -1 for a null order, or 1 followed by the value; a negative marker yields
        // null after one int, otherwise the second readInt supplies the value.
        tool.order = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // createdAt, contentType, remoteId and updatedAt belong to Resource and are set through
        // package helper accessors, in the same order write emits them.
        Resource$$PackageHelper.accessResource$FS$createdAt(tool, parcel.readString());
        Resource$$PackageHelper.accessResource$FS$contentType(tool, parcel.readString());
        Resource$$PackageHelper.accessResource$FS$remoteId(tool, parcel.readString());
        Resource$$PackageHelper.accessResource$FS$updatedAt(tool, parcel.readString());
        // The instance is also stored under the id read from the parcel, so later references to
        // that id return it.
        parcelIdentityMap.put(parcelableId, tool);
        return tool;
    }

    public static void write(Tool tool, Parcel parcel, int flags, IdentityCollection parcelIdentityMap) {
        // -1 means this Tool has not been written with this collection yet; any other key means
        // only that key is written, and read resolves it to the earlier instance.
        int identityHash = parcelIdentityMap.getKey(tool);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
            return;
        }
        // put registers the Tool and returns its new id, which read receives as parcelableId.
        parcel.writeInt(parcelIdentityMap.put(tool));
        parcel.writeParcelable(tool.audioBengali, flags);
        parcel.writeString(tool.titleVietnamese);
        parcel.writeString(tool.titleTamil);
        parcel.writeParcelable(tool.audioArabic, flags);
        parcel.writeParcelable(tool.audioThai, flags);
        parcel.writeString(tool.titleThai);
        parcel.writeString(tool.titleIndo);
        parcel.writeString(tool.wordId);
        parcel.writeString(tool.titleKhmer);
        parcel.writeParcelable(tool.audioEn, flags);
        parcel.writeParcelable(tool.audioVietnamese, flags);
        parcel.writeString(tool.titleZh);
        parcel.writeString(tool.titleArabic);
        parcel.writeParcelable(tool.audioZh, flags);
        parcel.writeParcelable(tool.audioIndo, flags);
        parcel.writeString(tool.titleEn);
        parcel.writeParcelable(tool.audioKorean, flags);
        parcel.writeString(tool.titleBengali);
        parcel.writeString(tool.titleKorean);
        parcel.writeParcelable(tool.audioTamil, flags);
        parcel.writeParcelable(tool.audioKhmer, flags);
        // A null order is written as a marker so read can tell it from a real value; e.g. order 5
        // writes 1 then 5, and null writes -1 only.
        if (tool.order == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(tool.order.intValue());
        }
        parcel.writeString(Resource$$PackageHelper.accessResource$FG$createdAt(tool));
        parcel.writeString(Resource$$PackageHelper.accessResource$FG$contentType(tool));
        parcel.writeString(Resource$$PackageHelper.accessResource$FG$remoteId(tool));
        parcel.writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(tool));
    }

    @Override // org.parceler.ParcelWrapper
    public Tool getParcel() {
        return this.tool;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh IdentityCollection, so identity sharing applies only
        // within one parcel.
        write(this.tool, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<Tool$$Parcelable> CREATOR = new Parcelable.Creator<Tool$$Parcelable>() {
        @Override
        public Tool$$Parcelable createFromParcel(Parcel parcel) {
            // Likewise a fresh collection per read, matching the one used by writeToParcel.
            return new Tool$$Parcelable(Tool$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Tool$$Parcelable[] newArray(int size) {
            return new Tool$$Parcelable[size];
        }
    };
}
