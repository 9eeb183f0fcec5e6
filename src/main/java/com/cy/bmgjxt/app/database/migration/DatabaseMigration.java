/*
 * Handles every Realm schema version change by deleting all stored objects, so no data carries
 * over between versions.
 */
package com.cy.bmgjxt.app.database.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class DatabaseMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // 执行数据库迁移
        realm.deleteAll();
    }
}
