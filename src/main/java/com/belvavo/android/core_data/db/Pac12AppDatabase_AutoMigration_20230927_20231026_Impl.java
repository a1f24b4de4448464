/*
 * Moves the schema between the two versions given to super by adding a nullable text captions
 * column to Vod; rows already there read NULL for it.
 */
package com.belvavo.android.core_data.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class Pac12AppDatabase_AutoMigration_20230927_20231026_Impl extends Migration {
   public Pac12AppDatabase_AutoMigration_20230927_20231026_Impl() {
      super(20230927, 20231026);
   }

   @Override
   public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE `Vod` ADD COLUMN `captions` TEXT DEFAULT NULL");
   }
}
