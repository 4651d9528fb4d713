// Stand-in for the Realm library: the column info of every model class.
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.Map;

public class RealmSchema {
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos;

    RealmSchema(Map<Class<? extends RealmModel>, ColumnInfo> columnInfos) {
        this.columnInfos = columnInfos;
    }

    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        return columnInfos.get(clazz);
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return a(clazz);
    }
}
