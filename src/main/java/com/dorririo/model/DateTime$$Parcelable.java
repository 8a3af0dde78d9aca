/*
 * Writes a DateTime into an Android Parcel and reads it back through the Parceler runtime. write
 * and read walk the same fields in the same fixed order, and read relies on that order completely,
 * so the two sequences must change together. An IdentityCollection shared across one write or read
 * records each instance already handled, so a repeated DateTime becomes a single integer reference
 * instead of a second copy. writeToParcel and the CREATOR each start with an empty collection.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DateTime$$Parcelable implements Parcelable, ParcelWrapper<com.dorririo.model.DateTime> {

  /**
   * The wrapped model, handed back unchanged by getParcel.
   */
  private com.dorririo.model.DateTime dateTime;

  public DateTime$$Parcelable(com.dorririo.model.DateTime wrapped) {
    dateTime = wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dateTime, parcel, flags, new IdentityCollection());
  }

  /**
   * A new instance is laid out as follows: its identity key, then ten asset parcelables and eleven
   * strings interleaved as below, then the order marker and value, and last four Resource base
   * strings.
   */
  public static void write(com.dorririo.model.DateTime source, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(source);
    // An instance already written with this collection gets only its key. For example, writing the
    // same DateTime twice gives the key plus all fields the first time and just the key the second
    // time.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(source));
      parcel.writeParcelable(source.audioBengali, flags);
      parcel.writeString(source.titleVietnamese);
      parcel.writeString(source.titleTamil);
      parcel.writeParcelable(source.audioArabic, flags);
      parcel.writeParcelable(source.audioThai, flags);
      parcel.writeString(source.titleThai);
      parcel.writeString(source.titleIndo);
      parcel.writeString(source.wordId);
      parcel.writeString(source.titleKhmer);
      parcel.writeParcelable(source.audioEn, flags);
      parcel.writeParcelable(source.audioVietnamese, flags);
      parcel.writeString(source.titleZh);
      parcel.writeString(source.titleArabic);
      parcel.writeParcelable(source.audioZh, flags);
      parcel.writeParcelable(source.audioIndo, flags);
      parcel.writeString(source.titleEn);
      parcel.writeParcelable(source.audioKorean, flags);
      parcel.writeString(source.titleBengali);
      parcel.writeString(source.titleKorean);
      parcel.writeParcelable(source.audioTamil, flags);
      parcel.writeParcelable(source.audioKhmer, flags);
      // -1 marks null; otherwise 1 is written, followed by the value, so read checks the sign of
      // the first int to know whether a second one follows.
      if (source.order == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(source.order);
      }
      // Base Resource fields are reached through package helper accessors and written last:
      // createdAt, contentType, remoteId, updatedAt.
      parcel.writeString(Resource$$PackageHelper.accessResource$FG$createdAt(source));
      parcel.writeString(Resource$$PackageHelper.accessResource$FG$contentType(source));
      parcel.writeString(Resource$$PackageHelper.accessResource$FG$remoteId(source));
      parcel.writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(source));
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public com.dorririo.model.DateTime getParcel() {
    return dateTime;
  }

  public static final Creator<DateTime$$Parcelable> CREATOR = new Creator<DateTime$$Parcelable>() {
    @Override
    public DateTime$$Parcelable createFromParcel(Parcel parcel) {
      return new DateTime$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DateTime$$Parcelable[] newArray(int size) {
      return new DateTime$$Parcelable[size];
    }
  };

  /**
   * Reads the key first. A known key returns the instance already built for it, but a key that is
   * only reserved belongs to an instance still being built, and that loop ends in
   * ParcelerRuntimeException.
   */
  public static com.dorririo.model.DateTime read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.dorririo.model.DateTime) identityMap.get(identity);
    } else {
      // The new object sits under a reserved slot while its fields are read and is stored under
      // the read key only at the end.
      int reservation = identityMap.reserve();
      com.dorririo.model.DateTime result = new com.dorririo.model.DateTime();
      identityMap.put(reservation, result);
      // Assets are read with this class's class loader so their Parcelable class can be resolved.
      result.audioBengali = parcel.readParcelable(DateTime$$Parcelable.class.getClassLoader());
      result.titleVietnamese = parcel.readString();
      result.titleTamil = parcel.readString();
      result.audioArabic = parcel.readParcelable(DateTime$$Parcelable.class.getClassLoader());
      result.audioThai = parcel.readParcelable(DateTime$$Parcelable.class.getClassLoader());
      result.titleThai = parcel.readString();
      result.titleIndo = parcel.readString();
      result.wordId = parcel.readString();
      result.titleKhmer = parcel.readString();
      result.audioEn = parcel.readParcelable(DateTime$$Parcelable.class.getClassLoader());
      result.audioVietnamese = parcel.readParcelable(DateTime$$Parcelable.class.getClassLoader());
      result.titleZh = parcel.readString();
      result.titleArabic = parcel.readString();
      result.audioZh = parcel.readParcelable(DateTime$$Parcelable.class.getClassLoader());
      result.audioIndo = parcel.readParcelable(DateTime$$Parcelable.class.getClassLoader());
      result.titleEn = parcel.readString();
      result.audioKorean = parcel.readParcelable(DateTime$$Parcelable.class.getClassLoader());
      result.titleBengali = parcel.readString();
      result.titleKorean = parcel.readString();
      result.audioTamil = parcel.readParcelable(DateTime$$Parcelable.class.getClassLoader());
      result.audioKhmer = parcel.readParcelable(DateTime$$Parcelable.class.getClassLoader());
      // Mirrors the marker from write: a negative value means null, otherwise the next int is the
      // value.
      if (parcel.readInt() < 0) {
        result.order = null;
      } else {
        result.order = parcel.readInt();
      }
      Resource$$PackageHelper.accessResource$FS$createdAt(result, parcel.readString());
      Resource$$PackageHelper.accessResource$FS$contentType(result, parcel.readString());
      Resource$$PackageHelper.accessResource$FS$remoteId(result, parcel.readString());
      Resource$$PackageHelper.accessResource$FS$updatedAt(result, parcel.readString());
      identityMap.put(identity, result);
      return result;
    }
  }
}
