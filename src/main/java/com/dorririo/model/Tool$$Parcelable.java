package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Tool. read must consume fields in exactly the order write produces them.
 * That order matches neither the declaration order nor the column order, so any added field must
 * be placed at the same position in both.
 */
public class Tool$$Parcelable implements Parcelable, ParcelWrapper<Tool>
{
    private Tool tool$$3;

    public Tool$$Parcelable(Tool tool) {
        this.tool$$3 = tool;
    }

    public static Tool read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        // The first int is the identity key. A key already seen in this parcel returns the earlier
        // instance, so shared references stay shared.
        int parcelableId = parcel.readInt();
        if (parcelIdentityMap.containsKey(parcelableId)) {
            // Reserved but not yet filled means this object is still being built further up the
            // stack.
            if (parcelIdentityMap.isReserved(parcelableId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            Tool tool = (Tool) parcelIdentityMap.get(parcelableId);
            return tool;
        }
        // A key is reserved and the instance registered before any field is read. References back
        // to this object met during reading therefore resolve to it.
        int newId = parcelIdentityMap.reserve();
        Tool tool2 = new Tool();
        parcelIdentityMap.put(newId, tool2);
        tool2.audioBengali = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool2.titleVietnamese = parcel.readString();
        tool2.titleTamil = parcel.readString();
        tool2.audioArabic = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool2.audioThai = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool2.titleThai = parcel.readString();
        tool2.titleIndo = parcel.readString();
        tool2.wordId = parcel.readString();
        tool2.titleKhmer = parcel.readString();
        tool2.audioEn = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool2.audioVietnamese = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool2.titleZh = parcel.readString();
        tool2.titleArabic = parcel.readString();
        tool2.audioZh = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool2.audioIndo = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool2.titleEn = parcel.readString();
        tool2.audioKorean = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool2.titleBengali = parcel.readString();
        tool2.titleKorean = parcel.readString();
        tool2.audioTamil = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        tool2.audioKhmer = parcel.readParcelable(Tool$$Parcelable.class.getClassLoader());
        // -1 marks null. Any other flag is followed by a second int holding the value, and that
        // int is read only in this case, mirroring write.
        tool2.order = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // The four Resource fields are set through the package helper, after Tool's own fields, in
        // the same order as write.
        Resource$$PackageHelper.accessResource$FS$createdAt(tool2, parcel.readString());
        Resource$$PackageHelper.accessResource$FS$contentType(tool2, parcel.readString());
        Resource$$PackageHelper.accessResource$FS$remoteId(tool2, parcel.readString());
        Resource$$PackageHelper.accessResource$FS$updatedAt(tool2, parcel.readString());
        parcelIdentityMap.put(parcelableId, tool2);
        return tool2;
    }

    public static void write(Tool tool, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        // -1 means not yet written in this parcel. Otherwise only the key is written and read
        // returns the earlier instance.
        int identityHash = parcelIdentityMap.getKey(tool);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
            return;
        }
        parcel.writeInt(parcelIdentityMap.put(tool));
        parcel.writeParcelable(tool.audioBengali, i);
        parcel.writeString(tool.titleVietnamese);
        parcel.writeString(tool.titleTamil);
        parcel.writeParcelable(tool.audioArabic, i);
        parcel.writeParcelable(tool.audioThai, i);
        parcel.writeString(tool.titleThai);
        parcel.writeString(tool.titleIndo);
        parcel.writeString(tool.wordId);
        parcel.writeString(tool.titleKhmer);
        parcel.writeParcelable(tool.audioEn, i);
        parcel.writeParcelable(tool.audioVietnamese, i);
        parcel.writeString(tool.titleZh);
        parcel.writeString(tool.titleArabic);
        parcel.writeParcelable(tool.audioZh, i);
        parcel.writeParcelable(tool.audioIndo, i);
        parcel.writeString(tool.titleEn);
        parcel.writeParcelable(tool.audioKorean, i);
        parcel.writeString(tool.titleBengali);
        parcel.writeString(tool.titleKorean);
        parcel.writeParcelable(tool.audioTamil, i);
        parcel.writeParcelable(tool.audioKhmer, i);
        // Flag then value, e.g. order 7 is written as 1, 7 and null as -1 alone.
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
        return this.tool$$3;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // A fresh IdentityCollection per top-level write, so instance sharing spans only one
        // parcel. CREATOR does the same on read.
        write(this.tool$$3, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<Tool$$Parcelable> CREATOR = new Parcelable.Creator<Tool$$Parcelable>() {
        @Override
        public Tool$$Parcelable createFromParcel(Parcel parcel) {
            return new Tool$$Parcelable(Tool$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Tool$$Parcelable[] newArray(int size) {
            return new Tool$$Parcelable[size];
        }
    };
}
