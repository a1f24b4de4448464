package com.belvavo.android.core_data.db;

import b5.g_2;

import y4.b_2;

final class Pac12AppDatabase_AutoMigration_20230927_20231026_Impl extends b_2 {
   public Pac12AppDatabase_AutoMigration_20230927_20231026_Impl() {
      super(20230927, 20231026);
   }

   @Override
   public void migrate(g_2 database) {
      // Existing Vod rows get NULL captions, and new rows may also leave the column empty.
      database.A("ALTER TABLE `Vod` ADD COLUMN `captions` TEXT DEFAULT NULL");
   }
}
