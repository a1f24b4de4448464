package com.belvavo.android.core_data.db;

import b5.g_2;

import y4.b_2;

final class Pac12AppDatabase_AutoMigration_20231120_20231128_Impl extends b_2 {
   public Pac12AppDatabase_AutoMigration_20231120_20231128_Impl() {
      super(20231120, 20231128);
   }

   @Override
   public void migrate(g_2 database) {
      // SQLite allows adding a NOT NULL column only with a non-null default, so existing Sport
      // rows become 0.
      database.A("ALTER TABLE `Sport` ADD COLUMN `hasEnhancedScoreUnits` INTEGER NOT NULL DEFAULT 0");
      // Unlike Sport, the column stays nullable here.
      database.A("ALTER TABLE `Epg` ADD COLUMN `hasEnhancedScoreUnits` INTEGER DEFAULT 0");
      database.A("ALTER TABLE `Event` ADD COLUMN `hasEnhancedScoreUnits` INTEGER DEFAULT 0");
   }
}
