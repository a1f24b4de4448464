/*
 * Converts FootballStats to and from JSON objects with Moshi, using one named key per constructor
 * parameter. fromJson reads keys in any order into nullable locals, using the options table to map
 * each name to a branch. For every defaulted property that is present, it clears that property's
 * bit in mask0. After the object closes, the mask decides between calling the constructor directly
 * and calling Kotlin's defaults constructor by reflection; that constructor is looked up once and
 * kept in constructorRef. toJson writes every property back under the same names.
 */
package com.belvavo.android.core_data.network.models.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds one adapter per value type, obtained from moshi at construction, plus the cached
 * constructor. Apart from constructorRef it keeps no state between calls, so one instance serves
 * any number of fromJson and toJson calls.
 */
@Suppress("FunctionName")
class FootballStatsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FootballStats>() {
  /**
   * A name's index here is the value selectName returns and the branch number in fromJson. It also
   * equals the constructor parameter position used for that property's mask bit, so inserting or
   * reordering a name shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("possessionTime", "passingAttempt",
      "passingCompletion", "passingCompletionPercentage", "passingYards", "passingTouchdowns",
      "receivingYards", "receivingTouchdowns", "rushingYards", "rushingTouchdowns",
      "defenseTackles", "defenseTacklesForLoss", "defenseSacks", "defenseSackYards",
      "defenseInterceptions", "defenseFumbleRecoveries", "defenseFumbleTouchdowns",
      "defenseSafeties", "defenseInterceptionTouchdowns", "defenseTouchdowns", "turnovers",
      "fieldGoalsAttempts", "fieldGoalsMade", "fieldGoalsPercentage", "puntsAttempts",
      "puntsAverageYards", "kickReturns", "kickReturnsYards", "kickReturnTouchdowns",
      "puntReturns", "puntReturnsYards", "puntReturnsTouchdowns")

  /**
   * Serves possessionTime, the only String property; a null result from it is rejected in
   * fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "possessionTime")

  /**
   * Shared by every non-null Int property, even though the name argument mentions only
   * passingAttempt.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "passingAttempt")

  /**
   * Shared by the three Double properties: passingCompletionPercentage, fieldGoalsPercentage and
   * puntsAverageYards.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "passingCompletionPercentage")

  /**
   * Used only for defenseTouchdowns; the boxed Int type lets a JSON null be read and written as
   * null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "defenseTouchdowns")

  @Volatile
  private var constructorRef: Constructor<FootballStats>? = null

  /**
   * The capacity 35 is the exact length of the text built here: 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FootballStats").append(')') }

  /**
   * Parses one JSON object into FootballStats. Every required property must appear with a non-null
   * value, defaulted ones may be absent, unknown keys are skipped, and a repeated key keeps its
   * last value. Failures are thrown while reading or just before construction, so no half-filled
   * object is returned.
   */
  override fun fromJson(reader: JsonReader): FootballStats {
    // A null local means the key has not been seen; for required properties, that is the case
    // Util.missingProperty reports after the loop.
    var possessionTime: String? = null
    var passingAttempt: Int? = null
    var passingCompletion: Int? = null
    var passingCompletionPercentage: Double? = null
    var passingYards: Int? = null
    var passingTouchdowns: Int? = null
    var receivingYards: Int? = null
    var receivingTouchdowns: Int? = null
    var rushingYards: Int? = null
    var rushingTouchdowns: Int? = null
    // Defaulted Int and Double properties start at 0 or 0.0 rather than null. This lets them be
    // passed to the defaults constructor as placeholders and unwrapped with !! in the direct call.
    // Whether they were actually present is tracked in mask0, not by these values.
    var defenseTackles: Int? = 0
    var defenseTacklesForLoss: Int? = null
    var defenseSacks: Int? = null
    var defenseSackYards: Int? = 0
    var defenseInterceptions: Int? = null
    var defenseFumbleRecoveries: Int? = null
    var defenseFumbleTouchdowns: Int? = null
    var defenseSafeties: Int? = null
    var defenseInterceptionTouchdowns: Int? = null
    var defenseTouchdowns: Int? = null
    var turnovers: Int? = null
    var fieldGoalsAttempts: Int? = 0
    var fieldGoalsMade: Int? = 0
    var fieldGoalsPercentage: Double? = 0.0
    var puntsAttempts: Int? = 0
    var puntsAverageYards: Double? = 0.0
    var kickReturns: Int? = 0
    var kickReturnsYards: Int? = 0
    var kickReturnTouchdowns: Int? = 0
    var puntReturns: Int? = 0
    var puntReturnsYards: Int? = 0
    var puntReturnsTouchdowns: Int? = 0
    // -1 sets all 32 bits, one per constructor parameter in options order. Reading a parameter
    // that has a default clears its bit, so a bit still set tells the defaults constructor to use
    // its own default for that position.
    var mask0 = -1

    // beginObject requires the next token to be an object; any other JSON value makes the reader
    // fail before any property is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name; in the -1 case
      // the name is left for skipName below.
      when (reader.selectName(options)) {
        0 -> {
          possessionTime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("possessionTime", "possessionTime", reader)
          // possessionTime has a default, so bit 0 is cleared. It is also the only defaulted
          // property whose local starts as null, which is why the reflective call below can pass
          // it as null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // Required properties clear no bit. An explicit null throws here at once, while an absent
        // key is caught after the loop by missingProperty.
        1 -> passingAttempt = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("passingAttempt", "passingAttempt", reader)
        2 -> passingCompletion = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("passingCompletion", "passingCompletion", reader)
        3 -> passingCompletionPercentage =
            doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("passingCompletionPercentage",
                "passingCompletionPercentage", reader)
        4 -> passingYards = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("passingYards", "passingYards", reader)
        5 -> passingTouchdowns = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("passingTouchdowns", "passingTouchdowns", reader)
        6 -> receivingYards = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("receivingYards", "receivingYards", reader)
        7 -> receivingTouchdowns = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("receivingTouchdowns", "receivingTouchdowns", reader)
        8 -> rushingYards = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rushingYards", "rushingYards", reader)
        9 -> rushingTouchdowns = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rushingTouchdowns", "rushingTouchdowns", reader)
        10 -> {
          defenseTackles =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defenseTackles",
                  "defenseTackles", reader)
          // Clears bit 10, matching defenseTackles' position in options, so the bit and the index
          // must move together if parameters change. A repeated key clears the same bit again with
          // no further effect.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> defenseTacklesForLoss = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("defenseTacklesForLoss", "defenseTacklesForLoss", reader)
        12 -> defenseSacks = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("defenseSacks", "defenseSacks", reader)
        13 -> {
          defenseSackYards =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defenseSackYards",
                  "defenseSackYards", reader)
          // Bit 13 is defenseSackYards; 0xffffdfff is all ones except 0x2000.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> defenseInterceptions = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("defenseInterceptions", "defenseInterceptions", reader)
        15 -> defenseFumbleRecoveries = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("defenseFumbleRecoveries", "defenseFumbleRecoveries", reader)
        16 -> defenseFumbleTouchdowns = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("defenseFumbleTouchdowns", "defenseFumbleTouchdowns", reader)
        17 -> defenseSafeties = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("defenseSafeties", "defenseSafeties", reader)
        18 -> defenseInterceptionTouchdowns = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("defenseInterceptionTouchdowns",
                "defenseInterceptionTouchdowns", reader)
        // defenseTouchdowns is neither checked for null nor tracked in mask0, so both an absent
        // key and an explicit null leave it null.
        19 -> defenseTouchdowns = nullableIntAdapter.fromJson(reader)
        20 -> turnovers = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("turnovers", "turnovers", reader)
        21 -> {
          fieldGoalsAttempts =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldGoalsAttempts",
                  "fieldGoalsAttempts", reader)
          // From here to index 31, each defaulted parameter clears the bit at its own index, 21
          // through 31 in turn. Hex literals above 0x7fffffff are Long in Kotlin, hence the
          // toInt() calls.
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          fieldGoalsMade =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldGoalsMade",
                  "fieldGoalsMade", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          fieldGoalsPercentage =
              doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldGoalsPercentage",
                  "fieldGoalsPercentage", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          puntsAttempts =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("puntsAttempts",
                  "puntsAttempts", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          puntsAverageYards =
              doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("puntsAverageYards",
                  "puntsAverageYards", reader)
          // puntsAverageYards goes through doubleAdapter like fieldGoalsPercentage, so an integer
          // in the JSON such as 4 is read as 4.0.
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          kickReturns =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kickReturns", "kickReturns",
                  reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          kickReturnsYards =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kickReturnsYards",
                  "kickReturnsYards", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          kickReturnTouchdowns =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kickReturnTouchdowns",
                  "kickReturnTouchdowns", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          puntReturns =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("puntReturns", "puntReturns",
                  reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          puntReturnsYards =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("puntReturnsYards",
                  "puntReturnsYards", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          puntReturnsTouchdowns =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("puntReturnsTouchdowns",
                  "puntReturnsTouchdowns", reader)
          // 0x7fffffff already fits in an Int, so no conversion is needed; clearing bit 31 clears
          // the sign bit, so a mask with every defaulted property present is positive.
          mask0 = mask0 and 0x7fffffff
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; only after this are the collected values checked and assembled.
    reader.endObject()
    // 0x1fdbfe is what -1 becomes once bits 0, 10, 13 and 21 to 31 are all cleared. Bits of
    // parameters without defaults stay set and do not affect the test. Example: a payload with
    // every key gives 0x1fdbfe and takes the direct call, while one lacking only puntReturns
    // leaves bit 29 set, giving 0x201fdbfe, and goes the reflective way. In the direct call the
    // cast and each !! succeed because every defaulted local was assigned a non-null value.
    if (mask0 == 0x1fdbfe) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return FootballStats(
        possessionTime = possessionTime as String,
        passingAttempt = passingAttempt ?: throw Util.missingProperty("passingAttempt",
            "passingAttempt", reader),
        passingCompletion = passingCompletion ?: throw Util.missingProperty("passingCompletion",
            "passingCompletion", reader),
        passingCompletionPercentage = passingCompletionPercentage ?:
            throw Util.missingProperty("passingCompletionPercentage", "passingCompletionPercentage",
                reader),
        passingYards = passingYards ?: throw Util.missingProperty("passingYards", "passingYards",
            reader),
        passingTouchdowns = passingTouchdowns ?:
            throw Util.missingProperty("passingTouchdowns", "passingTouchdowns", reader),
        receivingYards = receivingYards ?: throw Util.missingProperty("receivingYards",
            "receivingYards", reader),
        receivingTouchdowns = receivingTouchdowns ?:
            throw Util.missingProperty("receivingTouchdowns", "receivingTouchdowns", reader),
        rushingYards = rushingYards ?: throw Util.missingProperty("rushingYards", "rushingYards",
            reader),
        rushingTouchdowns = rushingTouchdowns ?:
            throw Util.missingProperty("rushingTouchdowns", "rushingTouchdowns", reader),
        defenseTackles = defenseTackles!!,
        defenseTacklesForLoss = defenseTacklesForLoss ?:
            throw Util.missingProperty("defenseTacklesForLoss", "defenseTacklesForLoss", reader),
        defenseSacks = defenseSacks ?: throw Util.missingProperty("defenseSacks", "defenseSacks",
            reader),
        defenseSackYards = defenseSackYards!!,
        defenseInterceptions = defenseInterceptions ?:
            throw Util.missingProperty("defenseInterceptions", "defenseInterceptions", reader),
        defenseFumbleRecoveries = defenseFumbleRecoveries ?:
            throw Util.missingProperty("defenseFumbleRecoveries", "defenseFumbleRecoveries",
                reader),
        defenseFumbleTouchdowns = defenseFumbleTouchdowns ?:
            throw Util.missingProperty("defenseFumbleTouchdowns", "defenseFumbleTouchdowns",
                reader),
        defenseSafeties = defenseSafeties ?: throw Util.missingProperty("defenseSafeties",
            "defenseSafeties", reader),
        defenseInterceptionTouchdowns = defenseInterceptionTouchdowns ?:
            throw Util.missingProperty("defenseInterceptionTouchdowns",
                "defenseInterceptionTouchdowns", reader),
        defenseTouchdowns = defenseTouchdowns,
        turnovers = turnovers ?: throw Util.missingProperty("turnovers", "turnovers", reader),
        fieldGoalsAttempts = fieldGoalsAttempts!!,
        fieldGoalsMade = fieldGoalsMade!!,
        fieldGoalsPercentage = fieldGoalsPercentage!!,
        puntsAttempts = puntsAttempts!!,
        puntsAverageYards = puntsAverageYards!!,
        kickReturns = kickReturns!!,
        kickReturnsYards = kickReturnsYards!!,
        kickReturnTouchdowns = kickReturnTouchdowns!!,
        puntReturns = puntReturns!!,
        puntReturnsYards = puntReturnsYards!!,
        puntReturnsTouchdowns = puntReturnsTouchdowns!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, using the masks if present
      @Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName")
      val localConstructor = this.constructorRef ?: FootballStats::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow parameter order, then mask0, then null for the constructor marker.
      // Required properties are checked first and throw missingProperty if absent. For absent
      // defaulted ones, the placeholder 0, 0.0 or null is ignored because its mask bit is set. The
      // declared parameter list above must match this order, including Int::class.java for the
      // nullable defenseTouchdowns.
      return localConstructor.newInstance(
          possessionTime as Object?,
          passingAttempt ?: throw Util.missingProperty("passingAttempt", "passingAttempt", reader),
          passingCompletion ?: throw Util.missingProperty("passingCompletion", "passingCompletion",
              reader),
          passingCompletionPercentage ?: throw
              Util.missingProperty("passingCompletionPercentage", "passingCompletionPercentage",
              reader),
          passingYards ?: throw Util.missingProperty("passingYards", "passingYards", reader),
          passingTouchdowns ?: throw Util.missingProperty("passingTouchdowns", "passingTouchdowns",
              reader),
          receivingYards ?: throw Util.missingProperty("receivingYards", "receivingYards", reader),
          receivingTouchdowns ?: throw Util.missingProperty("receivingTouchdowns",
              "receivingTouchdowns", reader),
          rushingYards ?: throw Util.missingProperty("rushingYards", "rushingYards", reader),
          rushingTouchdowns ?: throw Util.missingProperty("rushingTouchdowns", "rushingTouchdowns",
              reader),
          defenseTackles,
          defenseTacklesForLoss ?: throw Util.missingProperty("defenseTacklesForLoss",
              "defenseTacklesForLoss", reader),
          defenseSacks ?: throw Util.missingProperty("defenseSacks", "defenseSacks", reader),
          defenseSackYards,
          defenseInterceptions ?: throw Util.missingProperty("defenseInterceptions",
              "defenseInterceptions", reader),
          defenseFumbleRecoveries ?:
              throw Util.missingProperty("defenseFumbleRecoveries", "defenseFumbleRecoveries",
                  reader),
          defenseFumbleTouchdowns ?:
              throw Util.missingProperty("defenseFumbleTouchdowns", "defenseFumbleTouchdowns",
                  reader),
          defenseSafeties ?: throw Util.missingProperty("defenseSafeties", "defenseSafeties",
              reader),
          defenseInterceptionTouchdowns ?:
              throw Util.missingProperty("defenseInterceptionTouchdowns",
                  "defenseInterceptionTouchdowns", reader),
          defenseTouchdowns,
          turnovers ?: throw Util.missingProperty("turnovers", "turnovers", reader),
          fieldGoalsAttempts,
          fieldGoalsMade,
          fieldGoalsPercentage,
          puntsAttempts,
          puntsAverageYards,
          kickReturns,
          kickReturnsYards,
          kickReturnTouchdowns,
          puntReturns,
          puntReturnsYards,
          puntReturnsTouchdowns,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 32 properties under the names fromJson accepts, in options order; a non-null
   * FootballStats value is required.
   */
  override fun toJson(writer: JsonWriter, value_: FootballStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Inside the object, JsonWriter expects each name to be followed by its value, so every name
    // call here is paired with exactly one adapter write.
    writer.beginObject()
    writer.name("possessionTime")
    stringAdapter.toJson(writer, value_.possessionTime)
    writer.name("passingAttempt")
    intAdapter.toJson(writer, value_.passingAttempt)
    writer.name("passingCompletion")
    intAdapter.toJson(writer, value_.passingCompletion)
    writer.name("passingCompletionPercentage")
    doubleAdapter.toJson(writer, value_.passingCompletionPercentage)
    writer.name("passingYards")
    intAdapter.toJson(writer, value_.passingYards)
    writer.name("passingTouchdowns")
    intAdapter.toJson(writer, value_.passingTouchdowns)
    writer.name("receivingYards")
    intAdapter.toJson(writer, value_.receivingYards)
    writer.name("receivingTouchdowns")
    intAdapter.toJson(writer, value_.receivingTouchdowns)
    writer.name("rushingYards")
    intAdapter.toJson(writer, value_.rushingYards)
    writer.name("rushingTouchdowns")
    intAdapter.toJson(writer, value_.rushingTouchdowns)
    writer.name("defenseTackles")
    intAdapter.toJson(writer, value_.defenseTackles)
    writer.name("defenseTacklesForLoss")
    intAdapter.toJson(writer, value_.defenseTacklesForLoss)
    writer.name("defenseSacks")
    intAdapter.toJson(writer, value_.defenseSacks)
    writer.name("defenseSackYards")
    intAdapter.toJson(writer, value_.defenseSackYards)
    writer.name("defenseInterceptions")
    intAdapter.toJson(writer, value_.defenseInterceptions)
    writer.name("defenseFumbleRecoveries")
    intAdapter.toJson(writer, value_.defenseFumbleRecoveries)
    writer.name("defenseFumbleTouchdowns")
    intAdapter.toJson(writer, value_.defenseFumbleTouchdowns)
    writer.name("defenseSafeties")
    intAdapter.toJson(writer, value_.defenseSafeties)
    writer.name("defenseInterceptionTouchdowns")
    intAdapter.toJson(writer, value_.defenseInterceptionTouchdowns)
    // defenseTouchdowns may be null; the nullable adapter hands that to the writer as a JSON null
    // instead of throwing.
    writer.name("defenseTouchdowns")
    nullableIntAdapter.toJson(writer, value_.defenseTouchdowns)
    writer.name("turnovers")
    intAdapter.toJson(writer, value_.turnovers)
    writer.name("fieldGoalsAttempts")
    intAdapter.toJson(writer, value_.fieldGoalsAttempts)
    writer.name("fieldGoalsMade")
    intAdapter.toJson(writer, value_.fieldGoalsMade)
    writer.name("fieldGoalsPercentage")
    doubleAdapter.toJson(writer, value_.fieldGoalsPercentage)
    writer.name("puntsAttempts")
    intAdapter.toJson(writer, value_.puntsAttempts)
    writer.name("puntsAverageYards")
    doubleAdapter.toJson(writer, value_.puntsAverageYards)
    writer.name("kickReturns")
    intAdapter.toJson(writer, value_.kickReturns)
    writer.name("kickReturnsYards")
    intAdapter.toJson(writer, value_.kickReturnsYards)
    writer.name("kickReturnTouchdowns")
    intAdapter.toJson(writer, value_.kickReturnTouchdowns)
    writer.name("puntReturns")
    intAdapter.toJson(writer, value_.puntReturns)
    writer.name("puntReturnsYards")
    intAdapter.toJson(writer, value_.puntReturnsYards)
    writer.name("puntReturnsTouchdowns")
    intAdapter.toJson(writer, value_.puntReturnsTouchdowns)
    // Balances beginObject above; without it the writer would be left inside an unclosed object.
    writer.endObject()
  }
}
