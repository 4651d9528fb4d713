// Stand-in for the Realm library: the columns of one table.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    final String className;
    final List<Property> properties = new ArrayList<>();

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    long column(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in class '" + className + "'.");
    }

    int primaryKey() {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).primaryKey) {
                return i;
            }
        }
        return -1;
    }

    static final class Property {
        final String name;
        final RealmFieldType type;
        final boolean primaryKey;
        final boolean required;
        final String linkedClassName;

        Property(String name, RealmFieldType type, boolean primaryKey, boolean required, String linkedClassName) {
            this.name = name;
            this.type = type;
            this.primaryKey = primaryKey;
            this.required = required;
            this.linkedClassName = linkedClassName;
        }

        Object initialValue() {
            if (type == RealmFieldType.LIST) {
                return new ArrayList<Long>();
            }
            if (!required) {
                return null;
            }
            switch (type) {
                case INTEGER: return 0L;
                case DOUBLE: return 0d;
                case BOOLEAN: return false;
                case STRING: return "";
                default: return null;
            }
        }
    }

    public static class Builder {
        private final OsObjectSchemaInfo info;

        /**
         * Both capacities are ignored here; the library sizes its property arrays from them.
         */
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            info = new OsObjectSchemaInfo(className);
        }

        /**
         * isIndexed is dropped here, while the library adds a search index, which speeds queries
         * but leaves their results the same.
         */
        public Builder a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.properties.add(new Property(name, type, isPrimaryKey, isRequired, null));
            return this;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return a(name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder a(String name, RealmFieldType type, String linkedClassName) {
            info.properties.add(new Property(name, type, false, false, linkedClassName));
            return this;
        }

        public OsObjectSchemaInfo a() {
            return info;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
