/*
 * Writes an IabSettings into a Parcel and reads it back, using the same identity scheme as the
 * Home wrapper. An identity number comes first, followed by licenseKey, productId and merchantId
 * only when the object is new. read must consume the three strings in the order write produced
 * them.
 */
package com.dorririo.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IabSettings$$Parcelable implements Parcelable,
	ParcelWrapper<IabSettings>
{

	private IabSettings iabSettings;
	public static final android.os.Parcelable.Creator<IabSettings$$Parcelable> CREATOR = new android.os.Parcelable.Creator<IabSettings$$Parcelable>()
	{
		@Override
		public IabSettings$$Parcelable createFromParcel(Parcel parcel)
		{
			return new IabSettings$$Parcelable(IabSettings$$Parcelable.read(
				parcel, new IdentityCollection()));
		}

		@Override
		public IabSettings$$Parcelable[] newArray(int size)
		{
			return new IabSettings$$Parcelable[size];
		}
	};

	public IabSettings$$Parcelable(IabSettings settings)
	{
		iabSettings = settings;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(iabSettings, parcel, flags, new IdentityCollection());
	}

	public static IabSettings read(Parcel parcel,
		IdentityCollection identityMap)
	{
		IabSettings settings;
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity))
		{
			// A reserved identity means the object is still being built, so a reference back to it
			// is a loop.
			if (identityMap.isReserved(identity))
			{
				throw new ParcelerRuntimeException(
					"An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			settings = (IabSettings) identityMap.get(identity);
		}
		else
		{
			settings = new IabSettings();
			// Binding the reserved key before reading lets a nested reference resolve. The object
			// is also stored under the parcel's identity once its strings are read.
			int key = identityMap.reserve();
			identityMap.put(key, settings);
			settings.licenseKey = parcel.readString();
			settings.productId = parcel.readString();
			settings.merchantId = parcel.readString();
			identityMap.put(identity, settings);
		}
		return settings;
	}

	public static void write(IabSettings settings, Parcel parcel,
		int flags, IdentityCollection identityMap)
	{
		int identity = identityMap.getKey(settings);
		if (identity != -1)
		{
			parcel.writeInt(identity);
		}
		else
		{
			parcel.writeInt(identityMap.put(settings));
			parcel.writeString(settings.licenseKey);
			parcel.writeString(settings.productId);
			parcel.writeString(settings.merchantId);
		}
	}

	@Override
	public IabSettings getParcel()
	{
		return iabSettings;
	}
}
