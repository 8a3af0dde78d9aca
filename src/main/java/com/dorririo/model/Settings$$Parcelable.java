/*
 * Flattens a Settings object into an Android Parcel and rebuilds it, using the same identity
 * scheme as the other Parceler wrappers, so an instance already seen in the current pass is
 * written as its identity only. Each nullable Long goes out as a marker plus a value, and the
 * boolean as 1 or 0. The nested IabSettings is handed to IabSettings$$Parcelable with the same
 * IdentityCollection, so write and read must stay in step field by field.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$$Parcelable
    implements Parcelable, ParcelWrapper<Settings>
{

    /**
     * The wrapped Settings that getParcel returns.
     */
    private Settings settings$$0;
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Settings$$Parcelable> CREATOR = new Parcelable.Creator<Settings$$Parcelable>() {


        @Override
        public Settings$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level read starts with a fresh identity collection.
            return new Settings$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        
        @Override
        public Settings$$Parcelable[] newArray(int size) {
            return new Settings$$Parcelable[size] ;
        }

    }
    ;

    public Settings$$Parcelable(Settings settings$$2) {
        settings$$0 = settings$$2;
    }

    @Override
    public Settings getParcel() {
        return settings$$0;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(settings$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Settings settings$$3, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
        //noinspection unchecked
        int identity$$2 = identityMap$$0 .getKey(settings$$3);
        // The object was already written in this pass, so only its identity goes out.
        if (identity$$2 != (-1)) {
            parcel$$2 .writeInt(identity$$2);
        } else {
            int identity$$3 = identityMap$$0 .put(settings$$3);
            parcel$$2 .writeInt(identity$$3);
            // A null Long writes -1 alone, while a value such as freeDays 7 writes 1 followed by
            // the long 7.
            if (settings$$3 .freeDays == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                //noinspection unchecked
                parcel$$2 .writeLong(settings$$3 .freeDays);
            }
            if (settings$$3 .showAds == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                //noinspection unchecked
                parcel$$2 .writeLong(settings$$3 .showAds);
            }
            if (settings$$3 .inApp == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                //noinspection unchecked
                parcel$$2 .writeLong(settings$$3 .inApp);
            }
            if (settings$$3 .freeWords == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                //noinspection unchecked
                parcel$$2 .writeLong(settings$$3 .freeWords);
            }
            // true becomes 1 and false becomes 0; read turns only 1 back into true.
            parcel$$2 .writeInt((settings$$3 .adsShowed?1 :0));
            // Passing the same identityMap means an IabSettings instance reached twice is written
            // once and afterwards referenced by its identity.
            IabSettings$$Parcelable.write(settings$$3 .iabSettings, parcel$$2, flags, identityMap$$0);
        }
    }

    public static Settings read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        Settings settings$$1;
        int identity$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$0)) {
            //noinspection unchecked
            if (identityMap$$1 .isReserved(identity$$0)) {
                // A reserved identity that is hit again means an instance loop, and reading stops
                // with ParcelerRuntimeException.
                throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and deseralization cannot continue." +"  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            //noinspection unchecked
            return ((Settings) identityMap$$1 .get(identity$$0));
        } else {
            // The empty Settings is stored under a reserved key before its fields are read, so the
            // nested IabSettings read runs with this object already in the map.
            int identity$$1 = identityMap$$1 .reserve();
            settings$$1 = new Settings();
            identityMap$$1 .put(identity$$1, settings$$1);
            int int$$0 = parcel$$3 .readInt();
            // Any negative marker restores null; write emits only -1 or 1.
            if (int$$0 < 0) {
                settings$$1 .freeDays = null;
            } else {
                settings$$1 .freeDays = parcel$$3 .readLong();
            }
            int int$$1 = parcel$$3 .readInt();
            if (int$$1 < 0) {
                settings$$1 .showAds = null;
            } else {
                settings$$1 .showAds = parcel$$3 .readLong();
            }
            int int$$2 = parcel$$3 .readInt();
            if (int$$2 < 0) {
                settings$$1 .inApp = null;
            } else {
                settings$$1 .inApp = parcel$$3 .readLong();
            }
            int int$$3 = parcel$$3 .readInt();
            if (int$$3 < 0) {
                settings$$1 .freeWords = null;
            } else {
                settings$$1 .freeWords = parcel$$3 .readLong();
            }
            // Only 1 gives true, and any other value gives false.
            settings$$1 .adsShowed = (parcel$$3 .readInt() == 1);
            // Read last to match write, since the nested record follows the boolean in the parcel.
            settings$$1 .iabSettings = IabSettings$$Parcelable.read(parcel$$3, identityMap$$1);
            // Registered under the parcel's identity so later references to that number resolve to
            // this object.
            identityMap$$1 .put(identity$$0, settings$$1);
        }
        return settings$$1;
    }

}
