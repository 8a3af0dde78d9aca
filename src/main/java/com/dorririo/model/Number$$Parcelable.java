/*
 * Serializes Number objects into Android Parcels and rebuilds them. write and read must visit
 * fields in exactly the same order: titles and wordId as strings, audio assets as nested
 * Parcelables, order as a null flag plus a value, then the four base Resource values through
 * package helper accessors. Both methods use an IdentityCollection, so an instance already handled
 * in the same operation travels as its integer key alone.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Number$$Parcelable
    implements Parcelable, ParcelWrapper<Number> {

  /**
   * The wrapped instance, set by the constructor and returned unchanged by getParcel.
   */
  private Number number;

  public Number$$Parcelable(com.dorririo.model.Number number) {
    this.number = number;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh identity map for each top-level write means repeats are only detected within this
    // one parcel operation.
    write(number, parcel, flags, new IdentityCollection());
  }

  public static void write(Number number, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written; otherwise only its key is written, and the
    // reader resolves it to the earlier instance.
    int identity = identityMap.getKey(number);
    if (identity != -1) {
      parcel.writeInt(identity);
      return ;
    }
    // The new key comes before the fields, so read can tell a back-reference from a full record by
    // the first int alone.
    parcel.writeInt(identityMap.put(number));
    parcel.writeParcelable(number.audioBengali, flags);
    parcel.writeString(number.titleVietnamese);
    parcel.writeString(number.titleTamil);
    parcel.writeParcelable(number.audioArabic, flags);
    parcel.writeParcelable(number.audioThai, flags);
    parcel.writeString(number.titleThai);
    parcel.writeString(number.titleIndo);
    parcel.writeString(number.wordId);
    parcel.writeString(number.titleKhmer);
    parcel.writeParcelable(number.audioEn, flags);
    parcel.writeParcelable(number.audioVietnamese, flags);
    parcel.writeString(number.titleZh);
    parcel.writeString(number.titleArabic);
    parcel.writeParcelable(number.audioZh, flags);
    parcel.writeParcelable(number.audioIndo, flags);
    parcel.writeString(number.titleEn);
    parcel.writeParcelable(number.audioKorean, flags);
    parcel.writeString(number.titleBengali);
    parcel.writeString(number.titleKorean);
    parcel.writeParcelable(number.audioTamil, flags);
    parcel.writeParcelable(number.audioKhmer, flags);
    // Null is written as -1 alone, and a value as 1 followed by the value: order 7 writes 1, 7 and
    // null writes -1. read decodes this by testing whether the flag is below zero.
    if (number.order == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(number.order);
    }
    // Base Resource values follow the subclass fields in the order createdAt, contentType,
    // remoteId, updatedAt, and the setters in read match that order.
    parcel.writeString(Resource$$PackageHelper.accessResource$FG$createdAt(number));
    parcel.writeString(Resource$$PackageHelper.accessResource$FG$contentType(number));
    parcel.writeString(Resource$$PackageHelper.accessResource$FG$remoteId(number));
    parcel.writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(number));
  }

  @Override
  public Number getParcel() {
    return number;
  }

  public static final Parcelable.Creator<Number$$Parcelable> CREATOR = new Parcelable.Creator<Number$$Parcelable>() {
    @Override
    public Number$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel gets its own identity map, mirroring writeToParcel.
      return new Number$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Number$$Parcelable[] newArray(int size) {
      return new Number$$Parcelable[size];
    }
  };

  public static com.dorririo.model.Number read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    Number number;
    if (identityMap.containsKey(identity)) {
      // A key that is reserved but not yet filled means an instance refers to itself while it is
      // still being built.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      number = (Number) identityMap.get(identity);
    } else {
      // The new instance is registered before its fields are read, so a nested reference back to
      // it can resolve.
      int key = identityMap.reserve();
      number = new com.dorririo.model.Number();
      identityMap.put(key, number);
      number.audioBengali = parcel.readParcelable(Number$$Parcelable.class.getClassLoader());
      number.titleVietnamese = parcel.readString();
      number.titleTamil = parcel.readString();
      number.audioArabic = parcel.readParcelable(Number$$Parcelable.class.getClassLoader());
      number.audioThai = parcel.readParcelable(Number$$Parcelable.class.getClassLoader());
      number.titleThai = parcel.readString();
      number.titleIndo = parcel.readString();
      number.wordId = parcel.readString();
      number.titleKhmer = parcel.readString();
      number.audioEn = parcel.readParcelable(Number$$Parcelable.class.getClassLoader());
      number.audioVietnamese = parcel.readParcelable(Number$$Parcelable.class.getClassLoader());
      number.titleZh = parcel.readString();
      number.titleArabic = parcel.readString();
      number.audioZh = parcel.readParcelable(Number$$Parcelable.class.getClassLoader());
      number.audioIndo = parcel.readParcelable(Number$$Parcelable.class.getClassLoader());
      number.titleEn = parcel.readString();
      number.audioKorean = parcel.readParcelable(Number$$Parcelable.class.getClassLoader());
      number.titleBengali = parcel.readString();
      number.titleKorean = parcel.readString();
      number.audioTamil = parcel.readParcelable(Number$$Parcelable.class.getClassLoader());
      number.audioKhmer = parcel.readParcelable(Number$$Parcelable.class.getClassLoader());
      // The first readInt is the flag; the second int is read only when the flag is zero or more,
      // which keeps the parcel position aligned with write.
      number.order = parcel.readInt() < 0 ? null : parcel.readInt();
      Resource$$PackageHelper.accessResource$FS$createdAt(number, parcel.readString());
      Resource$$PackageHelper.accessResource$FS$contentType(number, parcel.readString());
      Resource$$PackageHelper.accessResource$FS$remoteId(number, parcel.readString());
      Resource$$PackageHelper.accessResource$FS$updatedAt(number, parcel.readString());
      // Stores the instance under the key read from the parcel, so later back-references with that
      // key return this same object.
      identityMap.put(identity, number);
    }
    return number;
  }
}
