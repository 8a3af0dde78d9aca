/*
 * Flattens a Phrase into an Android Parcel and rebuilds it. It uses Parceler's IdentityCollection,
 * so an instance already written in the same pass is sent as just its identity number.
 * writeToParcel and the CREATOR each start with a fresh collection and then call the static write
 * or read, which can also be called with a shared collection. write and read must handle the
 * fields in exactly the same order and with the same null markers, since the parcel carries no
 * field names. Along with Phrase's own fields, the Resource base values travel through
 * Resource$$PackageHelper.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Phrase$$Parcelable
    implements Parcelable, ParcelWrapper<Phrase>
{

    /**
     * The wrapped model; getParcel returns it unchanged and writeToParcel serializes it.
     */
    private Phrase phrase;
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Phrase$$Parcelable> CREATOR = new Parcelable.Creator<Phrase$$Parcelable>() {


        @Override
        public Phrase$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection per call means identities are compared only within one top-level
            // read.
            return new Phrase$$Parcelable(read(parcel, new IdentityCollection()));
        }

        
        @Override
        public Phrase$$Parcelable[] newArray(int size) {
            return new Phrase$$Parcelable[size] ;
        }

    }
    ;

    public Phrase$$Parcelable(Phrase phrase) {
        this.phrase = phrase;
    }

    @Override
    public Phrase getParcel() {
        return phrase;
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors, in the parcel.
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(phrase, parcel, flags, new IdentityCollection());
    }

    public static void write(Phrase phrase, Parcel parcel, int flags, IdentityCollection identityMap) {
        //noinspection unchecked
        int identity = identityMap .getKey(phrase);
        if (identity != (-1)) {
            // A repeated instance is written as its identity alone; read finds that number in its
            // map and returns the object it built earlier.
            parcel .writeInt(identity);
        } else {
            int newIdentity = identityMap .put(phrase);
            // The identity goes first so read can decide from one int whether a full record
            // follows.
            parcel .writeInt(newIdentity);
            //noinspection unchecked
            parcel .writeParcelable(phrase .audioBengali, flags);
            //noinspection unchecked
            parcel .writeString(phrase .titleVietnamese);
            //noinspection unchecked
            parcel .writeString(phrase .titleTamil);
            //noinspection unchecked
            parcel .writeParcelable(phrase .audioArabic, flags);
            //noinspection unchecked
            parcel .writeParcelable(phrase .audioThai, flags);
            //noinspection unchecked
            parcel .writeString(phrase .titleThai);
            //noinspection unchecked
            parcel .writeString(phrase .titleIndo);
            //noinspection unchecked
            parcel .writeString(phrase .wordId);
            //noinspection unchecked
            parcel .writeString(phrase .titleKhmer);
            //noinspection unchecked
            parcel .writeParcelable(phrase .audioEn, flags);
            //noinspection unchecked
            parcel .writeParcelable(phrase .audioVietnamese, flags);
            //noinspection unchecked
            parcel .writeString(phrase .titleZh);
            //noinspection unchecked
            parcel .writeString(phrase .titleArabic);
            //noinspection unchecked
            parcel .writeParcelable(phrase .audioZh, flags);
            //noinspection unchecked
            parcel .writeParcelable(phrase .audioIndo, flags);
            //noinspection unchecked
            parcel .writeString(phrase .titleEn);
            //noinspection unchecked
            parcel .writeParcelable(phrase .audioKorean, flags);
            //noinspection unchecked
            parcel .writeString(phrase .titleBengali);
            //noinspection unchecked
            parcel .writeString(phrase .titleKorean);
            //noinspection unchecked
            parcel .writeParcelable(phrase .audioTamil, flags);
            //noinspection unchecked
            parcel .writeParcelable(phrase .audioKhmer, flags);
            // The Integer order is sent as a marker and then the value. For example, order 5
            // writes 1 then 5, while null writes -1 alone, so read must check the marker before
            // reading a second int.
            if (phrase .order == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                //noinspection unchecked
                parcel .writeInt(phrase .order);
            }
            //noinspection unchecked
            parcel .writeString(Resource$$PackageHelper.accessResource$FG$createdAt(phrase));
            //noinspection unchecked
            parcel .writeString(Resource$$PackageHelper.accessResource$FG$contentType(phrase));
            //noinspection unchecked
            parcel .writeString(Resource$$PackageHelper.accessResource$FG$remoteId(phrase));
            //noinspection unchecked
            parcel .writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(phrase));
        }
    }

    public static Phrase read(Parcel parcel, IdentityCollection identityMap) {
        Phrase phrase;
        // The first int is the identity written by write; a number already in the map refers to an
        // object built earlier in this read.
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            //noinspection unchecked
            if (identityMap .isReserved(identity)) {
                // A reserved identity that is hit again signals an instance loop, and reading
                // stops with ParcelerRuntimeException.
                throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and deseralization cannot continue." +"  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            //noinspection unchecked
            return ((Phrase) identityMap .get(identity));
        } else {
            // The new empty Phrase is reserved and stored before its fields are read, so any
            // nested read using the same map can already see it.
            int reservedIdentity = identityMap .reserve();
            phrase = new Phrase();
            identityMap .put(reservedIdentity, phrase);
            // These reads mirror the order of write exactly, and moving one line in either method
            // misaligns every later field. The class loader is passed so the Parcelable stored for
            // each Asset can be instantiated.
            phrase .audioBengali = parcel .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase .titleVietnamese = parcel .readString();
            phrase .titleTamil = parcel .readString();
            phrase .audioArabic = parcel .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase .audioThai = parcel .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase .titleThai = parcel .readString();
            phrase .titleIndo = parcel .readString();
            phrase .wordId = parcel .readString();
            phrase .titleKhmer = parcel .readString();
            phrase .audioEn = parcel .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase .audioVietnamese = parcel .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase .titleZh = parcel .readString();
            phrase .titleArabic = parcel .readString();
            phrase .audioZh = parcel .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase .audioIndo = parcel .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase .titleEn = parcel .readString();
            phrase .audioKorean = parcel .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase .titleBengali = parcel .readString();
            phrase .titleKorean = parcel .readString();
            phrase .audioTamil = parcel .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase .audioKhmer = parcel .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            int orderMarker = parcel .readInt();
            // Any negative marker means null; write only ever emits -1 or 1.
            if (orderMarker < 0) {
                phrase .order = null;
            } else {
                phrase .order = parcel .readInt();
            }
            // The four Resource values are read in the same order write used: createdAt,
            // contentType, remoteId, updatedAt.
            Resource$$PackageHelper.accessResource$FS$createdAt(phrase, parcel .readString());
            Resource$$PackageHelper.accessResource$FS$contentType(phrase, parcel .readString());
            Resource$$PackageHelper.accessResource$FS$remoteId(phrase, parcel .readString());
            Resource$$PackageHelper.accessResource$FS$updatedAt(phrase, parcel .readString());
            // Registers the object under the identity taken from the parcel, so a later reference
            // with that number returns this same Phrase.
            identityMap .put(identity, phrase);
        }
        return phrase;
    }

}
