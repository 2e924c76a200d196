/*
 * Keeps favourite jokes and memes in a local SQLite database, one table each. Every row stores the
 * item's own id in a separate column next to an autoincrement row id. The insert methods work as
 * toggles: each first looks up the id, deletes the row if it exists, and otherwise inserts a new
 * one. Two calls with the same id therefore leave it unfavourited. The list methods read every row
 * back into BeanJokes or BeanMemes objects, with the id turned into a string. Any schema upgrade
 * drops and recreates both tables.
 */
package com.lorvarex.jokesmemes2022.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lorvarex.jokesmemes2022.Bean.BeanJokes;
import com.lorvarex.jokesmemes2022.Bean.BeanMemes;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which
     * empties both favourite tables.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "dj1.db";
    private static final String TABLE_NAME_FAV = "jokeFav";
    private static final String TABLE_NAME_FAV_MEMES = "memesFav";
    private static final String KEY_JOKE_TITLE = "jokeTitle";
    private static final String KEY_JOKE_IMAGE = "jokeImage";
    private static final String KEY_JOKE_TEXT = "jokeText";
    private static final String KEY_JOKE_AUTO_ID = "jokeAutoId";
    /**
     * This column, not the autoincrement key, is what the check, delete and insert methods match
     * on. The schema does not make it unique; only the check-then-insert toggle keeps one row per
     * id.
     */
    private static final String KEY_JOKE_MAIN_ID = "jokeId";
    private static final String KEY_MEMES_TITLE = "memesTitle";
    private static final String KEY_MEMES_IMAGE = "memesImage";
    private static final String KEY_MEMES_AUTO_ID = "memesAutoId";
    private static final String KEY_MEMES_MAIN_ID = "memesId";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening the database here makes onCreate or onUpgrade run when the handler is
        // constructed rather than on the first query.
        this.getReadableDatabase();
        Log.d("DB onCreate", "onCreate: 1");
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("DB onCreate", "onCreate: 2");
        String CREATE_JOKES_TABLE = "CREATE TABLE " + TABLE_NAME_FAV + "("
                + KEY_JOKE_AUTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_JOKE_MAIN_ID + " INTEGER,"
                + KEY_JOKE_TEXT + "  TEXT DEFAULT ''," + KEY_JOKE_IMAGE + "  TEXT,"
                + KEY_JOKE_TITLE + "  TEXT" + ")";

        db.execSQL(CREATE_JOKES_TABLE);

        String CREATE_MEMES_TABLE = "CREATE TABLE " + TABLE_NAME_FAV_MEMES + "("
                + KEY_MEMES_AUTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_MEMES_MAIN_ID + " INTEGER,"
                + KEY_MEMES_IMAGE + "  TEXT,"
                + KEY_MEMES_TITLE + "  TEXT" + ")";

        db.execSQL(CREATE_MEMES_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_FAV);
        // Both tables are dropped whatever oldVersion and newVersion are, so every upgrade starts
        // with empty favourites.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_FAV_MEMES);
        // Create tables again
        onCreate(db);
    }

    /**
     * Returns true when moveToFirst finds at least one row with this jokeId, and false on an empty
     * result.
     */
    public boolean checkFavJoke(int jokeId) {
        boolean bool = true;
        String selectQuery = "SELECT  * FROM " + TABLE_NAME_FAV
                + " WHERE " + KEY_JOKE_MAIN_ID + "=" + jokeId;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            bool = true;
        } else {
            bool = false;
        }
        cursor.close();
        return bool;
    }

    public void deleteFavJoke(int jokeId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row carrying this id, so any duplicate rows go at the same time.
        db.execSQL("delete from " + TABLE_NAME_FAV + " where " + KEY_JOKE_MAIN_ID + "=" + jokeId);
    }


    public void insertFavJoke(int jokeId, String jokeText, String title, String image) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Toggle example: the first call with id 7 adds a row, a second call finds it and removes
        // it, and a third call adds it back. When the row already exists, the text, title and
        // image arguments are ignored.
        if (checkFavJoke(jokeId)) {
            deleteFavJoke(jokeId);
            db.close();
        } else {
            ContentValues values = new ContentValues();
            values.put(KEY_JOKE_MAIN_ID, jokeId);
            values.put(KEY_JOKE_TEXT, jokeText);
            values.put(KEY_JOKE_TITLE, title);
            values.put(KEY_JOKE_IMAGE, image);

            db.insert(TABLE_NAME_FAV, null, values);
            db.close();
        }
    }

    /**
     * Returns every stored joke favourite. There is no ORDER BY, so order is whatever SQLite
     * returns, and an empty table gives an empty list.
     */
    public ArrayList<BeanJokes> getJokeFavList() {
        ArrayList<BeanJokes> jokeList = new ArrayList<BeanJokes>();
        // Select All Query
        String selectQuery = "select * from " + TABLE_NAME_FAV;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // getColumnIndex finds columns by name, so these reads do not depend on the column
                // order in the CREATE statement.
                int mId = cursor.getInt(cursor.getColumnIndex(KEY_JOKE_MAIN_ID));
                String jokeText = cursor.getString(cursor.getColumnIndex(KEY_JOKE_TEXT));
                String title = cursor.getString(cursor.getColumnIndex(KEY_JOKE_TITLE));
                String jokeImage = cursor.getString(cursor.getColumnIndex(KEY_JOKE_IMAGE));

                // The stored int id comes back as a string, so 7 becomes "7". The bean gets id,
                // title, text and image in that order.
                jokeList.add(new BeanJokes(String.valueOf(mId), title, jokeText, jokeImage));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jokeList;
    }


    /**
     * Same lookup as checkFavJoke but on the memes table and its memesId column.
     */
    public boolean checkFavMEMES(int memesId) {
        boolean bool = true;
        String selectQuery = "SELECT  * FROM " + TABLE_NAME_FAV_MEMES
                + " WHERE " + KEY_MEMES_MAIN_ID + "=" + memesId;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            bool = true;
        } else {
            bool = false;
        }
        cursor.close();
        return bool;
    }

    public void deleteFavMEMES(int memesId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_NAME_FAV_MEMES + " where " + KEY_MEMES_MAIN_ID + "=" + memesId);
    }


    /**
     * Same toggle as insertFavJoke for memes: an existing memesId is deleted, and a new one is
     * inserted with its title and image.
     */
    public void insertFavMemes(int memesId, String title, String image) {
        SQLiteDatabase db = this.getWritableDatabase();
        if (checkFavMEMES(memesId)) {
            deleteFavMEMES(memesId);
            db.close();
        } else {
            ContentValues values = new ContentValues();
            values.put(KEY_MEMES_MAIN_ID, memesId);
            values.put(KEY_MEMES_TITLE, title);
            values.put(KEY_MEMES_IMAGE, image);

            db.insert(TABLE_NAME_FAV_MEMES, null, values);
            db.close();
        }
    }

    public ArrayList<BeanMemes> getMemesFavList() {
        ArrayList<BeanMemes> memesList = new ArrayList<BeanMemes>();
        // Select All Query
        String selectQuery = "select * from " + TABLE_NAME_FAV_MEMES;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int mId = cursor.getInt(cursor.getColumnIndex(KEY_MEMES_MAIN_ID));
                String title = cursor.getString(cursor.getColumnIndex(KEY_MEMES_TITLE));
                String memesImage = cursor.getString(cursor.getColumnIndex(KEY_MEMES_IMAGE));

                // Each meme row becomes a bean made from its id as a string, its title and its
                // image name.
                memesList.add(new BeanMemes(String.valueOf(mId), title,memesImage));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return memesList;
    }

}
