package io.realm;

/**
 * Stand-in for Realm Java (io.realm:realm-android-library; the real one needs native libraries):
 * the marker of classes that can be stored in a Realm.
 */
public interface RealmModel {
}
