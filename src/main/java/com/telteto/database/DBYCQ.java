/*
 * Stores one text per pregnancy week in SQLite. onCreate runs only when ycq.db is first created
 * and fills the table. Each lookup opens the database, reads at most one row and closes the helper
 * again.
 */
package com.telteto.database;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brivanex.yuchanqi.R;

/**
 * 每个孕周的提示文字。表在第一次打开时由 res/raw/ycq.txt 填入，一行一周（第 1 到 40 周）。
 */
public class DBYCQ extends SQLiteOpenHelper
{
	private final Context mContext;

	public DBYCQ(Context context)
	{
		super(context, "ycq.db", null, 1);
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE ycq (week INTEGER PRIMARY KEY, content TEXT NOT NULL)");
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					mContext.getResources().openRawResource(R.raw.ycq), "UTF-8"));
			try
			{
				String line;
				// Lines are numbered from 1, so the nth line of the resource becomes week n.
				int week = 1;
				while ((line = reader.readLine()) != null)
					db.execSQL("INSERT INTO ycq (week, content) VALUES (?, ?)", new Object[] { week++, line });
			} finally
			{
				reader.close();
			}
		} catch (IOException e)
		{
			// Rethrown unchecked because onCreate cannot throw IOException, so creating the
			// database fails instead of going on.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	/**
	 * The text of the week that the pregnancy day falls in: days 1 to 7 are week 1.
	 */
	public String getContentByHuaiYunDay(int huaiyunday)
	{
		SQLiteDatabase db = getReadableDatabase();
		try
		{
			// The day is bound as text, arithmetic turns it into a number, and the division keeps
			// only whole weeks. Days 1 and 7 give week 1, day 8 gives week 2, day 150 gives 156 /
			// 7 = 22, day 280 gives 40, and day 0 gives week 0.
			Cursor cursor = db.rawQuery("SELECT content FROM ycq WHERE week = (? + 6) / 7",
					new String[] { String.valueOf(huaiyunday) });
			try
			{
				// A week with no row, such as week 0, gives an empty string.
				return cursor.moveToFirst() ? cursor.getString(0) : "";
			} finally
			{
				cursor.close();
			}
		} finally
		{
			close();
		}
	}
}
