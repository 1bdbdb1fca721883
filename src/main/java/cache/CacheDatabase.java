/*
 * Keeps video cache metadata in a SQLite table, SourceInfo, with one row per url holding length,
 * mime type and last update time. find queries by url and maps the first row to a CacheInfo
 * through readInfo. store and updateTime each call find first, then update the row or insert one,
 * converting through toValues. Creating the helper also initializes DefaultJsonCallbacks, and
 * store saves each record there before touching the database.
 */
package cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Objects;

import videocache.CacheInfo;
import videocache.DefaultJsonCallbacks;

public class CacheDatabase extends SQLiteOpenHelper implements
    CacheStore {

  /**
   * This is the projection used by find; readInfo looks columns up by name, so their order here
   * does not matter.
   */
  private static final String[] columns = {"_id", "url", "length", "mime", "time",};

  public CacheDatabase(Context context) {
    super(context, "video_cache_info.db", null, 1);
    DefaultJsonCallbacks.init(context);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    Objects.requireNonNull(db);
    // url has no UNIQUE constraint, so only the find-then-update-or-insert logic in store and
    // updateTime keeps one row per url.
    db.execSQL("CREATE TABLE SourceInfo (" + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
    // url
        "url TEXT NOT NULL," +
        // mime type
        "mime TEXT," +
        // content length
        "length INTEGER," +
        // last update timestamp
        "time INTEGER " + ");");
  }

  private CacheInfo readInfo(Cursor cursor) {
    return new CacheInfo(cursor.getString(cursor.getColumnIndexOrThrow("url")),
        cursor.getLong(cursor.getColumnIndexOrThrow("length")),
        cursor.getString(cursor.getColumnIndexOrThrow("mime")),
        cursor.getLong(cursor.getColumnIndexOrThrow("time")));
  }

  private ContentValues toValues(CacheInfo info) {
    ContentValues values = new ContentValues();
    values.put("url", info.url);
    values.put("length", info.length);
    values.put("mime", info.mime);
    values.put("time", info.time);
    return values;
  }

  @Override
  public CacheInfo updateTime(String url, long updateAt) {
    var ci = find(url);
    var exist = ci != null;
    try {
      if (exist) {
        // Changes the found object in place, so the returned CacheInfo already carries updateAt.
        ci.time = updateAt;
        ContentValues contentValues = toValues(ci);
         getWritableDatabase().update("SourceInfo", contentValues,
            "url=?", new String[] {url});
      } else {
        // length update later
        ContentValues contentValues = toValues(new CacheInfo(url, 0, "", updateAt));
        getWritableDatabase().insert("SourceInfo", null, contentValues);

      }
    } catch(Exception ee) {
      // Database errors are swallowed here, and the caller still gets ci.
      ee.getMessage();
    }
    return ci;
  }

  @Override
  public void release() {
    close();
  }

  @Override
  public CacheInfo find(String url) {
    Objects.requireNonNull(url);
    Cursor cursor = null;
    CacheInfo info = null;
    try {
      cursor = getReadableDatabase().query("SourceInfo", columns, "url=?",
          new String[] {url}, null, null, null);
      if (cursor != null) {
        if (cursor.moveToFirst()) {
          info = readInfo(cursor);
        }
      }
    } catch (Exception e) {
      String message = "cursor query error " + e.getMessage();
      // A failed query reads as "not found", so store would insert instead of update; the finally
      // block still closes the cursor.
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return info;
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

  }

  @Override
  public void store(String url, CacheInfo info) {
    DefaultJsonCallbacks.save(url, info);

    CacheInfo cache = find(url);
    boolean exist = cache != null;

    if (exist) {
      // Keeps the stored time and overwrites the caller's info.time with it. For example, with a
      // stored row at time 500 and info.time 900, both the row and info end up at 500.
      info.time = cache.time;
      ContentValues contentValues = toValues(info);
      getWritableDatabase().update("SourceInfo", contentValues, "url=?", new String[] {url});
    } else {
      ContentValues contentValues = toValues(info);
      getWritableDatabase().insert("SourceInfo", null, contentValues);
    }
  }
}
