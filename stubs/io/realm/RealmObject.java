package io.realm;

/**
 * Stand-in for Realm Java (io.realm:realm-android-library; the real one needs native libraries):
 * the base class of stored entities. It has no fields, so Gson and reflection see only the
 * entity's own fields.
 */
public abstract class RealmObject implements RealmModel {
}
