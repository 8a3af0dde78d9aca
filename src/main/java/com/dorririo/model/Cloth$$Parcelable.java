/*
 * Carries a Cloth across an Android Parcel using the Parceler runtime. write and read move the
 * same sequence of values in the same order: an identity key, the twenty title and audio fields,
 * order with a presence marker, then the four base resource fields. The IdentityCollection records
 * every instance already seen, so a Cloth reached a second time is sent as a key alone and rebuilt
 * as the same object. CREATOR is the entry point Android uses to call read.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Cloth$$Parcelable implements Parcelable, ParcelWrapper<Cloth> {

  /**
   * The wrapped model; getParcel hands back this same reference.
   */
  private Cloth cloth;

  public Cloth$$Parcelable(Cloth cloth) {
    this.cloth = cloth;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a new identity map, so keys are only meaningful within one
    // parcel.
    write(cloth, parcel, flags, new IdentityCollection());
  }

  public static void write(Cloth cloth, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A Cloth already written in this pass is sent as its key only, with no fields, which keeps
    // shared references shared and stops cycles.
    int identity = identityMap.getKey(cloth);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    } else {
      // First sighting: put assigns the next key, and read depends on that key coming before the
      // fields.
      parcel.writeInt(identityMap.put(cloth));
    }
    // The order of these writes is the wire format. read must consume the same types in exactly
    // this order, or every later value is misread.
    parcel.writeParcelable(cloth.audioBengali, flags);
    parcel.writeString(cloth.titleVietnamese);
    parcel.writeString(cloth.titleTamil);
    parcel.writeParcelable(cloth.audioArabic, flags);
    parcel.writeParcelable(cloth.audioThai, flags);
    parcel.writeString(cloth.titleThai);
    parcel.writeString(cloth.titleIndo);
    parcel.writeString(cloth.wordId);
    parcel.writeString(cloth.titleKhmer);
    parcel.writeParcelable(cloth.audioEn, flags);
    parcel.writeParcelable(cloth.audioVietnamese, flags);
    parcel.writeString(cloth.titleZh);
    parcel.writeString(cloth.titleArabic);
    parcel.writeParcelable(cloth.audioZh, flags);
    parcel.writeParcelable(cloth.audioIndo, flags);
    parcel.writeString(cloth.titleEn);
    parcel.writeParcelable(cloth.audioKorean, flags);
    parcel.writeString(cloth.titleBengali);
    parcel.writeString(cloth.titleKorean);
    parcel.writeParcelable(cloth.audioTamil, flags);
    parcel.writeParcelable(cloth.audioKhmer, flags);
    // Written as -1 for null, or as 1 followed by the value. Order 5, for example, becomes the
    // ints 1 and 5, while null becomes just -1.
    if (cloth.order == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(cloth.order.intValue());
    }
    // createdAt, contentType, remoteId and updatedAt belong to Resource, so they go through the
    // package helper's accessors, after all the Cloth fields.
    parcel.writeString(Resource$$PackageHelper.accessResource$FG$createdAt(cloth));
    parcel.writeString(Resource$$PackageHelper.accessResource$FG$contentType(cloth));
    parcel.writeString(Resource$$PackageHelper.accessResource$FG$remoteId(cloth));
    parcel.writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(cloth));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Cloth getParcel() {
    return cloth;
  }

  public static final Parcelable.Creator<Cloth$$Parcelable> CREATOR = new Parcelable.Creator<Cloth$$Parcelable>() {
    @Override
    public Cloth$$Parcelable createFromParcel(Parcel parcel) {
      // Every unwrap from Android starts with a fresh identity map, matching writeToParcel.
      return new Cloth$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Cloth$$Parcelable[] newArray(int size) {
      return new Cloth$$Parcelable[size];
    }
  };

  /**
   * A key seen before returns the instance already built for it. An unseen key reserves a slot,
   * builds a new Cloth and fills it in write's order.
   */
  public static Cloth read(Parcel parcel, IdentityCollection identityMap) {
    Cloth cloth;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A reserved key refers to an object that is still being built. Parceler treats meeting it
        // as a loop and aborts deserialization with this exception.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (Cloth) identityMap.get(identity);
      }
    } else {
      // The slot is reserved and the empty Cloth is stored under it before its fields are read, so
      // nested reads can find it.
      int reservation = identityMap.reserve();
      cloth = new Cloth();
      identityMap.put(reservation, cloth);
    }
    cloth.audioBengali = parcel.readParcelable(Cloth$$Parcelable.class.getClassLoader());
    cloth.titleVietnamese = parcel.readString();
    cloth.titleTamil = parcel.readString();
    cloth.audioArabic = parcel.readParcelable(Cloth$$Parcelable.class.getClassLoader());
    cloth.audioThai = parcel.readParcelable(Cloth$$Parcelable.class.getClassLoader());
    cloth.titleThai = parcel.readString();
    cloth.titleIndo = parcel.readString();
    cloth.wordId = parcel.readString();
    cloth.titleKhmer = parcel.readString();
    cloth.audioEn = parcel.readParcelable(Cloth$$Parcelable.class.getClassLoader());
    cloth.audioVietnamese = parcel.readParcelable(Cloth$$Parcelable.class.getClassLoader());
    cloth.titleZh = parcel.readString();
    cloth.titleArabic = parcel.readString();
    cloth.audioZh = parcel.readParcelable(Cloth$$Parcelable.class.getClassLoader());
    cloth.audioIndo = parcel.readParcelable(Cloth$$Parcelable.class.getClassLoader());
    cloth.titleEn = parcel.readString();
    cloth.audioKorean = parcel.readParcelable(Cloth$$Parcelable.class.getClassLoader());
    cloth.titleBengali = parcel.readString();
    cloth.titleKorean = parcel.readString();
    cloth.audioTamil = parcel.readParcelable(Cloth$$Parcelable.class.getClassLoader());
    cloth.audioKhmer = parcel.readParcelable(Cloth$$Parcelable.class.getClassLoader());
    // Any negative marker means null. Otherwise the next int is the value, mirroring the
    // 1-then-value form from write.
    if (parcel.readInt() < 0) {
      cloth.order = null;
    } else {
      cloth.order = parcel.readInt();
    }
    Resource$$PackageHelper.accessResource$FS$createdAt(cloth, parcel.readString());
    Resource$$PackageHelper.accessResource$FS$contentType(cloth, parcel.readString());
    Resource$$PackageHelper.accessResource$FS$remoteId(cloth, parcel.readString());
    Resource$$PackageHelper.accessResource$FS$updatedAt(cloth, parcel.readString());
    // Stores the finished instance under the key read from the parcel, so later references to that
    // key return this same object.
    identityMap.put(identity, cloth);
    return cloth;
  }
}
