// Stand-in for LitePal 1.x (org.litepal.crud.DataSupport): base of the models; rows saved, updated, queried and deleted in SQLite.
package org.litepal.crud;

import android.content.ContentValues;

import java.util.List;

/**
 * One table per model class, named after the class, one column per field; the column "id" is the
 * row id (a model's own field named id mirrors it). Conditions are a where-clause followed by the
 * values bound to its '?' marks.
 */
public class DataSupport {

    long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the model as a new row, or rewrites its row when it was saved or loaded before. */
    public synchronized boolean save() {
        try {
            ContentValues values = Tables.values(this, false);
            if (isSaved()) {
                Tables.update(getClass(), values, new String[]{"id = ?", String.valueOf(baseObjId)});
            } else {
                long id = Tables.db(getClass()).insert(Tables.name(getClass()), null, values);
                if (id == -1) {
                    return false;
                }
                Tables.assignId(this, id);
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Writes this model's non-default fields into every row the conditions select. */
    public int updateAll(String... conditions) {
        return Tables.update(getClass(), Tables.values(this, true), conditions);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return Tables.query(modelClass, new String[0]);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return Tables.update(modelClass, values, new String[]{"id = ?", String.valueOf(id)});
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return Tables.update(modelClass, values, conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Tables.db(modelClass).delete(Tables.name(modelClass), Tables.where(conditions), Tables.args(conditions));
    }
}
