/*
 * Keeps the download records of "okgo_server.db" in one table, download_table, with a unique index
 * on taskKey. The framework calls onCreate to build that schema on a fresh database and calls
 * onUpgrade when the stored version is below 7. Upgrades from versions 4 to 6 clear downloads
 * through FileUtils, rebuild the table and then fall through to the version 7 step. Any other old
 * version goes straight to recreateTable, which drops the index and the table and creates both
 * again with the same columns that onCreate uses.
 */
package com.a3733.gamebox.okserver.download.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.utils.OkLogger;

import app.util.FileUtils;
import app.util.LogUtil;

public class DownloadInfoHelper extends SQLiteOpenHelper
{
    public static final String TAG = DownloadInfoHelper.class.getSimpleName();

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		LogUtil.warn(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ".");

		// Cases 4 to 6 fall into case 7 on purpose. For example, a 5 to 7 upgrade clears downloads
		// and rebuilds the table, then returns at the case 7 guard because newVersion is not above
		// 7.
		switch (oldVersion)
		{
			case 4:
			case 5:
			case 6:
			{
				if (newVersion <= 6)
				{
					return;
				}
				boolean failed = false;
				// The rebuild runs inside this outer transaction, so the nested transaction in
				// recreateTable joins it rather than committing on its own.
				db.beginTransaction();
				try
				{
					// The downloads are cleared before the table is rebuilt. If clearing throws,
					// recreateTable is never reached inside the transaction, and only the fallback
					// below rebuilds the table.
					FileUtils.clearDownloads(OkGo.getContext());
					recreateTable(db);								//升级了数据库版本直接重建表
					db.setTransactionSuccessful();
				}
				catch (Exception e)
				{
					e.printStackTrace();
					failed = true;
					db.setTransactionSuccessful();
				} finally
				{
					db.endTransaction();
				}
				// The fallback rebuilds the table after the inner transaction has ended and returns,
				// so the version 7 step is skipped.
				if (failed)
				{
					LogUtil.error(TAG, "Destroying all old data.");
					recreateTable(db);
					return;
				}
			}
			// 继续执行版本7的升级
			case 7:
			{
				if (newVersion <= 7)
				{
					return;
				}
				boolean failed = false;
				db.beginTransaction();
				try
				{
					upgradeToVersion7();
					db.setTransactionSuccessful();
				}
				catch (Exception e)
				{
					e.printStackTrace();
					failed = true;
				} finally
				{
					db.endTransaction();
				}
				// A failed version 7 step is handled the same way: the table is rebuilt after the
				// failed transaction has ended.
				if (failed)
				{
					LogUtil.error(TAG, "Destroying all old data.");
					recreateTable(db);
				}
			}
				break;

			// Any old version other than 4 to 7, such as 1 to 3, keeps none of its rows. The table
			// is rebuilt from scratch.
			default:
				LogUtil.error(TAG, "Destroying all old data.");
				recreateTable(db);
				break;
		}
	}

    /**
     * The name and version are fixed. Opening the database through this helper runs onCreate once
     * on a new file, or onUpgrade when the stored version is below 7.
     */
    public DownloadInfoHelper() {
		super(OkGo.getContext(), "okgo_server.db", null, 7);
    }

    public final void upgradeToVersion7()
	{
	}


	/**
	 * The index is dropped before the table, and IF EXISTS lets this run on a database that has
	 * neither. Exceptions are printed and swallowed, so callers cannot tell whether the rebuild
	 * worked. The column list must stay identical to the one in onCreate.
	 */
	public final void recreateTable(SQLiteDatabase db)
	{
		db.beginTransaction();
		try
		{
			db.execSQL("DROP INDEX IF EXISTS cache_unique_index");
			db.execSQL("DROP TABLE IF EXISTS download_table");
			db.execSQL("CREATE TABLE download_table(" +
					"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
					"taskKey VARCHAR, " +
					"url VARCHAR, " +
					"targetFolder VARCHAR, " +
					"targetPath VARCHAR, " +
					"fileName VARCHAR, " +
					"progress REAL, " +
					"totalLength INTEGER, " +
					"downloadLength INTEGER, " +
					"networkSpeed INTEGER, " +
					"state INTEGER, " +
					"createdAt INTEGER, " +
					"updatedAt INTEGER, " +
					"extra VARCHAR, " +
					"downloadRequest BLOB)");

			// With this unique index, a second row with the same taskKey is rejected on a plain
			// insert, so each task key has at most one record.
			db.execSQL("CREATE UNIQUE INDEX cache_unique_index ON download_table(\"taskKey\")");
			db.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			db.endTransaction();
		}
	}



	/**
	 * Builds the same schema as recreateTable. On an exception the error is logged through
	 * OkLogger and the transaction is not marked successful, so nothing is committed.
	 */
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.beginTransaction();
		try
		{
			db.execSQL("CREATE TABLE download_table(" +
					"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
					"taskKey VARCHAR, " +
					"url VARCHAR, " +
					"targetFolder VARCHAR, " +
					"targetPath VARCHAR, " +
					"fileName VARCHAR, " +
					"progress REAL, " +
					"totalLength INTEGER, " +
					"downloadLength INTEGER, " +
					"networkSpeed INTEGER, " +
					"state INTEGER, " +
					"createdAt INTEGER, " +
					"updatedAt INTEGER, " +
					"extra VARCHAR, " +
					"downloadRequest BLOB)");

			db.execSQL("CREATE UNIQUE INDEX cache_unique_index ON download_table(\"taskKey\")");
			db.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			OkLogger.e(e);
		} finally
		{
			db.endTransaction();
		}
	}
}
