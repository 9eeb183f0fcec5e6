package org.xutils.db;

import org.xutils.db.table.ColumnEntity;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for xUtils3 (org.xutils:xutils, not served): a query on one entity table, built as
 * where(column, op, value).and(column, op, value)...; the values are bound, never pasted into the
 * SQL. findAll/findFirst return null when the table has not been created yet.
 */
public final class Selector<T> {
    private static final Set<String> OPERATORS = new HashSet<>(Arrays.asList(
            "=", "==", "!=", "<>", "<", ">", "<=", ">=", "like", "not like", "is", "is not"));

    private final DbManagerImpl db;
    private final TableEntity<T> table;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    Selector(DbManagerImpl db, TableEntity<T> table) {
        this.db = db;
        this.table = table;
    }

    public Selector<T> where(String columnName, String op, Object value) {
        where.setLength(0);
        args.clear();
        appendCondition(columnName, op, value);
        return this;
    }

    public Selector<T> and(String columnName, String op, Object value) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        appendCondition(columnName, op, value);
        return this;
    }

    public T findFirst() throws DbException {
        List<T> rows = db.query(table, where.toString(), args.toArray(new String[0]), 1);
        return rows == null || rows.isEmpty() ? null : rows.get(0);
    }

    public List<T> findAll() throws DbException {
        return db.query(table, where.toString(), args.toArray(new String[0]), 0);
    }

    private void appendCondition(String columnName, String op, Object value) {
        String operator = op == null ? "" : op.trim().toLowerCase(Locale.ROOT);
        if (!OPERATORS.contains(operator)) {
            throw new IllegalArgumentException("unsupported operator: " + op);
        }
        where.append(DbManagerImpl.quote(columnName));
        if (value == null) {
            boolean negated = operator.equals("!=") || operator.equals("<>") || operator.equals("is not");
            where.append(negated ? " IS NOT NULL" : " IS NULL");
            return;
        }
        if (operator.equals("==")) {
            operator = "=";
        }
        where.append(' ').append(operator.toUpperCase(Locale.ROOT)).append(" ?");
        args.add(String.valueOf(ColumnEntity.toDbValue(value)));
    }

    /**
     * Here the text keeps a "?" in place of each value, unlike xUtils, whose Selector.toString
     * writes the where values into the SQL itself, so this string cannot be run as it stands.
     */
    @Override
    public String toString() {
        return "SELECT * FROM " + DbManagerImpl.quote(table.getName())
                + (where.length() > 0 ? " WHERE " + where : "");
    }
}
