// Stand-in for LitePal 1.x (org.litepal.crud.ClusterQuery): the query DataSupport.where(...) starts; find runs it in SQLite.
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {

    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Tables.query(modelClass, conditions);
    }
}
