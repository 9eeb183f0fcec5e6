package org.xutils.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import org.xutils.db.annotation.Column;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * Stand-in for xUtils3 (org.xutils:xutils, not served): one @Column field of an entity, with the
 * conversion between the Java value and the SQLite value (booleans as 0/1, dates as epoch millis).
 */
public final class ColumnEntity {
    private final String name;
    private final Field field;
    private final Class<?> type;
    private final boolean isId;
    private final boolean isAutoId;

    ColumnEntity(Field field, Column column) {
        this.field = field;
        this.field.setAccessible(true);
        this.type = field.getType();
        this.name = column.name();
        this.isId = column.isId();
        this.isAutoId = isId && column.autoGen() && isIntegerIdType(type);
    }

    /** Whether the field's type can be stored; other fields are left out of the table. */
    static boolean isSupported(Class<?> type) {
        return sqlTypeOf(type) != null;
    }

    private static boolean isIntegerIdType(Class<?> type) {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class;
    }

    private static String sqlTypeOf(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || Date.class.isAssignableFrom(type)) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        // This stub stores a char as one-character TEXT and reads back the first character, so an
        // empty string reads as null; xUtils3 stores a char as an INTEGER holding its code.
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public boolean isId() {
        return isId;
    }

    public boolean isAutoId() {
        return isAutoId;
    }

    String getColumnDefinition() {
        StringBuilder sb = new StringBuilder();
        sb.append('"').append(name).append("\" ").append(sqlTypeOf(type));
        if (isAutoId) {
            sb.append(" PRIMARY KEY AUTOINCREMENT");
        } else if (isId) {
            sb.append(" PRIMARY KEY");
        }
        return sb.toString();
    }

    public Object getFieldValue(Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value as SQLite stores it; an autoGen id that is 0 counts as not set (null). */
    public Object getColumnValue(Object entity) {
        Object value = getFieldValue(entity);
        if (value == null) {
            return null;
        }
        if (isAutoId && ((Number) value).longValue() == 0L) {
            return null;
        }
        return toDbValue(value);
    }

    /** Converts a value given in a where clause or held by a field to its stored form. */
    public static Object toDbValue(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        return value;
    }

    void putInto(ContentValues values, Object entity) {
        Object value = getColumnValue(entity);
        // SQLiteDatabase writes ContentValues keys into the SQL as they are, so they are quoted.
        String name = '"' + this.name + '"';
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof String) {
            values.put(name, (String) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(name, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(name, (Long) value);
        } else if (value instanceof Float) {
            values.put(name, (Float) value);
        } else if (value instanceof Double) {
            values.put(name, (Double) value);
        } else if (value instanceof byte[]) {
            values.put(name, (byte[]) value);
        } else {
            values.put(name, value.toString());
        }
    }

    public void setAutoIdValue(Object entity, long id) {
        try {
            if (type == int.class || type == Integer.class) {
                field.set(entity, (int) id);
            } else {
                field.set(entity, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void setValueFromCursor(Object entity, Cursor cursor, int index) throws IllegalAccessException {
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(entity, null);
            }
            return;
        }
        Object value;
        if (type == int.class || type == Integer.class) {
            value = cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            value = cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            value = cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            value = (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            value = cursor.getInt(index) == 1;
        } else if (type == float.class || type == Float.class) {
            value = cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            value = cursor.getDouble(index);
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            value = text.isEmpty() ? null : text.charAt(0);
        } else if (type == byte[].class) {
            value = cursor.getBlob(index);
        } else if (type == java.sql.Date.class) {
            value = new java.sql.Date(cursor.getLong(index));
        } else if (Date.class.isAssignableFrom(type)) {
            value = new Date(cursor.getLong(index));
        } else {
            value = cursor.getString(index);
        }
        if (value != null || !type.isPrimitive()) {
            field.set(entity, value);
        }
    }
}
