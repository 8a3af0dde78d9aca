/*
 * Wraps a Transport so it can travel in an Android Parcel, writing and reading every field,
 * including the inherited remote id, content type and timestamps, in one fixed order. write and
 * read must stay mirror images: each value is read back in exactly the sequence it was written, so
 * changing one without the other corrupts every later value. An IdentityCollection keys each
 * instance by an integer. An instance already seen in the same pass is written as just its key and
 * restored as the same object.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Transport$$Parcelable implements Parcelable, ParcelWrapper<com.dorririo.model.Transport> {

	/**
	 * Held as given and returned unchanged by getParcel; writeToParcel serializes it on demand.
	 */
	private com.dorririo.model.Transport transport;

	public Transport$$Parcelable(com.dorririo.model.Transport transport) {
		this.transport = transport;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A fresh identity map per top-level write means repeated instances are only detected
		// within this one parcel.
		write(transport, parcel, flags, new IdentityCollection());
	}

	public static void write(com.dorririo.model.Transport transport, Parcel parcel, int flags, IdentityCollection identityMap) {
		// A key of -1 means the instance has not been written yet in this pass.
		int identity = identityMap.getKey(transport);
		if (identity != -1) {
			// Already seen: only its key is written, and read returns the object it already built
			// for that key.
			parcel.writeInt(identity);
		} else {
			// put assigns and returns a new key, which is written first so read can recognise the
			// instance.
			parcel.writeInt(identityMap.put(transport));
			// This field sequence is the wire format; read consumes exactly the same sequence.
			parcel.writeParcelable(transport.audioBengali, flags);
			parcel.writeString(transport.titleVietnamese);
			parcel.writeString(transport.titleTamil);
			parcel.writeParcelable(transport.audioArabic, flags);
			parcel.writeParcelable(transport.audioThai, flags);
			parcel.writeString(transport.titleThai);
			parcel.writeString(transport.titleIndo);
			parcel.writeString(transport.wordId);
			parcel.writeString(transport.titleKhmer);
			parcel.writeParcelable(transport.audioEn, flags);
			parcel.writeParcelable(transport.audioVietnamese, flags);
			parcel.writeString(transport.titleZh);
			parcel.writeString(transport.titleArabic);
			parcel.writeParcelable(transport.audioZh, flags);
			parcel.writeParcelable(transport.audioIndo, flags);
			parcel.writeString(transport.titleEn);
			parcel.writeParcelable(transport.audioKorean, flags);
			parcel.writeString(transport.titleBengali);
			parcel.writeString(transport.titleKorean);
			parcel.writeParcelable(transport.audioTamil, flags);
			parcel.writeParcelable(transport.audioKhmer, flags);
			// A flag precedes the value: null writes just -1, while order 3 writes 1 and then 3.
			if (transport.order == null) {
				parcel.writeInt(-1);
			} else  {
				parcel.writeInt(1);
				parcel.writeInt(transport.order);
			}
			// The four inherited Resource fields go last and are reached through the package
			// helper accessors.
			parcel.writeString(Resource$$PackageHelper.accessResource$FG$createdAt(transport));
			parcel.writeString(Resource$$PackageHelper.accessResource$FG$contentType(transport));
			parcel.writeString(Resource$$PackageHelper.accessResource$FG$remoteId(transport));
			parcel.writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(transport));
		}
	}

	@Override
	public com.dorririo.model.Transport getParcel() {
		return transport;
	}

	public static final Parcelable.Creator<Transport$$Parcelable> CREATOR = new Parcelable.Creator<Transport$$Parcelable>() {


		@Override
		public Transport$$Parcelable[] newArray(int size) {
			return new Transport$$Parcelable[size];
		}

		@Override
		public Transport$$Parcelable createFromParcel(Parcel parcel) {
			// Each createFromParcel starts a new identity map, matching the fresh map used by
			// writeToParcel.
			return new Transport$$Parcelable(read(parcel, new IdentityCollection()));
		}
	};

	public static com.dorririo.model.Transport read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known key means this instance was already restored earlier in this pass.
		if (identityMap.containsKey(identity)) {
			// A reserved key has no finished object yet, which means a reference loops back into
			// an instance still being built; that case is raised as an error.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.dorririo.model.Transport) identityMap.get(identity);
		} else {
			// The slot is reserved and filled with the new, still empty object before its fields
			// are read.
			int reservation = identityMap.reserve();
			com.dorririo.model.Transport transport = new com.dorririo.model.Transport();
			identityMap.put(reservation, transport);
			transport.audioBengali = parcel.readParcelable(Transport$$Parcelable.class.getClassLoader());
			transport.titleVietnamese = parcel.readString();
			transport.titleTamil = parcel.readString();
			transport.audioArabic = parcel.readParcelable(Transport$$Parcelable.class.getClassLoader());
			transport.audioThai = parcel.readParcelable(Transport$$Parcelable.class.getClassLoader());
			transport.titleThai = parcel.readString();
			transport.titleIndo = parcel.readString();
			transport.wordId = parcel.readString();
			transport.titleKhmer = parcel.readString();
			transport.audioEn = parcel.readParcelable(Transport$$Parcelable.class.getClassLoader());
			transport.audioVietnamese = parcel.readParcelable(Transport$$Parcelable.class.getClassLoader());
			transport.titleZh = parcel.readString();
			transport.titleArabic = parcel.readString();
			transport.audioZh = parcel.readParcelable(Transport$$Parcelable.class.getClassLoader());
			transport.audioIndo = parcel.readParcelable(Transport$$Parcelable.class.getClassLoader());
			transport.titleEn = parcel.readString();
			transport.audioKorean = parcel.readParcelable(Transport$$Parcelable.class.getClassLoader());
			transport.titleBengali = parcel.readString();
			transport.titleKorean = parcel.readString();
			transport.audioTamil = parcel.readParcelable(Transport$$Parcelable.class.getClassLoader());
			transport.audioKhmer = parcel.readParcelable(Transport$$Parcelable.class.getClassLoader());
			// Mirrors the flag written for order: a negative flag gives null and no second int is
			// read; otherwise the next int is the value.
			transport.order = parcel.readInt() < 0 ? null : parcel.readInt();
			Resource$$PackageHelper.accessResource$FS$createdAt(transport, parcel.readString());
			Resource$$PackageHelper.accessResource$FS$contentType(transport, parcel.readString());
			Resource$$PackageHelper.accessResource$FS$remoteId(transport, parcel.readString());
			Resource$$PackageHelper.accessResource$FS$updatedAt(transport, parcel.readString());
			// Also registers the finished object under the key read from the parcel, which later
			// back-references look up.
			identityMap.put(identity, transport);
			return transport;
		}
	}
}
