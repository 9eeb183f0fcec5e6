package org.xutils.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for xUtils3 (org.xutils:xutils, not served): the table an @Table class maps to, built
 * from its @Column fields (its superclasses' included), with the SQL to create it and the code that
 * turns a cursor row back into an entity.
 */
public final class TableEntity<T> {
    private static final Map<Class<?>, TableEntity<?>> CACHE = new ConcurrentHashMap<>();

    private final Class<T> entityType;
    private final String name;
    private final Constructor<T> constructor;
    private final Map<String, ColumnEntity> columns;
    private final ColumnEntity id;

    private TableEntity(Class<T> entityType) throws DbException {
        Table table = entityType.getAnnotation(Table.class);
        if (table == null) {
            throw new DbException(entityType.getName() + " has no @Table annotation");
        }
        this.entityType = entityType;
        this.name = table.name();
        try {
            this.constructor = entityType.getDeclaredConstructor();
            this.constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new DbException(entityType.getName() + " needs a no-argument constructor", e);
        }
        Map<String, ColumnEntity> found = new LinkedHashMap<>();
        ColumnEntity idColumn = null;
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = entityType; c != null && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                // This stub skips only static fields; xUtils3 also skips transient fields, so a
                // transient @Column field is mapped here but not there.
                if (column == null || Modifier.isStatic(field.getModifiers())
                        || !ColumnEntity.isSupported(field.getType())) {
                    continue;
                }
                ColumnEntity entity = new ColumnEntity(field, column);
                found.put(entity.getName(), entity);
                if (entity.isId()) {
                    idColumn = entity;
                }
            }
        }
        if (found.isEmpty()) {
            throw new DbException(entityType.getName() + " has no @Column fields");
        }
        this.columns = Collections.unmodifiableMap(found);
        this.id = idColumn;
    }

    @SuppressWarnings("unchecked")
    public static <T> TableEntity<T> get(Class<T> entityType) throws DbException {
        TableEntity<?> table = CACHE.get(entityType);
        if (table == null) {
            table = new TableEntity<>(entityType);
            CACHE.put(entityType, table);
        }
        return (TableEntity<T>) table;
    }

    public String getName() {
        return name;
    }

    public Class<T> getEntityType() {
        return entityType;
    }

    /** The @Column(isId = true) column, or null when the class has none. */
    public ColumnEntity getId() {
        return id;
    }

    public String buildCreateTableSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
        boolean first = true;
        for (ColumnEntity column : columns.values()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(column.getColumnDefinition());
            first = false;
        }
        return sb.append(')').toString();
    }

    /** Every column's value; an unset autoGen id is left out so SQLite numbers the row. */
    public ContentValues toContentValues(Object entity, boolean skipUnsetAutoId) {
        ContentValues values = new ContentValues();
        for (ColumnEntity column : columns.values()) {
            if (skipUnsetAutoId && column.isAutoId() && column.getColumnValue(entity) == null) {
                continue;
            }
            column.putInto(values, entity);
        }
        return values;
    }

    /** Only the named columns (all but the id when none are named). */
    public ContentValues toUpdateValues(Object entity, String... columnNames) throws DbException {
        ContentValues values = new ContentValues();
        if (columnNames == null || columnNames.length == 0) {
            for (ColumnEntity column : columns.values()) {
                if (!column.isId()) {
                    column.putInto(values, entity);
                }
            }
        } else {
            for (String columnName : columnNames) {
                ColumnEntity column = columns.get(columnName);
                if (column == null) {
                    throw new DbException("no column \"" + columnName + "\" in table " + name);
                }
                column.putInto(values, entity);
            }
        }
        return values;
    }

    public T fromCursor(Cursor cursor) throws DbException {
        try {
            T entity = constructor.newInstance();
            for (ColumnEntity column : columns.values()) {
                int index = cursor.getColumnIndex(column.getName());
                if (index >= 0) {
                    column.setValueFromCursor(entity, cursor, index);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new DbException("cannot build " + entityType.getName() + " from a row", e);
        }
    }
}
