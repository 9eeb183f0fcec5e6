/*
 * Stored objects are shared with no thread confinement, so any thread may read or use them,
 * whereas Realm throws when a Realm instance or its managed objects are used on a thread other
 * than the one that obtained them.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm Java (io.realm:realm-android-library; the real one needs native libraries):
 * the in-memory contents of one named Realm, shared by every Realm instance opened with that name
 * in this process. Objects are kept per class, in insertion order; stored objects are copies of
 * what the app handed over, and objects handed back out by copyFromRealm are copies again.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private long schemaVersion;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * The store for the configuration's name. Opening it with a higher schema version than before
     * runs the configuration's migration first.
     */
    static RealmStore open(RealmConfiguration config) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(config.getRealmFileName());
            if (store == null) {
                store = new RealmStore(config.getSchemaVersion());
                STORES.put(config.getRealmFileName(), store);
                return store;
            }
        }
        store.writeLock.lock();
        try {
            long oldVersion = store.schemaVersion;
            long newVersion = config.getSchemaVersion();
            if (newVersion < oldVersion) {
                throw new IllegalArgumentException("Provided schema version " + newVersion
                        + " is less than last set version " + oldVersion + ".");
            }
            if (newVersion > oldVersion) {
                if (config.getMigration() == null) {
                    throw new IllegalStateException("Migration is required to go from schema version "
                            + oldVersion + " to " + newVersion + ", but no RealmMigration was set.");
                }
                config.getMigration().migrate(new DynamicRealm(store), oldVersion, newVersion);
                store.schemaVersion = newVersion;
            }
        } finally {
            store.writeLock.unlock();
        }
        return store;
    }

    synchronized Map<Class<?>, List<Object>> snapshot() {
        Map<Class<?>, List<Object>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    synchronized void restore(Map<Class<?>, List<Object>> snapshot) {
        tables.clear();
        tables.putAll(snapshot);
    }

    synchronized void deleteAll() {
        tables.clear();
    }

    /** The stored objects of exactly this class whose field equals the value. */
    synchronized List<Object> find(Class<?> type, String fieldName, Object value) {
        Field field = field(type, fieldName);
        List<Object> result = new ArrayList<>();
        List<Object> table = tables.get(type);
        if (table != null) {
            for (Object stored : table) {
                if (Objects.equals(read(field, stored), value)) {
                    result.add(stored);
                }
            }
        }
        return result;
    }

    /**
     * Stores a copy of the object (and of the objects it refers to) and returns the stored copy.
     * An object with a @PrimaryKey replaces the stored one with the same key when update is true.
     */
    synchronized Object store(Object object, boolean update, IdentityHashMap<Object, Object> done) {
        if (isStored(object)) {
            return object;
        }
        Object already = done.get(object);
        if (already != null) {
            return already;
        }
        Object copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = store(value, update, done);
            } else if (value instanceof List) {
                // Any java.util.List field is copied item by item here, while Realm itself accepts
                // only RealmList fields for lists of stored objects.
                List<Object> list = newList(field, (List<?>) value);
                for (Object item : (List<?>) value) {
                    list.add(item instanceof RealmModel ? store(item, update, done) : item);
                }
                value = list;
            } else {
                value = copyPlain(value);
            }
            write(field, copy, value);
        }
        List<Object> table = tables.computeIfAbsent(object.getClass(), k -> new ArrayList<>());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object keyValue = read(key, copy);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(read(key, table.get(i)), keyValue)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + keyValue);
                    }
                    table.set(i, copy);
                    return copy;
                }
            }
        }
        table.add(copy);
        return copy;
    }

    /** A copy that is not part of the store (what copyFromRealm hands out). */
    static Object detach(Object object, IdentityHashMap<Object, Object> done) {
        // Any object is copied, stored or not, whereas Realm's copyFromRealm throws
        // IllegalArgumentException when handed an object that is not managed.
        Object already = done.get(object);
        if (already != null) {
            return already;
        }
        Object copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = detach(value, done);
            } else if (value instanceof List) {
                List<Object> list = newList(field, (List<?>) value);
                for (Object item : (List<?>) value) {
                    list.add(item instanceof RealmModel ? detach(item, done) : item);
                }
                value = list;
            } else {
                value = copyPlain(value);
            }
            write(field, copy, value);
        }
        return copy;
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private boolean isStored(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            for (Object stored : table) {
                if (stored == object) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Object copyPlain(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> newList(Field field, List<?> source) {
        if (field.getType().isAssignableFrom(ArrayList.class)) {
            return new ArrayList<>(source.size());
        }
        return (List<Object>) newInstance(source.getClass());
    }

    static Field field(Class<?> type, String fieldName) {
        for (Field field : fields(type)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + type.getSimpleName() + "'.");
    }

    private static List<Field> fields(Class<?> type) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(type);
            if (fields == null) {
                fields = new ArrayList<>();
                // Fields declared in superclasses are collected too; Realm itself rejects model
                // classes that extend any class other than RealmObject.
                for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                            continue;
                        }
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                FIELDS.put(type, fields);
            }
            return fields;
        }
    }

    static Object read(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object target, Object value) {
        try {
            if (Modifier.isFinal(field.getModifiers())) {
                return;
            }
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a no-argument constructor to be stored in a Realm", e);
        }
    }
}
