/*
 * Lets a Color cross an Android Parcel through the Parceler wrapper interface. write and read
 * handle the fields in one fixed sequence, and read must consume exactly what write produced, so
 * any field added or reordered has to change in both methods. An IdentityCollection records each
 * instance handled, so a Color seen again in the same pass is sent as its integer key alone and
 * read back as the same object. CREATOR rebuilds the wrapper by calling read with a fresh
 * collection.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class Color$$Parcelable implements Parcelable, ParcelWrapper<Color> {

  /**
   * The wrapped instance that getParcel hands back.
   */
  private Color color;

  public Color$$Parcelable(Color color) {
    this.color = color;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection per top-level write means keys are numbered only within this one parcel.
    write(color, parcel, flags, new IdentityCollection());
  }

  public static void write(Color color, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 when this instance has not yet been written in this pass.
    int identity = identityMap.getKey(color);
    if (identity != -1) {
      // A repeated instance writes only its key, with no fields after it.
      parcel.writeInt(identity);
    } else {
      // The new key goes first so read can look it up before it reads any field.
      parcel.writeInt(identityMap.put(color));
      // Strings, asset parcelables and then order are written in this exact sequence; read takes
      // them back in the same sequence.
      parcel.writeParcelable(color.audioBengali, flags);
      parcel.writeString(color.titleVietnamese);
      parcel.writeString(color.titleTamil);
      parcel.writeParcelable(color.audioArabic, flags);
      parcel.writeParcelable(color.audioThai, flags);
      parcel.writeString(color.titleThai);
      parcel.writeString(color.titleIndo);
      parcel.writeString(color.wordId);
      parcel.writeString(color.titleKhmer);
      parcel.writeParcelable(color.audioEn, flags);
      parcel.writeParcelable(color.audioVietnamese, flags);
      parcel.writeString(color.titleZh);
      parcel.writeString(color.titleArabic);
      parcel.writeParcelable(color.audioZh, flags);
      parcel.writeParcelable(color.audioIndo, flags);
      parcel.writeString(color.titleEn);
      parcel.writeParcelable(color.audioKorean, flags);
      parcel.writeString(color.titleBengali);
      parcel.writeString(color.titleKorean);
      parcel.writeParcelable(color.audioTamil, flags);
      parcel.writeParcelable(color.audioKhmer, flags);
      // -1 marks a null order, otherwise 1 is followed by the value
      if (color.order == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(color.order);
      }
      // Resource's base fields are reached through the package helper and written last, after
      // order.
      parcel.writeString(Resource$$PackageHelper.accessResource$FG$createdAt(color));
      parcel.writeString(Resource$$PackageHelper.accessResource$FG$contentType(color));
      parcel.writeString(Resource$$PackageHelper.accessResource$FG$remoteId(color));
      parcel.writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(color));
    }
  }

  public static Color read(Parcel parcel, IdentityCollection identityMap) {
    // Either the key of an instance already rebuilt in this pass, or the key that starts a new
    // one.
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      // A reserved key means the instance with that key is still being built, so it cannot be
      // returned.
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Color) identityMap.get(id);
    } else {
      // The key is reserved and the new Color registered before its fields are read, so a nested
      // reference to it during reading is detected.
      int key = identityMap.reserve();
      Color color = new Color();
      identityMap.put(key, color);
      color.audioBengali = parcel.readParcelable(Color$$Parcelable.class.getClassLoader());
      color.titleVietnamese = parcel.readString();
      color.titleTamil = parcel.readString();
      color.audioArabic = parcel.readParcelable(Color$$Parcelable.class.getClassLoader());
      color.audioThai = parcel.readParcelable(Color$$Parcelable.class.getClassLoader());
      color.titleThai = parcel.readString();
      color.titleIndo = parcel.readString();
      color.wordId = parcel.readString();
      color.titleKhmer = parcel.readString();
      color.audioEn = parcel.readParcelable(Color$$Parcelable.class.getClassLoader());
      color.audioVietnamese = parcel.readParcelable(Color$$Parcelable.class.getClassLoader());
      color.titleZh = parcel.readString();
      color.titleArabic = parcel.readString();
      color.audioZh = parcel.readParcelable(Color$$Parcelable.class.getClassLoader());
      color.audioIndo = parcel.readParcelable(Color$$Parcelable.class.getClassLoader());
      color.titleEn = parcel.readString();
      color.audioKorean = parcel.readParcelable(Color$$Parcelable.class.getClassLoader());
      color.titleBengali = parcel.readString();
      color.titleKorean = parcel.readString();
      color.audioTamil = parcel.readParcelable(Color$$Parcelable.class.getClassLoader());
      color.audioKhmer = parcel.readParcelable(Color$$Parcelable.class.getClassLoader());
      // The flag is read first and the value only on the false branch, e.g. -1 gives null while 1
      // followed by 7 gives 7.
      color.order = parcel.readInt() < 0
          ? null
          : parcel.readInt();
      Resource$$PackageHelper.accessResource$FS$createdAt(color, parcel.readString());
      Resource$$PackageHelper.accessResource$FS$contentType(color, parcel.readString());
      Resource$$PackageHelper.accessResource$FS$remoteId(color, parcel.readString());
      Resource$$PackageHelper.accessResource$FS$updatedAt(color, parcel.readString());
      // Maps the key from the stream to the finished instance, so later references to that key
      // resolve to this object.
      identityMap.put(id, color);
      return color;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Color getParcel() {
    return color;
  }

  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<Color$$Parcelable> CREATOR = new Parcelable.Creator<Color$$Parcelable>() {
    @Override
    public Color$$Parcelable[] newArray(int size) {
      return new Color$$Parcelable[size];
    }

    @Override
    public Color$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh collection per parcel matches the fresh one made in writeToParcel.
      return new Color$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };
}
