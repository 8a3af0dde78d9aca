package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a Phrase through a Parcel. The field order in write must match read exactly.
 */
public class Phrase$$Parcelable
    implements Parcelable, ParcelWrapper<Phrase>
{

    private Phrase phrase$$0;
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Phrase$$Parcelable> CREATOR = new Parcelable.Creator<Phrase$$Parcelable>() {


        @Override
        public Phrase$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level read starts its own identity collection.
            return new Phrase$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        
        @Override
        public Phrase$$Parcelable[] newArray(int size) {
            return new Phrase$$Parcelable[size] ;
        }

    }
    ;

    public Phrase$$Parcelable(Phrase phrase$$2) {
        phrase$$0 = phrase$$2;
    }

    @Override
    public Phrase getParcel() {
        return phrase$$0;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // Each top-level write starts its own identity collection.
        write(phrase$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * The first int is always an identity. When the first lookup gives anything other than -1,
     * only that int is written and the fields are skipped. read must handle both forms.
     */
    public static void write(Phrase phrase$$3, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
        //noinspection unchecked
        int identity$$2 = identityMap$$0 .getKey(phrase$$3);
        if (identity$$2 != (-1)) {
            parcel$$2 .writeInt(identity$$2);
        } else {
            int identity$$3 = identityMap$$0 .put(phrase$$3);
            parcel$$2 .writeInt(identity$$3);
            //noinspection unchecked
            parcel$$2 .writeParcelable(phrase$$3 .audioBengali, flags);
            //noinspection unchecked
            parcel$$2 .writeString(phrase$$3 .titleVietnamese);
            //noinspection unchecked
            parcel$$2 .writeString(phrase$$3 .titleTamil);
            //noinspection unchecked
            parcel$$2 .writeParcelable(phrase$$3 .audioArabic, flags);
            //noinspection unchecked
            parcel$$2 .writeParcelable(phrase$$3 .audioThai, flags);
            //noinspection unchecked
            parcel$$2 .writeString(phrase$$3 .titleThai);
            //noinspection unchecked
            parcel$$2 .writeString(phrase$$3 .titleIndo);
            //noinspection unchecked
            parcel$$2 .writeString(phrase$$3 .wordId);
            //noinspection unchecked
            parcel$$2 .writeString(phrase$$3 .titleKhmer);
            //noinspection unchecked
            parcel$$2 .writeParcelable(phrase$$3 .audioEn, flags);
            //noinspection unchecked
            parcel$$2 .writeParcelable(phrase$$3 .audioVietnamese, flags);
            //noinspection unchecked
            parcel$$2 .writeString(phrase$$3 .titleZh);
            //noinspection unchecked
            parcel$$2 .writeString(phrase$$3 .titleArabic);
            //noinspection unchecked
            parcel$$2 .writeParcelable(phrase$$3 .audioZh, flags);
            //noinspection unchecked
            parcel$$2 .writeParcelable(phrase$$3 .audioIndo, flags);
            //noinspection unchecked
            parcel$$2 .writeString(phrase$$3 .titleEn);
            //noinspection unchecked
            parcel$$2 .writeParcelable(phrase$$3 .audioKorean, flags);
            //noinspection unchecked
            parcel$$2 .writeString(phrase$$3 .titleBengali);
            //noinspection unchecked
            parcel$$2 .writeString(phrase$$3 .titleKorean);
            //noinspection unchecked
            parcel$$2 .writeParcelable(phrase$$3 .audioTamil, flags);
            //noinspection unchecked
            parcel$$2 .writeParcelable(phrase$$3 .audioKhmer, flags);
            // The marker is -1 for null, or 1 followed by the value. Order 5 writes 1, 5; a null
            // order writes -1 only.
            if (phrase$$3 .order == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                //noinspection unchecked
                parcel$$2 .writeInt(phrase$$3 .order);
            }
            //noinspection unchecked
            parcel$$2 .writeString(Resource$$PackageHelper.accessResource$FG$createdAt(phrase$$3));
            //noinspection unchecked
            parcel$$2 .writeString(Resource$$PackageHelper.accessResource$FG$contentType(phrase$$3));
            //noinspection unchecked
            parcel$$2 .writeString(Resource$$PackageHelper.accessResource$FG$remoteId(phrase$$3));
            //noinspection unchecked
            parcel$$2 .writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(phrase$$3));
        }
    }

    /**
     * The branches pair with write's two forms: a bare identity int, or an identity followed by
     * every field.
     */
    public static Phrase read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        Phrase phrase$$1;
        int identity$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$0)) {
            //noinspection unchecked
            if (identityMap$$1 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and deseralization cannot continue." +"  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            //noinspection unchecked
            return ((Phrase) identityMap$$1 .get(identity$$0));
        } else {
            int identity$$1 = identityMap$$1 .reserve();
            phrase$$1 = new Phrase();
            identityMap$$1 .put(identity$$1, phrase$$1);
            // Reads run in exactly the order used in write, starting with audioBengali.
            phrase$$1 .audioBengali = parcel$$3 .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase$$1 .titleVietnamese = parcel$$3 .readString();
            phrase$$1 .titleTamil = parcel$$3 .readString();
            phrase$$1 .audioArabic = parcel$$3 .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase$$1 .audioThai = parcel$$3 .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase$$1 .titleThai = parcel$$3 .readString();
            phrase$$1 .titleIndo = parcel$$3 .readString();
            phrase$$1 .wordId = parcel$$3 .readString();
            phrase$$1 .titleKhmer = parcel$$3 .readString();
            phrase$$1 .audioEn = parcel$$3 .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase$$1 .audioVietnamese = parcel$$3 .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase$$1 .titleZh = parcel$$3 .readString();
            phrase$$1 .titleArabic = parcel$$3 .readString();
            phrase$$1 .audioZh = parcel$$3 .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase$$1 .audioIndo = parcel$$3 .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase$$1 .titleEn = parcel$$3 .readString();
            phrase$$1 .audioKorean = parcel$$3 .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase$$1 .titleBengali = parcel$$3 .readString();
            phrase$$1 .titleKorean = parcel$$3 .readString();
            phrase$$1 .audioTamil = parcel$$3 .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            phrase$$1 .audioKhmer = parcel$$3 .readParcelable((Phrase$$Parcelable.class .getClassLoader()));
            int int$$0 = parcel$$3 .readInt();
            // Any negative marker means null, though write only ever emits -1.
            if (int$$0 < 0) {
                phrase$$1 .order = null;
            } else {
                phrase$$1 .order = parcel$$3 .readInt();
            }
            // Same base-field order as write: createdAt, contentType, remoteId, updatedAt.
            Resource$$PackageHelper.accessResource$FS$createdAt(phrase$$1, parcel$$3 .readString());
            Resource$$PackageHelper.accessResource$FS$contentType(phrase$$1, parcel$$3 .readString());
            Resource$$PackageHelper.accessResource$FS$remoteId(phrase$$1, parcel$$3 .readString());
            Resource$$PackageHelper.accessResource$FS$updatedAt(phrase$$1, parcel$$3 .readString());
            identityMap$$1 .put(identity$$0, phrase$$1);
        }
        return phrase$$1;
    }

}
