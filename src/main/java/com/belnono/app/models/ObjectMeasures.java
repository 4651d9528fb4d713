/*
 * Carries three dimensions of an object (width, height and length) as doubles in a mutable,
 * Serializable holder with no persistence or JSON mapping. Each dimension is 0 unless set through
 * the constructor or a setter, and no unit or range is enforced.
 */
package com.belnono.app.models;

import java.io.Serializable;

public class ObjectMeasures implements Serializable {

    private double db_width = 0;
    private double db_height = 0;
    private double db_length = 0;

    public ObjectMeasures() {
    }

    public ObjectMeasures(double db_width, double db_height, double db_length) {
        this.db_width = db_width;
        this.db_height = db_height;
        this.db_length = db_length;
    }

    public double getDb_height() {
        return db_height;
    }

    public double getDb_length() {
        return db_length;
    }

    public double getDb_width() {
        return db_width;
    }

    public void setDb_height(double db_height) {
        this.db_height = db_height;
    }

    public void setDb_length(double db_length) {
        this.db_length = db_length;
    }

    public void setDb_width(double db_width) {
        this.db_width = db_width;
    }

    /**
     * Lists all three values for logging, e.g. ObjectMeasures{db_width=2.0, db_height=1.5,
     * db_length=0.0}.
     */
    @Override
    public String toString() {
        return "ObjectMeasures{" +
                "db_width=" + db_width +
                ", db_height=" + db_height +
                ", db_length=" + db_length +
                '}';
    }
}
