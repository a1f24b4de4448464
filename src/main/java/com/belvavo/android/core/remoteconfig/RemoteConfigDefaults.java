/*
 * Holds fallback remote-config features, each a key paired with a default string value, together
 * with a list of just their key names. The static initializer builds both lists once and in the
 * same order, so names.get(i) is always the key string of defaults.get(i).
 */
package com.belvavo.android.core.remoteconfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RemoteConfigDefaults {

    private static final List<RemoteFeature> defaults;

    private static final List<String> names;

    static {
        // Three features: only the first key is built from a literal through validateKey, and the
        // other two keys come from si.a_2.a.a() and si.OnboardingStrategyKey.Companion.key().
        List<RemoteFeature> featureList = CollectionsKt.listOf(new RemoteFeature(FeatureKeyKt.validateKey("event_load_strategy"), "single"), new RemoteFeature(si.a_2.a.a(), "clientless"), new RemoteFeature(si.OnboardingStrategyKey.Companion.key(), "favs"));
        defaults = featureList;
        List<RemoteFeature> list = featureList;
        // collectionSizeOrDefault returns the list's own size here, because the argument is a
        // Collection, so the list is presized to 3.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<RemoteFeature> it = list.iterator();
        while (it.hasNext()) {
            // The first getKey returns the feature's key object, and the second returns that key's
            // string.
            arrayList.add(it.next().getKey().getKey());
        }
        names = arrayList;
    }

    /**
     * Returns the list built at class load; every call returns the same instance.
     */
    public static final List<String> getNames() {
        return names;
    }

    public static final List<RemoteFeature> getDefaults() {
        return defaults;
    }
}
