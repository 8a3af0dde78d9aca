/*
 * Lets a Family cross Android Parcel boundaries by wrapping it: writeToParcel calls write, and
 * CREATOR calls read, each with a fresh IdentityCollection. write and read walk the same fields in
 * the same order, so a field added or reordered in one must be mirrored in the other. The identity
 * collection lets an instance met twice in one parcel be written once and later referenced by its
 * id.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Family$$Parcelable implements Parcelable, ParcelWrapper<Family> {

    public static final Parcelable.Creator<Family$$Parcelable> CREATOR = new Parcelable.Creator<Family$$Parcelable>() {
        @Override
        public Family$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity collection per parcel means ids only refer to instances within this
            // one parcel.
            return new Family$$Parcelable(Family$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Family$$Parcelable[] newArray(int size) {
            return new Family$$Parcelable[size];
        }
    };
    private Family family;

    public Family$$Parcelable(Family family) {
        this.family = family;
    }

    /**
     * Reads the id that write put first. A known id returns the instance already built, unless
     * that id is only reserved, meaning its instance is still being read, which is reported as a
     * loop.
     */
    public static Family read(Parcel parcel, IdentityCollection identityMap) {
        Family _family;
        int _id = parcel.readInt();
        if (identityMap.containsKey(_id)) {
            if (identityMap.isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Family) identityMap.get(_id);
        } else {
            // The new instance is registered before its fields are read, so a nested reference
            // back to it finds it instead of recursing.
            int _newId = identityMap.reserve();
            _family = new Family();
            identityMap.put(_newId, _family);
            _family.audioBengali = parcel.readParcelable(Family$$Parcelable.class.getClassLoader());
            _family.titleVietnamese = parcel.readString();
            _family.titleTamil = parcel.readString();
            _family.audioArabic = parcel.readParcelable(Family$$Parcelable.class.getClassLoader());
            _family.audioThai = parcel.readParcelable(Family$$Parcelable.class.getClassLoader());
            _family.titleThai = parcel.readString();
            _family.titleIndo = parcel.readString();
            _family.wordId = parcel.readString();
            _family.titleKhmer = parcel.readString();
            _family.audioEn = parcel.readParcelable(Family$$Parcelable.class.getClassLoader());
            _family.audioVietnamese = parcel.readParcelable(Family$$Parcelable.class.getClassLoader());
            _family.titleZh = parcel.readString();
            _family.titleArabic = parcel.readString();
            _family.audioZh = parcel.readParcelable(Family$$Parcelable.class.getClassLoader());
            _family.audioIndo = parcel.readParcelable(Family$$Parcelable.class.getClassLoader());
            _family.titleEn = parcel.readString();
            _family.audioKorean = parcel.readParcelable(Family$$Parcelable.class.getClassLoader());
            _family.titleBengali = parcel.readString();
            _family.titleKorean = parcel.readString();
            _family.audioTamil = parcel.readParcelable(Family$$Parcelable.class.getClassLoader());
            _family.audioKhmer = parcel.readParcelable(Family$$Parcelable.class.getClassLoader());
            // Mirrors write's nullable-int encoding: a negative flag means null and no value
            // follows, otherwise the next int is the order.
            int flag = parcel.readInt();
            _family.order = flag < 0 ? null : parcel.readInt();
            // The Resource fields are set through the package helper accessors, in the same order
            // write emitted them.
            com.contentful.vault.Resource$$PackageHelper.accessResource$FS$createdAt(_family, parcel.readString());
            com.contentful.vault.Resource$$PackageHelper.accessResource$FS$contentType(_family, parcel.readString());
            com.contentful.vault.Resource$$PackageHelper.accessResource$FS$remoteId(_family, parcel.readString());
            com.contentful.vault.Resource$$PackageHelper.accessResource$FS$updatedAt(_family, parcel.readString());
            // Also stores the instance under the id read from the parcel, which later references
            // in the stream use.
            identityMap.put(_id, _family);
            return _family;
        }
    }

    public static void write(Family family, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not yet been written to this parcel; otherwise only its id is
        // written, and read returns the instance it built earlier.
        int _id = identityMap.getKey(family);
        if (_id != -1) {
            parcel.writeInt(_id);
        } else {
            _id = identityMap.put(family);
            parcel.writeInt(_id);
            parcel.writeParcelable(family.audioBengali, flags);
            parcel.writeString(family.titleVietnamese);
            parcel.writeString(family.titleTamil);
            parcel.writeParcelable(family.audioArabic, flags);
            parcel.writeParcelable(family.audioThai, flags);
            parcel.writeString(family.titleThai);
            parcel.writeString(family.titleIndo);
            parcel.writeString(family.wordId);
            parcel.writeString(family.titleKhmer);
            parcel.writeParcelable(family.audioEn, flags);
            parcel.writeParcelable(family.audioVietnamese, flags);
            parcel.writeString(family.titleZh);
            parcel.writeString(family.titleArabic);
            parcel.writeParcelable(family.audioZh, flags);
            parcel.writeParcelable(family.audioIndo, flags);
            parcel.writeString(family.titleEn);
            parcel.writeParcelable(family.audioKorean, flags);
            parcel.writeString(family.titleBengali);
            parcel.writeString(family.titleKorean);
            parcel.writeParcelable(family.audioTamil, flags);
            parcel.writeParcelable(family.audioKhmer, flags);
            // For example, order 7 writes 1 then 7, while a null order writes only -1.
            if (family.order == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(family.order);
            }
            parcel.writeString(com.contentful.vault.Resource$$PackageHelper.accessResource$FG$createdAt(family));
            parcel.writeString(com.contentful.vault.Resource$$PackageHelper.accessResource$FG$contentType(family));
            parcel.writeString(com.contentful.vault.Resource$$PackageHelper.accessResource$FG$remoteId(family));
            parcel.writeString(com.contentful.vault.Resource$$PackageHelper.accessResource$FG$updatedAt(family));
        }
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public Family getParcel() {
        return family;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(family, out, flags, new IdentityCollection());
    }
}
