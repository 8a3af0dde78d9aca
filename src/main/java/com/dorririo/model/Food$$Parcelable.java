/*
 * Writes a Food into an Android Parcel and rebuilds it from one. write and read walk the fields in
 * the same fixed order, then the four Resource fields through Resource$$PackageHelper, so any
 * change to one order must be mirrored in the other. During one pass, an IdentityCollection gives
 * each Food an integer identity. An instance met again is written as that identity alone and read
 * back as the same object.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class Food$$Parcelable implements Parcelable, ParcelWrapper<com.dorririo.model.Food> {

    /**
     * Each unparcel starts with a fresh IdentityCollection, so identities only have meaning within
     * one parcel.
     */
    public static final Parcelable.Creator<Food$$Parcelable> CREATOR = new Parcelable.Creator<Food$$Parcelable>() {
        @Override
        public Food$$Parcelable createFromParcel(Parcel parcel) {
            return new Food$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Food$$Parcelable[] newArray(int size) {
            return new Food$$Parcelable[size];
        }
    };
    private Food food;

    public Food$$Parcelable(com.dorririo.model.Food food) {
        this.food = food;
    }

    public static com.dorririo.model.Food read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        com.dorririo.model.Food food;
        // This identity was already read in this pass, so the existing instance is returned
        // without reading any fields.
        if (identityMap.containsKey(identity)) {
            // A reserved identity is treated as an instance loop and stops deserialization with
            // ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            food = (Food) identityMap.get(identity);
        } else {
            // The new Food is stored in a reserved slot before its fields are read. It is recorded
            // under the identity from the parcel only after every field is set.
            int reservation = identityMap.reserve();
            food = new Food();
            identityMap.put(reservation, food);
            // Assets are read with this class's class loader so that the Parcelable asset class
            // can be resolved.
            food.audioBengali = parcel.readParcelable(Food$$Parcelable.class.getClassLoader());
            food.titleVietnamese = parcel.readString();
            food.titleTamil = parcel.readString();
            food.audioArabic = parcel.readParcelable(Food$$Parcelable.class.getClassLoader());
            food.audioThai = parcel.readParcelable(Food$$Parcelable.class.getClassLoader());
            food.titleThai = parcel.readString();
            food.titleIndo = parcel.readString();
            food.wordId = parcel.readString();
            food.titleKhmer = parcel.readString();
            food.audioEn = parcel.readParcelable(Food$$Parcelable.class.getClassLoader());
            food.audioVietnamese = parcel.readParcelable(Food$$Parcelable.class.getClassLoader());
            food.titleZh = parcel.readString();
            food.titleArabic = parcel.readString();
            food.audioZh = parcel.readParcelable(Food$$Parcelable.class.getClassLoader());
            food.audioIndo = parcel.readParcelable(Food$$Parcelable.class.getClassLoader());
            food.titleEn = parcel.readString();
            food.audioKorean = parcel.readParcelable(Food$$Parcelable.class.getClassLoader());
            food.titleBengali = parcel.readString();
            food.titleKorean = parcel.readString();
            food.audioTamil = parcel.readParcelable(Food$$Parcelable.class.getClassLoader());
            food.audioKhmer = parcel.readParcelable(Food$$Parcelable.class.getClassLoader());
            // Reads the null flag that write emits. -1 means null and is followed by no value;
            // otherwise the next int is the order. For example, order 7 is stored as 1 then 7, and
            // null as -1 alone.
            if (parcel.readInt() < 0) {
                food.order = null;
            } else {
                food.order = parcel.readInt();
            }
            // The Resource base fields come last, in the order createdAt, contentType, remoteId,
            // updatedAt, matching write.
            Resource$$PackageHelper.accessResource$FS$createdAt(food, parcel.readString());
            Resource$$PackageHelper.accessResource$FS$contentType(food, parcel.readString());
            Resource$$PackageHelper.accessResource$FS$remoteId(food, parcel.readString());
            Resource$$PackageHelper.accessResource$FS$updatedAt(food, parcel.readString());
            identityMap.put(identity, food);
        }
        return food;
    }

    public static void write(com.dorririo.model.Food food, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Food has not yet been written in this pass, so its full field list
        // follows.
        int identity = identityMap.getKey(food);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put returns the new identity, which is written before the fields so that read can
            // check it first.
            parcel.writeInt(identityMap.put(food));
            parcel.writeParcelable(food.audioBengali, flags);
            parcel.writeString(food.titleVietnamese);
            parcel.writeString(food.titleTamil);
            parcel.writeParcelable(food.audioArabic, flags);
            parcel.writeParcelable(food.audioThai, flags);
            parcel.writeString(food.titleThai);
            parcel.writeString(food.titleIndo);
            parcel.writeString(food.wordId);
            parcel.writeString(food.titleKhmer);
            parcel.writeParcelable(food.audioEn, flags);
            parcel.writeParcelable(food.audioVietnamese, flags);
            parcel.writeString(food.titleZh);
            parcel.writeString(food.titleArabic);
            parcel.writeParcelable(food.audioZh, flags);
            parcel.writeParcelable(food.audioIndo, flags);
            parcel.writeString(food.titleEn);
            parcel.writeParcelable(food.audioKorean, flags);
            parcel.writeString(food.titleBengali);
            parcel.writeString(food.titleKorean);
            parcel.writeParcelable(food.audioTamil, flags);
            parcel.writeParcelable(food.audioKhmer, flags);
            if (food.order == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(food.order);
            }
            parcel.writeString(Resource$$PackageHelper.accessResource$FG$createdAt(food));
            parcel.writeString(Resource$$PackageHelper.accessResource$FG$contentType(food));
            parcel.writeString(Resource$$PackageHelper.accessResource$FG$remoteId(food));
            parcel.writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(food));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.dorririo.model.Food getParcel() {
        return food;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per call means identity sharing only covers objects reached within
        // this one write.
        write(food, parcel, flags, new IdentityCollection());
    }
}
