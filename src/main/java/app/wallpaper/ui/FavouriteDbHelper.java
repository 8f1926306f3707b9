/*
 * Creates and versions the SQLite database that holds the fav_data table of favourites, each row
 * having an auto-numbered id, a premium flag stored as text and a path.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavouriteDbHelper extends SQLiteOpenHelper {

    public FavouriteDbHelper(Context context) {
        super(context,"MyFav_db",null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE fav_data(id INTEGER PRIMARY KEY AUTOINCREMENT,is_premium TEXT,path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int currentVersion, int newVersion) {
        // An upgrade drops the table and recreates it empty, so every stored favourite is lost.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS fav_data");
        sqLiteDatabase.execSQL("CREATE TABLE fav_data(id INTEGER PRIMARY KEY AUTOINCREMENT,is_premium TEXT,path TEXT)");
    }


}
