package io.realm;

/**
 * Stand-in for Realm Java (io.realm:realm-android-library; the real one needs native libraries):
 * the untyped view of a Realm that a RealmMigration receives.
 */
public final class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    /** Removes every stored object of every class. */
    public void deleteAll() {
        store.deleteAll();
    }
}
