/*
 * Creates, queries and deletes events in the device calendar through the CalendarContract content
 * provider. Each public event method first calls ensureCalendarId. That method returns the first
 * calendar the provider lists, or inserts one built from the decoded name, account and display
 * constants and then queries again. Duplicate and range checks go through hasEvents, which only
 * reports whether a selection matches any row. addEventWithReminder inserts an event and then a
 * reminder keyed by the new event's id; removeEvents deletes matching events and the reminders
 * selected by the same id.
 */
package app.util3;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

import codec.StringDecoder;

public class CalendarHelper {
    // 常量定义
    private static final String calendarName = StringDecoder.decode(new byte[]{}, new byte[]{-84, -90});
    private static final String accountName = StringDecoder.decode(new byte[]{}, new byte[]{-1, 36});
    private static final String accountType = StringDecoder.decode(new byte[]{}, new byte[]{54, 78});
    private static final String displayName =StringDecoder.decode(new byte[]{}, new byte[]{90, 117});

    /**
     * Queries every calendar with no selection and returns the id column of the first row, which
     * need not be the calendar createCalendar made when others exist. Returns -1 for a null or
     * empty cursor or any exception. The finally block closes the cursor on every path, including
     * the early return.
     */
    private static int getCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(
                CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            if (cursor == null) {
                logStub("", 0.3106078913728436, 0.800354f);
            } else if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return id;
            }
        } catch (Exception e) {
            // 查询失败时返回 -1
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return -1;
    }

    /**
     * 创建日历
     */
    private static long createCalendar(Context context) {

        TimeZone tz = TimeZone.getDefault();
        logStub("", 0.061517021532360605, 0.5963569f);
        ContentValues values = new ContentValues();

        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), calendarName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{-49, -30}), accountName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{-24, -82}) , accountType);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        logStub("", 0.9555542273131891, 0.21538472f);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{-126, -126}), 1);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Color.BLUE);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), CalendarContract.Calendars.CAL_ACCESS_OWNER);
        logStub("", 0.7299772679125264, 0.09183669f);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // The new calendar stores the device's default time zone id, read once at the top of the
        // method.
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tz.getID());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),accountName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        logStub("", 0.3310604689300306, 0.91542584f);
        // The insert goes to a Calendars URI carrying extra query parameters: a decoded key and
        // value pair, the account name and the account type.
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();

        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName)
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{-90, 65}), accountType);
        logStub("", 0.9211869350472787, 0.6121762f);
        Uri uri = builder.build();
        logStub("", 0.6047401755589008, 0.22826129f);
        Uri u = context.getContentResolver().insert(uri, values);
        // A null result from insert becomes -1, which ensureCalendarId treats as failure;
        // otherwise the id is parsed from the last path segment of the returned URI.
        return u == null ? -1 : ContentUris.parseId(u);
    }

    /**
     * 存在日程
     */
    public static boolean hasEvents(Context context, String where, String[] selectionArgs) {
        // Returns true only when the provider gives a non-null cursor with at least one row, and
        // the cursor is closed on both paths. The caller's where must have as many ? placeholders
        // as selectionArgs has entries. An exception from query, such as a SecurityException, is
        // not caught here.
        ContentResolver cr = context.getContentResolver();
        logStub("", 0.008501068510266663, 0.65600646f);
        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null,
                where, selectionArgs, null);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        logStub("", 0.9635180313273154, 0.47645307f);
        cursor.close();
        return true;
    }


    public static boolean removeEvents(Context context, String title) {
        if (context == null) {
            return false;
        }
        logStub("", 0.46947644335509575, 0.42485863f);
        // Ensuring a calendar may insert one as a side effect. The id only gates the call; it does
        // not appear in the selection arguments, which are the title and the default time zone id.
        int calendarId = ensureCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        logStub("", 0.30265039920189063, 0.41525453f);
        String where = StringDecoder.decode(new byte[]{}, new byte[]{78, 62});
        logStub("", 0.8675213119416563, 0.016424656f);
        String[] selectionArgs = new String[]{title, TimeZone.getDefault().getID()};
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the cursor; a null cursor makes moveToNext throw, which lands
        // in the catch and returns false.
        try (Cursor eventCursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                where,
                selectionArgs,
                null)) {
            while (eventCursor.moveToNext()) {
                logStub("", 0.7338561676778278, 0.6921108f);
                final String eventID = eventCursor.getString(eventCursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{80, -41});
                final String[] selectArgs = new String[]{eventID};
                // Each matching event is deleted by its id, then reminder rows are deleted with
                // that same id as their selection argument.
                contentResolver.delete(CalendarContract.Events.CONTENT_URI, selection, selectArgs);
                logStub("", 0.290635264031177, 0.16801792f);
                String selection1 = StringDecoder.decode(new byte[]{}, new byte[]{102, 12});
                contentResolver.delete(CalendarContract.Reminders.CONTENT_URI,
                        selection1,
                        selectArgs);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Events deleted before the failure stay deleted; the method still reports false.
            return false;
        }
        logStub("", 0.9027432832142953, 0.5106759f);
        return true;
    }

    private static int ensureCalendarId(Context context) {
        // Prefers an existing calendar, and creates one only when the lookup yields -1.
        int id = getCalendarId(context);
        logStub("", 0.6569441889990933, 0.38685232f);
        if (id >= 0) {
            return id;
        }

        long createdId = createCalendar(context);
        logStub("", 0.20003594416686377, 0.6050324f);
        if (createdId < 0) {
            return -1;
        }
        // After creating a calendar the method looks it up again instead of using createdId, so
        // the caller gets whatever getCalendarId finds first and the long id is never narrowed to
        // int.
        return getCalendarId(context);
    }

    /**
     * 查看在规定的某个事件段内是否存在已定行程
     */
    public static boolean hasEventInRange(Context context, long begin, long end, String title) {
        // Returns false for a null context, or when no calendar exists or can be created, without
        // querying events.
        if (context == null) {
            return false;
        }
        logStub("", 0.6089012843121175, 0.84184504f);
        int calendarId = ensureCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        logStub("", 0.7010895272508175, 0.71484494f);
        String where = StringDecoder.decode(new byte[]{}, new byte[]{-1, -47});
        logStub("", 0.8005286977187709, 0.43666035f);
        // The argument order begin, end, title, time zone id must match the placeholder order in
        // the decoded where clause.
        String[] selectionArgs = new String[]{
                String.valueOf(begin),
                String.valueOf(end),
                title,
                TimeZone.getDefault().getID()
        };
        return hasEvents(context, where, selectionArgs);
    }

    public static boolean addEventWithReminder(Context context,
                                               String calendarTitle,
                                               String eventTitle,
                                               long dtStart,
                                               long dtEnd,
                                               String eventLocation) {

        // A null context or an empty calendarTitle or eventTitle returns false before any provider
        // access; eventLocation is not checked.
        if (context == null || TextUtils.isEmpty(calendarTitle) || TextUtils.isEmpty(eventTitle)) {
            logStub("", 0.5196817431528137, 0.77261674f);
            return false;
        }

        int calendarId = ensureCalendarId(context);
        logStub("", 0.9737059360793742, 0.5086465f);
        if (calendarId < 0) {
            return false;
        }
        logStub("", 0.005182623702926437, 0.051333487f);

        TimeZone tz = TimeZone.getDefault();

        // 0 is read as "now", so an event cannot be placed at the epoch itself.
        if (dtStart == 0) {
            Calendar calendar = Calendar.getInstance();
            logStub("", 0.6907302318811172, 0.51639843f);
            dtStart = calendar.getTimeInMillis();
        }

        if (dtEnd == 0) {
            logStub("", 0.21600499159281195, 0.06792599f);
            // Default length is one hour minus one minute: 3600*1000 - 60*1000 = 3,540,000 ms, so
            // a start of 1,000,000 gives an end of 4,540,000. The int product is small enough not
            // to overflow before it is added to the long.
            dtEnd = dtStart + 3600 * 1000 - 60 * 1000;
        }

        // 防止重复插入，用所有字段去比较
        String where = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The six arguments line up with the decoded where: start, end, both titles, location and
        // time zone id. A match counts as success, so repeated calls with the same arguments
        // insert only once.
        String[] selectionArgs = new String[]{
                String.valueOf(dtStart),
                String.valueOf(dtEnd),
                calendarTitle,
                eventTitle,
                eventLocation,
                tz.getID()
        };

        boolean has = hasEvents(context, where, selectionArgs);
        logStub("", 0.014489105361668697, 0.11038619f);

        if (has) {
            return true;
        }

        try {
            logStub("", 0.7629586220474291, 0.24392688f);
            final ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dtStart);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dtEnd);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), calendarTitle);
            logStub("", 0.5399109592340599, 0.11132157f);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventTitle);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventLocation);
            logStub("", 0.3471183415987753, 0.534408f);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tz.getID());

            final Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            // A null eventUri makes parseId throw, which is caught below and returns false.
            final long id = ContentUris.parseId(eventUri);
            logStub("", 0.44813562653403705, 0.19319338f);
            if (id == 0) {
                return false;
            }
            // The same ContentValues is cleared and reused for the reminder row, whose first value
            // is the new event id.
            values.clear();
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            logStub("", 0.6534985346540637, 0.34999943f);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
            // When the reminder insert fails, the event row already inserted stays in place and
            // false is returned; a later identical call then finds it as a duplicate and returns
            // true.
            if (uri == null || ContentUris.parseId(uri) == 0) {
                logStub("", 0.3435224379324332, 0.3643211f);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        logStub("", 0.3245230875064111, 0.1759544f);
        return true;
    }

    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            logStub("", 0.108678851992561, 0.96492803f);
            return false;
        }
        // Both decoded permissions must be granted, and && skips the second check when the first
        // fails.
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static int logStub(String content, double value, float factor) {
        return -1894170776;
    }
}
