/*
 * Stores Vod objects in a SQLite table through Room and reads them back, turning lists, dates,
 * images, show and captions into text with the converter fields and splitting two nested values
 * across several columns. The constructor builds three statement adapters once: insert-or-ignore,
 * delete by id, and full-row update. The write methods reuse them, each inside a transaction on
 * the shared database. Every read method rebuilds the same 26-argument Vod from a 29-column cursor
 * row, either as a one-shot suspending call or as a Flow that reruns its query when the tables it
 * watches change. The upsert overrides put the superclass logic inside one transaction.
 */
package com.belvavo.android.core_data.db.vod;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.belvavo.android.core_data.db.event.Event;
import com.belvavo.android.core_data.db.school.School;
import com.belvavo.android.core_data.db.sport.Sport;
import com.belvavo.android.core_data.db.typeconverters.CaptionsConverter;
import com.belvavo.android.core_data.db.typeconverters.ContentTypeTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.EventTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.ImagesTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.OffsetDateTimeConverter;
import com.belvavo.android.core_data.db.typeconverters.PlaylistTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.SchoolTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.ShowTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.SportTypeConverter;
import com.belvavo.android.core_data.db.typeconverters.VodMetaTagTypeConverter;
import com.belvavo.android.core_data.network.models.common.Images;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Extends VodDao and supplies the SQL, parameter binding and cursor mapping for each method it
 * overrides. The annotation silences unchecked and deprecation warnings raised by the Room library
 * calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VodDao_Impl extends VodDao {
    // Shared database handle that every method uses to open transactions, compile statements and
    // run queries. The adapters are built on this same instance, so their writes join whatever
    // transaction the calling method has open on it.
    private final RoomDatabase __db;

    // Holds the INSERT OR IGNORE statement text and the binding that fills it from a Vod. Room
    // compiles the statement once and rebinds it for each entity, so a batch insert does not
    // recompile the SQL for every element.
    private final EntityInsertionAdapter<Vod> __insertionAdapterOfVod;

    // Removes rows by primary key only. Its bind reads just getId, so no other field of the Vod
    // passed in affects which row is deleted.
    private final EntityDeletionOrUpdateAdapter<Vod> __deletionAdapterOfVod;

    // Rewrites every column of the row whose id matches the entity's id. The new id and the WHERE
    // key come from the same getter, so this adapter cannot move a row to a different id.
    private final EntityDeletionOrUpdateAdapter<Vod> __updateAdapterOfVod;

    // Each converter is created once per DAO instance and shared by the adapters and all queries.
    // Every to-string method must stay the exact inverse of its from-string partner, or a row
    // written by the adapters will not read back to an equal Vod.
    private final ContentTypeTypeConverter __contentTypeTypeConverter = new ContentTypeTypeConverter();

    private final SportTypeConverter __sportTypeConverter = new SportTypeConverter();

    private final SchoolTypeConverter __schoolTypeConverter = new SchoolTypeConverter();

    private final EventTypeConverter __eventTypeConverter = new EventTypeConverter();

    private final ShowTypeConverter __showTypeConverter = new ShowTypeConverter();

    private final VodMetaTagTypeConverter __vodMetaTagTypeConverter = new VodMetaTagTypeConverter();

    private final ImagesTypeConverter __imagesTypeConverter = new ImagesTypeConverter();

    private final PlaylistTypeConverter __playlistTypeConverter = new PlaylistTypeConverter();

    // One converter serves both the created and updated columns, so both columns use the same text
    // format. Changing that format changes how already-stored values in both columns parse.
    private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

    private final CaptionsConverter __captionsConverter = new CaptionsConverter();

    // Builds the three adapters against the given database. The anonymous classes use the
    // converter fields, which are already set here because Java runs field initializers before the
    // constructor body.
    public VodDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVod = new EntityInsertionAdapter<Vod>(__db) {
            @Override
            protected String createQuery() {
                // The 29 column names and 29 placeholders line up one to one, and each column's
                // position here is the index its value takes in bind below. Adding or moving a
                // column means renumbering every bind call after it. OR IGNORE makes a row that
                // breaks a constraint, such as a duplicate key, a silent skip rather than an
                // error.
                return "INSERT OR IGNORE INTO `Vod` (`id`,`url`,`title`,`shortTitle`,`description`,`locked`,`duration`,`pac12Now`,`publishedBy`,`contentTypes`,`sports`,`schools`,`events`,`show`,`metatags`,`images`,`followOnVodId`,`manifestUrl`,`campaign`,`disableHighlightAlert`,`playlists`,`created`,`updated`,`captions`,`adParamSchools`,`adParamSports`,`shortRank`,`mediumRank`,`longRank`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final Vod entity) {
                // Id, url and title are bound as text with no null check, unlike the optional
                // strings further down. The matching read methods take these three columns with
                // getString and never test for NULL.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getUrl());
                statement.bindString(3, entity.getTitle());
                // Optional text fields all follow this pattern: a null field becomes SQL NULL and
                // anything else is bound as text. The readers undo it with an isNull test before
                // getString.
                if (entity.getShortTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getShortTitle());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                // Booleans are stored as the integers 1 and 0. The readers treat any nonzero value
                // as true, so a stored 2 would also read back as true.
                final int _tmp = entity.getLocked() ? 1 : 0;
                statement.bindLong(6, _tmp);
                // Duration is an int widened to long for binding. The readers narrow it back with
                // getInt.
                statement.bindLong(7, entity.getDuration());
                final int _tmp_1 = entity.getPac12Now() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                if (entity.getPublishedBy() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPublishedBy());
                }
                // Content types, sports, schools and events each become one text column and are
                // bound without a null check, so these converters must return a string even for an
                // empty list. On read, a null result from the reverse conversion throws
                // IllegalStateException for content types, schools and events. A null result for
                // sports is passed on unchanged.
                final String _tmp_2 = __contentTypeTypeConverter.contentTypeListToString(entity.getContentTypes());
                statement.bindString(10, _tmp_2);
                final String _tmp_3 = __sportTypeConverter.sportListToString(entity.getSports());
                statement.bindString(11, _tmp_3);
                final String _tmp_4 = __schoolTypeConverter.schoolListToString(entity.getSchools());
                statement.bindString(12, _tmp_4);
                final String _tmp_5 = __eventTypeConverter.eventListToString(entity.getEvents());
                statement.bindString(13, _tmp_5);
                // The show converter's result is checked before binding, so a null result is
                // stored as SQL NULL. On read, a NULL column is handed back to stringToShow as
                // null rather than skipped.
                final String _tmp_6 = __showTypeConverter.showToString(entity.getShow());
                if (_tmp_6 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_6);
                }
                // Metatags get the same treatment as the lists above: bound without a check here,
                // and required to convert back to a non-null list on read.
                final String _tmp_7 = __vodMetaTagTypeConverter.vodMetaTagListToString(entity.getMetatags());
                statement.bindString(15, _tmp_7);
                // Images, like show and captions, may convert to null and then occupy an SQL NULL
                // column.
                final String _tmp_8 = __imagesTypeConverter.imagesToString(entity.getImages());
                if (_tmp_8 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_8);
                }
                if (entity.getFollowOnVodId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getFollowOnVodId());
                }
                if (entity.getManifestUrl() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getManifestUrl());
                }
                if (entity.getCampaign() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getCampaign());
                }
                final int _tmp_9 = entity.getDisableHighlightAlert() ? 1 : 0;
                statement.bindLong(20, _tmp_9);
                // Playlists are serialized like the other lists. The read side throws
                // IllegalStateException if the stored text converts back to null.
                final String _tmp_10 = __playlistTypeConverter.playlistListToString(entity.getPlaylists());
                statement.bindString(21, _tmp_10);
                // Created and updated go through the same converter and are bound without a null
                // check. Every read method requires both to parse back to a non-null
                // OffsetDateTime, or the whole query fails.
                final String _tmp_11 = __offsetDateTimeConverter.offsetDateTimeToString(entity.getCreated());
                statement.bindString(22, _tmp_11);
                final String _tmp_12 = __offsetDateTimeConverter.offsetDateTimeToString(entity.getUpdated());
                statement.bindString(23, _tmp_12);
                final String _tmp_13 = __captionsConverter.captionsToString(entity.getCaptions());
                if (_tmp_13 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, _tmp_13);
                }
                // AdParam is split over two columns. A null AdParam writes NULL to both, and a
                // non-null one writes each of its fields on its own. Because readers return a null
                // AdParam when both columns are NULL, an AdParam whose two fields are both null is
                // stored the same way and comes back as null, not as an empty object.
                final AdParam _tmpAdParams = entity.getAdParams();
                if (_tmpAdParams != null) {
                    if (_tmpAdParams.getAdParamSchools() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpAdParams.getAdParamSchools());
                    }
                    if (_tmpAdParams.getAdParamSports() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmpAdParams.getAdParamSports());
                    }
                } else {
                    statement.bindNull(25);
                    statement.bindNull(26);
                }
                // TrendingRank spreads over three nullable integer columns, and each Integer is
                // unboxed into bindLong only after its null check. Example: ranks (null, 5, null)
                // store NULL, 5, NULL and read back as TrendingRank(null, 5, null). All three null
                // reads back as a null TrendingRank, the same collapse as AdParam.
                final TrendingRank _tmpTrendingRank = entity.getTrendingRank();
                if (_tmpTrendingRank != null) {
                    if (_tmpTrendingRank.getShortRank() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindLong(27, _tmpTrendingRank.getShortRank());
                    }
                    if (_tmpTrendingRank.getMediumRank() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindLong(28, _tmpTrendingRank.getMediumRank());
                    }
                    if (_tmpTrendingRank.getLongRank() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindLong(29, _tmpTrendingRank.getLongRank());
                    }
                } else {
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                }
            }
        };
        // Deletion adapter. Its statement has a single placeholder, and handle runs it once per
        // entity.
        this.__deletionAdapterOfVod = new EntityDeletionOrUpdateAdapter<Vod>(__db) {
            @Override
            protected String createQuery() {
                // The only placeholder is the key, bound at index 1 from the entity's id.
                return "DELETE FROM `Vod` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Vod entity) {
                statement.bindString(1, entity.getId());
            }
        };
        // The update adapter uses UPDATE OR ABORT. A constraint failure stops this statement and
        // throws, so the calling method never reaches setTransactionSuccessful and its finally
        // block ends the transaction without committing.
        this.__updateAdapterOfVod = new EntityDeletionOrUpdateAdapter<Vod>(__db) {
            @Override
            protected String createQuery() {
                // The 29 SET placeholders follow the insert's column order, and a 30th placeholder
                // feeds the WHERE clause. An update whose id matches no row changes nothing and
                // raises no error.
                return "UPDATE OR ABORT `Vod` SET `id` = ?,`url` = ?,`title` = ?,`shortTitle` = ?,`description` = ?,`locked` = ?,`duration` = ?,`pac12Now` = ?,`publishedBy` = ?,`contentTypes` = ?,`sports` = ?,`schools` = ?,`events` = ?,`show` = ?,`metatags` = ?,`images` = ?,`followOnVodId` = ?,`manifestUrl` = ?,`campaign` = ?,`disableHighlightAlert` = ?,`playlists` = ?,`created` = ?,`updated` = ?,`captions` = ?,`adParamSchools` = ?,`adParamSports` = ?,`shortRank` = ?,`mediumRank` = ?,`longRank` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Vod entity) {
                // Indices 1 to 29 repeat the insert binding exactly. Keeping the two in step is
                // what makes an update store the same form that an insert of the same Vod would.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getUrl());
                statement.bindString(3, entity.getTitle());
                if (entity.getShortTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getShortTitle());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                final int _tmp = entity.getLocked() ? 1 : 0;
                statement.bindLong(6, _tmp);
                statement.bindLong(7, entity.getDuration());
                final int _tmp_1 = entity.getPac12Now() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                if (entity.getPublishedBy() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPublishedBy());
                }
                final String _tmp_2 = __contentTypeTypeConverter.contentTypeListToString(entity.getContentTypes());
                statement.bindString(10, _tmp_2);
                final String _tmp_3 = __sportTypeConverter.sportListToString(entity.getSports());
                statement.bindString(11, _tmp_3);
                final String _tmp_4 = __schoolTypeConverter.schoolListToString(entity.getSchools());
                statement.bindString(12, _tmp_4);
                final String _tmp_5 = __eventTypeConverter.eventListToString(entity.getEvents());
                statement.bindString(13, _tmp_5);
                final String _tmp_6 = __showTypeConverter.showToString(entity.getShow());
                if (_tmp_6 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_6);
                }
                final String _tmp_7 = __vodMetaTagTypeConverter.vodMetaTagListToString(entity.getMetatags());
                statement.bindString(15, _tmp_7);
                final String _tmp_8 = __imagesTypeConverter.imagesToString(entity.getImages());
                if (_tmp_8 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_8);
                }
                if (entity.getFollowOnVodId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getFollowOnVodId());
                }
                if (entity.getManifestUrl() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getManifestUrl());
                }
                if (entity.getCampaign() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getCampaign());
                }
                final int _tmp_9 = entity.getDisableHighlightAlert() ? 1 : 0;
                statement.bindLong(20, _tmp_9);
                final String _tmp_10 = __playlistTypeConverter.playlistListToString(entity.getPlaylists());
                statement.bindString(21, _tmp_10);
                final String _tmp_11 = __offsetDateTimeConverter.offsetDateTimeToString(entity.getCreated());
                statement.bindString(22, _tmp_11);
                final String _tmp_12 = __offsetDateTimeConverter.offsetDateTimeToString(entity.getUpdated());
                statement.bindString(23, _tmp_12);
                final String _tmp_13 = __captionsConverter.captionsToString(entity.getCaptions());
                if (_tmp_13 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, _tmp_13);
                }
                final AdParam _tmpAdParams = entity.getAdParams();
                if (_tmpAdParams != null) {
                    if (_tmpAdParams.getAdParamSchools() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpAdParams.getAdParamSchools());
                    }
                    if (_tmpAdParams.getAdParamSports() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmpAdParams.getAdParamSports());
                    }
                } else {
                    statement.bindNull(25);
                    statement.bindNull(26);
                }
                final TrendingRank _tmpTrendingRank = entity.getTrendingRank();
                if (_tmpTrendingRank != null) {
                    if (_tmpTrendingRank.getShortRank() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindLong(27, _tmpTrendingRank.getShortRank());
                    }
                    if (_tmpTrendingRank.getMediumRank() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindLong(28, _tmpTrendingRank.getMediumRank());
                    }
                    if (_tmpTrendingRank.getLongRank() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindLong(29, _tmpTrendingRank.getLongRank());
                    }
                } else {
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                }
                // Index 30 is the WHERE key and reads the same id as index 1, so the statement can
                // only find a row whose id already equals the entity's.
                statement.bindString(30, entity.getId());
            }
        };
    }

    // Inserts one Vod in its own transaction and returns the SQLite row id that the insertion
    // adapter reports for it.
    @Override
    public long insertForUpsert(final Vod vod) {
        // Room's check that this blocking call is not running from a suspending transaction's
        // coroutine context. It throws IllegalStateException instead of touching the database from
        // that context.
        __db.assertNotSuspendingTransaction();
        // The transaction is opened even for a single statement, and the finally block pairs it
        // with endTransaction. If a caller already holds a transaction, this pair nests inside it
        // and its changes are kept only if the outer one succeeds.
        __db.beginTransaction();
        try {
            // On Android, an insert that OR IGNORE skips reports -1 instead of a row id. A caller
            // can use that to tell a newly stored row from one that hit an existing key.
            final long _result = __insertionAdapterOfVod.insertAndReturnId(vod);
            // The transaction is marked successful only after the insert returns. If the insert
            // throws, this line is skipped and endTransaction discards the change.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Batch form of the single insert. All elements go in one transaction, and the returned list
    // has one entry per input in input order, each a row id or -1 for a skipped element. An empty
    // input list gives an empty result and writes nothing.
    @Override
    public List<Long> insertForUpsert(final List<? extends Vod> vods) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter reuses one compiled statement for the whole batch, rebinding it for each
            // element in turn.
            final List<Long> _result = __insertionAdapterOfVod.insertAndReturnIdsList(vods);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row whose id equals the given Vod's id, inside its own transaction.
    @Override
    public void delete(final Vod vod) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed, but the count is dropped here. Deleting a
            // Vod that is not stored finishes without error and without any signal to the caller.
            __deletionAdapterOfVod.handle(vod);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites the stored row that has this Vod's id, inside its own transaction. It is the
    // update half that the name pairs with insertForUpsert.
    @Override
    public void updateForUpsert(final Vod vod) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of changed rows is discarded, so a caller cannot tell from this method
            // whether a matching row existed.
            __updateAdapterOfVod.handle(vod);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates a list of Vods, matching each by its own id, inside one transaction.
    @Override
    public void updateForUpsert(final List<? extends Vod> vods) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per element. Because the loop sits inside a
            // single transaction, an exception on any element discards the updates already made
            // for earlier ones.
            __updateAdapterOfVod.handleMultiple(vods);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the superclass upsert inside a transaction, so whatever reads and writes it performs
    // are committed together or not at all.
    @Override
    public void upsert(final Vod vod) {
        // This override does not make the assertNotSuspendingTransaction check that the
        // single-statement write methods make before they begin.
        __db.beginTransaction();
        try {
            // If super.upsert throws, the exception propagates after the finally block has ended
            // the transaction without marking it successful, and its writes are discarded.
            super.upsert(vod);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // List form: one transaction covers the whole list, so a failure partway through keeps none of
    // the earlier elements' changes.
    @Override
    public void upsert(final List<? extends Vod> vods) {
        __db.beginTransaction();
        try {
            // The entire list goes to the superclass in one call, so the transaction boundary is
            // this method, not each element.
            super.upsert(vods);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns a Flow of every stored Vod. Room runs the query again and emits a new list each time
    // the watched Vod table is written through this database.
    @Override
    public Flow<List<Vod>> getAllVods() {
        final String _sql = "SELECT * FROM Vod";
        // Takes a statement with zero bind arguments from Room's pool. The Flow reruns its query
        // on every table change, so this one statement object is used again on each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The true flag runs each query on Room's transaction executor. The table array lists what
        // Room's invalidation tracker watches: a write to Vod through this database triggers
        // another run of call.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"Vod"}, new Callable<List<Vod>>() {
            @Override
            public List<Vod> call() throws Exception {
                // The read is wrapped in a transaction even though it writes nothing, so the rows
                // are read within one transaction.
                __db.beginTransaction();
                try {
                    // False means the cursor is used directly instead of being copied into memory
                    // first. The null means no cancellation signal is attached to this query.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // SELECT * leaves column order to the table, so each index is looked up by
                        // name. A missing column throws IllegalArgumentException here, before any
                        // row is read, rather than producing wrong values later.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        final int _cursorIndexOfPac12Now = CursorUtil.getColumnIndexOrThrow(_cursor, "pac12Now");
                        final int _cursorIndexOfPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedBy");
                        final int _cursorIndexOfContentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypes");
                        final int _cursorIndexOfSports = CursorUtil.getColumnIndexOrThrow(_cursor, "sports");
                        final int _cursorIndexOfSchools = CursorUtil.getColumnIndexOrThrow(_cursor, "schools");
                        final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
                        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
                        final int _cursorIndexOfMetatags = CursorUtil.getColumnIndexOrThrow(_cursor, "metatags");
                        final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                        final int _cursorIndexOfFollowOnVodId = CursorUtil.getColumnIndexOrThrow(_cursor, "followOnVodId");
                        final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                        final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                        final int _cursorIndexOfDisableHighlightAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "disableHighlightAlert");
                        final int _cursorIndexOfPlaylists = CursorUtil.getColumnIndexOrThrow(_cursor, "playlists");
                        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                        final int _cursorIndexOfCaptions = CursorUtil.getColumnIndexOrThrow(_cursor, "captions");
                        final int _cursorIndexOfAdParamSchools = CursorUtil.getColumnIndexOrThrow(_cursor, "adParamSchools");
                        final int _cursorIndexOfAdParamSports = CursorUtil.getColumnIndexOrThrow(_cursor, "adParamSports");
                        final int _cursorIndexOfShortRank = CursorUtil.getColumnIndexOrThrow(_cursor, "shortRank");
                        final int _cursorIndexOfMediumRank = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumRank");
                        final int _cursorIndexOfLongRank = CursorUtil.getColumnIndexOrThrow(_cursor, "longRank");
                        // The list is sized from the row count up front. An empty table gives an
                        // empty list, not null.
                        final List<Vod> _result = new ArrayList<Vod>(_cursor.getCount());
                        // Each row becomes one Vod. Any exception inside the loop abandons the
                        // whole list, so no partial result is emitted.
                        while (_cursor.moveToNext()) {
                            final Vod _item;
                            final String _tmpId;
                            // Read without an isNull test, matching the unchecked binds in the
                            // insert.
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                            final String _tmpUrl;
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpShortTitle;
                            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
                                _tmpShortTitle = null;
                            } else {
                                _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final boolean _tmpLocked;
                            final int _tmp;
                            // Integer to boolean: 0 gives false and any other value gives true.
                            _tmp = _cursor.getInt(_cursorIndexOfLocked);
                            _tmpLocked = _tmp != 0;
                            final int _tmpDuration;
                            // getInt truncates to 32 bits. Values come from an int at bind time,
                            // so the round trip is exact.
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            final boolean _tmpPac12Now;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfPac12Now);
                            _tmpPac12Now = _tmp_1 != 0;
                            final String _tmpPublishedBy;
                            if (_cursor.isNull(_cursorIndexOfPublishedBy)) {
                                _tmpPublishedBy = null;
                            } else {
                                _tmpPublishedBy = _cursor.getString(_cursorIndexOfPublishedBy);
                            }
                            final List<ContentType> _tmpContentTypes;
                            final String _tmp_2;
                            // getString is called without an isNull test. If the converter returns
                            // null, the IllegalStateException below ends the query and leaves the
                            // transaction unsuccessful, and the Flow's collector receives that
                            // exception rather than a list.
                            _tmp_2 = _cursor.getString(_cursorIndexOfContentTypes);
                            final List<ContentType> _tmp_3 = __contentTypeTypeConverter.stringToContentTypeList(_tmp_2);
                            if (_tmp_3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.ContentType>', but it was NULL.");
                            } else {
                                _tmpContentTypes = _tmp_3;
                            }
                            final List<Sport> _tmpSports;
                            final String _tmp_4;
                            // The sports result is not null-checked. Whatever the converter
                            // returns, null included, goes straight into the constructor.
                            _tmp_4 = _cursor.getString(_cursorIndexOfSports);
                            _tmpSports = __sportTypeConverter.stringToSportList(_tmp_4);
                            final List<School> _tmpSchools;
                            final String _tmp_5;
                            _tmp_5 = _cursor.getString(_cursorIndexOfSchools);
                            final List<School> _tmp_6 = __schoolTypeConverter.stringToSchoolList(_tmp_5);
                            if (_tmp_6 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
                            } else {
                                _tmpSchools = _tmp_6;
                            }
                            final List<Event> _tmpEvents;
                            final String _tmp_7;
                            _tmp_7 = _cursor.getString(_cursorIndexOfEvents);
                            final List<Event> _tmp_8 = __eventTypeConverter.stringToEventList(_tmp_7);
                            if (_tmp_8 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.event.Event>', but it was NULL.");
                            } else {
                                _tmpEvents = _tmp_8;
                            }
                            // A NULL show column reaches stringToShow as null, so the converter
                            // alone decides what a missing show becomes.
                            final Show _tmpShow;
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfShow)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfShow);
                            }
                            _tmpShow = __showTypeConverter.stringToShow(_tmp_9);
                            final List<VodMetaTag> _tmpMetatags;
                            final String _tmp_10;
                            _tmp_10 = _cursor.getString(_cursorIndexOfMetatags);
                            final List<VodMetaTag> _tmp_11 = __vodMetaTagTypeConverter.stringToVodMetaTagList(_tmp_10);
                            if (_tmp_11 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.VodMetaTag>', but it was NULL.");
                            } else {
                                _tmpMetatags = _tmp_11;
                            }
                            final Images _tmpImages;
                            final String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfImages)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfImages);
                            }
                            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_12);
                            final String _tmpFollowOnVodId;
                            if (_cursor.isNull(_cursorIndexOfFollowOnVodId)) {
                                _tmpFollowOnVodId = null;
                            } else {
                                _tmpFollowOnVodId = _cursor.getString(_cursorIndexOfFollowOnVodId);
                            }
                            final String _tmpManifestUrl;
                            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
                                _tmpManifestUrl = null;
                            } else {
                                _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                            }
                            final String _tmpCampaign;
                            if (_cursor.isNull(_cursorIndexOfCampaign)) {
                                _tmpCampaign = null;
                            } else {
                                _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                            }
                            final boolean _tmpDisableHighlightAlert;
                            final int _tmp_13;
                            // Same 0-or-nonzero rule as locked and pac12Now.
                            _tmp_13 = _cursor.getInt(_cursorIndexOfDisableHighlightAlert);
                            _tmpDisableHighlightAlert = _tmp_13 != 0;
                            final List<Playlist> _tmpPlaylists;
                            final String _tmp_14;
                            _tmp_14 = _cursor.getString(_cursorIndexOfPlaylists);
                            final List<Playlist> _tmp_15 = __playlistTypeConverter.stringToPlaylistList(_tmp_14);
                            if (_tmp_15 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.Playlist>', but it was NULL.");
                            } else {
                                _tmpPlaylists = _tmp_15;
                            }
                            final OffsetDateTime _tmpCreated;
                            final String _tmp_16;
                            // Created and updated are read with no isNull test. Both must parse to
                            // a non-null OffsetDateTime or the row, and with it the whole query,
                            // fails.
                            _tmp_16 = _cursor.getString(_cursorIndexOfCreated);
                            final OffsetDateTime _tmp_17 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_16);
                            if (_tmp_17 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            } else {
                                _tmpCreated = _tmp_17;
                            }
                            final OffsetDateTime _tmpUpdated;
                            final String _tmp_18;
                            _tmp_18 = _cursor.getString(_cursorIndexOfUpdated);
                            final OffsetDateTime _tmp_19 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_18);
                            if (_tmp_19 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            } else {
                                _tmpUpdated = _tmp_19;
                            }
                            final Captions _tmpCaptions;
                            final String _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfCaptions)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getString(_cursorIndexOfCaptions);
                            }
                            _tmpCaptions = __captionsConverter.stringToCaptions(_tmp_20);
                            final AdParam _tmpAdParams;
                            // A non-null AdParam is rebuilt only if at least one of its two
                            // columns holds a value. If only adParamSports is set, the result is
                            // AdParam(null, sports).
                            if (_cursor.isNull(_cursorIndexOfAdParamSchools) && _cursor.isNull(_cursorIndexOfAdParamSports)) {
                                _tmpAdParams = null;
                            } else {
                                final String _tmpAdParamSchools;
                                if (_cursor.isNull(_cursorIndexOfAdParamSchools)) {
                                    _tmpAdParamSchools = null;
                                } else {
                                    _tmpAdParamSchools = _cursor.getString(_cursorIndexOfAdParamSchools);
                                }
                                final String _tmpAdParamSports;
                                if (_cursor.isNull(_cursorIndexOfAdParamSports)) {
                                    _tmpAdParamSports = null;
                                } else {
                                    _tmpAdParamSports = _cursor.getString(_cursorIndexOfAdParamSports);
                                }
                                _tmpAdParams = new AdParam(_tmpAdParamSchools,_tmpAdParamSports);
                            }
                            final TrendingRank _tmpTrendingRank;
                            // A TrendingRank is built only if at least one of the three rank
                            // columns is non-null. Example: shortRank 3 with the others NULL gives
                            // TrendingRank(3, null, null), while all NULL gives null.
                            if (_cursor.isNull(_cursorIndexOfShortRank) && _cursor.isNull(_cursorIndexOfMediumRank) && _cursor.isNull(_cursorIndexOfLongRank)) {
                                _tmpTrendingRank = null;
                            } else {
                                final Integer _tmpShortRank;
                                if (_cursor.isNull(_cursorIndexOfShortRank)) {
                                    _tmpShortRank = null;
                                } else {
                                    // getInt's result is boxed into an Integer, so a stored 0
                                    // stays 0 and only a NULL column becomes null.
                                    _tmpShortRank = _cursor.getInt(_cursorIndexOfShortRank);
                                }
                                final Integer _tmpMediumRank;
                                if (_cursor.isNull(_cursorIndexOfMediumRank)) {
                                    _tmpMediumRank = null;
                                } else {
                                    _tmpMediumRank = _cursor.getInt(_cursorIndexOfMediumRank);
                                }
                                final Integer _tmpLongRank;
                                if (_cursor.isNull(_cursorIndexOfLongRank)) {
                                    _tmpLongRank = null;
                                } else {
                                    _tmpLongRank = _cursor.getInt(_cursorIndexOfLongRank);
                                }
                                _tmpTrendingRank = new TrendingRank(_tmpShortRank,_tmpMediumRank,_tmpLongRank);
                            }
                            // The constructor's argument order is not column order: adParams comes
                            // after campaign, trendingRank after playlists, and created, updated
                            // and captions come last. Any change to Vod's constructor has to be
                            // made the same way in all five read methods.
                            _item = new Vod(_tmpId,_tmpUrl,_tmpTitle,_tmpShortTitle,_tmpDescription,_tmpLocked,_tmpDuration,_tmpPac12Now,_tmpPublishedBy,_tmpContentTypes,_tmpSports,_tmpSchools,_tmpEvents,_tmpShow,_tmpMetatags,_tmpImages,_tmpFollowOnVodId,_tmpManifestUrl,_tmpCampaign,_tmpAdParams,_tmpDisableHighlightAlert,_tmpPlaylists,_tmpTrendingRank,_tmpCreated,_tmpUpdated,_tmpCaptions);
                            _result.add(_item);
                        }
                        // The transaction is marked successful only once every row has been
                        // mapped.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed in the inner finally, so it is released before the
                        // transaction ends, including when mapping throws.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The statement cannot be released after each run, because the Flow may rerun the
            // query at any time. Instead it goes back to Room's pool once this callable is garbage
            // collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns a Flow of the Vods linked through VodEvent to any of the given event ids. It reruns
    // when either Vod or VodEvent changes.
    @Override
    public Flow<List<Vod>> getEventsVods(final List<String> eventIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The inner join yields one row per matching VodEvent link, so a Vod tied to two of the
        // listed events appears twice in the result. The outer SELECT narrows the joined row to
        // Vod's 29 columns in a fixed order.
        _stringBuilder.append("SELECT `id`, `url`, `title`, `shortTitle`, `description`, `locked`, `duration`, `pac12Now`, `publishedBy`, `contentTypes`, `sports`, `schools`, `events`, `show`, `metatags`, `images`, `followOnVodId`, `manifestUrl`, `campaign`, `disableHighlightAlert`, `playlists`, `created`, `updated`, `captions`, `adParamSchools`, `adParamSports`, `shortRank`, `mediumRank`, `longRank` FROM (SELECT * FROM Vod INNER JOIN VodEvent on VodEvent.vodId = Vod.id WHERE VodEvent.eventId IN (");
        final int _inputSize = eventIds.size();
        // Appends one placeholder per id, separated by commas. Example: three ids make the clause
        // IN (?,?,?) and then the closing brackets. An empty list gives IN (), which SQLite
        // accepts and which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append("))");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of ids, since the query has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound in list order to placeholders 1 through n. Binding happens once, before
        // the Flow is built, so every rerun uses the same ids.
        for (String _item : eventIds) {
            _statement.bindString(_argIndex, _item);
            _argIndex ++;
        }
        // Both tables are watched, so adding or removing a VodEvent link also triggers a new
        // emission, not just changes to Vod rows.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"Vod",
                "VodEvent"}, new Callable<List<Vod>>() {
            @Override
            public List<Vod> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Fixed positions are valid because the outer SELECT names the 29 columns
                        // in this order. Reordering that list without changing these numbers would
                        // read the wrong columns.
                        final int _cursorIndexOfId = 0;
                        final int _cursorIndexOfUrl = 1;
                        final int _cursorIndexOfTitle = 2;
                        final int _cursorIndexOfShortTitle = 3;
                        final int _cursorIndexOfDescription = 4;
                        final int _cursorIndexOfLocked = 5;
                        final int _cursorIndexOfDuration = 6;
                        final int _cursorIndexOfPac12Now = 7;
                        final int _cursorIndexOfPublishedBy = 8;
                        final int _cursorIndexOfContentTypes = 9;
                        final int _cursorIndexOfSports = 10;
                        final int _cursorIndexOfSchools = 11;
                        final int _cursorIndexOfEvents = 12;
                        final int _cursorIndexOfShow = 13;
                        final int _cursorIndexOfMetatags = 14;
                        final int _cursorIndexOfImages = 15;
                        final int _cursorIndexOfFollowOnVodId = 16;
                        final int _cursorIndexOfManifestUrl = 17;
                        final int _cursorIndexOfCampaign = 18;
                        final int _cursorIndexOfDisableHighlightAlert = 19;
                        final int _cursorIndexOfPlaylists = 20;
                        final int _cursorIndexOfCreated = 21;
                        final int _cursorIndexOfUpdated = 22;
                        final int _cursorIndexOfCaptions = 23;
                        final int _cursorIndexOfAdParamSchools = 24;
                        final int _cursorIndexOfAdParamSports = 25;
                        final int _cursorIndexOfShortRank = 26;
                        final int _cursorIndexOfMediumRank = 27;
                        final int _cursorIndexOfLongRank = 28;
                        // Mapping from here on matches getAllVods; only how the column indices are
                        // found differs.
                        final List<Vod> _result = new ArrayList<Vod>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Vod _item_1;
                            final String _tmpId;
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                            final String _tmpUrl;
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpShortTitle;
                            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
                                _tmpShortTitle = null;
                            } else {
                                _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final boolean _tmpLocked;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfLocked);
                            _tmpLocked = _tmp != 0;
                            final int _tmpDuration;
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            final boolean _tmpPac12Now;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfPac12Now);
                            _tmpPac12Now = _tmp_1 != 0;
                            final String _tmpPublishedBy;
                            if (_cursor.isNull(_cursorIndexOfPublishedBy)) {
                                _tmpPublishedBy = null;
                            } else {
                                _tmpPublishedBy = _cursor.getString(_cursorIndexOfPublishedBy);
                            }
                            final List<ContentType> _tmpContentTypes;
                            final String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfContentTypes);
                            // Same non-null rule for content types as in getAllVods: one bad row
                            // fails the whole emission.
                            final List<ContentType> _tmp_3 = __contentTypeTypeConverter.stringToContentTypeList(_tmp_2);
                            if (_tmp_3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.ContentType>', but it was NULL.");
                            } else {
                                _tmpContentTypes = _tmp_3;
                            }
                            final List<Sport> _tmpSports;
                            final String _tmp_4;
                            _tmp_4 = _cursor.getString(_cursorIndexOfSports);
                            // As in getAllVods, a null sports list is passed on without a check.
                            _tmpSports = __sportTypeConverter.stringToSportList(_tmp_4);
                            final List<School> _tmpSchools;
                            final String _tmp_5;
                            _tmp_5 = _cursor.getString(_cursorIndexOfSchools);
                            final List<School> _tmp_6 = __schoolTypeConverter.stringToSchoolList(_tmp_5);
                            if (_tmp_6 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
                            } else {
                                _tmpSchools = _tmp_6;
                            }
                            final List<Event> _tmpEvents;
                            final String _tmp_7;
                            _tmp_7 = _cursor.getString(_cursorIndexOfEvents);
                            final List<Event> _tmp_8 = __eventTypeConverter.stringToEventList(_tmp_7);
                            if (_tmp_8 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.event.Event>', but it was NULL.");
                            } else {
                                _tmpEvents = _tmp_8;
                            }
                            final Show _tmpShow;
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfShow)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfShow);
                            }
                            _tmpShow = __showTypeConverter.stringToShow(_tmp_9);
                            final List<VodMetaTag> _tmpMetatags;
                            final String _tmp_10;
                            _tmp_10 = _cursor.getString(_cursorIndexOfMetatags);
                            final List<VodMetaTag> _tmp_11 = __vodMetaTagTypeConverter.stringToVodMetaTagList(_tmp_10);
                            if (_tmp_11 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.VodMetaTag>', but it was NULL.");
                            } else {
                                _tmpMetatags = _tmp_11;
                            }
                            final Images _tmpImages;
                            final String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfImages)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfImages);
                            }
                            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_12);
                            final String _tmpFollowOnVodId;
                            if (_cursor.isNull(_cursorIndexOfFollowOnVodId)) {
                                _tmpFollowOnVodId = null;
                            } else {
                                _tmpFollowOnVodId = _cursor.getString(_cursorIndexOfFollowOnVodId);
                            }
                            final String _tmpManifestUrl;
                            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
                                _tmpManifestUrl = null;
                            } else {
                                _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                            }
                            final String _tmpCampaign;
                            if (_cursor.isNull(_cursorIndexOfCampaign)) {
                                _tmpCampaign = null;
                            } else {
                                _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                            }
                            final boolean _tmpDisableHighlightAlert;
                            final int _tmp_13;
                            _tmp_13 = _cursor.getInt(_cursorIndexOfDisableHighlightAlert);
                            _tmpDisableHighlightAlert = _tmp_13 != 0;
                            final List<Playlist> _tmpPlaylists;
                            final String _tmp_14;
                            _tmp_14 = _cursor.getString(_cursorIndexOfPlaylists);
                            final List<Playlist> _tmp_15 = __playlistTypeConverter.stringToPlaylistList(_tmp_14);
                            if (_tmp_15 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.Playlist>', but it was NULL.");
                            } else {
                                _tmpPlaylists = _tmp_15;
                            }
                            final OffsetDateTime _tmpCreated;
                            final String _tmp_16;
                            _tmp_16 = _cursor.getString(_cursorIndexOfCreated);
                            final OffsetDateTime _tmp_17 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_16);
                            if (_tmp_17 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            } else {
                                _tmpCreated = _tmp_17;
                            }
                            final OffsetDateTime _tmpUpdated;
                            final String _tmp_18;
                            _tmp_18 = _cursor.getString(_cursorIndexOfUpdated);
                            final OffsetDateTime _tmp_19 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_18);
                            if (_tmp_19 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            } else {
                                _tmpUpdated = _tmp_19;
                            }
                            final Captions _tmpCaptions;
                            final String _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfCaptions)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getString(_cursorIndexOfCaptions);
                            }
                            _tmpCaptions = __captionsConverter.stringToCaptions(_tmp_20);
                            final AdParam _tmpAdParams;
                            // Same AdParam rule: both columns NULL gives null, otherwise a new
                            // AdParam with any NULL field left as null.
                            if (_cursor.isNull(_cursorIndexOfAdParamSchools) && _cursor.isNull(_cursorIndexOfAdParamSports)) {
                                _tmpAdParams = null;
                            } else {
                                final String _tmpAdParamSchools;
                                if (_cursor.isNull(_cursorIndexOfAdParamSchools)) {
                                    _tmpAdParamSchools = null;
                                } else {
                                    _tmpAdParamSchools = _cursor.getString(_cursorIndexOfAdParamSchools);
                                }
                                final String _tmpAdParamSports;
                                if (_cursor.isNull(_cursorIndexOfAdParamSports)) {
                                    _tmpAdParamSports = null;
                                } else {
                                    _tmpAdParamSports = _cursor.getString(_cursorIndexOfAdParamSports);
                                }
                                _tmpAdParams = new AdParam(_tmpAdParamSchools,_tmpAdParamSports);
                            }
                            final TrendingRank _tmpTrendingRank;
                            // Same TrendingRank rule: all three rank columns NULL gives null.
                            if (_cursor.isNull(_cursorIndexOfShortRank) && _cursor.isNull(_cursorIndexOfMediumRank) && _cursor.isNull(_cursorIndexOfLongRank)) {
                                _tmpTrendingRank = null;
                            } else {
                                final Integer _tmpShortRank;
                                if (_cursor.isNull(_cursorIndexOfShortRank)) {
                                    _tmpShortRank = null;
                                } else {
                                    _tmpShortRank = _cursor.getInt(_cursorIndexOfShortRank);
                                }
                                final Integer _tmpMediumRank;
                                if (_cursor.isNull(_cursorIndexOfMediumRank)) {
                                    _tmpMediumRank = null;
                                } else {
                                    _tmpMediumRank = _cursor.getInt(_cursorIndexOfMediumRank);
                                }
                                final Integer _tmpLongRank;
                                if (_cursor.isNull(_cursorIndexOfLongRank)) {
                                    _tmpLongRank = null;
                                } else {
                                    _tmpLongRank = _cursor.getInt(_cursorIndexOfLongRank);
                                }
                                _tmpTrendingRank = new TrendingRank(_tmpShortRank,_tmpMediumRank,_tmpLongRank);
                            }
                            // The same constructor order as getAllVods. With duplicate join rows,
                            // equal Vod objects are added more than once.
                            _item_1 = new Vod(_tmpId,_tmpUrl,_tmpTitle,_tmpShortTitle,_tmpDescription,_tmpLocked,_tmpDuration,_tmpPac12Now,_tmpPublishedBy,_tmpContentTypes,_tmpSports,_tmpSchools,_tmpEvents,_tmpShow,_tmpMetatags,_tmpImages,_tmpFollowOnVodId,_tmpManifestUrl,_tmpCampaign,_tmpAdParams,_tmpDisableHighlightAlert,_tmpPlaylists,_tmpTrendingRank,_tmpCreated,_tmpUpdated,_tmpCaptions);
                            _result.add(_item_1);
                        }
                        // Marked successful only after every joined row is mapped.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // As in getAllVods, the pooled statement stays bound to these ids until the
                // callable is collected.
                _statement.release();
            }
        });
    }

    // One-shot suspending read of the whole Vod table. Room completes $completion with the list,
    // and the return value is either that list or the coroutine suspension marker.
    @Override
    public Object getAllVodsAsync(final Continuation<? super List<Vod>> $completion) {
        final String _sql = "SELECT * FROM Vod";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // execute runs the callable off the caller's thread, using the transaction executor
        // because of the true flag, and resumes the coroutine with its result or exception.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Vod>>() {
            @Override
            public List<Vod> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Columns are found by name here too, since the query is SELECT *.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        final int _cursorIndexOfPac12Now = CursorUtil.getColumnIndexOrThrow(_cursor, "pac12Now");
                        final int _cursorIndexOfPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedBy");
                        final int _cursorIndexOfContentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypes");
                        final int _cursorIndexOfSports = CursorUtil.getColumnIndexOrThrow(_cursor, "sports");
                        final int _cursorIndexOfSchools = CursorUtil.getColumnIndexOrThrow(_cursor, "schools");
                        final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
                        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
                        final int _cursorIndexOfMetatags = CursorUtil.getColumnIndexOrThrow(_cursor, "metatags");
                        final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                        final int _cursorIndexOfFollowOnVodId = CursorUtil.getColumnIndexOrThrow(_cursor, "followOnVodId");
                        final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                        final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                        final int _cursorIndexOfDisableHighlightAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "disableHighlightAlert");
                        final int _cursorIndexOfPlaylists = CursorUtil.getColumnIndexOrThrow(_cursor, "playlists");
                        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                        final int _cursorIndexOfCaptions = CursorUtil.getColumnIndexOrThrow(_cursor, "captions");
                        final int _cursorIndexOfAdParamSchools = CursorUtil.getColumnIndexOrThrow(_cursor, "adParamSchools");
                        final int _cursorIndexOfAdParamSports = CursorUtil.getColumnIndexOrThrow(_cursor, "adParamSports");
                        final int _cursorIndexOfShortRank = CursorUtil.getColumnIndexOrThrow(_cursor, "shortRank");
                        final int _cursorIndexOfMediumRank = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumRank");
                        final int _cursorIndexOfLongRank = CursorUtil.getColumnIndexOrThrow(_cursor, "longRank");
                        // An empty table yields an empty list.
                        final List<Vod> _result = new ArrayList<Vod>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Vod _item;
                            final String _tmpId;
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                            final String _tmpUrl;
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpShortTitle;
                            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
                                _tmpShortTitle = null;
                            } else {
                                _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final boolean _tmpLocked;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfLocked);
                            _tmpLocked = _tmp != 0;
                            final int _tmpDuration;
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            final boolean _tmpPac12Now;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfPac12Now);
                            _tmpPac12Now = _tmp_1 != 0;
                            final String _tmpPublishedBy;
                            if (_cursor.isNull(_cursorIndexOfPublishedBy)) {
                                _tmpPublishedBy = null;
                            } else {
                                _tmpPublishedBy = _cursor.getString(_cursorIndexOfPublishedBy);
                            }
                            final List<ContentType> _tmpContentTypes;
                            final String _tmp_2;
                            // One row whose content types convert to null fails the whole call
                            // with IllegalStateException.
                            _tmp_2 = _cursor.getString(_cursorIndexOfContentTypes);
                            final List<ContentType> _tmp_3 = __contentTypeTypeConverter.stringToContentTypeList(_tmp_2);
                            if (_tmp_3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.ContentType>', but it was NULL.");
                            } else {
                                _tmpContentTypes = _tmp_3;
                            }
                            final List<Sport> _tmpSports;
                            final String _tmp_4;
                            _tmp_4 = _cursor.getString(_cursorIndexOfSports);
                            _tmpSports = __sportTypeConverter.stringToSportList(_tmp_4);
                            final List<School> _tmpSchools;
                            final String _tmp_5;
                            _tmp_5 = _cursor.getString(_cursorIndexOfSchools);
                            final List<School> _tmp_6 = __schoolTypeConverter.stringToSchoolList(_tmp_5);
                            if (_tmp_6 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
                            } else {
                                _tmpSchools = _tmp_6;
                            }
                            final List<Event> _tmpEvents;
                            final String _tmp_7;
                            _tmp_7 = _cursor.getString(_cursorIndexOfEvents);
                            final List<Event> _tmp_8 = __eventTypeConverter.stringToEventList(_tmp_7);
                            if (_tmp_8 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.event.Event>', but it was NULL.");
                            } else {
                                _tmpEvents = _tmp_8;
                            }
                            final Show _tmpShow;
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfShow)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfShow);
                            }
                            _tmpShow = __showTypeConverter.stringToShow(_tmp_9);
                            final List<VodMetaTag> _tmpMetatags;
                            final String _tmp_10;
                            _tmp_10 = _cursor.getString(_cursorIndexOfMetatags);
                            final List<VodMetaTag> _tmp_11 = __vodMetaTagTypeConverter.stringToVodMetaTagList(_tmp_10);
                            if (_tmp_11 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.VodMetaTag>', but it was NULL.");
                            } else {
                                _tmpMetatags = _tmp_11;
                            }
                            final Images _tmpImages;
                            final String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfImages)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfImages);
                            }
                            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_12);
                            final String _tmpFollowOnVodId;
                            if (_cursor.isNull(_cursorIndexOfFollowOnVodId)) {
                                _tmpFollowOnVodId = null;
                            } else {
                                _tmpFollowOnVodId = _cursor.getString(_cursorIndexOfFollowOnVodId);
                            }
                            final String _tmpManifestUrl;
                            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
                                _tmpManifestUrl = null;
                            } else {
                                _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                            }
                            final String _tmpCampaign;
                            if (_cursor.isNull(_cursorIndexOfCampaign)) {
                                _tmpCampaign = null;
                            } else {
                                _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                            }
                            final boolean _tmpDisableHighlightAlert;
                            final int _tmp_13;
                            _tmp_13 = _cursor.getInt(_cursorIndexOfDisableHighlightAlert);
                            _tmpDisableHighlightAlert = _tmp_13 != 0;
                            final List<Playlist> _tmpPlaylists;
                            final String _tmp_14;
                            _tmp_14 = _cursor.getString(_cursorIndexOfPlaylists);
                            final List<Playlist> _tmp_15 = __playlistTypeConverter.stringToPlaylistList(_tmp_14);
                            if (_tmp_15 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.Playlist>', but it was NULL.");
                            } else {
                                _tmpPlaylists = _tmp_15;
                            }
                            final OffsetDateTime _tmpCreated;
                            final String _tmp_16;
                            _tmp_16 = _cursor.getString(_cursorIndexOfCreated);
                            final OffsetDateTime _tmp_17 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_16);
                            if (_tmp_17 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            } else {
                                _tmpCreated = _tmp_17;
                            }
                            final OffsetDateTime _tmpUpdated;
                            final String _tmp_18;
                            _tmp_18 = _cursor.getString(_cursorIndexOfUpdated);
                            final OffsetDateTime _tmp_19 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_18);
                            if (_tmp_19 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            } else {
                                _tmpUpdated = _tmp_19;
                            }
                            final Captions _tmpCaptions;
                            final String _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfCaptions)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getString(_cursorIndexOfCaptions);
                            }
                            _tmpCaptions = __captionsConverter.stringToCaptions(_tmp_20);
                            final AdParam _tmpAdParams;
                            // AdParam handling is identical to the Flow readers.
                            if (_cursor.isNull(_cursorIndexOfAdParamSchools) && _cursor.isNull(_cursorIndexOfAdParamSports)) {
                                _tmpAdParams = null;
                            } else {
                                final String _tmpAdParamSchools;
                                if (_cursor.isNull(_cursorIndexOfAdParamSchools)) {
                                    _tmpAdParamSchools = null;
                                } else {
                                    _tmpAdParamSchools = _cursor.getString(_cursorIndexOfAdParamSchools);
                                }
                                final String _tmpAdParamSports;
                                if (_cursor.isNull(_cursorIndexOfAdParamSports)) {
                                    _tmpAdParamSports = null;
                                } else {
                                    _tmpAdParamSports = _cursor.getString(_cursorIndexOfAdParamSports);
                                }
                                _tmpAdParams = new AdParam(_tmpAdParamSchools,_tmpAdParamSports);
                            }
                            final TrendingRank _tmpTrendingRank;
                            // TrendingRank handling is identical to the Flow readers.
                            if (_cursor.isNull(_cursorIndexOfShortRank) && _cursor.isNull(_cursorIndexOfMediumRank) && _cursor.isNull(_cursorIndexOfLongRank)) {
                                _tmpTrendingRank = null;
                            } else {
                                final Integer _tmpShortRank;
                                if (_cursor.isNull(_cursorIndexOfShortRank)) {
                                    _tmpShortRank = null;
                                } else {
                                    _tmpShortRank = _cursor.getInt(_cursorIndexOfShortRank);
                                }
                                final Integer _tmpMediumRank;
                                if (_cursor.isNull(_cursorIndexOfMediumRank)) {
                                    _tmpMediumRank = null;
                                } else {
                                    _tmpMediumRank = _cursor.getInt(_cursorIndexOfMediumRank);
                                }
                                final Integer _tmpLongRank;
                                if (_cursor.isNull(_cursorIndexOfLongRank)) {
                                    _tmpLongRank = null;
                                } else {
                                    _tmpLongRank = _cursor.getInt(_cursorIndexOfLongRank);
                                }
                                _tmpTrendingRank = new TrendingRank(_tmpShortRank,_tmpMediumRank,_tmpLongRank);
                            }
                            // The same argument order as every other reader.
                            _item = new Vod(_tmpId,_tmpUrl,_tmpTitle,_tmpShortTitle,_tmpDescription,_tmpLocked,_tmpDuration,_tmpPac12Now,_tmpPublishedBy,_tmpContentTypes,_tmpSports,_tmpSchools,_tmpEvents,_tmpShow,_tmpMetatags,_tmpImages,_tmpFollowOnVodId,_tmpManifestUrl,_tmpCampaign,_tmpAdParams,_tmpDisableHighlightAlert,_tmpPlaylists,_tmpTrendingRank,_tmpCreated,_tmpUpdated,_tmpCaptions);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        // This call runs only once, so the statement is released here, right after
                        // its cursor closes. The Flow readers release theirs in finalize instead.
                        _statement.release();
                    }
                } finally {
                    // Ends the read transaction on both the success and the exception path.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Returns a Flow of at most ten Vods linked to the given sport, newest first by created. It
    // reruns when the watched tables change.
    @Override
    public Flow<List<Vod>> getVodsFlow(final int sportId) {
        // LIMIT 10 applies inside the subquery after sorting by the stored created text in
        // descending order. The outer SELECT picks the 29 Vod columns in a fixed order so the
        // indices below can be constants.
        final String _sql = "SELECT `id`, `url`, `title`, `shortTitle`, `description`, `locked`, `duration`, `pac12Now`, `publishedBy`, `contentTypes`, `sports`, `schools`, `events`, `show`, `metatags`, `images`, `followOnVodId`, `manifestUrl`, `campaign`, `disableHighlightAlert`, `playlists`, `created`, `updated`, `captions`, `adParamSchools`, `adParamSports`, `shortRank`, `mediumRank`, `longRank` FROM (SELECT * FROM VOD INNER JOIN VodSport on VodSport.vodId = Vod.id WHERE VodSport.sportId = ? ORDER BY created DESC LIMIT 10)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int sport id is widened to long for binding.
        _statement.bindLong(_argIndex, sportId);
        // The watched table names are VOD and VodSport, so a write to either table reruns the
        // query.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"VOD", "VodSport"}, new Callable<List<Vod>>() {
            @Override
            public List<Vod> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Constant positions match the outer SELECT list.
                        final int _cursorIndexOfId = 0;
                        final int _cursorIndexOfUrl = 1;
                        final int _cursorIndexOfTitle = 2;
                        final int _cursorIndexOfShortTitle = 3;
                        final int _cursorIndexOfDescription = 4;
                        final int _cursorIndexOfLocked = 5;
                        final int _cursorIndexOfDuration = 6;
                        final int _cursorIndexOfPac12Now = 7;
                        final int _cursorIndexOfPublishedBy = 8;
                        final int _cursorIndexOfContentTypes = 9;
                        final int _cursorIndexOfSports = 10;
                        final int _cursorIndexOfSchools = 11;
                        final int _cursorIndexOfEvents = 12;
                        final int _cursorIndexOfShow = 13;
                        final int _cursorIndexOfMetatags = 14;
                        final int _cursorIndexOfImages = 15;
                        final int _cursorIndexOfFollowOnVodId = 16;
                        final int _cursorIndexOfManifestUrl = 17;
                        final int _cursorIndexOfCampaign = 18;
                        final int _cursorIndexOfDisableHighlightAlert = 19;
                        final int _cursorIndexOfPlaylists = 20;
                        final int _cursorIndexOfCreated = 21;
                        final int _cursorIndexOfUpdated = 22;
                        final int _cursorIndexOfCaptions = 23;
                        final int _cursorIndexOfAdParamSchools = 24;
                        final int _cursorIndexOfAdParamSports = 25;
                        final int _cursorIndexOfShortRank = 26;
                        final int _cursorIndexOfMediumRank = 27;
                        final int _cursorIndexOfLongRank = 28;
                        // At most ten entries, so the list size is small and bounded.
                        final List<Vod> _result = new ArrayList<Vod>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Vod _item;
                            final String _tmpId;
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                            final String _tmpUrl;
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpShortTitle;
                            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
                                _tmpShortTitle = null;
                            } else {
                                _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final boolean _tmpLocked;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfLocked);
                            _tmpLocked = _tmp != 0;
                            final int _tmpDuration;
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            final boolean _tmpPac12Now;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfPac12Now);
                            _tmpPac12Now = _tmp_1 != 0;
                            final String _tmpPublishedBy;
                            if (_cursor.isNull(_cursorIndexOfPublishedBy)) {
                                _tmpPublishedBy = null;
                            } else {
                                _tmpPublishedBy = _cursor.getString(_cursorIndexOfPublishedBy);
                            }
                            final List<ContentType> _tmpContentTypes;
                            final String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfContentTypes);
                            final List<ContentType> _tmp_3 = __contentTypeTypeConverter.stringToContentTypeList(_tmp_2);
                            if (_tmp_3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.ContentType>', but it was NULL.");
                            } else {
                                _tmpContentTypes = _tmp_3;
                            }
                            final List<Sport> _tmpSports;
                            final String _tmp_4;
                            _tmp_4 = _cursor.getString(_cursorIndexOfSports);
                            _tmpSports = __sportTypeConverter.stringToSportList(_tmp_4);
                            final List<School> _tmpSchools;
                            final String _tmp_5;
                            _tmp_5 = _cursor.getString(_cursorIndexOfSchools);
                            final List<School> _tmp_6 = __schoolTypeConverter.stringToSchoolList(_tmp_5);
                            if (_tmp_6 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
                            } else {
                                _tmpSchools = _tmp_6;
                            }
                            final List<Event> _tmpEvents;
                            final String _tmp_7;
                            _tmp_7 = _cursor.getString(_cursorIndexOfEvents);
                            final List<Event> _tmp_8 = __eventTypeConverter.stringToEventList(_tmp_7);
                            if (_tmp_8 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.event.Event>', but it was NULL.");
                            } else {
                                _tmpEvents = _tmp_8;
                            }
                            final Show _tmpShow;
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfShow)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfShow);
                            }
                            _tmpShow = __showTypeConverter.stringToShow(_tmp_9);
                            final List<VodMetaTag> _tmpMetatags;
                            final String _tmp_10;
                            _tmp_10 = _cursor.getString(_cursorIndexOfMetatags);
                            final List<VodMetaTag> _tmp_11 = __vodMetaTagTypeConverter.stringToVodMetaTagList(_tmp_10);
                            if (_tmp_11 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.VodMetaTag>', but it was NULL.");
                            } else {
                                _tmpMetatags = _tmp_11;
                            }
                            final Images _tmpImages;
                            final String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfImages)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfImages);
                            }
                            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_12);
                            final String _tmpFollowOnVodId;
                            if (_cursor.isNull(_cursorIndexOfFollowOnVodId)) {
                                _tmpFollowOnVodId = null;
                            } else {
                                _tmpFollowOnVodId = _cursor.getString(_cursorIndexOfFollowOnVodId);
                            }
                            final String _tmpManifestUrl;
                            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
                                _tmpManifestUrl = null;
                            } else {
                                _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                            }
                            final String _tmpCampaign;
                            if (_cursor.isNull(_cursorIndexOfCampaign)) {
                                _tmpCampaign = null;
                            } else {
                                _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                            }
                            final boolean _tmpDisableHighlightAlert;
                            final int _tmp_13;
                            _tmp_13 = _cursor.getInt(_cursorIndexOfDisableHighlightAlert);
                            _tmpDisableHighlightAlert = _tmp_13 != 0;
                            final List<Playlist> _tmpPlaylists;
                            final String _tmp_14;
                            _tmp_14 = _cursor.getString(_cursorIndexOfPlaylists);
                            final List<Playlist> _tmp_15 = __playlistTypeConverter.stringToPlaylistList(_tmp_14);
                            if (_tmp_15 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.Playlist>', but it was NULL.");
                            } else {
                                _tmpPlaylists = _tmp_15;
                            }
                            final OffsetDateTime _tmpCreated;
                            final String _tmp_16;
                            // Created is what the query sorts on, and here it must also parse to a
                            // non-null OffsetDateTime.
                            _tmp_16 = _cursor.getString(_cursorIndexOfCreated);
                            final OffsetDateTime _tmp_17 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_16);
                            if (_tmp_17 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            } else {
                                _tmpCreated = _tmp_17;
                            }
                            final OffsetDateTime _tmpUpdated;
                            final String _tmp_18;
                            _tmp_18 = _cursor.getString(_cursorIndexOfUpdated);
                            final OffsetDateTime _tmp_19 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_18);
                            if (_tmp_19 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            } else {
                                _tmpUpdated = _tmp_19;
                            }
                            final Captions _tmpCaptions;
                            final String _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfCaptions)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getString(_cursorIndexOfCaptions);
                            }
                            _tmpCaptions = __captionsConverter.stringToCaptions(_tmp_20);
                            final AdParam _tmpAdParams;
                            if (_cursor.isNull(_cursorIndexOfAdParamSchools) && _cursor.isNull(_cursorIndexOfAdParamSports)) {
                                _tmpAdParams = null;
                            } else {
                                final String _tmpAdParamSchools;
                                if (_cursor.isNull(_cursorIndexOfAdParamSchools)) {
                                    _tmpAdParamSchools = null;
                                } else {
                                    _tmpAdParamSchools = _cursor.getString(_cursorIndexOfAdParamSchools);
                                }
                                final String _tmpAdParamSports;
                                if (_cursor.isNull(_cursorIndexOfAdParamSports)) {
                                    _tmpAdParamSports = null;
                                } else {
                                    _tmpAdParamSports = _cursor.getString(_cursorIndexOfAdParamSports);
                                }
                                _tmpAdParams = new AdParam(_tmpAdParamSchools,_tmpAdParamSports);
                            }
                            final TrendingRank _tmpTrendingRank;
                            // TrendingRank is rebuilt as in the other readers.
                            if (_cursor.isNull(_cursorIndexOfShortRank) && _cursor.isNull(_cursorIndexOfMediumRank) && _cursor.isNull(_cursorIndexOfLongRank)) {
                                _tmpTrendingRank = null;
                            } else {
                                final Integer _tmpShortRank;
                                if (_cursor.isNull(_cursorIndexOfShortRank)) {
                                    _tmpShortRank = null;
                                } else {
                                    _tmpShortRank = _cursor.getInt(_cursorIndexOfShortRank);
                                }
                                final Integer _tmpMediumRank;
                                if (_cursor.isNull(_cursorIndexOfMediumRank)) {
                                    _tmpMediumRank = null;
                                } else {
                                    _tmpMediumRank = _cursor.getInt(_cursorIndexOfMediumRank);
                                }
                                final Integer _tmpLongRank;
                                if (_cursor.isNull(_cursorIndexOfLongRank)) {
                                    _tmpLongRank = null;
                                } else {
                                    _tmpLongRank = _cursor.getInt(_cursorIndexOfLongRank);
                                }
                                _tmpTrendingRank = new TrendingRank(_tmpShortRank,_tmpMediumRank,_tmpLongRank);
                            }
                            // The same constructor order as every other reader.
                            _item = new Vod(_tmpId,_tmpUrl,_tmpTitle,_tmpShortTitle,_tmpDescription,_tmpLocked,_tmpDuration,_tmpPac12Now,_tmpPublishedBy,_tmpContentTypes,_tmpSports,_tmpSchools,_tmpEvents,_tmpShow,_tmpMetatags,_tmpImages,_tmpFollowOnVodId,_tmpManifestUrl,_tmpCampaign,_tmpAdParams,_tmpDisableHighlightAlert,_tmpPlaylists,_tmpTrendingRank,_tmpCreated,_tmpUpdated,_tmpCaptions);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled statement, still bound to sportId, once the callable is
                // collected.
                _statement.release();
            }
        });
    }

    // Returns a Flow of at most ten Vods linked both to the given sport and to the given school,
    // newest first by created.
    @Override
    public Flow<List<Vod>> getVodsFlowForSchool(final int sportId, final int schoolId) {
        // A Vod must have a VodSport row with the sport id and a VodSchool row with the school id.
        // LIMIT 10 counts joined rows, so link rows that repeat can take more than one of the ten
        // places. SELECT * returns the join tables' columns as well.
        final String _sql = "SELECT * FROM VOD INNER JOIN VodSport on VodSport.vodId = Vod.id INNER JOIN VodSchool on VodSchool.vodId = Vod.id WHERE (VodSport.sportId = ? AND VodSchool.schoolId = ?) ORDER BY created DESC LIMIT 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sportId);
        // The school id goes to the second placeholder, after the sport id.
        _argIndex = 2;
        _statement.bindLong(_argIndex, schoolId);
        // Three tables are watched, so a change to either link table also reruns the query.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"VOD", "VodSport",
                "VodSchool"}, new Callable<List<Vod>>() {
            @Override
            public List<Vod> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Because SELECT * here also carries the join tables' columns, positions
                        // are not fixed and each Vod column is found by name. Columns from the
                        // join tables are never read.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        final int _cursorIndexOfPac12Now = CursorUtil.getColumnIndexOrThrow(_cursor, "pac12Now");
                        final int _cursorIndexOfPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedBy");
                        final int _cursorIndexOfContentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypes");
                        final int _cursorIndexOfSports = CursorUtil.getColumnIndexOrThrow(_cursor, "sports");
                        final int _cursorIndexOfSchools = CursorUtil.getColumnIndexOrThrow(_cursor, "schools");
                        final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
                        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
                        final int _cursorIndexOfMetatags = CursorUtil.getColumnIndexOrThrow(_cursor, "metatags");
                        final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                        final int _cursorIndexOfFollowOnVodId = CursorUtil.getColumnIndexOrThrow(_cursor, "followOnVodId");
                        final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                        final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
                        final int _cursorIndexOfDisableHighlightAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "disableHighlightAlert");
                        final int _cursorIndexOfPlaylists = CursorUtil.getColumnIndexOrThrow(_cursor, "playlists");
                        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                        final int _cursorIndexOfCaptions = CursorUtil.getColumnIndexOrThrow(_cursor, "captions");
                        final int _cursorIndexOfAdParamSchools = CursorUtil.getColumnIndexOrThrow(_cursor, "adParamSchools");
                        final int _cursorIndexOfAdParamSports = CursorUtil.getColumnIndexOrThrow(_cursor, "adParamSports");
                        final int _cursorIndexOfShortRank = CursorUtil.getColumnIndexOrThrow(_cursor, "shortRank");
                        final int _cursorIndexOfMediumRank = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumRank");
                        final int _cursorIndexOfLongRank = CursorUtil.getColumnIndexOrThrow(_cursor, "longRank");
                        // Mapping from here on matches getAllVods.
                        final List<Vod> _result = new ArrayList<Vod>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Vod _item;
                            final String _tmpId;
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                            final String _tmpUrl;
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpShortTitle;
                            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
                                _tmpShortTitle = null;
                            } else {
                                _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final boolean _tmpLocked;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfLocked);
                            _tmpLocked = _tmp != 0;
                            final int _tmpDuration;
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            final boolean _tmpPac12Now;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfPac12Now);
                            _tmpPac12Now = _tmp_1 != 0;
                            final String _tmpPublishedBy;
                            if (_cursor.isNull(_cursorIndexOfPublishedBy)) {
                                _tmpPublishedBy = null;
                            } else {
                                _tmpPublishedBy = _cursor.getString(_cursorIndexOfPublishedBy);
                            }
                            final List<ContentType> _tmpContentTypes;
                            final String _tmp_2;
                            // Same non-null content-type rule as in every reader.
                            _tmp_2 = _cursor.getString(_cursorIndexOfContentTypes);
                            final List<ContentType> _tmp_3 = __contentTypeTypeConverter.stringToContentTypeList(_tmp_2);
                            if (_tmp_3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.ContentType>', but it was NULL.");
                            } else {
                                _tmpContentTypes = _tmp_3;
                            }
                            final List<Sport> _tmpSports;
                            final String _tmp_4;
                            _tmp_4 = _cursor.getString(_cursorIndexOfSports);
                            _tmpSports = __sportTypeConverter.stringToSportList(_tmp_4);
                            final List<School> _tmpSchools;
                            final String _tmp_5;
                            _tmp_5 = _cursor.getString(_cursorIndexOfSchools);
                            final List<School> _tmp_6 = __schoolTypeConverter.stringToSchoolList(_tmp_5);
                            if (_tmp_6 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.school.School>', but it was NULL.");
                            } else {
                                _tmpSchools = _tmp_6;
                            }
                            final List<Event> _tmpEvents;
                            final String _tmp_7;
                            _tmp_7 = _cursor.getString(_cursorIndexOfEvents);
                            final List<Event> _tmp_8 = __eventTypeConverter.stringToEventList(_tmp_7);
                            if (_tmp_8 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.event.Event>', but it was NULL.");
                            } else {
                                _tmpEvents = _tmp_8;
                            }
                            final Show _tmpShow;
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfShow)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfShow);
                            }
                            _tmpShow = __showTypeConverter.stringToShow(_tmp_9);
                            final List<VodMetaTag> _tmpMetatags;
                            final String _tmp_10;
                            _tmp_10 = _cursor.getString(_cursorIndexOfMetatags);
                            final List<VodMetaTag> _tmp_11 = __vodMetaTagTypeConverter.stringToVodMetaTagList(_tmp_10);
                            if (_tmp_11 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.VodMetaTag>', but it was NULL.");
                            } else {
                                _tmpMetatags = _tmp_11;
                            }
                            final Images _tmpImages;
                            final String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfImages)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfImages);
                            }
                            _tmpImages = __imagesTypeConverter.stringToImages(_tmp_12);
                            final String _tmpFollowOnVodId;
                            if (_cursor.isNull(_cursorIndexOfFollowOnVodId)) {
                                _tmpFollowOnVodId = null;
                            } else {
                                _tmpFollowOnVodId = _cursor.getString(_cursorIndexOfFollowOnVodId);
                            }
                            final String _tmpManifestUrl;
                            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
                                _tmpManifestUrl = null;
                            } else {
                                _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                            }
                            final String _tmpCampaign;
                            if (_cursor.isNull(_cursorIndexOfCampaign)) {
                                _tmpCampaign = null;
                            } else {
                                _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
                            }
                            final boolean _tmpDisableHighlightAlert;
                            final int _tmp_13;
                            _tmp_13 = _cursor.getInt(_cursorIndexOfDisableHighlightAlert);
                            _tmpDisableHighlightAlert = _tmp_13 != 0;
                            final List<Playlist> _tmpPlaylists;
                            final String _tmp_14;
                            _tmp_14 = _cursor.getString(_cursorIndexOfPlaylists);
                            final List<Playlist> _tmp_15 = __playlistTypeConverter.stringToPlaylistList(_tmp_14);
                            if (_tmp_15 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.belvavo.android.core_data.db.vod.Playlist>', but it was NULL.");
                            } else {
                                _tmpPlaylists = _tmp_15;
                            }
                            final OffsetDateTime _tmpCreated;
                            final String _tmp_16;
                            // Created must parse to a non-null value, as elsewhere.
                            _tmp_16 = _cursor.getString(_cursorIndexOfCreated);
                            final OffsetDateTime _tmp_17 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_16);
                            if (_tmp_17 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            } else {
                                _tmpCreated = _tmp_17;
                            }
                            final OffsetDateTime _tmpUpdated;
                            final String _tmp_18;
                            _tmp_18 = _cursor.getString(_cursorIndexOfUpdated);
                            final OffsetDateTime _tmp_19 = __offsetDateTimeConverter.stringToOffsetDateTime(_tmp_18);
                            if (_tmp_19 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            } else {
                                _tmpUpdated = _tmp_19;
                            }
                            final Captions _tmpCaptions;
                            final String _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfCaptions)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getString(_cursorIndexOfCaptions);
                            }
                            _tmpCaptions = __captionsConverter.stringToCaptions(_tmp_20);
                            final AdParam _tmpAdParams;
                            // Same AdParam rule.
                            if (_cursor.isNull(_cursorIndexOfAdParamSchools) && _cursor.isNull(_cursorIndexOfAdParamSports)) {
                                _tmpAdParams = null;
                            } else {
                                final String _tmpAdParamSchools;
                                if (_cursor.isNull(_cursorIndexOfAdParamSchools)) {
                                    _tmpAdParamSchools = null;
                                } else {
                                    _tmpAdParamSchools = _cursor.getString(_cursorIndexOfAdParamSchools);
                                }
                                final String _tmpAdParamSports;
                                if (_cursor.isNull(_cursorIndexOfAdParamSports)) {
                                    _tmpAdParamSports = null;
                                } else {
                                    _tmpAdParamSports = _cursor.getString(_cursorIndexOfAdParamSports);
                                }
                                _tmpAdParams = new AdParam(_tmpAdParamSchools,_tmpAdParamSports);
                            }
                            final TrendingRank _tmpTrendingRank;
                            // Same TrendingRank rule.
                            if (_cursor.isNull(_cursorIndexOfShortRank) && _cursor.isNull(_cursorIndexOfMediumRank) && _cursor.isNull(_cursorIndexOfLongRank)) {
                                _tmpTrendingRank = null;
                            } else {
                                final Integer _tmpShortRank;
                                if (_cursor.isNull(_cursorIndexOfShortRank)) {
                                    _tmpShortRank = null;
                                } else {
                                    _tmpShortRank = _cursor.getInt(_cursorIndexOfShortRank);
                                }
                                final Integer _tmpMediumRank;
                                if (_cursor.isNull(_cursorIndexOfMediumRank)) {
                                    _tmpMediumRank = null;
                                } else {
                                    _tmpMediumRank = _cursor.getInt(_cursorIndexOfMediumRank);
                                }
                                final Integer _tmpLongRank;
                                if (_cursor.isNull(_cursorIndexOfLongRank)) {
                                    _tmpLongRank = null;
                                } else {
                                    _tmpLongRank = _cursor.getInt(_cursorIndexOfLongRank);
                                }
                                _tmpTrendingRank = new TrendingRank(_tmpShortRank,_tmpMediumRank,_tmpLongRank);
                            }
                            // The same constructor order as every other reader.
                            _item = new Vod(_tmpId,_tmpUrl,_tmpTitle,_tmpShortTitle,_tmpDescription,_tmpLocked,_tmpDuration,_tmpPac12Now,_tmpPublishedBy,_tmpContentTypes,_tmpSports,_tmpSchools,_tmpEvents,_tmpShow,_tmpMetatags,_tmpImages,_tmpFollowOnVodId,_tmpManifestUrl,_tmpCampaign,_tmpAdParams,_tmpDisableHighlightAlert,_tmpPlaylists,_tmpTrendingRank,_tmpCreated,_tmpUpdated,_tmpCaptions);
                            _result.add(_item);
                        }
                        // Committed only after every row has been mapped.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // Releases the statement bound to both ids once the callable is collected.
                _statement.release();
            }
        });
    }

    // Returns no converters for the database to supply, because this class creates all of its
    // converters itself in field initializers.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
