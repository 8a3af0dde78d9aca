/*
 * Flattens an Occupation into an Android Parcel and rebuilds it, using the Parceler wrapper
 * pattern. write and read first exchange an identity token and then every field in one fixed
 * order, so the two sequences must stay mirror images. A field added to only one side shifts every
 * later read. The shared IdentityCollection lets an instance that was already seen be written as
 * just its token and read back as the same object. writeToParcel and CREATOR each begin a pass
 * with a new collection.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class Occupation$$Parcelable implements Parcelable, ParcelWrapper<Occupation> {

    /**
     * The wrapped instance, which getParcel returns and writeToParcel serializes.
     */
    private Occupation occupation;

    public Occupation$$Parcelable(Occupation occupation) {
        this.occupation = occupation;
    }

    public static void write(Occupation occupation, Parcel parcel, int flags,
                      IdentityCollection identityMap) {
        // Any key other than -1 means this instance was already written in this pass, so only the
        // key is sent and the fields are skipped.
        int identity = identityMap.getKey(occupation);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key from put is written ahead of the fields, so read can take it as the token for
        // this instance.
        parcel.writeInt(identityMap.put(occupation));
        // The field order is arbitrary but fixed, and read consumes fields in exactly this
        // sequence. Assets go through writeParcelable, which records their class and also accepts
        // null.
        parcel.writeParcelable(occupation.audioBengali, flags);
        parcel.writeString(occupation.titleVietnamese);
        parcel.writeString(occupation.titleTamil);
        parcel.writeParcelable(occupation.audioArabic, flags);
        parcel.writeParcelable(occupation.audioThai, flags);
        parcel.writeString(occupation.titleThai);
        parcel.writeString(occupation.titleIndo);
        parcel.writeString(occupation.wordId);
        parcel.writeString(occupation.titleKhmer);
        parcel.writeParcelable(occupation.audioEn, flags);
        parcel.writeParcelable(occupation.audioVietnamese, flags);
        parcel.writeString(occupation.titleZh);
        parcel.writeString(occupation.titleArabic);
        parcel.writeParcelable(occupation.audioZh, flags);
        parcel.writeParcelable(occupation.audioIndo, flags);
        parcel.writeString(occupation.titleEn);
        parcel.writeParcelable(occupation.audioKorean, flags);
        parcel.writeString(occupation.titleBengali);
        parcel.writeString(occupation.titleKorean);
        parcel.writeParcelable(occupation.audioTamil, flags);
        parcel.writeParcelable(occupation.audioKhmer, flags);
        // Integer needs a presence marker: null writes -1 alone, and a value writes 1 followed by
        // the number. For order = 5 the parcel gets 1 then 5; for null it gets only -1.
        if (occupation.order == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(occupation.order);
        }
        // createdAt, contentType, remoteId and updatedAt belong to Resource and are reached
        // through the Resource$$PackageHelper accessors. These four come last, in this same order,
        // on both sides.
        parcel.writeString(Resource$$PackageHelper.accessResource$FG$createdAt(occupation));
        parcel.writeString(Resource$$PackageHelper.accessResource$FG$contentType(occupation));
        parcel.writeString(Resource$$PackageHelper.accessResource$FG$remoteId(occupation));
        parcel.writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(occupation));
    }

    /**
     * The leading token is read first. A token that identityMap already knows either throws ParcelerRuntimeException or
     * returns the earlier instance, and no field data is read.
     */
    public static Occupation read(Parcel parcel,
                                  IdentityCollection identityMap) {
        Occupation occupation;
        int token = parcel.readInt();
        if (identityMap.containsKey(token)) {
            if (identityMap.isReserved(token)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                occupation = (Occupation) identityMap.get(token);
            }
        } else {
            // The new object is put into identityMap under a reserved identity before any field is
            // read. Once all fields are in, it is stored again under the incoming token.
            int identity = identityMap.reserve();
            occupation = new Occupation();
            identityMap.put(identity, occupation);
            // Each Asset is read with this class's loader so that readParcelable can instantiate
            // it. A null written by write comes back as null.
            occupation.audioBengali = parcel.readParcelable(Occupation$$Parcelable.class.getClassLoader());
            occupation.titleVietnamese = parcel.readString();
            occupation.titleTamil = parcel.readString();
            occupation.audioArabic = parcel.readParcelable(Occupation$$Parcelable.class.getClassLoader());
            occupation.audioThai = parcel.readParcelable(Occupation$$Parcelable.class.getClassLoader());
            occupation.titleThai = parcel.readString();
            occupation.titleIndo = parcel.readString();
            occupation.wordId = parcel.readString();
            occupation.titleKhmer = parcel.readString();
            occupation.audioEn = parcel.readParcelable(Occupation$$Parcelable.class.getClassLoader());
            occupation.audioVietnamese = parcel.readParcelable(Occupation$$Parcelable.class.getClassLoader());
            occupation.titleZh = parcel.readString();
            occupation.titleArabic = parcel.readString();
            occupation.audioZh = parcel.readParcelable(Occupation$$Parcelable.class.getClassLoader());
            occupation.audioIndo = parcel.readParcelable(Occupation$$Parcelable.class.getClassLoader());
            occupation.titleEn = parcel.readString();
            occupation.audioKorean = parcel.readParcelable(Occupation$$Parcelable.class.getClassLoader());
            occupation.titleBengali = parcel.readString();
            occupation.titleKorean = parcel.readString();
            occupation.audioTamil = parcel.readParcelable(Occupation$$Parcelable.class.getClassLoader());
            occupation.audioKhmer = parcel.readParcelable(Occupation$$Parcelable.class.getClassLoader());
            // The first readInt is the presence marker, and only when it is non-negative is a
            // second readInt taken as the value. Reading -1 gives null and consumes one int;
            // reading 1 then 5 gives 5 and consumes two.
            occupation.order = parcel.readInt() < 0 ? null : parcel.readInt();
            Resource$$PackageHelper.accessResource$FS$createdAt(occupation, parcel.readString());
            Resource$$PackageHelper.accessResource$FS$contentType(occupation, parcel.readString());
            Resource$$PackageHelper.accessResource$FS$remoteId(occupation, parcel.readString());
            Resource$$PackageHelper.accessResource$FS$updatedAt(occupation, parcel.readString());
            // Registering under the token read at the start lets a later occurrence of that token
            // return this object instead of reading its fields again.
            identityMap.put(token, occupation);
        }
        return occupation;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection is used per call, so tokens only carry meaning within this one write;
        // createFromParcel does the same for reads.
        write(occupation, parcel, flags, new IdentityCollection());
    }

    @Override
    public Occupation getParcel() {
        return occupation;
    }

    /**
     * Android requires this static CREATOR to rebuild the wrapper. createFromParcel delegates to
     * read with an empty IdentityCollection, and newArray only allocates a null-filled array of
     * the given size.
     */
    public static final Creator<Occupation$$Parcelable> CREATOR
            = new Creator<Occupation$$Parcelable>() {
        public Occupation$$Parcelable createFromParcel(Parcel parcel) {
            return new Occupation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Occupation$$Parcelable[] newArray(int size) {
            return new Occupation$$Parcelable[size];
        }
    };
}
