/*
 * Flattens the on-now programs into the rows that join them to times, schools and sports, each row
 * carrying its program's id. A program whose list is null contributes no rows. Rows come out in
 * program order, then in list order.
 */
package partition

import app.mapping.toProgramTime
import app.schedule.PlayerProgram
import com.belvavo.android.core_data.db.epg.ProgramTime
import com.belvavo.android.core_data.db.epg.programschool.ProgramSchool
import com.belvavo.android.core_data.db.epg.programsport.ProgramSport

// The join rows of on-now programs, each keyed by its program's id (the Epg's epgId).
fun times(programs: List<PlayerProgram>): List<ProgramTime> =
    programs.flatMap { program -> program.programTimes.orEmpty().map { it.toProgramTime(program.id) } }

/**
 * A null isHomeTeam counts as not home.
 */
fun schools(programs: List<PlayerProgram>): List<ProgramSchool> =
    programs.flatMap { program -> program.schools.orEmpty().map { ProgramSchool(program.id, it.school.id, it.school.isHomeTeam == true) } }

fun sports(programs: List<PlayerProgram>): List<ProgramSport> =
    programs.flatMap { program -> program.sports.orEmpty().map { ProgramSport(program.id, it.sport.id) } }
