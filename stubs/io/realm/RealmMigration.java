package io.realm;

/**
 * Stand-in for Realm Java (io.realm:realm-android-library; the real one needs native libraries):
 * called when a Realm is opened with a higher schemaVersion than the one it was created with.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
