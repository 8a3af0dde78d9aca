/*
 * Writes a Body into an Android Parcel and rebuilds it, keeping object identity through an
 * IdentityCollection so a Body met twice in one pass is written once and read back as the same
 * instance. write and read must walk the fields in exactly the same order, since the parcel holds
 * values by position only: the id, then the word id, titles and audio assets, then the order
 * marker, then the four Resource values. CREATOR and writeToParcel each start a fresh
 * IdentityCollection, so identity is shared only within one top-level write or read.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contentful.vault.Resource$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Body$$Parcelable
    implements Parcelable, ParcelWrapper<Body>
{

    private Body body;
    public static final Parcelable.Creator<Body$$Parcelable> CREATOR = new Parcelable.Creator<Body$$Parcelable>() {


        // Starts identity tracking afresh for each parcel read through CREATOR.
        public Body$$Parcelable createFromParcel(Parcel parcel) {
            return new Body$$Parcelable(Body$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Body$$Parcelable[] newArray(int size) {
            return new Body$$Parcelable[size] ;
        }
    };

    public Body$$Parcelable(Body body) {
        this.body = body;
    }

    @Override
    public Body getParcel() {
        return body;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(body, parcel, flags, new IdentityCollection());
    }

    public static void write(Body body, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a Body not yet written in this pass. Any other value means it was
        // written earlier, so only its id goes out and the reader looks it up instead of reading
        // fields.
        int identity = identityMap .getKey(body);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The new id is written before the fields so read can register the instance under it.
            int id = identityMap .put(body);
            parcel .writeInt(id);
            // Assets go out as nested Parcelables with the same flags, and read uses this class's
            // class loader to restore them.
            parcel .writeParcelable(body.audioBengali, flags);
            parcel .writeString(body.titleVietnamese);
            parcel .writeString(body.titleTamil);
            parcel .writeParcelable(body.audioArabic, flags);
            parcel .writeParcelable(body.audioThai, flags);
            parcel .writeString(body.titleThai);
            parcel .writeString(body.titleIndo);
            parcel .writeString(body.wordId);
            parcel .writeString(body.titleKhmer);
            parcel .writeParcelable(body.audioEn, flags);
            parcel .writeParcelable(body.audioVietnamese, flags);
            parcel .writeString(body.titleZh);
            parcel .writeString(body.titleArabic);
            parcel .writeParcelable(body.audioZh, flags);
            parcel .writeParcelable(body.audioIndo, flags);
            parcel .writeString(body.titleEn);
            parcel .writeParcelable(body.audioKorean, flags);
            parcel .writeString(body.titleBengali);
            parcel .writeString(body.titleKorean);
            parcel .writeParcelable(body.audioTamil, flags);
            parcel .writeParcelable(body.audioKhmer, flags);
            // Order uses a marker int: -1 for null, otherwise 1 followed by the value, so an order
            // of 5 writes 1 and then 5.
            if (body.order == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(body.order);
            }
            // The four Resource values are reached through Resource$$PackageHelper accessors and
            // written last, after the Body's own fields.
            parcel .writeString(Resource$$PackageHelper.accessResource$FG$createdAt(body));
            parcel .writeString(Resource$$PackageHelper.accessResource$FG$contentType(body));
            parcel .writeString(Resource$$PackageHelper.accessResource$FG$remoteId(body));
            parcel .writeString(Resource$$PackageHelper.accessResource$FG$updatedAt(body));
        }
    }

    public static Body read(Parcel parcel, IdentityCollection identityMap) {
        // This is either the id of a new Body whose fields follow, or the id of one already read
        // in this pass.
        int valueAsInt = parcel .readInt();
        if (!identityMap .containsKey(valueAsInt)) {
            // The Body is placed under a reserved id before its fields are read, so a reference
            // back to it during reading is seen as reserved.
            int id = identityMap .reserve();
            Body body = new Body();
            identityMap .put(id, (body));
            body .audioBengali = parcel .readParcelable(Body$$Parcelable.class.getClassLoader());
            body .titleVietnamese = parcel .readString();
            body .titleTamil = parcel .readString();
            body .audioArabic = parcel .readParcelable(Body$$Parcelable.class.getClassLoader());
            body .audioThai = parcel .readParcelable(Body$$Parcelable.class.getClassLoader());
            body .titleThai = parcel .readString();
            body .titleIndo = parcel .readString();
            body .wordId = parcel .readString();
            body .titleKhmer = parcel .readString();
            body .audioEn = parcel .readParcelable(Body$$Parcelable.class.getClassLoader());
            body .audioVietnamese = parcel .readParcelable(Body$$Parcelable.class.getClassLoader());
            body .titleZh = parcel .readString();
            body .titleArabic = parcel .readString();
            body .audioZh = parcel .readParcelable(Body$$Parcelable.class.getClassLoader());
            body .audioIndo = parcel .readParcelable(Body$$Parcelable.class.getClassLoader());
            body .titleEn = parcel .readString();
            body .audioKorean = parcel .readParcelable(Body$$Parcelable.class.getClassLoader());
            body .titleBengali = parcel .readString();
            body .titleKorean = parcel .readString();
            body .audioTamil = parcel .readParcelable(Body$$Parcelable.class.getClassLoader());
            body .audioKhmer = parcel .readParcelable(Body$$Parcelable.class.getClassLoader());
            // A negative marker means order was null; otherwise the value follows
            body .order = parcel .readInt() < 0 ? null : Integer.valueOf(parcel .readInt());
            Resource$$PackageHelper.accessResource$FS$createdAt(body, parcel .readString());
            Resource$$PackageHelper.accessResource$FS$contentType(body, parcel .readString());
            Resource$$PackageHelper.accessResource$FS$remoteId(body, parcel .readString());
            Resource$$PackageHelper.accessResource$FS$updatedAt(body, parcel .readString());
            // Records the finished Body under the id read from the parcel, so later references to
            // the same id return this instance.
            identityMap .put(valueAsInt, body);
            return body;
        } else {
            // A reserved id names a Body still being read. Reaching it again means a loop, which
            // throws ParcelerRuntimeException.
            if (identityMap .isReserved(valueAsInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // An id that is already complete returns the earlier instance without reading anything
            // more from the parcel.
            return (Body) identityMap .get(valueAsInt);
        }
    }

}
