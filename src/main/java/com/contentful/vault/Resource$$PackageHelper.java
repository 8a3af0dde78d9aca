/*
 * Exposes Resource's package-private remote id, timestamps and content type through static getter
 * and setter pairs, so code outside com.contentful.vault can read and set them. The Parcel
 * round-trip test is one such caller. Each method touches its field directly with no checks, so a
 * null Resource throws NullPointerException.
 */
package com.contentful.vault;

/**
 * Reads and writes Resource's package-private fields for the models' Parcelables, which live in
 * another package.
 */
public final class Resource$$PackageHelper {

    /**
     * Never instantiated; only the static accessors are meant to be called.
     */
    private Resource$$PackageHelper() {
    }

    public static String accessResource$FG$remoteId(Resource resource) {
        return resource.remoteId;
    }

    public static void accessResource$FS$remoteId(Resource resource, String value) {
        resource.remoteId = value;
    }

    public static String accessResource$FG$createdAt(Resource resource) {
        return resource.createdAt;
    }

    public static void accessResource$FS$createdAt(Resource resource, String value) {
        resource.createdAt = value;
    }

    public static String accessResource$FG$updatedAt(Resource resource) {
        return resource.updatedAt;
    }

    public static void accessResource$FS$updatedAt(Resource resource, String value) {
        resource.updatedAt = value;
    }

    public static String accessResource$FG$contentType(Resource resource) {
        return resource.contentType;
    }

    public static void accessResource$FS$contentType(Resource resource, String value) {
        resource.contentType = value;
    }
}
