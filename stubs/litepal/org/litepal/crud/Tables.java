// Stand-in for LitePal 1.x: the SQLite side of DataSupport (database, a table per model class read by reflection, rows to and from models).
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Real LitePal takes the database name, its version and the mapped classes from litepal.xml. This
 * stub always opens one litepal.db at version 1, and it makes a table for any model class on the
 * first use of that class.
 */
final class Tables {

    private static SQLiteOpenHelper helper;
    private static Context helperContext;
    private static final Set<Class<?>> made = new HashSet<>();
    private static final Gson GSON = new Gson();

    static synchronized SQLiteDatabase db(Class<?> modelClass) {
        Context context = LitePal.getContext();
        if (helper == null || helperContext != context) { // a new initialize (a new app) opens its own database
            helperContext = context;
            made.clear();
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!made.contains(modelClass)) {
            create(db, modelClass);
            made.add(modelClass);
        }
        return db;
    }

    static String name(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Creates the table, or adds the columns of fields added since. */
    private static void create(SQLiteDatabase db, Class<?> c) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name(c))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(c)) {
            sql.append(", ").append(f.getName()).append(' ').append(type(f));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> have = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + name(c) + ")", null);
        try {
            while (cursor.moveToNext()) {
                have.add(cursor.getString(1).toLowerCase(Locale.ROOT));
            }
        } finally {
            cursor.close();
        }
        for (Field f : columns(c)) {
            if (!have.contains(f.getName().toLowerCase(Locale.ROOT))) {
                // LitePal changes its tables only when the version in litepal.xml goes up, and at
                // that point it also drops the columns of removed fields. This stub instead adds
                // the columns of new fields on first use and never drops a column.
                db.execSQL("ALTER TABLE " + name(c) + " ADD COLUMN " + f.getName() + " " + type(f));
            }
        }
    }

    /** The stored fields of a model class other than its id field. */
    private static List<Field> columns(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = c; k != null && k != DataSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && !isId(f) && type(f) != null) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static boolean isId(Field f) {
        return f.getName().equalsIgnoreCase("id") || f.getName().equalsIgnoreCase("_id");
    }

    /** The SQLite type of a field; null for fields that aren't stored. */
    private static String type(Field f) {
        Class<?> t = f.getType();
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        // a collection of basic values is kept as JSON text
        Type g = f.getGenericType();
        if (Collection.class.isAssignableFrom(t) && g instanceof ParameterizedType) {
            Type e = ((ParameterizedType) g).getActualTypeArguments()[0];
            if (e == String.class || e instanceof Class && ((Class<?>) e).getSuperclass() == Number.class
                    || e == Boolean.class || e == Character.class) {
                // LitePal keeps a generic collection in a table of its own, while this stub keeps
                // it as JSON text in a column of the model's table.
                return "TEXT";
            }
        }
        // A field whose type is another model gets no column here, while LitePal maps such a field
        // as an association between tables.
        return null;
    }

    static ContentValues values(DataSupport model, boolean nonDefaultOnly) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                Object v = f.get(model);
                if (nonDefaultOnly && (v == null || v instanceof Number && ((Number) v).doubleValue() == 0
                        || Boolean.FALSE.equals(v) || v instanceof Character && (Character) v == 0)) {
                    continue;
                }
                String k = f.getName();
                if (v == null) {
                    values.putNull(k);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(k, ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(k, ((Number) v).longValue());
                } else if (v instanceof Boolean) {
                    values.put(k, (Boolean) v ? 1 : 0);
                } else if (v instanceof Date) {
                    values.put(k, ((Date) v).getTime());
                } else if (v instanceof Collection) {
                    values.put(k, GSON.toJson(v));
                } else {
                    values.put(k, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static int update(Class<?> c, ContentValues values, String[] conditions) {
        if (values.size() == 0) {
            return 0;
        }
        return db(c).update(name(c), values, where(conditions), args(conditions));
    }

    static <T> List<T> query(Class<T> c, String[] conditions) {
        List<T> list = new ArrayList<>();
        Cursor cursor = db(c).query(name(c), null, where(conditions), args(conditions), null, null, null);
        try {
            Constructor<T> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                assignId((DataSupport) model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                for (Field f : columns(c)) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i >= 0 && !cursor.isNull(i)) {
                        f.set(model, read(f, cursor, i));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't build a " + c.getName() + " from its row", e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static Object read(Field f, Cursor cursor, int i) {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class) return cursor.getInt(i);
        if (t == long.class || t == Long.class) return cursor.getLong(i);
        if (t == short.class || t == Short.class) return cursor.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) cursor.getInt(i);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(i) != 0;
        if (t == float.class || t == Float.class) return cursor.getFloat(i);
        if (t == double.class || t == Double.class) return cursor.getDouble(i);
        if (t == Date.class) return new Date(cursor.getLong(i));
        String s = cursor.getString(i);
        if (t == char.class || t == Character.class) return s.isEmpty() ? '\0' : s.charAt(0);
        if (t == String.class) return s;
        return GSON.fromJson(s, f.getGenericType());
    }

    /** Marks the model as saved under a row id, and copies the id into its own id field if it has one. */
    static void assignId(DataSupport model, long id) {
        model.baseObjId = id;
        for (Class<?> k = model.getClass(); k != DataSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (isId(f) && !Modifier.isStatic(f.getModifiers())) {
                    try {
                        f.setAccessible(true);
                        if (f.getType() == int.class || f.getType() == Integer.class) {
                            f.set(model, (int) id);
                        } else if (f.getType() == long.class || f.getType() == Long.class) {
                            f.set(model, id);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }
}
