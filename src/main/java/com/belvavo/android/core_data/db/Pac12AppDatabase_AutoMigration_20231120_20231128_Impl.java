/*
 * Adds an integer hasEnhancedScoreUnits column, defaulting to 0, to Sport, Epg and Event between
 * the two versions given to super.
 */
package com.belvavo.android.core_data.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class Pac12AppDatabase_AutoMigration_20231120_20231128_Impl extends Migration {
   public Pac12AppDatabase_AutoMigration_20231120_20231128_Impl() {
      super(20231120, 20231128);
   }

   @Override
   public void migrate(SupportSQLiteDatabase database) {
      // Only Sport's column is NOT NULL. SQLite needs a non-null default to add such a column, and
      // DEFAULT 0 supplies it for existing rows.
      database.execSQL("ALTER TABLE `Sport` ADD COLUMN `hasEnhancedScoreUnits` INTEGER NOT NULL DEFAULT 0");
      database.execSQL("ALTER TABLE `Epg` ADD COLUMN `hasEnhancedScoreUnits` INTEGER DEFAULT 0");
      database.execSQL("ALTER TABLE `Event` ADD COLUMN `hasEnhancedScoreUnits` INTEGER DEFAULT 0");
   }
}
