package io.realm;

/**
 * Stand-in for Realm Java (io.realm:realm-android-library; the real one needs native libraries):
 * which Realm to open (by name), its schema version and the migration that upgrades older
 * contents. Realm.getDefaultInstance opens the one its Builder builds.
 */
public final class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
