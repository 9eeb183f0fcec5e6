package org.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for xUtils3 (org.xutils:xutils, not served): maps an entity field to a table column.
 * {@code isId} makes it the primary key; {@code autoGen} lets SQLite number it, which only applies
 * to int/long ids (a String id is always stored as given).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    String name();

    boolean isId() default false;

    boolean autoGen() default true;
}
