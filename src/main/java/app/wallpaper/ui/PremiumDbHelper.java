/*
 * Keeps a SQLite table of paths in premium_db and reports whether a given path has been recorded.
 * The adapters treat a non-empty result as the seen state for a premium badge.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class PremiumDbHelper extends SQLiteOpenHelper {

    public PremiumDbHelper(Context context) {
        super(context, "premium_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE premium_data(id INTEGER PRIMARY KEY AUTOINCREMENT,path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int currentVersion, int newVersion) {
        // Upgrading drops premium_data and recreates it, discarding every recorded path.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS premium_data");
        sqLiteDatabase.execSQL("CREATE TABLE premium_data(id INTEGER PRIMARY KEY AUTOINCREMENT,path TEXT)");
    }


    /**
     * Returns one map per matching row, each holding only its "path". A path that was never
     * recorded gives an empty list, and duplicate rows give several entries.
     */
    public ArrayList<HashMap<String, String>> queryPremiumPaths(String path) {
        SQLiteDatabase db = getWritableDatabase();
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

        Cursor cursor = db.query("premium_data", new String[]{"path"}, "path=?", new String[]{path}, null, null, null, null);

        while (cursor.moveToNext()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("path", cursor.getString(cursor.getColumnIndexOrThrow("path")));

            arrayList.add(map);
        }

        cursor.close();
        return arrayList;
    }


}
