package partition

import app.mapping.toProgramTime
import app.schedule.PlayerProgram
import com.belvavo.android.core_data.db.epg.ProgramTime
import com.belvavo.android.core_data.db.epg.programschool.ProgramSchool
import com.belvavo.android.core_data.db.epg.programsport.ProgramSport

/** The rows of the program time, school and sport tables for a batch of programs, keyed by program id. */
fun times(programs: List<PlayerProgram>): List<ProgramTime> =
    programs.flatMap { p -> p.programTimes.orEmpty().map { it.toProgramTime(p.id) } }

fun schools(programs: List<PlayerProgram>): List<ProgramSchool> =
    programs.flatMap { p -> p.schools.orEmpty().map { ProgramSchool(p.id, it.school.id, it.school.isHomeTeam ?: false) } }

fun sports(programs: List<PlayerProgram>): List<ProgramSport> =
    programs.flatMap { p -> p.sports.orEmpty().map { ProgramSport(p.id, it.sport.id) } }
