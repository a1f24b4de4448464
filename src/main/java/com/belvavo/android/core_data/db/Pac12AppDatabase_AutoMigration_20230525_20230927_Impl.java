package com.belvavo.android.core_data.db;

import b5.g_2;

import y4.b_2;

final class Pac12AppDatabase_AutoMigration_20230525_20230927_Impl extends b_2 {
   public Pac12AppDatabase_AutoMigration_20230525_20230927_Impl() {
      super(20230525, 20230927);
   }

   @Override
   public void migrate(g_2 database) {
      // Each table gets the same nullable column. Existing rows read NULL, so readers must accept
      // a missing weight.
      database.A("ALTER TABLE `Sport` ADD COLUMN `videoFilterWeight` INTEGER DEFAULT NULL");
      database.A("ALTER TABLE `Epg` ADD COLUMN `videoFilterWeight` INTEGER DEFAULT NULL");
      database.A("ALTER TABLE `Event` ADD COLUMN `videoFilterWeight` INTEGER DEFAULT NULL");
      database.A("ALTER TABLE `OnNowEpg` ADD COLUMN `videoFilterWeight` INTEGER DEFAULT NULL");
   }
}
