/*
 * Writes a Home into an Android Parcel and rebuilds it, using Parceler's IdentityCollection so an
 * object met twice is written once and later referenced by its identity number. write emits the
 * identity, then each field in a fixed order, then the four Resource fields through the package
 * helper. read consumes the same values in the same order, so the two sequences must change
 * together: a Parcel holds no field names, and one mismatch shifts every later read. CREATOR and
 * writeToParcel start each pass with a fresh IdentityCollection.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Home$$Parcelable implements Parcelable, ParcelWrapper<Home> {

    public static final Creator<Home$$Parcelable> CREATOR = new Creator<Home$$Parcelable>() {
        @Override
        public Home$$Parcelable createFromParcel(Parcel parcel) {
            return new Home$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Home$$Parcelable[] newArray(int size) {
            return new Home$$Parcelable[size];
        }
    };
    private Home home;

    public Home$$Parcelable(Home home) {
        this.home = home;
    }

    /**
     * Reads the identity first. A known identity whose object is fully built returns the earlier
     * instance. A known identity that is still only reserved means the object is referenced while
     * it is being built, and that case throws ParcelerRuntimeException.
     */
    public static Home read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (!identityMap.isReserved(identity)) {
                return (Home) identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The reserved key is bound to the new Home before its fields are read, so a nested read
        // that meets this object can find it. Once the Home is complete, it is also stored under
        // the identity read from the parcel.
        int key = identityMap.reserve();
        Home home = new Home();
        identityMap.put(key, home);
        home.audioBengali = parcel.readParcelable(Home$$Parcelable.class.getClassLoader());
        home.titleVietnamese = parcel.readString();
        home.titleTamil = parcel.readString();
        home.audioArabic = parcel.readParcelable(Home$$Parcelable.class.getClassLoader());
        home.audioThai = parcel.readParcelable(Home$$Parcelable.class.getClassLoader());
        home.titleThai = parcel.readString();
        home.titleIndo = parcel.readString();
        home.wordId = parcel.readString();
        home.titleKhmer = parcel.readString();
        home.audioEn = parcel.readParcelable(Home$$Parcelable.class.getClassLoader());
        home.audioVietnamese = parcel.readParcelable(Home$$Parcelable.class.getClassLoader());
        home.titleZh = parcel.readString();
        home.titleArabic = parcel.readString();
        home.audioZh = parcel.readParcelable(Home$$Parcelable.class.getClassLoader());
        home.audioIndo = parcel.readParcelable(Home$$Parcelable.class.getClassLoader());
        home.titleEn = parcel.readString();
        home.audioKorean = parcel.readParcelable(Home$$Parcelable.class.getClassLoader());
        home.titleBengali = parcel.readString();
        home.titleKorean = parcel.readString();
        home.audioTamil = parcel.readParcelable(Home$$Parcelable.class.getClassLoader());
        home.audioKhmer = parcel.readParcelable(Home$$Parcelable.class.getClassLoader());
        // a negative marker means the order was null
        if (parcel.readInt() < 0) {
            home.order = null;
        } else {
            // The value follows only a non-negative marker, so this second readInt happens only
            // here. This matches write, which writes 1 and then the number.
            home.order = Integer.valueOf(parcel.readInt());
        }
        Resource$$PackageHelper.accessResource$FS$createdAt(home, parcel.readString());
        Resource$$PackageHelper.accessResource$FS$contentType(home, parcel.readString());
        Resource$$PackageHelper.accessResource$FS$remoteId(home, parcel.readString());
        Resource$$PackageHelper.accessResource$FS$updatedAt(home, parcel.readString());
        identityMap.put(identity, home);
        return home;
    }

    public static void write(Home home, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written. Otherwise only the identity is written,
        // and read hands back the earlier instance.
        int identity = identityMap.getKey(home);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put stores the Home and returns its new identity, which is written ahead of the fields.
        parcel.writeInt(identityMap.put(home));
        parcel.writeParcelable(home.audioBengali, flags);
        parcel.writeString(home.titleVietnamese);
        parcel.writeString(home.titleTamil);
        parcel.writeParcelable(home.audioArabic, flags);
        parcel.writeParcelable(home.audioThai, flags);
        parcel.writeString(home.titleThai);
        parcel.writeString(home.titleIndo);
        parcel.writeString(home.wordId);
        parcel.writeString(home.titleKhmer);
        parcel.writeParcelable(home.audioEn, flags);
        parcel.writeParcelable(home.audioVietnamese, flags);
        parcel.writeString(home.titleZh);
        parcel.writeString(home.titleArabic);
        parcel.writeParcelable(home.audioZh, flags);
        parcel.writeParcelable(home.audioIndo, flags);
        parcel.writeString(home.titleEn);
        parcel.writeParcelable(home.audioKorean, flags);
        parcel.writeString(home.titleBengali);
        parcel.writeString(home.titleKorean);
        parcel.writeParcelable(home.audioTamil, flags);
        parcel.writeParcelable(home.audioKhmer, flags);
        if (home.order == null) {
            // -1 marks null and 1 marks a following value. For example, order 5 writes 1 then 5,
            // and a null order writes only -1.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(home.order);
        }
        parcel.writeString(Resource$$PackageHelper.accessResource$FG$createdAt(home));
        parcel.writeString(Resource$$PackageHelper.accessResource$FG$contentType(home));
        parcel.writeString(Resource$$PackageHelper.accessResource$FG$remoteId(home));
        parcel.writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(home));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Home getParcel() {
        return this.home;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.home, parcel, flags, new IdentityCollection());
    }
}
