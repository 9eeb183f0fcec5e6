package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm Java (io.realm:realm-android-library; the real one needs native libraries):
 * a query over the stored objects of one class; conditions are combined with AND.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        RealmStore.field(clazz, fieldName);
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    /**
     * The objects returned are the store's own objects, so setting their fields outside a
     * transaction changes stored data without error, unlike Realm, where managed objects throw
     * when changed outside a write transaction.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        RealmStore store = realm.store();
        List<E> result = new ArrayList<>();
        if (fieldNames.isEmpty()) {
            for (Object stored : store.snapshot().getOrDefault(clazz, new ArrayList<>())) {
                result.add((E) stored);
            }
            return new RealmResults<>(result);
        }
        for (Object stored : store.find(clazz, fieldNames.get(0), values.get(0))) {
            boolean matches = true;
            for (int i = 1; i < fieldNames.size() && matches; i++) {
                Object actual = RealmStore.read(RealmStore.field(clazz, fieldNames.get(i)), stored);
                matches = java.util.Objects.equals(actual, values.get(i));
            }
            if (matches) {
                result.add((E) stored);
            }
        }
        return new RealmResults<>(result);
    }
}
