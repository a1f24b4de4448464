/*
 * Moves the schema between the two versions passed to super by adding a nullable integer
 * videoFilterWeight column to Sport, Epg, Event and OnNowEpg, so existing rows read NULL.
 */
package com.belvavo.android.core_data.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class Pac12AppDatabase_AutoMigration_20230525_20230927_Impl extends Migration {
   public Pac12AppDatabase_AutoMigration_20230525_20230927_Impl() {
      super(20230525, 20230927);
   }

   @Override
   public void migrate(SupportSQLiteDatabase database) {
      // Uses one ALTER per table because SQLite adds only one column per ALTER TABLE statement.
      database.execSQL("ALTER TABLE `Sport` ADD COLUMN `videoFilterWeight` INTEGER DEFAULT NULL");
      database.execSQL("ALTER TABLE `Epg` ADD COLUMN `videoFilterWeight` INTEGER DEFAULT NULL");
      database.execSQL("ALTER TABLE `Event` ADD COLUMN `videoFilterWeight` INTEGER DEFAULT NULL");
      database.execSQL("ALTER TABLE `OnNowEpg` ADD COLUMN `videoFilterWeight` INTEGER DEFAULT NULL");
   }
}
