/*
 * Defines the note row that ORMLite maps to the note table, with a generated id and its text.
 */
package com.sellevan.db.example;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An entity as a caller hands it in.
 */
@DatabaseTable(tableName = "note")
public class Note {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField
    public String text;

    /**
     * ORMLite needs a no-argument constructor to build notes it reads back.
     */
    public Note() {
    }

    public Note(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return id + " " + text;
    }
}
