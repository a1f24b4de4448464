/*
 * Builder whose static helpers set the application id, the category and a namespace collection,
 * each returning the same builder for chaining; d then creates an i1_2 from these fields.
 */
package com.google.android.gms.cast;

import java.util.Collection;

final class h1_2 {

    String b;
    Collection c;
    /**
     * Starts as the plain cast category until access$2200 replaces it.
     */
    String a = "com.google.android.gms.cast.CATEGORY_CAST";

    static h1_2 access$2100(h1_2 builder, String applicationId) {
        builder.b = applicationId;
        return builder;
    }

    // The argument is ignored; the remote playback category is always set.
    static h1_2 access$2200(h1_2 builder, String category) {
        builder.a = "com.google.android.gms.cast.CATEGORY_CAST_REMOTE_PLAYBACK";
        return builder;
    }

    static h1_2 access$2300(h1_2 builder, Collection namespaces) {
        builder.c = namespaces;
        return builder;
    }

    static i1_2 d(h1_2 builder) {
        // An id or namespace collection that was never set reaches i1_2 as null, and the last
        // three arguments are fixed.
        return new i1_2(builder.a, builder.b, builder.c, false, true, null);
    }

    h1_2(zzt ignored) {
    }
}
