/*
 * Wraps a Medical so it can pass through an Android Parcel. write flattens every model field,
 * followed by the four Resource fields, in a fixed order, and read consumes them in exactly the
 * same order, so a change to one must be mirrored in the other. Both use an IdentityCollection for
 * each operation: an object already written is sent as just its key, and read returns the instance
 * it already rebuilt for that key.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Medical$$Parcelable implements Parcelable, ParcelWrapper<Medical> {
   private Medical medical;
   /**
    * This is the creator Android calls to rebuild the wrapper. Each call starts a fresh
    * IdentityCollection, so shared instances are recognised only within one top-level read.
    */
   public static final Creator<Medical$$Parcelable> CREATOR = new Creator<Medical$$Parcelable>() {
      @Override
      public Medical$$Parcelable createFromParcel(Parcel parcel) {
         return new Medical$$Parcelable(Medical$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public Medical$$Parcelable[] newArray(int size) {
         return new Medical$$Parcelable[size];
      }
   };

   public Medical$$Parcelable(Medical medical) {
      this.medical = medical;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // A fresh IdentityCollection per top-level write, the counterpart of the one in CREATOR.
      write(this.medical, parcel, flags, new IdentityCollection());
   }

   public static void write(Medical medical, Parcel parcel, int flags, IdentityCollection identitySet) {
      // A key of -1 means this object has not yet been written in this operation.
      int identity = identitySet.getKey(medical);
      if(identity != -1) {
         // Only the key is written; the reader resolves it to the instance it built earlier from
         // the same parcel.
         parcel.writeInt(identity);
      } else {
         // The object is registered before its fields are written, so a later reference to the
         // same instance is written as its key alone.
         parcel.writeInt(identitySet.put(medical));
         parcel.writeParcelable(medical.audioBengali, flags);
         parcel.writeString(medical.titleVietnamese);
         parcel.writeString(medical.titleTamil);
         parcel.writeParcelable(medical.audioArabic, flags);
         parcel.writeParcelable(medical.audioThai, flags);
         parcel.writeString(medical.titleThai);
         parcel.writeString(medical.titleIndo);
         parcel.writeString(medical.wordId);
         parcel.writeString(medical.titleKhmer);
         parcel.writeParcelable(medical.audioEn, flags);
         parcel.writeParcelable(medical.audioVietnamese, flags);
         parcel.writeString(medical.titleZh);
         parcel.writeString(medical.titleArabic);
         parcel.writeParcelable(medical.audioZh, flags);
         parcel.writeParcelable(medical.audioIndo, flags);
         parcel.writeString(medical.titleEn);
         parcel.writeParcelable(medical.audioKorean, flags);
         parcel.writeString(medical.titleBengali);
         parcel.writeString(medical.titleKorean);
         parcel.writeParcelable(medical.audioTamil, flags);
         parcel.writeParcelable(medical.audioKhmer, flags);
         // A nullable Integer is encoded with a flag: -1 for null, otherwise 1 followed by the
         // value. For example, order 7 writes 1 and then 7, while null writes only -1.
         if(medical.order == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeInt(medical.order.intValue());
         }

         // Resource fields are reached through package helper accessors. These four come last, and
         // read restores them in the same order: createdAt, contentType, remoteId, updatedAt.
         parcel.writeString(Resource$$PackageHelper.accessResource$FG$createdAt(medical));
         parcel.writeString(Resource$$PackageHelper.accessResource$FG$contentType(medical));
         parcel.writeString(Resource$$PackageHelper.accessResource$FG$remoteId(medical));
         parcel.writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(medical));
      }

   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public Medical getParcel() {
      return this.medical;
   }

   public static Medical read(Parcel parcel, IdentityCollection identitySet) {
      int identity = parcel.readInt();
      Medical medical;
      // A known key that is still reserved means the object is referenced while it is being built,
      // which this reader cannot resolve, so it throws.
      if(identitySet.containsKey(identity)) {
         if(identitySet.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         medical = (Medical)identitySet.get(identity);
      } else {
         // Reserves a slot and stores the empty instance in it before any field is read.
         int key = identitySet.reserve();
         medical = new Medical();
         identitySet.put(key, medical);
         // Each asset is read with this class's class loader, which is used to find the asset's
         // Parcelable class.
         medical.audioBengali = parcel.readParcelable(Medical$$Parcelable.class.getClassLoader());
         medical.titleVietnamese = parcel.readString();
         medical.titleTamil = parcel.readString();
         medical.audioArabic = parcel.readParcelable(Medical$$Parcelable.class.getClassLoader());
         medical.audioThai = parcel.readParcelable(Medical$$Parcelable.class.getClassLoader());
         medical.titleThai = parcel.readString();
         medical.titleIndo = parcel.readString();
         medical.wordId = parcel.readString();
         medical.titleKhmer = parcel.readString();
         medical.audioEn = parcel.readParcelable(Medical$$Parcelable.class.getClassLoader());
         medical.audioVietnamese = parcel.readParcelable(Medical$$Parcelable.class.getClassLoader());
         medical.titleZh = parcel.readString();
         medical.titleArabic = parcel.readString();
         medical.audioZh = parcel.readParcelable(Medical$$Parcelable.class.getClassLoader());
         medical.audioIndo = parcel.readParcelable(Medical$$Parcelable.class.getClassLoader());
         medical.titleEn = parcel.readString();
         medical.audioKorean = parcel.readParcelable(Medical$$Parcelable.class.getClassLoader());
         medical.titleBengali = parcel.readString();
         medical.titleKorean = parcel.readString();
         medical.audioTamil = parcel.readParcelable(Medical$$Parcelable.class.getClassLoader());
         medical.audioKhmer = parcel.readParcelable(Medical$$Parcelable.class.getClassLoader());
         // The flag is read first, and only a non-negative flag is followed by a value, matching
         // write's -1 or 1 scheme.
         medical.order = parcel.readInt() < 0?null:Integer.valueOf(parcel.readInt());
         Resource$$PackageHelper.accessResource$FS$createdAt(medical, parcel.readString());
         Resource$$PackageHelper.accessResource$FS$contentType(medical, parcel.readString());
         Resource$$PackageHelper.accessResource$FS$remoteId(medical, parcel.readString());
         Resource$$PackageHelper.accessResource$FS$updatedAt(medical, parcel.readString());
         // Stores the finished instance under the key read from the parcel, which is the key later
         // back-references carry.
         identitySet.put(identity, medical);
      }

      return medical;
   }
}
